/*
 * Simulates a motor analyser on the main-thread Handler, with no device behind it. Auto analysis,
 * expert mode, hall sensors and firmware upgrade each run as a self-reposting Runnable that
 * changes the public state fields in place. After each change it broadcasts a numeric code through
 * NotifyUtil, and listeners then read the fields back. Save, load, rename and delete of history go
 * to the Room history DAO, and each write also broadcasts a code.
 */
package com.dorbero.motoviz.data.fake

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.bean.ExpertRealtime
import com.dorbero.motoviz.bean.HistoryRecord
import com.dorbero.motoviz.bean.RotoSegment
import com.dorbero.motoviz.bean.RotoVizResult
import com.dorbero.motoviz.bean.SensorStatusData
import com.dorbero.motoviz.bean.SystemSettings
import com.dorbero.motoviz.data.local.AppDatabase
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.Utils

/**
 * The constructor is private, so the single shared instance comes only from get() and all screens
 * see the same state.
 */
class FakeMotoVizEngine private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    /**
     * This is a getter, so AppDatabase.getInstance runs again on every access.
     */
    private val db get() = AppDatabase.getInstance(Utils.getContext())

    /**
     * These fields are public and mutable, and listeners read them after a broadcast instead of
     * receiving values.
     */
    var connected = false
    var deviceName = "MovtoViz-8B6F"
    var motorPresent = true
    var sensorPresent = true
    var rotorPresent = true
    var settings = SystemSettings()
    var autoResult = sampleAuto()
    var expert = ExpertRealtime(1, 0, 0)
    var sensor = SensorStatusData(true, false, false, 3.5f, 32f)
    var roto = sampleRoto()

    /**
     * Each running flag is checked first in its Runnable, so a callback already queued does
     * nothing once its flag is cleared.
     */
    private var autoRunning = false
    private var expertRunning = false
    private var autoProgress = 0
    private var sensorTick = 0
    private var upgradeRunning = false
    private var upgradeTick = 0
    private var upgradeCallback: UpgradeListener? = null

    /**
     * If no motor is present, it broadcasts a code and leaves the state unchanged.
     */
    fun startAuto() {
        if (!motorPresent) {
            NotifyUtil.getInstance().send(5011)
            return
        }
        autoRunning = true
        autoProgress = 0
        autoResult = AutoAnalyzeResult(status = 1, progress = 0)
        // Removing first keeps a second start from running two tick chains, which would double the
        // progress rate.
        handler.removeCallbacks(autoTick)
        handler.post(autoTick)
    }

    fun cancelAuto() {
        autoRunning = false
        handler.removeCallbacks(autoTick)
        // This changes the current result object in place rather than replacing it.
        autoResult.status = 0
        autoResult.progress = 0
        NotifyUtil.getInstance().send(5002)
    }

    private val autoTick = object : Runnable {
        override fun run() {
            if (!autoRunning) return
            // Progress rises by 4 every 120 ms, so it reaches exactly 100 after 25 ticks, about 3
            // seconds.
            autoProgress = (autoProgress + 4).coerceAtMost(100)
            autoResult.progress = autoProgress
            autoResult.status = if (autoProgress >= 100) 2 else 1
            if (autoProgress >= 100) {
                // On completion a new sample object replaces autoResult, so code holding the old
                // reference does not see the final values.
                autoResult = sampleAuto().apply { status = 2; progress = 100 }
                autoRunning = false
                NotifyUtil.getInstance().send(5003)
            } else {
                NotifyUtil.getInstance().send(5002)
                handler.postDelayed(this, 120)
            }
        }
    }

    fun startExpert() {
        if (!motorPresent) {
            NotifyUtil.getInstance().send(5011)
            return
        }
        expertRunning = true
        handler.removeCallbacks(expertTick)
        handler.post(expertTick)
    }

    fun stopExpert() {
        expertRunning = false
        handler.removeCallbacks(expertTick)
        expert.throttle = 0
        expert.status = 0
        NotifyUtil.getInstance().send(5004)
    }

    /**
     * Percent is clamped, so 150 becomes 100 and -5 becomes 0; setting a throttle also starts
     * expert mode if it is stopped.
     */
    fun setExpertThrottle(rev: Boolean, percent: Int) {
        expert.direction = if (rev) 1 else 0
        expert.throttle = percent.coerceIn(0, 100)
        if (!expertRunning) startExpert()
    }

    private val expertTick = object : Runnable {
        override fun run() {
            if (!expertRunning) return
            val th = expert.throttle
            expert.status = 1
            expert.voltage = 7.4f
            // At throttle 50, current is 0.825. At throttle 0, the 0.01 floor still gives 0.0165.
            expert.current = 1.65f * (th / 100f).coerceAtLeast(0.01f)
            // At throttle 50, 22629 * 0.5 = 11314.5, which truncates to 11314 rpm.
            expert.rpm = (22629 * (th / 100f)).toInt()
            expert.kv = 3058
            expert.motorTemp = 32f
            expert.asymmetry = 3.4f
            expert.endBell = 30.1f
            expert.deviation = 1.0f
            expert.phaseTimingA = 28.9f
            expert.phaseTimingB = 30.9f
            expert.phaseTimingC = 31.0f
            NotifyUtil.getInstance().send(5004)
            handler.postDelayed(this, 200)
        }
    }

    /**
     * sensorTick is not reset here, so a restarted animation continues from the last state.
     */
    fun startSensor() {
        if (!sensorPresent) {
            NotifyUtil.getInstance().send(5012)
            return
        }
        handler.removeCallbacks(sensorAnim)
        handler.post(sensorAnim)
    }

    fun stopSensor() {
        handler.removeCallbacks(sensorAnim)
    }

    // Steps through the six hall sensor states in a loop
    private val sensorAnim = object : Runnable {
        override fun run() {
            // Because the tick is incremented before use, the first run after a fresh start shows
            // state 1 (A and B) rather than state 0.
            sensorTick = (sensorTick + 1) % 6
            when (sensorTick) {
                0 -> { sensor.hallA = true; sensor.hallB = false; sensor.hallC = false }
                1 -> { sensor.hallA = true; sensor.hallB = true; sensor.hallC = false }
                2 -> { sensor.hallA = false; sensor.hallB = true; sensor.hallC = false }
                3 -> { sensor.hallA = false; sensor.hallB = true; sensor.hallC = true }
                4 -> { sensor.hallA = false; sensor.hallB = false; sensor.hallC = true }
                else -> { sensor.hallA = true; sensor.hallB = false; sensor.hallC = true }
            }
            NotifyUtil.getInstance().send(5005)
            handler.postDelayed(this, 450)
        }
    }

    fun refreshRoto() {
        // t rises by 5 each second, so each realtime value swings ±40 around its base, and the
        // phase offset i staggers the segments. For segment 0, min is -1376 and max is 1366.
        val t = System.currentTimeMillis() / 200.0
        val base = floatArrayOf(1276f, 1320f, 1188f, 1410f, 1095f)
        val segs = ArrayList<RotoSegment>()
        for (i in 0 until 5) {
            val mag = base[i]
            val amp = (mag + 40 * kotlin.math.sin(t + i)).toFloat()
            segs.add(RotoSegment(min = -(100 + mag), max = mag + 90, realtime = amp))
        }
        // Only the calibrated flag carries over from the previous result; everything else is
        // rebuilt.
        roto = RotoVizResult(segs, asymmetry = 3.4f, ambientTemp = 32f, calibrated = roto.calibrated)
        NotifyUtil.getInstance().send(5006)
    }

    /**
     * copy keeps the segments and changes only the flag.
     */
    fun markCalibrated() {
        roto = roto.copy(calibrated = true)
        NotifyUtil.getInstance().send(5006)
    }

    /**
     * It stores the current autoResult as a JSON snapshot under type 0. A blank name becomes the
     * default name, and the DAO insert result is returned.
     */
    fun saveMotor(name: String): Long {
        val rec = HistoryRecord(
            name = name.ifBlank { "Motor 1" },
            type = 0,
            payloadJson = gson.toJson(autoResult)
        )
        val id = db.historyDao().insert(rec)
        NotifyUtil.getInstance().send(5008)
        return id
    }

    /**
     * It does the same as saveMotor, but stores roto under type 1.
     */
    fun saveRotor(name: String): Long {
        val rec = HistoryRecord(
            name = name.ifBlank { "Rotor 1" },
            type = 1,
            payloadJson = gson.toJson(roto)
        )
        val id = db.historyDao().insert(rec)
        NotifyUtil.getInstance().send(5008)
        return id
    }

    fun loadHistory(type: Int): List<HistoryRecord> = db.historyDao().loadByType(type)

    fun loadHistoryIds(ids: List<Long>): List<HistoryRecord> = db.historyDao().loadByIds(ids)

    /**
     * An unknown id returns silently, with no update and no broadcast.
     */
    fun renameHistory(id: Long, name: String) {
        val r = db.historyDao().loadByIds(listOf(id)).firstOrNull() ?: return
        r.name = name
        db.historyDao().update(r)
        NotifyUtil.getInstance().send(5008)
    }

    fun deleteHistory(id: Long) {
        db.historyDao().delete(id)
        NotifyUtil.getInstance().send(5008)
    }

    fun clearHistory(type: Int) {
        db.historyDao().deleteByType(type)
        NotifyUtil.getInstance().send(5008)
    }

    fun factoryReset() {
        settings = SystemSettings()
        NotifyUtil.getInstance().send(5007)
    }

    /**
     * Calling stopUpgrade first drops any previous listener without notifying it, then starts
     * progress again from 0.
     */
    fun startUpgrade(callback: UpgradeListener) {
        stopUpgrade()
        upgradeCallback = callback
        upgradeTick = 0
        upgradeRunning = true
        handler.post(upgradeAnim)
    }

    fun stopUpgrade() {
        upgradeRunning = false
        handler.removeCallbacks(upgradeAnim)
        upgradeCallback = null
    }

    private val upgradeAnim = object : Runnable {
        override fun run() {
            if (!upgradeRunning) return
            // Steps of 8 every 80 ms give 8, 16, …, 96, then a clamped 100 on the 13th tick.
            upgradeTick = (upgradeTick + 8).coerceAtMost(100)
            upgradeCallback?.upgrading(upgradeTick, 100)
            if (upgradeTick >= 100) {
                // The callback stays set after success and is cleared only by stopUpgrade.
                upgradeRunning = false
                upgradeCallback?.success()
            } else {
                handler.postDelayed(this, 80)
            }
        }
    }

    /**
     * These values match what expertTick produces at full throttle, so both modes show the same
     * figures.
     */
    private fun sampleAuto() = AutoAnalyzeResult(
        status = 2,
        progress = 100,
        totalKv = 8.4f,
        voltage = 7.4f,
        current = 1.65f,
        rpm = 22629,
        kv = 3058,
        motorTemp = 32f,
        asymmetry = 3.4f,
        endBell = 30.1f,
        deviation = 1.0f,
        phaseTimingA = 28.9f,
        phaseTimingB = 30.9f,
        phaseTimingC = 31.0f,
        impedanceA = 3.78f,
        impedanceB = 3.47f,
        impedanceC = 3.68f
    )

    /**
     * In each segment the realtime value lies between min and max.
     */
    private fun sampleRoto() = RotoVizResult(
        segments = listOf(
            RotoSegment(-1382f, 1369f, 1276f),
            RotoSegment(-1405f, 1390f, 1320f),
            RotoSegment(-1290f, 1280f, 1188f),
            RotoSegment(-1500f, 1480f, 1410f),
            RotoSegment(-1200f, 1180f, 1095f)
        ),
        asymmetry = 3.4f,
        ambientTemp = 32f,
        calibrated = false
    )

    companion object {
        @Volatile
        private var instance: FakeMotoVizEngine? = null
        // Double-checked locking: @Volatile makes a published instance visible to other threads,
        // and the second null check inside synchronized stops two threads from both creating one.
        fun get(): FakeMotoVizEngine = instance ?: synchronized(this) {
            instance ?: FakeMotoVizEngine().also { instance = it }
        }
    }
}

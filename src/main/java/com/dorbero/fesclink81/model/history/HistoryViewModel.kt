/*
 * Shows the saved history entries for the current device and lets the user select, delete or
 * rename them. It can also send stored curves to the device one at a time. The entries come from
 * the repository into mHistoryData. notifyHistorys wraps each one in a HistoryItemViewModel and
 * publishes the list through mDatas. isDel switches between normal and selection mode, and
 * editStatus and the item flags follow it. prepareCurvesForDevice fills three pending slots, and
 * each success notify sends the next one. Notify registration follows the lifecycle: it is
 * registered in initData and onResume and unregistered in onStop and onDestroy.
 */
package com.dorbero.fesclink81.model.history

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.bean.HistoryData
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.data.Repository
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.AppUtil

class HistoryViewModel : ToolbarViewModel() {
    var device: ObservableField<Device> = ObservableField()
    /**
     * Assigned by getHistoryList and replaced after a bulk delete; reading it before the first
     * assignment throws.
     */
    lateinit var mHistoryData: ArrayList<HistoryData>
    var moreDialog: SingleLiveData<HistoryData> = SingleLiveData()
    var escDialog: SingleLiveData<HistoryData> = SingleLiveData()
    var layoutId: Int = com.dorbero.fesclink81.R.layout.f81_history_item
    /**
     * True while the list is in selection mode; it drives editStatus and the edit flag passed to
     * each item.
     */
    var isDel: ObservableBoolean = ObservableBoolean()
    fun getHistoryList() {
        // Needs device to be set first, otherwise the !! throws; initData sets device on the line
        // before this call.
        mHistoryData = getRepository().getEscHistoryData(device.get()!!.developedByMyself) as ArrayList<HistoryData>
    }

    /**
     * Each refresh replaces the whole list with set, so observers of the field see the change.
     */
    var mDatas: ObservableField<ArrayList<HistoryItemViewModel>> =
        ObservableField(ArrayList<HistoryItemViewModel>())

    override fun initData() {
        super.initData()
        device.set(getRepository().getCurDevice())
        getHistoryList()
        setTitleText(getString(R.string.esc_seting_profiles))
        setRightText(getString(R.string.select))
        isDel.set(false)
        editStatus()
        notifyHistorys(false, false)
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    /**
     * A null slot means there is no curve of that kind left to send.
     */
    private var pendingThrottleCurve: CurveData? = null
    private var pendingBrakeCurve: CurveData? = null
    private var pendingBoostCurve: CurveData? = null

    data class CurveData(val curveType: Int, val xArr: List<Int>, val yArr: List<Int>)

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Notify ids 122 and 130 both move the send queue forward by one curve on the main
            // thread.
            122 -> {
                runMain { sendNextCurve() }
            }

            // Notify id 131 reports failure, clears the queue and hides progress, so later success
            // notifies send nothing more.
            131 -> {
                runMain {
                    toast(R.string.setting_failed)
                    dismissProgress()
                    clearPendingCurves()
                }
            }

            130 -> {
                runMain { sendNextCurve() }
            }

            // Notify id 123 does the same as 131 but also clears AppUtil.sIsSendSuccess.
            123 -> {
                runMain {
                    AppUtil.sIsSendSuccess = false
                    toast(R.string.setting_failed)
                    dismissProgress()
                    clearPendingCurves()
                }
            }
        }
    }

    /**
     * Sends at most one curve per call in the order throttle, brake, boost, and clears that slot
     * so the next notify moves on. Example: with only throttle and boost queued, the first call
     * sends throttle, the second sends boost, and the third calls finishSetting.
     */
    private fun sendNextCurve() {
        val device = this@HistoryViewModel.device.get() ?: run {
            finishSetting()
            return
        }
        val throttle = pendingThrottleCurve
        if (throttle != null) {
            getRepository()?.setCurve(device, throttle.curveType, throttle.xArr, throttle.yArr)
            pendingThrottleCurve = null
            return
        }
        val brake = pendingBrakeCurve
        if (brake != null) {
            getRepository()?.setCurve(device, brake.curveType, brake.xArr, brake.yArr)
            pendingBrakeCurve = null
            return
        }
        val boost = pendingBoostCurve
        if (boost != null) {
            getRepository()?.setCurve(device, boost.curveType, boost.xArr, boost.yArr)
            pendingBoostCurve = null
            return
        }
        finishSetting()
    }

    /**
     * Ends a completed send: resets the shared send flag, shows the success toast and hides
     * progress.
     */
    private fun finishSetting() {
        AppUtil.sIsSendSuccess = false
        toast(R.string.setting_successfully)
        dismissProgress()
    }

    private fun clearPendingCurves() {
        pendingThrottleCurve = null
        pendingBrakeCurve = null
        pendingBoostCurve = null
    }

    /**
     * Loads the curve data from [settingData] into the pending fields so that
     * subsequent notify callbacks can send them one by one.
     */
    fun prepareCurvesForDevice(settingData: SettingData) {
        // A curve is queued only when both its X and Y lists are non-null. Nothing is sent here;
        // sending starts with the next notify that calls sendNextCurve.
        pendingThrottleCurve = settingData.throttleCurveX?.let { x ->
            settingData.throttleCurveY?.let { y ->
                CurveData(1, x, y)
            }
        }
        pendingBrakeCurve = settingData.brakeCurveX?.let { x ->
            settingData.brakeCurveY?.let { y ->
                CurveData(2, x, y)
            }
        }
        pendingBoostCurve = settingData.boostCurveX?.let { x ->
            settingData.boostCurveY?.let { y ->
                CurveData(3, x, y)
            }
        }
    }

    override fun leftTvOnClick() {
        super.leftTvOnClick()
        isDel.set(false)
        editStatus()
        notifyHistorys(false, false)
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // With no entries the screen stays in normal mode.
        if (mHistoryData == null || mHistoryData.size == 0) return
        isDel.set(true)
        editStatus()
        notifyHistorys(false, true)
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if (mHistoryData == null || mHistoryData.size == 0) return
        // Rebuilds every item with isAll true, which selects them all while staying in selection
        // mode.
        notifyHistorys(true, true)
    }

    override fun rightIconOnClick1() {
        super.rightIconOnClick1()
        if (mDatas == null || mDatas.get() == null || mDatas.get()!!.size == 0) return
        var select: ArrayList<HistoryData> = ArrayList<HistoryData>()
        var noSelect: ArrayList<HistoryData> = ArrayList<HistoryData>()
        // Splits the items by their check state into entries to delete and entries to keep.
        for (i in 0..mDatas.get()!!.size - 1) {
            Log.e(
                "rightIconOnClick1",
                "  name:${mDatas.get()!!.get(i).name.get()}  ${mDatas.get()!!.get(i).isCheck.get()}"
            )
            if (mDatas.get()!!.get(i).isCheck.get()) {
                select.add(mDatas.get()!!.get(i).data)
            } else {
                noSelect.add(mDatas.get()!!.get(i).data)
            }
        }
        // The repository delete runs only when something is checked. The local list is replaced by
        // the unchecked entries in either case.
        if (select.size > 0) {
            toast(R.string.setting_successfully)
            (getRepository() as Repository).delEscHistoryData(select)
            showProgress()
            delay({
                dismissProgress()
            }, 500)
        }
        mHistoryData = noSelect
        notifyHistorys(false, false)
        isDel.set(false)
        editStatus()
    }

    fun notifyHistorys(isAll: Boolean, isEditStatus: Boolean) {
        if (mHistoryData != null && mHistoryData.size > 0) {
            var list = ArrayList<HistoryItemViewModel>()
            // list.size equals i at each step, so every item receives its own index.
            for (i in 0..mHistoryData.size - 1) {
                list.add(HistoryItemViewModel(this, mHistoryData.get(i), list.size, isEditStatus, isAll))
            }

            mDatas.set(list)
        } else {
            mDatas.set(ArrayList<HistoryItemViewModel>())
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        // Reloads on return to the screen only if a device is known, and keeps the current
        // selection mode.
        if (device.get() != null) {
            getHistoryList()
            notifyHistorys(false, isDel.get())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    public fun rename(historyData: HistoryData) {
        showProgress()
        getRepository().updateEscHistoryData(historyData)
        // historyData.position was set by updateNameDialog; the local copy is renamed only when
        // that index is still in range.
        if (mHistoryData.size > historyData.position) {
            mHistoryData.get(historyData.position).name = historyData.name
        }
        // The list refresh and the exit from selection mode wait 500 ms, behind the progress
        // indicator.
        delay({
            toast(R.string.setting_successfully)
            dismissProgress()
            notifyHistorys(false, false)
            isDel.set(false)
            editStatus()
        }, 500)
    }

    public fun showEscDialog(data: HistoryData) {
        escDialog.setValue(data)
    }

    fun editStatus() {
        // Selection mode shows the left text and right icon and hides the left icon and right
        // text; normal mode does the reverse.
        if (isDel.get()) {
            setLeftIconVisible(View.GONE)
            setLeftTvVisible(View.VISIBLE)
            setRightIconVisible(View.VISIBLE)
            setRightTextVisible(View.GONE)
        } else {
            setLeftIconVisible(View.VISIBLE)
            setLeftTvVisible(View.GONE)
            setRightIconVisible(View.GONE)
            setRightTextVisible(View.VISIBLE)
        }
    }

    public fun delDialog(position: Int) {
        if (mHistoryData != null && mHistoryData.size > position) {
            getRepository().delEscHistoryData(mHistoryData.get(position))
            showProgress()
            // The entry is removed from the local list only after the 500 ms delay, using the
            // index captured when the call was made.
            delay({
                toast(R.string.setting_successfully)
                dismissProgress()
                mHistoryData.removeAt(position)
                notifyHistorys(false, false)
                isDel.set(false)
                editStatus()
            }, 500)
        }
    }

    public fun updateNameDialog(position: Int, historyData: HistoryData) {
        if (mHistoryData != null && mHistoryData.size > position) {
            // Stores the index in the data so that rename can update the matching local entry
            // later.
            historyData.position = position
            moreDialog.setValue(historyData)
        }
    }
}

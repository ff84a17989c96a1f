/*
 * Runs a firmware upgrade end to end. ServerStandIn serves a 300-byte image, the repository is
 * told its address, and UpgradeActivity downloads it. The screen then follows the device through
 * the OAD replies 0, 1 and 2 and sends the image as packets on the OAD characteristic. tearDown
 * closes the server after the device.
 */
package com.dorbero.motoviz.model.upgrade

import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.OAD
import com.dorbero.motoviz.MotovizStandIn.WRITE
import com.dorbero.motoviz.MotovizStandIn.byText
import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.idle
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import standin.BleDeviceStandIn
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {
    private lateinit var device: BleDeviceStandIn
    private lateinit var server: ServerStandIn

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
        server = ServerStandIn()
    }

    @After
    fun tearDown() {
        MotovizStandIn.tearDown(device)
        server.close()
    }

    @Test
    fun downloadsTheFirmwareAndSendsItInPacketsThroughTheOadSteps() {
        // Each byte is its index times 7, truncated to a byte, so a packet sent out of place
        // changes the joined bytes.
        val firmware = ByteArray(300) { (it * 7).toByte() }
        server.serve("/fw/motoviz.bin", firmware)
        val repository = MotovizStandIn.connect(device)
        repository.setUpgradeInfo(server.url("/fw/motoviz.bin"), 1.02f, 0)
        val activity = MotovizStandIn.open(UpgradeActivity::class.java)
        // The screen spins an endless rotation, which would keep Robolectric's frame clock running.
        ShadowChoreographer.setPaused(true)

        // The download finishes off the main thread, then the module asks the device to leave OAD.
        val oad = "0F 03 FF 00 00 FF FF"
        // Polls for up to 30 s of wall time: Thread.sleep lets the download thread run, and
        // idle(10) runs the main looper. If the write never appears, the loop ends and the later
        // checks fail.
        val end = System.currentTimeMillis() + 30000
        while (device.writes(WRITE).none { hex(it) == oad } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(10)
        }
        // Device answers: idle (0), so the module prepares; prepared (1), so it sends the image.
        device.notify(NOTIFY, frame(0xFF, 0))
        idle(10)
        device.notify(NOTIFY, frame(0xFF, 1))
        // idle(6500) leaves time for every packet to be sent.
        idle(6500)
        val sent = device.writes(OAD)
        // 300 bytes in packets of up to 128 bytes give 128, 128 and 44, and joining them in order
        // must give the image back.
        assertEquals(listOf(128, 128, 44), sent.map { it.size })
        assertArrayEquals(firmware, sent.reduce { a, b -> a + b })
        idle(600)
        device.notify(NOTIFY, frame(0xFF, 2))
        idle(10)
        byText(activity.window.decorView, activity.getString(com.lorririx.library.R.string.fm_update_completed))
        // After reply 2, the completed text is shown and the view model's statu reads 2.
        assertEquals(2, activity.viewModel.statu.get())
    }
}

/*
 * Routes the user at launch and then closes itself. initData sets the come mode to 1 and looks for
 * a stored current device in the repository. If there is one, it sets the BLE scan rule, starts a
 * scan with false and opens CamberActivity. If there is none, it opens ScanActivity. finish() runs
 * on both paths, so this screen never stays on the back stack.
 */
package com.dorbero.camber.model.camber_main

import com.dorbero.camber.model.camber.CamberActivity
import com.dorbero.camber.model.scan.ScanActivity
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.config.BleScanRuleConfig

class CamberMainViewModel : ToolbarViewModel() {
    override fun initData() {
        super.initData()
        getRepository().setIsComeMode(1)
        val lastDevice = getRepository().getCurrentDevice()
        if (lastDevice != null){
            getRepository().setCurrentDevice(lastDevice)
            BleUtil.getInstance().setScanRuleConfig(
                BleScanRuleConfig.Builder().apply {
                    setAutoConnect(false)
                    setDeviceName(true, mutableListOf("CTG15", "CTG16"))
                    setScanTimeOut(8000)
                }.build()
            )
            (getRepository() as com.dorbero.camber.data.Repository).initBleScanRuleConfig()
            (getRepository() as com.dorbero.camber.data.Repository).startScan(false)
            startActivity(CamberActivity::class.java)
        }
        else{
            startActivity(ScanActivity::class.java)
        }

        finish()
    }
}

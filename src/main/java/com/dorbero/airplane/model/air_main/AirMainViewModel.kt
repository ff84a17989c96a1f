/*
 * Runs the main screen of device-based measurement modes and sends each mode either to its own
 * screen or to a scan screen. initData sets up the toolbar, wraps each repository model in an
 * AirMainDevicesViewModel that shares the airModel field, sets scan rules, starts scanning and
 * registers for notifications. Each of the four click commands checks where the repository's
 * weight or angle devices are placed and picks a route from that. onDestroy undoes the
 * registration and calls repository.exit(), so it must follow initData.
 */
package com.dorbero.airplane.model.air_main

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.dorbero.airplane.R
import com.dorbero.airplane.bean.AirModel
import com.dorbero.airplane.model.angle.AngleActivity
import com.dorbero.airplane.model.barycenter.BarycenterActivity
import com.dorbero.airplane.model.journey.JourneyActivity
import com.dorbero.airplane.model.scan.ScanActivity
import com.dorbero.airplane.model.setting.SettingActivity
import com.dorbero.airplane.model.weight.WeightActivity
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class AirMainViewModel : ToolbarViewModel() {
    /**
     * Each typeClick call sets its argument here for the observing view.
     */
    var click = SingleLiveData<Int>()
    var showNameDialog = SingleLiveData<AirMainDevicesViewModel>()
    var showFactoryDialog = SingleLiveData<AirMainDevicesViewModel>()
    val forceUpgradeDialog = SingleLiveData<Void>()

    /**
     * All four start VISIBLE, and only setVisible changes any of them. It sets angle and stroke to
     * INVISIBLE, which keeps their layout space.
     */
    var weightVisible = ObservableInt(View.VISIBLE)
    var gravityVisible = ObservableInt(View.VISIBLE)
    var angleVisible = ObservableInt(View.VISIBLE)
    var strokeVisible = ObservableInt(View.VISIBLE)

    fun typeClick(type: Int) {
        click.value = type
    }

    val airModel = ObservableField<AirModel>()
    var deviceLayoutId= R.layout.air_main_item_devices
    /**
     * Starts as an empty list, so the binding has a list before initData replaces it with a new
     * one.
     */
    var deviceDatas = ObservableField<ArrayList<AirMainDevicesViewModel>>(ArrayList())

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.center_gravity))
        setRightIcon(R.mipmap.ic_devices_setting_pressed)
        repository.setIsComeMode(1)
        val airModels = repository.airModels
        val curAirModel = repository.curAirModel
        airModel.set(curAirModel)
        val itemDatas = ArrayList<AirMainDevicesViewModel>()

        // Every item gets this view model and the same airModel field. The !! throws if the
        // repository list holds a null entry.
        for (airModel in airModels) {
            itemDatas.add(AirMainDevicesViewModel(this, airModel!!, this@AirMainViewModel.airModel))
        }
        deviceDatas.set(itemDatas)

        // Model index 0 is the same index weightClick sets before it opens the scan screen with
        // type 0.
        repository.curAirModel.setModel(0)
        repository.initBleScanRuleConfig(mutableListOf("SAM20","CGG20"))
        repository.startScan(false)
        setVisible()
        registerNotify()
    }

    fun setVisible() {
        // Under this package name only the weight and gravity entries stay visible.
        if (application.packageName=="com.hitec.weight"){
            angleVisible.set(View.INVISIBLE)
            strokeVisible.set(View.INVISIBLE)
        }
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        startActivity(SettingActivity::class.java)
    }

    var weightClick: BindingCommand<Void?> = BindingCommand(object : BindingAction {
        override fun call() {

            // Flags record which locations 0, 1 and 2 occur. Any other location value sets no
            // flag. The !! throws if the repository has no list.
            val weightDevices = repository.weightDevices!!
            var isLeft = false
            var isRight = false
            var isUnknown = false
            for (airDevice in weightDevices) {
                when (airDevice.location) {
                    0 -> isLeft = true
                    1 -> isRight = true
                    2 -> isUnknown = true
                }
            }
            // Any one device at location 0, 1 or 2 is enough. For example, a single device at
            // location 1 opens WeightActivity, but a single device at location 3 goes to the scan
            // route.
            if (weightDevices.size >= 1 && (isLeft || isRight || isUnknown)) {
                // The mode screen opens with scanning on. The scan route instead stops scanning
                // and passes a "type" that matches the model index set just before it.
                repository.startScan(false)
                startActivity(WeightActivity::class.java)
            } else {
                repository.curAirModel.setModel(0)
                repository.stopScan()
                val bundle = bundleOf("type" to 0)
                startActivity(ScanActivity::class.java, bundle)
            }
        }
    })

    var angleClick: BindingCommand<Void?> = BindingCommand(object : BindingAction {
        override fun call() {
            val angleDevices = repository.angleDevices!!
            var isLeft = false
            var isRight = false
            var isUnknown = false
            for (airDevice in angleDevices) {
                when (airDevice.location) {
                    0 -> isLeft = true
                    1 -> isRight = true
                    2 -> isUnknown = true
                }
            }
            // Same rule as weightClick, but it uses the angle devices and model and type 2.
            if (angleDevices.size >= 1 && (isLeft || isRight || isUnknown)) {
                repository.startScan(false)
                startActivity(AngleActivity::class.java)
            } else {
                repository.curAirModel.setModel(2)
                repository.stopScan()
                val bundle = bundleOf("type" to 2)
                startActivity(ScanActivity::class.java, bundle)
            }
        }
    })
    var barycenterClick: BindingCommand<Void?> = BindingCommand(object : BindingAction {
        override fun call() {
            val weightDevices = repository.weightDevices!!
            var isLeft = false
            var isRight = false
            var isUnknown = false
            for (airDevice in weightDevices) {
                when (airDevice.location) {
                    0 -> isLeft = true
                    1 -> isRight = true
                    2 -> isUnknown = true
                }
            }
            // All three locations must be present. For example, two devices at location 0 and one
            // at location 1 give no location 2, so the route is the scan screen with type 1.
            if (weightDevices.size >= 3 && isLeft && isRight && isUnknown) {
                repository.startScan(false)
                startActivity(BarycenterActivity::class.java)
            } else {
                repository.curAirModel.setModel(1)
                repository.stopScan()
                val bundle = bundleOf("type" to 1)
                startActivity(ScanActivity::class.java, bundle)
            }

        }
    })
    var journeyClick: BindingCommand<Void?> = BindingCommand(object : BindingAction {
        override fun call() {
            val angleDevices = repository.angleDevices!!
            var isLeft = false
            var isRight = false
            var isUnknown = false
            for (airDevice in angleDevices) {
                when (airDevice.location) {
                    0 -> isLeft = true
                    1 -> isRight = true
                    2 -> isUnknown = true
                }
            }
            // Same three-location rule as barycenterClick, applied to the angle devices with model
            // and type 3.
            if (angleDevices.size >= 3 && isLeft && isRight && isUnknown) {
                repository.startScan(false)
                startActivity(JourneyActivity::class.java)
            } else {
                repository.curAirModel.setModel(3)
                repository.stopScan()
                val bundle = bundleOf("type" to 3)
                startActivity(ScanActivity::class.java, bundle)
            }
        }
    })

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregisters before repository.exit(), which undoes the registerNotify from initData.
        unRegisterNotify()
        repository.exit()
    }

    /**
     * Receives the notification ids that arrive after registerNotify. This override handles only
     * id 22, after the base handling.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        // 22: forced upgrade notification
        if (notifyId==22){
            // The dialog event is fired through delay with an argument of 20, not at once.
            delay({
                forceUpgradeDialog.call()
            },20)
        }
    }


}

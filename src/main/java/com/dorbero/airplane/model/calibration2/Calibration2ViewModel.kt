/*
 * Drives a three-page calibration of the current weight device through repository notifications.
 * Page 0's button sends prepareCalibration; its success reply (10) triggers zeroCalibration, whose
 * success (13) moves to page 1. Page 1's button moves to page 2 and starts a loop sending
 * launchCalibration every 2 s. Failure replies are retried through the shared error counter, and
 * reply 15, or too many 14s, stops the loop and posts the result to showDialog.
 */
package com.dorbero.airplane.model.calibration2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import kotlin.concurrent.thread

class Calibration2ViewModel : ToolbarViewModel() {

    var error = 0
    var page = ObservableInt(0)
    var next = ObservableField(getString(R.string.next))
    /**
     * Read once at construction, so later changes to repository.currentDevice are not seen here,
     * although the code 11 retry reads repository.currentDevice afresh.
     */
    var device = repository.currentDevice
    var isRunning = ObservableBoolean()
    var hint = ObservableField(getString(R.string.calibration_tip2))
    val showDialog = SingleLiveData<Boolean>()
    /**
     * Written on the main thread by call and onDestroy and read by the startCheck background
     * thread, so it is volatile to make the stop visible there.
     */
    @Volatile
    var isCheck = true

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.calibration))
        setTitleSecondText(getString(device.locationName))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Notifications are registered only between onStart and onStop, so replies arriving while
        // the screen is stopped are not handled.
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        isCheck = false
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        runMain {
            when (notifyId) {
                11 -> {//校准公差 --> 失败
                    // error is checked before it is incremented: values 0 to 9 pass, so ten
                    // retries are sent, each after 100 ms on a background thread, and the eleventh
                    // failure gives up.
                    if (error++ < 10) {
                        "".run {
                            thread {
                                Thread.sleep(100)
                                repository.prepareCalibration(repository.currentDevice)
                            }
                        }
                    } else {
                        dismissProgress()
                        toast(R.string.control_fail)
                    }
                }

                10 -> {//校准公差 --> 成功
                    error = 0
                    repository.zeroCalibration(device)
                }

                13 -> {//零点校准 --> 成功
                    error = 0
                    hint.set(getString(R.string.calibration_tip1))
                    dismissProgress()
                    page.set(1)
                    isRunning.set(true)
                    next.set(getString(R.string.calibration_now))
                }

                12 -> {//零点校准 --> 失败
                    if (error++ < 10) {
                        "".run {
                            thread {
                                Thread.sleep(100)
                                repository.zeroCalibration(device)
                            }
                        }
                    } else {
                        dismissProgress()
                        toast(R.string.control_fail)
                    }
                }

                15 -> {//校准待命 --> 成功 停止开始校准
                    error = 0
                    isCheck = false
                    showDialog.value = true//校准完成
                }

                14 -> { //10次获取不到
                    // Here the count must exceed 10 before the check passes: starting from 0 after
                    // the page 1 click, the twelfth code 14 ends the loop as failed.
                    if (error++ > 10) {
                        isCheck = false
                        showDialog.value = false//校准失败
                    }
                }

                else -> {

                }
            }
        }
    }

    var nextClick = BindingCommand<Void>({
        if (page.get() == 0) {
            showProgress()
            repository.prepareCalibration(device)
        } else if (page.get() == 1) {
            error = 0
            page.set(2)
            showProgress()
            startCheck()
        }
    })

    /**
     * Sends a launch request every 2 s until a success or failure reply clears isCheck, or the
     * screen is destroyed.
     */
    fun startCheck() {
        thread {
            while (isCheck) {
                repository.launchCalibration(device)
                Thread.sleep(2000)
            }
        }
    }
}

/*
 * Drives the second calibration step for the chosen device, advancing on notify ids that reach
 * call while it is registered between onStart and onStop. A tap on page 0 sends
 * prepareCalibration; id 10 answers with zeroCalibration, id 13 with launchCalibration a second
 * later, and id 15 moves to page 1. A tap there moves to page 2 and starts polling
 * checkCalibration each second until id 8 or repeated id 9 emits showDialog. The shared error
 * counter caps retries and is reset whenever a step advances.
 */
package com.dorbero.weigh.model.calibration2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import kotlin.concurrent.thread

class Calibration2ViewModel : ToolbarViewModel() {
    var error = 0
    var page = ObservableInt(0)
    var next = ObservableField<String>(getString(R.string.next))
    var device: Device? = repository.currentDevice
    var isRunning = ObservableBoolean()
    var hint = ObservableField<String>(getString(R.string.calibration_tip2))

    val showDialog = SingleLiveData<Boolean>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.calibration))
        // This throws if no current device was set before the screen opened, as
        // CalibrationViewModel.selectIndex does.
        setTitleSecondText(getString(device!!.locationName))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerNotify()
        // Restarts polling that onStop paused; isCheck must be true again before startCheck, or
        // the new loop would exit at once.
        if (resumeCheck) {
            resumeCheck = false
            isCheck = true
            startCheck()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Only a poll running on page 2 is paused; clearing isCheck makes the running loop exit at
        // its next condition check.
        resumeCheck = isCheck && page.get() == 2
        if (resumeCheck) isCheck = false
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        runMain {
            when (notifyId) {
                8 -> {
                    error = 0
                    isCheck = false
                    showDialog.value = true
                    repository.shutdown(device)
                }

                9 -> {
                    // The post-increment compares the old value: with error starting at 0, the
                    // twelfth id 9 in a row sees 11 > 10 and reports failure.
                    if (error++ > 10) {
                        isCheck = false
                        showDialog.value = false
                    }
                }

                10 -> {
                    error = 0
                    repository.zeroCalibration(device)
                }

                11 -> {
                    // Old values 0 to 9 retry, so ten retries are sent 100 ms apart before the
                    // eleventh failure gives up; ids 12 and 14 follow the same rule.
                    if (error++ < 10) {
                        thread {
                            Thread.sleep(100)
                            repository.prepareCalibration(repository.currentDevice)
                        }
                    } else {
                        dismissProgress()
                        toast(R.string.control_fail)
                    }
                }

                12 -> {
                    if (error++ < 10) {
                        thread {
                            Thread.sleep(100)
                            repository.zeroCalibration(device)
                        }
                    } else {
                        dismissProgress()
                        toast(R.string.control_fail)
                    }
                }

                13 -> {
                    error = 0
                    thread {
                        Thread.sleep(1000)
                        repository.launchCalibration(device)
                    }
                }

                14 -> {
                    if (error++ < 10) {
                        thread {
                            Thread.sleep(100)
                            repository.launchCalibration(device)
                        }
                    } else {
                        dismissProgress()
                        toast(R.string.control_fail)
                    }
                }

                // Ends the preparation phase: the progress shown by nextClick is closed, and the
                // button text and hint switch for page 1.
                15 -> {
                    error = 0
                    hint.set(getString(R.string.calibration_tip1))
                    dismissProgress()
                    page.set(1)
                    isRunning.set(true)
                    next.set(getString(R.string.calibration_now))
                }
            }
        }
    }

    var nextClick: BindingCommand<Void> = BindingCommand {
        if (page.get() == 0) {
            showProgress()
            repository.prepareCalibration(device)
        } else if (page.get() == 1) {
            error = 0
            page.set(2)
            showProgress()
            startCheck()
        }
    }

    var isCheck = true

    private var resumeCheck = false

    @Volatile
    private var checkThread: Thread? = null

    // Polls the calibration state once a second until a result arrives
    fun startCheck() {
        // The loop runs off the main thread and only stops when isCheck turns false, after id 8,
        // the failure limit of id 9, or onStop.
        val t = thread(start = false) {
            // Checking the thread identity lets a newer startCheck replace this loop, so the older
            // thread ends at its next check instead of polling alongside it.
            while (isCheck && checkThread == Thread.currentThread()) {
                repository.checkCalibration(device)
                Thread.sleep(1000)
            }
        }
        // The field is assigned before start, so the new thread's first identity check already
        // matches.
        checkThread = t
        t.start()
    }
}

/*
 * Holds the state for the throttle curve screen: the current device, the mode, and two one-shot
 * events that the activity observes. On initData it loads the current device, resets
 * Constants.sCurLineMode to -1 and fires initData. The add and subtract commands step that shared
 * value and publish it through onclickForSeekBar.
 */
package com.dorbero.fesclink.model.line

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.config.Constants
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class LineViewModel : ToolbarViewModel() {
    var device = ObservableField<Device>()

    var initData = SingleLiveData<Void>()
    var onclickForSeekBar = SingleLiveData<Int>()

    var mode = ObservableField<Int>()

    lateinit var softListener: BindingCommand<Void>
    lateinit var smoothListener: BindingCommand<Void>
    lateinit var aggressiveListener: BindingCommand<Void>
    lateinit var addListener: BindingCommand<Void>
    lateinit var subListener: BindingCommand<Void>

    init {
        // The soft, smooth and aggressive commands store 0, 1 and 2 in both mode and
        // Constants.sCurLineMode, and they fire no onclickForSeekBar event.
        softListener = BindingCommand {
            mode.set(0)
            Constants.sCurLineMode = 0
        }
        smoothListener = BindingCommand {
            mode.set(1)
            Constants.sCurLineMode = 1
        }
        aggressiveListener = BindingCommand {
            mode.set(2)
            Constants.sCurLineMode = 2
        }
        addListener = BindingCommand {
            // Steps stay within 0..200; for example, at 200 the add command changes nothing and
            // sends no event.
            if (Constants.sCurLineMode < 200) {
                Constants.sCurLineMode++
                onclickForSeekBar.value = Constants.sCurLineMode
            }
        }
        subListener = BindingCommand {
            if (Constants.sCurLineMode > 0) {
                Constants.sCurLineMode--
                onclickForSeekBar.value = Constants.sCurLineMode
            }
        }
    }

    override fun initData() {
        setTitleText(getString(R.string.start_mode_impulse))
        super.initData()
        device.set(repository.curDevice)
        // From -1 the subtract command does nothing, while the add command moves the value to 0.
        Constants.sCurLineMode = -1
        initData.call()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}

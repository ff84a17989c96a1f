/*
 * Hosts the password entry page and receives the chosen device from PasswordActivity.
 */
package com.dorbero.weigh.model.password.page2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.databinding.WPasswordFragmentPage2Binding
import com.lorririx.library.base.BaseFragment

class Page2Fragment : BaseFragment<WPasswordFragmentPage2Binding, Page2ViewModel>() {

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WPasswordFragmentPage2Binding {
        return WPasswordFragmentPage2Binding.inflate(inflater, container, false)
    }

    /**
     * A null device is ignored, which keeps the earlier device and inputs. Otherwise both stored
     * inputs are cleared so each new device starts blank.
     */
    fun setDevice(device: Device?) {
        device?.let {
            viewModel.device = device
            viewModel.password1 = ""
            viewModel.password2 = ""
        }
    }

}

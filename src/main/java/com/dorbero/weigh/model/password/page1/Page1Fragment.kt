/*
 * Shows the location picker and forwards every location its view model emits to the hosting
 * PasswordActivity.
 */
package com.dorbero.weigh.model.password.page1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbero.weigh.databinding.WPasswordFragmentPage1Binding
import com.dorbero.weigh.model.password.PasswordActivity
import com.lorririx.library.base.BaseFragment

class Page1Fragment : BaseFragment<WPasswordFragmentPage1Binding, Page1ViewModel>() {

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WPasswordFragmentPage1Binding {
        return WPasswordFragmentPage1Binding.inflate(inflater, container, false)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Each emitted index goes to PasswordActivity.select, which switches to page 2. The cast
        // only works while this fragment sits inside that activity.
        viewModel.selectLocaiont.observe(this) {
            (activity as PasswordActivity).select(it)
        }
    }
}

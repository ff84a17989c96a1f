/*
 * Runs a two-page password change flow: page 1 picks one of four device locations and page 2 takes
 * the new password. Page1Fragment calls select, which sets the toolbar title, moves to page 2,
 * asks the repository to flash that device's light and passes the device to the Page2Fragment held
 * in mList. The back key on page 2 returns to page 1 instead of leaving.
 */
package com.dorbero.weigh.model.password

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.dorbero.weigh.databinding.WPasswordActivityBinding
import com.dorbero.weigh.model.password.page1.Page1Fragment
import com.dorbero.weigh.model.password.page2.Page2Fragment
import com.lorririx.library.R
import com.lorririx.library.adapter.FragmentAdapter
import com.lorririx.library.base.BaseActivity

class PasswordActivity : BaseActivity<WPasswordActivityBinding, PasswordViewModel>() {

    /**
     * Pages in pager order; select depends on index 1 being the Page2Fragment.
     */
    private val mList = mutableListOf<Fragment>()

    override fun getDataBinding(): WPasswordActivityBinding {
        viewModel = PasswordViewModel()
        return WPasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        initFragments()
        // With two pages, a limit of 2 keeps both fragments created, so page 2 exists before
        // select hands it a device.
        binding.viewpager.offscreenPageLimit = 2
        // With scrolling off, only select and the back key change pages.
        binding.viewpager.setScrollable(false)
        binding.viewpager.adapter =
            FragmentAdapter(supportFragmentManager, this@PasswordActivity, mList)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On page 2, back goes to page 1 and consumes the key; on page 1 it falls through to
            // normal back handling.
            if (binding.viewpager.currentItem == 1) {
                binding.viewpager.setCurrentItem(0, true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // 0前左 1前右 2后左 3后右
    fun select(device: Int) {
        when (device) {
            0 -> {
                viewModel.setTitleText(getString(R.string.front_left))
            }
            1 -> {
                viewModel.setTitleText(getString(R.string.front_right))
            }
            2 -> {
                viewModel.setTitleText(getString(R.string.rear_left))
            }
            3 -> {
                viewModel.setTitleText(getString(R.string.rear_right))
            }
            else -> {}
        }
        // Any value moves to page 2, even one outside 0 to 3 that leaves the title unchanged;
        // getDevice then returns null, which setDevice ignores.
        binding.viewpager.setCurrentItem(1, true)
        val device1 = viewModel.getDevice(device)
        viewModel.repository.flashingLight(device1)
        val page2Fragment = mList[1] as Page2Fragment
        page2Fragment.setDevice(device1)
    }

    private fun initFragments() {
        mList.add(Page1Fragment())
        mList.add(Page2Fragment())
    }

}

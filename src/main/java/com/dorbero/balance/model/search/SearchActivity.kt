/*
 * When the view model signals a successful connection, fades the success panel in over two seconds
 * and the search panel out over one, then opens the balance main screen and closes this one.
 */
package com.dorbero.balance.model.search

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.dorbero.balance.databinding.BSearchActivityBinding
import com.dorbero.balance.model.b_main.BalanceMainActivity
import com.lorririx.library.base.BaseActivity

class SearchActivity : BaseActivity<BSearchActivityBinding, SearchViewModel>() {
    override fun getDataBinding(): BSearchActivityBinding {
        return BSearchActivityBinding.inflate(layoutInflater)
    }


    override fun initData(data: Bundle?) {
        super.initData(data)
        viewModel.connectSuccessTip.observe(this) {
            showAnimation()
        }

    }

    private fun showAnimation() {
        // INVISIBLE hides the text but keeps its space in the layout.
        binding.topTv.visibility = View.INVISIBLE

        val animator = ObjectAnimator.ofFloat(binding.connectSuccessLl, "alpha", 0f, 1f)
        animator.duration = 2000
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Navigation runs only once alpha reaches exactly 1f, the animation's end value, so it
            // waits for the full two-second fade.
            if (value == 1f) {
                startActivity(BalanceMainActivity::class.java, null)
                finish()
            }
        }
        animator.start()

        val animator1 = ObjectAnimator.ofFloat(binding.searchRl, "alpha", 1f, 0f)
        animator1.duration = 1000
        animator1.start()
    }

}

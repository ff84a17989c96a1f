/*
 * Shows the search screen and, once the view model signals a found device, swaps it for a success
 * tip before moving on. initData subscribes to connectSuccessTip, and each emission runs
 * showAnimation, which fades the views and opens the main page when the fade-in ends.
 */
package com.dorbero.temp.model.search

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.dorbero.temp.databinding.TSearchActivityBinding
import com.dorbero.temp.model.temp_main.TempMainActivity
import com.lorririx.library.base.BaseActivity

class SearchActivity : BaseActivity<TSearchActivityBinding, SearchViewModel>() {
    override fun getDataBinding(): TSearchActivityBinding {
        return TSearchActivityBinding.inflate(
            layoutInflater
        )
    }


    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.connectSuccessTip.observe(this) {
            showAnimation()
        }

    }

    private fun showAnimation() {
        binding.topTv.visibility = View.INVISIBLE
        val animator =
            ObjectAnimator.ofFloat(binding.connectSuccessLl, "alpha", 0f, 1f).setDuration(2000)
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            // Open the main page once the success tip is fully shown
            if (animatedValue == 1f) {
                startActivity(TempMainActivity::class.java, null)
                finish()
            }
        }
        animator.start()

        // Runs alongside the 2000 ms fade-in, so the search layout has fully faded out by the
        // halfway point of the tip's fade-in.
        val animator2 =
            ObjectAnimator.ofFloat(binding.searchRl, "alpha", 1f, 0f).setDuration(1000)
        animator2.start()
    }

}

/*
 * Hosts the search screen. When the view model signals a successful connection, it cross-fades
 * from searchRl to connectSuccessLl and then opens WarmerMainActivity.
 */
package com.dorbero.warmer.model.search

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.dorbero.warmer.databinding.RSearchActivityBinding
import com.dorbero.warmer.model.warmer_main.WarmerMainActivity
import com.lorririx.library.base.BaseActivity

class SearchActivity : BaseActivity<RSearchActivityBinding, SearchViewModel>() {

    override fun getDataBinding(): RSearchActivityBinding {
        return RSearchActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel!!.connectSuccessTip.observe(this) {
            showAnimation()
        }
    }

    private fun showAnimation() {
        // topTv is hidden at once rather than faded.
        binding!!.topTv.visibility = View.INVISIBLE
        val objectAnimator =
            ObjectAnimator.ofFloat(binding!!.connectSuccessLl, "alpha", 0f, 1f)
        objectAnimator.duration = 2000
        // Navigation waits for the 2000 ms fade-in to reach full opacity. The 1000 ms fade-out of
        // searchRl has finished well before then.
        objectAnimator.addUpdateListener {
            val alpha = it.animatedValue as Float
            if (alpha == 1f) {
                startActivity(WarmerMainActivity::class.java, null)
                finish()
            }
        }
        objectAnimator.start()
        val listAnimator = ObjectAnimator.ofFloat(binding!!.searchRl, "alpha", 1f, 0f)
        listAnimator.duration = 1000
        listAnimator.start()
    }


}

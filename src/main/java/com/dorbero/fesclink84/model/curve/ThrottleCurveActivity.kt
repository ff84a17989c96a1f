/*
 * Shows an editable throttle or brake curve and hands the edited points back to the caller.
 * initData copies the launch extras into ThrottleCurveViewModel, sets the title and registers the
 * save and reset listeners. It then forwards the curve view's point changes to the view model and
 * loads the curve. The view model drives the screen back through LiveData for progress, toasts and
 * finishing.
 */
package com.dorbero.fesclink84.model.curve

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.dorbero.fesclink84.bean.SettingData
import com.dorbero.fesclink84.databinding.F84ThrottleCurveActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.ToastUtil

class ThrottleCurveActivity : BaseActivity<F84ThrottleCurveActivityBinding, ThrottleCurveViewModel>() {

    override fun getDataBinding(): F84ThrottleCurveActivityBinding {
        // initData reads viewModel from its first lines, so it has to be set before that runs.
        viewModel = ThrottleCurveViewModel()
        return F84ThrottleCurveActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        // 获取Intent传入的数据
        extras?.let { bundle ->
            viewModel.profileOnlySave = bundle.getBoolean("profileOnlySave", false)
            // The safe cast gives null for an extra of another type instead of throwing; with no
            // extras at all the values stay false, null and 1.
            viewModel.profileModel = bundle.getSerializable("profileModel") as? SettingData
            viewModel.curveType = bundle.getInt("curveType", 1)
        }



        if (viewModel.profileModel == null) {
            Log.e("ThrottleCurveActivity---", "    viewModel.profileModel == null   ")
        } else {
            if (viewModel.profileModel!!.throttleCurveX == null) {
                Log.e("ThrottleCurveActivity---", "    viewModel.profileModel!!.throttleCurveX == null   ")
            } else {
                Log.e("ThrottleCurveActivity---", "    size:   "+viewModel.profileModel!!.throttleCurveX.size)
            }
        }
        // 设置标题
        val titleText = if (viewModel.curveType == 1) {
            // Only curveType 1 picks the throttle title; any other value, such as 2, picks the
            // brake title.
            R.string.throttle_curve_custom
        } else {
            R.string.brake_curve_custom
        }
        viewModel.setTitleText(getString(titleText))

        // 设置保存成功回调
        viewModel.onSaveSuccessListener = { curveX, curveY, curveType ->
            // 设置返回结果
            setResult(RESULT_OK, Intent().apply {
                // The result carries copies of both point lists plus the type; setting it does not
                // close the screen, which is left to the finishActivity observer.
                putIntegerArrayListExtra("curveX", ArrayList(curveX))
                putIntegerArrayListExtra("curveY", ArrayList(curveY))
                putExtra("curveType", curveType)
            })
        }

        // 设置重置回调
        viewModel.onResetListener = { points ->
            binding?.curveView?.updateCurveWithPoints(points)
        }

        // 设置ThrottleCurveView的回调
        setupCallbacks()

        // 加载曲线数据
        loadCurveData()

        // 监听加载状态、提示消息和关闭页面事件
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                viewModel.showProgress()
            } else {
                viewModel.dismissProgress()
            }
        }

        // Null messages are ignored.
        viewModel.toastMessage.observe(this) { message ->
            message?.let { ToastUtil.showShort(this, it) }
        }

        viewModel.finishActivity.observe(this) { shouldFinish ->
            if (shouldFinish) {
                finish()
            }
        }
    }

    private fun setupCallbacks() {
        binding?.curveView?.setOnPointsChangedListener { points ->
            viewModel.onPointsChanged(points)
        }
    }

    private fun loadCurveData() {
        // The view model gets the curve view before either load path runs.
        viewModel.setCurveView(binding?.curveView)

        // 首先尝试从profileModel加载数据
        if (viewModel.loadFromProfileModel()) {
            // 如果有profileModel数据，直接使用
            binding?.curveView?.updateCurveWithPoints(viewModel.curvePoints)
        } else {
            // 如果没有profileModel数据，从设备获取
            viewModel.getCurveFromDevice()
        }
    }
}

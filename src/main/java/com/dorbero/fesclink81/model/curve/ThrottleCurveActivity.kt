/*
 * Sets up the throttle or brake curve editor, chosen by the curveType extra: 2 selects the brake
 * title and any other value the throttle title. The flow mirrors the boost editor without a point
 * grid. Extras go into the view model, the curve view and view model are wired both ways, and
 * points load from the profile or the device. A save returns curveX, curveY and the view model's
 * type as the result.
 */
package com.dorbero.fesclink81.model.curve

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.databinding.F81ThrottleCurveActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.ToastUtil

/**
 * 油门/刹车曲线编辑界面
 */
class ThrottleCurveActivity : BaseActivity<F81ThrottleCurveActivityBinding, ThrottleCurveViewModel>() {
    public override fun getDataBinding(): F81ThrottleCurveActivityBinding {
        viewModel = ThrottleCurveViewModel()
        return F81ThrottleCurveActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        extras?.let {
            viewModel.profileOnlySave = it.getBoolean("profileOnlySave", false)
            viewModel.profileModel =
                it.getSerializable("profileModel") as? SettingData
            // Defaults to 1 when the extra is absent; with no extras at all, the view model keeps
            // its own value.
            viewModel.curveType = it.getInt("curveType", 1)
        }

        // Called after curveType and profileModel are read, so it sees the values passed in.
        viewModel.refreshPresetVisibility()

            // Error-level logs report the size of the profile's throttleCurveX, or which of the
            // two values is null.
            viewModel.profileModel?.let { settingData ->
                settingData.throttleCurveX?.let {
                    Log.e("ThrottleCurveActivity---","    size:   "+it.size)
                }?:Log.e("ThrottleCurveActivity---","    throttleCurveX == null   ")
            }?:Log.e("ThrottleCurveActivity---","    viewModel.profileModel == null   ")


        // 设置标题
        val titleRes = if (viewModel.curveType == 2) {
            R.string.brake_curve_custom
        } else {
            R.string.throttle_curve_custom
        }
        viewModel.setTitleText(getString(titleRes))

        // 设置保存结果回调
        viewModel.onSaveSuccessListener = { curveX, curveY, type ->
            val intent = Intent().apply {
                putIntegerArrayListExtra("curveX", ArrayList(curveX))
                putIntegerArrayListExtra("curveY", ArrayList(curveY))
                // Unlike the boost editor's fixed 3, the type comes from the view model.
                putExtra("curveType", type)
            }
            setResult(Activity.RESULT_OK, intent)
        }

        // 设置重置监听器
        viewModel.onResetListener = { points ->
            binding?.curveView?.updateCurveWithPoints(points)
        }

        // 设置曲线视图监听器
        binding?.curveView?.setOnPointsChangedListener { points ->
            viewModel.onPointsChanged(points)
        }
        viewModel.setCurveView(binding?.curveView)

        // 加载曲线数据
        loadCurveData()

        // 观察 ViewModel 状态
        viewModel.isLoading.observe(this) {
            if (it) viewModel.showProgress() else viewModel.dismissProgress()
        }

        viewModel.toastMessage.observe(this) { message ->
            message?.let { ToastUtil.showShort(this, it) }
        }

        viewModel.finishActivity.observe(this) {
            if (it) finish()
        }
    }

    private fun loadCurveData() {
        // When this returns true, curvePoints is drawn directly; otherwise getCurveFromDevice is
        // left to supply the points.
        if (viewModel.loadFromProfileModel()) {
            binding?.curveView?.updateCurveWithPoints(viewModel.curvePoints)
        } else {
            viewModel.getCurveFromDevice()
        }
    }

}

/*
 * Sets up the boost curve editor. initData reads launch extras into the view model, fills in boost
 * timing and trigger defaults where the extras lack them, then wires the curve view and view model
 * both ways before loading points. Points come from the profile when loadFromProfileModel succeeds
 * and otherwise from the device. The boost point grid is rebuilt from scratch on every
 * boostPointsChanged emission, and a successful save hands curveX, curveY and curveType 3 back as
 * the activity result.
 */
package com.dorbero.fesclink81.model.curve

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.databinding.F81BoostCurveActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.ToastUtil

/**
 * Boost 曲线编辑界面
 */
class BoostCurveActivity : BaseActivity<F81BoostCurveActivityBinding, BoostCurveViewModel>() {

    override fun getDataBinding(): F81BoostCurveActivityBinding {
        viewModel = BoostCurveViewModel()
        return F81BoostCurveActivityBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(extras: Bundle?) {
        super.initData(extras)

        extras?.let {
            viewModel.profileOnlySave = it.getBoolean("profileOnlySave", false)
            viewModel.profileModel =
                it.getSerializable("profileModel") as? SettingData
            viewModel.boostTimingMaxDeg = it.getInt("boostTimingMaxDeg", 0)
            if (it.containsKey("boostThrottleThresholdPercent")) {
                viewModel.boostThrottleThresholdPercent =
                    it.getInt("boostThrottleThresholdPercent", 50)
            }
        }
        // Also runs when extras exist but omit the key; the profile's boostTiming wins over the
        // connected device's, and 0 is used when neither is present.
        if (extras == null || !extras.containsKey("boostTimingMaxDeg")) {
            val devTiming = viewModel.repository?.curDevice?.settingData?.boostTiming
            val modelTiming = viewModel.profileModel?.boostTiming ?: devTiming ?: 0
            viewModel.boostTimingMaxDeg = modelTiming
        }
        // 缺省 Trigger：比 Boost Threshold 偏大 10%，限制在 10~90 之间
        if (extras == null || !extras.containsKey("boostThrottleThresholdPercent")) {
            val threshold =
                viewModel.profileModel?.boostThrottleThreshold
                    ?: viewModel.repository?.curDevice?.settingData?.boostThrottleThreshold
                    ?: 40
            // Example: a threshold of 40 gives 50, and 85 gives 95, which is clamped to 90.
            viewModel.boostThrottleThresholdPercent = (threshold + 10).coerceIn(10, 90)
        }

        viewModel.setTitleText(getString(R.string.boost_curve_custom))

        // Only sets the result without finishing; the activity closes when finishActivity emits
        // true.
        viewModel.onSaveSuccessListener = { curveX, curveY ->
            val intent = Intent().apply {
                putIntegerArrayListExtra("curveX", ArrayList(curveX))
                putIntegerArrayListExtra("curveY", ArrayList(curveY))
                putExtra("curveType", 3)
            }
            setResult(Activity.RESULT_OK, intent)
        }

        viewModel.onResetListener = { points ->
            binding?.curveView?.updateCurveWithPoints(points)
        }

        // Point changes in the curve view flow to the view model, while onResetListener pushes
        // points back the other way.
        binding?.curveView?.setOnPointsChangedListener { points ->
            viewModel.onPointsChanged(points)
        }
        viewModel.setCurveView(binding?.curveView)

        loadCurveData()

        viewModel.isLoading.observe(this) {
            if (it) viewModel.showProgress() else viewModel.dismissProgress()
        }
        viewModel.toastMessage.observe(this) { msg ->
            msg?.let { ToastUtil.showShort(this, it) }
        }
        viewModel.finishActivity.observe(this) {
            if (it) finish()
        }
        viewModel.boostPointsChanged.observe(this) { items ->
            renderBoostPointList(items)
        }
    }

    private fun loadCurveData() {
        // When this returns true, the view and the boost grid are filled straight from
        // curvePoints; otherwise getCurveFromDevice is left to supply them.
        if (viewModel.loadFromProfileModel()) {
            binding?.curveView?.updateCurveWithPoints(viewModel.curvePoints)
            viewModel.refreshBoostUi(viewModel.curvePoints)
        } else {
            viewModel.getCurveFromDevice()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderBoostPointList(items: List<BoostCurveViewModel.BoostCurvePointItem>?) {
        val container = binding?.boostPointsContainer ?: return
        // Cleared first so each emission replaces the grid instead of appending to it; null or
        // empty items leave it empty.
        container.removeAllViews()
        if (items.isNullOrEmpty()) return
        val inflater = LayoutInflater.from(this)
        for (item in items) {
            val cell = inflater.inflate(
                com.dorbero.fesclink81.R.layout.f81_item_boost_curve_point,
                container,
                false
            )
            val tvPoint = cell.findViewById<TextView>(com.dorbero.fesclink81.R.id.tv_point)
            val ivInvalid = cell.findViewById<ImageView>(com.dorbero.fesclink81.R.id.iv_invalid)
            tvPoint.text = item.label
            // Red when validStyle is true, otherwise opaque green 0xFF34C759.
            tvPoint.setTextColor(
                if (item.validStyle) Color.RED else 0xFF34C759.toInt(),
            )
            ivInvalid.visibility = if (item.showWarningIcon) View.VISIBLE else View.GONE
            // Zero width with column weight 1 gives every cell an equal share of the row width.
            val lp = GridLayout.LayoutParams().apply {
                width = 0
                height = GridLayout.LayoutParams.WRAP_CONTENT
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                setMargins(0, 0, 0, 0)
            }
            container.addView(cell, lp)
        }
    }
}

/*
 * Keeps the chosen weight and length units in the repository and mirrors them into observable ints
 * for the screen. A weight change only stores the value. A length change from 0 to 1 or from 1 to
 * 0 rewrites each stored air model's dimension strings in place. Each model is saved through the
 * repository, and the current model is replaced when the ids match. onResume reloads both units
 * from the repository.
 */
package com.dorbero.camber.model.unit

import android.text.TextUtils
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import kotlin.math.roundToInt

class UnitViewModel : ToolbarViewModel() {
    /**
     * Mirror of repository.weightUnit, refreshed on resume and on each weight click.
     */
    val weightUnit: ObservableInt = ObservableInt()
    val lenghtUnit: ObservableInt = ObservableInt()

    override fun initData() {
        super.initData()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading here picks up unit changes made while this screen was not in front.
        weightUnit.set(repository.weightUnit)
        lenghtUnit.set(repository.lengthUnit)
    }

    /**
     * Stored values are not converted for weight; only the unit choice is recorded.
     */
    fun weightClick(unit: Int) {
        repository.weightUnit = unit
        weightUnit.set(unit)
    }

    fun lenghtClick(unit: Int) {
        // The old unit must be read before the new one is written, because only the pair (old,
        // new) decides the direction of conversion.
        val curLen = repository.lengthUnit
        repository.lengthUnit = unit
        // airModels is dereferenced with !! only inside a conversion branch, so a null list fails
        // only when a conversion is actually needed.
        val airModels = repository.airModels
        val curModel = repository.curAirModel
        // Selecting the current unit again, or any value other than 0 or 1, converts nothing but
        // is still stored. In this branch each value is multiplied by 0.03937007874015748 and
        // formatted with two decimals, so 100 becomes 3.937… and is stored as "3.94".
        if (curLen == 0 && unit == 1) {
            //公制->英制
            airModels!!.forEach {
                if (!TextUtils.isEmpty(it.front2Rear))
                    it.front2Rear =
                        AppUtil.stringFormat("%.2f", it.front2Rear!!.toDouble() * 0.03937007874015748)
                if (!TextUtils.isEmpty(it.coreLocation))
                    it.coreLocation =
                        AppUtil.stringFormat("%.2f", it.coreLocation!!.toDouble() * 0.03937007874015748)
                if (!TextUtils.isEmpty(it.balanceLocation))
                    it.balanceLocation =
                        AppUtil.stringFormat("%.2f", it.balanceLocation!!.toDouble() * 0.03937007874015748)
                if (!TextUtils.isEmpty(it.aileronJourneyWidth))
                    it.aileronJourneyWidth =
                        AppUtil.stringFormat("%.2f", it.aileronJourneyWidth!!.toDouble() * 0.03937007874015748)
                if (!TextUtils.isEmpty(it.aileronJourneyTop))
                    it.aileronJourneyTop =
                        AppUtil.stringFormat("%.2f", it.aileronJourneyTop!!.toDouble() * 0.03937007874015748)
                if (!TextUtils.isEmpty(it.aileronJourneyBottom))
                    it.aileronJourneyBottom =
                        AppUtil.stringFormat(
                            "%.2f",
                            it.aileronJourneyBottom!!.toDouble() * 0.03937007874015748
                        )
                if (!TextUtils.isEmpty(it.tailplaneJourneyWidth))
                    it.tailplaneJourneyWidth =
                        AppUtil.stringFormat(
                            "%.2f",
                            it.tailplaneJourneyWidth!!.toDouble() * 0.03937007874015748
                        )
                if (!TextUtils.isEmpty(it.tailplaneJourneyTop))
                    it.tailplaneJourneyTop =
                        AppUtil.stringFormat(
                            "%.2f",
                            it.tailplaneJourneyTop!!.toDouble() * 0.03937007874015748
                        )
                if (!TextUtils.isEmpty(it.tailplaneJourneyBottom))
                    it.tailplaneJourneyBottom =
                        AppUtil.stringFormat(
                            "%.2f",
                            it.tailplaneJourneyBottom!!.toDouble() * 0.03937007874015748
                        )
                if (!TextUtils.isEmpty(it.flapJourneyWidth))
                    it.flapJourneyWidth =
                        AppUtil.stringFormat("%.2f", it.flapJourneyWidth!!.toDouble() * 0.03937007874015748)
                if (!TextUtils.isEmpty(it.flapJourneyTop))
                    it.flapJourneyTop =
                        AppUtil.stringFormat("%.2f", it.flapJourneyTop!!.toDouble() * 0.03937007874015748)
                if (!TextUtils.isEmpty(it.flapJourneyBottom))
                    it.flapJourneyBottom =
                        AppUtil.stringFormat("%.2f", it.flapJourneyBottom!!.toDouble() * 0.03937007874015748)
                // Logs the whole converted model as JSON before it is saved.
                LogUtil.error("UnitViewModel", "lenghtClick 97\t: ${Gson().toJson(it)}")
                // Each model is saved on its own inside the loop, so a failure midway leaves the
                // earlier models already converted.
                repository.insertAirModel(it)
                // Matching by id puts the converted object into curAirModel, so the selected model
                // shows the new unit's values.
                if (it.id == curModel.id) repository.curAirModel = it
            }
        } else if (curLen == 1 && unit == 0) {
            //英制->公制
            airModels!!.forEach {
                // Inches to millimetres, rounded to the nearest whole number. For example, 3.94 × 25.4 =
                // 100.076 becomes 100, and 1.99 × 25.4 = 50.546 becomes 51. A round trip returns
                // the original whole-millimetre value.
                if (!TextUtils.isEmpty(it.front2Rear)) it.front2Rear =
                    (it.front2Rear!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.coreLocation)) it.coreLocation =
                    (it.coreLocation!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.balanceLocation)) it.balanceLocation =
                    (it.balanceLocation!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.aileronJourneyWidth)) it.aileronJourneyWidth =
                    (it.aileronJourneyWidth!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.aileronJourneyTop)) it.aileronJourneyTop =
                    (it.aileronJourneyTop!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.aileronJourneyBottom)) it.aileronJourneyBottom =
                    (it.aileronJourneyBottom!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.tailplaneJourneyWidth)) it.tailplaneJourneyWidth =
                    (it.tailplaneJourneyWidth!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.tailplaneJourneyTop)) it.tailplaneJourneyTop =
                    (it.tailplaneJourneyTop!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.tailplaneJourneyBottom)) it.tailplaneJourneyBottom =
                    (it.tailplaneJourneyBottom!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.flapJourneyWidth)) it.flapJourneyWidth =
                    (it.flapJourneyWidth!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.flapJourneyTop)) it.flapJourneyTop =
                    (it.flapJourneyTop!!.toDouble() * 25.4).roundToInt().toString()
                if (!TextUtils.isEmpty(it.flapJourneyBottom)) it.flapJourneyBottom =
                    (it.flapJourneyBottom!!.toDouble() * 25.4).roundToInt().toString()
                // Same save and current-model replacement as in the metric-to-imperial branch.
                repository.insertAirModel(it)
                if (it.id == curModel.id) repository.curAirModel = it
            }
        }
        // The observable is set last, after every model has been converted and saved, so the
        // screen changes unit only once the data matches it.
        lenghtUnit.set(unit)
    }
}

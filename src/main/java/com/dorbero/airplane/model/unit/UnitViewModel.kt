/*
 * Keeps the weight and length unit settings from the repository in two observable ints that the
 * screen can bind to, reloading them on every resume. Choosing a weight unit only stores it.
 * Choosing a length unit stores it and, when it switches between 0 and 1, rewrites twelve string
 * measurement fields of every AirModel in the repository, either multiplying by
 * 0.03937007874015748 and keeping two decimals or multiplying by 25.4 and rounding to a whole
 * number. Each converted model is saved back, and the current model is replaced when its id
 * matches.
 */
package com.dorbero.airplane.model.unit

import android.text.TextUtils
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.airplane.bean.AirModel
import com.dorbero.airplane.data.Repository
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import kotlin.math.roundToInt

class UnitViewModel : ToolbarViewModel() {
    /**
     * Observable copies of the repository's unit settings; they are written only after the
     * repository value has been set, so the two stay in step.
     */
    val weightUnit = ObservableInt()
    val lenghtUnit = ObservableInt()

    override fun initData() {
        super.initData()
    }

    /**
     * Reloading here, not once in initData, picks up unit changes made elsewhere while this screen
     * was paused.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        weightUnit.set(repository.weightUnit)
        lenghtUnit.set(repository.lengthUnit)
    }

    /**
     * No data is converted for weight; only the setting and its observable change.
     */
    fun weightClick(unit: Int) {
        repository.weightUnit = unit
        weightUnit.set(unit)
    }

    fun lenghtClick(unit: Int) {
        val lengthUnit = repository.lengthUnit
        repository.lengthUnit = unit
        // The model list and the current model are both read once, before the loop, so every
        // comparison at the id check uses the current model as it was on entry.
        val airModels: List<AirModel>? = (repository as Repository).airModels
        val curAirModel = repository.curAirModel
        // Only the exact changes 0 to 1 and 1 to 0 convert data; clicking the unit already set, or
        // any other pair of values, just stores the unit and updates the observable.
        if (lengthUnit == 0 && unit == 1) {
            //将所有机型数据改为 英寸
            //从毫米变为英寸
            for (model in airModels!!) {
                if (!TextUtils.isEmpty(model.front2Rear)) {
                    // The product is formatted with the two-decimal pattern, so 100 mm times the
                    // factor is 3.937… and is kept to two places; converting back multiplies by
                    // 25.4 and rounds, so a round trip can drift by a millimetre or so.
                    model.front2Rear = AppUtil.stringFormat("%.2f", model.front2Rear.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.coreLocation)) {
                    model.coreLocation = AppUtil.stringFormat("%.2f", model.coreLocation.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.balanceLocation)) {
                    model.balanceLocation = AppUtil.stringFormat("%.2f", model.balanceLocation.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.aileronJourneyWidth)) {
                    model.aileronJourneyWidth = AppUtil.stringFormat("%.2f", model.aileronJourneyWidth.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.aileronJourneyTop)) {
                    model.aileronJourneyTop = AppUtil.stringFormat("%.2f", model.aileronJourneyTop.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.aileronJourneyBottom)) {
                    model.aileronJourneyBottom = AppUtil.stringFormat("%.2f", model.aileronJourneyBottom.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.tailplaneJourneyWidth)) {
                    model.tailplaneJourneyWidth = AppUtil.stringFormat("%.2f", model.tailplaneJourneyWidth.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.tailplaneJourneyTop)) {
                    model.tailplaneJourneyTop = AppUtil.stringFormat("%.2f", model.tailplaneJourneyTop.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.tailplaneJourneyBottom)) {
                    model.tailplaneJourneyBottom = AppUtil.stringFormat("%.2f", model.tailplaneJourneyBottom.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.flapJourneyWidth)) {
                    model.flapJourneyWidth = AppUtil.stringFormat("%.2f", model.flapJourneyWidth.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.flapJourneyTop)) {
                    model.flapJourneyTop = AppUtil.stringFormat("%.2f", model.flapJourneyTop.toDouble() * 0.03937007874015748)
                }
                if (!TextUtils.isEmpty(model.flapJourneyBottom)) {
                    model.flapJourneyBottom = AppUtil.stringFormat("%.2f", model.flapJourneyBottom.toDouble() * 0.03937007874015748)
                }
                // Logs each converted model as Gson JSON; the opposite branch below logs nothing.
                LogUtil.error("UnitViewModel", "lenghtClick 97\t: ${Gson().toJson(model)}")
                repository.insertAirModel(model)
                if (model.id == curAirModel.id) {
                    repository.curAirModel = model
                }
            }
        } else if (lengthUnit == 1 && unit == 0) {
            //将所有机型数据改为 毫米
            //从英寸变为毫米
            for (model in airModels!!) {
                if (!TextUtils.isEmpty(model.front2Rear)) {
                    // roundToInt() rounds to the nearest millimetre: 3.94 in gives 100.076,
                    // stored as "100", and 0.05 in gives 1.27, stored as "1".
                    model.front2Rear = (model.front2Rear.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.coreLocation)) {
                    model.coreLocation = (model.coreLocation.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.balanceLocation)) {
                    model.balanceLocation = (model.balanceLocation.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.aileronJourneyWidth)) {
                    model.aileronJourneyWidth = (model.aileronJourneyWidth.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.aileronJourneyTop)) {
                    model.aileronJourneyTop = (model.aileronJourneyTop.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.aileronJourneyBottom)) {
                    model.aileronJourneyBottom = (model.aileronJourneyBottom.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.tailplaneJourneyWidth)) {
                    model.tailplaneJourneyWidth = (model.tailplaneJourneyWidth.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.tailplaneJourneyTop)) {
                    model.tailplaneJourneyTop = (model.tailplaneJourneyTop.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.tailplaneJourneyBottom)) {
                    model.tailplaneJourneyBottom = (model.tailplaneJourneyBottom.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.flapJourneyWidth)) {
                    model.flapJourneyWidth = (model.flapJourneyWidth.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.flapJourneyTop)) {
                    model.flapJourneyTop = (model.flapJourneyTop.toDouble() * 25.4).roundToInt().toString()
                }
                if (!TextUtils.isEmpty(model.flapJourneyBottom)) {
                    model.flapJourneyBottom = (model.flapJourneyBottom.toDouble() * 25.4).roundToInt().toString()
                }
                // Each model is saved right after its own fields are converted, once per model in
                // the list.
                repository.insertAirModel(model)
                if (model.id == curAirModel.id) {
                    repository.curAirModel = model
                }
            }
        }
        // Set after every model has been converted and saved, and set even when no conversion ran,
        // so the bound view always shows the chosen unit.
        lenghtUnit.set(unit)
    }
}

/*
 * Builds a two-row unit list from Constants.Units in which every row shares one select value. The
 * stored unit is loaded on each resume, and a tapped unit is saved through the repository before
 * select changes.
 */
package com.dorbero.weigh.model.unit

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.dorbero.weigh.config.Constants
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R

class UnitViewModel : ToolbarViewModel() {

    var layoutId = com.dorbero.weigh.R.layout.w_unit_item
    var mDatas = ObservableField<ArrayList<UnitItemViewModel>>(ArrayList())
    /**
     * Every item gets this same instance, so one set() changes the selection state seen by all
     * rows.
     */
    var select = ObservableInt(0)

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.corner_weight))
        setTitleSecondText(getString(R.string.unit))
        val items = ArrayList<UnitItemViewModel>()
        // Only indices 0 and 1 are read, so Constants.Units must hold at least two entries.
        for (i in 0..1) {
            val itemViewModel = UnitItemViewModel(this, Constants.Units[i], i, select)
            items.add(itemViewModel)
        }
        mDatas.set(items)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The selection is reloaded from the repository on every resume.
        select.set(repository.getUnit())
    }

    fun selectUnit(position: Int) {
        repository.setUnit(position)
        select.set(position)
    }
}

/*
 * Shows the add-device list. The view model owns the rows as one observable list, and the activity
 * copies every replacement of that list into a private RecyclerView adapter. Each row class maps
 * to its own layout, and all layouts bind through one variable, so a single adapter serves every
 * kind of row.
 */
package com.lorririx.app.model.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorririx.app.BR
import com.lorririx.app.R
import com.lorririx.app.databinding.SelectActivityDeviceBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.base.BaseItemViewModel

/**
 * 添加设备页：附近扫描到的设备和手动添加的设备类型在同一列表里，每种行用自己的布局。
 */
class SelectDeviceActivity : BaseActivity<SelectActivityDeviceBinding, SelectDeviceViewModel>() {

    private val adapter = Adapter()

    override fun getDataBinding(): SelectActivityDeviceBinding {
        // Each call creates a new view model rather than taking one from a provider.
        viewModel = SelectDeviceViewModel()
        return SelectActivityDeviceBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        binding.rvDevices.layoutManager = LinearLayoutManager(this)
        binding.rvDevices.adapter = adapter
        // The list is replaced as a whole whenever rows are added, so every change redraws it.
        viewModel.mListDatas.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter.setItems(viewModel.mListDatas.get())
            }
        })
        super.initData(extras)
        // Covers a list that was set before the callback existed; setting it twice only redraws.
        adapter.setItems(viewModel.mListDatas.get())
    }

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class Adapter : RecyclerView.Adapter<Holder>() {
        private var items: List<BaseItemViewModel<*>> = emptyList()

        fun setItems(list: List<BaseItemViewModel<*>>?) {
            items = list ?: emptyList()
            notifyDataSetChanged()
        }

        /**
         * The layout resource id itself serves as the view type, which is why onCreateViewHolder
         * can inflate viewType directly; any unmatched item falls back to the device-type row.
         */
        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is SelectSectionHeaderItemViewModel -> R.layout.select_section_header_item
            is SelectScanningHintItemViewModel -> R.layout.select_scanning_hint_item
            is SelectScanDeviceItemViewModel -> R.layout.select_scan_device_item
            else -> R.layout.select_device_item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Every row layout must declare a variable named viewModel, since all items are bound
            // under BR.viewModel.
            holder.binding.setVariable(BR.viewModel, items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }
}

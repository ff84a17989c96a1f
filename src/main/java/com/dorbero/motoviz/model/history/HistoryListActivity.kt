/*
 * Shows the saved history list for one result type taken from the launch extras, in a RecyclerView
 * whose adapter reads straight from viewModel.items. A tap toggles a row's selection in select
 * mode and otherwise opens its detail. A left swipe never removes a row; it slides the row's
 * foreground view to uncover rename and delete buttons. The view model asks for redraws through
 * onListChanged, which is hooked before reload runs so the first load reaches the adapter.
 */
package com.dorbero.motoviz.model.history

import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.R
import com.dorbero.motoviz.databinding.MvHistoryItemBinding
import com.dorbero.motoviz.databinding.MvHistoryListActivityBinding

/**
 * HISTORY 列表页。
 * - 单击 → 选择模式下切换选中，否则跳详情页
 * - 左滑 → 露出 RENAME / DELETE 按钮
 */
class HistoryListActivity : MotovizActivity<MvHistoryListActivityBinding, HistoryListViewModel>() {

    override fun getDataBinding(): MvHistoryListActivityBinding {
            viewModel = HistoryListViewModel()
            return MvHistoryListActivityBinding.inflate(layoutInflater)
        }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Missing extras or a missing key both give type 0.
        val type = (extras?.getInt("type", 0) ?: 0)
        viewModel.initType(type)
        val adapter = object : RecyclerView.Adapter<VH>() {
            override fun onCreateViewHolder(parent: ViewGroup, vt: Int): VH {
                val b = DataBindingUtil.inflate<MvHistoryItemBinding>(LayoutInflater.from(parent.context), R.layout.mv_history_item, parent, false)
                return VH(b)
            }
            // The count and rows are read live from viewModel.items, so every change to that list
            // needs a notify, which onListChanged supplies.
            override fun getItemCount(): Int = viewModel.items.size
            override fun onBindViewHolder(holder: VH, position: Int) {
                val item = viewModel.items[position]
                holder.b.item = item
                // A recycled holder may still carry the offset of a row that was swiped open, so
                // each bind closes it again.
                holder.b.foreground.translationX = 0f
                // 单击切换
                holder.b.foreground.setOnClickListener {
                    if (viewModel.selectMode.get()) viewModel.toggleSelect(item)
                    else viewModel.openDetail(item.id)
                }
                // Rename按钮 - 直接弹对话框
                holder.b.btnRename.setOnClickListener {
                    // The field starts with the current name, and its text is passed to rename as
                    // typed, with no trimming or empty check here.
                    val input = EditText(this@HistoryListActivity)
                    input.setText(item.name)
                    input.setTextColor(Color.BLACK)
                    input.setPadding(40, 30, 40, 30)
                    AlertDialog.Builder(this@HistoryListActivity)
                              .setTitle(com.lorririx.library.R.string.Rename)
                              .setView(input)
                              .setPositiveButton(com.lorririx.library.R.string.save) { _, _ ->
                        viewModel.rename(item.id, input.text.toString())
                    }.setNegativeButton(com.lorririx.library.R.string.Cancel, null).show()
                    // The row slides shut as soon as the dialog is shown, before the user picks
                    // save or cancel.
                    holder.b.foreground.animate().translationX(0f).setDuration(150).start()
                }
                // Delete按钮
                holder.b.btnDelete.setOnClickListener {
                    viewModel.delete(item.id)
                }
                holder.b.executePendingBindings()
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        viewModel.onListChanged = { adapter.notifyDataSetChanged() }

        val helper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Returning 0 turns swiping off while select mode is on, so a drag can't open a row
            // that is being selected.
            override fun getSwipeDirs(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int = if (viewModel.selectMode.get()) 0 else ItemTouchHelper.LEFT
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, t: RecyclerView.ViewHolder): Boolean = false
            override fun onSwiped(vh: RecyclerView.ViewHolder, dir: Int) {
                // Rebinding the swiped position resets its translation to 0 in onBindViewHolder,
                // so the row stays in the list.
                adapter.notifyItemChanged(vh.bindingAdapterPosition)
            }
            override fun onChildDraw(c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val fg = (vh as VH).b.foreground
                // Super is not called, so only this clamp moves the row; 144dp at density 3.0
                // gives -432 px, so a drag of -600 stops at -432 and any rightward drag stays at
                // 0.
                val maxDx = -resources.displayMetrics.density * 144  // 仅允许左滑露出 RENAME+DELETE 两按钮宽度
                fg.translationX = dX.coerceIn(maxDx, 0f)
            }
            override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
                val fg = (vh as VH).b.foreground
                val maxDx = -resources.displayMetrics.density * 144
                // On release the row snaps: past half the width (-216 px at density 3.0) it opens
                // fully to -432, and otherwise it closes to 0.
                if (fg.translationX < maxDx / 2) fg.animate().translationX(maxDx).setDuration(120).start()
                else fg.animate().translationX(0f).setDuration(120).start()
            }
        })
        helper.attachToRecyclerView(binding.recycler)
        // Called only after the adapter and onListChanged are in place, so the loaded items are
        // drawn.
        viewModel.reload()
    }

    class VH(val b: MvHistoryItemBinding) : RecyclerView.ViewHolder(b.root)
}

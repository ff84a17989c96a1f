/*
 * Drives a history list of two record kinds, chosen by `type`, by copying repository rows into
 * `items` and calling `onListChanged` whenever the UI must redraw. `selectMode` is a shared flag
 * that changes what taps do: outside it a tap opens a detail screen, inside it a tap toggles
 * selection for delete or compare. `initType` must run first, because it is the only path that
 * calls `registerNotify` and does the first load. Later reloads come from tab switches, deletions
 * and notification 5008.
 */
package com.dorbero.motoviz.model.history

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.databinding.ObservableBoolean

import com.dorbero.motoviz.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.ActivityManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryListViewModel : BaseViewModel<Repository>() {
    /** 0=motor, 1=roto */
    var type: Int = 0

    val isMotor = ObservableBoolean(true)
    val selectMode = ObservableBoolean(false)
    val items = ArrayList<HistoryItemUi>()
    var onListChanged: (() -> Unit)? = null

    /**
     * Entry point for the screen: stores the kind, syncs `isMotor` for binding, registers for
     * notifications through `call`, then loads the list.
     */
    fun initType(t: Int) {
        type = t
        isMotor.set(type == 0)
        registerNotify()
        reload()
    }

    /**
     * Leaves select mode before reloading, so the rebuilt items start unselected and outside
     * select mode.
     */
    private fun switchType(t: Int) {
        type = t
        isMotor.set(type == 0)
        selectMode.set(false)
        reload()
    }

    /**
     * Rebuilds `items` from scratch on every call, so any `selected` flags are lost. Each new item
     * copies the current `selectMode`, and `createdAt` is read as epoch milliseconds and shown as
     * day only in the default locale, for example 2024/03/05.
     */
    fun reload() {
        val fmt = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        items.clear()
        repository.loadHistory(type).forEach {
            items.add(HistoryItemUi(it.id, it.name, fmt.format(Date(it.createdAt)), selectMode = selectMode.get()))
        }
        onListChanged?.invoke()
    }

    /**
     * In select mode, back only leaves that mode and clears every item's flags in place without a
     * reload; otherwise it closes the screen.
     */
    val backClick = BindingCommand<Void>{
        if (selectMode.get()) {
            selectMode.set(false)
            items.forEach { it.selectMode = false; it.selected = false }
            onListChanged?.invoke()
        } else finish()
    }

    val motorTabClick = BindingCommand<Void>{ if (type != 0) switchType(0) }
    val rotoTabClick = BindingCommand<Void>{ if (type != 1) switchType(1) }

    val selectModeClick = BindingCommand<Void>{
        selectMode.set(true)
        items.forEach { it.selectMode = true; it.selected = false }
        onListChanged?.invoke()
    }

    /**
     * Needs at least one selected item. `selectMode` is cleared before `reload` so the rebuilt
     * rows come back in normal mode with the deleted ids gone.
     */
    val deleteSelectedClick = BindingCommand<Void> {
        val ids = items.filter { it.selected }.map { it.id }
        if (ids.isEmpty()) { toast(com.lorririx.library.R.string.please_choose_one); return@BindingCommand }
        ids.forEach { repository.deleteHistory(it) }
        selectMode.set(false)
        reload()
    }

    /**
     * Allows two to five selected items: one selected shows a toast, six shows the limit dialog,
     * and three opens the compare screen with the ids and the current `type`.
     */
    val compareClick = BindingCommand<Void> {
        val ids = items.filter { it.selected }.map { it.id }
        if (ids.size < 2) { toast(com.lorririx.library.R.string.please_choose_one); return@BindingCommand }
        if (ids.size > 5) { showCompareLimit(); return@BindingCommand }
        val bundle = Bundle().apply {
            putLongArray("ids", ids.toLongArray())
            putInt("type", type)
        }
        startActivity(HistoryCompareActivity::class.java, bundle)
    }

    fun rename(id: Long, name: String) { repository.renameHistory(id, name) }
    fun delete(id: Long) { repository.deleteHistory(id) }

    /**
     * Ignored in select mode, where `toggleSelect` handles taps instead; the two methods act in
     * opposite modes.
     */
    fun openDetail(id: Long) {
        if (selectMode.get()) return
        val bundle = Bundle().apply {
            putLong("id", id)
            putInt("type", type)
        }
        startActivity(HistoryDetailActivity::class.java, bundle)
    }

    fun toggleSelect(item: HistoryItemUi) {
        if (!selectMode.get()) return
        item.selected = !item.selected
        onListChanged?.invoke()
    }

    /**
     * Does nothing when there is no current activity. The dialog is 78% of the screen width, so
     * 1080 px gives 842 px, and its OK button only dismisses it.
     */
    private fun showCompareLimit() {
        val activity = ActivityManager.getInstance().currentActivity ?: return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(activity).inflate(com.dorbero.motoviz.R.layout.mv_dialog_alert, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.78).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        view.findViewById<TextView>(com.dorbero.motoviz.R.id.tvTitle).text = getString(com.lorririx.library.R.string.alert_title)
        view.findViewById<TextView>(com.dorbero.motoviz.R.id.tvMsg).text = getString(com.lorririx.library.R.string.compare_max_5)
        view.findViewById<TextView>(com.dorbero.motoviz.R.id.btnOk).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Any other notification id is ignored.
     */
    override fun call(notifyId: Int) {
        if (notifyId == 5008) reload()
    }
}

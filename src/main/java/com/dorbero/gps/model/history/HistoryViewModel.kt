/*
 * Drives the history screen for the current device: it asks the repository for the history list
 * after fixed delays, rebuilds mDatas from the stored records on resume or when notification 19
 * arrives, and runs a delete mode toggled from the toolbar's right text. Every row shares the
 * isDel flag, so switching mode reaches all rows at once. delHistory then removes the rows whose
 * own isDel is set from both the repository and the list.
 */
package com.dorbero.gps.model.history

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gps.bean.Device
import com.dorbero.gps.bean.HistoryData
import com.dorbero.gps.config.Constants
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.base.SingleLiveData

class HistoryViewModel : ToolbarViewModel() {
    var count: Int = 0

    val moreDialog = SingleLiveData<HistoryItemViewModel>()
    val delDialog = SingleLiveData<Void>()
    val loadDialog = SingleLiveData<Boolean>()
    var layoutId = com.dorbero.gps.R.layout.history_item
    var mDatas = ObservableField<ArrayList<HistoryItemViewModel>>(ArrayList())
    /**
     * Filled by delData as rows are checked or unchecked; only its size is read, to pick the
     * right-hand label.
     */
    var delDatas = ArrayList<HistoryItemViewModel>()
    private val isDel = ObservableBoolean()

    fun isDel(): ObservableBoolean {
        return isDel
    }

    override fun initData() {
        super.initData()
        count = 0
        // Cleared here and checked after 6000 ms: if nothing has set it to true by then, a second
        // request is sent.
        Constants.IS_START_LOADING = false
        setTitleText(getString(com.lorririx.library.R.string.Historical_achievements))
        setRightText(getString(com.lorririx.library.R.string.admin))
        // Timeline when Bluetooth is enabled: the first request goes out at 2000 ms. At 6000 ms
        // either the progress is dismissed, or, if loading has not started, a second request goes
        // out at 8000 ms and the progress is dismissed then. Nothing is requested while Bluetooth
        // is off.
        if (BleUtil.getInstance().isEnable()) {
            showProgress()
            delay({
                getHistoryList()
            }, 2000L)
            delay({
                if (!Constants.IS_START_LOADING) {
                    delay({
                        getHistoryList()
                        dismissProgress()
                        Log.e("GET_HISTORY_LIST", "2*5000")
                    }, 2000L)
                    Log.e("GET_HISTORY_LIST", "1*5000")
                } else {
                    dismissProgress()
                }
            }, 6000L)
        }
    }

    fun getHistoryList() {
        if (repository.curDevice != null) {
            // The device's temporary history counter is zeroed before each request; with no
            // current device nothing is requested.
            repository.curDevice.tempHistoryCount = 0
            repository.getHistoryList(repository.curDevice)
        }
    }

    fun notifyHistorys() {
        // Without a current device the screen closes instead of showing an empty list.
        val curDevice: Device = repository.curDevice ?: run{
            finish()
            return
        }
        var historys = repository.getHistorys(curDevice)
        val datas = ArrayList<HistoryItemViewModel>()
        for (history in historys) {
            // Records whose isShow parses as true (case-insensitive "true") are left out; null,
            // empty or any other value keeps the record.
            if (!TextUtils.isEmpty(history.isShow) && history.isShow!!.toBoolean()) continue
            // Every row gets the same isDel flag object, so toggling delete mode updates all rows.
            datas.add(HistoryItemViewModel(this, history, isDel))
        }
        mDatas.set(datas)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Registering here and unregistering in onStop limits call() to the time between resume
        // and stop. The list is rebuilt on each resume to catch changes made while stopped.
        registerNotify()
        notifyHistorys()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // history list received
            19 -> {
                // Rebuilds the rows with the same filter as notifyHistorys.
                var historys = repository.getHistorys(repository.curDevice)
                val datas = ArrayList<HistoryItemViewModel>()
                for (history in historys) {
                    if (!TextUtils.isEmpty(history.isShow) && history.isShow!!.toBoolean()) continue
                    datas.add(HistoryItemViewModel(this, history, isDel))
                }
                mDatas.set(datas)
            }
            // show loading dialog
            25 -> runMain { loadDialog.setValue(true) }

            // hide loading dialog
            32 -> runMain { loadDialog.setValue(false) }

        }
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // Leaving delete mode restores the label and, if any row is marked, fires delDialog; the
        // deletion itself is done in delHistory. Entering delete mode switches the label to
        // delete. Either way isDel is flipped last, so the check here sees the old mode.
        if (isDel.get()) {
            setRightText(getString(com.lorririx.library.R.string.admin))
            val datas = mDatas.get()
            var list = ArrayList<HistoryData>()
            val removers = ArrayList<HistoryItemViewModel>()
            if (datas != null && datas.size != 0) {
                for (model in datas) {
                    if (model.isDel) {
                        removers.add(model)
                        list.add(model.data)
                    }
                }
            }
            if (list.size != 0) {
                delDialog.call()
            }
        } else setRightText(getString(com.lorririx.library.R.string.delete))
        isDel.set(!isDel.get())
    }

    /**
     * The parameter isDel shadows the field, so the mode flag is read as this.isDel. Example: in
     * delete mode, checking one row and then unchecking it empties delDatas, so the label changes
     * from delete to Cancel.
     */
    fun delData(data: HistoryItemViewModel, isDel: Boolean) {
        if (isDel) {
            delDatas.add(data)
        } else {
            delDatas.remove(data)
        }
        if (delDatas.size == 0 && this.isDel.get()) {
            setRightText(getString(com.lorririx.library.R.string.Cancel))
        } else setRightText(getString(com.lorririx.library.R.string.delete))
    }

    fun rename(bean: HistoryData) {
        // Saving through insertHistorys and then calling notifyChange on the bean refreshes bound
        // views with the new name.
        repository.insertHistorys(bean)
        bean.notifyChange()
    }

    /**
     * Picks rows by their own isDel flag, not by delDatas.
     */
    fun delHistory() {
        val datas = mDatas.get()
        var list = ArrayList<HistoryData>()
        val removers = ArrayList<HistoryItemViewModel>()
        if (datas != null && datas.size != 0) {
            for (model in datas) {
                if (model.isDel) {
                    removers.add(model)
                    list.add(model.data)
                }
            }
        }
        if (list.size != 0) {
            repository.deleteHistory(list)
            // The list inside mDatas is changed in place, so the field keeps the same reference
            // and notifyChange is needed to make bindings redraw.
            mDatas.get()!!.removeAll(removers)
            mDatas.notifyChange()
        }
    }
}

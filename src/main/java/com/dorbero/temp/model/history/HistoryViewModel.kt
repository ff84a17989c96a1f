/*
 * View model for the history screen. It asks the repository to load the current device's history.
 * It then builds visible rows from the stored records, skipping any whose isShow text parses as
 * true. Repository notifications drive the progress indicator and list refreshes. The subscription
 * lives from onResume to onStop, and the background flag flips between onResume and onPause.
 * Rename and delete requests from the activity are written to the repository before the list is
 * rebuilt.
 */
package com.dorbero.temp.model.history

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.temp.bean.HistoryData
import com.dorbero.temp.config.Constants
import com.dorbero.temp.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.base.SingleLiveData
import java.io.File
import java.util.ArrayList

class HistoryViewModel() : ToolbarViewModel() {
    /**
     * Single-shot events the activity observes to open the rename and delete dialogs.
     */
    val moreDialog : SingleLiveData<HistoryItemViewModel> = SingleLiveData()
    val delDialog : SingleLiveData<Int> = SingleLiveData()


    var layoutId = com.dorbero.temp.R.layout.t_history_item
    var mDatas: ObservableField<ArrayList<HistoryItemViewModel>> = ObservableField(ArrayList())
    var count = 0

    override fun initData() {
        super.initData()
        count = 0
        Constants.IS_START_LOADING = false
        setTitleText(getString(com.lorririx.library.R.string.historic_records))
        // Loading starts only when Bluetooth is enabled; otherwise only the records already stored
        // are shown on resume.
        if (BleUtil.getInstance().isEnable) {
            showShortProgress()
            getHistoryList()
        }
    }

    /**获取历史记录列表*/
     fun getHistoryList() {
        // Resets the device's history counter before requesting, so the new load counts from zero.
        if (repository.curDevice != null) {
            repository.curDevice.setTempHistoryCount(0)
            repository.getHistoryList(repository.curDevice)
        }
    }

    fun notifyHistorys() {
        val device = repository.curDevice
        // With no current device there is nothing to show, so the screen closes.
        if (device == null) {
            finish()
            return
        }
        val historys = repository.getHistorys(device)
        val list = ArrayList<HistoryItemViewModel>()
        val size = historys.size
        // Index is list.size, not i, so kept rows are numbered densely: records [hidden, x, y]
        // give x index 0 and y index 1.
        for (i in 0 until size) {
            if (!TextUtils.isEmpty(historys[i].isShow) && java.lang.Boolean.parseBoolean(historys[i].isShow)) {
                continue
            }
            list.add(HistoryItemViewModel(this,historys[i],list.size))
        }
        // The list is replaced as a whole so bindings notice the change.
        mDatas.set(list)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Subscribes before refreshing so that no notification sent after the refresh is missed.
        registerNotify()
        notifyHistorys()
        repository.isBackground(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        repository.isBackground(true)
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            16 -> {
                // Progress changes are posted to the main thread because notifications may arrive
                // on another thread.
                runMain {
                    dismissProgress()
                }
            }
            24 -> {
                runMain {
                    showShortProgress()
                }
            }
            // Rebuilds the rows with the same filter and dense numbering as notifyHistorys.
            5 -> {
                val historys = repository.getHistorys(repository.curDevice)
                val list = ArrayList<HistoryItemViewModel>()
                val size = historys.size
                for (i in 0 until size) {
                    if (!TextUtils.isEmpty(historys[i].isShow) && java.lang.Boolean.parseBoolean(historys[i].isShow)) {
                        continue
                    }
                    list.add(HistoryItemViewModel(this,historys[i],list.size))
                }
                mDatas.set(list)
            }
        }
    }

    /**
     * Saves the edited record, then notifies bindings so the row shows the new name.
     */
    fun rename(bean: HistoryData){
        repository.insertHistorys(bean)
        bean.notifyChange()
    }

    fun delHistory(positon: Int){
        var list = mDatas.get()
        var delete = ArrayList<HistoryData>()
        var remove = ArrayList<HistoryItemViewModel>()
        // Returns without action for an empty list or an index past its end, for example index 3
        // with three rows.
        if (list == null || list.size == 0 || list.size<=positon) return
        remove.add(list[positon])
        delete.add(list[positon].data)
        if (delete.size != 0) {
            repository.deleteHistory(delete)
            mDatas.get()!!.removeAll(remove)
            // Reloads from the repository, which also renumbers the remaining rows' indices.
            notifyHistorys()
        }
    }

    /**
     * Does nothing for a null file. The authority is the package name plus ".fileprovider", and
     * the read grant lets the receiving app open the shared URI.
     */
    fun shareFile(file: File?, type: String) {
        if (file != null) {
            val intent = Intent(Intent.ACTION_SEND)
            val uri = FileProvider.getUriForFile(application, application.packageName + ".fileprovider", file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = type
            startActivity(intent)
        }
    }
}

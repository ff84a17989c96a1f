/*
 * Holds the history page state. It loads the current device's history into mHistoryData, then
 * rebuilds mDatas with one HistoryItemViewModel per entry whenever the data or mode changes. isDel
 * marks select mode, and editStatus swaps the toolbar controls to match. Row commands come back as
 * showEscDialog, updateNameDialog and delDialog, which either emit one-shot events to the activity
 * or delete through the repository. Single deletes and renames refresh after 500 ms, while bulk
 * delete refreshes at once.
 */
package com.dorbero.fesclink.model.history

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.bean.HistoryData
import com.dorbero.fesclink.data.Repository
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.AppUtil

class HistoryViewModel() : ToolbarViewModel() {
    /**
     * This is lateinit. getHistoryList in initData must run before any method here reads it, or
     * the access throws.
     */
    lateinit var mHistoryData: ArrayList<HistoryData>
    var device: ObservableField<Device> = ObservableField<Device>()
    var moreDialog = SingleLiveData<HistoryData>()
    var escDialog = SingleLiveData<HistoryData>()
    var layoutId = com.dorbero.fesclink.R.layout.f_history_item
    var isDel: ObservableBoolean = ObservableBoolean()
    var mDatas: ObservableField<ArrayList<HistoryItemViewModel>> =
        ObservableField<ArrayList<HistoryItemViewModel>>(ArrayList<HistoryItemViewModel>())
    override fun initData() {
        super.initData()
        // device must be set first, because getHistoryList reads device.get()!!.developedByMyself.
        device.set(repository.getCurDevice())
        getHistoryList()
        setTitleText(getString(R.string.esc_seting_profiles))
        setRightText(getString(R.string.select))
        isDel.set(false)
        editStatus()
        notifyHistorys(false, false)
        // This registration is paired with the one in onResume and with unRegisterNotify in onStop
        // and onDestroy.
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(message: Int) {
        super.call(message)
        // 122: setting succeeded, 123: setting failed
        if (message == 122) {
            // Both outcomes clear AppUtil.sIsSendSuccess on the main thread and dismiss the
            // progress started by the activity's send action.
            runMain {
                AppUtil.sIsSendSuccess = false
                toast(R.string.setting_successfully)
                dismissProgress()
            }
        } else if (message == 123) {
            runMain {
                AppUtil.sIsSendSuccess = false
                toast(R.string.paramter_mismatch)
                dismissProgress()
            }
        }
    }

    override fun leftTvOnClick() {
        super.leftTvOnClick()
        isDel.set(false)
        editStatus()
        notifyHistorys(false, false)
    }

    /**
     * Entering select mode shows every row unchecked. An empty list never enters select mode.
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        if (mHistoryData.size != 0) {
            isDel.set(true)
            editStatus()
            //全部未选中状态
            notifyHistorys(false, true)
        }
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if (mHistoryData.size != 0) {
            //全部选中状态
            notifyHistorys(true, true)
        }
    }

    /**
     * Splits the rows by isCheck. Checked entries are deleted in one repository call and unchecked
     * ones become the new mHistoryData. For example, three rows with only the middle one checked
     * delete one entry and keep two.
     */
    override fun rightIconOnClick1() {
        super.rightIconOnClick1()
        val datas = mDatas.get()
        if (datas == null || datas.size == 0) return
        val yesDatas: ArrayList<HistoryData> = ArrayList()
        val noDatas: ArrayList<HistoryData> = ArrayList()
        val size = datas.size
        for (i in 0 until size) {
            Log.e(
                "rightIconOnClick1",
                "  name:" + datas[i].name.get() + "  " + datas[i].isCheck.get()
            )
            if (datas[i].isCheck.get()) {
                yesDatas.add(datas[i].data)
            } else {
                noDatas.add(datas[i].data)
            }
        }
        if (yesDatas.size > 0) {
            toast(R.string.setting_successfully)
            (repository as Repository).delEscHistoryData(yesDatas)
            showProgress()
            delay({ dismissProgress() }, 500)
        }
        // The list is replaced even when nothing was checked, which keeps every entry and just
        // leaves select mode.
        mHistoryData = noDatas
        notifyHistorys(false, false)
        isDel.set(false)
        editStatus()
    }

    //获取新数据
    fun getHistoryList(){
        val datas = repository.getEscHistoryData(device.get()!!.developedByMyself)
        // Stored as an ArrayList so that delDialog can call removeAt and rightIconOnClick1 can
        // replace the list.
        this.mHistoryData = datas as ArrayList<HistoryData>
    }

    //按选中状态刷新列表
    fun notifyHistorys(isAll: Boolean, isEditStatus: Boolean) {
        // Each item's position is itemViewModels.size before it is added, i.e. its index. That
        // matches the mHistoryData index used by delDialog and updateNameDialog.
        if (mHistoryData.size > 0) {
            val itemViewModels: ArrayList<HistoryItemViewModel> =
                ArrayList<HistoryItemViewModel>()
            val size = this.mHistoryData.size
            for (i in 0 until size) {
                val itemData = mHistoryData.get(i)
                val itemViewModel: HistoryItemViewModel =
                    HistoryItemViewModel(
                        this@HistoryViewModel,
                        itemData,
                        itemViewModels.size,
                        isEditStatus,
                        isAll
                    )
                itemViewModels.add(itemViewModel)
            }
            // An empty history still sets a fresh empty list, so the bound view clears.
            mDatas.set(itemViewModels)
        } else {
            val itemViewModels: ArrayList<HistoryItemViewModel> =
                ArrayList<HistoryItemViewModel>()
            mDatas.set(itemViewModels)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    //重命名操作
    fun rename(itemViewModel: HistoryData) {
        showProgress()
        (
                repository as Repository).updateEscHistoryData(itemViewModel)
        // The position was set by updateNameDialog. The bounds check skips the local update if the
        // list has since shrunk.
        if (mHistoryData.size > itemViewModel.position) {
            mHistoryData[itemViewModel.position]!!.name = itemViewModel.name
        }
        // The refresh waits 500 ms, and it also resets the page to normal mode with all rows
        // unchecked.
        delay({
            toast(R.string.setting_successfully)
            dismissProgress()
            notifyHistorys(false, false)
            isDel.set(false)
            editStatus()
        }, 500)

    }

    fun showEscDialog(data: HistoryData) {
        escDialog.setValue(data)
    }

    /**
     * In select mode, the left text (leftTvOnClick, which exits the mode) and the right icon
     * (select all) replace the left icon and the right text.
     */
    fun editStatus() {
        if (isDel.get()) {
            setLeftIconVisible(View.GONE)
            setLeftTvVisible(View.VISIBLE)
            setRightIconVisible(View.VISIBLE)
            setRightTextVisible(View.GONE)
        } else {
            setLeftIconVisible(View.VISIBLE)
            setLeftTvVisible(View.GONE)
            setRightIconVisible(View.GONE)
            setRightTextVisible(View.VISIBLE)
        }
    }

    //删除单个数据
    fun delDialog(position: Int){
        // Out-of-range positions are ignored. The row leaves mHistoryData only inside the delayed
        // block, so the list shows it for another 500 ms.
        if (mHistoryData.size > position) {
            repository.delEscHistoryData(mHistoryData.get(position))
            showProgress()
            delay({
                toast(R.string.setting_successfully)
                dismissProgress()
                mHistoryData.removeAt(position)
                notifyHistorys(false, false)
                isDel.set(false)
                editStatus()

            }, 500)

        }

    }

    //重命名事件
    fun updateNameDialog(
        position: Int,
        itemViewModel: HistoryData
    ) {
        // The position is stored on the HistoryData itself, so rename can later find the same
        // entry in mHistoryData.
        if (mHistoryData.size > position) {
            itemViewModel.position = position
            moreDialog.setValue(itemViewModel)
        }
    }


}

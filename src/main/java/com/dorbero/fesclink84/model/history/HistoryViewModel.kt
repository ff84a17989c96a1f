/*
 * Backs a history list screen and pushes up to two saved curves to the current device one at a
 * time. The history list is read from the repository into mHistoryData, and each entry is wrapped
 * in a HistoryItemViewModel inside mDatas, which notifyHistorys rebuilds in full after every
 * change. The isDel flag switches between browse and selection mode, and editStatus swaps the
 * toolbar controls to match. Delete and rename call the repository, then refresh the list after a
 * 500 ms delay. For curves, prepareCurvesForDevice fills two pending slots, and each success
 * notification sends the next curve until both slots are empty.
 */
package com.dorbero.fesclink84.model.history

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.bean.HistoryData
import com.dorbero.fesclink84.bean.SettingData
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.AppUtil

class HistoryViewModel: ToolbarViewModel() {
    var device:ObservableField<Device> = ObservableField()
    /**
     * Set by getHistoryList during initData. Reading it earlier throws
     * UninitializedPropertyAccessException. Batch deletion later replaces it with a new list of
     * the unselected entries.
     */
    lateinit var mHistoryData: ArrayList<HistoryData>
    var moreDialog: SingleLiveData<HistoryData> = SingleLiveData()
    var escDialog: SingleLiveData<HistoryData> = SingleLiveData()
    var layoutId=com.dorbero.fesclink84.R.layout.f84_history_item
    var isDel:ObservableBoolean= ObservableBoolean()
    /**
     * Replaced with a new list on each notifyHistorys call rather than edited in place, so
     * observers see a new value every time.
     */
    var mDatas: ObservableField<ArrayList<HistoryItemViewModel>> = ObservableField(ArrayList())
    // 暂存曲线数据，用于自定义曲线设置
    private var pendingThrottleCurve: CurveData? = null
    /**
     * Each slot holds at most one curve, and a slot is cleared as soon as its curve is sent.
     */
    private var pendingBrakeCurve: CurveData? = null

    /**
     * prepareCurvesForDevice uses curveType 1 for the throttle curve and 2 for the brake curve.
     * The order of the fields matters because sendNextCurve destructures them by position.
     */
    data class CurveData(val curveType: Int, val xArr: List<Int>, val yArr: List<Int>)

    override fun initData() {
        super.initData()
        device.set(repository.curDevice)
        getHistoryList()
        setTitleText(getString(R.string.esc_seting_profiles))
        setRightText(getString(R.string.select))
        isDel.set(false)
        editStatus()
        notifyHistorys(isAll = false, isEditStatus = false)
        /**
         * Listeners are registered here and again in onResume, and unregistered in onStop and
         * onDestroy.
         */
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Notifications 122 and 136 both advance the queue by one curve.
            122 -> {
                runMain {
                    sendNextCurve()
                }
            }
            123 -> {
                // 设置失败回调
                runMain {
                    AppUtil.sIsSendSuccess = false
                    toast(R.string.setting_failed)
                    dismissProgress()
                    clearPendingCurves()
                }
            }
            136 -> {
                runMain {
                    sendNextCurve()
                }
            }
            137 -> {
                // 设置失败回调
                runMain {
                    toast(R.string.setting_failed)
                    dismissProgress()
                    clearPendingCurves()
                }
            }
        }
    }

    /**
     * 发送下一条曲线数据
     */
    private fun sendNextCurve() {
        // When there is no device, the queue ends through finishSetting, which shows the success
        // toast.
        val dev = device.get() ?: run {
            finishSetting()
            return
        }

        // 优先发送油门曲线
        pendingThrottleCurve?.let { curve ->
            val (curveType, xArr, yArr) = curve
            // Only one curve is sent per call, and then the method returns, so the next curve
            // waits for the next success notification. For example, with both slots filled: the
            // first callback sends the throttle curve, the second sends the brake curve, and the
            // third calls finishSetting.
            repository?.setCurve(dev, curveType, xArr, yArr)
            pendingThrottleCurve = null
            return
        }

        // 再发送刹车曲线
        pendingBrakeCurve?.let { curve ->
            val (curveType, xArr, yArr) = curve
            repository?.setCurve(dev, curveType, xArr, yArr)
            pendingBrakeCurve = null
            return
        }

        // 所有曲线发送完成
        finishSetting()
    }

    /**
     * 完成设置
     */
    private fun finishSetting() {
        AppUtil.sIsSendSuccess = false
        toast(R.string.setting_successfully)
        dismissProgress()
    }

    /**
     * 清除所有暂存的曲线数据
     */
    private fun clearPendingCurves() {
        pendingThrottleCurve = null
        pendingBrakeCurve = null
    }

    /**
     * 准备要发送的曲线数据
     */
    fun prepareCurvesForDevice(settingData: SettingData) {
        // 准备油门曲线
        pendingThrottleCurve = if (settingData.throttleCurveX != null && settingData.throttleCurveY != null) {
            // A curve is queued only when both its X and Y lists are present. If either is
            // missing, that slot is set to null and the curve is skipped.
            CurveData(1, settingData.throttleCurveX!!, settingData.throttleCurveY!!)
        } else {
            null
        }

        // 准备刹车曲线
        pendingBrakeCurve = if (settingData.brakeCurveX != null && settingData.brakeCurveY != null) {
            CurveData(2, settingData.brakeCurveX!!, settingData.brakeCurveY!!)
        } else {
            null
        }
    }


    override fun leftTvOnClick() {
        super.leftTvOnClick()
        isDel.set(false)
        editStatus()
        notifyHistorys(isAll = false, isEditStatus = false)
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // Selection mode is entered only when there is at least one history entry.
        if (mHistoryData.size!=0){
            isDel.set(true)
            editStatus()
            notifyHistorys(isAll = false, isEditStatus = true)
        }


    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if (mHistoryData.size!=0){
            // Rebuilds every item with isAll set to true while staying in selection mode.
            notifyHistorys(isAll = true, isEditStatus = true)
        }

    }

    override fun rightIconOnClick1() {
        super.rightIconOnClick1()
        // Sorts the items by their isCheck flag into selected entries, which are deleted, and
        // unselected entries, which are kept.
        if (mDatas.get()!=null && mDatas.get()!!.size != 0) {
            val selects = ArrayList<HistoryData>()
            val unselect=ArrayList<HistoryData>()
            for (i in 0 until mDatas.get()!!.size) {
                Log.e("rightIconOnClick1","  name:"+mDatas.get()!![i].name.get()+"  "+mDatas.get()!![i].isCheck.get())
                if (mDatas.get()!![i].isCheck.get()) {
                    selects.add(mDatas.get()!![i].data)
                }else{
                    unselect.add(mDatas.get()!![i].data)
                }
            }
            // The success toast is shown before the repository delete, and the progress indicator
            // is hidden after 500 ms.
            if (selects.size>0) {
                toast(R.string.setting_successfully)
                repository.delEscHistoryData(selects)
                showProgress()
                delay({
                    dismissProgress()
                }, 500)
            }
            // The local list keeps only the unselected entries, and the screen leaves selection
            // mode even when nothing was selected.
            mHistoryData=unselect
            notifyHistorys(false, false)
            isDel.set(false)
            editStatus()
        }
    }

    fun getHistoryList() {
        // This cast only succeeds if the repository returns an ArrayList at runtime.
        mHistoryData = repository.escHistoryData as ArrayList<HistoryData>

    }
    fun notifyHistorys(isAll:Boolean,isEditStatus:Boolean) {
        if (mHistoryData.size>0) {
            val viewModels = ArrayList<HistoryItemViewModel>()
            for (i in mHistoryData.indices) {
                val currentData=mHistoryData[i]
                // viewModels.size equals i at this point, so each item receives its own index in
                // the list.
                val itemViewModel = HistoryItemViewModel(this, currentData, viewModels.size, isEditStatus, isAll)
                viewModels.add(itemViewModel)
            }
            mDatas.set(viewModels)
        }else{
            val itemViewModel = ArrayList<HistoryItemViewModel>()
            mDatas.set(itemViewModel)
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

    fun rename(historyData: HistoryData) {
        showProgress()
        repository.updateEscHistoryData(historyData)
        // The index check uses the position stored by updateNameDialog, so an index that is out of
        // range only skips the local rename.
        if(mHistoryData.size>historyData.position){
            mHistoryData[historyData.position].name=historyData.name
        }
        delay({
            toast(R.string.setting_successfully)
            dismissProgress()
            notifyHistorys(false, false)
            isDel.set(false)
            editStatus()
        }, 500)

    }

    fun showEscDialog(data:HistoryData) {
        escDialog.value=data

    }


    /**
     * In selection mode the left text and right icon are shown and the left icon and right text
     * are hidden. Outside selection mode the reverse holds.
     */
    fun editStatus() {
        if (isDel.get()) {
            setLeftIconVisible(View.GONE)
            setLeftTvVisible(View.VISIBLE)
            setRightIconVisible(View.VISIBLE)
            setRightTextVisible(View.GONE)

        }else{
            setLeftIconVisible(View.VISIBLE)
            setLeftTvVisible(View.GONE)
            setRightIconVisible(View.GONE)
            setRightTextVisible(View.VISIBLE)

        }
    }

    fun delDialog(position:Int) {
        if(mHistoryData.size>position){
            // The local entry is removed only after the 500 ms delay, so this index must still
            // point to the same entry at that time.
            repository.delEscHistoryData(mHistoryData[position])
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

    fun updateNameDialog(position:Int,historyData:HistoryData) {
        if(mHistoryData.size>position){
            // The index is stored on the data so that rename can find the local entry again.
            historyData.position=position
            moreDialog.value=historyData
        }
    }


}

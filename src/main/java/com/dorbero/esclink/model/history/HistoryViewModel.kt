/*
 * Runs the history list page. mHistoryData holds the records read from Repository, and
 * notifyHistorys rebuilds the row list mDatas from it. isDel switches between browse mode and
 * select mode. editStatus swaps the toolbar controls to match, and each mode change is followed by
 * a rebuild so rows get the new edit flag. Taps on rows come back through showEscDialog,
 * updateNameDialog and delDialog. Dialogs are raised in the activity through the one-shot
 * moreDialog and escDialog events. Notifications are registered in initData and onResume and
 * unregistered in onStop and onDestroy.
 */
package com.dorbero.esclink.model.history

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.esclink.bean.Device
import com.dorbero.esclink.bean.HistoryData
import com.dorbero.esclink.data.Repository
import com.dorbero.esclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.AppUtil

//历史记录
class HistoryViewModel : ToolbarViewModel() {
    var device: ObservableField<Device> = ObservableField<Device>()
    var moreDialog: SingleLiveData<HistoryData> = SingleLiveData<HistoryData>()
    var escDialog =
        SingleLiveData<HistoryData>()
    var layoutId = com.dorbero.esclink.R.layout.e_history_item
    var isDel = ObservableBoolean()
    var mDatas: ObservableField<ArrayList<HistoryItemViewModel>> =
        ObservableField<ArrayList<HistoryItemViewModel>>(ArrayList<HistoryItemViewModel>())
    /**
     * Filled by getHistoryList during initData; the toolbar handlers read it, so they rely on
     * initData having run.
     */
    lateinit var mHistoryData: ArrayList<HistoryData>
    override fun initData() {
        super.initData()
        // The device is captured once; the activity's apply and edit actions modify this same
        // object.
        device.set(repository.curDevice)
        getHistoryList()
        setTitleText(getString(R.string.esc_seting_profiles))
        setRightText(getString(R.string.select))
        isDel.set(false)
        editStatus()
        notifyHistorys(false,false)
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when(notifyId){
            // Notification 20 clears AppUtil.sIsSendSuccess, reports success, hides the progress
            // and closes the page, all on the main thread.
            20 -> {
                runMain {
                    AppUtil.sIsSendSuccess=false
                    toast(R.string.setting_successfully)
                    dismissProgress()
                    finish()
                }
            }
        }
    }

    /**
     * The left text leaves select mode: back to browse mode with every row unchecked.
     */
    override fun leftTvOnClick() {
        super.leftTvOnClick()
        isDel.set(false)
        editStatus()
        notifyHistorys(false,false)
    }

    /**
     * Select mode is not entered for an empty list.
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        if(mHistoryData.size!=0) {
            isDel.set(true)
            editStatus()
            notifyHistorys(false,true)
        }
    }

    /**
     * Select all rebuilds the rows in edit mode with every row checked.
     */
    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if(mHistoryData.size!=0) {
            notifyHistorys(true,true)
        }
    }

    override fun rightIconOnClick1() {
        super.rightIconOnClick1()
        // Rows are split by checked state. Checked records are deleted in the repository and the
        // rest become the new mHistoryData. For example, rows A, B, C with B checked delete B and
        // leave [A, C]. Whenever rows exist, the page returns to browse mode, even if none was
        // checked.
        if(mDatas.get()!=null&&mDatas.get()!!.size!=0){
            val delData = ArrayList<HistoryData>()
            val datas = java.util.ArrayList<HistoryData>()
            for (i in mDatas.get()!!.indices){
                Log.e("rightIconOnClick1","  name:"+mDatas.get()!![i].name.get()+"  "+mDatas.get()!![i].isCheck.get())
                if(mDatas.get()!![i].isCheck.get()){
                    delData.add(mDatas.get()!![i].data)
                }else{
                    datas.add(mDatas.get()!![i].data)
                }
            }

            if(delData.size>0){
                // The toast and progress do not wait on the repository call; the progress is
                // hidden after 500 ms.
                toast(R.string.setting_successfully)
                (repository as Repository).delEscHistoryData(delData)
                showProgress()
                delay({
                    dismissProgress()
                }, 500)
            }
            mHistoryData=datas
            notifyHistorys(false,false)
            isDel.set(false)
            editStatus()
        }
    }

    fun getHistoryList() {
        mHistoryData = (repository as Repository).getEscHistoryData() as ArrayList<HistoryData>
    }

    /**
     * Rows are recreated from scratch, so earlier checks are lost. Each row gets its index in
     * mHistoryData as position, which rename and delete use to find the record again. An empty
     * list yields an empty row list.
     */
    fun notifyHistorys(isAll:Boolean,isEditStatus:Boolean): Unit {
        if(mHistoryData.size>0){
            val array = ArrayList<HistoryItemViewModel>()
            for (i in mHistoryData.indices) {
                val item = mHistoryData[i]
                array.add(HistoryItemViewModel(this,item,array.size,isEditStatus,isAll))
            }
            mDatas.set(array)
        }else{
            val array = ArrayList<HistoryItemViewModel>()
            mDatas.set(array)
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

    /**
     * The repository update runs at once. The in-memory record at that position takes the new name
     * if the position is in range. The refresh and toast follow 500 ms later.
     */
    fun rename(historyData: HistoryData) {
        showProgress()
        (repository as Repository).updateEscHistoryData(historyData)
        if(mHistoryData.size>historyData.position){
            mHistoryData[historyData.position].name=historyData.name
        }
        delay({
            toast(R.string.setting_successfully)
            dismissProgress()
            notifyHistorys(false,false)
            isDel.set(false)
            editStatus()
        }, 500)
    }


    fun showEscDialog(data: HistoryData) {
        escDialog.setValue(data)
    }

    /**
     * Select mode shows the left text and right icon; browse mode shows the left icon and right
     * text.
     */
    fun editStatus(): Unit {
        if(isDel.get()){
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

    /**
     * The repository delete runs now. The record leaves mHistoryData only inside the 500 ms delay,
     * so position is applied to the list at that later time.
     */
    fun delDialog(position: Int) {
       if(mHistoryData.size>position){
           (repository as Repository).delEscHistoryData(mHistoryData[position])
           showProgress()
           delay({
               toast(R.string.setting_successfully)
               dismissProgress()
               mHistoryData.removeAt(position)
               notifyHistorys(false,false)
               isDel.set(false)
               editStatus()
           }, 500)
       }
    }

    /**
     * Out-of-range positions are ignored. Otherwise the position is stored on the record so rename
     * can locate it after the dialog closes.
     */
    fun updateNameDialog(position: Int, historyData: HistoryData) {
        if(mHistoryData.size>position){
            historyData.position=position
            moreDialog.setValue(historyData)
        }
    }
}

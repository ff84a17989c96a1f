/*
 * Drives an ESC settings screen: it turns the current device's setting list into item view models,
 * groups them by category and exposes one group through mDatas for the bound list. Loading is a
 * chain of device notifications handled in call. Codes 16 and 18 advance index and request the
 * next item or item name, 17 restarts at zero, and 19 builds the items once the parameters arrive.
 * User picks land in setSelect as tempgear values, which save packs into bytes and sends, while
 * the reset command and reset() restore defaults. The shared Constants.sIsSendSave flag, set by
 * save and cleared by the reset command, decides how notification 20 is read, and registerNotify
 * in initData is paired with unRegisterNotify in onDestroy.
 */
package com.dorbero.esc.model.esc_setting

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.esclink.bean.Device
import com.dorbero.esclink.bean.HistoryData
import com.dorbero.esclink.bean.SettingData
import com.dorbero.esclink.config.Constants
import com.dorbero.esclink.data.Repository
import com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel
import com.dorbero.esclink.utils.ParseData
import com.dorbero.esclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.Utils

class EscSettingViewModel : ToolbarViewModel() {
    /**
     * Position of the next parameter item or name to request; notifications 16 and 18 advance it,
     * and initData and notification 17 reset it to 0.
     */
    var index = 0
    /**
     * Category key, as a string, of the group that notification 20 shows again after defaults are
     * restored.
     */
    var tabIndex = 0
    val device = ObservableField<Device>()
    var version = ObservableField<String>()
    var tabDataSuccess = SingleLiveData<Void>()
    val saveHistoryDialog = SingleLiveData<HistoryData>()
    val tipDialog = SingleLiveData<Boolean>()
    val restoreDialog = SingleLiveData<Void>()
    var flage = true
    /**
     * Decides whether setSelect edits tempSettingDataList (history page) or settingDataList, and
     * gates saveHistory.
     */
    var isHistoryPage = ObservableBoolean()
    /**
     * Id and name written into the record by saveHistory when an existing history entry is edited.
     */
    var curHistoryId = 1
    var curHistoryName = "ESC"
    @JvmField
    var layoutId = com.dorbero.esclink.R.layout.e_setting_item
    @JvmField
    var mDatas = ObservableField<ArrayList<EscSettingItemViewModel>>()
    /**
     * All item view models across every category; mDatas holds only one category group of them.
     */
    val models = ArrayList<EscSettingItemViewModel>()
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.esc_setting))
        setRightIcon(R.drawable.ic_save)
        index = 0
        // With no current device, nothing is registered or built, so mDatas stays unset.
        if ((repository as Repository).curDevice == null) {
            return
        }
        registerNotify()
        device.set((repository as Repository).curDevice)
        var settingList = ArrayList<SettingData>()
        // Pending edits in tempSettingDataList win. Otherwise the device list is used only after a
        // successful read (sIsSendSuccess); if neither applies, the list stays empty and a fresh
        // read is started below.
        if (device.get()!!.tempSettingDataList.size == 0) {
            if (AppUtil.sIsSendSuccess) {
                settingList = device.get()!!.settingDataList as ArrayList<SettingData>
            }
        } else {
            settingList = device.get()!!.tempSettingDataList as ArrayList<SettingData>
        }
        for (i in 0 until settingList.size) {
            val list: MutableList<String> = ArrayList()
            for (j in settingList[i].geararry.indices) {
                list.add(AppUtil.strSpinnerValue(Utils.getContext(), settingList[i].geararry[j]))
            }
            // Gear labels are replaced only when there were any, so an empty geararry is left as
            // it was.
            if (list.size != 0) {
                settingList[i].geararry = list
            }
            val item = EscSettingItemViewModel(
                this,
                settingList[i].name,
                settingList[i].category,
                if (TextUtils.isEmpty(settingList[i].unit)) "" else settingList[i].unit,
                settingList[i].tempgear, i, settingList[i].geararry
            )
            models.add(item)
        }
        device.get()!!.settingTotalList = ParseData.groupByMode("category", models) //hashMap按category分组
        if (device.get()!!.settingTotalList.containsKey("0")) mDatas.set(device.get()!!.settingTotalList.get("0")) //默认显示hashMap第一组
        if (device.get() != null) {
            if (device.get()!!.tabNameArray.size == 0) {
                device.get()!!.tabNameArray.clear()
            }
            if (settingList.size == 0) { //列表为空时读取设置列表数据
                (repository as Repository).getSettingParameterItem(device.get()!!, index)
            }
        }
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if (device.get() == null) return
        val list = (repository as Repository).escHistoryData
        // History is capped at 20 entries; at 20 or more the save dialog is not offered.
        if (list != null && list.size >= 20) {
            toast(R.string.savelimitreached)
            return
        }
        val data = HistoryData()
        data.settingData = device.get()!!.settingDataList
        saveHistoryDialog.value = data
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Read or write finished: sIsSendSave tells whether the last command was save (true)
            // or the reset command (false).
            20 -> {
                dismissProgress()
                Log.e(
                    "NOTIFY_GET_SET_PARAMETERS_SUCCESS", "   sIsSendSave:${Constants.sIsSendSave}"
                )
                if (Constants.sIsSendSave) {
                    // Commits the sent values: each tempgear becomes the stored gear, so gear
                    // matches what save sent.
                    for (i in 0 until device.get()!!.settingDataList.size) {
                        if (device.get()!!.settingDataList[i].tempgear != device.get()!!.settingDataList[i].gear) device.get()!!.settingDataList[i].gear =
                            device.get()!!.settingDataList[i].tempgear
                    }
                    runMain {
                        tipDialog.value = true
                        tipDialog.call()
                    }
                } else {
                    // Defaults path: both gear and tempgear are set to defaultgear and all items
                    // are rebuilt, with the unit wrapped as "  (unit)", unlike the other builders.
                    models.clear()
                    for (i in 0 until device.get()!!.settingDataList.size) {
                        device.get()!!.settingDataList[i].gear = device.get()!!.settingDataList[i].defaultgear
                        device.get()!!.settingDataList[i].tempgear = device.get()!!.settingDataList[i].defaultgear
                        val item = EscSettingItemViewModel(
                            this,
                            device.get()!!.settingDataList[i].name,
                            device.get()!!.settingDataList[i].category,
                            if (TextUtils.isEmpty(device.get()!!.settingDataList[i].unit)) "" else "  (" + device.get()!!.settingDataList[i].unit + ")",
                            device.get()!!.settingDataList[i].gear, i, device.get()!!.settingDataList[i].geararry
                        )
                        models.add(item)
                        device.get()!!.settingTotalList = ParseData.groupByMode("category", models) //hashMap按category分组
                        if (device.get()!!.settingTotalList.containsKey(tabIndex.toString())) mDatas.set(device.get()!!.settingTotalList[tabIndex.toString()]) //显示当前Tab对应的分组
                    }
                    runMain {
                        tipDialog.value = false
                        tipDialog.call()
                    }
                }
            }
            // One parameter item arrived, so the next one is requested; for example, after item 0
            // the index becomes 1 and item 1 is requested.
            16 -> {
                showProgress()
                index = index + 1
                (repository as Repository).getSettingParameterItem(device.get()!!, index)
            }
            18 -> {
                index = index + 1
                (repository as Repository).getSettingParameterItemName(device.get()!!, index)
            }
            // Names restart from index 0, and the view is told the tab data is ready.
            17 -> {
                index = 0
                (repository as Repository).getSettingParameterItemName(device.get()!!, index)
                runMain { tabDataSuccess.call() }
            }
            // Full parameter set received: the read is marked successful, so initData can reuse
            // settingDataList next time, and then the items are built and grouped.
            19 -> {
                AppUtil.sIsSendSuccess = true
                dismissProgress()
                if (device.get()!!.settingDataList != null) {
                    for (i in 0 until device.get()!!.settingDataList.size) {
                        val item = EscSettingItemViewModel(
                            this,
                            device.get()!!.settingDataList[i].name,
                            device.get()!!.settingDataList[i].category,
                            if (TextUtils.isEmpty(device.get()!!.settingDataList[i].unit)) "" else device.get()!!.settingDataList[i].unit,
                            device.get()!!.settingDataList[i].gear, i, device.get()!!.settingDataList[i].geararry
                        )
                        models.add(item)
                    }
                    device.get()!!.settingTotalList = ParseData.groupByMode("category", models) //hashMap按category分组
                    if (device.get()!!.settingTotalList.containsKey("0")) mDatas.set(device.get()!!.settingTotalList["0"]) //默认显示hashMap第一组
                }
            }
            else -> {}
        }
    }

    /**
     * tempgear is the chosen gear, index is its position in the full setting list and position is
     * its row within the current mDatas group. Both are bounds-checked, so an out-of-range call
     * changes nothing.
     */
    fun setSelect(tempgear: Int, index: Int, position: Int) {
        if (isHistoryPage.get()) {
            if (device.get()!!.tempSettingDataList.size > index) {
                device.get()!!.tempSettingDataList[index].tempgear = tempgear
                if (mDatas.get()!!.size > position) mDatas.get()!!.get(position).position = tempgear
            }
        } else {
            if (device.get()!!.settingDataList.size > index) {
                device.get()!!.settingDataList[index].tempgear = tempgear
                if (mDatas.get()!!.size > position) mDatas.get()!!.get(position).position = tempgear
            }
        }
    }

    var reset = BindingCommand<Void> {
        // Acts only when connectState is 3; clearing sIsSendSave routes the next notification 20
        // to the defaults branch.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            restoreDialog.call()
            Constants.sIsSendSave = false
        }
    }
    var save = BindingCommand<Void> {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            // One byte per setting, in list order; toByte keeps the low 8 bits, so a tempgear of
            // 300 would be sent as 44.
            val settingParameters = ByteArray(device.get()!!.settingDataList.size)
            for (i in device.get()!!.settingDataList.indices) {
                settingParameters[i] = device.get()!!.settingDataList[i].tempgear.toByte()
            }
            (repository as Repository).settingParameters(device.get()!!, settingParameters)
            // Marks the pending command as a save for notification 20.
            Constants.sIsSendSave = true
        }
    }
    var saveHistory = BindingCommand<Void> {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            // The history record is updated only on the history page, using curHistoryId,
            // curHistoryName and the temporary list.
            if (isHistoryPage.get()) {
                val data = HistoryData()
                data.name = curHistoryName
                data.id = curHistoryId.toLong()
                data.settingData = device.get()!!.tempSettingDataList
                (repository as Repository).updateEscHistoryData(data)
                // Closes the screen 500 ms after the update is requested, without waiting for a
                // result.
                delay({
                    toast(R.string.setting_successfully)
                    dismissProgress()
                    finish()
                }, 500)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Pairs with registerNotify in initData, so call stops receiving device notifications.
        unRegisterNotify()
    }

    /**
     * Sends the restore request only when connected (state 3); any result comes back through call.
     */
    fun reset() {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            (repository as Repository).restoreDefaultSettings(device.get()!!)
        }
    }

    fun saveHistoryData(historyData: HistoryData) {
        // No limit check is made here; the 20-entry cap is checked in rightIconOnClick. The screen
        // closes 500 ms after the record is stored.
        showProgress()
        (repository as Repository).setEscHistoryData(historyData)
        delay({
            dismissProgress()
            finish()
        }, 500)
    }
}

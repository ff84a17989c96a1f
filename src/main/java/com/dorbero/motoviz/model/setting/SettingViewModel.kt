/*
 * Drives the settings screen. Each row shows the text in its ObservableField, and a row click
 * posts a PickerEvent to optionPicker carrying the row id, the option list, the current text and a
 * type code. The view answers through onOptionPicked, which turns the chosen index into a stored
 * value, writes it with repository.updateSetting and re-reads every row through bind(). initData
 * registers for notifications, asks the device for its system settings and binds once; notify id
 * 5007 rebinds. Reset and clear-data dialogs are requested through SingleLiveData, and their
 * confirm handlers do the repository work.
 */
package com.dorbero.motoviz.model.setting

import androidx.databinding.ObservableField
import com.dorbero.motoviz.bean.PickerEvent
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import java.util.Locale

class SettingViewModel : BaseViewModel<Repository>() {

    /**
     * Initial text only, since bind() overwrites every field from the stored settings during
     * initData.
     */
    val poles = ObservableField("2")
    val volt = ObservableField("7.40 V")
    val lowVolt = ObservableField("6.0 V")
    val brightness = ObservableField("")
    val keyVol = ObservableField("")
    val alarmVol = ObservableField("")
    val tempUnit = ObservableField("℃")
    val language = ObservableField("")

    /** Asks the view to show an option picker for a setting row. */
    val optionPicker = SingleLiveData<PickerEvent>()
    val factoryResetDialog = SingleLiveData<Void>()
    val clearDataDialog = SingleLiveData<Void>()

    private fun levelNames() = arrayOf(getString(R.string.low), getString(R.string.middle), getString(R.string.high))
    /**
     * Same as levelNames with off added at index 3, so stored volume values run 0 to 3.
     */
    private fun levelNames4() = arrayOf(getString(R.string.low), getString(R.string.middle), getString(R.string.high), getString(R.string.off))

    private fun poleOptions(): List<String> = (2..60 step 2).map { it.toString() }
    private fun voltOptions() = listOf("3.70 V", "7.40 V")
    /**
     * Gives 61 entries. Picker index i maps back to stored value 60 + i, so index 12 is stored as
     * 72 and shown as "7.2 V".
     */
    private fun lowVoltOptions() = (60..120).map { lowVoltText(it) } // 6.0–12.0 V
    /**
     * Locale.US keeps a dot as the decimal mark, so the text matches the option strings on any
     * device locale; 65 gives "6.5 V".
     */
    private fun lowVoltText(tenths: Int) = String.format(Locale.US, "%.1f V", tenths / 10.0)
    private fun tempOptions() = listOf("℃", "℉")
    private fun langOptions() = listOf(getString(R.string.english), getString(R.string.chinese))

    val backClick = BindingCommand<Void> { finish() }
    val polesClick = BindingCommand<Void> {
        // The last argument is the type code that comes back into onOptionPicked. Codes run 0 to 7
        // across the rows, and 7 is the low-voltage row.
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowPoles, poleOptions(), poles.get() ?: "", 0)
    }
    val voltClick = BindingCommand<Void> {
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowVolt, voltOptions(), volt.get() ?: "", 1)
    }
    val lowVoltClick = BindingCommand<Void> {
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowLowVolt, lowVoltOptions(), lowVolt.get() ?: "", 7)
    }
    val brightnessClick = BindingCommand<Void> {
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowBrightness, levelNames().toList(), brightness.get() ?: "", 2)
    }
    val keyVolClick = BindingCommand<Void> {
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowKeyVol, levelNames4().toList(), keyVol.get() ?: "", 3)
    }
    val alarmVolClick = BindingCommand<Void> {
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowAlarmVol, levelNames4().toList(), alarmVol.get() ?: "", 4)
    }
    val tempUnitClick = BindingCommand<Void> {
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowTempUnit, tempOptions(), tempUnit.get() ?: "", 5)
    }
    val languageClick = BindingCommand<Void> {
        optionPicker.value = PickerEvent(com.dorbero.motoviz.R.id.rowLanguage, langOptions(), language.get() ?: "", 6)
    }

    val deviceInfoClick = BindingCommand<Void> { startActivity(DeviceInfoActivity::class.java) }
    val passwordClick = BindingCommand<Void> { startActivity(PasswordActivity::class.java) }
    val resetClick = BindingCommand<Void> { factoryResetDialog.call() }
    val clearDataClick = BindingCommand<Void> { clearDataDialog.call() }

    override fun initData() {
        super.initData()
        registerNotify()
        repository.getSystemFromDevice()
        bind()
    }

    override fun call(notifyId: Int) {
        if (notifyId == 5007) bind()
    }

    /** Applies the option chosen in the picker. */
    fun onOptionPicked(type: Int, index: Int, text: String) {
        val value = when (type) {
            // Poles are stored as the picked number itself rather than its index, so "14" stores
            // 14. Text that does not parse stores 2.
            0 -> text.toIntOrNull() ?: 2
            7 -> 60 + index     // low-voltage option 0 ↔ 6.0 V
            else -> index
        }
        // The picker type code also serves as the setting key passed to the repository.
        repository.updateSetting(type, value)
        bind()
    }

    fun onFactoryResetConfirm() {
        repository.factoryReset()
        bind()
        toast(R.string.reset_successfully)
    }

    fun onClearDataConfirm() {
        repository.clearHistory(0)
        repository.clearHistory(1)
        toast(R.string.erase_all_test_data)
    }

    private fun bind() {
        val s = repository.settings()
        val levels = levelNames()
        val offLevels = levelNames4()
        poles.set(s.motorPoles.toString())
        // Only 0 shows 3.70 V and any other value shows 7.40 V, matching the index order in
        // voltOptions.
        volt.set(if (s.testVoltage == 0) "3.70 V" else "7.40 V")
        lowVolt.set(lowVoltText(s.lowVoltage))
        // An out-of-range brightness, such as 5, shows the middle level. The two volume rows below
        // fall back to the low level instead.
        brightness.set(levels.getOrElse(s.brightness) { levels[1] })
        keyVol.set(offLevels.getOrElse(s.keyVolume) { offLevels[0] })
        alarmVol.set(offLevels.getOrElse(s.alarmVolume) { offLevels[0] })
        tempUnit.set(if (s.tempUnit == 0) "℃" else "℉")
        // Any non-zero language value shows the second language option.
        language.set(langOptions()[if (s.language == 0) 0 else 1])
    }
}

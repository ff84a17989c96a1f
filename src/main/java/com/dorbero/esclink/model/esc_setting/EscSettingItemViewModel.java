/*
 * Holds one setting row: its resolved display name, unit, category, list of choices and the chosen
 * position. The select listener sends a new choice to the parent EscSettingViewModel together with
 * this row's index and itemPosition, and then records it as the current position.
 */
package com.dorbero.esclink.model.esc_setting;

import com.dorbero.esc.model.esc_setting.EscSettingViewModel;
import com.lorririx.library.base.BaseItemViewModel;
import com.lorririx.library.command.BindingConsumer;
import com.lorririx.library.utils.AppUtil;

import java.util.List;

public class EscSettingItemViewModel extends BaseItemViewModel<EscSettingViewModel> {
    public String name;
    public String value;
    public String category;
    public String unit;
    public List<String> dataList;
    public int index;
    public int position;
    /**
     * Set through setItemPosition after construction. The listener reads the field when it fires,
     * so it uses the latest value.
     */
    public int itemPosition;
    public final BindingConsumer<Integer> setOnSelectListener;

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public EscSettingItemViewModel(EscSettingViewModel bvm, String name, String category, String unit, int gear, int index, List<String> dataList) {
        super(bvm);
        this.name = AppUtil.strValue(bvm.getApplication(), name, category);
        this.position = gear;
        this.dataList = dataList;
        this.unit = unit;
        this.category = category;
        this.index = index;
        setOnSelectListener = new BindingConsumer<Integer>() {
            @Override
            public void call(Integer curPosition) {
                // Choosing the position that is already selected does nothing, so the parent is
                // told only of real changes.
                if (position != curPosition) {
                    bvm.setSelect(curPosition, index, itemPosition);
                    // Updated after setSelect, so the parent is notified while position still
                    // holds the old choice.
                    position = curPosition;
                }
            }
        };
    }
}

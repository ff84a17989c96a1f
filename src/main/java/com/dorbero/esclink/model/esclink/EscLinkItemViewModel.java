/*
 * Holds one name and value row for the ESC link list. The name goes through AppUtil.strValue with
 * the parent's application, and the value is stored as given.
 */
package com.dorbero.esclink.model.esclink;

import com.lorririx.library.base.BaseItemViewModel;
import com.lorririx.library.utils.AppUtil;

public class EscLinkItemViewModel extends BaseItemViewModel<EscLinkViewModel> {
    public String name;
    public String value;

    public EscLinkItemViewModel(EscLinkViewModel bvm, String name, String value) {
        super(bvm);
        this.name = AppUtil.strValue(bvm.getApplication(), name);
        this.value = value;
    }
}

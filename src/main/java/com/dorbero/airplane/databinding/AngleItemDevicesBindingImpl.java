/*
 * Renders one device row. The TextView shows viewModel.txt's name and changes its background and
 * text colour depending on whether viewModel.selct and viewModel.txt carry the same id; the root
 * LinearLayout passes clicks to viewModel.click. selct and txt are registered as observable slots
 * 0 and 1, so a BR._all notification from either sets bit 0x1 or 0x2. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears those flags under the lock and
 * reapplies only the parts whose masks match.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class AngleItemDevicesBindingImpl extends AngleItemDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits: 0x1 viewModel.selct, 0x2 viewModel.txt, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public AngleItemDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AngleItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the selct and txt slots registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own runs every block, since each mask below (0xf, 0xe, 0xc) includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.angle.AngleDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.airplane.model.angle.AngleDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelct((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 1 :
                // Both slots hold an AirModel; they differ only in their flag bit, 0x1 for selct
                // and 0x2 for txt.
                return onChangeViewModelTxt((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelct(com.dorbero.airplane.bean.AirModel ViewModelSelct, int fieldId) {
        // Only whole-object notifications (BR._all) mark the row dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxt(com.dorbero.airplane.bean.AirModel ViewModelTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.airplane.bean.AirModel viewModelSelct = null;
        com.dorbero.airplane.bean.AirModel viewModelTxt = null;
        java.lang.String viewModelTxtName = null;
        boolean isSelect = false;
        BindingCommand<Void> viewModelClick = null;
        com.dorbero.airplane.model.angle.AngleDevicesViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelctId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTxtId = 0;
        android.graphics.drawable.Drawable mboundView1ViewModelIsSelectIntMboundView1AndroidDrawableTextSelectedDrawableMboundView1AndroidDrawableRectangleScanBtnNarmol = null;
        int mboundView1ViewModelIsSelectInt0xFF2F2F2FMboundView1ViewModelIsSelectInt0xFF696969 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // 0xc means a new viewModel or a full rebind. The click command is read only
                    // then, so a change to selct or txt alone does not re-read it.
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read viewModel.click
                        viewModelClick = viewModel.getClick();
                    }
                    // read viewModel.selct
                    viewModelSelct = viewModel.getSelct();
                    // read viewModel.txt
                    viewModelTxt = viewModel.getTxt();
                }
                // Re-registering with the current objects drops observers on replaced ones; a null
                // argument only unregisters.
                updateRegistration(0, viewModelSelct);
                // Next, safeUnbox turns a null object or a null id into 0, and the two ids are
                // compared. Example: selct id 3 with txt id 5 gives false, while selct id 3 with
                // txt id 3 gives true. With viewModel null, both sides are 0, so an unbound row
                // takes the selected style.
                updateRegistration(1, viewModelTxt);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selct.id)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelctId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelct != null ? viewModelSelct.getId() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.txt.id)
                androidxDatabindingViewDataBindingSafeUnboxViewModelTxtId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTxt != null ? viewModelTxt.getId() : null);



                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selct.id)) == (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.txt.id))
                isSelect = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelctId) == (androidxDatabindingViewDataBindingSafeUnboxViewModelTxtId);
            if((dirtyFlags & 0xfL) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // selected: rectangle_scan_btn_narmol, otherwise select_item2
                mboundView1ViewModelIsSelectIntMboundView1AndroidDrawableTextSelectedDrawableMboundView1AndroidDrawableRectangleScanBtnNarmol = ((isSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.select_item2)));
                // selected: black text, otherwise white
                mboundView1ViewModelIsSelectInt0xFF2F2F2FMboundView1ViewModelIsSelectInt0xFF696969 = ((isSelect) ? (getColorFromResource(mboundView1, com.lorririx.library.R.color.black)) : (getColorFromResource(mboundView1, com.lorririx.library.R.color.white)));
            // 0xe leaves out 0x1. When only selct changes, the flags are 0x1 and 0x1 & 0xe is 0,
            // so background and colour are redone but the name is neither re-read nor re-set.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelTxt != null) {
                    // read viewModel.txt.name
                    viewModelTxtName = viewModelTxt.getName();
                }
            }
        }
        // The listener is replaced only on a new viewModel or a full rebind, matching when the
        // command was read.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Applied on every change, because a change to either selct or txt can flip isSelect.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1ViewModelIsSelectIntMboundView1AndroidDrawableTextSelectedDrawableMboundView1AndroidDrawableRectangleScanBtnNarmol);
            this.mboundView1.setTextColor(mboundView1ViewModelIsSelectInt0xFF2F2F2FMboundView1ViewModelIsSelectInt0xFF696969);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null txt leaves the name null, so the row shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTxtName);
        }
    }
}

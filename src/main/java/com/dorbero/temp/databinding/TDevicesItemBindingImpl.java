/*
 * Binds one device row to a DevicesItemViewModel. The row is a LinearLayout whose click runs the
 * view model's connect command, and a TextView shows the view model's name. Calling setViewModel
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, reads the command and name once, and writes both into the
 * views. No observable field is registered, so the view model reference itself is the only input
 * this binding tracks.
 */
package com.dorbero.temp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.BR;

/**
 * mViewModel is declared in the TDevicesItemBinding superclass; this subclass owns the two view
 * references and the dirty-flag bookkeeping.
 */
public class TDevicesItemBindingImpl extends TDevicesItemBinding {

    /**
     * Both tables stay null because the row includes no other layouts and maps no views by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TDevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the row layout and its name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of the array filled by mapBindings is the root LinearLayout and slot 1 is the
     * TextView. Passing 0 to super means no observable fields are tracked.
     */
    private TDevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its layout tag cleared, so the tags used for mapping do not stay
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a full first bind so the row shows its initial name and click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x2 already covers every binding. It also replaces
        // the all-ones initial value of mDirtyFlags during construction.
        synchronized(this) {
                // Flag 0x2 is the "all" bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a set or invalidate until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.temp.model.devices.DevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged tells observers of this binding that viewModel changed. requestRebind
     * schedules executeBindings instead of running it at once.
     */
    public void setViewModel(@Nullable com.dorbero.temp.model.devices.DevicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is the view model; replacing it is the only trigger for rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction mDirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so both views
        // are written on the first pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a concurrent change schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        com.lorririx.library.command.BindingCommand viewModelConnectClickAndroidViewViewOnClickListener = null;
        // The view model is copied to a local once, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.dorbero.temp.model.devices.DevicesItemViewModel viewModel = mViewModel;

        // 0x3 = view model or all; both views always update together.
        if ((dirtyFlags & 0x3L) != 0) {



                    // Name and click are read once per bind, so later name changes show only after
                    // another view model set or invalidate.
                    if (viewModel != null) {
                        // read viewModel.connectClick
                        viewModelConnectClickAndroidViewViewOnClickListener = viewModel.getConnectClick();
                        // read viewModel.name
                        viewModelNameGet = viewModel.getName();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Attaches the connect command as the row's click action.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelConnectClickAndroidViewViewOnClickListener);
            // A null view model clears the text and the click command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the settings screen. Its constructor maps eight view slots, wires the
 * included toolbar as a child binding and schedules a full bind. After that, setViewModel and
 * changes to the model's unitStr field set dirty bits that executeBindings consumes on the next
 * rebind. In each pass the click commands and toolbar model are read only when a model change or
 * full refresh is flagged, while nameTv's text follows unitStr on every flagged pass. The child
 * toolbar's own bindings run at the end of the pass.
 */
package com.dorbero.fesclink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.BR;
import com.dorbero.fesclink.R;
import com.lorririx.library.command.BindingCommand;

/**
 * Binds the settings screen to SettingViewModel. Bit 0x1 is unitStr, 0x2 is the view model and 0x4
 * is a full refresh. The included toolbar is a child binding that is kept in step here.
 */
public class FSettingActivityBindingImpl extends FSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 4 are tagged views, 5 is the included black_layout_toolbar under
        // root 0, and 6 and 7 are looked up by id (unit_iv and name_iv).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"black_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.black_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unit_iv, 6);
        sViewsWithIds.put(R.id.name_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Despite its name this is the child binding taken from slot 5, not a view; the root
     * LinearLayout from slot 0 is mboundView01.
     */
    @NonNull
    private final com.dorbero.fesclink.databinding.BlackLayoutToolbarBinding mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an eight-entry array by tag, include and id;
     * the private constructor then casts each entry.
     */
    public FSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only viewModel.unitStr is observed. The toolbar model
        // is passed to the child, not observed here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (com.dorbero.fesclink.databinding.BlackLayoutToolbarBinding) bindings[5];
        // Registers the child so that lifecycle and pending work propagate through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags on slots 0, 1, 2, 4 and on nameTv are cleared once they have been mapped.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTv.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: earlier bits are subsumed, since 0x4 alone passes
                // both the 0x6 and 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full refresh redraws it as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, so this reports true until the toolbar has bound as
        // well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, so a caller can tell the layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then binds null commands, a null toolbar model and null
     * text.
     */
    public void setViewModel(@Nullable com.dorbero.fesclink.model.setting.SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The 0x2 bit falls in both masks 0x6 and 0x7, so a new model re-reads the commands,
            // the toolbar model and unitStr.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the bindable viewModel property, such as an outer binding, that it
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child's LiveData-style observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local slot 0 exists, the unitStr registration made in executeBindings; any other id is
     * not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnitStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, which is BR._all, so every set lands here, and
     * returning true makes ViewDataBinding request a rebind. Trace: unitStr.set("x") sets 0x1. In
     * the pass, 0x1 & 0x6 is 0, so the commands stay as they are, and 0x1 & 0x7 is nonzero, so
     * nameTv is rewritten.
     */
    private boolean onChangeViewModelUnitStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitStr, int fieldId) {
        // Only BR._all marks unitStr dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes made while this pass runs
        // set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnitStrGet = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // instance.
        com.dorbero.fesclink.model.setting.SettingViewModel viewModel = mViewModel;
        BindingCommand viewModelUnitClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitStr = null;
        com.dorbero.fesclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelPasswordClick = null;
        BindingCommand viewModelDeviceClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Commands and toolbarViewModel are read once per model change (0x6). Replacing
                // them later on the same model does not rebind them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unitClick
                        viewModelUnitClick = viewModel.getUnitClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.passwordClick
                        viewModelPasswordClick = viewModel.getPasswordClick();
                        // read viewModel.deviceClick
                        viewModelDeviceClick = viewModel.getDeviceClick();
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unitStr
                        viewModelUnitStr = viewModel.getUnitStr();
                    }
                    // Registering with a null unitStr removes the listener from the old model's
                    // field.
                    updateRegistration(0, viewModelUnitStr);


                    if (viewModelUnitStr != null) {
                        // read viewModel.unitStr.get()
                        viewModelUnitStrGet = viewModelUnitStr.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model passes a null toolbar model to the child, which then falls back to its
            // defaults.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Binds the three rows to the model's commands through the library adapter; with no
            // model all three get null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPasswordClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelUnitClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDeviceClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // nameTv shows unitStr; the text is null when there is no model or the field holds
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelUnitStrGet);
        }
        // The child's pending bindings run in the same pass, after the parent has handed it the
        // toolbar model.
        executeBindingsOn(mboundView0);
    }
}

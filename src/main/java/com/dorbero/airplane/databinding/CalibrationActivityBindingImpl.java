/*
 * Keeps three text views and a button in step with a CalibrationViewModel and sends taps on the
 * text views back to it. Changes are recorded as bits in mDirtyFlags by setViewModel, by the
 * observed select value or by invalidateAll, and executeBindings later consumes them to update
 * only what changed. Taps travel through three numbered OnClickListener relays into
 * _internalCallbackOnClick, which calls selectIndex, and the selected state then comes back
 * through select. An included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;

/**
 * Binds calibration step 1: the three scale places (left, right, front/rear wheel); picking one
 * hands its location to CalibrationViewModel, which opens step 2 for the scale there, and the
 * check button runs nextClick.
 */
public class CalibrationActivityBindingImpl extends CalibrationActivityBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root and four views take 0 to 4, and the toolbar layout included
        // in the root (slot 0) lands at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"a_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.a_layout_toolbar});
        // No views are reached by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final com.dorbero.airplane.databinding.ALayoutToolbarBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root once and fills the six slots that the private constructor then
     * casts.
     */
    public CalibrationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalibrationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 is the view model's select value, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView01 = (com.dorbero.airplane.databinding.ALayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x4, so the first executeBindings reads every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds: 0x4 alone passes every mask in executeBindings, so a
                // full pass follows.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts too, since executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.calibration.CalibrationViewModel) variable);
        }
        else {
            // Unknown ids report false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.airplane.model.calibration.CalibrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the select, toolbar and nextClick bindings but not the listener setup,
            // which only 0x4 triggers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateRegistration(0, ...) call in executeBindings.
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        // Setting an ObservableInt notifies with BR._all, so every change of select marks flag 0x1
        // and returns true to schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive during the pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.airplane.model.calibration.CalibrationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelect = null;
        int viewModelSelectGet = 0;

        // 0x7 covers select, the view model and a full invalidation; any of them means the select
        // field may be a different object.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSelect = viewModel.getSelect();
                }
                // Moves the change listener to the current select field, or drops it when the view
                // model or its field is null.
                updateRegistration(0, viewModelSelect);

                if (viewModelSelect != null) {
                    viewModelSelectGet = viewModelSelect.get();
                }
        }
        // The toolbar model and nextClick depend only on the view model, so a change of select
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorbero.airplane.view.ToolbarViewModel viewModelToolbarViewModel = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelNextClick = null;
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelNextClick = viewModel.getNextClick();
            }
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNextClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked example: select 2 marks only mboundView2; select 0, which is also the
            // fallback with no view model, marks mboundView3.
            this.mboundView1.setSelected(viewModelSelectGet == 1);
            this.mboundView2.setSelected(viewModelSelectGet == 2);
            this.mboundView3.setSelected(viewModelSelectGet == 0);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Runs the included toolbar's pending bindings in this same pass.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the constructor: relay 1 selects index 1, relay 2 index 2 and relay 3
        // index 0, matching the selected checks in executeBindings; with no view model a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.dorbero.airplane.model.calibration.CalibrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectIndex(1);
                }
                break;
            }
            case 2: {
                com.dorbero.airplane.model.calibration.CalibrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectIndex(2);
                }
                break;
            }
            case 3: {
                com.dorbero.airplane.model.calibration.CalibrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectIndex(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

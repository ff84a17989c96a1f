/*
 * Keeps the auto sweep screen's pulse text and toolbar in step with a ServoAutoViewModel. Setting
 * the model, or a change in its pulseStr field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. The included toolbar binding is owned as a child, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

/**
 * Binding for the automatic servo sweep: slot 1 shows the pulse width, slot 2 is the toolbar and the
 * pulse bar (3) is found by id.
 */
public class F84ServoAutoActivityBindingImpl extends F84ServoAutoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root layout, 1 the pulse text, 2 the included toolbar, 3 the bar. The
        // include is declared on slot 0 and placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"f84_layout_toolbar1"},
            new int[] {2},
            new int[] {R.layout.f84_layout_toolbar1});
        sViewsWithIds = new SparseIntArray();
        // Only the bar is looked up by its id.
        sViewsWithIds.put(R.id.ppmBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding mboundView0;

    public F84ServoAutoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private F84ServoAutoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, holds the listener on viewModel.pulseStr.
        super(bindingComponent, root, 1
            , (com.dorbero.fesclink84.view.PpmBarView) bindings[3]
            );
        this.mboundView0 = (com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) bindings[2];
        // Registers the toolbar as a child of this binding so it follows this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the binding to the root view so that later bind and DataBindingUtil lookups on
        // that view return this instance.
        setRootTag(root);
        // Queues the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x4 lies in both masks 0x7 and 0x6, so
                // the next pass refreshes both the text and the toolbar.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the toolbar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.servo.ServoAutoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.servo.ServoAutoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model, or null, redraws the text and the toolbar
            // and moves the pulseStr listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPulseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPulseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPulseStr, int fieldId) {
        // Only a whole-object change counts, which is how ObservableField reports a new value. Bit
        // 0x1 then limits the next pass to the text, since 0x1 & 0x6 is 0.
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
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPulseStr = null;
        java.lang.String viewModelPulseStrGet = null;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.fesclink84.model.servo.ServoAutoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pulseStr
                        viewModelPulseStr = viewModel.getPulseStr();
                    }
                    // Moves the slot 0 listener onto the current pulseStr field; a null model
                    // passes null and leaves the slot without a field.
                    updateRegistration(0, viewModelPulseStr);


                    if (viewModelPulseStr != null) {
                        // read viewModel.pulseStr.get()
                        viewModelPulseStrGet = viewModelPulseStr.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the toolbar receives null as well.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPulseStrGet);
        }
        // Runs the toolbar's pending bindings at the end of this pass, after it has been given its
        // model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pulseStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

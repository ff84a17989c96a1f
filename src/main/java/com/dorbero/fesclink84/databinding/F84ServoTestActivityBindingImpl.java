/*
 * Binds a ServoTestViewModel to the servo tester hub. Two observable strings fill the travel and
 * frequency value texts. Four click commands go to the two rows and the two launch texts, and the
 * model's toolbar model goes to the included toolbar. Each source has its own dirty bit: 0x1
 * travelStr, 0x2 freqStr, 0x4 the model and 0x8 a full refresh. executeBindings touches a view
 * only when one of the bits it depends on is set. Toolbar invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to the child binding.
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
 * Binding for the servo tester hub: slot 1 is the travel row (its value in 2), slot 3 the frequency
 * row (its value in 4), slots 5 and 6 open the manual and the automatic test, slot 7 is the toolbar.
 */
public class F84ServoTestActivityBindingImpl extends F84ServoTestActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, 0 to 7; the toolbar include is declared on the root, slot 0, and lands in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"f84_layout_toolbar1"},
            new int[] {7},
            new int[] {R.layout.f84_layout_toolbar1});
        // No view is looked up by id on this screen.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding mboundView0;

    public F84ServoTestActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private F84ServoTestActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for travelStr and 1 for freqStr. The parent takes freqRl
        // first, so slot 3 is passed before slot 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // travelRl and freqRl were already assigned by the parent constructor, so only their tags
        // are cleared here.
        this.travelRl.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.freqRl.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every mask (0xf, 0xd, 0xe, 0xc), so the next pass rebinds both
                // texts, all four clicks and the toolbar.
                mDirtyFlags = 0x8L;
        }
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
        // Work still queued in the toolbar child also counts as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false and leaves the state alone.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.servo.ServoTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.servo.ServoTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new or null model re-reads both strings, moves both
            // listeners and rebinds all four commands.
            mDirtyFlags |= 0x4L;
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
        // The local id is the slot given to updateRegistration: 0 is the travel field and 1 the
        // frequency field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTravelStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFreqStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTravelStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTravelStr, int fieldId) {
        // Example: setting travelStr gives flags 0x1. Next pass, 0x1 & 0xd is nonzero, while 0x1 &
        // 0xe and 0x1 & 0xc are 0, so only the travel text is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreqStr(androidx.databinding.ObservableField<java.lang.String> ViewModelFreqStr, int fieldId) {
        // Bit 0x2 passes only the 0xe mask, so a frequency change redraws just the frequency text.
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
        // Bits are taken and cleared in one locked step, so a change raised during the pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTravelStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFreqStr = null;
        com.lorririx.library.command.BindingCommand viewModelTravelClick = null;
        java.lang.String viewModelTravelStrGet = null;
        com.lorririx.library.command.BindingCommand viewModelFreqClick = null;
        java.lang.String viewModelFreqStrGet = null;
        com.lorririx.library.command.BindingCommand viewModelManualClick = null;
        com.lorririx.library.command.BindingCommand viewModelAutoClick = null;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.fesclink84.model.servo.ServoTestViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: the travel text depends on its own field, on the model and
            // on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelStr
                        viewModelTravelStr = viewModel.getTravelStr();
                    }
                    // The slot 0 listener follows the current travelStr; with a null model the
                    // slot is left without a field.
                    updateRegistration(0, viewModelTravelStr);


                    if (viewModelTravelStr != null) {
                        // read viewModel.travelStr.get()
                        viewModelTravelStrGet = viewModelTravelStr.get();
                    }
            }

            // 0xe is 0x2 | 0x4 | 0x8, the same rule for the frequency field held in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freqStr
                        viewModelFreqStr = viewModel.getFreqStr();
                    }
                    updateRegistration(1, viewModelFreqStr);


                    if (viewModelFreqStr != null) {
                        // read viewModel.freqStr.get()
                        viewModelFreqStrGet = viewModelFreqStr.get();
                    }
            }
            // 0xc is 0x4 | 0x8. The commands and the toolbar model are plain reads, not observed,
            // so swapping one on the same model is not seen until a new model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelClick
                        viewModelTravelClick = viewModel.getTravelClick();
                        // read viewModel.freqClick
                        viewModelFreqClick = viewModel.getFreqClick();
                        // read viewModel.manualClick
                        viewModelManualClick = viewModel.getManualClick();
                        // read viewModel.autoClick
                        viewModelAutoClick = viewModel.getAutoClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Slots 5 and 6 receive the manual and automatic commands. With a null model all four
            // commands passed here are null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.travelRl, viewModelTravelClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.freqRl, viewModelFreqClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelManualClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAutoClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null travel value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTravelStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFreqStrGet);
        }
        // The toolbar runs its own pending bindings last, after it has been given its model in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.travelStr
        flag 1 (0x2L): viewModel.freqStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

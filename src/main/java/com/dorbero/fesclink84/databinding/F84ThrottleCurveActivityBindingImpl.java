/*
 * Concrete binding for the throttle-curve screen, wiring a ThrottleCurveViewModel into five text
 * views and an included toolbar binding. Setting the view model, or a change in one of its
 * observed fields, ORs bits into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the parts whose bits are set, re-registers observers, and
 * then updates the matching views. Three selection flags choose between selected and normal preset
 * drawables for the first three text views. All five text views receive click commands, and the
 * toolbar gets the model's toolbar view model plus its own binding pass.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

public class F84ThrottleCurveActivityBindingImpl extends F84ThrottleCurveActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. The root at index 0 contains the f84_layout_toolbar1 include,
        // whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"f84_layout_toolbar1"},
            new int[] {6},
            new int[] {R.layout.f84_layout_toolbar1});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are located by id. Slots 1 to 5 hold the five text views that carry
        // binding expressions.
        sViewsWithIds.put(R.id.toolbarLine, 7);
        sViewsWithIds.put(R.id.chart_container, 8);
        sViewsWithIds.put(R.id.curve_view, 9);
        sViewsWithIds.put(R.id.bottom_btns, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public F84ThrottleCurveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private F84ThrottleCurveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids. Ids 0, 1, 3 and 4 are registered on view-model observables in
        // executeBindings, and onFieldChange dispatches on the same ids.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorbero.fesclink84.view.ThrottleCurveView) bindings[9]
            , (com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the toolbar as a contained child binding of this one.
        setContainedBinding(this.toolbar);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit. Every read and apply mask below includes it
                // (0x61, 0x62, 0x60, 0x68, 0x70), so a full invalidate re-reads and re-applies
                // everything.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is refreshed along with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the child counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.curve.ThrottleCurveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.curve.ThrottleCurveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also part of every mask, so a new model, or null, causes all properties
            // to be read again and all observers to be moved to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding has the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown id falls through and
        // returns false, which records no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSoftSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSmoothLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) object, fieldId);
            case 3 :
                return onChangeViewModelIsSmoothSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsAggressiveSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSoftSelected(androidx.databinding.ObservableBoolean ViewModelIsSoftSelected, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmoothLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSmoothLabel, int fieldId) {
        // Same rule as above, with bit 0x2 for the smooth label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding Toolbar, int fieldId) {
        // Same rule as above, with bit 0x4 for the toolbar. That bit is not in the 0x7b read mask,
        // so it leads to no view-model reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSmoothSelected(androidx.databinding.ObservableBoolean ViewModelIsSmoothSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAggressiveSelected(androidx.databinding.ObservableBoolean ViewModelIsAggressiveSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them in one locked step, so a change during this pass sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are used when viewModel is null: each selection flag reads as false, giving the
        // normal drawables, and the label, the commands and the toolbar view model are all null.
        androidx.databinding.ObservableBoolean viewModelIsSoftSelected = null;
        boolean viewModelIsSoftSelectedGet = false;
        java.lang.String viewModelSmoothLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmoothLabel1 = null;
        androidx.databinding.ObservableBoolean viewModelIsSmoothSelected = null;
        boolean viewModelIsSmoothSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAggressiveSelected = null;
        boolean viewModelIsAggressiveSelectedGet = false;
        com.lorririx.library.command.BindingCommand viewModelSmoothClickCommand = null;
        com.lorririx.library.command.BindingCommand viewModelAggressiveClickCommand = null;
        android.graphics.drawable.Drawable viewModelIsSoftSelectedBooleanTrueViewMboundView1AndroidDrawableShapeCurvePresetSelectedViewMboundView1AndroidDrawableShapeCurvePresetNormal = null;
        android.graphics.drawable.Drawable viewModelIsSmoothSelectedBooleanTrueViewMboundView2AndroidDrawableShapeCurvePresetSelectedViewMboundView2AndroidDrawableShapeCurvePresetNormal = null;
        com.lorririx.library.command.BindingCommand viewModelResetClickCommand = null;
        com.lorririx.library.command.BindingCommand viewModelSaveClickCommand = null;
        android.graphics.drawable.Drawable viewModelIsAggressiveSelectedBooleanTrueViewMboundView3AndroidDrawableShapeCurvePresetSelectedViewMboundView3AndroidDrawableShapeCurvePresetNormal = null;
        com.dorbero.fesclink84.model.curve.ThrottleCurveViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand viewModelSoftClickCommand = null;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // The 0x7b mask covers every bit except 0x4. For example, a change to the smooth label
        // alone gives 0x2 and enters only the 0x62 block.
        if ((dirtyFlags & 0x7bL) != 0) {


                // Entered when isSoftSelected notified, when the model was replaced, or on a full
                // refresh.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSoftSelected
                            viewModelIsSoftSelected = viewModel.isSoftSelected();
                        }
                        // Points slot 0 at the current ObservableBoolean, so later set() calls
                        // reach onFieldChange case 0. A null model leaves nothing to observe.
                        updateRegistration(0, viewModelIsSoftSelected);


                        if (viewModelIsSoftSelected != null) {
                            // read viewModel.isSoftSelected.get()
                            viewModelIsSoftSelectedGet = viewModelIsSoftSelected.get();
                        }
                        // Bits 0x400 and 0x200 record the chosen drawable in the local copy only.
                        // The ternary below then picks shape_curve_preset_selected when the flag
                        // is true and shape_curve_preset_normal when it is false.
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelIsSoftSelectedGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    // read viewModel.isSoftSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
                    viewModelIsSoftSelectedBooleanTrueViewMboundView1AndroidDrawableShapeCurvePresetSelectedViewMboundView1AndroidDrawableShapeCurvePresetNormal = ((viewModelIsSoftSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_curve_preset_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_curve_preset_normal)));
                }
                // The label is observed in slot 1, and its current value is read for the smooth
                // text view.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smoothLabel
                            viewModelSmoothLabel1 = viewModel.getSmoothLabel();
                        }
                        updateRegistration(1, viewModelSmoothLabel1);


                        if (viewModelSmoothLabel1 != null) {
                            // read viewModel.smoothLabel.get()
                            viewModelSmoothLabel = viewModelSmoothLabel1.get();
                        }
                }
                // The commands and the toolbar view model are not observable, so they are re-read
                // only when the model is replaced or on a full refresh (bits 0x20 and 0x40).
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSmoothClick()
                            viewModelSmoothClickCommand = viewModel.getSmoothClick();
                            // read viewModel.getAggressiveClick()
                            viewModelAggressiveClickCommand = viewModel.getAggressiveClick();
                            // read viewModel.getSoftClick()
                            viewModelSoftClickCommand = viewModel.getSoftClick();
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.getResetClick()
                            viewModelResetClickCommand = viewModel.getResetClick();
                            // read viewModel.getSaveClick()
                            viewModelSaveClickCommand = viewModel.getSaveClick();
                        }
                }
                // Same pattern as the soft block, using slot 3, bits 0x100 and 0x80, and the
                // mboundView2 context.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSmoothSelected
                            viewModelIsSmoothSelected = viewModel.isSmoothSelected();
                        }
                        updateRegistration(3, viewModelIsSmoothSelected);


                        if (viewModelIsSmoothSelected != null) {
                            // read viewModel.isSmoothSelected.get()
                            viewModelIsSmoothSelectedGet = viewModelIsSmoothSelected.get();
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelIsSmoothSelectedGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    // read viewModel.isSmoothSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
                    viewModelIsSmoothSelectedBooleanTrueViewMboundView2AndroidDrawableShapeCurvePresetSelectedViewMboundView2AndroidDrawableShapeCurvePresetNormal = ((viewModelIsSmoothSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_curve_preset_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_curve_preset_normal)));
                }
                // Same pattern again, using slot 4, bits 0x1000 and 0x800, and the mboundView3
                // context.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAggressiveSelected
                            viewModelIsAggressiveSelected = viewModel.isAggressiveSelected();
                        }
                        updateRegistration(4, viewModelIsAggressiveSelected);


                        if (viewModelIsAggressiveSelected != null) {
                            // read viewModel.isAggressiveSelected.get()
                            viewModelIsAggressiveSelectedGet = viewModelIsAggressiveSelected.get();
                        }
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewModelIsAggressiveSelectedGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    // read viewModel.isAggressiveSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
                    viewModelIsAggressiveSelectedBooleanTrueViewMboundView3AndroidDrawableShapeCurvePresetSelectedViewMboundView3AndroidDrawableShapeCurvePresetNormal = ((viewModelIsAggressiveSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_curve_preset_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_curve_preset_normal)));
                }
        }
        // The apply masks mirror the read masks, so only views whose inputs may have changed are
        // touched. For example, isSmoothSelected.set(true) sets 0x8, which matches 0x68, so only
        // mboundView2's background changes.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelIsSoftSelectedBooleanTrueViewMboundView1AndroidDrawableShapeCurvePresetSelectedViewMboundView1AndroidDrawableShapeCurvePresetNormal);
        }
        // Views 1 to 5 receive the soft, smooth, aggressive, save and reset commands in that
        // order, and the toolbar receives the model's toolbar view model.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSoftClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSmoothClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAggressiveClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSaveClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelResetClickCommand);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsSmoothSelectedBooleanTrueViewMboundView2AndroidDrawableShapeCurvePresetSelectedViewMboundView2AndroidDrawableShapeCurvePresetNormal);
        }
        // The smooth text view also shows the observable smooth label, so it gets both a
        // background and text.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSmoothLabel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsAggressiveSelectedBooleanTrueViewMboundView3AndroidDrawableShapeCurvePresetSelectedViewMboundView3AndroidDrawableShapeCurvePresetNormal);
        }
        // Runs the toolbar's own pending bindings in every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSoftSelected
        flag 1 (0x2L): viewModel.smoothLabel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.isSmoothSelected
        flag 4 (0x10L): viewModel.isAggressiveSelected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isSmoothSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
        flag 8 (0x100L): viewModel.isSmoothSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
        flag 9 (0x200L): viewModel.isSoftSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
        flag 10 (0x400L): viewModel.isSoftSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
        flag 11 (0x800L): viewModel.isAggressiveSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
        flag 12 (0x1000L): viewModel.isAggressiveSelected ? @drawable/shape_curve_preset_selected : @drawable/shape_curve_preset_normal
    flag mapping end*/
}

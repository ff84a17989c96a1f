/*
 * Connects the throttle-curve screen's views to a ThrottleCurveViewModel and to an included
 * toolbar binding. The constructor resolves the thirteen view slots once. After that,
 * setViewModel, invalidateAll and the observable callbacks in onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and rereads
 * only the view-model members whose bit is set. It registers listeners on the observables it read,
 * pushes visibility, backgrounds, label text and click commands into the views, and then rebinds
 * the toolbar. Every access to mDirtyFlags holds the lock on this, so bits set by callbacks while
 * a pass runs are kept.
 */
package com.dorbero.fesclink81.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;
import com.lorririx.library.binding.view.ViewAdapter;

public class F81ThrottleCurveActivityBindingImpl extends F81ThrottleCurveActivityBinding {

    /**
     * The root holds one included layout, the toolbar, which mapBindings places at index 8 of the
     * 13-entry binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have android ids but no bound expressions, mapped from id to their fixed slots 9
     * to 12; slots 0 to 7 are the views that expressions bind.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * Bit set of pending work: 0x1 showPresetButtons, 0x2 isSoftSelected, 0x4 smoothLabel, 0x8
     * toolbar, 0x10 isSmoothSelected, 0x20 isAggressiveSelected, 0x40 view model replaced, 0x80
     * everything. It starts at -1, and the constructor's invalidateAll then sets it to exactly
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: 0 to 7 are bound views, 8 is the included toolbar, and 9 to 12 are the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"f81_layout_toolbar1"},
                new int[]{8},
                new int[]{R.layout.f81_layout_toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 9);
        sViewsWithIds.put(R.id.chart_container, 10);
        sViewsWithIds.put(R.id.curve_view, 11);
        sViewsWithIds.put(R.id.bottom_btns, 12);
    }

    public F81ThrottleCurveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order, so every
        // cast below depends on the layout keeping these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private F81ThrottleCurveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the count of local observable fields, matching localFieldId 0 to 5 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[10]
                , (com.dorbero.fesclink81.view.ThrottleCurveView) bindings[11]
                , (com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding) bindings[8]
                , (android.view.View) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed for mapBindings to find the view; clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them: 0x80 is part of every mask in
            // executeBindings, so the next pass rereads and reapplies everything.
            mDirtyFlags = 128L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a ThrottleCurveViewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink81.model.curve.ThrottleCurveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink81.model.curve.ThrottleCurveViewModel ViewModel) {
        // Listeners on the old model's observables are not moved here; the next executeBindings
        // pass moves them through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every view-model mask, so replacing the model, even with null, refreshes
            // every bound view; with null, every read stays null or false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of binding at once, so several setters called in a row lead to
        // one pass.
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so any lifecycle-aware values in it follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each case sets that
        // slot's dirty bit. Returning true makes the framework request a rebind; an unknown slot
        // returns false and the event is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowPresetButtons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsSoftSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSmoothLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeToolbar((com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding) object, fieldId);
            case 4:
                return onChangeViewModelIsSmoothSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsAggressiveSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowPresetButtons(androidx.databinding.ObservableBoolean ViewModelShowPresetButtons, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit, and that is what an
        // ObservableBoolean or ObservableField sends when set; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSoftSelected(androidx.databinding.ObservableBoolean ViewModelIsSoftSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmoothLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSmoothLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 is outside the 0xf7 mask, so a toolbar change alone rereads nothing from the
                // view model and reaches the toolbar only through executeBindingsOn at the end.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSmoothSelected(androidx.databinding.ObservableBoolean ViewModelIsSmoothSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAggressiveSelected(androidx.databinding.ObservableBoolean ViewModelIsAggressiveSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its null, false or zero default, and that default is what the
        // views receive when the view model or one of its observables is null.
        java.lang.String viewModelSmoothLabelGet = null;
        int viewModelShowPresetButtonsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsAggressiveSelected = null;
        com.dorbero.fesclink81.model.curve.ThrottleCurveViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowPresetButtons = null;
        androidx.databinding.ObservableBoolean viewModelIsSoftSelected = null;
        androidx.databinding.ObservableBoolean viewModelIsSmoothSelected = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetNormal = null;
        android.graphics.drawable.Drawable drawableF81ShapeCurvePresetSelectedViewModelIsSoftSelectedDrawableF81ShapeCurvePresetNormal = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetNormal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmoothLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPresetButtons = false;
        com.dorbero.fesclink81.view.ToolbarViewModel toolbarViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSoftSelected = false;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSmoothClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAggressiveClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelResetClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSoftClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSaveClick = null;

        // Reads are skipped when only the toolbar bit 0x8 is set.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Example: a smoothLabel change sets only 0x4, and 0x4 & 0xc1 is 0, so this block is
            // skipped and only the block masked with 0xc4 runs. A new view model (0x40) or
            // invalidateAll (0x80) passes this mask and every other one.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPresetButtons
                    viewModelShowPresetButtons = viewModel.showPresetButtons;
                }
                // Moves the slot-0 listener onto the current observable and drops the one on any
                // previous model's observable; with null, the slot is left with no listener.
                updateRegistration(0, viewModelShowPresetButtons);


                if (viewModelShowPresetButtons != null) {
                    // read viewModel.showPresetButtons.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPresetButtons = viewModelShowPresetButtons.get();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowPresetButtons) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // A null model or null observable leaves the flag false, so the preset row is hidden
            // by default.
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelShowPresetButtons) {
                    viewModelShowPresetButtonsViewVISIBLEViewGONE = View.GONE;
            }
            else {
                    viewModelShowPresetButtonsViewVISIBLEViewGONE = View.VISIBLE;
                }
            }

            // Soft preset background: the selected shape when isSoftSelected is true, otherwise
            // the normal shape.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSoftSelected
                    viewModelIsSoftSelected = viewModel.isSoftSelected;
                }
                updateRegistration(1, viewModelIsSoftSelected);


                if (viewModelIsSoftSelected != null) {
                    // read viewModel.isSoftSelected.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSoftSelected = viewModelIsSoftSelected.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSoftSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSoftSelected) {
                    // Loaded through AppCompatResources with the view's own context, so the
                    // drawable resolves against that view's theme.
                    drawableF81ShapeCurvePresetSelectedViewModelIsSoftSelectedDrawableF81ShapeCurvePresetNormal = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.shape_curve_preset_selected);
                }
            else {
                    drawableF81ShapeCurvePresetSelectedViewModelIsSoftSelectedDrawableF81ShapeCurvePresetNormal = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.shape_curve_preset_normal);
                }
            }

            // The smooth label is a nullable String; null reaches setText when the model or its
            // field is null.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smoothLabel
                    viewModelSmoothLabel = viewModel.getSmoothLabel();
                }
                updateRegistration(2, viewModelSmoothLabel);


                if (viewModelSmoothLabel != null) {
                    // read viewModel.smoothLabel.get()
                    viewModelSmoothLabelGet = viewModelSmoothLabel.get();
                }
            }

            // Commands and toolbarViewModel are plain reads with no listener. They are refreshed
            // only when the model is replaced or everything is invalidated, not when an observable
            // changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smoothClick
                    viewModelSmoothClick = viewModel.getSmoothClick();
                    // read viewModel.aggressiveClick
                    viewModelAggressiveClick = viewModel.getAggressiveClick();
                    // read viewModel.resetClick
                    viewModelResetClick = viewModel.getResetClick();
                    // read viewModel.softClick
                    viewModelSoftClick = viewModel.getSoftClick();
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.getSaveClick();
                }
            }

            // Same selected-or-normal choice as for the soft preset, here for the smooth preset
            // view in slot 3.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSmoothSelected
                    viewModelIsSmoothSelected = viewModel.isSmoothSelected;
                }
                updateRegistration(4, viewModelIsSmoothSelected);


                if (viewModelIsSmoothSelected != null) {
                    // read viewModel.isSmoothSelected.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelected = viewModelIsSmoothSelected.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelected) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetNormal = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.shape_curve_preset_selected);
                }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetNormal = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.shape_curve_preset_normal);
                }
            }

            // Same choice again, for the aggressive preset view in slot 4.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAggressiveSelected
                    viewModelIsAggressiveSelected = viewModel.isAggressiveSelected;
                }
                updateRegistration(5, viewModelIsAggressiveSelected);


                if (viewModelIsAggressiveSelected != null) {
                    // read viewModel.isAggressiveSelected.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelected = viewModelIsAggressiveSelected.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelected) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetNormal = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.shape_curve_preset_selected);
                }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetNormal = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.shape_curve_preset_normal);
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when a value it
        // depends on was reread.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Slots 1 and 5 share one visibility value, so they show or hide together.
            this.mboundView1.setVisibility(viewModelShowPresetButtonsViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowPresetButtonsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, drawableF81ShapeCurvePresetSelectedViewModelIsSoftSelectedDrawableF81ShapeCurvePresetNormal);
        }
        // Slots 2, 3, 4, 6 and 7 each get one click command; with a null model, each of them
        // receives null.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, viewModelSoftClick);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSmoothClick);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelAggressiveClick);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSaveClick);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelResetClick);
            // Hands the toolbar its view model; the toolbar binding applies it in its own pass.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Slot 3 is bound twice, with its background from isSmoothSelected here and its text
            // from smoothLabel below. The two use different masks, so either can change alone.
            ViewBindingAdapter.setBackground(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSmoothSelectedDrawableF81ShapeCurvePresetNormal);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSmoothLabelGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetSelectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAggressiveSelectedDrawableF81ShapeCurvePresetNormal);
        }
        // Runs the toolbar's pending bindings after this screen's, so the toolbar view model set
        // above is applied in the same pass.
        executeBindingsOn(toolbar);
    }
}

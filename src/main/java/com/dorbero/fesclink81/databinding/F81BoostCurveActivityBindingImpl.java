/*
 * Binds a boost curve view model to the inflated screen and updates only the views whose inputs
 * changed. The constructor unpacks the tagged views into slots. Setters and observable callbacks
 * set bits in mDirtyFlags, and executeBindings reads those bits in a later pass to choose which
 * views to refresh. Each observable read during a pass is registered under a local field id, so a
 * later change re-enters onFieldChange with that id, sets one bit and schedules another pass. The
 * included toolbar binding is kept in step: it receives invalidation, the lifecycle owner and
 * pending-binding checks, and its bindings run at the end of each pass.
 */
package com.dorbero.fesclink81.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;
import com.lorririx.library.binding.view.ViewAdapter;

/**
 * Binding for the boost curve screen: slot 1 is the over-range warning (text and visibility from
 * the view model), slots 2 and 3 the save and reset buttons, slot 4 the included toolbar, and
 * slots 5 to 10 the id'd views handed to the base class.
 */
public class F81BoostCurveActivityBindingImpl extends F81BoostCurveActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots, indices 0 to 10. The include entry makes mapBindings put the
        // toolbar's own binding object in slot 4, under the root in slot 0, and the constructor
        // casts that slot to F81LayoutToolbar1Binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"f81_layout_toolbar1"},
                new int[]{4},
                new int[]{R.layout.f81_layout_toolbar1});
        // Slots 5 to 10 come from plain ids, so views with no binding expressions are still
        // collected for the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 5);
        sViewsWithIds.put(R.id.chart_container, 6);
        sViewsWithIds.put(R.id.curve_view, 7);
        sViewsWithIds.put(R.id.boost_legend, 8);
        sViewsWithIds.put(R.id.boost_points_container, 9);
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

    public F81BoostCurveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private F81BoostCurveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange.
        // The other arguments pass slots 8, 9, 10, 6, 7, 4 and 5 to the base class fields, in that
        // order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.GridLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorbero.fesclink81.view.ThrottleCurveView) bindings[7]
            , (com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this the toolbar binding's parent, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so bind or DataBindingUtil.getBinding can return
        // it later.
        setRootTag(root);
        // Forces a first full pass, and replaces the field's all-ones starting value with the
        // single 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or callback uses 0x10, but it is inside every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x18). One pass therefore refreshes
                // visibility, text, click commands and the toolbar model. Assigning rather than
                // OR-ing drops earlier bits, which the full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so its own views are redrawn.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink81.model.curve.BoostCurveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink81.model.curve.BoostCurveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that LiveData in the toolbar's bindings follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBoostRangeWarning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBoostRangeWarningText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBoostRangeWarning(androidx.databinding.ObservableBoolean ViewModelShowBoostRangeWarning, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean.set sends) sets the
        // bit. A property-specific id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostRangeWarningText(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostRangeWarningText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowBoostRangeWarning = null;
        boolean viewModelShowBoostRangeWarningGet = false;
        int viewModelShowBoostRangeWarningViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBoostRangeWarningText = null;
        java.lang.String viewModelBoostRangeWarningTextGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSaveClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelResetClick = null;
        com.dorbero.fesclink81.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.fesclink81.model.curve.BoostCurveViewModel viewModel = mViewModel;

        // 0x1b covers every read group except the toolbar bit 0x4. A pass caused only by 0x4 skips
        // all reads and view updates and runs just the toolbar's bindings at the end.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBoostRangeWarning
                        viewModelShowBoostRangeWarning = viewModel.showBoostRangeWarning;
                    }
                    // Re-registering on every pass moves the listener to the current model's
                    // observable, or removes it when the model is null, so an old model's changes
                    // stop reaching this binding.
                    updateRegistration(0, viewModelShowBoostRangeWarning);


                    if (viewModelShowBoostRangeWarning != null) {
                        // read viewModel.showBoostRangeWarning.get()
                        viewModelShowBoostRangeWarningGet = viewModelShowBoostRangeWarning.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowBoostRangeWarningGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.showBoostRangeWarning.get() ? View.VISIBLE : View.GONE
                    viewModelShowBoostRangeWarningViewVISIBLEViewGONE = ((viewModelShowBoostRangeWarningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a: recomputed when the text observable (0x2) or the model (0x8) changed, or on
            // full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boostRangeWarningText
                        viewModelBoostRangeWarningText = viewModel.getBoostRangeWarningText();
                    }
                    updateRegistration(1, viewModelBoostRangeWarningText);


                    if (viewModelBoostRangeWarningText != null) {
                        // read viewModel.boostRangeWarningText.get()
                        viewModelBoostRangeWarningTextGet = viewModelBoostRangeWarningText.get();
                    }
            }
            // The commands and the toolbar model are plain reads with no registration, so they
            // refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.getSaveClick();
                        // read viewModel.resetClick
                        viewModelResetClick = viewModel.getResetClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a change that sets only 0x1 reaches this setVisibility. It skips the text
            // and click updates, because 0x1 lies outside 0x1a and 0x18.
            this.mboundView1.setVisibility(viewModelShowBoostRangeWarningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelBoostRangeWarningTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, viewModelSaveClick);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelResetClick);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs any pending toolbar bindings now, after its view model was assigned above, so the
        // toolbar doesn't wait for its own frame.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBoostRangeWarning
        flag 1 (0x2L): viewModel.boostRangeWarningText
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showBoostRangeWarning.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showBoostRangeWarning.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

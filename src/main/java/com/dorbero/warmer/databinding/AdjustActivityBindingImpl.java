/*
 * Binds the adjust_activity layout to an AdjustViewModel. Each of four corner groups gets a value
 * string, a text color chosen by an empty flag, a shared unit label and a click command; there are
 * also rest and save buttons and the included toolbar. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose masks they hit. Each observable is tracked in
 * a numbered local slot, 0 to 9, whose change handler sets bit 1 << slot.
 */
package com.dorbero.warmer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.R;

public class AdjustActivityBindingImpl extends AdjustActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The only include: the root, binding index 0, holds r_black_layout_toolbar, whose binding
        // lands in index 15 of the 16-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"r_black_layout_toolbar"},
            new int[] {15},
            new int[] {R.layout.r_black_layout_toolbar});
        // Null because no view here is reached only through an id; every bound view is found by
        // its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Indices 1, 4, 7 and 10 are the clickable groups for left front, right front, left rear and
     * right rear. Indices 2, 5, 8 and 11 show their values, and 3, 6, 9 and 12 show the unit.
     * Indices 13 and 14 take the rest and save commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public AdjustActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array using layout tags and the
        // include table, then the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdjustActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 10 local observable slots, matching ids 0 to 9 in onFieldChange, and passes the
        // toolbar binding found at index 15.
        super(bindingComponent, root, 10
            , (com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the toolbar as a child binding of this one. setRootTag then links the root
        // view to this binding, and invalidateAll schedules the first full pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Flag 11 (0x800) is part of every mask tested in
                // executeBindings, so this one bit makes the next pass refresh every view; for
                // example, 0x800 & 0xc01 is non-zero.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set here means a pass is owed; otherwise the toolbar's own pending
            // state decides.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.warmer.model.adjust.AdjustViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.warmer.model.adjust.AdjustViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 10 (0x400) sits in every mask of executeBindings. Swapping the view model, or
            // setting it to null, therefore refreshes all bound values and re-registers every
            // observable slot.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that viewModel changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding does not get the owner on its own, so it is passed on
        // explicitly.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1 << n; for example, slot 3 (rightRearStr) maps to 0x8. Unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightRearEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLeftFrontEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRightRearStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRightFrontEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLeftRearEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLeftFrontStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLeftRearStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRightFrontStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightRearEmpty(androidx.databinding.ObservableBoolean ViewModelRightRearEmpty, int fieldId) {
        // Only a whole-object change (BR._all) counts; ObservableBoolean and ObservableField
        // report set() through notifyChange, which uses that id. Returning true makes the base
        // class request a rebind. Flag 0x1 reaches only the right rear color block, mask 0xc01.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding Toolbar, int fieldId) {
        // Flag 0x2 is left out of the 0xffd test in executeBindings, so a toolbar-only change
        // skips every view-model read and only keeps hasPendingBindings true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftFrontEmpty(androidx.databinding.ObservableBoolean ViewModelLeftFrontEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x4 reaches only the left front color block, mask 0xc04.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightRearStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRightRearStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x8 reaches only the right rear text, mask 0xc08.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightFrontEmpty(androidx.databinding.ObservableBoolean ViewModelRightFrontEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x10 reaches only the right front color block, mask 0xc10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftRearEmpty(androidx.databinding.ObservableBoolean ViewModelLeftRearEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x20 reaches only the left rear color block, mask 0xc20.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftFrontStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftFrontStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x40 reaches only the left front text, mask 0xc40.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftRearStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftRearStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x80 reaches only the left rear text, mask 0xc80.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x100 reaches all four unit labels through mask 0xd00.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightFrontStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRightFrontStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x200 reaches only the right front text, mask 0xe00.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRightRearEmpty = null;
        // Read once into a local so the whole pass uses one view model. Each read below is guarded
        // for null and otherwise keeps its default of null, false or 0.
        com.dorbero.warmer.model.adjust.AdjustViewModel viewModel = mViewModel;
        boolean viewModelRightRearEmptyBoolean0 = false;
        androidx.databinding.ObservableBoolean viewModelLeftFrontEmpty = null;
        com.dorbero.warmer.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightRearStr = null;
        androidx.databinding.ObservableBoolean viewModelRightFrontEmpty = null;
        int viewModelRightRearEmptyViewColorTextColorViewModelRightRearEmptyViewColorWhite = 0;
        androidx.databinding.ObservableBoolean viewModelLeftRearEmpty = null;
        int viewModelLeftFrontEmptyViewColorTextColorViewModelLeftFrontEmptyViewColorWhite = 0;
        int viewModelRightFrontEmptyViewColorTextColorViewModelRightFrontEmptyViewColorWhite = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftFrontStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftRearStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightFrontStr = null;
        int viewModelLeftRearEmptyViewColorTextColorViewModelLeftRearEmptyViewColorWhite = 0;
        java.lang.String viewModelRightRearStrGet = null;
        com.lorririx.library.command.BindingCommand viewModelRightFrontClick = null;
        java.lang.String viewModelLeftFrontStrGet = null;
        com.lorririx.library.command.BindingCommand viewModelRestClick = null;
        com.lorririx.library.command.BindingCommand viewModelSaveClick = null;
        java.lang.String viewModelTempUnitGet = null;
        com.lorririx.library.command.BindingCommand viewModelRightRearClick = null;
        java.lang.String viewModelLeftRearStrGet = null;
        com.lorririx.library.command.BindingCommand viewModelLeftFrontClick = null;
        java.lang.String viewModelRightFrontStrGet = null;
        com.lorririx.library.command.BindingCommand viewModelLeftRearClick = null;

        // 0xffd is bits 0 to 11 without bit 1, so a toolbar-only change (0x2) goes straight to
        // executeBindingsOn(toolbar).
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each block tests 0xc00 plus its own bit, so it runs on a full invalidation (0x800),
            // a new view model (0x400) or a change to that one observable. For example, after
            // rightRearEmpty.set alone the flags are 0x1, so only this block and the mboundView11
            // color write run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightRearEmpty
                        viewModelRightRearEmpty = viewModel.getRightRearEmpty();
                    }
                    // Runs even when the observable is null. Slot 0's listener moves to the
                    // current object and leaves a replaced one; null just unregisters.
                    updateRegistration(0, viewModelRightRearEmpty);


                    // A missing view model or observable leaves the flag false, which picks white
                    // in the color choice below, while true picks text_color; the color is
                    // resolved through mboundView11's resources.
                    if (viewModelRightRearEmpty != null) {
                        // read viewModel.rightRearEmpty.get()
                        viewModelRightRearEmptyBoolean0 = viewModelRightRearEmpty.get();
                    }
                    // Records the branch taken in bits 18 and 19 of the local copy only;
                    // mDirtyFlags is not touched.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelRightRearEmptyBoolean0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.rightRearEmpty.get() ? R.color.text_color : R.color.white
                    viewModelRightRearEmptyViewColorTextColorViewModelRightRearEmptyViewColorWhite = getColorFromResource(this.mboundView11, (viewModelRightRearEmptyBoolean0) ? (com.lorririx.library.R.color.text_color) : (com.lorririx.library.R.color.white));
            }
            // The toolbar view model and click commands are read with no slot. They follow only a
            // full invalidation or a new view model, so replacing them on the same view model is
            // picked up only then.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftFrontEmpty
                        viewModelLeftFrontEmpty = viewModel.getLeftFrontEmpty();
                    }
                    updateRegistration(2, viewModelLeftFrontEmpty);


                    // Declared inside the block, so it is false whenever the view model or
                    // observable is missing, which gives mboundView2 white.
                    boolean viewModelLeftFrontEmptyBoolean0 = false;
                    if (viewModelLeftFrontEmpty != null) {
                        // read viewModel.leftFrontEmpty.get()
                        viewModelLeftFrontEmptyBoolean0 = viewModelLeftFrontEmpty.get();
                    }
                    // Bits 14 and 15 are set on the local copy only.
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelLeftFrontEmptyBoolean0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.leftFrontEmpty.get() ? R.color.text_color : R.color.white
                    viewModelLeftFrontEmptyViewColorTextColorViewModelLeftFrontEmptyViewColorWhite = getColorFromResource(this.mboundView2, (viewModelLeftFrontEmptyBoolean0) ? (com.lorririx.library.R.color.text_color) : (com.lorririx.library.R.color.white));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightRearStr
                        viewModelRightRearStr = viewModel.getRightRearStr();
                    }
                    // Slot 3 now tracks the current rightRearStr; its string stays null when
                    // either reference is null.
                    updateRegistration(3, viewModelRightRearStr);


                    if (viewModelRightRearStr != null) {
                        // read viewModel.rightRearStr.get()
                        viewModelRightRearStrGet = viewModelRightRearStr.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightFrontEmpty
                        viewModelRightFrontEmpty = viewModel.getRightFrontEmpty();
                    }
                    // Slot 4 tracks rightFrontEmpty; the default false gives mboundView5 white.
                    updateRegistration(4, viewModelRightFrontEmpty);


                    boolean viewModelRightFrontEmptyBoolean0 = false;
                    if (viewModelRightFrontEmpty != null) {
                        // read viewModel.rightFrontEmpty.get()
                        viewModelRightFrontEmptyBoolean0 = viewModelRightFrontEmpty.get();
                    }
                    // Bits 16 and 17 are set on the local copy only.
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelRightFrontEmptyBoolean0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.rightFrontEmpty.get() ? R.color.text_color : R.color.white
                    viewModelRightFrontEmptyViewColorTextColorViewModelRightFrontEmptyViewColorWhite = getColorFromResource(this.mboundView5, (viewModelRightFrontEmptyBoolean0) ? (com.lorririx.library.R.color.text_color) : (com.lorririx.library.R.color.white));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftRearEmpty
                        viewModelLeftRearEmpty = viewModel.getLeftRearEmpty();
                    }
                    // Slot 5 tracks leftRearEmpty, whose value colors mboundView8.
                    updateRegistration(5, viewModelLeftRearEmpty);


                    boolean viewModelLeftRearEmptyBoolean0 = false;
                    if (viewModelLeftRearEmpty != null) {
                        // read viewModel.leftRearEmpty.get()
                        viewModelLeftRearEmptyBoolean0 = viewModelLeftRearEmpty.get();
                    }
                    // Bits 12 and 13 are set on the local copy only.
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelLeftRearEmptyBoolean0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.leftRearEmpty.get() ? R.color.text_color : R.color.white
                    viewModelLeftRearEmptyViewColorTextColorViewModelLeftRearEmptyViewColorWhite = getColorFromResource(this.mboundView8, (viewModelLeftRearEmptyBoolean0) ? (com.lorririx.library.R.color.text_color) : (com.lorririx.library.R.color.white));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftFrontStr
                        viewModelLeftFrontStr = viewModel.getLeftFrontStr();
                    }
                    // Slot 6 tracks leftFrontStr, the text of mboundView2.
                    updateRegistration(6, viewModelLeftFrontStr);


                    if (viewModelLeftFrontStr != null) {
                        // read viewModel.leftFrontStr.get()
                        viewModelLeftFrontStrGet = viewModelLeftFrontStr.get();
                    }
            }
            // Six command reads share one null check; with no view model, all six stay null and
            // are passed as null to the click adapter below.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restClick
                        viewModelRestClick = viewModel.getRestClick();
                        // read viewModel.rightFrontClick
                        viewModelRightFrontClick = viewModel.getRightFrontClick();
                        // read viewModel.leftRearClick
                        viewModelLeftRearClick = viewModel.getLeftRearClick();
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.getSaveClick();
                        // read viewModel.rightRearClick
                        viewModelRightRearClick = viewModel.getRightRearClick();
                        // read viewModel.leftFrontClick
                        viewModelLeftFrontClick = viewModel.getLeftFrontClick();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftRearStr
                        viewModelLeftRearStr = viewModel.getLeftRearStr();
                    }
                    // Slot 7 tracks leftRearStr, the text of mboundView8.
                    updateRegistration(7, viewModelLeftRearStr);


                    if (viewModelLeftRearStr != null) {
                        // read viewModel.leftRearStr.get()
                        viewModelLeftRearStrGet = viewModelLeftRearStr.get();
                    }
            }
            // 0xd00 combines 0x800, 0x400 and tempUnit's 0x100; one unit string serves all four
            // unit labels.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempUnit
                        viewModelTempUnit = viewModel.getTempUnit();
                    }
                    updateRegistration(8, viewModelTempUnit);


                    if (viewModelTempUnit != null) {
                        // read viewModel.tempUnit.get()
                        viewModelTempUnitGet = viewModelTempUnit.get();
                    }
            }
            // 0xe00 combines 0x800, 0x400 and rightFrontStr's 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightFrontStr
                        viewModelRightFrontStr = viewModel.getRightFrontStr();
                    }
                    updateRegistration(9, viewModelRightFrontStr);


                    if (viewModelRightFrontStr != null) {
                        // read viewModel.rightFrontStr.get()
                        viewModelRightFrontStrGet = viewModelRightFrontStr.get();
                    }
            }
        }
        // Writes come after all reads, each under the same mask that computed its value, so no
        // view receives a value from a block that did not run.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelLeftFrontClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRightRearClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelRestClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelSaveClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRightFrontClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelLeftRearClick);

            // Set before executeBindingsOn(toolbar) at the end, so the toolbar's own pass sees
            // this view model.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRightRearStrGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Color writes have their own masks, so an empty-flag change recolors mboundView11
            // without resetting its text.
            this.mboundView11.setTextColor(viewModelRightRearEmptyViewColorTextColorViewModelRightRearEmptyViewColorWhite);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // A tempUnit change rewrites all four unit labels: views 12, 3, 6 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTempUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTempUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTempUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLeftFrontStrGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView2.setTextColor(viewModelLeftFrontEmptyViewColorTextColorViewModelLeftFrontEmptyViewColorWhite);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRightFrontStrGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView5.setTextColor(viewModelRightFrontEmptyViewColorTextColorViewModelRightFrontEmptyViewColorWhite);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLeftRearStrGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView8.setTextColor(viewModelLeftRearEmptyViewColorTextColorViewModelLeftRearEmptyViewColorWhite);
        }
        // Runs the toolbar's pending bindings last, including when only the toolbar was dirty.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightRearEmpty
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.leftFrontEmpty
        flag 3 (0x8L): viewModel.rightRearStr
        flag 4 (0x10L): viewModel.rightFrontEmpty
        flag 5 (0x20L): viewModel.leftRearEmpty
        flag 6 (0x40L): viewModel.leftFrontStr
        flag 7 (0x80L): viewModel.leftRearStr
        flag 8 (0x100L): viewModel.tempUnit
        flag 9 (0x200L): viewModel.rightFrontStr
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.leftRearEmpty.get() ? R.color.text_color : R.color.white
        flag 13 (0x2000L): viewModel.leftRearEmpty.get() ? R.color.text_color : R.color.white
        flag 14 (0x4000L): viewModel.leftFrontEmpty.get() ? R.color.text_color : R.color.white
        flag 15 (0x8000L): viewModel.leftFrontEmpty.get() ? R.color.text_color : R.color.white
        flag 16 (0x10000L): viewModel.rightFrontEmpty.get() ? R.color.text_color : R.color.white
        flag 17 (0x20000L): viewModel.rightFrontEmpty.get() ? R.color.text_color : R.color.white
        flag 18 (0x40000L): viewModel.rightRearEmpty.get() ? R.color.text_color : R.color.white
        flag 19 (0x80000L): viewModel.rightRearEmpty.get() ? R.color.text_color : R.color.white
    flag mapping end*/
}

/*
 * Binds the upgrade screen's layout to an UpgradeViewModel: the model's observable hint, button
 * text, angle, visibility flags and image resources drive the text views, the image animation and
 * two click commands, and a nested toolbar binding receives the model's toolbar view model. A long
 * bitmask, mDirtyFlags, records what changed. setViewModel, invalidateAll and the onChange
 * handlers set bits under the object lock and request a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-registers only the observables whose bits are set, writes the
 * matching views, and finally runs the toolbar binding's own pending work.
 */
package com.dorbero.fesclink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.BR;
import com.dorbero.fesclink.R;

public class FUpgradeActivityBindingImpl extends FUpgradeActivityBinding {

    /**
     * The root view, slot 0, includes the toolbar layout, and that include's binding is placed in
     * slot 6 of the seven-slot array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"f_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.f_layout_toolbar});
        // Null means no views are looked up by resource ID, so all seven slots come from the
        // layout's binding tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a seven-element array, indices 0 to 6, which
     * the private constructor unpacks.
     */
    public FUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 6 for the toolbar binding, 1 for mBackTv, 3 for mCircleIv, 4 for
     * mPercentageTv, 2 for mRetryTv, 5 for mStatusTv and 0 for the root RelativeLayout; the 8
     * passed to super matches the eight local field ids 0 to 7 used by onFieldChange.
     */
    private FUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.dorbero.fesclink.databinding.FLayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The toolbar binding is held as a child, and invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each also forward to lay.
        setContainedBinding(this.lay);
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view from
        // whatever model is set by then, null included.
        invalidateAll();
    }

    /**
     * Only bit 9 (0x200) is set, but every group mask in executeBindings (0x301, 0x304, 0x300,
     * 0x318, 0x320, 0x340, 0x380) contains it, so the next pass re-reads and rewrites all of them;
     * the toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        lay.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's bits are set or the nested toolbar binding has
     * pending bindings; only the flag read is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted and any other id returns false; a value of the wrong type for
     * that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) is part of every group mask, so switching models re-reads every observable and
     * re-points each registration at the new model's fields on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink.model.upgrade.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The nested toolbar binding gets the same owner, so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 hint, 2 buttonText, 3 resDraw, 4
     * resAnim, 5 showActionButton, 6 showRetryButton, 7 angle, and 1 the toolbar binding; unknown
     * ids return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.fesclink.databinding.FLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowRetryButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All eight handlers share this shape: only a BR._all change sets their bit and returns true,
     * and any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is outside the 0x3fd read mask and every view-write mask, so a toolbar-only
     * change leads here only to the executeBindingsOn(lay) call.
     */
    private boolean onChangeLay(com.dorbero.fesclink.databinding.FLayoutToolbarBinding Lay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionButton(androidx.databinding.ObservableBoolean ViewModelShowActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryButton(androidx.databinding.ObservableBoolean ViewModelShowRetryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any reads, so a change arriving
     * mid-pass sets a fresh bit for the next pass instead of being wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false, so a null model or a null observable leaves texts
        // null, image resource ids 0 and both buttons INVISIBLE.
        java.lang.String viewModelHintGet = null;
        com.dorbero.fesclink.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        int viewModelResDrawGet = 0;
        java.lang.String viewModelAngleGet = null;
        int viewModelResAnimGet = 0;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCancelCommand = null;
        com.dorbero.fesclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelShowActionButtonGet = false;
        java.lang.String viewModelButtonTextGet = null;
        int viewModelShowActionButtonViewBooleanVISIBLEViewBooleanINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        boolean viewModelShowRetryButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelShowActionButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRepeatCommand = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        int viewModelShowRetryButtonViewBooleanVISIBLEViewBooleanINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        androidx.databinding.ObservableBoolean viewModelShowRetryButton = null;

        // 0x3fd covers bits 0 and 2 to 9, leaving out only the toolbar bit 1.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Example: a hint update sets 0x1; 0x1 & 0x301 is nonzero, so hint is re-read and
            // mStatusTv rewritten, while groups such as 0x304 or 0x380 lack bit 0 and are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Points local field 0 at the current hint observable, or at nothing when it
                    // is null, so later hint changes arrive through onFieldChange as id 0.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // The two commands and the toolbar view model are plain reads with no registration, so
            // they refresh only when bit 8 or 9 is set, that is after a new model or
            // invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCancelCommand()
                        viewModelCancelCommand = viewModel.getCancelCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.getRepeatCommand()
                        viewModelRepeatCommand = viewModel.getRepeatCommand();
                    }
            }
            // resDraw and resAnim share one group because the image adapter takes both values; a
            // change to either (0x8 or 0x10) re-reads both.
            if ((dirtyFlags & 0x318L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    updateRegistration(3, viewModelResDraw);
                    updateRegistration(4, viewModelResAnim);


                    if (viewModelResDraw != null) {
                        // read viewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if (viewModelResAnim != null) {
                        // read viewModel.resAnim.get()
                        viewModelResAnimGet = viewModelResAnim.get();
                    }
            }
            // A false or missing showActionButton gives INVISIBLE rather than GONE, so the hidden
            // button still takes its layout space.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showActionButton
                        viewModelShowActionButton = viewModel.getShowActionButton();
                    }
                    updateRegistration(5, viewModelShowActionButton);


                    if (viewModelShowActionButton != null) {
                        // read viewModel.showActionButton.get()
                        viewModelShowActionButtonGet = viewModelShowActionButton.get();
                    }
                // The chosen branch is recorded as 0x800 for visible or 0x400 for invisible, in
                // the local copy only; the stored flags are not touched.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelShowActionButtonGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewBooleanVISIBLEViewBooleanINVISIBLE
                    viewModelShowActionButtonViewBooleanVISIBLEViewBooleanINVISIBLE = ((viewModelShowActionButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same pattern as the action button, using local field 6 and bits 0x2000 and 0x1000
            // for the retry button.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRetryButton
                        viewModelShowRetryButton = viewModel.getShowRetryButton();
                    }
                    updateRegistration(6, viewModelShowRetryButton);


                    if (viewModelShowRetryButton != null) {
                        // read viewModel.showRetryButton.get()
                        viewModelShowRetryButtonGet = viewModelShowRetryButton.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelShowRetryButtonGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewBooleanVISIBLEViewBooleanINVISIBLE
                    viewModelShowRetryButtonViewBooleanVISIBLEViewBooleanINVISIBLE = ((viewModelShowRetryButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The angle string is shown unchanged in mPercentageTv, or as null text when the model
            // or observable is null.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.angle
                        viewModelAngle = viewModel.getAngle();
                    }
                    updateRegistration(7, viewModelAngle);


                    if (viewModelAngle != null) {
                        // read viewModel.angle.get()
                        viewModelAngleGet = viewModelAngle.get();
                    }
            }
        }
        // Each view write is guarded by the same mask that computed its value above, so a view is
        // written only when its value was produced in this pass.
        if ((dirtyFlags & 0x300L) != 0) {

            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            // mBackTv serves as the action button: its click runs the cancel command, its text
            // comes from buttonText and its visibility from showActionButton, each refreshed under
            // a different mask.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mBackTv.setVisibility(viewModelShowActionButtonViewBooleanVISIBLEViewBooleanINVISIBLE);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // Resource ids of 0 are passed on unchanged when the model or either observable is
            // null.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mRetryTv.setVisibility(viewModelShowRetryButtonViewBooleanVISIBLEViewBooleanINVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs the toolbar binding after its view model was set above, so the toolbar updates
        // within this same pass.
        executeBindingsOn(lay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): lay
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.resDraw
        flag 4 (0x10L): viewModel.resAnim
        flag 5 (0x20L): viewModel.showActionButton
        flag 6 (0x40L): viewModel.showRetryButton
        flag 7 (0x80L): viewModel.angle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): ViewBooleanVISIBLEViewBooleanINVISIBLE
        flag 11 (0x800L): ViewBooleanVISIBLEViewBooleanINVISIBLE
        flag 12 (0x1000L): ViewBooleanVISIBLEViewBooleanINVISIBLE
        flag 13 (0x2000L): ViewBooleanVISIBLEViewBooleanINVISIBLE
    flag mapping end*/
}

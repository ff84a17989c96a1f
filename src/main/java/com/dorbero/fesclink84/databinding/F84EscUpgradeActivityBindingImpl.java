/*
 * Keeps the upgrade screen's views in sync with an EscUpgradeViewModel. Changes are tracked as
 * bits in mDirtyFlags: setViewModel, observable callbacks and invalidateAll set bits, and
 * executeBindings later applies only the parts whose bits are set. Each observable the view model
 * exposes is registered in a numbered slot through updateRegistration. onFieldChange maps a slot's
 * change back to its bit. The included toolbar binding is kept in step, since invalidation,
 * lifecycle owner, pending checks and execution are all forwarded to it.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

public class F84EscUpgradeActivityBindingImpl extends F84EscUpgradeActivityBinding {

    /**
     * Describes the included toolbar: the view at binding index 0 includes f84_layout_toolbar, and
     * that binding is placed in slot 6 of the 7-slot bindings array. The constructor later casts
     * slot 6 to F84LayoutToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"f84_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.f84_layout_toolbar});
        // Null because every bound view is found by its binding tag during mapBindings, so no view
        // needs a lookup by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 7-entry array by binding index. Index 0 is the
     * root RelativeLayout and indexes 1 to 6 are the bound views and the include.
     */
    public F84EscUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private F84EscUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, used by updateRegistration and
        // onFieldChange. It is separate from the 7 view slots.
        super(bindingComponent, root, 8
            , (com.dorbero.fesclink84.databinding.F84LayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar binding as a child, so its changes and lifecycle are tied to this
        // binding.
        setContainedBinding(this.lay);
        // The binding tags were needed only while mapBindings located the views. They are cleared
        // so that the views carry no leftover tag.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x200. That bit is included in every mask
        // tested in executeBindings, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier partial flags are replaced by
                // the single full-refresh bit.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated too, so that it also rebinds fully.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the toolbar binding has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value that is
        // not an EscUpgradeViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.upgrade.EscUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x100, which every view-model mask contains. On the next pass every observable is
     * re-read from the new instance and the registrations move to it. Passing null clears all text
     * and hides both buttons.
     */
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.upgrade.EscUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding observes lifecycle-aware data with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 3 is resDraw and
        // raises bit 0x8. Unknown slots return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.fesclink84.databinding.F84LayoutToolbarBinding) object, fieldId);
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
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only BR._all, the id sent when the whole observable changes, marks the bit. Other field
        // ids are ignored and return false. All the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.fesclink84.databinding.F84LayoutToolbarBinding Lay, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so any change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowActionButtonViewVISIBLEViewINVISIBLE = 0;
        com.dorbero.fesclink84.model.upgrade.EscUpgradeViewModel viewModel = mViewModel;
        int viewModelShowRetryButtonViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableBoolean viewModelShowActionButton = null;
        java.lang.String viewModelButtonTextGet = null;
        java.lang.String viewModelAngleGet = null;
        int viewModelResAnimGet = 0;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand viewModelRepeatCommand = null;
        boolean viewModel_showActionButton = false;
        androidx.databinding.ObservableBoolean viewModelShowRetryButton = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        com.lorririx.library.command.BindingCommand viewModelCancelCommand = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        int viewModelResDrawGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        boolean viewModel_showRetryButton = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;

        // The mask 0x3fd covers every bit except 0x2, the toolbar. A change raised only by the
        // toolbar therefore skips all reads here and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x3fdL) != 0) {



            // Example: hint.set raises 0x1, and 0x1 & 0x301 is non-zero, so only this read block
            // and the mStatusTv update run. The other blocks stay skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Moves the slot 0 listener to the current observable. With a null view model,
                    // viewModelHint is null and the slot stops watching anything.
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
            // The commands and toolbar view model are not observables. They are re-read only when
            // the view model is replaced or all is invalidated.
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
            // resDraw and resAnim share one block because a change to either one must pass both
            // values to the image adapter together.
            if ((dirtyFlags & 0x318L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResDraw()
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.getResAnim()
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    updateRegistration(3, viewModelResDraw);
                    updateRegistration(4, viewModelResAnim);


                    if (viewModelResDraw != null) {
                        // read viewModel.getResDraw().get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if (viewModelResAnim != null) {
                        // read viewModel.getResAnim().get()
                        viewModelResAnimGet = viewModelResAnim.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowActionButton()
                        viewModelShowActionButton = viewModel.getShowActionButton();
                    }
                    updateRegistration(5, viewModelShowActionButton);


                    if (viewModelShowActionButton != null) {
                        // read viewModel.getShowActionButton().get()
                        viewModel_showActionButton = viewModelShowActionButton.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModel_showActionButton) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.getShowActionButton() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowActionButtonViewVISIBLEViewINVISIBLE = ((viewModel_showActionButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowRetryButton()
                        viewModelShowRetryButton = viewModel.getShowRetryButton();
                    }
                    updateRegistration(6, viewModelShowRetryButton);


                    if (viewModelShowRetryButton != null) {
                        // read viewModel.getShowRetryButton().get()
                        viewModel_showRetryButton = viewModelShowRetryButton.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModel_showRetryButton) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.getShowRetryButton() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowRetryButtonViewVISIBLEViewINVISIBLE = ((viewModel_showRetryButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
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
        // The toolbar view model and both click commands are applied in this block. Each click
        // command goes to the command library's ViewAdapter.
        if ((dirtyFlags & 0x300L) != 0) {

            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mBackTv is driven by three sources: text from buttonText here, visibility from
            // showActionButton and clicks from the cancel command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mBackTv.setVisibility(viewModelShowActionButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // Both values default to 0 when their observable is null.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mRetryTv.setVisibility(viewModelShowRetryButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs after the toolbar view model is set above, so the child binding applies that value
        // in this same pass and not on a later frame.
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
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.showActionButton ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.showActionButton ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.showRetryButton ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.showRetryButton ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

/*
 * Binds the upgrade screen's views and an included toolbar to an UpgradeViewModel. Each observed
 * view-model field owns a bit in mDirtyFlags, and a change to that field sets its bit under the
 * object lock. executeBindings later takes a snapshot of the flags, clears them, and writes only
 * the views whose inputs are marked dirty. Replacing the view model or calling invalidateAll sets
 * a bit that every view-update mask contains, so every view is refreshed. The toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

public class F84UpgradeActivityBindingImpl extends F84UpgradeActivityBinding {

    /**
     * The root (slot 0) includes the toolbar layout, and its binding is stored in slot 6 of a
     * 7-slot bindings array. sViewsWithIds is null, so no views are collected only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"f84_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.f84_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public F84UpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 7-slot array using sIncludes. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private F84UpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can listen to, which matches
        // localFieldIds 0–7 in onFieldChange. The positional casts must follow the parameter order
        // of the superclass constructor.
        super(bindingComponent, root, 8
            , (com.dorbero.fesclink84.databinding.F84LayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the toolbar binding a child of this binding, so it is rebound as part of this
        // binding's passes.
        this.setContainedBinding(this.lay);
        // mapBindings found these views through their tags. Clearing the tags afterwards frees
        // them for other use.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value (rather than OR-ing it in) loses no work. Every view-update
                // mask in executeBindings contains 0x200, so this bit alone refreshes all views.
                mDirtyFlags = 0x200L;
        }
        // The toolbar must be invalidated as well, or it would keep its old content.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has dirty bits or while the toolbar still has pending
        // work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false, so the caller
        // knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.upgrade.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings. A new view model therefore
            // re-reads every field and moves each observer registration onto the new observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passes to updateRegistration: 0
        // hint, 2 buttonText, 3 resDraw, 4 resAnim, 5 showActionButton, 6 showRetryButton, 7
        // angle. Id 1 is the toolbar binding. Returning true requests a rebind.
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
        // Only a whole-object change (BR._all) marks the field dirty. Any other fieldId returns
        // false and causes no rebind. The handlers below follow the same rule.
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
                    // Bit 0x2 appears in no mask in executeBindings, so it changes none of this
                    // binding's views. It only makes hasPendingBindings true. The toolbar's own
                    // views refresh through executeBindingsOn.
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
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelButtonTextGet = null;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelShowActionButtonIsVisble = 0;
        java.lang.String viewModelAngleGet = null;
        com.lorririx.library.command.BindingCommand viewModelCancelCommand = null;
        com.lorririx.library.command.BindingCommand viewModelRepeatCommand = null;
        com.dorbero.fesclink84.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        boolean viewModelShowActionButtonGet = false;
        int viewModelResAnimGet = 0;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        int viewModelShowRetryButtonIsVisble = 0;
        boolean viewModelShowRetryButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        int viewModelResDrawGet = 0;
        androidx.databinding.ObservableBoolean viewModelShowActionButton = null;
        androidx.databinding.ObservableBoolean viewModelShowRetryButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;

        // 0x3fd covers bits 0–9 except 0x2, so a toolbar-only change skips all view-model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x301 is the hint bit plus the view-model and invalidate bits. For example, a hint
            // change sets 0x1, so only the status text is re-read and rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Re-registers local field 0 on the current hint observable, so later changes
                    // to it arrive in onFieldChange. A null value drops the listener.
                    updateRegistration(0, viewModelHint);


                    // If the view model or the field is null, the text stays null.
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
            // The commands and the toolbar view model are plain reads that are not observed. They
            // refresh only when the view model is replaced or after invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.getCancelCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.repeatCommand
                        viewModelRepeatCommand = viewModel.getRepeatCommand();
                    }
            }
            // resDraw and resAnim are read together because both feed one setAnimation call. A
            // change to either one (0x8 or 0x10) re-reads both.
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
                // If the view model or the field is missing, the boolean stays false. The back
                // button then becomes INVISIBLE, which keeps its layout space, rather than GONE.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelShowActionButtonGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.showActionButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowActionButtonIsVisble = ((viewModelShowActionButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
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
                // The retry button follows the same rule: true gives VISIBLE, and false or a
                // missing value gives INVISIBLE.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelShowRetryButtonGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.showRetryButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowRetryButtonIsVisble = ((viewModelShowRetryButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The angle string is what the percentage text view displays.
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
        // The write phase repeats each read mask, so a view is touched only when its inputs are
        // dirty. With a null view model, the views receive the defaults set above: null, 0 or
        // INVISIBLE.
        if ((dirtyFlags & 0x300L) != 0) {

            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            // A click on the back view runs the cancel command, and a click on the retry view runs
            // the repeat command. Both commands are null when there is no view model.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mBackTv gets its text, visibility and click command from three separate mask groups.
            // Each can change without rewriting the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mBackTv.setVisibility(viewModelShowActionButtonIsVisble);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // The drawable and animation ints are passed together. Either one being 0 means the
            // view model or the field was absent.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mRetryTv.setVisibility(viewModelShowRetryButtonIsVisble);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs after the toolbar view model is set above, so the toolbar applies the new value in
        // this same pass.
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
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.showActionButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.showActionButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.showRetryButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.showRetryButton.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

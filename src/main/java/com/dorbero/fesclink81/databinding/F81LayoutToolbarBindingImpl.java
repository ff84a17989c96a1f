/*
 * Binds a six-view toolbar layout (back icon, right icon, two title texts, right text and the
 * toolbar root) to a ToolbarViewModel. Changes arrive on two paths: setToolbarViewModel for a new
 * model, and onFieldChange for any of nine observables on it. Both paths only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads just the observables whose bit is set, re-registers them under local ids 0 to 8 and
 * pushes the values to the views. Bit 9 marks a swapped model and bit 10 a full invalidation, and
 * either one makes every branch run.
 */
package com.dorbero.fesclink81.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.BR;

/**
 * Holds the views this layout needs beyond the two the superclass keeps, btn1 and toolbar, which
 * the private constructor hands up from bindings indexes 4 and 0.
 */
public class F81LayoutToolbarBindingImpl extends F81LayoutToolbarBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all six views through their
     * binding tags and places them by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Back icon at bindings index 1; its click command is backOnClick and its image resource is
     * leftIcon.
     */
    @NonNull
    private final android.widget.ImageView btnBack;
    /**
     * Main title at bindings index 2, filled from titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Second title at bindings index 3; it is shown only while titleSecondText is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Right-hand text at bindings index 5, with its own click command, text and visibility
     * observable.
     */
    @NonNull
    private final android.widget.TextView rightText;

    public F81LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views mapBindings collects into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private F81LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable ids, which must match cases 0 to 8 in
        // onFieldChange and the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.btn1.setTag(null);
        this.btnBack = (android.widget.ImageView) bindings[1];
        this.btnBack.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.rightText = (android.widget.TextView) bindings[5];
        this.rightText.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding, then invalidates everything so the first
        // executeBindings fills every view even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 10 alone is enough: every branch mask in
                // executeBindings contains 0x400, so all reads and all view writes run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.toolbarViewModel is accepted, and any other id returns false so the caller knows
        // this layout has no such variable; a value of another type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.fesclink81.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.fesclink81.view.ToolbarViewModel ToolbarViewModel) {
        // The field is written before the flag so the rebind reads the new model; bit 9 sits in
        // every branch mask, so all nine observables are re-read and re-registered against the new
        // model and all three click commands are re-applied.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id that updateRegistration gave each observable, casting back to the
        // type registered under that id; an unknown id returns false, meaning nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-value notifications (BR._all), which ObservableInt and ObservableField
     * send on set; any other property id returns false. Returning true after setting bit 0 makes
     * only the right-icon visibility branch rerun. The handlers below follow the same pattern for
     * bits 1 to 8.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Sets bit 2, so the next pass re-reads leftIcon and re-applies the back icon image without
     * touching its visibility, which is bit 4.
     */
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that lands while the views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null and keep that value when the model is null or a branch is
        // skipped. Every view write below is guarded by the same mask as its read, so a skipped
        // branch never pushes a default. With a null model, visibilities become 0, which is
        // View.VISIBLE, and texts become null.
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon = 0;
        androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable = null;
        int ToolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText = null;
        int ToolbarViewModelToolbarVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable = null;
        int ToolbarViewModelRightIconVisibleObservableGet = 0;
        com.dorbero.fesclink81.view.ToolbarViewModel ToolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText = null;
        java.lang.String ToolbarViewModelRightTextGet = null;
        com.lorririx.library.command.BindingCommand ToolbarViewModelRightTextOnClick = null;
        androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable = null;
        int ToolbarViewModelLeftIconVisibleObservableGet = 0;
        com.lorririx.library.command.BindingCommand ToolbarViewModelRightIconOnClick = null;
        boolean ToolbarViewModelTitleSecondTextGetJavaLangStringIsEmptyBoolean = false;
        com.lorririx.library.command.BindingCommand ToolbarViewModelBackOnClick = null;
        int ToolbarViewModelTitleSecondTextGetJavaLangStringIsEmptyBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText = null;
        java.lang.String ToolbarViewModelTitleSecondTextGet = null;
        java.lang.String ToolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon = null;
        java.lang.Integer ToolbarViewModelLeftIconGet = null;
        java.lang.Integer ToolbarViewModelRightIconGet = null;

        // 0x7ff covers bits 0 to 10, which are all the bits the branches below test.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 plus bits 9 and 10. Example: when only titleText changes, dirtyFlags
            // is 0x20, so only the 0x620 branch runs and this one is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        ToolbarViewModelRightIconVisibleObservable = ToolbarViewModel.rightIconVisibleObservable;
                    }
                    // Registers local id 0 on the observable the model now holds, so its later
                    // sets come back through onFieldChange case 0 and set bit 0.
                    updateRegistration(0, ToolbarViewModelRightIconVisibleObservable);


                    if (ToolbarViewModelRightIconVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable.get()
                        ToolbarViewModelRightIconVisibleObservableGet = ToolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable
                        ToolbarViewModelRightTextVisibleObservable = ToolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(1, ToolbarViewModelRightTextVisibleObservable);


                    if (ToolbarViewModelRightTextVisibleObservable != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable.get()
                        ToolbarViewModelRightTextVisibleObservableGet = ToolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so setRes receives 0 when leftIcon or its
            // value is null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIcon
                        ToolbarViewModelLeftIcon = ToolbarViewModel.leftIcon;
                    }
                    updateRegistration(2, ToolbarViewModelLeftIcon);


                    if (ToolbarViewModelLeftIcon != null) {
                        // read ToolbarViewModel.leftIcon.get()
                        ToolbarViewModelLeftIconGet = ToolbarViewModelLeftIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.leftIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelLeftIconGet);
            }
            // The three click commands are plain fields, not observables, so they are picked up
            // only when the model is set or everything is invalidated (mask 0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextOnClick
                        ToolbarViewModelRightTextOnClick = ToolbarViewModel.rightTextOnClick;
                        // read ToolbarViewModel.backOnClick
                        ToolbarViewModelBackOnClick = ToolbarViewModel.backOnClick;
                        // read ToolbarViewModel.rightIconOnClick
                        ToolbarViewModelRightIconOnClick = ToolbarViewModel.rightIconOnClick;
                    }
            }
            // titleSecondText drives both the text and the visibility of the second title.
            // TextUtils.isEmpty is true for null or "", which gives View.GONE; a value such as
            // "abc" gives View.VISIBLE.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.titleSecondText
                        ToolbarViewModelTitleSecondText = ToolbarViewModel.titleSecondText;
                    }
                    updateRegistration(3, ToolbarViewModelTitleSecondText);


                    if (ToolbarViewModelTitleSecondText != null) {
                        // read ToolbarViewModel.titleSecondText.get()
                        ToolbarViewModelTitleSecondTextGet = ToolbarViewModelTitleSecondText.get();
                    }


                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                    ToolbarViewModelTitleSecondTextGetJavaLangStringIsEmptyBoolean = android.text.TextUtils.isEmpty(ToolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(ToolbarViewModelTitleSecondTextGetJavaLangStringIsEmptyBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    ToolbarViewModelTitleSecondTextGetJavaLangStringIsEmptyBooleanViewVISIBLEViewGONE = ((ToolbarViewModelTitleSecondTextGetJavaLangStringIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable
                        ToolbarViewModelLeftIconVisibleObservable = ToolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, ToolbarViewModelLeftIconVisibleObservable);


                    if (ToolbarViewModelLeftIconVisibleObservable != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable.get()
                        ToolbarViewModelLeftIconVisibleObservableGet = ToolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            // titleText has no visibility of its own here; only its text is read, under bit 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.titleText
                        ToolbarViewModelTitleText = ToolbarViewModel.titleText;
                    }
                    updateRegistration(5, ToolbarViewModelTitleText);


                    if (ToolbarViewModelTitleText != null) {
                        // read ToolbarViewModel.titleText.get()
                        ToolbarViewModelTitleTextGet = ToolbarViewModelTitleText.get();
                    }
            }
            // Same unboxing as leftIcon: a null rightIcon or a null value gives resource 0 for
            // btn1.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIcon
                        ToolbarViewModelRightIcon = ToolbarViewModel.rightIcon;
                    }
                    updateRegistration(6, ToolbarViewModelRightIcon);


                    if (ToolbarViewModelRightIcon != null) {
                        // read ToolbarViewModel.rightIcon.get()
                        ToolbarViewModelRightIconGet = ToolbarViewModelRightIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.rightIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.rightText
                        ToolbarViewModelRightText = ToolbarViewModel.rightText;
                    }
                    updateRegistration(7, ToolbarViewModelRightText);


                    if (ToolbarViewModelRightText != null) {
                        // read ToolbarViewModel.rightText.get()
                        ToolbarViewModelRightTextGet = ToolbarViewModelRightText.get();
                    }
            }
            // Bit 8 governs the root toolbar's visibility, read from toolbarVisibleObservable.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable
                        ToolbarViewModelToolbarVisibleObservable = ToolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, ToolbarViewModelToolbarVisibleObservable);


                    if (ToolbarViewModelToolbarVisibleObservable != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable.get()
                        ToolbarViewModelToolbarVisibleObservableGet = ToolbarViewModelToolbarVisibleObservable.get();
                    }
            }
        }

        // The integers read from the ObservableInt fields go straight to setVisibility, so those
        // observables are expected to hold View visibility constants.
        if ((dirtyFlags & 0x601L) != 0) {

            this.btn1.setVisibility(ToolbarViewModelRightIconVisibleObservableGet);
        }
        // With a null model, all three commands passed here are null.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, ToolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btnBack, ToolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rightText, ToolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // btn1 shows the rightIcon resource, or 0 when the value is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.btnBack.setVisibility(ToolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btnBack, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ToolbarViewModelTitleTextGet);
        }
        // Text and visibility of the second title share one branch, so they always change
        // together.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ToolbarViewModelTitleSecondTextGet);
            this.mboundView2.setVisibility(((ToolbarViewModelTitleSecondTextGetJavaLangStringIsEmptyBooleanViewVISIBLEViewGONE)));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, ToolbarViewModelRightTextGet);
        }
        // The right text's visibility comes from its own observable under bit 1, separate from its
        // text under bit 7.
        if ((dirtyFlags & 0x602L) != 0) {

            this.rightText.setVisibility(ToolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // When toolbarVisibleObservable is null, the value stays 0, which is View.VISIBLE.
            this.toolbar.setVisibility(ToolbarViewModelToolbarVisibleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.rightTextVisibleObservable
        flag 2 (0x4L): toolbarViewModel.leftIcon
        flag 3 (0x8L): toolbarViewModel.titleSecondText
        flag 4 (0x10L): toolbarViewModel.leftIconVisibleObservable
        flag 5 (0x20L): toolbarViewModel.titleText
        flag 6 (0x40L): toolbarViewModel.rightIcon
        flag 7 (0x80L): toolbarViewModel.rightText
        flag 8 (0x100L): toolbarViewModel.toolbarVisibleObservable
        flag 9 (0x200L): toolbarViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Binds a six-view toolbar layout to a ToolbarViewModel: title and subtitle text, left and right
 * icons and their visibility, right text and its visibility, toolbar visibility, and three click
 * commands. setToolbarViewModel, invalidateAll and the onChange handlers reached through
 * onFieldChange each set a bit in the shared mDirtyFlags mask and request a rebind.
 * executeBindings then takes and clears that mask under the object lock. It reads only the model
 * values whose bits are set, re-registers their observables and writes the results into the views.
 * Bit 0x200 (new model) and bit 0x400 (full invalidation) are in every block's mask, so either one
 * refreshes all views.
 */
package com.dorbero.fesclink84.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;

public class F84LayoutToolbar1BindingImpl extends F84LayoutToolbar1Binding  {

    /**
     * Both tables are null: this layout includes no other binding layouts, and no view is found by
     * id alone. Every entry of the bindings array therefore comes from the tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title view, bindings[2], filled from titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Subtitle view, bindings[3]. It shows titleSecondText and is set to View.GONE whenever that
     * text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Right text view, bindings[5]. It shows rightText, takes its visibility from
     * rightTextVisibleObservable and runs rightTextOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root's view tree and fills an array of 6 slots. Index 0 is the Toolbar
     * root and 1 to 5 are the tagged child views. The private constructor then casts each slot to
     * its view type.
     */
    public F84LayoutToolbar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private F84LayoutToolbar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count: one listener slot for each model observable, ids 0 to 8.
        // These ids match the cases in onFieldChange and the first argument of each
        // updateRegistration call. bindings[4] becomes the inherited btn1 and bindings[0] the
        // inherited toolbar.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing each tag removes the marker mapBindings used to find that view. setRootTag then
        // ties this binding to the root view.
        this.btn1.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass fills every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones mask and any
                // pending bits. Nothing is lost, because 0x400 is in every block's mask in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        // Asks the base class to schedule an executeBindings pass instead of writing the views
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views lag behind the model, including a bit left by a change that
        // arrived after the last pass. This layout has no included bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarViewModel variable is known here. Any other id returns false so the
        // caller can tell it was not applied. A value of another type fails the cast with
        // ClassCastException.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.fesclink84.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.dorbero.fesclink84.view.ToolbarViewModel ToolbarViewModel) {
        // Bit 0x200 is in every block mask, so a new model, or null, re-reads every observable and
        // rebinds every view. The updateRegistration calls move the listeners from the old model's
        // observables to the new ones.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its own toolbarViewModel property changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable, so case n maps
        // to flag bit 1<<n. For example, id 6 (rightIcon) sets 0x40. Unknown ids return false and
        // mark nothing.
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
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // Only BR._all counts, which is the id ObservableInt and ObservableField report on set().
        // Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives both the text and the visibility of mboundView3, since both are written
     * under the 0x608 mask.
     */
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives only the toolbar's own visibility.
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that lands while the views are being written
        // sets fresh bits in mDirtyFlags and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model or an observable is null: null strings, 0 ints and
        // null commands. Since View.VISIBLE is 0, a missing model leaves btn1, the left icon, the
        // right text and the toolbar visible, while the empty subtitle is hidden.
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        int toolbarViewModelRightIconGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconGet = 0;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        int toolbarViewModelTitleSecondTextEmptyViewGoneViewVISIBLE = 0;
        // Read once, so the whole pass works against one model reference.
        com.dorbero.fesclink84.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;

        // 0x7ff covers bits 0 to 10: the nine observable bits plus the model and full-invalidation
        // bits. If none of them is set, no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block mask is 0x600 plus one observable bit. A rightIconVisibleObservable
            // change gives 0x1: 0x1 & 0x601 is non-zero but 0x1 & 0x602 is zero, so only this
            // block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    // Registration runs even when the model is null. Passing null drops the
                    // listener held under id 0, so an old model's observable stops triggering
                    // rebinds.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                    }
                    updateRegistration(2, toolbarViewModelLeftIcon);


                    if (toolbarViewModelLeftIcon != null) {
                        // read toolbarViewModel.leftIcon.get()
                        toolbarViewModelLeftIconGet = ViewDataBinding.safeUnbox(toolbarViewModelLeftIcon.get());
                    }
            }
            // The three commands are plain fields, not observables, so no listener is registered.
            // Changing them on the same model only shows after setToolbarViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                    }
                    updateRegistration(3, toolbarViewModelTitleSecondText);


                    if (toolbarViewModelTitleSecondText != null) {
                        // read toolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }


                    // Worked case: titleSecondText set to "" makes isEmpty true, so mboundView3
                    // gets View.GONE (8), while "abc" gives View.VISIBLE (0). A null model or
                    // observable leaves the text null, which also counts as empty.
                    boolean toolbarViewModelTitleSecondTextEmpty = false;
                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                    toolbarViewModelTitleSecondTextEmpty = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                // Bit 0x1000 (empty) or 0x800 (non-empty) is added to the local copy only,
                // recording which branch of the ternary was taken. mDirtyFlags itself is not
                // touched here.
                if((dirtyFlags & 0x608L) != 0) {
                    if(toolbarViewModelTitleSecondTextEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    toolbarViewModelTitleSecondTextEmptyViewGoneViewVISIBLE = ((toolbarViewModelTitleSecondTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read toolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(5, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                    }
                    updateRegistration(6, toolbarViewModelRightIcon);


                    if (toolbarViewModelRightIcon != null) {
                        // read toolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconGet = ViewDataBinding.safeUnbox(toolbarViewModelRightIcon.get());
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(7, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read toolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
        }
        // The write phase reuses the masks of the read phase, so a view is written only when the
        // value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            // The int from rightIconVisibleObservable goes straight to setVisibility, so it has to
            // hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // btn1 runs the right-icon command, mboundView1 the back command and mboundView5 the
            // right-text command. Without a model, each adapter call receives null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The right icon's resource id, which is 0 when rightIcon or its value is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
            // Text and visibility are set together because both come from the same 0x608 read of
            // titleSecondText.
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextEmptyViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Toolbar visibility changes on bit 0x100, on a new model or on a full invalidation.
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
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
        flag 9 (0x200L): com.dorbero.fesclink84.view.ToolbarViewModel toolbarViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Keeps the views of a toolbar layout in step with a ToolbarViewModel. Each of its eight
 * observable fields owns one bit of a dirty mask, and a change to any of them sets that bit and
 * requests a rebind. executeBindings later re-reads only the fields whose bits are set and pushes
 * their values into the views. Replacing the view model, or calling invalidateAll, sets a bit that
 * every mask includes, so every field is re-read and re-registered. Click commands come from plain
 * BindingCommand fields that are read only at those two times, so reassigning a command on a model
 * already set is not picked up until the model is set again.
 */
package com.dorbero.esclink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.BR;

/**
 * Adds private references to the four views the layout writes to that are not passed to the
 * ESetLayoutToolbarBinding constructor; btn1, btn2, leftTv and toolbar come in through the super
 * call instead.
 */
public class ESetLayoutToolbarBindingImpl extends ESetLayoutToolbarBinding  {

    /**
     * With no included layouts and no views looked up by id, mapBindings finds all eight views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title view, filled from titleText whenever slot 6 or the model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Second title view; its text comes from titleSecondText, and it is set to GONE whenever that
     * text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Right-hand text view; its visibility follows rightTextVisibleObservable and its click runs
     * rightTextOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated root and returns an array indexed by binding number, which
     * the private constructor casts into fields; 8 covers the indexes 0 to 7 read there.
     */
    public ESetLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ESetLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable slots (ids 0 to 7 used by updateRegistration and
        // onFieldChange), not the view count. The array order is fixed by the layout: toolbar 0,
        // left image 1, leftTv 2, title 3, second title 4, btn1 5, btn2 6, right text 7.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Each view's tag is cleared once the view has been found, so the tag no longer holds the
        // marker mapBindings matched on.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.leftTv.setTag(null);
        // The left image view at index 1 takes three bindings: backOnClick, visibility from
        // leftIconVisibleObservable and its image from leftIcon.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting mask with the single invalidate bit and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x200 is part of every mask
                // tested in executeBindings, so every section runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits that observable callbacks set after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.toolbarViewModel is accepted; any other id returns false so a caller setting
        // variables generically can tell it was ignored. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.esclink.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.esclink.view.ToolbarViewModel ToolbarViewModel) {
        // The field is written before the bit is set, so the pass that bit triggers reads the new
        // model. Bit 0x100 is in every section mask, so each field is re-read from the new model
        // and its listener moved off the old model's observable.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding itself that its toolbarViewModel property changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelLeftTvVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << slot, here 0x1 for slot 0. It acts only on BR._all, the id
     * ObservableInt and ObservableField report when their value is set; any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeToolbarViewModelLeftTvVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTvVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; drives the visibility of both btn1 and btn2.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; drives the right text view's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; drives the image resource of the left image view.
     */
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives both the text and the visibility of the second title.
     */
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; drives the left image view's visibility.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; drives the title text.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; drives the visibility of the whole toolbar.
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives after this sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolbarViewModelLeftTvVisibleObservableGet = 0;
        @Nullable java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int textUtilsIsEmptyToolbarViewModelTitleSecondTextGetViewGONEViewVISIBLE = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        @Nullable com.dorbero.esclink.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        @Nullable androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        @Nullable java.lang.Integer toolbarViewModelLeftIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        @Nullable java.lang.String toolbarViewModelTitleTextGet = null;
        @Nullable com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick1 = null;
        @Nullable com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftTvVisibleObservable = null;
        @Nullable com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        @Nullable com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon = 0;
        @Nullable com.lorririx.library.command.BindingCommand toolbarViewModelBackOnTvClick = null;

        // 0x3ff covers bits 0 to 9; when none are set, the reading phase is skipped entirely.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the field's own bit plus 0x100 (model replaced) and 0x200 (invalidate
            // all). For example, 0x301 runs when leftTvVisibleObservable changed, when the model
            // was replaced or after invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftTvVisibleObservable
                    toolbarViewModelLeftTvVisibleObservable = toolbarViewModel.leftTvVisibleObservable;
                }
                // Registers the listener on slot 0 for the observable now held, dropping the one
                // on any previous observable. With no view model the value is null and slot 0 is
                // left unobserved.
                updateRegistration(0, toolbarViewModelLeftTvVisibleObservable);

                if (toolbarViewModelLeftTvVisibleObservable != null) {
                    // read toolbarViewModel.leftTvVisibleObservable.get()
                    toolbarViewModelLeftTvVisibleObservableGet = toolbarViewModelLeftTvVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                updateRegistration(1, toolbarViewModelRightIconVisibleObservable);

                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read toolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(2, toolbarViewModelRightTextVisibleObservable);

                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read toolbarViewModel.rightTextVisibleObservable.get()
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // Besides its own listener, the icon value is passed through safeUnbox, which turns a
            // null Integer into 0, so setRes gets a primitive even when leftIcon is unset.
            if ((dirtyFlags & 0x308L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIcon
                    toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                }
                updateRegistration(3, toolbarViewModelLeftIcon);

                if (toolbarViewModelLeftIcon != null) {
                    // read toolbarViewModel.leftIcon.get()
                    toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.leftIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
            }
            // The click commands are plain fields with no listener slot, so they are read only
            // when the model is replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextOnClick
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    // read toolbarViewModel.rightIconOnClick1
                    toolbarViewModelRightIconOnClick1 = toolbarViewModel.rightIconOnClick1;
                    // read toolbarViewModel.backOnClick
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    // read toolbarViewModel.backOnTvClick
                    toolbarViewModelBackOnTvClick = toolbarViewModel.backOnTvClick;
                    // read toolbarViewModel.rightIconOnClick
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
            }
            // The second title is also tested with TextUtils.isEmpty, which is true for null and
            // for "". For example, null or "" gives View.GONE, while "abc" gives View.VISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleSecondText
                    toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                }
                updateRegistration(4, toolbarViewModelTitleSecondText);

                if (toolbarViewModelTitleSecondText != null) {
                    // read toolbarViewModel.titleSecondText.get()
                    toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                }

                // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                boolean toolbarViewModelTitleSecondTextGetTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x310L) != 0) {
                    if(toolbarViewModelTitleSecondTextGetTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyToolbarViewModelTitleSecondTextGetViewGONEViewVISIBLE = ((toolbarViewModelTitleSecondTextGetTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                updateRegistration(5, toolbarViewModelLeftIconVisibleObservable);

                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read toolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(6, toolbarViewModelTitleText);

                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            // Toolbar visibility is read from its own observable; with no view model it stays 0
            // and the toolbar is shown.
            if ((dirtyFlags & 0x380L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.toolbarVisibleObservable
                    toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                }
                updateRegistration(7, toolbarViewModelToolbarVisibleObservable);

                if (toolbarViewModelToolbarVisibleObservable != null) {
                    // read toolbarViewModel.toolbarVisibleObservable.get()
                    toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                }
            }
        }
        // btn1 and btn2 share one visibility value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
            this.btn2.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        // Each call ties one command to one view: btn1 gets rightIconOnClick, btn2 gets
        // rightIconOnClick1, leftTv gets backOnTvClick, the left image gets backOnClick and the
        // right text gets rightTextOnClick. With no view model, each command is passed as null.
        if ((dirtyFlags & 0x300L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn2, toolbarViewModelRightIconOnClick1);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.leftTv, toolbarViewModelBackOnTvClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.leftTv.setVisibility(toolbarViewModelLeftTvVisibleObservableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        // The left image's resource is updated on its own mask, separately from its visibility at
        // slot 5, so changing one does not rewrite the other.
        if ((dirtyFlags & 0x308L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleTextGet);
        }
        // Text and visibility are written together because both come from the same titleSecondText
        // read.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelTitleSecondTextGet);
            this.mboundView4.setVisibility(textUtilsIsEmptyToolbarViewModelTitleSecondTextGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView7.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        // This is the root view of the layout, so its visibility also decides whether every other
        // view here shows.
        if ((dirtyFlags & 0x380L) != 0) {

            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.leftTvVisibleObservable
        flag 1 (0x2L): toolbarViewModel.rightIconVisibleObservable
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.leftIcon
        flag 4 (0x10L): toolbarViewModel.titleSecondText
        flag 5 (0x20L): toolbarViewModel.leftIconVisibleObservable
        flag 6 (0x40L): toolbarViewModel.titleText
        flag 7 (0x80L): toolbarViewModel.toolbarVisibleObservable
        flag 8 (0x100L): toolbarViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

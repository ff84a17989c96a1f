/*
 * Keeps a toolbar layout in step with a ToolbarViewModel. The layout has a back icon, two title
 * texts, a right-hand text, a right icon button and the toolbar itself. Setting the view model, or
 * a change from one of its nine observable fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the lock, reads just the values
 * whose bits are set, re-registers listeners on the observables it read, and writes those values
 * into the views. Bit 9 (a new view model) and bit 10 (invalidate all) are part of every mask, so
 * either one refreshes every view.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;

/**
 * The parent supplies btn1 and toolbar as public fields; the remaining views are private to this
 * class.
 */
public class F84LayoutToolbarBindingImpl extends F84LayoutToolbarBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and needs no views looked
     * up by id, so mapBindings fills the bindings array from tagged views alone.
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
     * bindings[2] shows titleText and bindings[3] shows titleSecondText, which is hidden when that
     * text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * bindings[5] shows rightText and fires rightTextOnClick; bindings[1], the back icon above,
     * fires backOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the tagged views under root into a six-slot array indexed 0 to 5, and the
     * private constructor then takes each view out of it by index.
     */
    public F84LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private F84LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, one for each case 0 to 8 in onFieldChange;
        // bindings[4] becomes btn1 and bindings[0], the root, becomes toolbar.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing each tag removes the marker that mapBindings read; setRootTag then records this
        // binding on the root view.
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
        // Marks everything dirty, so the first pass fills every view even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough here, because 0x400 (bit 10) is in every mask that
        // executeBindings tests and forces a full pass by itself.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one left by a field change; this
            // layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.toolbarViewModel, so the caller can tell the
        // variable does not belong to this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.fesclink84.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.fesclink84.view.ToolbarViewModel ToolbarViewModel) {
        // The reference is stored before the bit is set, so a pass started by the flag sees the
        // new model. Bit 9 (0x200) is enough on its own because every read and write mask contains
        // it.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case casts to the type registered in that slot and sets the matching bit 0 to 8; an
        // unknown slot returns false.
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
     * Only a whole-object change (BR._all, which ObservableInt and ObservableField send on set)
     * marks the bit and returns true. Any other fieldId returns false, so no rebind is requested;
     * the eight handlers below follow the same pattern.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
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
        // Copies the flags and clears them under the lock, so a change arriving while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value below comes from the same model even
        // if setToolbarViewModel runs meanwhile. Each value starts as null, false or 0 and keeps
        // that default when the model or the field is null.
        com.dorbero.fesclink84.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        boolean toolbarViewModelTitleSecondTextIsEmpty = false;
        java.lang.Integer toolbarViewModelLeftIconGet = null;
        int toolbarViewModelLeftIconSafeUnbox = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        int toolbarViewModelTitleSecondTextVisibility = 0;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        int toolbarViewModelRightIconSafeUnbox = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;

        // 0x7ff covers bits 0 to 10, so the read phase is skipped when no tracked input has
        // changed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 (this observable fired), bit 9 (a new model) or bit 10 (invalidate
            // all); each block below combines its own field bit with 0x600 in the same way.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    // Moves slot 0's listener onto the observable just read, or drops it when the
                    // model or field is null, so later set() calls on that observable reach case 0
                    // of onFieldChange.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    if ((dirtyFlags & 0x601L) != 0) {
                        // Without a model the value stays 0, which equals View.VISIBLE, so the
                        // right icon shows by default.
                        if (toolbarViewModelRightIconVisibleObservable != null) {
                            // read toolbarViewModel.rightIconVisibleObservable.get()
                            toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                    if ((dirtyFlags & 0x602L) != 0) {
                        if (toolbarViewModelRightTextVisibleObservable != null) {
                            // read toolbarViewModel.rightTextVisibleObservable.get()
                            toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                    }
                    updateRegistration(2, toolbarViewModelLeftIcon);

                // safeUnbox turns a null Integer into 0, so a missing model or an unset leftIcon
                // passes resource id 0 to setRes instead of throwing on unboxing.
                if (toolbarViewModelLeftIcon != null) {
                    // read toolbarViewModel.leftIcon.get()
                    toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.leftIcon.get())
                toolbarViewModelLeftIconSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
            }
            // The three click commands are plain fields, not observables, so no listener is
            // registered for them; they are reread only when the model is replaced or everything
            // is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {


                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    }


                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    }


                    if (toolbarViewModel != null) {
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

                // Null and "" both count as empty. For example, titleSecondText "" gives
                // View.GONE, "abc" gives View.VISIBLE, and a missing model also gives GONE.
                if (toolbarViewModelTitleSecondText != null) {
                    // read toolbarViewModel.titleSecondText.get()
                    toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                }
                // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                toolbarViewModelTitleSecondTextIsEmpty = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(toolbarViewModelTitleSecondTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    toolbarViewModelTitleSecondTextVisibility = (toolbarViewModelTitleSecondTextIsEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                    if ((dirtyFlags & 0x610L) != 0) {
                        if (toolbarViewModelLeftIconVisibleObservable != null) {
                            // read toolbarViewModel.leftIconVisibleObservable.get()
                            toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(5, toolbarViewModelTitleText);

                // Without a model the title stays null, and setText then shows empty text.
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

                // This is the same null-to-0 unboxing as leftIcon, used as btn1's image resource.
                if (toolbarViewModelRightIcon != null) {
                    // read toolbarViewModel.rightIcon.get()
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.rightIcon.get())
                toolbarViewModelRightIconSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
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


                    if ((dirtyFlags & 0x700L) != 0) {
                        // Like the other visibility ints, this stays 0 (View.VISIBLE) without a
                        // model.
                        if (toolbarViewModelToolbarVisibleObservable != null) {
                            // read toolbarViewModel.toolbarVisibleObservable.get()
                            toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                        }
                    }
            }
        }
        // In the write phase each view update repeats the mask of the value it uses, so a change
        // to one observable touches only the views that depend on it.
        if ((dirtyFlags & 0x601L) != 0) {

            // The int is passed straight to setVisibility, so rightIconVisibleObservable has to
            // hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Each command is applied as read, which is null when there is no model.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconSafeUnbox);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconSafeUnbox);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        // Text and visibility come from the same titleSecondText value, so the second title is
        // hidden exactly when it has nothing to show.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // toolbar is the root view, so setting toolbarVisibleObservable to View.GONE hides the
            // whole layout.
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
        flag 9 (0x200L): toolbarViewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): !TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
    flag mapping end*/
}

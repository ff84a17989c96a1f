/*
 * Keeps a toolbar layout's views in step with a ToolbarViewModel. Each of the model's nine
 * observable fields gets one bit in mDirtyFlags. Setting a new model sets the 0x200 bit, and
 * invalidateAll sets the 0x400 bit. Listener callbacks set the bit of the field that changed, then
 * ask for a rebind. executeBindings takes and clears the bits under the object lock. It re-reads
 * only the values whose masks match, re-registers listeners on the observables it reads, and then
 * pushes those values into the five views: btn1, backIcon, titleText, titleSecondText and
 * rightText, plus the toolbar root. All reads of mDirtyFlags and all changes to it happen inside
 * synchronized(this).
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Five of the views are set through the superclass constructor or held here. Each one's text,
 * icon, visibility or click handler comes only from the bound ToolbarViewModel.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Both tables are null because this layout has no included layouts. No view here is found by
     * id alone; every view comes from the tags that mapBindings reads.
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
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Unlike the other text views, this view's visibility is not read from the model. It is
     * computed from whether its own text is empty.
     */
    @NonNull
    private final android.widget.TextView titleSecondText;
    @NonNull
    private final android.widget.TextView rightText;

    /**
     * mapBindings walks the inflated tree and fills an array of 6 view slots, indexed 0 to 5,
     * before the private constructor casts them.
     */
    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable slots, local field ids 0 to 8, that
     * updateRegistration and onFieldChange use. Slot 4 becomes btn1 and slot 0, the root, becomes
     * toolbar.
     */
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Each view's tag is cleared once it has been picked out, so the tags that mapBindings
        // matched no longer sit on the views.
        this.btn1.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleSecondText = (android.widget.TextView) bindings[3];
        this.titleSecondText.setTag(null);
        this.rightText = (android.widget.TextView) bindings[5];
        this.rightText.setTag(null);
        this.toolbar.setTag(null);
        // The root tag is set before invalidateAll, so the first scheduled pass finds this binding
        // attached and binds every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x400 replaces any pending bits. Every read and apply mask in executeBindings
     * includes 0x400, so the next pass recomputes everything, for example 0x400 & 0x601 != 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * The lock keeps the read in step with writers. Any set bit, including one for a value that
     * turns out unchanged, reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted. Any other id leaves the binding untouched and returns
     * false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setToolbarViewModel((com.lorririx.app.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x200 bit sits in every mask, through the 0x600 part, so a new model, or null, makes
     * every block re-read its field and re-register listeners. notifyPropertyChanged(16) tells
     * listeners on this binding that the bindable property changed before the rebind is queued.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.lorririx.app.view.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration, and each
     * slot n maps to dirty bit 1 << n. For example, a change on titleText arrives as slot 5 and
     * sets 0x20. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Only fieldId 0, the whole-object change that ObservableInt and ObservableField send on set,
     * marks the bit and returns true. Any other field id is ignored and causes no rebind.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 so that only the leftIcon read block and the backIcon image update run on the next
     * pass, unless broader bits are also set.
     */
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8. That one bit drives both titleSecondText's text and its visibility, because both
     * are applied under mask 0x608.
     */
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100, the bit that controls only the toolbar root's visibility.
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every value whose mask matches the snapshot, and then it
     * writes to the views under the same masks. A view is therefore written only when its value
     * was computed in this same pass, and is never written with an unread default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated sets a fresh bit, which the next pass picks up instead of
        // losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or a field is null: 0 for
        // visibility, which is VISIBLE, null for text, 0 for an icon, and no click command.
        androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable = null;
        int ToolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable = null;
        int ToolbarViewModelToolbarVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon = null;
        java.lang.Integer ToolbarViewModelLeftIconGet = null;
        int ToolbarViewModelLeftIconGetUnboxed = 0;
        com.lorririx.library.command.BindingCommand ToolbarViewModelRightTextOnClick = null;
        com.lorririx.library.command.BindingCommand ToolbarViewModelBackOnClick = null;
        androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable = null;
        int ToolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText = null;
        java.lang.String ToolbarViewModelTitleSecondTextGet = null;
        boolean ToolbarViewModelTitleSecondTextEmpty = false;
        com.lorririx.app.view.ToolbarViewModel ToolbarViewModel = mToolbarViewModel;
        com.lorririx.library.command.BindingCommand ToolbarViewModelRightIconOnClick = null;
        int ToolbarViewModelTitleSecondTextFieldGoneAndroidStringEmptyViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText = null;
        java.lang.String ToolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable = null;
        int ToolbarViewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon = null;
        java.lang.Integer ToolbarViewModelRightIconGet = null;
        int ToolbarViewModelRightIconGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText = null;
        java.lang.String ToolbarViewModelRightTextGet = null;

        // 0x7ff covers bits 0 to 10, which are the nine field bits, the model bit and the
        // full-invalidation bit. Only when one of these is set is anything read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 combines this field's own bit 0x1 with the model bit 0x200 and the full
            // bit 0x400. So a change to rightIconVisibleObservable alone, with flags 0x1, runs
            // just this block and its matching apply step.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        ToolbarViewModelRightIconVisibleObservable = ToolbarViewModel.rightIconVisibleObservable;
                    }
                    // The listener for slot 0 moves to the observable read here. With no model,
                    // null is passed and the old registration is dropped, so an old model's
                    // observable can no longer dirty this binding.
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
            // safeUnbox turns a null Integer into 0. With no model, or with leftIcon holding null,
            // the backIcon resource becomes 0.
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
                    ToolbarViewModelLeftIconGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelLeftIconGet);
            }
            // The three click commands are plain fields and are not observed. They are re-read
            // only when the model is replaced or everything is invalidated, mask 0x600, so
            // reassigning a command on the same model is not picked up.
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
            // The text is read and its emptiness is tested once, and that one result feeds both
            // the text and the visibility applied under 0x608.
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


                    // read android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                    ToolbarViewModelTitleSecondTextEmpty = android.text.TextUtils.isEmpty(ToolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(ToolbarViewModelTitleSecondTextEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // For example, null or "" gives isEmpty true, so the view is GONE. "Step 2"
                    // gives false, so the view is VISIBLE.
                    ToolbarViewModelTitleSecondTextFieldGoneAndroidStringEmptyViewGone = ((ToolbarViewModelTitleSecondTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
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
            // titleText is registered on slot 5, so its later changes arrive as onFieldChange slot
            // 5 and set dirty bit 0x20.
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
            // A null rightIcon unboxes to resource 0 and is passed to btn1 under mask 0x640.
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
                    ToolbarViewModelRightIconGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelRightIconGet);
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
            // With no model, the value stays 0, which is VISIBLE, so the toolbar is never hidden
            // by default.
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
        // The ints from the observables go straight to setVisibility, so the model must hold
        // View.VISIBLE, INVISIBLE or GONE values.
        if ((dirtyFlags & 0x601L) != 0) {

            this.btn1.setVisibility(ToolbarViewModelRightIconVisibleObservableGet);
        }
        // The same snapshot binds all three click targets, so right icon, back and right text stay
        // consistent after a model swap.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, ToolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.backIcon, ToolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rightText, ToolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The icon resource goes through the library image adapter. With no model or a null
            // rightIcon, it gets 0.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, ToolbarViewModelRightIconGetUnboxed);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.backIcon.setVisibility(ToolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // backIcon's image is applied separately from its visibility, masks 0x604 and 0x610,
            // so changing one field does not redo the other.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.backIcon, ToolbarViewModelLeftIconGetUnboxed);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ToolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondText, ToolbarViewModelTitleSecondTextGet);
            // The visibility is computed in the read phase from the same string that was just set,
            // so text and visibility cannot disagree within one pass.
            this.titleSecondText.setVisibility(ToolbarViewModelTitleSecondTextFieldGoneAndroidStringEmptyViewGone);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, ToolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.rightText.setVisibility(ToolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The toolbar root itself can be hidden from the model, which hides every child view
            // along with it.
            this.toolbar.setVisibility(ToolbarViewModelToolbarVisibleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): ToolbarViewModel.rightTextVisibleObservable
        flag 2 (0x4L): ToolbarViewModel.leftIcon
        flag 3 (0x8L): ToolbarViewModel.titleSecondText
        flag 4 (0x10L): ToolbarViewModel.leftIconVisibleObservable
        flag 5 (0x20L): ToolbarViewModel.titleText
        flag 6 (0x40L): ToolbarViewModel.rightIcon
        flag 7 (0x80L): ToolbarViewModel.rightText
        flag 8 (0x100L): ToolbarViewModel.toolbarVisibleObservable
        flag 9 (0x200L): ToolbarViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) is false
        flag 12 (0x1000L): android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) is true
    flag mapping end*/
}

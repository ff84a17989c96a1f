/*
 * Keeps the toolbar views of black_layout_toolbar in step with a ToolbarViewModel by recording in
 * a bit mask what has changed. Setting the model or invalidating raises high bits that make every
 * part of the next pass re-read. Each of the nine observable fields the model exposes is
 * registered under its own local id, and a change to one sets only its own bit through
 * onFieldChange. executeBindings then takes the mask, reads the values behind the set bits and
 * re-registers listeners. After that it writes text, icons, visibility and click commands to just
 * the views those bits drive.
 */
package com.dorbero.fesclink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.BR;

public class BlackLayoutToolbarBindingImpl extends BlackLayoutToolbarBinding  {

    /**
     * Both stay null, which tells mapBindings that this layout has no included layouts and no
     * views to collect by id alone.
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

    private final ImageView mboundView1;
    @NonNull

    private final TextView mboundView2;
    @NonNull

    private final TextView mboundView3;
    @NonNull

    private final TextView mboundView5;
    /**
     * Dirty mask. Bits 0x1 to 0x100 stand for the nine observables, local ids 0 to 8. Bit 0x200 is
     * the view model variable and 0x400 is a full invalidation. The all-ones start value is
     * replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlackLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six bound views of the inflated layout into an array. The slot order
        // decides which view lands in which field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlackLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine local fields match the nine cases of onFieldChange. Slot 4 is the right icon
        // button and slot 0 is the toolbar root.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Each mapped view's tag is cleared now that a field holds it. The root then takes this
        // binding's tag through setRootTag.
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
        // Queues the first full pass, so the views show the model's state, or the defaults if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 alone makes every branch of executeBindings
                // run, because each branch mask includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.toolbarViewModel is handled. Any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            // A value that is not a ToolbarViewModel fails this cast with ClassCastException.
            setToolbarViewModel((com.dorbero.fesclink.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.fesclink.view.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x200 is part of every branch mask, so the next pass re-reads all nine observables
            // and the three click commands from the new model. It also points the listener
            // registrations at that model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the variable changed, then asks for a rebind. The
        // views are updated later, in executeBindings.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which executeBindings registered the observable through
        // updateRegistration. The case numbers must match those ids and the bits their handlers
        // set. Any id outside 0 to 8 returns false, which reports no change.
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
        // Only a change reported as BR._all marks the field dirty. Any other field id returns
        // false and leaves the mask alone. Observable set calls notify with BR._all, so each
        // update to rightIconVisibleObservable lands here as bit 0x1, which drives the visibility
        // of btn1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        // Bit 0x2 drives only the visibility of the right text view mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        // Bit 0x4 makes the next pass load the left icon resource into mboundView1 again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        // Bit 0x8 refreshes both the text and the visibility of mboundView3, since both come from
        // titleSecondText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        // Bit 0x10 drives the visibility of the left icon view mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // Bit 0x20 drives the title text of mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        // Bit 0x40 drives the icon resource of btn1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        // Bit 0x80 drives the text of mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        // Bit 0x100 drives the visibility of the whole toolbar.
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
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model or one of its fields is null. A visibility of 0
        // equals View.VISIBLE, icons are 0, and texts and commands are null.
        int toolbarViewModelRightIconVisibilityViewADGONEViewADVISIBLE = 0;
        int toolbarViewModelRightTextVisibilityViewADGONEViewADVISIBLE = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        java.lang.Integer toolbarViewModelRightIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        int toolbarViewModelRightTextVisibilityViewADGONEViewADVISIBLEToolbarViewModelTitleSecondTextTextViewADGONEViewADVISIBLE = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        java.lang.Integer toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        int toolbarViewModelLeftIconVisibilityViewADGONEViewADVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        int toolbarViewModelToolbarVisibilityViewADGONEViewADVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;

        // 0x7ff covers all eleven bits. With none of them set nothing is read, and every write
        // below is skipped too, because each write mask lies inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each branch mask joins one field bit with 0x600. The branch runs when that field
            // changed, when a new model was set, or on a full invalidation. For example, if only
            // titleText changed, the mask is 0x20, so only the 0x620 branch and the mboundView2
            // write run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = mToolbarViewModel.rightIconVisibleObservable;
                    }
                    // Registers local id 0 on the current observable, which is null when there is
                    // no model. This listener is what routes later changes back through
                    // onFieldChange.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    // The stored int goes straight to setVisibility, so the model must hold View
                    // visibility constants such as View.GONE.
                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibilityViewADGONEViewADVISIBLE = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = mToolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibilityViewADGONEViewADVISIBLE = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {



                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = mToolbarViewModel.leftIcon;
                    }
                    updateRegistration(2, toolbarViewModelLeftIcon);


                    // The boxed value is read here, and safeUnbox below turns a null into 0.
                    // setRes therefore gets an int even when the model or its leftIcon holds
                    // nothing.
                    if (toolbarViewModelLeftIcon != null) {
                        // read ToolbarViewModel.leftIcon.get()
                        toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.leftIcon.get())
                    toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet);
            }
            // Unlike the other texts, titleSecondText also sets the visibility of mboundView3:
            // GONE when the text is null or empty, VISIBLE otherwise. For example, "" gives
            // View.GONE and "abc" gives View.VISIBLE.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = mToolbarViewModel.titleSecondText;
                    }
                    updateRegistration(3, toolbarViewModelTitleSecondText);


                    if (toolbarViewModelTitleSecondText != null) {
                        // read ToolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }


                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                    boolean toolbarViewModelTitleSecondTextBoolean = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(toolbarViewModelTitleSecondTextBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    toolbarViewModelRightTextVisibilityViewADGONEViewADVISIBLEToolbarViewModelTitleSecondTextTextViewADGONEViewADVISIBLE = ((toolbarViewModelTitleSecondTextBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = mToolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibilityViewADGONEViewADVISIBLE = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            // A null model or a null titleText leaves the title as null, which setText shows as an
            // empty view.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.titleText
                        toolbarViewModelTitleText = mToolbarViewModel.titleText;
                    }
                    updateRegistration(5, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read ToolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {



                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = mToolbarViewModel.rightIcon;
                    }
                    updateRegistration(6, toolbarViewModelRightIcon);


                    // As with the left icon, safeUnbox turns a missing rightIcon value into 0
                    // before it reaches setRes.
                    if (toolbarViewModelRightIcon != null) {
                        // read ToolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.rightIcon.get())
                    toolbarViewModelRightIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightText
                        toolbarViewModelRightText = mToolbarViewModel.rightText;
                    }
                    updateRegistration(7, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read ToolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            // Reads the visibility for the toolbar root, which hides or shows every child view
            // together with it.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = mToolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibilityViewADGONEViewADVISIBLE = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
            // The click commands have no observable of their own. They are read again only on
            // 0x200 or 0x400, so replacing a command inside the same model takes effect only after
            // the model is set again or the binding is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = mToolbarViewModel.rightTextOnClick;
                        // read ToolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = mToolbarViewModel.backOnClick;
                        // read ToolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = mToolbarViewModel.rightIconOnClick;
                    }
            }}
        // Each write uses the same mask as its read, so a view is touched only when one of its
        // inputs may have changed.
        if ((dirtyFlags & 0x601L) != 0) {

            this.btn1.setVisibility(toolbarViewModelRightIconVisibilityViewADGONEViewADVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // btn1 takes the right icon command, mboundView1 the back command, and mboundView5 the
            // right text command. With no model, each of them gets null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Passes the unboxed right icon value, 0 when it is unset, to the image adapter.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibilityViewADGONEViewADVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Passes the unboxed left icon value, 0 when it is unset, to the image adapter.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
            this.mboundView3.setVisibility(toolbarViewModelRightTextVisibilityViewADGONEViewADVISIBLEToolbarViewModelTitleSecondTextTextViewADGONEViewADVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Takes the raw int from rightTextVisibleObservable. The titleSecondText emptiness
            // check affects only mboundView3, not this view.
            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibilityViewADGONEViewADVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Setting the root's visibility also covers every view written above.
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibilityViewADGONEViewADVISIBLE);
        }
    }
}

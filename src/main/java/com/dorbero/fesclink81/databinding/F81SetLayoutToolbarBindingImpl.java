/*
 * Concrete toolbar binding that keeps the toolbar's views in step with a ToolbarViewModel. Eight
 * observables on the model each own a listener slot (0 to 7) and a dirty bit, and when one changes
 * its handler sets that bit. setToolbarViewModel sets 0x100 and invalidateAll sets 0x200, and
 * either one forces every value to be re-read. executeBindings snapshots the bits, re-reads and
 * re-registers only the observables whose bits are set, then applies visibility, text, icon and
 * click commands to the matching views. The click commands are not observed, so they are picked up
 * only on those two full refreshes.
 */
package com.dorbero.fesclink81.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class F81SetLayoutToolbarBindingImpl extends F81SetLayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every bound view is found through its layout binding tag.
        sViewsWithIds = null;
    }
    /**
     * Views with no public field: slot 1 is the left icon image, which carries the back click, 3
     * the title, 4 the second title and 7 the right-hand text.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;

    public F81SetLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: 0 toolbar root, 1 left icon, 2 left text, 3 title, 4 second title, 5
        // and 6 the right icon buttons, 7 right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private F81SetLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the local field count: one listener slot per observable on the view
        // model, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (Toolbar) bindings[0]
            );
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.leftTv.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9 (0x200); every block mask in executeBindings includes it, so
                // all eight observables, the click commands and the second-title visibility are
                // recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.toolbarViewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Flag 8 (0x100) marks the model itself as replaced; like 0x200 it is part of every
            // block mask, so the next bind re-reads every field from the new model and moves each
            // listener slot onto its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot; these slot numbers must stay aligned with the first
        // argument of each updateRegistration call in executeBindings, or a change would mark the
        // wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelLeftTvVisibleObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelLeftIcon((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleSecondText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelToolbarVisibleObservable((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftTvVisibleObservable(ObservableInt ToolbarViewModelLeftTvVisibleObservable, int fieldId) {
        // Reacts only to BR._all, the id that a plain set() on an ObservableInt or ObservableField
        // notifies with; returning true tells ViewDataBinding to schedule a rebind. Slot 0, bit
        // 0x1: visibility of the left text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: right icon visibility, shared by both right buttons.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: visibility of the right-hand text view.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the left icon resource id, a boxed Integer that may be null.
     */
    private boolean onChangeToolbarViewModelLeftIcon(ObservableField<Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: second title text, which also decides that view's visibility.
     */
    private boolean onChangeToolbarViewModelTitleSecondText(ObservableField<String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: visibility of the left icon.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: main title text.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: visibility of the whole toolbar.
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes arriving mid-bind set fresh bits
        // and trigger another pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false; with a null view model they stay that way, so
        // texts are cleared and visibility 0, which is View.VISIBLE, shows each view.
        ObservableInt toolbarViewModelLeftTvVisibleObservable = null;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelLeftTvVisibleObservableGet = 0;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelTitleSecondTextIsEmptyViewGONEViewVISIBLE = 0;
        int toolbarViewModelLeftIconGetRes = 0;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        String toolbarViewModelTitleSecondTextBoolean = null;
        BindingCommand toolbarViewModelRightIconOnClick1 = null;
        String toolbarViewModelTitleTextGet = null;
        ObservableField<Integer> toolbarViewModelLeftIcon = null;
        ObservableField<String> toolbarViewModelTitleSecondText = null;
        ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        ObservableField<String> toolbarViewModelTitleText = null;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        BindingCommand toolbarViewModelBackOnTvClick = null;
        boolean toolbarViewModelTitleSecondTextIsEmptyToolbarViewModelTitleSecondText = false;
        int toolbarViewModelToolbarVisibleObservableGet = 0;

        // 0x3ff spans flags 0 to 9; each block below tests its own bit together with 0x300,
        // meaning model replaced or everything invalidated.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: leftTvVisibleObservable.set(View.GONE) sets 0x1; 0x1 & 0x301 is nonzero, so
            // this block re-reads the value and the later 0x301 check hides leftTv, while the
            // blocks for other fields are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTvVisibleObservable
                        toolbarViewModelLeftTvVisibleObservable = toolbarViewModel.leftTvVisibleObservable;
                    }
                    // Registers a listener on this model's observable in slot 0 and drops the one
                    // on any observable held before; passing null, as happens with a null model,
                    // only unregisters.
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
            if ((dirtyFlags & 0x308L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                    }
                    updateRegistration(3, toolbarViewModelLeftIcon);
                // safeUnbox turns a null Integer into 0, so an unset icon passes resource id 0 to
                // setRes.
                if (toolbarViewModelLeftIcon != null) {
                    // read toolbarViewModel.leftIcon.get()
                    toolbarViewModelLeftIconGetRes = ViewDataBinding.safeUnbox(toolbarViewModelLeftIcon.get());
                }
            }
            // The click commands are read as plain fields, so only a replaced model or
            // invalidateAll picks them up; reassigning one on the same model has no effect until
            // then.
            if ((dirtyFlags & 0x300L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    toolbarViewModelRightIconOnClick1 = toolbarViewModel.rightIconOnClick1;
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    toolbarViewModelBackOnTvClick = toolbarViewModel.backOnTvClick;
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
            }

                // Reads the second title once and derives both its text and its visibility: null
                // or empty gives View.GONE, any other string gives View.VISIBLE.
                if ((dirtyFlags & 0x310L) != 0) {

                        // read toolbarViewModel != null
                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.titleSecondText
                            toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                        }
                    updateRegistration(4, toolbarViewModelTitleSecondText);


                        if (toolbarViewModelTitleSecondText != null) {
                            // read toolbarViewModel.titleSecondText.get()
                            toolbarViewModelTitleSecondTextBoolean = toolbarViewModelTitleSecondText.get();
                        }


                        // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                        toolbarViewModelTitleSecondTextIsEmptyToolbarViewModelTitleSecondText = TextUtils.isEmpty(toolbarViewModelTitleSecondTextBoolean);
                    // Records the branch taken in the local copy of the flags, 0x800 for empty and
                    // 0x400 for non-empty; these bits never reach mDirtyFlags.
                    if((dirtyFlags & 0x310L) != 0) {
                        if(toolbarViewModelTitleSecondTextIsEmptyToolbarViewModelTitleSecondText) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                        toolbarViewModelTitleSecondTextIsEmptyViewGONEViewVISIBLE = ((toolbarViewModelTitleSecondTextIsEmptyToolbarViewModelTitleSecondText) ? (View.GONE) : (View.VISIBLE));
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
        // Apply phase: a view is touched only when its block mask matched, so unchanged views keep
        // their state even though their locals here still hold defaults.
        if ((dirtyFlags & 0x302L) != 0) {
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
            this.btn2.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // btn1 runs rightIconOnClick and btn2 runs rightIconOnClick1; the left icon takes
            // backOnClick and the left text backOnTvClick, each handed to
            // ViewAdapter.onClickCommand, null commands included.
            ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            ViewAdapter.onClickCommand(this.btn2, toolbarViewModelRightIconOnClick1);
            ViewAdapter.onClickCommand(this.leftTv, toolbarViewModelBackOnTvClick);
            ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            ViewAdapter.onClickCommand(this.mboundView7, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.leftTv.setVisibility(toolbarViewModelLeftTvVisibleObservableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The left icon takes its visibility (0x20) and its image resource (0x8) from separate
            // observables, so either can change without touching the other.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconGetRes);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The text is set even when the view is hidden, so an empty second title leaves the
            // view GONE with empty text.
            TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelTitleSecondTextBoolean);
            this.mboundView4.setVisibility(toolbarViewModelTitleSecondTextIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView7.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Shows or hides the whole Toolbar root; the int goes straight to setVisibility, so
            // the model must hold a View visibility constant.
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

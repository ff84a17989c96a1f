/*
 * Keeps a toolbar layout in step with a ToolbarViewModel: six views are pulled from the inflated
 * layout once, and nine observable fields of the view model drive their text, icons, visibility
 * and click handlers. Changes arrive in two ways, as a new view model through setToolbarViewModel
 * or as an observable firing into onFieldChange. Both only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, re-reads only the groups whose bits are set, and
 * pushes the results to the views. Each observable is tied to a fixed local id from 0 to 8, and
 * the same id links updateRegistration, the onFieldChange cases and its dirty bit 1 << id.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;
import com.lorririx.library.command.BindingCommand;

public class GLayoutToolbarBindingImpl extends GLayoutToolbarBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views, and
     * fills its six slots from the layout's tagged views alone.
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
    private final android.widget.ImageView leftIconView;
    @NonNull
    private final android.widget.TextView rightTextView;
    @NonNull
    private final android.widget.TextView titleSecondView;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    private long mDirtyFlags = -1L;

    public GLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold the toolbar at 0, the left icon at 1, the title at 2, the second
        // title at 3, the right icon button at 4 and the right text at 5; the private constructor
        // reads them back by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local ids, 0 to 8, that this binding registers in
        // executeBindings and dispatches in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find each view, so the tag is free once
        // the view is held in a field.
        this.btn1.setTag(null);
        this.leftIconView = (android.widget.ImageView) bindings[1];
        this.leftIconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleSecondView = (android.widget.TextView) bindings[3];
        this.titleSecondView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[5];
        this.rightTextView.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so a later lookup on the root returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to apply every value, including defaults when no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask in executeBindings, so it
                // alone makes every group run, and any bits pending before this are covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller can tell that the variable is not part of
        // this layout. A matching id with a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
            if (BR.toolbarViewModel == variableId) {
                setToolbarViewModel((com.dorbero.gps.view.ToolbarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.gps.view.ToolbarViewModel ToolbarViewModel) {
        // The field is stored before the bit is raised, so a rebind triggered by the flag reads
        // the new model.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x200, so a new view model re-reads all nine
            // observables, moves every listener registration to the new model's fields and
            // reapplies the three click commands.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id given to updateRegistration for that observable; any
        // other id falls through to false and no rebind follows.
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
     * Only a whole-object change (BR._all) marks the bit and returns true, which makes
     * ViewDataBinding schedule a rebind. ObservableInt and ObservableField report set() with that
     * id; any other id is ignored and returns false.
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
    /**
     * 0x100 is the last observable bit; a toolbar visibility change alone selects only the 0x700
     * groups below.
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
        // Flags are copied and cleared under the lock before any value is read. A change that
        // arrives during the binding pass sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. When it is null every value keeps its default: 0 for visibility,
        // which equals View.VISIBLE, null for text and commands, and 0 for icons.
        com.dorbero.gps.view.ToolbarViewModel ToolbarViewModel = mToolbarViewModel;
        int ToolbarViewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = 0;
        int ToolbarViewModelRightTextVisibleObservableGet = 0;
        int ToolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable = null;
        java.lang.Integer ToolbarViewModelLeftIconGet = null;
        BindingCommand ToolbarViewModelRightTextOnClick = null;
        BindingCommand ToolbarViewModelBackOnClick = null;
        java.lang.String ToolbarViewModelTitleSecondTextGet = null;
        int ToolbarViewModelTitleSecondTextGetToolbarViewModelTitleSecondTextGetInteger0x1000x2000View_GONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = 0;
        java.lang.String ToolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon = null;
        java.lang.String ToolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon = null;
        int ToolbarViewModelToolbarVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText = null;
        BindingCommand ToolbarViewModelRightIconOnClick = null;
        java.lang.Integer ToolbarViewModelRightIconGet = null;
        boolean TextUtilsIsEmptyToolbarViewModelTitleSecondTextGet = false;

        // 0x7ff covers bits 0x1 through 0x400, so any mark from an observable, a new view model or
        // invalidateAll enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x600 plus one observable bit. For example 0x601 runs when the right
            // icon visibility fires (0x1), when the view model changes (0x200) or on invalidateAll
            // (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (ToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        ToolbarViewModelRightIconVisibleObservable = ToolbarViewModel.rightIconVisibleObservable;
                    }
                    // Ties local id 0 to the current observable and drops the listener on any
                    // earlier one. Passing null when there is no view model just removes the old
                    // listener.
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
            // After reading, safeUnbox turns a null Integer into 0, and that 0 is what setRes
            // receives when no left icon is set.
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
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelLeftIconGet);
            }
            // The three commands are plain fields, not observables. They are read only when a new
            // view model is set or on invalidateAll, so assigning a new command to the model later
            // does not reach the views until one of those happens.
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
            // TextUtils.isEmpty treats null and "" alike. For example, a second title of "" or
            // null gives View.GONE, while "km" gives View.VISIBLE with the text shown.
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
                    TextUtilsIsEmptyToolbarViewModelTitleSecondTextGet = android.text.TextUtils.isEmpty(ToolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(TextUtilsIsEmptyToolbarViewModelTitleSecondTextGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    ToolbarViewModelTitleSecondTextGetToolbarViewModelTitleSecondTextGetInteger0x1000x2000View_GONEViewVISIBLE = ((TextUtilsIsEmptyToolbarViewModelTitleSecondTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Left icon visibility group, registered as local id 4.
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
            // Right icon group. As with the left icon, a null value unboxes to 0.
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
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelRightIconGet);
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
            // Toolbar visibility group, registered as local id 8 with bit 0x100.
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
        // Each view setter uses the same mask as the read group that feeds it, so only changed
        // views are touched. For example, a fired right icon visibility (0x1) leads only to
        // btn1.setVisibility.
        if ((dirtyFlags & 0x601L) != 0) {
            // The observable's int is passed straight through as the visibility, so it must hold
            // View.VISIBLE, INVISIBLE or GONE. With no view model, 0 leaves the button visible.
            this.btn1.setVisibility(ToolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // btn1 takes the right icon command, the left icon view takes the back command and the
            // right text takes the right text command. Each receives null when no view model is
            // set.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, ToolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.leftIconView, ToolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rightTextView, ToolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // btn1 is both the right icon and its click target; its image resource comes from
            // rightIcon and is 0 when that value is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.leftIconView.setVisibility(ToolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.leftIconView, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ToolbarViewModelTitleTextGet);
        }
        // Text is set before the visibility that depends on it, and both come from the same read
        // of titleSecondText.
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondView, ToolbarViewModelTitleSecondTextGet);
            this.titleSecondView.setVisibility(ToolbarViewModelTitleSecondTextGetToolbarViewModelTitleSecondTextGetInteger0x1000x2000View_GONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, ToolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.rightTextView.setVisibility(ToolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Visibility of the toolbar itself, which is slot 0 in the mapped views.
            this.toolbar.setVisibility(ToolbarViewModelToolbarVisibleObservableGet);
        }
    }

}

/*
 * Implements the toolbar binding by watching nine observable fields of a ToolbarViewModel and
 * pushing their values into five child views and the Toolbar. Changes arrive as bits in
 * mDirtyFlags: setToolbarViewModel sets 0x200, invalidateAll sets 0x400, and the callbacks behind
 * onFieldChange set one bit each from 0x1 to 0x100. executeBindings later takes and clears those
 * bits under the object lock, then re-reads and re-registers only the observables whose own bit,
 * or 0x200 or 0x400, is set, and updates the matching views. The three click commands are plain
 * fields and are reapplied only when the model is replaced or everything is invalidated.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.view.ToolbarViewModel;

public class RBlackLayoutToolbarBindingImpl extends RBlackLayoutToolbarBinding {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no extra id-to-index
     * map.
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
    /**
     * Private, unlike btn1 and toolbar, which the base class exposes; their indices in the
     * bindings array are 1, 3, 2 and 5.
     */
    @NonNull
    private final android.widget.TextView titleSecondView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView rightTextView;

    /**
     * mapBindings collects 6 views into an array indexed by binding number, and the private
     * constructor picks them out by index: 0 is the Toolbar, 4 is btn1.
     */
    public RBlackLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RBlackLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Each view's tag held its binding marker from the layout; it is cleared once the view has
        // been mapped into a field.
        this.btn1.setTag(null);
        this.leftIconView = (android.widget.ImageView) bindings[1];
        this.leftIconView.setTag(null);
        this.titleSecondView = (android.widget.TextView) bindings[3];
        this.titleSecondView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[5];
        this.rightTextView.setTag(null);
        this.toolbar.setTag(null);
        // Ties the root view to this binding so a later lookup or bind on the same root finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it replaces that
        // value with 0x400 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits are replaced by 0x400, which every
                // mask in executeBindings contains, so the next pass refreshes every view.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the toolbar view model's, so callers can tell the
     * variable is not part of this layout; a value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // Only the reference changes here; the old model's observables are detached in the next
        // executeBindings, when updateRegistration re-points each slot at the new model's fields.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x200 is part of every field mask in executeBindings, so a new model, or null, makes
            // all nine observables and the three click commands be read again.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding itself that the bindable property changed, then asks
        // for a rebind.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 right icon visibility, 1 right
        // text visibility, 2 left icon, 3 second title, 4 left icon visibility, 5 title, 6 right
        // icon, 7 right text, 8 toolbar visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // ObservableInt and ObservableField report a new value with the whole-object id, which
        // this test matches; any other property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which mask 0x602 turns into a visibility update of rightTextView.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4; mask 0x604 then reloads the left icon resource.
     */
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes both the text and the visibility of titleSecondView under
     * mask 0x608.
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
    /**
     * Slot 4 sets 0x10 for leftIconView's visibility.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 for the main title text.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, reloading btn1's image under mask 0x640.
     */
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 for the right text.
     */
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
     * Slot 8 sets 0x100, which reaches the views only through mask 0x700 and the Toolbar's
     * visibility.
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
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; with a null model they stay so, and the views get
        // visibility 0, which is View.VISIBLE, null text and resource id 0.
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        java.lang.Integer toolbarViewModelLeftIconGet = null;
        int toolbarViewModelLeftIconRes = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        boolean toolbarViewModelTitleSecondTextEmpty = false;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        int toolbarViewModelRightIconRes = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        int toolbarViewModelTitleSecondTextVisibility = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        // Read once, so the whole pass works on one model even if setToolbarViewModel runs
        // meanwhile.
        com.dorbero.warmer.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x7ff covers bits 0x1 through 0x400, so any slot change, a model change or a full
        // invalidation enters the read stage.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each mask joins one slot bit with 0x200 and 0x400; 0x601 matches when the right
                // icon visibility changed (0x1), the model was replaced (0x200) or everything was
                // invalidated (0x400).
                if ((dirtyFlags & 0x601L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightIconVisibleObservable
                            toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                        }
                        // Re-points slot 0 at the current observable, so its next change calls
                        // onFieldChange with id 0; with a null model the slot is given null.
                        updateRegistration(0, toolbarViewModelRightIconVisibleObservable);

                        if (toolbarViewModelRightIconVisibleObservable != null) {
                            // read toolbarViewModel.rightIconVisibleObservable.get()
                            toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                        }
                }
                // Same read-and-register pattern for slot 1; a null model leaves the visibility at
                // 0.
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
                // The left icon is an ObservableField of Integer, so its value may be null and is
                // unboxed below.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.leftIcon
                            toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                        }
                        updateRegistration(2, toolbarViewModelLeftIcon);

                        // A null observable leaves the boxed value null, which safeUnbox turns
                        // into 0.
                        if (toolbarViewModelLeftIcon != null) {
                            // read toolbarViewModel.leftIcon.get()
                            toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.leftIcon.get())
                        toolbarViewModelLeftIconRes = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
                }
                // A null or empty second title gives GONE and any other text gives VISIBLE; the
                // text is still set either way.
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


                        // read android.text.TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                        toolbarViewModelTitleSecondTextEmpty = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(toolbarViewModelTitleSecondTextEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                        toolbarViewModelTitleSecondTextVisibility = ((toolbarViewModelTitleSecondTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Slot 4 feeds leftIconView's visibility, read the same way as slot 0.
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
                // Slot 5 holds the main title; a null observable or value leaves the title text
                // null.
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
                // The right icon is unboxed the same way as the left one: a null value becomes
                // resource id 0.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightIcon
                            toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                        }
                        updateRegistration(6, toolbarViewModelRightIcon);

                        if (toolbarViewModelRightIcon != null) {
                            // read toolbarViewModel.rightIcon.get()
                            toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.rightIcon.get())
                        toolbarViewModelRightIconRes = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
                }
                // Slot 7 holds the right text, applied later to rightTextView.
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
                // Slot 8 holds the Toolbar's visibility value.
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
                // The click commands are plain fields, not observables, so replacing one on a live
                // model does not reach the views until the model is set again or the binding is
                // invalidated.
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
        }
        // Apply stage: a view is touched only when its mask matched, so a lone right text change
        // (dirtyFlags 0x80) passes just the 0x680 test and updates only rightTextView's text.
        if ((dirtyFlags & 0x601L) != 0) {

            // The observable's integer goes straight to setVisibility, so it has to hold one of
            // the View visibility constants.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Taps on btn1, leftIconView and rightTextView go to the model's right icon, back and
            // right text commands; with a null model each command passed is null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.leftIconView, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rightTextView, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // setRes gets the unboxed id, 0 when the model or its right icon value is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconRes);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // A null model leaves the value at 0, which keeps leftIconView visible.
            this.leftIconView.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Reloads the left image only when slot 2, the model or a full invalidation changed.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.leftIconView, toolbarViewModelLeftIconRes);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The title text comes from slot 5; null text is passed through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Text and visibility are updated together from the same read of titleSecondText, so
            // the view is hidden exactly when the text set on it is empty or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondView, toolbarViewModelTitleSecondTextGet);
            this.titleSecondView.setVisibility(toolbarViewModelTitleSecondTextVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Updated separately from its visibility, so a text change alone leaves the visibility
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Visibility of the right text comes from slot 1, independent of whether rightText is
            // empty.
            this.rightTextView.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Bit 0x100 reaches this line only through mask 0x700, which no other view uses.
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
        flag 10 (0x400L): null
        flag 11 (0x800L): android.text.TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): android.text.TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

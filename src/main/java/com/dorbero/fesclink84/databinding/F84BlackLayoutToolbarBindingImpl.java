/*
 * Binds a toolbar layout's six views to a ToolbarViewModel. The model comes in through setVariable
 * or setToolbarViewModel, and each of its nine observables is registered under a local id from 0
 * to 8. A change in one of them sets a matching bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the
 * observables whose groups are dirty, and writes their values into visibility, text, image
 * resource and click handlers. Setting the model (bit 0x200) or calling invalidateAll (bit 0x400)
 * dirties every group, so a full rebind follows.
 */
package com.dorbero.fesclink84.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class F84BlackLayoutToolbarBindingImpl extends F84BlackLayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are passed to mapBindings, so all six bound
        // views come from the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView backIconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView titleSecondView;
    @NonNull
    private final android.widget.TextView rightTextView;

    public F84BlackLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 6 slots, one per bound view, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private F84BlackLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching ids 0 to 8 in onFieldChange and
        // updateRegistration. Slots 4 and 0 of the bindings array are the right icon button and
        // the Toolbar, which the superclass holds as btn1 and toolbar.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the array.
        this.btn1.setTag(null);
        // Array slots 1, 2, 3 and 5 hold the back icon, title, second title and right text; a
        // different order would bind the wrong view or fail at the cast.
        this.backIconView = (android.widget.ImageView) bindings[1];
        this.backIconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleSecondView = (android.widget.TextView) bindings[3];
        this.titleSecondView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[5];
        this.rightTextView.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view so that it can be looked up from the root.
        setRootTag(root);
        // This leaves only the 0x400 bit set, which lies inside every group mask in
        // executeBindings, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field is assigned rather than ORed, which replaces the all-ones start value.
            // 0x400 alone is enough because every group mask (0x601, 0x602 through 0x700) contains
            // it.
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.toolbarViewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException at the cast.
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
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask, so a new model, or null, re-reads all nine
            // observables and re-registers or drops their listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its toolbarViewModel property changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // maps to dirty bit 1 << id; for example, slot 5 (titleText) sets 0x20. An unknown slot
        // returns false.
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
        // Only a whole-value notification (BR._all) marks the bit and returns true; any other
        // field id is ignored and returns false. The other eight handlers follow the same rule for
        // their own bit.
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
     * Bit 0x8 drives both the text and the visibility of titleSecondView.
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
     * Bit 0x100 controls the visibility of the whole Toolbar view.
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
        // The bits are copied and the field cleared under the lock. A change that arrives while
        // views are being written therefore sets a fresh bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: 0 for ints (View.VISIBLE
        // for visibility, resource 0 for icons) and null for text and commands.
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        int toolbarViewModelTitleSecondTextGetInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = 0;
        com.dorbero.fesclink84.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = 0;
        ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        java.lang.String toolbarViewModelRightTextGet = null;
        BindingCommand toolbarViewModelRightTextOnClickCommand = null;
        BindingCommand toolbarViewModelBackOnClickCommand1 = null;
        BindingCommand toolbarViewModelRightIconOnClickCommand = null;
        ObservableField<java.lang.String> toolbarViewModelRightText = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelToolbarVisibleObservableGet = 0;

        // 0x7ff covers bits 0 to 10, that is, every observable plus the model and invalidate bits.
        // When none of them is set, nothing is read and no view changes.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // read toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                // read toolbarViewModel.leftIcon.get
                java.lang.Integer toolbarViewModelLeftIconGet = null;
                // read toolbarViewModel.rightText.get
                java.lang.String toolbarViewModelRightTextGet1 = null;
                // read toolbarViewModel.rightIcon.get
                java.lang.Integer toolbarViewModelRightIconGet = null;
                // read toolbarViewModel.titleSecondText.get()
                java.lang.String toolbarViewModelTitleSecondTextGet2 = null;
                // read toolbarViewModel.titleText.get
                java.lang.String toolbarViewModelTitleTextGet1 = null;


                // Each group mask is the observable's own bit plus 0x600. For example, a rightText
                // change sets only 0x80, so only the 0x680 group matches and only rightTextView's
                // text is rewritten. A new model sets 0x200, and every group runs.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightIconVisibleObservable
                            toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                        }
                        // This is called even with null so that the listener on a previous model's
                        // observable is dropped and one is added on the new observable. Without
                        // it, later changes would not set bit 0x1.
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
                            toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                        }

                        // safeUnbox turns a null Integer into 0, so a missing icon passes resource
                        // 0 to setRes instead of throwing NullPointerException.
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
                }
                // The click commands are plain fields, not observables. They are re-read only when
                // the model itself changes or on invalidateAll, so replacing them later on the
                // same model does not reach the views.
                if ((dirtyFlags & 0x600L) != 0) {


                    // With a null model all three commands stay null, and null is passed to
                    // onClickCommand for each view.
                    if (toolbarViewModelJavaLangObjectNull) {




                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClickCommand = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClickCommand1 = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClickCommand = toolbarViewModel.rightIconOnClick;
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
                            toolbarViewModelTitleSecondTextGet2 = toolbarViewModelTitleSecondText.get();
                        }
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondTextGet2;

                        // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                        boolean textUtilsIsEmptyToolbarViewModelTitleSecondTextGet = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet2);
                    if((dirtyFlags & 0x608L) != 0) {
                            if(textUtilsIsEmptyToolbarViewModelTitleSecondTextGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    }


                        // hide the second title when it is empty
                        toolbarViewModelTitleSecondTextGetInt0 = textUtilsIsEmptyToolbarViewModelTitleSecondTextGet ? View.GONE : View.VISIBLE;
                    }
                // Example with a null model: leftIconVisibleObservableGet stays 0, which is
                // View.VISIBLE, so the back icon shows; the other visibility groups behave the
                // same way.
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
                            toolbarViewModelTitleTextGet1 = toolbarViewModelTitleText.get();
                        }
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleTextGet1;
                }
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

                        // Same null-to-0 rule as for leftIcon.
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightText
                            toolbarViewModelRightText = toolbarViewModel.rightText;
                        }
                        updateRegistration(7, toolbarViewModelRightText);


                        if (toolbarViewModelRightText != null) {
                            // read toolbarViewModel.rightText.get()
                            toolbarViewModelRightTextGet1 = toolbarViewModelRightText.get();
                        }
                        toolbarViewModelRightTextGet = toolbarViewModelRightTextGet1;
                }
                // Registered in slot 8, the last of the nine local fields given to the superclass
                // constructor.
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
        // The view writes use the same masks as the reads above, so a view is touched only when
        // the value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            // The observable's int goes straight to setVisibility, which expects View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // btn1 fires rightIconOnClick, the back icon fires backOnClick and the right text
            // fires rightTextOnClick. All three are rebound together under mask 0x600.
            ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClickCommand);
            ViewAdapter.onClickCommand(this.backIconView, toolbarViewModelBackOnClickCommand1);
            ViewAdapter.onClickCommand(this.rightTextView, toolbarViewModelRightTextOnClickCommand);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // setRes receives the unboxed rightIcon value, which is 0 when the value is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.backIconView.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.backIconView, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondView, toolbarViewModelTitleSecondTextGet);
            // Visibility comes from the same pass as the text: GONE for null or empty text,
            // VISIBLE otherwise.
            this.titleSecondView.setVisibility(toolbarViewModelTitleSecondTextGetInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.rightTextView.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Shows or hides the Toolbar view according to toolbarVisibleObservable.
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
        flag 11 (0x800L): titleSecondText is not empty
        flag 12 (0x1000L): titleSecondText is empty
    flag mapping end*/
}

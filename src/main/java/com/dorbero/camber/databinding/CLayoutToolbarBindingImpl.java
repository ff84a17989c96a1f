/*
 * Binds a ToolbarViewModel to a toolbar layout with six bound views: the Toolbar root, the btn1
 * ImageView, a second ImageView, two title TextViews and a right-hand TextView. Each of the view
 * model's nine observables gets a local field id from 0 to 8 and a dirty bit from 0x1 to 0x100.
 * Replacing the view model sets 0x200, and invalidateAll sets 0x400. Setters and change callbacks
 * only OR bits into mDirtyFlags under the instance lock and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads and re-registers only the values whose bits are set,
 * and pushes them into the views.
 */
package com.dorbero.camber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;

public class CLayoutToolbarBindingImpl extends CLayoutToolbarBinding {

    /**
     * Both tables are null, so mapBindings collects only this layout's tagged views and handles no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * The 6 passed to mapBindings is the length of the bindings array, with one slot per bound
     * view; the private constructor reads indexes 0 to 5 from it.
     */
    public CLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CLayoutToolbarBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // localFieldCount 9 must match the observable ids 0 to 8 used by updateRegistration and
        // onFieldChange. Slot 4 is btn1 and slot 0 is the Toolbar root; the superclass holds both
        // as fields.
        super(bindingComponent,
                root,
                9, // localFieldCount
                (android.widget.ImageView) bindings[4] /* btn1 */,
                (androidx.appcompat.widget.Toolbar) bindings[0] /* toolbar */
        );
        // Each view's layout tag is cleared once it has been mapped. setRootTag then ties the root
        // to this binding, and invalidateAll schedules the first full bind.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. It replaces the all-ones starting value with 0x400, the
        // one bit that, together with 0x200, appears in every block mask of executeBindings, so
        // everything is re-read on the next pass.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the full-invalidate bit included, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.toolbarViewModel is accepted. Any other id returns false without changing state,
        // which tells the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.camber.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.camber.view.ToolbarViewModel ToolbarViewModel) {
        // The reference is stored before bit 0x200 is raised, so the rebind that bit triggers
        // reads the new view model. Null is allowed and leaves every view with the defaults used
        // in executeBindings: null text, 0 for ints and null commands.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each cast
        // relies on that id always being registered with the same observable type. An unknown id
        // returns false and causes no rebind.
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
     * Only a whole-value notification (BR._all, which a set on an ObservableInt or ObservableField
     * sends) marks bit 0x1; returning true makes the base class request a rebind. The eight
     * handlers below repeat this pattern with bits 0x2 to 0x100 for ids 1 to 8.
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
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. Each view update below uses the same mask as the read that
        // fills its value, so these defaults reach a view only when the view model or the
        // observable is null.
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        java.lang.String toolbarViewModelTitleSecondTextJavaLangStringGetValue = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconInt0 = 0;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightIconInt0 = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        java.lang.String toolbarViewModelRightTextJavaLangStringGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        int toolbarViewModelTitleSecondTextJavaLangStringGetValue2BooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        java.lang.String toolbarViewModelTitleTextJavaLangStringGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        com.dorbero.camber.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        boolean toolbarViewModelTitleSecondTextJavaLangStringGetValue2Boolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.Integer toolbarViewModelLeftIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;

        // 0x7ff covers every bit from 0x1 to 0x400, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block tests its own observable bit plus 0x600, so it runs when that
            // observable changed, when the view model was replaced, or on a full invalidate. For
            // example, 0x200 alone matches this mask and every other one, while 0x4 alone matches
            // only 0x604.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read toolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = (toolbarViewModel != null) ? toolbarViewModel.rightIconVisibleObservable : null;

                    // Re-registering id 0 moves the listener to the current observable, or drops
                    // it when that is null, so later sets on it come back through onFieldChange
                    // case 0.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read toolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read toolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = (toolbarViewModel != null) ? toolbarViewModel.rightTextVisibleObservable : null;

                    updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read toolbarViewModel.rightTextVisibleObservable.get()
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // safeUnbox turns a null Integer into 0 before the value reaches setRes. The Integer
            // is null when the view model, the field or its value is null.
            if ((dirtyFlags & 0x604L) != 0) {
                    // read toolbarViewModel.leftIcon
                    toolbarViewModelLeftIcon = (toolbarViewModel != null) ? toolbarViewModel.leftIcon : null;

                    updateRegistration(2, toolbarViewModelLeftIcon);


                if (toolbarViewModelLeftIcon != null) {
                    // read toolbarViewModel.leftIcon.get()
                    toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                }


                    // read safeUnbox(toolbarViewModel.leftIcon.get())
                    toolbarViewModelLeftIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
            }
            // The three click commands are plain fields rather than observables, so nothing is
            // registered and they are re-read only on 0x200 or 0x400. Assigning a new command on
            // the view model has no effect until the view model is set again or invalidateAll
            // runs.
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
            // TextUtils.isEmpty is true for both null and "", so either hides the second title.
            // With "" the result is View.GONE (8); with "abc" it is View.VISIBLE (0).
            if ((dirtyFlags & 0x608L) != 0) {
                    // read toolbarViewModel.titleSecondText
                    toolbarViewModelTitleSecondText = (toolbarViewModel != null) ? toolbarViewModel.titleSecondText : null;

                    updateRegistration(3, toolbarViewModelTitleSecondText);


                if (toolbarViewModelTitleSecondText != null) {
                    // read toolbarViewModel.titleSecondText.get()
                    toolbarViewModelTitleSecondTextJavaLangStringGetValue = toolbarViewModelTitleSecondText.get();
                }


                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                    toolbarViewModelTitleSecondTextJavaLangStringGetValue2Boolean = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextJavaLangStringGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(toolbarViewModelTitleSecondTextJavaLangStringGetValue2Boolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    toolbarViewModelTitleSecondTextJavaLangStringGetValue2BooleanViewGONEViewVISIBLE = ((toolbarViewModelTitleSecondTextJavaLangStringGetValue2Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read toolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = (toolbarViewModel != null) ? toolbarViewModel.leftIconVisibleObservable : null;

                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read toolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
            }
            // The title text is re-read only for bits 0x20 or 0x600; a null field leaves the
            // String null, and setText receives that null.
            if ((dirtyFlags & 0x620L) != 0) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = (toolbarViewModel != null) ? toolbarViewModel.titleText : null;

                    updateRegistration(5, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextJavaLangStringGetValue = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read toolbarViewModel.rightIcon
                    toolbarViewModelRightIcon = (toolbarViewModel != null) ? toolbarViewModel.rightIcon : null;

                    updateRegistration(6, toolbarViewModelRightIcon);


                if (toolbarViewModelRightIcon != null) {
                    // read toolbarViewModel.rightIcon.get()
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }


                    // read safeUnbox(toolbarViewModel.rightIcon.get())
                    toolbarViewModelRightIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = (toolbarViewModel != null) ? toolbarViewModel.rightText : null;

                    updateRegistration(7, toolbarViewModelRightText);


                if (toolbarViewModelRightText != null) {
                    // read toolbarViewModel.rightText.get()
                    toolbarViewModelRightTextJavaLangStringGetValue = toolbarViewModelRightText.get();
                }
            }
            // Bit 0x100 drives the visibility of the Toolbar root, which is separate from the
            // per-view visibility observables.
            if ((dirtyFlags & 0x700L) != 0) {
                    // read toolbarViewModel.toolbarVisibleObservable
                    toolbarViewModelToolbarVisibleObservable = (toolbarViewModel != null) ? toolbarViewModel.toolbarVisibleObservable : null;

                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                if (toolbarViewModelToolbarVisibleObservable != null) {
                    // read toolbarViewModel.toolbarVisibleObservable.get()
                    toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                }
            }
        }
        // The ObservableInt is passed to setVisibility unchanged, so it must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE. With no view model the default 0 equals View.VISIBLE, so
        // the button shows.
        if ((dirtyFlags & 0x601L) != 0) {

            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        // All three click handlers share the 0x600 mask and are rebound together; when there is no
        // view model, a null command is passed to each.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        // btn1 takes its image from bit 0x640 and its visibility from 0x601, so an icon change
        // does not touch its visibility, and a visibility change does not touch its icon.
        if ((dirtyFlags & 0x640L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconInt0);
        }
        // The second ImageView follows the same split: visibility from 0x610 here, image from
        // 0x604 below.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconInt0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextJavaLangStringGetValue);
        }
        // Text and visibility of the second title share mask 0x608. For example, setting it to ""
        // marks 0x8. executeBindings then skips every block except 0x608, finds isEmpty true, and
        // here both clears the text and applies GONE.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextJavaLangStringGetValue);
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextJavaLangStringGetValue2BooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextJavaLangStringGetValue);
        }
        // The right-hand TextView gets its text from bit 0x80 and its visibility from bit 0x2;
        // each is updated without the other.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        // Hiding the Toolbar root with View.GONE also hides every other bound view, since all of
        // them sit inside that root.
        if ((dirtyFlags & 0x700L) != 0) {

            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

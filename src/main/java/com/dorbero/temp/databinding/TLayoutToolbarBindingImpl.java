/*
 * Binds a toolbar layout to a ToolbarViewModel. The model's nine observable fields drive the
 * toolbar's visibility, a left icon, two title lines, a right icon and a right text, and three
 * command fields become click handlers. Setting the model, or a change in any registered
 * observable, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, rereads only the values whose bits are set, re-registers the observables it
 * read and pushes the results into the views. Each observable's local field id (0 to 8) is the
 * same number in updateRegistration and onFieldChange, and its dirty bit is 1 << id.
 */
package com.dorbero.temp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.BR;
import com.dorbero.temp.view.ToolbarViewModel;
import com.lorririx.library.command.BindingCommand;

public class TLayoutToolbarBindingImpl extends TLayoutToolbarBinding {

    /**
     * Both null because this layout pulls in no other layouts and needs no id lookup, so
     * mapBindings fills its six slots from the bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Left icon: it gets the leftIcon image, the leftIconVisibleObservable visibility and the
     * backOnClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Main title, set from titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Secondary title, set from titleSecondText and hidden when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Right-hand text, with rightText as its text, rightTextVisibleObservable as its visibility
     * and rightTextOnClick as its command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true before the first pass. Bits
     * 0x1 to 0x100 mark observable ids 0 to 8, 0x200 marks a replaced model and 0x400 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public TLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the Toolbar root, 4 is the right-icon ImageView btn1, and 1, 2, 3
        // and 5 are the views kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields this binding can register, the ids 0 to 8
        // that onFieldChange switches on.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        // Clears the tag the view carried in the layout, now that mapBindings has used it to find
        // the view.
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
        // Marks everything dirty so the first pass fills every view even with no model set. With
        // no model, the views get visibility 0 (View.VISIBLE), resource 0 and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x400, so any bits
            // it replaces would only have picked a subset of the same work.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the toolbarViewModel variable is known here; any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            // 0x200 is in every mask of executeBindings, so the next pass rereads every field from
            // the new model and moves each observable registration over to it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so case n casts
        // to the type registered under n; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // This pattern repeats in all nine handlers: only a whole-value notification (BR._all)
        // sets the field's bit. Returning true has the base class schedule a rebind; returning
        // false leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: visibility 0 (View.VISIBLE),
        // resource 0, null text and null commands.
        int toolbarViewModelRightIconVisibleObservableGetVisibility = 0;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        String toolbarViewModelTitleSecondTextGet = null;
        String toolbarViewModelTitleTextGet = null;
        ObservableField<String> toolbarViewModelTitleText = null;
        int mboundView3Visibility = 0;
        String toolbarViewModelRightTextGet = null;
        int toolbarViewModelLeftIconVisibleObservableGetVisibility = 0;
        ObservableField<Integer> toolbarViewModelRightIcon = null;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int toolbarViewModelLeftIconGetRes = 0;
        ObservableField<String> toolbarViewModelTitleSecondText = null;
        ObservableField<String> toolbarViewModelRightText = null;
        ObservableField<Integer> toolbarViewModelLeftIcon = null;
        int toolbarViewModelToolbarVisibleObservableGetVisibility = 0;
        ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        Boolean toolbarViewModelTitleSecondTextGetIsEmpty = null;
        int toolbarViewModelRightIconGetRes = 0;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGetVisibility = 0;

        // 0x7ff covers every bit a setter, invalidateAll or a field change can set; if none is
        // set, all reads are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x600, so its block also runs after a model
            // change or invalidateAll. For example, rightIconVisibleObservable.set(...) sets only
            // 0x1: mask 0x601 matches while 0x602 to 0x700 do not, so only btn1's visibility is
            // rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                // Registers id 0 on the current observable and drops the listener on one from a
                // previous model; with null it only unregisters.
                updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read toolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGetVisibility = toolbarViewModelRightIconVisibleObservable.get();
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
                    toolbarViewModelRightTextVisibleObservableGetVisibility = toolbarViewModelRightTextVisibleObservable.get();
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
                    toolbarViewModelLeftIconGetRes = ViewDataBinding.safeUnbox(toolbarViewModelLeftIcon.get());
                }
            }
            // Commands are plain fields with no registration, so only a model change or
            // invalidateAll (0x600) rereads them.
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


                // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                toolbarViewModelTitleSecondTextGetIsEmpty = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                // A null or empty secondary title gives GONE, and any other text gives VISIBLE.
                // The 0x1000 and 0x800 bits only mark which branch was taken in the local copy;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x608L) != 0) {
                    if(toolbarViewModelTitleSecondTextGetIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    mboundView3Visibility = toolbarViewModelTitleSecondTextGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read toolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGetVisibility = toolbarViewModelLeftIconVisibleObservable.get();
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
                    toolbarViewModelRightIconGetRes = ViewDataBinding.safeUnbox(toolbarViewModelRightIcon.get());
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
                    toolbarViewModelToolbarVisibleObservableGetVisibility = toolbarViewModelToolbarVisibleObservable.get();
                }
            }
        }
        // Views are updated under the same masks as the reads, so each setter runs only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x601L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGetVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // btn1 gets rightIconOnClick, mboundView1 gets backOnClick and mboundView5 gets
            // rightTextOnClick; each is null when the model is null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconGetRes);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGetVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconGetRes);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
            // Text and visibility are written together, so an empty secondary title is both
            // cleared and hidden in the same pass.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableGetVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Shows or hides the whole toolbar root at once.
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGetVisibility);
        }
    }
}

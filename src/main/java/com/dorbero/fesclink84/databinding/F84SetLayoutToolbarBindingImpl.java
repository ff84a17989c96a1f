/*
 * Binds a toolbar layout's eight views to a ToolbarViewModel, pushing visibility ints, two title
 * strings, a left icon resource and five click commands into them. Each of the model's eight
 * observables is registered under a local field id 0 to 7, and each id owns one dirty bit from 0x1
 * to 0x80. Setting the model sets bit 0x100, and invalidateAll sets bit 0x200. onFieldChange only
 * marks bits. executeBindings takes and clears the bits, re-reads just the groups whose bits are
 * set, re-registers their observers and then writes the views, so nothing reaches the views until
 * a rebind runs.
 */
package com.dorbero.fesclink84.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.lorririx.library.command.BindingCommand;

public class F84SetLayoutToolbarBindingImpl extends F84SetLayoutToolbarBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts to resolve and no views to find
     * by id alone; all eight slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this with the single 0x200 bit.
     */
    private long mDirtyFlags = -1L;

    public F84SetLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, and each index matches the view's position in
        // the layout's tags, which is why the private constructor casts fixed indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private F84SetLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots, matching the ids 0 to 7 that
        // executeBindings registers; slots 5, 6, 2 and 0 become the public btn1, btn2, leftTv and
        // toolbar fields.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing the tags drops the binding tags that mapBindings used to find each view, so
        // later code can use the tags freely.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.leftTv.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Without this call the views would keep their layout defaults until some variable or
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is part of every group mask in
                // executeBindings and so already forces every view to refresh; any narrower bits
                // would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are written on the next rebind, not inside
        // this call.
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
        // toolbarViewModel is the only variable this layout declares; any other id returns false
        // so the caller knows it was not applied.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.fesclink84.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.dorbero.fesclink84.view.ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            // Bit 0x100 is included in every group mask (for example 0x301 & 0x100 is non-zero),
            // so a new model makes executeBindings read every observable again and move each
            // registration onto the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anything observing this binding's toolbarViewModel property, such as an
        // enclosing layout, before the rebind is requested.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateRegistration in executeBindings: 0 leftTv
        // visibility, 1 right icon visibility, 2 right text visibility, 3 left icon, 4 second
        // title, 5 left icon visibility, 6 title, 7 toolbar visibility. Returning true tells the
        // base class to request a rebind.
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
    private boolean onChangeToolbarViewModelLeftTvVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTvVisibleObservable, int fieldId) {
        // ObservableInt and ObservableField report a set() with BR._all, so that is the only field
        // id that marks this observable dirty; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The int locals default to 0, which is View.VISIBLE for the visibility values and
        // resource id 0 for the icon, so a null model or null observable leaves those views
        // visible.
        int toolbarViewModelLeftTvVisibleObservableInt0 = 0;
        com.dorbero.fesclink84.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int toolbarViewModelRightIconVisibleObservableInt0 = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftTvVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableInt0 = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelLeftIconInt0 = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        java.lang.Integer toolbarViewModelLeftIconInt = null;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        BindingCommand toolbarViewModelRightIconOnClick1 = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        int toolbarViewModelLeftIconVisibleObservableInt0 = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        BindingCommand toolbarViewModelBackOnTvClick = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        int toolbarViewModelToolbarVisibleObservableInt0 = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int titleTvGoneAndroidDatabindingCollectionsEmptyInt8 = 0;
        boolean titleTvGoneAndroidDatabindingCollectionsEmptyBoolean = false;

        // 0x3ff covers all ten bits this class sets (0x1 to 0x200), so the reads are skipped
        // entirely when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // Each group mask is its own observable bit plus 0x100 and 0x200, so a group is
                // read again when its observable fires, when the model is replaced or when
                // everything is invalidated.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTvVisibleObservable
                        toolbarViewModelLeftTvVisibleObservable = toolbarViewModel.leftTvVisibleObservable;
                    }
                    // Registers the current observable under id 0, or clears the registration when
                    // the model or its field is null, so later set() calls on it arrive in
                    // onFieldChange as local field 0.
                    updateRegistration(0, toolbarViewModelLeftTvVisibleObservable);


                    if (toolbarViewModelLeftTvVisibleObservable != null) {
                        // read toolbarViewModel.leftTvVisibleObservable.get()
                        toolbarViewModelLeftTvVisibleObservableInt0 = toolbarViewModelLeftTvVisibleObservable.get();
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
                        toolbarViewModelRightIconVisibleObservableInt0 = toolbarViewModelRightIconVisibleObservable.get();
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
                        toolbarViewModelRightTextVisibleObservableInt0 = toolbarViewModelRightTextVisibleObservable.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // leftIcon holds a boxed Integer; safeUnbox below turns a null value into 0 so
                    // the image adapter always gets a primitive id.
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                    }
                    updateRegistration(3, toolbarViewModelLeftIcon);


                    if (toolbarViewModelLeftIcon != null) {
                        // read toolbarViewModel.leftIcon.get()
                        toolbarViewModelLeftIconInt = toolbarViewModelLeftIcon.get();
                    }


                    // read safeUnbox(toolbarViewModel.leftIcon.get())
                    toolbarViewModelLeftIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconInt);
                }
                // The five commands are plain fields, not observables, so they have no bit of
                // their own and are read again only when the model is replaced or everything is
                // invalidated (0x300).
                if ((dirtyFlags & 0x300L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.rightIconOnClick1
                        toolbarViewModelRightIconOnClick1 = toolbarViewModel.rightIconOnClick1;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                        // read toolbarViewModel.backOnTvClick
                        toolbarViewModelBackOnTvClick = toolbarViewModel.backOnTvClick;
                    }
                }
                // The second title hides itself when blank: a null or "" value makes
                // TextUtils.isEmpty true and gives View.GONE, while a value such as "km" gives
                // View.VISIBLE.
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


                    // read android.text.TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                    titleTvGoneAndroidDatabindingCollectionsEmptyBoolean = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x310L) != 0) {
                        if(titleTvGoneAndroidDatabindingCollectionsEmptyBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                    // read android.text.TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    titleTvGoneAndroidDatabindingCollectionsEmptyInt8 = (titleTvGoneAndroidDatabindingCollectionsEmptyBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(5, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read toolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableInt0 = toolbarViewModelLeftIconVisibleObservable.get();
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
                // The toolbar visibility comes from its own observable, bit 0x80, so it can change
                // without touching the other views.
                if ((dirtyFlags & 0x380L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(7, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read toolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibleObservableInt0 = toolbarViewModelToolbarVisibleObservable.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // btn1 and btn2 share one visibility value, so the two right icons are always shown or
            // hidden together.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableInt0);
            this.btn2.setVisibility(toolbarViewModelRightIconVisibleObservableInt0);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each clickable view gets its own command: btn1 rightIconOnClick, btn2
            // rightIconOnClick1, leftTv backOnTvClick, the left icon backOnClick and the right
            // text rightTextOnClick.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn2, toolbarViewModelRightIconOnClick1);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.leftTv, toolbarViewModelBackOnTvClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.leftTv.setVisibility(toolbarViewModelLeftTvVisibleObservableInt0);
        }
        // The left icon's visibility and its image come from separate observables with separate
        // bits (0x20 and 0x8), so either one can change while the other is left as it is.
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableInt0);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconInt0);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleTextGet);
        }
        // The second title's text and its visibility both come from titleSecondText, so one change
        // updates both in the same pass.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelTitleSecondTextGet);
            this.mboundView4.setVisibility(titleTvGoneAndroidDatabindingCollectionsEmptyInt8);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView7.setVisibility(toolbarViewModelRightTextVisibleObservableInt0);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // toolbar is the root of this layout (slot 0), so this value shows or hides the whole
            // toolbar.
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableInt0);
        }
    }
}

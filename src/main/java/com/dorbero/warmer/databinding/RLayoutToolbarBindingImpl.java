/*
 * Keeps a toolbar in step with a ToolbarViewModel. It shows a back icon, a title, a second title,
 * right-hand text and a right-hand image button, each with its own visibility, plus three click
 * commands. Nine observables on the model are registered in slots 0 to 8, and a change in slot n
 * sets bit 1<<n. A new model sets 0x200 and invalidateAll sets 0x400. executeBindings copies and
 * clears the bits, re-reads and re-registers only the observables whose bit, 0x200 or 0x400 is
 * set, and then pushes those values to the matching views. Because every mask includes 0x600, a
 * new model or a full invalidation refreshes every view.
 */
package com.dorbero.warmer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.warmer.BR;

public class RLayoutToolbarBindingImpl extends RLayoutToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView titleSecondView;
    @NonNull
    private final android.widget.TextView rightTextView;

    public RLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are collected. Index 0 is the toolbar, 1 the back icon, 2 the title, 3
        // the second title, 4 the right image button and 5 the right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, numbered 0 to 8, which match the onFieldChange cases and the
        // updateRegistration calls in executeBindings. The toolbar and btn1 are handed to the
        // parent constructor because the parent exposes them as public fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The inherited btn1 and toolbar fields are set by the parent constructor, so their tags
        // are cleared here alongside this class's own views.
        this.btn1.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleSecondView = (android.widget.TextView) bindings[3];
        this.titleSecondView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[5];
        this.rightTextView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every view mask, because each mask includes 0x600. The first
                // pass therefore reads every observable and sets every view.
                mDirtyFlags = 0x400L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.warmer.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.warmer.view.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x200 also appears in every mask. Swapping the model therefore re-reads all nine
            // observables, and updateRegistration moves each listener from the old model's fields
            // to the new ones.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the type
        // registered in that slot. Returning true tells the base class to schedule a rebind.
        // Unknown slots return false.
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
     * ObservableInt and ObservableField report changes to their value under BR._all. Only that id
     * sets the slot's bit, and any other id is ignored with false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.warmer.view.ToolbarViewModel viewModel = mToolbarViewModel;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        // Each value keeps its default when its block below is skipped. The default is 0 for
        // visibilities and ints and null for text and commands. These defaults are harmless,
        // because each view write below is guarded by the same mask as the read that feeds it.
        int viewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int viewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        java.lang.Integer viewModelLeftIconGet = null;
        int ToolbarViewModelLeftIcon = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        java.lang.String viewModelTitleSecondTextGet = null;
        boolean toolbarViewModelTitleSecondTextIsEmpty = false;
        int viewModelTitleSecondTextIsEmpty = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int viewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        java.lang.Integer viewModelRightIconGet = null;
        int ToolbarViewModelRightIcon = 0;
        com.lorririx.library.command.BindingCommand viewModelRightTextOnClick = null;
        com.lorririx.library.command.BindingCommand viewModelBackOnClick = null;
        com.lorririx.library.command.BindingCommand viewModelRightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        java.lang.String viewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int viewModelToolbarVisibleObservableGet = 0;

        // 0x7ff covers bits 0 to 10, which are every trigger. Bits 0x800 and 0x1000 are only set
        // on the local copy later in this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the invalidate bit, the model bit and slot 0. For example, a change to
            // rightIconVisibleObservable alone gives 0x1, which matches here but none of the other
            // read blocks.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = viewModel.rightIconVisibleObservable;
                    }
                    // This re-points slot 0's listener at the current observable, and passing null
                    // drops the listener. A replaced model therefore stops driving the button's
                    // visibility.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    // With no model or no observable, the value stays 0, which equals
                    // View.VISIBLE. The button is shown rather than hidden in that case.
                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read viewModel.rightIconVisibleObservable.get()
                        viewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
                }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = viewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read viewModel.rightTextVisibleObservable.get()
                        viewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
                }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftIcon
                        toolbarViewModelLeftIcon = viewModel.leftIcon;
                    }
                    updateRegistration(2, toolbarViewModelLeftIcon);


                    // safeUnbox turns a null Integer into 0, so an unset leftIcon passes resource
                    // id 0 to setRes.
                    if (toolbarViewModelLeftIcon != null) {
                        // read viewModel.leftIcon.get()
                        viewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                    }


                        // read safeUnbox(viewModel.leftIcon.get())
                        ToolbarViewModelLeftIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftIconGet);
                }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSecondText
                        toolbarViewModelTitleSecondText = viewModel.titleSecondText;
                    }
                    updateRegistration(3, toolbarViewModelTitleSecondText);


                    // A null titleSecondText observable leaves the text null, and
                    // TextUtils.isEmpty treats null as empty.
                    if (toolbarViewModelTitleSecondText != null) {
                        // read viewModel.titleSecondText.get()
                        viewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }


                        // read TextUtils.isEmpty(viewModel.titleSecondText.get())
                        toolbarViewModelTitleSecondTextIsEmpty = TextUtils.isEmpty(viewModelTitleSecondTextGet);
                    // Records in the local flag copy which side of the visibility conditional was
                    // chosen. 0x1000 is set for empty and 0x800 for non-empty.
                    if((dirtyFlags & 0x608L) != 0) {
                        if(toolbarViewModelTitleSecondTextIsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                        viewModelTitleSecondTextIsEmpty = ((toolbarViewModelTitleSecondTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = viewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read viewModel.leftIconVisibleObservable.get()
                        viewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
                }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        toolbarViewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(5, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
                }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIcon
                        toolbarViewModelRightIcon = viewModel.rightIcon;
                    }
                    updateRegistration(6, toolbarViewModelRightIcon);


                    if (toolbarViewModelRightIcon != null) {
                        // read viewModel.rightIcon.get()
                        viewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }


                        // read safeUnbox(viewModel.rightIcon.get())
                        ToolbarViewModelRightIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightIconGet);
                }
            // The three click commands are plain fields rather than observables. They are read
            // only on a new model or a full invalidation, so replacing a command on the same model
            // does not reach the views until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextOnClick
                        viewModelRightTextOnClick = viewModel.rightTextOnClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.rightIconOnClick
                        viewModelRightIconOnClick = viewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        toolbarViewModelRightText = viewModel.rightText;
                    }
                    updateRegistration(7, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = toolbarViewModelRightText.get();
                    }
                }
            // The toolbar's own visibility defaults to 0 (View.VISIBLE) when there is no model,
            // the same as the other visibility values.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = viewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read viewModel.toolbarVisibleObservable.get()
                        viewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                    }
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The int from the observable is passed straight to setVisibility, so the model must
            // hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.btn1.setVisibility(viewModelRightIconVisibleObservableGet);
        }
        // The right image button, the back icon and the right text each receive their own command.
        // A null command is passed through when there is no model.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, viewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.backIcon, viewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rightTextView, viewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The right icon resource goes to the same btn1 whose visibility is set above. The two
            // are driven by separate bits, 0x40 and 0x1, so either can change without the other.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, ToolbarViewModelRightIcon);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.backIcon.setVisibility(viewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.backIcon, ToolbarViewModelLeftIcon);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        // The text and the visibility of the second title share bit 0x8, so they always change
        // together. A value that empties the text also hides the view.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondView, viewModelTitleSecondTextGet);
            this.titleSecondView.setVisibility(viewModelTitleSecondTextIsEmpty);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, viewModelRightTextGet);
        }
        // The right text's content (0x80) and its visibility (0x2) are updated under separate
        // bits.
        if ((dirtyFlags & 0x602L) != 0) {

            this.rightTextView.setVisibility(viewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // This hides or shows the whole toolbar, including all of the views set above.
            this.toolbar.setVisibility(viewModelToolbarVisibleObservableGet);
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
        flag 11 (0x800L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

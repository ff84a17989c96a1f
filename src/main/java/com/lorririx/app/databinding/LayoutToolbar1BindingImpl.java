/*
 * Keeps a toolbar layout's six views in step with a ToolbarViewModel. Four of the views are held
 * here, and the right-hand ImageView and the Toolbar are handed to the superclass. Changes arrive
 * three ways, all ORed into the shared mDirtyFlags under the object's lock, followed by a rebind
 * request: setToolbarViewModel or setVariable raise 0x400, invalidateAll sets 0x800, and each of
 * ten registered observables raises its own bit through onFieldChange. executeBindings later takes
 * and clears the flags, re-reads and re-registers only the view-model values whose bits are set,
 * and then writes the results into the matching views.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;

/**
 * Every mask tested in executeBindings includes 0xc00 (0x800 invalidate all plus 0x400 new model),
 * so either of those bits refreshes every view, while a single observable bit refreshes only the
 * views fed by that observable.
 */
public class LayoutToolbar1BindingImpl extends LayoutToolbar1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout declares no included layouts and no views bound only by id,
        // so mapBindings fills the six slots from the views' binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each is cast from bindings[] by index: mboundView1 carries the left icon, its visibility and
     * the back click; mboundView2 the title; mboundView3 the second title and its visibility;
     * mboundView5 the right text, its visibility, alpha and click.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and collects the tagged views into an array of 6 slots, indexes 0–5,
     * which the private constructor then casts by index; a view of another type at an index would
     * fail its cast.
     */
    public LayoutToolbar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding watches, matching cases 0–9 in
        // onFieldChange and the slot ids passed to updateRegistration; bindings[4] and bindings[0]
        // go up as the ImageView and the Toolbar that later code uses as btn1 and toolbar.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, leaving every
        // bound view untagged.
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
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, so the first
        // executeBindings reads every value and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x800 is part of every mask in executeBindings,
                // so any bits dropped here would be refreshed anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen; true
        // means executeBindings still has work to do.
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
        // 16 is the only variable id this binding accepts; the value is cast to ToolbarViewModel,
        // so an object of another type throws ClassCastException.
        if (16 == variableId) {
            setToolbarViewModel((com.lorririx.app.view.ToolbarViewModel) variable);
        }
        else {
            // Any other id returns false and leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.lorririx.app.view.ToolbarViewModel ToolbarViewModel) {
        // The field is stored before the flag is raised, so a pass that sees 0x400 reads the new
        // model; null is accepted, and views then fall back to 0, null or false values.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Because 0x400 is in every mask, a new model re-reads and re-registers all ten
            // observables and the three click commands.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of property 16, the same id setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case marks bit 1 <<
        // slot; for example slot 5 (titleText) sets 0x20, which only mask 0xc20 picks up, so only
        // mboundView2's text is rewritten.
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
                return onChangeToolbarViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot returns false, so no flag is set and no rebind follows.
        return false;
    }
    /**
     * Only a fieldId equal to BR._all marks the bit and returns true; any other fieldId leaves
     * mDirtyFlags alone and returns false. The nine handlers below follow the same pattern, each
     * with its own bit.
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
    /**
     * Bit 0x80 drives only the alpha of mboundView5.
     */
    private boolean onChangeToolbarViewModelIsSelect(androidx.databinding.ObservableBoolean ToolbarViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the only observable bit in mask 0xe00, which controls the Toolbar's own
     * visibility.
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step: a change arriving while views are being
        // written sets fresh bits in mDirtyFlags and leads to another pass instead of being wiped
        // by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer toolbarViewModelLeftIconGet = null;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        float androidxDatabindingViewDataBindingSafeUnboxAlphaFromIsSelect = 0.0f;
        androidx.databinding.ObservableBoolean toolbarViewModelIsSelect = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservableGet = null;
        int toolbarViewModelRightIconVisibleObservableGetInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservableGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        // Read once into a local, so the whole pass uses one model even if setToolbarViewModel
        // runs meanwhile.
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservableGet = null;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservableGet = null;
        int toolbarViewModelToolbarVisibleObservableGetInt0Invisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelIsSelectGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGetInt0Invisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = 0;
        boolean androidxTextTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet = false;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        int toolbarViewModelTitleSecondTextVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservableGet = 0;

        // 0xfff covers bits 0–11; when none is set the reading stage is skipped, and the writing
        // stage below tests the same masks, so no view changes either.
        if ((dirtyFlags & 0xfffL) != 0) {

                // 0xc01 = invalidate all (0x800) | new model (0x400) | rightIconVisibleObservable
                // changed (0x1).
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightIconVisibleObservable
                            toolbarViewModelRightIconVisibleObservableGet = toolbarViewModel.rightIconVisibleObservable;
                        }
                        // Re-registering slot 0 moves the listener to the current observable, or
                        // drops it when the model or field is null, so later changes reach
                        // onFieldChange case 0.
                        updateRegistration(0, toolbarViewModelRightIconVisibleObservableGet);


                        // With no observable the value stays 0, which equals View.VISIBLE, so btn1
                        // is shown by default.
                        if (toolbarViewModelRightIconVisibleObservableGet != null) {
                            // read ToolbarViewModel.rightIconVisibleObservable.get()
                            toolbarViewModelRightIconVisibleObservableGetInt = toolbarViewModelRightIconVisibleObservableGet.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightTextVisibleObservable
                            toolbarViewModelRightTextVisibleObservableGet = toolbarViewModel.rightTextVisibleObservable;
                        }
                        updateRegistration(1, toolbarViewModelRightTextVisibleObservableGet);


                        if (toolbarViewModelRightTextVisibleObservableGet != null) {
                            // read ToolbarViewModel.rightTextVisibleObservable.get()
                            androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservableGet.get();
                        }
                }
                // safeUnbox turns a null icon Integer into 0, so a missing left icon reaches
                // setRes as 0 instead of throwing NullPointerException.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.leftIcon
                            toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                        }
                        updateRegistration(2, toolbarViewModelLeftIcon);


                        if (toolbarViewModelLeftIcon != null) {
                            // read ToolbarViewModel.leftIcon.get()
                            toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.leftIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
                }
                // Click commands are plain fields, not observables, so nothing is registered for
                // them and they refresh only on a new model or invalidateAll.
                if ((dirtyFlags & 0xc00L) != 0) {


                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightIconOnClick
                            toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                            // read ToolbarViewModel.rightTextOnClick
                            toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                            // read ToolbarViewModel.backOnClick
                            toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        }
                }
                // The second title is shown only when it has text: null or "" makes isEmpty true,
                // negated to false, so mboundView3 gets View.GONE; "Details" makes it false,
                // negated to true, giving View.VISIBLE.
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.titleSecondText
                            toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                        }
                        updateRegistration(3, toolbarViewModelTitleSecondText);


                        if (toolbarViewModelTitleSecondText != null) {
                            // read ToolbarViewModel.titleSecondText.get()
                            toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                        }


                        // read android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                        androidxTextTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(androidxTextTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read !android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                        androidxTextTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet = !androidxTextTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet;
                    // read !android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.VISIBLE : View.GONE
                    toolbarViewModelTitleSecondTextVisibility = ((androidxTextTextUtilsIsEmptyToolbarViewModelTitleSecondTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // leftIconVisibleObservable holds the raw visibility int applied to mboundView1;
                // unlike the second title it is not derived from content.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.leftIconVisibleObservable
                            toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModel.leftIconVisibleObservable;
                        }
                        updateRegistration(4, toolbarViewModelLeftIconVisibleObservableGet);


                        if (toolbarViewModelLeftIconVisibleObservableGet != null) {
                            // read ToolbarViewModel.leftIconVisibleObservable.get()
                            androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGetInt0Invisible = toolbarViewModelLeftIconVisibleObservableGet.get();
                        }
                }
                // A null titleText field or value leaves the string null, and that null is passed
                // straight to setText.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.titleText
                            toolbarViewModelTitleText = toolbarViewModel.titleText;
                        }
                        updateRegistration(5, toolbarViewModelTitleText);


                        if (toolbarViewModelTitleText != null) {
                            // read ToolbarViewModel.titleText.get()
                            toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                        }
                }
                // As with leftIcon, a null rightIcon value is unboxed to 0 before setRes.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightIcon
                            toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                        }
                        updateRegistration(6, toolbarViewModelRightIcon);


                        if (toolbarViewModelRightIcon != null) {
                            // read ToolbarViewModel.rightIcon.get()
                            toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.rightIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
                }
                // isSelect picks the right text's alpha: true gives 1f and false gives 0.5f; with
                // no observable the boolean stays false, so the text is dimmed to 0.5f.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.isSelect
                            toolbarViewModelIsSelect = toolbarViewModel.isSelect;
                        }
                        updateRegistration(7, toolbarViewModelIsSelect);


                        if (toolbarViewModelIsSelect != null) {
                            // read ToolbarViewModel.isSelect.get()
                            androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelIsSelectGet = toolbarViewModelIsSelect.get();
                        }
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelIsSelectGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.isSelect.get())
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelIsSelectGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.isSelect.get()) ? 1f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxAlphaFromIsSelect = ((androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelIsSelectGet) ? (1f) : (0.5f));
                }
                // 0xd00 = 0x800 | 0x400 | rightText changed (0x100).
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightText
                            toolbarViewModelRightText = toolbarViewModel.rightText;
                        }
                        updateRegistration(8, toolbarViewModelRightText);


                        if (toolbarViewModelRightText != null) {
                            // read ToolbarViewModel.rightText.get()
                            toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                        }
                }
                // With no observable the value stays 0, View.VISIBLE, so the Toolbar is shown.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.toolbarVisibleObservable
                            toolbarViewModelToolbarVisibleObservableGet = toolbarViewModel.toolbarVisibleObservable;
                        }
                        updateRegistration(9, toolbarViewModelToolbarVisibleObservableGet);


                        if (toolbarViewModelToolbarVisibleObservableGet != null) {
                            // read ToolbarViewModel.toolbarVisibleObservable.get()
                            toolbarViewModelToolbarVisibleObservableGetInt0Invisible = toolbarViewModelToolbarVisibleObservableGet.get();
                        }
                }
        }
        // Each view is written only when one of its source bits was set. The ints given to
        // setVisibility come straight from the observables and are used as View visibility
        // constants without any check.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGetInt);
        }
        // All three click commands are reapplied together because they share mask 0xc00.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // btn1 gets its image from setRes with the unboxed rightIcon value.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGetInt0Invisible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Alpha is applied only when getBuildSdkInt() is 11 or higher; below that, isSelect is
            // read but has no visible effect.
            if(getBuildSdkInt() >= 11) {
                this.mboundView5.setAlpha(androidxDatabindingViewDataBindingSafeUnboxAlphaFromIsSelect);
            }
        }
        // mboundView5 takes text, visibility and alpha from three separate bits (0x100, 0x2,
        // 0x80), so a change to one leaves the other two as they were.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGetInt0Invisible);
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
        flag 7 (0x80L): toolbarViewModel.isSelect
        flag 8 (0x100L): toolbarViewModel.rightText
        flag 9 (0x200L): toolbarViewModel.toolbarVisibleObservable
        flag 10 (0x400L): toolbarViewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): !android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
        flag 14 (0x4000L): ToolbarViewModel.isSelect.get() is false (alpha 0.5f)
        flag 15 (0x8000L): ToolbarViewModel.isSelect.get() is true (alpha 1f)
    flag mapping end*/
}

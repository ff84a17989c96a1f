/*
 * Keeps the toolbar layout's views in step with a ToolbarViewModel: icons, title texts, right-hand
 * text, four visibilities and three click commands. Each observable source and each whole-model
 * change has one bit in mDirtyFlags, so tracking works per field. setToolbarViewModel,
 * invalidateAll and the onChange* callbacks only set bits and ask for a rebind. executeBindings
 * later takes a snapshot of the bits and clears them. It then reads only the dirty sources,
 * re-registers their listeners, and writes only the views those bits touch. The bit field is
 * guarded by synchronizing on this, because observable callbacks and setters may run on other
 * threads.
 */
package com.dorbero.balance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorbero.balance.BR;
import com.dorbero.balance.view.ToolbarViewModel;

public class BLayoutToolbarBindingImpl extends BLayoutToolbarBinding  {

    /**
     * Both are null, so this layout has no included layouts and no views found only by id.
     * mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The four views bound here are the back icon (1), the title (2), the second title (3) and the
     * right-hand text (5); btn1 and toolbar are held by the superclass.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starting at -1L sets every bit, so nothing counts as clean before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public BLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, one per tagged view, indices 0 to 5. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, ids 0 to 8. These are the ids passed to
        // updateRegistration and switched on in onFieldChange. Slot 4 is btn1 and slot 0 is the
        // Toolbar root.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing each binding tag once its view is captured frees the tag for other uses; the
        // root gets its own tag through setRootTag.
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
        // Makes the first executeBindings pass write every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x400 alone.
                // Nothing is lost, because every read and apply mask below includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the pass; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left over from a pass not yet run, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarViewModel variable id is accepted. Any other id returns false and leaves
        // the variable unused.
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
        // The field is stored before the 0x200 bit is set. The next pass therefore reads the new
        // model, and every section re-runs updateRegistration, which moves listeners from the old
        // model's observables to the new one's.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; for example, a
        // change on rightIcon, registered as 6, arrives as case 6. Unknown ids return false, and
        // no rebind follows.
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
        // Only whole-value changes, reported as BR._all, mark the field dirty. Returning true
        // tells the base class to schedule a rebind; any other fieldId is ignored.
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
        // Reading and clearing under the lock means a change that lands during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intToolbarViewModelRightIconVisibleObservableGet = 0;
        int intToolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable = null;
        java.lang.String ToolbarViewModelTitleSecondTextGet = null;
        int safeUnboxToolbarViewModelLeftIconGet = 0;
        int intToolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable = null;
        int safeUnboxToolbarViewModelRightIconGet = 0;
        java.lang.Integer ToolbarViewModelRightIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon = null;
        // One local read of the model, so the whole pass uses a single instance even if
        // setToolbarViewModel runs meanwhile.
        ToolbarViewModel ToolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText = null;
        int intToolbarViewModelToolbarVisibleObservableGet = 0;
        java.lang.String ToolbarViewModelTitleTextGet = null;
        com.lorririx.library.command.BindingCommand ToolbarViewModelRightTextOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText = null;
        java.lang.Integer ToolbarViewModelLeftIconGet = null;
        com.lorririx.library.command.BindingCommand ToolbarViewModelRightIconOnClick = null;
        java.lang.String ToolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable = null;
        boolean isEmptyToolbarViewModelTitleSecondTextGet = false;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText = null;
        com.lorririx.library.command.BindingCommand ToolbarViewModelBackOnClick = null;
        int intToolbarViewModelTitleSecondTextIsEmptyToolbarViewModelTitleSecondTextGetVi0 = 0;

        // 0x7ff covers bits 0 to 10, every source plus the whole-model and invalidateAll bits. If
        // none is set, all reads are skipped and the default locals stay unused.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is its own bit OR 0x600, so it runs when its field changed, the
            // model was replaced or everything was invalidated. For example, if only
            // rightIconVisibleObservable changed, dirtyFlags is 0x1. Of the read masks, only 0x601
            // matches 0x1, so only this block and the btn1 setVisibility below run.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (ToolbarViewModel != null) {
                            // read ToolbarViewModel.rightIconVisibleObservable
                            ToolbarViewModelRightIconVisibleObservable = ToolbarViewModel.rightIconVisibleObservable;
                        }
                        // With a null model this passes null and drops any earlier registration
                        // for id 0, so a detached model no longer triggers rebinds.
                        updateRegistration(0, ToolbarViewModelRightIconVisibleObservable);


                        if (ToolbarViewModelRightIconVisibleObservable != null) {
                            // read ToolbarViewModel.rightIconVisibleObservable.get()
                            intToolbarViewModelRightIconVisibleObservableGet = ToolbarViewModelRightIconVisibleObservable.get();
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
                            intToolbarViewModelRightTextVisibleObservableGet = ToolbarViewModelRightTextVisibleObservable.get();
                        }
            }
            // safeUnbox turns a null Integer, from a null model or an empty field, into 0. That 0
            // is what setRes receives for the back icon.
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


                        // read safeUnbox(ToolbarViewModel.leftIcon.get())
                        safeUnboxToolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelLeftIconGet);
            }
            // These commands are plain fields, not observables, so they are re-read only on a new
            // model or invalidateAll. Reassigning one on the same model is not seen until then.
            if ((dirtyFlags & 0x600L) != 0) {

                        if (ToolbarViewModel != null) {
                            // read ToolbarViewModel.rightTextOnClick
                            ToolbarViewModelRightTextOnClick = ToolbarViewModel.rightTextOnClick;
                            // read ToolbarViewModel.rightIconOnClick
                            ToolbarViewModelRightIconOnClick = ToolbarViewModel.rightIconOnClick;
                            // read ToolbarViewModel.backOnClick
                            ToolbarViewModelBackOnClick = ToolbarViewModel.backOnClick;
                        }
            }
            // An empty or null second title becomes View.GONE, so the second line takes no space.
            // Any other text makes it VISIBLE.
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
                        isEmptyToolbarViewModelTitleSecondTextGet = android.text.TextUtils.isEmpty(ToolbarViewModelTitleSecondTextGet);
                // These bits are set on the local snapshot only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x608L) != 0) {
                    if(isEmptyToolbarViewModelTitleSecondTextGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                        intToolbarViewModelTitleSecondTextIsEmptyToolbarViewModelTitleSecondTextGetVi0 = ((isEmptyToolbarViewModelTitleSecondTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        if (ToolbarViewModel != null) {
                            // read ToolbarViewModel.leftIconVisibleObservable
                            ToolbarViewModelLeftIconVisibleObservable = ToolbarViewModel.leftIconVisibleObservable;
                        }
                        updateRegistration(4, ToolbarViewModelLeftIconVisibleObservable);


                        if (ToolbarViewModelLeftIconVisibleObservable != null) {
                            // read ToolbarViewModel.leftIconVisibleObservable.get()
                            intToolbarViewModelLeftIconVisibleObservableGet = ToolbarViewModelLeftIconVisibleObservable.get();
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
            // A model whose rightIcon holds null gives ToolbarViewModelRightIconGet null, and
            // safeUnbox turns it into 0 for setRes on btn1.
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


                        // read safeUnbox(ToolbarViewModel.rightIcon.get())
                        safeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelRightIconGet);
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
            // The toolbar's own visibility comes from an ObservableInt, so a value of 8
            // (View.GONE) hides the whole bar.
            if ((dirtyFlags & 0x700L) != 0) {

                        if (ToolbarViewModel != null) {
                            // read ToolbarViewModel.toolbarVisibleObservable
                            ToolbarViewModelToolbarVisibleObservable = ToolbarViewModel.toolbarVisibleObservable;
                        }
                        updateRegistration(8, ToolbarViewModelToolbarVisibleObservable);


                        if (ToolbarViewModelToolbarVisibleObservable != null) {
                            // read ToolbarViewModel.toolbarVisibleObservable.get()
                            intToolbarViewModelToolbarVisibleObservableGet = ToolbarViewModelToolbarVisibleObservable.get();
                        }
            }
        }
        // The apply phase uses the same masks as the reads, so each view is written only with
        // values read in this pass. The ints go straight to setVisibility, so with a null model
        // the default 0 means View.VISIBLE.
        if ((dirtyFlags & 0x601L) != 0) {

            this.btn1.setVisibility(intToolbarViewModelRightIconVisibleObservableGet);
        }
        // With a null model all three commands are null and are passed to onClickCommand as null.
        // One block binds all three click targets because they share the 0x600 trigger.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, ToolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, ToolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, ToolbarViewModelRightTextOnClick);
        }
        // setRes is the image adapter's setter, taking the unboxed right-icon value from the 0x640
        // read.
        if ((dirtyFlags & 0x640L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, safeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(intToolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, safeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ToolbarViewModelTitleTextGet);
        }
        // Text and visibility of the second title are written together, both derived from the same
        // get() result.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ToolbarViewModelTitleSecondTextGet);
            this.mboundView3.setVisibility(intToolbarViewModelTitleSecondTextIsEmptyToolbarViewModelTitleSecondTextGetVi0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ToolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(intToolbarViewModelRightTextVisibleObservableGet);
        }
        // Here toolbar is the root view from slot 0, so this visibility applies to the whole
        // included bar.
        if ((dirtyFlags & 0x700L) != 0) {

            this.toolbar.setVisibility(intToolbarViewModelToolbarVisibleObservableGet);
        }
    }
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
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

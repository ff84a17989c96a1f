/*
 * Binds the main screen to a MainViewModel. The screen has a device list in a RecyclerView, an
 * add-device button and an empty-state layout that switch visibility on whether the list is empty,
 * a settings button, and the app name text. Three observable model fields, deviceCount, mDatas and
 * isEmpty, take dirty bits 0x1, 0x2 and 0x4. A new model takes 0x8, and full invalidation takes
 * 0x10. executeBindings clears the bits under the lock, re-reads the matching values, and writes
 * them to the views under the same masks. The empty-state flag drives two views in opposite
 * directions, so one is shown while the other is gone.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no binding tag, so it is found by its id R.id.toolbar and put into
        // slot 6. All other views are found by tag into slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView appNameText;
    @NonNull
    private final android.widget.ImageView addDeviceButton;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout addDeviceLayout;

    /**
     * 7 is the size of the view slot array: tagged slots 0 to 5 plus the id-mapped toolbar at 6.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, deviceCount 0, mDatas 1 and isEmpty 2, that
        // updateRegistration and onFieldChange share.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.btn1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appNameText = (android.widget.TextView) bindings[1];
        this.appNameText.setTag(null);
        this.addDeviceButton = (android.widget.ImageView) bindings[2];
        this.addDeviceButton.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.addDeviceLayout = (android.widget.LinearLayout) bindings[5];
        this.addDeviceLayout.setTag(null);
        // The root tag is set before invalidateAll, so the first pass binds every value onto an
        // attached binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 replaces all pending bits. Every mask, and the app name step that checks only 0x10,
     * includes it, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 17 is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.lorririx.app.model.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is part of every read and apply mask except the app name one. A new model re-reads all
     * fields and click commands but does not set the app name text again.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Slot n maps to dirty bit 1 << n. For example, a change to isEmpty arrives as slot 2 and sets
     * 0x4, which re-runs only the visibility block under mask 0x1c.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.MainItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change sent on set, marks the bit. Other ids return false
     * and request no rebind.
     */
    private boolean onChangeViewModelDeviceCount(androidx.databinding.ObservableInt ViewModelDeviceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.MainItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so changes made during binding land in the
     * next pass. Values are read first and then applied under the same masks, so no view gets an
     * unread default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorririx.app.model.main.MainItemViewModel> ViewModelMDatasGet = null;
        androidx.databinding.ObservableInt ViewModelDeviceCount = null;
        float addDeviceButtonAlpha = 0f;
        com.lorririx.app.model.main.MainViewModel ViewModel = mViewModel;
        com.lorririx.library.command.BindingCommand ViewModelSettingClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty = null;
        com.lorririx.library.command.BindingCommand ViewModelAddDeviceClick = null;
        int ViewModelDeviceCountGet = 0;
        boolean ViewModelDeviceCountIntEleven = false;
        java.lang.Boolean ViewModelIsEmptyGet = null;
        boolean ViewModelIsEmptyGetUnboxed = false;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.MainItemViewModel>> ViewModelMDatas = null;
        int addDeviceButtonVisibility = 0;
        int ViewModelIsEmptyGetViewVisibleViewGone = 0;
        int itemLayoutId = 0;

        // 0x1f covers the three field bits, the model bit and the full bit. Unless one of them is
        // set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // When deviceCount or the model changes, mask 0x19, the alpha is derived. For example,
            // a count of 11 gives 0.5f and a count of 10 or 12 gives 1f. With no model the count
            // reads as 0, so the alpha is 1f.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.deviceCount
                        ViewModelDeviceCount = ViewModel.getDeviceCount();
                    }
                    updateRegistration(0, ViewModelDeviceCount);


                    if (ViewModelDeviceCount != null) {
                        // read ViewModel.deviceCount.get()
                        ViewModelDeviceCountGet = ViewModelDeviceCount.get();
                    }


                    // read ViewModel.deviceCount.get() == 11
                    ViewModelDeviceCountIntEleven = ViewModelDeviceCountGet == 11;
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelDeviceCountIntEleven) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.deviceCount.get() == 11 ? 0.5f : 1f
                    addDeviceButtonAlpha = ((ViewModelDeviceCountIntEleven) ? (0.5f) : (1f));
            }
            // The click commands come from getters and are not observed. They are refreshed only
            // on a model swap or full invalidation, mask 0x18.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.settingClick
                        ViewModelSettingClick = ViewModel.getSettingClick();
                    }


                    if (ViewModel != null) {
                        // read ViewModel.addDeviceClick
                        ViewModelAddDeviceClick = ViewModel.getAddDeviceClick();
                    }
            }
            // The list and its item layout id are read together. Only mDatas is observed, so a
            // changed layoutId is applied only when mDatas changes or the model is reset.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.mDatas
                        ViewModelMDatas = ViewModel.mDatas;
                        // read ViewModel.layoutId
                        itemLayoutId = ViewModel.layoutId;
                    }
                    updateRegistration(1, ViewModelMDatas);


                    if (ViewModelMDatas != null) {
                        // read ViewModel.mDatas.get()
                        ViewModelMDatasGet = ViewModelMDatas.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a null isEmpty
            // counts as not empty.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isEmpty
                        ViewModelIsEmpty = ViewModel.isEmpty();
                    }
                    updateRegistration(2, ViewModelIsEmpty);


                    if (ViewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.get()
                        ViewModelIsEmptyGet = ViewModelIsEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.get())
                    ViewModelIsEmptyGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEmptyGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelIsEmptyGetUnboxed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // For example, isEmpty true makes the add button GONE and the empty-state
                    // layout VISIBLE. false does the opposite.
                    addDeviceButtonVisibility = ViewModelIsEmptyGetUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                    ViewModelIsEmptyGetViewVisibleViewGone = ViewModelIsEmptyGetUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // addDeviceButton and addDeviceLayout share one command, so both paths start the same add
        // action.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, ViewModelSettingClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.addDeviceButton, ViewModelAddDeviceClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.addDeviceLayout, ViewModelAddDeviceClick);
        }
        // Only the full-invalidation bit triggers this, so the app name text is set once per
        // invalidateAll. Neither a model change nor a field change sets it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorririx.library.binding.text.ViewAdapter.setTextRes(this.appNameText, "app_name");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the alpha is
            // skipped.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.addDeviceButton.setAlpha(addDeviceButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two visibilities come from one unboxed value in the same pass, so the button and
            // the empty layout never show together.
            this.addDeviceButton.setVisibility(addDeviceButtonVisibility);
            this.addDeviceLayout.setVisibility(ViewModelIsEmptyGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list is passed as read, including null when there is no model or mDatas holds
            // null. The library adapter decides how to handle it.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.recyclerView, ViewModelMDatasGet, itemLayoutId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.deviceCount
        flag 1 (0x2L): ViewModel.mDatas
        flag 2 (0x4L): ViewModel.isEmpty
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.deviceCount.get() == 11 is false
        flag 6 (0x40L): ViewModel.deviceCount.get() == 11 is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.get()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.get()) is true
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.get()) is false
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.get()) is true
    flag mapping end*/
}

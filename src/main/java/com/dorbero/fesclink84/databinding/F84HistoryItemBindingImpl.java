/*
 * Binds one history row to a HistoryItemViewModel. It observes three of the view model's fields,
 * isCheck, data and name, through local slots 0 to 2, each of which sets its own dirty bit.
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes the flags under the
 * lock and runs three sections by mask: 0x19 for the check image and background, 0x18 for edit
 * visibility and click commands, and 0x1e for the modeTv text. Names read during a pass are
 * registered again each time, so each pass also decides which fields stay observed.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

/**
 * Generated row binding: isCheck drives the image and background, edit drives the image's
 * visibility and click handlers, and data.name, falling back to name, fills modeTv.
 */
public class F84HistoryItemBindingImpl extends F84HistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No includes and no views mapped by id alone, so every mapped view is a bound one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public F84HistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 historyLl (root), 1 and 2 the text views, 3 itemsRl, 4 imgButton, 5 modeTv;
        // the constructor casts rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private F84HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: isCheck (0), data (1) and name (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imgButton.setTag(null);
        this.itemsRl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.modeTv.setTag(null);
        this.historyLl.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-invalid flag; it lies inside every section mask (0x19, 0x18 and
                // 0x1e).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and nothing is set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.history.HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.history.HistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model reference, which also lies inside every section mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots match the registrations in executeBindings: 0 for isCheck, 1 for data, 2 for
            // name.
            case 0 :
                return onChangeViewModelIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelData((com.dorbero.fesclink84.bean.HistoryData) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.databinding.ObservableBoolean ViewModelIsCheck, int fieldId) {
        // Only whole-object notifications mark this row dirty; single property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(com.dorbero.fesclink84.bean.HistoryData ViewModelData, int fieldId) {
        // data is observed as a whole object; a notification for a single property id returns
        // false and leaves modeTv unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelIsCheckIsCheck = false;
        androidx.databinding.ObservableBoolean viewModelIsCheck = null;
        android.graphics.drawable.Drawable viewModelIsCheckIsCheckImgButtonAndroidDrawableBtnSelectPressImgButtonAndroidDrawableBtnSelectNormal = null;
        int viewModelIsCheckIsCheckHistoryLlComStormLibraryColorTempPressBgHistoryLlComStormLibraryColorTransparency = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        com.dorbero.fesclink84.bean.HistoryData viewModelData = null;
        boolean viewModelDataViewModel = false;
        java.lang.String viewModelDataName = null;
        int viewModelVisible = 0;
        com.lorririx.library.command.BindingCommand viewModelDeleteListener = null;
        boolean viewModelEdit = false;
        com.lorririx.library.command.BindingCommand viewModelReNameListener = null;
        // Read once into a local so one pass sees a single view model reference.
        com.dorbero.fesclink84.model.history.HistoryItemViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand viewModelClick = null;

        // 0x1f covers every input bit; the branch bits added later live only in the local copy and
        // are never stored back.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: an isCheck change leaves 0x1, and 0x1 & 0x19 is not zero, so the image and
            // background are resolved again, while 0x1 & 0x18 and 0x1 & 0x1e are both zero, so the
            // commands and text are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck();
                    }
                    // Replaces any earlier observer on slot 0; a null value only drops it.
                    updateRegistration(0, viewModelIsCheck);


                    // If isCheck is null the flag stays false, which selects the normal image and
                    // the transparency color.
                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.get()
                        viewModelIsCheckIsCheck = viewModelIsCheck.get();
                    }
                // Bits 0x80 to 0x400 only record which branch was taken; nothing reads them after
                // this point.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsCheckIsCheck) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // read viewModel.isCheck.get() ? @drawable/btn_select_press : @drawable/btn_select_normal
                    viewModelIsCheckIsCheckImgButtonAndroidDrawableBtnSelectPressImgButtonAndroidDrawableBtnSelectNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgButton.getContext(), viewModelIsCheckIsCheck ? R.drawable.btn_select_press : R.drawable.btn_select_normal);
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(historyLl, viewModelIsCheck ? R.color.color_temp_press_bg : R.color.transparency)
                    viewModelIsCheckIsCheckHistoryLlComStormLibraryColorTempPressBgHistoryLlComStormLibraryColorTransparency = getColorFromResource(historyLl, viewModelIsCheckIsCheck ? com.lorririx.library.R.color.color_temp_press_bg : com.lorririx.library.R.color.transparency);
            }

            // Edit, the click commands and the listeners have no observable of their own, so they
            // refresh only when the view model is replaced or the binding is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model, edit stays false and the commands stay null, so
                    // imgButton is GONE and the click handlers are given null.
                    if (viewModel != null) {
                        // read viewModel.deleteListener
                        viewModelDeleteListener = viewModel.getDeleteListener();
                        // read viewModel.reNameListener
                        viewModelReNameListener = viewModel.getReNameListener();
                        // read viewModel.edit
                        viewModelEdit = viewModel.getEdit();
                        // read viewModel.click
                        viewModelClick = viewModel.getClick();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelEdit) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.edit ? View.VISIBLE : View.GONE
                    viewModelVisible = ((viewModelEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Slot 1 follows the current data object, so replacing it through the view
                    // model moves the observer at the next pass.
                    updateRegistration(1, viewModelData);


                    // A null data gives a null name, which TextUtils.isEmpty treats as empty, so
                    // the text falls back to name.
                    if (viewModelData != null) {
                        // read viewModel.data.name
                        viewModelDataName = viewModelData.getName();
                    }


                    // read TextUtils.isEmpty(viewModel.data.name)
                    viewModelDataViewModel = android.text.TextUtils.isEmpty(viewModelDataName);
                // Bit 0x1000 is set only when data.name is empty or null; that alone gates reading
                // name below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelDataViewModel) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // name is observed only while data.name is empty, so a change to name while data.name
            // is set is not tracked.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // Reached only in the empty-name branch; otherwise viewModelNameGet stays null
                    // and is not used for the text.
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Example: a name change leaves 0x4, and 0x4 & 0x1e is not zero, so data.name is checked
        // again and the text is reset even when data.name wins.
        if ((dirtyFlags & 0x1eL) != 0) {

            // A non-empty data.name wins; for example, data.name "" with name "Run1" shows "Run1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeTv, viewModelDataViewModel ? viewModelNameGet : viewModelDataName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for isCheck changes, a new view model or a full invalidation, so image and
            // background always change together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgButton, viewModelIsCheckIsCheckImgButtonAndroidDrawableBtnSelectPressImgButtonAndroidDrawableBtnSelectNormal);
            // The resolved color int is wrapped as a ColorDrawable to serve as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.historyLl, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsCheckIsCheckHistoryLlComStormLibraryColorTempPressBgHistoryLlComStormLibraryColorTransparency));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: edit true gives View.VISIBLE and false gives View.GONE, which also removes
            // the image from the layout.
            this.imgButton.setVisibility(viewModelVisible);
            // The whole row takes click, the first text view takes reNameListener and the second
            // takes deleteListener; null commands are passed on as they are.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.itemsRl, viewModelClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelReNameListener);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDeleteListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheck
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.edit ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.edit ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isCheck.get() ? @drawable/btn_select_press : @drawable/btn_select_normal
        flag 8 (0x100L): viewModel.isCheck.get() ? @drawable/btn_select_press : @drawable/btn_select_normal
        flag 9 (0x200L): viewModel.isCheck.get() ? R.color.color_temp_press_bg : R.color.transparency
        flag 10 (0x400L): viewModel.isCheck.get() ? R.color.color_temp_press_bg : R.color.transparency
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.data.name) ? viewModel.name.get() : viewModel.data.name
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.data.name) ? viewModel.name.get() : viewModel.data.name
    flag mapping end*/
}

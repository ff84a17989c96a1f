/*
 * Binds one history list row to a HistoryItemViewModel and keeps its views in step with that
 * model's observable fields. Each source of change (the model itself, one of its six observables,
 * or a full invalidation) sets a bit in mDirtyFlags, and requestRebind then leads to
 * executeBindings. executeBindings copies and clears the bits under the object lock, reads only
 * the values whose masks match, re-registers observers, and writes to only the matching views. All
 * access to mDirtyFlags goes through synchronized(this), so bits set from other threads are merged
 * rather than lost.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.lorririx.library.command.BindingCommand;

public class HistoryItemBindingImpl extends HistoryItemBinding {

    /**
     * Stays null because the row layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id mode_lay has no binding tag, so it is looked up by id and stored in
        // slot 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.mode_lay, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView modeImg;
    @NonNull
    private final android.widget.TextView modeNameTv;

    public HistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an eight-entry array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that updateRegistration and
        // onFieldChange use for img, mode_name, isCheck, edit, data and name.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each located view has its tag cleared once it sits in the bindings array.
        this.dataValid.setTag(null);
        this.imgButton.setTag(null);
        this.itemsRl.setTag(null);
        this.modeImg = (android.widget.ImageView) bindings[5];
        this.modeImg.setTag(null);
        this.modeNameTv = (android.widget.TextView) bindings[6];
        this.modeNameTv.setTag(null);
        this.modeTv.setTag(null);
        this.timesTv.setTag(null);
        // Links root to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first pass to fill every view, because the initial all-ones flag value is
        // replaced by the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every top-level mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc0, 0xc8, 0xf0, 0xd0), so every view is rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a change has not yet reached the views. The bits stay set
            // from the moment of a change until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.history.HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gps.model.history.HistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 also appears in every top-level mask. Swapping the model therefore re-reads
            // and re-registers every field, even when the new model is the same object.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own bindable viewModel property. This is separate from
        // the rebind request on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings. The
        // casts rely on each slot holding only the type registered there. An unknown slot returns
        // false, and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelModeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelData((com.dorbero.gps.bean.HistoryData) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeName(androidx.databinding.ObservableField<java.lang.String> ViewModelModeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.databinding.ObservableBoolean ViewModelIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdit(androidx.databinding.ObservableBoolean ViewModelEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(com.dorbero.gps.bean.HistoryData ViewModelData, int fieldId) {
        // A HistoryData notification that names a single property, rather than BR._all, will not
        // refresh name, timestamp or validity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step. A change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or a field is null: image resource 0, null
        // strings, false booleans and timestamp 0.
        int ViewModelImgGet = 0;
        androidx.databinding.ObservableInt ViewModelImg = null;
        java.lang.String ViewModelModeNameGet = null;
        java.lang.String ViewModelNameGet = null;
        java.lang.String ViewModelDataName = null;
        boolean isCheckGet = false;
        long ViewModelDataTimestamp = 0;
        boolean isEditGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelModeName = null;
        android.graphics.drawable.Drawable dataValidViewResourcesGetDrawableDataValidGetContextRDrawableShapeHistoryIncorrectViewResourcesGetDrawableDataValidGetContextRDrawableShapeHistoryCorrect = null;
        int dataValidViewResourcesGetColorIsValidRColorHistoryCorrectRColorRed = 0;
        com.dorbero.gps.model.history.HistoryItemViewModel ViewModel = mViewModel;
        int ViewModelEditViewVISIBLEViewGONE = 0;
        java.lang.String dataValidViewResourcesGetStringComStormLibraryRStringValidDataComStormLibraryRStringInvalidData = null;
        boolean ViewModelDataIsValid = false;
        boolean isEmptyViewModelName = false;
        androidx.databinding.ObservableBoolean ViewModelEdit = null;
        android.graphics.drawable.Drawable isCheckGetDrawable = null;
        com.dorbero.gps.bean.HistoryData ViewModelData = null;
        androidx.databinding.ObservableBoolean ViewModelIsCheck = null;
        BindingCommand<java.lang.Void> ViewModelClick = null;
        BindingCommand<java.lang.Void> ViewModelLongClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;

        // 0xff covers the six field bits plus the model and invalidate bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: ObservableInt img changes, so mDirtyFlags becomes 0x1, and 0x1 & 0xc1 is
            // non-zero. Only this block and the modeImg update run. The mode_name mask 0xc2 gives
            // zero, so that block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.img
                        ViewModelImg = ViewModel.getImg();
                    }
                    // Moves the slot 0 listener to the current ObservableInt, or drops it when the
                    // model or field is null, so later changes arrive in onFieldChange as case 0.
                    updateRegistration(0, ViewModelImg);

                if (ViewModelImg != null) {
                    // read ViewModel.img.get()
                    ViewModelImgGet = ViewModelImg.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.mode_name
                        ViewModelModeName = ViewModel.getMode_name();
                    }
                    updateRegistration(1, ViewModelModeName);

                if (ViewModelModeName != null) {
                    // read ViewModel.mode_name.get()
                    ViewModelModeNameGet = ViewModelModeName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isCheck
                        ViewModelIsCheck = ViewModel.isCheck();
                    }
                    updateRegistration(2, ViewModelIsCheck);

                if (ViewModelIsCheck != null) {
                    // read ViewModel.isCheck.get()
                    isCheckGet = ViewModelIsCheck.get();
                }
                // The chosen branch is recorded only in the local copy of the flags, in bit 11
                // (checked) or bit 10 (unchecked).
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isCheckGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.isCheck.get() ? @drawable/btn_select_press : @drawable/btn_select_normal
                    isCheckGetDrawable = isCheckGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgButton.getContext(), R.drawable.btn_select_press) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgButton.getContext(), R.drawable.btn_select_normal);
            }
            // Click and long-click commands are plain getters with no observer slot. They are
            // refreshed only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.longClick
                        ViewModelLongClick = ViewModel.getLongClick();
                        // read ViewModel.click
                        ViewModelClick = ViewModel.getClick();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.edit
                        ViewModelEdit = ViewModel.getEdit();
                    }
                    updateRegistration(3, ViewModelEdit);

                if (ViewModelEdit != null) {
                    // read ViewModel.edit.get()
                    isEditGet = ViewModelEdit.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(isEditGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.edit.get() ? View.VISIBLE : View.GONE
                    ViewModelEditViewVISIBLEViewGONE = isEditGet ? View.VISIBLE : View.GONE;
            }
            // 0xf0 includes the name bit 0x20 because modeTv can fall back to ViewModel.name.
            if ((dirtyFlags & 0xf0L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.data
                        ViewModelData = ViewModel.getData();
                    }
                    updateRegistration(4, ViewModelData);


                if (ViewModelData != null) {
                    // read ViewModel.data.name
                    ViewModelDataName = ViewModelData.getName();
                }

                    // read TextUtils.isEmpty(ViewModel.data.name)
                    isEmptyViewModelName = android.text.TextUtils.isEmpty(ViewModelDataName);
                if((dirtyFlags & 0xf0L) != 0) {
                    if(isEmptyViewModelName) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // 0xd0 leaves out the name bit, so a change to ViewModel.name does not re-read
                // timestamp or validity.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // With null data, the timestamp stays 0 and validity stays false. That
                        // selects the invalid_data text, the shape_history_incorrect background
                        // and the red colour.
                        if (ViewModelData != null) {
                            // read ViewModel.data.timestamp
                            ViewModelDataTimestamp = ViewModelData.getTimestamp();
                            // read ViewModel.data.is_valid
                            ViewModelDataIsValid = ViewModelData.isValid();
                        }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(ViewModelDataIsValid) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read ViewModel.data.is_valid ? @string/valid_data : @string/invalid_data
                        dataValidViewResourcesGetStringComStormLibraryRStringValidDataComStormLibraryRStringInvalidData = dataValid.getResources().getString(ViewModelDataIsValid ? com.lorririx.library.R.string.valid_data : com.lorririx.library.R.string.invalid_data);
                        // read ViewModel.data.is_valid ? @drawable/shape_history_correct : @drawable/shape_history_incorrect
                        dataValidViewResourcesGetDrawableDataValidGetContextRDrawableShapeHistoryIncorrectViewResourcesGetDrawableDataValidGetContextRDrawableShapeHistoryCorrect = ViewModelDataIsValid ? androidx.appcompat.content.res.AppCompatResources.getDrawable(dataValid.getContext(), R.drawable.shape_history_correct) : androidx.appcompat.content.res.AppCompatResources.getDrawable(dataValid.getContext(), R.drawable.shape_history_incorrect);
                        // read ViewModel.data.is_valid ? @color/history_correct : @color/red
                        dataValidViewResourcesGetColorIsValidRColorHistoryCorrectRColorRed = getColorFromResource(dataValid, ViewModelDataIsValid ? R.color.history_correct : R.color.red);
                }
            }

            // Bit 0x80000 is set only in the local copy, at the empty-name branch above.
            // ViewModel.name is therefore read and observed only when the fallback is actually
            // needed.
            if ((dirtyFlags & 0x80000L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.getName();
                    }
                    updateRegistration(5, ViewModelName);


                if (ViewModelName != null) {
                    // read ViewModel.name.get()
                    ViewModelNameGet = ViewModelName.get();
                }
            }
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            // This block and the blocks after it run outside the read phase. Each writes only the
            // views whose values were recomputed under the same mask.
            ViewBindingAdapter.setBackground(this.dataValid, dataValidViewResourcesGetDrawableDataValidGetContextRDrawableShapeHistoryIncorrectViewResourcesGetDrawableDataValidGetContextRDrawableShapeHistoryCorrect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataValid, dataValidViewResourcesGetStringComStormLibraryRStringValidDataComStormLibraryRStringInvalidData);
            this.dataValid.setTextColor(dataValidViewResourcesGetColorIsValidRColorHistoryCorrectRColorRed);
            // The timestamp is formatted as, for example, "2020.01.31 23:59:59". A null data
            // passes 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesTv, com.dorbero.gps.utils.StaticUtils.timesDate(ViewModelDataTimestamp, "yyyy.MM.dd HH:mm:ss"));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgButton, isCheckGetDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.imgButton.setVisibility(ViewModelEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.itemsRl, ViewModelClick);
            com.lorririx.library.binding.view.ViewAdapter.onLongClickCommand(this.itemsRl, ViewModelLongClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.modeImg, ViewModelImgGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeNameTv, ViewModelModeNameGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Example: data.name "" shows ViewModel.name, while data.name "Walk" shows "Walk". If
            // the fallback field is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeTv, isEmptyViewModelName ? ViewModelNameGet : ViewModelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.mode_name
        flag 2 (0x4L): viewModel.isCheck
        flag 3 (0x8L): viewModel.edit
        flag 4 (0x10L): viewModel.data
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.edit.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.edit.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isCheck.get() ? @drawable/btn_select_press : @drawable/btn_select_normal
        flag 11 (0x800L): viewModel.isCheck.get() ? @drawable/btn_select_press : @drawable/btn_select_normal
        flag 12 (0x1000L): viewModel.data.is_valid ? @drawable/shape_history_correct : @drawable/shape_history_incorrect
        flag 13 (0x2000L): viewModel.data.is_valid ? @drawable/shape_history_correct : @drawable/shape_history_incorrect
        flag 14 (0x4000L): viewModel.data.is_valid ? @color/history_correct : @color/red
        flag 15 (0x8000L): viewModel.data.is_valid ? @color/history_correct : @color/red
        flag 16 (0x10000L): viewModel.data.is_valid ? @string/valid_data : @string/invalid_data
        flag 17 (0x20000L): viewModel.data.is_valid ? @string/valid_data : @string/invalid_data
        flag 18 (0x40000L): TextUtils.isEmpty(viewModel.data.name) ? viewModel.name : viewModel.data.name
        flag 19 (0x80000L): TextUtils.isEmpty(viewModel.data.name) ? viewModel.name : viewModel.data.name
    flag mapping end*/
}

/*
 * Keeps one history list row in step with its HistoryItemViewModel. Setting the model, or a change
 * in one of the three observed values (isCheck, data and name), sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and reads
 * only the model values that the dirty bits need. It then writes the selection icon and
 * background, the edit-mode visibility, the click commands and the title text. The title uses
 * data's name and falls back to the observable name only when that is empty.
 */
package com.dorbero.esclink.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.R;
import com.dorbero.esclink.bean.HistoryData;
import com.dorbero.esclink.model.history.HistoryItemViewModel;
import com.dorbero.esclink.view.SwipeItemLayout;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class EHistoryItemBindingImpl extends EHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These two TextViews come from binding slots 1 and 2; executeBindings gives them the rename
     * and delete click commands.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public EHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views under root into an array indexed by binding
        // slot; there are no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 5 and 0 become imgButton, itemsRl, modeTv and swipeLayout; 3 is the number
        // of observable slots, which executeBindings registers as 0 to 2.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (SwipeItemLayout) bindings[0]
            );
        // The tags were needed only to find the views, so they are cleared once the references are
        // held.
        this.imgButton.setTag(null);
        this.itemsRl.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.modeTv.setTag(null);
        this.swipeLayout.setTag(null);
        // Storing this binding on root lets a later bind(view) call return it instead of mapping
        // again.
        setRootTag(root);
        // The first pass must fill every view, so the full-refresh bit is set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 lies inside every section mask (0x1f, 0x19,
                // 0x18, 0x1e), so this bit alone makes executeBindings refresh everything.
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
        // Only BR.viewModel is accepted; any other id returns false to tell the caller that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also inside all three section masks, so a new model refreshes every view;
            // requestRebind only schedules the work.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 is
        // isCheck, 1 is data and 2 is name; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheck((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelData((HistoryData) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(ObservableBoolean ViewModelIsCheck, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; any other field id returns
        // false and causes no rebind, and the same holds for data and name below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(HistoryData ViewModelData, int fieldId) {
        // A notification that names one property of HistoryData, such as its name, is ignored, so
        // the title updates from data only when data reports BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass queues a fresh pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryItemViewModel viewModel = mViewModel;
        boolean viewModelEdit = false;
        boolean viewModelIsCheckGet = false;
        boolean viewModelDataNameEmpty = false;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        String viewModelDataName = null;
        String modeText = null;
        int swipeLayoutBackgroundColor = 0;
        BindingCommand<Void> viewModelClick = null;
        BindingCommand<Void> viewModelReNameListener = null;
        BindingCommand<Void> viewModelDeleteListener = null;
        int viewModelEditVisibility = 0;
        Drawable imgButtonDrawable = null;
        HistoryData viewModelData = null;
        ObservableBoolean viewModelIsCheck = null;

        // 0x1f covers the five input bits, and if none is set the reading phase is skipped; bits
        // from 0x20 upward are set only on the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The icon and background depend on isCheck (0x1), the model (0x8) or a full refresh
            // (0x10). For example, toggling isCheck gives 0x1, so only this section and the 0x19
            // write run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck();
                    }
                    // The registration moves listener slot 0 to the current isCheck object, and
                    // viewModelIsCheckGet stays false when the model or isCheck is null.
                    updateRegistration(0, viewModelIsCheck);


                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.get()
                        viewModelIsCheckGet = viewModelIsCheck.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsCheckGet) {
                            dirtyFlags |= 0x400L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x80L;
                    }
                }


                    // A checked row shows btn_select_press on a color_temp_press_bg background;
                    // otherwise it shows btn_select_normal on the library's transparency color.
                    imgButtonDrawable = AppCompatResources.getDrawable(imgButton.getContext(), viewModelIsCheckGet ? R.drawable.btn_select_press : R.drawable.btn_select_normal);

                    swipeLayoutBackgroundColor = viewModelIsCheckGet
                            ? getColorFromResource(swipeLayout, com.lorririx.library.R.color.color_temp_press_bg)
                            : getColorFromResource(swipeLayout, com.lorririx.library.R.color.transparency);
            }
            // edit and the three commands are read plainly, not observed, so changing them on the
            // same model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit
                        viewModelEdit = viewModel.getEdit();
                        // read viewModel.deleteListener
                        viewModelDeleteListener = viewModel.getDeleteListener();
                        // read viewModel.reNameListener
                        viewModelReNameListener = viewModel.getReNameListener();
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


                    // GONE hides imgButton outside edit mode and also removes the space it would
                    // take in the layout.
                    viewModelEditVisibility = ((viewModelEdit) ? (View.VISIBLE) : (View.GONE));
            }
            // The title depends on data (0x2), name (0x4), the model or a full refresh; data.name
            // itself is read without a listener.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    updateRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.name
                        viewModelDataName = viewModelData.getName();
                    }


                    // TextUtils.isEmpty treats both null and "" as empty, so a missing data object
                    // or a missing name both lead to the fallback.
                    viewModelDataNameEmpty = TextUtils.isEmpty(viewModelDataName);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelDataNameEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // viewModel.name is only read when viewModel.data.name is empty
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 2 is registered only on the fallback path, so once data.name is non-empty
                // the last name registration stays in place until this block runs again.
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // TextUtils.isEmpty(viewModel.data.name) ? viewModel.name.get() : viewModel.data.name
                modeText = viewModelDataNameEmpty ? viewModelNameGet : viewModelDataName;
        }
        // The write phase reuses the same masks, so a view is touched only when one of its inputs
        // was marked dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgButton, imgButtonDrawable);
            // setBackground takes a drawable, so the color int is converted first.
            ViewBindingAdapter.setBackground(this.swipeLayout, Converters.convertColorToDrawable(swipeLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.imgButton.setVisibility(viewModelEditVisibility);
            // itemsRl runs click, mboundView1 runs reNameListener and mboundView2 runs
            // deleteListener.
            ViewAdapter.onClickCommand(this.itemsRl, viewModelClick);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelReNameListener);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelDeleteListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            TextViewBindingAdapter.setText(this.modeTv, modeText);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x10 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isCheck
        0x2L: viewModel.data
        0x4L: viewModel.name
        0x8L: viewModel
        0x10L: invalidateAll
        0x20L / 0x40L: viewModel.edit false / true
        0x80L / 0x100L, 0x200L / 0x400L: viewModel.isCheck false / true
        0x800L / 0x1000L: viewModel.data.name not empty / empty
    flag mapping end*/
}

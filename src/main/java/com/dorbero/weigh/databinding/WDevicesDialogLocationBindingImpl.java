/*
 * Binds a location-picker dialog to a DialogViewModel: four TextViews (slots 2–5) show the
 * locations, slot 1 shows the name, and the cancel and OK Buttons are found by id. Setting the
 * view model, or a change to its select or name ObservableInt, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and pushes enabled
 * state, backgrounds, text colors and text onto the views. A click on a location view goes through
 * _internalCallbackOnClick to DialogViewModel.selectIndex, and a change to select comes back
 * through onFieldChange as another rebind.
 */
package com.dorbero.weigh.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;
import com.dorbero.weigh.generated.callback.OnClickListener;
import com.dorbero.weigh.model.devices.DialogViewModel;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor can
 * report back to this binding by a numeric source id.
 */
public class WDevicesDialogLocationBindingImpl extends WDevicesDialogLocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The cancel and OK buttons are located by id into slots 6 and 7 of the bindings array,
        // which the private constructor casts to Button for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }

    /**
     * The root is held only so its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * The number given to each listener in the constructor is the sourceId that
     * _internalCallbackOnClick switches on. mCallback24 (id 1, slot 2) through mCallback27 (id 4,
     * slot 5) select indices 0 to 3.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    /**
     * Guarded by synchronized(this). Low bits are 0x1 select changed, 0x2 name changed, 0x4 view
     * model replaced and 0x8 full refresh. Starting at -1 marks every bit dirty until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public WDevicesDialogLocationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0–5 hold the bound views and slots 6–7 hold the
        // two buttons listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds));
    }

    private WDevicesDialogLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: slot 0 for the view model's
        // select and slot 1 for its name, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[6]
                , (Button) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        // Requests the first full bind. Bit 0x8 is also the only bit that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 lies inside every mask
                // executeBindings tests (0xf, 0xd, 0xe, 0xc, 0x8), so any earlier bits would add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogViewModel ViewModel) {
        // Bit 0x4 lies in masks 0xd, 0xe, 0xc and 0xf, so replacing or nulling the model refreshes
        // name, enabled state, colors and backgrounds, but not the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // mViewModel is @Bindable, so observers of this binding are told that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is select
        // and 1 is name. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(ObservableInt ViewModelSelect, int fieldId) {
        // Only a whole-object notification (BR._all) marks select dirty. Returning true lets the
        // base class request a rebind. Bit 0x1 reruns only the mask-0xd work (locations, colors,
        // backgrounds) and leaves the name alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableInt ViewModelName, int fieldId) {
        // Bit 0x2 lies only inside masks 0xe and 0xf, so a name change re-reads the name text
        // without touching the location views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLocation4 = false;
        boolean viewModelLocation3 = false;
        boolean viewModelLocation1 = false;
        int viewModelNameGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = 0;
        boolean viewModelSelectInt3 = false;
        boolean viewModelSelectInt0 = false;
        boolean viewModelSelectInt1 = false;
        boolean viewModelSelectInt2 = false;
        int colorString5 = 0;
        int colorString2 = 0;
        ObservableInt viewModelSelect = null;
        boolean viewModelLocation2 = false;
        DialogViewModel viewModel = mViewModel;
        ObservableInt viewModelName = null;
        int colorString3 = 0;
        int colorString4 = 0;
        Drawable backgroundView2 = null;
        Drawable backgroundView3 = null;
        Drawable backgroundView4 = null;
        Drawable backgroundView5 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd means select changed, the model was replaced, or a full refresh is
                // pending. All four location flags and select are re-read together. With a null
                // model the flags stay false and select stays null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.location4
                            viewModelLocation4 = viewModel.getLocation4();
                            // read ViewModel.location2
                            viewModelLocation2 = viewModel.getLocation2();
                            // read ViewModel.location1
                            viewModelLocation1 = viewModel.getLocation1();
                            // read ViewModel.select
                            viewModelSelect = viewModel.getSelect();
                            // read ViewModel.location3
                            viewModelLocation3 = viewModel.getLocation3();
                        }
                    // Points slot 0 at whichever select observable was just read, so later changes
                    // to it reach onFieldChange.
                    updateRegistration(0, viewModelSelect);

                        // Each location test sets a branch bit in the local copy only, never in
                        // mDirtyFlags. When location1, location2, location3 or location4 is true
                        // it sets 0x1000, 0x100, 0x1000000 or 0x10000, and that bit gates the
                        // select-based drawable choice for slot 2, 3, 4 or 5 below.
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (!viewModelLocation4) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (!viewModelLocation2) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (!viewModelLocation1) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (!viewModelLocation3) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelect != null ? viewModelSelect.get() : null);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 3
                        viewModelSelectInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet) != (3);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 0
                        viewModelSelectInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet) != (0);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 1
                        viewModelSelectInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet) != (1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 2
                        viewModelSelectInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet) != (2);
                        // select is unboxed to 0 when null, and each viewModelSelectIntN is true
                        // when select differs from N. The one view whose index equals select gets
                        // the library white text, and the rest get colorBg. For example, select 2
                        // makes viewModelSelectInt2 false, so slot 4 is white. A select outside
                        // 0–3 leaves every view on colorBg.
                        if ((dirtyFlags & 0xdL) != 0) {
                                if (viewModelSelectInt3) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                        if ((dirtyFlags & 0x10000L) != 0) {
                            if (viewModelSelectInt3) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModelSelectInt0) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if ((dirtyFlags & 0x1000L) != 0) {
                            if (viewModelSelectInt0) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if ((dirtyFlags & 0x100L) != 0) {
                            if (viewModelSelectInt1) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModelSelectInt1) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModelSelectInt2) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if ((dirtyFlags & 0x1000000L) != 0) {
                            if (viewModelSelectInt2) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 3 ? @color/colorBg : @color/white
                    colorString5 = viewModelSelectInt3 ? getColorFromResource(mboundView5, R.color.colorBg) : getColorFromResource(mboundView5, com.lorririx.library.R.color.white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 0 ? @color/colorBg : @color/white
                    colorString2 = viewModelSelectInt0 ? getColorFromResource(mboundView2, R.color.colorBg) : getColorFromResource(mboundView2, com.lorririx.library.R.color.white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 1 ? @color/colorBg : @color/white
                    colorString3 = viewModelSelectInt1 ? getColorFromResource(mboundView3, R.color.colorBg) : getColorFromResource(mboundView3, com.lorririx.library.R.color.white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select) != 2 ? @color/colorBg : @color/white
                    colorString4 = viewModelSelectInt2 ? getColorFromResource(mboundView4, R.color.colorBg) : getColorFromResource(mboundView4, com.lorririx.library.R.color.white);
            }

                    // Mask 0xe covers a name change, a model replacement or a full refresh. The
                    // name is unboxed to 0 when the model or its name observable is null.
                    if ((dirtyFlags & 0xeL) != 0) {

                                if (viewModel != null) {
                                    // read ViewModel.name
                                    viewModelName = viewModel.getName();
                                }
                            // Points slot 1 at the current name observable so its changes reach
                            // onFieldChange.
                            updateRegistration(1, viewModelName);


                                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.name.get())
                                viewModelNameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelName != null ? viewModelName.get() : null);
                    }
        }
                    // For an enabled location, selection picks the drawable:
                    // shape_scan_btn2_select when select equals the view's index, otherwise
                    // shape_scan_btn2_narmol. For example, location2 true and select 1 make
                    // viewModelSelectInt1 false, so slot 3 gets shape_scan_btn2_select.
                    if ((dirtyFlags & 0x100L) != 0) {
                            if (viewModelSelectInt1) {
                                // read @drawable/shape_scan_btn2_narmol
                                backgroundView3 = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_scan_btn2_narmol);
                            }
                            else {
                                // read @drawable/shape_scan_btn2_select
                                backgroundView3 = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_scan_btn2_select);
                            }
                    }
                    // Same rule for slot 2, gated by location1 and compared with index 0.
                    if ((dirtyFlags & 0x1000L) != 0) {
                        if (viewModelSelectInt0) {
                                // read @drawable/shape_scan_btn2_narmol
                                backgroundView2 = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_scan_btn2_narmol);
                        }
                        else {
                                // read @drawable/shape_scan_btn2_select
                                backgroundView2 = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_scan_btn2_select);
                        }
                    }
                    // Same rule for slot 5, gated by location4 and compared with index 3.
                    if ((dirtyFlags & 0x10000L) != 0) {
                            if (viewModelSelectInt3) {
                                // read @drawable/shape_scan_btn2_narmol
                                backgroundView5 = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_scan_btn2_narmol);
                            }
                            else {
                                // read @drawable/shape_scan_btn2_select
                                backgroundView5 = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_scan_btn2_select);
                            }
                    }
                    // Same rule for slot 4, gated by location3 and compared with index 2.
                    if ((dirtyFlags & 0x1000000L) != 0) {
                            if (viewModelSelectInt2) {
                                // read @drawable/shape_scan_btn2_narmol
                                backgroundView4 = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_scan_btn2_narmol);
                            }
                            else {
                                // read @drawable/shape_scan_btn2_select
                                backgroundView4 = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_scan_btn2_select);
                            }
                    }
            // This runs after the select-based choice, so the gray drawable wins for any location
            // that is false. Such a location never set its branch bit above, so its background was
            // still null here.
            if ((dirtyFlags & 0xdL) != 0) {
                    // a disabled location gets the gray background
                    if (!viewModelLocation2) {
                        // read @drawable/shape_scan_btn2_gray
                        backgroundView3 = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_scan_btn2_gray);
                    }
                    if (!viewModelLocation1) {
                        // read @drawable/shape_scan_btn2_gray
                        backgroundView2 = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_scan_btn2_gray);
                    }
                    if (!viewModelLocation4) {
                        // read @drawable/shape_scan_btn2_gray
                        backgroundView5 = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_scan_btn2_gray);
                    }
                    if (!viewModelLocation3) {
                        // read @drawable/shape_scan_btn2_gray
                        backgroundView4 = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_scan_btn2_gray);
                    }
            }
            else {
                    backgroundView2 = null;
                    backgroundView3 = null;
                    backgroundView4 = null;
                    backgroundView5 = null;
            }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextView.setText(int) treats the value as a string resource id, not as text to
            // display.
            this.mboundView1.setText(viewModelNameGet);
        }
        // Enabled state is refreshed only under 0xc, so a select change alone leaves it as it was.
        // The location getters have no registration, so a change to them shows only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setEnabled(viewModelLocation1);
            this.mboundView3.setEnabled(viewModelLocation2);
            this.mboundView4.setEnabled(viewModelLocation3);
            this.mboundView5.setEnabled(viewModelLocation4);
        }
        // Backgrounds and text colors of all four location views are applied together whenever
        // select, the model or a full refresh is pending.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, backgroundView2);
            this.mboundView2.setTextColor(colorString2);
            ViewBindingAdapter.setBackground(this.mboundView3, backgroundView3);
            this.mboundView3.setTextColor(colorString3);
            ViewBindingAdapter.setBackground(this.mboundView4, backgroundView4);
            this.mboundView4.setTextColor(colorString4);
            ViewBindingAdapter.setBackground(this.mboundView5, backgroundView5);
            this.mboundView5.setTextColor(colorString5);
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // replacing the model does not require re-attaching them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
        }
    }

    /**
     * sourceId is the number given to each OnClickListener in the constructor; ids 1 to 4 map to
     * select indices 0 to 3 for slots 2 to 5. A click while no model is set does nothing.
     * Otherwise selectIndex runs, and if it updates select, onFieldChange schedules the rebind
     * that moves the highlight.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 1: {
                DialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectIndex(0);
                }
                break;
            }
            case 2: {
                DialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectIndex(1);
                }
                break;
            }
            case 3: {
                DialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectIndex(2);
                }
                break;
            }
            case 4: {
                DialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectIndex(3);
                }
                break;
            }
        }
    }
}

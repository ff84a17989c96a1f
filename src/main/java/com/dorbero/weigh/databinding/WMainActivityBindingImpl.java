/*
 * Binds the main screen layout to a MainViewModel: eleven included item layouts show WeightData
 * values with a red or primary highlight, four marker images turn red or white, four more images
 * take colour ints from ObservableInt fields, and a button runs the view model's tare command.
 * Observers report through onFieldChange, which sets one bit per local field id in mDirtyFlags,
 * while setViewModel sets bit 28 and invalidateAll sets bit 29. executeBindings takes and clears
 * those bits under the instance lock, re-reads only the properties whose masks match, and pushes
 * the results to views and child bindings. It then runs each child's pending work. Clicks on item
 * roots come back through _internalCallbackOnClick, which hands a numeric item code to the view
 * model.
 */
package com.dorbero.weigh.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;
import com.dorbero.weigh.bean.WeightData;
import com.dorbero.weigh.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Implements the callback Listener so every click listener built in the constructor reports back
 * here with its own source id. The dirty bits are guarded by synchronizing on the instance, so
 * observer callbacks and setViewModel can mark work while executeBindings runs, and that work is
 * picked up by the next pass.
 */
public class WMainActivityBindingImpl extends WMainActivityBinding implements com.dorbero.weigh.generated.callback.OnClickListener.Listener {

    /**
     * Static layout tables shared by all instances and read once by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found by resource id rather than by a binding tag, with the slot
     * each one gets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirty slots (indices 0 to 29) must agree with the count passed to mapBindings and with
        // every bindings[] index that the private constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Each call gives the parent slot, the include tags, the slots the child bindings receive
        // and their layouts, and the three arrays must stay the same length and in the same order.
        // Slot 1 holds the toolbar at 15 and item layouts at 16, 23 and 24.
        sIncludes.setIncludes(1,
                new String[]{"w_layout_toolbar", "w_main_item_data", "w_main_item_data", "w_main_item_data"},
                new int[]{15, 16, 23, 24},
                new int[]{R.layout.w_layout_toolbar, R.layout.w_main_item_data, R.layout.w_main_item_data, R.layout.w_main_item_data});
        // Slots 10, 11, 12 and 13 each wrap two item layouts, and these four containers are the
        // ones whose tags the constructor clears first.
        sIncludes.setIncludes(10,
                new String[]{"w_main_item_data", "w_main_item_data"},
                new int[]{17, 18},
                new int[]{R.layout.w_main_item_data, R.layout.w_main_item_data});
        sIncludes.setIncludes(11,
                new String[]{"w_main_item_data", "w_main_item_data"},
                new int[]{19, 20},
                new int[]{R.layout.w_main_item_data, R.layout.w_main_item_data});
        sIncludes.setIncludes(12,
                new String[]{"w_main_item_data", "w_main_item_data"},
                new int[]{21, 22},
                new int[]{R.layout.w_main_item_data, R.layout.w_main_item_data});
        sIncludes.setIncludes(13,
                new String[]{"w_main_item_data", "w_main_item_data"},
                new int[]{25, 26},
                new int[]{R.layout.w_main_item_data, R.layout.w_main_item_data});
        // The constructor passes slots 27, 28 and 29 straight to the superclass and clears no tag
        // on them, because these views were located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_car, 27);
        sViewsWithIds.put(R.id.iv_body, 28);
        sViewsWithIds.put(R.id.tv_cross, 29);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 0 is the root ScrollView and slot 1 the container of the toolbar and three item
     * includes; neither receives a value in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Button at slot 14; executeBindings attaches the view model's tare command to it whenever bit
     * 28 or 29 is pending.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * Slots 2, 4, 6 and 8 are the marker images whose drawable is chosen red or white from the
     * select code. Slots 3, 5, 7 and 9 take colour ints from the view model's ObservableInt
     * fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Eleven click listeners, each built with a source id from 1 to 11 (mCallback9 carries 1,
     * mCallback19 carries 11). The id, not the field name, decides which code
     * _internalCallbackOnClick sends to the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    private long mDirtyFlags_1 = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Pending-change bits. Bits 0 to 27 match the local field ids in onFieldChange (bit = 1 << id,
     * so id 10 is 0x400), bit 28 (0x10000000) means the view model was replaced, and bit 29
     * (0x20000000) means a full rebind. Methods change it only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills a 30-slot array
     * using the include and id tables, then the private constructor wires those slots.
     */
    public WMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with
     * ClassCastException.
     */
    private WMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of local field ids the superclass tracks, matching cases 0 to 27 in
        // onFieldChange and the ids given to updateRegistration. The slot arguments must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 28
                , (android.widget.ImageView) bindings[28]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[13]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[26]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[25]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[17]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[18]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[16]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[19]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[21]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[22]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[23]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[20]
                , (com.dorbero.weigh.databinding.WMainItemDataBinding) bindings[24]
                , (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[15]
                , (android.widget.TextView) bindings[29]
        );
        // Clears the binding tags that were used to locate these container views during mapping.
        this.lay1.setTag(null);
        this.lay2.setTag(null);
        this.lay3.setTag(null);
        this.layCross.setTag(null);
        // Makes this binding the container of each included item binding, so their rebinding is
        // tied to this one.
        setContainedBinding(this.layFlRr);
        setContainedBinding(this.layFrRl);
        setContainedBinding(this.layFrontLeftWeight);
        setContainedBinding(this.layFrontRightWeight);
        setContainedBinding(this.layFrontWeight);
        setContainedBinding(this.layLeftWeight);
        setContainedBinding(this.layRearLeftWeight);
        setContainedBinding(this.layRearRightWeight);
        setContainedBinding(this.layRearWeight);
        setContainedBinding(this.layRightWeight);
        setContainedBinding(this.layTotalWeight);
        // Plain views are taken from their slots and their binding tags cleared, in the same way
        // as the containers above.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The toolbar include from slot 15 is registered like the item includes, and
        // executeBindings later gives it viewModel.toolbarViewModel.
        setContainedBinding(this.toolbar);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 7);
        // Each listener forwards clicks to _internalCallbackOnClick with the number given here.
        // executeBindings attaches them to the item roots only when bit 29 is pending.
        mCallback16 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 10);
        // Schedules the first full bind: bit 29 matches every mask in executeBindings, including
        // the one that attaches click listeners.
        invalidateAll();
    }

    /**
     * Marks everything dirty and invalidates every included binding, then requests one rebind.
     * Because every executeBindings mask contains 0x20000000, the next pass re-reads every view
     * model property, re-registers all observers and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing drops any single-field bits, which are not needed once
            // bit 29 covers every block.
            mDirtyFlags = 0x20000000L;
            mDirtyFlags_1 = 0x0L;
        }
        // Children are invalidated too, because the later executeBindingsOn calls only do work for
        // a child that has its own pending flags.
        toolbar.invalidateAll();
        layFrontWeight.invalidateAll();
        layFrontLeftWeight.invalidateAll();
        layFrontRightWeight.invalidateAll();
        layLeftWeight.invalidateAll();
        layRightWeight.invalidateAll();
        layRearLeftWeight.invalidateAll();
        layRearRightWeight.invalidateAll();
        layRearWeight.invalidateAll();
        layTotalWeight.invalidateAll();
        layFrRl.invalidateAll();
        layFlRr.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any included binding has unapplied changes. Its own flags
     * are read under the lock, and the children are asked in turn; the first child with pending
     * work ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layFrontWeight.hasPendingBindings()) {
            return true;
        }
        if (layFrontLeftWeight.hasPendingBindings()) {
            return true;
        }
        if (layFrontRightWeight.hasPendingBindings()) {
            return true;
        }
        if (layLeftWeight.hasPendingBindings()) {
            return true;
        }
        if (layRightWeight.hasPendingBindings()) {
            return true;
        }
        if (layRearLeftWeight.hasPendingBindings()) {
            return true;
        }
        if (layRearRightWeight.hasPendingBindings()) {
            return true;
        }
        if (layRearWeight.hasPendingBindings()) {
            return true;
        }
        if (layTotalWeight.hasPendingBindings()) {
            return true;
        }
        if (layFrRl.hasPendingBindings()) {
            return true;
        }
        if (layFlRr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted, and its value must be a
     * MainViewModel or null, otherwise the cast throws. Every other id returns false, telling the
     * caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, sets bit 28 so every view-model block in executeBindings runs,
     * notifies observers of this binding's viewModel property and requests a rebind. Null is
     * accepted: the next pass reads nothing, drops the observers and shows defaults (null data,
     * colour 0, no item selected).
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every included binding, so the children observe with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layFrontWeight.setLifecycleOwner(lifecycleOwner);
        layFrontLeftWeight.setLifecycleOwner(lifecycleOwner);
        layFrontRightWeight.setLifecycleOwner(lifecycleOwner);
        layLeftWeight.setLifecycleOwner(lifecycleOwner);
        layRightWeight.setLifecycleOwner(lifecycleOwner);
        layRearLeftWeight.setLifecycleOwner(lifecycleOwner);
        layRearRightWeight.setLifecycleOwner(lifecycleOwner);
        layRearWeight.setLifecycleOwner(lifecycleOwner);
        layTotalWeight.setLifecycleOwner(lifecycleOwner);
        layFrRl.setLifecycleOwner(lifecycleOwner);
        layFlRr.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observer callback by the local field id it was registered under. Each handler
     * sets bit 1 << id and returns true only for a whole-object change. Ids outside 0 to 27 fall
     * through and return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRearRightWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 1 :
                return onChangeLayRearRightWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 2 :
                return onChangeLayFrontLeftWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFrontLeftWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 4 :
                return onChangeViewModelFrontRightColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFrontWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 6 :
                return onChangeViewModelRearWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 7 :
                return onChangeLayFrontRightWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 8 :
                return onChangeLayFrRl((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 9 :
                return onChangeViewModelRearRightColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeLayLeftWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 12 :
                return onChangeLayRearWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 13 :
                return onChangeViewModelFrontRightWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 14 :
                return onChangeViewModelRearLeftColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeLayTotalWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 16 :
                return onChangeLayFrontWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 17 :
                return onChangeViewModelLeftWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 18 :
                return onChangeViewModelFrontLeftColor((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelFlRrWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 20 :
                return onChangeToolbar((com.dorbero.weigh.databinding.WLayoutToolbarBinding) object, fieldId);
            case 21 :
                return onChangeViewModelRightWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 22 :
                return onChangeViewModelTotalWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 23 :
                return onChangeViewModelRearLeftWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
            case 24 :
                return onChangeLayRightWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 25 :
                return onChangeLayFlRr((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 26 :
                return onChangeLayRearLeftWeight((com.dorbero.weigh.databinding.WMainItemDataBinding) object, fieldId);
            case 27 :
                return onChangeViewModelFrRlWeight((com.dorbero.weigh.bean.WeightData) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to whole-object notifications (BR._all); a change reported for a single property
     * returns false and leaves the flags alone. Bit 0x1 makes the next pass re-read
     * rearRightWeight and pass it to layRearRightWeight.
     */
    private boolean onChangeViewModelRearRightWeight(com.dorbero.weigh.bean.WeightData ViewModelRearRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to the included rear-right item. It is outside the 0x38ee6679 mask, so it
     * starts no block here; it only leaves this binding pending while executeBindingsOn refreshes
     * the child.
     */
    private boolean onChangeLayRearRightWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayRearRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is the included front-left item; like every included-binding bit, it starts no block
     * of its own.
     */
    private boolean onChangeLayFrontLeftWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayFrontLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8: the next pass re-reads frontLeftWeight and passes it to layFrontLeftWeight.
     */
    private boolean onChangeViewModelFrontLeftWeight(com.dorbero.weigh.bean.WeightData ViewModelFrontLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10: re-reads frontRightColor and applies its int to image slot 5. ObservableInt.set
     * reports a whole-object change, so every new value passes the BR._all check.
     */
    private boolean onChangeViewModelFrontRightColor(androidx.databinding.ObservableInt ViewModelFrontRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20: frontWeight is re-read and passed to layFrontWeight.
     */
    private boolean onChangeViewModelFrontWeight(com.dorbero.weigh.bean.WeightData ViewModelFrontWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40: rearWeight is re-read and passed to layRearWeight.
     */
    private boolean onChangeViewModelRearWeight(com.dorbero.weigh.bean.WeightData ViewModelRearWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is the included front-right item and starts no block here.
     */
    private boolean onChangeLayFrontRightWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayFrontRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is the included FrRl item and starts no block here.
     */
    private boolean onChangeLayFrRl(com.dorbero.weigh.databinding.WMainItemDataBinding LayFrRl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200: rearRightColor is re-read and applied to image slot 9.
     */
    private boolean onChangeViewModelRearRightColor(androidx.databinding.ObservableInt ViewModelRearRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 drives the most work: a new select value recolours all eleven items and recomputes
     * all four marker drawables.
     */
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is the included left item and starts no block here.
     */
    private boolean onChangeLayLeftWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is the included rear item and starts no block here.
     */
    private boolean onChangeLayRearWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayRearWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000: frontRightWeight is re-read and passed to layFrontRightWeight.
     */
    private boolean onChangeViewModelFrontRightWeight(com.dorbero.weigh.bean.WeightData ViewModelFrontRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000: rearLeftColor is re-read and applied to image slot 7.
     */
    private boolean onChangeViewModelRearLeftColor(androidx.databinding.ObservableInt ViewModelRearLeftColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 is the included total item and starts no block here.
     */
    private boolean onChangeLayTotalWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayTotalWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is the included front item and starts no block here.
     */
    private boolean onChangeLayFrontWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayFrontWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000: leftWeight is re-read and passed to layLeftWeight.
     */
    private boolean onChangeViewModelLeftWeight(com.dorbero.weigh.bean.WeightData ViewModelLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000: frontLeftColor is re-read and applied to image slot 3.
     */
    private boolean onChangeViewModelFrontLeftColor(androidx.databinding.ObservableInt ViewModelFrontLeftColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000: flRrWeight is re-read and passed to layFlRr.
     */
    private boolean onChangeViewModelFlRrWeight(com.dorbero.weigh.bean.WeightData ViewModelFlRrWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 is the included toolbar and starts no block here.
     */
    private boolean onChangeToolbar(com.dorbero.weigh.databinding.WLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000: rightWeight is re-read and passed to layRightWeight.
     */
    private boolean onChangeViewModelRightWeight(com.dorbero.weigh.bean.WeightData ViewModelRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000: totalWeight is re-read and passed to layTotalWeight.
     */
    private boolean onChangeViewModelTotalWeight(com.dorbero.weigh.bean.WeightData ViewModelTotalWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000: rearLeftWeight is re-read and passed to layRearLeftWeight.
     */
    private boolean onChangeViewModelRearLeftWeight(com.dorbero.weigh.bean.WeightData ViewModelRearLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 is the included right item and starts no block here.
     */
    private boolean onChangeLayRightWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 is the included FlRr item and starts no block here.
     */
    private boolean onChangeLayFlRr(com.dorbero.weigh.databinding.WMainItemDataBinding LayFlRr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000 is the included rear-left item and starts no block here.
     */
    private boolean onChangeLayRearLeftWeight(com.dorbero.weigh.databinding.WMainItemDataBinding LayRearLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000000: frRlWeight is re-read and passed to layFrRl.
     */
    private boolean onChangeViewModelFrRlWeight(com.dorbero.weigh.bean.WeightData ViewModelFrRlWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. For each matching mask it re-reads a view model
     * property, re-registers its observer and later pushes the value out using that same mask.
     * Values whose mask did not match keep their local defaults and are never applied, so
     * untouched views keep what they show. Finally every included binding runs its own pending
     * work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a change arriving after this point sets a fresh bit and
        // triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // mViewModel is read once, so the whole pass works on the same object even if setViewModel
        // runs meanwhile.
        com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;
        WeightData viewModelRearRightWeight = null;
        WeightData viewModelFrontLeftWeight = null;
        WeightData viewModelFrontWeight = null;
        WeightData viewModelRearWeight = null;
        WeightData viewModelFrontRightWeight = null;
        WeightData viewModelLeftWeight = null;
        WeightData viewModelFlRrWeight = null;
        WeightData viewModelRightWeight = null;
        WeightData viewModelTotalWeight = null;
        WeightData viewModelRearLeftWeight = null;
        WeightData viewModelFrRlWeight = null;
        ObservableInt viewModelFrontRightColor = null;
        ObservableInt viewModelRearRightColor = null;
        ObservableInt viewModelSelect = null;
        ObservableInt viewModelRearLeftColor = null;
        ObservableInt viewModelFrontLeftColor = null;
        int viewModelFrontRightColorGet = 0;
        int viewModelRearRightColorGet = 0;
        int viewModelSelectGet = 0;
        int viewModelRearLeftColorGet = 0;
        int viewModelFrontLeftColorGet = 0;
        BindingCommand<Void> viewModelTareClick = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        boolean selectRearLeft = false;
        boolean selectFrontLeft = false;
        boolean selectTotal = false;
        boolean selectFrRl = false;
        boolean selectFront = false;
        boolean selectRight = false;
        boolean selectLeft = false;
        boolean selectFlRr = false;
        boolean selectRear = false;
        boolean selectRearRight = false;
        boolean selectFrontRight = false;
        boolean selectRearRightOrRear = false;
        boolean marker8Base = false;
        boolean marker4Base = false;
        boolean marker6Base = false;
        int layRearLeftWeightColor = 0;
        int layFrontLeftWeightColor = 0;
        int layTotalWeightColor = 0;
        int layFrRlColor = 0;
        int layFrontWeightColor = 0;
        int layRightWeightColor = 0;
        int layLeftWeightColor = 0;
        int layFlRrColor = 0;
        int layRearWeightColor = 0;
        int layRearRightWeightColor = 0;
        int layFrontRightWeightColor = 0;
        Drawable mboundView2Background = null;
        Drawable mboundView4Background = null;
        Drawable mboundView6Background = null;
        Drawable mboundView8Background = null;

        // 0x38ee6679 is the union of bits 28, 29 and every field bit that comes from the view
        // model (0, 3 to 6, 9, 10, 13, 14, 17 to 19, 21 to 23 and 27). The included-binding bits
        // are absent because the children rebind themselves.
        if ((dirtyFlags & 0x38ee6679L) != 0) {


            // Each property uses the same mask pattern: 0x30000000 (view model replaced or full
            // rebind) plus the property's own bit, here 0x1.
            if ((dirtyFlags & 0x30000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rearRightWeight
                        viewModelRearRightWeight = viewModel.getRearRightWeight();
                    }
                    // Runs even when the value is null. updateRegistration moves the observer for
                    // id 0 to the new object, or drops it when there is none, so a replaced
                    // WeightData stops notifying this binding.
                    updateRegistration(0, viewModelRearRightWeight);
            }
            if ((dirtyFlags & 0x30000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontLeftWeight
                        viewModelFrontLeftWeight = viewModel.getFrontLeftWeight();
                    }
                    updateRegistration(3, viewModelFrontLeftWeight);
            }
            // The ObservableInt itself is observed under id 4 and its current int is read; if
            // there is no view model or no field, the colour stays 0.
            if ((dirtyFlags & 0x30000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontRightColor
                        viewModelFrontRightColor = viewModel.getFrontRightColor();
                    }
                    updateRegistration(4, viewModelFrontRightColor);



                if (viewModelFrontRightColor != null) {
                    // read viewModel.frontRightColor.get()
                    viewModelFrontRightColorGet = viewModelFrontRightColor.get();
                }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontWeight
                        viewModelFrontWeight = viewModel.getFrontWeight();
                    }
                    updateRegistration(5, viewModelFrontWeight);
            }
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rearWeight
                        viewModelRearWeight = viewModel.getRearWeight();
                    }
                    updateRegistration(6, viewModelRearWeight);
            }
            // Neither the tare command nor the toolbar view model is registered for change
            // notification. A new value inside the same view model is therefore picked up only
            // when bit 28 or 29 is pending.
            if ((dirtyFlags & 0x30000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tareClick
                    viewModelTareClick = viewModel.getTareClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x30000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rearRightColor
                        viewModelRearRightColor = viewModel.getRearRightColor();
                    }
                    updateRegistration(9, viewModelRearRightColor);



                if (viewModelRearRightColor != null) {
                    // read viewModel.rearRightColor.get()
                    viewModelRearRightColorGet = viewModelRearRightColor.get();
                }
            }
            // Reads select and observes it under id 10. With no view model or no ObservableInt the
            // code stays 0, which matches no item and leaves every item and marker unhighlighted.
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.getSelect();
                    }
                    updateRegistration(10, viewModelSelect);



                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }


                // Item codes: 1 front, 11 front-left, 12 front-right, 21 left, 22 right, 31
                // rear-left, 32 rear-right, 41 rear, 51 total, 61 FrRl and 62 FlRr. These are the
                // numbers the click callbacks pass to clcik. The item colours below use these
                // exact matches before the later widening changes the booleans, so only the chosen
                // item turns colorRed.
                selectRearLeft = viewModelSelectGet == 31;
                selectFrontLeft = viewModelSelectGet == 11;
                selectTotal = viewModelSelectGet == 51;
                selectFrRl = viewModelSelectGet == 61;
                selectFront = viewModelSelectGet == 1;
                selectRight = viewModelSelectGet == 22;
                selectLeft = viewModelSelectGet == 21;
                selectFlRr = viewModelSelectGet == 62;
                selectRear = viewModelSelectGet == 41;
                selectRearRight = viewModelSelectGet == 32;
                selectFrontRight = viewModelSelectGet == 12;
            // These branches set high bits only on the local dirtyFlags copy, which is not written
            // back to mDirtyFlags.
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectRearLeft) {
                        dirtyFlags |= 0x8000000000000000L;
                } else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectTotal) {
                        dirtyFlags |= 0x200000000000000L;
                } else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectFront) {
                        dirtyFlags |= 0x20800000000000L;
                } else {
                        dirtyFlags |= 0x10400000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectRight) {
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectLeft) {
                        dirtyFlags |= 0x2000008000000000L;
                } else {
                        dirtyFlags |= 0x1000004000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectFlRr) {
                        dirtyFlags |= 0x80000000000000L;
                } else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectFrontRight) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                // read viewModel.select.get() == 31 ? @color/colorRed : @color/colorPrimary
                layRearLeftWeightColor = (selectRearLeft) ?
                        (getColorFromResource(getRoot(), R.color.colorRed)) :
                        (getColorFromResource(getRoot(), R.color.colorPrimary))
                ;
                // read viewModel.select.get() == 11 ? @color/colorRed : @color/colorPrimary
                layFrontLeftWeightColor = (selectFrontLeft) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 51 ? @color/colorRed : @color/colorPrimary
                layTotalWeightColor = (selectTotal) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 61 ? @color/colorRed : @color/colorPrimary
                layFrRlColor = (selectFrRl) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 1 ? @color/colorRed : @color/colorPrimary
                layFrontWeightColor = (selectFront) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 22 ? @color/colorRed : @color/colorPrimary
                layRightWeightColor = (selectRight) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 21 ? @color/colorRed : @color/colorPrimary
                layLeftWeightColor = (selectLeft) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 62 ? @color/colorRed : @color/colorPrimary
                layFlRrColor = (selectFlRr) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 41 ? @color/colorRed : @color/colorPrimary
                layRearWeightColor = (selectRear) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 32 ? @color/colorRed : @color/colorPrimary
                layRearRightWeightColor = (selectRearRight) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
                // read viewModel.select.get() == 12 ? @color/colorRed : @color/colorPrimary
                layFrontRightWeightColor = (selectFrontRight) ?
                            (getColorFromResource(getRoot(), R.color.colorRed)) :
                            (getColorFromResource(getRoot(), R.color.colorPrimary))
                    ;
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontRightWeight
                        viewModelFrontRightWeight = viewModel.getFrontRightWeight();
                    }
                    updateRegistration(13, viewModelFrontRightWeight);
            }
            if ((dirtyFlags & 0x30004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rearLeftColor
                        viewModelRearLeftColor = viewModel.getRearLeftColor();
                    }
                    updateRegistration(14, viewModelRearLeftColor);



                if (viewModelRearLeftColor != null) {
                    // read viewModel.rearLeftColor.get()
                    viewModelRearLeftColorGet = viewModelRearLeftColor.get();
                }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftWeight
                        viewModelLeftWeight = viewModel.getLeftWeight();
                    }
                    updateRegistration(17, viewModelLeftWeight);
            }
            if ((dirtyFlags & 0x30040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontLeftColor
                        viewModelFrontLeftColor = viewModel.getFrontLeftColor();
                    }
                    updateRegistration(18, viewModelFrontLeftColor);



                if (viewModelFrontLeftColor != null) {
                    // read viewModel.frontLeftColor.get()
                    viewModelFrontLeftColorGet = viewModelFrontLeftColor.get();
                }
            }
            if ((dirtyFlags & 0x30080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flRrWeight
                        viewModelFlRrWeight = viewModel.getFlRrWeight();
                    }
                    updateRegistration(19, viewModelFlRrWeight);
            }
            if ((dirtyFlags & 0x30200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightWeight
                        viewModelRightWeight = viewModel.getRightWeight();
                    }
                    updateRegistration(21, viewModelRightWeight);
            }
            if ((dirtyFlags & 0x30400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalWeight
                        viewModelTotalWeight = viewModel.getTotalWeight();
                    }
                    updateRegistration(22, viewModelTotalWeight);
            }
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rearLeftWeight
                        viewModelRearLeftWeight = viewModel.getRearLeftWeight();
                    }
                    updateRegistration(23, viewModelRearLeftWeight);
            }
            // frRlWeight's own bit is 0x8000000, so its mask is 0x38000000 rather than following
            // the 0x300000xx form of the others.
            if ((dirtyFlags & 0x38000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frRlWeight
                        viewModelFrRlWeight = viewModel.getFrRlWeight();
                    }
                    updateRegistration(27, viewModelFrRlWeight);
            }
        }
        // the selection flags are widened step by step into the highlight state of the four corner markers
        if ((dirtyFlags & 0x30000400L) != 0) {
            // First widening step: left also sets the rear-left flag, right the rear-right flag,
            // and front both front flags. Worked case select = 1: selectFrontLeft and
            // selectFrontRight become true here, then selectLeft and selectRight below, then
            // selectTotal, so image slots 2 and 4 turn red while 6 and 8 stay white.
            if (selectLeft) {
                selectRearLeft = true;
            }
            if (selectFront) {
                selectFrontLeft = true;
            }
            if (selectRight) {
                selectRearRight = true;
            }
            if (selectFront) {
                selectFrontRight = true;
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectFrontLeft) {
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectFrontRight) {
                        dirtyFlags |= 0x8000000000000L;
                } else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        // Second step: the front corner flags widen into the side flags, and rear-left widens into
        // rear. For select = 21, the selectRearLeft set above makes selectRear true here, which
        // later lights slot 6.
        if ((dirtyFlags & 0x30000400L) != 0) {
            if (selectFrontLeft) {
                selectLeft = true;
            }
            if (selectFrontRight) {
                selectRight = true;
            }
            // Captured before selectRear absorbs selectRearLeft, so rear-left (31) lights slot 6
            // but never slot 8.
            selectRearRightOrRear = selectRearRight || selectRear;
            if (selectRearLeft) {
                selectRear = true;
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectRight) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectRearRightOrRear) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // The three base flags read selectTotal before selectLeft is folded into it, so a
        // left-side code reaches slot 2 only through selectFlRr below and not slots 4 or 8. A real
        // total (51) still feeds all three bases.
        if ((dirtyFlags & 0x30000400L) != 0) {
            marker8Base = selectRearRightOrRear || selectTotal;
            marker4Base = selectRight || selectTotal;
            marker6Base = selectRear || selectTotal;
            if (selectLeft) {
                selectTotal = true;
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(marker8Base) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(marker4Base) {
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Outcome by code: slot 2 is red for 1, 11, 21, 51 and 62; slot 4 for 1, 12, 22, 51 and
        // 61; slot 6 for 21, 31, 41, 51 and 61; slot 8 for 22, 32, 41, 51 and 62. Any other code
        // leaves all four white.
        if ((dirtyFlags & 0x30000400L) != 0) {
            // marker4 and marker8 are fixed before selectFlRr and selectFrRl are widened, so the
            // widened values affect only slots 2 and 6. For 61, selectFrRl lights slot 4 here and
            // keeps slot 6 red.
            boolean marker4 = marker4Base || selectFrRl;
            boolean marker8 = marker8Base || selectFlRr;
            if (selectTotal) {
                selectFlRr = true;
            }
            if (marker6Base) {
                selectFrRl = true;
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(marker4) {
                        dirtyFlags |= 0x800000000000000L;
                } else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if((dirtyFlags & 0x30000400L) != 0) {
                if(selectFlRr) {
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // Each drawable is loaded with its own image's context, choosing shape_main_red or
            // shape_main_white.
            mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(),
                    marker4 ? R.drawable.shape_main_red : R.drawable.shape_main_white);
            mboundView8Background = AppCompatResources.getDrawable(mboundView8.getContext(),
                    marker8 ? R.drawable.shape_main_red : R.drawable.shape_main_white);
            mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(),
                    selectFlRr ? R.drawable.shape_main_red : R.drawable.shape_main_white);
            mboundView6Background = AppCompatResources.getDrawable(mboundView6.getContext(),
                    selectFrRl ? R.drawable.shape_main_red : R.drawable.shape_main_white);
        }
        // Listeners are attached only on a full rebind, not when the view model changes, because
        // each click reads mViewModel when it happens. Pairs: front gets id 1, front-left 2,
        // front-right 3, left 4, right 5, rear-left 6, rear-right 7, rear 8, total 9, FrRl 10 and
        // FlRr 11.
        if ((dirtyFlags & 0x20000000L) != 0) {
                this.layFlRr.getRoot().setOnClickListener(mCallback19);
                this.layFrRl.getRoot().setOnClickListener(mCallback18);
                this.layFrontLeftWeight.getRoot().setOnClickListener(mCallback10);
                this.layFrontRightWeight.getRoot().setOnClickListener(mCallback11);
                this.layFrontWeight.getRoot().setOnClickListener(mCallback9);
                this.layLeftWeight.getRoot().setOnClickListener(mCallback12);
                this.layRearLeftWeight.getRoot().setOnClickListener(mCallback14);
                this.layRearRightWeight.getRoot().setOnClickListener(mCallback15);
                this.layRearWeight.getRoot().setOnClickListener(mCallback16);
                this.layRightWeight.getRoot().setOnClickListener(mCallback13);
                this.layTotalWeight.getRoot().setOnClickListener(mCallback17);
        }
        // Each setData call uses the same mask as its read, so a child gets new data only when its
        // property changed, the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x30080000L) != 0) {
                this.layFlRr.setData(viewModelFlRrWeight);
        }
        // All eleven item colours and the four marker drawables are applied together whenever
        // select, the view model or a full rebind is pending, so the highlight is never half
        // updated.
        if ((dirtyFlags & 0x30000400L) != 0) {
                this.layFlRr.setRes(layFlRrColor);
                this.layFrRl.setRes(layFrRlColor);
                this.layFrontLeftWeight.setRes(layFrontLeftWeightColor);
                this.layFrontRightWeight.setRes(layFrontRightWeightColor);
                this.layFrontWeight.setRes(layFrontWeightColor);
                this.layLeftWeight.setRes(layLeftWeightColor);
                this.layRearLeftWeight.setRes(layRearLeftWeightColor);
                this.layRearRightWeight.setRes(layRearRightWeightColor);
                this.layRearWeight.setRes(layRearWeightColor);
                this.layRightWeight.setRes(layRightWeightColor);
                this.layTotalWeight.setRes(layTotalWeightColor);
                ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
                ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
                ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
                ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {
                this.layFrRl.setData(viewModelFrRlWeight);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
                this.layFrontLeftWeight.setData(viewModelFrontLeftWeight);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
                this.layFrontRightWeight.setData(viewModelFrontRightWeight);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
                this.layFrontWeight.setData(viewModelFrontWeight);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
                this.layLeftWeight.setData(viewModelLeftWeight);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
                this.layRearLeftWeight.setData(viewModelRearLeftWeight);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
                this.layRearRightWeight.setData(viewModelRearRightWeight);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {
                this.layRearWeight.setData(viewModelRearWeight);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
                this.layRightWeight.setData(viewModelRightWeight);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
                this.layTotalWeight.setData(viewModelTotalWeight);
        }
        // Binds the tare command to button slot 14 through the library click adapter and gives the
        // toolbar its view model; both are null when no view model is set.
        if ((dirtyFlags & 0x30000000L) != 0) {
                ViewAdapter.onClickCommand(this.mboundView14, viewModelTareClick);
                this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Slots 3, 5, 7 and 9 receive the raw ints of frontLeftColor, frontRightColor,
        // rearLeftColor and rearRightColor through the library adapter, each under its own mask.
        if ((dirtyFlags & 0x30040000L) != 0) {
                ViewAdapter.setBackground(this.mboundView3, viewModelFrontLeftColorGet);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
                ViewAdapter.setBackground(this.mboundView5, viewModelFrontRightColorGet);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
                ViewAdapter.setBackground(this.mboundView7, viewModelRearLeftColorGet);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {
                ViewAdapter.setBackground(this.mboundView9, viewModelRearRightColorGet);
        }
        // Each included binding runs its pending work only after its data and colour were set
        // above, so it applies them in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layFrontWeight);
        executeBindingsOn(layFrontLeftWeight);
        executeBindingsOn(layFrontRightWeight);
        executeBindingsOn(layLeftWeight);
        executeBindingsOn(layRightWeight);
        executeBindingsOn(layRearLeftWeight);
        executeBindingsOn(layRearRightWeight);
        executeBindingsOn(layRearWeight);
        executeBindingsOn(layTotalWeight);
        executeBindingsOn(layFrRl);
        executeBindingsOn(layFlRr);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the listener id to an item code: 1→1, 2→11, 3→12, 4→21, 5→22, 6→31, 7→32, 8→41,
        // 9→51, 10→61 and 11→62. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null test and the call use the same local copy of mViewModel, and with no
                // view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(1);
                }
                break;
            }
            // The right item's listener (id 5) sends 22.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(22);
                }
                break;
            }
            // The rear-left item's listener (id 6) sends 31.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(31);
                }
                break;
            }
            // The rear-right item's listener (id 7) sends 32.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(32);
                }
                break;
            }
            // The rear item's listener (id 8) sends 41.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(41);
                }
                break;
            }
            // The total item's listener (id 9) sends 51.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(51);
                }
                break;
            }
            // The FrRl item's listener (id 10) sends 61.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(61);
                }
                break;
            }
            // The FlRr item's listener (id 11) sends 62.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(62);
                }
                break;
            }
            // The front-left item's listener (id 2) sends 11.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(11);
                }
                break;
            }
            // The front-right item's listener (id 3) sends 12.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(12);
                }
                break;
            }
            // The left item's listener (id 4) sends 21.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.weigh.model.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clcik(21);
                }
                break;
            }
        }
    }
}

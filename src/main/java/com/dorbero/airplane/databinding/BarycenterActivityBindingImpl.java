/*
 * Binds the barycenter screen's views to a BarycenterViewModel and an isShowMenu flag, and sends
 * the screen's clicks back to that ViewModel. The constructor takes the laid-out views from a
 * 60-slot array, creates seven click callbacks and then marks everything dirty. Setters and
 * observable change handlers OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the ViewModel values whose bits are set,
 * re-registers their observables and writes the results into the views. The included keyboard
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.generated.callback.OnClickListener;
import com.dorbero.airplane.model.barycenter.BarycenterViewModel;
import com.lorririx.library.binding.text.ViewAdapter;

/**
 * Each OnClickListener built here carries a small source id and calls back into
 * _internalCallbackOnClick, which turns that id into a ViewModel action.
 */
public class BarycenterActivityBindingImpl extends BarycenterActivityBinding implements OnClickListener.Listener {

    /**
     * Slot 42 of the binding array holds an include of layout_keyboard, and its own binding lands
     * in slot 43.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 44–59, so views that have an id but no bound expression, such as the
     * toolbar and nav icons, still reach the superclass constructor through the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size must match the 60 passed to mapBindings, because slots up to 59 are used.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(42, new String[]{"layout_keyboard"}, new int[]{43}, new int[]{R.layout.layout_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 44);
        sViewsWithIds.put(R.id.lay_nav1, 45);
        sViewsWithIds.put(R.id.lay_nav2, 46);
        sViewsWithIds.put(R.id.lay_nav3, 47);
        sViewsWithIds.put(R.id.lay_nav4, 48);
        sViewsWithIds.put(R.id.iv_left, 49);
        sViewsWithIds.put(R.id.lay1, 50);
        sViewsWithIds.put(R.id.iv_right, 51);
        sViewsWithIds.put(R.id.iv_post_arrow, 52);
        sViewsWithIds.put(R.id.lay_post_arrow, 53);
        sViewsWithIds.put(R.id.iv_pre_right, 54);
        sViewsWithIds.put(R.id.iv_pre_left, 55);
        sViewsWithIds.put(R.id.iv_pre_arrow, 56);
        sViewsWithIds.put(R.id.lay_pre_arrow, 57);
        sViewsWithIds.put(R.id.iv_battery, 58);
        sViewsWithIds.put(R.id.lay_total, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown when the airplane's balance is 0, together with mboundView20; mboundView10, 28 and 33
     * above and below take addArrowVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shown when the balance is non-zero, together with mboundView21.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows the balance location, while mboundView15 and mboundView16 show core location and
     * front-to-rear, repeated in mboundView22 and mboundView23.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows cg, repeated in mboundView24.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Gets its background from arrowImg, shared with mboundView25.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    /**
     * Shows the airplane name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    /**
     * Shows hintWeight, repeated in mboundView34, while mboundView32 and mboundView35 show the
     * centre-of-gravity unit label.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * mboundView36 shows unit, and mboundView37 shows hint in hintColor.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * mboundView39 shows the total weight in the digital typeface, and mboundView40 shows its unit
     * label.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Visible only when isShowMenu is true, and a click on it calls typeClick(-1).
     */
    @NonNull
    private final android.view.View mboundView41;
    /**
     * Container of the included keyboard; its visibility comes from keyboardShow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    /**
     * Shows the gear text chosen from the undercart type.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Together with mboundView27 and mboundView30, takes subArrowVisible as its visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The seven click callbacks are created once in the constructor and attached only when the
     * full-rebind bit 0x40000 is set in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bits 0x1 to 0x8000 track the sixteen observed fields in the order of onFieldChange's ids, so
     * id n sets 1<<n and the keyboard's id 14 is 0x4000. 0x10000 is isShowMenu, 0x20000 the
     * ViewModel and 0x40000 a full rebind. executeBindings adds higher bits to its local copy to
     * record which branch of a condition it took. The field starts with every bit set, and the
     * constructor's invalidateAll resets it to 0x40000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 60-element array indexed by the slot numbers used in the
     * layout, sIncludes and sViewsWithIds; the private constructor then reads that array.
     */
    public BarycenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private BarycenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observables this binding can register, matching the local field ids
        // 0–15 handled in onFieldChange. The casts take slots fixed by the layout, so a slot
        // holding another view type would throw ClassCastException here.
        super(bindingComponent, root, 16
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[51]
                , (com.dorbero.airplane.databinding.LayoutKeyboardBinding) bindings[43]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.HorizontalScrollView) bindings[44]
        );
        // Tags are cleared once mapBindings has located each view, so the bound views carry no tag
        // afterwards.
        this.ivBack.setTag(null);
        setContainedBinding(this.keyboard);
        this.lay.setTag(null);
        this.layBattery.setTag(null);
        this.layHint.setTag(null);
        this.layHint2.setTag(null);
        this.layPost.setTag(null);
        this.layPre.setTag(null);
        this.layType1.setTag(null);
        this.layType2.setTag(null);
        this.layType3.setTag(null);
        this.layType4.setTag(null);
        // The mboundView fields are views used only by expressions in executeBindings and not
        // exposed by the superclass, so they are read from their slots here.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 6);
        mCallback37 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        // Id 1 is attached to ivBack and leads to finish().
        mCallback34 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings sees every view and callback field already
        // assigned; its 0x40000 bit makes every branch of executeBindings run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x40000 is part of every primary mask
            // executeBindings tests and so already covers the other bits.
            mDirtyFlags = 0x40000L;
        }
        // The included keyboard is invalidated too, so a full rebind refreshes it as well.
        keyboard.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own bits are checked under the same lock the setters use. The keyboard is
            // checked next because its pending work also runs inside this binding's
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the isShowMenu and viewModel ids; any other id returns false so
        // the caller can tell the variable does not belong to this layout. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.barycenter.BarycenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowMenu(@Nullable java.lang.Boolean IsShowMenu) {
        // Null is accepted; executeBindings unboxes it as false, which hides mboundView41.
        this.mIsShowMenu = IsShowMenu;
        synchronized (this) {
            // Bit 0x10000 feeds only the 0x50000 branch, so changing this flag re-evaluates just
            // the menu visibility.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isShowMenu);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.airplane.model.barycenter.BarycenterViewModel ViewModel) {
        // Replacing the ViewModel sets bit 0x20000, which is part of every ViewModel mask
        // (0x6xxxx). All its values are then re-read and their observables re-registered against
        // the new instance, and a null ViewModel resets them to their defaults.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the keyboard so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Each case casts
        // the object to the type registered under that id, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAddArrowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelHintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelWeightUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelArrowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelKeyboardShow((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 7:
                return onChangeViewModelArrowImg((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 9:
                return onChangeViewModelCg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelSubArrowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelCgKg((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelAllWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeKeyboard((com.dorbero.airplane.databinding.LayoutKeyboardBinding) object, fieldId);
            case 15:
                return onChangeViewModelHintWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Each handler reacts only to BR._all, meaning the whole observable changed; a specific
        // property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddArrowVisible(androidx.databinding.ObservableInt ViewModelAddArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintColor(androidx.databinding.ObservableInt ViewModelHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeightUnit(androidx.databinding.ObservableInt ViewModelWeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrowVisible(androidx.databinding.ObservableInt ViewModelArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyboardShow(androidx.databinding.ObservableInt ViewModelKeyboardShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrowImg(androidx.databinding.ObservableInt ViewModelArrowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        // The AirModel held in the field is observed itself under id 8, so its BR._all
        // notification refreshes the airplane texts and visibilities through bit 0x100 without the
        // ObservableField being replaced.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCg(androidx.databinding.ObservableField<java.lang.String> ViewModelCg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubArrowVisible(androidx.databinding.ObservableInt ViewModelSubArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCgKg(androidx.databinding.ObservableInt ViewModelCgKg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelAllWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeyboard(com.dorbero.airplane.databinding.LayoutKeyboardBinding Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4000 is not part of mask 0x6bfff, so it starts no ViewModel reads in
                // executeBindings.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHintWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot mix two
        // ViewModels in one update.
        java.lang.Boolean IsShowMenu = mIsShowMenu;
        BarycenterViewModel viewModel = mViewModel;
        int isShowMenuVisibility = 0;
        // Runs when isShowMenu (0x10000) or a full rebind (0x40000) is pending.
        if ((dirtyFlags & 0x50000L) != 0)
        {
            // read isShowMenu
            boolean isShowMenu = ViewDataBinding.safeUnbox(IsShowMenu);
            // The extra bit only records the branch taken, and no later test in this pass reads
            // it.
            dirtyFlags |= isShowMenu ? 0x10000000000L : 0x8000000000L;
            // read isShowMenu ? VISIBLE : GONE
            isShowMenuVisibility = isShowMenu ? View.VISIBLE : View.GONE;
        }

        // Locals start at null, 0 or false. A value read only inside a skipped branch keeps its
        // default, and its view write is skipped too because it tests the same mask.
        java.lang.String hint = null;
        int viewModelAddArrowVisible = 0;
        int viewModelHintColor = 0;
        boolean weightUnitIsMetric = false;
        ObservableInt viewModelArrowVisible = null;
        int viewModelArrowVisibleValue = 0;
        int viewModelKeyboardShow = 0;
        java.lang.String airModelBalanceLocation = null;
        java.lang.String airModelName = null;
        java.lang.String airModelCoreLocation = null;
        java.lang.String airModelFront2Rear = null;
        java.lang.String gearText = null;
        int layPostVisibility = 0;
        int layPreVisibility = 0;
        boolean balanceIsZero = false;
        boolean balanceIsSet = false;
        int balanceZeroVisibility = 0;
        int balanceSetVisibility = 0;
        int viewModelArrowImg = 0;
        java.lang.String cg = null;
        int viewModelSubArrowVisible = 0;
        java.lang.String unit = null;
        ObservableField<java.lang.String> viewModelAllWeight = null;
        java.lang.String allWeight = null;
        java.lang.String hintWeight = null;

        // 0x6bfff covers the ViewModel bit, the full-rebind bit and every observed-field bit
        // except the keyboard's 0x4000, so a change to isShowMenu alone skips every ViewModel
        // read.
        if ((dirtyFlags & 0x6bfffL) != 0)
        {
            // Each block follows the same pattern: fetch the observable from the ViewModel (null
            // if there is none), register it under its local id so later changes reach
            // onFieldChange, then read its current value. Registering null drops the previous
            // listener for that id.
            if ((dirtyFlags & 0x60001L) != 0)
            {
                ObservableField<java.lang.String> viewModelHint = null;
                if (viewModel != null)
                {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null)
                {
                    // read viewModel.hint.get()
                    hint = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0)
            {
                ObservableInt viewModelAddArrowVisible1 = null;
                if (viewModel != null)
                {
                    // read viewModel.addArrowVisible
                    viewModelAddArrowVisible1 = viewModel.getAddArrowVisible();
                }
                updateRegistration(1, viewModelAddArrowVisible1);
                if (viewModelAddArrowVisible1 != null)
                {
                    // read viewModel.addArrowVisible.get()
                    viewModelAddArrowVisible = viewModelAddArrowVisible1.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0)
            {
                ObservableInt viewModelHintColor2 = null;
                if (viewModel != null)
                {
                    // read viewModel.hintColor
                    viewModelHintColor2 = viewModel.getHintColor();
                }
                updateRegistration(2, viewModelHintColor2);
                if (viewModelHintColor2 != null)
                {
                    // read viewModel.hintColor.get()
                    viewModelHintColor = viewModelHintColor2.get();
                }
            }
            // Entered for changes to weightUnit, cgKg or allWeight, because both unit labels
            // depend on the weight unit.
            if ((dirtyFlags & 0x62808L) != 0)
            {
                ObservableInt viewModelWeightUnit = null;
                if (viewModel != null)
                {
                    // read viewModel.weightUnit
                    viewModelWeightUnit = viewModel.getWeightUnit();
                }
                updateRegistration(3, viewModelWeightUnit);
                // read viewModel.weightUnit.get() == 0
                weightUnitIsMetric = viewModelWeightUnit == null || viewModelWeightUnit.get() == 0;
                if ((dirtyFlags & 0x62008L) != 0)
                {
                    // Bit 0x4000000 asks for the kg/g choice for the total weight below. 0x2000000
                    // skips that choice, and the label becomes "oz".
                    dirtyFlags |= weightUnitIsMetric ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x60808L) != 0)
                {
                    // Bit 0x10000000 asks for cgKg to be read below. Otherwise the
                    // centre-of-gravity label becomes "oz" and cgKg is not registered.
                    dirtyFlags |= weightUnitIsMetric ? 0x10000000L : 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x60010L) != 0)
            {
                if (viewModel != null)
                {
                    // read viewModel.arrowVisible
                    viewModelArrowVisible = viewModel.getArrowVisible();
                }
                updateRegistration(4, viewModelArrowVisible);
                if (viewModelArrowVisible != null)
                {
                    // read viewModel.arrowVisible.get()
                    viewModelArrowVisibleValue = viewModelArrowVisible.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0)
            {
                ObservableInt viewModelKeyboardShow1 = null;
                if (viewModel != null)
                {
                    // read viewModel.keyboardShow
                    viewModelKeyboardShow1 = viewModel.getKeyboardShow();
                }
                updateRegistration(5, viewModelKeyboardShow1);
                if (viewModelKeyboardShow1 != null)
                {
                    // read viewModel.keyboardShow.get()
                    viewModelKeyboardShow = viewModelKeyboardShow1.get();
                }
            }
            // Also runs on arrowVisible changes (0x10), because the hint layouts combine arrow
            // visibility with the balance value.
            if ((dirtyFlags & 0x60150L) != 0)
            {
                ObservableField<AirModel> viewModelAirModel = null;
                if (viewModel != null)
                {
                    // read viewModel.airModel
                    viewModelAirModel = viewModel.getAirModel();
                }
                // Both the ObservableField (id 6) and the AirModel it holds (id 8) are registered,
                // so either replacing the model or a change inside it triggers a rebind.
                updateRegistration(6, viewModelAirModel);
                AirModel airModel = null;
                if (viewModelAirModel != null)
                {
                    // read viewModel.airModel.get()
                    airModel = viewModelAirModel.get();
                }
                updateRegistration(8, airModel);

                // Texts and undercart visibilities are recomputed only when the model changed, not
                // for a change to arrowVisible alone.
                if ((dirtyFlags & 0x60140L) != 0)
                {
                    int airModelUndercartType = 0;
                    if (airModel != null)
                    {
                        airModelBalanceLocation = airModel.getBalanceLocation();
                        airModelName = airModel.getName();
                        airModelCoreLocation = airModel.getCoreLocation();
                        airModelUndercartType = airModel.getUndercartType();
                        airModelFront2Rear = airModel.getFront2Rear();
                    }
                    // A null airModel leaves the type at 0, which counts as no undercart. For
                    // example, type 0 shows layPre, hides layPost and picks first_three_gear,
                    // while any non-zero type such as 2 does the reverse and picks
                    // last_three_gear.
                    boolean hasUndercart = airModelUndercartType != 0;
                    dirtyFlags |= hasUndercart ? 0x40000000L : 0x20000000L;
                    dirtyFlags |= !hasUndercart ? 0x40001000000L : 0x20000800000L;
                    layPostVisibility = hasUndercart ? View.VISIBLE : View.GONE;
                    if (!hasUndercart)
                    {
                        // The strings come from mboundView5's resources, the same view that
                        // displays them.
                        gearText = mboundView5.getResources().getString(com.lorririx.library.R.string.first_three_gear);
                    }
                    else
                    {
                        gearText = mboundView5.getResources().getString(com.lorririx.library.R.string.last_three_gear);
                    }
                    layPreVisibility = !hasUndercart ? View.VISIBLE : View.GONE;
                }

                int airModelBalance = 0;
                if (airModel != null)
                {
                    // read viewModel.airModel.get().balance
                    airModelBalance = airModel.getBalance();
                }
                // Exactly one of these is true, and a null airModel gives balance 0, so
                // balanceIsZero holds.
                balanceIsZero = airModelBalance == 0;
                balanceIsSet = airModelBalance != 0;
                if ((dirtyFlags & 0x60140L) != 0)
                {
                    // Separate branch bits are kept for the model views (0x60140) and for the hint
                    // layouts (0x60150), since each consumer is gated by its own mask.
                    dirtyFlags |= balanceIsZero ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x60150L) != 0)
                {
                    dirtyFlags |= balanceIsZero ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x60140L) != 0)
                {
                    dirtyFlags |= balanceIsSet ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x60150L) != 0)
                {
                    dirtyFlags |= balanceIsSet ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x60140L) != 0)
                {
                    // mboundView12 and mboundView20 take the zero visibility, and mboundView13 and
                    // mboundView21 take the non-zero one. For example, balance 5 gives GONE for
                    // the first pair and VISIBLE for the second.
                    balanceZeroVisibility = balanceIsZero ? View.VISIBLE : View.GONE;
                    balanceSetVisibility = balanceIsSet ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x60080L) != 0)
            {
                ObservableInt viewModelArrowImg1 = null;
                if (viewModel != null)
                {
                    // read viewModel.arrowImg
                    viewModelArrowImg1 = viewModel.getArrowImg();
                }
                updateRegistration(7, viewModelArrowImg1);
                if (viewModelArrowImg1 != null)
                {
                    // read viewModel.arrowImg.get()
                    viewModelArrowImg = viewModelArrowImg1.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0)
            {
                ObservableField<java.lang.String> viewModelCg = null;
                if (viewModel != null)
                {
                    // read viewModel.cg
                    viewModelCg = viewModel.getCg();
                }
                updateRegistration(9, viewModelCg);
                if (viewModelCg != null)
                {
                    // read viewModel.cg.get()
                    cg = viewModelCg.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0)
            {
                ObservableInt viewModelSubArrowVisible2 = null;
                if (viewModel != null)
                {
                    // read viewModel.subArrowVisible
                    viewModelSubArrowVisible2 = viewModel.getSubArrowVisible();
                }
                updateRegistration(10, viewModelSubArrowVisible2);
                if (viewModelSubArrowVisible2 != null)
                {
                    // read viewModel.subArrowVisible.get()
                    viewModelSubArrowVisible = viewModelSubArrowVisible2.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0)
            {
                ObservableField<java.lang.String> viewModelUnit1 = null;
                if (viewModel != null)
                {
                    // read viewModel.unit
                    viewModelUnit1 = viewModel.getUnit();
                }
                updateRegistration(12, viewModelUnit1);
                if (viewModelUnit1 != null)
                {
                    // read viewModel.unit.get()
                    unit = viewModelUnit1.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0)
            {
                if (viewModel != null)
                {
                    // read viewModel.allWeight
                    viewModelAllWeight = viewModel.getAllWeight();
                }
                updateRegistration(13, viewModelAllWeight);
                if (viewModelAllWeight != null)
                {
                    // read viewModel.allWeight.get()
                    allWeight = viewModelAllWeight.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0)
            {
                ObservableField<java.lang.String> viewModelHintWeight = null;
                if (viewModel != null)
                {
                    // read viewModel.hintWeight
                    viewModelHintWeight = viewModel.getHintWeight();
                }
                updateRegistration(15, viewModelHintWeight);
                if (viewModelHintWeight != null)
                {
                    // read viewModel.hintWeight.get()
                    hintWeight = viewModelHintWeight.get();
                }
            }
        }

        // the hint layouts take the arrow visibility, so it is read again when they need it
        if ((dirtyFlags & 0x4400000000L) != 0)
        {
            // The same observable is registered under id 4 again, so it keeps a single listener.
            // With no ViewModel the fallback local is also null, which drops that registration.
            ObservableInt arrowVisible = viewModel != null ? viewModel.getArrowVisible() : viewModelArrowVisible;
            updateRegistration(4, arrowVisible);
            if (arrowVisible != null)
            {
                viewModelArrowVisibleValue = arrowVisible.get();
            }
        }

        java.lang.String cgKgUnit = null;
        // Entered only when the weight unit is 0 and the weight unit or cgKg changed. cgKg equal
        // to 1 gives "kg"; any other value, or a missing observable, gives "g".
        if ((dirtyFlags & 0x10000000L) != 0)
        {
            ObservableInt viewModelCgKg = null;
            if (viewModel != null)
            {
                // read viewModel.cgKg
                viewModelCgKg = viewModel.getCgKg();
            }
            updateRegistration(11, viewModelCgKg);
            // read viewModel.cgKg.get() == 1
            boolean cgKgEquals1 = viewModelCgKg != null && viewModelCgKg.get() == 1;
            dirtyFlags |= cgKgEquals1 ? 0x1000000000L : 0x800000000L;
            cgKgUnit = cgKgEquals1 ? "kg" : "g";
        }

        java.lang.String allWeightUnit = null;
        // Entered only when the weight unit is 0 and the unit or the total weight changed. The
        // total weight is fetched again because a change to weightUnit alone skips the allWeight
        // block above.
        if ((dirtyFlags & 0x4000000L) != 0)
        {
            if (viewModel != null)
            {
                // read viewModel.allWeight
                viewModelAllWeight = viewModel.getAllWeight();
            }
            updateRegistration(13, viewModelAllWeight);
            if (viewModelAllWeight != null)
            {
                allWeight = viewModelAllWeight.get();
            }
            // read viewModel.allWeight.get().contains(".")
            boolean allWeightHasDecimalPoint = false;
            if (allWeight != null)
            {
                // The unit follows the text: "12.5" contains a dot and gives "kg", "850" gives
                // "g", and a null text gives "g".
                allWeightHasDecimalPoint = allWeight.contains(".");
            }
            dirtyFlags |= allWeightHasDecimalPoint ? 0x100000L : 0x80000L;
            allWeightUnit = allWeightHasDecimalPoint ? "kg" : "g";
        }

        // When the weight unit is not 0, the label is "oz" whatever the text says. When neither
        // the unit nor the total weight changed, the label stays null and the view write below is
        // skipped.
        boolean allWeightUnitDirty = (dirtyFlags & 0x62008L) != 0;
        if (allWeightUnitDirty)
        {
            if (!weightUnitIsMetric)
            {
                allWeightUnit = "oz";
            }
        }
        else
        {
            allWeightUnit = null;
        }

        long cgUnitDirty = dirtyFlags & 0x60808L;
        // The same rule applies to the centre-of-gravity label: unit 0 uses the kg/g choice from
        // cgKg, any other unit gives "oz", and null means no update.
        java.lang.String cgUnit = cgUnitDirty != 0 ? (weightUnitIsMetric ? cgKgUnit : "oz") : null;

        long hintVisibilityDirty = dirtyFlags & 0x60150L;
        int layHint2Visibility = 0;
        int layHintVisibility = 0;
        if (hintVisibilityDirty != 0)
        {
            // The hint matching the current balance takes the ViewModel's arrow visibility, and
            // the other hint becomes INVISIBLE rather than GONE. For example, balance 0 with arrow
            // visibility VISIBLE shows layHint, while layHint2 keeps its space but is hidden.
            layHint2Visibility = balanceIsSet ? viewModelArrowVisibleValue : View.INVISIBLE;
            layHintVisibility = balanceIsZero ? viewModelArrowVisibleValue : View.INVISIBLE;
        }

        // Bit 0x40000 is set only through invalidateAll. Click listeners and the digital typeface
        // on the total-weight text are therefore applied on the first pass and after any later
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x40000L) != 0)
        {
            this.ivBack.setOnClickListener(mCallback34);
            this.layBattery.setOnClickListener(mCallback39);
            this.layType1.setOnClickListener(mCallback35);
            this.layType2.setOnClickListener(mCallback36);
            this.layType3.setOnClickListener(mCallback37);
            this.layType4.setOnClickListener(mCallback38);
            ViewAdapter.setTypeface(this.mboundView39, "font/ds-digital.ttf");
            this.mboundView41.setOnClickListener(mCallback40);
        }
        if (hintVisibilityDirty != 0)
        {
            this.layHint.setVisibility(layHintVisibility);
            this.layHint2.setVisibility(layHint2Visibility);
        }
        if ((dirtyFlags & 0x60140L) != 0)
        {
            this.layPost.setVisibility(layPostVisibility);
            this.layPre.setVisibility(layPreVisibility);
            this.mboundView12.setVisibility(balanceZeroVisibility);
            this.mboundView13.setVisibility(balanceSetVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, airModelBalanceLocation);
            TextViewBindingAdapter.setText(this.mboundView15, airModelCoreLocation);
            TextViewBindingAdapter.setText(this.mboundView16, airModelFront2Rear);
            this.mboundView20.setVisibility(balanceZeroVisibility);
            this.mboundView21.setVisibility(balanceSetVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, airModelCoreLocation);
            TextViewBindingAdapter.setText(this.mboundView23, airModelFront2Rear);
            TextViewBindingAdapter.setText(this.mboundView3, airModelName);
            TextViewBindingAdapter.setText(this.mboundView5, gearText);
        }
        if ((dirtyFlags & 0x60002L) != 0)
        {
            // One addArrowVisible value is passed straight to setVisibility on three containers,
            // so it is expected to be VISIBLE, INVISIBLE or GONE.
            this.mboundView10.setVisibility(viewModelAddArrowVisible);
            this.mboundView28.setVisibility(viewModelAddArrowVisible);
            this.mboundView33.setVisibility(viewModelAddArrowVisible);
        }
        if ((dirtyFlags & 0x60200L) != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView17, cg);
            TextViewBindingAdapter.setText(this.mboundView24, cg);
        }
        if ((dirtyFlags & 0x60080L) != 0)
        {
            // The same arrowImg value goes to both arrow images through the library's view
            // ViewAdapter.
            com.lorririx.library.binding.view.ViewAdapter.setBackground(this.mboundView18, viewModelArrowImg);
            com.lorririx.library.binding.view.ViewAdapter.setBackground(this.mboundView25, viewModelArrowImg);
        }
        if ((dirtyFlags & 0x60400L) != 0)
        {
            this.mboundView27.setVisibility(viewModelSubArrowVisible);
            this.mboundView30.setVisibility(viewModelSubArrowVisible);
            this.mboundView9.setVisibility(viewModelSubArrowVisible);
        }
        if ((dirtyFlags & 0x60010L) != 0)
        {
            // Uses the latest read of the arrowVisible observable, whether from its own block or
            // from the hint re-read above.
            this.mboundView29.setVisibility(viewModelArrowVisibleValue);
        }
        if ((dirtyFlags & 0x68000L) != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView31, hintWeight);
            TextViewBindingAdapter.setText(this.mboundView34, hintWeight);
        }
        if (cgUnitDirty != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView32, cgUnit);
            TextViewBindingAdapter.setText(this.mboundView35, cgUnit);
        }
        if ((dirtyFlags & 0x61000L) != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView36, unit);
        }
        if ((dirtyFlags & 0x60001L) != 0)
        {
            // Text and colour of mboundView37 are written under separate bits, so a colour change
            // does not rewrite the text.
            TextViewBindingAdapter.setText(this.mboundView37, hint);
        }
        if ((dirtyFlags & 0x60004L) != 0)
        {
            ViewAdapter.setTextColor(this.mboundView37, viewModelHintColor);
        }
        if ((dirtyFlags & 0x62000L) != 0)
        {
            // mboundView39 gets the raw total-weight text, while its unit label is written to
            // mboundView40 on its own bit.
            TextViewBindingAdapter.setText(this.mboundView39, allWeight);
        }
        if (allWeightUnitDirty)
        {
            TextViewBindingAdapter.setText(this.mboundView40, allWeightUnit);
        }
        if ((dirtyFlags & 0x50000L) != 0)
        {
            // mboundView41 is both the menu view and the source of callback 7, so hiding it also
            // takes that click away.
            this.mboundView41.setVisibility(isShowMenuVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0)
        {
            // keyboardShow goes straight to setVisibility on the container that includes the
            // keyboard layout in slot 42.
            this.mboundView42.setVisibility(viewModelKeyboardShow);
        }
        // Runs the included keyboard's own pending bindings after this layout's views are updated.
        executeBindingsOn(keyboard);
    }

    /**
     * Called by the OnClickListener instances with the id given at construction. The ViewModel is
     * read at click time, so one set after binding is used, and a click with no ViewModel does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch (sourceId) {
            case 1: {
                com.dorbero.airplane.model.barycenter.BarycenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
            // Ids 2–5 come from layType1–layType4 and pass 0–3, so each view's position becomes
            // the typeClick argument.
            case 2: {
                com.dorbero.airplane.model.barycenter.BarycenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.typeClick(0);
                }
                break;
            }
            case 3: {
                com.dorbero.airplane.model.barycenter.BarycenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.typeClick(1);
                }
                break;
            }
            case 4: {
                com.dorbero.airplane.model.barycenter.BarycenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.typeClick(2);
                }
                break;
            }
            case 5: {
                com.dorbero.airplane.model.barycenter.BarycenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.typeClick(3);
                }
                break;
            }
            // layBattery passes 4 to typeClick.
            case 6: {
                com.dorbero.airplane.model.barycenter.BarycenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.typeClick(4);
                }
                break;
            }
            // The menu view mboundView41 passes -1 to typeClick.
            case 7: {
                com.dorbero.airplane.model.barycenter.BarycenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.typeClick(-1);
                }
                break;
            }
        }
    }
}

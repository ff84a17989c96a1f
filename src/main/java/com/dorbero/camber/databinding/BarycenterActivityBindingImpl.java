/*
 * Binds a barycenter screen layout to a BarycenterViewModel and an isShowMenu flag. It finds the
 * layout's views once, watches sixteen observable sources and pushes their values into the views.
 * Setter calls and observable changes only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, reads only the values whose bits are set and writes only
 * the matching views, deriving some visibilities and a g/kg/oz unit along the way. Clicks on seven
 * views come back through _internalCallbackOnClick to the view model, and an included keyboard
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.camber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;
import com.dorbero.camber.bean.AirModel;
import com.dorbero.camber.generated.callback.OnClickListener;
import com.dorbero.camber.model.barycenter.BarycenterViewModel;
import com.lorririx.library.binding.text.ViewAdapter;

/**
 * The low bits of the dirty mask stand for observable ids 0 to 15 in onFieldChange order (0x1 up
 * to 0x8000), then 0x10000 for isShowMenu, 0x20000 for viewModel and 0x40000 for a full refresh.
 * Higher bits are only OR-ed in inside executeBindings to record which branch a derived value
 * took.
 */
public class BarycenterActivityBindingImpl extends BarycenterActivityBinding implements OnClickListener.Listener {

    /**
     * The view at slot 42 holds the single include, whose binding is placed in slot 43 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps sixteen view ids to bindings slots 44 to 59 so mapBindings can put those views in fixed
     * places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 60 matches the bindings array size that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(42, 
            new String[] {"c_layout_keyboard"},
            new int[] {43},
            new int[] {R.layout.c_layout_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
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
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.view.View mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with just
     * 0x40000; every later read and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the views under root into a 60-slot array, guided by sIncludes and
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public BarycenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private BarycenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids, matching cases 0 to 15 in onFieldChange; the
        // remaining arguments hand views from fixed slots to the base class, e.g. slot 0 is the
        // root RelativeLayout and slot 43 the keyboard binding.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[51]
            , (com.dorbero.camber.databinding.LayoutKeyboardBinding) bindings[43]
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
        // Each bound view's tag is cleared once mapBindings has placed it.
        this.ivBack.setTag(null);
        // Links the included keyboard binding to this binding as its container.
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
        // Bound views without a base-class field are kept here, taken from the slot matching their
        // name's number.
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
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dorbero.camber.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.dorbero.camber.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dorbero.camber.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dorbero.camber.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dorbero.camber.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dorbero.camber.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dorbero.camber.generated.callback.OnClickListener(this, 6);
        // Schedules the first full bind; without it no view would get values until some observable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not OR-ed, with 0x40000; that bit is inside every group
                // mask in executeBindings, so the next pass re-reads and rewrites everything,
                // including the one-time listener and typeface setup.
                mDirtyFlags = 0x40000L;
        }
        // The keyboard binding keeps its own flags, so it has to be invalidated on its own.
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit here is set or the included keyboard binding has
            // pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching setter and returns false for any other
        // id; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.camber.model.barycenter.BarycenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowMenu(@Nullable java.lang.Boolean IsShowMenu) {
        // Only the menu view mboundView39 depends on this flag (mask 0x50000); null counts as
        // false and hides it.
        this.mIsShowMenu = IsShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isShowMenu);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorbero.camber.model.barycenter.BarycenterViewModel ViewModel) {
        // Bit 0x20000 is part of every view-model mask, so all dependent views are recomputed and
        // each observable registration moves to the new model's fields; with null every read falls
        // back to null text or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included keyboard binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a source was registered under via updateRegistration; a true
        // result makes the base class schedule a rebind, while an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddArrowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelWeightUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelArrowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelKeyboardShow((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.camber.bean.AirModel>) object, fieldId);
            case 7 :
                return onChangeViewModelArrowImg((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelAirModelGet((com.dorbero.camber.bean.AirModel) object, fieldId);
            case 9 :
                return onChangeViewModelCg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubArrowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCgKg((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAllWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeKeyboard((com.dorbero.camber.databinding.LayoutKeyboardBinding) object, fieldId);
            case 15 :
                return onChangeViewModelHintWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Reacts only to BR._all, the whole-object change that ObservableField and ObservableInt
        // report on set; any other fieldId returns false and marks nothing. The handlers below
        // work the same way, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddArrowVisible(androidx.databinding.ObservableInt ViewModelAddArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintColor(androidx.databinding.ObservableInt ViewModelHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightUnit(androidx.databinding.ObservableInt ViewModelWeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowVisible(androidx.databinding.ObservableInt ViewModelArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardShow(androidx.databinding.ObservableInt ViewModelKeyboardShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.camber.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowImg(androidx.databinding.ObservableInt ViewModelArrowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(com.dorbero.camber.bean.AirModel ViewModelAirModelGet, int fieldId) {
        // The AirModel value itself is registered under id 8, so only its whole-object
        // notifications set 0x100; changes reported for a single property of it mark nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCg(androidx.databinding.ObservableField<java.lang.String> ViewModelCg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubArrowVisible(androidx.databinding.ObservableInt ViewModelSubArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCgKg(androidx.databinding.ObservableInt ViewModelCgKg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelAllWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboard(com.dorbero.camber.databinding.LayoutKeyboardBinding Keyboard, int fieldId) {
        // Bit 0x4000 is left out of the view-model block mask 0x6bfff, so a keyboard-only change
        // leads to a pass that mainly runs the keyboard's own bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHintWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass reads dirty groups first, derives secondary values, then writes views group by
        // group and runs the keyboard binding last.
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during the pass sets
        // new bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowMenu = mIsShowMenu;
        BarycenterViewModel viewModel = mViewModel;
        // 0x50000 is isShowMenu plus full refresh, so swapping the view model alone does not touch
        // the menu visibility.
        long isShowMenuDirty = dirtyFlags & 0x50000L;
        int isShowMenuVisibility = 0;
        if (isShowMenuDirty != 0) {
            boolean showMenu = ViewDataBinding.safeUnbox(isShowMenu);
            if (isShowMenuDirty != 0) {
                // Only records the branch taken; no later test in this pass reads these two bits.
                dirtyFlags |= showMenu ? 0x10000000000L : 0x8000000000L;
            }
            isShowMenuVisibility = showMenu ? View.VISIBLE : View.GONE;
        }
        // Defaults used when the view model or a field is null: null text and 0 for ints, and 0 as
        // a visibility equals View.VISIBLE.
        String viewModelHintValue = null;
        int addArrowVisibility = 0;
        int hintColor = 0;
        boolean weightUnitIsZero = false;
        ObservableInt viewModelArrowVisible = null;
        int arrowVisibility = 0;
        int keyboardVisibility = 0;
        String balanceLocation = null;
        String name = null;
        String coreLocation = null;
        String front2Rear = null;
        String gearText = null;
        int layPostVisibility = 0;
        int layPreVisibility = 0;
        boolean balanceIsZero = false;
        boolean balanceIsNonZero = false;
        int balanceZeroVisibility = 0;
        int balanceNonZeroVisibility = 0;
        int arrowImg = 0;
        String cg = null;
        int subArrowVisibility = 0;
        String unit = null;
        ObservableField<String> viewModelAllWeight = null;
        String allWeight = null;
        String hintWeight = null;

        // 0x6bfff covers the view-model and full-refresh bits and ids 0 to 13 and 15, but not
        // keyboard (0x4000) or isShowMenu (0x10000), so passes caused only by those skip every
        // view-model read.
        if ((dirtyFlags & 0x6bfffL) != 0) {
            // Every group mask includes 0x60000, so a new view model or a full refresh re-reads
            // all fields, while an observable change re-reads only its own group.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                // Moves the id 0 listener onto the current model's field and off any earlier one;
                // each updateRegistration below does the same for its id.
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintValue = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableInt viewModelAddArrowVisible = null;
                if (viewModel != null) {
                    viewModelAddArrowVisible = viewModel.getAddArrowVisible();
                }
                updateRegistration(1, viewModelAddArrowVisible);
                if (viewModelAddArrowVisible != null) {
                    addArrowVisibility = viewModelAddArrowVisible.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableInt viewModelHintColor = null;
                if (viewModel != null) {
                    viewModelHintColor = viewModel.getHintColor();
                }
                updateRegistration(2, viewModelHintColor);
                if (viewModelHintColor != null) {
                    hintColor = viewModelHintColor.get();
                }
            }
            // 0x62808 re-reads the weight unit when it, cgKg (0x800) or allWeight (0x2000)
            // changes, because both unit texts below are derived from it.
            if ((dirtyFlags & 0x62808L) != 0) {
                ObservableInt viewModelWeightUnit = null;
                if (viewModel != null) {
                    viewModelWeightUnit = viewModel.getWeightUnit();
                }
                updateRegistration(3, viewModelWeightUnit);
                // A missing weight-unit field counts as 0. Bits 0x4000000 and 0x10000000 are set
                // only when the unit is 0, which turns on the kg/g computations further down; any
                // other unit skips them because the text becomes "oz".
                weightUnitIsZero = (viewModelWeightUnit != null ? viewModelWeightUnit.get() : 0) == 0;
                if ((dirtyFlags & 0x62008L) != 0) {
                    dirtyFlags |= weightUnitIsZero ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x60808L) != 0) {
                    dirtyFlags |= weightUnitIsZero ? 0x10000000L : 0x8000000L;
                }
            }
            // Kept in an outer variable because the balance-based reread below falls back on it.
            if ((dirtyFlags & 0x60010L) != 0) {
                if (viewModel != null) {
                    viewModelArrowVisible = viewModel.getArrowVisible();
                }
                updateRegistration(4, viewModelArrowVisible);
                if (viewModelArrowVisible != null) {
                    arrowVisibility = viewModelArrowVisible.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableInt viewModelKeyboardShow = null;
                if (viewModel != null) {
                    viewModelKeyboardShow = viewModel.getKeyboardShow();
                }
                updateRegistration(5, viewModelKeyboardShow);
                if (viewModelKeyboardShow != null) {
                    keyboardVisibility = viewModelKeyboardShow.get();
                }
            }
            // 0x60150 includes arrow-visible (0x10) as well as both AirModel bits, since the hint
            // layouts combine balance with arrowVisibility and need balance recomputed when either
            // changes.
            if ((dirtyFlags & 0x60150L) != 0) {
                ObservableField<AirModel> viewModelAirModel = null;
                if (viewModel != null) {
                    viewModelAirModel = viewModel.getAirModel();
                }
                // The field is watched under id 6 and the AirModel inside it under id 8, so both
                // replacing the model and a whole-object change on it trigger a rebind.
                updateRegistration(6, viewModelAirModel);
                AirModel airModel = null;
                if (viewModelAirModel != null) {
                    airModel = viewModelAirModel.get();
                }
                updateRegistration(8, airModel);
                // Name, locations and undercart-based values are only recomputed for AirModel
                // changes (0x60140), not for an arrow-visibility change.
                long airModelDirty = dirtyFlags & 0x60140L;
                if (airModelDirty != 0) {
                    int undercartType = 0;
                    if (airModel != null) {
                        balanceLocation = airModel.getBalanceLocation();
                        name = airModel.getName();
                        coreLocation = airModel.getCoreLocation();
                        undercartType = airModel.getUndercartType();
                        front2Rear = airModel.getFront2Rear();
                    }
                    // A null AirModel gives undercart type 0. Example: type 0 shows layPre, hides
                    // layPost and uses R.string.first_three_gear; type 2 shows layPost, hides
                    // layPre and uses R.string.last_three_gear, read through mboundView5's
                    // resources.
                    boolean undercartTypeNonZero = undercartType != 0;
                    boolean undercartTypeZero = undercartType == 0;
                    if (airModelDirty != 0) {
                        dirtyFlags |= undercartTypeNonZero ? 0x40000000L : 0x20000000L;
                    }
                    if ((dirtyFlags & 0x60140L) != 0) {
                        if (undercartTypeZero) {
                            dirtyFlags |= 0x1000000L | 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x800000L | 0x20000000000L;
                        }
                    }
                    layPostVisibility = undercartTypeNonZero ? View.VISIBLE : View.GONE;
                    if (undercartTypeZero) {
                        gearText = mboundView5.getResources().getString(R.string.first_three_gear);
                    } else {
                        gearText = mboundView5.getResources().getString(R.string.last_three_gear);
                    }
                    layPreVisibility = undercartTypeZero ? View.VISIBLE : View.GONE;
                }
                // A null AirModel gives balance 0. The two booleans are always opposite, so
                // exactly one of 0x400000000 and 0x4000000000 is set here, and either one makes
                // the arrow-visibility reread below run.
                int balance = 0;
                if (airModel != null) {
                    balance = airModel.getBalance();
                }
                balanceIsZero = balance == 0;
                balanceIsNonZero = balance != 0;
                if ((dirtyFlags & 0x60140L) != 0) {
                    dirtyFlags |= balanceIsZero ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x60150L) != 0) {
                    dirtyFlags |= balanceIsZero ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x60140L) != 0) {
                    dirtyFlags |= balanceIsNonZero ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x60150L) != 0) {
                    dirtyFlags |= balanceIsNonZero ? 0x4000000000L : 0x2000000000L;
                }
                // Example: balance 0 shows mboundView12 and mboundView20 and hides 13 and 21 with
                // GONE; any other balance, negative included, does the reverse.
                if ((dirtyFlags & 0x60140L) != 0) {
                    balanceZeroVisibility = balanceIsZero ? View.VISIBLE : View.GONE;
                    balanceNonZeroVisibility = balanceIsNonZero ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableInt viewModelArrowImg = null;
                if (viewModel != null) {
                    viewModelArrowImg = viewModel.getArrowImg();
                }
                updateRegistration(7, viewModelArrowImg);
                if (viewModelArrowImg != null) {
                    arrowImg = viewModelArrowImg.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<String> viewModelCg = null;
                if (viewModel != null) {
                    viewModelCg = viewModel.getCg();
                }
                updateRegistration(9, viewModelCg);
                if (viewModelCg != null) {
                    cg = viewModelCg.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableInt viewModelSubArrowVisible = null;
                if (viewModel != null) {
                    viewModelSubArrowVisible = viewModel.getSubArrowVisible();
                }
                updateRegistration(10, viewModelSubArrowVisible);
                if (viewModelSubArrowVisible != null) {
                    subArrowVisibility = viewModelSubArrowVisible.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<String> viewModelUnit = null;
                if (viewModel != null) {
                    viewModelUnit = viewModel.getUnit();
                }
                updateRegistration(12, viewModelUnit);
                if (viewModelUnit != null) {
                    unit = viewModelUnit.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                if (viewModel != null) {
                    viewModelAllWeight = viewModel.getAllWeight();
                }
                updateRegistration(13, viewModelAllWeight);
                if (viewModelAllWeight != null) {
                    allWeight = viewModelAllWeight.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<String> viewModelHintWeight = null;
                if (viewModel != null) {
                    viewModelHintWeight = viewModel.getHintWeight();
                }
                updateRegistration(15, viewModelHintWeight);
                if (viewModelHintWeight != null) {
                    hintWeight = viewModelHintWeight.get();
                }
            }
        }
        // Runs whenever the AirModel group ran, since one balance bit is always set there;
        // arrowVisible is read again so the hint layouts get a current value even when 0x10 itself
        // was clean. With a null view model it falls back to the outer variable, which is then
        // null too.
        if ((dirtyFlags & 0x4400000000L) != 0) {
            ObservableInt arrowVisibleField = viewModel != null ? viewModel.getArrowVisible() : viewModelArrowVisible;
            updateRegistration(4, arrowVisibleField);
            if (arrowVisibleField != null) {
                arrowVisibility = arrowVisibleField.get();
            }
        }
        // Only set when the weight unit is 0. A cgKg value of exactly 1 gives "kg"; 0, any other
        // number or a missing field gives "g".
        long cgKgDirty = dirtyFlags & 0x10000000L;
        String cgKgUnit = null;
        if (cgKgDirty != 0) {
            ObservableInt viewModelCgKg = null;
            if (viewModel != null) {
                viewModelCgKg = viewModel.getCgKg();
            }
            updateRegistration(11, viewModelCgKg);
            boolean cgKgIsOne = (viewModelCgKg != null ? viewModelCgKg.get() : 0) == 1;
            if (cgKgDirty != 0) {
                dirtyFlags |= cgKgIsOne ? 0x1000000000L : 0x800000000L;
            }
            cgKgUnit = cgKgIsOne ? "kg" : "g";
        }
        // Only set when the weight unit is 0. allWeight is read again here because its first read
        // runs only for mask 0x62000, which a change of weight unit alone does not meet.
        long totalWeightDotDirty = dirtyFlags & 0x4000000L;
        String totalWeightUnit = null;
        if (totalWeightDotDirty != 0) {
            if (viewModel != null) {
                viewModelAllWeight = viewModel.getAllWeight();
            }
            updateRegistration(13, viewModelAllWeight);
            if (viewModelAllWeight != null) {
                allWeight = viewModelAllWeight.get();
            }
            boolean containsDot = false;
            if (allWeight != null) {
                containsDot = allWeight.contains(".");
            }
            if (totalWeightDotDirty != 0) {
                dirtyFlags |= containsDot ? 0x100000L : 0x80000L;
            }
            // a decimal total weight is shown in kilograms, an integer one in grams
            totalWeightUnit = containsDot ? "kg" : "g";
        }
        // Together with the branch above, weight unit 0 with total "12.5" gives "kg", unit 0 with
        // "125" or a null total gives "g", and unit 1 gives "oz" for any total. The null set when
        // clean is never written, since the setText below uses the same test.
        boolean totalWeightUnitDirty = (dirtyFlags & 0x62008L) != 0;
        if (totalWeightUnitDirty) {
            // any weight unit other than 0 means ounces
            if (!weightUnitIsZero) {
                totalWeightUnit = "oz";
            }
        } else {
            totalWeightUnit = null;
        }
        long hintUnitDirty = dirtyFlags & 0x60808L;
        // Example: unit 0 with cgKg 1 gives "kg", unit 0 with cgKg 0 gives "g", any other unit
        // gives "oz"; one text goes to both mboundView32 and mboundView35.
        String hintUnit = hintUnitDirty != 0 ? (weightUnitIsZero ? cgKgUnit : "oz") : null;
        long hintVisibilityDirty = dirtyFlags & 0x60150L;
        int layHint2Visibility = 0;
        int layHintVisibility = 0;
        if (hintVisibilityDirty != 0) {
            // Each hint layout follows arrowVisibility only in its own balance state and is
            // otherwise INVISIBLE, so it keeps its space. Example: balance 0 with arrowVisibility
            // GONE removes layHint, while layHint2 stays INVISIBLE.
            layHint2Visibility = balanceIsNonZero ? arrowVisibility : View.INVISIBLE;
            layHintVisibility = balanceIsZero ? arrowVisibility : View.INVISIBLE;
        }

        // Listeners and the typeface never change, so they are set only on a full refresh. ivBack
        // maps to source 1, layType1 to layType4 to sources 2 to 5, layBattery to 6 and
        // mboundView39 to 7.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.layBattery.setOnClickListener(mCallback6);
            this.layType1.setOnClickListener(mCallback2);
            this.layType2.setOnClickListener(mCallback3);
            this.layType3.setOnClickListener(mCallback4);
            this.layType4.setOnClickListener(mCallback5);
            this.mboundView39.setOnClickListener(mCallback7);
            ViewAdapter.setTypeface(this.mboundView40, "font/ds-digital.ttf");
        }
        if (hintVisibilityDirty != 0) {
            // Each write below uses the same mask as its read, so a view is touched only when its
            // inputs may have changed.
            this.layHint.setVisibility(layHintVisibility);
            this.layHint2.setVisibility(layHint2Visibility);
        }
        if ((dirtyFlags & 0x60140L) != 0) {
            this.layPost.setVisibility(layPostVisibility);
            this.layPre.setVisibility(layPreVisibility);
            this.mboundView12.setVisibility(balanceZeroVisibility);
            this.mboundView13.setVisibility(balanceNonZeroVisibility);
            // The same coreLocation and front2Rear texts are written to two sets of views,
            // mboundView15/16 and mboundView22/23.
            TextViewBindingAdapter.setText(this.mboundView14, balanceLocation);
            TextViewBindingAdapter.setText(this.mboundView15, coreLocation);
            TextViewBindingAdapter.setText(this.mboundView16, front2Rear);
            this.mboundView20.setVisibility(balanceZeroVisibility);
            this.mboundView21.setVisibility(balanceNonZeroVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, coreLocation);
            TextViewBindingAdapter.setText(this.mboundView23, front2Rear);
            TextViewBindingAdapter.setText(this.mboundView3, name);
            TextViewBindingAdapter.setText(this.mboundView5, gearText);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // One addArrowVisible value drives three containers, just as subArrowVisible drives
            // another three below.
            this.mboundView10.setVisibility(addArrowVisibility);
            this.mboundView28.setVisibility(addArrowVisibility);
            this.mboundView33.setVisibility(addArrowVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, cg);
            TextViewBindingAdapter.setText(this.mboundView24, cg);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // The same arrowImg int is handed to the library's background adapter for two image
            // views.
            com.lorririx.library.binding.view.ViewAdapter.setBackground(this.mboundView18, arrowImg);
            com.lorririx.library.binding.view.ViewAdapter.setBackground(this.mboundView25, arrowImg);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.mboundView27.setVisibility(subArrowVisibility);
            this.mboundView30.setVisibility(subArrowVisibility);
            this.mboundView9.setVisibility(subArrowVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.mboundView29.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, hintWeight);
            TextViewBindingAdapter.setText(this.mboundView34, hintWeight);
        }
        if (hintUnitDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, hintUnit);
            TextViewBindingAdapter.setText(this.mboundView35, hintUnit);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, unit);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Hint text and its colour come from separate observables, so each is written only
            // when its own bit (0x1 or 0x4) is dirty.
            TextViewBindingAdapter.setText(this.mboundView37, viewModelHintValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewAdapter.setTextColor(this.mboundView37, hintColor);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.mboundView39.setVisibility(isShowMenuVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // allWeight may have been read in either of two places; this write only needs the
            // 0x62000 group, while the unit next to it follows the weight-unit test.
            TextViewBindingAdapter.setText(this.mboundView40, allWeight);
        }
        if (totalWeightUnitDirty) {
            TextViewBindingAdapter.setText(this.mboundView41, totalWeightUnit);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // The keyboardShow value is used directly as the visibility of slot 42, the view that
            // holds the included keyboard.
            this.mboundView42.setVisibility(keyboardVisibility);
        }
        // Runs the keyboard's pending bindings after this binding's own views, on every pass,
        // including passes caused only by the keyboard bit.
        executeBindingsOn(keyboard);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorbero.camber.model.barycenter.BarycenterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case forwards to the view model only if one is set, so clicks before setViewModel
        // do nothing. Example: tapping layType3 sends source 4, which calls typeClick(2).
        switch(sourceId) {
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The menu view sends -1, outside the 0 to 4 range the four type layouts and
                    // the battery layout pass.
                    viewModel.typeClick(-1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.typeClick(3);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.typeClick(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 is ivBack, the one click that calls finish instead of typeClick.
                    viewModel.finish();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.typeClick(2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.typeClick(0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 6 is layBattery, which continues the type sequence with index 4.
                    viewModel.typeClick(4);
                }
                break;
            }
        }
    }
}

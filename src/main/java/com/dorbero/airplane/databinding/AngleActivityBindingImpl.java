/*
 * Connects an AngleViewModel's observable fields to the angle screen's views. Setters and
 * observable callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock, re-reads and re-registers only the observables whose
 * masks match, and writes only the views whose inputs changed. Bit 0x1000 is part of every mask,
 * so invalidateAll refreshes the whole screen, and bit 0x800 (a new viewModel) refreshes
 * everything derived from it. Clicks go through eight numbered listeners into
 * _internalCallbackOnClick, and the included keyboard binding is invalidated, checked and executed
 * together with this one.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;

/**
 * Binds the angle screen to an AngleViewModel and an isShowMenu flag: the three gauges' angles,
 * coloured against the current limits, the model, airfoil and reference labels, the hint, the tare
 * button, and the tabs that open the popups through one numbered callback.
 */
public class AngleActivityBindingImpl extends AngleActivityBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots. Slots 0 to 17 are tagged views from the layout, 18 is the included
        // keyboard binding placed inside slot 17, and 19 to 28 are views that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(17, 
            new String[] {"layout_keyboard"},
            new int[] {18},
            new int[] {R.layout.layout_keyboard});
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no expressions, so they are only looked up and passed to the
        // superclass.
        sViewsWithIds.put(R.id.lay_left, 19);
        sViewsWithIds.put(R.id.lay_center, 20);
        sViewsWithIds.put(R.id.lay_right, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.lay_nav1, 23);
        sViewsWithIds.put(R.id.lay_nav2, 24);
        sViewsWithIds.put(R.id.lay_nav3, 25);
        sViewsWithIds.put(R.id.lay_nav4, 26);
        sViewsWithIds.put(R.id.lay_nav5, 27);
        sViewsWithIds.put(R.id.iv_battery, 28);
    }
    // views
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView wingLabelText;
    @NonNull
    private final android.widget.TextView referenceLabelText;
    @NonNull
    private final android.widget.TextView leftAngleText;
    @NonNull
    private final android.widget.TextView centerAngleText;
    @NonNull
    private final android.widget.TextView rightAngleText;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.widget.TextView tareText;
    /**
     * Shown while isShowMenu is true; a tap on it calls typeClick(-1).
     */
    @NonNull
    private final android.view.View overlayView;
    /**
     * Slot 17 container of the included keyboard; its visibility follows keyboardShow.
     */
    @NonNull
    private final android.widget.LinearLayout keyboardContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public AngleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-element array with the views and the keyboard binding by slot
        // number, and the private constructor reads them from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AngleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 local fields match the observable slots 0 to 9 handled by onFieldChange. The
        // remaining arguments are views taken from their slots and passed positionally to the
        // superclass.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[28]
            , (com.dorbero.airplane.databinding.LayoutKeyboardBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[22]
            );
        this.lay.setTag(null);
        this.layBattery.setTag(null);
        this.layType1.setTag(null);
        this.layType2.setTag(null);
        this.layType3.setTag(null);
        this.layType4.setTag(null);
        this.layType5.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.wingLabelText = (android.widget.TextView) bindings[5];
        this.wingLabelText.setTag(null);
        this.referenceLabelText = (android.widget.TextView) bindings[7];
        this.referenceLabelText.setTag(null);
        this.leftAngleText = (android.widget.TextView) bindings[10];
        this.leftAngleText.setTag(null);
        this.centerAngleText = (android.widget.TextView) bindings[11];
        this.centerAngleText.setTag(null);
        this.rightAngleText = (android.widget.TextView) bindings[12];
        this.rightAngleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[13];
        this.hintText.setTag(null);
        this.tareText = (android.widget.TextView) bindings[14];
        this.tareText.setTag(null);
        this.overlayView = (android.view.View) bindings[16];
        this.overlayView.setTag(null);
        this.keyboardContainer = (android.widget.LinearLayout) bindings[17];
        this.keyboardContainer.setTag(null);
        // Makes this binding the keyboard's container, so rebind requests from the keyboard go
        // through this binding.
        setContainedBinding(this.keyboard);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. 0x1000 alone matches every
                // mask in executeBindings, so the next pass re-reads every observable and rewrites
                // every view, including the click listeners.
                mDirtyFlags = 0x1000L;
        }
        // The keyboard keeps its own flags, so it has to be invalidated separately.
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included keyboard also counts as pending here.
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches layout variables by BR id. An id that is neither isShowMenu nor viewModel
        // changes nothing and returns false.
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.angle.AngleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears only in the 0x1400 mask, so a new isShowMenu value rewrites just the
     * overlay visibility.
     */
    public void setIsShowMenu(@Nullable java.lang.Boolean IsShowMenu) {
        this.mIsShowMenu = IsShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isShowMenu);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every mask that reads from the viewModel, so replacing it re-reads all
     * observables and moves the registrations to the new ones. Setting null registers nothing, and
     * the views fall back to null, 0 and 0f.
     */
    public void setViewModel(@Nullable com.dorbero.airplane.model.angle.AngleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the keyboard too, because it is a separate binding.
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used by updateRegistration in executeBindings. Each case
        // casts to the type registered in that slot and marks one dirty bit, while an unknown slot
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 2 :
                return onChangeViewModelLeftAngle((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelOtherAngle((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelRightAngle((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelMaxTop((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelMaxBottom((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelKeyboardShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; a change reported with a
        // specific property id returns false and leaves the views untouched. The observable
        // fields' set() notifies with BR._all, so their updates always get through.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the AirModel object itself, separately from slot 0, which watches the field
     * holding it. Bit 0x2 matches only the 0x1803 mask, which refreshes the name and both labels.
     */
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftAngle(androidx.databinding.ObservableFloat ViewModelLeftAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherAngle(androidx.databinding.ObservableFloat ViewModelOtherAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightAngle(androidx.databinding.ObservableFloat ViewModelRightAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTop(androidx.databinding.ObservableFloat ViewModelMaxTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxBottom(androidx.databinding.ObservableFloat ViewModelMaxBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintColor(androidx.databinding.ObservableInt ViewModelHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardShow(androidx.databinding.ObservableInt ViewModelKeyboardShow, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowMenu = mIsShowMenu;
        com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
        // Locals start as null, 0 and 0f. When the model or one of its observables is null, those
        // defaults are what reach the views.
        androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> viewModelAirModel = null;
        com.dorbero.airplane.bean.AirModel viewModelAirModelGet = null;
        androidx.databinding.ObservableFloat viewModelLeftAngle = null;
        float viewModelLeftAngleGet = 0f;
        androidx.databinding.ObservableFloat viewModelOtherAngle = null;
        float viewModelOtherAngleGet = 0f;
        androidx.databinding.ObservableFloat viewModelRightAngle = null;
        float viewModelRightAngleGet = 0f;
        androidx.databinding.ObservableFloat viewModelMaxTop = null;
        float viewModelMaxTopGet = 0f;
        androidx.databinding.ObservableFloat viewModelMaxBottom = null;
        float viewModelMaxBottomGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableInt viewModelHintColor = null;
        int viewModelHintColorGet = 0;
        androidx.databinding.ObservableInt viewModelKeyboardShow = null;
        int viewModelKeyboardShowGet = 0;

        // 0x1801 covers the airModel field (0x1), a new viewModel (0x800) or a full refresh
        // (0x1000). updateRegistration moves slot 0's listener to the current field, or drops it
        // when the field is null.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    viewModelAirModel = viewModel.getAirModel();
                }
                updateRegistration(0, viewModelAirModel);

                if (viewModelAirModel != null) {
                    viewModelAirModelGet = viewModelAirModel.get();
                }
        }

        // 0x1803 adds the AirModel object bit 0x2. The field is fetched and registered again, then
        // its value is registered in slot 1 so that changes inside the AirModel reach
        // onChangeViewModelAirModelGet.
        if ((dirtyFlags & 0x1803L) != 0) {

                if (viewModel != null) {
                    viewModelAirModel = viewModel.getAirModel();
                }
                updateRegistration(0, viewModelAirModel);

                if (viewModelAirModel != null) {
                    viewModelAirModelGet = viewModelAirModel.get();
                }
                updateRegistration(1, viewModelAirModelGet);
        }

        // The left angle is needed when the angle itself (0x4) or either limit (0x20, 0x40)
        // changes, because its background is compared against the limits.
        if ((dirtyFlags & 0x1864L) != 0) {

                if (viewModel != null) {
                    viewModelLeftAngle = viewModel.getLeftAngle();
                }
                updateRegistration(2, viewModelLeftAngle);

                if (viewModelLeftAngle != null) {
                    viewModelLeftAngleGet = viewModelLeftAngle.get();
                }
        }

        // The center angle has no limit check, so only its own bit 0x8, plus 0x800 or 0x1000,
        // re-reads it.
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    viewModelOtherAngle = viewModel.getOtherAngle();
                }
                updateRegistration(3, viewModelOtherAngle);

                if (viewModelOtherAngle != null) {
                    viewModelOtherAngleGet = viewModelOtherAngle.get();
                }
        }

        // The right angle uses 0x10 plus both limit bits, for the same reason as the left one.
        if ((dirtyFlags & 0x1870L) != 0) {

                if (viewModel != null) {
                    viewModelRightAngle = viewModel.getRightAngle();
                }
                updateRegistration(4, viewModelRightAngle);

                if (viewModelRightAngle != null) {
                    viewModelRightAngleGet = viewModelRightAngle.get();
                }
        }

        // Limits are read whenever either side's view block will run. 0x1874 is the union of the
        // left (0x1864) and right (0x1870) masks, so a change to the left angle alone still
        // supplies current limits to its check.
        if ((dirtyFlags & 0x1874L) != 0) {

                if (viewModel != null) {
                    viewModelMaxTop = viewModel.getMaxTop();
                }
                updateRegistration(5, viewModelMaxTop);

                if (viewModelMaxTop != null) {
                    viewModelMaxTopGet = viewModelMaxTop.get();
                }
        }

        // Uses the same union mask as the maxTop block, so both limits are always read together.
        if ((dirtyFlags & 0x1874L) != 0) {

                if (viewModel != null) {
                    viewModelMaxBottom = viewModel.getMaxBottom();
                }
                updateRegistration(6, viewModelMaxBottom);

                if (viewModelMaxBottom != null) {
                    viewModelMaxBottomGet = viewModelMaxBottom.get();
                }
        }

        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(7, viewModelHint);

                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
        }

        // Hint text and hint colour use separate bits, so a colour change leaves the text alone.
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    viewModelHintColor = viewModel.getHintColor();
                }
                updateRegistration(8, viewModelHintColor);

                if (viewModelHintColor != null) {
                    viewModelHintColorGet = viewModelHintColor.get();
                }
        }

        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    viewModelKeyboardShow = viewModel.getKeyboardShow();
                }
                updateRegistration(9, viewModelKeyboardShow);

                if (viewModelKeyboardShow != null) {
                    viewModelKeyboardShowGet = viewModelKeyboardShow.get();
                }
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // safeUnbox turns a null isShowMenu into false, so the overlay stays GONE until the
            // flag is set to true.
            this.overlayView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowMenu) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1803L) != 0) {

            java.lang.String airModelName = null;
            int airModelAngleWing = 0;
            int airModelAngleReference = 0;
            // With no AirModel the name is null and both ints stay 0, so the labels show the first
            // choice of each chain (aileron and rs_sesor_relative).
            if (viewModelAirModelGet != null) {
                airModelName = viewModelAirModelGet.getName();
                airModelAngleWing = viewModelAirModelGet.getAngleWing();
                airModelAngleReference = viewModelAirModelGet.getAngleReference();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, airModelName);
            // angleWing 0 gives aileron and 1 gives tail; any other value, for example 2 or -1,
            // gives flap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wingLabelText, wingLabelText.getResources().getString(airModelAngleWing == 0 ? com.lorririx.library.R.string.aileron : airModelAngleWing == 1 ? com.lorririx.library.R.string.tail : com.lorririx.library.R.string.flap));
            // angleReference values 0 to 2 pick their own strings, and every other value,
            // including 3, falls through to rs_ground_absolute.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceLabelText, referenceLabelText.getResources().getString(airModelAngleReference == 0 ? com.lorririx.library.R.string.rs_sesor_relative : airModelAngleReference == 1 ? com.lorririx.library.R.string.rs_sesor_absolute : airModelAngleReference == 2 ? com.lorririx.library.R.string.rs_ground_relative : com.lorririx.library.R.string.rs_ground_absolute));
        }
        if ((dirtyFlags & 0x1864L) != 0) {

            // String.format uses the default locale and one decimal place, so 12.34f becomes
            // 12.3°, with a comma separator in locales that use one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftAngleText, java.lang.String.format("%.1f°", viewModelLeftAngleGet));
            // The background is danger when the value is above maxTop or below minus maxBottom,
            // and both tests are strict. With maxTop 20 and maxBottom 15, 20.0 and -15.0 stay safe
            // while 20.1 and -15.1 are danger, so maxBottom acts as a positive size for the lower
            // limit.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftAngleText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftAngleText.getContext(), (viewModelLeftAngleGet > viewModelMaxTopGet || viewModelLeftAngleGet < -viewModelMaxBottomGet) ? com.dorbero.airplane.R.drawable.ic_angle_danger : com.dorbero.airplane.R.drawable.ic_angle_safe));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The center value uses the same format but is never coloured.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerAngleText, java.lang.String.format("%.1f°", viewModelOtherAngleGet));
        }
        if ((dirtyFlags & 0x1870L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightAngleText, java.lang.String.format("%.1f°", viewModelRightAngleGet));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightAngleText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightAngleText.getContext(), (viewModelRightAngleGet > viewModelMaxTopGet || viewModelRightAngleGet < -viewModelMaxBottomGet) ? com.dorbero.airplane.R.drawable.ic_angle_danger : com.dorbero.airplane.R.drawable.ic_angle_safe));
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.hintText, viewModelHintColorGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The int goes straight to setVisibility, so keyboardShow must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.keyboardContainer.setVisibility(viewModelKeyboardShowGet);
        }
        // getTareClick is a plain getter, not an observable. The command is rebound only when the
        // viewModel is replaced or on a full refresh, so swapping the command inside the same
        // viewModel is not seen until one of those happens.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelTareClick = null;
            if (viewModel != null) {
                viewModelTareClick = viewModel.getTareClick();
            }
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.tareText, viewModelTareClick);
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so a
        // new viewModel needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.backImage.setOnClickListener(mCallback1);
            this.layType1.setOnClickListener(mCallback2);
            this.layType2.setOnClickListener(mCallback3);
            this.layType3.setOnClickListener(mCallback4);
            this.layType4.setOnClickListener(mCallback5);
            this.layType5.setOnClickListener(mCallback6);
            this.layBattery.setOnClickListener(mCallback7);
            this.overlayView.setOnClickListener(mCallback8);
        }
        // Runs the keyboard's pending bindings after this binding's own views are written.
        executeBindingsOn(keyboard);
    }
    /**
     * sourceId is the number given to each listener in the constructor. Back (1) calls finish, the
     * type tabs 1 to 5 (ids 2 to 6) call typeClick 0 to 4, the battery tab (7) calls typeClick(5)
     * and the overlay (8) calls typeClick(-1). Every case does nothing while no viewModel is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
                break;
            }
            case 2: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(0);
                }
                break;
            }
            case 3: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(1);
                }
                break;
            }
            case 4: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(2);
                }
                break;
            }
            case 5: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(3);
                }
                break;
            }
            case 6: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(4);
                }
                break;
            }
            case 7: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(5);
                }
                break;
            }
            case 8: {
                com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(-(1));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.airModel
        flag 1 (0x2L): viewModel.airModelGet
        flag 2 (0x4L): viewModel.leftAngle
        flag 3 (0x8L): viewModel.otherAngle
        flag 4 (0x10L): viewModel.rightAngle
        flag 5 (0x20L): viewModel.maxTop
        flag 6 (0x40L): viewModel.maxBottom
        flag 7 (0x80L): viewModel.hint
        flag 8 (0x100L): viewModel.hintColor
        flag 9 (0x200L): viewModel.keyboardShow
        flag 10 (0x400L): isShowMenu
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}

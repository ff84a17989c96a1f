/*
 * Binds the journey screen's views to a JourneyViewModel and an isShowMenu flag, and redraws only
 * the parts whose inputs changed. Setters and onFieldChange record each change as a bit in
 * mDirtyFlags and then ask for a rebind. executeBindings later takes and clears those bits under
 * the object lock, reads the matching observable values, derives the text labels and pushes them
 * into the views. Every observable it reads is registered through updateRegistration, so later
 * changes come back through onFieldChange with a local field id. Clicks reach
 * _internalCallbackOnClick by source id and are forwarded to the view model, while the included
 * keyboard binding is invalidated, checked and executed together with this one.
 */
package com.dorbero.airplane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.dorbero.airplane.model.journey.JourneyViewModel;

/**
 * Implementing the Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id, so one method handles every click in the
 * layout.
 */
public class JourneyActivityBindingImpl extends JourneyActivityBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    /**
     * Describes a 28-slot bindings array; the static block places the layout_keyboard include
     * inside slot 17 (the keyboard container) and stores its binding in slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include's binding lands at index 18, which the constructor casts to
        // LayoutKeyboardBinding and hands to the parent as the keyboard binding.
        sIncludes.setIncludes(17, 
            new String[] {"layout_keyboard"},
            new int[] {18},
            new int[] {R.layout.layout_keyboard});
        // Views found by resource id rather than by binding tag; each id maps to the bindings slot
        // the constructor reads, e.g. R.id.toolbar to slot 20 and R.id.iv_battery to slot 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.lay_nav1, 21);
        sViewsWithIds.put(R.id.lay_nav2, 22);
        sViewsWithIds.put(R.id.lay_nav3, 23);
        sViewsWithIds.put(R.id.lay_nav4, 24);
        sViewsWithIds.put(R.id.lay_nav5, 25);
        sViewsWithIds.put(R.id.view_center, 26);
        sViewsWithIds.put(R.id.iv_battery, 27);
    }
    // views
    @NonNull
    private final android.widget.ImageView backImage;
    /**
     * The two rotation images receive a background resource and also a rotation whose pivot comes
     * from the view model's x and y.
     */
    @NonNull
    private final com.dorbero.airplane.view.RotationImageView leftRotationImage;
    @NonNull
    private final android.widget.TextView leftUnitText;
    @NonNull
    private final com.dorbero.airplane.view.RotationImageView rightRotationImage;
    @NonNull
    private final android.widget.TextView rightUnitText;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.view.View overlayView;
    @NonNull
    private final android.widget.LinearLayout keyboardContainer;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView wingLabelText;
    @NonNull
    private final android.widget.TextView referenceLabelText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener objects are built once in the constructor and attached only when executeBindings
     * sees the full-rebind bit 0x20000.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Bits 0x1 to 0x4000 equal 1 << localFieldId of the observed fields, 0x8000 is isShowMenu,
     * 0x10000 is viewModel and 0x20000 is a full rebind. Higher bits are only ever set on the
     * local copy inside executeBindings, where they record which branch of a comparison was taken.
     * The starting value -1L is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 28-slot array, using sIncludes and sViewsWithIds to locate
     * each view, and passes that array to the private constructor.
     */
    public JourneyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private JourneyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, ids 0 to 14, that onFieldChange handles.
        // Each slot passed here is cast to a fixed view type, so the layout must put a view of
        // that type at that index or inflation fails with a ClassCastException.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[27]
            , (com.dorbero.airplane.databinding.LayoutKeyboardBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[26]
            );
        // Sets this binding as the container of the keyboard binding so the two are handled as
        // parent and child.
        setContainedBinding(this.keyboard);
        // The tags were only needed to find the views while mapping; clearing them leaves each
        // view's tag free.
        this.lay.setTag(null);
        this.layBattery.setTag(null);
        this.layType1.setTag(null);
        this.layType2.setTag(null);
        this.layType3.setTag(null);
        this.layType4.setTag(null);
        this.layType5.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.leftRotationImage = (com.dorbero.airplane.view.RotationImageView) bindings[10];
        this.leftRotationImage.setTag(null);
        this.leftUnitText = (android.widget.TextView) bindings[11];
        this.leftUnitText.setTag(null);
        this.rightRotationImage = (com.dorbero.airplane.view.RotationImageView) bindings[12];
        this.rightRotationImage.setTag(null);
        this.rightUnitText = (android.widget.TextView) bindings[13];
        this.rightUnitText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[14];
        this.hintText.setTag(null);
        this.overlayView = (android.view.View) bindings[16];
        this.overlayView.setTag(null);
        this.keyboardContainer = (android.widget.LinearLayout) bindings[17];
        this.keyboardContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.wingLabelText = (android.widget.TextView) bindings[5];
        this.wingLabelText.setTag(null);
        this.referenceLabelText = (android.widget.TextView) bindings[7];
        this.referenceLabelText.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback13 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 8);
        mCallback27 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 4);
        // Sets only the full-rebind bit, so the first executeBindings writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20000 instead of OR-ing it in; every mask tested in
     * executeBindings contains 0x20000, so the next pass refreshes everything. The keyboard is
     * invalidated too, so both bindings redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has any pending bit or the keyboard binding still has work, so
        // callers wait for both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than isShowMenu and viewModel, and leaves state unchanged in
     * that case. A value of the wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((JourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowMenu(@Nullable java.lang.Boolean IsShowMenu) {
        // A null value unboxes to false in executeBindings, which hides the overlay.
        this.mIsShowMenu = IsShowMenu;
        synchronized(this) {
            // Bit 0x8000 is tested only through mask 0x28000, so this setter refreshes nothing but
            // the overlay visibility.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isShowMenu);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable JourneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every view-model mask, so all view-model blocks re-read their
            // observables and re-register. This moves each listener from the old model's fields to
            // the new model's fields, or drops it when the new model is null.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the keyboard binding observes under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id used in updateRegistration. A true result means a
        // dirty bit was set, after which ViewDataBinding schedules a rebind, and any unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftImg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 3 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 4 :
                return onChangeViewModelHintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLeftAngle((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelY((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelRightImg((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelRightSin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelKeyboardShow((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelLeftSin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRightAngle((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeViewModelLengthUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeKeyboard((com.dorbero.airplane.databinding.LayoutKeyboardBinding) object, fieldId);
            case 14 :
                return onChangeViewModelX((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks dirty only for BR._all, which each handler in this set treats as a change to the whole
     * observable. Any other property id returns false. The bit is 1 << localFieldId, e.g. hint is
     * id 0 and sets 0x1, while x is id 14 and sets 0x4000.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftImg(androidx.databinding.ObservableInt ViewModelLeftImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The AirModel value itself is observed under id 3, separately from the field holding it (id
     * 2), so edits inside the current model also relabel the name, wing and reference texts.
     */
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintColor(androidx.databinding.ObservableInt ViewModelHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftAngle(androidx.databinding.ObservableFloat ViewModelLeftAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelY(androidx.databinding.ObservableInt ViewModelY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightImg(androidx.databinding.ObservableInt ViewModelRightImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightSin(androidx.databinding.ObservableField<java.lang.String> ViewModelRightSin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardShow(androidx.databinding.ObservableInt ViewModelKeyboardShow, int fieldId) {
        // The keyboard visibility bit 0x200 reaches only the keyboard container block.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftSin(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftSin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightAngle(androidx.databinding.ObservableFloat ViewModelRightAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLengthUnit(androidx.databinding.ObservableInt ViewModelLengthUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * No block in executeBindings tests 0x2000 alone. A keyboard change therefore only causes a
     * pass that ends by executing the keyboard binding.
     */
    private boolean onChangeKeyboard(com.dorbero.airplane.databinding.LayoutKeyboardBinding Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelX(androidx.databinding.ObservableInt ViewModelX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the two variables once, so a setter running during the pass cannot mix old and new
        // values within it.
        java.lang.Boolean isShowMenu = mIsShowMenu;
        JourneyViewModel viewModel = mViewModel;
        int isShowMenuViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableInt viewModelLeftImg = null;
        int viewModelLeftImgGet = 0;
        androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> viewModelAirModel = null;
        com.dorbero.airplane.bean.AirModel viewModelAirModelGet = null;
        int airModelAngleWing = 0;
        int airModelAngleReference = 0;
        java.lang.String airModelName = null;
        boolean airModelAngleWingIsZero = false;
        boolean airModelAngleReferenceIsZero = false;
        boolean airModelAngleReferenceIsOne = false;
        androidx.databinding.ObservableInt viewModelHintColor = null;
        int viewModelHintColorGet = 0;
        androidx.databinding.ObservableFloat viewModelLeftAngle = null;
        float viewModelLeftAngleGet = 0;
        androidx.databinding.ObservableInt viewModelY = null;
        androidx.databinding.ObservableInt viewModelX = null;
        int viewModelYGet = 0;
        int viewModelXGet = 0;
        androidx.databinding.ObservableInt viewModelRightImg = null;
        int viewModelRightImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSin = null;
        java.lang.String rightSinLine = null;
        java.lang.String rightSinText = null;
        androidx.databinding.ObservableInt viewModelKeyboardShow = null;
        int viewModelKeyboardShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftSin = null;
        java.lang.String leftSinLine = null;
        java.lang.String leftSinText = null;
        androidx.databinding.ObservableFloat viewModelRightAngle = null;
        float viewModelRightAngleGet = 0;
        androidx.databinding.ObservableInt viewModelLengthUnit = null;
        int viewModelLengthUnitGet = 0;
        boolean lengthUnitIsMm = false;
        java.lang.String lengthUnitLabel = null;
        java.lang.String wingTailOrFlap = null;
        java.lang.String wingLabel = null;
        java.lang.String referenceLabel = null;

        // 0x28000 is isShowMenu (0x8000) or a full rebind (0x20000).
        if ((dirtyFlags & 0x28000L) != 0) {

                // read isShowMenu
                boolean showMenu = androidx.databinding.ViewDataBinding.safeUnbox(isShowMenu);
            if((dirtyFlags & 0x28000L) != 0) {
                if(showMenu) {
                        // The branch bits 0x800000 and 0x400000 live only in the local copy and
                        // never go back into mDirtyFlags.
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read isShowMenu ? View.VISIBLE : View.GONE
                isShowMenuViewVISIBLEViewGONE = ((showMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x35fff covers every view-model field bit together with viewModel and full rebind. It
        // leaves out keyboard (0x2000) and isShowMenu (0x8000), which need no view-model reads.
        if ((dirtyFlags & 0x35fffL) != 0) {


            if ((dirtyFlags & 0x30001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                        // With a null view model this registers null for id 0, which drops any
                        // listener left on the previous hint field. Each id watches at most one
                        // object at a time.
                        updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftImg
                            viewModelLeftImg = viewModel.getLeftImg();
                        }
                        updateRegistration(1, viewModelLeftImg);


                if (viewModelLeftImg != null) {
                    // read viewModel.leftImg.get()
                    viewModelLeftImgGet = viewModelLeftImg.get();
                }
            }
            // 0x3000c means the airModel field was replaced (0x4) or the AirModel it holds changed
            // (0x8).
            if ((dirtyFlags & 0x3000cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.airModel
                            viewModelAirModel = viewModel.getAirModel();
                        }
                        updateRegistration(2, viewModelAirModel);


                if (viewModelAirModel != null) {
                    // read viewModel.airModel.get()
                    viewModelAirModelGet = viewModelAirModel.get();
                }
                        updateRegistration(3, viewModelAirModelGet);


                // A null AirModel leaves both angles at 0 and the name null. The name is then
                // cleared, the wing label becomes the aileron string and the reference label
                // becomes the rs_sesor_relative string.
                if (viewModelAirModelGet != null) {
                    // read viewModel.airModel.get().getAngleWing()
                    airModelAngleWing = viewModelAirModelGet.getAngleWing();
                    // read viewModel.airModel.get().getAngleReference()
                    airModelAngleReference = viewModelAirModelGet.getAngleReference();
                    // read viewModel.airModel.get().getName()
                    airModelName = viewModelAirModelGet.getName();
                }


                // read viewModel.airModel.get().getAngleWing() == 0
                airModelAngleWingIsZero = (airModelAngleWing == 0);
                // read viewModel.airModel.get().getAngleReference() == 0
                airModelAngleReferenceIsZero = (airModelAngleReference == 0);
                // The "not zero" bit 0x10000000 enables the tail/flap block further down, and
                // 0x40000000 below enables the reference-angle block.
                if((dirtyFlags & 0x3000cL) != 0) {
                    if(airModelAngleWingIsZero) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3000cL) != 0) {
                    if(airModelAngleReferenceIsZero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintColor
                            viewModelHintColor = viewModel.getHintColor();
                        }
                        updateRegistration(4, viewModelHintColor);


                if (viewModelHintColor != null) {
                    // read viewModel.hintColor.get()
                    viewModelHintColorGet = viewModelHintColor.get();
                }
            }
            // The left angle is read when the angle (0x20), y (0x40) or x (0x4000) changed,
            // because setRotate needs all three.
            if ((dirtyFlags & 0x34060L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftAngle
                            viewModelLeftAngle = viewModel.getLeftAngle();
                        }
                        updateRegistration(5, viewModelLeftAngle);


                if (viewModelLeftAngle != null) {
                    // read viewModel.leftAngle.get()
                    viewModelLeftAngleGet = viewModelLeftAngle.get();
                }


                        // read -viewModel.leftAngle.get()
                        viewModelLeftAngleGet = -viewModelLeftAngleGet;
            }
            // 0x34860 is the union of both rotation masks, 0x34060 and 0x34840, so x and y are
            // read whenever either image may be rotated, and each rotation gets current pivot
            // values.
            if ((dirtyFlags & 0x34860L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.y
                            viewModelY = viewModel.getY();
                            // read viewModel.x
                            viewModelX = viewModel.getX();
                        }
                        updateRegistration(6, viewModelY);
                        updateRegistration(14, viewModelX);


                if (viewModelY != null) {
                    // read viewModel.y.get()
                    viewModelYGet = viewModelY.get();
                }
                if (viewModelX != null) {
                    // read viewModel.x.get()
                    viewModelXGet = viewModelX.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightImg
                            viewModelRightImg = viewModel.getRightImg();
                        }
                        updateRegistration(7, viewModelRightImg);


                if (viewModelRightImg != null) {
                    // read viewModel.rightImg.get()
                    viewModelRightImgGet = viewModelRightImg.get();
                }
            }
            // Runs when rightSin (0x100) or lengthUnit (0x1000) changed, since the right text
            // combines both values.
            if ((dirtyFlags & 0x31100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightSin
                            viewModelRightSin = viewModel.getRightSin();
                        }
                        updateRegistration(8, viewModelRightSin);


                        // read (viewModel.rightSin.get()) + ("\n")
                        rightSinLine = (viewModelRightSin != null ? viewModelRightSin.get() : null) + ("\n");
            }
            // The int read here is later passed straight to setVisibility. With no view model it
            // stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x30200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyboardShow
                            viewModelKeyboardShow = viewModel.getKeyboardShow();
                        }
                        updateRegistration(9, viewModelKeyboardShow);


                if (viewModelKeyboardShow != null) {
                    // read viewModel.keyboardShow.get()
                    viewModelKeyboardShowGet = viewModelKeyboardShow.get();
                }
            }
            if ((dirtyFlags & 0x31400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftSin
                            viewModelLeftSin = viewModel.getLeftSin();
                        }
                        updateRegistration(10, viewModelLeftSin);


                        // read (viewModel.leftSin.get()) + ("\n")
                        leftSinLine = (viewModelLeftSin != null ? viewModelLeftSin.get() : null) + ("\n");
            }
            // 0x34840 is rightAngle (0x800) plus y and x, mirroring the left-angle block.
            if ((dirtyFlags & 0x34840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightAngle
                            viewModelRightAngle = viewModel.getRightAngle();
                        }
                        updateRegistration(11, viewModelRightAngle);


                if (viewModelRightAngle != null) {
                    // read viewModel.rightAngle.get()
                    viewModelRightAngleGet = viewModelRightAngle.get();
                }


                        // read -viewModel.rightAngle.get()
                        viewModelRightAngleGet = -viewModelRightAngleGet;
            }
            // 0x31500 runs when either sin string or the unit changed, because both unit texts end
            // with the unit label.
            if ((dirtyFlags & 0x31500L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lengthUnit
                            viewModelLengthUnit = viewModel.getLengthUnit();
                        }
                        updateRegistration(12, viewModelLengthUnit);


                if (viewModelLengthUnit != null) {
                    // read viewModel.lengthUnit.get()
                    viewModelLengthUnitGet = viewModelLengthUnit.get();
                }


                // read viewModel.lengthUnit.get() == 0
                lengthUnitIsMm = (viewModelLengthUnitGet) == (0);
                if((dirtyFlags & 0x31500L) != 0) {
                    if(lengthUnitIsMm) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                        // read viewModel.lengthUnit.get() == 0 ? "mm" : "inch"
                        lengthUnitLabel = lengthUnitIsMm ? "mm" : "inch";
                // Each text is rebuilt only when its own inputs changed; otherwise it stays null,
                // and the setText call further down, which uses the same mask, does not run.
                if((dirtyFlags & 0x31100L) != 0) {
                        // read (viewModel.rightSin.get()) + ("\n") + (unit)
                        rightSinText = (rightSinLine) + (lengthUnitLabel);
                }
                if ((dirtyFlags & 0x31400L) != 0) {
                        // read (viewModel.leftSin.get()) + ("\n") + (unit)
                        leftSinText = (leftSinLine) + (lengthUnitLabel);
                }
            }
        }

        // Reached only when the wing angle is non-zero. An angle of 1 picks the tail string and
        // any other non-zero value picks flap.
        if ((dirtyFlags & 0x10000000L) != 0) {

                boolean airModelAngleWingIsOne = (airModelAngleWing == 1);
            if((dirtyFlags & 0x10000000L) != 0) {
                if(airModelAngleWingIsOne) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read viewModel.airModel.get().getAngleWing() == 1 ? @string/tail : @string/flap
                wingTailOrFlap = airModelAngleWingIsOne ? wingLabelText.getResources().getString(com.lorririx.library.R.string.tail) : wingLabelText.getResources().getString(com.lorririx.library.R.string.flap);
        }
        // Reached only when the reference angle is non-zero. It re-reads the airModel and its
        // reference angle, the same objects the 0x3000c block read in this pass, and registers
        // them again.
        if ((dirtyFlags & 0x40000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airModel
                        viewModelAirModel = viewModel.getAirModel();
                    }
                    updateRegistration(2, viewModelAirModel);


            if (viewModelAirModel != null) {
                // read viewModel.airModel.get()
                viewModelAirModelGet = viewModelAirModel.get();
            }
                    updateRegistration(3, viewModelAirModelGet);


            if (viewModelAirModelGet != null) {
                // read viewModel.airModel.get().getAngleReference()
                airModelAngleReference = viewModelAirModelGet.getAngleReference();
            }


            // read viewModel.airModel.get().getAngleReference() == 1
            airModelAngleReferenceIsOne = (airModelAngleReference) == (1);
            // 0x40000 means the reference angle is neither 0 nor 1, which enables the ground-label
            // block.
            if((dirtyFlags & 0x40000000L) != 0) {
                if(airModelAngleReferenceIsOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Final wing label: 0 gives aileron, 1 gives tail and any other value gives flap, e.g. an
        // angle of 2 sets 0x10000000, fails the ==1 test and yields flap.
        if ((dirtyFlags & 0x3000cL) != 0) {
                // read viewModel.airModel.get().getAngleWing() == 0 ? @string/aileron : wingTailOrFlap
                wingLabel = airModelAngleWingIsZero ? wingLabelText.getResources().getString(com.lorririx.library.R.string.aileron) : wingTailOrFlap;
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // 2 selects rs_ground_relative, while other values such as 3 or -1 select
                // rs_ground_absolute.
                boolean airModelAngleReferenceIsTwo = (airModelAngleReference == 2);
            if((dirtyFlags & 0x40000L) != 0) {
                if(airModelAngleReferenceIsTwo) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read viewModel.airModel.get().getAngleReference() == 2 ? @string/rs_ground_relative : @string/rs_ground_absolute
                referenceLabel = airModelAngleReferenceIsTwo ? referenceLabelText.getResources().getString(com.lorririx.library.R.string.rs_ground_relative) : referenceLabelText.getResources().getString(com.lorririx.library.R.string.rs_ground_absolute);
        }
        // The next two blocks finish the reference label. With the airModel bits set, 0 gives
        // rs_sesor_relative, 1 gives rs_sesor_absolute, 2 gives rs_ground_relative and anything
        // else gives rs_ground_absolute. With those bits clear the label is null, but it is not
        // written to the view in that case.
        if ((dirtyFlags & 0x40000000L) != 0) {

            if(airModelAngleReferenceIsOne) {
                        // read @string/rs_sesor_absolute
                        referenceLabel = referenceLabelText.getResources().getString(com.lorririx.library.R.string.rs_sesor_absolute);
            }
        }
        else {
            referenceLabel = null;
        }
        if ((dirtyFlags & 0x3000cL) != 0) {

            if(airModelAngleReferenceIsZero) {
                        // read @string/rs_sesor_relative
                        referenceLabel = referenceLabelText.getResources().getString(com.lorririx.library.R.string.rs_sesor_relative);
            }
        }
        else {
            referenceLabel = null;
        }
        // The listeners never change, so they are attached only on a full rebind, such as from the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.layBattery.setOnClickListener(mCallback21);
            this.layType1.setOnClickListener(mCallback17);
            this.layType2.setOnClickListener(mCallback19);
            this.layType3.setOnClickListener(mCallback27);
            this.layType4.setOnClickListener(mCallback15);
            this.layType5.setOnClickListener(mCallback23);
            this.backImage.setOnClickListener(mCallback13);
            this.overlayView.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Uses the leftImg int as the background resource, which is 0 when there is no view
            // model.
            com.lorririx.library.binding.view.ViewAdapter.setBackground(this.leftRotationImage, viewModelLeftImgGet);
        }
        if ((dirtyFlags & 0x34060L) != 0) {

            // Rotates by the negated left angle around the pivot (x, y) read in the same pass.
            com.dorbero.airplane.binding.rotationimageview.ViewAdapter.setRotate(this.leftRotationImage, viewModelLeftAngleGet, viewModelXGet, viewModelYGet);
        }
        if ((dirtyFlags & 0x31400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftUnitText, leftSinText);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.setBackground(this.rightRotationImage, viewModelRightImgGet);
        }
        if ((dirtyFlags & 0x34840L) != 0) {

            com.dorbero.airplane.binding.rotationimageview.ViewAdapter.setRotate(this.rightRotationImage, viewModelRightAngleGet, viewModelXGet, viewModelYGet);
        }
        if ((dirtyFlags & 0x31100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightUnitText, rightSinText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.hintText, viewModelHintColorGet);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            this.overlayView.setVisibility(isShowMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // The view model must hold a View visibility constant (VISIBLE, INVISIBLE or GONE)
            // here, because the int is applied without any mapping.
            this.keyboardContainer.setVisibility(viewModelKeyboardShowGet);
        }
        // Name, wing label and reference label share the airModel mask, so they always update
        // together.
        if ((dirtyFlags & 0x3000cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, airModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wingLabelText, wingLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceLabelText, referenceLabel);
        }

        // Runs the keyboard binding after this one on every pass, whatever bits were set.
        executeBindingsOn(keyboard);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model the click is ignored. The back image calls finish. The five nav
        // layouts call typeClick with 0 to 4, the battery layout calls typeClick with 5 and the
        // overlay calls typeClick with -1.
        switch(sourceId) {
            case 1: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only the back image leads here, through source id 1.
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(0);
                }
                break;
            }
            case 3: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(1);
                }
                break;
            }
            case 4: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(2);
                }
                break;
            }
            case 5: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(3);
                }
                break;
            }
            case 6: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(4);
                }
                break;
            }
            case 7: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.typeClick(5);
                }
                break;
            }
            case 8: {
                JourneyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The overlay, shown only while isShowMenu is true, reports -1 rather than a
                    // type index.
                    viewModel.typeClick(-(1));
                }
                break;
            }
        }
    }
}

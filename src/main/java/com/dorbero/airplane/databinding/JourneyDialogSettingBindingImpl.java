/*
 * Binds a JourneyViewModel to a settings layout of nine rows. Each row has a label, an EditText
 * and a unit label. Nine string values of the model's current AirModel go into et1 to et9. The
 * unit text is "mm" when lengthUnit holds 0 and "inch" otherwise, and it goes into nine TextViews.
 * setViewModel and the observer callbacks routed through onFieldChange set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and refreshes only the view
 * groups whose masks match. Bit 0x10 means a full refresh, which also applies white text colors
 * and a shared background drawable.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.model.journey.JourneyViewModel;
import com.lorririx.library.R;

public class JourneyDialogSettingBindingImpl extends JourneyDialogSettingBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no id-only views; every view used here comes from the 37 tagged slots that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayouts at slots 1, 5, 9 through 33 get the shared background drawable on a full
     * refresh. Every TextView gets a white text color. Only the TextViews at slots 4, 8 through
     * 36, each one right after an EditText, also receive the unit string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 37 views, indexed by
     * each view's binding tag, which the private constructor unpacks.
     */
    public JourneyDialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots used by updateRegistration and
     * onFieldChange (ids 0, 1 and 2). The EditTexts at every fourth slot from 3 to 35 become et1
     * through et9 in that order.
     */
    private JourneyDialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[35]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.et1.setTag(null);
        this.et2.setTag(null);
        this.et3.setTag(null);
        this.et4.setTag(null);
        this.et5.setTag(null);
        this.et6.setTag(null);
        this.et7.setTag(null);
        this.et8.setTag(null);
        this.et9.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to root, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first pass writes colors and backgrounds as well as text.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in. That bit lies inside both the 0x1b and 0x1c masks, so
     * on its own it makes executeBindings refresh every group, and older bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, from a setter or change callback until
     * executeBindings has taken and zeroed the flags.
     */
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
     * Only BR.viewModel is accepted; any other id returns false, so the caller learns that the
     * variable is not part of this layout. A value that is not a JourneyViewModel fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((JourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the next executeBindings reads the new model. Bit
     * 0x8 is in both the 0x1b and 0x1c masks, so a new model refreshes the nine field texts and
     * the unit labels but not the colors and backgrounds. notifyPropertyChanged tells observers of
     * this binding's viewModel property, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable JourneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is the airModel
     * field, 1 the AirModel it holds and 2 lengthUnit. Any other slot returns false and leaves
     * nothing to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 2 :
                return onChangeViewModelLengthUnit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; a narrower field id returns false. Bit
     * 0x1 lies only in the 0x1b mask, so it refreshes the EditTexts but not the unit labels.
     */
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when the held AirModel reports that all its properties changed. Like bit 0x1,
     * this bit refreshes only the nine EditTexts.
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
    /**
     * Bit 0x4 lies only inside the 0x1c mask, so a unit change redraws the nine unit labels
     * without touching the EditTexts.
     */
    private boolean onChangeViewModelLengthUnit(androidx.databinding.ObservableInt ViewModelLengthUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every read below tolerates a null link in viewModel.airModel.get() or viewModel.lengthUnit
     * by leaving the matching locals at null or 0.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAirModelAileronJourneyTopGetJava = null;
        java.lang.String viewModelAirModelTailplaneJourneyTopGetJava = null;
        java.lang.String viewModelAirModelTailplaneJourneyBottomGetJava = null;
        java.lang.String viewModelAirModelTailplaneJourneyWidthGetJava = null;
        com.dorbero.airplane.bean.AirModel viewModelAirModelGet = null;
        java.lang.String viewModelLengthUnitJava = null;
        androidx.databinding.ObservableInt viewModelLengthUnit = null;
        java.lang.String viewModelAirModelFlapJourneyBottomGetJava = null;
        java.lang.String viewModelAirModelFlapJourneyTopGetJava = null;
        boolean viewModelLengthUnitGetInt0 = false;
        java.lang.String viewModelAirModelAileronJourneyBottomGetJava = null;
        int viewModelLengthUnitGet = 0;
        androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> viewModelAirModel = null;
        java.lang.String viewModelAirModelAileronJourneyWidthGetJava = null;
        java.lang.String viewModelAirModelFlapJourneyWidthGetJava = null;

        // The model is read once, so both branches work from the same instance during this pass.
        JourneyViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4; bits 0x20 and 0x40 are only ever set further down, in this
        // local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b = 0x1 | 0x2 | 0x8 | 0x10: a change to airModel, to the AirModel it holds or to
            // the view model, or a full refresh, means the nine strings must be read again.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airModel
                        viewModelAirModel = viewModel.getAirModel();
                    }
                    // Registering slot 0 on the current field, or on null, ties later changes of
                    // that object to onFieldChange with id 0, and moves the listener when the
                    // object is swapped.
                    updateRegistration(0, viewModelAirModel);


                    if (viewModelAirModel != null) {
                        // read viewModel.airModel.get()
                        viewModelAirModelGet = viewModelAirModel.get();
                    }
                    // The held AirModel has its own slot 1, so a change inside it is observed as
                    // well as a change of the object held in the field.
                    updateRegistration(1, viewModelAirModelGet);


                    // With a null AirModel, all nine strings stay null and are still written
                    // below, so the fields get null instead of keeping earlier values.
                    if (viewModelAirModelGet != null) {
                        // read viewModel.airModel.get().aileronJourneyWidth
                        viewModelAirModelAileronJourneyWidthGetJava = viewModelAirModelGet.getAileronJourneyWidth();
                        // read viewModel.airModel.get().aileronJourneyTop
                        viewModelAirModelAileronJourneyTopGetJava = viewModelAirModelGet.getAileronJourneyTop();
                        // read viewModel.airModel.get().tailplaneJourneyWidth
                        viewModelAirModelTailplaneJourneyWidthGetJava = viewModelAirModelGet.getTailplaneJourneyWidth();
                        // read viewModel.airModel.get().tailplaneJourneyBottom
                        viewModelAirModelTailplaneJourneyBottomGetJava = viewModelAirModelGet.getTailplaneJourneyBottom();
                        // read viewModel.airModel.get().aileronJourneyBottom
                        viewModelAirModelAileronJourneyBottomGetJava = viewModelAirModelGet.getAileronJourneyBottom();
                        // read viewModel.airModel.get().flapJourneyTop
                        viewModelAirModelFlapJourneyTopGetJava = viewModelAirModelGet.getFlapJourneyTop();
                        // read viewModel.airModel.get().tailplaneJourneyTop
                        viewModelAirModelTailplaneJourneyTopGetJava = viewModelAirModelGet.getTailplaneJourneyTop();
                        // read viewModel.airModel.get().flapJourneyWidth
                        viewModelAirModelFlapJourneyWidthGetJava = viewModelAirModelGet.getFlapJourneyWidth();
                        // read viewModel.airModel.get().flapJourneyBottom
                        viewModelAirModelFlapJourneyBottomGetJava = viewModelAirModelGet.getFlapJourneyBottom();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10: the unit label is recomputed on a lengthUnit change, a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lengthUnit
                        viewModelLengthUnit = viewModel.getLengthUnit();
                    }
                    updateRegistration(2, viewModelLengthUnit);


                    // If the view model or lengthUnit is null, the int stays 0, which yields "mm".
                    if (viewModelLengthUnit != null) {
                        // read viewModel.lengthUnit.get()
                        viewModelLengthUnitGet = viewModelLengthUnit.get();
                    }


                    // read (viewModel.lengthUnit.get()) == (0)
                    viewModelLengthUnitGetInt0 = (viewModelLengthUnitGet) == (0);
                // Records in the local flags which side of the unit choice was taken: 0x40 when
                // the unit is 0 and 0x20 otherwise, matching flags 6 and 5 in the mapping.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLengthUnitGetInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.lengthUnit.get()) == (0) ? "mm" : "inch"
                    viewModelLengthUnitJava = ((viewModelLengthUnitGet) == (0)) ? "mm" : "inch";
            }
        }

        // Uses the same mask as the read step, so the EditTexts are written only on passes that
        // read their values. et1 to et3 take the aileron width, top and bottom, et4 to et6 the
        // tailplane values, and et7 to et9 the flap values.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, viewModelAirModelAileronJourneyWidthGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et2, viewModelAirModelAileronJourneyTopGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et3, viewModelAirModelAileronJourneyBottomGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et4, viewModelAirModelTailplaneJourneyWidthGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et5, viewModelAirModelTailplaneJourneyTopGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et6, viewModelAirModelTailplaneJourneyBottomGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et7, viewModelAirModelFlapJourneyWidthGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et8, viewModelAirModelFlapJourneyTopGetJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et9, viewModelAirModelFlapJourneyBottomGetJava);
        }
        // Only the full-refresh bit, which invalidateAll sets, applies the fixed white colors and
        // backgrounds, so data changes do not reapply them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.et1.setTextColor(getColorFromResource(et1, (R.color.white)));
            this.et2.setTextColor(getColorFromResource(et2, (R.color.white)));
            this.et3.setTextColor(getColorFromResource(et3, (R.color.white)));
            this.et4.setTextColor(getColorFromResource(et4, (R.color.white)));
            this.et5.setTextColor(getColorFromResource(et5, (R.color.white)));
            this.et6.setTextColor(getColorFromResource(et6, (R.color.white)));
            this.et7.setTextColor(getColorFromResource(et7, (R.color.white)));
            this.et8.setTextColor(getColorFromResource(et8, (R.color.white)));
            this.et9.setTextColor(getColorFromResource(et9, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView10.setTextColor(getColorFromResource(mboundView10, (R.color.white)));
            this.mboundView12.setTextColor(getColorFromResource(mboundView12, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView14.setTextColor(getColorFromResource(mboundView14, (R.color.white)));
            this.mboundView16.setTextColor(getColorFromResource(mboundView16, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView18.setTextColor(getColorFromResource(mboundView18, (R.color.white)));
            this.mboundView2.setTextColor(getColorFromResource(mboundView2, (R.color.white)));
            this.mboundView20.setTextColor(getColorFromResource(mboundView20, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView22.setTextColor(getColorFromResource(mboundView22, (R.color.white)));
            this.mboundView24.setTextColor(getColorFromResource(mboundView24, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView25, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView25.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView26.setTextColor(getColorFromResource(mboundView26, (R.color.white)));
            this.mboundView28.setTextColor(getColorFromResource(mboundView28, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView29, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView29.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView30.setTextColor(getColorFromResource(mboundView30, (R.color.white)));
            this.mboundView32.setTextColor(getColorFromResource(mboundView32, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView33, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView33.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView34.setTextColor(getColorFromResource(mboundView34, (R.color.white)));
            this.mboundView36.setTextColor(getColorFromResource(mboundView36, (R.color.white)));
            this.mboundView4.setTextColor(getColorFromResource(mboundView4, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView6.setTextColor(getColorFromResource(mboundView6, (R.color.white)));
            this.mboundView8.setTextColor(getColorFromResource(mboundView8, (R.color.white)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
        }
        // Example: lengthUnit holding 1 puts "inch" on all nine labels at slots 4, 8 through 36,
        // and holding 0 puts "mm".
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLengthUnitJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLengthUnitJava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.airModel
        flag 1 (0x2L): viewModel.airModel.get()
        flag 2 (0x4L): viewModel.lengthUnit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.lengthUnit.get() == 0 ? "mm" : "inch"
        flag 6 (0x40L): viewModel.lengthUnit.get() == 0 ? "mm" : "inch"
    flag mapping end*/
}

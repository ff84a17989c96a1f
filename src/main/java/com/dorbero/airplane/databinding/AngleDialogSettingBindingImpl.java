/*
 * Keeps the six angle EditTexts of the settings dialog in step with the AirModel held in
 * AngleViewModel.airModel, and styles the dialog's rows and labels. Changes arrive three ways, and
 * each then requests a rebind. setViewModel sets bit 0x4, callbacks from the registered airModel
 * field or its AirModel value set 0x1 or 0x2 through onFieldChange, and invalidateAll sets 0x8.
 * executeBindings later takes and clears the flags under the lock, re-reads the chain viewModel,
 * airModel, get(), and writes the six strings. Colours and backgrounds are applied only on a full
 * rebind. Binding runs one way: nothing here copies edited text back into the model.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.lorririx.library.R;

public class AngleDialogSettingBindingImpl extends AngleDialogSettingBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all 25 views through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits: 0x1 viewModel.airModel, 0x2 viewModel.airModel.get(), 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * 25 is the number of tagged views in the layout. The resulting array is indexed by tag
     * number, so index 0 is the root ScrollView.
     */
    public AngleDialogSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AngleDialogSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count and matches the two observable slots registered in
        // executeBindings: 0 for airModel, 1 for its value. The EditText indices follow the base
        // constructor's parameter order, so index 7 lands in etAileronBottom and index 3 in
        // etAileronTop.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            );
        // mapBindings has already read the tags, so clearing them frees View.setTag for other use.
        this.etAileronBottom.setTag(null);
        this.etAileronTop.setTag(null);
        this.etFlapBottom.setTag(null);
        this.etFlapTop.setTag(null);
        this.etTailplaneBottom.setTag(null);
        this.etTailplaneTop.setTag(null);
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
        // The root tag lets a later lookup on this root find this binding instead of creating a
        // new one.
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings fills text, colours and
        // backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 on its own already selects every block in
                // executeBindings, because each test mask includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings copies the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller the layout has no such
        // variable. An object that is not an AngleViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.angle.AngleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.airplane.model.angle.AngleViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model; a
        // null model empties all six fields on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged alerts listeners on the binding itself. requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        // Only BR._all, meaning the whole ObservableField changed, marks bit 0x1. A callback with
        // any other field id returns false and schedules nothing. Returning true lets the base
        // class request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        // The same rule holds for the AirModel value: only a BR._all notification sets 0x2. A
        // notification carrying a single property id returns false and leaves the fields as they
        // are.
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
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAirModelFlapAngleTop = null;
        java.lang.String viewModelAirModelAileronAngleBottom = null;
        java.lang.String viewModelAirModelFlapAngleBottom = null;
        java.lang.String viewModelAirModelTailplaneAngleTop = null;
        java.lang.String viewModelAirModelAileronAngleTop = null;
        androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> viewModelAirModel = null;
        com.dorbero.airplane.bean.AirModel viewModelAirModelGet = null;
        java.lang.String viewModelAirModelTailplaneAngleBottom = null;
        com.dorbero.airplane.model.angle.AngleViewModel viewModel = mViewModel;

        // Mask 0xf covers all four bits, so any change re-reads the whole chain. With viewModel
        // null, every read below is skipped and all six strings stay null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.airModel
                    viewModelAirModel = viewModel.getAirModel();
                }
                // Moves the slot-0 observer to the current ObservableField and drops the old one.
                // Passing null only unregisters, so a replaced or removed model stops causing
                // rebinds.
                updateRegistration(0, viewModelAirModel);


                if (viewModelAirModel != null) {
                    // read viewModel.airModel.get()
                    viewModelAirModelGet = viewModelAirModel.get();
                }
                // Slot 1 watches the AirModel inside the field, so replacing the value through
                // set() (bit 0x1) re-registers on the new object here.
                updateRegistration(1, viewModelAirModelGet);

                if (viewModelAirModelGet != null) {
                    // read viewModel.airModel.get().flapAngleTop
                    viewModelAirModelFlapAngleTop = viewModelAirModelGet.getFlapAngleTop();
                    // read viewModel.airModel.get().aileronAngleBottom
                    viewModelAirModelAileronAngleBottom = viewModelAirModelGet.getAileronAngleBottom();
                    // read viewModel.airModel.get().flapAngleBottom
                    viewModelAirModelFlapAngleBottom = viewModelAirModelGet.getFlapAngleBottom();
                    // read viewModel.airModel.get().tailplaneAngleTop
                    viewModelAirModelTailplaneAngleTop = viewModelAirModelGet.getTailplaneAngleTop();
                    // read viewModel.airModel.get().aileronAngleTop
                    viewModelAirModelAileronAngleTop = viewModelAirModelGet.getAileronAngleTop();
                    // read viewModel.airModel.get().tailplaneAngleBottom
                    viewModelAirModelTailplaneAngleBottom = viewModelAirModelGet.getTailplaneAngleBottom();
                }
        }
        // The same 0xf mask means the text is rewritten on every change. Example: only the
        // AirModel notifies, so flags are 0x2; both blocks run and each getter's string goes into
        // its matching EditText.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAileronBottom, viewModelAirModelAileronAngleBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAileronTop, viewModelAirModelAileronAngleTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlapBottom, viewModelAirModelFlapAngleBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlapTop, viewModelAirModelFlapAngleTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTailplaneBottom, viewModelAirModelTailplaneAngleBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTailplaneTop, viewModelAirModelTailplaneAngleTop);
        }
        // Only a full rebind (0x8) reaches this block, so setViewModel or model changes on their
        // own never reapply colours or backgrounds.
        if ((dirtyFlags & 0x8L) != 0) {

            // R here is com.lorririx.library.R, so the white colours come from that library. The
            // drawables use the app's R written out in full.
            this.etAileronBottom.setTextColor(getColorFromResource(this.etAileronBottom, R.color.white));
            this.etAileronTop.setTextColor(getColorFromResource(this.etAileronTop, R.color.white));
            this.etFlapBottom.setTextColor(getColorFromResource(this.etFlapBottom, R.color.white));
            this.etFlapTop.setTextColor(getColorFromResource(this.etFlapTop, R.color.white));
            this.etTailplaneBottom.setTextColor(getColorFromResource(this.etTailplaneBottom, R.color.white));
            this.etTailplaneTop.setTextColor(getColorFromResource(this.etTailplaneTop, R.color.white));
            // Each of the six row LinearLayouts (views 1, 5, 9, 13, 17 and 21) gets the same
            // rectangle_scan_btn_transparency drawable, loaded through AppCompatResources from
            // that view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView10.setTextColor(getColorFromResource(this.mboundView10, R.color.white));
            this.mboundView12.setTextColor(getColorFromResource(this.mboundView12, R.color.white));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView14.setTextColor(getColorFromResource(this.mboundView14, R.color.white));
            this.mboundView16.setTextColor(getColorFromResource(this.mboundView16, R.color.white));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView17.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView18.setTextColor(getColorFromResource(this.mboundView18, R.color.white));
            this.mboundView2.setTextColor(getColorFromResource(this.mboundView2, R.color.white));
            this.mboundView20.setTextColor(getColorFromResource(this.mboundView20, R.color.white));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView21.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView22.setTextColor(getColorFromResource(this.mboundView22, R.color.white));
            this.mboundView24.setTextColor(getColorFromResource(this.mboundView24, R.color.white));
            this.mboundView4.setTextColor(getColorFromResource(this.mboundView4, R.color.white));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
            this.mboundView6.setTextColor(getColorFromResource(this.mboundView6, R.color.white));
            this.mboundView8.setTextColor(getColorFromResource(this.mboundView8, R.color.white));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_transparency));
        }
    }
}

/*
 * Keeps the curve screen's views in step with a CurveViewModel through dirty bits. Each observable
 * the model exposes is registered under a local field index by updateRegistration. When one
 * reports a whole-object change, onFieldChange sets its bit in mDirtyFlags; setViewModel and
 * invalidateAll set bits of their own. executeBindings then takes and clears the bits, re-reads
 * only the values whose masks intersect them, turns them into strings and visibilities, and pushes
 * each one to its view.
 */
package com.dorbero.temp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.temp.BR;
import com.dorbero.temp.R;
import com.dorbero.temp.bean.Device;
import com.dorbero.temp.bean.HistoryData;
import com.dorbero.temp.model.cover.CurveViewModel;
import com.dorbero.temp.utils.StaticUtils;
import com.dorbero.temp.view.CurveView;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class CurveActivityBindingImpl extends CurveActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with IDs but no binding expressions. mapBindings puts them in slots 16 to 18 of the
     * bindings array so that the constructor can pass them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending work, one bit per source. Bits 0x1 to 0x1000 belong to the thirteen registered
     * observables in the order of their local field indices, 0x2000 to a new view model, and
     * 0x4000 to invalidateAll. The constructor's invalidateAll replaces the starting -1 with
     * 0x4000.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 16);
        sViewsWithIds.put(R.id.right_nav_ll, 17);
        sViewsWithIds.put(R.id.curveView, 18);
    }

    /**
     * Views reached only through bindings. The number in each name is the view's slot in the
     * mapped bindings array.
     */
    private final ImageView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;

    public CurveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's hierarchy once to fill a 19-slot array. Each tagged bound view and each
        // of the three ID-only views from sViewsWithIds gets its own slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CurveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 13 is the unit label. The 13 passed here is
        // the number of observables this binding can register, local field indices 0 to 12.
        super(bindingComponent,
            root,
            13,
            (CurveView) bindings[18],
            (LinearLayout) bindings[17],
            (RelativeLayout) bindings[0],
            (RelativeLayout) bindings[16],
            (TextView) bindings[13]);

        this.mboundView1 = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free
        // again.
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootRl.setTag(null);
        this.yTempUnit.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The 0x4000 bit alone is enough, because every mask
            // that guards a model read or a view write includes it, so a full pass touches every
            // value and view.
            mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next pass are handled together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised here. Any other id returns false to tell the
        // caller that it was not applied. The cast throws if the value is not a CurveViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((CurveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CurveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2000 is in every mask that reads the model, so a new model causes every value to
            // be re-read and every observable to be re-registered against it.
            mDirtyFlags |= 0x2000L;
        }
        // Announces the change to observers of this binding's own viewModel property before
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index matches the index passed to updateRegistration in executeBindings, and
        // the casts depend on that pairing, so the two places must change together. An unknown
        // index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDevice((ObservableField<Device>) object, fieldId);
            case 1:
                return onChangeViewModelSamplingRate((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelASortAvgValue((ObservableField<Float>) object, fieldId);
            case 3:
                return onChangeViewModelIsShowShare((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTempHistoryData((HistoryData) object, fieldId);
            case 5:
                return onChangeViewModelBSortAvgValue((ObservableField<Float>) object, fieldId);
            case 6:
                return onChangeViewModelASortMinValue((ObservableField<Float>) object, fieldId);
            case 7:
                return onChangeViewModelDeviceGet((Device) object, fieldId);
            case 8:
                return onChangeViewModelBSortMaxValue((ObservableField<Float>) object, fieldId);
            case 9:
                return onChangeViewModelASortMaxValue((ObservableField<Float>) object, fieldId);
            case 10:
                return onChangeViewModelBSortMinValue((ObservableField<Float>) object, fieldId);
            case 11:
                return onChangeViewModelMinutes((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDevice(ObservableField<Device> ViewModelDevice, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // field dirty. A notification that names a single property is ignored and returns false;
        // the same rule holds for every handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSamplingRate(ObservableField<String> ViewModelSamplingRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelASortAvgValue(ObservableField<Float> ViewModelASortAvgValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowShare(ObservableBoolean ViewModelIsShowShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTempHistoryData(HistoryData ViewModelTempHistoryData, int fieldId) {
        // Here the watched object is the HistoryData itself. A change to it refreshes the
        // timestamp and panels only when it is announced for all properties.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBSortAvgValue(ObservableField<Float> ViewModelBSortAvgValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelASortMinValue(ObservableField<Float> ViewModelASortMinValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceGet(Device ViewModelDeviceGet, int fieldId) {
        // Watched separately from the field that holds it. Bit 0x1 means a different Device was
        // put into the field, and 0x80 means the current Device reported a whole-object change.
        // Both make the unit be read again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBSortMaxValue(ObservableField<Float> ViewModelBSortMaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelASortMaxValue(ObservableField<Float> ViewModelASortMaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBSortMinValue(ObservableField<Float> ViewModelBSortMinValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMinutes(ObservableField<String> ViewModelMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change reported while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. Where the model or an observable is missing,
        // these defaults are what reach the views.
        HistoryData viewModelTempHistoryData = null;
        ObservableField<Device> viewModelDevice = null;
        Device viewModelDeviceGet = null;
        String viewModelDeviceGetTempUnit = null;
        ObservableField<String> viewModelSamplingRate = null;
        String viewModelSamplingRateI = null;
        BindingCommand<Void> viewModelBackCommand = null;
        BindingCommand<Void> viewModelShareCommand = null;
        ObservableField<Float> viewModelASortAvgValue = null;
        Float viewModelASortAvgValueI = null;
        String viewModelASortAvgValueJavaLangStringViewModelASortAvgValue = null;
        String viewModelASortAvgValueJavaLangStringViewModelASortAvgValueAddViewModelDeviceGetGetTempUnit = null;
        ObservableBoolean viewModelIsShowShare = null;
        boolean viewModelIsShowShareGet = false;
        int viewModelIsShowShareGetViewVISIBLEViewGONE = 0;
        long viewModelTempHistoryDataGetTimestamp = 0;
        int viewModelTempHistoryDataSort = 0;
        boolean viewModelTempHistoryDataSortInt0 = false;
        boolean viewModelTempHistoryDataSortInt1 = false;
        boolean viewModelTempHistoryDataSortInt2 = false;
        String viewModelTempHistoryDataTimesDateViewModelTempHistoryDataTimestampViewModelTempHistoryDataGetLocaleYYYYMMDDHHMMSS = null;
        int viewModelTempHistoryDataSortViewVISIBLEViewGONE = 0;
        int viewModelTempHistoryDataSortViewVISIBLEViewGONE1 = 0;
        ObservableField<Float> viewModelBSortAvgValue = null;
        Float viewModelBSortAvgValueI = null;
        String viewModelBSortAvgValueJavaLangStringViewModelBSortAvgValue = null;
        String viewModelBSortAvgValueJavaLangStringViewModelBSortAvgValueAddViewModelDeviceGetGetTempUnit = null;
        ObservableField<Float> viewModelASortMinValue = null;
        Float viewModelASortMinValueI = null;
        String viewModelASortMinValueJavaLangStringViewModelASortMinValue = null;
        String viewModelASortMinValueJavaLangStringViewModelASortMinValueAddViewModelDeviceGetGetTempUnit = null;
        ObservableField<Float> viewModelBSortMaxValue = null;
        Float viewModelBSortMaxValueI = null;
        String viewModelBSortMaxValueJavaLangStringViewModelBSortMaxValue = null;
        String viewModelBSortMaxValueJavaLangStringViewModelBSortMaxValueAddViewModelDeviceGetGetTempUnit = null;
        ObservableField<Float> viewModelASortMaxValue = null;
        Float viewModelASortMaxValueI = null;
        String viewModelASortMaxValueJavaLangStringViewModelASortMaxValue = null;
        String viewModelASortMaxValueJavaLangStringViewModelASortMaxValueAddViewModelDeviceGetGetTempUnit = null;
        ObservableField<Float> viewModelBSortMinValue = null;
        Float viewModelBSortMinValueI = null;
        String viewModelBSortMinValueJavaLangStringViewModelBSortMinValue = null;
        String viewModelBSortMinValueJavaLangStringViewModelBSortMinValueAddViewModelDeviceGetGetTempUnit = null;
        ObservableField<String> viewModelMinutes = null;
        String viewModelMinutesI = null;
        ObservableField<String> viewModelName = null;
        String viewModelNameI = null;
        // The model is read once, so the whole pass works on a single instance.
        CurveViewModel viewModel = mViewModel;

        // 0x7fff covers all fifteen stored bits. The higher bits tested later are raised only
        // inside this block, so if none of the fifteen is set, this pass changes nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x67e5 joins the device bits 0x1 and 0x80 with the bits of the six min, max and
            // average values, the model bit and the full-refresh bit, because each of those labels
            // appends the unit. For example, a change to only the A average (0x4) still re-reads
            // the unit so that its label can be rebuilt.
            if ((dirtyFlags & 0x67e5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Re-registering moves the listener to the current model's field, and drops it
                // when the model is null, so a replaced model's field no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelDevice);

                if (viewModelDevice != null) {
                    // read viewModel.device.get()
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // The Device object itself is watched under index 7, so a change inside it also
                // refreshes the unit.
                updateRegistration(7, viewModelDeviceGet);

                if (viewModelDeviceGet != null) {
                    // read viewModel.device.get().getTempUnit()
                    viewModelDeviceGetTempUnit = viewModelDeviceGet.getTempUnit();
                }
            }
            // The back and share commands are plain values, not observables, so they are re-read
            // only for a new model or a full refresh.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.getShareCommand();
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.getBackCommand();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.samplingRate
                        viewModelSamplingRate = viewModel.getSamplingRate();
                    }
                    updateRegistration(1, viewModelSamplingRate);

                    if (viewModelSamplingRate != null) {
                        // read viewModel.samplingRate.get()
                        viewModelSamplingRateI = viewModelSamplingRate.get();
                    }
            }
            // The A average label is rebuilt when the value, the device field, the Device, the
            // model or everything changes (0x6085). String.valueOf turns a null Float into "null",
            // and a null unit also concatenates as "null". An average of 36.5 with unit "C"
            // therefore reads "36.5 C".
            if ((dirtyFlags & 0x6085L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ASortAvgValue
                        viewModelASortAvgValue = viewModel.getASortAvgValue();
                    }
                    updateRegistration(2, viewModelASortAvgValue);

                    if (viewModelASortAvgValue != null) {
                        // read viewModel.ASortAvgValue.get()
                        viewModelASortAvgValueI = viewModelASortAvgValue.get();
                    }

                    // read (String.valueOf(viewModel.ASortAvgValue.get())) +(" ")
                    viewModelASortAvgValueJavaLangStringViewModelASortAvgValue = (String.valueOf(viewModelASortAvgValueI)) + (" ");
                    // read (String.valueOf(viewModel.ASortAvgValue.get())) +(" ") +(viewModel.device.get().getTempUnit())
                    viewModelASortAvgValueJavaLangStringViewModelASortAvgValueAddViewModelDeviceGetGetTempUnit = (viewModelASortAvgValueJavaLangStringViewModelASortAvgValue) + (viewModelDeviceGetTempUnit);
            }
            // Share view visibility: a true value shows it, while false or a missing observable
            // sets GONE, which also removes it from the layout.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowShare
                        viewModelIsShowShare = viewModel.isShowShare();
                    }
                    updateRegistration(3, viewModelIsShowShare);

                    if (viewModelIsShowShare != null) {
                        // read viewModel.isShowShare.get()
                        viewModelIsShowShareGet = viewModelIsShowShare.get();
                    }
                    if (viewModelIsShowShareGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }

                    // read viewModel.isShowShare.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowShareGetViewVISIBLEViewGONE = ((viewModelIsShowShareGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads the history entry's timestamp and sort. Without an entry both stay 0, so the
            // timestamp is formatted from 0 with the pattern year.month.day hour:minute:second,
            // and sort 0 shows both panels.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempHistoryData
                        viewModelTempHistoryData = viewModel.getTempHistoryData();
                    }
                    updateRegistration(4, viewModelTempHistoryData);

                    if (viewModelTempHistoryData != null) {
                        // read viewModel.tempHistoryData.getTimestamp()
                        viewModelTempHistoryDataGetTimestamp = viewModelTempHistoryData.getTimestamp();
                        // read viewModel.tempHistoryData.getSort()
                        viewModelTempHistoryDataSort = viewModelTempHistoryData.getSort();
                    }

                    // read TimesDate(viewModel.tempHistoryData.getTimestamp(),"yyyy.MM.dd HH:mm:ss")
                    viewModelTempHistoryDataTimesDateViewModelTempHistoryDataTimestampViewModelTempHistoryDataGetLocaleYYYYMMDDHHMMSS = StaticUtils.timesDate(viewModelTempHistoryDataGetTimestamp, "yyyy.MM.dd HH:mm:ss");

                    viewModelTempHistoryDataSortInt0 = (viewModelTempHistoryDataSort) == (0);
                    if (viewModelTempHistoryDataSortInt0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        // the sort == 2 and sort == 1 checks below are only needed when sort != 0
                        dirtyFlags |= 0x8000L;
                        // 0x8000 and 0x80000 lie above the fifteen stored bits. They exist only in
                        // this local copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x80000L;
                    }
            }
            // This label and the next four follow the A average pattern. Each is guarded by its
            // own value bit together with 0x1, 0x80, the model bit and the full-refresh bit, and
            // each appends the unit after a space.
            if ((dirtyFlags & 0x60a1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BSortAvgValue
                        viewModelBSortAvgValue = viewModel.getBSortAvgValue();
                    }
                    updateRegistration(5, viewModelBSortAvgValue);

                    if (viewModelBSortAvgValue != null) {
                        // read viewModel.BSortAvgValue.get()
                        viewModelBSortAvgValueI = viewModelBSortAvgValue.get();
                    }

                    // read (String.valueOf(viewModel.BSortAvgValue.get())) +(" ")
                    viewModelBSortAvgValueJavaLangStringViewModelBSortAvgValue = (String.valueOf(viewModelBSortAvgValueI)) + (" ");
                    // read (String.valueOf(viewModel.BSortAvgValue.get())) +(" ") +(viewModel.device.get().getTempUnit())
                    viewModelBSortAvgValueJavaLangStringViewModelBSortAvgValueAddViewModelDeviceGetGetTempUnit = (viewModelBSortAvgValueJavaLangStringViewModelBSortAvgValue) + (viewModelDeviceGetTempUnit);
            }
            if ((dirtyFlags & 0x60c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ASortMinValue
                        viewModelASortMinValue = viewModel.getASortMinValue();
                    }
                    updateRegistration(6, viewModelASortMinValue);

                    if (viewModelASortMinValue != null) {
                        // read viewModel.ASortMinValue.get()
                        viewModelASortMinValueI = viewModelASortMinValue.get();
                    }

                    // read (String.valueOf(viewModel.ASortMinValue.get())) +(" ")
                    viewModelASortMinValueJavaLangStringViewModelASortMinValue = (String.valueOf(viewModelASortMinValueI)) + (" ");
                    // read (String.valueOf(viewModel.ASortMinValue.get())) +(" ") +(viewModel.device.get().getTempUnit())
                    viewModelASortMinValueJavaLangStringViewModelASortMinValueAddViewModelDeviceGetGetTempUnit = (viewModelASortMinValueJavaLangStringViewModelASortMinValue) + (viewModelDeviceGetTempUnit);
            }
            if ((dirtyFlags & 0x6181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BSortMaxValue
                        viewModelBSortMaxValue = viewModel.getBSortMaxValue();
                    }
                    updateRegistration(8, viewModelBSortMaxValue);

                    if (viewModelBSortMaxValue != null) {
                        // read viewModel.BSortMaxValue.get()
                        viewModelBSortMaxValueI = viewModelBSortMaxValue.get();
                    }

                    // read (String.valueOf(viewModel.BSortMaxValue.get())) +(" ")
                    viewModelBSortMaxValueJavaLangStringViewModelBSortMaxValue = (String.valueOf(viewModelBSortMaxValueI)) + (" ");
                    // read (String.valueOf(viewModel.BSortMaxValue.get())) +(" ") +(viewModel.device.get().getTempUnit())
                    viewModelBSortMaxValueJavaLangStringViewModelBSortMaxValueAddViewModelDeviceGetGetTempUnit = (viewModelBSortMaxValueJavaLangStringViewModelBSortMaxValue) + (viewModelDeviceGetTempUnit);
            }
            if ((dirtyFlags & 0x6281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ASortMaxValue
                        viewModelASortMaxValue = viewModel.getASortMaxValue();
                    }
                    updateRegistration(9, viewModelASortMaxValue);

                    if (viewModelASortMaxValue != null) {
                        // read viewModel.ASortMaxValue.get()
                        viewModelASortMaxValueI = viewModelASortMaxValue.get();
                    }

                    // read (String.valueOf(viewModel.ASortMaxValue.get())) +(" ")
                    viewModelASortMaxValueJavaLangStringViewModelASortMaxValue = (String.valueOf(viewModelASortMaxValueI)) + (" ");
                    // read (String.valueOf(viewModel.ASortMaxValue.get())) +(" ") +(viewModel.device.get().getTempUnit())
                    viewModelASortMaxValueJavaLangStringViewModelASortMaxValueAddViewModelDeviceGetGetTempUnit = (viewModelASortMaxValueJavaLangStringViewModelASortMaxValue) + (viewModelDeviceGetTempUnit);
            }
            if ((dirtyFlags & 0x6481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BSortMinValue
                        viewModelBSortMinValue = viewModel.getBSortMinValue();
                    }
                    updateRegistration(10, viewModelBSortMinValue);

                    if (viewModelBSortMinValue != null) {
                        // read viewModel.BSortMinValue.get()
                        viewModelBSortMinValueI = viewModelBSortMinValue.get();
                    }

                    // read (String.valueOf(viewModel.BSortMinValue.get())) +(" ")
                    viewModelBSortMinValueJavaLangStringViewModelBSortMinValue = (String.valueOf(viewModelBSortMinValueI)) + (" ");
                    // read (String.valueOf(viewModel.BSortMinValue.get())) +(" ") +(viewModel.device.get().getTempUnit())
                    viewModelBSortMinValueJavaLangStringViewModelBSortMinValueAddViewModelDeviceGetGetTempUnit = (viewModelBSortMinValueJavaLangStringViewModelBSortMinValue) + (viewModelDeviceGetTempUnit);
            }
            // Minutes and name are passed to their labels as stored, with no formatting or unit.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minutes
                        viewModelMinutes = viewModel.getMinutes();
                    }
                    updateRegistration(11, viewModelMinutes);

                    if (viewModelMinutes != null) {
                        // read viewModel.minutes.get()
                        viewModelMinutesI = viewModelMinutes.get();
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(12, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameI = viewModelName.get();
                    }
            }
        }
        // Runs only when the local 0x8000 bit was raised for a non-zero sort. Otherwise this flag
        // stays false, which changes nothing, because sort 0 already makes the combined test true.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read (viewModel.tempHistoryData.getSort()) == (2)
            viewModelTempHistoryDataSortInt2 = (viewModelTempHistoryDataSort) == (2);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read (viewModel.tempHistoryData.getSort()) == (1)
            viewModelTempHistoryDataSortInt1 = (viewModelTempHistoryDataSort) == (1);
        }
        // Builds the two panel flags: sort 0 or 2 drives mboundView8, and sort 0 or 1 drives
        // mboundView4. For sort 2, the zero test fails, the comparison with 2 is true and the one
        // with 1 is false, so mboundView8 becomes VISIBLE and mboundView4 GONE. A sort of 3 hides
        // both.
        if ((dirtyFlags & 0x6010L) != 0) {
            boolean viewModelTempHistoryDataSortInt0ViewModelTempHistoryDataSortInt2 = ((viewModelTempHistoryDataSortInt0) ? (true) : (viewModelTempHistoryDataSortInt2));
            boolean viewModelTempHistoryDataSortInt0ViewModelTempHistoryDataSortInt1 = ((viewModelTempHistoryDataSortInt0) ? (true) : (viewModelTempHistoryDataSortInt1));
            if (viewModelTempHistoryDataSortInt0ViewModelTempHistoryDataSortInt2) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            if (viewModelTempHistoryDataSortInt0ViewModelTempHistoryDataSortInt1) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }

            // read ((sort == 0) || (sort == 2)) ? View.VISIBLE : View.GONE
            viewModelTempHistoryDataSortViewVISIBLEViewGONE = ((viewModelTempHistoryDataSortInt0ViewModelTempHistoryDataSortInt2) ? (View.VISIBLE) : (View.GONE));
            // read ((sort == 0) || (sort == 1)) ? View.VISIBLE : View.GONE
            viewModelTempHistoryDataSortViewVISIBLEViewGONE1 = ((viewModelTempHistoryDataSortInt0ViewModelTempHistoryDataSortInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Attaches the back command to the image view and the share command to the share text
        // view. With no model, both commands reach ViewAdapter as null.
        if ((dirtyFlags & 0x6000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelShareCommand);
        }
        if ((dirtyFlags & 0x6181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelBSortMaxValueJavaLangStringViewModelBSortMaxValueAddViewModelDeviceGetGetTempUnit);
        }
        if ((dirtyFlags & 0x60a1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelBSortAvgValueJavaLangStringViewModelBSortAvgValueAddViewModelDeviceGetGetTempUnit);
        }
        // The timestamp label and both panels share the history-data bit, so one history change
        // updates all three together.
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelTempHistoryDataTimesDateViewModelTempHistoryDataTimestampViewModelTempHistoryDataGetLocaleYYYYMMDDHHMMSS);
            this.mboundView4.setVisibility(viewModelTempHistoryDataSortViewVISIBLEViewGONE1);
            this.mboundView8.setVisibility(viewModelTempHistoryDataSortViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelSamplingRateI);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelMinutesI);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNameI);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The share view's visibility is applied apart from its click command and follows only
            // the isShowShare bit, the model bit and the full-refresh bit.
            this.mboundView3.setVisibility(viewModelIsShowShareGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60c1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelASortMinValueJavaLangStringViewModelASortMinValueAddViewModelDeviceGetGetTempUnit);
        }
        if ((dirtyFlags & 0x6281L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelASortMaxValueJavaLangStringViewModelASortMaxValueAddViewModelDeviceGetGetTempUnit);
        }
        if ((dirtyFlags & 0x6085L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelASortAvgValueJavaLangStringViewModelASortAvgValueAddViewModelDeviceGetGetTempUnit);
        }
        if ((dirtyFlags & 0x6481L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelBSortMinValueJavaLangStringViewModelBSortMinValueAddViewModelDeviceGetGetTempUnit);
        }
        // The separate unit label needs only the device bits, the model bit and the full-refresh
        // bit, and no value bit.
        if ((dirtyFlags & 0x6081L) != 0) {

            TextViewBindingAdapter.setText(this.yTempUnit, viewModelDeviceGetTempUnit);
        }
    }
}

/*
 * Binds the settings screen layout to a SettingViewModel. The view model's click commands and
 * toolbar model go to the rows and to the included toolbar. The Device held in its ObservableField
 * supplies the name, a formatted version and which of two views is shown. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes a
 * snapshot of those bits and updates only the views whose inputs changed. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.dorbero.temp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.temp.BR;
import com.dorbero.temp.R;
import com.dorbero.temp.bean.Device;
import com.dorbero.temp.model.setting.SettingViewModel;
import com.dorbero.temp.utils.StaticUtils;
import com.dorbero.temp.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class TSettingActivityBindingImpl extends TSettingActivityBinding {

    /**
     * sIncludes tells mapBindings that the toolbar layout is included under the root (slot 0) and
     * that its binding belongs in slot 8 of the 11-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.t_layout_toolbar});
        // These views are found by id rather than by binding tag: name_iv goes to slot 9 and
        // clean_iv to slot 10, and both are passed to the parent constructor as ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_iv, 9);
        sViewsWithIds.put(R.id.clean_iv, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TLayoutToolbarBinding mboundView01;
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings fills an 11-element array (slots 0 to 10) from the view tree, and the private
     * constructor then casts each slot into a field.
     */
    public TSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the Device and id 1 is its
        // ObservableField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the binding tags the layout put on these views, now that each view is held in a
        // field.
        this.cleanCacheRl.setTag(null);
        this.historyRl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TLayoutToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child of this one; its bindings run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameRl.setTag(null);
        this.nameTv.setTag(null);
        this.versionRl.setTag(null);
        this.versionTv.setTag(null);
        setRootTag(root);
        // The first invalidateAll marks everything dirty, so the first pass fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for the Device, 0x2 for the ObservableField, 0x4 for a new
                // view model and 0x8 for everything. Assigning 0x8 alone is enough, because it
                // passes both the 0xc and the 0xf masks used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The child binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child also counts, since that work runs from this binding's
        // pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls under both the 0xc and the 0xf masks, so a new view model rebinds the
            // click handlers, the toolbar and the device views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a field registered through updateRegistration fires; localFieldId tells
        // which of the two registrations it came from.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceGet((Device) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((ObservableField<Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(Device ViewModelDeviceGet, int fieldId) {
        // Only a whole-object change (BR._all) marks the Device dirty; a notification for a single
        // property returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(ObservableField<Device> ViewModelDevice, int fieldId) {
        // The ObservableField follows the same rule: a new value (BR._all) sets 0x2, and the next
        // pass re-reads the Device and re-registers on it.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDeviceGetName = null;
        String viewModelDeviceGetVersionText = null;
        int verUrlVisibility = 0;
        int versionVisibility = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelNameClick = null;
        Device viewModelDeviceGet = null;
        SettingViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelHistoryClick = null;
        BindingCommand<Void> viewModelUpgradeClick = null;
        BindingCommand<Void> viewModelCacheClearClick = null;
        String viewModelDeviceGetVerUrl = null;
        ObservableField<Device> viewModelDevice = null;
        boolean viewModelDeviceGetVerUrlEmpty = false;
        float viewModelDeviceGetVersion = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Click commands and the toolbar model are read only for a new view model (0x4) or a
            // full invalidation (0x8); a pure Device change (0x1 or 0x2) skips them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelNameClick = viewModel.getNameClick();
                    viewModelUpgradeClick = viewModel.getUpgradeClick();
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelCacheClearClick = viewModel.getCacheClearClick();
                    viewModelHistoryClick = viewModel.getHistoryClick();
                }
            }

                if (viewModel != null) {
                    viewModelDevice = viewModel.getDevice();
                }


                // Observes the current ObservableField as local id 1, replacing any earlier
                // registration; with a null view model, null is passed.
                updateRegistration(1, viewModelDevice);


                if (viewModelDevice != null) {
                    viewModelDeviceGet = viewModelDevice.get();
                }


                // Also observes the Device held right now as local id 0, so when the field gets a
                // new value the listener moves to the new object.
                updateRegistration(0, viewModelDeviceGet);


                // With no Device, the name and URL stay null and the version stays 0, so the name
                // text is cleared and the version text is formatted from 0.
                if (viewModelDeviceGet != null) {
                    viewModelDeviceGetVerUrl = viewModelDeviceGet.getVerUrl();
                    viewModelDeviceGetName = viewModelDeviceGet.getName();
                    viewModelDeviceGetVersion = viewModelDeviceGet.getVersion();
                }


                // TextUtils.isEmpty is true for both null and "". For example, a Device whose
                // verUrl is "" gets the same visibility as one with a null URL.
                viewModelDeviceGetVerUrlEmpty = TextUtils.isEmpty(viewModelDeviceGetVerUrl);
                // The version float is formatted with the "%.2f" pattern, which asks for two
                // decimal places.
                viewModelDeviceGetVersionText = StaticUtils.stringFormat("%.2f", viewModelDeviceGetVersion);
            // These bits are set only on the local copy. The later checks mask with 0xc and 0xf,
            // so these bits do not change which views are updated.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelDeviceGetVerUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(!viewModelDeviceGetVerUrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // with an upgrade URL the update hint is shown instead of the version text
            verUrlVisibility = viewModelDeviceGetVerUrlEmpty ? View.GONE : View.VISIBLE;
            versionVisibility = viewModelDeviceGetVerUrlEmpty ? View.VISIBLE : View.GONE;
        }
        // The click wiring and the toolbar model are written under the same condition in which
        // they were read above. When they were not read, the null locals are never applied.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.cleanCacheRl, viewModelCacheClearClick);
            ViewAdapter.onClickCommand(this.historyRl, viewModelHistoryClick);
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.nameRl, viewModelNameClick);
            ViewAdapter.onClickCommand(this.versionRl, viewModelUpgradeClick);
        }
        // Device-derived values are written on any dirty bit, even when the view model or Device
        // is null, so old text and visibility are replaced.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView6.setVisibility(verUrlVisibility);
            TextViewBindingAdapter.setText(this.nameTv, viewModelDeviceGetName);
            TextViewBindingAdapter.setText(this.versionTv, viewModelDeviceGetVersionText);
            this.versionTv.setVisibility(versionVisibility);
        }
        // Runs the toolbar child's own pending bindings after its toolbarViewModel may have been
        // set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the settings screen layout to a SettingViewModel. The constructor maps the layout's 26
 * views into fields and calls invalidateAll, which sets the rebind bit and schedules a pass.
 * Observable fields of the view model report changes through onFieldChange, which sets one bit per
 * field in mDirtyFlags. executeBindings takes a snapshot of those bits and clears them, reads only
 * the values whose bits are set, re-registers listeners on them, then writes text, visibility and
 * click commands to the views and runs the included toolbar binding. mDirtyFlags is the state all
 * these methods share, and every access to it is guarded by synchronized(this).
 */
package com.dorbero.gps.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.dorbero.gps.bean.Device;
import com.dorbero.gps.model.setting.SettingViewModel;
import com.dorbero.gps.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.utils.AppUtil;

/**
 * Dirty bits 0x1 to 0x1000 belong to the 13 observed fields, numbered by their local field id (id
 * n sets 1 << n). 0x2000 means the view model was replaced and 0x4000 means everything was
 * invalidated. Every update block in executeBindings tests 0x6000 plus its own field bit.
 */
public class GSettingActivityBindingImpl extends GSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 26 slots. The toolbar layout is included under the root view
        // (index 0), and its binding object lands in slot 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {22},
            new int[] {R.layout.g_layout_toolbar});
        // These three views have ids but no expressions. They take slots 23 to 25 so the
        // constructor can hand them to the superclass as typed views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_iv, 23);
        sViewsWithIds.put(R.id.clean_iv, 24);
        sViewsWithIds.put(R.id.arrow_iv, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar layout, taken from slot 22. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 26-element array indexed as described by
     * sIncludes and sViewsWithIds. The private constructor then casts each slot.
     */
    public GSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private GSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields. It matches cases 0 to 12 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to locate each view, so the tag no longer holds
        // layout bookkeeping.
        this.cleanCacheRl.setTag(null);
        this.historyRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[22];
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameRl.setTag(null);
        this.nameTv.setTag(null);
        this.unitRl.setTag(null);
        this.versionRl.setTag(null);
        this.versionTv.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, after every field is assigned, because it touches mboundView01 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x4000 is enough, because every mask in executeBindings contains
                // 0x4000, so the next pass refreshes every view and command.
                mDirtyFlags = 0x4000L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or the included toolbar binding still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel belongs to this layout. Any other id returns false so the caller knows the
     * variable was not applied. A null value is passed through, and an object of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gps.model.setting.SettingViewModel ViewModel) {
        // Bit 0x2000 is part of every mask in executeBindings, so a new (or null) view model
        // causes every field to be fetched again from it and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner so its own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings for that object.
        // For example, the ObservableField registered as 5 (history result) arrives here as case
        // 5. Returning true makes the base class schedule a rebind, and false means nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.gps.bean.Device>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHistoryResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCleanCache((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLanguage22((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceGet((com.dorbero.gps.bean.Device) object, fieldId);
            case 9 :
                return onChangeViewModelUnitSwitch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPrivate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFirmwareVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableField, ObservableBoolean and
     * ObservableInt send when set, marks the bit. Notifications for a named property return false
     * and trigger no rebind. All handlers below follow this pattern with their own bit.
     */
    private boolean onChangeViewModelNewVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelNewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.gps.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOem(androidx.databinding.ObservableBoolean ViewModelIsOem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryResult(androidx.databinding.ObservableField<java.lang.String> ViewModelHistoryResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanCache(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage22(androidx.databinding.ObservableInt ViewModelLanguage22, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 observes the Device object itself, not the field that holds it. Its bit 0x100
     * is in the mask 0x6102, so a whole-object change on the Device refreshes name, version text
     * and both visibilities.
     */
    private boolean onChangeViewModelDeviceGet(com.dorbero.gps.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitSwitch(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivate(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelAbout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so the whole pass uses one object even if setViewModel runs
        // concurrently.
        SettingViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a field is null. For
        // example, a null view model yields null texts, null click commands, a null Device
        // (version 0, empty upgrade URL) and isOem false.
        String viewModelAboutGet = null;
        String viewModelFirmwareVersionGet = null;
        String viewModelDeviceNameGet = null;
        String viewModelLanguageGet = null;
        String viewModelHistoryResultGet = null;
        String viewModelCleanCacheGet = null;
        String viewModelUnitSwitchGet = null;
        String viewModelPrivateGet = null;
        String viewModelNewVersionGet = null;
        String viewModelDeviceGetName = null;
        String viewModelDeviceVersionText = null;
        int viewModelLanguage22Get = 0;
        int newVersionVisibility = 0;
        int versionVisibility = 0;
        int oemVisibility = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelNameClick = null;
        BindingCommand<Void> viewModelAboutClick = null;
        BindingCommand<Void> viewModelCacheClearClick = null;
        BindingCommand<Void> viewModelHistoryClick = null;
        BindingCommand<Void> viewModelPrivateClick = null;
        BindingCommand<Void> viewModelUnitClick = null;
        BindingCommand<Void> viewModelLanguageClick = null;
        BindingCommand<Void> viewModelUpgradeClick = null;

        // 0x7fff covers the 15 real bits (0 to 14). Higher bits are only ever set later on the
        // local copy.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Commands and the toolbar view model are plain getters, not observables, so they are
            // read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelNameClick = viewModel.getNameClick();
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelAboutClick = viewModel.getAboutClick();
                viewModelCacheClearClick = viewModel.getCacheClearClick();
                viewModelHistoryClick = viewModel.getHistoryClick();
                viewModelPrivateClick = viewModel.getPrivateClick();
                viewModelUnitClick = viewModel.getUnitClick();
                viewModelLanguageClick = viewModel.getLanguageClick();
                viewModelUpgradeClick = viewModel.getUpgradeClick();
            }
            // Each block fetches its observable again and calls updateRegistration with its id.
            // This moves the listener from any previous object to the current one, or drops it
            // when null, so later set() calls return through onFieldChange.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelNewVersion = null;
                if (viewModel != null) {
                    viewModelNewVersion = viewModel.getNewVersion();
                }
                updateRegistration(0, viewModelNewVersion);
                if (viewModelNewVersion != null) {
                    viewModelNewVersionGet = viewModelNewVersion.get();
                }
            }
            // 0x6102 combines the Device holder field (0x2), the Device object (0x100) and 0x6000.
            // Registering both levels means that replacing the Device and notifying on the current
            // Device each refresh the same views.
            if ((dirtyFlags & 0x6102L) != 0) {
                ObservableField<Device> viewModelDevice = null;
                if (viewModel != null) {
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(1, viewModelDevice);
                Device viewModelDeviceGet = null;
                if (viewModelDevice != null) {
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // The inner registration is updated on every pass through this block, so a
                // replaced Device stops driving updates and the new one takes over.
                updateRegistration(8, viewModelDeviceGet);
                String viewModelDeviceGetVerUrl = null;
                float viewModelDeviceGetVersion = 0;
                if (viewModelDeviceGet != null) {
                    viewModelDeviceGetVerUrl = viewModelDeviceGet.getVerUrl();
                    viewModelDeviceGetName = viewModelDeviceGet.getName();
                    viewModelDeviceGetVersion = viewModelDeviceGet.getVersion();
                }
                // TextUtils.isEmpty is true for both null and "", so a missing Device or an
                // upgrade URL of "" counts as no upgrade available.
                boolean verUrlEmpty = TextUtils.isEmpty(viewModelDeviceGetVerUrl);
                // The version float is formatted with the pattern "%.2f". When no Device is set,
                // the value formatted is the default 0.
                viewModelDeviceVersionText = AppUtil.stringFormat("%.2f", viewModelDeviceGetVersion);
                // mark which visibility branch was taken
                if ((dirtyFlags & 0x6102L) != 0) {
                    dirtyFlags |= verUrlEmpty ? 0x10000L : 0x8000L;
                }
                // the new-version hint shows only when an upgrade URL exists, the version text otherwise
                newVersionVisibility = verUrlEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x6102L) != 0) {
                    dirtyFlags |= !verUrlEmpty ? 0x40000L : 0x20000L;
                }
                // Worked case: if the upgrade URL is empty, mboundView11 becomes GONE and
                // versionTv VISIBLE; if it is non-empty, the reverse. Exactly one of the two is
                // shown.
                versionVisibility = !verUrlEmpty ? View.GONE : View.VISIBLE;
            }
            // One boolean drives four views (rows 14, 17 and 19 and view 21). They are VISIBLE
            // only when the value is true; false or a null ObservableBoolean hides them all.
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableBoolean viewModelIsOem = null;
                if (viewModel != null) {
                    viewModelIsOem = viewModel.isOem();
                }
                updateRegistration(2, viewModelIsOem);
                boolean viewModelIsOemGet = false;
                if (viewModelIsOem != null) {
                    viewModelIsOemGet = viewModelIsOem.get();
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    dirtyFlags |= viewModelIsOemGet ? 0x100000L : 0x80000L;
                }
                oemVisibility = viewModelIsOemGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelDeviceName = null;
                if (viewModel != null) {
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(3, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelLanguage = null;
                if (viewModel != null) {
                    viewModelLanguage = viewModel.getLanguage();
                }
                updateRegistration(4, viewModelLanguage);
                if (viewModelLanguage != null) {
                    viewModelLanguageGet = viewModelLanguage.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelHistoryResult = null;
                if (viewModel != null) {
                    viewModelHistoryResult = viewModel.getHistoryResult();
                }
                updateRegistration(5, viewModelHistoryResult);
                if (viewModelHistoryResult != null) {
                    viewModelHistoryResultGet = viewModelHistoryResult.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelCleanCache = null;
                if (viewModel != null) {
                    viewModelCleanCache = viewModel.getCleanCache();
                }
                updateRegistration(6, viewModelCleanCache);
                if (viewModelCleanCache != null) {
                    viewModelCleanCacheGet = viewModelCleanCache.get();
                }
            }
            // This value is an int, not a String. It is later passed to the library's text
            // ViewAdapter instead of TextViewBindingAdapter.
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableInt viewModelLanguage22 = null;
                if (viewModel != null) {
                    viewModelLanguage22 = viewModel.getLanguage22();
                }
                updateRegistration(7, viewModelLanguage22);
                if (viewModelLanguage22 != null) {
                    viewModelLanguage22Get = viewModelLanguage22.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelUnitSwitch = null;
                if (viewModel != null) {
                    viewModelUnitSwitch = viewModel.getUnitSwitch();
                }
                updateRegistration(9, viewModelUnitSwitch);
                if (viewModelUnitSwitch != null) {
                    viewModelUnitSwitchGet = viewModelUnitSwitch.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelPrivate = null;
                if (viewModel != null) {
                    viewModelPrivate = viewModel.getPrivate();
                }
                updateRegistration(10, viewModelPrivate);
                if (viewModelPrivate != null) {
                    viewModelPrivateGet = viewModelPrivate.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelFirmwareVersion = null;
                if (viewModel != null) {
                    viewModelFirmwareVersion = viewModel.getFirmwareVersion();
                }
                updateRegistration(11, viewModelFirmwareVersion);
                if (viewModelFirmwareVersion != null) {
                    viewModelFirmwareVersionGet = viewModelFirmwareVersion.get();
                }
            }
            // Bit 0x1000 plus 0x6000. The about text is the only field whose own bit lies above
            // 0x800.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelAbout = null;
                if (viewModel != null) {
                    viewModelAbout = viewModel.getAbout();
                }
                updateRegistration(12, viewModelAbout);
                if (viewModelAbout != null) {
                    viewModelAboutGet = viewModelAbout.get();
                }
            }
        }
        // All reads are done before any write. Each write is guarded by the same mask as its read,
        // so a view is touched only when its source or the view model changed. With a null view
        // model, null commands are passed to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewAdapter.onClickCommand(this.cleanCacheRl, viewModelCacheClearClick);
            ViewAdapter.onClickCommand(this.historyRl, viewModelHistoryClick);
            // The toolbar view model is set before executeBindingsOn at the end, so the toolbar
            // binds against the new model in the same pass.
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelLanguageClick);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelPrivateClick);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelAboutClick);
            ViewAdapter.onClickCommand(this.nameRl, viewModelNameClick);
            ViewAdapter.onClickCommand(this.unitRl, viewModelUnitClick);
            ViewAdapter.onClickCommand(this.versionRl, viewModelUpgradeClick);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // mboundView11 takes its text from the new-version field (0x6001) but its visibility
            // from the Device's upgrade URL (0x6102). Either change can update it independently.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelNewVersionGet);
        }
        if ((dirtyFlags & 0x6102L) != 0) {
            this.mboundView11.setVisibility(newVersionVisibility);
            TextViewBindingAdapter.setText(this.nameTv, viewModelDeviceGetName);
            // The formatted version text is written even when versionTv is being hidden, so it is
            // already current if the upgrade URL later becomes empty.
            TextViewBindingAdapter.setText(this.versionTv, viewModelDeviceVersionText);
            this.versionTv.setVisibility(versionVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelCleanCacheGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView14.setVisibility(oemVisibility);
            this.mboundView17.setVisibility(oemVisibility);
            this.mboundView19.setVisibility(oemVisibility);
            this.mboundView21.setVisibility(oemVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.lorririx.library.binding.text.ViewAdapter.setText(this.mboundView15, viewModelLanguage22Get);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelLanguageGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Here TextView.setText is called directly with the string. A null value shows as
            // empty text.
            this.mboundView18.setText(viewModelPrivateGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.mboundView20.setText(viewModelAboutGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelHistoryResultGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelUnitSwitchGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelFirmwareVersionGet);
        }
        // This flushes the included toolbar's pending bindings now, rather than leaving them for a
        // separate pass.
        executeBindingsOn(mboundView01);
    }

    /**
     * The field initializer runs before the constructor body, and the constructor's invalidateAll
     * replaces this value with 0x4000 before any bind happens.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

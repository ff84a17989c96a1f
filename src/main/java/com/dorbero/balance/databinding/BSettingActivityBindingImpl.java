/*
 * Maps the settings screen's views, watches the view model's device holder and the device inside
 * it, and writes name, formatted version, visibility and click commands into the views. Changes
 * are kept as bits in mDirtyFlags: 0x1 for the device object, 0x2 for its holder, 0x4 for a new
 * view model and 0x8 for a full invalidation. executeBindings reads and clears them together.
 * Device data is refreshed on any of these bits, but click commands and the toolbar view model
 * only on 0x4 or 0x8. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.dorbero.balance.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.balance.BR;
import com.dorbero.balance.R;
import com.dorbero.balance.bean.Device;
import com.dorbero.balance.model.setting.SettingViewModel;
import com.dorbero.balance.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.utils.AppUtil;

public class BSettingActivityBindingImpl extends BSettingActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots; the root in slot 0 includes b_layout_toolbar, whose binding is placed in
    // slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.b_layout_toolbar});
    // These image views have ids but no binding expressions, so mapBindings finds them by id and
    // puts them in slots 8 and 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_iv, 8);
    sViewsWithIds.put(R.id.clean_iv, 9);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView verUrlTv;
  @NonNull
  private final BLayoutToolbarBinding toolbar;

  /**
   * Starts with every bit set, so a binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public BSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree from root and fills the ten-slot array with views and the
    // toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observable local fields: id 0 for the Device and id 1 for its
    // ObservableField holder, both registered in executeBindings.
    super(bindingComponent, root, 2
      , (RelativeLayout) bindings[6]
      , (ImageView) bindings[9]
      , (ImageView) bindings[8]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[2]
      , (RelativeLayout) bindings[3]
      , (TextView) bindings[4]
      );
    // Clears the tag mapBindings used to find this view; the same is done for each tagged view
    // below.
    this.cleanCacheRl.setTag(null);
    this.toolbar = (BLayoutToolbarBinding) bindings[7];
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.verUrlTv = (TextView) bindings[5];
    this.verUrlTv.setTag(null);
    this.nameRl.setTag(null);
    this.nameTv.setTag(null);
    this.versionRl.setTag(null);
    this.versionTv.setTag(null);
    setRootTag(root);
    // Schedules a first bind, so the views are filled even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough to reach every branch of executeBindings, because both the 0xc and
        // 0xf masks include it.
        mDirtyFlags = 8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included toolbar also makes this binding report pending work.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes executeBindings re-read the device and also the click commands and the
      // toolbar view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the ids passed to updateRegistration: 0 for the Device and 1 for its
    // holder; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDeviceGet((Device) object, fieldId);
        case 1 :
            return onChangeViewModelDevice((ObservableField<Device>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDeviceGet(Device ViewModelDeviceGet, int fieldId) {
    // Only a notification for BR._all marks the device dirty; a notification for one property
    // returns false and schedules no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDevice(ObservableField<Device> ViewModelDevice, int fieldId) {
    // ObservableField.set notifies with BR._all, so putting a new Device into the holder sets bit
    // 0x2.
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
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelDeviceGetVerUrlEmptyViewVISIBLEViewGONE = 0;
    String viewModelDeviceGetVerUrl = null;
    int viewModelDeviceGetVerUrlEmptyViewGONEViewVISIBLE = 0;
    boolean viewModelDeviceGetVerUrlNotEmpty = false;
    Device viewModelDeviceGet = null;
    BindingCommand<Void> viewModelUpgradeClick = null;
    SettingViewModel viewModel = mViewModel;
    String viewModelDeviceGetName = null;
    ObservableField<Device> viewModelDevice = null;
    float viewModelDeviceGetVersion = 0f;
    boolean viewModelDeviceGetVerUrlEmpty = false;
    BindingCommand<Void> viewModelNameClick = null;
    ToolbarViewModel viewModelToolbarViewModel = null;
    String viewModelDeviceGetVersionJavaLangObjectFloatF = null;
    BindingCommand<Void> viewModelRestoreNameClick = null;

    // Any dirty bit re-reads the chain; a null view model or an empty holder leaves the device
    // null.
    if ((dirtyFlags & 0xfL) != 0) {



            if (viewModel != null) {
                // read viewModel.device
                viewModelDevice = viewModel.getDevice();
            }
            // Re-registering with the current holder moves the listener off any previous holder,
            // so only the live one reaches onFieldChange.
            updateRegistration(1, viewModelDevice);


            if (viewModelDevice != null) {
                // read viewModel.device.get()
                viewModelDeviceGet = viewModelDevice.get();
            }
            // The same for the Device itself, so a new object set into the holder becomes the
            // watched one.
            updateRegistration(0, viewModelDeviceGet);


        // Commands and the toolbar view model are read only when the view model was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameClick
                    viewModelNameClick = viewModel.getNameClick();
                    // read viewModel.upgradeClick
                    viewModelUpgradeClick = viewModel.getUpgradeClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.restoreNameClick
                    viewModelRestoreNameClick = viewModel.getRestoreNameClick();
                }
        }


            // Without a device, verUrl and name stay null and version stays 0f, which is still
            // formatted with %.2f below.
            if (viewModelDeviceGet != null) {
                // read viewModel.device.get().verUrl
                viewModelDeviceGetVerUrl = viewModelDeviceGet.getVerUrl();
                // read viewModel.device.get().name
                viewModelDeviceGetName = viewModelDeviceGet.getName();
                // read viewModel.device.get().version
                viewModelDeviceGetVersion = viewModelDeviceGet.getVersion();
            }


                // read viewModel.device.get().verUrl.empty()
                viewModelDeviceGetVerUrlEmpty = TextUtils.isEmpty(viewModelDeviceGetVerUrl);
                // read AppUtil.stringFormat("%.2f",viewModel.device.get().version)
                viewModelDeviceGetVersionJavaLangObjectFloatF = AppUtil.stringFormat("%.2f", viewModelDeviceGetVersion);


                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelDeviceGetVerUrlEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.device.get().verUrl.empty() ? View.VISIBLE : View.GONE
                viewModelDeviceGetVerUrlEmptyViewVISIBLEViewGONE = ((viewModelDeviceGetVerUrlEmpty) ? (View.VISIBLE) : (View.GONE));
                // read !viewModel.device.get().verUrl.empty()
                viewModelDeviceGetVerUrlNotEmpty = !viewModelDeviceGetVerUrlEmpty;


                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelDeviceGetVerUrlNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !viewModel.device.get().verUrl.empty() ? View.GONE : View.VISIBLE
                viewModelDeviceGetVerUrlEmptyViewGONEViewVISIBLE = ((viewModelDeviceGetVerUrlNotEmpty) ? (View.GONE) : (View.VISIBLE));
        }
    // Passes null commands and a null toolbar view model when the view model is null; cleanCacheRl
    // receives the restore-name command.
    if ((dirtyFlags & 0xcL) != 0) {
        ViewAdapter.onClickCommand(this.cleanCacheRl, viewModelRestoreNameClick);
        this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        ViewAdapter.onClickCommand(this.nameRl, viewModelNameClick);
        ViewAdapter.onClickCommand(this.versionRl, viewModelUpgradeClick);
    }
    // Both verUrlTv and versionTv are VISIBLE only when verUrl is null or empty: a device with a
    // non-empty verUrl hides both, and no device at all shows both, with the version text made
    // from 0f.
    if ((dirtyFlags & 0xfL) != 0) {
        this.verUrlTv.setVisibility(viewModelDeviceGetVerUrlEmptyViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.nameTv, viewModelDeviceGetName);
        TextViewBindingAdapter.setText(this.versionTv, viewModelDeviceGetVersionJavaLangObjectFloatF);
        this.versionTv.setVisibility(viewModelDeviceGetVerUrlEmptyViewGONEViewVISIBLE);
    }
    // Runs the toolbar's pending bindings after its view model was set above, so it binds in the
    // same pass.
    executeBindingsOn(toolbar);
  }
}

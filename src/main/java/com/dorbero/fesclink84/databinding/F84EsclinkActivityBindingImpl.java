/*
 * Keeps the esclink screen's views in step with an EscLinkViewModel. setViewModel, invalidateAll
 * and the onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits in one synchronized step, reads the view model's observables,
 * re-registers listeners on them, and updates only the views whose inputs are dirty. The BLE
 * device's connect state and the ESC-connected flag pick yellow or grey drawables for the connect
 * button and the four feature pills, and the view model's click commands are wired to the buttons.
 * The included toolbar binding shares the lifecycle owner and is always flushed at the end of each
 * pass.
 */
package com.dorbero.fesclink84.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.bean.Device;
import com.dorbero.fesclink84.model.esclink.EscLinkViewModel;
import com.dorbero.fesclink84.view.ToolbarViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class F84EsclinkActivityBindingImpl extends F84EsclinkActivityBinding {

  /**
   * Records that the root (slot 0) contains the f84_layout_toolbar1 include, whose binding is
   * stored in slot 11 of the 14-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"f84_layout_toolbar1"},
        new int[] {11},
        new int[] {R.layout.f84_layout_toolbar1});
    // Views that have no binding expressions but are still exposed as fields are found by id and
    // placed in slots 12 and 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarLine, 12);
    sViewsWithIds.put(R.id.ble_log_panel, 13);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView10;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final LinearLayout mboundView6;

  @NonNull
  private final LinearLayout mboundView7;

  @NonNull
  private final LinearLayout mboundView8;

  @NonNull
  private final LinearLayout mboundView9;

  /**
   * Bits 0x1 to 0x40 follow the local field ids 0 to 6 handled in onFieldChange, 0x80 marks a new
   * view model and 0x100 a full invalidation. Higher bits are only ever set on the local copy
   * inside executeBindings. The initial all-ones value is replaced by 0x100 when the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public F84EsclinkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated hierarchy and returns its views in slot order (14 entries),
    // so every index read in the private constructor must match the slot assigned to that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private F84EsclinkActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the count of local field ids, 0 to 6, dispatched in onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) bindings[11]
        , (android.view.View) bindings[12]
        );
    // The tags that let mapping locate the bound views are cleared once each view has been stored
    // in its field.
    this.bleLogText.setTag(null);
    this.btnLl.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Links the toolbar binding to this one, so a rebind requested by the toolbar is forwarded
    // here.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Schedules the first full pass, so every view gets its initial state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x100 is contained in every low-bit mask tested in
        // executeBindings, so it alone forces a full refresh.
        mDirtyFlags = 0x100L;
    }
    // The include keeps its own flags, so it must be invalidated separately.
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
    // Pending work in the included toolbar counts as pending for this screen too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known. Any other id returns false and changes nothing, which
    // lets the caller detect an unsupported variable.
    if (BR.viewModel == variableId) {
      setViewModel((EscLinkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EscLinkViewModel viewModel) {
    // The field is written before the flag is set, so a pass triggered by the flag reads the new
    // model. Bit 0x80 re-reads every value, including the click commands that no field change
    // refreshes.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle owner as this screen.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration in executeBindings; the return value
    // tells the library whether a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device>) object, fieldId);
      case 1 :
        return onChangeViewModelDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
      case 2 :
        return onChangeViewModelServoTestEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelIsEscConnected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelDeviceGet((com.dorbero.fesclink84.bean.Device) object, fieldId);
      case 5 :
        return onChangeToolbar((com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) object, fieldId);
      case 6 :
        return onChangeViewModelBleCmdLog((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device> ViewModelDevice, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1. A notification for any single property
    // id returns false, so no rebind follows from it; the handlers below keep the same rule for
    // their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelDeviceDevice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServoTestEnabled(androidx.databinding.ObservableBoolean ViewModelServoTestEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEscConnected(androidx.databinding.ObservableBoolean ViewModelIsEscConnected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceGet(com.dorbero.fesclink84.bean.Device ViewModelDeviceGet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding Toolbar, int fieldId) {
    // The toolbar bit 0x20 is in no mask in executeBindings, so a toolbar change only leads to the
    // unconditional executeBindingsOn(toolbar) at the end of the pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBleCmdLog(androidx.databinding.ObservableField<java.lang.String> ViewModelBleCmdLog, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. Changes reported while the pass runs then
    // set fresh bits and trigger another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EscLinkViewModel viewModel = mViewModel;
    boolean deviceConnected;
    Drawable btnLlBackground;
    Drawable connectPlaceholder;
    int connectTextColor;
    Drawable connectIcon;
    BindingCommand<Void> bleClick;
    String bleCmdLogText;
    BindingCommand<Void> configClick;
    BindingCommand<Void> escSettingClick;
    ToolbarViewModel toolbarViewModel;
    BindingCommand<Void> servoTestClick;
    BindingCommand<Void> batteryClick;
    BindingCommand<Void> infoClick;
    ObservableBoolean viewModelServoTestEnabled;
    boolean servoTestEnabled;

    // 0x1df is every tracked bit except the toolbar's 0x20. When only the toolbar changed, all
    // locals fall back to the defaults in the final else branch and no view of this screen is
    // touched.
    if ((dirtyFlags & 0x1dfL) != 0) {
        // The device chain is read for any bit that can affect deviceConnected or the views
        // derived from it; a change to bleCmdLog (0x40) alone skips it.
        if ((dirtyFlags & 0x19fL) != 0) {
            ObservableField<Device> viewModelDevice = null;
            if (viewModel != null) {
                // read ViewModel.device
                viewModelDevice = viewModel.getDevice();
            }
            // Each level of ViewModel.device -> get() -> device is registered separately, so a
            // change at any level is reported with its own id. A null level drops the listener
            // held under that id.
            updateRegistration(0, viewModelDevice);

            Device viewModelDeviceGet = null;
            if (viewModelDevice != null) {
                // read ViewModel.device.get()
                viewModelDeviceGet = viewModelDevice.get();
            }
            updateRegistration(4, viewModelDeviceGet);

            BleDevice viewModelDeviceDevice = null;
            if (viewModelDeviceGet != null) {
                // read ViewModel.device.get().device
                viewModelDeviceDevice = viewModelDeviceGet.getDevice();
            }
            updateRegistration(1, viewModelDeviceDevice);

            // read (ViewModel.device.get().device.connectState) == (3)
            deviceConnected = viewModelDeviceDevice != null && viewModelDeviceDevice.getConnectState() == 3;

            // The bits ORed in here and below record which branch each conditional took. The
            // connected branch's 0x4000 and 0x4000000 are what later make the pass read
            // servoTestEnabled and isEscConnected.
            if ((dirtyFlags & 0x193L) != 0) {
                if (deviceConnected) {
                        dirtyFlags |= 0x11400400L;
                } else {
                        dirtyFlags |= 0x08A00200L;
                }
            }
            // If the device is connected and the servo inputs are dirty, 0x4000 makes a later
            // block fetch servoTestEnabled even when 0x184 did not, for example when only the
            // device field changed.
            if ((dirtyFlags & 0x197L) != 0) {
                if (deviceConnected) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x19bL) != 0) {
                if (deviceConnected) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // Example: connectState 3 gives the yellow circle behind btnLl, the online placeholder
            // and icon, and the yellow text colour. Any other state, or a null link, gives the
            // grey circle, the offline images and text_color.
            if ((dirtyFlags & 0x193L) != 0) {
                btnLlBackground = AppCompatResources.getDrawable(btnLl.getContext(),
                    deviceConnected ? R.drawable.circle_yellow_bg : R.drawable.circle_grey_bg);
                connectPlaceholder = AppCompatResources.getDrawable(mboundView2.getContext(),
                    deviceConnected ? R.drawable.ic_onlin_placeholder : R.drawable.ic_offlin_placeholder);
                connectTextColor = getColorFromResource(mboundView5,
                    deviceConnected ? com.lorririx.library.R.color.yellow_color : com.lorririx.library.R.color.text_color);
                connectIcon = deviceConnected
                    ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_online_connect)
                    : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_offline_connect);
            } else {
                // This branch is reached when only servoTestEnabled or isEscConnected changed.
                // These four values are then not applied, because the matching view update uses
                // the same 0x193 mask.
                btnLlBackground = null;
                connectPlaceholder = null;
                connectTextColor = 0;
                connectIcon = null;
            }
        } else {
            btnLlBackground = null;
            deviceConnected = false;
            connectPlaceholder = null;
            connectTextColor = 0;
            connectIcon = null;
        }

        // Click commands and the toolbar view model are plain getters with no listener. They are
        // refreshed only when the view model is replaced or everything is invalidated (0x180).
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            // read ViewModel.bleClick
            bleClick = viewModel.getBleClick();
            // read ViewModel.toolbarViewModel
            toolbarViewModel = viewModel.toolbarViewModel;
            // read ViewModel.batteryClick
            batteryClick = viewModel.getBatteryClick();
            // read ViewModel.configClick
            configClick = viewModel.getConfigClick();
            // read ViewModel.infoClick
            infoClick = viewModel.getInfoClick();
            // read ViewModel.escSettingClick
            escSettingClick = viewModel.getEscSettingClick();
            // read ViewModel.servoTestClick
            servoTestClick = viewModel.getServoTestClick();
        } else {
            toolbarViewModel = null;
            batteryClick = null;
            bleClick = null;
            configClick = null;
            infoClick = null;
            escSettingClick = null;
            servoTestClick = null;
        }

        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read ViewModel.servoTestEnabled
                viewModelServoTestEnabled = viewModel.getServoTestEnabled();
            } else {
                viewModelServoTestEnabled = null;
            }
            // Registration id 2 makes later changes to this ObservableBoolean arrive as bit 0x4.
            updateRegistration(2, viewModelServoTestEnabled);

            if (viewModelServoTestEnabled != null) {
                // read ViewModel.servoTestEnabled.get()
                servoTestEnabled = viewModelServoTestEnabled.get();
            } else {
                servoTestEnabled = false;
            }
        } else {
            viewModelServoTestEnabled = null;
            servoTestEnabled = false;
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<String> viewModelBleCmdLog = null;
            if (viewModel != null) {
                // read ViewModel.bleCmdLog
                viewModelBleCmdLog = viewModel.getBleCmdLog();
            }
            // Id 6 keeps the log text live; a null view model or a null field leaves the text set
            // to null.
            updateRegistration(6, viewModelBleCmdLog);

            if (viewModelBleCmdLog != null) {
                // read ViewModel.bleCmdLog.get()
                bleCmdLogText = viewModelBleCmdLog.get();
            } else {
                bleCmdLogText = null;
            }
        } else {
            bleCmdLogText = null;
        }
    } else {
        bleCmdLogText = null;
        configClick = null;
        btnLlBackground = null;
        deviceConnected = false;
        connectPlaceholder = null;
        connectTextColor = 0;
        infoClick = null;
        escSettingClick = null;
        connectIcon = null;
        servoTestClick = null;
        batteryClick = null;
        bleClick = null;
        viewModelServoTestEnabled = null;
        servoTestEnabled = false;
        toolbarViewModel = null;
    }

    // When the pass came from a device change alone, the earlier branch left servoTestEnabled
    // false. This read supplies the real value before servoTestActive is computed.
    if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.servoTestEnabled
                viewModelServoTestEnabled = viewModel.getServoTestEnabled();
            }
            updateRegistration(2, viewModelServoTestEnabled);

            if (viewModelServoTestEnabled != null) {
                // read ViewModel.servoTestEnabled.get()
                servoTestEnabled = viewModelServoTestEnabled.get();
            }
    }

    boolean escConnected;
    // isEscConnected is read only once the connected branch has set 0x4000000. Otherwise
    // escConnected stays false and the pill colours below go grey.
    if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableBoolean viewModelIsEscConnected = null;
            if (viewModel != null) {
                // read ViewModel.isEscConnected
                viewModelIsEscConnected = viewModel.isEscConnected();
            }
            updateRegistration(3, viewModelIsEscConnected);

            if (viewModelIsEscConnected != null) {
                // read ViewModel.isEscConnected.get()
                escConnected = viewModelIsEscConnected.get();
            } else {
                escConnected = false;
            }
    } else {
        escConnected = false;
    }

    Drawable servoTestBackground;
    if ((dirtyFlags & 0x197L) != 0) {
        // read (connectState == 3) && (ViewModel.servoTestEnabled.get())
        boolean servoTestActive = deviceConnected ? servoTestEnabled : false;
        if (servoTestActive) {
                dirtyFlags |= 0x40000L;
        } else {
                dirtyFlags |= 0x20000L;
        }
        servoTestBackground = servoTestActive
            ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_main_yellow_bg_pill)
            : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_main_grey_bg_pill);
    } else {
        servoTestBackground = null;
    }

    Drawable escSettingBackground;
    Drawable configBackground;
    Drawable batteryBackground;
    Drawable infoBackground;
    if ((dirtyFlags & 0x19bL) != 0) {
        // read (connectState == 3) && (ViewModel.isEscConnected.get())
        if (!deviceConnected) {
            escConnected = false;
        }
        if (escConnected) {
                dirtyFlags |= 0x40111000L;
        } else {
                dirtyFlags |= 0x20088800L;
        }
        configBackground = AppCompatResources.getDrawable(mboundView7.getContext(),
            escConnected ? R.drawable.shape_main_yellow_bg_pill : R.drawable.shape_main_grey_bg_pill);
        escSettingBackground = AppCompatResources.getDrawable(mboundView6.getContext(),
            escConnected ? R.drawable.shape_main_yellow_bg_pill : R.drawable.shape_main_grey_bg_pill);
        infoBackground = AppCompatResources.getDrawable(mboundView9.getContext(),
            escConnected ? R.drawable.shape_main_yellow_bg_pill : R.drawable.shape_main_grey_bg_pill);
        batteryBackground = AppCompatResources.getDrawable(mboundView8.getContext(),
            escConnected ? R.drawable.shape_main_yellow_bg_pill : R.drawable.shape_main_grey_bg_pill);
    } else {
        escSettingBackground = null;
        configBackground = null;
        batteryBackground = null;
        infoBackground = null;
    }

    // Each view write below uses the same mask as the block that computed its value, so views
    // whose inputs are clean keep their current state.
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextViewBindingAdapter.setText(this.bleLogText, bleCmdLogText);
    }
    if ((dirtyFlags & 0x193L) != 0) {
        ViewBindingAdapter.setBackground(this.btnLl, btnLlBackground);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView2, connectPlaceholder);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView4, connectIcon);
        this.mboundView5.setTextColor(connectTextColor);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // ViewAdapter.onClickCommand wires each button to the view model's command; a null view
        // model passes null commands.
        ViewAdapter.onClickCommand(this.btnLl, bleClick);
        ViewAdapter.onClickCommand(this.mboundView10, servoTestClick);
        ViewAdapter.onClickCommand(this.mboundView6, escSettingClick);
        ViewAdapter.onClickCommand(this.mboundView7, configClick);
        ViewAdapter.onClickCommand(this.mboundView8, batteryClick);
        ViewAdapter.onClickCommand(this.mboundView9, infoClick);
        this.toolbar.setToolbarViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0x197L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView10, servoTestBackground);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // Clickability follows servoTestEnabled alone, without the device check used for the
        // background. A disconnected device with the test enabled therefore shows a grey pill that
        // still accepts clicks.
        this.mboundView10.setClickable(servoTestEnabled);
    }
    if ((dirtyFlags & 0x19bL) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView6, escSettingBackground);
        ViewBindingAdapter.setBackground(this.mboundView7, configBackground);
        ViewBindingAdapter.setBackground(this.mboundView8, batteryBackground);
        ViewBindingAdapter.setBackground(this.mboundView9, infoBackground);
    }
    // This runs unconditionally, so the include's own pending changes are flushed in the same
    // pass.
    executeBindingsOn(toolbar);
  }
}

package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;

public class MvHomeActivityBindingImpl extends MvHomeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public MvHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MvHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.motoviz.model.home.MotoVizHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.motoviz.model.home.MotoVizHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConnected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelDeviceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConnected(androidx.databinding.ObservableBoolean ViewModelConnected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceLabel, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelConnected = null;
    boolean viewModelConnectedGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceLabel = null;
    java.lang.String viewModelDeviceLabelGet = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBackClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSettingClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBleClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAutoClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelExpertClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSensorClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRotoClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelHistoryClick = null;
    com.dorbero.motoviz.model.home.MotoVizHomeViewModel viewModel = mViewModel;
    android.graphics.drawable.Drawable viewModelConnectedGetDrawableIcMvBleOnDrawableIcMvBleOff = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
              // read viewModel.connected
              viewModelConnected = viewModel.getConnected();
          }
          updateRegistration(0, viewModelConnected);

          if (viewModelConnected != null) {
              // read viewModel.connected.get()
              viewModelConnectedGet = viewModelConnected.get();
          }
      if((dirtyFlags & 0xdL) != 0) {
          if(viewModelConnectedGet) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
      }


          // read viewModel.connected.get() ? @drawable/ic_mv_ble_on : @drawable/ic_mv_ble_off
          viewModelConnectedGetDrawableIcMvBleOnDrawableIcMvBleOff = ((viewModelConnectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.dorbero.motoviz.R.drawable.ic_mv_ble_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.dorbero.motoviz.R.drawable.ic_mv_ble_off)));
      }

      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
              // read viewModel.deviceLabel
              viewModelDeviceLabel = viewModel.getDeviceLabel();
          }
          updateRegistration(1, viewModelDeviceLabel);

          if (viewModelDeviceLabel != null) {
              // read viewModel.deviceLabel.get()
              viewModelDeviceLabelGet = viewModelDeviceLabel.get();
          }
      }
      if ((dirtyFlags & 0xcL) != 0) {

          if (viewModel != null) {
              // read viewModel.backClick
              viewModelBackClick = viewModel.getBackClick();
              // read viewModel.settingClick
              viewModelSettingClick = viewModel.getSettingClick();
              // read viewModel.bleClick
              viewModelBleClick = viewModel.getBleClick();
              // read viewModel.autoClick
              viewModelAutoClick = viewModel.getAutoClick();
              // read viewModel.expertClick
              viewModelExpertClick = viewModel.getExpertClick();
              // read viewModel.sensorClick
              viewModelSensorClick = viewModel.getSensorClick();
              // read viewModel.rotoClick
              viewModelRotoClick = viewModel.getRotoClick();
              // read viewModel.historyClick
              viewModelHistoryClick = viewModel.getHistoryClick();
          }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSettingClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBleClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelAutoClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelExpertClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSensorClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelRotoClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelHistoryClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelConnectedGetDrawableIcMvBleOnDrawableIcMvBleOff);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeviceLabelGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.connected
      flag 1 (0x2L): viewModel.deviceLabel
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.connected.get() ? @drawable/ic_mv_ble_on : @drawable/ic_mv_ble_off
      flag 5 (0x20L): viewModel.connected.get() ? @drawable/ic_mv_ble_on : @drawable/ic_mv_ble_off
  flag mapping end*/
}

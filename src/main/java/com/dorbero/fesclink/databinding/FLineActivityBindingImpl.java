/*
 * Binds a LineViewModel to a layout that includes f_layout_toolbar1. The objects registered with
 * updateRegistration (the device holder, the Device it holds and the mode holder) report changes
 * through onFieldChange, which sets bits in mDirtyFlags. setViewModel and invalidateAll also set
 * bits and ask for a rebind. executeBindings then takes and clears those bits under the object
 * lock, rereads only the values behind them, and writes visibility, colors, backgrounds, an icon
 * and click commands to the views. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.dorbero.fesclink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.BR;

/**
 * Passes most views to the FLineActivityBinding constructor and keeps the views only this class
 * writes in its own mboundView fields.
 */
public class FLineActivityBindingImpl extends FLineActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot count must equal the 15 passed to mapBindings: slots 0 to 9 hold tagged views, 10
    // the toolbar include and 11 to 14 the id-only views mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include is a child of the view in slot 0, and its binding lands in slot 10, which the
    // constructor casts to FLayoutToolbar1Binding.
    sIncludes.setIncludes(0, new String[] {"f_layout_toolbar1"}, new int[] {10}, new int[] {com.dorbero.fesclink.R.layout.f_layout_toolbar1});
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no bound expressions, so this map is how mapBindings places them in
    // the array for the base class.
    sViewsWithIds.put(com.dorbero.fesclink.R.id.toolbarLine, 11);
    sViewsWithIds.put(com.dorbero.fesclink.R.id.content_ll, 12);
    sViewsWithIds.put(com.dorbero.fesclink.R.id.seekBar, 13);
    sViewsWithIds.put(com.dorbero.fesclink.R.id.line_tv, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Mode-0 option: white text on shape_main_yellow_bg when mode is 0, otherwise text_color on
   * shape_transparency_bg, and a click runs softListener.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Same scheme for mode 1, with smoothListener.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Same scheme for mode 2, with aggressiveListener.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Icon picked by mode (ic_line_0, ic_line_1, otherwise ic_line_2), shown only while
   * getDevelopedByMyself() is not 1.
   */
  @NonNull
  private final android.widget.ImageView mboundView6;
  /**
   * Shown only while getDevelopedByMyself() is 1, together with curveView.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView7;

  /**
   * mapBindings walks root and fills a 15-slot array from the two static tables, which the private
   * constructor then unpacks.
   */
  public FLineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FLineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local observable slots, matching ids 0 to 3 in onFieldChange. Each cast
    // assumes its slot holds that view type, so a layout edit that moves a view fails here with
    // ClassCastException.
    super(bindingComponent, root, 4
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[12]
      , (com.dorbero.fesclink.view.CurveView) bindings[5]
      , (android.widget.TextView) bindings[14]
      , (android.widget.SeekBar) bindings[13]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (com.dorbero.fesclink.databinding.FLayoutToolbar1Binding) bindings[10]
      , (android.view.View) bindings[11]
      );
    // Clearing the tags removes the markers mapBindings used to find the bound views.
    this.addTv.setTag(null);
    this.curveView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.subTv.setTag(null);
    this.titleLl.setTag(null);
    // Links the toolbar binding to this one as its container, so its rebinds are tied to this
    // binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Starts with everything dirty, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask tested in executeBindings (0x37, 0x33, 0x30, 0x34), so this
      // single bit reruns every branch.
      mDirtyFlags = 0x20L;
    }
    // The toolbar's views are not written here, so it needs its own invalidation.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending if this binding has any dirty bit or the toolbar has its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id changes nothing and returns false. A value that
    // is not a LineViewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.fesclink.model.line.LineViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dorbero.fesclink.model.line.LineViewModel ViewModel) {
    // The listeners and toolbarViewModel are reread only through this 0x10 bit or through
    // invalidateAll. So replacing them inside the same view model does not reach the views until
    // one of those runs again.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the device holder, 1 the Device,
    // 2 the mode holder and 3 the toolbar. Returning true tells the base class a rebind is needed,
    // and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device>) object, fieldId);
      case 1 :
        return onChangeViewModelDeviceGet((com.dorbero.fesclink.bean.Device) object, fieldId);
      case 2 :
        return onChangeViewModelMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeToolbar((com.dorbero.fesclink.databinding.FLayoutToolbar1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device> ViewModelDevice, int fieldId) {
    // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the holder
    // dirty. A notification for a specific property id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceGet(com.dorbero.fesclink.bean.Device ViewModelDeviceGet, int fieldId) {
    // Sets 0x2 when the registered Device reports BR._all, so the visibility that depends on
    // getDevelopedByMyself() is recomputed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMode, int fieldId) {
    // 0x4 reruns only the colors, backgrounds and icon that depend on mode.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.dorbero.fesclink.databinding.FLayoutToolbar1Binding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying the bits to a local and clearing them under the lock means a change reported while
    // the views are being written sets fresh bits and causes another pass. Bits above 0x20 are set
    // only on this local copy, to record which side of each condition was taken.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so a concurrent setViewModel cannot swap the model halfway through
    // this pass.
    com.dorbero.fesclink.model.line.LineViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device> viewModelDevice = null;
    com.dorbero.fesclink.bean.Device viewModelDeviceGet = null;
    int viewModelDeviceGetDevelopedByMyself = 0;
    boolean viewModelDeviceGetDevelopedByMyselfInt1 = false;
    int viewModelDeviceGetDevelopedByMyselfInt1ViewVISIBLEViewGONE = 0;
    int viewModelDeviceGetDevelopedByMyselfInt1ViewGONEViewVISIBLE = 0;
    com.dorbero.fesclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSoftListener = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAggressiveListener = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSmoothListener = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSubListener = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAddListener = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelMode = null;
    java.lang.Integer viewModelModeGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelModeGet = 0;
    boolean viewModelModeInt0 = false;
    boolean viewModelModeInt1 = false;
    boolean viewModelModeInt2 = false;
    int viewModelModeInt0ColorWhiteColorTextColor = 0;
    int viewModelModeInt1ColorWhiteColorTextColor = 0;
    int viewModelModeInt2ColorWhiteColorTextColor = 0;
    android.graphics.drawable.Drawable viewModelModeInt0DrawableShapeMainYellowBgDrawableShapeTransparencyBg = null;
    android.graphics.drawable.Drawable viewModelModeInt1DrawableShapeMainYellowBgDrawableShapeTransparencyBg = null;
    android.graphics.drawable.Drawable viewModelModeInt2DrawableShapeMainYellowBgDrawableShapeTransparencyBg = null;
    android.graphics.drawable.Drawable viewModelModeInt1DrawableIcLine1DrawableIcLine2 = null;
    android.graphics.drawable.Drawable viewModelModeInt0DrawableIcLine0ViewModelModeInt1DrawableIcLine1DrawableIcLine2 = null;

    // 0x37 covers every source except the toolbar bit 0x8, so a change to the toolbar alone skips
    // all view model reads.
    if ((dirtyFlags & 0x37L) != 0) {

      if ((dirtyFlags & 0x33L) != 0) {

        if (viewModel != null) {
          // read viewModel.device
          viewModelDevice = viewModel.getDevice();
        }
        // Points listener slot 0 at the current holder, so a later set on it comes back through
        // onFieldChange. With a null view model the holder stays null.
        updateRegistration(0, viewModelDevice);

        if (viewModelDevice != null) {
          // read viewModel.device.get()
          viewModelDeviceGet = viewModelDevice.get();
        }
        // Slot 1 follows the Device inside the holder, so changes within the device are noticed as
        // well as its replacement.
        updateRegistration(1, viewModelDeviceGet);

        // A null view model, holder or device leaves the value at 0, which is not 1: curveView and
        // mboundView7 are then hidden, and mboundView6 and titleLl are shown.
        if (viewModelDeviceGet != null) {
          // read viewModel.device.get().getDevelopedByMyself()
          viewModelDeviceGetDevelopedByMyself = viewModelDeviceGet.getDevelopedByMyself();
        }

        // read (viewModel.device.get().getDevelopedByMyself() == 1)
        viewModelDeviceGetDevelopedByMyselfInt1 = (viewModelDeviceGetDevelopedByMyself) == (1);
        if ((dirtyFlags & 0x33L) != 0) {
          if (viewModelDeviceGetDevelopedByMyselfInt1) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x2000000L;
          }
          else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000000L;
          }
        }

        // read (viewModel.device.get().getDevelopedByMyself() == 1) ? View.VISIBLE : View.GONE
        viewModelDeviceGetDevelopedByMyselfInt1ViewVISIBLEViewGONE = ((viewModelDeviceGetDevelopedByMyselfInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (viewModel.device.get().getDevelopedByMyself() == 1) ? View.GONE : View.VISIBLE
        viewModelDeviceGetDevelopedByMyselfInt1ViewGONEViewVISIBLE = ((viewModelDeviceGetDevelopedByMyselfInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // Listeners and toolbarViewModel are not observed, so they are reread only when the model is
      // replaced (0x10) or everything is invalidated (0x20).
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.softListener
          viewModelSoftListener = viewModel.getSoftListener();
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
          // read viewModel.aggressiveListener
          viewModelAggressiveListener = viewModel.getAggressiveListener();
          // read viewModel.smoothListener
          viewModelSmoothListener = viewModel.getSmoothListener();
          // read viewModel.subListener
          viewModelSubListener = viewModel.getSubListener();
          // read viewModel.addListener
          viewModelAddListener = viewModel.getAddListener();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.mode
          viewModelMode = viewModel.getMode();
        }
        updateRegistration(2, viewModelMode);

        // safeUnbox below turns a null Integer (no view model, no holder or an empty holder) into
        // 0. In that case the mode-0 option is highlighted and ic_line_0 is shown.
        if (viewModelMode != null) {
          // read viewModel.mode.get()
          viewModelModeGet = viewModelMode.get();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModeGet);

        // read (viewModel.mode.get() == 2)
        viewModelModeInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelModeGet) == (2);
        // read (viewModel.mode.get() == 1)
        viewModelModeInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelModeGet) == (1);
        // read (viewModel.mode.get() == 0)
        viewModelModeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelModeGet) == (0);
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelModeInt2) {
                  dirtyFlags |= 0x80000L;
                  dirtyFlags |= 0x200000L;
          }
          else {
                  dirtyFlags |= 0x40000L;
                  dirtyFlags |= 0x100000L;
          }
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelModeInt1) {
                  dirtyFlags |= 0x800L;
                  dirtyFlags |= 0x800000L;
          }
          else {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x400000L;
          }
        }
        if((dirtyFlags & 0x4000L) != 0) {
          if(viewModelModeInt1) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }
        // When mode is not 0 this sets 0x4000, which the icon step below tests to decide whether
        // ic_line_1 or ic_line_2 must be loaded.
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelModeInt0) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x8000L;
                  dirtyFlags |= 0x20000L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x4000L;
                  dirtyFlags |= 0x10000L;
          }
        }

        // read (viewModel.mode.get() == 2) ? @color/white : @color/text_color
        viewModelModeInt2ColorWhiteColorTextColor = ((viewModelModeInt2) ? (getColorFromResource(mboundView4, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView4, com.lorririx.library.R.color.text_color)));
        // read (viewModel.mode.get() == 2) ? @drawable/shape_main_yellow_bg : @drawable/shape_transparency_bg
        viewModelModeInt2DrawableShapeMainYellowBgDrawableShapeTransparencyBg = ((viewModelModeInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), com.dorbero.fesclink.R.drawable.shape_main_yellow_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), com.dorbero.fesclink.R.drawable.shape_transparency_bg)));
        // read (viewModel.mode.get() == 1) ? @drawable/shape_main_yellow_bg : @drawable/shape_transparency_bg
        viewModelModeInt1DrawableShapeMainYellowBgDrawableShapeTransparencyBg = ((viewModelModeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.dorbero.fesclink.R.drawable.shape_main_yellow_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.dorbero.fesclink.R.drawable.shape_transparency_bg)));
        // read (viewModel.mode.get() == 1) ? @color/white : @color/text_color
        viewModelModeInt1ColorWhiteColorTextColor = ((viewModelModeInt1) ? (getColorFromResource(mboundView3, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView3, com.lorririx.library.R.color.text_color)));
        // read (viewModel.mode.get() == 0) ? @color/white : @color/text_color
        viewModelModeInt0ColorWhiteColorTextColor = ((viewModelModeInt0) ? (getColorFromResource(mboundView2, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView2, com.lorririx.library.R.color.text_color)));
        // read (viewModel.mode.get() == 0) ? @drawable/shape_main_yellow_bg : @drawable/shape_transparency_bg
        viewModelModeInt0DrawableShapeMainYellowBgDrawableShapeTransparencyBg = ((viewModelModeInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.dorbero.fesclink.R.drawable.shape_main_yellow_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.dorbero.fesclink.R.drawable.shape_transparency_bg)));
      }
    }
    // Runs only when mode was not 0. Example: mode 1 gives ic_line_1, while mode 2, or any other
    // value such as 5, gives ic_line_2.
    if ((dirtyFlags & 0x4000L) != 0) {

        // read (viewModel.mode.get() == 1) ? @drawable/ic_line_1 : @drawable/ic_line_2
        viewModelModeInt1DrawableIcLine1DrawableIcLine2 = ((viewModelModeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), com.dorbero.fesclink.R.drawable.ic_line_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), com.dorbero.fesclink.R.drawable.ic_line_2)));
    }
    // Mode 0 picks ic_line_0 directly. Otherwise the drawable from the step above is used, which
    // was loaded because 0x4000 was set for the same mode value.
    if ((dirtyFlags & 0x34L) != 0) {

        // read (viewModel.mode.get() == 0) ? @drawable/ic_line_0 : ((viewModel.mode.get() == 1) ? @drawable/ic_line_1 : @drawable/ic_line_2)
        viewModelModeInt0DrawableIcLine0ViewModelModeInt1DrawableIcLine1DrawableIcLine2 = ((viewModelModeInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), com.dorbero.fesclink.R.drawable.ic_line_0)) : (viewModelModeInt1DrawableIcLine1DrawableIcLine2));
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

      // Click commands and the toolbar view model are rebound together under 0x30. With a null
      // view model, every one of them is passed as null.
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.addTv, viewModelAddListener);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSoftListener);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSmoothListener);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAggressiveListener);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.subTv, viewModelSubListener);
      this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
    }
    if ((dirtyFlags & 0x33L) != 0) {

      // The pairs take opposite values. Example: getDevelopedByMyself() returning 1 makes
      // curveView and mboundView7 VISIBLE and mboundView6 and titleLl GONE, while returning 2
      // gives the reverse.
      this.curveView.setVisibility(viewModelDeviceGetDevelopedByMyselfInt1ViewVISIBLEViewGONE);
      this.mboundView6.setVisibility(viewModelDeviceGetDevelopedByMyselfInt1ViewGONEViewVISIBLE);
      this.mboundView7.setVisibility(viewModelDeviceGetDevelopedByMyselfInt1ViewVISIBLEViewGONE);
      this.titleLl.setVisibility(viewModelDeviceGetDevelopedByMyselfInt1ViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Each option gets the background and text color computed for its own mode value. So exactly
      // one of the three is highlighted for mode 0, 1 or 2, and none for any other number.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelModeInt0DrawableShapeMainYellowBgDrawableShapeTransparencyBg);
      this.mboundView2.setTextColor(viewModelModeInt0ColorWhiteColorTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelModeInt1DrawableShapeMainYellowBgDrawableShapeTransparencyBg);
      this.mboundView3.setTextColor(viewModelModeInt1ColorWhiteColorTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelModeInt2DrawableShapeMainYellowBgDrawableShapeTransparencyBg);
      this.mboundView4.setTextColor(viewModelModeInt2ColorWhiteColorTextColor);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelModeInt0DrawableIcLine0ViewModelModeInt1DrawableIcLine1DrawableIcLine2);
    }
    // The toolbar runs its own pending bindings last, after it has received toolbarViewModel
    // above.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.device
      flag 1 (0x2L): viewModel.device.get()
      flag 2 (0x4L): viewModel.mode
      flag 3 (0x8L): toolbar
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}

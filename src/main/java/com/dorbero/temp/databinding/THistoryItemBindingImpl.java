/*
 * Fills the history row's views from a HistoryItemViewModel, rebinding only what a bit mask marks
 * as changed. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes the mask and reads just the model properties its bits cover. It
 * re-registers observers on the sort field, the data object and the name field, then pushes texts
 * and click commands into the views. mDirtyFlags is guarded by synchronizing on this, so a change
 * arriving during a bind leaves bits for the next pass.
 */
package com.dorbero.temp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.BR;
import com.dorbero.temp.R;
import com.dorbero.temp.utils.StaticUtils;

public class THistoryItemBindingImpl extends THistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // img_button and mode_lay have ids but no bound values; they are mapped into slots 7 and 8 of
    // the nine-slot array so the constructor can still cast them into fields.
    sViewsWithIds.put(R.id.img_button, 7);
    sViewsWithIds.put(R.id.mode_lay, 8);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView6;

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x10;
   * the flag mapping at the end of the class names each bit.
   */
  private long mDirtyFlags = -1L;

  public THistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private THistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 reserves observer slots 0 to 2, the same ids that updateRegistration and
    // onFieldChange use for sort, data and name.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (com.dorbero.temp.view.SwipeItemLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        );
    this.itemsRl.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.modeTv.setTag(null);
    this.swipeLayout.setTag(null);
    this.timesTv.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view even with no model. In
    // that case texts and commands are null, but timesTv still gets StaticUtils.timesDate(0,
    // pattern).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because 0x10 is part of every mask executeBindings
        // tests against the stored bits.
        mDirtyFlags = 0x10L;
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
    // Only the viewModel id is accepted and any other id returns false; a non-null object of
    // another type makes the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.temp.model.history.HistoryItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorbero.temp.model.history.HistoryItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is contained in every mask below, so a new model, or null, refreshes every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for sort, 1 for
    // data, 2 for name.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelData((com.dorbero.temp.bean.HistoryData) object, fieldId);
      case 2 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSort(androidx.databinding.ObservableField<java.lang.String> ViewModelSort, int fieldId) {
    // Only a BR._all notification counts as a change; any other fieldId returns false and sets no
    // bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(com.dorbero.temp.bean.HistoryData ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x4 falls only under mask 0x1e, so a name change re-runs the data-name check and may
          // update modeTv.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear the mask under the lock; bits set after this point wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSortGet = null;
    java.lang.String stringValueOfApply1mTimestamp = null;
    java.lang.String viewModelNameGetMDataGetName = null;
    com.dorbero.temp.model.history.HistoryItemViewModel viewModel = mViewModel;
    com.lorririx.library.command.BindingCommand<Void> reNameListenerViewDataBindingUtilCommand = null;
    java.lang.String viewModelDataGetName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    java.lang.String viewModelNameGet = null;
    boolean viewModelDataGetNameIsEmpty = false;
    com.dorbero.temp.bean.HistoryData viewModelData = null;
    long viewModelDataTimestamp = 0L;
    com.lorririx.library.command.BindingCommand<Void> deleteListenerViewDataBindingUtilCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSort = null;
    com.lorririx.library.command.BindingCommand<Void> clickViewDataBindingUtilCommand = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.sort
          viewModelSort = viewModel.getSort();
        }
        // Passing null here, when there is no model or no sort field, drops slot 0's earlier
        // registration.
        updateRegistration(0, viewModelSort);


        if (viewModelSort != null) {
          // read viewModel.sort.get()
          viewModelSortGet = viewModelSort.get();
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {



        if (viewModel != null) {
          // read viewModel.deleteListener
          deleteListenerViewDataBindingUtilCommand = viewModel.getDeleteListener();
          // read viewModel.reNameListener
          reNameListenerViewDataBindingUtilCommand = viewModel.getReNameListener();
          // read viewModel.click
          clickViewDataBindingUtilCommand = viewModel.getClick();
        }
      }
      if ((dirtyFlags & 0x1eL) != 0) {

            if (viewModel != null) {
              // read viewModel.data
              viewModelData = viewModel.getData();
            }
        updateRegistration(1, viewModelData);

            if (viewModelData != null) {
              // read ViewModel.data.name
              viewModelDataGetName = viewModelData.getName();
            }

                // read TextUtils.isEmpty(ViewModel.data.name)
                viewModelDataGetNameIsEmpty = TextUtils.isEmpty(viewModelDataGetName);

        // The empty check adds a branch bit to the local mask only: 0x40 means the name field is
        // read below, and 0x20 means the data name is used as is. For example, data.name "" with
        // name.get() "abc" gives 0x40 and modeTv shows "abc". data.name "xyz" gives 0x20, and the
        // name field is never read.
        if((dirtyFlags & 0x1eL) != 0) {
          if(viewModelDataGetNameIsEmpty) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }

        // The time text depends on data, the model and full invalidation (0x1a), not on name; a
        // null data is formatted as timestamp 0L.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelData != null) {
                  // read ViewModel.data.timestamp
                  viewModelDataTimestamp = viewModelData.getTimestamp();
                }
                else {
                  viewModelDataTimestamp = 0L;
                }

                // read StaticUtils.timesDate(ViewModel.data.timestamp, "yyyy.MM.dd HH:mm:ss")
                stringValueOfApply1mTimestamp = StaticUtils.timesDate(viewModelDataTimestamp, "yyyy.MM.dd HH:mm:ss");
            }
      }
    }
    // Reached only through the 0x40 bit added above, since no setter or callback puts 0x40 into
    // mDirtyFlags.
    if ((dirtyFlags & 0x40L) != 0) {

          if (viewModel != null) {
            // read ViewModel.name
            viewModelName = viewModel.getName();
          }
      updateRegistration(2, viewModelName);

          if (viewModelName != null) {
            // read ViewModel.name.get()
            viewModelNameGet = viewModelName.get();
          }
    }
    // On the 0x20 branch viewModelNameGet stays null, but the data name is chosen, so that null
    // never reaches modeTv.
    if ((dirtyFlags & 0x1eL) != 0) {

            // read TextUtils.isEmpty(ViewModel.data.name) ? ViewModel.name.get() : ViewModel.data.name
            viewModelNameGetMDataGetName = viewModelDataGetNameIsEmpty ? viewModelNameGet : viewModelDataGetName;
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.itemsRl, clickViewDataBindingUtilCommand);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, reNameListenerViewDataBindingUtilCommand);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, deleteListenerViewDataBindingUtilCommand);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // mboundView6 shows the sort field's current string, or null when the model or its sort
      // field is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSortGet);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeTv, viewModelNameGetMDataGetName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesTv, stringValueOfApply1mTimestamp);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.sort
      flag 1 (0x2L): viewModel.data
      flag 2 (0x4L): viewModel.name
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): TextUtils.isEmpty(viewModel.data.name) ? viewModel.name.get() : viewModel.data.name
      flag 6 (0x40L): TextUtils.isEmpty(viewModel.data.name) ? viewModel.name.get() : viewModel.data.name
    flag mapping end*/
}

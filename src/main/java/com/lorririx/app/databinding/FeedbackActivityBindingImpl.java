/*
 * Pushes a FeedbackViewModel into the feedback form. It sets three text watchers on the edit
 * fields, a click command and a background on the submit text, a visibility on the error text, a
 * RecyclerView adapter from the datas list, and the toolbar include. Three observables of the view
 * model are watched. A change in one sets its own dirty bit through onFieldChange, so
 * executeBindings re-reads only what depends on it, while a new view model or invalidateAll
 * re-reads everything. Each pass reads and clears the flags under the lock, applies the results,
 * and then runs the toolbar binding.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;
import com.lorririx.app.R;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 to 6 are the tagged views with the root at 0, 7 is the toolbar include
    // declared inside the root, and 8 is the FlowLayout found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {7}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.f1, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView3;
  @NonNull
  private final android.widget.EditText mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @Nullable
  private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;

  public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, slots 0 to 2, for datas, emailErrorVisible and submitBg; these match
    // onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 3
        , (com.lanqix.flowlayout.FlowLayout) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each setTag(null) clears the marker tag that mapBindings used to find that view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[7];
    // Registers the toolbar binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Starts fully dirty, so the first pass reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 alone passes every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
            // everything is re-read and re-applied.
            mDirtyFlags = 0x10L;
    }
    // The include keeps its own dirty bits, so it must be invalidated too.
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
    // Pending work in the toolbar counts here, because executeBindings runs it.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Other ids return false, and a value of another type fails the
    // cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.model.feedback.FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorririx.app.model.feedback.FeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of every mask too. A new view model therefore refreshes every view and moves
      // the three observable registrations onto the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included toolbar binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 datas, 1 emailErrorVisible, 2
    // submitBg.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDatas((androidx.databinding.ObservableArrayList<com.lorririx.app.model.feedback.FeedbackFileItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelEmailErrorVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelSubmitBg((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDatas(androidx.databinding.ObservableArrayList<com.lorririx.app.model.feedback.FeedbackFileItemViewModel> ViewModelDatas, int fieldId) {
    // Only a whole-object change (BR._all) counts. Any other fieldId returns false and schedules
    // nothing; returning true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailErrorVisible(androidx.databinding.ObservableInt ViewModelEmailErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitBg(androidx.databinding.ObservableInt ViewModelSubmitBg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      // Reading and clearing inside the lock means a change made during this pass sets fresh bits
      // for the next one instead of being erased.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList<com.lorririx.app.model.feedback.FeedbackFileItemViewModel> viewModelDatas = null;
    androidx.databinding.ObservableArrayList<com.lorririx.app.model.feedback.FeedbackFileItemViewModel> viewModelDatasGet = null;
    androidx.databinding.ObservableInt viewModelEmailErrorVisible = null;
    int viewModelEmailErrorVisibleGet = 0;
    androidx.databinding.ObservableInt viewModelSubmitBg = null;
    int viewModelSubmitBgGet = 0;
    com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
    com.lorririx.library.command.BindingCommand<java.lang.String> viewModelSubjectChangeCommand = null;
    com.lorririx.library.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand2 = null;
    // Stays 0 when the view model is null, and that 0 is still passed to setReCyclerAdapters.
    int viewModelLayoutId = 0;
    com.lorririx.library.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelClick = null;
    com.lorririx.app.model.feedback.FeedbackViewModel viewModel = mViewModel;

    // 0x1f is any bit at all. When nothing is dirty, the view model is not read and no view below
    // is touched.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is datas, a new view model or a full invalidation. The list and the layout id are
      // read together because the adapter call needs both.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
              // read viewModel.datas
              viewModelDatas = viewModel.getDatas();
              // read viewModel.layoutId
              viewModelLayoutId = viewModel.getLayoutId();
          }
          // Moves the watch from the previous list to this one; passing null just stops watching.
          updateRegistration(0, viewModelDatas);

          viewModelDatasGet = viewModelDatas;
      }

      // 0x1a is emailErrorVisible, a new view model or a full invalidation.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
              // read viewModel.emailErrorVisible
              viewModelEmailErrorVisible = viewModel.getEmailErrorVisible();
          }
          updateRegistration(1, viewModelEmailErrorVisible);

          // A null view model or observable leaves 0, which View.setVisibility treats as VISIBLE.
          if (viewModelEmailErrorVisible != null) {
              // read viewModel.emailErrorVisible.get()
              viewModelEmailErrorVisibleGet = viewModelEmailErrorVisible.get();
          }
      }

      // 0x1c is submitBg, a new view model or a full invalidation; a null view model or observable
      // leaves 0.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
              // read viewModel.submitBg
              viewModelSubmitBg = viewModel.getSubmitBg();
          }
          updateRegistration(2, viewModelSubmitBg);

          if (viewModelSubmitBg != null) {
              // read viewModel.submitBg.get()
              viewModelSubmitBgGet = viewModelSubmitBg.get();
          }
      }
      // 0x18 is only a new view model or a full invalidation. The toolbar view model and the four
      // commands are plain reads, not observed, so later changes to them are not picked up until
      // one of those two happens.
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
              // read viewModel.toolbarViewModel
              viewModelToolbarViewModel = viewModel.toolbarViewModel;
              // read viewModel.subjectChangeCommand
              viewModelSubjectChangeCommand = viewModel.getSubjectChangeCommand();
              // read viewModel.txtChangeCommand2
              viewModelTxtChangeCommand2 = viewModel.getTxtChangeCommand2();
              // read viewModel.txtChangeCommand
              viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
              // read viewModel.click
              viewModelClick = viewModel.getClick();
          }
      }
    }
    // The listeners and the click command are set again only when the view model itself changes,
    // not on an observable's change.
    if ((dirtyFlags & 0x18L) != 0) {

        this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, viewModelSubjectChangeCommand);
        com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelTxtChangeCommand2);
        com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelTxtChangeCommand);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A change to datas alone re-runs this with the current list and layout id.
        com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView3, viewModelDatasGet, viewModelLayoutId);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The int goes straight to setVisibility, so emailErrorVisible must hold View.VISIBLE,
        // INVISIBLE or GONE.
        this.mboundView5.setVisibility(viewModelEmailErrorVisibleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        com.lorririx.library.binding.view.ViewAdapter.setBackground(this.mboundView6, viewModelSubmitBgGet);
    }
    // Runs the toolbar include's pending bindings after its view model was set above.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.datas
      flag 1 (0x2L): viewModel.emailErrorVisible
      flag 2 (0x4L): viewModel.submitBg
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}

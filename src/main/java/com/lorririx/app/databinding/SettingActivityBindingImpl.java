/*
 * Concrete binding for the settings screen: three tappable rows (language, about, privacy) with
 * their texts, a text fed from an ObservableInt, and an included toolbar binding. The four
 * observable fields of SettingViewModel use local slots 0–3 and dirty bits 0x1–0x8. The view model
 * itself is bit 0x10 and a full invalidation is bit 0x20. executeBindings snapshots the bits,
 * re-reads only the fields whose bits are set, pushes the values into the views and then runs the
 * toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward
 * to the included toolbar so the two bindings stay in step.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;
import com.lorririx.app.R;

public class SettingActivityBindingImpl extends SettingActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots; the root (slot 0) includes layout_toolbar, whose binding lands in slot
    // 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {8}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.RelativeLayout mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @Nullable
  private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;

  public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 9 slots: views 0–7 by their binding tags and the toolbar binding at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local slots, for language22, language, about and private, in the same order as the
    // onFieldChange cases 0–3.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[8];
    // Ties the toolbar binding to this one, so it is rebound from here and shares this binding's
    // lifecycle owner.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 alone forces a full refresh because every branch mask below (0x3f, 0x31, 0x32,
            // 0x34, 0x38, 0x30) contains it.
            mDirtyFlags = 0x20L;
    }
    // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
    // Pending work in the toolbar counts too, even when this binding has no dirty bits.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.model.setting.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorririx.app.model.setting.SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every branch mask contains 0x10 (0x31 = 0x20 | 0x10 | 0x1), so a new view model re-reads
      // all four fields, the toolbar view model and the click commands.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the toolbar's own expressions observe the same lifecycle as this
    // screen.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; each slot only ever
    // registers its own type, which is what keeps these casts valid.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLanguage22((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPrivate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguage22(androidx.databinding.ObservableInt ViewModelLanguage22, int fieldId) {
    // Only BR._all marks the field dirty; any other id returns false. The three handlers below
    // follow the same rule with bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelAbout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrivate(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivate, int fieldId) {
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
    synchronized(this) {
      // Swapping under the lock means changes that arrive while views are updated set new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelLanguage22 = null;
    int viewModelLanguage22Get = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelLanguage = null;
    java.lang.String viewModelLanguageGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAbout = null;
    java.lang.String viewModelAboutGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPrivate = null;
    java.lang.String viewModelPrivateGet = null;
    com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelLanguageClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAboutClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelPrivateClick = null;
    com.lorririx.app.model.setting.SettingViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3fL) != 0) {

      // Example: if only the about field changed, dirtyFlags is 0x4; 0x4 & 0x31 is 0, so this
      // block and the matching setText below are both skipped and mboundView2 keeps its old value.
      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
              // read viewModel.language22
              viewModelLanguage22 = viewModel.getLanguage22();
          }
          // Registering slot 0 even with null removes the listener from any earlier ObservableInt
          // when the view model is cleared or replaced.
          updateRegistration(0, viewModelLanguage22);

          // With a null view model or a null field, the int stays at its initial 0.
          if (viewModelLanguage22 != null) {
              // read viewModel.language22.get()
              viewModelLanguage22Get = viewModelLanguage22.get();
          }
      }

      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
              // read viewModel.language
              viewModelLanguage = viewModel.getLanguage();
          }
          updateRegistration(1, viewModelLanguage);

          if (viewModelLanguage != null) {
              // read viewModel.language.get()
              viewModelLanguageGet = viewModelLanguage.get();
          }
      }

      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
              // read viewModel.about
              viewModelAbout = viewModel.getAbout();
          }
          updateRegistration(2, viewModelAbout);

          if (viewModelAbout != null) {
              // read viewModel.about.get()
              viewModelAboutGet = viewModelAbout.get();
          }
      }

      if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
              // read viewModel.private
              viewModelPrivate = viewModel.getPrivate();
          }
          updateRegistration(3, viewModelPrivate);

          if (viewModelPrivate != null) {
              // read viewModel.private.get()
              viewModelPrivateGet = viewModelPrivate.get();
          }
      }
      // The toolbar view model and the click commands are plain reads, not observables, so they
      // refresh only on bit 0x10 or 0x20.
      if ((dirtyFlags & 0x30L) != 0) {

          if (viewModel != null) {
              // read viewModel.toolbarViewModel
              viewModelToolbarViewModel = viewModel.toolbarViewModel;
              // read viewModel.languageClick
              viewModelLanguageClick = viewModel.getLanguageClick();
              // read viewModel.aboutClick
              viewModelAboutClick = viewModel.getAboutClick();
              // read viewModel.privateClick
              viewModelPrivateClick = viewModel.getPrivateClick();
          }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        // Each whole row layout (mboundView1, 4 and 6), not only its text, gets the row's command;
        // with a null view model the commands passed are null.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelLanguageClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAboutClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPrivateClick);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The language22 int goes to the library's own text ViewAdapter.setText, not to
        // TextViewBindingAdapter as the three strings below do.
        com.lorririx.library.binding.text.ViewAdapter.setText(this.mboundView2, viewModelLanguage22Get);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLanguageGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAboutGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPrivateGet);
    }
    // Runs after setToolbarViewModel above, so a new toolbar view model is applied in this same
    // pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.language22
      flag 1 (0x2L): viewModel.language
      flag 2 (0x4L): viewModel.about
      flag 3 (0x8L): viewModel.private
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}

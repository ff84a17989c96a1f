/*
 * Binds the password screen to a PasswordViewModel. It writes the password and confirm strings and
 * the submit command into the views, and passes the toolbar model to an included toolbar binding.
 * Two listeners copy typed text back into the model. setViewModel sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings reads the model under either bit, installs the text watchers only
 * under 0x2, and always ends by running the toolbar's pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the toolbar so the two layouts stay in step.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.BR;

/**
 * Password screen binding. Text flows both ways between the two EditTexts and the view model; the
 * toolbar is an included binding.
 */
public class RPasswordActivityBindingImpl extends RPasswordActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count of 5 must match the mapBindings call; the include is declared on the root at index
    // 0 and fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Five slots: 0 to 3 are the root and its three views, 4 is the included toolbar.
    sIncludes.setIncludes(0, new String[] {"r_black_layout_toolbar"}, new int[] {4}, new int[] {com.dorbero.warmer.R.layout.r_black_layout_toolbar});
    sViewsWithIds = null;
  }
  // views
  private final com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public RPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields: password values are plain strings, so view model changes show only
    // after setViewModel or invalidateAll.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (android.widget.Button) bindings[3]
      , (android.widget.EditText) bindings[1]
      );
    this.editPasswordConfirmPassword.setTag(null);
    this.editPasswordOk.setTag(null);
    this.editPasswordPassword.setTag(null);
    this.mboundView0 = (com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding) bindings[4];
    // Makes the toolbar a child of this binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; it also installs the text watchers, which is done only then.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, so a full rebind refreshes both layouts.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts, even when this binding's own flags are clear.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A non-null object that is not a PasswordViewModel fails this cast; null is accepted and
      // clears the model.
      setViewModel((com.dorbero.warmer.model.setting.PasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dorbero.warmer.model.setting.PasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The rebind is only scheduled, so repeated setter calls merge into one executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so any lifecycle-aware values bound in it update as well.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mViewModel is read once, so every value below comes from the same object even if another is
    // set during the pass.
    com.dorbero.warmer.model.setting.PasswordViewModel viewModel = mViewModel;
    java.lang.String viewModelRepassword = null;
    java.lang.String viewModelPassword = null;
    com.dorbero.warmer.view.ToolbarViewModel viewModelToolbarViewModel = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSubmitClick = null;

    // 0x3 covers both a new view model and a full rebind.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.repassword
          viewModelRepassword = viewModel.getRepassword();
          // read viewModel.submitClick
          viewModelSubmitClick = viewModel.getSubmitClick();
          // read viewModel.password
          viewModelPassword = viewModel.getPassword();
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // A null model writes null text into both fields.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordConfirmPassword, viewModelRepassword);
      // The submit command is attached to the OK button's click through the library adapter; when
      // there is no model, a null command is passed.
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.editPasswordOk, viewModelSubmitClick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordPassword, viewModelPassword);
      // The toolbar model comes from a public field of the view model, not a getter, and is null
      // when there is no model.
      this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Watchers are attached only on a full rebind so they are not stacked again each time the
    // model changes.
    if ((dirtyFlags & 0x2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordConfirmPasswordandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordPasswordandroidTextAttrChanged);
    }
    // Runs the toolbar's pending bindings at the end of every pass, whichever bits were set here.
    executeBindingsOn(mboundView0);
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener editPasswordConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits in the confirm field back into the model; when there is no model the edit
        // stays in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.repassword
            //         is viewModel.setRepassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordConfirmPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbero.warmer.model.setting.PasswordViewModel viewModel = mViewModel;



            // Reads mViewModel once into a local, so the null check and the setter see the same
            // object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Nothing in the model is observed, so this write does not trigger a rebind that
                // would overwrite the text being typed.
                viewModel.setRepassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
  /**
   * Like the confirm listener, this field is set when the object is built, before the constructor
   * body calls invalidateAll, so it exists by the first pass that installs the watchers.
   */
  private androidx.databinding.InverseBindingListener editPasswordPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits in the password field back into the model; when there is no model the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbero.warmer.model.setting.PasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The typed text goes into the model, which shows it again only after setViewModel
                // or invalidateAll, so the field's content is left as the user typed it.
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

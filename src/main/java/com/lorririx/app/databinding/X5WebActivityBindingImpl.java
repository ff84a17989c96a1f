/*
 * Binds the web screen: a root LinearLayout with an included toolbar binding, plus a WebView that
 * is found by id and handed to the base class instead of being bound to an expression. Only the
 * toolbar view model is pushed, on bit 0x1 (new view model) or 0x2 (full invalidation). There are
 * no observable slots. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the
 * toolbar so it refreshes and observes together with this binding.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;
import com.lorririx.app.R;

public class X5WebActivityBindingImpl extends X5WebActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0, the included toolbar binding at 1, and the WebView at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The WebView has no binding tag, so it is found by its id and put into slot 2.
    sViewsWithIds.put(R.id.web, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;

  public X5WebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private X5WebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local slots; the WebView from slot 2 becomes the base class's web field.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1];
    // Links the toolbar binding to this one so it is rebound from here and shares the lifecycle
    // owner.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // The toolbar keeps its own dirty flags, so it is invalidated on its own.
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
    // Pending toolbar work counts even when this binding has no bits set.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.model.x5_web.X5WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorririx.app.model.x5_web.X5WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar's own expressions observe the same lifecycle as this screen.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots are registered, so this always returns false.
    switch (localFieldId) {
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
    com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
    com.lorririx.app.model.x5_web.X5WebViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {

          if (viewModel != null) {
              // read viewModel.toolbarViewModel
              viewModelToolbarViewModel = viewModel.toolbarViewModel;
          }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model, the toolbar gets null.
        this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs after the setter above, so a new toolbar view model shows in this same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}

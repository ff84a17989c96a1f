/*
 * Keeps the toolbar's views in step with a ToolbarViewModel. The model supplies eight observables
 * (visibility ints, the left icon resource and two titles) and five click commands. Each
 * observable has a local field id from 0 to 7 and a dirty bit of 1 << id; the model reference uses
 * bit 0x100 and invalidateAll uses 0x200. onFieldChange and setToolbarViewModel only set bits in
 * mDirtyFlags under synchronized(this). executeBindings then re-reads the values whose masks
 * match, moves its listeners onto the current observables with updateRegistration, and writes only
 * the views those bits cover.
 */
package com.dorbero.fesclink.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.fesclink.BR;
import com.dorbero.fesclink.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class FSetLayoutToolbarBindingImpl extends FSetLayoutToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id, so all eight slots are filled from binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull

  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView7;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the mask to 0x200.
   */
  private long mDirtyFlags = -1L;

  public FSetLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Judging by the casts below, the 8 slots are: 0 toolbar, 1 left icon, 2 leftTv, 3 title, 4
    // second title, 5 btn1, 6 btn2 and 7 right text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FSetLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here 8 is the local field count, one for each observable that onFieldChange handles as ids 0
    // to 7.
    super(bindingComponent, root, 8
    , (ImageView) bindings[5]
    , (ImageView) bindings[6]
    , (TextView) bindings[2]
    , (Toolbar) bindings[0]
    );
    this.btn1.setTag(null);
    this.btn2.setTag(null);
    this.leftTv.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every mask tested in executeBindings includes 0x300, so this one bit makes every group
      // re-read and rewrite its views.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((ToolbarViewModel) variable);
    } else {
      // For any other variable id the method returns false, so the caller knows the variable was
      // not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
    mToolbarViewModel = ToolbarViewModel;
    synchronized (this) {
      // Every read in executeBindings tests a mask containing 0x100, so a new model has all of its
      // observables re-read and re-registered.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that executeBindings passed to updateRegistration for that
    // observable, and the casts rely on that pairing staying the same.
    switch (localFieldId) {
      case 0:
        return onChangeToolbarViewModelLeftTvVisibleObservable((ObservableInt) object, fieldId);
      case 1:
        return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
      case 2:
        return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
      case 3:
        return onChangeToolbarViewModelLeftIcon((ObservableField<Integer>) object, fieldId);
      case 4:
        return onChangeToolbarViewModelTitleSecondText((ObservableField<String>) object, fieldId);
      case 5:
        return onChangeToolbarViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
      case 6:
        return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
      case 7:
        return onChangeToolbarViewModelToolbarVisibleObservable((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarViewModelLeftTvVisibleObservable(
      ObservableInt ToolbarViewModelLeftTvVisibleObservable, int fieldId) {
    // Only BR._all, which ObservableInt and ObservableField send on set, marks the value dirty;
    // any other field id returns false, so no rebind is requested.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarViewModelRightIconVisibleObservable(
      ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarViewModelRightTextVisibleObservable(
      ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarViewModelLeftIcon(
      ObservableField<Integer> ToolbarViewModelLeftIcon, int fieldId) {
    // The left icon is an ObservableField of Integer and is unboxed later, but it is marked dirty
    // in the same way as the ints.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarViewModelTitleSecondText(
      ObservableField<String> ToolbarViewModelTitleSecondText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarViewModelLeftIconVisibleObservable(
      ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarViewModelTitleText(
      ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarViewModelToolbarVisibleObservable(
      ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot is taken and the mask cleared under the lock, so a change made during this
      // pass sets a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay when the model or an observable is null: 0 equals View.VISIBLE for the
    // visibility ints and means no resource for the icon.
    int toolbarViewModelLeftTvVisibleObservableInt = 0;
    int toolbarViewModelRightIconVisibleObservableInt = 0;
    int toolbarViewModelRightTextVisibleObservableInt = 0;
    int toolbarViewModelLeftIconRes = 0;
    java.lang.String toolbarViewModelTitleSecondTextGet = null;
    int toolbarViewModelTitleSecondTextVisibility = 0;
    int toolbarViewModelLeftIconVisibleObservableInt = 0;
    java.lang.String toolbarViewModelTitleTextGet = null;
    int toolbarViewModelToolbarVisibleObservableInt = 0;
    BindingCommand toolbarViewModelRightIconOnClick = null;
    BindingCommand toolbarViewModelRightIconOnClick1 = null;
    BindingCommand toolbarViewModelBackOnClick = null;
    BindingCommand toolbarViewModelBackOnTvClick = null;
    BindingCommand toolbarViewModelRightTextOnClick = null;
    ToolbarViewModel toolbarViewModel = mToolbarViewModel;

    // 0x3ff covers bits 0 through 9, so any pending change enters this block.
    if ((dirtyFlags & 0x3ffL) != 0) {
      // 0x301 is the leftTv bit plus the model and invalidate bits. For example, after
      // setToolbarViewModel the mask is 0x100, 0x100 & 0x301 is not 0, and the value is read
      // again.
      if ((dirtyFlags & 0x301L) != 0) {

        // read toolbarViewModel.leftTvVisibleObservable.get()
        ObservableInt toolbarViewModelLeftTvVisibleObservable =
            (toolbarViewModel != null) ? toolbarViewModel.leftTvVisibleObservable : null;
        // updateRegistration moves the listener off any earlier observable in slot 0 and onto this
        // one, or drops it when this one is null, so later changes keep coming from the current
        // model.
        updateRegistration(0, toolbarViewModelLeftTvVisibleObservable);

        if (toolbarViewModelLeftTvVisibleObservable != null) {
          toolbarViewModelLeftTvVisibleObservableInt = toolbarViewModelLeftTvVisibleObservable
              .get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {

        // read toolbarViewModel.rightIconVisibleObservable.get()
        ObservableInt toolbarViewModelRightIconVisibleObservable =
            (toolbarViewModel != null) ? toolbarViewModel.rightIconVisibleObservable : null;
        updateRegistration(1, toolbarViewModelRightIconVisibleObservable);

        if (toolbarViewModelRightIconVisibleObservable != null) {
          toolbarViewModelRightIconVisibleObservableInt
              = toolbarViewModelRightIconVisibleObservable.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {

        // read toolbarViewModel.rightTextVisibleObservable.get()
        ObservableInt toolbarViewModelRightTextVisibleObservable =
            (toolbarViewModel != null) ? toolbarViewModel.rightTextVisibleObservable : null;
        updateRegistration(2, toolbarViewModelRightTextVisibleObservable);

        if (toolbarViewModelRightTextVisibleObservable != null) {
          toolbarViewModelRightTextVisibleObservableInt = toolbarViewModelRightTextVisibleObservable
              .get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.leftIcon.get())
        ObservableField<Integer> toolbarViewModelLeftIcon =
            (toolbarViewModel != null) ? toolbarViewModel.leftIcon : null;
        updateRegistration(3, toolbarViewModelLeftIcon);

        // safeUnbox turns a null Integer into 0, so a missing icon passes resource 0 to setRes.
        toolbarViewModelLeftIconRes = ViewDataBinding
            .safeUnbox(toolbarViewModelLeftIcon != null ? toolbarViewModelLeftIcon.get() : null);
      }
      // The commands are plain fields, not observables, so a command replaced on the same model
      // shows up only after setToolbarViewModel or invalidateAll.
      if ((dirtyFlags & 0x300L) != 0 && toolbarViewModel != null) {
        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
        toolbarViewModelRightIconOnClick1 = toolbarViewModel.rightIconOnClick1;
        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
        toolbarViewModelBackOnTvClick = toolbarViewModel.backOnTvClick;
        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
      }
      if ((dirtyFlags & 0x310L) != 0) {

        // read toolbarViewModel.titleSecondText.get()
        ObservableField<String> toolbarViewModelTitleSecondText =
            (toolbarViewModel != null) ? toolbarViewModel.titleSecondText : null;
        updateRegistration(4, toolbarViewModelTitleSecondText);

        if (toolbarViewModelTitleSecondText != null) {
          toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
        }
        // For example, a null or "" second title gives GONE, while any non-empty text gives
        // VISIBLE.
        boolean titleSecondTextEmpty = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
        if (titleSecondTextEmpty) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
        // the second title is hidden while it has no text
        toolbarViewModelTitleSecondTextVisibility =
            titleSecondTextEmpty ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x320L) != 0) {

        // read toolbarViewModel.leftIconVisibleObservable.get()
        ObservableInt toolbarViewModelLeftIconVisibleObservable =
            (toolbarViewModel != null) ? toolbarViewModel.leftIconVisibleObservable : null;
        updateRegistration(5, toolbarViewModelLeftIconVisibleObservable);

        if (toolbarViewModelLeftIconVisibleObservable != null) {
          toolbarViewModelLeftIconVisibleObservableInt
              = toolbarViewModelLeftIconVisibleObservable.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {

        // read toolbarViewModel.titleText.get()
        ObservableField<String> toolbarViewModelTitleText =
            (toolbarViewModel != null) ? toolbarViewModel.titleText : null;
        updateRegistration(6, toolbarViewModelTitleText);

        if (toolbarViewModelTitleText != null) {
          toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {

        // read toolbarViewModel.toolbarVisibleObservable.get()
        ObservableInt toolbarViewModelToolbarVisibleObservable =
            (toolbarViewModel != null) ? toolbarViewModel.toolbarVisibleObservable : null;
        updateRegistration(7, toolbarViewModelToolbarVisibleObservable);

        if (toolbarViewModelToolbarVisibleObservable != null) {
          toolbarViewModelToolbarVisibleObservableInt = toolbarViewModelToolbarVisibleObservable
              .get();
        }
      }
    }
    // btn1 and btn2 share one visibility source, rightIconVisibleObservable, although each has its
    // own click command.
    if ((dirtyFlags & 0x302L) != 0) {
      this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableInt);
      this.btn2.setVisibility(toolbarViewModelRightIconVisibleObservableInt);
    }
    // The click commands are bound only when the model changes or everything is invalidated, which
    // matches when they were read above.
    if ((dirtyFlags & 0x300L) != 0) {
      ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
      ViewAdapter.onClickCommand(this.btn2, toolbarViewModelRightIconOnClick1);
      // The leftTv text and the left icon (mboundView1) take separate commands, backOnTvClick and
      // backOnClick.
      ViewAdapter.onClickCommand(this.leftTv, toolbarViewModelBackOnTvClick);
      ViewAdapter
          .onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
      ViewAdapter
          .onClickCommand(this.mboundView7, toolbarViewModelRightTextOnClick);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.leftTv.setVisibility(toolbarViewModelLeftTvVisibleObservableInt);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      // The left icon's visibility (bit 0x20) and its image resource (bit 0x8) are updated
      // separately, so a change to one does not rewrite the other.
      this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableInt);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      com.lorririx.library.binding.image.ViewAdapter
          .setRes(this.mboundView1, toolbarViewModelLeftIconRes);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      TextViewBindingAdapter
          .setText(this.mboundView3, toolbarViewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter
          .setText(this.mboundView4, toolbarViewModelTitleSecondTextGet);
      // The text and its visibility share mask 0x310, so clearing the second title hides its view
      // in the same pass.
      this.mboundView4.setVisibility(toolbarViewModelTitleSecondTextVisibility);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      this.mboundView7.setVisibility(toolbarViewModelRightTextVisibleObservableInt);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      // The toolbar is the root view in slot 0, so this visibility shows or hides the whole
      // layout.
      this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableInt);
    }
  }
}

/*
 * Keeps the toolbar views in step with a ToolbarViewModel through one long of dirty bits. Bits 0x1
 * to 0x100 stand for the view model's nine observable fields (local field ids 0 to 8), 0x200 for a
 * newly set view model and 0x400 for a full invalidate. Setting the model or a field change sets a
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads only the fields whose bit is set or covered by 0x200/0x400, re-registers their
 * listeners and writes the values into the matching views.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.view.ToolbarViewModel;

public class ALayoutToolbarBindingImpl extends ALayoutToolbarBinding {

  /**
   * Both stay null, so mapBindings receives no included layouts and no extra id-mapped views to
   * resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The private views are the left icon at index 1, which runs the back command, the title at 2,
   * the second title at 3 and the right text at 5; btn1 at 4 and the toolbar at 0 are held by the
   * base class.
   */
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView5;

  /**
   * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll
   * replaces it with 0x400.
   */
  private long mDirtyFlags = -1L;

  public ALayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six is the number of bound views; the returned array is indexed 0 to 5 exactly as the
    // private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ALayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nine is the number of observables this binding can watch, matching local field ids 0 to 8 in
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 9
        , (ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
    // Tags are cleared only after mapBindings has used them to locate each view.
    this.btn1.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.toolbar.setTag(null);
    // The root tag links the root view to this binding so a later bind on it can find it;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR is enough: every section mask in executeBindings
        // contains 0x400, so this single bit rewrites all views.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts as pending, including 0x400 from invalidateAll, until executeBindings
      // zeroes the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the binding untouched and returns false, so the caller can tell
    // the value was not taken.
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((com.dorbero.airplane.view.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
    // The field is written before the lock is taken. Bit 0x200 then dirties every section, because
    // each mask in executeBindings contains it, and requestRebind schedules the pass that re-reads
    // every field from the new model, even a null one.
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id stands for the observable registered under that id in executeBindings. A
    // true result makes the base class request a rebind; an unknown id returns false and nothing
    // is redrawn.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
    // Only BR._all counts, which is the id ObservableInt and ObservableField send when set, so a
    // change to any other property id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
    // Bit 0x2 selects the right text visibility read and the mboundView5 visibility update.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
    // Bit 0x40 re-reads rightIcon and resets btn1's image resource, leaving its visibility alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
    // Bit 0x100 drives only the toolbar's own visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot-and-clear under the lock means a change arriving during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable = null;
    int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon = 0;
    int ToolbarViewModelTitleSecondTextEmptyBeginDelimiter = 0;
    java.lang.String toolbarViewModelTitleText = null;
    int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon = 0;
    androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable = null;
    androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable = null;
    androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable = null;
    boolean toolbarViewModelTitleSecondTextEmpty = false;
    int toolbarViewModelLeftIconVisibleObservableGet = 0;
    com.lorririx.library.command.BindingCommand ToolbarViewModelBackOnClick = null;
    java.lang.String toolbarViewModelTitleSecondText = null;
    int toolbarViewModelRightTextVisibleObservableGet = 0;
    androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon = null;
    androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon = null;
    androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText = null;
    androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText = null;
    int toolbarViewModelToolbarVisibleObservableGet = 0;
    androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText = null;
    com.lorririx.library.command.BindingCommand ToolbarViewModelRightTextOnClick = null;
    java.lang.String toolbarViewModelRightText = null;
    com.lorririx.library.command.BindingCommand ToolbarViewModelRightIconOnClick = null;
    int toolbarViewModelRightIconVisibleObservableGet = 0;
    // The model is read once. When it is null, every observable stays null, the visibility ints
    // stay 0 (View.VISIBLE), the texts stay null and the icon resources become 0 after safeUnbox.
    com.dorbero.airplane.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

    // 0x7ff covers bits 0x1 through 0x400. If none is set, no value is read, and every view update
    // below is skipped as well, since each of their masks lies inside it.
    if ((dirtyFlags & 0x7ffL) != 0) {

        // Example: a change to rightIconVisibleObservable sets 0x1. A dirtyFlags of 0x1 matches
        // 0x601 here and in the btn1 visibility update, and no other section.
        if ((dirtyFlags & 0x601L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable
                    ToolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                // Registering the current object replaces the listener for local field 0, so a
                // swapped or null observable stops the old one from triggering rebinds.
                updateRegistration(0, ToolbarViewModelRightIconVisibleObservable);



                if (ToolbarViewModelRightIconVisibleObservable != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = ToolbarViewModelRightIconVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable
                    ToolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(1, ToolbarViewModelRightTextVisibleObservable);



                if (ToolbarViewModelRightTextVisibleObservable != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable.get()
                    toolbarViewModelRightTextVisibleObservableGet = ToolbarViewModelRightTextVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.leftIcon
                    ToolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                }
                updateRegistration(2, ToolbarViewModelLeftIcon);




                // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.leftIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelLeftIcon != null ? ToolbarViewModelLeftIcon.get() : null);
        }
        // The three click commands are plain fields, not observables, so only a new model (0x200)
        // or a full invalidate (0x400) re-reads them.
        if ((dirtyFlags & 0x600L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextOnClick
                    ToolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    // read ToolbarViewModel.backOnClick
                    ToolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    // read ToolbarViewModel.rightIconOnClick
                    ToolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.titleSecondText
                    ToolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                }
                updateRegistration(3, ToolbarViewModelTitleSecondText);



                if (ToolbarViewModelTitleSecondText != null) {
                    // read ToolbarViewModel.titleSecondText.get()
                    toolbarViewModelTitleSecondText = ToolbarViewModelTitleSecondText.get();
                }


                // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                toolbarViewModelTitleSecondTextEmpty = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondText);
            if((dirtyFlags & 0x608L) != 0) {
                if(toolbarViewModelTitleSecondTextEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                ToolbarViewModelTitleSecondTextEmptyBeginDelimiter = toolbarViewModelTitleSecondTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.leftIconVisibleObservable
                    ToolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                updateRegistration(4, ToolbarViewModelLeftIconVisibleObservable);



                if (ToolbarViewModelLeftIconVisibleObservable != null) {
                    // read ToolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = ToolbarViewModelLeftIconVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.titleText
                    ToolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(5, ToolbarViewModelTitleText);



                if (ToolbarViewModelTitleText != null) {
                    // read ToolbarViewModel.titleText.get()
                    toolbarViewModelTitleText = ToolbarViewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIcon
                    ToolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(6, ToolbarViewModelRightIcon);




                // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.rightIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModelRightIcon != null ? ToolbarViewModelRightIcon.get() : null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightText
                    ToolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(7, ToolbarViewModelRightText);



                if (ToolbarViewModelRightText != null) {
                    // read ToolbarViewModel.rightText.get()
                    toolbarViewModelRightText = ToolbarViewModelRightText.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.toolbarVisibleObservable
                    ToolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                }
                updateRegistration(8, ToolbarViewModelToolbarVisibleObservable);



                if (ToolbarViewModelToolbarVisibleObservable != null) {
                    // read ToolbarViewModel.toolbarVisibleObservable.get()
                    toolbarViewModelToolbarVisibleObservableGet = ToolbarViewModelToolbarVisibleObservable.get();
                }
        }
    }
    // The view updates use the same masks as the reads above, so each view is touched only when
    // one of its inputs was re-read in this pass.
    if ((dirtyFlags & 0x601L) != 0) {

        // The observable's int is passed straight through as a View visibility value, so the model
        // must hold VISIBLE, INVISIBLE or GONE.
        this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
    }
    if ((dirtyFlags & 0x600L) != 0) {

        // btn1 gets the right-icon command, the left icon gets the back command and the right text
        // gets the right-text command, all refreshed together under 0x600.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, ToolbarViewModelRightIconOnClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, ToolbarViewModelBackOnClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, ToolbarViewModelRightTextOnClick);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        // The left icon's visibility and its image are separate sections (0x610 and 0x604), so
        // changing one never re-applies the other.
        this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIcon);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleText);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondText);
        // Text and visibility share mask 0x608, so the second title's visibility is recomputed
        // every time its text is.
        this.mboundView3.setVisibility(ToolbarViewModelTitleSecondTextEmptyBeginDelimiter);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightText);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        // The toolbar is the root at index 0, so hiding it also hides every view above.
        this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
    }
  }
}

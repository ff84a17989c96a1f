/*
 * Keeps the upgrade screen's views in step with an UpgradeViewModel through a dirty-bit scheme.
 * setViewModel, invalidateAll and the onChange handlers only set bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits, re-reads only the model
 * members whose mask matched, re-registers listeners on the observables it read, then writes the
 * affected views. Nine observer slots (0-8) each tie one observable, or the toolbar include, to
 * one bit. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.R;
import com.dorbero.warmer.view.ToolbarViewModel;
import com.lorririx.library.command.BindingCommand;

public class RUpgradeActivityBindingImpl extends RUpgradeActivityBinding {

  /**
   * Declares that the root view (index 0) holds one include of r_layout_toolbar whose binding goes
   * into slot 6 of the seven-entry bindings array; sViewsWithIds is null, so no view is looked up
   * by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"r_layout_toolbar"},
        new int[] {6},
        new int[] {R.layout.r_layout_toolbar});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * mapBindings walks the root hierarchy and fills a seven-element array indexed by binding tag,
   * which the private constructor unpacks.
   */
  public RUpgradeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RUpgradeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of observable slots, ids 0-8, matching the cases in onFieldChange. Array
    // indexes: 0 root RelativeLayout, 1 back text, 2 retry text, 3 circle image, 4 percentage
    // text, 5 status text, 6 toolbar include.
    super(bindingComponent, root, 9
      , (com.dorbero.warmer.databinding.RLayoutToolbarBinding) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the binding tags that mapBindings used to find these views once they have been
    // captured.
    this.mBackTv.setTag(null);
    this.mCircleIv.setTag(null);
    this.mPercentageTv.setTag(null);
    this.mRetryTv.setTag(null);
    this.mStatusTv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests
    // goes through this one.
    setContainedBinding(this.lay);
    setRootTag(root);
    // The field initializer leaves every bit set; invalidateAll replaces that with 0x400 and
    // schedules the first pass, and the views show nothing from the model until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 10 alone satisfies every mask in executeBindings, because
        // each includes 0x400, so all views are rewritten anyway.
        mDirtyFlags = 0x400L;
    }
    // Invalidates the toolbar too; its pass runs through executeBindingsOn at the end of
    // executeBindings.
    lay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work either here or in the toolbar binding counts.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (lay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable this layout has; any other id returns false so the caller can
    // tell it was ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.warmer.model.upgrade.UpgradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.warmer.model.upgrade.UpgradeViewModel ViewModel) {
    // Bit 9 (0x200) is in every mask of executeBindings, so a new model, or null, re-reads all
    // observables and commands and moves the observer registrations onto the new model's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    // Tells observers of this binding's bindable viewModel property that it changed; requestRebind
    // then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar binding so both observe with one lifecycle.
    lay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; each case casts to
    // that slot's observable type and its handler sets bit n for slot n (0x1 for slot 0 up to
    // 0x100 for slot 8), with slot 1 for the toolbar include.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLay((com.dorbero.warmer.databinding.RLayoutToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelShowCancelButton((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelShowRetryButton((androidx.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelShowCircle((androidx.databinding.ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
    // BR._all is the id that notifyChange reports, as ObservableField.set does; only that id sets
    // bit 0, which selects the status-text block, and returning true asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLay(com.dorbero.warmer.databinding.RLayoutToolbarBinding Lay, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowCancelButton(androidx.databinding.ObservableBoolean ViewModelShowCancelButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 4; together with bit 5 from resAnim it forms mask 0x630, so a change to either
   * re-applies both to the circle image.
   */
  private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowRetryButton(androidx.databinding.ObservableBoolean ViewModelShowRetryButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 7 drives only the circle's visibility, not its animation.
   */
  private boolean onChangeViewModelShowCircle(androidx.databinding.ObservableBoolean ViewModelShowCircle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 8 feeds only the percentage text.
   */
  private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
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
    // Snapshots and clears the flags under the lock, so a change arriving during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when viewModel or an observable is null: null text, 0 for resource ids,
    // false for the flags.
    java.lang.String viewModelHintGet = null;
    boolean viewModelShowCancelButtonGet = false;
    com.dorbero.warmer.model.upgrade.UpgradeViewModel viewModel = mViewModel;
    int viewModelResDrawGet = 0;
    java.lang.String viewModelButtonTextGet = null;
    int viewModelResAnimGet = 0;
    int viewModelShowCancelButtonViewVISIBLEViewGONE = 0;
    int viewModelShowRetryButtonViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
    androidx.databinding.ObservableInt viewModelResDraw = null;
    androidx.databinding.ObservableBoolean viewModelShowCancelButton = null;
    int viewModelShowCircleViewVISIBLEInvisible = 0;
    androidx.databinding.ObservableBoolean viewModelShowRetryButton = null;
    java.lang.String viewModelAngleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
    boolean viewModelShowRetryButtonGet = false;
    boolean viewModelShowCircleGet = false;
    androidx.databinding.ObservableInt viewModelResAnim = null;
    androidx.databinding.ObservableBoolean viewModelShowCircle = null;
    BindingCommand<Void> viewModelCancelCommand = null;
    BindingCommand<Void> viewModelRepeatCommand = null;
    ToolbarViewModel viewModelToolbarViewModel = null;

    // 0x7fd covers bits 0 and 2-10, leaving out bit 1, the toolbar slot, which reads nothing from
    // the model.
    if ((dirtyFlags & 0x7fdL) != 0) {


        // Example: setViewModel leaves 0x200, and 0x200 & 0x601 is 0x200, so the hint is re-read;
        // a hint change alone leaves 0x1, which also passes, while a button-text change (0x8) does
        // not.
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Moves slot 0's listener onto the current hint observable, or drops it when that
                // is null, so later set calls on it come back through onFieldChange.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCancelButton
                    viewModelShowCancelButton = viewModel.getShowCancelButton();
                }
                updateRegistration(2, viewModelShowCancelButton);


                if (viewModelShowCancelButton != null) {
                    // read viewModel.showCancelButton.get()
                    viewModelShowCancelButtonGet = viewModelShowCancelButton.get();
                }
            // Records in the local copy which way the ternary below goes: 0x1000 for VISIBLE,
            // 0x800 for GONE.
            if((dirtyFlags & 0x604L) != 0) {
                if(viewModelShowCancelButtonGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.showCancelButton.get() ? View.VISIBLE : View.GONE
                viewModelShowCancelButtonViewVISIBLEViewGONE = ((viewModelShowCancelButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(3, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        // Commands and the toolbar model are plain reads with no observer, so they refresh only on
        // bits 9 or 10, that is on a new viewModel or a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCancelCommand()
                    viewModelCancelCommand = viewModel.getCancelCommand();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getRepeatCommand()
                    viewModelRepeatCommand = viewModel.getRepeatCommand();
                }
        }
        // Both resource ids are fetched and registered together because a single setAnimation call
        // consumes both.
        if ((dirtyFlags & 0x630L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getResDraw()
                    viewModelResDraw = viewModel.getResDraw();
                    // read viewModel.getResAnim()
                    viewModelResAnim = viewModel.getResAnim();
                }
                updateRegistration(4, viewModelResDraw);
                updateRegistration(5, viewModelResAnim);


                if (viewModelResDraw != null) {
                    // read viewModel.getResDraw().get()
                    viewModelResDrawGet = viewModelResDraw.get();
                }
                if (viewModelResAnim != null) {
                    // read viewModel.getResAnim().get()
                    viewModelResAnimGet = viewModelResAnim.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRetryButton
                    viewModelShowRetryButton = viewModel.getShowRetryButton();
                }
                // A null showRetryButton reads as false, which hides the retry view with GONE.
                updateRegistration(6, viewModelShowRetryButton);


                if (viewModelShowRetryButton != null) {
                    // read viewModel.showRetryButton.get()
                    viewModelShowRetryButtonGet = viewModelShowRetryButton.get();
                }
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelShowRetryButtonGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.showRetryButton.get() ? View.VISIBLE : View.GONE
                viewModelShowRetryButtonViewVISIBLEViewGONE = ((viewModelShowRetryButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCircle
                    viewModelShowCircle = viewModel.getShowCircle();
                }
                updateRegistration(7, viewModelShowCircle);


                if (viewModelShowCircle != null) {
                    // read viewModel.showCircle.get()
                    viewModelShowCircleGet = viewModelShowCircle.get();
                }
            // Unlike the two buttons, a hidden circle becomes INVISIBLE rather than GONE, so it
            // keeps its layout space; a null showCircle counts as false.
            if((dirtyFlags & 0x680L) != 0) {
                if(viewModelShowCircleGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.showCircle.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowCircleViewVISIBLEInvisible = ((viewModelShowCircleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.angle
                    viewModelAngle = viewModel.getAngle();
                }
                updateRegistration(8, viewModelAngle);


                if (viewModelAngle != null) {
                    // read viewModel.angle.get()
                    viewModelAngleGet = viewModelAngle.get();
                }
        }
    }
    // From here each view is written only when its mask matched, using the values computed above;
    // with a null model the back and retry views receive null commands and the toolbar a null
    // model.
    if ((dirtyFlags & 0x600L) != 0) {

        this.lay.setToolbarViewModel(viewModelToolbarViewModel);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        // The back view takes text, visibility and click command under three separate masks, so a
        // change to one leaves the others untouched.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        this.mBackTv.setVisibility(viewModelShowCancelButtonViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        this.mCircleIv.setVisibility(viewModelShowCircleViewVISIBLEInvisible);
    }
    if ((dirtyFlags & 0x630L) != 0) {

        // Gets both ids even when only one changed; with a null model both are 0.
        com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        this.mRetryTv.setVisibility(viewModelShowRetryButtonViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
    }
    // Runs the toolbar's pending bindings after this layout's, including those queued by
    // invalidateAll.
    executeBindingsOn(lay);
  }
  // bits 0-8: observed fields, bit 9: viewModel, bit 10: full rebind, bits 11-16: visibility branches
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the auto-analysis screen's views in step with an AutoAnalyzeViewModel through a bitmask of
 * dirty flags. The constructor unpacks the inflated layout into 21 views plus an included toolbar
 * binding, then invalidates everything. setViewModel and the per-field listeners reached through
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected observables, moves its listeners onto them and
 * writes the values into the views. Bit 19 (new view model) and bit 20 (full invalidation) sit in
 * every field's mask, so either one refreshes the whole screen.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;

/**
 * State carried between change notifications and binding passes lives only in mDirtyFlags and
 * mViewModel, both written under the instance lock or read once per pass.
 */
public class MvAutoActivityBindingImpl extends MvAutoActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 22 slots: indices 0 to 20 hold views from the layout, and index 21 receives the toolbar
    // binding included under the root view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, new String[] {"mv_layout_toolbar"}, new int[] {21}, new int[] {R.layout.mv_layout_toolbar});
    // No view is looked up by id; each is reached through its numbered slot in the bindings array.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Container shown while showProgress is true and set to GONE otherwise.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.TextView mboundView18;
  @NonNull
  private final android.widget.TextView mboundView19;
  /**
   * Takes the integer progress value on every pass where bit 1, 19 or 20 is set.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  /**
   * Serves as the save control; the view model's save command is attached as its click handler.
   */
  @NonNull
  private final android.widget.TextView mboundView20;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Results area shown only while showResult is true.
   */
  @NonNull
  private final android.widget.ScrollView mboundView4;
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
  /**
   * Included toolbar binding; it receives the title and back command and is invalidated, flushed
   * and given the lifecycle owner together with this binding.
   */
  @Nullable
  private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView01;

  public MvAutoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 22-slot array, creating the toolbar binding for slot
    // 21, before the private constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private MvAutoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 19 is the number of observable slots, matching local field ids 0 to 18 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 19
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view; the same is done for
    // every bound view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ScrollView) bindings[4];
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
    // Slot 21 holds a binding, not a view, so it is cast to the toolbar binding type.
    this.mboundView01 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[21];
    // Registering the toolbar as a contained binding ties it to this binding's lifecycle and
    // rebind cycle.
    setContainedBinding(this.mboundView01);
    // Tags the root with this binding so a later lookup on the same view returns this instance.
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-invalidation bit, so the first pass fills
    // every view and the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, leaving only bit 20; because every field mask contains bit
            // 20, the next pass re-reads all nineteen observables, and it also sets the title,
            // which only bit 20 triggers.
            mDirtyFlags = 0x100000L;
    }
    // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work can sit in this binding's flags or in the toolbar's, so both are checked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id leaves state untouched and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.motoviz.model.auto.AutoAnalyzeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.motoviz.model.auto.AutoAnalyzeViewModel ViewModel) {
    // The old model's observables are not unregistered here; bit 19 makes the next pass call
    // updateRegistration for every slot, which moves each listener to the new model's fields or
    // drops it when the model is null.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80000L;
    }
    // Notifies observers of the bindable viewModel property on this binding.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelProgressPct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelSupplyVolt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelTestVolt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelKv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelRpm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelAsymmetry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeViewModelEndBell((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeViewModelDeviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 13 :
        return onChangeViewModelPhA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 14 :
        return onChangeViewModelPhB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 15 :
        return onChangeViewModelPhC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 16 :
        return onChangeViewModelCurA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 17 :
        return onChangeViewModelCurB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 18 :
        return onChangeViewModelCurC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // A slot outside 0 to 18 reports no change.
    return false;
  }
  private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
    // Only a whole-value change (BR._all, which an observable sends on set) marks the field dirty;
    // any other property id returns false and no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
    // Sets bit 1, which later drives the ProgressBar; the other handlers below follow the same
    // pattern, each with its own bit from 0x4 up to 0x40000.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressPct(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressPct, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowResult(androidx.databinding.ObservableBoolean ViewModelShowResult, int fieldId) {
    // Bit 3 ends up toggling the results ScrollView's visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSupplyVolt(androidx.databinding.ObservableField<java.lang.String> ViewModelSupplyVolt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTestVolt(androidx.databinding.ObservableField<java.lang.String> ViewModelTestVolt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrent(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKv(androidx.databinding.ObservableField<java.lang.String> ViewModelKv, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRpm(androidx.databinding.ObservableField<java.lang.String> ViewModelRpm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelTemp, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAsymmetry(androidx.databinding.ObservableField<java.lang.String> ViewModelAsymmetry, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEndBell(androidx.databinding.ObservableField<java.lang.String> ViewModelEndBell, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviation(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhA(androidx.databinding.ObservableField<java.lang.String> ViewModelPhA, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhB(androidx.databinding.ObservableField<java.lang.String> ViewModelPhB, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhC(androidx.databinding.ObservableField<java.lang.String> ViewModelPhC, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurA(androidx.databinding.ObservableField<java.lang.String> ViewModelCurA, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurB(androidx.databinding.ObservableField<java.lang.String> ViewModelCurB, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurC(androidx.databinding.ObservableField<java.lang.String> ViewModelCurC, int fieldId) {
    // Bit 18 is the highest field bit; bits 19 and 20 are only set by setViewModel and
    // invalidateAll.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Snapshots and clears the dirty bits, then for each field whose own bit, bit 19 or bit 20 is
   * set, re-registers its listener, reads its value and writes it into its view; views whose bits
   * are clear keep their current content.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a fresh
    // bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelShowProgress = null;
    boolean viewModelShowProgressGet = false;
    androidx.databinding.ObservableInt viewModelProgress = null;
    int viewModelProgressGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelProgressPct = null;
    java.lang.String viewModelProgressPctGet = null;
    androidx.databinding.ObservableBoolean viewModelShowResult = null;
    boolean viewModelShowResultGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelSupplyVolt = null;
    java.lang.String viewModelSupplyVoltGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTestVolt = null;
    java.lang.String viewModelTestVoltGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCurrent = null;
    java.lang.String viewModelCurrentGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelKv = null;
    java.lang.String viewModelKvGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRpm = null;
    java.lang.String viewModelRpmGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTemp = null;
    java.lang.String viewModelTempGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAsymmetry = null;
    java.lang.String viewModelAsymmetryGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEndBell = null;
    java.lang.String viewModelEndBellGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDeviation = null;
    java.lang.String viewModelDeviationGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhA = null;
    java.lang.String viewModelPhAGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhB = null;
    java.lang.String viewModelPhBGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhC = null;
    java.lang.String viewModelPhCGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCurA = null;
    java.lang.String viewModelCurAGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCurB = null;
    java.lang.String viewModelCurBGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCurC = null;
    java.lang.String viewModelCurCGet = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBackClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSaveClick = null;
    // Read once so every block in this pass works against the same view model.
    com.dorbero.motoviz.model.auto.AutoAnalyzeViewModel viewModel = mViewModel;
    // These visibility results default to 0 but are applied only by blocks that also ran the
    // matching read block and assigned them.
    int viewModelShowProgressGetViewVISIBLEViewGONE = 0;
    int viewModelShowResultGetViewVISIBLEViewGONE = 0;

    // 0x1fffff covers bits 0 through 20; when none is set all reads are skipped, and every apply
    // block below is skipped as well.
    if ((dirtyFlags & 0x1fffffL) != 0) {

      // Example: after showProgress changes only bit 0 is set, so dirtyFlags is 0x1; 0x1 &
      // 0x180001 is non-zero and this block runs, while every other field block finds its bit, bit
      // 19 and bit 20 clear and is skipped.
      if ((dirtyFlags & 0x180001L) != 0) {

          if (viewModel != null) {
              // read viewModel.showProgress
              viewModelShowProgress = viewModel.getShowProgress();
          }
          // Called even when the observable is null, which moves or drops the slot 0 listener so a
          // replaced model's field stops notifying.
          updateRegistration(0, viewModelShowProgress);

          if (viewModelShowProgress != null) {
              // read viewModel.showProgress.get()
              viewModelShowProgressGet = viewModelShowProgress.get();
          }

          // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
          viewModelShowProgressGetViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      if ((dirtyFlags & 0x180002L) != 0) {

          if (viewModel != null) {
              // read viewModel.progress
              viewModelProgress = viewModel.getProgress();
          }
          // Same slot handling as slot 0; with no model or field the progress stays 0 and the bar
          // is reset to 0.
          updateRegistration(1, viewModelProgress);

          if (viewModelProgress != null) {
              // read viewModel.progress.get()
              viewModelProgressGet = viewModelProgress.get();
          }
      }

      if ((dirtyFlags & 0x180004L) != 0) {

          if (viewModel != null) {
              // read viewModel.progressPct
              viewModelProgressPct = viewModel.getProgressPct();
          }
          // With no model or field the percentage text is null.
          updateRegistration(2, viewModelProgressPct);

          if (viewModelProgressPct != null) {
              // read viewModel.progressPct.get()
              viewModelProgressPctGet = viewModelProgressPct.get();
          }
      }

      if ((dirtyFlags & 0x180008L) != 0) {

          if (viewModel != null) {
              // read viewModel.showResult
              viewModelShowResult = viewModel.getShowResult();
          }
          // Slot 3; false from a missing model or field hides the results area.
          updateRegistration(3, viewModelShowResult);

          if (viewModelShowResult != null) {
              // read viewModel.showResult.get()
              viewModelShowResultGet = viewModelShowResult.get();
          }

          // read viewModel.showResult.get() ? View.VISIBLE : View.GONE
          viewModelShowResultGetViewVISIBLEViewGONE = ((viewModelShowResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      // Fields 4 through 18 follow one pattern: register slot n, read the string, and leave null
      // when the model or the field is missing.
      if ((dirtyFlags & 0x180010L) != 0) {

          if (viewModel != null) {
              // read viewModel.supplyVolt
              viewModelSupplyVolt = viewModel.getSupplyVolt();
          }
          updateRegistration(4, viewModelSupplyVolt);

          if (viewModelSupplyVolt != null) {
              // read viewModel.supplyVolt.get()
              viewModelSupplyVoltGet = viewModelSupplyVolt.get();
          }
      }

      if ((dirtyFlags & 0x180020L) != 0) {

          if (viewModel != null) {
              // read viewModel.testVolt
              viewModelTestVolt = viewModel.getTestVolt();
          }
          updateRegistration(5, viewModelTestVolt);

          if (viewModelTestVolt != null) {
              // read viewModel.testVolt.get()
              viewModelTestVoltGet = viewModelTestVolt.get();
          }
      }

      if ((dirtyFlags & 0x180040L) != 0) {

          if (viewModel != null) {
              // read viewModel.current
              viewModelCurrent = viewModel.getCurrent();
          }
          updateRegistration(6, viewModelCurrent);

          if (viewModelCurrent != null) {
              // read viewModel.current.get()
              viewModelCurrentGet = viewModelCurrent.get();
          }
      }

      if ((dirtyFlags & 0x180080L) != 0) {

          if (viewModel != null) {
              // read viewModel.kv
              viewModelKv = viewModel.getKv();
          }
          updateRegistration(7, viewModelKv);

          if (viewModelKv != null) {
              // read viewModel.kv.get()
              viewModelKvGet = viewModelKv.get();
          }
      }

      if ((dirtyFlags & 0x180100L) != 0) {

          if (viewModel != null) {
              // read viewModel.rpm
              viewModelRpm = viewModel.getRpm();
          }
          updateRegistration(8, viewModelRpm);

          if (viewModelRpm != null) {
              // read viewModel.rpm.get()
              viewModelRpmGet = viewModelRpm.get();
          }
      }

      if ((dirtyFlags & 0x180200L) != 0) {

          if (viewModel != null) {
              // read viewModel.temp
              viewModelTemp = viewModel.getTemp();
          }
          updateRegistration(9, viewModelTemp);

          if (viewModelTemp != null) {
              // read viewModel.temp.get()
              viewModelTempGet = viewModelTemp.get();
          }
      }

      if ((dirtyFlags & 0x180400L) != 0) {

          if (viewModel != null) {
              // read viewModel.asymmetry
              viewModelAsymmetry = viewModel.getAsymmetry();
          }
          updateRegistration(10, viewModelAsymmetry);

          if (viewModelAsymmetry != null) {
              // read viewModel.asymmetry.get()
              viewModelAsymmetryGet = viewModelAsymmetry.get();
          }
      }

      if ((dirtyFlags & 0x180800L) != 0) {

          if (viewModel != null) {
              // read viewModel.endBell
              viewModelEndBell = viewModel.getEndBell();
          }
          updateRegistration(11, viewModelEndBell);

          if (viewModelEndBell != null) {
              // read viewModel.endBell.get()
              viewModelEndBellGet = viewModelEndBell.get();
          }
      }

      // The masks keep the same shape as the bits grow: 0x181000 is 0x100000 + 0x80000 + the
      // deviation bit 0x1000.
      if ((dirtyFlags & 0x181000L) != 0) {

          if (viewModel != null) {
              // read viewModel.deviation
              viewModelDeviation = viewModel.getDeviation();
          }
          updateRegistration(12, viewModelDeviation);

          if (viewModelDeviation != null) {
              // read viewModel.deviation.get()
              viewModelDeviationGet = viewModelDeviation.get();
          }
      }

      if ((dirtyFlags & 0x182000L) != 0) {

          if (viewModel != null) {
              // read viewModel.phA
              viewModelPhA = viewModel.getPhA();
          }
          updateRegistration(13, viewModelPhA);

          if (viewModelPhA != null) {
              // read viewModel.phA.get()
              viewModelPhAGet = viewModelPhA.get();
          }
      }

      if ((dirtyFlags & 0x184000L) != 0) {

          if (viewModel != null) {
              // read viewModel.phB
              viewModelPhB = viewModel.getPhB();
          }
          updateRegistration(14, viewModelPhB);

          if (viewModelPhB != null) {
              // read viewModel.phB.get()
              viewModelPhBGet = viewModelPhB.get();
          }
      }

      if ((dirtyFlags & 0x188000L) != 0) {

          if (viewModel != null) {
              // read viewModel.phC
              viewModelPhC = viewModel.getPhC();
          }
          updateRegistration(15, viewModelPhC);

          if (viewModelPhC != null) {
              // read viewModel.phC.get()
              viewModelPhCGet = viewModelPhC.get();
          }
      }

      // 0x190000 is 0x100000 + 0x80000 + 0x10000, bits 20, 19 and 16 for curA.
      if ((dirtyFlags & 0x190000L) != 0) {

          if (viewModel != null) {
              // read viewModel.curA
              viewModelCurA = viewModel.getCurA();
          }
          updateRegistration(16, viewModelCurA);

          if (viewModelCurA != null) {
              // read viewModel.curA.get()
              viewModelCurAGet = viewModelCurA.get();
          }
      }

      if ((dirtyFlags & 0x1a0000L) != 0) {

          if (viewModel != null) {
              // read viewModel.curB
              viewModelCurB = viewModel.getCurB();
          }
          updateRegistration(17, viewModelCurB);

          if (viewModelCurB != null) {
              // read viewModel.curB.get()
              viewModelCurBGet = viewModelCurB.get();
          }
      }

      // 0x1c0000 is bits 20, 19 and 18, the last field mask.
      if ((dirtyFlags & 0x1c0000L) != 0) {

          if (viewModel != null) {
              // read viewModel.curC
              viewModelCurC = viewModel.getCurC();
          }
          updateRegistration(18, viewModelCurC);

          if (viewModelCurC != null) {
              // read viewModel.curC.get()
              viewModelCurCGet = viewModelCurC.get();
          }
      }
      // The click commands have no listener slot, so they are re-read only when the view model is
      // replaced or everything is invalidated.
      if ((dirtyFlags & 0x180000L) != 0) {

          if (viewModel != null) {
              // read viewModel.backClick
              viewModelBackClick = viewModel.getBackClick();
              // read viewModel.saveClick
              viewModelSaveClick = viewModel.getSaveClick();
          }
      }
    }
    // Guarded by the same bits as the read above; with a null model both commands are null and are
    // passed on as null.
    if ((dirtyFlags & 0x180000L) != 0) {

        this.mboundView01.setBackClick(viewModelBackClick);
        // The save command becomes the click handler of mboundView20.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelSaveClick);
    }
    if ((dirtyFlags & 0x100000L) != 0) {

        // The title comes from a string resource, not from the view model, so it depends only on
        // bit 20 and is set once per invalidateAll.
        this.mboundView01.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.auto_analyze));
    }
    // Each apply block uses the same mask as its read block, so a view is written exactly when its
    // value was just read in this pass.
    if ((dirtyFlags & 0x180001L) != 0) {

        this.mboundView1.setVisibility(viewModelShowProgressGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x180002L) != 0) {

        // mboundView2 is the ProgressBar; its value is the raw int from progress, not the
        // percentage string.
        this.mboundView2.setProgress(viewModelProgressGet);
    }
    if ((dirtyFlags & 0x180004L) != 0) {

        // The percentage string goes to its own TextView beside the bar.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProgressPctGet);
    }
    if ((dirtyFlags & 0x180008L) != 0) {

        // The ScrollView holding the measured values follows showResult.
        this.mboundView4.setVisibility(viewModelShowResultGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x180010L) != 0) {

        // From here on each string field is written to one TextView: supplyVolt to mboundView5
        // through curC to mboundView19, in field order.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSupplyVoltGet);
    }
    if ((dirtyFlags & 0x180020L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTestVoltGet);
    }
    if ((dirtyFlags & 0x180040L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentGet);
    }
    if ((dirtyFlags & 0x180080L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelKvGet);
    }
    if ((dirtyFlags & 0x180100L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRpmGet);
    }
    if ((dirtyFlags & 0x180200L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTempGet);
    }
    if ((dirtyFlags & 0x180400L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAsymmetryGet);
    }
    if ((dirtyFlags & 0x180800L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEndBellGet);
    }
    if ((dirtyFlags & 0x181000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDeviationGet);
    }
    if ((dirtyFlags & 0x182000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPhAGet);
    }
    if ((dirtyFlags & 0x184000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPhBGet);
    }
    if ((dirtyFlags & 0x188000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPhCGet);
    }
    if ((dirtyFlags & 0x190000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCurAGet);
    }
    if ((dirtyFlags & 0x1a0000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCurBGet);
    }
    if ((dirtyFlags & 0x1c0000L) != 0) {

        // Last field write; the TextView index runs one ahead of the field bit from mboundView5
        // onward.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelCurCGet);
    }
    // Flushes the toolbar's pending bindings last, after setTitle and setBackClick above, so the
    // toolbar shows the new values in this same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showProgress
      flag 1 (0x2L): viewModel.progress
      flag 2 (0x4L): viewModel.progressPct
      flag 3 (0x8L): viewModel.showResult
      flag 4 (0x10L): viewModel.supplyVolt
      flag 5 (0x20L): viewModel.testVolt
      flag 6 (0x40L): viewModel.current
      flag 7 (0x80L): viewModel.kv
      flag 8 (0x100L): viewModel.rpm
      flag 9 (0x200L): viewModel.temp
      flag 10 (0x400L): viewModel.asymmetry
      flag 11 (0x800L): viewModel.endBell
      flag 12 (0x1000L): viewModel.deviation
      flag 13 (0x2000L): viewModel.phA
      flag 14 (0x4000L): viewModel.phB
      flag 15 (0x8000L): viewModel.phC
      flag 16 (0x10000L): viewModel.curA
      flag 17 (0x20000L): viewModel.curB
      flag 18 (0x40000L): viewModel.curC
      flag 19 (0x80000L): viewModel
      flag 20 (0x100000L): null
  flag mapping end*/
}

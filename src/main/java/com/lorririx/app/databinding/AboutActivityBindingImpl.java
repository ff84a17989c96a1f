/*
 * Concrete binding for about_activity that keeps the views in step with an AboutViewModel. Changes
 * are recorded as bits in mDirtyFlags: setViewModel sets 0x4, changes to the observed versionName
 * and isNewVersion fields arrive through onFieldChange as 0x1 and 0x2, and invalidateAll sets 0x8.
 * executeBindings takes and clears those bits, rereads only the parts whose mask matches and
 * re-registers the two observables. It then updates the text, visibility, click commands and the
 * included toolbar binding.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.model.about.AboutViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class AboutActivityBindingImpl extends AboutActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve view slots; slot 0, the root, includes layout_toolbar, whose binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {6},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 7 to 11; slots 1 to 5 hold the tagged views that carry binding
    // expressions.
    sViewsWithIds.put(R.id.about_meter_icon, 7);
    sViewsWithIds.put(R.id.about_meter, 8);
    sViewsWithIds.put(R.id.about_version, 9);
    sViewsWithIds.put(R.id.about_update, 10);
    sViewsWithIds.put(R.id.about_update_arrow, 11);
  }
  // views
  @NonNull
  private final LayoutToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;

  public AboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the twelve-slot array from sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots, matching updateRegistration ids 0 and 1.
    super(bindingComponent, root, 2
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Clears the binding tags that were used to locate these views, now that the views are stored.
    this.aboutUpdateRl.setTag(null);
    this.aboutVersionCurrentMsg.setTag(null);
    this.aboutVersionNewMsg.setTag(null);
    this.mboundView0 = (LayoutToolbarBinding) bindings[6];
    // Registers the toolbar include as a child of this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Ties this binding to the root view, so a later lookup on that view returns it.
    setRootTag(root);
    // Forces the first executeBindings to set every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside each of the masks 0xc, 0xd and 0xe, so the next pass runs all three
        // sections; for example, 0x8 & 0xd = 0x8.
        mDirtyFlags = 0x8L;
    }
    // The include keeps its own flags, so it is invalidated separately.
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
    // A pending change in the toolbar include also counts.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17: id of the viewModel variable
    if (17 == variableId) {
      // Any non-null value that is not an AboutViewModel throws ClassCastException.
      setViewModel((AboutViewModel) variable);
    }
    else {
      // Any other id is reported back as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in all three masks, so replacing the model rereads the text, the visibility and
      // the click commands.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes with the same lifecycle owner.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot ids match the updateRegistration calls in executeBindings: 0 for versionName, 1 for
    // isNewVersion.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVersionName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsNewVersion((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVersionName(ObservableField<String> ViewModelVersionName, int fieldId) {
    // 0: id for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 falls only inside mask 0xd, so only the current-version text is rebound; 0x1 & 0xc
          // and 0x1 & 0xe are both 0.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsNewVersion(ObservableBoolean ViewModelIsNewVersion, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 falls only inside mask 0xe, so only the new-version visibility is rebound.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made while binding runs sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelVersionNameGet = null;
    AboutViewModel viewModel = mViewModel;
    BindingCommand viewModelVersionClickAndroidViewViewOnClickCommand = null;
    boolean viewModelIsNewVersionGet = false;
    BindingCommand viewModelFeedbackClickAndroidViewViewOnClickCommand = null;
    ToolbarViewModel viewModelToolbarViewModel = null;
    ObservableField<String> viewModelVersionName = null;
    ObservableBoolean viewModelIsNewVersion = null;
    BindingCommand viewModelQandAClickAndroidViewViewOnClickCommand = null;
    int viewModelIsNewVersionGetViewVISIBLEViewINVISIBLE = 0;

    // 0xf covers flags 0 to 3, the only ones set from outside this method.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                // Moves observer slot 0 to the current versionName field, or drops it when the
                // model or field is null, so that later changes arrive through onFieldChange.
                updateRegistration(0, viewModelVersionName);


                // A null model or field leaves the text null.
                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // 0xc means the model itself changed or everything was invalidated; the commands and
        // toolbar model are read directly and are not observed.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.versionClick
                    viewModelVersionClickAndroidViewViewOnClickCommand = viewModel.getVersionClick();
                    // read viewModel.QandAClick
                    viewModelQandAClickAndroidViewViewOnClickCommand = viewModel.getQandAClick();
                    // read viewModel.feedbackClick
                    viewModelFeedbackClickAndroidViewViewOnClickCommand = viewModel.getFeedbackClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNewVersion
                    viewModelIsNewVersion = viewModel.isNewVersion();
                }
                // Same re-registration as slot 0, done here for isNewVersion.
                updateRegistration(1, viewModelIsNewVersion);


                if (viewModelIsNewVersion != null) {
                    // read viewModel.isNewVersion.get()
                    viewModelIsNewVersionGet = viewModelIsNewVersion.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsNewVersionGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isNewVersion.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsNewVersionGetViewVISIBLEViewINVISIBLE = ((viewModelIsNewVersionGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewAdapter.onClickCommand(this.aboutUpdateRl, viewModelVersionClickAndroidViewViewOnClickCommand);
        this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelQandAClickAndroidViewViewOnClickCommand);
        ViewAdapter.onClickCommand(this.mboundView5, viewModelFeedbackClickAndroidViewViewOnClickCommand);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null value here comes from an absent model or field.
        TextViewBindingAdapter.setText(this.aboutVersionCurrentMsg, viewModelVersionNameGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.aboutVersionNewMsg.setVisibility(viewModelIsNewVersionGetViewVISIBLEViewINVISIBLE);
    }
    // Runs the toolbar include's pending bindings in the same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.versionName
    flag 1 (0x2L): viewModel.isNewVersion
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
    flag 4 (0x10L): viewModel.isNewVersion.get() ? View.VISIBLE : View.INVISIBLE
    flag 5 (0x20L): viewModel.isNewVersion.get() ? View.VISIBLE : View.INVISIBLE
  flag mapping end*/
}

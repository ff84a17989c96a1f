/*
 * Concrete binding for g_about_activity that keeps the about screen in step with an AboutViewModel
 * through a bit set of dirty flags. Setting the model, invalidating, or a change in either of its
 * two observables (version name and new-version flag) sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * those bits cover. It also wires three click commands, hands the toolbar model to the included
 * toolbar binding, and runs that child after its own work.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.lorririx.library.command.BindingCommand;

public class GAboutActivityBindingImpl extends GAboutActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in the bindings array: 0 is the root, 1 to 5 are tagged views with
        // expressions, 6 is the included toolbar, and 7 to 11 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root at index 0 contains a g_layout_toolbar include, whose binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.g_layout_toolbar});
        // Views with ids but no binding expressions; mapBindings puts each one at the index given
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_meter_icon, 7);
        sViewsWithIds.put(R.id.about_meter, 8);
        sViewsWithIds.put(R.id.about_version, 9);
        sViewsWithIds.put(R.id.about_update, 10);
        sViewsWithIds.put(R.id.about_update_arrow, 11);
    }
    // views
    @NonNull
    private final GLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the twelve-slot array that the private
     * constructor reads.
     */
    public GAboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GAboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the slot ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These tags served only to locate the views during mapBindings, so they are reset to null
        // afterwards.
        this.aboutUpdateRl.setTag(null);
        this.aboutVersionCurrentMsg.setTag(null);
        this.aboutVersionNewMsg.setTag(null);
        mboundView0 = (GLayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with every group marked dirty, so the first executeBindings fills all views even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so all
                // three view groups are redone.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included toolbar counts too, even when this binding has no dirty
        // bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gps.model.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model and falls under all three masks in executeBindings, because
            // every value read there comes from the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered for the version-name field and the new-version
        // flag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only a whole-object notice (BR._all), which ObservableField sends on set, marks the
        // version text dirty through bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewVersion(androidx.databinding.ObservableBoolean ViewModelIsNewVersion, int fieldId) {
        // Same rule for the flag: a whole-object notice sets bit 0x2, which only the visibility
        // mask 0xe includes.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes and clears the flags in one locked step, so changes that arrive while views
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        int viewModelIsNewVersionViewVISIBLEViewINVISIBLE = 0;
        BindingCommand<Void> viewModelVersionClick = null;
        com.dorbero.gps.view.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelQandAClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        boolean viewModelIsNewVersionGet = false;
        BindingCommand<Void> viewModelFeedbackClick = null;
        com.dorbero.gps.model.about.AboutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNewVersion = null;

        // 0xf covers all four source bits; when none is set, the only work left is the child
        // toolbar run at the end.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is a version-name change (0x1), a new model (0x4) or a full refresh (0x8); a
            // new-version change alone (0x2) skips this.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
                    // Watches the current field in slot 0 in place of any earlier one, so later
                    // set calls reach onChangeViewModelVersionName; with a null model the slot
                    // holds null.
                    updateRegistration(0, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.get()
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
            }
            // 0xc is a new model or a full refresh; the click commands and toolbar model are plain
            // reads that are not observed, so only these bits refresh them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.getVersionClick()
                        viewModelVersionClick = viewModel.getVersionClick();
                        // read viewModel.getQandAClick()
                        viewModelQandAClick = viewModel.getQandAClick();
                        // read viewModel.getFeedbackClick()
                        viewModelFeedbackClick = viewModel.getFeedbackClick();
                    }
            }
            // 0xe is a new-version change, a new model or a full refresh. Example: flags 0x2 give
            // 0x2&0xd = 0 and 0x2&0xc = 0, so only this branch and the visibility update run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewVersion()
                        viewModelIsNewVersion = viewModel.isNewVersion();
                    }
                    updateRegistration(1, viewModelIsNewVersion);


                    if (viewModelIsNewVersion != null) {
                        // read viewModel.isNewVersion().get()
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


                    // read viewModel.isNewVersion().get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsNewVersionViewVISIBLEViewINVISIBLE = ((viewModelIsNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model leaves the three commands and the toolbar model null, and those nulls
            // are still passed to the adapters and the toolbar.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.aboutUpdateRl, viewModelVersionClick);
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelQandAClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelFeedbackClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutVersionCurrentMsg, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE rather than GONE keeps the message's space in the layout when no new
            // version is flagged.
            this.aboutVersionNewMsg.setVisibility(viewModelIsNewVersionViewVISIBLEViewINVISIBLE);
        }
        // Runs the included toolbar's pending bindings after this binding's own updates, including
        // the toolbar model just set.
        executeBindingsOn(mboundView0);
    }
}

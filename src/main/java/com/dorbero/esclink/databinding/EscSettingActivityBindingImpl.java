/*
 * Keeps the ESC setting screen in step with an EscSettingViewModel. It fills the RecyclerView from
 * the model's mDatas list, wires three clickable TextViews to the reset, save and saveHistory
 * commands, and switches their visibility on isHistoryPage. Two observables are tracked: mDatas in
 * slot 0 (bit 0x1) and isHistoryPage in slot 1 (bit 0x2). setViewModel adds 0x4 and invalidateAll
 * sets 0x8. executeBindings takes and clears these bits, reads and applies only the parts whose
 * masks match, then runs the included toolbar's bindings.
 */
package com.dorbero.esclink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.R;

public class EscSettingActivityBindingImpl extends EscSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 the root, 1 the LinearLayout holding the toolbar, 2 the
        // RecyclerView, 3 to 5 the three clickable TextViews, 6 the included toolbar binding, and
        // 7 the bottom tab.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar layout sits inside the view at index 1, and its binding lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"e_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.e_layout_toolbar});
        // top_tab is located by its R.id rather than by a binding tag, and goes into slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tab, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorbero.esclink.databinding.ELayoutToolbarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public EscSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EscSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only two observable slots are needed, although the view table has eight entries.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorbero.esclink.databinding.ELayoutToolbarBinding) bindings[6];
        // Registered as contained, so the toolbar's rebind requests run through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it alone forces a complete
                // refresh. The toolbar is invalidated too, because it is executed separately.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false and leaves the model unchanged.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.dorbero.esc.model.esc_setting.EscSettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.esc.model.esc_setting.EscSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the masks 0xd, 0xc and 0xe, so a new model re-reads the list, the commands
            // and isHistoryPage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mDatas and slot 1 is isHistoryPage, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHistoryPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel>> ViewModelMDatas, int fieldId) {
        // A whole-object change, which is how ObservableField.set reports, marks 0x1. Replacing
        // the list through set() triggers this, but editing the same ArrayList in place sends no
        // notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoryPage(androidx.databinding.ObservableBoolean ViewModelIsHistoryPage, int fieldId) {
        // Bit 0x2 feeds the 0xe mask, which recomputes all three visibilities.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel>> viewModelMDatas = null;
        com.dorbero.esc.model.esc_setting.EscSettingViewModel viewModel = mViewModel;
        boolean viewModelIsHistoryPageGet = false;
        androidx.databinding.ObservableBoolean viewModelIsHistoryPage = null;
        int layoutId = 0;
        int viewModelIsHistoryPageViewGONEViewVISIBLE = 0;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelReset = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSave = null;
        java.util.ArrayList<com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel> viewModelMDatasGet = null;
        int viewModelIsHistoryPageViewVISIBLEViewGONE = 0;
        com.dorbero.esclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSaveHistory = null;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // layoutId is read together with mDatas and is not observed. A new layoutId therefore
            // shows only when the list or the model changes, or everything is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.mDatas;
                        // read viewModel.layoutId
                        layoutId = viewModel.layoutId;
                    }
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // The commands and toolbarViewModel are not observed; they refresh only with a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reset
                        viewModelReset = viewModel.getReset();
                        // read viewModel.save
                        viewModelSave = viewModel.getSave();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.saveHistory
                        viewModelSaveHistory = viewModel.getSaveHistory();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHistoryPage
                        viewModelIsHistoryPage = viewModel.isHistoryPage();
                    }
                    // Registration follows the current isHistoryPage object; a null one drops the
                    // listener for slot 1.
                    updateRegistration(1, viewModelIsHistoryPage);


                    if (viewModelIsHistoryPage != null) {
                        // read viewModel.isHistoryPage.get()
                        viewModelIsHistoryPageGet = viewModelIsHistoryPage.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsHistoryPageGet) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read viewModel.isHistoryPage.get() ? View.GONE : View.VISIBLE
                    viewModelIsHistoryPageViewGONEViewVISIBLE = ((viewModelIsHistoryPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isHistoryPage.get() ? View.VISIBLE : View.GONE
                    viewModelIsHistoryPageViewVISIBLEViewGONE = ((viewModelIsHistoryPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar receives toolbarViewModel. mboundView3 runs reset, mboundView4 runs save
            // and mboundView5 runs saveHistory on click.
            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelReset);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSave);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSaveHistory);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When isHistoryPage is true, reset and save are GONE and saveHistory is VISIBLE; when
            // false, it is the reverse. GONE also frees their layout space. With no model the flag
            // reads false, so reset and save show.
            this.mboundView3.setVisibility(viewModelIsHistoryPageViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsHistoryPageViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsHistoryPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the current list and item layout; with no model these are a
            // null list and layoutId 0.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.rvData, viewModelMDatasGet, layoutId);
        }
        // The toolbar runs last, after its toolbarViewModel was set above, so it binds with the
        // new value in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

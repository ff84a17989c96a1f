/*
 * Concrete binding for the about screen that tracks three dirty bits and redraws only what
 * changed. Setting the view model marks bit 0x2, a change in the model's versionName observable
 * marks bit 0x1, and invalidateAll marks 0x4. executeBindings then copies the version text into
 * aboutVersionCurrentMsg and hands the model's ToolbarViewModel to the included toolbar binding.
 * Lifecycle owner, invalidation, pending-work checks and execution are forwarded to that included
 * toolbar so both stay in step.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;
import com.dorbero.weigh.model.about.AboutViewModel;
import com.dorbero.weigh.view.ToolbarViewModel;

public class WAboutActivityBindingImpl extends WAboutActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root, the version text, the included toolbar and seven views found
        // by id. The root in slot 0 includes w_layout_toolbar, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.w_layout_toolbar});
        // Views with ids take slots 3 to 9. Slot 1 has no entry here and is found through its
        // binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_meter_icon, 3);
        sViewsWithIds.put(R.id.about_meter, 4);
        sViewsWithIds.put(R.id.about_version, 5);
        sViewsWithIds.put(R.id.about_update_rl, 6);
        sViewsWithIds.put(R.id.about_update, 7);
        sViewsWithIds.put(R.id.about_version_new_msg, 8);
        sViewsWithIds.put(R.id.about_update_arrow, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final WLayoutToolbarBinding mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of com.dorbero.weigh.databinding.WAboutActivityBindingImpl.
     *
     * @param root The root
     */
    public WAboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WAboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the model's versionName observable.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.aboutVersionCurrentMsg.setTag(null);
        this.mboundView0 = (WLayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches both masks in
                // executeBindings, so every binding refreshes.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either in this binding or in the included toolbar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(ObservableField<String> ViewModelVersionName, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField reports on set, marks the
        // text dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes that arrive during the rebind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelVersionNameGet = null;
        ObservableField<String> viewModelVersionName = null;
        AboutViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x7 covers all three bits, so a versionName change (0x1) or a new model (0x2)
        // recomputes the text. The 0x6 mask below skips the toolbar for 0x1 alone, since 0x1 & 0x6
        // is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                // Points slot 0 at the current observable, dropping any listener on a previous
                // model's field. A null model unregisters it.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field leaves the text null.
            TextViewBindingAdapter.setText(this.aboutVersionCurrentMsg, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's own pending bindings after its model has been set.
        executeBindingsOn(mboundView0);
    }
}

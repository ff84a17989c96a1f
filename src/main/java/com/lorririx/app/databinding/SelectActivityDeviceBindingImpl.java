/*
 * Connects a SelectDeviceViewModel to the select_activity_device screen. Its only bound value is
 * the toolbar view model, handed to the included layout_toolbar1 binding. Calls that affect the
 * whole binding are forwarded to that child: invalidateAll, hasPendingBindings and
 * setLifecycleOwner. executeBindings clears this binding's dirty bits and passes the toolbar view
 * model down when the view model changed or everything was invalidated. It then runs the child's
 * pending bindings in the same pass.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.select.SelectDeviceViewModel;

public class SelectActivityDeviceBindingImpl extends SelectActivityDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view (slot 0) includes layout_toolbar1, whose binding goes into slot 1.
        // rv_devices is looked up by id into slot 2, which makes the three slots passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar1"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_devices, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutToolbar1Binding mboundView01;

    public SelectActivityDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectActivityDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (LayoutToolbar1Binding) bindings[1];
        // Marks the toolbar binding as contained by this one, so it is bound as part of this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the toolbar fully refresh when this binding
        // refreshes.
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
        // Reports pending work even when only the toolbar has changes and this binding's own bits
        // are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((SelectDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observables inside the toolbar binding follow the same lifecycle
        // as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.toolbarViewModel
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel != null
        boolean viewModelBoolean = false;
        // viewModel
        com.lorririx.app.model.select.SelectDeviceViewModel viewModel = mViewModel;


        // Reads toolbarViewModel whenever a view model exists, even with no dirty bit set, but the
        // value is only pushed under mask 0x3. With a null view model the toolbar receives null.
        viewModelBoolean = (mViewModel) != (null);
        if (viewModelBoolean) {




                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending updates now, after its view model was set above, so both
        // layouts update in one pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

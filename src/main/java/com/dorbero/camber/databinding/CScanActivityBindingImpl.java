/*
 * Binds a ScanViewModel to the scan layout, which holds a LinearLayout root, a PointNumView, the
 * animated ImageView and an included toolbar layout with its own binding. Local field 0 is the
 * toolbar binding (bit 0x1), and ids 1 to 3 are the addMeter, resDraw and resAnim ObservableInts
 * (bits 0x2, 0x4, 0x8). Bit 0x10 marks a replaced view model and 0x20 marks invalidateAll.
 * executeBindings re-reads only what its bits select, hands the view model's ToolbarViewModel to
 * the toolbar binding, and then runs the toolbar's pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to that child.
 */
package com.dorbero.camber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;

public class CScanActivityBindingImpl extends CScanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The include at root index 0 is c_layout_toolbar, and its
        // binding goes into slot 3, which becomes the toolbar argument of the superclass
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[]{"c_layout_toolbar"},
            new int[]{3},
            new int[]{com.dorbero.camber.R.layout.c_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorririx.library.view.PointNumView mboundView1;

    public CScanActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 4 covers id 0 for the toolbar binding and ids 1 to 3 for the three
     * observables.
     */
    private CScanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.dorbero.camber.databinding.CLayoutToolbarBinding) bindings[3]
            );
        this.ivAnim.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorririx.library.view.PointNumView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one, so its rebinding runs through executeBindingsOn
        // at the end of executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is present in every mask of executeBindings, so every value is re-read. The toolbar
        // is invalidated separately because its own dirty bits are not reset from here.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending work even when this binding's own bits are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.camber.model.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.camber.model.scan.ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included toolbar follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dorbero.camber.databinding.CLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAddMeter((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set here, but 0x3e excludes it, so a toolbar change alone reads nothing in
     * executeBindings and only leads to executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.dorbero.camber.databinding.CLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddMeter(androidx.databinding.ObservableInt ViewModelAddMeter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelAddMeter = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResDrawInt0 = 0;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        com.dorbero.camber.model.scan.ScanViewModel viewModel = mViewModel;
        com.dorbero.camber.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelAddMeterGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResAnimInt0 = 0;
        androidx.databinding.ObservableInt viewModelResAnim = null;

        // 0x3e covers every bit except the toolbar's 0x1.
        if ((dirtyFlags & 0x3eL) != 0) {


            // toolbarViewModel is a plain field read only on 0x10 or 0x20. Reassigning it on the
            // view model afterwards is not picked up until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.addMeter
                    viewModelAddMeter = (viewModel != null) ? viewModel.getAddMeter() : null;

                    updateRegistration(1, viewModelAddMeter);


                if (viewModelAddMeter != null) {
                    // read viewModel.addMeter.get()
                    viewModelAddMeterGet = viewModelAddMeter.get();
                }
            }
            // resDraw and resAnim share one block and one mask, so a change to either re-reads
            // both. For example, a set on resAnim marks 0x8: 0x3c & 0x8 is non-zero while 0x30 and
            // 0x32 miss, so only setAnimation runs, still with the current resDraw value. With no
            // view model both ints stay 0.
            if ((dirtyFlags & 0x3cL) != 0) {
                    // read viewModel.resDraw
                    viewModelResDraw = (viewModel != null) ? viewModel.getResDraw() : null;
                    // read viewModel.resAnim
                    viewModelResAnim = (viewModel != null) ? viewModel.getResAnim() : null;

                    updateRegistration(2, viewModelResDraw);
                    updateRegistration(3, viewModelResAnim);


                if (viewModelResDraw != null) {
                    // read viewModel.resDraw.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResDrawInt0 = viewModelResDraw.get();
                }
                if (viewModelResAnim != null) {
                    // read viewModel.resAnim.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResAnimInt0 = viewModelResAnim.get();
                }
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.ivAnim, androidxDatabindingViewDataBindingSafeUnboxViewModelResDrawInt0, androidxDatabindingViewDataBindingSafeUnboxViewModelResAnimInt0);
        }
        // Without a view model or addMeter observable, setRippleAnimation receives 0.
        if ((dirtyFlags & 0x32L) != 0) {

            com.lorririx.library.binding.pointnumview.ViewAdapter.setRippleAnimation(this.mboundView1, viewModelAddMeterGet);
        }
        // A null view model passes null to setToolbarViewModel, which raises the toolbar's 0x200
        // bit and leaves its views at its defaults.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This runs after setToolbarViewModel, so the toolbar binds the view model it was just
        // handed in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

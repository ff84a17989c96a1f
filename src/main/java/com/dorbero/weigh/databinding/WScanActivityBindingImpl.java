/*
 * Changes reach this binding in two ways. setViewModel sets bit 0x10. The ObservableInt fields
 * addMeter, resDraw and resAnim are registered in slots 1 to 3, and through onFieldChange they set
 * bits 0x2, 0x4 and 0x8. executeBindings tests masks that combine each field bit with the model
 * bit 0x10 and the full-refresh bit 0x20, re-reads only what is dirty, and hands the values to the
 * library adapters and to the toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * passed on to the toolbar binding, so the two bindings refresh and report as one.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;
import com.dorbero.weigh.model.scan.ScanViewModel;

/**
 * Drives the scan screen: an image animation, a ripple count view and an included toolbar, all fed
 * from ScanViewModel.
 */
public class WScanActivityBindingImpl extends WScanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id table is passed, so mapBindings fills slots only from tagged views and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 3 holds the included toolbar of the root layout at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.w_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Library view that receives addMeter through setRippleAnimation.
     */
    @NonNull
    private final com.lorririx.library.view.PointNumView mboundView1;

    public WScanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WScanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slot 0 is the toolbar and slots 1 to 3 the ObservableInts, matching
        // the onFieldChange cases. Array slots 2 and 3 go up as ivAnim and toolbar before this
        // class's own fields are set.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[3]
            );
        // Clearing the tags removes the layout markers once the views have been collected.
        this.ivAnim.setTag(null);
        // Array slot 0 is the root layout and slot 1 the PointNumView.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorririx.library.view.PointNumView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child so its changes and rebinds go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with every expression dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" flag; every mask in executeBindings includes it, so it forces
                // a full rebind.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so executeBindingsOn at the end of the next pass rebinds
        // it completely.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included toolbar still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released; a dirty toolbar makes the whole screen
        // report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false so the caller knows it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reached directly or through setVariable; null is accepted and zeroes every bound value on
     * the next pass.
     */
    public void setViewModel(@Nullable ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself; all masks include it, so swapping or clearing the model
            // refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the updateRegistration slots and the low dirty bits.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dorbero.weigh.databinding.WLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAddMeter((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorbero.weigh.databinding.WLayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change counts; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside every read and write mask, so a toolbar change only
                    // leads to executeBindingsOn(toolbar) at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new addMeter value sets 0x2; 0x2 & 0x32 is nonzero, so addMeter is re-read and
     * the ripple replayed, while 0x2 & 0x3c and 0x2 & 0x30 are zero, leaving the image and the
     * toolbar alone.
     */
    private boolean onChangeViewModelAddMeter(androidx.databinding.ObservableInt ViewModelAddMeter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which falls in mask 0x3c and so reapplies the drawable and the animation together.
     */
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which is also in mask 0x3c.
     */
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
            // Flags are copied and cleared under the lock, so changes made during binding schedule
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read mask equals its write mask, so a default is never written over a value that
        // was not re-read.
        int viewModelResAnimGet = 0;
        int viewModelAddMeterGet = 0;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelResDrawGet = 0;
        com.dorbero.weigh.model.scan.ScanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        androidx.databinding.ObservableInt viewModelAddMeter = null;

        // 0x3e covers every flag except the toolbar's own bit 0x1, which needs no model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // toolbarViewModel is a plain field with no listener, so it is re-read only when bit
            // 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    // A null model leaves the defaults: null toolbar model and zeros for the ints.
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addMeter
                        viewModelAddMeter = viewModel.getAddMeter();
                    }
                    // Reregisters on every pass so a replaced or null ObservableInt drops the old
                    // listener.
                    updateRegistration(1, viewModelAddMeter);


                    // Checked apart from the model, since a model can still return a null
                    // ObservableInt.
                    if (viewModelAddMeter != null) {
                        // read viewModel.addMeter.get()
                        viewModelAddMeterGet = viewModelAddMeter.get();
                    }
            }
            // resDraw and resAnim share a mask because one adapter call takes both; a change to
            // either reapplies the pair.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    // Example: swapping to a model whose resAnim is null clears slot 3 and leaves
                    // viewModelResAnimGet at 0, so setAnimation receives the new resDraw value
                    // together with 0.
                    updateRegistration(2, viewModelResDraw);
                    updateRegistration(3, viewModelResAnim);


                    if (viewModelResDraw != null) {
                        // read viewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if (viewModelResAnim != null) {
                        // read viewModel.resAnim.get()
                        viewModelResAnimGet = viewModelResAnim.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3cL) != 0) {

            // With a null model both ids arrive as 0.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.ivAnim, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With a null model or a null addMeter field, the count passed is 0.
            com.lorririx.library.binding.pointnumview.ViewAdapter.setRippleAnimation(this.mboundView1, viewModelAddMeterGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model hands the toolbar a null ToolbarViewModel.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after its model is set, within the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * All bits set at construction, before invalidateAll narrows this to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.addMeter
        flag 2 (0x4L): viewModel.resDraw
        flag 3 (0x8L): viewModel.resAnim
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

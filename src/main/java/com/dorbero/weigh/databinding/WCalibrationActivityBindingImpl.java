/*
 * Binds the calibration choice screen to a CalibrationViewModel, with four TextViews as options, a
 * Button that runs the next command and an included toolbar. The observed select integer decides
 * which option shows as selected. Tapping option n (1–4) calls selectIndex(n-1), which feeds back
 * into select. Changes set bits in mDirtyFlags (bit 0 select, bit 1 view model, bit 2 full
 * invalidate), and executeBindings refreshes only the parts whose bits are set. The toolbar
 * binding is kept in step through invalidateAll, setLifecycleOwner and executeBindingsOn.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;

/**
 * Implements the shared click listener interface, so all four option clicks arrive at
 * _internalCallbackOnClick with their source id.
 */
public class WCalibrationActivityBindingImpl extends WCalibrationActivityBinding implements com.dorbero.weigh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root, the four options and the button in slots 0–5, and the
        // included toolbar in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.w_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorbero.weigh.databinding.WLayoutToolbarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WCalibrationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WCalibrationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, which is used by select.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 1);
        // Source ids 1–4 come back to _internalCallbackOnClick and map to option indices 0–3.
        mCallback2 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both the 0x7 and 0x6 masks and is the only bit that attaches
                // listeners, so it refreshes every part.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.calibration.CalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.calibration.CalibrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 re-reads select, the toolbar model and the next command. Listeners are not
            // re-attached because they never change.
            mDirtyFlags |= 0x2L;
        }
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
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        // Only BR._all, which ObservableInt.set raises, marks select dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSelect = null;
        int viewModelSelectGet = 0;
        boolean viewModelSelectInt0 = false;
        boolean viewModelSelectInt1 = false;
        boolean viewModelSelectInt2 = false;
        boolean viewModelSelectInt3 = false;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelNextClick = null;
        com.dorbero.weigh.model.calibration.CalibrationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.select
                viewModelSelect = viewModel.getSelect();
            }
            // Moves the field 0 listener onto the current select object, so its changes come back
            // through onFieldChange. With no view model nothing is observed.
            updateRegistration(0, viewModelSelect);


            // If there is no select object the value stays 0, so the first option shows as
            // selected.
            if (viewModelSelect != null) {
                // read viewModel.select.get()
                viewModelSelectGet = viewModelSelect.get();
            }


            // read viewModel.select.get() == 0
            viewModelSelectInt0 = (viewModelSelectGet) == (0);
            // read viewModel.select.get() == 1
            viewModelSelectInt1 = (viewModelSelectGet) == (1);
            // read viewModel.select.get() == 2
            viewModelSelectInt2 = (viewModelSelectGet) == (2);
            // read viewModel.select.get() == 3
            viewModelSelectInt3 = (viewModelSelectGet) == (3);
            // The toolbar model and the command are plain reads, refreshed only for bits 1 and 2.
            // A change to select alone does not touch them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.nextClick
                        viewModelNextClick = viewModel.getNextClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Listeners are set only on a full invalidate. They call back into this binding, which
            // reads mViewModel at click time, so a later view model needs no re-attach.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setSelected(viewModelSelectInt0);
            // At most one option is selected. For example, select = 2 selects only the third
            // TextView, and a value outside 0–3 selects none.
            this.mboundView2.setSelected(viewModelSelectInt1);
            this.mboundView3.setSelected(viewModelSelectInt2);
            this.mboundView4.setSelected(viewModelSelectInt3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            // The Button's click runs the view model's next command.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelNextClick);
        }
        // Runs the toolbar binding's pending work after the toolbar model has been set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got at construction. Ids 1–4 call selectIndex
        // 0–3, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.calibration.CalibrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap made before any view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.calibration.CalibrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in case 1, a null view model turns the tap into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectIndex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.calibration.CalibrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectIndex(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.calibration.CalibrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectIndex(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

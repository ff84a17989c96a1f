/*
 * Keeps the calibration step-2 screen in step with a Calibration2ViewModel: the hint, next and
 * page observables each own a dirty bit and a registration slot, and a new view model or
 * invalidateAll marks all of them. executeBindings copies and clears the bits, re-reads only the
 * observables whose masks are dirty, then writes the hint text, the button text, the image, the
 * click command and the toolbar model. The included toolbar binding is carried along, with
 * invalidation, pending checks, the lifecycle owner and binding passes all forwarded to it.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;

/**
 * Binds calibration step 2: the instruction for the current page, the scale image, and the button
 * whose text and command come from Calibration2ViewModel.
 */
public class Calibration2ActivityBindingImpl extends Calibration2ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 4 is the included a_layout_toolbar, placed under the view at
        // index 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"a_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.a_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final com.dorbero.airplane.databinding.ALayoutToolbarBinding mboundView01;

    public Calibration2ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must match the slot count in sIncludes, since bindings[4] is read for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Calibration2ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots: hint is 0, next is 1 and page is 2, matching onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView01 = (com.dorbero.airplane.databinding.ALayoutToolbarBinding) bindings[4];
        // setContainedBinding makes the toolbar a child binding of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit and belongs to every mask tested later (0x19, 0x1a,
                // 0x1c, 0x18), so this single assignment refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags and needs its own invalidation.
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
        // Work pending in the toolbar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.calibration2.Calibration2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.airplane.model.calibration2.Calibration2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all four masks, so a new view model re-reads hint, next and page and
            // moves their listeners to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings observe under one owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Hint sets 0x1, next 0x2 and page 0x4, each only for a BR._all notification.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNext(androidx.databinding.ObservableField<java.lang.String> ViewModelNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.databinding.ObservableInt ViewModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.dorbero.airplane.model.calibration2.Calibration2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNext = null;
        java.lang.String viewModelNextGet = null;
        androidx.databinding.ObservableInt viewModelPage = null;
        int viewModelPageGet = 0;

        // Example: a hint change sets only 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x1c are 0, so only the hint is re-read and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                // With no view model this registers null and drops any listener left on the
                // previous hint field.
                updateRegistration(0, viewModelHint);

                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelNext = viewModel.getNext();
                }
                updateRegistration(1, viewModelNext);

                if (viewModelNext != null) {
                    viewModelNextGet = viewModelNext.get();
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelPage = viewModel.getPage();
                }
                updateRegistration(2, viewModelPage);

                if (viewModelPage != null) {
                    viewModelPageGet = viewModelPage.get();
                }
        }
        // 0x18 means viewModel or rebind-all: the toolbar model and click command come straight
        // from the view model, so changes of its observables leave them alone.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dorbero.airplane.view.ToolbarViewModel viewModelToolbarViewModel = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelNextClick = null;
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelNextClick = viewModel.getNextClick();
            }
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelNextClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView2 shows the hint, while mboundView3 below shows the next text beside the
            // click command set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A page of 0, which is also the value when viewModel or page is null, shows
            // ic_scale_pan2; any other value shows ic_scale_weight.
            this.mboundView1.setImageResource(viewModelPageGet == 0 ? com.dorbero.airplane.R.mipmap.ic_scale_pan2 : com.dorbero.airplane.R.mipmap.ic_scale_weight);
        }
        // Runs the toolbar's pending bindings after this layout's own, including the toolbar model
        // set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.next
        flag 2 (0x4L): viewModel.page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

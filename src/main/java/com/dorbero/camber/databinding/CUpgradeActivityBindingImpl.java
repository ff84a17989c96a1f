/*
 * Binds UpgradeViewModel's observable hint, buttonText, resDraw, resAnim, statu and angle to the
 * upgrade screen's views, and passes its toolbarViewModel to the included toolbar binding.
 * executeBindings registers each observable in its own local slot. When one fires, onFieldChange
 * routes it to a handler that sets one dirty bit and returns true, so a rebind is scheduled.
 * executeBindings copies and clears mDirtyFlags, reads only the values whose mask overlaps those
 * bits, writes only the matching views and finally rebinds the toolbar. setViewModel and
 * invalidateAll set bits that every mask contains, so either one refreshes everything.
 */
package com.dorbero.camber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;
import com.dorbero.camber.model.upgrade.UpgradeViewModel;
import com.lorririx.library.command.BindingCommand;

/**
 * Drives the upgrade screen: status text, percentage, circle animation, back and retry buttons and
 * a toolbar from UpgradeViewModel.
 */
public class CUpgradeActivityBindingImpl extends CUpgradeActivityBinding {

    /**
     * Describes the single include inside the root view; mapBindings uses it to bind the included
     * c_layout_toolbar view and puts that binding at index 6 of the array it returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; slot 6 is the included toolbar of the root layout at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"c_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.c_layout_toolbar});
        // No view is captured by id alone; every entry of the bindings array comes from binding
        // tags or from the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a seven-element array: the root
     * RelativeLayout at 0, the five bound widgets at 1 to 5 and the toolbar binding at 6.
     */
    public CUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array indices do not follow field order: back is 1, retry 2, circle 3,
        // percentage 4, status 5.
        super(bindingComponent, root, 7
            , (com.dorbero.camber.databinding.CLayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.lay);
        // The binding tags on these views were only needed by mapBindings to find them, so they
        // are cleared once the references are held in fields.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // The first pass starts with 0x100 set, so every mask matches and every view is written.
        // With no model set yet, the texts are null, statu reads as 0 so the back button is
        // INVISIBLE, and the animation adapter gets 0 for both ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "all" flag and appears in every mask, so it forces a full rebind.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately; the closing
        // executeBindingsOn(lay) of the next pass then rebinds it.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the same lock the setters use, then the toolbar's, so
        // true means either binding still has work for the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false. A
        // non-null object of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.camber.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model object itself is not observed. Its observable fields are registered only in the
     * next executeBindings, which replaces the previous model's registrations slot by slot.
     */
    public void setViewModel(@Nullable UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks the model; every mask includes it, so replacing the model refreshes all
            // views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the toolbar binding runs under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here the toolbar is local id 1 and hint is 0, unlike the scan screen; ids must match
        // updateRegistration and the dirty bits.
        switch (localFieldId) {
            // A handler returning true tells the framework a rebind is needed; an unknown slot
            // falls through to false and schedules nothing.
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.camber.databinding.CLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only a whole-object change counts; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0x181, so a hint change rereads hint and
                    // rewrites mStatusTv alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no view mask. A pass caused only by slot 1 therefore writes no views here
     * and reaches just the closing executeBindingsOn(lay).
     */
    private boolean onChangeLay(com.dorbero.camber.databinding.CLayoutToolbarBinding Lay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is caught by mask 0x184, which rereads buttonText and resets
                    // mBackTv's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // resDraw (0x8) and resAnim (0x10) share mask 0x198, so a change to either
                    // rereads both and re-applies the circle animation with the pair.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 reaches only mask 0x1a0, which recomputes mBackTv's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 reaches only mask 0x1c0, which rewrites mPercentageTv from angle.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: statu changes to 2. onChangeViewModelStatu leaves dirtyFlags at 0x20, and
     * 0x20 & 0x1fd is nonzero. Of the read blocks only 0x1a0 matches, giving visibility 0
     * (VISIBLE). Of the write blocks only setVisibility runs, followed by the toolbar rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes during binding cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep 0 or null when their read block is skipped. Each local is written to a view
        // only under the same mask, so a skipped default is never pushed.
        int viewModelStatuGet = 0;
        int viewModelStatuGetViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        int viewModelResAnimGet = 0;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelButtonTextGet = null;
        BindingCommand<Void> viewModelRepeatCommand = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        int viewModelResDrawGet = 0;
        com.dorbero.camber.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        java.lang.String viewModelAngleGet = null;
        BindingCommand<Void> viewModelCancelCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        androidx.databinding.ObservableInt viewModelStatu = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        com.dorbero.camber.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1fd covers everything but the toolbar bit 0x2, which needs no model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Mask 0x181 is hint, model and the all bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // This runs even with a null model; passing null drops the listener in slot 0,
                    // so a detached hint stops causing rebinds.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Slot 2 must match case 2 in onFieldChange, which sets the buttonText bit
                    // 0x4.
                    updateRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // Commands and toolbar model are plain reads, not observables, so only a model swap or
            // full rebind refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.getCancelCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.repeatCommand
                        viewModelRepeatCommand = viewModel.getRepeatCommand();
                    }
            }
            // 0x198 is resDraw, resAnim, model and all; both ids go to one adapter call.
            if ((dirtyFlags & 0x198L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    // Slots 3 and 4 match cases 3 and 4 of onFieldChange; renumbering one side
                    // without the other would route changes to the wrong handler.
                    updateRegistration(3, viewModelResDraw);
                    updateRegistration(4, viewModelResAnim);


                    if (viewModelResDraw != null) {
                        // read viewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if (viewModelResAnim != null) {
                        // read viewModel.resAnim.get()
                        viewModelResAnimGet = viewModelResAnim.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statu
                        viewModelStatu = viewModel.getStatu();
                    }
                    // Slot 5 keeps statu changes routed to bit 0x20.
                    updateRegistration(5, viewModelStatu);


                    // A null model or statu gives 0 and hides the back button.
                    if (viewModelStatu != null) {
                        // read viewModel.statu.get()
                        viewModelStatuGet = viewModelStatu.get();
                    }


                    // read viewModel.statu.get() == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelStatuGetViewINVISIBLEViewVISIBLE = ((viewModelStatuGet) == (0)) ? (4) : (0);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.angle
                        viewModelAngle = viewModel.getAngle();
                    }
                    // Slot 6 pairs with case 6 of onFieldChange and bit 0x40.
                    updateRegistration(6, viewModelAngle);


                    if (viewModelAngle != null) {
                        // read viewModel.angle.get()
                        viewModelAngleGet = viewModelAngle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Toolbar model and both click commands are set together because they share mask
            // 0x180.
            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            // mBackTv gets cancelCommand and mRetryTv gets repeatCommand; both are null when the
            // model is null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mBackTv text follows buttonText, and its visibility follows statu.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBackTv.setVisibility(viewModelStatuGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Both resource ids go in one call; with a null model or null fields each one is 0.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // angle is already a String and is shown as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The hint text goes to mStatusTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs the toolbar's pending bindings after its model is set.
        executeBindingsOn(lay);
    }
    /**
     * All bits set at construction, before invalidateAll narrows this to 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): lay
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.resDraw
        flag 4 (0x10L): viewModel.resAnim
        flag 5 (0x20L): viewModel.statu
        flag 6 (0x40L): viewModel.angle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

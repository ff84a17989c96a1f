/*
 * Keeps the upgrade screen's views in step with an UpgradeViewModel and with the included toolbar
 * binding. Each observable the model exposes has a slot id from 0 to 7, and the toolbar binding
 * itself uses slot 2. A change in a slot ORs that slot's bit into mDirtyFlags. Setting a new model
 * sets 0x100, and invalidateAll sets 0x200. executeBindings takes and clears the flags, reads from
 * the model only the values whose masks match, writes them to the views, and finishes with the
 * toolbar's own bindings. Callers hand in the model through setViewModel or setVariable, and each
 * later change reaches the views through requestRebind.
 */
package com.dorbero.esclink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.R;

public class EUpgradeActivityBindingImpl extends EUpgradeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: index 0 is the root RelativeLayout, indexes 1 to 6 are
        // the tagged views (3 is the inner RelativeLayout), and index 7 receives the included
        // toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The e_layout_toolbar layout is included directly under the view at index 0, and its
        // binding is stored in slot 7, which the constructor hands on as lay.
        sIncludes.setIncludes(0, 
            new String[] {"e_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.e_layout_toolbar});
        // No view is located by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This container's visibility follows isFwDownloadeSuccess. It uses INVISIBLE rather than
     * GONE, so it keeps its space in the layout while hidden.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public EUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight slots; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable slots used by onFieldChange and
        // updateRegistration (ids 0 to 7), not a count of views. Slots 1, 4, 5, 2 and 6 plus the
        // toolbar binding in slot 7 go to the superclass.
        super(bindingComponent, root, 8
            , (com.dorbero.esclink.databinding.ELayoutToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Marks the toolbar binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.lay);
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Forces the first pass to refresh every view, because the 0x200 bit is part of every mask
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x200 alone already matches every read and
                // write mask in executeBindings. The toolbar binding is invalidated as well,
                // because its views are refreshed separately through executeBindingsOn.
                mDirtyFlags = 0x200L;
        }
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here, or while the included toolbar still has
            // bindings of its own to run.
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
        // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned.
        // A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.dorbero.esc.model.upgrade.UpgradeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.esc.model.upgrade.UpgradeViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bits are guarded. Bit 0x100 sits
        // in every mask, so the next pass re-reads everything from the new model, including the
        // commands and toolbarViewModel, which are not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding's own viewModel property that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar binding observes under the same lifecycle
        // as this one.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 hint, 1
        // isFwDownloadeSuccess, 2 the toolbar binding, 3 buttonText, 4 resDraw, 5 resAnim, 6
        // statu, 7 angle. Each handler sets bit 1 << id; for example, statu in slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFwDownloadeSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLay((com.dorbero.esclink.databinding.ELayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only a whole-object change (BR._all) counts. ObservableField, ObservableInt and
        // ObservableBoolean report set() that way, so any new hint sets 0x1 and returns true to
        // ask for a rebind. Every other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFwDownloadeSuccess(androidx.databinding.ObservableBoolean ViewModelIsFwDownloadeSuccess, int fieldId) {
        // Bit 0x2 feeds only the 0x302 mask, which decides the inner container's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.esclink.databinding.ELayoutToolbarBinding Lay, int fieldId) {
        // Bit 0x4 is left out of the outer 0x3fb mask in executeBindings. A change in the toolbar
        // alone therefore reads nothing from the model and reaches only executeBindingsOn(lay).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Bit 0x8 refreshes only the back button's label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        // resDraw (0x10) and resAnim (0x20) share the 0x330 mask, so a change to either one
        // re-reads both and reapplies the animation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        // Bit 0x40 drives the 0x340 mask, which recomputes the visibility of both the back and
        // retry buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
        // Bit 0x80 refreshes only the percentage text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: strings null, ints 0,
        // booleans false. With no model, statu reads 0, so both buttons and the inner container
        // end up INVISIBLE and setAnimation gets 0 and 0.
        int viewModelResAnimGet = 0;
        int viewModelStatuIsReadyOrDoneViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelAngleGet = null;
        int viewModelStatuGet = 0;
        int viewModelIsFwDownloadeSuccessViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelButtonTextGet = null;
        com.dorbero.esclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelStatuIsDoneViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        boolean viewModelIsFwDownloadeSuccessGet = false;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        com.dorbero.esc.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRepeatCommand = null;
        boolean viewModelStatuIsReady = false;
        boolean viewModelStatuIsDone = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableBoolean viewModelIsFwDownloadeSuccess = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCancelCommand = null;
        int viewModelResDrawGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableInt viewModelStatu = null;

        // 0x3fb is every bit from 0x1 to 0x200 except the toolbar's 0x4, so the model is read only
        // when something other than the toolbar changed.
        if ((dirtyFlags & 0x3fbL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Registration is repeated on every matching pass. The same object keeps its
                    // listener, a different one moves the listener to it, and null drops it.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFwDownloadeSuccess
                        viewModelIsFwDownloadeSuccess = viewModel.isFwDownloadeSuccess();
                    }
                    updateRegistration(1, viewModelIsFwDownloadeSuccess);


                    if (viewModelIsFwDownloadeSuccess != null) {
                        // read viewModel.isFwDownloadeSuccess.get()
                        viewModelIsFwDownloadeSuccessGet = viewModelIsFwDownloadeSuccess.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsFwDownloadeSuccessGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isFwDownloadeSuccess.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsFwDownloadeSuccessViewVISIBLEViewINVISIBLE = ((viewModelIsFwDownloadeSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(3, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // cancelCommand, toolbarViewModel and repeatCommand are read without registration.
            // They refresh only when a new model is set or everything is invalidated, so replacing
            // them inside the same model leaves the old values on the views.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.getCancelCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.repeatCommand
                        viewModelRepeatCommand = viewModel.getRepeatCommand();
                    }
            }
            // Both ids are read together because setAnimation below needs the pair.
            if ((dirtyFlags & 0x330L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    updateRegistration(4, viewModelResDraw);
                    updateRegistration(5, viewModelResAnim);


                    if (viewModelResDraw != null) {
                        // read viewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if (viewModelResAnim != null) {
                        // read viewModel.resAnim.get()
                        viewModelResAnimGet = viewModelResAnim.get();
                    }
            }
            // statu is mapped to two flags: 0 counts as ready and 4 counts as done; any other
            // value sets neither.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statu
                        viewModelStatu = viewModel.getStatu();
                    }
                    updateRegistration(6, viewModelStatu);


                    if (viewModelStatu != null) {
                        // read viewModel.statu.get()
                        viewModelStatuGet = viewModelStatu.get();
                    }


                    // read viewModel.statu.get() == 0
                    viewModelStatuIsReady = (viewModelStatuGet) == (0);


                    // read viewModel.statu.get() == 4
                    viewModelStatuIsDone = (viewModelStatuGet) == (4);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelStatuIsReady) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelStatuIsDone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.statu.get() == 0 || viewModel.statu.get() == 4 ? View.INVISIBLE : View.VISIBLE
                    viewModelStatuIsReadyOrDoneViewINVISIBLEViewVISIBLE = ((viewModelStatuIsReady || viewModelStatuIsDone) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.statu.get() == 4 ? View.VISIBLE : View.INVISIBLE
                    viewModelStatuIsDoneViewVISIBLEViewINVISIBLE = ((viewModelStatuIsDone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.angle
                        viewModelAngle = viewModel.getAngle();
                    }
                    updateRegistration(7, viewModelAngle);


                    if (viewModelAngle != null) {
                        // read viewModel.angle.get()
                        viewModelAngleGet = viewModelAngle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // The back button is hidden when statu is 0 or 4, and retry shows only at 4. For statu
            // 2, back is VISIBLE and retry INVISIBLE; for 4 it is the reverse; for 0 both are
            // INVISIBLE.
            this.mBackTv.setVisibility(viewModelStatuIsReadyOrDoneViewINVISIBLEViewVISIBLE);
            this.mRetryTv.setVisibility(viewModelStatuIsDoneViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The toolbar binding receives the model's toolbarViewModel, possibly null. A click on
            // back runs cancelCommand, and a click on retry runs repeatCommand.
            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // The drawable and animation ids go to the image together; without a model both are 0.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The inner container is VISIBLE only while isFwDownloadeSuccess is true, and
            // INVISIBLE otherwise.
            this.mboundView3.setVisibility(viewModelIsFwDownloadeSuccessViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The model's angle string is shown as given; nothing is formatted here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The back button's label comes from buttonText, so its text and its click command
            // come from different model members.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The status line shows the hint string; with no model or no hint it is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // The toolbar is executed last, after its toolbarViewModel was set above, so it binds with
        // the new value in this same pass.
        executeBindingsOn(lay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

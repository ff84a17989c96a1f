/*
 * Binds the upgrade screen's view model to a root RelativeLayout, five tagged views and an
 * included toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model values whose masks match, re-registers their observables and pushes the values into
 * the views. The toolbar binding is invalidated, given the lifecycle owner and run alongside this
 * one, so its pending work counts as pending here too. Local field ids 0 to 6 tie each observable
 * to its onFieldChange case and dirty bit.
 */
package com.dorbero.temp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.temp.BR;

public class TUpgradeActivityBindingImpl extends TUpgradeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0, the root, holds an include of t_layout_toolbar whose
        // binding goes into slot 6, matching the cast of bindings[6] in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {6},
            new int[] {com.dorbero.temp.R.layout.t_layout_toolbar});
        // Null means mapBindings collects no views by id alone, so all seven slots come from
        // tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7-entry array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.dorbero.temp.databinding.TLayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the included toolbar binding as contained by this binding.
        setContainedBinding(this.lay);
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the views are held in fields; the root gets this binding through setRootTag instead.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full bind; until this call mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag: 0x100 is in every mask executeBindings
                // tests (0x1fd, 0x181, 0x184, 0x180, 0x198, 0x1a0, 0x1c0), so this bit alone makes
                // every block run.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so a full refresh also reaches the included layout.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either an unapplied dirty bit here or pending work in the toolbar
            // binding.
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
        // Any id other than BR.viewModel returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.temp.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.temp.model.upgrade.UpgradeViewModel ViewModel) {
        // Bit 0x80 is in every mask executeBindings tests, so the next pass re-reads all values
        // from the new view model; a null one yields null texts, zero resource ids, null commands
        // and an INVISIBLE back button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 hint, 2 buttonText, 3 resDraw, 4
        // resAnim, 5 statu, 6 angle, while 1 is the toolbar binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.temp.databinding.TLayoutToolbarBinding) object, fieldId);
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
        // Only a BR._all notification marks the hint dirty; any specific property id returns false
        // and triggers nothing. Each onChange method below follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.temp.databinding.TLayoutToolbarBinding Lay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks executeBindings tests, so a toolbar change
                    // alone re-reads nothing here; the toolbar's own work runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or one of its observables is null.
        int viewModelStatuViewVISIBLEViewINVISIBLE = 0;
        int viewModelStatu = 0;
        java.lang.String viewModelAngle = null;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelHint = null;
        com.dorbero.temp.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        int viewModelResDraw = 0;
        int viewModelResAnim = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTextGet = null;
        androidx.databinding.ObservableInt viewModelStatuGet0 = null;
        androidx.databinding.ObservableInt viewModelResDrawGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngleGet = null;
        androidx.databinding.ObservableInt viewModelResAnimGet = null;
        boolean viewModelStatuPrimitiveInt0 = false;
        com.lorririx.library.command.BindingCommand viewModelCancelCommand = null;
        com.lorririx.library.command.BindingCommand viewModelRepeatCommand = null;
        com.dorbero.temp.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1fd joins every value bit except the toolbar's 0x2. Each inner block reads only what
        // its mask covers; for example, a buttonText change (0x4) passes 0x1fd and 0x184 and no
        // other mask.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHintGet = viewModel.getHint();
                    }
                    // Registers the hint observable under local id 0, so a later change to it
                    // calls onFieldChange with that id.
                    updateRegistration(0, viewModelHintGet);


                    if (viewModelHintGet != null) {
                        // read viewModel.hint.get()
                        viewModelHint = viewModelHintGet.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonTextGet = viewModel.getButtonText();
                    }
                    updateRegistration(2, viewModelButtonTextGet);


                    if (viewModelButtonTextGet != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonText = viewModelButtonTextGet.get();
                    }
            }
            // Commands and the toolbar view model are plain reads, not observables, so they
            // refresh only when the view model is set (0x80) or everything is invalidated (0x100).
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
            // resDraw and resAnim share one block because setAnimation takes both; a change to
            // either (0x8 or 0x10) re-reads and re-applies the pair.
            if ((dirtyFlags & 0x198L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDrawGet = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnimGet = viewModel.getResAnim();
                    }
                    updateRegistration(3, viewModelResDrawGet);
                    updateRegistration(4, viewModelResAnimGet);


                    if (viewModelResDrawGet != null) {
                        // read viewModel.resDraw.get()
                        viewModelResDraw = viewModelResDrawGet.get();
                    }
                    if (viewModelResAnimGet != null) {
                        // read viewModel.resAnim.get()
                        viewModelResAnim = viewModelResAnimGet.get();
                    }
            }
            // A statu of 3 gives VISIBLE and 0 gives INVISIBLE; a null view model or observable
            // leaves statu at 0, so the back button is hidden.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statu
                        viewModelStatuGet0 = viewModel.getStatu();
                    }
                    updateRegistration(5, viewModelStatuGet0);


                    if (viewModelStatuGet0 != null) {
                        // read viewModel.statu.get()
                        viewModelStatu = viewModelStatuGet0.get();
                    }


                    // read viewModel.statu.get() != 0
                    viewModelStatuPrimitiveInt0 = (viewModelStatu) != (0);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatuPrimitiveInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.statu.get() != 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelStatuViewVISIBLEViewINVISIBLE = ((viewModelStatuPrimitiveInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.angle
                        viewModelAngleGet = viewModel.getAngle();
                    }
                    updateRegistration(6, viewModelAngleGet);


                    if (viewModelAngleGet != null) {
                        // read viewModel.angle.get()
                        viewModelAngle = viewModelAngleGet.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // The toolbar receives its view model here, so the executeBindingsOn call at the end
            // of this method binds with it.
            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            // With a null view model both commands are null when they are handed to
            // onClickCommand.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mBackTv is written by three blocks: its click command, its text from buttonText and
            // its visibility from statu.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBackTv.setVisibility(viewModelStatuViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Both ids reach setAnimation together; with a null view model both are 0.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDraw, viewModelResAnim);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHint);
        }
        // Runs the toolbar binding's pending work in this same pass, after it has been given its
        // view model above.
        executeBindingsOn(lay);
    }
    // dirty flag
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
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.statu.get() != 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.statu.get() != 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

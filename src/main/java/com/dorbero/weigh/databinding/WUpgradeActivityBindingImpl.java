/*
 * Binds the upgrade layout to an UpgradeViewModel. Three text views take their text from string
 * fields, one of them also takes its visibility from an int field, an image gets two ints through
 * setAnimation, two views get click commands, and an included toolbar binding is stored as lay.
 * Each observable is registered in a numbered slot. When a slot fires, onFieldChange sets its bit
 * in mDirtyFlags and a rebind follows. executeBindings then takes and clears those bits, rereads
 * only the values whose masks match, writes the matching views, and finally runs the toolbar's own
 * pending bindings.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.weigh.BR;

public class WUpgradeActivityBindingImpl extends WUpgradeActivityBinding {

    /**
     * Static, so the include table is built once in the initializer below and shared by every
     * instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: indices 0–5 are the root and the five views passed to the super
        // constructor, and 6 holds the included toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits in the root view (index 0) and its binding lands in slot 6,
        // which the constructor casts to WLayoutToolbarBinding and stores as lay.
        sIncludes.setIncludes(0, new String[]{"w_layout_toolbar"},
                new int[]{6}, new int[]{com.dorbero.weigh.R.layout.w_layout_toolbar});
        // No views are collected by id alone, so mapBindings fills the array only from the
        // layout's bound views and the toolbar include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns a seven-element array that the private constructor
     * unpacks by index.
     */
    public WUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices here must match sIncludes and the count of 7 passed to mapBindings; a mismatch
     * casts the wrong view or reads past the array.
     */
    private WUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Registers the included toolbar as a child binding so its own changes and rebinds run
        // through this binding.
        setContainedBinding(this.lay);
        // The views' layout tags were only needed by mapBindings to find them, so they are cleared
        // now that the views are held in fields.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        // The root is taken from index 0 and is not passed to the super constructor like the five
        // views at indices 1 to 5.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Sets only the invalidate-all flag 0x100, which every mask in executeBindings contains,
        // so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Marks this binding and the toolbar fully dirty, then requests one rebind that covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation replaces any partial dirty state, since
            // 0x100 already triggers every branch.
            mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags and must be invalidated separately.
        lay.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's flags under the same lock the writers use, and checks the toolbar
     * outside that lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, so a pending toolbar change alone
        // reports true.
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is a known variable; any other id returns false so the caller can report
        // it as unknown.
        if (BR.viewModel == variableId) {
            // A null argument is accepted and clears the view model; a non-null object of another
            // type fails this cast with ClassCastException rather than returning false.
            setViewModel((com.dorbero.weigh.model.upgrade.UpgradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and executeBindings then reads no fields: texts become null, both ints
     * become 0, commands and the toolbar view model become null, and the back view becomes
     * INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.upgrade.UpgradeViewModel ViewModel) {
        // Stored before the flag is raised, so the rebind that follows reads the new instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x80 is part of every mask in executeBindings, so a new view model rereads
            // every observable and re-registers listeners on the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar does not inherit the owner; without this its LiveData bindings
        // would not observe.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. Returning true means a rebind is needed;
     * returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the first argument of updateRegistration and the bit
        // positions in the flag mapping below; changing one means changing all three.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                // Slot 1 is the toolbar binding itself rather than a field of the view model.
                return onChangeLay((com.dorbero.weigh.databinding.WLayoutToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot falls through and reports no change.
        return false;
    }

    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 matches no mask in executeBindings, so on its own it rewrites none of this layout's
     * views; only executeBindingsOn(lay) still runs.
     */
    private boolean onChangeLay(com.dorbero.weigh.databinding.WLayoutToolbarBinding Lay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls in mask 0x198, which also rereads resAnim.
     */
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives both the visibility computation and its setVisibility call through mask
     * 0x1a0.
     */
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reaches only mask 0x1c0, which rewrites mPercentageTv.
     */
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a hint change alone sets 0x1. Then 0x1 & 0x1fd and 0x1 & 0x181 are non-zero, while
     * 0x184, 0x180, 0x198, 0x1a0 and 0x1c0 each give 0. So only the hint is reread, only mStatusTv
     * gets new text, and executeBindingsOn(lay) follows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null or 0 are what a matched view receives when the view model or its field
        // is null.
        int ViewModelResDrawValue = 0;
        java.lang.String ViewModelButtonTextGet = null;
        java.lang.String ViewModelAngleGet = null;
        // Read once into a local, so the whole pass uses one instance even if setViewModel runs
        // during it.
        com.dorbero.weigh.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        int ViewModelStatuGet = 0;
        java.lang.String ViewModelHintGet = null;
        com.lorririx.library.command.BindingCommand viewModelRepeatCommand = null;
        androidx.databinding.ObservableInt ViewModelResAnim = null;
        com.lorririx.library.command.BindingCommand viewModelCancelCommand = null;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt ViewModelResDraw = null;
        int ViewModelResAnimValue = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAngle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText = null;
        androidx.databinding.ObservableInt ViewModelStatu = null;
        int viewModelStatuVisibility = 0;

        // 0x1fd covers every flag except 0x2 (lay), which has no branch here; the toolbar rebinds
        // through executeBindingsOn.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Example: a view model swap sets 0x80, and 0x80 & 0x181 = 0x80, so this branch runs
            // along with every other read branch.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        ViewModelHint = viewModel.getHint();
                    }
                    // Called even with a null field so a listener left on an old view model's
                    // field is removed.
                    updateRegistration(0, ViewModelHint);


                if (ViewModelHint != null) {
                    // read viewModel.hint.get()
                    ViewModelHintGet = ViewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        ViewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(2, ViewModelButtonText);


                if (ViewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    ViewModelButtonTextGet = ViewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    // These three reads share mask 0x180, so they change only when the view model
                    // is swapped or everything is invalidated.
                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.getCancelCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.repeatCommand
                        viewModelRepeatCommand = viewModel.getRepeatCommand();
                    }
            }
            // resDraw and resAnim share one mask (0x198) because setAnimation takes both values
            // together; a change to either reapplies both.
            if ((dirtyFlags & 0x198L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resDraw
                        ViewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        ViewModelResAnim = viewModel.getResAnim();
                    }
                    // Both slots are re-registered whenever either bit matches, because one mask
                    // guards both reads.
                    updateRegistration(3, ViewModelResDraw);
                    updateRegistration(4, ViewModelResAnim);


                if (ViewModelResDraw != null) {
                    // read viewModel.resDraw.get()
                    ViewModelResDrawValue = ViewModelResDraw.get();
                }
                if (ViewModelResAnim != null) {
                    // read viewModel.resAnim.get()
                    ViewModelResAnimValue = ViewModelResAnim.get();
                }
            }
            // A null view model or null statu leaves the value at 0, which gives INVISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // Example: statu changing from 0 to 2 sets 0x20, and 0x20 & 0x1a0 is non-zero,
                    // so this recomputes 2 == 0 as false, its negation as true, and the visibility
                    // as VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.statu
                        ViewModelStatu = viewModel.getStatu();
                    }
                    updateRegistration(5, ViewModelStatu);


                if (ViewModelStatu != null) {
                    // read viewModel.statu.get()
                    ViewModelStatuGet = ViewModelStatu.get();
                }


                // read viewModel.statu.get() == 0
                boolean viewModelStatuGetViewModelStatuInt0 = (ViewModelStatuGet) == (0);
                // read !(viewModel.statu.get() == 0)
                boolean viewModelStatuGetViewModelStatuInt0Viewmodel = !viewModelStatuGetViewModelStatuInt0;
                // Records which branch of the ternary was taken (0x400 true, 0x200 false); no
                // later branch reads these bits.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatuGetViewModelStatuInt0Viewmodel) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For example, statu 0 hides the back button; any other value, such as 2, shows
                // it.
                if (viewModelStatuGetViewModelStatuInt0Viewmodel) {
                    viewModelStatuVisibility = View.VISIBLE;
                }
                else {
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    viewModelStatuVisibility = View.INVISIBLE;
                }
            }
            // Reached only through bit 0x40, bit 0x80 or bit 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.angle
                        ViewModelAngle = viewModel.getAngle();
                    }
                    updateRegistration(6, ViewModelAngle);


                if (ViewModelAngle != null) {
                    // read viewModel.angle.get()
                    ViewModelAngleGet = ViewModelAngle.get();
                }
            }
        }
        // Commands and the toolbar view model are plain reads with no registration, so only a view
        // model swap or full invalidation rebinds them.
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null view model this passes null to the toolbar rather than leaving its
            // previous view model in place.
            lay.setToolbarViewModel(viewModelToolbarViewModel);

            // Both click commands are rebound on every view model swap, and a null command is
            // passed through as it is.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        // Each setter below uses the same mask as the read branch that produced its value, so a
        // view is only written in a pass that reread its source.
        if ((dirtyFlags & 0x184L) != 0) {

            // mBackTv takes its text from buttonText and its visibility from statu, so masks 0x184
            // and 0x1a0 update it independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, ViewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBackTv.setVisibility(viewModelStatuVisibility);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Both ints default to 0 when the view model or its fields are null.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, ViewModelResDrawValue, ViewModelResAnimValue);
        }
        // A null angle field leaves ViewModelAngleGet null, and that null is what setText
        // receives.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, ViewModelAngleGet);
        }
        // The hint was registered in slot 0 by the 0x181 read branch, so a later hint change
        // re-enters only this setter.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, ViewModelHintGet);
        }
        // Runs pending toolbar bindings after this binding's own views are set.
        executeBindingsOn(lay);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 9 (0x200L): !(viewModel.statu.get() == 0) ? View.VISIBLE : View.INVISIBLE (false)
        flag 10 (0x400L): !(viewModel.statu.get() == 0) ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}

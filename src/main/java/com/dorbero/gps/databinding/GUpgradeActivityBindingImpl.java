/*
 * Binds an UpgradeViewModel to the upgrade screen, which has a RelativeLayout root, five tagged
 * views and an included toolbar binding. Setting the model, or a change reported by one of its
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads only the model values whose bits are set, and
 * re-registers listeners on the observables it read. It then writes the results into the views.
 * Bit 0x80 marks a new model and 0x100 a full invalidation, and both are in every mask used for
 * view writes, so either one refreshes every view.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;

public class GUpgradeActivityBindingImpl extends GUpgradeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the root at index 0 includes g_layout_toolbar, whose binding lands
        // in slot 6. The other slots are found through the views' binding tags, since
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"g_layout_toolbar"}, new int[]{6}, new int[]{R.layout.g_layout_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x100. Bit map: 0x1 hint, 0x2 toolbar binding, 0x4
     * buttonText, 0x8 resDraw, 0x10 resAnim, 0x20 statu, 0x40 angle, 0x80 view model, 0x100 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public GUpgradeActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by slot, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GUpgradeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable ids, 0 to 6, that onFieldChange can receive; slot
        // 6 is the toolbar binding and slots 1 to 5 are the text and image views.
        super(bindingComponent, root, 7, (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Registers the toolbar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.lay);

        // The tags were only needed to locate the views; they are cleared once each view is held
        // in a field.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so this binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 falls inside every mask that executeBindings
            // uses to write views.
            mDirtyFlags = 256L;
        }

        // The toolbar keeps its own flags, so it has to be invalidated separately.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2 from the toolbar, even though no view of this
            // layout depends on that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false so the caller can tell the variable was
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.upgrade.UpgradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gps.model.upgrade.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so a new model, or null, makes every value
            // be read again and moves every listener to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners watching this binding's viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware bindings inside the included toolbar use the same
        // owner.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 hint, 2 buttonText, 3
        // resDraw, 4 resAnim, 5 statu, 6 angle. Id 1 is handled as the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.gps.databinding.GLayoutToolbarBinding) object, fieldId);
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
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only BR._all, the id an observable sends when its whole value changes, marks the hint
        // dirty; any other field id returns false. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.gps.databinding.GLayoutToolbarBinding Lay, int fieldId) {
        // 0x2 is set here, but no mask in executeBindings includes it, so this alone refreshes no
        // view of this layout. The toolbar's own views still update through executeBindingsOn.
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
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0, and that default is what the views receive when the model
        // or one of its observables is null.
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableInt viewModelStatu = null;
        java.lang.String viewModelButtonTextGet = null;
        com.dorbero.gps.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRepeatCommand = null;
        int viewModelResDrawGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        int viewModelResAnimGet = 0;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCancelCommand = null;
        java.lang.String viewModelAngleGet = null;
        int viewModelStatuViewVISIBLEViewINVISIBLE = 0;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        com.dorbero.gps.model.upgrade.UpgradeViewModel viewModel = mViewModel;

        // 0x1fd is every bit except 0x2, so this read block runs for any change other than a
        // toolbar-only one.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Called even when viewModelHint is null, which drops a listener left on a
                    // previous model's field. With a value, later hint changes come back as local
                    // id 0.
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
                    updateRegistration(2, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            // 0x180 holds no observable bit: the commands and the toolbar model are plain reads,
            // refreshed only on a new model or a full invalidation.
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
            // resDraw and resAnim share one mask because both feed a single setAnimation call, so
            // a change to either rereads both.
            if ((dirtyFlags & 0x198L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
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
                    updateRegistration(5, viewModelStatu);


                // Example: statu holding 2 makes the back text VISIBLE. A value of 0, or a null
                // model or observable, makes it INVISIBLE, so it still keeps its layout space.
                int viewModelStatuGet = 0;
                if (viewModelStatu != null) {
                    // read viewModel.statu.get()
                    viewModelStatuGet = viewModelStatu.get();
                }

                // read viewModel.statu.get() != 0
                boolean viewModelStatuNotZero = (viewModelStatuGet != 0);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatuNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.statu.get() != 0 ? View.VISIBLE : View.INVISIBLE
                viewModelStatuViewVISIBLEViewINVISIBLE = ((viewModelStatuNotZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.angle
                        viewModelAngle = viewModel.getAngle();
                    }
                    updateRegistration(6, viewModelAngle);


                if (viewModelAngle != null) {
                    // read viewModel.angle.get()
                    viewModelAngleGet = viewModelAngle.get();
                }
            }
        }
        // View writes come after every read and use the same masks; mBackTv takes its click
        // command, text and visibility under three different masks.
        if ((dirtyFlags & 0x180L) != 0) {

            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBackTv.setVisibility(viewModelStatuViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Both ids default to 0 when the model or its observable is null.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this layout's views
        // are set.
        executeBindingsOn(lay);
    }
}

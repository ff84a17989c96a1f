/*
 * Keeps an upgrade screen's views in step with an UpgradeViewModel: a status text, a percentage
 * text, an animated image, two clickable text views and an included toolbar binding. Each
 * observable the view model exposes owns one bit in mDirtyFlags. Change callbacks set that bit,
 * and executeBindings takes and clears the flags, re-reads only the groups whose bits are set,
 * then pushes the values to the views. Replacing the view model or calling invalidateAll sets a
 * bit that every group mask contains, so the next pass re-reads everything. All flag reads and
 * writes are synchronized on the instance so setters and executeBindings never see a half-updated
 * value.
 */
package com.dorbero.fesclink81.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;

public class F81UpgradeActivityBindingImpl extends F81UpgradeActivityBinding {

    /**
     * Declares one include at the root (index 0): the toolbar layout, whose binding lands in slot
     * 6 of the 7-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"f81_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.f81_layout_toolbar});
        // No extra views are looked up by id, so mapBindings only fills the tagged and included
        // slots.
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout taken from slot 0 of the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;

    public F81UpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 7-element array: slot 0 is the root,
        // slots 1 to 5 are the tagged child views, and slot 6 is the included toolbar binding. It
        // then hands off to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private F81UpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of local observable ids (0 to 7) that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
            , (com.dorbero.fesclink81.databinding.F81LayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.lay);
        // The views are already mapped into fields, so their layout-time tags are cleared. This
        // step and the next must follow super, which is where the view fields are assigned.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. Without it nothing is drawn until some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x200 is part of every group mask
                // (0x301, 0x304, 0x300, 0x318 and so on), so this single bit forces every group to
                // re-read.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a view-model-only bit such as 0x100, means a rebind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink81.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dorbero.fesclink81.model.upgrade.UpgradeViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every group mask, so a new view model makes the next pass re-read
            // all its observables and re-register listeners on them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a change in slot n sets dirty bit
        // 1<<n. For example, slot 4 (resAnim) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.fesclink81.databinding.F81LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowRetryButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only a notification carrying BR._all marks the field dirty. Any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.fesclink81.databinding.F81LayoutToolbarBinding Lay, int fieldId) {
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
    private boolean onChangeViewModelShowActionButton(androidx.databinding.ObservableBoolean ViewModelShowActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryButton(androidx.databinding.ObservableBoolean ViewModelShowRetryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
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
        // Snapshot-and-clear under the lock: a change that arrives while the views are being
        // updated sets a fresh bit and triggers another pass, instead of being wiped out by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: texts become null, drawable ids
        // become 0 and both visibilities fall back to INVISIBLE.
        int viewModelResAnimGet = 0;
        boolean viewModelShowActionButtonGetField = false;
        boolean viewModelShowRetryButtonGetField = false;
        com.lorririx.library.command.BindingCommand ViewModelCancelCommand = null;
        com.dorbero.fesclink81.view.ToolbarViewModel ViewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand ViewModelRepeatCommand = null;
        int viewModelShowActionButtonVisibleUnvisible = 0;
        com.dorbero.fesclink81.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        java.lang.String viewModelAngleGet = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        int viewModelResDrawGet = 0;
        int viewModelShowRetryButtonVisibleUnvisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableBoolean viewModelShowRetryButton = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowActionButton = null;

        // Mask 0x3fd covers bits 0 and 2 to 9 but not bit 1 (0x2, the toolbar). A toolbar-only
        // change therefore skips all view-model reads and just reaches executeBindingsOn.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Moves the slot-0 listener onto the current hint field, or drops it when the
                    // field is null, so that later hint changes set 0x1.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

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
            // The commands and toolbarViewModel are plain properties without listeners. They are
            // refreshed only when the view model is replaced or everything is invalidated (bits
            // 0x300).
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        ViewModelCancelCommand = viewModel.getCancelCommand();
                    }

                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            ViewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }

                    if (viewModel != null) {
                        // read viewModel.repeatCommand
                        ViewModelRepeatCommand = viewModel.getRepeatCommand();
                    }
            }
            // resDraw and resAnim are read together because one adapter call needs both. A change
            // to either (0x8 or 0x10) re-reads the pair.
            if ((dirtyFlags & 0x318L) != 0) {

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
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showActionButton
                        viewModelShowActionButton = viewModel.getShowActionButton();
                    }
                    updateRegistration(5, viewModelShowActionButton);


                    if (viewModelShowActionButton != null) {
                        // read viewModel.showActionButton.get()
                        viewModelShowActionButtonGetField = viewModelShowActionButton.get();
                    }
                if ((dirtyFlags & 0x320L) != 0) {
                    // Records which branch was taken in bits 0x800/0x400, as the flag mapping
                    // lists. For example, showActionButton false gives View.INVISIBLE, so the back
                    // text view is hidden but keeps its layout space.
                    if (viewModelShowActionButtonGetField) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showActionButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowActionButtonVisibleUnvisible = ((viewModelShowActionButtonGetField) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showRetryButton
                        viewModelShowRetryButton = viewModel.getShowRetryButton();
                    }
                    updateRegistration(6, viewModelShowRetryButton);


                    if (viewModelShowRetryButton != null) {
                        // read viewModel.showRetryButton.get()
                        viewModelShowRetryButtonGetField = viewModelShowRetryButton.get();
                    }
                if ((dirtyFlags & 0x340L) != 0) {
                    // Same branch recording as for showActionButton, using 0x2000 and 0x1000 for
                    // the retry visibility.
                    if (viewModelShowRetryButtonGetField) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showRetryButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowRetryButtonVisibleUnvisible = ((viewModelShowRetryButtonGetField) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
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
        // Click commands and the toolbar view model are rebound only when the view model itself
        // changes or everything is invalidated. A null command is passed through as null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.lay.setToolbarViewModel(ViewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, ViewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, ViewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The back text view shows buttonText; its visibility is set separately from
            // showActionButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mBackTv.setVisibility(viewModelShowActionButtonVisibleUnvisible);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // Passes the drawable and animation ids together; with no view model both are 0.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The angle string is shown as-is in the percentage text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mRetryTv.setVisibility(viewModelShowRetryButtonVisibleUnvisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The status text view shows the hint string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs the toolbar's own pending bindings last, after this pass has handed it the current
        // toolbar view model.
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
        flag 5 (0x20L): viewModel.showActionButton
        flag 6 (0x40L): viewModel.showRetryButton
        flag 7 (0x80L): viewModel.angle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.showActionButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.showActionButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.showRetryButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.showRetryButton.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

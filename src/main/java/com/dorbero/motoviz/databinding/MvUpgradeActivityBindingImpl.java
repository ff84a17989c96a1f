/*
 * Keeps the views of an upgrade screen in step with an UpgradeViewModel. Each observable the view
 * model exposes is registered under a local field id from 0 to 6. A change to one of them, or a
 * new view model, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the instance lock, re-reads only the observables whose bits are set,
 * and pushes text, visibility, click commands and an animation into the matching views. Bit 0x80
 * marks a new view model and bit 0x100 a full refresh; every read mask contains both, so either
 * one redraws everything.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * The named view fields and mViewModel live in the superclass; this subclass adds the unnamed
 * views, the dirty-bit tracking and the code that copies view model values into views.
 */
public class MvUpgradeActivityBindingImpl extends MvUpgradeActivityBinding  {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no child bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression of their own to slots of the array built
     * by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id lay is found by id rather than by a binding tag and lands in slot 8,
        // the last of the nine slots; the private constructor hands it to the superclass from
        // there.
        sViewsWithIds.put(R.id.lay, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image whose clicks run the view model's backClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Container shown only while isFwDownloadeSuccess is true; otherwise it is INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * mapBindings walks root and fills a nine-slot array, with the views carrying bindings in
     * slots 0 to 7 and the id-only view in slot 8, before the private constructor unpacks it.
     */
    public MvUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array; each index must match the slot mapBindings used for that view, or
     * the casts below fail.
     */
    private MvUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 tells the base class how many observable slots to reserve, one per local field id
        // handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate views during mapping are cleared, so they do not stay on the
        // views.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view model data.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x100 rather than OR-ing it. Every read mask in executeBindings
     * contains that bit, so it alone forces all properties to be re-read and earlier bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings has work to do; this layout has no included child
     * bindings, so the flags are the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.motoviz.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every read mask, so a new view model (or null) causes all properties,
     * commands included, to be re-read on the next pass and moves each observable registration to
     * the new instance. The lock guards only the flag update; the field write happens before it.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.motoviz.model.upgrade.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings, so case 3 is the
     * observable from getResDraw; the switch must stay in step with those indexes. A true result
     * makes the base class schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFwDownloadeSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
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
    /**
     * ObservableField, ObservableInt and ObservableBoolean report set() with BR._all, so only that
     * id marks hint dirty (bit 0x1); any other id is ignored. The handlers below follow the same
     * pattern with bits 0x2 to 0x40.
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
    private boolean onChangeViewModelIsFwDownloadeSuccess(androidx.databinding.ObservableBoolean ViewModelIsFwDownloadeSuccess, int fieldId) {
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
    /**
     * statu feeds two visibilities, so its bit 0x20 triggers both the back and retry decisions.
     */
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

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives while views are being
     * updated therefore sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: null text, false and
        // 0. With no view model, the back and retry labels and mboundView4 all end up invisible,
        // and the status and percentage texts get null.
        int viewModelIsFwDownloadeSuccessViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsFwDownloadeSuccess = null;
        boolean viewModelIsFwDownloadeSuccessGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        java.lang.String viewModelAngleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        int viewModelResDrawGet = 0;
        androidx.databinding.ObservableInt viewModelStatu = null;
        int viewModelStatuGet = 0;
        boolean viewModelStatudot0 = false;
        boolean viewModelStatudot4 = false;
        boolean viewModelStatudot0OrStatudot4 = false;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        int viewModelResAnimGet = 0;
        int viewModelStatudot4ViewVISIBLEViewINVISIBLE = 0;
        int viewModelStatudot0OrStatudot4ViewINVISIBLEViewVISIBLE = 0;
        BindingCommand<Void> viewModelRepeatCommand = null;
        // mViewModel is read once into a local, so the whole pass works with one instance even if
        // setViewModel runs meanwhile.
        com.dorbero.motoviz.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelBackClick = null;
        BindingCommand<Void> viewModelCancelCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGet = null;

        // 0x1ff covers bits 0 to 8, the bits set from outside this method; if none is set, all
        // reads are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines full refresh, new view model and hint changed.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Moves the slot-0 listener to the current hint observable; a null value drops
                    // the old registration, so a replaced view model stops driving this view.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read ViewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isFwDownloadeSuccess
                        viewModelIsFwDownloadeSuccess = viewModel.isFwDownloadeSuccess();
                    }
                    updateRegistration(1, viewModelIsFwDownloadeSuccess);


                    if (viewModelIsFwDownloadeSuccess != null) {
                        // read ViewModel.isFwDownloadeSuccess.get()
                        viewModelIsFwDownloadeSuccessGet = viewModelIsFwDownloadeSuccess.get();
                    }
                // Bits 0x4000 and 0x2000 only record, on the local copy, which branch the value
                // took, as the flag mapping lists.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsFwDownloadeSuccessGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read ViewModel.isFwDownloadeSuccess.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsFwDownloadeSuccessViewVISIBLEViewINVISIBLE = ((viewModelIsFwDownloadeSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Commands are not observable, so they are re-read only on a new view model or a full
            // refresh (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read ViewModel.cancelCommand
                        viewModelCancelCommand = viewModel.getCancelCommand();
                        // read ViewModel.repeatCommand
                        viewModelRepeatCommand = viewModel.getRepeatCommand();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read ViewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // resDraw and resAnim share one mask (0x198 holds both 0x8 and 0x10) because the image
            // adapter takes both values in one call; a change to either re-reads both.
            if ((dirtyFlags & 0x198L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read ViewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    updateRegistration(3, viewModelResDraw);
                    updateRegistration(4, viewModelResAnim);


                    if (viewModelResDraw != null) {
                        // read ViewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if (viewModelResAnim != null) {
                        // read ViewModel.resAnim.get()
                        viewModelResAnimGet = viewModelResAnim.get();
                    }
            }
            // Example: setting statu to 4 sets bit 0x20. This block then reads 4, so statu == 0 is
            // false and statu == 4 is true; the retry label becomes VISIBLE and the back label
            // INVISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.statu
                        viewModelStatu = viewModel.getStatu();
                    }
                    updateRegistration(5, viewModelStatu);


                    if (viewModelStatu != null) {
                        // read ViewModel.statu.get()
                        viewModelStatuGet = viewModelStatu.get();
                    }


                    // read ViewModel.statu.get() == 0
                    viewModelStatudot0 = (viewModelStatuGet) == (0);
                    // read ViewModel.statu.get() == 4
                    viewModelStatudot4 = (viewModelStatuGet) == (4);
                // Like 0x400 and 0x200 below, these branch bits are set only in the local
                // dirtyFlags.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatudot0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatudot4) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ViewModel.statu.get() == 4 ? View.VISIBLE : View.INVISIBLE
                viewModelStatudot4ViewVISIBLEViewINVISIBLE = ((viewModelStatudot4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // angle is the only input of the percentage text, so its own bit 0x40 is enough to
            // refresh it.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.angle
                        viewModelAngle = viewModel.getAngle();
                    }
                    updateRegistration(6, viewModelAngle);


                    if (viewModelAngle != null) {
                        // read ViewModel.angle.get()
                        viewModelAngleGet = viewModelAngle.get();
                    }
            }
        }

        // This sits outside the read block but tests the same 0x1a0 mask, so viewModelStatudot0
        // and viewModelStatudot4 are already computed whenever it runs. For statu 2 both are false
        // and the back label shows.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // read ViewModel.statu.get() == 0 ? true : ViewModel.statu.get() == 4
            viewModelStatudot0OrStatudot4 = (viewModelStatudot0) ? true : viewModelStatudot4;
            if(viewModelStatudot0OrStatudot4) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // the back button is hidden while the status is 0 or 4
            viewModelStatudot0OrStatudot4ViewINVISIBLEViewVISIBLE = ((viewModelStatudot0OrStatudot4) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Each view update is guarded by the same mask as the reads that feed it, so a view is
        // touched only when one of its inputs or the view model changed. mBackTv takes its label
        // from buttonText.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        // statu sets two visibilities at once: retry shows only on 4, and back is hidden on 0 or
        // 4. A value of 2, for example, shows back and hides retry.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mBackTv.setVisibility(viewModelStatudot0OrStatudot4ViewINVISIBLEViewVISIBLE);
            this.mRetryTv.setVisibility(viewModelStatudot4ViewVISIBLEViewINVISIBLE);
        }
        // mBackTv runs cancelCommand, not backClick; backClick belongs to the image mboundView1,
        // and mRetryTv runs repeatCommand.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // Passes both resource values in one call; with a null view model or null observables,
            // both are 0.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The percentage label shows the angle string as given; a null angle or view model
            // passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        // The status label mirrors hint.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Uses the VISIBLE or INVISIBLE value worked out from isFwDownloadeSuccess in the read
        // block.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView4.setVisibility(viewModelIsFwDownloadeSuccessViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.isFwDownloadeSuccess
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.resDraw
        flag 4 (0x10L): viewModel.resAnim
        flag 5 (0x20L): viewModel.statu
        flag 6 (0x40L): viewModel.angle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.statu.get() == 4 is false
        flag 10 (0x400L): viewModel.statu.get() == 4 is true
        flag 11 (0x800L): viewModel.statu.get() == 0 || viewModel.statu.get() == 4 is false
        flag 12 (0x1000L): viewModel.statu.get() == 0 || viewModel.statu.get() == 4 is true
        flag 13 (0x2000L): viewModel.isFwDownloadeSuccess.get() is false
        flag 14 (0x4000L): viewModel.isFwDownloadeSuccess.get() is true
        flag 15 (0x8000L): viewModel.statu.get() == 0 is false
        flag 16 (0x10000L): viewModel.statu.get() == 0 is true
    flag mapping end*/
}

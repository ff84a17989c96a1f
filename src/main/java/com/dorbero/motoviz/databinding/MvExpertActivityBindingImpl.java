/*
 * Keeps the expert test screen's views in step with an ExpertTestViewModel: each of the model's
 * eleven observable string fields is shown in its own TextView, and the model's back command is
 * passed to an included toolbar binding. Setters and field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, re-reads
 * only the fields whose masks match, re-registers listeners on them, and writes the results to the
 * views and the toolbar. The bit layout is listed in the flag mapping at the end of the class, and
 * the toolbar is always bound last.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;

public class MvExpertActivityBindingImpl extends MvExpertActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen view slots, matching the count passed to mapBindings; slot 0 (the root)
        // includes the toolbar layout, whose binding is placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"mv_layout_toolbar"}, new int[]{12}, new int[]{R.layout.mv_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // throttleBar is found only by its id, not through a binding expression; it lands in slot
        // 13 and is handed to the superclass.
        sViewsWithIds.put(R.id.throttleBar, 13);
    }

    @Nullable
    private final MvLayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView voltView;
    @NonNull
    private final TextView phBView;
    @NonNull
    private final TextView tempView;
    @NonNull
    private final TextView currentView;
    @NonNull
    private final TextView kvView;
    @NonNull
    private final TextView rpmView;
    @NonNull
    private final TextView asymmetryView;
    @NonNull
    private final TextView endBellView;
    @NonNull
    private final TextView deviationView;
    @NonNull
    private final TextView phAView;
    @NonNull
    private final TextView phCView;
    /**
     * One bit per observable field, plus a bit for the view model and one for a full refresh. It
     * starts at -1 so every bit is set, but the constructor's invalidateAll overwrites it with
     * 0x1000. Every read and write holds the lock on this, because setters and change callbacks
     * set bits while executeBindings takes and clears them.
     */
    private long mDirtyFlags = -1L;

    public MvExpertActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 14-element array indexed by the
        // slots set up above; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MvExpertActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding can listen to, which are the
        // registration ids 0 to 10 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 11
                , (com.dorbero.motoviz.view.MvThrottleBarView) bindings[13]
        );
        this.toolbarBinding = (MvLayoutToolbarBinding) bindings[12];
        // The toolbar binding becomes a child of this one, so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all pass through to it.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it is stored in its slot; the root view gets
        // this binding's tag through setRootTag below.
        this.rootLayout.setTag(null);
        this.voltView = (TextView) bindings[1];
        this.voltView.setTag(null);
        this.phBView = (TextView) bindings[9];
        this.phBView.setTag(null);
        this.tempView = (TextView) bindings[11];
        this.tempView.setTag(null);
        this.currentView = (TextView) bindings[2];
        this.currentView.setTag(null);
        this.kvView = (TextView) bindings[3];
        this.kvView.setTag(null);
        this.rpmView = (TextView) bindings[4];
        this.rpmView.setTag(null);
        this.asymmetryView = (TextView) bindings[5];
        this.asymmetryView.setTag(null);
        this.endBellView = (TextView) bindings[6];
        this.endBellView.setTag(null);
        this.deviationView = (TextView) bindings[7];
        this.deviationView.setTag(null);
        this.phAView = (TextView) bindings[8];
        this.phAView.setTag(null);
        this.phCView = (TextView) bindings[10];
        this.phCView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view and the toolbar
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Every mask in executeBindings contains
            // 0x1000, so this one bit makes every branch run; for example 0x1000 & 0x1801 != 0, so
            // volt is re-read.
            mDirtyFlags = 0x1000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if any bit of this binding is set, or if the included
            // toolbar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.motoviz.model.expert.ExpertTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.motoviz.model.expert.ExpertTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x800 is part of every field mask and of the backClick mask, so a new model
            // makes all eleven fields be re-read and re-registered. Only the toolbar title, which
            // is tied to 0x1000 alone, is left untouched.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration; volt=0
        // through temp=10 must stay aligned with dirty bits 0x1 through 0x400.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVolt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelKv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDeviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPhC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPhB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelPhA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAsymmetry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelRpm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelEndBell((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVolt(androidx.databinding.ObservableField<java.lang.String> ViewModelVolt, int fieldId) {
        // Only a BR._all notification marks volt dirty and returns true; any other fieldId returns
        // false and leaves the flags unchanged. The same pattern holds for the ten handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKv(androidx.databinding.ObservableField<java.lang.String> ViewModelKv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviation(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhC(androidx.databinding.ObservableField<java.lang.String> ViewModelPhC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhB(androidx.databinding.ObservableField<java.lang.String> ViewModelPhB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhA(androidx.databinding.ObservableField<java.lang.String> ViewModelPhA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAsymmetry(androidx.databinding.ObservableField<java.lang.String> ViewModelAsymmetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrent(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRpm(androidx.databinding.ObservableField<java.lang.String> ViewModelRpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndBell(androidx.databinding.ObservableField<java.lang.String> ViewModelEndBell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A change that arrives while
            // the views are being written sets fresh bits and causes another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVoltGet = null;
        java.lang.String viewModelKvGet = null;
        java.lang.String viewModelDeviationGet = null;
        java.lang.String viewModelPhCGet = null;
        java.lang.String viewModelPhBGet = null;
        java.lang.String viewModelPhAGet = null;
        java.lang.String viewModelAsymmetryGet = null;
        java.lang.String viewModelCurrentGet = null;
        java.lang.String viewModelRpmGet = null;
        java.lang.String viewModelEndBellGet = null;
        java.lang.String viewModelTempGet = null;
        // The pass works from one local copy of mViewModel, so every field below comes from the
        // same model even if setViewModel runs during the pass.
        com.dorbero.motoviz.model.expert.ExpertTestViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVolt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhC = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhB = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhA = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAsymmetry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRpm = null;
        com.lorririx.library.command.BindingCommand viewModelBackClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndBell = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemp = null;

        // 0x1fff covers bits 0 through 12, which is every defined flag; if none is set, all locals
        // stay null and only the guarded writes below can run.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 = volt bit 0x1 | model bit 0x800 | refresh bit 0x1000. If only volt changed,
            // the flags are 0x1, so this block runs while the kv block (0x1802 & 0x1 = 0) and the
            // others are skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volt
                        viewModelVolt = viewModel.getVolt();
                    }
                    // When there is no model, null is registered for slot 0, which drops the
                    // listener from the previous volt field. The non-null case moves the listener
                    // onto the current field, whose changes then come back through onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelVolt);


                    if (viewModelVolt != null) {
                        // read viewModel.volt.get()
                        viewModelVoltGet = viewModelVolt.get();
                    }
            }
            // backClick is not observable and has no bit of its own, so it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClickGet = viewModel.getBackClick();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kv
                        viewModelKv = viewModel.getKv();
                    }
                    updateRegistration(1, viewModelKv);


                    if (viewModelKv != null) {
                        // read viewModel.kv.get()
                        viewModelKvGet = viewModelKv.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviation
                        viewModelDeviation = viewModel.getDeviation();
                    }
                    updateRegistration(2, viewModelDeviation);


                    if (viewModelDeviation != null) {
                        // read viewModel.deviation.get()
                        viewModelDeviationGet = viewModelDeviation.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phC
                        viewModelPhC = viewModel.getPhC();
                    }
                    updateRegistration(3, viewModelPhC);


                    if (viewModelPhC != null) {
                        // read viewModel.phC.get()
                        viewModelPhCGet = viewModelPhC.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phB
                        viewModelPhB = viewModel.getPhB();
                    }
                    updateRegistration(4, viewModelPhB);


                    if (viewModelPhB != null) {
                        // read viewModel.phB.get()
                        viewModelPhBGet = viewModelPhB.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phA
                        viewModelPhA = viewModel.getPhA();
                    }
                    updateRegistration(5, viewModelPhA);


                    if (viewModelPhA != null) {
                        // read viewModel.phA.get()
                        viewModelPhAGet = viewModelPhA.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.asymmetry
                        viewModelAsymmetry = viewModel.getAsymmetry();
                    }
                    updateRegistration(6, viewModelAsymmetry);


                    if (viewModelAsymmetry != null) {
                        // read viewModel.asymmetry.get()
                        viewModelAsymmetryGet = viewModelAsymmetry.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.current
                        viewModelCurrent = viewModel.getCurrent();
                    }
                    updateRegistration(7, viewModelCurrent);


                    if (viewModelCurrent != null) {
                        // read viewModel.current.get()
                        viewModelCurrentGet = viewModelCurrent.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rpm
                        viewModelRpm = viewModel.getRpm();
                    }
                    updateRegistration(8, viewModelRpm);


                    if (viewModelRpm != null) {
                        // read viewModel.rpm.get()
                        viewModelRpmGet = viewModelRpm.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endBell
                        viewModelEndBell = viewModel.getEndBell();
                    }
                    updateRegistration(9, viewModelEndBell);


                    if (viewModelEndBell != null) {
                        // read viewModel.endBell.get()
                        viewModelEndBellGet = viewModelEndBell.get();
                    }
            }
            // 0x1c00 = temp bit 0x400 | 0x800 | 0x1000; the other field masks are built the same
            // way from their own bits.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temp
                        viewModelTemp = viewModel.getTemp();
                    }
                    updateRegistration(10, viewModelTemp);


                    if (viewModelTemp != null) {
                        // read viewModel.temp.get()
                        viewModelTempGet = viewModelTemp.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // A null model passes a null command to the toolbar.
            this.toolbarBinding.setBackClick(viewModelBackClickGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The title comes from a fixed string resource rather than from the model, so it is
            // set only on a full refresh (bit 0x1000).
            this.toolbarBinding.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.expert_test));
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // When the model or its field is null, viewModelVoltGet is still null, so the view is
            // given null text and a stale value is not kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltView, viewModelVoltGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phCView, viewModelPhCGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempView, viewModelTempGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentView, viewModelCurrentGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kvView, viewModelKvGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpmView, viewModelRpmGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.asymmetryView, viewModelAsymmetryGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endBellView, viewModelEndBellGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviationView, viewModelDeviationGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phAView, viewModelPhAGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phBView, viewModelPhBGet);
        }
        // The toolbar's own bindings run last, so the back command and title handed to it above
        // take effect in this same pass.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.volt
        flag 1 (0x2L): viewModel.kv
        flag 2 (0x4L): viewModel.deviation
        flag 3 (0x8L): viewModel.phC
        flag 4 (0x10L): viewModel.phB
        flag 5 (0x20L): viewModel.phA
        flag 6 (0x40L): viewModel.asymmetry
        flag 7 (0x80L): viewModel.current
        flag 8 (0x100L): viewModel.rpm
        flag 9 (0x200L): viewModel.endBell
        flag 10 (0x400L): viewModel.temp
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}

/*
 * Binds a sensor status screen. The view model's three hall booleans drive
 * MvBindingAdapters.bindHall on an MvHallRingView, and its supply and temperature strings fill two
 * TextViews. Its back command and a fixed title go to the included toolbar. Setting the view
 * model, or a change on any of the five observed fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads only the groups whose
 * mask matches, then writes to the matching views. Data flows one way only, from the view model to
 * the views.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.motoviz.BR;

public class MvSensorActivityBindingImpl extends MvSensorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the hall ring, 2 and 3 the TextViews,
        // and 4 the toolbar layout included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"mv_layout_toolbar"}
            , new int[] {4}
            , new int[] {com.dorbero.motoviz.R.layout.mv_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dorbero.motoviz.view.MvHallRingView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView0;

    public MvSensorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MvSensorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per observed field: 0 hallC, 1 hallB, 2 tempText, 3 hallA, 4
        // supplyText.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[4];
        // Registers the toolbar binding as a child, so it follows this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.dorbero.motoviz.view.MvHallRingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must follow the view assignments, because it calls mboundView0.invalidateAll and queues
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so
                // this bit alone reaches each branch, and only it sets the toolbar title.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included toolbar binding has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and other ids return false. A non-null object
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.motoviz.model.sensor.SensorStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.motoviz.model.sensor.SensorStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every data mask, so a new model re-reads all five fields and the
            // back command, and re-registers every slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: hallC 0, hallB 1,
        // tempText 2, hallA 3, supplyText 4. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHallC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHallB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTempText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHallA((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSupplyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHallC(androidx.databinding.ObservableBoolean viewModelHallC, int fieldId) {
        // Each handler reacts only to whole-object changes (BR._all). The bit it sets is 1 shifted
        // left by its slot, so hallA on slot 3 sets 0x8 and supplyText on slot 4 sets 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHallB(androidx.databinding.ObservableBoolean viewModelHallB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempText(androidx.databinding.ObservableField<java.lang.String> viewModelTempText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHallA(androidx.databinding.ObservableBoolean viewModelHallA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplyText(androidx.databinding.ObservableField<java.lang.String> viewModelSupplyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTempText = null;
        androidx.databinding.ObservableBoolean viewModelHallC = null;
        java.lang.String viewModelTempTextGet = null;
        com.dorbero.motoviz.model.sensor.SensorStatusViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHallA = null;
        boolean viewModelHallCGet = false;
        boolean viewModelHallAGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSupplyText = null;
        boolean viewModelHallBGet = false;
        com.lorririx.library.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableBoolean viewModelHallB = null;
        java.lang.String viewModelSupplyTextGet = null;

        // 0x7f is the union of all seven bits. With no bits set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6b is hallC 0x1 + hallB 0x2 + hallA 0x8 + viewModel 0x20 + full pass 0x40. A
            // change to any one hall re-reads all three, because bindHall takes them together.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hallC
                        viewModelHallC = viewModel.getHallC();
                        // read viewModel.hallB
                        viewModelHallB = viewModel.getHallB();
                        // read viewModel.hallA
                        viewModelHallA = viewModel.getHallA();
                    }
                    // Registered even when the model is null, so fields from an old model stop
                    // being observed.
                    updateRegistration(0, viewModelHallC);
                    updateRegistration(1, viewModelHallB);
                    updateRegistration(3, viewModelHallA);


                    if (viewModelHallC != null) {
                        // read viewModel.hallC.get()
                        viewModelHallCGet = viewModelHallC.get();
                    }
                    if (viewModelHallB != null) {
                        // read viewModel.hallB.get()
                        viewModelHallBGet = viewModelHallB.get();
                    }
                    if (viewModelHallA != null) {
                        // read viewModel.hallA.get()
                        viewModelHallAGet = viewModelHallA.get();
                    }
            }
            // 0x64 is tempText 0x4 + viewModel 0x20 + full pass 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempText
                        viewModelTempText = viewModel.getTempText();
                    }
                    updateRegistration(2, viewModelTempText);


                    if (viewModelTempText != null) {
                        // read viewModel.tempText.get()
                        viewModelTempTextGet = viewModelTempText.get();
                    }
            }
            // The back command depends only on the model itself (0x20) or a full pass (0x40), so
            // it is not observed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                    }
            }
            // 0x70 is supplyText 0x10 + viewModel 0x20 + full pass 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supplyText
                        viewModelSupplyText = viewModel.getSupplyText();
                    }
                    updateRegistration(4, viewModelSupplyText);


                    if (viewModelSupplyText != null) {
                        // read viewModel.supplyText.get()
                        viewModelSupplyTextGet = viewModelSupplyText.get();
                    }
            }
        }
        // Write phase: values read above, or their null and false defaults when there is no model,
        // go to the views under the same masks.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setBackClick(viewModelBackClick);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.sensor_status));
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // Arguments go in A, B, C order even though their slots are 3, 1, 0. With no model,
            // all three are false.
            com.dorbero.motoviz.view.MvBindingAdapters.bindHall(this.mboundView1, viewModelHallAGet, viewModelHallBGet, viewModelHallCGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSupplyTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTempTextGet);
        }
        // Runs the toolbar binding's pending work last, so the back click and title set above
        // apply in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hallC
        flag 1 (0x2L): viewModel.hallB
        flag 2 (0x4L): viewModel.tempText
        flag 3 (0x8L): viewModel.hallA
        flag 4 (0x10L): viewModel.supplyText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds an OemLineViewModel to a screen with four EditTexts for speed and distance bounds, four
 * unit label TextViews, two selectable rows, a start button and an included toolbar binding.
 * Setters and observable callbacks only set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them, and pushes only the
 * affected values into the views. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.lorririx.library.binding.view.ViewAdapter;

public class OemLineActivityBindingImpl extends OemLineActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array that mapBindings fills. Slots 0 to 12 are views
        // tagged for binding, slot 13 is the included toolbar, and slots 14 and 15 are views
        // reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include inside the view at index 1 is inflated from g_layout_toolbar, and its
        // binding lands in slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"g_layout_toolbar"},
            new int[] {13},
            new int[] {R.layout.g_layout_toolbar});
        // Views that have an id but no binding expression are found by id and placed in slots 14
        // and 15, so they can still be handed to the base class as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customize_tv, 14);
        sViewsWithIds.put(R.id.view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView111;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree once, filling the 16 slots from the view tags, the
     * include table and the id table; the private constructor then casts each slot to its view
     * type.
     */
    public OemLineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OemLineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching the registration ids 0 to 5 used by
        // updateRegistration and onFieldChange. The five views passed here become the base class's
        // public fields.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[15]
            );
        // Each bound view's tag held a marker that mapBindings has already consumed, so it is
        // reset to null once the view is cast into its field.
        this.btn.setTag(null);
        this.distanceLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[13];
        // Links the toolbar binding to this one as its container; it is a binding, not a View, so
        // it gets no tag reset.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.speedLl.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later,
        // and invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every block mask in executeBindings (0xc0 through 0xe0), so one rebind
        // refreshes every view. This assignment replaces any current bits rather than ORing into
        // them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included toolbar binding still
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.line.OemLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gps.model.line.OemLineViewModel ViewModel) {
        // Bit 0x40 is in every block mask, so a new view model causes all six observables to be
        // re-read and re-registered, and all commands to be reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included toolbar binding observes with the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 distanceMax, 1 speedMax, 2 unit, 3
        // distanceMin, 4 speedMin, 5 type. A true result makes the framework request a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeedMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeedMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistanceMax(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceMax, int fieldId) {
        // Observable fields notify with BR._all when their value is set, so only that id marks bit
        // 0x1 dirty. Any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedMax(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which selects the block that recomputes all four unit labels.
     */
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceMin(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedMin(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which selects the block that recomputes both row alphas.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works from the same view model.
        com.dorbero.gps.model.line.OemLineViewModel viewModel = mViewModel;
        // Each local starts as null, false or 0, and that default is what the views receive when
        // viewModel or the relevant observable is null.
        java.lang.String viewModelDistanceMaxGet = null;
        com.dorbero.gps.view.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelUnitZero = false;
        boolean viewModelTypeZero = false;
        boolean viewModelTypeOne = false;
        float viewModelTypeZeroAlpha = 0.0f;
        float viewModelTypeOneAlpha = 0.0f;
        java.lang.String viewModelDistanceMinGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelGetSpeedEndChange = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelGetStartClick = null;
        java.lang.String viewModelUnitSpeedLabel = null;
        java.lang.String viewModelUnitDistanceLabel = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelGetDistanceClick = null;
        java.lang.String viewModelSpeedMinGet = null;
        java.lang.String viewModelSpeedMaxGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelGetSpeedStartChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceMax = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelGetSpeedClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceMin = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelGetDistanceEndChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedMin = null;
        androidx.databinding.ObservableInt viewModelUnit = null;
        androidx.databinding.ObservableInt viewModelType = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelGetDistanceStartChange = null;

        // Bits 0 to 7 cover every input; bits above them are only ever set inside this pass, on
        // the local copy.
        if ((dirtyFlags & 0xffL) != 0) {

                // Commands and the toolbar model are plain getters, not observables. They are
                // re-read only on a full invalidate or a new view model (0x80 or 0x40).
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read the commands and the toolbar model of viewModel
                            viewModelGetSpeedStartChange = viewModel.getSpeedStartChange();
                            viewModelGetDistanceStartChange = viewModel.getDistanceStartChange();
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            viewModelGetSpeedEndChange = viewModel.getSpeedEndChange();
                            viewModelGetDistanceClick = viewModel.getDistanceClick();
                            viewModelGetDistanceEndChange = viewModel.getDistanceEndChange();
                            viewModelGetStartClick = viewModel.getStartClick();
                            viewModelGetSpeedClick = viewModel.getSpeedClick();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.distanceMax
                            viewModelDistanceMax = viewModel.getDistanceMax();
                        }
                        // Registers a listener on the current distanceMax under id 0, replacing
                        // the earlier one. Passing null, when viewModel or its field is null,
                        // removes the listener.
                        updateRegistration(0, viewModelDistanceMax);


                        if (viewModelDistanceMax != null) {
                            // read viewModel.distanceMax.get()
                            viewModelDistanceMaxGet = viewModelDistanceMax.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.speedMax
                            viewModelSpeedMax = viewModel.getSpeedMax();
                        }
                        updateRegistration(1, viewModelSpeedMax);


                        if (viewModelSpeedMax != null) {
                            // read viewModel.speedMax.get()
                            viewModelSpeedMaxGet = viewModelSpeedMax.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unit
                            viewModelUnit = viewModel.getUnit();
                        }
                        updateRegistration(2, viewModelUnit);

                    // A null unit counts as 0. For example, unit 0 gives "m" and "km/h", while
                    // unit 1 or any other non-zero value gives "ft" and "mile/h".
                    viewModelUnitZero = (((viewModelUnit != null) ? (viewModelUnit.get()) : (0)) == (0));
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelUnitZero) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // The distance label is written to mboundView111 and mboundView9, and the
                    // speed label to mboundView4 and mboundView6.
                    viewModelUnitDistanceLabel = (viewModelUnitZero) ? ("m") : ("ft");
                    viewModelUnitSpeedLabel = (viewModelUnitZero) ? ("km/h") : ("mile/h");
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.distanceMin
                            viewModelDistanceMin = viewModel.getDistanceMin();
                        }
                        updateRegistration(3, viewModelDistanceMin);


                        if (viewModelDistanceMin != null) {
                            // read viewModel.distanceMin.get()
                            viewModelDistanceMinGet = viewModelDistanceMin.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.speedMin
                            viewModelSpeedMin = viewModel.getSpeedMin();
                        }
                        updateRegistration(4, viewModelSpeedMin);


                        if (viewModelSpeedMin != null) {
                            // read viewModel.speedMin.get()
                            viewModelSpeedMinGet = viewModelSpeedMin.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }
                        updateRegistration(5, viewModelType);

                    // A null type counts as 0. Type 0 gives speedLl alpha 1.0 and distanceLl 0.3,
                    // type 1 gives the reverse, and any other value, such as 2, dims both rows to
                    // 0.3.
                    int viewModelTypeGet = (viewModelType != null) ? (viewModelType.get()) : (0);
                    viewModelTypeOne = viewModelTypeGet == 1;
                    viewModelTypeZero = viewModelTypeGet == 0;
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelTypeOne) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelTypeZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    viewModelTypeZeroAlpha = (viewModelTypeZero) ? (1.0f) : (0.3f);
                    viewModelTypeOneAlpha = (viewModelTypeOne) ? (1.0f) : (0.3f);
                }
        }
        // Click and text-change commands are attached only when 0x80 or 0x40 is set; with a null
        // view model the adapters receive null commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btn, viewModelGetStartClick);
            ViewAdapter.onClickCommand(this.distanceLl, viewModelGetDistanceClick);
            // The EditTexts pair with commands as follows: mboundView3 speed start, mboundView5
            // speed end, mboundView8 distance start, mboundView10 distance end. The same pairing
            // holds for the text values set below.
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView10, viewModelGetDistanceEndChange);
            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelGetSpeedStartChange);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView5, viewModelGetSpeedEndChange);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView8, viewModelGetDistanceStartChange);
            ViewAdapter.onClickCommand(this.speedLl, viewModelGetSpeedClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // View.setAlpha exists from API 11 on, so on older builds the row highlighting is
            // skipped.
            if (getBuildSdkInt() >= 11) {

                    this.distanceLl.setAlpha(viewModelTypeOneAlpha);
                    this.speedLl.setAlpha(viewModelTypeZeroAlpha);
            }
        }
        // Each text block uses the same mask as the block that read its value, so a single field
        // change rewrites only its own EditText.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDistanceMaxGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, viewModelUnitDistanceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnitSpeedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUnitSpeedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUnitDistanceLabel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSpeedMinGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSpeedMaxGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDistanceMinGet);
        }
        // Runs the toolbar binding's pending work now, after setToolbarViewModel above may have
        // dirtied it, so its views update in the same pass as this binding's.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distanceMax
        flag 1 (0x2L): viewModel.speedMax
        flag 2 (0x4L): viewModel.unit
        flag 3 (0x8L): viewModel.distanceMin
        flag 4 (0x10L): viewModel.speedMin
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8 to 15: branches of the unit and type conditions
    flag mapping end*/
}

/*
 * Connects the line-setup screen's layout to a LineViewModel and keeps it up to date. The
 * constructor finds every bound view from the inflated layout, attaches the included toolbar
 * binding and marks everything dirty. Setters and change callbacks from six observable view-model
 * fields set bits in one shared dirty mask under a lock. executeBindings then takes and clears
 * that mask and refreshes only the views whose bits are set. Those views are the four min/max
 * EditTexts, the unit labels, the alpha of the two selector rows and the click and text-change
 * commands.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.dorbero.gps.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Each instance owns one inflated layout; mDirtyFlags is the only mutable state shared between the
 * UI thread that runs executeBindings and whatever thread fires observable changes, so every read
 * or write of it is synchronized on this.
 */
public class LineActivityBindingImpl extends LineActivityBinding  {

    /**
     * Describes the included toolbar layout: slot 0 (the root LinearLayout) contains one include
     * whose binding is stored in slot 12 of the 15-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expressions; they still get array slots (13 and 14) so
     * the base class can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array that mapBindings fills, covering slots 0 through
        // 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {12},
            new int[] {com.dorbero.gps.R.layout.g_layout_toolbar});
        // R.id.customize_tv ends up in slot 13 and R.id.view in slot 14; the super call below
        // reads exactly these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customize_tv, 13);
        sViewsWithIds.put(R.id.view, 14);
    }
    // views
    @Nullable
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // dirty flags: 0x1-0x20 observable fields of the view model, 0x40 view model, 0x80 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: walks the root view once with mapBindings to fill the 15 slots, then
     * hands the array to the private constructor.
     */
    public LineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used here must match sIncludes and sViewsWithIds; a mismatch would cast the
     * wrong view and throw ClassCastException.
     */
    private LineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is how many observable fields this binding can watch; it
        // matches localFieldIds 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Tags set at inflation mark views for mapBindings; clearing them afterwards leaves the
        // tag free for other code.
        this.btn.setTag(null);
        this.distanceLl.setTag(null);
        // Slot 12 holds the toolbar binding declared in sIncludes; registering it as contained
        // makes it part of this binding's lifecycle.
        this.mboundView0 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.speedLl.setTag(null);
        // Tags the root with this binding so it can later be retrieved from the view.
        setRootTag(root);
        // Runs last so the first executeBindings sees every field assigned and starts from the
        // 0x80 "everything" bit.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 instead of OR-ing, since 0x80 is part of every mask
     * tested in executeBindings and so already forces every block to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately or
        // its views would stay stale.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's mask or the toolbar binding still has
     * something to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so callers can tell the variable
     * doesn't belong to this layout. A non-LineViewModel object under that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.line.LineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40 without comparing to the old model, so assigning the same instance again still
     * rereads every field and command on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.gps.model.line.LineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding too, so anything it observes through the owner
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings: 0 distanceMax, 1
     * speedMax, 2 unit, 3 distanceMin, 4 speedMin, 5 type. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Each handler reacts only to BR._all, which is what set() on ObservableField and
     * ObservableInt reports; returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelDistanceMax(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceMax, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSpeedMax(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedMax, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelDistanceMin(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceMin, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelSpeedMin(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedMin, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 later drives only the alpha of the two selector rows.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Rebuilds the views from the model, touching only the parts whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        // Copying then zeroing the mask inside the lock means a change that arrives while this
        // method runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local below keeps its default: null strings, 0 for unit and
        // type, null commands. So the screen shows empty fields with "m" and "km/h" labels.
        com.dorbero.gps.model.line.LineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceMin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedMin = null;
        androidx.databinding.ObservableInt viewModelUnit = null;
        androidx.databinding.ObservableInt viewModelType = null;
        java.lang.String viewModelDistanceMaxGet = null;
        java.lang.String viewModelSpeedMaxGet = null;
        java.lang.String viewModelDistanceMinGet = null;
        java.lang.String viewModelSpeedMinGet = null;
        int viewModelUnitGet = 0;
        boolean intViewModelUnitGet = false;
        java.lang.String viewModelUnitIntViewModelUnitGet0mILFtJavaLangObjectNull = null;
        java.lang.String viewModelUnitIntViewModelUnitGet0KmHJavaLangObjectNull = null;
        int viewModelTypeGet = 0;
        boolean viewModelTypeGetValue1 = false;
        boolean intViewModelTypeGet1 = false;
        float viewModelTypeBoolean5 = 0.0f;
        float viewModelTypeBoolean0300 = 0.0f;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelStartClick = null;
        BindingCommand<Void> viewModelDistanceClick = null;
        BindingCommand<Void> viewModelSpeedClick = null;
        BindingCommand<String> viewModelSpeedStartChange = null;
        BindingCommand<String> viewModelSpeedEndChange = null;
        BindingCommand<String> viewModelDistanceStartChange = null;
        BindingCommand<String> viewModelDistanceEndChange = null;

        // 0xff covers bits 0x1 through 0x80; when none is set only the toolbar is refreshed at the
        // end.
        if ((dirtyFlags & 0xffL) != 0) {

            // Commands and the toolbar model are read only on a model swap or full invalidation
            // (0x40 or 0x80), since changes to the observable fields do not replace them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedStartChange
                        viewModelSpeedStartChange = viewModel.getSpeedStartChange();
                        // read viewModel.distanceStartChange
                        viewModelDistanceStartChange = viewModel.getDistanceStartChange();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.speedEndChange
                        viewModelSpeedEndChange = viewModel.getSpeedEndChange();
                        // read viewModel.distanceClick
                        viewModelDistanceClick = viewModel.getDistanceClick();
                        // read viewModel.distanceEndChange
                        viewModelDistanceEndChange = viewModel.getDistanceEndChange();
                        // read viewModel.startClick
                        viewModelStartClick = viewModel.getStartClick();
                        // read viewModel.speedClick
                        viewModelSpeedClick = viewModel.getSpeedClick();
                    }
            }
            // Each mask combines one field bit with 0xc0, e.g. 0xc1 = 0x80 | 0x40 | 0x1, so the
            // field is reread on its own change, on a model swap and on invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceMax
                        viewModelDistanceMax = viewModel.getDistanceMax();
                    }
                    // Moves the listener for slot 0 to the current field object; passing null when
                    // there is no model drops the old listener.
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
            // One unit value feeds two label texts. Unit 0 gives "m" and "km/h"; any other value,
            // e.g. 1, gives "ft" and "mile/h".
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.getUnit();
                    }
                    updateRegistration(2, viewModelUnit);


                    if (viewModelUnit != null) {
                        // read viewModel.unit.get()
                        viewModelUnitGet = viewModelUnit.get();
                    }


                    // read (viewModel.unit.get() == 0); a missing unit counts as metric
                    intViewModelUnitGet = viewModelUnitGet == 0;
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(intViewModelUnitGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read (viewModel.unit.get() == 0) ? "m" : "ft"
                    viewModelUnitIntViewModelUnitGet0mILFtJavaLangObjectNull = ((intViewModelUnitGet) ? ("m") : ("ft"));
                    // read (viewModel.unit.get() == 0) ? "km/h" : "mile/h"
                    viewModelUnitIntViewModelUnitGet0KmHJavaLangObjectNull = ((intViewModelUnitGet) ? ("km/h") : ("mile/h"));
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
            // Type picks which row is highlighted. Type 1 gives distanceLl alpha 1.0 and speedLl
            // 0.3. Type 0 gives the reverse. Any other value, e.g. 2, dims both to 0.3.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read (viewModel.type.get()) == (1)
                    intViewModelTypeGet1 = (viewModelTypeGet) == (1);
                    // read (viewModel.type.get()) == (0)
                    viewModelTypeGetValue1 = (viewModelTypeGet) == (0);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(intViewModelTypeGet1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelTypeGetValue1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read (viewModel.type.get()) == (1) ? 1.0f : 0.3f
                    viewModelTypeBoolean5 = ((intViewModelTypeGet1) ? (1.0f) : (0.3f));
                    // read (viewModel.type.get()) == (0) ? 1.0f : 0.3f
                    viewModelTypeBoolean0300 = ((viewModelTypeGetValue1) ? (1.0f) : (0.3f));
            }
        }
        // Listeners and the toolbar model are rebound only together with the reads above; the
        // other blocks alone would pass nulls and detach the commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btn, viewModelStartClick);
            ViewAdapter.onClickCommand(this.distanceLl, viewModelDistanceClick);
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Each EditText sends typed text to its own command: view 2 to speedStartChange, 4 to
            // speedEndChange, 7 to distanceStartChange, 9 to distanceEndChange.
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener1(this.mboundView2, viewModelSpeedStartChange);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener1(this.mboundView4, viewModelSpeedEndChange);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener1(this.mboundView7, viewModelDistanceStartChange);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener1(this.mboundView9, viewModelDistanceEndChange);
            ViewAdapter.onClickCommand(this.speedLl, viewModelSpeedClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // View.setAlpha exists only from API 11, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.distanceLl.setAlpha(viewModelTypeBoolean5);
                this.speedLl.setAlpha(viewModelTypeBoolean0300);
            }
        }
        // Views 3 and 5 next to the speed fields show the speed unit; views 8 and 10 by the
        // distance fields show the distance unit.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUnitIntViewModelUnitGet0mILFtJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnitIntViewModelUnitGet0KmHJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUnitIntViewModelUnitGet0KmHJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUnitIntViewModelUnitGet0mILFtJavaLangObjectNull);
        }
        // Each EditText shows the value of the field whose changes its own command receives, e.g.
        // view 2 shows speedMin and reports through speedStartChange.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpeedMinGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSpeedMaxGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDistanceMinGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDistanceMaxGet);
        }
        // The toolbar binding is executed after this layout's own views, applying its pending
        // changes including a newly set toolbar model.
        executeBindingsOn(mboundView0);
    }
}

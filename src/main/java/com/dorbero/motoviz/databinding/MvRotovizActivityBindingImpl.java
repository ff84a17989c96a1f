/*
 * Connects one inflated layout, with two included toolbar layouts, to a RotoVizViewModel. It
 * drives five roto bars, the visibility of several panels, four text views, five calibration step
 * dots and a set of click commands. Each of 24 observable fields read from the view model is
 * registered under a numeric id, and a change to one sets the matching bit in a shared dirty mask
 * and schedules a rebind. executeBindings takes and clears that mask under a lock, re-reads only
 * the groups whose bits are set, and pushes the values into the views and into the two toolbar
 * bindings.
 */
package com.dorbero.motoviz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;

/**
 * Keeps its state in one long bit mask, mDirtyFlags. Bits 0 to 23 stand for the observable fields
 * with the same local field id, bit 24 (0x1000000) means the view model reference was replaced,
 * and bit 25 (0x2000000) means everything was invalidated. Every method that touches the mask does
 * so inside synchronized(this), because observable change callbacks may arrive outside the rebind
 * pass.
 */
public class MvRotovizActivityBindingImpl extends MvRotovizActivityBinding  {

    /**
     * Describes where included layouts sit in the binding slot array; mapBindings reads it once
     * for each instance to place the two toolbar bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 27 slots, indices 0 to 26, which is the same count the public constructor
        // hands to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The view in slot 1 contains one mv_layout_toolbar include, whose binding is stored in
        // slot 25 and becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"mv_layout_toolbar"},
            new int[] {25},
            new int[] {R.layout.mv_layout_toolbar});
        // The view in slot 14 contains a second mv_layout_toolbar include, stored in slot 26 and
        // becomes mboundView141; both includes use the same layout but are separate binding
        // objects.
        sIncludes.setIncludes(14, 
            new String[] {"mv_layout_toolbar"},
            new int[] {26},
            new int[] {R.layout.mv_layout_toolbar});
        // No id-to-slot map is supplied, so every slot is filled through the layout's binding tags
        // and the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1; its visibility follows showGuide, and it hosts the first toolbar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Taken from slot 25, not slot 11 (slot 11 is bar5). It gets the rotoviz_5 title and
     * backClick.
     */
    @NonNull
    private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView11;
    /**
     * Slot 12; its text follows the asymmetry string.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 13; its text follows the temp string.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slot 14; its visibility follows showCalib, and it hosts the second toolbar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Taken from slot 26. It gets the calibration title and calibBackClick rather than backClick.
     */
    @NonNull
    private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView141;
    /**
     * Slot 15; shown while showCalibDone is false and hidden once it becomes true, the opposite of
     * mboundView23.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Slot 16; its text follows calibRef.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 17; its text follows calibHint.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Slot 18, the first calibration dot; its background is mv_calib_dot_on when calibStep is
     * greater than 0, otherwise mv_calib_dot_off.
     */
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Slot 19, second dot; on when calibStep is greater than 1.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Slot 2; clicking it runs startTestClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 20, third dot; on when calibStep is greater than 2.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Slot 21, fourth dot; on when calibStep is greater than 3.
     */
    @NonNull
    private final android.view.View mboundView21;
    /**
     * Slot 22, fifth dot; on when calibStep is greater than 4, so a step of 5 or more lights all
     * five dots.
     */
    @NonNull
    private final android.view.View mboundView22;
    /**
     * Slot 23; visible only while showCalibDone is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Slot 24; clicking it runs calibDoneClick.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Slot 3; its visibility follows showTest.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 4; clicking it runs the same backClick command that the first toolbar receives.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 5; clicking it runs calibrateClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Slot 6; clicking it runs saveClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks the view tree under root and returns a 27-slot array holding every tagged
     * view plus the two include bindings; the private constructor then casts each slot to its
     * field type.
     */
    public MvRotovizActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Slot types are fixed by the layout: a cast here fails with ClassCastException if a slot
     * holds a different kind of view, so layout edits and these casts must change together.
     */
    private MvRotovizActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed up is the number of observable field slots, matching local field ids 0 to
        // 23 used by updateRegistration and onFieldChange. Slots 7 to 11 become bar1 to bar5 in
        // that order.
        super(bindingComponent, root, 24
            , (com.dorbero.motoviz.view.MvRotoBarView) bindings[7]
            , (com.dorbero.motoviz.view.MvRotoBarView) bindings[8]
            , (com.dorbero.motoviz.view.MvRotoBarView) bindings[9]
            , (com.dorbero.motoviz.view.MvRotoBarView) bindings[10]
            , (com.dorbero.motoviz.view.MvRotoBarView) bindings[11]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to locate it,
        // leaving the tag free for other use.
        this.bar1.setTag(null);
        this.bar2.setTag(null);
        this.bar3.setTag(null);
        this.bar4.setTag(null);
        this.bar5.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Included layouts get setContainedBinding instead of setTag, which links the toolbar
        // binding to this one as its container.
        this.mboundView11 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[25];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[26];
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // The field initializer sets the mask to all ones, and this call replaces it with only
        // 0x2000000. Since every group check in executeBindings includes that bit, the first pass
        // reads and binds everything, titles included.
        invalidateAll();
    }

    /**
     * Marks this binding and both included toolbars fully dirty and schedules a rebind; the actual
     * view updates happen later in executeBindings, not inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any partial bits are replaced by the single invalidate
                // bit, which is enough because 0x2000000 alone makes every group re-read.
                mDirtyFlags = 0x2000000L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings repaint them as well.
        mboundView11.invalidateAll();
        mboundView141.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit set or if either included toolbar still has
     * pending work; the lock covers only the read of this object's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is addressed by its BR id; only BR.viewModel is
     * accepted, and any other id leaves state untouched and returns false. A value of the wrong
     * type for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.motoviz.model.rotoviz.RotoVizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x1000000, which every value group in executeBindings
     * checks, so all observables are fetched again from the new object and re-registered. Titles
     * are not refreshed, since their check uses only 0x2000000. Passing null is allowed: the next
     * pass unregisters every observable and binds defaults such as 0 for the bars, GONE for the
     * guide, calibration and test panels, and all dots off.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.motoviz.model.rotoviz.RotoVizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the mask, so a
            // concurrent pass either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies listeners of this binding that its viewModel property changed, separate from
        // the view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to both included toolbar bindings as well, so all three share the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the id that observable was registered under. A true result makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id-to-handler mapping must match the ids used in executeBindings, such as 0 for
        // s2Max and 9 for s2Cur; each handler sets bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelS2Max((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelS3Max((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelShowCalib((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelS4Max((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelAsymmetry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelS1Max((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelS5Cur((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeViewModelShowTest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelS2Cur((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onChangeViewModelS5Min((androidx.databinding.ObservableFloat) object, fieldId);
            case 11 :
                return onChangeViewModelS2Min((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeViewModelCalibHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelS1Min((androidx.databinding.ObservableFloat) object, fieldId);
            case 14 :
                return onChangeViewModelS1Cur((androidx.databinding.ObservableFloat) object, fieldId);
            case 15 :
                return onChangeViewModelS3Min((androidx.databinding.ObservableFloat) object, fieldId);
            case 16 :
                return onChangeViewModelShowCalibDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelS3Cur((androidx.databinding.ObservableFloat) object, fieldId);
            case 18 :
                return onChangeViewModelCalibRef((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelS4Min((androidx.databinding.ObservableFloat) object, fieldId);
            case 20 :
                return onChangeViewModelS5Max((androidx.databinding.ObservableFloat) object, fieldId);
            case 21 :
                return onChangeViewModelS4Cur((androidx.databinding.ObservableFloat) object, fieldId);
            case 22 :
                return onChangeViewModelCalibStep((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 23 are ignored, and no rebind is requested.
        return false;
    }
    /**
     * Handles only fieldId equal to BR._all, which is the id an ObservableFloat and the other
     * single-value observables send when their value is set. Any other id returns false, and no
     * bit is set. Example: s2Max.set(10f) arrives here, sets bit 0x1, and the next pass re-reads
     * the s2 group and rebinds bar2.
     */
    private boolean onChangeViewModelS2Max(androidx.databinding.ObservableFloat ViewModelS2Max, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is checked only by the showGuide group, which drives the visibility of mboundView1.
     */
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableBoolean ViewModelShowGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS3Max(androidx.databinding.ObservableFloat ViewModelS3Max, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCalib(androidx.databinding.ObservableBoolean ViewModelShowCalib, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS4Max(androidx.databinding.ObservableFloat ViewModelS4Max, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 triggers only the asymmetry group, which re-reads the string and resets the text of
     * mboundView12.
     */
    private boolean onChangeViewModelAsymmetry(androidx.databinding.ObservableField<java.lang.String> ViewModelAsymmetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to the s1 group mask 0x3006040, together with s1Min (0x2000) and s1Cur
     * (0x4000), so a change to any one re-reads all three.
     */
    private boolean onChangeViewModelS1Max(androidx.databinding.ObservableFloat ViewModelS1Max, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS5Cur(androidx.databinding.ObservableFloat ViewModelS5Cur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTest(androidx.databinding.ObservableBoolean ViewModelShowTest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS2Cur(androidx.databinding.ObservableFloat ViewModelS2Cur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS5Min(androidx.databinding.ObservableFloat ViewModelS5Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS2Min(androidx.databinding.ObservableFloat ViewModelS2Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes only mboundView17's text.
     */
    private boolean onChangeViewModelCalibHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCalibHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS1Min(androidx.databinding.ObservableFloat ViewModelS1Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS1Cur(androidx.databinding.ObservableFloat ViewModelS1Cur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS3Min(androidx.databinding.ObservableFloat ViewModelS3Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives two views at once: mboundView15 and mboundView23 flip opposite ways.
     */
    private boolean onChangeViewModelShowCalibDone(androidx.databinding.ObservableBoolean ViewModelShowCalibDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS3Cur(androidx.databinding.ObservableFloat ViewModelS3Cur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalibRef(androidx.databinding.ObservableField<java.lang.String> ViewModelCalibRef, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS4Min(androidx.databinding.ObservableFloat ViewModelS4Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS5Max(androidx.databinding.ObservableFloat ViewModelS5Max, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS4Cur(androidx.databinding.ObservableFloat ViewModelS4Cur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 recomputes all five dot drawables from a single int, even when only one dot's
     * state changes.
     */
    private boolean onChangeViewModelCalibStep(androidx.databinding.ObservableInt ViewModelCalibStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 is the highest observable bit; the next one up, 0x1000000, is the view model
     * replacement bit.
     */
    private boolean onChangeViewModelTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It copies and clears the mask, then works in two phases: first it
     * reads values only for the groups whose bits are set, then it writes to the views under the
     * same masks. Locals start at defaults (0, false, null), which are also what gets bound when
     * the view model or an observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelS2MaxGet = 0.0f;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCalibDoneClick = null;
        float viewModelS3MaxGet = 0.0f;
        int viewModelShowGuideGetViewVISIBLEViewGONE = 0;
        float viewModelS4MaxGet = 0.0f;
        float viewModelS2CurGet = 0.0f;
        java.lang.String viewModelTempGet = null;
        float viewModelS3CurGet = 0.0f;
        java.lang.String viewModelCalibRefGet = null;
        float viewModelS2MinGet = 0.0f;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelStartTestClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCalibrateClick = null;
        int viewModelCalibStepGet = 0;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCalibBackClick = null;
        float viewModelS3MinGet = 0.0f;
        float viewModelS4MinGet = 0.0f;
        float viewModelS4CurGet = 0.0f;
        float viewModelS5MinGet = 0.0f;
        float viewModelS1MaxGet = 0.0f;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBackClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSaveClick = null;
        java.lang.String viewModelAsymmetryGet = null;
        int viewModelShowCalibGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCalibHintGet = null;
        float viewModelS1MinGet = 0.0f;
        float viewModelS1CurGet = 0.0f;
        float viewModelS5CurGet = 0.0f;
        float viewModelS5MaxGet = 0.0f;
        boolean viewModelShowGuideGet = false;
        boolean viewModelShowCalibGet = false;
        boolean viewModelShowTestGet = false;
        boolean viewModelShowCalibDoneGet = false;
        boolean viewModelCalibStepGetInt0 = false;
        boolean viewModelCalibStepGetInt1 = false;
        boolean viewModelCalibStepGetInt2 = false;
        boolean viewModelCalibStepGetInt3 = false;
        boolean viewModelCalibStepGetInt4 = false;
        android.graphics.drawable.Drawable viewModelCalibStepGetInt0DrawableMvCalibDotOnDrawableMvCalibDotOff = null;
        android.graphics.drawable.Drawable viewModelCalibStepGetInt1DrawableMvCalibDotOnDrawableMvCalibDotOff = null;
        android.graphics.drawable.Drawable viewModelCalibStepGetInt2DrawableMvCalibDotOnDrawableMvCalibDotOff = null;
        android.graphics.drawable.Drawable viewModelCalibStepGetInt3DrawableMvCalibDotOnDrawableMvCalibDotOff = null;
        android.graphics.drawable.Drawable viewModelCalibStepGetInt4DrawableMvCalibDotOnDrawableMvCalibDotOff = null;
        // The view model reference is read once, so a setViewModel call that lands mid-pass does
        // not mix objects; it sets 0x1000000 again and the next pass picks up the new one.
        com.dorbero.motoviz.model.rotoviz.RotoVizViewModel viewModel = mViewModel;
        int viewModelShowTestGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableFloat viewModelS2Cur = null;
        androidx.databinding.ObservableFloat viewModelS5Cur = null;
        int viewModelShowCalibDoneGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowTest = null;
        androidx.databinding.ObservableBoolean viewModelShowCalib = null;
        int viewModelShowCalibDoneGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableFloat viewModelS2Max = null;
        androidx.databinding.ObservableFloat viewModelS5Min = null;
        androidx.databinding.ObservableBoolean viewModelShowGuide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemp = null;
        androidx.databinding.ObservableFloat viewModelS3Min = null;
        androidx.databinding.ObservableInt viewModelCalibStep = null;
        androidx.databinding.ObservableBoolean viewModelShowCalibDone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalibRef = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAsymmetry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalibHint = null;
        androidx.databinding.ObservableFloat viewModelS4Max = null;
        androidx.databinding.ObservableFloat viewModelS2Min = null;
        androidx.databinding.ObservableFloat viewModelS1Min = null;
        androidx.databinding.ObservableFloat viewModelS1Max = null;
        androidx.databinding.ObservableFloat viewModelS5Max3 = null;
        androidx.databinding.ObservableFloat viewModelS1Cur2 = null;
        androidx.databinding.ObservableFloat viewModelS4Min = null;
        androidx.databinding.ObservableFloat viewModelS3Max = null;
        androidx.databinding.ObservableFloat viewModelS4Cur1 = null;
        androidx.databinding.ObservableFloat viewModelS3Cur = null;

        // 0x3ffffff covers bits 0 to 25, that is, all observable bits plus the view model and
        // invalidate bits; with none of them set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // The s2 group mask 0x3000a01 combines s2Max (0x1), s2Cur (0x200), s2Min (0x800) and
            // the two high bits. Example: s2Cur alone changes, the mask becomes 0x200, 0x200 &
            // 0x3000a01 is non-zero, so all three s2 values are re-read and bar2 is rebound.
            if ((dirtyFlags & 0x3000a01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s2Max
                        viewModelS2Max = viewModel.getS2Max();
                        // read viewModel.s2Cur
                        viewModelS2Cur = viewModel.getS2Cur();
                        // read viewModel.s2Min
                        viewModelS2Min = viewModel.getS2Min();
                    }
                    // updateRegistration ties an observable to a local id so its changes reach
                    // onFieldChange. Registering a different object under the same id replaces the
                    // old listener, and registering null removes it, which is how a new or null
                    // view model stops old observables from triggering rebinds.
                    updateRegistration(0, viewModelS2Max);
                    updateRegistration(9, viewModelS2Cur);
                    updateRegistration(11, viewModelS2Min);


                    // A null observable leaves the float at 0.0f, so the bar is bound with 0 for
                    // that value.
                    if (viewModelS2Max != null) {
                        // read viewModel.s2Max.get()
                        viewModelS2MaxGet = viewModelS2Max.get();
                    }
                    if (viewModelS2Cur != null) {
                        // read viewModel.s2Cur.get()
                        viewModelS2CurGet = viewModelS2Cur.get();
                    }
                    if (viewModelS2Min != null) {
                        // read viewModel.s2Min.get()
                        viewModelS2MinGet = viewModelS2Min.get();
                    }
            }
            // Only bit 0x2 or the two high bits re-read showGuide; the boolean is then turned into
            // View.VISIBLE or View.GONE for mboundView1.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGuide
                        viewModelShowGuide = viewModel.getShowGuide();
                    }
                    updateRegistration(1, viewModelShowGuide);



                    if (viewModelShowGuide != null) {
                        // read viewModel.showGuide.get()
                        viewModelShowGuideGet = viewModelShowGuide.get();
                    }
                // The branch taken is recorded in a bit above the 26 tracked bits, in the local
                // copy only; mDirtyFlags is not affected.
                if((dirtyFlags & 0x3000002L) != 0) {
                    if(viewModelShowGuideGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.showGuide.get() ? View.VISIBLE : View.GONE
                    viewModelShowGuideGetViewVISIBLEViewGONE = ((viewModelShowGuideGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click commands are read only when the view model is replaced or everything is
            // invalidated, since they are not observable. Swapping a command on the same view
            // model object does not reach the views until setViewModel or invalidateAll is called
            // again.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calibDoneClick
                        viewModelCalibDoneClick = viewModel.getCalibDoneClick();
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.getSaveClick();
                        // read viewModel.calibBackClick
                        viewModelCalibBackClick = viewModel.getCalibBackClick();
                        // read viewModel.calibrateClick
                        viewModelCalibrateClick = viewModel.getCalibrateClick();
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.startTestClick
                        viewModelStartTestClick = viewModel.getStartTestClick();
                    }
            }
            // The s3 group mask 0x3028004 joins s3Max (0x4), s3Min (0x8000) and s3Cur (0x20000).
            if ((dirtyFlags & 0x3028004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s3Max
                        viewModelS3Max = viewModel.getS3Max();
                        // read viewModel.s3Min
                        viewModelS3Min = viewModel.getS3Min();
                        // read viewModel.s3Cur
                        viewModelS3Cur = viewModel.getS3Cur();
                    }
                    updateRegistration(2, viewModelS3Max);
                    updateRegistration(15, viewModelS3Min);
                    updateRegistration(17, viewModelS3Cur);


                    if (viewModelS3Max != null) {
                        // read viewModel.s3Max.get()
                        viewModelS3MaxGet = viewModelS3Max.get();
                    }
                    if (viewModelS3Min != null) {
                        // read viewModel.s3Min.get()
                        viewModelS3MinGet = viewModelS3Min.get();
                    }
                    if (viewModelS3Cur != null) {
                        // read viewModel.s3Cur.get()
                        viewModelS3CurGet = viewModelS3Cur.get();
                    }
            }
            // showCalib, bit 0x8, controls mboundView14, the panel that holds the second toolbar.
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCalib
                        viewModelShowCalib = viewModel.getShowCalib();
                    }
                    updateRegistration(3, viewModelShowCalib);



                    if (viewModelShowCalib != null) {
                        // read viewModel.showCalib.get()
                        viewModelShowCalibGet = viewModelShowCalib.get();
                    }
                if((dirtyFlags & 0x3000008L) != 0) {
                    if(viewModelShowCalibGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.showCalib.get() ? View.VISIBLE : View.GONE
                    viewModelShowCalibGetViewVISIBLEViewGONE = ((viewModelShowCalibGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The s4 group mask 0x3280010 joins s4Max (0x10), s4Min (0x80000) and s4Cur
            // (0x200000); the current value is held in viewModelS4Cur1.
            if ((dirtyFlags & 0x3280010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s4Max
                        viewModelS4Max = viewModel.getS4Max();
                        // read viewModel.s4Min
                        viewModelS4Min = viewModel.getS4Min();
                        // read viewModel.s4Cur
                        viewModelS4Cur1 = viewModel.getS4Cur();
                    }
                    updateRegistration(4, viewModelS4Max);
                    updateRegistration(19, viewModelS4Min);
                    updateRegistration(21, viewModelS4Cur1);


                    if (viewModelS4Max != null) {
                        // read viewModel.s4Max.get()
                        viewModelS4MaxGet = viewModelS4Max.get();
                    }
                    if (viewModelS4Min != null) {
                        // read viewModel.s4Min.get()
                        viewModelS4MinGet = viewModelS4Min.get();
                    }
                    if (viewModelS4Cur1 != null) {
                        // read viewModel.s4Cur.get()
                        viewModelS4CurGet = viewModelS4Cur1.get();
                    }
            }
            // A null observable or a null stored string leaves viewModelAsymmetryGet null, which
            // is then passed to setText.
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.asymmetry
                        viewModelAsymmetry = viewModel.getAsymmetry();
                    }
                    updateRegistration(5, viewModelAsymmetry);


                    if (viewModelAsymmetry != null) {
                        // read viewModel.asymmetry.get()
                        viewModelAsymmetryGet = viewModelAsymmetry.get();
                    }
            }
            // The s1 group mask 0x3006040 joins s1Max (0x40), s1Min (0x2000) and s1Cur (0x4000);
            // the current value is held in viewModelS1Cur2.
            if ((dirtyFlags & 0x3006040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s1Max
                        viewModelS1Max = viewModel.getS1Max();
                        // read viewModel.s1Min
                        viewModelS1Min = viewModel.getS1Min();
                        // read viewModel.s1Cur
                        viewModelS1Cur2 = viewModel.getS1Cur();
                    }
                    updateRegistration(6, viewModelS1Max);
                    updateRegistration(13, viewModelS1Min);
                    updateRegistration(14, viewModelS1Cur2);


                    if (viewModelS1Max != null) {
                        // read viewModel.s1Max.get()
                        viewModelS1MaxGet = viewModelS1Max.get();
                    }
                    if (viewModelS1Min != null) {
                        // read viewModel.s1Min.get()
                        viewModelS1MinGet = viewModelS1Min.get();
                    }
                    if (viewModelS1Cur2 != null) {
                        // read viewModel.s1Cur.get()
                        viewModelS1CurGet = viewModelS1Cur2.get();
                    }
            }
            // The s5 group mask 0x3100480 joins s5Cur (0x80), s5Min (0x400) and s5Max (0x100000);
            // the max value is held in viewModelS5Max3.
            if ((dirtyFlags & 0x3100480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s5Cur
                        viewModelS5Cur = viewModel.getS5Cur();
                        // read viewModel.s5Min
                        viewModelS5Min = viewModel.getS5Min();
                        // read viewModel.s5Max
                        viewModelS5Max3 = viewModel.getS5Max();
                    }
                    updateRegistration(7, viewModelS5Cur);
                    updateRegistration(10, viewModelS5Min);
                    updateRegistration(20, viewModelS5Max3);


                    if (viewModelS5Cur != null) {
                        // read viewModel.s5Cur.get()
                        viewModelS5CurGet = viewModelS5Cur.get();
                    }
                    if (viewModelS5Min != null) {
                        // read viewModel.s5Min.get()
                        viewModelS5MinGet = viewModelS5Min.get();
                    }
                    if (viewModelS5Max3 != null) {
                        // read viewModel.s5Max.get()
                        viewModelS5MaxGet = viewModelS5Max3.get();
                    }
            }
            // showTest, bit 0x100, controls mboundView3 in the same VISIBLE/GONE way as the other
            // panels.
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTest
                        viewModelShowTest = viewModel.getShowTest();
                    }
                    updateRegistration(8, viewModelShowTest);



                    if (viewModelShowTest != null) {
                        // read viewModel.showTest.get()
                        viewModelShowTestGet = viewModelShowTest.get();
                    }
                if((dirtyFlags & 0x3000100L) != 0) {
                    if(viewModelShowTestGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.showTest.get() ? View.VISIBLE : View.GONE
                    viewModelShowTestGetViewVISIBLEViewGONE = ((viewModelShowTestGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // calibHint, bit 0x1000, is read and handed straight to mboundView17 as text.
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calibHint
                        viewModelCalibHint = viewModel.getCalibHint();
                    }
                    updateRegistration(12, viewModelCalibHint);


                    if (viewModelCalibHint != null) {
                        // read viewModel.calibHint.get()
                        viewModelCalibHintGet = viewModelCalibHint.get();
                    }
            }
            // One read of showCalibDone yields two opposite visibilities. Example: true gives
            // VISIBLE for mboundView23 and GONE for mboundView15, and false gives the reverse.
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCalibDone
                        viewModelShowCalibDone = viewModel.getShowCalibDone();
                    }
                    updateRegistration(16, viewModelShowCalibDone);



                    if (viewModelShowCalibDone != null) {
                        // read viewModel.showCalibDone.get()
                        viewModelShowCalibDoneGet = viewModelShowCalibDone.get();
                    }
                if((dirtyFlags & 0x3010000L) != 0) {
                    if(viewModelShowCalibDoneGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The second pair of high bits records the same condition for the inverted
                // visibility; like the pair above, it is set only in the local copy.
                if((dirtyFlags & 0x3010000L) != 0) {
                    if(viewModelShowCalibDoneGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.showCalibDone.get() ? View.VISIBLE : View.GONE
                    viewModelShowCalibDoneGetViewVISIBLEViewGONE = ((viewModelShowCalibDoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showCalibDone.get() ? View.GONE : View.VISIBLE
                    viewModelShowCalibDoneGetViewGONEViewVISIBLE = ((viewModelShowCalibDoneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // calibRef, bit 0x40000, feeds mboundView16's text.
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calibRef
                        viewModelCalibRef = viewModel.getCalibRef();
                    }
                    updateRegistration(18, viewModelCalibRef);


                    if (viewModelCalibRef != null) {
                        // read viewModel.calibRef.get()
                        viewModelCalibRefGet = viewModelCalibRef.get();
                    }
            }
            // The step count becomes five threshold booleans, step > 0 through step > 4, one per
            // dot. Example: step 3 makes the first three true and the last two false, so dots 18,
            // 19 and 20 get mv_calib_dot_on and dots 21 and 22 get mv_calib_dot_off. A null
            // observable leaves the step at 0, so all five are off.
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calibStep
                        viewModelCalibStep = viewModel.getCalibStep();
                    }
                    updateRegistration(22, viewModelCalibStep);


                    // ObservableInt.get() returns a primitive int, so a negative step simply makes
                    // every threshold false.
                    if (viewModelCalibStep != null) {
                        // read viewModel.calibStep.get()
                        viewModelCalibStepGet = viewModelCalibStep.get();
                    }


                    // read viewModel.calibStep.get() > 2
                    viewModelCalibStepGetInt2 = ((viewModelCalibStepGet) > (2));
                    // read viewModel.calibStep.get() > 4
                    viewModelCalibStepGetInt4 = ((viewModelCalibStepGet) > (4));
                    // read viewModel.calibStep.get() > 1
                    viewModelCalibStepGetInt1 = ((viewModelCalibStepGet) > (1));
                    // read viewModel.calibStep.get() > 3
                    viewModelCalibStepGetInt3 = ((viewModelCalibStepGet) > (3));
                    // read viewModel.calibStep.get() > 0
                    viewModelCalibStepGetInt0 = ((viewModelCalibStepGet) > (0));
                // Each threshold records its branch in a separate high bit of the local copy; the
                // drawables below are chosen from the booleans themselves.
                if((dirtyFlags & 0x3400000L) != 0) {
                    if(viewModelCalibStepGetInt2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3400000L) != 0) {
                    if(viewModelCalibStepGetInt4) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x3400000L) != 0) {
                    if(viewModelCalibStepGetInt1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3400000L) != 0) {
                    if(viewModelCalibStepGetInt3) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x3400000L) != 0) {
                    if(viewModelCalibStepGetInt0) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.calibStep.get() > 2 ? @drawable/mv_calib_dot_on : @drawable/mv_calib_dot_off
                    viewModelCalibStepGetInt2DrawableMvCalibDotOnDrawableMvCalibDotOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), ((viewModelCalibStepGetInt2) ? (R.drawable.mv_calib_dot_on) : (R.drawable.mv_calib_dot_off)));
                    // read viewModel.calibStep.get() > 4 ? @drawable/mv_calib_dot_on : @drawable/mv_calib_dot_off
                    viewModelCalibStepGetInt4DrawableMvCalibDotOnDrawableMvCalibDotOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView22.getContext(), ((viewModelCalibStepGetInt4) ? (R.drawable.mv_calib_dot_on) : (R.drawable.mv_calib_dot_off)));
                    // read viewModel.calibStep.get() > 1 ? @drawable/mv_calib_dot_on : @drawable/mv_calib_dot_off
                    viewModelCalibStepGetInt1DrawableMvCalibDotOnDrawableMvCalibDotOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView19.getContext(), ((viewModelCalibStepGetInt1) ? (R.drawable.mv_calib_dot_on) : (R.drawable.mv_calib_dot_off)));
                    // read viewModel.calibStep.get() > 3 ? @drawable/mv_calib_dot_on : @drawable/mv_calib_dot_off
                    viewModelCalibStepGetInt3DrawableMvCalibDotOnDrawableMvCalibDotOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), ((viewModelCalibStepGetInt3) ? (R.drawable.mv_calib_dot_on) : (R.drawable.mv_calib_dot_off)));
                    // read viewModel.calibStep.get() > 0 ? @drawable/mv_calib_dot_on : @drawable/mv_calib_dot_off
                    viewModelCalibStepGetInt0DrawableMvCalibDotOnDrawableMvCalibDotOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), ((viewModelCalibStepGetInt0) ? (R.drawable.mv_calib_dot_on) : (R.drawable.mv_calib_dot_off)));
            }
            // temp, bit 0x800000, is the last group read; its string feeds mboundView13.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temp
                        viewModelTemp = viewModel.getTemp();
                    }
                    updateRegistration(23, viewModelTemp);


                    if (viewModelTemp != null) {
                        // read viewModel.temp.get()
                        viewModelTempGet = viewModelTemp.get();
                    }
            }
        }
        // Writes start here. Each write uses the same mask as its read group, so a view is touched
        // only when its own inputs or the high bits changed. bindRotoBar receives min, max and
        // current in that order, with bar2 fed from the s2 values.
        if ((dirtyFlags & 0x3000a01L) != 0) {

            com.dorbero.motoviz.view.MvBindingAdapters.bindRotoBar(this.bar2, viewModelS2MinGet, viewModelS2MaxGet, viewModelS2CurGet);
        }
        // bar1 is fed from the s1 values; bars are matched to groups by number, not by the order
        // of these blocks.
        if ((dirtyFlags & 0x3006040L) != 0) {

            com.dorbero.motoviz.view.MvBindingAdapters.bindRotoBar(this.bar1, viewModelS1MinGet, viewModelS1MaxGet, viewModelS1CurGet);
        }
        // bar3 is fed from the s3 values.
        if ((dirtyFlags & 0x3028004L) != 0) {

            com.dorbero.motoviz.view.MvBindingAdapters.bindRotoBar(this.bar3, viewModelS3MinGet, viewModelS3MaxGet, viewModelS3CurGet);
        }
        // bar5 is fed from the s5 values.
        if ((dirtyFlags & 0x3100480L) != 0) {

            com.dorbero.motoviz.view.MvBindingAdapters.bindRotoBar(this.bar5, viewModelS5MinGet, viewModelS5MaxGet, viewModelS5CurGet);
        }
        // bar4 is fed from the s4 values.
        if ((dirtyFlags & 0x3280010L) != 0) {

            com.dorbero.motoviz.view.MvBindingAdapters.bindRotoBar(this.bar4, viewModelS4MinGet, viewModelS4MaxGet, viewModelS4CurGet);
        }
        // Visibility is set only when showGuide or a high bit changed, so other code that changes
        // mboundView1's visibility directly keeps its value until then.
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.mboundView1.setVisibility(viewModelShowGuideGetViewVISIBLEViewGONE);
        }
        // All click wiring happens together under 0x3000000, matching the read block that fetched
        // the commands. With a null view model every command is null when passed on.
        if ((dirtyFlags & 0x3000000L) != 0) {

            // The first toolbar and mboundView4 share backClick, while the second toolbar gets
            // calibBackClick, so the two back actions can differ.
            this.mboundView11.setBackClick(viewModelBackClick);
            this.mboundView141.setBackClick(viewModelCalibBackClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelStartTestClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelCalibDoneClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelBackClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCalibrateClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSaveClick);
        }
        // Titles depend on nothing from the view model and are written only when the invalidate
        // bit 0x2000000 is set, which happens on the first pass and after invalidateAll; the
        // strings come from the library module's resources.
        if ((dirtyFlags & 0x2000000L) != 0) {

            this.mboundView11.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.rotoviz_5));
            this.mboundView141.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.calibration));
        }
        // TextViewBindingAdapter.setText is used rather than TextView.setText directly; a null
        // string is passed as is.
        if ((dirtyFlags & 0x3000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAsymmetryGet);
        }
        // mboundView13 shows temp.
        if ((dirtyFlags & 0x3800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTempGet);
        }
        // The same mask as the showCalib read block.
        if ((dirtyFlags & 0x3000008L) != 0) {

            this.mboundView14.setVisibility(viewModelShowCalibGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            // The two views are set in one block from the same boolean, so they cannot end up
            // shown at the same time or hidden at the same time after a pass.
            this.mboundView15.setVisibility(viewModelShowCalibDoneGetViewGONEViewVISIBLE);
            this.mboundView23.setVisibility(viewModelShowCalibDoneGetViewVISIBLEViewGONE);
        }
        // mboundView16 shows calibRef.
        if ((dirtyFlags & 0x3040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCalibRefGet);
        }
        // mboundView17 shows calibHint.
        if ((dirtyFlags & 0x3001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCalibHintGet);
        }
        // The dot backgrounds are written together from the drawables loaded above, each through
        // the view's own context.
        if ((dirtyFlags & 0x3400000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, viewModelCalibStepGetInt0DrawableMvCalibDotOnDrawableMvCalibDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, viewModelCalibStepGetInt1DrawableMvCalibDotOnDrawableMvCalibDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, viewModelCalibStepGetInt2DrawableMvCalibDotOnDrawableMvCalibDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, viewModelCalibStepGetInt3DrawableMvCalibDotOnDrawableMvCalibDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, viewModelCalibStepGetInt4DrawableMvCalibDotOnDrawableMvCalibDotOff);
        }
        // The same mask as the showTest read block.
        if ((dirtyFlags & 0x3000100L) != 0) {

            this.mboundView3.setVisibility(viewModelShowTestGetViewVISIBLEViewGONE);
        }
        // The included toolbars are run last, so titles and back clicks set on them earlier in
        // this pass are applied in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView141);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

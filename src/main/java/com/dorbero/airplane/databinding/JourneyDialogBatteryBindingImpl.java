/*
 * Keeps the seven views of the battery dialog in step with three ObservableField<String> values on
 * JourneyViewModel: the other, left and right battery. setViewModel and changes to any of the
 * three fields set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits and refreshes only the pairs of views whose source changed. For each value, the text view
 * shows "--" when the string is "0" and otherwise the string plus "%"; both views of the pair turn
 * white above 20 and red otherwise. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.lorririx.library.R;

public class JourneyDialogBatteryBindingImpl extends JourneyDialogBatteryBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no views known only by id;
     * every view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array. Views 1 and 2 show the
     * other battery, 3 and 4 the left, and 5 and 6 the right; the even-numbered view of each pair
     * carries the text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and returns an array of 7 views indexed by the layout's binding tags,
     * which the private constructor then casts into the fields.
     */
    public JourneyDialogBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JourneyDialogBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching registration
        // slots 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all six bound views from the
        // view model, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 falls inside each of the three section masks 0x19,
                // 0x1a and 0x1c, so on its own it forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether left by invalidateAll, setViewModel or a field change, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.journey.JourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.airplane.model.journey.JourneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three section masks, so a new model refreshes every view pair and
            // re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property know it changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for other, 1 for right, 2 for
        // left. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtherBattery(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherBattery, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, dirties the
        // section; any other property id returns false and causes no rebind. Bit 0x1 lies only in
        // mask 0x19, so only the other-battery views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBattery(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBattery, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a, selecting just the right-battery section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBattery(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBattery, int fieldId) {
        // Bit 0x4 lies only in mask 0x1c, selecting just the left-battery section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change flagged after this point sets
        // mDirtyFlags again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.airplane.model.journey.JourneyViewModel viewModel = mViewModel;
        // These locals keep their defaults when a section's mask is not met, and the matching view
        // updates at the end are skipped under the same mask.
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherBattery = null;
        java.lang.String viewModelOtherBatteryGet = null;
        boolean viewModelOtherBatteryEqualsZero = false;
        boolean viewModelOtherBatteryAbove20 = false;
        int viewModelOtherBatteryColorView1 = 0;
        int viewModelOtherBatteryColorView2 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightBattery = null;
        java.lang.String viewModelRightBatteryGet = null;
        int intViewModelRightBatteryGet = 0;
        boolean viewModelRightBatteryEqualsZero = false;
        boolean viewModelRightBatteryAbove20 = false;
        int viewModelRightBatteryColorView5 = 0;
        int viewModelRightBatteryColorView6 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftBattery = null;
        java.lang.String viewModelLeftBatteryGet = null;
        int intViewModelLeftBatteryGet = 0;
        boolean viewModelLeftBatteryEqualsZero = false;
        boolean viewModelLeftBatteryAbove20 = false;
        int viewModelLeftBatteryColorView3 = 0;
        int viewModelLeftBatteryColorView4 = 0;

        // 0x1f is the union of the three section masks; when none of its bits is set, nothing is
        // read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Other-battery section: runs when its field changed (0x1), the model was replaced
            // (0x8) or everything was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherBattery
                    viewModelOtherBattery = viewModel.getOtherBattery();
                }
                // Moves slot 0's listener to the field just read, or drops it when the model or
                // field is null, so later set calls on that field reach
                // onChangeViewModelOtherBattery.
                updateRegistration(0, viewModelOtherBattery);

                if (viewModelOtherBattery != null) {
                    // read viewModel.otherBattery.get()
                    viewModelOtherBatteryGet = viewModelOtherBattery.get();
                }

                if (viewModelOtherBatteryGet != null) {
                    // read viewModel.otherBattery.get().equals("0")
                    viewModelOtherBatteryEqualsZero = viewModelOtherBatteryGet.equals("0");
                }
                // These higher bits exist only in the local copy and record which branch was
                // taken; of them, only 0x20000 (value not "0") is read below, to decide whether to
                // build the percent text.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOtherBatteryEqualsZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read (Integer.parseInt(viewModel.otherBattery.get()) > 20)
                    viewModelOtherBatteryAbove20 = java.lang.Integer.parseInt(viewModelOtherBatteryGet) > 20;
                // The above-20 result also sets local bits, but the colours below are chosen from
                // the boolean directly.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOtherBatteryAbove20) {
                            dirtyFlags |= 0x10040L;
                    }
                    else {
                            dirtyFlags |= 0x8020L;
                    }
                }
                    // read (Integer.parseInt(viewModel.otherBattery.get()) > 20) ? @color/white : @color/red
                    viewModelOtherBatteryColorView2 = ((viewModelOtherBatteryAbove20) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.red)));
                    // read (Integer.parseInt(viewModel.otherBattery.get()) > 20) ? @color/white : @color/red
                    viewModelOtherBatteryColorView1 = ((viewModelOtherBatteryAbove20) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.red)));
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                // Right-battery section, selected by 0x2, 0x8 or 0x10. It takes the same steps as
                // the other section, except the string is parsed once into
                // intViewModelRightBatteryGet before the zero check.
                if (viewModel != null) {
                    // read viewModel.rightBattery
                    viewModelRightBattery = viewModel.getRightBattery();
                }
                updateRegistration(1, viewModelRightBattery);

                if (viewModelRightBattery != null) {
                    // read viewModel.rightBattery.get()
                    viewModelRightBatteryGet = viewModelRightBattery.get();
                }

                    // read Integer.parseInt(viewModel.rightBattery.get())
                    intViewModelRightBatteryGet = java.lang.Integer.parseInt(viewModelRightBatteryGet);
                if (viewModelRightBatteryGet != null) {
                    // read viewModel.rightBattery.get().equals("0")
                    viewModelRightBatteryEqualsZero = viewModelRightBatteryGet.equals("0");
                }
                // Local bit 0x200000 marks a right value other than "0" and gates the building of
                // its percent string below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRightBatteryEqualsZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read (Integer.parseInt(viewModel.rightBattery.get()) > 20)
                    viewModelRightBatteryAbove20 = intViewModelRightBatteryGet > 20;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRightBatteryAbove20) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
                    // read (Integer.parseInt(viewModel.rightBattery.get()) > 20) ? @color/white : @color/red
                    viewModelRightBatteryColorView5 = ((viewModelRightBatteryAbove20) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.red)));
                    // read (Integer.parseInt(viewModel.rightBattery.get()) > 20) ? @color/white : @color/red
                    viewModelRightBatteryColorView6 = ((viewModelRightBatteryAbove20) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.red)));
            }


            // Left-battery section, selected by 0x4, 0x8 or 0x10. Its steps and registration slot
            // 2 mirror the right section.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftBattery
                    viewModelLeftBattery = viewModel.getLeftBattery();
                }
                updateRegistration(2, viewModelLeftBattery);

                if (viewModelLeftBattery != null) {
                    // read viewModel.leftBattery.get()
                    viewModelLeftBatteryGet = viewModelLeftBattery.get();
                }

                    // read Integer.parseInt(viewModel.leftBattery.get())
                    intViewModelLeftBatteryGet = java.lang.Integer.parseInt(viewModelLeftBatteryGet);
                if (viewModelLeftBatteryGet != null) {
                    // read viewModel.leftBattery.get().equals("0")
                    viewModelLeftBatteryEqualsZero = viewModelLeftBatteryGet.equals("0");
                }
                // Local bit 0x80 marks a left value other than "0" and gates its percent string
                // below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLeftBatteryEqualsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (Integer.parseInt(viewModel.leftBattery.get()) > 20)
                    viewModelLeftBatteryAbove20 = intViewModelLeftBatteryGet > 20;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLeftBatteryAbove20) {
                            dirtyFlags |= 0x104000L;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                    }
                }
                    // read (Integer.parseInt(viewModel.leftBattery.get()) > 20) ? @color/white : @color/red
                    viewModelLeftBatteryColorView4 = ((viewModelLeftBatteryAbove20) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.red)));
                    // read (Integer.parseInt(viewModel.leftBattery.get()) > 20) ? @color/white : @color/red
                    viewModelLeftBatteryColorView3 = ((viewModelLeftBatteryAbove20) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.red)));
            }
        }

        // Each percent string is built only when its value is not "0", since the "--" branch would
        // discard it.
        java.lang.String viewModelRightBatteryPercent = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            // read viewModel.rightBattery.get() + "%"
            viewModelRightBatteryPercent = viewModelRightBatteryGet + "%";
        }
        java.lang.String viewModelOtherBatteryPercent = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // read viewModel.otherBattery.get() + "%"
            viewModelOtherBatteryPercent = viewModelOtherBatteryGet + "%";
        }
        java.lang.String viewModelLeftBatteryPercent = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.leftBattery.get() + "%"
            viewModelLeftBatteryPercent = viewModelLeftBatteryGet + "%";
        }
        java.lang.String viewModelLeftBatteryText = null;
        // Example: a left value of "15" sets 0x80, builds "15%", and shows "15%" in red. A value
        // of "0" skips the percent string and shows "--", also in red since 0 is not above 20.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.leftBattery.get().equals("0") ? "--" : (viewModel.leftBattery.get() + "%")
            viewModelLeftBatteryText = ((viewModelLeftBatteryEqualsZero) ? ("--") : (viewModelLeftBatteryPercent));
        }
        java.lang.String viewModelOtherBatteryText = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.otherBattery.get().equals("0") ? "--" : (viewModel.otherBattery.get() + "%")
            viewModelOtherBatteryText = ((viewModelOtherBatteryEqualsZero) ? ("--") : (viewModelOtherBatteryPercent));
        }
        java.lang.String viewModelRightBatteryText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.rightBattery.get().equals("0") ? "--" : (viewModel.rightBattery.get() + "%")
            viewModelRightBatteryText = ((viewModelRightBatteryEqualsZero) ? ("--") : (viewModelRightBatteryPercent));
        }

        // Applies each section only under the same mask that computed its values, so the views of
        // unchanged sections keep what they already show.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setTextColor(viewModelOtherBatteryColorView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOtherBatteryText);
            this.mboundView2.setTextColor(viewModelOtherBatteryColorView2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setTextColor(viewModelLeftBatteryColorView3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLeftBatteryText);
            this.mboundView4.setTextColor(viewModelLeftBatteryColorView4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setTextColor(viewModelRightBatteryColorView5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRightBatteryText);
            this.mboundView6.setTextColor(viewModelRightBatteryColorView6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

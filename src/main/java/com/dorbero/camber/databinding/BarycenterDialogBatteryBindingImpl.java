/*
 * Keeps three battery rows of a dialog in step with a BarycenterViewModel. setViewModel and the
 * change callbacks of its otherBattery, rightBattery and leftBattery observable fields OR bits
 * into mDirtyFlags. executeBindings later takes and clears those bits and rewrites only the rows
 * whose mask matches. Each row reads its string, compares it with "0", parses it as an int, picks
 * white or red by the > 20 test, and writes text and colour to its pair of text views. Every read
 * and write of mDirtyFlags is synchronized on the binding.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.camber.BR;
import com.dorbero.camber.model.barycenter.BarycenterViewModel;
import com.lorririx.library.R;

/**
 * Shows three battery levels (other, left, right), each as a string percentage with a colour. A
 * value of "0" is shown as "--". A value above 20 is white; 20 or below is red.
 */
public class BarycenterDialogBatteryBindingImpl extends BarycenterDialogBatteryBinding {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views, so mapBindings
     * fills the seven slots from the views' binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1, 3 and 5 only ever receive a text colour; views 2, 4 and 6 receive both the text and
     * the colour of their row.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public BarycenterDialogBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: one LinearLayout root and six TextViews, at bindings[0] through
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BarycenterDialogBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields with local ids 0, 1 and 2: otherBattery, rightBattery and
        // leftBattery. These ids must match the switch in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 3
            );
        // Tags are cleared after mapping so the binding tags do not remain on the views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first bind runs with every group dirty, so all six text views get a value even if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 appears in each group mask (0x19, 0x1a and 0x1c), so this single bit
                // forces all three rows to rebind. It replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running the pass here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including only 0x10 after invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException; null
            // passes through as a cleared model.
            setViewModel((BarycenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BarycenterViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of all three group masks, so a new model re-reads all three
            // observable fields and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Several changes made before the pass runs all OR into mDirtyFlags and are applied by a
        // single executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty bit: 0 to 0x1 (other), 1 to 0x2 (right), 2 to 0x4
        // (left). Returning true is what requests a rebind.
        switch (localFieldId) {
            // The cast is unchecked; ids 0 to 2 are only registered by executeBindings, with
            // ObservableField<String> values.
            case 0 :
                return onChangeViewModelOtherBattery((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightBattery((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftBattery((ObservableField<String>) object, fieldId);
        }
        // An unknown local id sets no bit and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelOtherBattery(ObservableField<String> ViewModelOtherBattery, int fieldId) {
        // Only BR._all, meaning a whole-value set on the ObservableField, is handled. Other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in the 0x19 mask, so a new other value rewrites views 1
                    // and 2 and leaves the left and right rows alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBattery(ObservableField<String> ViewModelRightBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in the 0x1a mask, so only views 5 and 6 are rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBattery(ObservableField<String> ViewModelLeftBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in the 0x1c mask, so only views 3 and 4 are rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step. A change arriving while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel during this pass cannot mix two
        // models; its 0x8 bit brings another pass.
        BarycenterViewModel viewModel = mViewModel;
        // Locals of rows that are not dirty keep these defaults, but they never reach a view
        // because the view writes use the same row masks.
        ObservableField<String> viewModelOtherBattery = null;
        String viewModelOtherBatteryGet = null;
        boolean viewModelOtherBatteryZero = false;
        boolean viewModelOtherBatteryGreaterThan20 = false;
        int viewModelOtherBatteryColor1 = 0;
        int viewModelOtherBatteryColor2 = 0;
        String viewModelOtherBatteryPercent = null;
        String viewModelOtherBatteryText = null;
        ObservableField<String> viewModelRightBattery = null;
        String viewModelRightBatteryGet = null;
        int viewModelRightBatteryGetInt = 0;
        boolean viewModelRightBatteryZero = false;
        boolean viewModelRightBatteryGreaterThan20 = false;
        int viewModelRightBatteryColor5 = 0;
        int viewModelRightBatteryColor6 = 0;
        String viewModelRightBatteryPercent = null;
        String viewModelRightBatteryText = null;
        ObservableField<String> viewModelLeftBattery = null;
        String viewModelLeftBatteryGet = null;
        int viewModelLeftBatteryGetInt = 0;
        boolean viewModelLeftBatteryZero = false;
        boolean viewModelLeftBatteryGreaterThan20 = false;
        int viewModelLeftBatteryColor3 = 0;
        int viewModelLeftBatteryColor4 = 0;
        String viewModelLeftBatteryPercent = null;
        String viewModelLeftBatteryText = null;

        // 0x1f covers every input bit. If none are set, nothing is computed and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 (invalidateAll), 0x8 (new model) and 0x1 (otherBattery changed); any
            // one of them recomputes the other row.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves the field reference null, which updateRegistration below
                    // treats as removing the listener under local id 0.
                    if (viewModel != null) {
                        // read viewModel.otherBattery
                        viewModelOtherBattery = viewModel.getOtherBattery();
                    }
                    // Called even when the field is null, so the listener on a previous model's
                    // field is released when the model changes.
                    updateRegistration(0, viewModelOtherBattery);

                    // The value is read after registration, so a set() arriving afterwards still
                    // reaches onFieldChange and brings a new pass.
                    if (viewModelOtherBattery != null) {
                        // read viewModel.otherBattery.get()
                        viewModelOtherBatteryGet = viewModelOtherBattery.get();
                    }

                    if (viewModelOtherBatteryGet != null) {
                        // read viewModel.otherBattery.get().equals("0")
                        viewModelOtherBatteryZero = viewModelOtherBatteryGet.equals("0");
                    }
                // The added bits only pick which text branch is computed below. 0x20000 means not
                // "0", so the "%" string is built; 0x40000 means "0".
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOtherBatteryZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read Integer.parseInt(viewModel.otherBattery.get()) > 20
                    viewModelOtherBatteryGreaterThan20 = Integer.parseInt(viewModelOtherBatteryGet) > 20;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOtherBatteryGreaterThan20) {
                            dirtyFlags |= 0x10040L;
                    }
                    else {
                            dirtyFlags |= 0x8020L;
                    }
                }

                    // The colour is chosen by the > 20 test alone. "0" fails it, so it is red even
                    // though its text shows as "--".
                    viewModelOtherBatteryColor2 = getColorFromResource(mboundView2, viewModelOtherBatteryGreaterThan20 ? R.color.white : R.color.red);
                    // Both views of the row take the same resource; getColorFromResource resolves
                    // it against each view's own context.
                    viewModelOtherBatteryColor1 = getColorFromResource(mboundView1, viewModelOtherBatteryGreaterThan20 ? R.color.white : R.color.red);
            }

            // 0x1a is 0x10, 0x8 and 0x2, so a rightBattery change alone recomputes only this row.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightBattery
                        viewModelRightBattery = viewModel.getRightBattery();
                    }
                    // Local id 1 here must match case 1 in onFieldChange, which sets bit 0x2.
                    updateRegistration(1, viewModelRightBattery);

                    if (viewModelRightBattery != null) {
                        // read viewModel.rightBattery.get()
                        viewModelRightBatteryGet = viewModelRightBattery.get();
                    }

                    // read Integer.parseInt(viewModel.rightBattery.get())
                    viewModelRightBatteryGetInt = Integer.parseInt(viewModelRightBatteryGet);
                    // The value must be a decimal integer string: Integer.parseInt above throws
                    // NumberFormatException for text such as "abc", and the exception leaves the
                    // pass before any view is written.
                    if (viewModelRightBatteryGet != null) {
                        // read viewModel.rightBattery.get().equals("0")
                        viewModelRightBatteryZero = viewModelRightBatteryGet.equals("0");
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    // For example "0" sets 0x400000, so the 0x200000 percent step below is skipped
                    // and the text becomes "--".
                    if(viewModelRightBatteryZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read Integer.parseInt(viewModel.rightBattery.get()) > 20
                    viewModelRightBatteryGreaterThan20 = viewModelRightBatteryGetInt > 20;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRightBatteryGreaterThan20) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }

                    // With "20" the test fails and both views turn red; "21" is the first value
                    // shown in white.
                    viewModelRightBatteryColor5 = getColorFromResource(mboundView5, viewModelRightBatteryGreaterThan20 ? R.color.white : R.color.red);
                    viewModelRightBatteryColor6 = getColorFromResource(mboundView6, viewModelRightBatteryGreaterThan20 ? R.color.white : R.color.red);
            }

            // 0x1c is 0x10, 0x8 and 0x4, so a leftBattery change alone recomputes only the left
            // row.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftBattery
                        viewModelLeftBattery = viewModel.getLeftBattery();
                    }
                    // Local id 2 matches case 2 in onFieldChange, which sets bit 0x4.
                    updateRegistration(2, viewModelLeftBattery);

                    if (viewModelLeftBattery != null) {
                        // read viewModel.leftBattery.get()
                        viewModelLeftBatteryGet = viewModelLeftBattery.get();
                    }

                    // read Integer.parseInt(viewModel.leftBattery.get())
                    viewModelLeftBatteryGetInt = Integer.parseInt(viewModelLeftBatteryGet);
                    // Only the exact string "0" counts as zero: "00" parses to 0 but is not equal
                    // to "0", so it shows as "00%" in red.
                    if (viewModelLeftBatteryGet != null) {
                        // read viewModel.leftBattery.get().equals("0")
                        viewModelLeftBatteryZero = viewModelLeftBatteryGet.equals("0");
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLeftBatteryZero) {
                            // The left row uses 0x100 for "0" and 0x80 for any other value; the
                            // 0x80 bit gates the percent step below.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read Integer.parseInt(viewModel.leftBattery.get()) > 20
                    viewModelLeftBatteryGreaterThan20 = viewModelLeftBatteryGetInt > 20;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLeftBatteryGreaterThan20) {
                            dirtyFlags |= 0x104000L;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                    }
                }

                    viewModelLeftBatteryColor4 = getColorFromResource(mboundView4, viewModelLeftBatteryGreaterThan20 ? R.color.white : R.color.red);
                    viewModelLeftBatteryColor3 = getColorFromResource(mboundView3, viewModelLeftBatteryGreaterThan20 ? R.color.white : R.color.red);
            }
        }

        // The "%" string is built only on the non-"0" branch. For example, "35" becomes "35%",
        // while "0" leaves this null and shows "--".
        if ((dirtyFlags & 0x200000L) != 0) {

                // read viewModel.rightBattery.get() + "%"
                viewModelRightBatteryPercent = viewModelRightBatteryGet + "%";
        }
        // Example: other "100" sets 0x20000 and gives "100%", which is shown in white because 100
        // > 20.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.otherBattery.get() + "%"
                viewModelOtherBatteryPercent = viewModelOtherBatteryGet + "%";
        }
        // A left value of "7" gives "7%", later shown in red because 7 is not above 20.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.leftBattery.get() + "%"
                viewModelLeftBatteryPercent = viewModelLeftBatteryGet + "%";
        }
        // Selects "--" or the percent text. For example, "15" gives "15%" in red, and "80" gives
        // "80%" in white.
        if ((dirtyFlags & 0x1cL) != 0) {

                // a value of "0" is shown as "--"
                viewModelLeftBatteryText = viewModelLeftBatteryZero ? "--" : viewModelLeftBatteryPercent;
        }
        // Percent locals of clean rows stay null, but this choice and the view writes below are
        // gated by the same row mask, so that null never reaches a view.
        if ((dirtyFlags & 0x19L) != 0) {

                viewModelOtherBatteryText = viewModelOtherBatteryZero ? "--" : viewModelOtherBatteryPercent;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                viewModelRightBatteryText = viewModelRightBatteryZero ? "--" : viewModelRightBatteryPercent;
        }
        // Each row has a label view and a value view that share one colour: other uses views 1 and
        // 2, left uses 3 and 4, right uses 5 and 6.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setTextColor(viewModelOtherBatteryColor1);
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text, so an unchanged value leaves the view as it is.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOtherBatteryText);
            this.mboundView2.setTextColor(viewModelOtherBatteryColor2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Views 3 and 4 belong to the left row, matching the 0x1c mask used to compute its
            // values.
            this.mboundView3.setTextColor(viewModelLeftBatteryColor3);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLeftBatteryText);
            this.mboundView4.setTextColor(viewModelLeftBatteryColor4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Views 5 and 6 belong to the right row, under mask 0x1a.
            this.mboundView5.setTextColor(viewModelRightBatteryColor5);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRightBatteryText);
            this.mboundView6.setTextColor(viewModelRightBatteryColor6);
        }
    }
    /* flag mapping
        0x1L: viewModel.otherBattery
        0x2L: viewModel.rightBattery
        0x4L: viewModel.leftBattery
        0x8L: viewModel
        0x10L: null (invalidateAll)
        0x20000L / 0x40000L: otherBattery is not "0" / is "0"
        0x200000L / 0x400000L: rightBattery is not "0" / is "0"
        0x80L / 0x100L: leftBattery is not "0" / is "0"
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

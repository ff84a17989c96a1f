/*
 * Keeps the battery screen's text views in step with a BatteryViewModel. Each observable voltage
 * string owns a local slot (0 to 2 and 4 to 8), and the included toolbar binding owns slot 3. A
 * change in a slot sets one bit in mDirtyFlags, a new view model sets 0x200, and invalidateAll
 * sets 0x400. requestRebind schedules executeBindings, which clears the flags under the lock,
 * rereads only the fields whose bits are set, re-registers listeners on them and writes their
 * text. The toolbar binding is invalidated, checked and executed together with this one.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.battery.BatteryViewModel;
import com.dorbero.fesclink84.view.ToolbarViewModel;

public class F84BatteryActivityBindingImpl extends F84BatteryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots: index 0 is the root RelativeLayout, which includes
        // f84_layout_toolbar1, whose binding goes to index 9; toolbarLine has an id but no
        // expression and takes index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"f84_layout_toolbar1"}, new int[]{9}, new int[]{R.layout.f84_layout_toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 10);
    }

    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    /**
     * Bits 0x1 to 0x100 cover the nine local slots, 0x200 the view model and 0x400 a full refresh.
     * The field starts as all ones, but the constructor's invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;

    public F84BatteryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-element array using the indices set in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private F84BatteryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots handled by onFieldChange; indices 3, 9, 10 and 7 are
        // the views exposed as public fields.
        super(bindingComponent, root, 9
                , (TextView) bindings[3]
                , (F84LayoutToolbar1Binding) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.channel2Voltage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included toolbar binding as contained by this one.
        setContainedBinding(this.toolbar);
        this.totalVoltage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with the 0x400 flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits can be dropped because 0x400 alone matches
            // every mask tested in executeBindings.
            mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any bit is set here, or if the toolbar binding has its own
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((BatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BatteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every per-field mask, so a new model causes all eight strings and
            // the toolbar model to be reread.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, not run inline, so several setters called in a row lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the same numbers passed to updateRegistration in executeBindings, and each
        // maps to its own dirty bit; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannel6Voltage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelChannel4Voltage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelChannel1Voltage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeToolbar((F84LayoutToolbar1Binding) object, fieldId);
            case 4 :
                return onChangeViewModelChannel5Voltage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalVoltage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelChannel2Voltage((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelVoltageDiff((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelChannel3Voltage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChannel6Voltage(ObservableField<String> ViewModelChannel6Voltage, int fieldId) {
        // Only a whole-value change (BR._all) counts, which is the id ObservableField.set reports;
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannel4Voltage(ObservableField<String> ViewModelChannel4Voltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannel1Voltage(ObservableField<String> ViewModelChannel1Voltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which lies outside the 0x7f7 mask, so a toolbar change reads no model field and
     * only reaches executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(F84LayoutToolbar1Binding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannel5Voltage(ObservableField<String> ViewModelChannel5Voltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalVoltage(ObservableField<String> ViewModelTotalVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannel2Voltage(ObservableField<String> ViewModelChannel2Voltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVoltageDiff(ObservableField<String> ViewModelVoltageDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannel3Voltage(ObservableField<String> ViewModelChannel3Voltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives during the bind
        // sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when viewModel or a field is null, and that null is then written
        // to the view and passed to updateRegistration.
        ObservableField<String> viewModelChannel6Voltage = null;
        ObservableField<String> viewModelChannel4Voltage = null;
        ObservableField<String> viewModelChannel1Voltage = null;
        ObservableField<String> viewModelChannel5Voltage = null;
        ObservableField<String> viewModelTotalVoltage = null;
        ObservableField<String> viewModelChannel2Voltage = null;
        ObservableField<String> viewModelVoltageDiff = null;
        ObservableField<String> viewModelChannel3Voltage = null;
        String viewModelChannel4VoltageGet = null;
        String viewModelChannel1VoltageGet = null;
        String viewModelChannel5VoltageGet = null;
        BatteryViewModel viewModel = mViewModel;
        String viewModelChannel2VoltageGet = null;
        String viewModelVoltageDiffGet = null;
        String viewModelChannel3VoltageGet = null;
        String viewModelTotalVoltageGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelChannel6VoltageGet = null;

        // 0x7f7 covers every bit except the toolbar's 0x8, so a change that only affects the
        // toolbar skips all model reads.
        if ((dirtyFlags & 0x7f7L) != 0) {

            // Example: a channel6 change sets 0x1, and 0x1 & 0x601 is nonzero, so only this block
            // and the mboundView6 write run; for instance, 0x1 & 0x602 and 0x1 & 0x700 both give
            // zero.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel6Voltage
                    viewModelChannel6Voltage = viewModel.getChannel6Voltage();
                }
                // Moves the slot-0 listener onto the current field object, so a replaced or null
                // field no longer triggers updates.
                updateRegistration(0, viewModelChannel6Voltage);

                if (viewModelChannel6Voltage != null) {
                    // read viewModel.channel6Voltage.get()
                    viewModelChannel6VoltageGet = viewModelChannel6Voltage.get();
                }
            }
            // toolbarViewModel is read as a plain field with no listener, so it is refreshed only
            // when the model is replaced (0x200) or everything is invalidated (0x400).
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel4Voltage
                    viewModelChannel4Voltage = viewModel.getChannel4Voltage();
                }
                updateRegistration(1, viewModelChannel4Voltage);

                if (viewModelChannel4Voltage != null) {
                    // read viewModel.channel4Voltage.get()
                    viewModelChannel4VoltageGet = viewModelChannel4Voltage.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel1Voltage
                    viewModelChannel1Voltage = viewModel.getChannel1Voltage();
                }
                updateRegistration(2, viewModelChannel1Voltage);

                if (viewModelChannel1Voltage != null) {
                    // read viewModel.channel1Voltage.get()
                    viewModelChannel1VoltageGet = viewModelChannel1Voltage.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel5Voltage
                    viewModelChannel5Voltage = viewModel.getChannel5Voltage();
                }
                updateRegistration(4, viewModelChannel5Voltage);

                if (viewModelChannel5Voltage != null) {
                    // read viewModel.channel5Voltage.get()
                    viewModelChannel5VoltageGet = viewModelChannel5Voltage.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalVoltage
                    viewModelTotalVoltage = viewModel.getTotalVoltage();
                }
                updateRegistration(5, viewModelTotalVoltage);

                if (viewModelTotalVoltage != null) {
                    // read viewModel.totalVoltage.get()
                    viewModelTotalVoltageGet = viewModelTotalVoltage.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel2Voltage
                    viewModelChannel2Voltage = viewModel.getChannel2Voltage();
                }
                updateRegistration(6, viewModelChannel2Voltage);

                if (viewModelChannel2Voltage != null) {
                    // read viewModel.channel2Voltage.get()
                    viewModelChannel2VoltageGet = viewModelChannel2Voltage.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.voltageDiff
                    viewModelVoltageDiff = viewModel.getVoltageDiff();
                }
                updateRegistration(7, viewModelVoltageDiff);

                if (viewModelVoltageDiff != null) {
                    // read viewModel.voltageDiff.get()
                    viewModelVoltageDiffGet = viewModelVoltageDiff.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel3Voltage
                    viewModelChannel3Voltage = viewModel.getChannel3Voltage();
                }
                updateRegistration(8, viewModelChannel3Voltage);

                if (viewModelChannel3Voltage != null) {
                    // read viewModel.channel3Voltage.get()
                    viewModelChannel3VoltageGet = viewModelChannel3Voltage.get();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its string was reread.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.channel2Voltage, viewModelChannel2VoltageGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The numbered views are filled as follows: mboundView1 gets channel 1, mboundView2
            // channel 4, mboundView4 channel 5, mboundView5 channel 3, mboundView6 channel 6 and
            // mboundView8 the voltage difference.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelChannel1VoltageGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelChannel4VoltageGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelChannel5VoltageGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelChannel3VoltageGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelChannel6VoltageGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelVoltageDiffGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.totalVoltage, viewModelTotalVoltageGet);
        }
        // Runs the toolbar's own pending bindings after its view model was set above.
        executeBindingsOn(toolbar);
    }
}

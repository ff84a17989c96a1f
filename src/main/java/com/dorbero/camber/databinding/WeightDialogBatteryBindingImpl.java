/*
 * Fills a battery dialog from three string fields of the view model: otherBattery, rightBattery
 * and leftBattery. Each level sets the text of one TextView and the color of that view and of one
 * companion view. Setters and the observable-field callbacks only OR bits into mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears those bits, then recomputes only
 * the level groups whose bits are set. The three fields are re-registered on each pass as observed
 * fields 0 to 2.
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
import com.dorbero.camber.R;
import com.dorbero.camber.model.weight.WeightViewModel;

/**
 * Dirty bits: 0x1 is otherBattery, 0x2 rightBattery, 0x4 leftBattery, 0x8 a new view model and
 * 0x10 a full invalidation. The groups test 0x19, 0x1a and 0x1c, each its own field bit plus 0x8
 * and 0x10. Inside executeBindings, bits 0x20000, 0x200000 and 0x80 mark a level that is not "0"
 * and allow its percent text to be built.
 */
public class WeightDialogBatteryBindingImpl extends WeightDialogBatteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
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

    public WeightDialogBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected: slot 0 is the root LinearLayout and slots 1 to 6 are
        // TextViews. Views 2, 4 and 6 get level text, while 1, 3 and 5 get only a text color.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeightDialogBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per battery ObservableField, matching registrations 0 to 2.
        super(bindingComponent, root, 3
        );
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in 0x19, 0x1a and 0x1c, so a full invalidation redraws all three
                // levels.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false, and a wrong type for that
        // id fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three group masks, so a new view model recomputes every level.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is otherBattery, 1 rightBattery and 2 leftBattery, matching the ids passed to
        // updateRegistration. Each handler sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherBattery((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightBattery((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftBattery((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtherBattery(ObservableField<String> ViewModelOtherBattery, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1, which marks the other-level group dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBattery(ObservableField<String> ViewModelRightBattery, int fieldId) {
        // Bit 0x2 is tested only by 0x1a and 0x1f, so only the right-level views change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBattery(ObservableField<String> ViewModelLeftBattery, int fieldId) {
        // Bit 0x4 is tested only by 0x1c and 0x1f, so only the left-level views change.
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
        // Taking the bits and clearing them in one locked step keeps changes that arrive during
        // the update for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeightViewModel viewModel = mViewModel;
        ObservableField<String> viewModelOtherBattery = null;
        ObservableField<String> viewModelRightBattery = null;
        ObservableField<String> viewModelLeftBattery = null;
        String viewModelOtherBatteryGetValue = null;
        String viewModelRightBatteryGetValue = null;
        String viewModelLeftBatteryGetValue = null;
        boolean viewModelOtherBatteryEmpty = false;
        boolean viewModelRightBatteryEmpty = false;
        boolean viewModelLeftBatteryEmpty = false;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        String viewModelOtherBatteryText = null;
        String viewModelRightBatteryText = null;
        String viewModelLeftBatteryText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for 0x1, 0x8 or 0x10. A rightBattery-only change (0x2) skips this group.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otherBattery
                    viewModelOtherBattery = viewModel.getOtherBattery();
                }
                // Registration also runs when the value is null, which drops the listener on the
                // previously observed field.
                updateRegistration(0, viewModelOtherBattery);

                if (viewModelOtherBattery != null) {
                    // read viewModel.otherBattery.get()
                    viewModelOtherBatteryGetValue = viewModelOtherBattery.get();
                }

                // The string itself is compared, so only exactly "0" counts; "00" does not.
                if (viewModelOtherBatteryGetValue != null) {
                    // read viewModel.otherBattery.get().equals("0")
                    viewModelOtherBatteryEmpty = viewModelOtherBatteryGetValue.equals("0");
                }
            if((dirtyFlags & 0x19L) != 0) {
                // Any value other than "0" sets 0x20000, and only that bit lets the percent text
                // be built further down.
                if(viewModelOtherBatteryEmpty) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // levels above 20 % are shown white, lower ones red
                boolean viewModelOtherBatteryHigh = Integer.parseInt(viewModelOtherBatteryGetValue) > 20;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelOtherBatteryHigh) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // Views 1 and 2 share one color: "35" gives white on both, and "20" gives red
                // because the test is strictly greater.
                mboundView2TextColor = viewModelOtherBatteryHigh ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.red);
                mboundView1TextColor = viewModelOtherBatteryHigh ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.red);
            }

            // Runs for 0x2, 0x8 or 0x10. An otherBattery-only change skips this group.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightBattery
                    viewModelRightBattery = viewModel.getRightBattery();
                }
                updateRegistration(1, viewModelRightBattery);

                if (viewModelRightBattery != null) {
                    // read viewModel.rightBattery.get()
                    viewModelRightBatteryGetValue = viewModelRightBattery.get();
                }

                int viewModelRightBatteryInt = Integer.parseInt(viewModelRightBatteryGetValue);
                if (viewModelRightBatteryGetValue != null) {
                    // read viewModel.rightBattery.get().equals("0")
                    viewModelRightBatteryEmpty = viewModelRightBatteryGetValue.equals("0");
                }
            if((dirtyFlags & 0x1aL) != 0) {
                // Any value other than "0" sets 0x200000, which later builds the right percent
                // text.
                if(viewModelRightBatteryEmpty) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }

                boolean viewModelRightBatteryHigh = viewModelRightBatteryInt > 20;
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelRightBatteryHigh) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // Views 5 and 6 share the right level's color. For example "21" is white and "5"
                // is red.
                mboundView5TextColor = viewModelRightBatteryHigh ? getColorFromResource(mboundView5, R.color.white) : getColorFromResource(mboundView5, R.color.red);
                mboundView6TextColor = viewModelRightBatteryHigh ? getColorFromResource(mboundView6, R.color.white) : getColorFromResource(mboundView6, R.color.red);
            }

            // Runs for 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftBattery
                    viewModelLeftBattery = viewModel.getLeftBattery();
                }
                updateRegistration(2, viewModelLeftBattery);

                if (viewModelLeftBattery != null) {
                    // read viewModel.leftBattery.get()
                    viewModelLeftBatteryGetValue = viewModelLeftBattery.get();
                }

                int viewModelLeftBatteryInt = Integer.parseInt(viewModelLeftBatteryGetValue);
                if (viewModelLeftBatteryGetValue != null) {
                    // read viewModel.leftBattery.get().equals("0")
                    viewModelLeftBatteryEmpty = viewModelLeftBatteryGetValue.equals("0");
                }
            if((dirtyFlags & 0x1cL) != 0) {
                // Any value other than "0" sets 0x80, which later builds the left percent text.
                if(viewModelLeftBatteryEmpty) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                boolean viewModelLeftBatteryHigh = viewModelLeftBatteryInt > 20;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelLeftBatteryHigh) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // Views 3 and 4 share the left level's color.
                mboundView4TextColor = viewModelLeftBatteryHigh ? getColorFromResource(mboundView4, R.color.white) : getColorFromResource(mboundView4, R.color.red);
                mboundView3TextColor = viewModelLeftBatteryHigh ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.red);
            }
        }
        // Reached only for a right value other than "0". For example "45" becomes "45%".
        if ((dirtyFlags & 0x200000L) != 0) {
                    // read viewModel.rightBattery.get()+"%"
                    viewModelRightBatteryText = viewModelRightBatteryGetValue+"%";
        }
        // Reached only for an other value other than "0", by the same rule.
        if ((dirtyFlags & 0x20000L) != 0) {
                    // read viewModel.otherBattery.get()+"%"
                    viewModelOtherBatteryText = viewModelOtherBatteryGetValue+"%";
        }
        // Reached only for a left value other than "0". For example "80" becomes "80%".
        if ((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.leftBattery.get()+"%"
                    viewModelLeftBatteryText = viewModelLeftBatteryGetValue+"%";
        }

        // a level of "0" is shown as "--"
        if ((dirtyFlags & 0x1cL) != 0) {
                    viewModelLeftBatteryText = viewModelLeftBatteryEmpty ? "--" : viewModelLeftBatteryText;
        } else {
                    // The text is nulled when this group is clean but never applied, because the
                    // setText below checks the same mask 0x1c.
                    viewModelLeftBatteryText = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    viewModelOtherBatteryText = viewModelOtherBatteryEmpty ? "--" : viewModelOtherBatteryText;
        } else {
                    viewModelOtherBatteryText = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    viewModelRightBatteryText = viewModelRightBatteryEmpty ? "--" : viewModelRightBatteryText;
        } else {
                    viewModelRightBatteryText = null;
        }
        // Each group writes its views only under its own mask, so a change to one level leaves the
        // other two levels' views untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOtherBatteryText);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setTextColor(mboundView3TextColor);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLeftBatteryText);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setTextColor(mboundView5TextColor);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRightBatteryText);
            this.mboundView6.setTextColor(mboundView6TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

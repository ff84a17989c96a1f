/*
 * Binds a settings dialog to an AirModel and a length unit. The three edit fields show the model's
 * front2Rear, coreLocation and balanceLocation strings. The three unit labels show "mm" or "inch".
 * The two radio buttons swap highlight styles depending on whether balance is zero. Setters record
 * which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and recomputes only the view groups whose mask they hit. A
 * model change reaches this binding only through registration slot 0, and only for whole-object
 * notifications.
 */
package com.dorbero.airplane.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;

/**
 * Slots in the bindings array are fixed: 0 is the root layout, 1, 3 and 5 are the edit fields, 2,
 * 4 and 6 are the unit labels, 7 and 8 are the radio buttons, and 9 is the RadioGroup.
 */
public class BarycenterDialogSettingBindingImpl extends BarycenterDialogSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RadioGroup has no expression of its own, so it is found by its id and placed in slot
        // 9. The other views are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public BarycenterDialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 10 makes mapBindings size the array to hold every slot from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BarycenterDialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setAriModel registers
        // the AirModel in.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so they are not left on the views.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.et1.setTag(null);
        this.et2.setTag(null);
        this.et3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first bind is only scheduled here, so the views stay empty until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 falls inside both the 0x11 and 0x12 masks, so a full invalidation refreshes
            // the model views and the unit labels. The assignment also replaces the all-ones
            // initial value of the field.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left by a setter called during a bind, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false. A value of the wrong type
        // for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.lengthUnit == variableId) {
            setLengthUnit((java.lang.Integer) variable);
        }
        else if (BR.checkCommand == variableId) {
            setCheckCommand((com.lorririx.library.command.BindingCommand) variable);
        }
        else if (BR.focusCommand == variableId) {
            setFocusCommand((com.lorririx.library.command.BindingCommand) variable);
        }
        else if (BR.ariModel == variableId) {
            setAriModel((com.dorbero.airplane.bean.AirModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLengthUnit(@Nullable java.lang.Integer LengthUnit) {
        this.mLengthUnit = LengthUnit;
        synchronized(this) {
            // Bit 0x2 selects only the unit-label group, within the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lengthUnit);
        super.requestRebind();
    }
    @Override
    public void setCheckCommand(@Nullable com.lorririx.library.command.BindingCommand CheckCommand) {
        // Neither command setter sets a dirty bit, so storing a new command triggers no rebind.
        this.mCheckCommand = CheckCommand;
    }
    @Override
    public void setFocusCommand(@Nullable com.lorririx.library.command.BindingCommand FocusCommand) {
        this.mFocusCommand = FocusCommand;
    }
    @Override
    public void setAriModel(@Nullable com.dorbero.airplane.bean.AirModel AriModel) {
        // updateRegistration stops listening to the previous model in slot 0 and starts listening
        // to the new one. A null model just removes the listener.
        updateRegistration(0, AriModel);
        this.mAriModel = AriModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ariModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so a change from any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAriModel((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAriModel(com.dorbero.airplane.bean.AirModel AriModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change notified for a
        // single AirModel property returns false and does not refresh the dialog.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer lengthUnit = mLengthUnit;
        com.dorbero.airplane.bean.AirModel ariModel = mAriModel;
        boolean lengthUnitIsMm = false;
        java.lang.String lengthUnitText = null;
        java.lang.String ariModelBalanceLocation = null;
        java.lang.String ariModelCoreLocation = null;
        java.lang.String ariModelFront2Rear = null;
        int ariModelBalance = 0;
        boolean ariModelFront2RearIsEmpty = false;
        boolean ariModelBalanceIsZero = false;
        boolean ariModelBalanceNotZero = false;
        int btn1TextColor = 0;
        int btn2TextColor = 0;
        Drawable btn1Background = null;
        Drawable btn2Background = null;
        boolean ariModelFront2RearAboveLimit = false;
        int ariModelFront2RearValueColor = 0;
        int et1TextColor = 0;

        // safeUnbox turns a null lengthUnit into 0. For example, null or 0 gives "mm", and 1 gives
        // "inch".
        if ((dirtyFlags & 0x12L) != 0) {
                // read lengthUnit == 0
                lengthUnitIsMm = (ViewDataBinding.safeUnbox(lengthUnit)) == (0);
            // These branch bits only record which arm was taken; no later check reads 0x2000 or
            // 0x4000.
            if((dirtyFlags & 0x12L) != 0) {
                if(lengthUnitIsMm) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read lengthUnit == 0 ? "mm" : "inch"
                lengthUnitText = ((lengthUnitIsMm) ? ("mm") : ("inch"));
        }

        // With a null model every string stays null and balance stays 0. In that case front2Rear
        // counts as empty, et1 turns red, and btn1 gets the highlighted style.
        if ((dirtyFlags & 0x11L) != 0) {

                if (ariModel != null) {
                    // read AriModel.balanceLocation
                    ariModelBalanceLocation = ariModel.getBalanceLocation();
                    // read AriModel.coreLocation
                    ariModelCoreLocation = ariModel.getCoreLocation();
                    // read AriModel.front2Rear
                    ariModelFront2Rear = ariModel.getFront2Rear();
                    // read AriModel.balance
                    ariModelBalance = ariModel.getBalance();
                }

                // read AriModel.front2Rear.isEmpty()
                ariModelFront2RearIsEmpty = TextUtils.isEmpty(ariModelFront2Rear);
                // read AriModel.balance != 0
                ariModelBalanceNotZero = (ariModelBalance) != (0);
                // read AriModel.balance == 0
                ariModelBalanceIsZero = (ariModelBalance) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                // Bit 0x8000 marks a non-empty front2Rear. It is the only branch bit that gates
                // later work: the numeric parse below.
                if(ariModelFront2RearIsEmpty) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // For example, balance 3 gives btn2 the shape_white_bg background with black text,
                // and btn1 gets shape_gray2_bg with gray text. Balance 0 gives the reverse.
                if(ariModelBalanceNotZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(ariModelBalanceIsZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read AriModel.balance != 0 ? @color/black : @color/gray
                btn2TextColor = ((ariModelBalanceNotZero) ? (getColorFromResource(btn2, com.lorririx.library.R.color.black)) : (getColorFromResource(btn2, R.color.gray)));
                // read AriModel.balance != 0 ? @drawable/shape_white_bg : @drawable/shape_gray2_bg
                btn2Background = ((ariModelBalanceNotZero) ? (AppCompatResources.getDrawable(btn2.getContext(), com.lorririx.library.R.drawable.shape_white_bg)) : (AppCompatResources.getDrawable(btn2.getContext(), com.lorririx.library.R.drawable.shape_gray2_bg)));
                // read AriModel.balance == 0 ? @drawable/shape_white_bg : @drawable/shape_gray2_bg
                btn1Background = ((ariModelBalanceIsZero) ? (AppCompatResources.getDrawable(btn1.getContext(), com.lorririx.library.R.drawable.shape_white_bg)) : (AppCompatResources.getDrawable(btn1.getContext(), com.lorririx.library.R.drawable.shape_gray2_bg)));
                // read AriModel.balance == 0 ? @color/black : @color/gray
                btn1TextColor = ((ariModelBalanceIsZero) ? (getColorFromResource(btn1, com.lorririx.library.R.color.black)) : (getColorFromResource(btn1, R.color.gray)));
        }

        // The parse is reached only when 0x8000 was set, that is, when front2Rear is non-empty.
        // For example, "6000" gives red, and "1200" or exactly "5000" gives white.
        if ((dirtyFlags & 0x8000L) != 0) {
                // a front2Rear value above 5000 is shown in red
                ariModelFront2RearAboveLimit = (java.lang.Double.parseDouble(ariModelFront2Rear)) > (5000.0);
            if((dirtyFlags & 0x8000L) != 0) {
                if(ariModelFront2RearAboveLimit) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                ariModelFront2RearValueColor = ((ariModelFront2RearAboveLimit) ? (getColorFromResource(et1, com.lorririx.library.R.color.red)) : (getColorFromResource(et1, com.lorririx.library.R.color.white)));
        }

        // An empty front2Rear always shows red. Otherwise the colour chosen by the 5000 threshold
        // applies.
        if ((dirtyFlags & 0x11L) != 0) {
                // read AriModel.front2Rear.isEmpty() ? @color/red : value color
                et1TextColor = ((ariModelFront2RearIsEmpty) ? (getColorFromResource(et1, com.lorririx.library.R.color.red)) : (ariModelFront2RearValueColor));
        }

        // Views are written only after every value has been computed, and only the groups whose
        // mask matches are touched.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.btn1, btn1Background);
            this.btn1.setTextColor(btn1TextColor);
            ViewBindingAdapter.setBackground(this.btn2, btn2Background);
            this.btn2.setTextColor(btn2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, ariModelFront2Rear);
            this.et1.setTextColor(et1TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et2, ariModelCoreLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et3, ariModelBalanceLocation);
        }
        // The same unit text is written to all three labels.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lengthUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lengthUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lengthUnitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

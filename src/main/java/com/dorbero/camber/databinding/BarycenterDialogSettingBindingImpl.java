/*
 * Implements the setting dialog's binding by turning an AirModel and a length unit into field
 * text, button backgrounds and text colours. Setters store a variable, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes the bits and, for each group of views,
 * recomputes only the group whose inputs changed. Bit 0x1 is the model, 0x2 is the length unit and
 * 0x10 is a full refresh from invalidateAll. Field change events from the observed model re-enter
 * through onFieldChange.
 */
package com.dorbero.camber.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;
import com.dorbero.camber.bean.AirModel;
import com.lorririx.library.command.BindingCommand;

public class BarycenterDialogSettingBindingImpl extends BarycenterDialogSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.radio, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView6;
  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows this to the
   * full-refresh bit 0x10.
   */
  private long mDirtyFlags = -1L;

  public BarycenterDialogSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten matches the number of slots that mapBindings fills and that the private constructor
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BarycenterDialogSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which setAriModel uses as slot 0 for
    // the model.
    super(bindingComponent, root, 1
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[8]
        , (EditText) bindings[1]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (RadioGroup) bindings[9]
        );
    // Clearing the binding tags stops these views from being matched again later, once the array
    // has served its purpose.
    this.btn1.setTag(null);
    this.btn2.setTag(null);
    this.et1.setTag(null);
    this.et2.setTag(null);
    this.et3.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in both the 0x11 and 0x12 masks, so the next pass recomputes every
        // view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a rebind is queued but has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is cast by type, so a wrong type for a known id throws ClassCastException. Unknown
    // ids return false, so a caller can try other bindings.
    boolean variableSet = true;
    if (BR.lengthUnit == variableId) {
      setLengthUnit((Integer) variable);
    }
    else if (BR.checkCommand == variableId) {
      setCheckCommand((BindingCommand) variable);
    }
    else if (BR.focusCommand == variableId) {
      setFocusCommand((BindingCommand) variable);
    }
    else if (BR.ariModel == variableId) {
      setAriModel((AirModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLengthUnit(@Nullable Integer LengthUnit) {
    this.mLengthUnit = LengthUnit;
    synchronized(this) {
      // Marks only the unit labels, through mask 0x12; the model-driven views are not recomputed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.lengthUnit);
    super.requestRebind();
  }
  @Override
  public void setCheckCommand(@Nullable BindingCommand CheckCommand) {
    // Only stores the command; no dirty bit is set and no rebind is requested.
    this.mCheckCommand = CheckCommand;
  }
  @Override
  public void setFocusCommand(@Nullable BindingCommand FocusCommand) {
    this.mFocusCommand = FocusCommand;
  }
  @Override
  public void setAriModel(@Nullable AirModel AriModel) {
    // Moves the observer from any previous model to this one, so events from a replaced model no
    // longer arrive here.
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
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, so any other id falls through to false and causes no
        // rebind.
        return onChangeAriModel((AirModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAriModel(AirModel AriModel, int fieldId) {
    // Only a whole-object change (BR._all) marks the model dirty. Notifications for a single
    // property return false, and the views stay unchanged.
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
      // Reads and clears the bits under the lock. A setter that runs while this method executes
      // therefore sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer lengthUnit = mLengthUnit;
    AirModel ariModel = mAriModel;
    String unitText = null;
    String front2Rear = null;
    String coreLocation = null;
    String balanceLocation = null;
    boolean front2RearEmpty = false;
    int btn1TextColor = 0;
    int btn2TextColor = 0;
    Drawable btn1Background = null;
    Drawable btn2Background = null;
    int et1TextColor = 0;

    // Runs when the unit changed or on a full refresh. A null unit unboxes to 0 and shows "mm",
    // while any other value, for example 1, shows "inch".
    if ((dirtyFlags & 0x12L) != 0) {
        // read lengthUnit == 0
        boolean lengthUnitMm = ViewDataBinding.safeUnbox(lengthUnit) == 0;
        if((dirtyFlags & 0x12L) != 0) {
            if(lengthUnitMm) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // read lengthUnit == 0 ? "mm" : "inch"
        unitText = lengthUnitMm ? "mm" : "inch";
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // When the model is null the texts stay null and balance stays 0. As a result the fields
        // are cleared, btn1 is styled as selected, and et1 turns red because null text counts as
        // empty.
        int balance = 0;
        if (ariModel != null) {
            balanceLocation = ariModel.getBalanceLocation();
            coreLocation = ariModel.getCoreLocation();
            front2Rear = ariModel.getFront2Rear();
            balance = ariModel.getBalance();
        }

        // read TextUtils.isEmpty(ariModel.getFront2Rear())
        front2RearEmpty = TextUtils.isEmpty(front2Rear);
        // read ariModel.getBalance() != 0
        boolean balanceNonZero = balance != 0;
        // read ariModel.getBalance() == 0
        boolean balanceZero = balance == 0;
        // These branch bits record which side of each test was taken. Of them, only 0x8000, which
        // means the text is non-empty, gates a later step.
        if((dirtyFlags & 0x11L) != 0) {
            if(front2RearEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(balanceNonZero) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(balanceZero) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20L;
            }
        }
        // read ariModel.getBalance() != 0 ? black : gray
        btn2TextColor = getColorFromResource(btn2, balanceNonZero ? com.lorririx.library.R.color.black : R.color.gray);
        // read ariModel.getBalance() != 0 ? @drawable/shape_white_bg : @drawable/shape_gray2_bg
        btn2Background = AppCompatResources.getDrawable(btn2.getContext(), balanceNonZero ? com.lorririx.library.R.drawable.shape_white_bg : com.lorririx.library.R.drawable.shape_gray2_bg);
        // read ariModel.getBalance() == 0 ? @drawable/shape_white_bg : @drawable/shape_gray2_bg
        btn1Background = balanceZero ? AppCompatResources.getDrawable(btn1.getContext(), com.lorririx.library.R.drawable.shape_white_bg) : AppCompatResources.getDrawable(btn1.getContext(), com.lorririx.library.R.drawable.shape_gray2_bg);
        // read ariModel.getBalance() == 0 ? black : gray
        btn1TextColor = getColorFromResource(btn1, balanceZero ? com.lorririx.library.R.color.black : R.color.gray);
    }
    // Reached only for non-empty text, so parseDouble never sees null or "". For example, "5000"
    // stays white and "5000.1" turns red.
    if ((dirtyFlags & 0x8000L) != 0) {
        // read Double.parseDouble(ariModel.getFront2Rear()) > 5000
        boolean front2RearTooLarge = Double.parseDouble(front2Rear) > 5000.0;
        if((dirtyFlags & 0x8000L) != 0) {
            if(front2RearTooLarge) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // read Double.parseDouble(ariModel.getFront2Rear()) > 5000 ? red : white
        et1TextColor = front2RearTooLarge ? getColorFromResource(et1, com.lorririx.library.R.color.red) : getColorFromResource(et1, com.lorririx.library.R.color.white);
    }
    // This test runs after the numeric check. An empty value therefore leaves et1TextColor at red,
    // since the numeric branch was skipped for it.
    if ((dirtyFlags & 0x11L) != 0) {
        // an empty front-to-rear value is shown in red
        if(front2RearEmpty) {
            et1TextColor = getColorFromResource(et1, com.lorririx.library.R.color.red);
        }
    }

        // The model-driven views are written only when 0x1 or 0x10 is set, so a change of unit
        // alone leaves the fields' text and the cursor untouched.
        if ((dirtyFlags & 0x11L) != 0) {
        ViewBindingAdapter.setBackground(this.btn1, btn1Background);
        this.btn1.setTextColor(btn1TextColor);
        ViewBindingAdapter.setBackground(this.btn2, btn2Background);
        this.btn2.setTextColor(btn2TextColor);
        TextViewBindingAdapter.setText(this.et1, front2Rear);
        this.et1.setTextColor(et1TextColor);
        TextViewBindingAdapter.setText(this.et2, coreLocation);
        TextViewBindingAdapter.setText(this.et3, balanceLocation);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // All three labels show the same unit string, so a unit change updates them together.
            TextViewBindingAdapter.setText(this.mboundView2, unitText);
            TextViewBindingAdapter.setText(this.mboundView4, unitText);
            TextViewBindingAdapter.setText(this.mboundView6, unitText);
        }
    }

}

/*
 * Binds one list row to a WeightData item and an Integer colour. The row shows a title, a weight
 * value, a unit label and a percent label. Each setter records what changed as a bit in
 * mDirtyFlags (0x1 item, 0x2 colour, 0x4 invalidate-all) and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, derives text, colours and visibility from
 * them, and writes the results to the views. The item is observed as local field 0, so a
 * whole-object change notification on it marks it dirty just as setData does.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.bean.WeightData;
import com.lorririx.library.R;

public class WMainItemDataBindingImpl extends WMainItemDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a pending-bindings check during construction reports work;
     * invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public WMainItemDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views by binding index. Both the include and id tables
        // are null, so every view here is located through its binding tag in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WMainItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is only the WeightData. The views at
        // indexes 4 and 2 are handed to the superclass's named fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPercent.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get derived values even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone satisfies both the 0x5 and the 0x6 tests in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied. A value of the wrong type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((WeightData) variable);
        }
        else if (BR.res == variableId) {
            setRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WeightData Data) {
        // Observes the new item as local field 0 in place of the previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only marks and schedules; the views are updated later in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setRes(@Nullable Integer Res) {
        this.mRes = Res;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.res);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((WeightData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(WeightData Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty. A notification for a
        // single property id returns false and does not refresh the row.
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
        // Takes and clears the bits under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataPercent = null;
        int dataStatu = 0;
        WeightData data = mData;
        int dataUnit = 0;
        Integer res = mRes;
        String dataUnitGramOrOz = null;
        String unitText = null;
        boolean dataIsShowPercent = false;
        String dataWeight = null;
        int tvWeightColor = 0;
        int percentVisibility = 0;
        int resInt = 0;
        int unitColor = 0;
        int tvPercentColor = 0;
        boolean dataStatuInt0 = false;
        boolean dataUnitIsNone = false;
        boolean dataUnitIsGram = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local keeps its default: null text, statu 0, unit 0 and
                // isShowPercent false. The row then shows gray value text, a hidden percent label
                // and the unit "g".
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.percent
                    dataPercent = data.getPercent();
                    // read data.statu
                    dataStatu = data.getStatu();
                    // read data.unit
                    dataUnit = data.getUnit();
                    // read data.isShowPercent
                    dataIsShowPercent = data.isShowPercent();
                    // read data.weight
                    dataWeight = data.getWeight();
                }

                // The bits from 0x8 to 0x4000 go only into this local copy, where they choose
                // which branch values later blocks compute. They never reach mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsShowPercent) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read data.statu == 0
                dataStatuInt0 = (dataStatu) == (0);
                // read data.unit == -1
                dataUnitIsNone = (dataUnit) == (-1);
                // read data.isShowPercent ? View.VISIBLE : View.GONE
                percentVisibility = ((dataIsShowPercent) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(dataStatuInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataUnitIsNone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // 0x80 means unit is not -1, which enables the gram/ounce test below.
                        dirtyFlags |= 0x80L;
                }
            }

                // read data.statu == 0 ? @color/gray : @color/white
                unitColor = ((dataStatuInt0) ? (getColorFromResource(mboundView3, R.color.gray)) : (getColorFromResource(mboundView3, R.color.white)));
                // statu 0 gives gray for all three value labels and any other statu gives white;
                // for example, statu 2 gives white text.
                tvPercentColor = getColorFromResource(tvPercent, (dataStatuInt0) ? (R.color.gray) : (R.color.white));
                tvWeightColor = getColorFromResource(tvWeight, (dataStatuInt0) ? (R.color.gray) : (R.color.white));
            }

        // Runs when the colour changed or on invalidate-all. safeUnbox turns a null res into 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(res)
                resInt = ViewDataBinding.safeUnbox(res);
        }

        if ((dirtyFlags & 0x80L) != 0) {

                    // read data.unit == 0
                    dataUnitIsGram = (dataUnit) == (0);
            if((dirtyFlags & 0x80L) != 0) {
                if(dataUnitIsGram) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read data.unit == 0 ? "g" : "oz"
                dataUnitGramOrOz = ((dataUnitIsGram) ? ("g") : ("oz"));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read data.unit == -1 ? "" : (data.unit == 0 ? "g" : "oz")
                unitText = ((dataUnitIsNone) ? ("") : (dataUnitGramOrOz));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, unitText);
            this.mboundView3.setTextColor(unitColor);
            this.tvPercent.setTextColor(tvPercentColor);
            this.tvPercent.setVisibility(percentVisibility);
            this.tvPercent.setText(dataPercent);
            this.tvWeight.setTextColor(tvWeightColor);
            this.tvWeight.setText(dataWeight);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title colour comes only from res and is independent of statu. A null res gives
            // colour 0, which is fully transparent.
            this.mboundView1.setTextColor(resInt);
        }
    }
}

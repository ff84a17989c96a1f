/*
 * Concrete binding for layout_app_version that copies an AppVersionBean onto the screen. The
 * constructor maps the layout's views into a five-slot array, keeps the two text views it fills
 * itself, and marks everything dirty. setBean and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings later takes the bits under the object lock, writes the bean's title and
 * info into the text views, and sets ivCancel's visibility from notice_type. Bean changes made
 * after setBean are not observed, so callers must call setBean again to refresh.
 */
package com.lorririx.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.library.BR;
import com.lorririx.library.R;

public class LayoutAppVersionBindingImpl extends LayoutAppVersionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_ok is located by its id and stored in slot 4 of the bindings array; mapBindings
        // fills the other slots.
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutAppVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, read by the casts below: 0 is the root lay, 1 and 2 the text views, 3
        // ivCancel and 4 btnOk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutAppVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Once the views are held in fields, their tags are set to null.
        this.ivCancel.setTag(null);
        this.lay.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit, so the first rebind fills every view even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is not the bean bit, but executeBindings tests 0x3, so it forces a full pass.
            // With no bean set, both texts become null and ivCancel becomes GONE.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setBean or invalidateAll until executeBindings clears the flags.
            return false || mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.lorririx.library.bean.AppVersionBean) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorririx.library.bean.AppVersionBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorririx.library.BR.bean);
        // Only schedules the rebind; the views show the new bean after executeBindings runs, for
        // example on executePendingBindings or the next frame.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so changes inside the bean never arrive
        // here; call setBean again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setBean that lands during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        com.lorririx.library.bean.AppVersionBean bean = mBean;
        int bitFlagLambda = 0;

        java.lang.String beanTitle = null;
        boolean bitFlagLambda_1 = false;
        java.lang.String beanInfo = null;
        java.lang.String beanNoticeType = null;
        int ivCancelCancel = 0;
        java.lang.String beanTitle_1 = null;
        java.lang.String beanInfo_1 = null;
        java.lang.String beanNoticeType_1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {
                beanTitle = bean.getTitle();
                beanInfo = bean.getInfo();
                beanNoticeType = bean.getNotice_type();


                beanTitle_1 = beanTitle;
                beanInfo_1 = beanInfo;
                beanNoticeType_1 = beanNoticeType;
            }


            if (beanNoticeType_1 != null) {
                // Only the exact, case-sensitive value "remind" counts; a null bean or a null
                // notice_type leaves this false.
                bitFlagLambda_1 = beanNoticeType_1.equals("remind");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bitFlagLambda_1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (bitFlagLambda_1) {
                bitFlagLambda = 0;
            } else {
                // 0 is View.VISIBLE and 8 is View.GONE, per the flag mapping. A notice_type of
                // "remind" shows ivCancel, and any other value hides it.
                bitFlagLambda = 8;
            }

            beanInfo = beanInfo_1;
            ivCancelCancel = bitFlagLambda;
            stringValue = beanTitle_1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCancel.setVisibility(ivCancelCancel);
            // mboundView1 gets the title and mboundView2 the info; a null value leaves that view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.notice_type.equals("remind") ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): bean.notice_type.equals("remind") ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

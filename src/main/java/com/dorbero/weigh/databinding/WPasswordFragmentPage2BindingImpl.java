/*
 * Binds the two password EditTexts and the next button of the w_password_fragment_page2 layout to
 * Page2ViewModel, with text flowing both ways. Model-to-view updates go through a dirty-flag word:
 * setViewModel and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes password1, password2 and nextClick
 * onto the views. View-to-model updates go through two InverseBindingListeners; they are attached
 * as text watchers on passes caused by invalidateAll and write each edit back through setPassword1
 * or setPassword2. Within this class only setViewModel and invalidateAll set flags, so changes
 * made inside the model appear on screen only after one of them runs.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;

public class WPasswordFragmentPage2BindingImpl extends WPasswordFragmentPage2Binding  {

    /**
     * Both null: mapBindings gets no included layouts and no id table, and fills the four slots
     * from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password1
            //         is viewModel.setPassword1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.dorbero.weigh.model.password.page2.Page2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model set, the edit is dropped: the field keeps the text but the model never
            // receives it.
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the first listener, applied to the second field and setPassword2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password2
            //         is viewModel.setPassword2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.dorbero.weigh.model.password.page2.Page2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword2(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public WPasswordFragmentPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slots 1 and 2 the EditTexts and slot 3 the button, as
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WPasswordFragmentPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone reaches every branch of executeBindings, because
                // the 0x3 mask includes it and the watcher branch tests it directly.
                mDirtyFlags = 0x2L;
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
        // Unknown ids leave the state untouched and report false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.password.page2.Page2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.password.page2.Page2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives; with only 0x1 set, the next
            // pass rewrites both texts and the click but leaves the watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the word under the lock means a bit set while the views update
            // starts another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword1 = null;
        java.lang.String viewModelPassword2 = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelNextClick = null;
        com.dorbero.weigh.model.password.page2.Page2ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setViewModel(null) the flags are 0x1, the reads are skipped, and
                // null is passed for both texts and for the click command.
                if (viewModel != null) {
                    // read viewModel.password1
                    viewModelPassword1 = viewModel.getPassword1();
                    // read viewModel.password2
                    viewModelPassword2 = viewModel.getPassword2();
                    // read viewModel.nextClick
                    viewModelNextClick = viewModel.getNextClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPassword1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPassword2);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelNextClick);
        }
        // The watchers are attached on each invalidateAll pass, including the constructor's; they
        // read mViewModel at edit time, so a model change needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

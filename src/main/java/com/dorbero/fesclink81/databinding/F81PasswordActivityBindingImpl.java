/*
 * Binds f81_password_activity to a PasswordViewModel in both directions. executeBindings copies
 * password, repassword, the submit command and a toolbar model from the view model into the views,
 * and two text listeners send what the user types back through setPassword and setRepassword. A
 * toolbar layout is included as a child binding; invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it. With a local field count of 0 no observables are registered,
 * so values are read only after setViewModel or invalidateAll sets a dirty bit, not when the view
 * model's own fields change.
 */
package com.dorbero.fesclink81.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;

public class F81PasswordActivityBindingImpl extends F81PasswordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five views. The toolbar layout is included inside view 0, the root
        // LinearLayout, and its binding lands at index 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"f81_black_layout_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.f81_black_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final F81BlackLayoutToolbarBinding includeToolbar;
    /**
     * Runs when the confirm field's text changes: it reads the text as a String and hands it to
     * setRepassword. With no view model set, the typed text is not stored.
     */
    private androidx.databinding.InverseBindingListener editPasswordConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repassword
            //         is viewModel.setRepassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordConfirmPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbero.fesclink81.model.setting.PasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRepassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the confirm listener, but for the first password field, through setPassword.
     */
    private androidx.databinding.InverseBindingListener editPasswordPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbero.fesclink81.model.setting.PasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public F81PasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, password 1, confirm 2, OK button 3 and the included toolbar
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private F81PasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.editPasswordConfirmPassword.setTag(null);
        this.editPasswordOk.setTag(null);
        this.editPasswordPassword.setTag(null);
        this.includeToolbar = (F81BlackLayoutToolbarBinding) bindings[4];
        // Registers the include as a child of this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks full invalidation; it is also the only bit under which
                // executeBindings attaches the text watchers.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the toolbar is fully redrawn on the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for this binding as well.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink81.model.setting.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink81.model.setting.PasswordViewModel ViewModel) {
        // Bit 0 alone selects the 0x3 branch in executeBindings; the watchers are not re-attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binds with the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepassword = null;
        com.dorbero.fesclink81.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand viewModelSubmitClick = null;
        com.dorbero.fesclink81.model.setting.PasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;

        // 0x3 means a new view model or a full invalidation. A null view model leaves all four
        // values null, which clears both fields and the click command and passes a null toolbar
        // model to the include.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.repassword
                    viewModelRepassword = viewModel.getRepassword();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.submitClick
                    viewModelSubmitClick = viewModel.getSubmitClick();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so writing back a
            // value that came from the listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordConfirmPassword, viewModelRepassword);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.editPasswordOk, viewModelSubmitClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordPassword, viewModelPassword);
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watchers are attached only under bit 1, the pass after invalidateAll. The
            // listeners read mViewModel at change time, so a model set later still receives input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordConfirmPassword, null, null, null, editPasswordConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordPassword, null, null, null, editPasswordPasswordandroidTextAttrChanged);
        }
        // Runs the include's pending bindings right away, after it received the toolbar model
        // above, so both layouts update in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

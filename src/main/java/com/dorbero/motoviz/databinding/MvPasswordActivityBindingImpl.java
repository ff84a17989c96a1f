/*
 * Binds a password screen's two EditTexts to the view model's pwd1 and pwd2 observable strings in
 * both directions. It also wires the OK TextView and the included toolbar's back action to the
 * view model's commands, and sets the toolbar title. Setters and field observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and reapplies only the bindings whose bits are set. Text typed into either EditText
 * goes back through the inverse listeners into the view model. The field change that follows sets
 * a dirty bit, and the next pass writes the value back to the view.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.motoviz.BR;

public class MvPasswordActivityBindingImpl extends MvPasswordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. The toolbar layout included under the root at slot 0 is placed at
        // slot 4, and sViewsWithIds is null, so no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"mv_layout_toolbar"}
                , new int[]{4}
                , new int[]{com.dorbero.motoviz.R.layout.mv_layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPwd1InverseListener = new InverseBindingListener() {
        // Copies the current text of etPwd1 into viewModel.pwd1. With no view model or a null pwd1
        // field, the typed text is dropped. Setting the field makes it notify, which reaches
        // onChangeViewModelPwd1 and sets bit 0x2, so the same text is written back to etPwd1 on
        // the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd1
            //         is viewModel.pwd1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd1);
            // viewModel.pwd1
            androidx.databinding.ObservableField<java.lang.String> viewModelPwd1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbero.motoviz.model.setting.PasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd1 = viewModel.getPwd1();

                if (viewModelPwd1 != null) {
                    // read viewModel.pwd1.set((java.lang.String) callbackArg_0)
                    viewModelPwd1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPwd2InverseListener = new InverseBindingListener() {
        // Same path as the pwd1 listener, for etPwd2 and viewModel.pwd2, feeding bit 0x1 through
        // onChangeViewModelPwd2.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd2
            //         is viewModel.pwd2.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd2);
            // viewModel.pwd2
            androidx.databinding.ObservableField<java.lang.String> viewModelPwd2 = null;
            // viewModel
            com.dorbero.motoviz.model.setting.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd2 = viewModel.getPwd2();

                if (viewModelPwd2 != null) {
                    // read viewModel.pwd2.set((java.lang.String) callbackArg_0)
                    viewModelPwd2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MvPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-element array: 0 is the root
        // LinearLayout, 1 and 2 are the EditTexts, 3 is the OK TextView and 4 is the included
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MvPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable registration slots: 0 for pwd2 and 1 for pwd1, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
        );
        // Clears the tags mapBindings used to find these views, so the views' tags are free
        // afterwards.
        this.etPwd1.setTag(null);
        this.etPwd2.setTag(null);
        this.mboundView0 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[4];
        // Registers the toolbar binding as a child, so it follows this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // Must come after every view field is assigned, because it calls mboundView0.invalidateAll
        // and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x8, so this
            // bit alone reaches each branch. It is also the only bit that installs the text
            // watchers and the toolbar title.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included toolbar binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A non-null
        // object of another type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.motoviz.model.setting.PasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.motoviz.model.setting.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read pwd1, pwd2 and both commands from the new model,
            // but it leaves the text watchers and the title alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar, so its bindings follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is pwd2 and 1 is pwd1. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPwd2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPwd1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPwd2(androidx.databinding.ObservableField<java.lang.String> viewModelPwd2, int fieldId) {
        // Only a whole-object change (BR._all, as sent by ObservableField.set) marks pwd2 dirty,
        // and returning true asks for a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPwd1(androidx.databinding.ObservableField<java.lang.String> viewModelPwd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwd2Get = null;
        java.lang.String viewModelPwd1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd2 = null;
        com.dorbero.motoviz.model.setting.PasswordViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand viewModelOkClickAndroidXDatabindingViewBindingAdapterViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd1 = null;
        com.lorririx.library.command.BindingCommand viewModelBackClick = null;

        // Read phase: each group fetches values only if one of its bits is set. Example: typing in
        // etPwd1 sets 0x2, so 0x2 & 0xe is non-zero and only pwd1 is re-read, while 0xd, 0xc and
        // 0x8 all miss.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd2
                        viewModelPwd2 = viewModel.getPwd2();
                    }
                    // Called even when viewModelPwd2 is null, so slot 0 stops observing any field
                    // from a previous view model and otherwise observes the current one.
                    updateRegistration(0, viewModelPwd2);


                    if (viewModelPwd2 != null) {
                        // read viewModel.pwd2.get()
                        viewModelPwd2Get = viewModelPwd2.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd1
                        viewModelPwd1 = viewModel.getPwd1();
                    }
                    // Same registration rule as slot 0, applied to pwd1 on slot 1.
                    updateRegistration(1, viewModelPwd1);


                    if (viewModelPwd1 != null) {
                        // read viewModel.pwd1.get()
                        viewModelPwd1Get = viewModelPwd1.get();
                    }
            }
            // Both commands are read only when a view model exists. Otherwise they stay null, and
            // null is bound to the back action and the OK click.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okClick
                        viewModelOkClickAndroidXDatabindingViewBindingAdapterViewOnClickListener = viewModel.getOkClick();
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.getBackClick();
                }
            }
        }
        // Write phase: values read above, possibly null, go to the views under the same masks used
        // to read them.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd1, viewModelPwd1Get);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation, not on every rebind. The inverse listeners
            // carry typed text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd1InverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd2InverseListener);
            // The title comes from a string resource and does not depend on the view model.
            this.mboundView0.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.change_password));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd2, viewModelPwd2Get);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setBackClick(viewModelBackClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOkClickAndroidXDatabindingViewBindingAdapterViewOnClickListener);
        }
        // Runs the toolbar binding's pending work last, so the title and back click set above take
        // effect in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwd2
        flag 1 (0x2L): viewModel.pwd1
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a FeedbackViewModel to the feedback screen: a subject label and field, a content field, an
 * add-file image, a file list, an email field with its error label, a submit view and an included
 * toolbar. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the view-model values
 * whose bits are set, and writes them to the views under the same masks. Four observable fields
 * are registered under local ids 0 to 3, which onFieldChange maps back to bits 0x1 to 0x8. The
 * included toolbar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.dorbero.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.dorbero.gps.model.feedback.FeedbackFileItemViewModel;

public class GFeedbackActivityBindingImpl extends GFeedbackActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 11 must match the size passed to mapBindings in the public constructor.
        // Slot 0 is the root layout, which includes the toolbar layout whose binding is stored in
        // slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.g_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id f1 has no binding expression, so it is found by id and stored in slot
        // 10, which the constructor hands to the base class as a FlowLayout.
        sViewsWithIds.put(R.id.f1, 10);
    }
    // views
    @NonNull
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding toolbarBinding;
    /**
     * Slot 0, the root LinearLayout that also holds the included toolbar.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView subjectTextView;
    @NonNull
    private final android.widget.EditText subjectEditText;
    @NonNull
    private final android.widget.EditText contentEditText;
    /**
     * Shown only when the file list has exactly one entry; it also carries the file-click command.
     */
    @NonNull
    private final android.widget.ImageView addFileImage;
    @NonNull
    private final android.widget.EditText emailEditText;
    /**
     * Its visibility is taken straight from viewModel.emailErrorVisible.
     */
    @NonNull
    private final android.widget.TextView emailErrorView;
    /**
     * Receives the submit click command and the value of viewModel.submitBg as its background.
     */
    @NonNull
    private final android.widget.TextView submitView;

    /**
     * Resolves the views under root into 11 slots using the include and id tables above, then
     * hands them to the private constructor.
     */
    public GFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and clears the tags that mapBindings used to find the
     * views. It ends with invalidateAll so the first executeBindings pass writes every view.
     */
    private GFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding listens to, local ids 0 to 3 in
        // onFieldChange. Slots 10 and 5 become the base class's FlowLayout and the mainListview
        // RecyclerView.
        super(bindingComponent, root, 4
            , (com.lanqix.flowlayout.FlowLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mainListview.setTag(null);
        this.toolbarBinding = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[9];
        // Registers the toolbar binding as contained by this one, so a rebind it requests is
        // handled through this binding.
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.subjectTextView = (android.widget.TextView) bindings[1];
        this.subjectTextView.setTag(null);
        this.subjectEditText = (android.widget.EditText) bindings[2];
        this.subjectEditText.setTag(null);
        this.contentEditText = (android.widget.EditText) bindings[3];
        this.contentEditText.setTag(null);
        this.addFileImage = (android.widget.ImageView) bindings[4];
        this.addFileImage.setTag(null);
        this.emailEditText = (android.widget.EditText) bindings[6];
        this.emailEditText.setTag(null);
        this.emailErrorView = (android.widget.TextView) bindings[7];
        this.emailErrorView.setTag(null);
        this.submitView = (android.widget.TextView) bindings[8];
        this.submitView.setTag(null);
        // Tags root with this binding so that a lookup of the binding from the root view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x20 (flag 5), a bit inside every mask tested in executeBindings, so
     * the next pass rereads every value. For example, 0x20 & 0x31 is nonzero, so the subject label
     * is rewritten. Run from the constructor, this also overwrites the all-ones start value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are set or when the included toolbar still
     * has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A non-null value that is not a
     * FeedbackViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every read mask (0x30, 0x31, 0x32, 0x34, 0x38). Replacing the view model
     * therefore rereads all fields, re-registers the four observables and rebinds the commands.
     * Null is allowed and leaves each value at its null, zero or false default.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.gps.model.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar so both bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable by the local id it got in executeBindings: 0
     * subjectStr, 1 submitBg, 2 emailErrorVisible, 3 datas. Returning true marks the binding
     * dirty; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubjectStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmailErrorVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDatas((androidx.databinding.ObservableArrayList<FeedbackFileItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1. Any other fieldId is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelSubjectStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for submitBg, which sets bit 0x2.
     */
    private boolean onChangeViewModelSubmitBg(androidx.databinding.ObservableInt ViewModelSubmitBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for emailErrorVisible, which sets bit 0x4.
     */
    private boolean onChangeViewModelEmailErrorVisible(androidx.databinding.ObservableInt ViewModelEmailErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the file list sets bit 0x8, and the next pass then recomputes the size
     * and both visibilities.
     */
    private boolean onChangeViewModelDatas(androidx.databinding.ObservableArrayList<FeedbackFileItemViewModel> ViewModelDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them inside the lock. A change that arrives while views are
     * being written then sets fresh bits and schedules another pass instead of being lost. Every
     * local starts at null, 0 or false, and that default is what gets applied when the view model
     * or one of its fields is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubjectStrGet = null;
        boolean viewModelDatasSizeInt1 = false;
        boolean viewModelDatasSizeInt1n = false;
        boolean viewModelNotNull = false;
        int viewModelEmailErrorVisibleGet = 0;
        int viewModelSubmitBgGet = 0;
        int viewModelDatasSizeInt1ViewVISIBLEViewGONE = 0;
        com.dorbero.gps.model.feedback.FeedbackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<FeedbackFileItemViewModel> viewModelDatas = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectStr = null;
        int viewModelDatasSize = 0;
        int viewModelDatasSizeInt1ViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableInt viewModelEmailErrorVisible = null;
        androidx.databinding.ObservableInt viewModelSubmitBg = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand2 = null;
        com.dorbero.gps.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelSubjectChangeCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelFileClick = null;
        int viewModelLayoutId = 0;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelClick = null;

        // 0x3f covers flags 0 to 5, the bits that setters, callbacks and invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands and the toolbar view model come from plain getters, not observables. They
            // are reread only when the view model is replaced (0x10) or everything is invalidated
            // (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel != null
                    viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModelFileClick = viewModel.getFileClick();
                    viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
                    viewModelSubjectChangeCommand = viewModel.getSubjectChangeCommand();
                    viewModelTxtChangeCommand2 = viewModel.getTxtChangeCommand2();
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelClick = viewModel.getClick();
                }
            }
            // Reread when subjectStr reports a change (0x1) or when either of the two wider bits
            // is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectStr
                        viewModelSubjectStr = viewModel.getSubjectStr();
                    }
                    // Registers a listener on the current subjectStr under local id 0 and drops
                    // the one on any earlier object. A null field leaves nothing registered.
                    updateRegistration(0, viewModelSubjectStr);


                    if (viewModelSubjectStr != null) {
                        // read viewModel.subjectStr.get()
                        viewModelSubjectStrGet = viewModelSubjectStr.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitBg
                        viewModelSubmitBg = viewModel.getSubmitBg();
                    }
                    // Local id 1 ties submitBg changes back to onChangeViewModelSubmitBg.
                    updateRegistration(1, viewModelSubmitBg);


                    if (viewModelSubmitBg != null) {
                        // read viewModel.submitBg.get()
                        viewModelSubmitBgGet = viewModelSubmitBg.get();
                    }
            }
            // The list and the item layout id are read together. A null view model or null list
            // gives size 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                        // read viewModel.datas
                        viewModelDatas = viewModel.getDatas();
                    }
                    // Local id 3 registers the list object itself, so its changes reach
                    // onChangeViewModelDatas.
                    updateRegistration(3, viewModelDatas);


                    if (viewModelDatas != null) {
                        // read viewModel.datas.size()
                        viewModelDatasSize = viewModelDatas.size();
                    }


                    // read viewModel.datas.size() == 1
                    viewModelDatasSizeInt1 = (viewModelDatasSize) == (1);
                    // read viewModel.datas.size() != 1
                    viewModelDatasSizeInt1n = (viewModelDatasSize) != (1);
                // Bits 0x40 to 0x200 are set only on the local copy. They record which outcome of
                // each size test was taken, as named in the flag mapping.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDatasSizeInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDatasSizeInt1n) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.datas.size() == 1 ? View.VISIBLE : View.GONE
                    viewModelDatasSizeInt1ViewVISIBLEViewGONE = ((viewModelDatasSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.datas.size() == 1 ? View.GONE : View.VISIBLE
                    viewModelDatasSizeInt1ViewVISIBLEViewGONE1 = ((viewModelDatasSizeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Read under mask 0x34 and registered as local id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorVisible
                        viewModelEmailErrorVisible = viewModel.getEmailErrorVisible();
                    }
                    updateRegistration(2, viewModelEmailErrorVisible);


                    if (viewModelEmailErrorVisible != null) {
                        // read viewModel.emailErrorVisible.get()
                        viewModelEmailErrorVisibleGet = viewModelEmailErrorVisible.get();
                    }
            }
        }

            // Size 1 shows addFileImage and hides mainListview. Any other size, such as 0 or 2,
            // shows the list and hides the image. The recycler adapter also receives the list and
            // the item layout id, which are null and 0 when there is no view model.
            if ((dirtyFlags & 0x38L) != 0) {

                this.mainListview.setVisibility(viewModelDatasSizeInt1ViewVISIBLEViewGONE1);
                com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mainListview, viewModelDatas, viewModelLayoutId);
                this.addFileImage.setVisibility(viewModelDatasSizeInt1ViewVISIBLEViewGONE);
            }
            // Text listeners and click commands are attached only under 0x30, so field changes
            // alone never re-attach them. The toolbar gets its view model here, before
            // executeBindingsOn applies it at the end.
            if ((dirtyFlags & 0x30L) != 0) {

                this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
                com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.subjectEditText, viewModelSubjectChangeCommand);
                com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.contentEditText, viewModelTxtChangeCommand2);
                com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.addFileImage, viewModelFileClick);
                com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.emailEditText, viewModelTxtChangeCommand);
                com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.submitView, viewModelClick);
            }
            // A null text reaches the standard text adapter when subjectStr or its value is null.
            if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectTextView, viewModelSubjectStrGet);
            }
            // The value goes straight to setVisibility, so emailErrorVisible must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                this.emailErrorView.setVisibility(viewModelEmailErrorVisibleGet);
            }
            // 0 is passed when submitBg or the view model is null.
            if ((dirtyFlags & 0x32L) != 0) {

                com.lorririx.library.binding.view.ViewAdapter.setBackground(this.submitView, viewModelSubmitBgGet);
            }
        // Runs the toolbar's pending bindings after this binding's own, so the toolbar view model
        // set above is applied in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subjectStr
        flag 1 (0x2L): viewModel.submitBg
        flag 2 (0x4L): viewModel.emailErrorVisible
        flag 3 (0x8L): viewModel.datas
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.datas.size() == 1 is false
        flag 7 (0x80L): viewModel.datas.size() == 1 is true
        flag 8 (0x100L): viewModel.datas.size() != 1 is false
        flag 9 (0x200L): viewModel.datas.size() != 1 is true
    flag mapping end*/
}

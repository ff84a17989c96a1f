/*
 * Applies a FeedbackFileItemViewModel to one file tile: a card with a click command, a file image
 * loaded from viewModel.file, and a delete image with its own click command. The layout has no
 * observable fields, so the only triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2).
 * executeBindings snapshots these bits and, when either is set, rereads every value and writes all
 * five view bindings. Both images are hidden when the file string is null or empty.
 */
package com.dorbero.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.gps.BR;
import com.dorbero.gps.model.feedback.FeedbackFileItemViewModel;

public class GFeedbackFileItemBindingImpl extends GFeedbackFileItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; every view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView fileImage;
    @NonNull
    private final android.widget.ImageView deleteImage;

    public GFeedbackFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout, the card and the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GFeedbackFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.fileImage = (android.widget.ImageView) bindings[2];
        this.fileImage.setTag(null);
        this.deleteImage = (android.widget.ImageView) bindings[3];
        this.deleteImage.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. It overwrites the all-ones start value of mDirtyFlags
        // with 0x2, which falls inside mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also falls inside mask 0x3, so every binding is rewritten. A null view model leaves
     * the file string and both commands null.
     */
    @Override
    public void setViewModel(@Nullable FeedbackFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observables are ever registered, so there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Takes and clears the flags under the lock, so a setViewModel call made during the pass
     * schedules a fresh one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFile = null;
        int viewModelFileEmptyViewGONEViewVISIBLE = 0;
        com.dorbero.gps.model.feedback.FeedbackFileItemViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDelClick = null;
        boolean viewModelFileEmpty = false;
        boolean viewModelNotNull = false;

        // When file is null or empty, TextUtils.isEmpty is true and both images get View.GONE. Any
        // non-empty string gives both View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read viewModel != null
                    viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                        // read viewModel.file
                        viewModelFile = viewModel.getFile();
                        // read viewModel.delClick
                        viewModelDelClick = viewModel.getDelClick();
                        // read viewModel.click
                        viewModelClick = viewModel.getClick();
                }


                // read android.text.TextUtils.isEmpty(viewModel.file)
                viewModelFileEmpty = android.text.TextUtils.isEmpty(viewModelFile);
            // Bits 0x4 and 0x8 are set only on the local copy, recording the isEmpty outcome named
            // in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFileEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewModel.file) ? View.GONE : View.VISIBLE
                viewModelFileEmptyViewGONEViewVISIBLE = ((viewModelFileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // setImg still receives the file value while the image is hidden, and both click commands
        // are attached even when they are null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.cardView, viewModelClick);
            this.fileImage.setVisibility(viewModelFileEmptyViewGONEViewVISIBLE);
            com.lorririx.library.binding.image.ViewAdapter.setImg(this.fileImage, viewModelFile);
            this.deleteImage.setVisibility(viewModelFileEmptyViewGONEViewVISIBLE);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.deleteImage, viewModelDelClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(viewModel.file) is false
        flag 3 (0x8L): android.text.TextUtils.isEmpty(viewModel.file) is true
    flag mapping end*/
}

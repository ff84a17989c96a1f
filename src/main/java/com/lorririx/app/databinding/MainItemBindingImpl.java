/*
 * Copies a MainItemViewModel's fields into the four views of main_item: the root layout gets the
 * click command, the image gets the img resource, and two text views show name and dec. The dec
 * view is hidden when dec is empty. setViewModel and invalidateAll each mark a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * applies the values. Nothing here observes the view model's fields, so changing them afterwards
 * leaves the views stale until setViewModel or invalidateAll runs again.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.model.main.MainItemViewModel;

public class MainItemBindingImpl extends MainItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only lookups are used, so every bound view comes from the
        // four slots mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MainItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array whose indices 0 to 3 match
        // the view fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It overwrites the bits rather than adding to them.
                // executeBindings treats it like a new view model, because both fall under mask
                // 0x3.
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
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((MainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 records a new view model. notifyPropertyChanged then tells any listeners on this
            // binding that its viewModel property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock matters for changes that
            // arrive while views are being set. Such a change marks fresh bits and triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.dec
        java.lang.String viewModelDec = null;
        // viewModel
        com.lorririx.app.model.main.MainItemViewModel viewModel = mViewModel;
        // viewModel.command
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCommand = null;
        // viewModel.img
        int viewModelImg = 0;
        // viewModel.name
        java.lang.String viewModelName = null;
        // TextUtils.isEmpty(viewModel.dec)
        boolean viewModelDecIsEmptyViewGON = false;
        // TextUtils.isEmpty(viewModel.dec) ? View.GONE : View.VISIBLE
        int viewModelDecIsEmptyViewGONViewVISIBLE = 0;

        // Runs when bit 0x1 or 0x2 is set. With a null view model all reads are skipped: name and
        // dec stay null, img stays 0 and command stays null. Because TextUtils.isEmpty(null) is
        // true, the dec view becomes GONE. A dec of "" is also GONE, while "abc" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dec
                    viewModelDec = viewModel.dec;
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                    // read viewModel.img
                    viewModelImg = viewModel.img;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }


                // read TextUtils.isEmpty(viewModel.dec)
                viewModelDecIsEmptyViewGON = TextUtils.isEmpty(viewModelDec);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDecIsEmptyViewGON) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewModel.dec) ? View.GONE : View.VISIBLE
                viewModelDecIsEmptyViewGONViewVISIBLE = viewModelDecIsEmptyViewGON ? View.GONE : View.VISIBLE;
        }
        // Uses the same mask as the compute block, so the views are written only with values read
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelCommand);
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDec);
            this.mboundView3.setVisibility(viewModelDecIsEmptyViewGONViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

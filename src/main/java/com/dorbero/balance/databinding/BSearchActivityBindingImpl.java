/*
 * Binds the search screen's SearchViewModel to an included toolbar layout by passing
 * viewModel.toolbarViewModel into the child binding. The static block maps seven binding slots:
 * the root LinearLayout, the included toolbar and five views found by id. A dirty bit for the
 * model and one for invalidateAll decide when the child's model is replaced. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the child binding, so
 * both refresh and report work as one unit.
 */
package com.dorbero.balance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.balance.BR;
import com.dorbero.balance.model.search.SearchViewModel;

public class BSearchActivityBindingImpl extends BSearchActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the mapBindings size below.
        sIncludes = new IncludedLayouts(7);
        // The include sits under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {1},
            new int[] {com.dorbero.balance.R.layout.b_layout_toolbar});
        // Views without binding tags are found by id; slots 2 to 6 match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorbero.balance.R.id.top_tv, 2);
        sViewsWithIds.put(com.dorbero.balance.R.id.connect_success_ll, 3);
        sViewsWithIds.put(com.dorbero.balance.R.id.iv, 4);
        sViewsWithIds.put(com.dorbero.balance.R.id.search_rl, 5);
        sViewsWithIds.put(com.dorbero.balance.R.id.service_iv, 6);
    }
    @NonNull
    private final com.dorbero.balance.databinding.BLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered here, so onFieldChange never has a
        // registered field to report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[1];
        // Registering the child as contained ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rewrites every toolbar view.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, since executeBindings runs the child's
        // pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The field is stored before the 0x1 bit is set, so the next pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the child's lifecycle-aware updates on the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.balance.model.search.SearchViewModel viewModel = mViewModel;
        com.dorbero.balance.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // toolbarViewModel is a plain field read only when the model is set or after
        // invalidateAll. Replacing it on the same model is not seen until then. With a null model
        // the child receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The child's setter marks its whole-model bit, so every toolbar view re-reads from
            // this instance.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This runs outside the flag checks, so the child's own pending changes are applied on
        // every pass, even when this binding has no dirty bits.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

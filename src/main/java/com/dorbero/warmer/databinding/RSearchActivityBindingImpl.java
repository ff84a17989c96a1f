/*
 * Concrete search-screen binding. It maps the layout's seven view slots, keeps a two-bit dirty
 * mask, and on each pass copies the view model's toolbarViewModel into the included toolbar
 * binding. setViewModel and invalidateAll set a bit and request a rebind. executeBindings later
 * swaps the mask to zero under the lock, reads the view model outside the lock, and then drives
 * the child binding's own pass.
 */
package com.dorbero.warmer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.R;
import com.dorbero.warmer.model.search.SearchViewModel;
import com.dorbero.warmer.view.ToolbarViewModel;

/**
 * Search screen binding. Its only binding expression forwards the view model's toolbarViewModel
 * into the included toolbar binding.
 */
public class RSearchActivityBindingImpl extends RSearchActivityBinding {

    /**
     * Shared by every instance; it tells mapBindings which slots hold included layouts, so it
     * creates a child binding there instead of storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven view slots in total. Slot 0 is the root, which includes r_layout_toolbar whose
        // binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"r_layout_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.r_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 2 to 6 and are only handed to the base
        // constructor.
        sViewsWithIds.put(R.id.top_tv, 2);
        sViewsWithIds.put(R.id.connect_success_ll, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.search_rl, 5);
        sViewsWithIds.put(R.id.service_iv, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included toolbar (slot 1); invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @NonNull
    private final com.dorbero.warmer.databinding.RLayoutToolbarBinding mboundView01;
    /**
     * Starts with every bit set, so any pass applies the toolbar view model; the constructor still
     * resets it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root tree once and fills a 7-element array indexed by the slot numbers
     * above, which the private constructor unpacks.
     */
    public RSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields: toolbarViewModel is read as a plain field, so replacing it
        // later triggers no rebind.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // The cast holds because the include table places the toolbar binding in slot 1, not a
        // view.
        this.mboundView01 = (com.dorbero.warmer.databinding.RLayoutToolbarBinding) bindings[1];
        // Registering the child binding lets lifecycle and pending-binding state cover the toolbar
        // too.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used while mapping the view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until that pass runs, the toolbar
        // has no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because setters and executeBindings may touch it from
        // different threads.
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Every check below masks 0x3, so 0x2 and the view
            // model bit 0x1 do the same work.
            mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated as well, so its own views refresh even if its view
        // model is unchanged.
        mboundView01.invalidateAll();
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending while the included toolbar still has work, even when this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry by variable id; any id other than BR.viewModel returns false and leaves the
     * state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a SearchViewModel throws ClassCastException here.
            setViewModel((com.dorbero.warmer.model.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.warmer.model.search.SearchViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass started by that bit sees the
        // new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that any LiveData it holds follows this screen's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notice can dirty this binding.
        return false;
    }

    /**
     * Dirty bits are taken and cleared as one step, so a setter that runs during this pass sets a
     * fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks below use the same instance even if setViewModel
        // runs in between.
        SearchViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model pushes a null toolbar view model into the child, which then
                // leaves its views at their defaults.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Example: after setViewModel(vm) the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // vm.toolbarViewModel is pushed; with mask 0 only the child's own pending work runs.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This runs on every pass, even when nothing here changed, so pending toolbar changes are
        // flushed in the same frame.
        executeBindingsOn(mboundView01);
    }
}

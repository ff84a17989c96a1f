/*
 * Binds ModelViewModel to a screen whose only bound content is the included toolbar: the model's
 * toolbarViewModel is handed to the toolbar binding. This binding observes nothing itself, so a
 * pass runs only after setViewModel, invalidateAll or pending toolbar work. Each executeBindings
 * reads and clears the flags under the lock. It passes the toolbar model when bit 0x1 or 0x2 is
 * set, and always finishes by rebinding the toolbar.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;
import com.dorbero.camber.model.model.ModelViewModel;
import com.dorbero.camber.view.ToolbarViewModel;

/**
 * The root layout includes c_layout_toolbar. That child binding is invalidated, rebound and given
 * the lifecycle owner together with this one.
 */
public class ModelActivityBindingImpl extends ModelActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 根布局 include 了 c_layout_toolbar
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include lives in view 0, is bound at index 1 and uses the c_layout_toolbar layout.
        // That is why the constructor casts bindings[1] to the toolbar binding.
        sIncludes.setIncludes(0, new String[] {"c_layout_toolbar"}, new int[] {1}, new int[] {R.layout.c_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;//最外层布局
    /**
     * Set once from bindings[1]; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @NonNull
    private final CLayoutToolbarBinding toolbarBinding;

    // 初始化执行部分
    public ModelActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two entries: the root LinearLayout at 0 and the toolbar binding at
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ModelActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.toolbarBinding = (CLayoutToolbarBinding) bindings[1];
        // Registering the child lets this binding's rebind lifecycle cover the toolbar as well.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 脏标记，后面判断使用
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is flag 1, the full-rebind bit; it overlaps mask 0x3, so the next pass
            // pushes the toolbar model again.
            mDirtyFlags = 2L;
        }
        // The toolbar must be invalidated too, or its views stay stale after a full rebind of this
        // binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0)
                return true;
        }
        // Pending work in the toolbar counts as pending here, so callers wait for both bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // 设置视图数据模型
            setViewModel((ModelViewModel) variable);
        }// if (BR.viewModel == variableId)
        else {
            variableSet = false;
        }// else
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to reach both 0x3 blocks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 通知数据修改
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this lifecycle owner. Without it, any LiveData in the toolbar would
        // not be observed.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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

        ModelViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x3 covers a new view model (0x1) and a full rebind (0x2). A null view model passes a
        // null toolbar model down.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }

        }

        // Example: after invalidateAll, dirtyFlags is 2 and 2 & 3 is 2. The current model's
        // toolbarViewModel is therefore pushed again, even though setViewModel was not called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The toolbar is rebound on every pass, even when this binding had no dirty flags.
        executeBindingsOn(toolbarBinding);
    }// executeBindings
    // flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): null
    //  end
    // flag mapping end
}

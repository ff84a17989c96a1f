/*
 * Binds a screen layout to an AirMainViewModel and an isShowMenu flag, and hosts an included
 * toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits under the lock, reads only the
 * values whose bits are set, and pushes them into text, visibility and click handlers. Bit 0x100
 * means a full refresh and is part of every mask, so invalidateAll repaints everything. Two fixed
 * click listeners route through _internalCallbackOnClick to viewModel.typeClick, and the included
 * toolbar is invalidated, rebound and given the lifecycle owner along with this binding.
 */
package com.dorbero.airplane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.dorbero.airplane.view.ToolbarViewModel;
import com.lorririx.library.command.BindingCommand;

public class AirMainActivityBindingImpl extends AirMainActivityBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    /**
     * Describes the ten-slot binding array: the view in slot 1 includes a_layout_toolbar, and that
     * layout's binding is placed in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"a_layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.a_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included toolbar layout. Its pending state, lifecycle owner and execution are
     * all driven from this binding.
     */
    @NonNull
    private final com.dorbero.airplane.databinding.ALayoutToolbarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Menu view, shown only while isShowMenu is true and wired to the second click callback.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Built once in the constructor. Id 1 (mCallback26) goes on layType1 and id 2 (mCallback27) on
     * mboundView8, and both are dispatched by _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback26;

    public AirMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array indexed as in
        // sIncludes; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AirMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the six cases in onFieldChange and the
        // updateRegistration ids 0 to 5. Slot 0 is the root RelativeLayout and slot 2 is layType1.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.lay.setTag(null);
        this.layType1.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorbero.airplane.databinding.ALayoutToolbarBinding) bindings[9];
        // Ties the toolbar binding to this one as a child binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        // Field initialisation left every dirty bit set; invalidateAll narrows that to 0x100 and
        // schedules the first full bind, which also attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 is in every mask in executeBindings, so this
                // one bit refreshes every view.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it needs its own full invalidation.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included toolbar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variables this layout declares are accepted; any other BR id returns false,
        // so the caller knows it was ignored.
        boolean variableSet = true;
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.air_main.AirMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings unboxes it to false and hides the menu view. Bit 0x40 is
     * picked up by the 0x140 mask.
     */
    public void setIsShowMenu(@Nullable java.lang.Boolean IsShowMenu) {
        this.mIsShowMenu = IsShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isShowMenu);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask, so all derived values are read again and the
     * observable registrations move to the new model's fields. With null, the name stays null and
     * each visibility int stays 0, which shows every row.
     */
    public void setViewModel(@Nullable com.dorbero.airplane.model.air_main.AirMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes under the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 airModel
        // field, 1 angleVisible, 2 the AirModel itself, 3 strokeVisible, 4 gravityVisible, 5
        // weightVisible. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAngleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 3 :
                return onChangeViewModelStrokeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGravityVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelWeightVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bit and returns true. A notification
     * for any specific field id returns false and causes no rebind. The five handlers below follow
     * the same rule, each with its own bit.
     */
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngleVisible(androidx.databinding.ObservableInt ViewModelAngleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to the AirModel held in the field, so a change in it makes the 0x185 mask
     * read its name again.
     */
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrokeVisible(androidx.databinding.ObservableInt ViewModelStrokeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGravityVisible(androidx.databinding.ObservableInt ViewModelGravityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightVisible(androidx.databinding.ObservableInt ViewModelWeightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits that another thread sets after this point stay
        // in mDirtyFlags and start the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowMenu = mIsShowMenu;
        androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> viewModelAirModel = null;
        int viewModelAngleVisibleInt0 = 0;
        com.dorbero.airplane.model.air_main.AirMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelGravityVisible = null;
        androidx.databinding.ObservableInt viewModelWeightVisible = null;
        int viewModelWeightVisibleInt0 = 0;
        androidx.databinding.ObservableInt viewModelStrokeVisible = null;
        com.dorbero.airplane.bean.AirModel viewModelAirModelGet = null;
        int viewModelIsShowMenuInt1Int0 = 0;
        androidx.databinding.ObservableInt viewModelAngleVisible = null;
        java.lang.String viewModelAirModelGetName = null;
        int viewModelGravityVisibleInt0 = 0;
        int viewModelStrokeVisibleInt0 = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelWeightClick = null;
        BindingCommand<Void> viewModelBarycenterClick = null;
        BindingCommand<Void> viewModelAngleClick = null;
        BindingCommand<Void> viewModelJourneyClick = null;

        // 0x140 means a full refresh (0x100) or a changed isShowMenu (0x40). Example: true gives 0
        // (View.VISIBLE) for the menu view, while false or null gives 8 (View.GONE).
        if ((dirtyFlags & 0x140L) != 0) {
            // read safeUnbox(isShowMenu)
            isShowMenu = androidx.databinding.ViewDataBinding.safeUnbox(isShowMenu);
            if((dirtyFlags & 0x140L) != 0) {
                if(isShowMenu) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read isShowMenu ? 0 : 8
            viewModelIsShowMenuInt1Int0 = ((isShowMenu) ? 0 : 8);
        }
        // 0x1bf is 0x100, 0x80 and bits 0x1 to 0x20, which is every bit except isShowMenu's 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // The name is read again when the model, the airModel field (0x1) or the AirModel
            // object (0x4) changed. updateRegistration moves the slot listener to the current
            // object, or drops it for null, so a missing model or empty field leaves the name
            // null.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airModel
                        viewModelAirModel = viewModel.getAirModel();
                    }
                    updateRegistration(0, viewModelAirModel);


                    if (viewModelAirModel != null) {
                        // read viewModel.airModel.get()
                        viewModelAirModelGet = viewModelAirModel.get();
                    }
                    updateRegistration(2, viewModelAirModelGet);


                    if (viewModelAirModelGet != null) {
                        // read viewModel.airModel.get().name
                        viewModelAirModelGetName = viewModelAirModelGet.getName();
                    }
            }
            // The commands and the toolbar model are plain reads with no observer, so they refresh
            // only for a new view model or a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel and the click commands
                        viewModelBarycenterClick = viewModel.getBarycenterClick();
                        viewModelWeightClick = viewModel.getWeightClick();
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelJourneyClick = viewModel.getJourneyClick();
                        viewModelAngleClick = viewModel.getAngleClick();
                    }
            }

        }
        // Each visibility block reads its ObservableInt and registers it in its slot. A null view
        // model or field leaves the value 0, which shows the row.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gravityVisible
                    viewModelGravityVisible = viewModel.getGravityVisible();
                }
                updateRegistration(4, viewModelGravityVisible);


                if (viewModelGravityVisible != null) {
                    // read viewModel.gravityVisible.get()
                    viewModelGravityVisibleInt0 = viewModelGravityVisible.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weightVisible
                    viewModelWeightVisible = viewModel.getWeightVisible();
                }
                updateRegistration(5, viewModelWeightVisible);


                if (viewModelWeightVisible != null) {
                    // read viewModel.weightVisible.get()
                    viewModelWeightVisibleInt0 = viewModelWeightVisible.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strokeVisible
                    viewModelStrokeVisible = viewModel.getStrokeVisible();
                }
                updateRegistration(3, viewModelStrokeVisible);


                if (viewModelStrokeVisible != null) {
                    // read viewModel.strokeVisible.get()
                    viewModelStrokeVisibleInt0 = viewModelStrokeVisible.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.angleVisible
                    viewModelAngleVisible = viewModel.getAngleVisible();
                }
                updateRegistration(1, viewModelAngleVisible);


                if (viewModelAngleVisible != null) {
                    // read viewModel.angleVisible.get()
                    viewModelAngleVisibleInt0 = viewModelAngleVisible.get();
                }
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.layType1.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
        }
        // Uses the same 0x185 mask as the name read, so it always sees the freshly read value.
        if ((dirtyFlags & 0x185L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAirModelGetName);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The toolbar model is handed to the included binding here; the toolbar's own bindings
            // run at the end through executeBindingsOn.
            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
            // The four commands share the 0x180 mask, so each row is bound to its view-model
            // command in the same pass.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelWeightClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelBarycenterClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAngleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelJourneyClick);
        }
        // Rows map to observables as follows: weight to mboundView4, gravity to mboundView5, angle
        // to mboundView6, stroke to mboundView7.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView4.setVisibility(viewModelWeightVisibleInt0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView5.setVisibility(viewModelGravityVisibleInt0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView6.setVisibility(viewModelAngleVisibleInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView7.setVisibility(viewModelStrokeVisibleInt0);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView8.setVisibility(viewModelIsShowMenuInt1Int0);
        }
        // Runs the toolbar's pending bindings after this pass, so it sees the toolbar view model
        // set just above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built. Id 1 (layType1) passes 0 to
        // typeClick and id 2 (the menu view) passes -1. With a null view model the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.air_main.AirMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.typeClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.air_main.AirMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.typeClick(-1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.airModel
        flag 1 (0x2L): viewModel.angleVisible
        flag 2 (0x4L): viewModel.airModel.get()
        flag 3 (0x8L): viewModel.strokeVisible
        flag 4 (0x10L): viewModel.gravityVisible
        flag 5 (0x20L): viewModel.weightVisible
        flag 6 (0x40L): isShowMenu
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): isShowMenu ? 0 : 8 (isShowMenu false)
        flag 10 (0x400L): isShowMenu ? 0 : 8 (isShowMenu true)
    flag mapping end*/
}

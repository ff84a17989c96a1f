/*
 * Binds one device row of the air main list to an AirMainDevicesViewModel: the row's name text,
 * its highlight styling and three click commands. setViewModel and the field-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and recomputes just the outputs whose inputs changed. Four objects are observed in numbered
 * slots: the selct and bean ObservableFields and the AirModel each one currently holds.
 * onFieldChange maps a slot number back to its dirty bit, and a row counts as selected when the
 * selct model and the bean model have the same id.
 */
package com.dorbero.airplane.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.model.air_main.AirMainDevicesViewModel;
import com.lorririx.library.R;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class AirMainItemDevicesBindingImpl extends AirMainItemDevicesBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five bound
     * views from the layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the bound views by index: 0 is the root, 1 takes the general click command, 2
     * shows the name and highlight, 3 takes the name click command and 4 takes the factory click
     * command.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Maps the inflated layout into a five-slot array whose indexes match the mboundView fields.
     */
    public AirMainItemDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AirMainItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, 0 to 3, shared by updateRegistration in
        // executeBindings and by onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only flag 5 is set, and every mask in executeBindings (0x3f, 0x30, 0x39) includes it, so the
     * next pass recomputes every output. Plain assignment is enough because that one bit already
     * covers everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller can tell this layout
     * has no such variable. A value for viewModel that is not an AirMainDevicesViewModel fails the
     * cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AirMainDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) feeds the masks 0x30, 0x39 and 0x3f, so a new view model refreshes the click
     * commands, the name and the styling. notifyPropertyChanged reports the new viewModel to
     * listeners of this binding before the rebind is requested.
     */
    public void setViewModel(@Nullable AirMainDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the bean model, 1 is selct, 2 is
     * the selct model and 3 is bean. Each handler marks its bit and returns true only for BR._all,
     * so a notification naming a single property causes no rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelct((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSelctGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 3 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanGet(com.dorbero.airplane.bean.AirModel ViewModelBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelct(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelSelct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelctGet(com.dorbero.airplane.bean.AirModel ViewModelSelctGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBeanName = null;
        AirMainDevicesViewModel viewModel = mViewModel;
        int viewModelBeanId = 0;
        int viewModelSelctGetId = 0;
        AirModel viewModelBeanGet = null;
        AirModel viewModelSelctGet = null;
        BindingCommand<Void> viewModelFactoryClick = null;
        BindingCommand<Void> viewModelClick = null;
        BindingCommand<Void> viewModelNameClick = null;
        ObservableField<AirModel> viewModelSelct = null;
        ObservableField<AirModel> viewModelBean = null;
        boolean boolViewModelSelctGetId = false;
        Drawable mboundView2Background = null;
        int mboundView2TextColor = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

                // The click commands depend on the view model alone, so they are read only when
                // flag 4 or flag 5 is set. With a null view model they stay null, and the views
                // receive null commands.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.getFactoryClick()
                    viewModelFactoryClick = viewModel.getFactoryClick();
                    // read viewModel.getNameClick()
                    viewModelNameClick = viewModel.getNameClick();
                    // read viewModel.getClick()
                    viewModelClick = viewModel.getClick();
                }

                if (viewModel != null) {
                    // read viewModel.selct
                    viewModelSelct = viewModel.getSelct();
                    // read viewModel.bean
                    viewModelBean = viewModel.getBean();
                }
            // Registering each observed object in its slot moves the listener onto the current
            // value. A null value leaves that slot observing nothing.
            updateRegistration(1, viewModelSelct);
            updateRegistration(3, viewModelBean);


                if (viewModelSelct != null) {
                    // read viewModel.selct.get()
                    viewModelSelctGet = viewModelSelct.get();
                }
            updateRegistration(2, viewModelSelctGet);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
            updateRegistration(0, viewModelBeanGet);


                // A missing model leaves its id at 0, so a row is still styled as selected when
                // both models are absent, or when one is absent and the other has id 0. For
                // example, if selct holds a model with id 3, the row whose bean has id 3 gets
                // black text on rectangle_scan_btn_narmol, and a row with id 5 gets white text on
                // select_item3.
                if (viewModelSelctGet != null) {
                    // read viewModel.selct.get().id
                    viewModelSelctGetId = viewModelSelctGet.getId();
                }
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().id
                    viewModelBeanId = viewModelBeanGet.getId();
                }


                // read viewModel.selct.get().id == viewModel.bean.get().id
                boolViewModelSelctGetId = (viewModelSelctGetId) == (viewModelBeanId);
            if((dirtyFlags & 0x3fL) != 0) {
                if(boolViewModelSelctGetId) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.selct.get().id == viewModel.bean.get().id ? @color/black : @color/white
                mboundView2TextColor = getColorFromResource(mboundView2, boolViewModelSelctGetId ? R.color.black : R.color.white);
                // read viewModel.selct.get().id == viewModel.bean.get().id ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item3
                mboundView2Background = AppCompatResources.getDrawable(this.mboundView2.getContext(), boolViewModelSelctGetId ? com.dorbero.airplane.R.drawable.rectangle_scan_btn_narmol : com.dorbero.airplane.R.drawable.select_item3);


                // Mask 0x39 covers flags 0, 3, 4 and 5: the bean chain, the view model and
                // invalidate-all. A change to selct alone therefore restyles the row without
                // resetting its text, and a null bean model leaves the name null.
                if ((dirtyFlags & 0x39L) != 0 && viewModelBeanGet != null) {
                    // read viewModel.bean.get().name
                    viewModelBeanName = viewModelBeanGet.getName();
                }
        }
        // The commands are reapplied only when the view model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelClick);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelNameClick);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelFactoryClick);
        }
        // The background and text color use the full mask because they depend on both the selct
        // chain and the bean chain.
        if ((dirtyFlags & 0x3fL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bean.get()
        flag 1 (0x2L): viewModel.selct
        flag 2 (0x4L): viewModel.selct.get()
        flag 3 (0x8L): viewModel.bean
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

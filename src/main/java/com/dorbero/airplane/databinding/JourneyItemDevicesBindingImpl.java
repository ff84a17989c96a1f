/*
 * Binds one list row: a clickable LinearLayout holding a TextView whose text, background and text
 * color come from a JourneyDevicesViewModel. Setting the view model, or a whole-object change
 * notice from either of its two AirModel objects, only raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later consumes those bits and updates just the views they affect. The
 * row counts as selected when the id of the model from getSelct equals the id of the model from
 * getTxt, and that result picks both the drawable and the text color.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.model.journey.JourneyDevicesViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class JourneyItemDevicesBindingImpl extends JourneyItemDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;//最外层布局
    @NonNull
    private final TextView mboundView1;

    // 初始化执行部分
    public JourneyItemDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree for 2 tagged views, placing the root LinearLayout at
        // index 0 and the TextView at index 1, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JourneyItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the base is the number of observable slots this binding registers,
        // matching slots 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view even
        // before a view model is set.
        invalidateAll();
    }
    // 脏标记，后面判断使用
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing is enough, because bit 0x8 alone passes every mask
            // that executeBindings tests (0xc, 0xe and 0xf).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one raised by an observed AirModel, means
            // executeBindings has not yet consumed it.
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.viewModel == variableId) {
            // 设置视图数据模型
            setViewModel((com.dorbero.airplane.model.journey.JourneyDevicesViewModel) variable);
        }// if (BR.viewModel == variableId)
        else {
            variableSet = false;
        }// else
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.airplane.model.journey.JourneyDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the click command, the text and both AirModel
            // objects from the new view model.
            mDirtyFlags |= 0x4L;
        }
        // 通知数据修改
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the object from getSelct, 1
        // for the one from getTxt. Returning true tells the base to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelct((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 1 :
                return onChangeViewModelTxt((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelct(com.dorbero.airplane.bean.AirModel ViewModelSelct
            , int fieldId) {
        // Only a whole-object notification (BR._all) counts; a notice for a single property id
        // returns false and leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxt(com.dorbero.airplane.bean.AirModel ViewModelTxt
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelSelctViewModelTxtcolor = 0;
        Drawable viewModelSelctViewModelTxtdrawableAndroidGraphicsDrawableNull = null;
        String viewModelTxtName = null;
        boolean selctBoolean = false;
        int selctId = 0;
        BindingCommand<Void> viewModelClick = null;
        JourneyDevicesViewModel viewModel = mViewModel;
        int selctIdViewModelTxtId = 0;
        AirModel viewModelSelct = null;
        AirModel viewModelTxt = null;

        // The 0xf mask covers every input bit, so any change recomputes the selection state; the
        // click command (0xc) and the name (0xe) are re-read only when their sources may have
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                }
            }

            if (viewModel != null) {
                viewModelSelct = viewModel.getSelct();
                viewModelTxt = viewModel.getTxt();
            }
            // Re-registering on each pass moves the change listeners onto whatever AirModel
            // objects the view model now returns, detaching from the previous ones; a null clears
            // the slot.
            updateRegistration(0, viewModelSelct);
            updateRegistration(1, viewModelTxt);

            // A missing AirModel leaves its id at 0, so with no view model both ids are 0 and the
            // row is shown as selected.
            if (viewModelSelct != null) {
                // viewModelSelct.id
                selctId = viewModelSelct.getId();
            }
            if (viewModelTxt != null) {
                // viewModelTxt.id
                selctIdViewModelTxtId = viewModelTxt.getId();
            }

            // 当前项与选中项 id 相同即为选中
            selctBoolean = (selctId == selctIdViewModelTxtId);

            if(selctBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }

            // 选中用普通按钮背景，否则用 select_item2
            viewModelSelctViewModelTxtdrawableAndroidGraphicsDrawableNull = AppCompatResources.getDrawable(mboundView1.getContext(), selctBoolean ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
            // 选中为黑色，未选中为白色
            viewModelSelctViewModelTxtcolor = getColorFromResource(mboundView1, selctBoolean ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);

            // The name is re-read only when the text model, the view model or everything was
            // dirtied (0xe); a notice from the selected model alone skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelTxt != null) {
                    // viewModelTxt.name
                    viewModelTxtName = viewModelTxt.getName();
                }
            }
        }// if ((dirtyFlags & 0xfL) != 0)

        if ((dirtyFlags & 0xcL) != 0) {
            // ViewAdapter.onClickCommand attaches the view model's click command to the whole row;
            // with no view model it receives null.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, ids 5 and 5 give the rectangle_scan_btn_narmol background with black
            // text, while 5 against 7 gives select_item2 with white text.
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelctViewModelTxtdrawableAndroidGraphicsDrawableNull);

            this.mboundView1.setTextColor(viewModelSelctViewModelTxtcolor);
        }// if ((dirtyFlags & 0xfL) != 0)
        if ((dirtyFlags & 0xeL) != 0) {
            // A null name, from a missing view model or text model, is passed through to setText
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTxtName);
        }

    }// executeBindings
}

/*
 * Binds one device row to a BarycenterDevicesViewModel: setViewModel records the model and
 * requests a rebind, and executeBindings reads its click command and its selct and txt AirModel
 * objects. Listeners are registered on those two objects, so onFieldChange can mark them dirty
 * when they report a whole-object change. The bits in mDirtyFlags are shared by the setter, the
 * change callbacks and executeBindings, which copies and clears them and then writes the click
 * handler, the label style and the label text, each under its own mask. The row style comes from
 * comparing the ids of selct and txt.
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
import com.dorbero.airplane.model.barycenter.BarycenterDevicesViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Binds one device row: the row click goes to the view model's click command, and the label shows
 * the device name, styled by whether it is the selected device.
 */
public class BarycenterItemDevicesBindingImpl extends BarycenterItemDevicesBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds both bound views by tag
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout of the row and target of the click command; set from bindings slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Label TextView from slot 1, whose background, text colour and text are all written in
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView1;

    /**
     * This is the entry point; mapBindings collects the views before the private constructor casts
     * them.
     */
    public BarycenterItemDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views (root LinearLayout and label), matching bindings[0]
        // and bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BarycenterItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count: slot 0 watches viewModel.selct and slot 1 watches
        // viewModel.txt, as routed in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views keeps them from being matched
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the rebind-all bit: every mask tested in executeBindings (0xc, 0xe, 0xf) includes
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 alone already satisfies every branch, so
                // no pending bit is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; after construction it holds 0x8 until the first executeBindings.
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
     * Returns false for any id other than BR.viewModel, so callers can tell this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A null value is accepted and clears the model; a non-null value of another type
            // throws ClassCastException at the cast.
            setViewModel((BarycenterDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 means a new view model was set; it reaches the click, the colours and the name
     * (masks 0xc, 0xe, 0xf).
     */
    @Override
    public void setViewModel(@Nullable BarycenterDevicesViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId values must match the slots passed to updateRegistration in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only AirModel objects, from
                // getSelct in slot 0 and getTxt in slot 1.
                return onChangeViewModelSelct((AirModel) object, fieldId);
            case 1 :
                return onChangeViewModelTxt((AirModel) object, fieldId);
        }
        // Ids other than 0 and 1 are not slots of this binding and are reported as unhandled.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks selct dirty (bit 0x1); notifications for a single
     * property are ignored.
     */
    private boolean onChangeViewModelSelct(AirModel ViewModelSelct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for txt: only BR._all sets bit 0x2.
     */
    private boolean onChangeViewModelTxt(AirModel ViewModelTxt, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for absent data: with no view model the click command is null, the name
        // is null and both ids are 0.
        int viewModelSelctId = 0;
        int viewModelTxtId = 0;
        String viewModelTxtName = null;
        AirModel viewModelSelct = null;
        AirModel viewModelTxt = null;
        BarycenterDevicesViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelClick = null;
        Drawable mboundView1Background = null;
        // The colour default of 0 is never applied: the colour is written only under 0xf, after
        // the comparison has replaced it.
        int mboundView1TextColor = 0;

        // 0xf covers selct, txt, viewModel and rebind-all; the style depends on both ids, so any
        // of them recomputes it.
        if ((dirtyFlags & 0xfL) != 0) {

                // The click command is read only when the view model itself changed or everything
                // is rebound (0xc).
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                }

                // Both objects are fetched together, so the listeners and the id comparison below
                // use the same view model.
                if (viewModel != null) {
                    // read viewModel.selct
                    viewModelSelct = viewModel.getSelct();
                    // read viewModel.txt
                    viewModelTxt = viewModel.getTxt();
                }
                // Re-registering moves the listeners to the current selct and txt objects; passing
                // null drops the old listener.
                updateRegistration(0, viewModelSelct);
                updateRegistration(1, viewModelTxt);

                // A missing object leaves its id at 0, so when both selct and txt are null the ids
                // are equal and the row is styled as selected.
                if (viewModelSelct != null) {
                    // read viewModel.selct.id
                    viewModelSelctId = viewModelSelct.getId();
                }
                // Only the ids are compared, so two different AirModel objects with equal ids
                // still count as the selected device.
                if (viewModelTxt != null) {
                    // read viewModel.txt.id
                    viewModelTxtId = viewModelTxt.getId();
                }

                // the item shown is the selected device
                boolean viewModelSelctIdEqualsTxtId = viewModelSelctId == viewModelTxtId;
            // These bits select branches for later tests; nothing below reads 0x10 to 0x80, so
            // they only record which style was picked.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSelctIdEqualsTxtId) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Equal ids give the rectangle_scan_btn_narmol background and black text; other
                // ids give select_item2 and white text.
                mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelSelctIdEqualsTxtId ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
                // getColorFromResource resolves the colour through the label's context, as the
                // drawable above is resolved.
                mboundView1TextColor = viewModelSelctIdEqualsTxtId ? getColorFromResource(mboundView1, R.color.black) : getColorFromResource(mboundView1, R.color.white);

                // The name is refreshed only for txt, viewModel or rebind-all changes (0xe); a
                // change of selct alone keeps the current text.
                if ((dirtyFlags & 0xeL) != 0 && viewModelTxt != null) {
                    // read viewModel.txt.name
                    viewModelTxtName = viewModelTxt.getName();
                }
        }
        // Each view is written only when its own mask is dirty, which avoids redundant setter
        // calls.
        if ((dirtyFlags & 0xcL) != 0) {
                // Only a new view model or a full rebind replaces the click handler.
                ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
        }
        // Example: a change of selct alone leaves only 0x1, which passes 0xf but fails 0xc and
        // 0xe, so the row is only restyled; a change of txt alone leaves 0x2, which also passes
        // 0xe, so the name is rewritten too.
        if ((dirtyFlags & 0xfL) != 0) {
                // Background and colour are written together on every 0xf pass, since both come
                // from the same comparison.
                ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
                this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // When txt is null the name stays null and null is passed to the label.
                TextViewBindingAdapter.setText(this.mboundView1, viewModelTxtName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

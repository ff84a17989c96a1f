/*
 * Keeps a toolbar layout's views in step with a ToolbarViewModel. Pending changes are collected as
 * bits in mDirtyFlags: one bit per observable field, one for the model itself and one for a full
 * refresh. Setting the model, or a field change routed through onFieldChange to one of the nine
 * handlers, marks bits and asks for a rebind. executeBindings then takes and clears the bits,
 * re-reads only the groups whose bits are set, re-registers listeners, and writes text, images,
 * visibility and click commands to the six views. The flag map at the end of the class lists what
 * each bit means.
 */
package com.dorbero.fesclink.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.fesclink.BR;
import com.dorbero.fesclink.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class FLayoutToolbarBindingImpl extends FLayoutToolbarBinding {

    /**
     * Both are null, so there are no included layouts and mapBindings collects only the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400.
     * Every access is inside synchronized (this), so a change marked while executeBindings runs is
     * not lost when that pass takes and clears the bits.
     */
    private long mDirtyFlags = -1L;

    public FLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots mapBindings fills. The indexes used below are 0 for the
        // toolbar, 4 for btn1, and 1–3 and 5 for the inner views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can listen to, matching local field
        // ids 0–8 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 9

                , (ImageView) bindings[4]

                , (Toolbar) bindings[0]

        );
        // The tags served only to locate the views in mapBindings, so each one is cleared once its
        // view is stored.
        this.btn1.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone is enough: every group mask in
            // executeBindings includes 0x400 (for example 0x601 = 0x400 | 0x200 | 0x1).
            mDirtyFlags = 0x400L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x400 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the toolbarViewModel id is accepted; any other id returns false so the caller knows
        // the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            // 0x200 is in every group mask, so the next pass re-reads every field of the new model
            // and moves all nine listeners onto its observables. A null model leaves every value
            // at its default.
            mDirtyFlags |= 0x200L;
        }

        // Tells observers of this binding's own toolbarViewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, so each
        // case's cast must match the type registered in that slot. Ids outside 0–8 return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelLeftIcon((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeToolbarViewModelTitleSecondText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeToolbarViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
            case 5:
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeToolbarViewModelRightIcon((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeToolbarViewModelToolbarVisibleObservable((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // ObservableInt and ObservableField report their changes with BR._all; any other field id
        // returns false and schedules nothing. Bit 0x1 selects the 0x601 group, which is btn1's
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        // Bit 0x2 selects the 0x602 group, which is mboundView5's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeftIcon(ObservableField<Integer> ToolbarViewModelLeftIcon, int fieldId) {
        // Bit 0x4 selects the 0x604 group, which is the image resource of mboundView1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTitleSecondText(ObservableField<String> ToolbarViewModelTitleSecondText, int fieldId) {
        // Bit 0x8 selects the 0x608 group, which is both the text and the visibility of
        // mboundView3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        // Bit 0x10 selects the 0x610 group, which is mboundView1's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        // Bit 0x20 selects the 0x620 group, which is mboundView2's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIcon(ObservableField<Integer> ToolbarViewModelRightIcon, int fieldId) {
        // Bit 0x40 selects the 0x640 group, which is btn1's image resource.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        // Bit 0x80 selects the 0x680 group, which is mboundView5's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelToolbarVisibleObservable(ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        // Bit 0x100 selects the 0x700 group, which is the visibility of the whole toolbar.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        ObservableField<Integer> toolbarViewModelLeftIcon = null;
        boolean toolbarViewModelTitleSecondTextTextEmpty = false;
        ObservableField<String> toolbarViewModelTitleSecondText = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int toolbarViewModelTitleSecondTextVisibility = 0;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int toolbarViewModelRightIconGet = 0;
        int toolbarViewModelLeftIconGet = 0;
        ObservableField<String> toolbarViewModelRightText = null;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        ObservableField<String> toolbarViewModelTitleText = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        ObservableField<Integer> toolbarViewModelRightIcon = null;
        String toolbarViewModelRightTextGet = null;
        String toolbarViewModelTitleSecondTextGet = null;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        String toolbarViewModelTitleTextGet = null;

        // 0x7ff covers bits 0–10: the nine fields, the model and the full refresh. Locals start at
        // null or 0, so a missing model or observable leaves those defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                // With a null model the observable stays null, and updateRegistration(0, null)
                // drops any listener left on the previous model's observable. The value then stays
                // 0, which is View.VISIBLE.
                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                // Registering again on each pass keeps slot 0 listening to the observable of the
                // current model only.
                updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable.get()
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.leftIcon
                    toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                }
                updateRegistration(2, toolbarViewModelLeftIcon);


                if (toolbarViewModelLeftIcon != null) {
                    // read ToolbarViewModel.leftIcon.get()
                    toolbarViewModelLeftIconGet = ViewDataBinding.safeUnbox(toolbarViewModelLeftIcon.get());
                }
            }
            // The click commands are plain fields, not observables. They are read only when the
            // model is set or everything is invalidated (mask 0x600), so reassigning them later on
            // the same model does not reach the views.
            if ((dirtyFlags & 0x600L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextOnClick, backOnClick and rightIconOnClick
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.titleSecondText
                    toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                }
                updateRegistration(3, toolbarViewModelTitleSecondText);


                if (toolbarViewModelTitleSecondText != null) {
                    // read ToolbarViewModel.titleSecondText.get()
                    toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                }


                // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                toolbarViewModelTitleSecondTextTextEmpty = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (toolbarViewModelTitleSecondTextTextEmpty) {
                        // Records which branch was taken, in bit 0x1000 (empty) or 0x800 (not
                        // empty), in the local copy of the flags only.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                toolbarViewModelTitleSecondTextVisibility = toolbarViewModelTitleSecondTextTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read ToolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(5, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read ToolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIcon
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(6, toolbarViewModelRightIcon);


                if (toolbarViewModelRightIcon != null) {
                    // read ToolbarViewModel.rightIcon.get()
                    toolbarViewModelRightIconGet = ViewDataBinding.safeUnbox(toolbarViewModelRightIcon.get());
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(7, toolbarViewModelRightText);


                if (toolbarViewModelRightText != null) {
                    // read ToolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.toolbarVisibleObservable
                    toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                }
                updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                if (toolbarViewModelToolbarVisibleObservable != null) {
                    // read ToolbarViewModel.toolbarVisibleObservable.get()
                    toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                }
            }
        }
        // Each view is written only when its group mask matches. For example, a change to
        // rightText alone (bit 0x80) updates mboundView5's text and nothing else.
        if ((dirtyFlags & 0x601L) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The resource id read from leftIcon is applied to mboundView1 through the image
            // adapter's setRes.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Text and visibility share the 0x608 group, so a subtitle change always updates both
            // together.
            TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // btn1 runs the right-icon command, mboundView1 the back command and mboundView5 the
            // right-text command. With a null model each view gets a null command.
            ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.rightTextVisibleObservable
        flag 2 (0x4L): toolbarViewModel.leftIcon
        flag 3 (0x8L): toolbarViewModel.titleSecondText
        flag 4 (0x10L): toolbarViewModel.leftIconVisibleObservable
        flag 5 (0x20L): toolbarViewModel.titleText
        flag 6 (0x40L): toolbarViewModel.rightIcon
        flag 7 (0x80L): toolbarViewModel.rightText
        flag 8 (0x100L): toolbarViewModel.toolbarVisibleObservable
        flag 9 (0x200L): toolbarViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): titleSecondText not empty
        flag 12 (0x1000L): titleSecondText empty
    flag mapping end*/

}

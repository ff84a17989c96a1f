/*
 * Wires the layout_keyboard views so that each tap becomes a fixed string handed to the bound
 * BindingCommand. Fourteen OnClickListener instances are created once in the constructor, each
 * carrying a numeric source id, and executeBindings attaches them to the views only on a full
 * invalidation. On a tap, _internalCallbackOnClick maps the source id to its string and runs the
 * command as it stands at tap time, so replacing the command needs no re-attachment of listeners.
 * No observable fields are registered, so dirty tracking covers only the command variable and
 * invalidation.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.generated.callback.OnClickListener;
import com.lorririx.library.command.BindingCommand;

public class LayoutKeyboardBindingImpl extends LayoutKeyboardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;//最外层布局
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 初始化执行部分
    public LayoutKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of tagged views; mapBindings places each one at its tag index, with the
        // root LinearLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives 0 observable slots, and the keys are not in index order: kbTv0 is
        // bindings[11] and kbTv7 is bindings[8], because index 7 holds the ImageView.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[12]

        );
        this.kbTv0.setTag(null);
        this.kbTv1.setTag(null);
        this.kbTv2.setTag(null);
        this.kbTv3.setTag(null);
        this.kbTv4.setTag(null);
        this.kbTv5.setTag(null);
        this.kbTv6.setTag(null);
        this.kbTv7.setTag(null);
        this.kbTv8.setTag(null);
        this.kbTv9.setTag(null);
        this.kbTvDian.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 13);
        mCallback11 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 14);
        mCallback12 = new OnClickListener(this, 12);
        mCallback10 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Full invalidation on construction makes the first executeBindings attach all fourteen
        // listeners.
        invalidateAll();
    }
    // 脏标记，后面判断使用
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set because that bit alone triggers listener attachment; the command
            // itself is read on each tap.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the KeyboardCommand id is accepted; other ids return false.
        if (BR.KeyboardCommand == variableId) {
            setKeyboardCommand((BindingCommand) variable);
        }// if (BR.KeyboardCommand == variableId)
        else {
            variableSet = false;
        }// else
        return variableSet;
    }

    @Override
    public void setKeyboardCommand(@Nullable BindingCommand KeyboardCommand) {
        this.mKeyboardCommand = KeyboardCommand;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so this bit schedules a pass that leaves the
            // listeners as they are; they already read the latest field when tapped.
            mDirtyFlags |= 0x1L;
        }
        // 通知数据修改
        notifyPropertyChanged(BR.KeyboardCommand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;

        // Listeners are set only when bit 0x2 is present, which comes from invalidateAll; passes
        // started by setKeyboardCommand leave them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.kbTv0.setOnClickListener(mCallback12);
            this.kbTv1.setOnClickListener(mCallback2);
            this.kbTv2.setOnClickListener(mCallback3);
            this.kbTv3.setOnClickListener(mCallback4);
            this.kbTv4.setOnClickListener(mCallback5);
            this.kbTv5.setOnClickListener(mCallback6);
            this.kbTv6.setOnClickListener(mCallback7);
            this.kbTv7.setOnClickListener(mCallback9);
            this.kbTv8.setOnClickListener(mCallback10);
            this.kbTv9.setOnClickListener(mCallback11);
            this.kbTvDian.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback8);
        }// if ((dirtyFlags & 0x2L) != 0)

    }// executeBindings
    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // keyboardCommand
        com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;
        // keyboardCommand != null
        boolean keyboardCommandJavaLangObjectNull = (keyboardCommand) != null;


        // For example, tapping kbTv7 (bindings[8]) fires listener 9, and case 9 sends "7";
        // listener 8 on the ImageView sends "del" and listener 14 on mboundView13 sends "over".
        // With no command bound, each case does nothing.
        switch(sourceId) {
            case 1: {
                if (keyboardCommandJavaLangObjectNull) {
                    // Listener 1 sits on the root LinearLayout, so a tap that reaches the layout
                    // itself sends an empty string.
                    keyboardCommand.execute("");
                }
                break;
            }
            case 2: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("1");
                }
                break;
            }
            case 3: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("2");
                }
                break;
            }
            case 4: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("3");
                }
                break;
            }
            case 5: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("4");
                }
                break;
            }
            case 6: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("5");
                }
                break;
            }
            case 7: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("6");
                }
                break;
            }
            case 8: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("del");
                }
                break;
            }
            case 9: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("7");
                }
                break;
            }
            case 10: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("8");
                }
                break;
            }
            case 11: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("9");
                }
                break;
            }
            case 12: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("0");
                }
                break;
            }
            case 13: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute(".");
                }
                break;
            }
            case 14: {
                if (keyboardCommandJavaLangObjectNull) {
                    keyboardCommand.execute("over");
                }
                break;
            }
        }// switch
    }// _internalCallbackOnClick
    // flag mapping
    // flag 0 (0x1L): keyboardCommand
    // flag 1 (0x2L): null
    //  end
    // flag mapping end
}

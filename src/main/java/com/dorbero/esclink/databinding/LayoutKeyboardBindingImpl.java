/*
 * Wires all fourteen views of the keypad layout to click listeners and turns each tap into one
 * fixed string passed to the current BindingCommand: "0" to "9" and "." from the eleven key
 * TextViews, "del" from the ImageView mboundView7, "over" from the TextView mboundView13, and an
 * empty string from the root LinearLayout. The listeners are built once in the constructor and
 * attached in the first executeBindings pass, and each calls back into _internalCallbackOnClick
 * with its own id. The command is read only at tap time, so setKeyboardCommand can swap it at any
 * moment without reattaching anything. mDirtyFlags, guarded by synchronized(this), records what
 * the next executeBindings pass must redo.
 */
package com.dorbero.esclink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.generated.callback.OnClickListener;

public class LayoutKeyboardBindingImpl extends LayoutKeyboardBinding implements com.dorbero.esclink.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root, while mboundView13 and mboundView7 are the two views without a
     * public field; they send "over" and "del".
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listeners are named by callback id, and each id is the view's binding slot plus one: kbTv0
     * sits in slot 11 and gets mCallback12, the root in slot 0 gets mCallback1.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public LayoutKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of tagged views; mapBindings returns them in an array indexed by tag,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is ordered by tag, not by key value: kbTv1 to kbTv6 are slots 1 to 6, slot 7
        // is the ImageView, kbTv7 to kbTv9 are slots 8 to 10, kbTv0 is 11 and kbTvDian is 12. A
        // local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to find each view, so code reading getTag on these
        // views later sees null rather than a binding marker.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so a later bind on root finds it instead of
        // creating a second binding.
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
        // Until the pass requested here runs, the views have no click handlers, so taps before the
        // first rebind do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the one bit executeBindings acts on, replacing the
                // all-ones starting value; a full invalidate therefore reattaches all fourteen
                // listeners and nothing else.
                mDirtyFlags = 0x2L;
        }
        // Asks for executeBindings to run; the bits set above tell that pass what to redo.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setKeyboardCommand, even though that bit
            // leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the KeyboardCommand id is accepted; any other id returns false and changes nothing.
        // A non-null value that is not a BindingCommand makes the cast throw ClassCastException.
        if (BR.KeyboardCommand == variableId) {
            setKeyboardCommand((com.lorririx.library.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyboardCommand(@Nullable com.lorririx.library.command.BindingCommand KeyboardCommand) {
        this.mKeyboardCommand = KeyboardCommand;
        synchronized(this) {
            // Flag 0 is recorded but executeBindings never tests it: the listeners read
            // mKeyboardCommand at tap time, so the new command takes effect on the next tap with
            // no view update.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's KeyboardCommand property, separately from the view
        // rebind requested on the next line.
        notifyPropertyChanged(BR.KeyboardCommand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to handle because the constructor registered zero observable fields, so this
        // always reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;

        // Runs only after invalidateAll, including the constructor's call; a pass started by
        // setKeyboardCommand alone (flags 0x1) skips it. Example: kbTv7 gets mCallback9, and case
        // 9 sends "7".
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
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The cases match the ids given in the constructor; an id with no case matches nothing and
        // the tap is ignored.
        switch(sourceId) {
            case 13: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                // With a null command the tap is dropped silently, which is what happens to every
                // tap until setKeyboardCommand is first called.
                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute(".");
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("9");
                }
                break;
            }
            // Id 8 comes from the ImageView mboundView7, not from a digit key.
            case 8: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("del");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("5");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("3");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("1");
                }
                break;

            }
            // Id 14 comes from mboundView13, the one TextView without a public field.
            case 14: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("over");
                }
                break;
            }
            // Id 12 belongs to kbTv0 because that view sits in slot 11, so the "0" key is handled
            // here rather than in case 1.
            case 12: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("0");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("8");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("7");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("6");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("4");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("2");
                }
                break;
            }
            // Id 1 belongs to the root LinearLayout, which also has a listener; the command
            // receives an empty string for this tap.
            case 1: {
                // localize variables for thread safety
                // KeyboardCommand != null
                boolean keyboardCommandJavaLangObjectNull = false;
                // KeyboardCommand
                com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;



                keyboardCommandJavaLangObjectNull = (keyboardCommand) != (null);
                if (keyboardCommandJavaLangObjectNull) {




                    keyboardCommand.execute("");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): KeyboardCommand
        flag 1 (0x2L): null
    flag mapping end*/
}

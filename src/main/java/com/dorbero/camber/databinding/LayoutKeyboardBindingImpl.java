/*
 * Concrete keyboard binding that turns clicks on fourteen views into string keys passed to the
 * bound BindingCommand. The constructor maps the fourteen tagged views, builds one click listener
 * per view with this binding as its Listener and a fixed source id, then calls invalidateAll. The
 * first executeBindings attaches each listener to its view. _internalCallbackOnClick switches on
 * those same ids, reads the current command and executes it with that view's key. The command is
 * read at click time, so replacing it needs no listener rewiring.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;

/**
 * Implementing Listener lets every click listener below be constructed with this binding as its
 * target.
 */
public class LayoutKeyboardBindingImpl extends LayoutKeyboardBinding implements com.dorbero.camber.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without a public field, kept only so executeBindings can attach listeners to them.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * One listener per clickable view. The number in each name is the source id it carries, and it
     * is always one more than its view's index in the bindings array.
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
        // 14 is the size of the bindings array: indexes 0 to 13, one per tagged view, with the
        // root LinearLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field order, not index order: kbTv0 comes from index 11, kbTv1 to
        // kbTv6 from 1 to 6, kbTv7 to kbTv9 from 8 to 10, and kbTvDian from 12. Indexes 0, 7 and
        // 13 become the private views below.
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
        // mapBindings locates views through their tags; once a view is held in a field, its tag is
        // cleared.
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
        // Records this binding on the root view so DataBindingUtil can find it from that root.
        setRootTag(root);
        // listeners
        mCallback13 = new com.dorbero.camber.generated.callback.OnClickListener(this, 13);
        // Each id matches a case in _internalCallbackOnClick. For example, id 12 is attached to
        // kbTv0 at index 11 and sends "0".
        mCallback11 = new com.dorbero.camber.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.dorbero.camber.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.dorbero.camber.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dorbero.camber.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dorbero.camber.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.dorbero.camber.generated.callback.OnClickListener(this, 14);
        mCallback12 = new com.dorbero.camber.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.dorbero.camber.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.dorbero.camber.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.dorbero.camber.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.dorbero.camber.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dorbero.camber.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dorbero.camber.generated.callback.OnClickListener(this, 1);
        // Called last, after every listener field is set, because the pass it schedules attaches
        // those listeners to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x2, the bit executeBindings
                // tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // KeyboardCommand is the only variable in this layout; any other id is ignored and
        // reported with false.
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
            // Sets only the command bit. executeBindings acts on 0x2 alone, so a new command does
            // not rewire listeners; they read it when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that the command changed.
        notifyPropertyChanged(BR.KeyboardCommand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock, so a bit set by another thread cannot fall between
            // the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;
        // True only after invalidateAll, so listeners are attached on the first pass and not again
        // when just the command changes.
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
            // The root LinearLayout also gets a listener, id 1, which sends an empty string.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback8);
        }
    }

    // each callback id sends its key to the keyboard command
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorririx.library.command.BindingCommand keyboardCommand = mKeyboardCommand;
        // sourceId is the id fixed when the listener was built. With a null command every case
        // does nothing, and an unknown id falls to default.
        switch (sourceId) {
            case 1:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("");
                }
                break;
            case 2:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("1");
                }
                break;
            case 3:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("2");
                }
                break;
            case 4:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("3");
                }
                break;
            case 5:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("4");
                }
                break;
            case 6:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("5");
                }
                break;
            case 7:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("6");
                }
                break;
            // Id 8 belongs to the ImageView at index 7 and sends "del" instead of a digit.
            case 8:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("del");
                }
                break;
            case 9:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("7");
                }
                break;
            case 10:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("8");
                }
                break;
            case 11:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("9");
                }
                break;
            case 12:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("0");
                }
                break;
            case 13:
                if (keyboardCommand != null) {
                    keyboardCommand.execute(".");
                }
                break;
            // Id 14 belongs to the TextView at index 13 and sends "over".
            case 14:
                if (keyboardCommand != null) {
                    keyboardCommand.execute("over");
                }
                break;
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): KeyboardCommand
        flag 1 (0x2L): null
    flag mapping end*/
}

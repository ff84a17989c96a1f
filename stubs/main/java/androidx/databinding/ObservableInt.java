// Stand-in for androidx.databinding.ObservableInt (the data-binding runtime is not served here): a
// int holder that notifies its callbacks when the value changes.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, which is also Parcelable, this stub is only Serializable.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

// Stand-in for androidx.databinding.ObservableFloat (the data-binding runtime is not served here): a
// float holder that notifies its callbacks when the value changes.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, which is also Parcelable, this stub is only Serializable.
 */
public class ObservableFloat extends BaseObservable implements Serializable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

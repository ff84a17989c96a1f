// Stand-in for androidx.databinding.ObservableField (the data-binding runtime is not served here): a
// value holder that notifies its callbacks when set to another object.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, this one has no constructor taking Observable dependencies.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

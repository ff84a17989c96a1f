// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (the data-binding runtime is
// not served here): the one helper the generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}

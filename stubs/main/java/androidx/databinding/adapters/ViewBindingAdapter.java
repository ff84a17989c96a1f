// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (the data-binding runtime is not
// served here): the one helper the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    /**
     * The library calls setBackgroundDrawable below API 16; this stub always calls setBackground.
     */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}

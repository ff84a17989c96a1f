// Stand-in for androidx.databinding.adapters.Converters (the data-binding runtime is not served here):
// the colour-to-drawable conversion the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}

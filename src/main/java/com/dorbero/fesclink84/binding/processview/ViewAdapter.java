/*
 * Two overloaded binding adapters share the setProgress attribute, and data binding picks one by
 * the bound view's type, passing the int on as progress or as current RPM.
 */
package com.dorbero.fesclink84.binding.processview;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink84.view.ProcessView;
import com.dorbero.fesclink84.view.RpmGaugeView;

public final class ViewAdapter {
    @BindingAdapter("setProgress")
    public static void setProgress(ProcessView view, int progress) {
        view.setProgressValue(progress);
    }

    @BindingAdapter("setProgress")
    public static void setProgress(RpmGaugeView view, int progress) {

        view.setCurrentRpm(progress);
    }
}

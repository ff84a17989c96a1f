/*
 * Routes the app:processBar binding attribute to two views. Data binding picks the overload by the
 * view's type: ProcessView takes the value as progress, and RpmGaugeView takes it as its current
 * RPM.
 */
package com.dorbero.fesclink.binding.processview;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink.view.ProcessView;
import com.dorbero.fesclink.view.RpmGaugeView;

public final class ViewAdapter {

    @BindingAdapter({"app:processBar"})
    public static void setProgress(ProcessView view, int progressValue) {
        view.setProgressValue(progressValue);
    }

    @BindingAdapter({"app:processBar"})
    public static void setProgress(RpmGaugeView view, int progressValue) {
        view.setCurrentRpm(progressValue);
    }

}

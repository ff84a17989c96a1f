/*
 * Routes the bound progress attribute to two custom views, setting a ProcessView's progress value
 * or an RpmGaugeView's current RPM.
 */
package com.dorbero.fesclink81.binding.processview;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink81.view.ProcessView;
import com.dorbero.fesclink81.view.RpmGaugeView;

public final class ViewAdapter {

    @BindingAdapter(value = {"progress"})
    public static void setProgress(ProcessView processView, int progress) {
        processView.setProgressValue(progress);
    }

    /**
     * Overloaded on view type, so here progress means RPM.
     */
    @BindingAdapter(value = {"progress"})
    public static void setProgress(RpmGaugeView processView, int progress) {
        processView.setCurrentRpm(progress);
    }
}

// Stand-in for com.lanqix.flowlayout.FlowAdapter (an outside flow-layout library no registry serves):
// called members only, written from its callers (app and gps MyFlowAdapter). It makes one view per
// item for a FlowLayout and tells the layout to rebuild when the data changes.
package com.lanqix.flowlayout;

import android.view.View;

public abstract class FlowAdapter<T extends View> {
    private FlowLayout flowLayout;

    public abstract T onCreateViewHolder(FlowLayout parent, int viewType);

    public abstract void onBindViewHolder(T holder, int position);

    public abstract Object getItem(int position);

    public abstract int getItemCount();

    void attach(FlowLayout layout) {
        flowLayout = layout;
    }

    /** Rebuilds the item views of the FlowLayout this adapter is set on. */
    public void notifyDataSetChanged() {
        if (flowLayout != null) {
            flowLayout.populate();
        }
    }
}

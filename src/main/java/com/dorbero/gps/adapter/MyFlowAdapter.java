/*
 * Shows a list of strings as clickable items in a FlowLayout, with exactly one index highlighted
 * as the current selection. Each item is inflated from g_feedback_item, and its text goes into the
 * TextView with id tv. The selection field decides which background each item gets when it is
 * bound. It changes either through setPosition or through a click that has a listener set, and in
 * both cases notifyDataSetChanged rebinds every item so the backgrounds follow.
 */
package com.dorbero.gps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanqix.flowlayout.FlowAdapter;
import com.lanqix.flowlayout.FlowLayout;
import com.dorbero.gps.R;

import java.util.List;

public class MyFlowAdapter extends FlowAdapter<View> {
    private Context context;
    private List<String> data;
    /**
     * Selected index; it starts at 0, so the first item is highlighted before any click or
     * setPosition call.
     */
    private int position = 0;

    public MyFlowAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
        // Rebinds every item so that the old and the new selection both redraw.
        notifyDataSetChanged();
    }

    @Override
    public View onCreateViewHolder(FlowLayout parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.g_feedback_item, parent, false);
    }

    @Override
    public void onBindViewHolder(View holder, int position) {
        // 绑定数据
        TextView tv = holder.findViewById(R.id.tv);
        tv.setText(data.get(position));
        // The field is the selection and the parameter is the index being bound; only the matching
        // item gets the select background.
        if (this.position == position) {
            holder.setBackgroundResource(R.drawable.shape_feedback_select);
        } else {
            holder.setBackgroundResource(R.drawable.shape_feedback_normal);
        }
        holder.setOnClickListener(v -> {
            // With no listener set, a click changes neither the selection nor the highlight.
            if (itemClickListener != null) {
                // The lambda captured the bound index, so clicking item 3 makes 3 the selection
                // before the listener runs.
                this.position = position;
                itemClickListener.onItemClick(position, data.get(position), tv);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private OnItemClickListener<String> itemClickListener;

    public void setItemClickListener(OnItemClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item, View view);
    }
}

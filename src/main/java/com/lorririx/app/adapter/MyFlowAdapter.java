/*
 * Shows a list of strings as tappable tags in a FlowLayout, with one selected tag drawn on a
 * different background. onCreateViewHolder inflates the item layout, and onBindViewHolder fills in
 * the text and picks the background by comparing each index with the shared position field. A
 * click or setPosition changes that field and rebinds every tag.
 */
package com.lorririx.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanqix.flowlayout.FlowAdapter;
import com.lanqix.flowlayout.FlowLayout;
import com.lorririx.app.R;

import java.util.List;

public class MyFlowAdapter extends FlowAdapter<View> {

    private List<String> data;
    private Context context;
    /**
     * Index of the highlighted tag; it starts at 0, so the first tag shows as selected until a
     * click or setPosition changes it.
     */
    private int position = 0;

    private OnItemClickListener<String> itemClickListener;

    public MyFlowAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public View onCreateViewHolder(FlowLayout parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.feedback_item, parent, false);
        return itemView;
    }

    @Override
    public void onBindViewHolder(View holder, int position) {
        TextView tv = holder.findViewById(R.id.tv);
        tv.setText(data.get(position));
        if (this.position == position) {
            holder.setBackgroundResource(R.drawable.shape_feedback_select);
        } else {
            holder.setBackgroundResource(R.drawable.shape_feedback_normal);
        }
        // The selection only moves when a listener is set; with no listener, taps change nothing.
        holder.setOnClickListener(v -> {
            if (itemClickListener != null) {

                // The outer-class prefix is needed because the lambda's position is the bind
                // parameter, which shadows this field.
                MyFlowAdapter.this.position = position;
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


    public void setItemClickListener(OnItemClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<T> {

        void onItemClick(int position, T t, View item);
    }
}

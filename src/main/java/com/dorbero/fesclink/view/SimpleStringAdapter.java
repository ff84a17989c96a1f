/*
 * A RecyclerView adapter that lists strings from a private copy of the given list and puts a check
 * icon at the right end of one selected row. A row click first closes any enclosing PopupWindow,
 * which it finds by walking up the view parents for one stored as a view tag. It then reports the
 * adapter position and its string to the listener. The check mark moves only through
 * setSelectedPosition, and clicking a row does not change it.
 */
package com.dorbero.fesclink.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleStringAdapter extends RecyclerView.Adapter<SimpleStringAdapter.ViewHolder> {
    private final List<String> mData;
    private final OnItemSelectedListener mListener;
    /**
     * -1 matches no position, so no row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1; // 记录选中项索引
    public SimpleStringAdapter(List<String> data, OnItemSelectedListener listener) {
        mData = new ArrayList<>(data); // 避免外部修改影响
        mListener = listener;
    }

    // 安全获取指定位置的数据项
    public String getItem(int position) {
        // Out-of-range positions such as -1 or the list size give an empty string instead of
        // throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return "";
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.f_new_spinner_item1, parent, false);
        return new ViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = mData.get(position);
        holder.textView.setText(item);
        if (position == selectedPosition) {
            // Both branches set the drawables because a recycled holder would otherwise keep the
            // icon of the row it showed before.
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.lorririx.library.R.drawable.ic_ok, 0);
        } else {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 状态刷新方法
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The whole list is rebound because both the previously marked row and the new one must
        // redraw, and passing -1 clears the mark.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private final OnItemSelectedListener mListener; // 持有监听器引用

        ViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            this.mListener = listener;
            // It tries to find a TextView with a common ID like android.R.id.text1 or R.id.tv.
            if ((textView = itemView.findViewById(android.R.id.text1)) == null) {
                textView = itemView.findViewById(R.id.tv);
            }

            // Set click listener on the entire item view
            itemView.setOnClickListener(v -> {
                PopupWindow popup = getPopupFromView(itemView);
                // The popup is closed before the listener runs, so the callback sees it already
                // dismissed.
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }

                // Get adapter and data safely
                if (mListener != null) {
                    int position = getAdapterPosition();
                    // Clicks are ignored while the holder is not bound to an adapter position.
                    if (position != RecyclerView.NO_POSITION) {
                        // Get adapter from RecyclerView
                        String item = getItemFromViewHolder(itemView, position);
                        mListener.onItemSelected(position, item);
                    }
                }
            });
        }

        /**
         * The holder is static and keeps no adapter reference, so the string is read through the
         * owning RecyclerView's adapter, with an empty string when no SimpleStringAdapter is
         * found.
         */
        private String getItemFromViewHolder(View itemView, int position) {
            // Find the RecyclerView parent
            RecyclerView recyclerView = findRecyclerView(itemView);
            if (recyclerView != null && recyclerView.getAdapter() instanceof SimpleStringAdapter) {
                SimpleStringAdapter adapter = (SimpleStringAdapter) recyclerView.getAdapter();
                return adapter.getItem(position);
            }
            return ""; // 回退值
        }

        /**
         * The walk stops at the first ancestor that is a RecyclerView, or when a parent is no
         * longer a View, such as at the view root.
         */
        private RecyclerView findRecyclerView(View view) {
            View parent = (View) view.getParent();
            while (parent != null) {
                if (parent instanceof RecyclerView) {
                    return (RecyclerView) parent;
                }
                if (parent.getParent() instanceof View) {
                    parent = (View) parent.getParent();
                } else {
                    break;
                }
            }
            return null;
        }

        /**
         * Dismissal only happens if something above the list has set the PopupWindow as its tag,
         * and the first ancestor with such a tag wins.
         */
        private PopupWindow getPopupFromView(View view) {
            View parent = (View) view.getParent();
            while (parent != null) {
                Object tag = parent.getTag();
                if (tag instanceof PopupWindow) {
                    return (PopupWindow) tag;
                }
                if (parent.getParent() instanceof View) {
                    parent = (View) parent.getParent();
                } else {
                    break;
                }
            }
            return null;
        }
    }
}

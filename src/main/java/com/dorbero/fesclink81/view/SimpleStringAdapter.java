/*
 * Displays a private copy of a string list as rows and marks at most one selected row with a check
 * icon at its end. On a tap, the ViewHolder climbs its view parents to find an enclosing
 * PopupWindow stored as some ancestor's tag and dismisses it. It then climbs again to find the
 * RecyclerView, fetches the item text through the adapter and passes the position and text to the
 * listener. Without a RecyclerView ancestor the listener still fires, but with an empty string.
 */
package com.dorbero.fesclink81.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink81.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的RecyclerView适配器，用于显示字符串列表
 */
public class SimpleStringAdapter extends RecyclerView.Adapter<SimpleStringAdapter.ViewHolder> {
    
    private final List<String> mData;
    private final OnItemSelectedListener mListener;
    /**
     * -1 means no row is marked, and any other index outside the list marks nothing as well.
     */
    private int selectedPosition = -1;
    
    public SimpleStringAdapter(List<String> data, OnItemSelectedListener listener) {
        // Copies the caller's list, so later changes to that list do not appear here.
        mData = new ArrayList<>(data);
        mListener = listener;
    }
    
    /**
     * 获取指定位置的项目
     */
    public String getItem(int position) {
        // Out-of-range positions such as -1 return an empty string instead of throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return "";
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.f81_new_spinner_item1, parent, false);
        // Every holder shares the same listener; the item text is not stored in the holder but
        // looked up again at click time.
        return new ViewHolder(view, mListener);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = mData.get(position);
        holder.textView.setText(item);
        
        // 设置选中状态
        if (position == selectedPosition) {
            // Sets only the end (right) drawable slot. The else branch must clear it because a
            // recycled holder keeps the drawable from its previous row.
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.lorririx.library.R.drawable.ic_ok, 0);
        } else {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
    
    @Override
    public int getItemCount() {
        return mData.size();
    }
    
    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row so both the old and the new selection redraw; moving from 2 to 5
        // updates both rows.
        notifyDataSetChanged();
    }
    
    /**
     * ViewHolder类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private final OnItemSelectedListener mListener;
        
        ViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            this.mListener = listener;
            // Tries the platform text1 id first and then the layout's tv id; if neither exists,
            // textView stays null.
            textView = itemView.findViewById(android.R.id.text1);
            if (textView == null) {
                // 如果没有android.R.id.text1，尝试使用layout中的ID
                textView = itemView.findViewById(R.id.tv);
            }
            
            // The popup is dismissed before the callback runs, and it is dismissed even when no
            // listener is set.
            itemView.setOnClickListener(v -> {
                // 获取PopupWindow并关闭它
                PopupWindow popupWindow = getPopupFromView(itemView);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                
                // 调用监听器
                if (mListener != null) {
                    // Gives the current index even after inserts or removals since binding;
                    // NO_POSITION occurs when the row was removed or a layout pass is pending, and
                    // then the tap is not reported.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        String item = getItemFromViewHolder(itemView, position);
                        mListener.onItemSelected(position, item);
                    }
                }
            });
        }
        
        /**
         * 从ViewHolder获取对应的字符串项
         */
        private String getItemFromViewHolder(View itemView, int position) {
            // The holder keeps no adapter reference, so it asks the RecyclerView's adapter; any
            // other adapter type yields an empty string.
            RecyclerView recyclerView = findRecyclerView(itemView);
            if (recyclerView != null && recyclerView.getAdapter() instanceof SimpleStringAdapter) {
                SimpleStringAdapter adapter = (SimpleStringAdapter) recyclerView.getAdapter();
                return adapter.getItem(position);
            }
            return "";
        }
        
        /**
         * 查找父视图中的RecyclerView
         */
        private RecyclerView findRecyclerView(View view) {
            // Starts at the direct parent, so the item view itself is never checked.
            android.view.View parent = (android.view.View) view.getParent();
            while (parent != null) {
                if (parent instanceof RecyclerView) {
                    return (RecyclerView) parent;
                }
                // Stops when the next parent is not a View, as with the root of the window's
                // hierarchy.
                if (!(parent.getParent() instanceof android.view.View)) {
                    break;
                }
                parent = (android.view.View) parent.getParent();
            }
            return null;
        }
        
        /**
         * 从视图中获取PopupWindow引用
         */
        private PopupWindow getPopupFromView(View view) {
            // 查找父级设置的标签
            android.view.View parent = (android.view.View) view.getParent();
            while (parent != null) {
                Object tag = parent.getTag();
                // The first ancestor whose tag is a PopupWindow wins; ancestors with other tags
                // are passed over, not treated as the end.
                if (tag instanceof PopupWindow) {
                    return (PopupWindow) tag;
                }
                if (!(parent.getParent() instanceof android.view.View)) {
                    break;
                }
                parent = (android.view.View) parent.getParent();
            }
            return null;
        }
    }
}

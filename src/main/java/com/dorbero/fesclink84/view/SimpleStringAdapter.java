/*
 * Lists strings in a RecyclerView, marks one selected row with a check icon and reports taps to an
 * OnItemSelectedListener. The constructor copies the given list, so later changes to the caller's
 * list do not appear. A tap first dismisses any PopupWindow held as the tag of an ancestor view.
 * It then reads the row text through the SimpleStringAdapter attached to the enclosing
 * RecyclerView and passes the position and text to the listener. setSelectedPosition moves the
 * check mark by rebinding every row.
 */
package com.dorbero.fesclink84.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink84.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleStringAdapter extends RecyclerView.Adapter<SimpleStringAdapter.ViewHolder> {
    /**
     * -1 means no row is checked; any value outside 0..size-1 has the same effect.
     */
    private int selectedPosition=-1;
    private final List<String> mData;
    private final OnItemSelectedListener mListener;

    public SimpleStringAdapter(List<String> data, OnItemSelectedListener listener) {
        mData = new ArrayList<>(data);
        mListener = listener;
    }

    /**
     * Returns "" instead of throwing for an out-of-range position such as -1 or size.
     */
    public String getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return "";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.f84_new_spinner_item1, parent, false);
        return new ViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = mData.get(position);
        holder.textView.setText(item);

        // Both branches set the drawables because holders are recycled; without the else branch, a
        // reused row would keep an old check mark.
        if (position == selectedPosition) {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    com.lorririx.library.R.drawable.ic_ok,0);
        } else {
            // 其他项不显示选中图标
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, 0);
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
        // A full refresh rebinds both the previously checked row and the newly checked one.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private final OnItemSelectedListener mListener;

        ViewHolder(@NonNull View itemView, OnItemSelectedListener listener) {
            super(itemView);
            mListener = listener;

            // 尝试从android.R.id.text1或R.id.tv获取TextView
            textView = itemView.findViewById(android.R.id.text1);
            if (textView == null) {
                textView = itemView.findViewById(R.id.tv);
            }

            itemView.setOnClickListener(v -> {
                // 处理点击事件
                PopupWindow popupWindow = getPopupFromView(itemView);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                if (mListener != null) {
                    int position = getAdapterPosition();
                    // Taps are ignored while the holder has no adapter position, for example after
                    // its row has been removed.
                    if (position != RecyclerView.NO_POSITION) {
                        String item = getItemFromViewHolder(itemView, position);
                        mListener.onItemSelected(position, item);
                    }
                }
            });
        }

        /**
         * Reads the text through whichever SimpleStringAdapter the enclosing RecyclerView holds,
         * because the static holder has no reference to its adapter; returns "" if no such adapter
         * is found.
         */
        private String getItemFromViewHolder(View itemView, int position) {
            // 尝试从父级RecyclerView的adapter获取数据
            RecyclerView rv = findRecyclerView(itemView);
            if (rv != null && rv.getAdapter() instanceof SimpleStringAdapter) {
                return ((SimpleStringAdapter) rv.getAdapter()).getItem(position);
            }
            return "";
        }

        private RecyclerView findRecyclerView(View view) {
            // Walks up from the row's parent until it finds a RecyclerView; it stops at the first
            // parent that is not a View, such as the window root, and then returns null.
            View current = (View) view.getParent();
            while (current != null) {
                if (current instanceof RecyclerView) {
                    return (RecyclerView) current;
                }
                if (current.getParent() instanceof View) {
                    current = (View) current.getParent();
                } else {
                    break;
                }
            }
            return null;
        }

        /**
         * Uses the same upward walk and returns the first ancestor whose tag is a PopupWindow, or
         * null if no ancestor carries one.
         */
        private PopupWindow getPopupFromView(View view) {
            View current = (View) view.getParent();
            while (current != null) {
                Object tag = current.getTag();
                if (tag instanceof PopupWindow) {
                    return (PopupWindow) tag;
                }
                if (current.getParent() instanceof View) {
                    current = (View) current.getParent();
                } else {
                    break;
                }
            }
            return null;
        }
    }
}

/*
 * Binds every row with one layout and one variable id: onCreateViewHolder inflates layoutId, and
 * onBindViewHolder sets the row's item as variable br. A null list becomes an empty one in both
 * the constructor and setDatas, so getItemCount never meets null.
 */
package com.lorririx.library.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：每行用 layoutId 的绑定布局，把该行的数据设到变量 br 上
 */
@SuppressWarnings("rawtypes")
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.BindingViewHolder> {
    /**
     * Kept by reference: adding to the caller's list changes getItemCount, but the view only
     * refreshes after setDatas or a notify call.
     */
    private List datas;
    private final int layoutId;
    private final int br;

    public RecycleAdapter(List datas, int layoutId, int br) {
        this.datas = datas == null ? new ArrayList() : datas;
        this.layoutId = layoutId;
        this.br = br;
    }

    /**
     * 换成新数据并刷新整个列表
     */
    public void setDatas(List datas) {
        this.datas = datas == null ? new ArrayList() : datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(br, datas.get(position));
        // Applies the binding now instead of on the next frame, so a recycled row is measured with
        // its new item, not the old one.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Generic RecyclerView adapter. Subclasses supply createBinding and bind for one row type, and
 * this class handles the empty state and item clicks. When data is null or empty and setEmptyView
 * has been called, the list shows exactly one row holding that view. Otherwise it shows one bound
 * row per item. Clicks are resolved against the current adapter position and passed to the
 * OnItemClickListener together with that item.
 */
package com.zalnolor.yianpei.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * RecyclerView适配器基类：条目用ViewBinding，数据为空时显示setEmptyView给出的视图
 *
 * @param <T>  数据类型
 * @param <VB> 条目的ViewBinding
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 keeps the empty row apart from data rows, which always use type 0.
     */
    private static final int TYPE_EMPTY = -1;

    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up after the
     * next notify call.
     */
    protected List<T> data;
    private View emptyView;
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * 创建条目的ViewBinding
     */
    protected abstract VB createBinding(LayoutInflater inflater, ViewGroup parent);

    /**
     * 把第position条数据显示到条目上
     */
    protected abstract void bind(VB binding, T item, int position);

    /**
     * 换数据并刷新列表
     */
    public void setData(List<T> data) {
        // Swaps the whole list and redraws every row. No item-level animation is run.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            // An empty list shows one row only when an empty view was set; otherwise it shows
            // none.
            return emptyView != null ? 1 : 0;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is empty every position gets the empty type; otherwise every position gets
        // the data type.
        return isEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // 空视图占满列表宽度
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            // Match-parent sizes let the empty view fill the RecyclerView.
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        return new BindingHolder<>(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row has nothing to bind.
        if (!(holder instanceof BindingHolder)) {
            return;
        }
        T item = data.get(position);
        bind(((BindingHolder<VB>) holder).binding, item, position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a row that has moved since binding still
            // reports its current item. NO_POSITION, for a row being removed, is ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, data.get(pos), pos);
            }
        });
    }

    /**
     * Keeps the row's binding so onBindViewHolder can pass it to bind without looking views up
     * again.
     */
    static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        final VB binding;

        BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }
}

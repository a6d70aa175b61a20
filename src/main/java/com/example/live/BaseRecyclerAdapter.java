/*
 * Keeps a list of items for a RecyclerView adapter, counts and returns items from it, and appends
 * through add and addAll, which both redraw the whole list.
 */
package com.example.live;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    public ItemClickListener itemClickListener;
    List<T> data;
    protected Context context;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BaseRecyclerAdapter(Context mContext) {
        this.context = mContext;
        data = new ArrayList<>();
    }

    public BaseRecyclerAdapter(List<T> data,Context context) {
        this.context = context;
        // The list passed in is stored directly, so later changes to it by the caller show up in
        // the adapter.
        this.data = data;
    }

    public List<T> getData() {
        return this.data;
    }

    public void setData(List<T> data) {
        // A null list is ignored, and no redraw is triggered here, so callers must notify the
        // adapter themselves.
        if (data != null) this.data = data;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public T getItem(int position) {
        // Positions at or past the end give null rather than throwing.
        if (data != null && getItemCount() > 0 && position < getItemCount()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    public void add(T t) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position, boolean isLong, BaseRecyclerAdapter adapter);
    }
}

/*
 * Keeps a list of items for a RecyclerView and inflates one layout, picked by the subclass, for
 * every row; the subclass wraps that view in its own view holder and binds the rows.
 */
package com.ixronix.luna.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> data;
    protected Context context;

    public BaseAdapter() {
        data = new ArrayList<>();
    }

    public BaseAdapter(Context context) {
        this();
        this.context = context;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        return createViewHolder(view);
    }

    protected abstract int getLayoutResId();

    protected abstract RecyclerView.ViewHolder createViewHolder(View view);

    public void setData(List<T> data) {
        // Null input leaves the current items as they are; otherwise the same list object is
        // cleared and refilled, so a list obtained from getData stays current.
        if (data == null) return;
        this.data.clear();
        this.data.addAll(data);
    }

}

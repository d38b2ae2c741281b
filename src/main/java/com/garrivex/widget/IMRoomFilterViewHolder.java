/*
 * Abstract RecyclerView.ViewHolder that declares no binding method; it carries an ItemListener for
 * a function click and for text changes, and its Factory interface builds concrete holders from a
 * context, parent and view type.
 */
package com.garrivex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class IMRoomFilterViewHolder extends RecyclerView.ViewHolder {

    public interface ItemListener {
        void onFunctionClick();
        void onTextChanged(String text);
    }

    public interface Factory {
        IMRoomFilterViewHolder instantiate(Context context, ViewGroup parent, int viewType);
    }

    public IMRoomFilterViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Null until set; the field is public, so direct assignment and setItemListener are
     * interchangeable.
     */
    public IMRoomFilterViewHolder.ItemListener itemListener;

    public IMRoomFilterViewHolder.ItemListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(IMRoomFilterViewHolder.ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}

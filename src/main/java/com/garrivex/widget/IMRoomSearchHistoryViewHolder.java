/*
 * Abstract RecyclerView.ViewHolder for a row holding a query string. Subclasses show the string
 * through setQueryText and report a click or a delete, passing the holder and query, to the
 * ItemListener; Factory builds concrete holders.
 */
package com.garrivex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class IMRoomSearchHistoryViewHolder extends RecyclerView.ViewHolder {

    public interface ItemListener {
        void onClickItem(IMRoomSearchHistoryViewHolder holder, String query);
        void onDeleteItem(IMRoomSearchHistoryViewHolder holder, String query);
    }

    public interface Factory {
        IMRoomSearchHistoryViewHolder instantiate(Context context, ViewGroup parent, int viewType);
    }

    public IMRoomSearchHistoryViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Null until set by setItemListener or by direct assignment.
     */
    public ItemListener itemListener;

    public ItemListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public abstract void setQueryText(String queryText);
}

/*
 * Abstract RecyclerView.ViewHolder for a Room result row. Subclasses show the room through
 * setRoom, which also receives the query text, and report a click with the holder and room to the
 * ItemListener; Factory builds concrete holders.
 */
package com.garrivex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Room;

public abstract class IMRoomSearchViewHolder extends RecyclerView.ViewHolder {

    public interface ItemListener {
        void onClickItem(IMRoomSearchViewHolder holder, Room room);
    }

    public interface Factory {
        IMRoomSearchViewHolder instantiate(Context context, ViewGroup parent, int viewType);
    }

    public IMRoomSearchViewHolder(View itemView) {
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

    public abstract void setRoom(final Room room, String queryText);
}

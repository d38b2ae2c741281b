/*
 * Abstract RecyclerView.ViewHolder for a Room row. Subclasses show the room through setRoom and
 * report click, long click and pin click, each with the holder and room, to the ItemListener;
 * Factory builds concrete holders.
 */
package com.garrivex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Room;

public abstract class IMRoomViewHolder extends RecyclerView.ViewHolder {

    public interface ItemListener {
        void onClickItem(IMRoomViewHolder holder, Room room);
        void onLongClickItem(IMRoomViewHolder holder, Room room);

        void onClickItemPin(IMRoomViewHolder imRoomViewHolder, Room room);
    }

    public interface Factory {
        IMRoomViewHolder instantiate(Context context, ViewGroup parent, int viewType);
    }

    public IMRoomViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Null until set by setItemListener or by direct assignment, so a subclass has no listener to
     * call before then.
     */
    public ItemListener itemListener;

    public ItemListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public abstract void setRoom(Room room);
}

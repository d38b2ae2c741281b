/*
 * Abstract RecyclerView.ViewHolder for Folder rows. Subclasses implement bind to show a Folder and
 * setExpanded to show its expanded state, and they report click and long click, with the holder
 * and folder, through the ItemListener; Factory builds concrete holders.
 */
package com.garrivex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Folder;

public abstract class IMRoomFolderViewHolder extends RecyclerView.ViewHolder {

    public interface ItemListener {
        void onClickItem(IMRoomFolderViewHolder holder, Folder folder);
        void onLongClickItem(IMRoomFolderViewHolder holder, Folder folder);
    }

    public interface Factory {
        IMRoomFolderViewHolder instantiate(Context context, ViewGroup parent, int viewType);
    }

    public IMRoomFolderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Null until setItemListener or a direct assignment gives it a value.
     */
    public IMRoomFolderViewHolder.ItemListener itemListener;

    public IMRoomFolderViewHolder.ItemListener getItemListener() {
        return itemListener;
    }

    public abstract void setExpanded(boolean expanded);

    public void setItemListener(IMRoomFolderViewHolder.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public abstract void bind(Folder folder);
}

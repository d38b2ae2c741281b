/*
 * Base holder for message search result rows: a subclass binds a message and the search keyword in
 * setMessage, and reports taps through the ItemListener stored in a public field. That field is
 * null until setItemListener is called.
 */
package com.garrivex.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Message;

public abstract class IMMessageSearchViewHolder extends RecyclerView.ViewHolder {

    public ItemListener itemListener;

    public IMMessageSearchViewHolder(View itemView) {
        super(itemView);
    }

    public ItemListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Subclasses receive the search keyword together with the message.
     */
    public abstract void setMessage(Message message, String keyword);
    
    public interface ItemListener {
        public abstract void onClickItem(IMMessageSearchViewHolder holder, Message message);
    }
}

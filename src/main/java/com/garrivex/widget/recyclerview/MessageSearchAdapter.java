/*
 * Shows search results as one inflated row per message, handing each bound holder the current
 * keyword for highlighting. setData swaps the list and rebinds every row. setKeyword does not
 * refresh, so it must come before setData to reach the rows shown.
 */
package com.garrivex.widget.recyclerview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Message;
import com.garrivex.widget.IMMessageSearchViewHolder;
import com.garrivex.widget.R;

import io.realm.RealmResults;

public class MessageSearchAdapter extends RecyclerView.Adapter<IMMessageSearchViewHolder> {

    public RealmResults<Message> messages;
    public IMMessageSearchViewHolder.ItemListener itemListener;
    public String keyword;

    @Override
    public int getItemCount() {
        if (messages != null)
            return messages.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(IMMessageSearchViewHolder holder, int position) {
        try {
            if (messages == null)
                return;
            if (position >= messages.size())
                return;
            Message message = messages.get(position);
            holder.setMessage(message, keyword);
        } catch (Exception ex) {
            Log.e("MessageSearchAdapter", "bind view holder", ex);
        }
    }

    @Override
    public IMMessageSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View v = layoutInflater.inflate(R.layout.im_message_search_result_item, parent, false);
        // The listener is set only at creation, so a later setItemListener reaches new holders
        // only.
        IMMessageSearchViewHolder holder = new MessageSearchViewHolder(v);
        holder.setItemListener(itemListener);
        return holder;
    }

    public void setItemListener(IMMessageSearchViewHolder.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public RealmResults<Message> getData() {
        return this.messages;
    }

    public void setData(RealmResults<Message> data) {
        this.messages = data;
        notifyDataSetChanged();
    }
}

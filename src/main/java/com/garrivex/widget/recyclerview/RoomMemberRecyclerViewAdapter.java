/*
 * Feeds a list of Client members to a RecyclerView, inflating im_room_member_list_item rows and
 * filling each one with an avatar, a name and a description. The list is held by reference, and
 * setData replaces it wholesale and redraws every row. The item listener is given to each holder
 * only when that holder is created, so setItemListener affects only holders created after the
 * call.
 */
package com.garrivex.widget.recyclerview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Client;
import com.garrivex.widget.R;

import java.util.List;

public class RoomMemberRecyclerViewAdapter extends RecyclerView.Adapter<RoomMemberRecyclerViewHolder> {

    public List<Client> clients;
    public Context context;
    public RoomMemberRecyclerViewHolder.ItemListener itemListener;

    @Override
    public void onBindViewHolder(@NonNull RoomMemberRecyclerViewHolder holder, int position) {

        // A missing list or an out-of-range position leaves the row unchanged. Errors while
        // binding are logged so that one bad client does not stop the list.
        if (clients == null || position >= clients.size() || position < 0){
            return;
        }
        try {
            Client client = clients.get(position);
            // The client is stored on the holder before the setters run, so the more button
            // reports the client just bound.
            holder.client = client;
            holder.setAvatar(client);
            holder.setName(client);
            holder.setDescription(client);
        } catch (Exception e){
            Log.e("RoomMemberAdapter", "onBindViewHolder", e);
        }
    }

    public RoomMemberRecyclerViewAdapter(Context context) {
        this.context = context;
        // Stable ids come from getItemId, which lets RecyclerView match rows to clients across
        // setData calls.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return clients == null ? 0 : clients.size();
    }

    @Override
    public long getItemId(int position) {
        if (clients == null || position >= clients.size() || position < 0){
            // Positions with no client all share item id 0.
            return 0;
        }
        // The item id is the client id's hashCode widened to a long.
        return clients.get(position).getId().hashCode();
    }

    @NonNull
    @Override
    public RoomMemberRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_room_member_list_item, parent, false);
        RoomMemberRecyclerViewHolder viewHolder = new RoomMemberRecyclerViewHolder(view);
        viewHolder.setItemListener(itemListener);
        return viewHolder;
    }

    public void setData(List<Client> clients){
        this.clients = clients;
        this.notifyDataSetChanged();
    }

    public void setItemListener(RoomMemberRecyclerViewHolder.ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}

/*
 * Shows room search results from a Realm live result set, binding each row through
 * IMRoomSearchViewHolder.setRoom together with the current keyword. setData swaps in a new result
 * set, moves the change listener onto it and refreshes. Realm change callbacks are posted to a
 * main-thread handler that calls notifyDataSetChanged. Row holders come from the factory in
 * preferences when it returns one, otherwise from the default layout.
 */
package com.garrivex.widget.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Room;
import com.garrivex.widget.IMRoomSearchViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;

import io.realm.RealmResults;

public class RoomSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RoomSearchAdapter";

    public RealmResults<Room> items;
    public IMRoomSearchViewHolder.ItemListener itemListener;
    public String keyword;
    public Handler handler = new Handler(Looper.getMainLooper());

    public RoomSearchAdapter() {
        setHasStableIds(false);
    }

    public RealmResults<Room> getData() {
        return items;
    }

    /**
     * Returns null when there is no data, the position is past the end, or the lookup throws.
     */
    public Room getItem(int position) {
        try {
            if (items != null && position < items.size()) {
                return items.get(position);
            }
        } catch (Exception e) {
            Log.e(TAG, "getItem", e);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        try {
            getItem(position).getId();
        } catch (Exception e) {
            Log.e(TAG, "getItemId", e);
        }
        String message = "NO_ID at " + position;
        return RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // item can be null here and is passed to the holder as is.
            Room item = getItem(position);
            if (holder instanceof IMRoomSearchViewHolder) {
                ((IMRoomSearchViewHolder) holder).setRoom(item, keyword);
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder", e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IMRoomSearchViewHolder holder = null;
        if (IMWidgetPreferences.getInstance().getRoomSearchViewFactory() != null) {
            holder = IMWidgetPreferences.getInstance().getRoomSearchViewFactory().instantiate(parent.getContext(), parent, viewType);
        }
        if (holder == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_room_search_list_item, parent, false);
            holder = new RoomSearchViewHolder(view);
        }
        holder.setItemListener(itemListener);
        return holder;
    }

    /**
     * items must be non-null. The old set's listeners are removed so it stops triggering
     * refreshes, and the new set's listeners are cleared before one is added, so a repeated call
     * leaves exactly one.
     */
    public void setData(RealmResults<Room> items, String keyword) {
        try {
            this.keyword = keyword;
            if (this.items != null) {
                this.items.removeAllChangeListeners();
            }
            this.items = items;
            this.items.removeAllChangeListeners();
            this.items.addChangeListener(u -> RoomSearchAdapter.this.onResultsChanged(u));
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "setData", e);
        }
    }

    public void setItemListener(IMRoomSearchViewHolder.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private void onResultsChanged(RealmResults<Room> rooms) {
        // Posting defers the refresh to the main looper, the thread RecyclerView adapters must be
        // notified on.
        handler.post(() -> notifyDataChangedSafely());
    }

    private void notifyDataChangedSafely() {
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "notifyDataSetChanged", e);
        }
    }
}

package com.garrivex.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.widget.IMRoomSearchHistoryViewHolder;
import com.garrivex.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Past room searches, newest as given; a row can be tapped to search again or deleted.
 */
public class RoomSearchHistoryAdapter extends RecyclerView.Adapter<IMRoomSearchHistoryViewHolder> {
    public final List<String> historyItems = new ArrayList<>();
    public IMRoomSearchHistoryViewHolder.ItemListener historyItemListener;

    public void setHistoryItems(List<String> items) {
        historyItems.clear();
        if (items != null) {
            historyItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setHistoryItemListener(IMRoomSearchHistoryViewHolder.ItemListener listener) {
        this.historyItemListener = listener;
    }

    @NonNull
    @Override
    public IMRoomSearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_room_search_history_item, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IMRoomSearchHistoryViewHolder holder, int position) {
        holder.setItemListener(historyItemListener);
        holder.setQueryText(historyItems.get(position));
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    public static class HistoryViewHolder extends IMRoomSearchHistoryViewHolder {
        public final TextView queryView;
        public String query;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            queryView = itemView.findViewById(R.id.im_search_history_text);
            itemView.setOnClickListener(v -> {
                if (getItemListener() != null) getItemListener().onClickItem(this, query);
            });
            itemView.findViewById(R.id.im_search_history_delete).setOnClickListener(v -> {
                if (getItemListener() != null) getItemListener().onDeleteItem(this, query);
            });
        }

        @Override
        public void setQueryText(String queryText) {
            query = queryText;
            queryView.setText(queryText);
        }
    }
}

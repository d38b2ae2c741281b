/*
 * Shows a list of Folder objects as rows inflated from item_folder, each showing the folder name,
 * and reports a tapped row's Folder to one listener. setData replaces the list and redraws every
 * row, while getItem and getItemCount treat a null list as empty. The click listener field is read
 * at tap time through dispatchFolderSelect, so a listener set after binding still receives taps.
 */
package com.garrivex.widget.recyclerview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Folder;
import com.garrivex.widget.R;

import java.util.List;

public class AddToFolderAdapter extends RecyclerView.Adapter<AddToFolderAdapter.FolderViewHolder> {

    public List<Folder> folders;
    public FolderAdapterListener listener;

    public interface FolderAdapterListener {
        void onFolderSelect(Folder folder);
    }

    public AddToFolderAdapter() {
        // getItemId is not overridden, so with stable ids off, the notifyDataSetChanged call in
        // setData rebinds rows by position.
        setHasStableIds(false);
    }

    /**
     * The view argument is unused. A null listener turns the tap into a no-op.
     */
    private void dispatchFolderSelect(Folder folder, View view) {
        if (listener != null) {
            listener.onFolderSelect(folder);
        }
    }

    public List<Folder> getData() {
        return folders;
    }

    public Folder getItem(int position) {
        try {
            // A null list or a position at or past the size gives null. A negative position makes
            // get throw, and the catch turns that into null as well.
            return folders != null && position < folders.size() ? folders.get(position) : null;
        } catch (Exception e) {
            Log.e("AddToFolderAdapter", "getItem", e);
            return null;
        }
    }

    @Override
    public int getItemCount() {
        try {
            return folders == null ? 0 : folders.size();
        } catch (Exception e) {
            Log.e("AddToFolderAdapter", "getItemCount", e);
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FolderViewHolder holder, int position) {
        try {
            final Folder folder = getItem(position);
            if (folder != null) {
                // The lambda captures this bind's folder, so rebinding a recycled holder replaces
                // the click target with the new row's folder.
                holder.rootView.setOnClickListener(view -> {
                    dispatchFolderSelect(folder, view);
                });
                holder.titleView.setText(folder.getName());
            }
        } catch (Exception e) {
            Log.e("AddToFolderAdapter", "onBindViewHolder", e);
        }
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false));
    }

    public void setData(List<Folder> folders) {
        // The list is kept by reference. Later changes to it reach the rows only after another
        // notify call.
        this.folders = folders;
        notifyDataSetChanged();
    }

    public void setFolderAdapterListener(FolderAdapterListener listener) {
        this.listener = listener;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView titleView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            rootView = itemView;
            titleView = itemView.findViewById(R.id.im_folder_title);
        }
    }
}

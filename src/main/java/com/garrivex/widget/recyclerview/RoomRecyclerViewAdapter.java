/*
 * Turns Realm room results, pending invitations and folders from PrefHelper into one flat list for
 * a RecyclerView. Room data changes, folder changes, folder clicks and new invitations all call
 * requestReload, which posts reloadItems to the main thread. reloadItems rebuilds the items list
 * and calls notifyDataSetChanged. The class of each entry in items picks its view type, and the
 * view type picks the holder made in onCreateViewHolder and the binding done in onBindViewHolder.
 * Which folders are open is kept as a set of folder keys, shared by the folder click listener,
 * reloadItems and binding.
 */
package com.garrivex.widget.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.PrefHelper;
import com.garrivex.sdk.model.Folder;
import com.garrivex.sdk.model.Invitation;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.IMRoomFilterViewHolder;
import com.garrivex.widget.IMRoomFolderViewHolder;
import com.garrivex.widget.IMRoomViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoomRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Marker item for the filter row at the top of the list.
    public static class FilterItem {}
    public String keyword;
    public IMRoomViewHolder.ItemListener roomListener;
    public IMRoomFilterViewHolder.ItemListener filterListener;
    public IMRoomFolderViewHolder.ItemListener folderListener;
    /**
     * Shown ahead of every room. setInvitations swaps a null argument for an empty list.
     */
    public List<Invitation> invitations = new ArrayList<>();
    public RealmResults<Room> rooms;
    /**
     * Flat list that the RecyclerView reads. It mixes FilterItem, Invitation, Room and Folder
     * objects, and reloadItems replaces it as a whole rather than editing it in place.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Bound to the main looper, so every posted reload and its notifyDataSetChanged run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keys of the folders that are open now. The set survives reloads, so a folder stays open when
     * its data changes.
     */
    public Set<String> expandedFolderKeys = new HashSet<>();

    /**
     * Builds the list in this order: an optional filter row, the invitations, rooms with priority
     * above zero, each folder followed by its rooms if it is open, then every other room. Example
     * with rooms A (priority 1), B and C (priority 0) and folder F holding C: open gives A, F, C,
     * B; closed gives A, F, B.
     */
    private void reloadItems() {
        Map<String, Room> roomMap = new HashMap<>();
        List<Folder> folders = PrefHelper.getFolders();
        List<Object> newItems = new ArrayList<>();
        Set<String> usedRoomIds = new HashSet<>();
        try {
            if (IMWidgetPreferences.getInstance().isRoomListFilterEnable() && (!invitations.isEmpty() || !rooms.isEmpty() || (keyword != null && !keyword.isEmpty()))) {
                newItems.add(new FilterItem());
            }
            newItems.addAll(invitations);
            if (rooms != null) {
                for (Room room : rooms) {
                    roomMap.put(room.getId(), room);
                    if (room.getPriority() > 0) {
                        newItems.add(room);
                    }
                }
                // Every folder row is added whether or not it is open. Only the rooms inside it
                // depend on the expanded flag.
                for (Folder folder : folders) {
                    newItems.add(folder);
                    boolean expanded = expandedFolderKeys.contains(folder.getKey());
                    for (Folder.Child child : folder.getChildren()) {
                        if (child.getType().equalsIgnoreCase("room")) {
                            // The id is recorded even when the folder is closed, so the last loop
                            // also keeps rooms of a closed folder out of the list.
                            usedRoomIds.add(child.getId());
                            if (expanded) {
                                Room room = roomMap.get(child.getId());
                                if (room != null) {
                                    newItems.add(room);
                                    // Links the room to the folder it is shown under, for use by
                                    // the room views.
                                    room.setFolder(folder);
                                }
                            }
                        }
                    }
                }
                // Last pass: rooms with no priority that no folder claims go at the end.
                for (Room room : rooms) {
                    if (room.getPriority() > 0 || usedRoomIds.contains(room.getId())) {
                        continue;
                    }
                    newItems.add(room);
                }
            }
        } catch (Exception e) {
            Log.e("RoomAdapter", "reloadItems", e);
        } finally {
            // Runs even after an exception, so whatever was built before the failure is still
            // shown.
            items = newItems;
            notifyDataSetChanged();
        }
    }

    public RoomRecyclerViewAdapter() {
        // Ids are not declared stable, so RecyclerView does not rely on getItemId to match rows
        // across notifyDataSetChanged.
        setHasStableIds(false);
    }

    private void onDataChanged(RealmResults<Room> data) {
        try {
            requestReload();
        } catch (Exception e) {
            Log.e("RoomAdapter", "notifyDataSetChanged", e);
        }
    }

    public final void requestReload() {
        // Each call posts its own rebuild. Several calls in a row lead to several full rebuilds on
        // the main thread.
        handler.post(this::reloadItems);
    }

    public RealmResults<Room> getData() {
        return rooms;
    }

    public Object getItem(int position) {
        try {
            // A position at or beyond the end gives null. A negative position throws, and the
            // catch below turns that into null.
            return items != null && position < items.size() ? items.get(position) : null;
        } catch (Exception e) {
            Log.e("RoomAdapter", "getItem", e);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        try {
            Object item = getItem(position);
            if (item == null) {
                String NO_ID = "NO_ID at " + position;
                return RecyclerView.NO_ID;
            }
            if (item instanceof Room room) {
                if (TextUtils.isEmpty(room.getId())) {
                    Log.e("RoomAdapter", "empty room id");
                    return RecyclerView.NO_ID;
                }
                // The room id's hash serves as the row id, so the same room keeps its id across
                // reloads.
                return room.getId().hashCode();
            }
            if (item instanceof Folder folder) {
                if (TextUtils.isEmpty(folder.getKey())) {
                    Log.e("RoomAdapter", "empty folder key");
                    return RecyclerView.NO_ID;
                }
                // The prefix keeps a folder whose key matches a room id from sharing that room's
                // hash.
                return ("folder::" + folder.getKey()).hashCode();
            }
        } catch (Exception e) {
            Log.e("RoomAdapter", "getItemId", e);
        }
        String NO_ID = "NO_ID at " + position;
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof Room) {
            // A room's view type is its own position. Room positions are zero or above, so they
            // never clash with the negative types used for the other rows.
            return position;
        } else if (item instanceof Folder) {
            // Folder is -1, invitation -2 and filter -3. In onCreateViewHolder only -1 and -3 get
            // their own layouts, so invitations get a room holder.
            return -1;
        } else if (item instanceof Invitation) {
            return -2;
        } else if (item instanceof FilterItem) {
            return -3;
        }
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            Object item = getItem(position);
            if (item == null) return;
            if (item instanceof Invitation invitation && holder instanceof IMRoomViewHolder) {
                Room room = invitation.getRoom();
                // Shows the invitation as a room: marked pending, with one unread, and a made-up
                // last message naming the inviter and carrying the invitation's time.
                room.setPendingInvitation(true);
                room.setUnread(1);
                Message lastMessage = new Message();
                lastMessage.setMessage(holder.itemView.getContext().getString(R.string.im_sent_invitation, invitation.getInviter().getNickname()));
                lastMessage.setMessageTimeMS(invitation.getCreatedTimeMS());
                lastMessage.setSender(invitation.getInviter());
                room.setLastMessage(lastMessage);
                ((IMRoomViewHolder) holder).setRoom(room);
            }
            if (item instanceof Room) {
                if (holder instanceof IMRoomViewHolder) {
                    ((IMRoomViewHolder) holder).setRoom((Room) item);
                }
            } else if (item instanceof Folder) {
                if (holder instanceof RoomFolderViewHolder) {
                    ((IMRoomFolderViewHolder) holder).bind((Folder) item);
                    ((IMRoomFolderViewHolder) holder).setExpanded(expandedFolderKeys.contains(((Folder) item).getKey()));
                }
            } else if (item instanceof FilterItem) {
                // the filter row needs no binding
            }
        } catch (Exception e) {
            Log.e("RoomAdapter", "onBindViewHolder", e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_room_filter_item, parent, false);
            // The holder gets the keyword as it stands when the holder is created. A later setData
            // keyword does not reach holders that already exist.
            IMRoomFilterViewHolder holder = new RoomFilterViewHolder(view, keyword);
            holder.setItemListener(filterListener);
            return holder;
        }
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_room_folder_item, parent, false);
            IMRoomFolderViewHolder holder = new RoomFolderViewHolder(view);
            holder.setItemListener(new IMRoomFolderViewHolder.ItemListener() {
                @Override
                public void onClickItem(IMRoomFolderViewHolder holder, Folder folder) {
                    // A click opens or closes the folder by toggling its key. The reload then adds
                    // or removes the folder's rooms.
                    if (expandedFolderKeys.contains(folder.getKey())) {
                        expandedFolderKeys.remove(folder.getKey());
                    } else {
                        expandedFolderKeys.add(folder.getKey());
                    }
                    requestReload();
                }

                @Override
                public void onLongClickItem(IMRoomFolderViewHolder holder, Folder folder) {
                    if (folderListener != null) {
                        folderListener.onLongClickItem(holder, folder);
                    }
                }
            });
            return holder;
        }
        IMRoomViewHolder holder = null;
        // A room view factory set in IMWidgetPreferences may build the holder for this view type.
        // If it returns null, the default room layout is used.
        if (IMWidgetPreferences.getInstance().getRoomViewFactory() != null) {
            holder = IMWidgetPreferences.getInstance().getRoomViewFactory().instantiate(parent.getContext(), parent, viewType);
        }
        if (holder == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_room_list_item, parent, false);
            holder = new RoomRecyclerViewHolder(view);
        }
        holder.setItemListener(roomListener);
        return holder;
    }

    public void setData(RealmResults<Room> rooms, String keyword) {
        this.keyword = keyword;
        try {
            if (this.rooms != null) {
                // Removes the change listeners from the old results before they are replaced.
                this.rooms.removeAllChangeListeners();
            }
            this.rooms = rooms;
            requestReload();
            // Removing all listeners before adding one means a single onDataChanged is registered,
            // even if the same results are passed again.
            this.rooms.removeAllChangeListeners();
            this.rooms.addChangeListener(this::onDataChanged);
            // Folder changes reported by PrefHelper cause a rebuild, the same way room changes do.
            PrefHelper.setObserver(new PrefHelper.PrefObserver() {
                @Override
                public void onFolderChanged(List<Folder> value) {
                    try {
                        requestReload();
                    } catch (Exception e) {
                        Log.e("RoomAdapter", "setObserver", e);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("RoomAdapter", "setData", e);
        }
    }

    public void setFilterListener(IMRoomFilterViewHolder.ItemListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setFolderListener(IMRoomFolderViewHolder.ItemListener folderListener) {
        this.folderListener = folderListener;
    }

    public void setInvitations(List<Invitation> invitations) {
        this.invitations = invitations == null ? new ArrayList<>() : invitations;
        requestReload();
    }

    public void setItemListener(IMRoomViewHolder.ItemListener listener) {
        roomListener = listener;
    }
}

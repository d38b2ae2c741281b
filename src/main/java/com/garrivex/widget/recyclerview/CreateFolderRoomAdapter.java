/*
 * Lists Room objects as selectable rows, each showing an avatar, a title with an optional mute
 * icon, a placeholder letter and a summary of the last message. setData installs the rooms and
 * either preselects a copy of all of them or starts with an empty selection. Tapping a row toggles
 * both the row's selected flag and its membership in selectedRooms, which getSelectRooms hands
 * back. Group avatars are fetched off the main thread by LoadAvatarTask, one task per holder, and
 * setAvatar cancels a holder's previous task each time the holder is rebound.
 */
package com.garrivex.widget.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.MultiImageView;
import com.garrivex.widget.R;
import com.garrivex.widget.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateFolderRoomAdapter extends RecyclerView.Adapter<CreateFolderRoomAdapter.RoomViewHolder> {

    /**
     * Holds the rooms the user has ticked. It is compared through contains and remove, so Room's
     * equals decides membership. It is null until setData runs, and also null after setData
     * receives a null list with selectAll.
     */
    public List<Room> selectedRooms;
    /**
     * Holds the most recently started avatar task across all holders. Cancelling per row uses each
     * holder's own avatarTask field instead.
     */
    public LoadAvatarTask avatarTask;
    public List<Room> rooms;

    public CreateFolderRoomAdapter() {
        // Stable ids let RecyclerView match rows through getItemId across notifyDataSetChanged
        // calls.
        setHasStableIds(true);
    }

    public List<Room> getData() {
        return rooms;
    }

    public Room getItem(int position) {
        try {
            return rooms != null && position < rooms.size() ? rooms.get(position) : null;
        } catch (Exception e) {
            Log.e("CreateFolderRoomAdapter", "getItem", e);
            return null;
        }
    }

    @Override
    public int getItemCount() {
        try {
            return rooms == null ? 0 : rooms.size();
        } catch (Exception e) {
            Log.e("CreateFolderRoomAdapter", "getItemCount", e);
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        try {
            // A null rooms list throws here, and the catch returns -1, as it does for any other
            // failure.
            if (position >= rooms.size()) {
                return -1;
            }
            Room item = getItem(position);
            if (item == null) {
                return -1;
            }
            String id = item.getId();
            if (TextUtils.isEmpty(id)) {
                Log.e("CreateFolderRoomAdapter", "empty room id");
                return -1;
            } else {
                // The room id's String.hashCode, widened to long, becomes the stable id. Every
                // failure path returns -1.
                return id.hashCode();
            }
        } catch (Exception e) {
            Log.e("CreateFolderRoomAdapter", "getItemId", e);
            return -1;
        }
    }

    public List<Room> getSelectRooms() {
        return selectedRooms;
    }

    @Override
    public void onBindViewHolder(@NonNull final RoomViewHolder holder, int position) {
        try {
            final Room room = getItem(position);
            if (room != null) {
                setAvatar(holder, room);
                setTitle(holder, room);
                setLastMessage(holder, room);
                // Selection is restored from selectedRooms on every bind, because a recycled
                // holder still carries the previous row's selected flag.
                holder.selectStatusImage.setSelected(selectedRooms.contains(room));
                Log.e("aaa", ">>> bind:" + room.getName() + ", check:" + (holder.selectStatusImage.isSelected() ? "true" : "false"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view's selected flag, not the list, decides the direction of the
                        // toggle. Both are updated together so the next bind agrees with the list.
                        if (holder.selectStatusImage.isSelected()) {
                            selectedRooms.remove(room);
                            holder.selectStatusImage.setSelected(false);
                        } else {
                            selectedRooms.add(room);
                            holder.selectStatusImage.setSelected(true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("CreateFolderRoomAdapter", "onBindViewHolder", e);
        }
    }

    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to parent, because RecyclerView adds it
        // itself.
        return new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_forward_room, parent, false));
    }

    public void setData(List<Room> rooms, boolean selectAll) {
        this.rooms = rooms;
        if (selectAll) {
            // copy so that deselecting a room does not remove it from the data list
            selectedRooms = rooms != null ? new ArrayList<>(rooms) : null;
        } else {
            // Without selectAll the selection starts empty, even if the same rooms were selected
            // before.
            selectedRooms = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setAvatar(final RoomViewHolder holder, Room room) {

        // Clearing first means a recycled row never shows the previous room's images, including
        // when the method returns early below.
        holder.avatarView.clear();
        holder.avatarView.setImageBitmap(null);
        // Cancels the task this holder last started, so its late result cannot draw over this
        // room.
        if (holder.avatarTask != null) {
            holder.avatarTask.cancel(true);
            holder.avatarTask = null;
        }

        if (room == null) {
            return;
        }

        // The current client may be null. The member filters below then treat every member as
        // another member.
        Client client = IMKit.instance().currentClient();

        // one-to-one room: show the other member's avatar
        if (room.getMembers().size() <= 2) {
            // Glide loads the avatar of each member that is not the current client and has a URL
            // straight into the view. In a two-member room that member is the other person.
            for (Client member : room.getMembers()) {
                if (client == null || !member.getId().equalsIgnoreCase(client.getId())) {
                    if (!TextUtils.isEmpty(member.getAvatarUrl())) {
                        GlideApp.with(holder.context)
                                .load(member.getAvatarUrl())
                                .into(holder.avatarView);
                    }
                }
            }
            // Returning here means one-to-one rooms never set first letters or start a
            // LoadAvatarTask.
            return;
        }

        // group room: collect up to four avatars, other members first, then the current client, then letter placeholders
        final List<String> urls = new ArrayList<>();
        final List<String> firstLetters = new ArrayList<>();
        for (Client member : room.getMembers()) {
            // First pass collects only other members that have an avatar URL, in member order, up
            // to four. For example, members [me, A(url), B(no url), C(url)] give urls [A, C] plus
            // the initials of A and C.
            if (urls.size() >= 4) break;
            if (urls.size() < 4) {
                if (client != null && member.getId().equalsIgnoreCase(client.getId())) continue;
                if (TextUtils.isEmpty(member.getAvatarUrl())) continue;
            }
            urls.add(member.getAvatarUrl());
            if (!TextUtils.isEmpty(member.getNickname())) {
                firstLetters.add(member.getNickname().substring(0, 1));
            } else {
                firstLetters.add("?");
            }
        }

        // The target tile count is the member count capped at four.
        int big = Math.min(4, room.getMembers().size());
        // Second pass lets the current client's own avatar fill one free slot, using an empty
        // letter when the client has no nickname.
        if (urls.size() < big && client != null && !TextUtils.isEmpty(client.getAvatarUrl())) {
            urls.add(client.getAvatarUrl());
            if (!TextUtils.isEmpty(client.getNickname())) {
                firstLetters.add(client.getNickname().substring(0, 1));
            } else {
                firstLetters.add("");
            }
        }

        // Third pass fills the remaining slots with empty URLs plus the member's initial, for
        // members whose URL is not already in urls. Continuing the example, big is 4: after the
        // client's URL, urls is [A, C, me], B adds an empty slot, and the total is four tiles.
        for (int i = 0; i < room.getMembers().size() && urls.size() < big && urls.size() < 4; i++) {
            Client member = room.getMembers().get(i);
            if (urls.size() < 4 && client != null && member.getId().equalsIgnoreCase(client.getId())) {
                continue;
            }
            if (!urls.contains(member.getAvatarUrl())) {
                urls.add("");
                if (!TextUtils.isEmpty(member.getNickname())) {
                    firstLetters.add(member.getNickname().substring(0, 1));
                } else {
                    firstLetters.add("?");
                }
            }
        }

        // With nothing to draw, the view stays cleared and no task starts.
        if (urls.size() == 0) {
            return;
        }

        // The letters are set before loading so they show while the bitmaps are fetched. Each pass
        // adds to urls and firstLetters together, so the two lists stay index-aligned.
        holder.avatarView.setFirstLetters(firstLetters);

        // onPostExecute runs on the main thread. The isCancelled check drops the result of a task
        // that a later rebind cancelled.
        avatarTask = new LoadAvatarTask(holder.context, urls) {
            @Override
            public void onPostExecute(List<Bitmap> bitmaps) {
                if (!isCancelled()) {
                    holder.avatarView.setFirstLetters(firstLetters);
                    holder.avatarView.setImages(bitmaps);
                }
            }
        };
        // The task is stored on the holder so the next setAvatar call for this holder can cancel
        // it.
        holder.avatarTask = avatarTask;
        // The thread pool executor lets several rows load at once instead of queuing on
        // AsyncTask's serial default.
        avatarTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void setLastMessage(RoomViewHolder holder, Room room) {
        Message message = room.getLastMessage();
        if (message == null) {
            holder.lastMessageView.setText("");
        } else {
            String senderNickname = "";
            if (message.getSender() != null && !TextUtils.isEmpty(message.getSender().getNickname())) {
                senderNickname = message.getSender().getNickname();
            }
            String type = message.getType();
            // Known media types show a fixed localized phrase instead of the message body. Type
            // matching ignores case.
            if (type.equalsIgnoreCase("image")) {
                holder.lastMessageView.setText(holder.itemView.getContext().getString(R.string.im_sent_a_photo));
            } else if (type.equalsIgnoreCase("video")) {
                holder.lastMessageView.setText(holder.itemView.getContext().getString(R.string.im_sent_a_video));
            } else if (type.equalsIgnoreCase("sticker")) {
                holder.lastMessageView.setText(holder.itemView.getContext().getString(R.string.im_sent_a_sticker));
            } else if (type.equalsIgnoreCase("audio")) {
                holder.lastMessageView.setText(holder.itemView.getContext().getString(R.string.im_sent_a_audio));
            } else if (type.equalsIgnoreCase("location")) {
                holder.lastMessageView.setText(holder.itemView.getContext().getString(R.string.im_sent_a_location));
            } else if (type.equalsIgnoreCase("file")) {
                holder.lastMessageView.setText(holder.itemView.getContext().getString(R.string.im_sent_a_file));
            } else if (type.equalsIgnoreCase("addMembers")) {
                try {
                    // For addMembers, the body is a JSON array of member objects, and entries
                    // without a nickname key are skipped. For example,
                    // [{"nickname":"Ann"},{"nickname":"Bo"}] builds "Ann, Bo, ", which the trim
                    // below turns into "Ann, Bo".
                    JSONArray jsonArray = new JSONArray(message.getMessage());
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);
                        if (jo.has("nickname")) {
                            sb.append(jo.getString("nickname"));
                            sb.append(", ");
                        }
                    }
                    // This drops the trailing separator. An empty array leaves an empty string.
                    if (sb.length() >= 2) {
                        sb.setLength(sb.length() - 2);
                    }
                    String nicknames = sb.toString();
                    holder.lastMessageView.setText(holder.itemView.getContext().getString(R.string.im_add_members, senderNickname, nicknames));
                } catch (JSONException e) {
                    Log.e("CreateFolderRoomAdapter", "setAddMembers", e);
                }
            } else {
                // Any other type, including plain text, shows the raw message body.
                holder.lastMessageView.setText(message.getMessage());
            }
        }
    }

    public void setTitle(RoomViewHolder holder, Room room) {
        int rightDrawable = 0;
        // The mute icon needs both the global preference and the room's own flag. Passing 0 clears
        // any icon left over from a recycled row.
        if (IMWidgetPreferences.getInstance().isRoomMuteEnable() && room.isMuted()) {
            rightDrawable = R.drawable.ic_room_mute;
        }
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);

        String title = Utils.getDisplayRoomTitle(holder.itemView.getContext(), room);
        holder.titleView.setText(title);

        if (room == null) {
            holder.placeholderView.setText("");
        } else if (!TextUtils.isEmpty(title) && room.getMembers().size() <= 2) {
            holder.placeholderView.setText(title.substring(0, 1));
        } else if (!TextUtils.isEmpty(room.getName())) {
            holder.placeholderView.setText(room.getName().substring(0, 1));
        } else {
            holder.placeholderView.setText("");
        }
    }

    /**
     * Fetches each URL as a 100x100 bitmap synchronously on a background thread. The execute
     * params are ignored, because the URLs come from the constructor.
     */
    public static class LoadAvatarTask extends AsyncTask<List<String>, Integer, List<Bitmap>> {

        public Context context;
        public List<String> urls;

        public LoadAvatarTask(Context context, List<String> urls) {
            super();
            this.context = context;
            this.urls = urls;
            String log = "LoadAvatarTask urls.size=" + urls.size();
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public List<Bitmap> doInBackground(List<String>... params) {
            // The result keeps one entry per URL in order, with null for empty URLs and failed
            // loads, so it lines up with firstLetters. A cancel stops the loop early and leaves
            // the list shorter.
            List<Bitmap> images = new ArrayList<>();
            for (String url : urls) {
                try {
                    String log = "load avatar " + url;
                    if (isCancelled()) break;
                    if (!TextUtils.isEmpty(url)) {
                        // get blocks this worker thread for up to ten seconds per image. A timeout
                        // throws and is recorded as null.
                        images.add(GlideApp.with(context)
                                .asBitmap()
                                .load(IMGlideModule.buildGlideUrl(url))
                                .submit(100, 100).get(10, TimeUnit.SECONDS));
                    } else {
                        images.add(null);
                    }
                } catch (Exception e) {
                    Log.e("CreateFolderRoomAdapter", "load avatar", e);
                    images.add(null);
                }
            }

            return images;
        }
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectStatusImage;
        public AppCompatTextView placeholderView;
        public MultiImageView avatarView;
        public TextView titleView;
        public TextView lastMessageView;
        public Context context;
        /**
         * This field shadows ViewHolder.itemView and holds the same view.
         */
        public View itemView;
        /**
         * Holds the task loading this holder's current row, which setAvatar cancels when the
         * holder is rebound.
         */
        public LoadAvatarTask avatarTask;

        public RoomViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            this.itemView = itemView;
            selectStatusImage = itemView.findViewById(R.id.im_select_status_img);
            placeholderView = itemView.findViewById(R.id.im_avatar_placeholder);
            avatarView = itemView.findViewById(R.id.im_avatar);
            titleView = itemView.findViewById(R.id.im_room_title);
            lastMessageView = itemView.findViewById(R.id.im_room_last_message);
        }
    }

}

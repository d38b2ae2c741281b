/*
 * Lists chat rooms from a Realm query as selectable rows for forwarding, each showing a composed
 * avatar, a title with an optional mute icon, and a preview of the last message. setData swaps in
 * a RealmResults and registers a change listener that redraws the whole list, while
 * onBindViewHolder fills a RoomViewHolder through setAvatar, setTitle and setLastMessage in that
 * order. Tapping a row flips its selection, which is recorded by room id in a set that outlives
 * rebinds and data swaps, and reports the change through Callback. Avatars for rooms with more
 * than two members are fetched off the main thread by AvatarLoadTask, and each holder keeps its
 * task so a rebind can cancel a stale fetch.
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

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForwardRoomAdapter extends RecyclerView.Adapter<ForwardRoomAdapter.RoomViewHolder> {
    private final static String TAG = "ForwardRoomAdapter";

    /**
     * Live Realm results backing the list; null means an empty list. getItem, getItemCount and
     * getItemId read it directly.
     */
    public RealmResults<Room> rooms;

    public Callback callback;
    /**
     * Overwritten with the task started by the latest group-avatar bind of any row; per-row
     * cancellation goes through RoomViewHolder.avatarTask instead.
     */
    public AvatarLoadTask avatarTask;
    /**
     * Ids of the rooms the user has ticked. setData does not clear it, so a room that reappears in
     * new results keeps its tick.
     */
    private final Set<String> selectedRoomIds = new HashSet<>();

    /**
     * Rooms with at most two members load a picture straight into the view with Glide; larger
     * rooms build up to four index-aligned url and initial lists and decode them in an
     * AvatarLoadTask.
     */
    public void setAvatar(final RoomViewHolder holder, final Room room) {
        // Clearing first keeps a recycled holder from showing the previous room's pictures while
        // the new ones load.
        holder.avatarImages.clear();
        holder.avatarImages.setImageBitmap(null);

        // Each holder keeps its own avatar task. Binding a row cancels only the task started by
        // the previous bind of that same holder.
        if (holder.avatarTask != null) {
            holder.avatarTask.cancel(true);
            holder.avatarTask = null;
        }

        if (room == null) {
            return;
        }

        Client sender = IMKit.instance().currentClient();

        // With two members the loop skips the current client, so at most one picture is requested;
        // if no current client is known, every member's avatar is requested into the same view.
        if (room.getMembers().size() <= 2) {
            for (Client client : room.getMembers()) {
                if (sender != null && client.getId().equalsIgnoreCase(sender.getId())) {
                    continue;
                }
                if (!TextUtils.isEmpty(client.getAvatarUrl()))
                    GlideApp.with(holder.context).load(client.getAvatarUrl()).into(holder.avatarImages);
            }

        } else {
            // urls and letters stay index-aligned: each url added gets exactly one letter, and an
            // empty url marks a tile drawn from its letter alone.
            final ArrayList<String> urls = new ArrayList<>();
            final List<String> letters = new ArrayList<>();
            String url;

            for (Client client : room.getMembers()) {
                // Caps the collage at four tiles.
                if (urls.size() >= 4) {
                    break;
                }

                if (urls.size() < 4 && sender != null && client.getId().equalsIgnoreCase(sender.getId())) {
                    continue;
                }
                url = client.getAvatarUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                urls.add(url);
                if (!TextUtils.isEmpty(client.getNickname())) {
                    letters.add(client.getNickname().substring(0, 1));
                } else {
                    letters.add("?");
                }
            }

            // Target tile count. Example: five members, where the current client and two others
            // have pictures and the other two do not. The first loop takes the two others' urls,
            // the next step adds the client's own to make three, and the fill loop adds one
            // initial-only tile for the first picture-less member, stopping at four.
            int minAvatars = Math.min(4, room.getMembers().size());
            // The current client's own picture is added only when the other members could not
            // reach the target.
            if (urls.size() < minAvatars && sender != null) {
                url = sender.getAvatarUrl();
                if (!TextUtils.isEmpty(url)) {
                    urls.add(url);
                    if (!TextUtils.isEmpty(sender.getNickname())) {
                        letters.add(sender.getNickname().substring(0, 1));
                    } else {
                        letters.add("");
                    }
                }
            }

            // Fill remaining slots with members shown only by their initial
            Client client;
            for (int i = 0; i < room.getMembers().size(); i++) {
                client = room.getMembers().get(i);
                // A member gets a blank tile while the target is unmet, if it is not the current
                // client and its avatar url is not already collected, so members whose pictures
                // were taken above are not repeated.
                if (urls.size() < minAvatars && urls.size() < 4 && (urls.size() < 4 && sender != null ? !client.getId().equalsIgnoreCase(sender.getId()) : true) && !urls.contains(client.getAvatarUrl())) {
                    urls.add("");
                    if (!TextUtils.isEmpty(client.getNickname())) {
                        letters.add(client.getNickname().substring(0, 1));
                    } else {
                        letters.add("?");
                    }
                }
            }

            // Nothing was collected: no task starts and the view stays cleared.
            if (urls.size() == 0) {
                return;
            }
            // Letters are set now so initials show before the bitmaps arrive.
            holder.avatarImages.setFirstLetters(letters);
            // onPostExecute runs on the main thread; the isCancelled check stops a task that a
            // later bind of this holder cancelled from painting over the newer row.
            avatarTask = new AvatarLoadTask(holder.context, urls) {
                @Override
                public void onPostExecute(List<Bitmap> bitmaps) {
                    if (this.isCancelled()) {
                        return;
                    }
                    holder.avatarImages.setFirstLetters(letters);
                    holder.avatarImages.setImages(bitmaps);
                }
            };
            holder.avatarTask = avatarTask;
            // The task reads its own urls field, so the array passed here is empty and
            // doInBackground ignores it; the thread pool lets rows decode in parallel instead of
            // queuing on AsyncTask's serial default executor.
            avatarTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new List[0]);
        }
    }

    /**
     * Fetches 100x100 bitmaps for the urls in order, one entry per url: a bitmap, or null for an
     * empty url or a failed or timed-out load. After cancellation the loop stops early, so the
     * list can be shorter than urls.
     */
    public static class AvatarLoadTask extends AsyncTask<List<String>, Void, List<Bitmap>> {
        public Context context;
        public List<String> urls;

        public AvatarLoadTask(Context context, List<String> urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public List<Bitmap> doInBackground(List<String>[] lists) {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (String url : urls) {
                try {
                    if (isCancelled()) {
                        break;
                    }
                    if (!TextUtils.isEmpty(url)) {
                        // Blocks this worker thread for up to ten seconds per url; a timeout
                        // throws into the catch below, which leaves a null slot.
                        Bitmap bitmap = GlideApp
                                .with(context)
                                .asBitmap()
                                .load(IMGlideModule.buildGlideUrl(url))
                                .submit(100, 100)
                                .get(10, TimeUnit.SECONDS);
                        bitmaps.add(bitmap);
                    } else {
                        bitmaps.add(null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "load avatar", e);
                    bitmaps.add(null);
                }
            }
            return bitmaps;
        }
    }

    /**
     * Invoked on each row tap, before selectedRoomIds is updated.
     */
    public interface Callback {
        void onRoomSelect(Room room);
        void onRoomUnSelect(Room room);
    }

    public ForwardRoomAdapter() {
        // Row ids come from getItemId, so RecyclerView can keep views matched to rooms across the
        // full refreshes that setData and the change listener trigger.
        setHasStableIds(true);
    }

    public RealmResults<Room> getData() {
        return rooms;
    }

    /**
     * Returns null for missing data or a position past the end. A negative position, or a failure
     * reading the Realm results, throws inside the try and is logged, which also gives null.
     */
    public Room getItem(int position) {
        try {
            if (rooms != null && position < rooms.size()) {
                return rooms.get(position);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "getItem", e);
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero both when there is no data and when reading the size throws.
        try {
            if (rooms == null)
                return 0;
            return rooms.size();
        } catch (Exception e) {
            Log.e(TAG, "getItemCount", e);
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns -1, RecyclerView's value for no id, when the position is past the end, the room
        // or its id is missing, or rooms is null (the size call throws into the catch). Otherwise
        // the id string's hashCode widened to long, so the same room id always gives the same row
        // id.
        try {
            if (position >= rooms.size())
                return -1;
            Room room = getItem(position);
            if (room == null)
                return -1;
            if (TextUtils.isEmpty(room.getId())) {
                Log.e(TAG, "empty room id");
                return -1;
            }
            return room.getId().hashCode();
        } catch (Exception e) {
            Log.e(TAG, "getItemId", e);
            return -1;
        }
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_forward_room, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoomViewHolder holder, int position) {
        try {
            // A null room returns early and leaves the holder showing whatever it last displayed.
            final Room room = getItem(position);
            if (room == null)
                return;

            setAvatar(holder, room);
            setTitle(holder, room);
            setLastMessage(holder, room);

            // The selected state is kept by room id and mirrored on selectStatusImage. callback is
            // used without a null check, so setCallback must run before rows are clicked.
            holder.selectStatusImage.setSelected(selectedRoomIds.contains(room.getId()));
            // The listener captures this bind's room and is replaced on every rebind, so a tap
            // always acts on the room currently shown. The view's selected flag, not the set,
            // decides which way a tap goes.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.selectStatusImage.isSelected()) {
                        callback.onRoomUnSelect(room);
                        selectedRoomIds.remove(room.getId());
                        holder.selectStatusImage.setSelected(false);
                    } else {
                        callback.onRoomSelect(room);
                        selectedRoomIds.add(room.getId());
                        holder.selectStatusImage.setSelected(true);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder", e);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Detaching the listeners from the old results stops them from refreshing the list after the
     * swap.
     */
    public void setData(RealmResults<Room> rooms) {
        try {
            if (this.rooms != null) {
                this.rooms.removeAllChangeListeners();
            }
            this.rooms = rooms;
            notifyDataSetChanged();
            // This also drops any listener other code registered on the new results. Passing null
            // throws here, after rooms has already been set and notified, and the exception is
            // only logged.
            this.rooms.removeAllChangeListeners();
            // Any change to the results redraws every row, with no per-item updates.
            this.rooms.addChangeListener(new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    try {
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "notifyDataSetChanged", e);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "setData", e);
        }
    }

    /**
     * A missing last message clears the preview. Otherwise expects a non-null type; a null type
     * throws, and the exception reaches the catch in onBindViewHolder.
     */
    public void setLastMessage(RoomViewHolder holder, Room room) {
        Message message = room.getLastMessage();
        if (message == null) {
            holder.lastMessageText.setText("");
            return;
        }

        // Falls back to an empty name when the sender or its nickname is missing.
        String nickname = "";
        if (message.getSender() != null && !TextUtils.isEmpty(message.getSender().getNickname())) {
            nickname = message.getSender().getNickname();
        }

        String messageType = message.getType();
        // Media and attachment types show a fixed phrase instead of their body; the type match
        // ignores case.
        if (messageType.equalsIgnoreCase("image")) {
            holder.lastMessageText.setText(holder.rootView.getContext().getString(R.string.im_sent_a_photo));
        } else if (messageType.equalsIgnoreCase("video")) {
            holder.lastMessageText.setText(holder.rootView.getContext().getString(R.string.im_sent_a_video));
        } else if (messageType.equalsIgnoreCase("sticker")) {
            holder.lastMessageText.setText(holder.rootView.getContext().getString(R.string.im_sent_a_sticker));
        } else if (messageType.equalsIgnoreCase("audio")) {
            holder.lastMessageText.setText(holder.rootView.getContext().getString(R.string.im_sent_a_audio));
        } else if (messageType.equalsIgnoreCase("location")) {
            holder.lastMessageText.setText(holder.rootView.getContext().getString(R.string.im_sent_a_location));
        } else if (messageType.equalsIgnoreCase("file")) {
            holder.lastMessageText.setText(holder.rootView.getContext().getString(R.string.im_sent_a_file));
        } else if (messageType.equalsIgnoreCase("addMembers")) {
            try {
                // The body is a JSON array of member objects. Example:
                // [{"nickname":"A"},{"id":1},{"nickname":"B"}] builds "A, B, ", and cutting the
                // trailing separator gives "A, B"; objects without a nickname are skipped.
                JSONArray jsonArray = new JSONArray(message.getMessage());
                JSONObject jsonObject;
                StringBuilder newName = new StringBuilder();

                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.has("nickname")) {
                        newName.append(jsonObject.getString("nickname"));
                        newName.append(", ");
                    }
                }
                if (newName.length() >= 2) {
                    newName.setLength(newName.length() - 2);
                }

                holder.lastMessageText.setText(holder.rootView.getContext().getString(R.string.im_add_members, nickname, newName.toString()));
            } catch (JSONException e) {
                Log.e(TAG, "setAddMembers", e);
            }
        } else {
            // Any other type shows the raw message body.
            holder.lastMessageText.setText(message.getMessage());
        }
    }

    public void setTitle(RoomViewHolder holder, Room room) {
        // The mute icon needs both the widget preference and the room flag; resource id 0 removes
        // any end drawable left by a previous bind.
        boolean showMuteIcon = IMWidgetPreferences.getInstance().isRoomMuteEnable() && room.isMuted();
        holder.roomTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, showMuteIcon ? R.drawable.ic_room_mute : 0, 0);

        String title = Utils.getDisplayRoomTitle(holder.rootView.getContext(), room);
        holder.roomTitle.setText(title);

        if (room == null) {
            holder.avatarPlaceholder.setText("");
        } else {
            // Group rooms (more than two members) and rooms with no display title use the first
            // character of the room's own name; other rooms use the first character of the shown
            // title, so a title "Team" gives "T".
            if (TextUtils.isEmpty(title) || room.getMembers().size() > 2) {
                if (!TextUtils.isEmpty(room.getName())) {
                    holder.avatarPlaceholder.setText(room.getName().substring(0, 1));
                } else {
                    holder.avatarPlaceholder.setText("");
                }
            } else {
                holder.avatarPlaceholder.setText(title.substring(0, 1));
            }
        }
    }

    /**
     * Looks up the row's views once when the row is created, so binds don't search the layout
     * again.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public View rootView;
        public ImageView selectStatusImage;
        public AppCompatTextView avatarPlaceholder;
        public MultiImageView avatarImages;
        public TextView roomTitle;
        public TextView lastMessageText;
        /**
         * The task setAvatar last started for this holder, kept so the next bind can cancel it.
         */
        public AvatarLoadTask avatarTask;

        public RoomViewHolder(View view) {
            super(view);

            // The row's context, used by setAvatar for Glide requests.
            context = view.getContext();
            rootView = view;
            selectStatusImage = view.findViewById(R.id.im_select_status_img);
            avatarPlaceholder = view.findViewById(R.id.im_avatar_placeholder);
            avatarImages = view.findViewById(R.id.im_avatar);
            roomTitle = view.findViewById(R.id.im_room_title);
            lastMessageText = view.findViewById(R.id.im_room_last_message);
        }
    }
}

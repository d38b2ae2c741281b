/*
 * Binds one room to a row of a room list: avatar, title, member subtitle, last-message preview,
 * unread badge, tags, pin action and swipe/click handling. setRoom stores the room in mRoom first
 * and then calls the individual setters in a fixed order. For rooms with more than two members,
 * setAvatar starts an AvatarLoadTask on the thread pool, and its bitmaps are applied only if mRoom
 * still has the same id when it finishes, because the holder may have been rebound in the
 * meantime. The click, long-click and swipe handlers share a timestamp and the suppressClick flag,
 * so a click that lands right after a swipe or a long click is dropped, and item events go to the
 * listener from getItemListener.
 */
package com.garrivex.widget.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Folder;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.IMRoomViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.MultiImageView;
import com.garrivex.widget.R;
import com.garrivex.widget.daimajia.swipe.SwipeLayout;
import com.garrivex.widget.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomRecyclerViewHolder extends IMRoomViewHolder {
    private static final String TAG = "RoomRecyclerViewHolder";

    public View      viewSwipeItem;
    public View      viewPin;
    public TextView  txtPin;
    public ImageView imgPin;
    public MultiImageView avatarImageView;
    public TextView avatarPlaceholderTextView;
    public ImageView imgPinStatus;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public TextView lastMessageTextView;
    public TextView lastMessageTimeTextView;
    public TextView badgeTextView;
    public ViewGroup tagsBag;
    public View leftDivider;
    public SwipeLayout swipeLayout;

    /**
     * The room from the latest setRoom call; setLastMessage reads the message from it, and the
     * avatar task compares its id at completion to decide whether its bitmaps still belong to this
     * row.
     */
    public Room                      mRoom;
    /**
     * Non-null while a group avatar load is running. setAvatar returns early for the same room
     * until onPostExecute clears it.
     */
    public AvatarLoadTask            loadAvatarTask;
    /**
     * Set by a long click and cleared either by the next click, which it swallows, or by a delayed
     * reset 500 ms later.
     */
    public boolean                   suppressClick = false;
    public Context                   mContext;

    /**
     * Sets the flag on the given holder and returns the same value, so a caller can also assign
     * the result.
     */
    public static boolean setSuppressClick(RoomRecyclerViewHolder holder, boolean suppress) {
        holder.suppressClick = suppress;
        return suppress;
    }

    public RoomRecyclerViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

        initViews();
    }

    /**
     * Looks up every child view by id; only leftDivider and tagsBag are null-checked later, so the
     * row layout must contain all the other ids.
     */
    public final void initViews() {
        swipeLayout = itemView.findViewById(R.id.im_roomlist_item_swipe_layout);
        viewSwipeItem = itemView.findViewById(R.id.im_roomlist_item_swipe);
        viewPin = itemView.findViewById(R.id.im_roomlist_item_view_pin);
        imgPin = itemView.findViewById(R.id.im_roomlist_item_img_pin);
        txtPin = itemView.findViewById(R.id.im_roomlist_item_txt_pin);

        avatarImageView = itemView.findViewById(R.id.im_avatar);
        avatarPlaceholderTextView = itemView.findViewById(R.id.im_avatar_placeholder);
        imgPinStatus = itemView.findViewById(R.id.im_roomlist_item_pin_status);
        titleTextView = itemView.findViewById(R.id.im_room_title);
        subtitleTextView = itemView.findViewById(R.id.im_room_subtitle);
        lastMessageTextView = itemView.findViewById(R.id.im_room_last_message);
        lastMessageTimeTextView = itemView.findViewById(R.id.im_room_last_message_time);
        badgeTextView = itemView.findViewById(R.id.im_room_badge);
        tagsBag = itemView.findViewById(R.id.im_room_tags);
        leftDivider = itemView.findViewById(R.id.im_room_left_divider);
    }

    /**
     * i indexes room.getTags() and must be below its size; with no colour the tag uses the theme
     * colour, otherwise the colour string goes through Color.parseColor, which throws
     * IllegalArgumentException on an unknown format, and is drawn SRC_OVER across the whole
     * background with white text.
     */
    public final void bindTagView(Room room, TextView tv, int i) {
        tv.setText(room.getTags().get(i).getValue());
        if(room.getTags().get(i).getColor() == null || room.getTags().get(i).getColor().isEmpty()) {
            tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.im_room_tag));
        } else {
            tv.setTextColor(Color.WHITE);
            tv.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(room.getTags().get(i).getColor()), PorterDuff.Mode.SRC_OVER));
        }
    }

    public void setAvatar(Room room) {
        // The pin marker appears only when pinning is enabled and the room's priority is non-zero;
        // it is evaluated before the null check, so a null room hides it.
        imgPinStatus.setVisibility(IMWidgetPreferences.getInstance().isRoomPinEnable() && room != null && room.getPriority().intValue() != 0 ? View.VISIBLE : View.GONE);

        if(room == null) {
            Log.e(TAG, "setAvatar with null room");
            return;
        }

        // Only one load per holder at a time. A call for the same room made while one is running
        // is dropped, not queued; a load for another room is cancelled.
        if(loadAvatarTask != null) {
            if(room.getId().contentEquals(loadAvatarTask.roomId)) {
                Log.w(TAG, "loadAvatarTask is not null for room " + room.getId());
                return;
            }
            // cancel(false) does not interrupt a running download; doInBackground checks
            // isCancelled between URLs, and AsyncTask skips onPostExecute for a cancelled task.
            loadAvatarTask.cancel(false);
            loadAvatarTask = null;
        }

        Client currentClient = IMKit.instance().currentClient();

        // For one-to-one or single-member rooms, Glide loads the avatar of each member other than
        // the current client straight into the view; a later request on the same target replaces
        // an earlier one, and nothing loads if no such member has a URL.
        if(room.getMembers().size() <= 2) {
            for (Client m : room.getMembers()) {
                if (currentClient != null && m.getId().equalsIgnoreCase(currentClient.getId())) {
                    continue;
                }
                if (TextUtils.isEmpty(m.getAvatarUrl())) {
                    continue;
                }
                GlideApp.with(mContext).load(m.getAvatarUrl()).into(avatarImageView);
            }
            return;
        }

        // urls and letters stay index-aligned: each slot gets either a URL or an empty string,
        // plus a first letter, "?" or an empty string.
        List<String> urls = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        for(Client m : room.getMembers()) {
            if(urls.size() >= 4) {
                break;
            }
            if(urls.size() < 4 && (currentClient != null && m.getId().equalsIgnoreCase(currentClient.getId()))) {
                continue;
            }
            if(TextUtils.isEmpty(m.getAvatarUrl())) {
                continue;
            }
            urls.add(m.getAvatarUrl());
            if(!TextUtils.isEmpty(m.getNickname())) {
                letters.add(m.getNickname().substring(0, 1));
            } else {
                letters.add("?");
            }
        }
        // This is the slot count: 4 for rooms with four or more members, otherwise the member
        // count. For example, with 3 members where the current client and B have URLs and C has
        // none, the first loop yields [B] and 1 < 3, so the current client's URL becomes slot two.
        int min = Math.min(4, room.getMembers().size());
        // The current client's own avatar fills at most one slot, and only when other members did
        // not already fill them.
        if(urls.size() < min && (currentClient != null && !TextUtils.isEmpty(currentClient.getAvatarUrl()))) {
            urls.add(currentClient.getAvatarUrl());
            if(!TextUtils.isEmpty(currentClient.getNickname())) {
                letters.add(currentClient.getNickname().substring(0, 1));
            } else {
                letters.add("");
            }
        }
        // Fill the remaining slots with placeholders showing the member's first letter
        for(int i = 0; i < room.getMembers().size(); i++) {
            if(urls.size() >= min) {
                break;
            }
            if(urls.size() >= 4) {
                break;
            }
            Client m = room.getMembers().get(i);
            if (urls.size() < 4 && (currentClient != null && m.getId().equalsIgnoreCase(currentClient.getId()))) {
                continue;
            }
            // A member whose URL is already listed is skipped. Otherwise an empty-string slot is
            // added, which doInBackground turns into no bitmap while its letter still reaches the
            // view; in the example above C gets the third slot this way.
            if(!urls.contains(m.getAvatarUrl())) {
                urls.add("");
                if(!TextUtils.isEmpty(m.getNickname())) {
                    letters.add(m.getNickname().substring(0, 1));
                } else {
                    letters.add("?");
                }
            }
        }

        // With no slots at all, nothing is drawn and no task is started.
        if(urls.size() == 0) {
            return;
        }

        // Letters are shown at once so the tile is not blank while bitmaps load; onPostExecute
        // sets them again together with the images.
        avatarImageView.setFirstLetters(letters);
        // The anonymous subclass captures this call's room and letters; onPostExecute runs on the
        // main thread.
        loadAvatarTask = new AvatarLoadTask(mContext, room.getId(), urls) {
            @Override
            public void onPostExecute(List<Bitmap> bitmaps) {
                if (isCancelled()) {
                    Log.w(TAG, "loadAvatarTask cancelled: " + room.getId());
                    return;
                }
                Room targetRoom = mRoom;
                // mRoom is read at completion, not at start, so bitmaps for a room this holder no
                // longer shows are discarded.
                if (targetRoom != null && roomId.contentEquals(targetRoom.getId())) {
                    avatarImageView.setFirstLetters(letters);
                    avatarImageView.setImages(bitmaps);
                } else {
                    Log.w(TAG, "room changed, ignore set group cover");
                }
                // Cleared on both paths so the next setAvatar for the same room can start a fresh
                // load instead of returning early.
                loadAvatarTask = null;
            }
        };
        // THREAD_POOL_EXECUTOR lets several rows load in parallel instead of queuing on
        // AsyncTask's serial default executor.
        loadAvatarTask.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Badge styling comes from preferences on every bind. A non-zero unread count shows the count,
     * unread text colours and the clickable background; a null room or zero unread takes the read
     * branch and hides the badge.
     */
    public void setBadge(Room room) {
        badgeTextView.setTextColor(IMWidgetPreferences.getInstance().getRoomBadgeTextColor());
        badgeTextView.setBackgroundResource(IMWidgetPreferences.getInstance().getRoomBadgeDrawableRes());
        if (room != null && room.getUnread().intValue() != 0) {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setText(String.format("%d", room.getUnread()));

            titleTextView.setTextColor(mContext.getResources().getColor(R.color.im_room_list_item_unread));
            subtitleTextView.setTextColor(mContext.getResources().getColor(R.color.im_room_list_item_unread));
            lastMessageTextView.setTextColor(mContext.getResources().getColor(R.color.im_room_list_item_unread));

            itemView.setBackgroundResource(R.drawable.im_clickable_item_bg);
        } else {
            titleTextView.setTextColor(mContext.getResources().getColor(R.color.im_room_list_item_read));
            subtitleTextView.setTextColor(mContext.getResources().getColor(R.color.im_room_list_item_read));
            lastMessageTextView.setTextColor(mContext.getResources().getColor(R.color.im_room_list_item_read));

            badgeTextView.setText("0");
            badgeTextView.setVisibility(View.GONE);
            itemView.setBackgroundColor(Color.parseColor("#f9f9f9f9"));
        }
    }

    public void setDisplayInFolder(Folder folder) {
        if(leftDivider != null) {
            leftDivider.setVisibility(folder != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The null checks use the parameter but the message is taken from mRoom; setRoom assigns mRoom
     * before calling this, so both are the same room there.
     */
    public void setLastMessage(Room room) {
        if (room == null || room.getLastMessage() == null) {
            lastMessageTextView.setText("");
            lastMessageTimeTextView.setText("");
            return;
        }

        Message msg = mRoom.getLastMessage();
        lastMessageTimeTextView.setText(Utils.getFormatTime(mContext, msg.getMessageTimeMS()));
        String senderName = "";
        if(msg.getSender() != null && !TextUtils.isEmpty(msg.getSender().getNickname())) {
            senderName = msg.getSender().getNickname();
        }
        // The type must be non-null; it is matched case-insensitively, media types get a fixed
        // phrase, member changes are built from the extra JSON, and any other type shows the raw
        // message text.
        String messageType = msg.getType();
        if (messageType.equalsIgnoreCase("image")) {
            lastMessageTextView.setText(itemView.getContext().getString(R.string.im_sent_a_photo));
        } else if (messageType.equalsIgnoreCase("video")) {
            lastMessageTextView.setText(itemView.getContext().getString(R.string.im_sent_a_video));
        } else if (messageType.equalsIgnoreCase("sticker")) {
            lastMessageTextView.setText(itemView.getContext().getString(R.string.im_sent_a_sticker));
        } else if (messageType.equalsIgnoreCase("audio")) {
            lastMessageTextView.setText(itemView.getContext().getString(R.string.im_sent_a_audio));
        } else if (messageType.equalsIgnoreCase("location")) {
            lastMessageTextView.setText(itemView.getContext().getString(R.string.im_sent_a_location));
        } else if (messageType.equalsIgnoreCase("file")) {
            lastMessageTextView.setText(itemView.getContext().getString(R.string.im_sent_a_file));
        } else if (messageType.equalsIgnoreCase("missingCall")) {
            lastMessageTextView.setText(R.string.im_call_missing);
        } else if (messageType.equalsIgnoreCase("addMembers")) {
            try {
                StringBuilder str = new StringBuilder();
                JSONObject obj = msg.getExtraAsJson();
                if(obj != null) {
                    // getJSONArray throws JSONException when "invitees" is missing or not an
                    // array; the catch below then logs it and leaves the text view unchanged.
                    JSONArray invitees = obj.getJSONArray("invitees");
                    for (int j = 0; j < invitees.length(); j++) {
                        JSONObject invitee = invitees.getJSONObject(j);
                        if (invitee.has("nickname")) {
                            str.append(invitee.getString("nickname")).append(", ");
                        }
                    }
                    // Drops the trailing separator, e.g. "Ann, Bo, " becomes "Ann, Bo"; with no
                    // nicknames the string stays empty.
                    if (str.length() >= 2) {
                        str.setLength(str.length() - 2);
                    }
                }
                // The format takes the sender's nickname, or an empty string when it is unknown,
                // followed by the joined invitee names.
                lastMessageTextView.setText(itemView.getContext().getString(R.string.im_add_members, senderName, str.toString()));
            } catch (JSONException e) {
                Log.e(TAG, "setAddMembers", e);
            }
        } else if (messageType.equalsIgnoreCase("cancelInvitations")) {
            try {
                StringBuilder str = new StringBuilder();
                JSONObject obj = msg.getExtraAsJson();
                if(obj != null) {
                    JSONArray invitees = obj.getJSONArray("invitees");
                    for (int j = 0; j < invitees.length(); j++) {
                        JSONObject invitee = invitees.getJSONObject(j);
                        if (invitee.has("nickname")) {
                            str.append(invitee.getString("nickname")).append(", ");
                        }
                    }
                    if (str.length() >= 2) {
                        str.setLength(str.length() - 2);
                    }
                }
                lastMessageTextView.setText(itemView.getContext().getString(R.string.im_group_cancel_invitations, senderName, str.toString()));
            } catch (JSONException e) {
                Log.e(TAG, "setAddMembers", e);
            }
        } else {
            lastMessageTextView.setText(msg.getMessage());
        }
    }

    @Override
    public void setRoom(Room room) {
        String oldRoomId = "";
        if(mRoom != null) {
            oldRoomId = mRoom.getId();
        }
        if(!TextUtils.isEmpty(oldRoomId) && !oldRoomId.contentEquals(room.getId())) {
            String message = "setRoom mRoom=" + oldRoomId + ", room=" + room.getId();
        }

        // Must come before the setters: setLastMessage and the avatar task's completion read
        // mRoom.
        mRoom = room;

        setSwipeLayout(room);
        setAvatar(room);
        setTitle(room);
        setSubTitle(room);
        setLastMessage(room);
        setBadge(room);
        setTags(room);

        Folder folder = room.getFolder();
        setDisplayInFolder(folder);
    }

    /**
     * Joins the non-empty nicknames of the other members, then the total member count including
     * the current client; members me, Ann and Bo give "Ann, Bo (3)". A non-empty description
     * follows on a new line, and with null members only the description is shown.
     */
    public void setSubTitle(Room room) {
        Client currentClient = IMKit.instance().currentClient();
        StringBuilder str = new StringBuilder();
        if (room.getMembers() != null) {
            for (Client member : room.getMembers()) {
                if (currentClient != null && member.getId().equalsIgnoreCase(currentClient.getId())) {
                    continue;
                }
                if (TextUtils.isEmpty(member.getNickname())) {
                    continue;
                }
                if (str.length() > 0) {
                    str.append(", ");
                }
                str.append(member.getNickname());
            }
            str.append(" (").append(room.getMembers().size()).append(")");
        }

        if (!TextUtils.isEmpty(room.getDescription())) {
            str.append('\n').append(room.getDescription());
        }
        subtitleTextView.setText(str.toString());
    }

    /**
     * Disables swiping, registers the left drag edge on viewSwipeItem, closes the layout, and
     * rewires the click targets for this room on every bind. The pin label and icon offer "pin" at
     * priority 0 and "unpin" otherwise.
     */
    public void setSwipeLayout(Room room) {
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, viewSwipeItem);
        swipeLayout.setRightSwipeEnabled(false);
        swipeLayout.close(true);
        // A one-element array lets the anonymous listener and the click lambdas share a mutable
        // timestamp through an effectively final capture.
        final long[] lastSwipeTimestamp = {0L};
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {

            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {
                lastSwipeTimestamp[0] = System.currentTimeMillis();
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                lastSwipeTimestamp[0] = System.currentTimeMillis();
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
        // Each bind replaces these listeners, so they always act on the room from the latest bind.
        swipeLayout.setOnClickListener(view -> RoomRecyclerViewHolder.this.onItemClick(lastSwipeTimestamp, room, view));
        swipeLayout.setOnLongClickListener(view -> RoomRecyclerViewHolder.this.onItemLongClick(lastSwipeTimestamp, room, view));
        viewPin.setOnClickListener(view -> RoomRecyclerViewHolder.this.onPinClick(room, view));

        imgPin.setImageResource(room.getPriority().intValue() == 0 ? R.drawable.ic_pin : R.drawable.ic_unpin);
        txtPin.setText(room.getPriority().intValue() == 0 ? R.string.im_room_list_pin : R.string.im_room_list_unpin);
    }

    /**
     * Reuses existing tag views, then trims or inflates. With 5 children and 2 tags, views 0–1 are
     * rebound and 3 are removed from index 2; with 1 child and 3 tags, view 0 is rebound and 2 are
     * inflated.
     */
    public void setTags(Room room) {
        if(tagsBag == null) {
            return;
        }
        if(room.getTags() == null || room.getTags().size() == 0) {
            tagsBag.removeAllViews();
            return;
        }

        // Reuse existing tag views, then drop the surplus or inflate the missing ones
        int i = 0;
        // i ends at min(children, tags) and is carried over to the inflate loop.
        for(; i < tagsBag.getChildCount() && i < room.getTags().size(); i++) {
            bindTagView(room, (TextView) tagsBag.getChildAt(i), i);
        }
        if(tagsBag.getChildCount() > room.getTags().size()) {
            tagsBag.removeViews(room.getTags().size(), tagsBag.getChildCount() - room.getTags().size());
            return;
        } else if(tagsBag.getChildCount() == room.getTags().size()) {
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
        for(; i < room.getTags().size(); i++) {
            // Inflated without attaching so the parent's layout params apply, then added
            // explicitly.
            TextView tv = (TextView) layoutInflater.inflate(R.layout.im_room_tag, tagsBag, false);
            bindTagView(room, tv, i);
            tagsBag.addView(tv);
        }
    }

    /**
     * A pending invitation or a local status other than 1 shows the display title, with a mute
     * icon on the right when muting is enabled and the room is muted; otherwise the
     * removed-from-room text is shown. The placeholder letter is set only for rooms with two or
     * fewer members, and a null room is ignored.
     */
    public void setTitle(Room room) {
        if (room != null) {
            if (room.isPendingInvitation() || room.getLocalStatus() == null || !room.getLocalStatus().equals(1)) {
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, IMWidgetPreferences.getInstance().isRoomMuteEnable() && room.isMuted() ? R.drawable.ic_room_mute : 0, 0);
                String roomTitle = Utils.getDisplayRoomTitle(mContext, room);
                titleTextView.setText(roomTitle);
                if (!TextUtils.isEmpty(roomTitle) && room.getMembers().size() <= 2) {
                    this.avatarPlaceholderTextView.setText(roomTitle.substring(0, 1));
                } else {
                    this.avatarPlaceholderTextView.setText("");
                }
            } else {
                titleTextView.setText(R.string.im_been_removed_room);
            }
        }
    }

    private void onItemClick(final long[] lastTouchTime, Room room, View view) {
        // Ignore clicks that arrive right after the swipe layout opened or closed
        if (System.currentTimeMillis() - lastTouchTime[0] < 100) {
            return;
        }

        // A click following a long click is swallowed once
        if (suppressClick) {
            suppressClick = false;
            return;
        }

        // Without a listener the click is simply dropped.
        if (getItemListener() != null) {
            getItemListener().onClickItem(RoomRecyclerViewHolder.this, room);
        }
    }

    /**
     * Returns false, so the long click is not consumed and Android still delivers a click on
     * release; setting suppressClick here makes onItemClick swallow that click.
     */
    private boolean onItemLongClick(final long[] lastTouchTime, Room room, View view) {
        if (System.currentTimeMillis() - lastTouchTime[0] < 100) {
            return false;
        }

        suppressClick = true;
        if (getItemListener() != null) {
            getItemListener().onLongClickItem(RoomRecyclerViewHolder.this, room);
            // Handler() binds to the calling thread's looper, the UI thread for click callbacks;
            // after 500 ms the flag is reset so a later click is not lost if no click followed the
            // long press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    suppressClick = setSuppressClick(RoomRecyclerViewHolder.this, false);
                }
            }, 500);
        }
        return false;
    }

    private void onPinClick(Room room, View view) {
        if (getItemListener() != null) {
            getItemListener().onClickItemPin(RoomRecyclerViewHolder.this, room);
        }
    }

    /**
     * Fetches the URLs from the constructor in order as 100×100 bitmaps through Glide, with a
     * 10-second timeout each, skipping empty entries and failures, so the result can hold fewer
     * bitmaps than there are URLs.
     */
    public static class AvatarLoadTask extends AsyncTask<List<String>, Void, List<Bitmap>> {
        public String roomId;
        public List<String> avatarUrls;
        public Context context;

        public AvatarLoadTask(Context context, String roomId, List<String> avatarUrls) {
            this.context = context;
            this.roomId = roomId;
            this.avatarUrls = avatarUrls;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public List<Bitmap> doInBackground(final List<String>... params) {
            List<Bitmap> avatarBitmaps = new ArrayList<>();
            for(String url : avatarUrls) {
                try {
                    // Cancellation is only seen between URLs, so a download already in progress
                    // runs until it finishes or times out.
                    if(isCancelled()) {
                        break;
                    }
                    if(TextUtils.isEmpty(url)) {
                        continue;
                    }
                    // get blocks this background thread; a timeout, load failure or interruption
                    // is caught per URL, so one bad avatar does not drop the rest.
                    Bitmap bitmap = GlideApp.with(context).asBitmap().load(IMGlideModule.buildGlideUrl(url)).submit(100, 100).get(10, TimeUnit.SECONDS);
                    if(bitmap != null) {
                        avatarBitmaps.add(bitmap);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "error load avatar " + url);
                }
            }
            return avatarBitmaps;
        }
    }
}

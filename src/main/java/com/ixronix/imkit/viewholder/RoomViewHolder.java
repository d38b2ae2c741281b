package com.ixronix.imkit.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.CircleImageView;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMRoomViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.ixronix.imkit.DrawableIds;
import com.ixronix.imkit.LayoutIds;

/**
 * Room list row, installed through setRoomViewFactory in IMKitHelper. A click hands the bound room
 * to the item listener.
 */
public class RoomViewHolder extends IMRoomViewHolder implements View.OnClickListener {

    CircleImageView avatar;
    TextView avatarPlaceholder;
    TextView title;
    TextView subtitle;
    TextView lastMessage;
    TextView lastMessageTime;
    TextView badge;
    /**
     * Assigned first in setRoom. onClick and setLastMessage read this field.
     */
    private Room room;

    /**
     * Filled by setAvatar from the first other member and read by setTitle.
     */
    private String clientId;
    private String clientNickname;
    private Context context;

    public static class Factory implements IMRoomViewHolder.Factory {
        @Override
        public RoomViewHolder instantiate(Context context, ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(context).inflate(LayoutIds.im_room_list_item, viewGroup, false);
            return new RoomViewHolder(v);
        }
    }

    public RoomViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        context = view.getContext();
        initViews();
    }

    private void initViews() {
        avatar = itemView.findViewById(R.id.im_avatar);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarPlaceholder = itemView.findViewById(R.id.im_avatar_placeholder);
        title = itemView.findViewById(R.id.im_room_title);
        subtitle = itemView.findViewById(R.id.im_room_subtitle);
        lastMessage = itemView.findViewById(R.id.im_room_last_message);
        lastMessageTime = itemView.findViewById(R.id.im_room_last_message_time);
        badge = itemView.findViewById(R.id.im_room_badge);
    }

    @Override
    public void onClick(View view) {
        if (getItemListener() != null) {
            getItemListener().onClickItem(this, room);
        }
    }

    /**
     * Picks the first member whose id differs, case-insensitively, from the current client. If
     * there is no current client, the first member is used. Loads that member's avatar and stores
     * their id and nickname.
     */
    protected void setAvatar(Room room) {
        if (room == null) {
            return;
        }
        Client currentClient = IMKit.instance().currentClient();
        if (room.getMembers() == null) {
            return;
        }
        for (Client client : room.getMembers()) {
            if (null != currentClient && client.getId().equalsIgnoreCase(currentClient.getId())) {
                client.getId();
            }
            else {
                GlideApp.with(context).load(client.getAvatarUrl())
                        .placeholder(com.ixronix.imkit.DrawableIds.img_profile_avatar_man)
                        .fitCenter().dontAnimate().into(avatar);
                clientId = client.getId();
                clientNickname = client.getNickname();
                client.getAvatarUrl();
                return;
            }

        }
    }

    /**
     * A null room or zero unread hides the badge and uses a flat background. Otherwise the count
     * is shown on the clickable background.
     */
    protected void setBadge(Room room) {
        badge.setTextColor(IMWidgetPreferences.getInstance().getRoomBadgeTextColor());
        badge.setBackgroundResource(IMWidgetPreferences.getInstance().getRoomBadgeDrawableRes());
        if (room == null || room.getUnread() == 0) {
            badge.setText("0");
            badge.setVisibility(View.GONE);
            itemView.setBackgroundColor(Color.parseColor("#f9f9f9f9"));
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.format("%d", room.getUnread()));
            itemView.setBackgroundResource(R.drawable.im_clickable_item_bg);
        }
    }

    /**
     * Shows the message text when present. Otherwise it shows a phrase for the message type with
     * the sender name, which is "" when unknown.
     */
    protected void setLastMessage(Room room) {
        String senderName = "";
        if (room == null || room.getLastMessage() == null) {
            lastMessage.setText("");
            lastMessageTime.setText("");
        } else {
            Message message = this.room.getLastMessage();
            long time = message.getMessageTimeMS();
            // Relative to now, e.g. "5 minutes ago".
            CharSequence displayTime = DateUtils.getRelativeTimeSpanString(time);
            lastMessageTime.setText(displayTime);

            if (message.getSender() != null && !TextUtils.isEmpty(message.getSender().getNickname())) {
                senderName = message.getSender().getNickname();
            }
            if (!TextUtils.isEmpty(message.getMessage())) {
                lastMessage.setText(message.getMessage());
            } else {
                String type = message.getType();
                if (type.equalsIgnoreCase("image")) {
                    lastMessage.setText(itemView.getContext().getString(R.string.im_sent_a_photo, senderName));
                } else if (type.equalsIgnoreCase("video")) {
                    lastMessage.setText(itemView.getContext().getString(R.string.im_sent_a_video, senderName));
                } else if (type.equalsIgnoreCase("sticker")) {
                    lastMessage.setText(itemView.getContext().getString(R.string.im_sent_a_sticker, senderName));
                } else if (type.equalsIgnoreCase("audio")) {
                    lastMessage.setText(itemView.getContext().getString(R.string.im_sent_a_audio, senderName));
                } else if (type.equalsIgnoreCase("location")) {
                    lastMessage.setText(itemView.getContext().getString(R.string.im_sent_a_location, senderName));
                }
            }
        }
    }

    /**
     * setAvatar must run before setTitle, because the title reads the nickname it stores.
     */
    @Override
    public void setRoom(Room room) {
        this.room = room;
        setAvatar(room);
        setTitle(room);
        setSubTitle(room);
        setLastMessage(room);
        setBadge(room);
    }

    /**
     * Expects a non-null room.
     */
    protected void setSubTitle(Room room) {
        IMKit.instance().currentClient();
        StringBuilder subtitleText = new StringBuilder();
        if (null != room.getDescription()) {
            // Description is expected as "part::part::part"; the subtitle shows the 2nd and 3rd parts
            String[] values = room.getDescription().split("::");
            // "a::b::c" gives "b c" and extra parts are ignored. "a::b::" splits into only 2 parts
            // because trailing empties are dropped, so the subtitle is empty.
            if (values.length >= 3 && null != values[1] && null != values[2]) {
                subtitleText.append(values[1]);
                subtitleText.append(" ");
                subtitleText.append(values[2]);
            }
            subtitle.setText(subtitleText.toString());
        }
    }

    /**
     * A null room clears the title and placeholder. Otherwise the stored nickname fills the title
     * and its first character the avatar placeholder.
     */
    protected void setTitle(Room room) {
        if (room == null) {
            title.setText("");
            avatarPlaceholder.setText("");
            return;
        }
        if (null != this.clientId && null != this.clientNickname && !this.clientNickname.isEmpty()) {
            title.setText(this.clientNickname);
            avatarPlaceholder.setText(this.clientNickname.substring(0, 1));
        }
    }
}

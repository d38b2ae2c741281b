package com.garrivex.widget.recyclerview;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.garrivex.sdk.model.Room;
import com.garrivex.widget.CircleImageView;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.IMRoomSearchViewHolder;
import com.garrivex.widget.R;

/**
 * Room row of the room search: cover and name, with the matched part of the name in bold.
 */
public class RoomSearchViewHolder extends IMRoomSearchViewHolder {
    public CircleImageView avatarImageView;
    public TextView titleTextView;
    public Room room;

    public RoomSearchViewHolder(View itemView) {
        super(itemView);
        avatarImageView = itemView.findViewById(R.id.im_avatar);
        titleTextView = itemView.findViewById(R.id.im_room_title);
        itemView.setOnClickListener(v -> {
            if (getItemListener() != null) {
                getItemListener().onClickItem(this, room);
            }
        });
    }

    @Override
    public void setRoom(Room room, String queryText) {
        this.room = room;
        String name = room.getName() == null ? "" : room.getName();
        SpannableStringBuilder title = new SpannableStringBuilder(name);
        if (!TextUtils.isEmpty(queryText)) {
            int start = name.toLowerCase().indexOf(queryText.toLowerCase());
            if (start >= 0) {
                title.setSpan(new StyleSpan(Typeface.BOLD), start, start + queryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        titleTextView.setText(title);
        if (!TextUtils.isEmpty(room.getCover())) {
            GlideApp.with(itemView).load(IMGlideModule.buildGlideUrl(room.getCover())).centerCrop().into(avatarImageView);
        } else {
            GlideApp.with(itemView).clear(avatarImageView);
            avatarImageView.setImageResource(R.drawable.im_default_room_cover);
        }
    }
}

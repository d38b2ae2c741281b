/*
 * Renders a member-join notice as a chat row. Both factory overloads inflate the same fixed
 * layout. The constructor sets a person icon tinted with the primary colour once. setMessage fills
 * the text with the sender's nickname and a join phrase. The other row features the widget
 * requests are no-ops, so the row never shows them.
 */
package com.ixronix.imkit.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrivex.sdk.model.Message;
import com.garrivex.widget.IMMessageViewHolder;
import com.garrivex.widget.fragment.ChatFragment;
import com.ixronix.imkit.ColorIds;
import com.ixronix.imkit.DrawableIds;
import com.ixronix.imkit.LayoutIds;
import com.ixronix.imkit.StringResources;
import com.ixronix.imkit.ViewIds;

public class MemberJoinViewHolder extends IMMessageViewHolder {
    private TextView messageText;
    private ImageView iconView;

    /**
     * Forward, read-count, keyword-highlight and URL-preview calls are accepted and ignored, which
     * keeps the notice plain.
     */
    @Override
    public void setForwardVisibility(boolean visibility) {

    }

    @Override
    public void setNumRead(int numberOfRead) {

    }

    @Override
    public void setKeyword(String keyword) {

    }

    @Override
    public void setUrlPreview(String title, String desc, String urlString) {

    }

    @Override
    public void setUrlPreview(Message message) {

    }

    public static class Factory implements IMMessageViewHolder.Factory {

        @Override
        public IMMessageViewHolder instantiate(Context context, ViewGroup viewGroup, int type, ChatFragment chatFragment) {
            // type and chatFragment are not used, and both overloads build the same view holder.
            View v = LayoutInflater.from(context).inflate(LayoutIds.message_io_room, viewGroup, false);
            return new MemberJoinViewHolder(v);
        }

        @Override
        public IMMessageViewHolder instantiate(Context context, ViewGroup viewGroup, int type) {
            View v = LayoutInflater.from(context).inflate(LayoutIds.message_io_room, viewGroup, false);
            return new MemberJoinViewHolder(v);
        }
    }

    public MemberJoinViewHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(ViewIds.im_message_text);
        iconView = itemView.findViewById(ViewIds.im_message_icon);
        // The icon and tint are fixed per view, so reusing the holder for another join row needs
        // no reset.
        iconView.setImageResource(DrawableIds.ic_person);
        iconView.setColorFilter(ContextCompat.getColor(itemView.getContext(), ColorIds.colorPrimary));
    }

    @Override
    public void setMessage(Message message) {
        // Expects the message to carry a sender. A nickname N gives the text N, a space, then the
        // im_member_join string.
        String senderName = message.getSender().getNickname();
        messageText.setText(senderName + " " + itemView.getContext().getString(StringResources.im_member_join));
    }
}

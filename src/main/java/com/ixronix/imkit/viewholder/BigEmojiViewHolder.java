package com.ixronix.imkit.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivex.sdk.model.Message;
import com.garrivex.widget.IMMessageViewHolder;
import com.garrivex.widget.fragment.ChatFragment;
import com.ixronix.imkit.LayoutIds;
import com.ixronix.imkit.ViewIds;

/**
 * Row for emoji-only messages (type 14 in IMKitHelper): the message text alone, in large type.
 * Forwarding, read counts, keyword highlighting and URL previews do not apply.
 */
public class BigEmojiViewHolder extends IMMessageViewHolder {
    private final TextView messageText;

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
            return instantiate(context, viewGroup, type);
        }

        @Override
        public IMMessageViewHolder instantiate(Context context, ViewGroup viewGroup, int type) {
            View v = LayoutInflater.from(context).inflate(LayoutIds.message_big_emoji, viewGroup, false);
            return new BigEmojiViewHolder(v);
        }
    }

    public BigEmojiViewHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(ViewIds.im_message_text);
    }

    @Override
    public void setMessage(Message message) {
        messageText.setText(message.getMessage());
    }
}

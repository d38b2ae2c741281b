/*
 * Base holder for chat message rows in a RecyclerView. The ITEM_VIEW_TYPE constants name each row
 * layout, mostly as LEFT and RIGHT pairs, and a Factory turns a view type into a concrete holder,
 * optionally with the owning ChatFragment. Subclasses bind a message, a keyword, a read count, a
 * URL preview and the forward state through the abstract setters. They report user actions through
 * the ItemListener field, which stays null until setItemListener is called.
 */
package com.garrivex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Message;
import com.garrivex.widget.fragment.ChatFragment;

public abstract class IMMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed view type ids from 0 to 34; the LEFT and RIGHT pairs give the two layout variants of
     * the same message kind.
     */
    public static final int ITEM_VIEW_TYPE_SYSTEM = 0;
    public static final int ITEM_VIEW_TYPE_TEXT_LEFT = 1;
    public static final int ITEM_VIEW_TYPE_TEXT_RIGHT = 2;
    public static final int ITEM_VIEW_TYPE_IMAGE_LEFT = 3;
    public static final int ITEM_VIEW_TYPE_IMAGE_RIGHT = 4;
    public static final int ITEM_VIEW_TYPE_VIDEO_LEFT = 5;
    public static final int ITEM_VIEW_TYPE_VIDEO_RIGHT = 6;
    public static final int ITEM_VIEW_TYPE_AUDIO_LEFT = 7;
    public static final int ITEM_VIEW_TYPE_AUDIO_RIGHT = 8;
    public static final int ITEM_VIEW_TYPE_LOCATION_LEFT = 9;
    public static final int ITEM_VIEW_TYPE_LOCATION_RIGHT = 10;
    public static final int ITEM_VIEW_TYPE_STICKER_LEFT = 11;
    public static final int ITEM_VIEW_TYPE_STICKER_RIGHT = 12;
    public static final int ITEM_VIEW_TYPE_JOIN_ROOM = 13;
    public static final int ITEM_VIEW_TYPE_LEAVE_ROOM = 14;
    public static final int ITEM_VIEW_TYPE_ADD_MEMBER = 15;
    public static final int ITEM_VIEW_TYPE_DELETE_MEMBER = 16;
    public static final int ITEM_VIEW_TYPE_URL_LEFT = 17;
    public static final int ITEM_VIEW_TYPE_URL_RIGHT = 18;
    public static final int ITEM_VIEW_TYPE_FILE_LEFT = 19;
    public static final int ITEM_VIEW_TYPE_FILE_RIGHT = 20;
    public static final int ITEM_VIEW_TYPE_ADD_MEMBERS = 21;
    public static final int ITEM_VIEW_TYPE_REPLY_LEFT = 22;
    public static final int ITEM_VIEW_TYPE_REPLY_RIGHT = 23;
    public static final int ITEM_VIEW_TYPE_RECALL = 24;
    public static final int ITEM_VIEW_TYPE_WAITING_CALL_LEFT = 25;
    public static final int ITEM_VIEW_TYPE_WAITING_CALL_RIGHT = 26;
    public static final int ITEM_VIEW_TYPE_MISSING_CALL_LEFT = 27;
    public static final int ITEM_VIEW_TYPE_MISSING_CALL_RIGHT = 28;
    public static final int ITEM_VIEW_TYPE_END_CALL_LEFT = 29;
    public static final int ITEM_VIEW_TYPE_END_CALL_RIGHT = 30;
    public static final int ITEM_VIEW_TYPE_CANCEL_INVITATIONS = 31;
    public static final int ITEM_VIEW_TYPE_UNSUPPORTED_LEFT = 32;
    public static final int ITEM_VIEW_TYPE_UNSUPPORTED_RIGHT = 33;
    public static final int ITEM_VIEW_TYPE_ANNOUNCEMENT = 34;
    /**
     * Custom view types should start at 35 so that they do not collide with ids 0 through 34
     * above.
     */
    public static final int CUSTOM_ITEM_VIEW_TYPE_START_INDEX = 35;

    /**
     * Public and nullable; holders should check it before calling back.
     */
    public ItemListener itemListener;

    public IMMessageViewHolder(View itemView) {
        super(itemView);
    }

    public ItemListener getItemListener() {
        return itemListener;
    }

    public abstract void setForwardVisibility(boolean visibility);

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public abstract void setKeyword(String keyword);

    public abstract void setMessage(Message message);

    /**
     * Receives the read count to show for the bound message.
     */
    public abstract void setNumRead(int numRead);

    public abstract void setUrlPreview(Message message);

    /**
     * Takes the preview URL, title and description as separate strings, whereas the overload at
     * 890 takes the message itself.
     */
    public abstract void setUrlPreview(String urlString, String previewTitleString, String previewDescriptionString);

    /**
     * Maps a view type id to a concrete holder; the second overload also receives the owning
     * ChatFragment.
     */
    public interface Factory {

        IMMessageViewHolder instantiate(Context context, ViewGroup parent, int viewType);

        IMMessageViewHolder instantiate(Context context, ViewGroup parent, int viewType, ChatFragment fragment);
    }

    /**
     * Callbacks for row actions: taps on the avatar, the item, a URL or the reply view, edit,
     * resend, forward, reply and unsend, answering or rejecting a call, and changes in menu
     * visibility.
     */
    public interface ItemListener {
        void onCallAnswer(Message message);
        void onCallReject(Message message);
        void onClickAvatar(IMMessageViewHolder holder, Message message);
        void onClickEdit(IMMessageViewHolder holder, Message message);
        void onClickForward(IMMessageViewHolder holder, Message message);
        void onClickForwardCustomize(IMMessageViewHolder holder, Message message);
        void onClickItem(IMMessageViewHolder holder, Message message);
        void onClickReplyView(Message message);
        void onClickResend(IMMessageViewHolder holder, Message message);
        void onClickUrl(IMMessageViewHolder holder, Message message);
        /**
         * The boolean tells the handler whether the forward targets a chatroom.
         */
        void onForwardItemClick(IMMessageViewHolder holder, Message message, boolean forwardToChatroom);
        void onMenuVisibilityChanged(boolean showMenu);
        void onReplyItem(IMMessageViewHolder holder, Message message);
        void onUnsent(Message message);
    }
}

/*
 * Lets callers supply their own avatar loading for a message's client and forwarded message.
 */
package com.garrivex.widget;

import android.widget.ImageView;

import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Message;

public interface IMMessageAvatarCustomizeDelegate {
    public void setAvatar(ImageView imageView, Client client, Message forwardMessage);
}

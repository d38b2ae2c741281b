/*
 * Holds one search-result row: it finds its child views once, then setMessage fills the text with
 * the keyword highlighted, the send time, the avatar, the nickname and a one-letter placeholder.
 * The avatar comes from a registered customize delegate when there is one, otherwise Glide loads
 * the sender's URL or the default resource; a default id of -1 means there is no default image.
 * setMessage stops early when the hosting activity is finishing or destroyed, so no views or image
 * loads are touched then. A click hands the last message given to setMessage to the item listener.
 */
package com.garrivex.widget.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.CircleImageView;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.IMMessageAvatarCustomizeDelegate;
import com.garrivex.widget.IMMessageSearchViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.garrivex.widget.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageSearchViewHolder extends IMMessageSearchViewHolder {
    private final SimpleDateFormat sendTimeAmpmFormat = new SimpleDateFormat("a h:mm", Locale.getDefault());
    private final SimpleDateFormat sendTimeFormat = new SimpleDateFormat("H:mm", Locale.getDefault());
    /**
     * Last message passed to setMessage; this is what a click reports.
     */
    public Message mMessage;
    /**
     * Each view field is null if the layout lacks that id, and each is checked before use.
     */
    public TextView nicknameTextView;
    public TextView sendTimeTextView;
    public CircleImageView avatarImageView;
    public TextView avatarPlaceholderTextView;
    public TextView messageTextView;

    @Override
    public void setMessage(Message message, String keyword) {
        mMessage = message;
        if (!isContextAlive())
            return;

        if (mMessage == null) {
            Log.e("MessageSearchViewHolder", "null message");
        }

        final String tmpMessage = mMessage.getMessage();

        if (messageTextView != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tmpMessage);
            if (!TextUtils.isEmpty(keyword)) {
                // Only the last match is highlighted, ignoring case. For example, in "Cat and cat"
                // with keyword "cat", characters 8 to 11 become coloured and bold.
                String lowerMessage = tmpMessage.toLowerCase();
                int startPos = lowerMessage.lastIndexOf(keyword.toLowerCase());
                if (startPos >= 0) {
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(IMWidgetPreferences.getInstance().getSearchMessageHighlightTextColor()),
                            startPos,
                            startPos + keyword.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startPos, startPos + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            messageTextView.setText(spannableStringBuilder);
        }

        long messageTimeMS = mMessage.getMessageTimeMS();
        if (sendTimeTextView != null)
            sendTimeTextView.setText(Utils.getFormatTime(itemView.getContext(), messageTimeMS));

        Client sender = mMessage.getSender();

        // Checked again before starting Glide loads, which need a live context.
        if (!isContextAlive())
            return;

        final int defaultAvatarResId = IMWidgetPreferences.getInstance().getDefaultAvatarImageResId();

        // set avatarUrl, avatar
        if (sender == null) {
            // With no sender, the avatar shows the default image or none, and both text fields are
            // cleared.
            if (avatarImageView != null) {
                if (defaultAvatarResId == -1)
                    avatarImageView.setImageBitmap(null);
                else
                    GlideApp.with(itemView).load(defaultAvatarResId).centerCrop().dontAnimate().into(avatarImageView);
            }

            if (avatarPlaceholderTextView != null)
                avatarPlaceholderTextView.setText("");

            if (nicknameTextView != null)
                nicknameTextView.setText("");
            return;
        }

        // set avatar
        if (avatarImageView != null) {
            IMMessageAvatarCustomizeDelegate avatarCustomizeDelegate = IMWidgetPreferences.getInstance().getMessageAvatarCustomizeDelegate();
            // A registered delegate handles the avatar on its own; the URL and default image are
            // skipped.
            if (avatarCustomizeDelegate != null) {
                avatarCustomizeDelegate.setAvatar(avatarImageView, sender, mMessage);
            } else {
                String avatarUrl = sender.getAvatarUrl();
                if (TextUtils.isEmpty(avatarUrl)) {
                    if (defaultAvatarResId == -1)
                        avatarImageView.setImageBitmap(null);
                    else
                        GlideApp.with(itemView).load(defaultAvatarResId).centerCrop().dontAnimate().into(avatarImageView);
                } else {
                    // When a default image exists, it doubles as the placeholder while loading and
                    // as the image on error.
                    if (defaultAvatarResId != -1)
                        GlideApp.with(itemView).load(IMGlideModule.buildGlideUrl(avatarUrl)).centerCrop().dontAnimate().placeholder(defaultAvatarResId).error(defaultAvatarResId).into(avatarImageView);
                    else
                        GlideApp.with(itemView).load(IMGlideModule.buildGlideUrl(avatarUrl)).centerCrop().dontAnimate().into(avatarImageView);
                }
            }
        }

        // set nickname
        String nickname = sender.getNickname();
        if (nicknameTextView != null) {
            // Hidden usernames are also cleared, so a reused row keeps no old name.
            if (IMWidgetPreferences.getInstance().isMessageHideUsername()) {
                nicknameTextView.setVisibility(View.GONE);
                nicknameTextView.setText("");
            } else {
                nicknameTextView.setVisibility(View.VISIBLE);
                nicknameTextView.setText(nickname);
            }
        }

        // set avatar placeholder
        if (avatarPlaceholderTextView != null) {
            if (!TextUtils.isEmpty(nickname)) {
                // The placeholder shows the first character of the nickname, or nothing when the
                // nickname is empty.
                avatarPlaceholderTextView.setText(nickname.substring(0, 1));
            } else {
                avatarPlaceholderTextView.setText("");
            }
        }
    }

    public MessageSearchViewHolder(View view) {
        super(view);

        bindViews();
    }

    private void onItemClicked(View view) {
        if (getItemListener() != null)
            getItemListener().onClickItem(this, mMessage);
    }

    /**
     * Called once from the constructor; the whole row is the click target.
     */
    public final void bindViews() {
        nicknameTextView = itemView.findViewById(R.id.im_message_nickname);
        sendTimeTextView = itemView.findViewById(R.id.im_message_time);
        avatarImageView = itemView.findViewById(R.id.im_avatar);
        avatarPlaceholderTextView = itemView.findViewById(R.id.im_avatar_placeholder);
        messageTextView = itemView.findViewById(R.id.im_message_text);
        itemView.setOnClickListener(v -> onItemClicked(v));
    }

    /**
     * Returns false for a null context or for an Activity that is finishing, or destroyed on API
     * 17 and later. Any other context counts as alive.
     */
    public final boolean isContextAlive() {
        Context context = itemView.getContext();
        if (itemView.getContext() == null)
            return false;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing())
                return false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())
                return false;

        }

        return true;
    }
}

package com.garrivex.widget.recyclerview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivex.widget.IMMessageViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.garrivex.widget.fragment.ChatFragment;

/**
 * Builds message row views for each message view type: a wrapper layout, an optional content
 * layout placed inside it, and an optional bubble background on that content.
 */
public class MessageViewDefaultFactory implements IMMessageViewHolder.Factory {

    /**
     * The wrapper takes its layout params from viewGroup but is not attached to it. The content is
     * added into the wrapper's R.id.im_message_view container. Types with no case get the system
     * layout.
     */
    public final View inflateMessageView(final Context context, final ViewGroup viewGroup, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Zero means "not chosen" for all three ids; the code after the switch relies on that.
        int wrapperView = 0;
        int contentView = 0;
        int bubbleBackground = 0;


        // Left and right variants pair a left or right wrapper and content layout with the
        // matching bubble. Image, video and sticker cases set no bubble, so their content keeps
        // the background from its own layout.
        switch (type) {
            // text
            case 1:
            case 29:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_text_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 2:
            case 30:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_text_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // image
            case 3:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_image_item_left;
                break;
            case 4:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_image_item_right;
                break;
            // video
            case 5:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_video_item_left;
                break;
            case 6:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_video_item_right;
                break;
            // audio
            case 7:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_audio_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 8:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_audio_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // location
            case 9:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_location_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 10:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_location_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // file
            case 19:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_file_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 20:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_file_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // sticker
            case 11:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_sticker_item_left;
                break;
            case 12:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_sticker_item_right;
                break;
            // url
            case 17:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_url_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 18:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_url_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // reply
            case 22:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_reply_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 23:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_reply_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // join room style notices
            case 13:
            case 14:
            case 15:
            case 16:
            case 21:
            case 31:
                // These notices use only a wrapper; contentView stays 0, so nothing is added
                // inside it.
                wrapperView = R.layout.im_message_join_room;
                break;
            // announcement
            case 34:
                wrapperView = R.layout.im_message_item_announcement;
                contentView = R.layout.im_message_announcement;
                bubbleBackground = IMWidgetPreferences.getInstance().getAnnouncementBubbleDrawableRes();;
                break;
            // call waiting
            case 25:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_call_waiting_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 26:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_call_waiting_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // call missing
            case 27:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_call_missing_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 28:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_call_missing_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // unsupported
            case 32:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_unsupported_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case 33:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_unsupported_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // system and anything else
            case 0:
            case 24:
            default:
                wrapperView = R.layout.im_message_system;
                break;
        }


        // Every branch sets wrapperView, so the system-layout fallback applies only if a wrapper
        // id is zero.
        View view = layoutInflater.inflate(wrapperView == 0 ? R.layout.im_message_system : wrapperView, viewGroup, false);

        if (contentView != 0) {
            // With a null root, the content's root layout_* attributes are not applied here.
            // addView then gives it the container's default params.
            View bubbleView = layoutInflater.inflate(contentView, null);
            // A zero bubble leaves whatever background the content layout declares.
            if (bubbleBackground != 0){
                bubbleView.setBackgroundResource(bubbleBackground);
            }
            // If the wrapper has no im_message_view container, the content is dropped and the bare
            // wrapper is returned.
            ViewGroup container = view.findViewById(R.id.im_message_view);
            if (container != null){
                // A failure while adding is logged, not thrown, so the caller still gets the
                // wrapper without its content.
                try {
                    container.addView(bubbleView);
                } catch (Exception e){
                    Log.e("MessageViewDefaultFact", "add contentView", e);
                }
            }
        }

        return view;
    }

    @Override
    public IMMessageViewHolder instantiate(final Context context, final ViewGroup viewGroup, int type) {
        return new MessageRecyclerViewHolder(inflateMessageView(context, viewGroup, type));
    }

    @Override
    public IMMessageViewHolder instantiate(final Context context, final ViewGroup viewGroup, int type, ChatFragment chatFragment) {
        return new MessageRecyclerViewHolder(inflateMessageView(context, viewGroup, type), chatFragment);
    }

}

/*
 * Builds the row view for each chat message type by choosing a wrapper layout, an optional inner
 * content layout and an optional bubble background, then nesting the inflated content inside the
 * wrapper. The switch only records resource ids and leaves zero for anything a type does not use.
 * The inflation steps after it test those zeros to decide what to build. Both instantiate
 * overloads hand the finished view to a MessageRecyclerViewHolder, and one of them also passes a
 * ChatFragment. Bubble drawables are read from IMWidgetPreferences each time a view is inflated,
 * so a change there affects only views inflated afterwards.
 */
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

public class MessageViewDefaultFactory implements IMMessageViewHolder.Factory {

    /**
     * Returns the wrapper view, which is not attached to viewGroup. For example,
     * ITEM_VIEW_TYPE_AUDIO_RIGHT gives the right select wrapper with im_audio_item_right nested
     * inside and the right bubble drawable set on that audio content.
     */
    public final View inflateMessageView(final Context context, final ViewGroup viewGroup, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Zero means nothing was chosen. Valid Android resource ids are nonzero, and the checks
        // after the switch rely on that.
        int wrapperView = 0;
        int contentView = 0;
        int bubbleBackground = 0;


        switch (type) {
            // text
            case IMMessageViewHolder.ITEM_VIEW_TYPE_TEXT_LEFT:
            // End-call notices reuse the text bubble layouts on each side.
            case IMMessageViewHolder.ITEM_VIEW_TYPE_END_CALL_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_text_item_left;
                // Left types take the left bubble drawable and right types take the right one.
                // Both are looked up fresh on every call.
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_TEXT_RIGHT:
            case IMMessageViewHolder.ITEM_VIEW_TYPE_END_CALL_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_text_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // image
            case IMMessageViewHolder.ITEM_VIEW_TYPE_IMAGE_LEFT:
                // Image, video and sticker types set no bubble background, so their content keeps
                // whatever background its own layout defines.
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_image_item_left;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_IMAGE_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_image_item_right;
                break;
            // video
            case IMMessageViewHolder.ITEM_VIEW_TYPE_VIDEO_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_video_item_left;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_VIDEO_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_video_item_right;
                break;
            // audio
            case IMMessageViewHolder.ITEM_VIEW_TYPE_AUDIO_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_audio_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_AUDIO_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_audio_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // location
            case IMMessageViewHolder.ITEM_VIEW_TYPE_LOCATION_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_location_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_LOCATION_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_location_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // file
            case IMMessageViewHolder.ITEM_VIEW_TYPE_FILE_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_file_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_FILE_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_file_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // sticker
            case IMMessageViewHolder.ITEM_VIEW_TYPE_STICKER_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_sticker_item_left;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_STICKER_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_sticker_item_right;
                break;
            // url
            case IMMessageViewHolder.ITEM_VIEW_TYPE_URL_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_url_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_URL_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_url_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // reply
            case IMMessageViewHolder.ITEM_VIEW_TYPE_REPLY_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_reply_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_REPLY_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_reply_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // join room style notices
            case IMMessageViewHolder.ITEM_VIEW_TYPE_JOIN_ROOM:
            case IMMessageViewHolder.ITEM_VIEW_TYPE_LEAVE_ROOM:
            case IMMessageViewHolder.ITEM_VIEW_TYPE_ADD_MEMBER:
            case IMMessageViewHolder.ITEM_VIEW_TYPE_DELETE_MEMBER:
            case IMMessageViewHolder.ITEM_VIEW_TYPE_ADD_MEMBERS:
            case IMMessageViewHolder.ITEM_VIEW_TYPE_CANCEL_INVITATIONS:
                // These membership notices share one wrapper and set no content layout, so nothing
                // is nested inside it.
                wrapperView = R.layout.im_message_join_room;
                break;
            // announcement
            case IMMessageViewHolder.ITEM_VIEW_TYPE_ANNOUNCEMENT:
                // Announcements have their own wrapper and their own bubble drawable instead of a
                // left or right one.
                wrapperView = R.layout.im_message_item_announcement;
                contentView = R.layout.im_message_announcement;
                bubbleBackground = IMWidgetPreferences.getInstance().getAnnouncementBubbleDrawableRes();;
                break;
            // call waiting
            case IMMessageViewHolder.ITEM_VIEW_TYPE_WAITING_CALL_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_call_waiting_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_WAITING_CALL_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_call_waiting_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // call missing
            case IMMessageViewHolder.ITEM_VIEW_TYPE_MISSING_CALL_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_call_missing_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_MISSING_CALL_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_call_missing_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // unsupported
            case IMMessageViewHolder.ITEM_VIEW_TYPE_UNSUPPORTED_LEFT:
                wrapperView = R.layout.im_message_item_with_select_left;
                contentView = R.layout.im_unsupported_item_left;
                bubbleBackground = IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes();;
                break;
            case IMMessageViewHolder.ITEM_VIEW_TYPE_UNSUPPORTED_RIGHT:
                wrapperView = R.layout.im_message_item_with_select_right;
                contentView = R.layout.im_unsupported_item_right;
                bubbleBackground = IMWidgetPreferences.getInstance().getRightBubbleDrawableRes();;
                break;
            // system and anything else
            case IMMessageViewHolder.ITEM_VIEW_TYPE_SYSTEM:
            case IMMessageViewHolder.ITEM_VIEW_TYPE_RECALL:
            // Any type not listed, including types added to the holder later, falls back to the
            // system layout instead of failing.
            default:
                wrapperView = R.layout.im_message_system;
                break;
        }


        // attachToRoot is false, so the RecyclerView attaches the row itself while the wrapper
        // still gets layout params from viewGroup. The zero fallback only matters if a case leaves
        // wrapperView unset, and every case above sets it.
        View view = layoutInflater.inflate(wrapperView == 0 ? R.layout.im_message_system : wrapperView, viewGroup, false);

        if (contentView != 0) {
            // Inflating with a null parent drops the layout params of the content's root, so
            // addView gives it the container's default params.
            View bubbleView = layoutInflater.inflate(contentView, null);
            // With a zero background the drawable from the content layout stays.
            if (bubbleBackground != 0){
                bubbleView.setBackgroundResource(bubbleBackground);
            }
            // If the wrapper has no im_message_view container, the inflated content is discarded
            // and the bare wrapper is returned.
            ViewGroup container = view.findViewById(R.id.im_message_view);
            if (container != null){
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
        // The holder is built without a fragment reference.
        return new MessageRecyclerViewHolder(inflateMessageView(context, viewGroup, type));
    }

    @Override
    public IMMessageViewHolder instantiate(final Context context, final ViewGroup viewGroup, int type, ChatFragment chatFragment) {
        // Same view as the other overload, with the ChatFragment also given to the holder.
        return new MessageRecyclerViewHolder(inflateMessageView(context, viewGroup, type), chatFragment);
    }

}

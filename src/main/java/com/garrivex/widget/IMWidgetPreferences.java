/*
 * Holds the widget's UI settings in one shared object reached through instance or getInstance():
 * colors, drawable resource ids, feature switches, timing values and view holder factories. Most
 * settings are public fields with a getter and setter, so both paths read and write the same
 * value. Custom message layouts go through two maps: registerCustomMessageType gives each new type
 * and direction pair a view type number, registerMessageViewFactory stores a factory under that
 * number, and getMessageViewFactory looks it up. A few setters replace out-of-range input with
 * defaults, and the grouping period lives in MessageUtil rather than here.
 */
package com.garrivex.widget;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.MessageUtil;
import com.garrivex.widget.utils.MessageDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMWidgetPreferences {
    /**
     * Choices for messageStateType, which starts as WithMessageMenuType; nothing in this class
     * acts on the value beyond storing and returning it.
     */
    public enum MessageStateType {
        WithMessageMenuType, AndroidDialog, UIMenuController, BottomSheet;
    }

    /**
     * Choices for menuType, which starts as Default.
     */
    public enum MessageMenuType {
        Default, UIMenuController
    }
    /**
     * Joins the type and the direction's enum constant name with a colon, so one type used in two
     * directions gets two separate keys: type "poll" with a constant named X gives "poll:X". A
     * null type prints as "null", while a null direction throws NullPointerException at name().
     */
    public static final String generateCustomMessageTypeKey(String type, MessageDirection direction) {
        return String.format("%s:%s", type, direction.name());
    }

    /**
     * Choices for stickyType and roomInfoType, which start as Default and DEFAULT respectively.
     */
    public enum StickyType {
        Default, Multiple;
    }
    public enum RoomInfoType {
        DEFAULT, SIMPLE
    }
    /**
     * Created once when the class is initialized; getInstance() hands out this same object on
     * every call, so a change made through one reference is seen by every other reader.
     */
    public static final IMWidgetPreferences instance = new IMWidgetPreferences();

    /**
     * Starting value of messageTextLimit and the value setMessageTextLimit substitutes for a
     * negative argument.
     */
    public static final int DEFAULT_MESSAGE_TEXT_LIMIT = 1500;

    public static IMWidgetPreferences getInstance() {
        return instance;
    }

    /**
     * These hold drawable resource ids, not drawables; the setters store any int without checking
     * that it names a resource.
     */
    public int leftBubbleDrawableRes = R.drawable.im_bubble_left;
    public int rightBubbleDrawableRes = R.drawable.im_bubble_right;
    public int announcementBubbleDrawableRes = R.drawable.im_bubble_announcement;
    public int nicknameTextColor = Color.DKGRAY;
    public int incomingMessageTextColor = Color.DKGRAY;
    public int announcementTextColor = Color.DKGRAY;
    public int outgoingTextColor = Color.WHITE;
    public int urlTextColor = Color.WHITE;
    public int urlPreviewTextColor = Color.WHITE;
    /**
     * Unlike the ARGB text colors around it, this starts as a color resource id, so a reader has
     * to resolve it before use.
     */
    public int urlPreviewLeftLineColor = R.color.colorAccent;
    /**
     * All four bytes are zero, so as an ARGB value the default time color is fully transparent.
     */
    public int messageTimeColor = 0x00000000;
    /**
     * Literals are 0xAARRGGBB; a leading FF makes the color opaque.
     */
    public int messageReadColor = 0xFF999999;
    public int buttonTint = 0xFF999999;
    public int sendButtonTint = 0xFF5CB8B2;
    public int messageControlButtonTint = 0xFFCCCCCC;
    public int roomBadgeDrawableRes = R.drawable.im_badge_bg;
    public int roomBadgeTextColor = Color.WHITE;
    public int chatRoomBackgroundColor = Color.WHITE;
    public int searchMessageHighlightTextColor = 0xFFEC008C;
    public int searchMessageTextColor = 0xFF999999;
    public int messageKeywordForegroundColor = Color.WHITE;
    public int messageKeywordBackgroundColor = Color.BLACK;
    public int systemMessageTextColor = 0xFF7B92AD;
    public int chatBackgroundColor = 0xFFFFFF;
    public int messageTranslateForegroundColor = 0xFF6D6D6D;
    public String stickerAssetsPath = "stickers";
    /**
     * These feature switches start false; roomMuteEnable, roomHideEnable and messageHideUsername
     * have no initializer but are false too, since Java zeroes boolean fields.
     */
    public boolean sendPhotoEnabled = false;
    public boolean sendVideoEnabled = false;
    public boolean sendStickerEnabled = false;
    public boolean sendVoiceEnabled = false;
    public boolean sendLocationEnabled = false;
    public boolean sendFileEnabled = false;
    public boolean recordVideoEnabled = false;
    public boolean editMessageEnabled = false;
    public boolean showTyping = false;
    public boolean roomPinEnable = false;
    public boolean messageGroupingEnabled = false;
    public boolean roomMuteEnable;
    public boolean roomCallEnable = false;
    public boolean videoCallEnable = false;
    public boolean roomHideEnable;
    public boolean roomInfoEnabled = false;
    public boolean chatRoomMessageSearchEnabled = false;
    public boolean roomListSearchEnabled = false;
    public boolean roomListFilterEnable = false;
    public boolean messageHideUsername;
    public boolean showAllNotUnavailableRoom = false;
    public boolean showChatLoading = false;
    public RoomInfoType roomInfoType = RoomInfoType.DEFAULT;

    /**
     * Maps a view type number to the factory that builds holders for it; both
     * registerMessageViewFactory overloads write here.
     */
    public Map<Integer, IMMessageViewHolder.Factory> messageViewFactories = new HashMap<>();
    /**
     * Maps a key from generateCustomMessageTypeKey to its assigned view type number. Nothing in
     * this class removes entries, and that keeps the size()+35 numbering from handing out a number
     * that is already in use.
     */
    public Map<String, Integer> customMessageViewTypes = new HashMap<>();
    /**
     * These factories, the item decorations and the avatar delegate below start null and stay null
     * until a setter or a direct field write supplies one.
     */
    public IMRoomViewHolder.Factory roomViewFactory;
    public IMRoomSearchViewHolder.Factory roomSearchViewFactory;
    public RecyclerView.ItemDecoration roomItemDecoration;
    public RecyclerView.ItemDecoration roomMemberItemDecoration;
    public IMMessageAvatarCustomizeDelegate messageAvatarCustomizeDelegate;
    /**
     * Both timing values go through setters that turn zero or negative input back into these same
     * defaults; a direct field write skips that check.
     */
    public long typingHintDuration = 5000;
    public long minTypingEventInterval = 2000;
    /**
     * Starts at the shared default; setMessageTextLimit guards later writes, but assigning the
     * public field directly bypasses its check.
     */
    public int messageTextLimit = DEFAULT_MESSAGE_TEXT_LIMIT;
    public boolean enableRoomListFolder = false;
    public boolean enableRoomListTag = false;
    public StickyType stickyType = StickyType.Default;
    public MessageMenuType menuType = MessageMenuType.Default;
    /**
     * Starts empty; the getter returns this same map, so callers can add icons in place.
     */
    public HashMap<String, Integer> menuIcons = new HashMap<>();
    /**
     * No initializer, so it starts false.
     */
    public boolean multipleForward;
    public List<String> supportForwardType = new ArrayList<>();
    public int defaultStickerDrawableRes = R.drawable.error_image;
    public boolean replyColorFromLayout = false;
    public int messageErrorRes = R.drawable.ic_error;
    /**
     * Starts at -1 and stays there until setDefaultAvatarImageResId stores a value, which it does
     * without any check.
     */
    public int defaultAvatarImageResId = -1;
    public boolean enableCloudTranslate = false;
    public boolean cloudTranslateActive = false;
    public MessageStateType messageStateType = MessageStateType.WithMessageMenuType;

    /**
     * The plain getters and setters below read and write the public fields directly and add no
     * checks, except where a setter's own comment says otherwise.
     */
    public int getAnnouncementBubbleDrawableRes() {
        return announcementBubbleDrawableRes;
    }

    public int getAnnouncementTextColor() {
        return announcementTextColor;
    }

    public int getButtonTint() {
        return buttonTint;
    }

    public int getChatBackgroundColor() {
        return chatBackgroundColor;
    }

    public int getChatRoomBackgroundColor() {
        return chatRoomBackgroundColor;
    }

    /**
     * Looks up a pair without registering it: returns the stored number, or -1 when the pair never
     * went through registerCustomMessageType. Assigned numbers start at 35, so -1 cannot be
     * confused with a registered one.
     */
    public int getCustomMessageViewType(String messageType, MessageDirection direction) {
        String key = generateCustomMessageTypeKey(messageType, direction);
        if (customMessageViewTypes.containsKey(key)) {
            return customMessageViewTypes.get(key);
        } else {
            return -1;
        }
    }
    /**
     * Idempotent per key: the first call for a type and direction pair stores and returns the next
     * number, and later calls return that same number. Trace: on an empty map the first new pair
     * gets 0 + 35 = 35, a second new pair gets 36, and registering the first pair again returns 35
     * without growing the map.
     */
    public int registerCustomMessageType(String messageType, MessageDirection direction) {
        String key = generateCustomMessageTypeKey(messageType, direction);
        int viewType;
        if (customMessageViewTypes.containsKey(key)) {
            viewType = customMessageViewTypes.get(key);

        } else {
            // custom view types are numbered after the built-in ones
            viewType = customMessageViewTypes.size() + 35;
            // Storing the number before returning grows size() by one, so the next new pair gets
            // the next number up.
            customMessageViewTypes.put(key, viewType);
        }
        return viewType;
    }
    public int getDefaultAvatarImageResId() {
        return defaultAvatarImageResId;
    }

    public int getDefaultStickerDrawableRes() {
        return defaultStickerDrawableRes;
    }

    public int getIncomingMessageTextColor() {
        return incomingMessageTextColor;
    }

    public int getLeftBubbleDrawableRes() {
        return leftBubbleDrawableRes;
    }

    /**
     * Returns the live map, not a copy, so changes made through the result affect this object.
     */
    public HashMap<String, Integer> getMenuIcons() {
        return menuIcons;
    }

    public MessageMenuType getMenuType() {
        return menuType;
    }

    public IMMessageAvatarCustomizeDelegate getMessageAvatarCustomizeDelegate() {
        return messageAvatarCustomizeDelegate;
    }

    public int getMessageControlButtonTint() {
        return messageControlButtonTint;
    }

    public int getMessageErrorRes() {
        return messageErrorRes;
    }

    /**
     * Not backed by a field here: the value is read from MessageUtil's static getter, so it
     * reflects any change made directly through MessageUtil as well.
     */
    public long getMessageGroupingPeriodMs() {
        return MessageUtil.getGroupingPeriodMs();
    }

    public int getMessageKeywordBackgroundColor() {
        return messageKeywordBackgroundColor;
    }

    public int getMessageKeywordForegroundColor() {
        return messageKeywordForegroundColor;
    }

    public int getMessageReadColor() {
        return messageReadColor;
    }

    public MessageStateType getMessageStateType() {
        return messageStateType;
    }

    public int getMessageTextLimit() {
        return messageTextLimit;
    }

    public int getMessageTimeColor() {
        return messageTimeColor;
    }

    public int getMessageTranslateForegroundColor() {
        return messageTranslateForegroundColor;
    }

    /**
     * Returns null for a view type with no registered factory, as HashMap.get does for a missing
     * key; the int is boxed to Integer for the lookup.
     */
    public IMMessageViewHolder.Factory getMessageViewFactory(int viewType) { return messageViewFactories.get(viewType); }

    public long getMinTypingEventInterval() {
        return minTypingEventInterval;
    }

    public int getNicknameTextColor() {
        return nicknameTextColor;
    }

    public int getOutgoingTextColor() {
        return outgoingTextColor;
    }

    public int getRightBubbleDrawableRes() {
        return rightBubbleDrawableRes;
    }

    public int getRoomBadgeDrawableRes() {
        return roomBadgeDrawableRes;
    }

    public int getRoomBadgeTextColor() {
        return roomBadgeTextColor;
    }

    public RoomInfoType getRoomInfoType() {
        return roomInfoType;
    }

    public RecyclerView.ItemDecoration getRoomItemDecoration() {
        return roomItemDecoration;
    }

    public RecyclerView.ItemDecoration getRoomMemberItemDecoration() {
        return roomMemberItemDecoration;
    }

    public IMRoomSearchViewHolder.Factory getRoomSearchViewFactory() { return roomSearchViewFactory; }

    public IMRoomViewHolder.Factory getRoomViewFactory() {
        return roomViewFactory;
    }

    public int getSearchMessageHighlightTextColor() {
        return searchMessageHighlightTextColor;
    }

    public int getSearchMessageTextColor() {
        return searchMessageTextColor;
    }

    public int getSendButtonTint() {
        return sendButtonTint;
    }

    public String getStickerAssetsPath() {
        return stickerAssetsPath;
    }

    public StickyType getStickyType() {
        return stickyType;
    }

    /**
     * Returns the live list, so callers can add forward types in place; setSupportForwardType
     * swaps in a different list instead.
     */
    public List<String> getSupportForwardType() {
        return supportForwardType;
    }

    public int getSystemMessageTextColor() {
        return systemMessageTextColor;
    }

    public long getTypingHintDuration() {
        return typingHintDuration;
    }

    public int getUrlPreviewLeftLineColor() {
        return urlPreviewLeftLineColor;
    }

    public int getUrlPreviewTextColor() {
        return urlPreviewTextColor;
    }

    public int getUrlTextColor() {
        return urlTextColor;
    }


    public boolean isChatRoomMessageSearchEnabled() {
        return chatRoomMessageSearchEnabled;
    }

    public boolean isCloudTranslateActive() {
        return cloudTranslateActive;
    }

    public boolean isEditMessageEnabled() {
        return editMessageEnabled;
    }

    public boolean isEnableCloudTranslate() {
        return enableCloudTranslate;
    }

    public boolean isEnableRoomListFolder() {
        return enableRoomListFolder;
    }

    public boolean isEnableRoomListTag() {
        return enableRoomListTag;
    }

    public boolean isMessageGroupingEnabled() {
        return messageGroupingEnabled;
    }

    public boolean isMessageHideUsername() {
        return messageHideUsername;
    }

    public boolean isMultipleForward() {
        return multipleForward;
    }

    public boolean isRecordVideoEnabled() {
        return recordVideoEnabled;
    }

    public boolean isReplyColorFromLayout() {
        return replyColorFromLayout;
    }

    public boolean isRoomCallEnable() {
        return roomCallEnable;
    }

    public boolean isRoomHideEnable() {
        return roomHideEnable;
    }

    public boolean isRoomInfoEnabled() { return roomInfoEnabled; }

    public boolean isRoomListFilterEnable() {
        return roomListFilterEnable;
    }

    public boolean isRoomListSearchEnabled() {
        return roomListSearchEnabled;
    }

    public boolean isRoomMuteEnable() {
        return roomMuteEnable;
    }

    public boolean isRoomPinEnable() {
        return roomPinEnable;
    }

    public boolean isSendFileEnabled() {
        return sendFileEnabled;
    }

    public boolean isSendLocationEnabled() {
        return sendLocationEnabled;
    }

    public boolean isSendPhotoEnabled() {
        return sendPhotoEnabled;
    }

    public boolean isSendStickerEnabled() {
        return sendStickerEnabled;
    }

    public boolean isSendVideoEnabled() {
        return sendVideoEnabled;
    }

    public boolean isSendVoiceEnabled() {
        return sendVoiceEnabled;
    }

    public boolean isShowAllNotUnavailableRoom() {
        return showAllNotUnavailableRoom;
    }

    public boolean isShowChatLoading() {
        return showChatLoading;
    }

    public boolean isShowTyping() {
        return showTyping;
    }

    public boolean isVideoCallEnable() {
        return videoCallEnable;
    }

    public void setAnnouncementBubbleDrawableRes(int announcementBubbleDrawableRes) {
        this.announcementBubbleDrawableRes = announcementBubbleDrawableRes;
    }

    public void setAnnouncementTextColor(int announcementTextColor) {
        this.announcementTextColor = announcementTextColor;
    }

    public void setButtonTint(int buttonTint) {
        this.buttonTint = buttonTint;
    }

    public void setChatBackgroundColor(int chatBackgroundColor) {
        this.chatBackgroundColor = chatBackgroundColor;
    }

    public void setChatRoomBackgroundColor(int chatRoomBackgroundColor) {
        this.chatRoomBackgroundColor = chatRoomBackgroundColor;
    }

    public void setChatRoomMessageSearchEnabled(boolean chatRoomMessageSearchEnabled) {
        this.chatRoomMessageSearchEnabled = chatRoomMessageSearchEnabled;
    }

    public void setCloudTranslateActive(boolean cloudTranslateActive) {
        this.cloudTranslateActive = cloudTranslateActive;
    }

    /**
     * Registers the pair, or reuses its existing number, and then stores the factory under that
     * number. Calling it again for the same pair replaces the factory while the number stays the
     * same. It returns the number to the caller: for example, 35 for the first pair on an empty
     * map.
     */
    public int registerMessageViewFactory(String messageType, MessageDirection direction, IMMessageViewHolder.Factory factory) {
        int directionType = registerCustomMessageType(messageType,direction);
        messageViewFactories.put(directionType, factory);
        return directionType;
    }
    /**
     * Stores the factory under a number the caller picks, without touching customMessageViewTypes,
     * so getCustomMessageViewType knows nothing of it; any factory already at that number is
     * replaced.
     */
    public void registerMessageViewFactory(int viewType,IMMessageViewHolder.Factory factory) {
        messageViewFactories.put(viewType, factory);
    }
    public void setDefaultAvatarImageResId(int res) {
        this.defaultAvatarImageResId = res;
    }

    public void setDefaultStickerDrawableRes(int defaultStickerDrawableRes) {
        this.defaultStickerDrawableRes = defaultStickerDrawableRes;
    }

    public void setEditMessageEnabled(boolean editMessageEnabled) {
        this.editMessageEnabled = editMessageEnabled;
    }

    public void setEnableCloudTranslate(boolean enableCloudTranslate) {
        this.enableCloudTranslate = enableCloudTranslate;
    }

    public void setEnableRoomListFolder(boolean enableRoomListFolder) {
        this.enableRoomListFolder = enableRoomListFolder;
    }

    public void setEnableRoomListTag(boolean enableRoomListTag) {
        this.enableRoomListTag = enableRoomListTag;
    }

    public void setIncomingMessageTextColor(int incomingMessageTextColor) {
        this.incomingMessageTextColor = incomingMessageTextColor;
    }

    public void setLeftBubbleDrawableRes(int leftBubbleDrawableRes) {
        this.leftBubbleDrawableRes = leftBubbleDrawableRes;
    }

    /**
     * Replaces the map reference; icons already placed in the old map are not carried over.
     */
    public void setMenuIcons(HashMap<String, Integer> menuIcons) {
        this.menuIcons = menuIcons;
    }

    public void setMenuType(MessageMenuType menuType) {
        this.menuType = menuType;
    }

    public void setMessageAvatarCustomizeDelegate(IMMessageAvatarCustomizeDelegate handler) {
        messageAvatarCustomizeDelegate = handler;
    }

    public void setMessageControlButtonTint(int messageControlButtonTint) {
        this.messageControlButtonTint = messageControlButtonTint;
    }

    public void setMessageErrorRes(int messageErrorRes) {
        this.messageErrorRes = messageErrorRes;
    }

    public void setMessageGroupingEnabled(boolean enabled) {
        messageGroupingEnabled = enabled;
    }

    /**
     * Writes straight to MessageUtil, so the period is not held by this object and is shared with
     * anything else that reads MessageUtil's value.
     */
    public void setMessageGroupingPeriodMs(long periodMs) {
        MessageUtil.setGroupingPeriodMs(periodMs);
    }

    public void setMessageHideUsername(boolean messageHideUsername) {
        this.messageHideUsername = messageHideUsername;
    }

    public void setMessageKeywordBackgroundColor(int messageKeywordBackgroundColor) {
        this.messageKeywordBackgroundColor = messageKeywordBackgroundColor;
    }

    public void setMessageKeywordForegroundColor(int messageKeywordForegroundColor) {
        this.messageKeywordForegroundColor = messageKeywordForegroundColor;
    }

    public void setMessageReadColor(int messageReadColor) {
        this.messageReadColor = messageReadColor;
    }

    public void setMessageStateType(MessageStateType messageStateType) {
        this.messageStateType = messageStateType;
    }

    /**
     * Only negative values fall back to 1500; zero passes the check and is stored unchanged. For
     * example, -5 stores 1500, 0 stores 0 and 3000 stores 3000.
     */
    public void setMessageTextLimit(int messageTextLimit) {
        if (messageTextLimit < 0) {
            messageTextLimit = DEFAULT_MESSAGE_TEXT_LIMIT;
        }
        this.messageTextLimit = messageTextLimit;
    }

    public void setMessageTimeColor(int messageTimeColor) {
        this.messageTimeColor = messageTimeColor;
    }

    public void setMessageTranslateForegroundColor(int messageTranslateForegroundColor) {
        this.messageTranslateForegroundColor = messageTranslateForegroundColor;
    }

    /**
     * Unlike setMessageTextLimit, zero counts as invalid here: 0 or -100 store 2000, while 500
     * stores 500.
     */
    public void setMinTypingEventInterval(long minTypingEventInterval) {
        if (minTypingEventInterval <= 0) {
            minTypingEventInterval = 2000;
        }
        this.minTypingEventInterval = minTypingEventInterval;
    }

    public void setMultipleForward(boolean multipleForward) {
        this.multipleForward = multipleForward;
    }

    public void setNicknameTextColor(int nicknameTextColor) {
        this.nicknameTextColor = nicknameTextColor;
    }

    public void setOutgoingTextColor(int outgoingTextColor) {
        this.outgoingTextColor = outgoingTextColor;
    }

    public void setRecordVideoEnabled(boolean enabled) {
        recordVideoEnabled = enabled;
    }

    public void setReplyColorFromLayout(boolean replyColorFromLayout) {
        this.replyColorFromLayout = replyColorFromLayout;
    }

    public void setRightBubbleDrawableRes(int rightBubbleDrawableRes) {
        this.rightBubbleDrawableRes = rightBubbleDrawableRes;
    }

    public void setRoomBadgeDrawableRes(int roomBadgeDrawableRes) {
        this.roomBadgeDrawableRes = roomBadgeDrawableRes;
    }

    public void setRoomBadgeTextColor(int roomBadgeTextColor) {
        this.roomBadgeTextColor = roomBadgeTextColor;
    }

    public void setRoomCallEnable(boolean roomCallEnable) {
        this.roomCallEnable = roomCallEnable;
    }

    public void setRoomHideEnable(boolean roomHideEnable) {
        this.roomHideEnable = roomHideEnable;
    }
    public void setRoomInfoEnabled(boolean roomInfoEnabled) {
        this.roomInfoEnabled = roomInfoEnabled;
    }

    public void setRoomInfoType(RoomInfoType roomInfoType) {
        this.roomInfoType = roomInfoType;
    }

    public void setRoomItemDecoration(RecyclerView.ItemDecoration roomItemDecoration) {
        this.roomItemDecoration = roomItemDecoration;
    }

    public void setRoomListFilterEnable(boolean roomListFilterEnable) {
        this.roomListFilterEnable = roomListFilterEnable;
    }

    public void setRoomListSearchEnabled(boolean roomListSearchEnabled) {
        this.roomListSearchEnabled = roomListSearchEnabled;
    }

    public void setRoomMemberItemDecoration(RecyclerView.ItemDecoration roomMemberItemDecoration) {
        this.roomMemberItemDecoration = roomMemberItemDecoration;
    }

    public void setRoomMuteEnable(boolean roomMuteEnable) {
        this.roomMuteEnable = roomMuteEnable;
    }

    public void setRoomPinEnable(boolean enable) {
        roomPinEnable = enable;
    }

    public void setRoomSearchViewFactory(IMRoomSearchViewHolder.Factory factory) {
        this.roomSearchViewFactory = factory;
    }

    public void setRoomViewFactory(IMRoomViewHolder.Factory factory) {
        this.roomViewFactory = factory;
    }

    public void setSearchMessageHighlightTextColor(int searchMessageHighlightTextColor) {
        this.searchMessageHighlightTextColor = searchMessageHighlightTextColor;
    }

    public void setSearchMessageTextColor(int searchMessageTextColor) {
        this.searchMessageTextColor = searchMessageTextColor;
    }

    public void setSendButtonTint(int sendButtonTint) {
        this.sendButtonTint = sendButtonTint;
    }

    public void setSendFileEnabled(boolean enabled) {
        sendFileEnabled = enabled;
    }

    public void setSendLocationEnabled(boolean enabled) {
        sendLocationEnabled = enabled;
    }

    public void setSendPhotoEnabled(boolean enabled) {
        sendPhotoEnabled = enabled;
    }

    public void setSendStickerEnabled(boolean enabled) {
        sendStickerEnabled = enabled;
    }

    public void setSendVideoEnabled(boolean enabled) {
        sendVideoEnabled = enabled;
    }

    public void setSendVoiceEnabled(boolean enabled) {
        sendVoiceEnabled = enabled;
    }

    public void setShowAllNotUnavailableRoom(boolean mShowAllNotUnavailableRoom) {
        this.showAllNotUnavailableRoom = mShowAllNotUnavailableRoom;
    }

    public void setShowChatLoading(boolean showChatLoading) {
        this.showChatLoading = showChatLoading;
    }

    public void setShowTyping(boolean showTyping) {
        this.showTyping = showTyping;
    }

    public void setStickerAssetsPath(String stickerAssetsPath) {
        this.stickerAssetsPath = stickerAssetsPath;
    }

    public void setStickyType(StickyType stickyType) {
        this.stickyType = stickyType;
    }

    /**
     * Keeps the list passed in, so later changes the caller makes to that list show through
     * getSupportForwardType.
     */
    public void setSupportForwardType(List<String> supportForwardType) {
        this.supportForwardType = supportForwardType;
    }

    public void setSystemMessageTextColor(int systemMessageTextColor) {
        this.systemMessageTextColor = systemMessageTextColor;
    }

    /**
     * Follows the same rule as setMinTypingEventInterval, with 5000 as the fallback: 0 stores
     * 5000, while 8000 stores 8000.
     */
    public void setTypingHintDuration(long typingHintDuration) {
        if (typingHintDuration <= 0) {
            typingHintDuration = 5000;
        }
        this.typingHintDuration = typingHintDuration;
    }

    public void setUrlPreviewLeftLineColor(int urlPreviewLeftLineColor) {
        this.urlPreviewLeftLineColor = urlPreviewLeftLineColor;
    }

    public void setUrlPreviewTextColor(int urlPreviewTextColor) {
        this.urlPreviewTextColor = urlPreviewTextColor;
    }

    public void setUrlTextColor(int urlTextColor) {
        this.urlTextColor = urlTextColor;
    }

    public void setVideoCallEnable(boolean videoCallEnable) {
        this.videoCallEnable = videoCallEnable;
    }
}

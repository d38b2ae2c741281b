/*
 * Shows a chat room's messages from live Realm results in a RecyclerView, picking a view type for
 * each row from the message type string and from whether the sender is the current client. Holders
 * come from a factory registered in IMWidgetPreferences for that view type, or from the default
 * factory. Binding a row counts how many other members have read it, using read times from
 * setMemberProperties. Binding can also move the client's own last-read marker forward, which is
 * sent to IMKit after a 500 ms pause. A Realm change listener, attached by setData, turns data
 * changes into a full refresh and a delayed insert callback, both posted on the main-thread
 * handler.
 */
package com.garrivex.widget.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.MemberProperty;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.IMMessageViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.fragment.ChatFragment;
import com.garrivex.widget.utils.MessageDirection;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageRecyclerViewAdapter extends RecyclerView.Adapter<IMMessageViewHolder> {

    /**
     * Live query results; null is treated as an empty list by every accessor.
     */
    public RealmResults<Message> messages;
    public String keyword;
    public IMMessageViewHolder.ItemListener itemListener;
    public boolean forwardVisibility;

    /**
     * Keyed by another member's client id; each value is that member's reported last-read time
     * plus 1000 ms, and only ever rises.
     */
    public Map<String, Long> lastReadTimeMap = new HashMap<>();
    /**
     * Time of the newest message the current client has read; it only rises, and binding older
     * messages does not lower it.
     */
    public long lastReadTimestamp = 0;
    /**
     * Id sent by updateLastRead; set by each deferUpdateLastRead call, so the newest deferred id
     * is the one sent.
     */
    public String lastReadMessageId = null;

    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Refresh queued by DataChangeListener; kept so a newer change can cancel it, and cleared once
     * it runs.
     */
    public Runnable pendingDataUpdate = null;
    /**
     * Last-read send queued by deferUpdateLastRead; kept so the next call can cancel and restart
     * the 500 ms delay.
     */
    public Runnable pendingLastReadUpdate = null;

    public IMMessageViewHolder.Factory defaultViewFactory = new MessageViewDefaultFactory();
    public AdapterListener adapterListener;

    /**
     * Called 500 ms after a handled data change with the size difference, which is zero or
     * negative when rows were removed.
     */
    public interface AdapterListener {
        void onDataInserted(int insertCount);
    }

    public ChatFragment chatFragment;

    /**
     * Stable ids are turned on, so getItemId must keep giving the same id for the same message
     * across refreshes.
     */
    public MessageRecyclerViewAdapter(ChatFragment chatFragment) {
        // unused list allocation
        new ArrayList<>();
        this.chatFragment = chatFragment;
        setHasStableIds(true);
    }

    public RealmResults<Message> getData() {
        return messages;
    }

    public boolean getIsForwardVisible() {
        return forwardVisibility;
    }

    /**
     * Returns null for a missing list, an out-of-range position, or any exception thrown while
     * reading the results, which is logged.
     */
    public Message getItem(int position) {
        try {
            if (this.messages == null || position >= this.messages.size() || position < 0) {
                return null;
            }
            return this.messages.get(position);
        } catch (Exception exception) {
            Log.e("MessageRVA", "getItem", exception);
            return null;
        }
    }

    @Override
    public int getItemCount() {
        try {
            if (this.messages == null) {
                return 0;
            }
            return this.messages.size();
        } catch (Exception exception) {
            Log.e("MessageRVA", "getItemCount", exception);
            return 0;
        }
    }

    /**
     * The id is the hash of the message id string; if getItem returns null, the exception is
     * caught and -1 is returned.
     */
    @Override
    public long getItemId(int position) {
        try {
            return getItem(position).getId().hashCode();
        } catch (Exception exception) {
            Log.e("MessageRVA", "getItemId", exception);
            return -1;
        }
    }

    /**
     * The returned types must match the types the view factories in onCreateViewHolder build. In
     * each direction pair (TEXT_LEFT/TEXT_RIGHT, URL_LEFT/URL_RIGHT …) the RIGHT type is the sent
     * variant.
     */
    @Override
    public int getItemViewType(int position) {
        // Declared outside the try, so the catch block can still pick the left or right
        // unsupported type.
        boolean isSelf = false;
        try {
            Message message = getItem(position);
            // Positions without a message are drawn as system rows.
            if (message == null) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_SYSTEM;
            }
            String messageType = message.getType();
            // A missing or empty type falls back to text, so such rows still show the message
            // body.
            if (TextUtils.isEmpty(message.getType())) {
                Log.e("MessageRVA", "Empty message type");
                Log.e("MessageRVA", "message=" + message.getMessage());
                messageType = "text";
            }

            // The sender counts as the current client when the ids match, ignoring case; if this
            // fails, isSelf stays false and the row is drawn as received.
            try {
                isSelf = IMKit.instance().currentClient() != null
                        && message.getSender() != null
                        && message
                        .getSender()
                        .getId()
                        .equalsIgnoreCase(IMKit.instance().currentClient().getId());
            } catch (Exception exception) {
                Log.e("MessageRVA", "isSenderCurrentUser", exception);
            }

            if (messageType.equalsIgnoreCase("text")) {
                // The reply check comes before the link check, so a reply that carries a link uses
                // the reply types, not the URL types.
                if (message.getReply() != null) {
                    return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_REPLY_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_REPLY_LEFT;
                }
                if(!TextUtils.isEmpty(message.getOriginUrl())) {
                    return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_URL_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_URL_LEFT;
                }
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_TEXT_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_TEXT_LEFT;
            } else if (messageType.equalsIgnoreCase("url")) {
                // Replies take the reply types here too, before the URL types.
                if (message.getReply() != null) {
                    return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_REPLY_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_REPLY_LEFT;
                }
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_URL_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_URL_LEFT;
            } else if (messageType.equalsIgnoreCase("image")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_IMAGE_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_IMAGE_LEFT;
            } else if (messageType.equalsIgnoreCase("video")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_VIDEO_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_VIDEO_LEFT;
            } else if (messageType.equalsIgnoreCase("audio")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_AUDIO_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_AUDIO_LEFT;
            } else if (messageType.equalsIgnoreCase("location")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_LOCATION_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_LOCATION_LEFT;
            } else if (messageType.equalsIgnoreCase("sticker")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_STICKER_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_STICKER_LEFT;
            } else if (messageType.equalsIgnoreCase("file")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_FILE_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_FILE_LEFT;
            } else if (messageType.equalsIgnoreCase("date")) {
                // Date rows have no sender side.
                return IMMessageViewHolder.ITEM_VIEW_TYPE_SYSTEM;
            } else if (messageType.equalsIgnoreCase("announcement")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_ANNOUNCEMENT;
            } else if (messageType.equalsIgnoreCase("joinRoom")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_JOIN_ROOM;
            } else if (messageType.equalsIgnoreCase("leaveRoom")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_LEAVE_ROOM;
            } else if (messageType.equalsIgnoreCase("addMember")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_ADD_MEMBER;
            } else if (messageType.equalsIgnoreCase("addMembers")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_ADD_MEMBERS;
            } else if (messageType.equalsIgnoreCase("deleteMember")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_DELETE_MEMBER;
            } else if (messageType.equalsIgnoreCase("recall")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_RECALL;
            } else if (messageType.equalsIgnoreCase("waitingCall")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_WAITING_CALL_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_WAITING_CALL_LEFT;
            } else if (messageType.equalsIgnoreCase("missingCall")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_MISSING_CALL_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_MISSING_CALL_LEFT;
            } else if (messageType.equalsIgnoreCase("endCall")) {
                return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_END_CALL_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_END_CALL_LEFT;
            } else if (messageType.equalsIgnoreCase("cancelInvitations")) {
                return IMMessageViewHolder.ITEM_VIEW_TYPE_CANCEL_INVITATIONS;
            }

            // Types not matched above are looked up among the custom view types registered for
            // this direction; a negative result means none is registered. For example, a sent
            // "poll" asks for ("poll", sent).
            int customMessageViewType = IMWidgetPreferences.getInstance().getCustomMessageViewType(messageType, isSelf ? MessageDirection.sent : MessageDirection.received);
            if(customMessageViewType >= 0) {
                return customMessageViewType;
            }

            // Unknown types, and any failure above, use the unsupported pair as the fallback.
            return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_UNSUPPORTED_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_UNSUPPORTED_LEFT;
        } catch (Exception exception) {
            Log.e("MessageRVA", "getItemViewType", exception);
            return isSelf ? IMMessageViewHolder.ITEM_VIEW_TYPE_UNSUPPORTED_RIGHT : IMMessageViewHolder.ITEM_VIEW_TYPE_UNSUPPORTED_LEFT;
        }
    }

    @Override
    public IMMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A factory registered for the view type takes priority over the default one; the item
        // listener is attached only here, at creation.
        IMMessageViewHolder.Factory factory = IMWidgetPreferences.getInstance().getMessageViewFactory(viewType);
        if(factory == null) {
            factory = defaultViewFactory;
        }
        try {
            IMMessageViewHolder holder = factory.instantiate(parent.getContext(), parent, viewType, chatFragment);
            if(holder == null) {
                Log.e("MessageRVA", "onCreateViewHolder: null view holder for item type " + viewType + " factory=" + factory.getClass().getName());
                // A null holder is replaced by a system-type holder built by the default factory, so
                // RecyclerView still gets a view.
                holder = defaultViewFactory.instantiate(parent.getContext(), parent, IMMessageViewHolder.ITEM_VIEW_TYPE_SYSTEM, chatFragment);
            }
            holder.setItemListener(itemListener);
            return holder;
        } catch (Exception exception) {
            Log.e("MessageRVA", "onCreateViewHolder", exception);
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final IMMessageViewHolder holder, int position) {
        try {
            holder.setForwardVisibility(forwardVisibility);

            final Message message = getItem(position);

            holder.setKeyword(this.keyword);
            holder.setMessage(message);

            int numRead = 0;

            IMKit.logD("MessageRVA", "message = " + message.getMessage());
            IMKit.logD("MessageRVA", "message.messageTimeMS = " + message.getMessageTimeMS());
            IMKit.logD("MessageRVA", "mLastReadTimeMap.size = " + lastReadTimeMap.size());

            for (Iterator<Map.Entry<String, Long>> iterator = lastReadTimeMap.entrySet().iterator();
                 iterator.hasNext(); ) {
                Map.Entry<String, Long> entry = iterator.next();
                IMKit.logD("MessageRVA", "lastReadTimestamp = " + entry.getValue());
                if (message.getMessageTimeMS() <= entry.getValue()) {
                    numRead++;
                }
            }

            holder.setNumRead(numRead);

            // lastReadTimestamp is raised at once inside deferUpdateLastRead, so binding the same
            // or older rows again does not schedule another update.
            if (lastReadTimestamp < message.getMessageTimeMS() && message.getStatus() != Message.STATUS_SENDING && message.getStatus() != Message.STATUS_ERROR && message.getId().length() == 24) {
                deferUpdateLastRead(message.getRoom(), message.getId(), message.getMessageTimeMS());
                IMKit.logD("MessageRVA", "deferUpdateLastRead message=" + message.getMessage());
            }
        } catch (Exception exception) {
            Log.e("MessageRVA", "onBindViewHolder", exception);
        }
    }

    /**
     * Only holders created after this call receive the new listener.
     */
    public void setItemListener(IMMessageViewHolder.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    /**
     * Takes effect at the next bind; no refresh is triggered here.
     */
    public void setKeyWord(String keyWord) {
        this.keyword = keyWord;
    }

    public void setForwardVisibility(boolean visible) {
        this.forwardVisibility = visible;
        notifyDataSetChanged();
    }

    /**
     * A null list is treated as empty, and an empty list changes nothing. The current client's
     * entry can only raise lastReadTimestamp and causes no refresh. Other members' times are
     * stored plus 1000 ms and replace an entry only when larger. For example, a reported 10000
     * stores 11000, a later 10500 stores 11500, and a later 9000 (10000) is skipped. Any stored
     * change rebinds every row.
     */
    public void setMemberProperties(List<MemberProperty> memberProperties) {
        try {
            if (memberProperties == null) {
                IMKit.logD("MessageRVA", "null memberProperties");
                memberProperties = new ArrayList<>();
            }
            IMKit.logD("MessageRVA", "memberProperties.isEmpty()=" + memberProperties.isEmpty());

            if (memberProperties.isEmpty()) {
                Log.w("MessageRVA", "empty member properties");
                return;
            }

            boolean hasChanged = false;

            for (MemberProperty memberProperty : memberProperties) {
                String client = memberProperty.getClient();
                if (TextUtils.isEmpty(client)) {
                    Log.e("MessageRVA", "empty client");
                    continue;
                }
                if (IMKit.instance().currentClient() != null && client.equalsIgnoreCase(IMKit.instance().currentClient().getId())) {
                    if (lastReadTimestamp < memberProperty.getLastReadTimestamp()) {
                        lastReadTimestamp = memberProperty.getLastReadTimestamp();
                        IMKit.logD("MessageRVA", "update lastRead from memberProperty: lastReadMessageTimestamp=" + lastReadTimestamp + ", messageId=" + memberProperty.getLastRead());
                    }
                    continue;
                }
                // The 1000 ms margin counts messages up to one second after a member's reported
                // read time as read by that member.
                long lastReadTimestamp = memberProperty.getLastReadTimestamp() + 1000;
                if (lastReadTimeMap.containsKey(client) ) {
                    Long old = lastReadTimeMap.get(client);
                    if (old >= lastReadTimestamp) {
                        IMKit.logD("MessageRVA", "exists and no-change: " + client);
                        continue;
                    }
                }
                hasChanged = true;
                IMKit.logD("MessageRVA", "mLastReadTimeMap.put " + client + ": " + lastReadTimestamp);
                lastReadTimeMap.put(client, lastReadTimestamp);
            }

            if (hasChanged) {
                IMKit.logD("MessageRVA", "notifyDataSetChanged");
                notifyDataSetChanged();
            }
        } catch (Exception exception) {
            Log.e("MessageRVA", "setMemberProperties", exception);
        }
    }

    /**
     * Detaches every listener from the old results and stores the new ones. It seeds lastCount
     * with the current size, so the first change reports only rows added later, and then attaches
     * the shared listener. No refresh is triggered here.
     */
    public void setData(RealmResults<Message> data) {
        try {
            if (this.messages != null) {
                messages.removeAllChangeListeners();
            }
        } catch (Exception exception) {
            Log.e("MessageRVA", "setData", exception);
        }

        this.messages = data;
        if (this.messages == null) {
            return;
        }

        try {
            dataChangeListener.lastCount = this.messages.size();
            // Clearing first keeps the listener from being attached twice when the same results
            // are passed again.
            this.messages.removeAllChangeListeners();
            this.messages.addChangeListener(dataChangeListener);
        } catch (Exception exception) {
            Log.e("MessageRVA", "setData", exception);
        }
    }

    /**
     * Turns Realm change callbacks into at most one queued refresh at a time, and skips repeated
     * same-size changes inside a 300 ms window.
     */
    public class DataChangeListener implements RealmChangeListener<RealmResults<Message>> {
        /**
         * End of the 300 ms window that follows the last handled change.
         */
        public long lastChangeTimeMS = 0;
        /**
         * Result size at the last handled change, used to work out the insert count.
         */
        public int lastCount = 0;

        private void notifyAdapterChanged() {
            IMKit.logD("MsgAdapterDataChange", "notifyDataSetChanged");
            MessageRecyclerViewAdapter.this.notifyDataSetChanged();
            MessageRecyclerViewAdapter.this.pendingDataUpdate = null;
        }

        private void notifyListenerDataInserted(int newCount) {
            try {
                AdapterListener listener = MessageRecyclerViewAdapter.this.adapterListener;
                if (listener != null) {
                    listener.onDataInserted(newCount);
                }
            } catch (Exception ex) {
                Log.e("MsgAdapterDataChange", "mAdapterListener.onDataInserted", ex);
            }
        }

        @Override
        public void onChange(RealmResults<Message> messages) {
            IMKit.logD("MsgAdapterDataChange", "mData onChange");
            try {
                int count = messages.size();

                IMKit.logD("MsgAdapterDataChange", "old count = " + this.lastCount);
                IMKit.logD("MsgAdapterDataChange", "new count = " + count);

                if (this.lastCount == count && System.currentTimeMillis() < this.lastChangeTimeMS) {
                    return;
                }

                final int insertCount = count - this.lastCount;
                this.lastCount = count;
                this.lastChangeTimeMS = System.currentTimeMillis() + 300;

                // Cancels a refresh that has not run yet, so a burst of changes leads to one
                // notifyDataSetChanged.
                if (MessageRecyclerViewAdapter.this.pendingDataUpdate != null) {
                    handler.removeCallbacks(MessageRecyclerViewAdapter.this.pendingDataUpdate);
                }
                MessageRecyclerViewAdapter.this.pendingDataUpdate = this::notifyAdapterChanged;
                handler.post(pendingDataUpdate);

                if (MessageRecyclerViewAdapter.this.adapterListener != null) {
                    // Each handled change posts its own insert callback 500 ms later; these are
                    // not cancelled by later changes.
                    handler.postDelayed(() -> notifyListenerDataInserted(insertCount), 500);
                }
            } catch (Exception exception) {
                Log.e("MsgAdapterDataChange", "mData onChange", exception);
            }
        }
    }

    /**
     * One instance is shared by every results object passed to setData; its counters are reset
     * there.
     */
    public DataChangeListener dataChangeListener = new DataChangeListener();

    private void updateLastRead(String roomId) {
        try {
            // Sends lastReadMessageId as it is when the runnable runs, which is the id from the
            // latest deferred call.
            IMKit.instance().updateLastRead(roomId, lastReadMessageId, null);
            pendingLastReadUpdate = null;
        } catch (Exception ex) {
            Log.e("MessageRVA", "updateLastRead", ex);
        }
    }

    /**
     * The time and id are recorded at once, so onBindViewHolder's check sees them right away, and
     * the 500 ms timer restarts on each call. For example, binds at 0, 100 and 200 ms lead to one
     * send at about 700 ms, for the room and message of the last call.
     */
    public final void deferUpdateLastRead(String roomId, String messageId, long messageTimeMS) {
        IMKit.logD("MessageRVA", "deferUpdateLastRead " + roomId + " messageId=" + messageId + " messageTimeMS=" + messageTimeMS);
        try {
            lastReadTimestamp = messageTimeMS;
            lastReadMessageId = messageId;
            if (pendingLastReadUpdate != null) {
                handler.removeCallbacks(pendingLastReadUpdate);
            }
            pendingLastReadUpdate = () -> updateLastRead(roomId);
            handler.postDelayed(pendingLastReadUpdate, 500);
        } catch (Exception ex) {
            Log.e("MessageRVA", "deferUpdateLastRead", ex);
        }
    }
}

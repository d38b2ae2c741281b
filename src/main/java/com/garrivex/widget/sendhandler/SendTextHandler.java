/*
 * Sends text messages, including replies and edits, and trims long input to the configured limit.
 * When the text contains a URL, the presended message goes to UrlPreviewUtil and is sent from its
 * callback; on a fetch error its origin URL is cleared and it is sent anyway. Edits look the
 * stored message up by id inside a Realm transaction and resend it through the same preview or
 * plain path.
 */
package com.garrivex.widget.sendhandler;

import android.text.TextUtils;
import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.MessageUtil;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.utils.UrlPreviewUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

public class SendTextHandler extends SendMessageHandler {

    public SendTextHandler(String roomId) {
        super(roomId);
    }

    public void send(String content) {
        IMKit.logD("SendTextHandler", "send: " + content);

        // Keeps the first limit characters: with a limit of 5, "hello world" becomes "hello". Null
        // or empty text skips this and is then rejected by send(content, null).
        if (!TextUtils.isEmpty(content) && content.length() > IMWidgetPreferences.getInstance().getMessageTextLimit()) {
            // limits
            content = content.substring(0, IMWidgetPreferences.getInstance().getMessageTextLimit());
        }

        send(content, null);
    }

    /**
     * The message is sent only from one of the callbacks below, never directly by this method.
     */
    public final void sendWithUrlPreview(String url, Message message) {
        IMKit.logD("SendTextHandler", "fetchUrlPreview " + url);
        UrlPreviewUtil.fetchUrlPreview(url, message, new UrlPreviewUtil.Callback() {
            @Override
            public void onResult(Message msg) {
                // Sends the message the preview utility hands back rather than the reference
                // passed in.
                send(msg);
            }

            @Override
            public void onError(Exception e) {
                Log.e("SendTextHandler", "fetchUrlPreview onError", e);
                // began marks a transaction this code opened and has not yet committed, so the
                // catch cancels only such a transaction.
                boolean began = false;
                try {
                    IMKit.instance().realm().beginTransaction();
                    began = true;
                    // Clears the origin URL so the message goes out without a preview.
                    message.setOriginUrl("");
                    IMKit.instance().realm().copyToRealmOrUpdate(message);
                    IMKit.instance().realm().commitTransaction();
                    began = false;
                    // send runs after the commit, so a send failure reaches the catch with began
                    // already false and no transaction is cancelled.
                    send(message);
                } catch (Exception e2) {
                    if (began && IMKit.instance().realm().isInTransaction()) {
                        IMKit.instance().realm().cancelTransaction();
                    }
                    Log.e("SendTextHandler", "fetchUrlPreview", e2);
                }
            }
        });
    }

    /**
     * A reply is attached before URL detection; presend happens in both branches, and only the URL
     * branch leaves the final send to the preview callback.
     */
    public void send(String content, Message replyMessage) {
        IMKit.logD("SendTextHandler", "send reply");
        if (!TextUtils.isEmpty(content)) {
            Message message = createMessage();
            message.setMessage(content);
            message.setType("text");
            if (replyMessage != null) {
                message.setReply(replyMessage);
            }

            // Only a non-empty result from containsURL counts as a URL.
            String firstUrl = MessageUtil.containsURL(message.getMessage());
            if (!TextUtils.isEmpty(firstUrl)) {
                message = presend(message);
                sendWithUrlPreview(firstUrl, message);
            } else {
                message = presend(message);
                send(message);
            }
        } else {
            Log.e("SendTextHandler", "empty text");
        }
    }

    /**
     * Edits the stored copy found by id in IMKit's realm; a missing id is only logged, and empty
     * content does nothing.
     */
    public void sendEdited(String content, Message replaceMessage) {
        IMKit.logD("SendTextHandler", "sendEdited ");
        if (!TextUtils.isEmpty(content)) {
            String messageId = replaceMessage.getId();
            // Exceptions from the edit and send steps are caught inside the block, so they do not
            // abort this transaction.
            IMKit.instance().realm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<Message> query = realm.where(Message.class);
                    query.equalTo("id", messageId);
                    Message message = query.findFirst();
                    if (message != null) {
                        try {
                            message.setMessage(content);
                            String firstUrl = MessageUtil.containsURL(content);

                            if (!TextUtils.isEmpty(firstUrl)) {
                                // The first URL is stored as origin URL before the preview fetch;
                                // without a URL the origin URL is set to empty.
                                message.setOriginUrl(firstUrl);
                                sendWithUrlPreview(firstUrl, message);
                            } else {
                                message.setOriginUrl("");
                                send(message);
                            }
                        } catch (Exception e) {
                            Log.e("SendTextHandler", "sendEdited", e);
                        }
                    } else {
                        Log.e("SendTextHandler", "cannot find editing message with id " + messageId);
                    }
                }
            });
        } else {
            Log.e("SendTextHandler", "empty text");
        }
    }
}

/*
 * Turns messages fetched from the server into stored Realm records: it decrypts encrypted
 * messages, merges them with any stored copy, processes replies the same way, writes a per-room
 * date-section message for each calendar day, and sets grouping flags on the message and its time
 * neighbours. processFetchedMessage drives the whole flow, and the static dateSections set is
 * shared by all calls. Its Realm writes need an open write transaction. The grouping pass also
 * rewrites the flags of the previous and next stored messages, so insertion order affects their
 * state.
 */
package com.garrivex.sdk;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;

import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Message;

import io.realm.Realm;
import io.realm.Sort;

import java.nio.charset.Charset;
import java.security.PrivateKey;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;

public class MessageUtil {
    /**
     * Largest gap, in milliseconds, between two messages from one sender that still counts as one
     * group; 60 * 1000 = 60000 ms.
     */
    public static long groupingPeriodMs = 60 * 1000;

    /**
     * Only messages whose type is in this set join a group; any other type, such as the "date"
     * sections written below, breaks a group.
     */
    public static Set<String> messageTypes = new HashSet<>();

    static {
        messageTypes.add("text");
        messageTypes.add("url");
        messageTypes.add("image");
        messageTypes.add("sticker");
        messageTypes.add("audio");
        messageTypes.add("video");
        messageTypes.add("location");
    }

    /**
     * In-memory record of the date-section ids already written, so each room-and-day section is
     * stored once per process.
     */
    public static Set<String> dateSections = new HashSet<>();

    /**
     * Returns the Realm-managed copy when the save succeeds; if an exception occurs before the
     * save, the partly processed unmanaged input is returned instead.
     */
    public static Message processFetchedMessage(Realm realm, Message message, String roomId) {
        Message msg = message;
        try {
            // The stored copy is looked up before decryption, so the comparison below uses the
            // server's updatedAt value.
            Message existing = realm.where(Message.class).equalTo("id", message.getId()).findFirst();

            // Decrypts in place; on failure the message keeps its encrypted type and body.
            if (message.getType().equalsIgnoreCase("encrypted")) {
                decryptMessage(message);
            }

            // A stored copy with the same update time is reused unless the fetched one now carries
            // a reply the stored one lacks.
            if (existing != null && message.getUpdatedAtMS() == existing.getUpdatedAtMS() &&
                    !(existing.getReply() == null && message.getReply() != null)) {
                IMKit.logD("MessageUtil", "processFetchedMessage message  " + message.getId() + " extra=" + message.getExtra() + " extraJson=" + message.getExtraAsJson());
                IMKit.logD("MessageUtil", "processFetchedMessage existing " + existing.getId() + " extra=" + existing.getExtra() + " extraJson=" + existing.getExtraAsJson());
                // Backfills extra or contents when the stored copy lost them but the fetched one
                // has them.
                if (TextUtils.isEmpty(existing.getExtra()) && !TextUtils.isEmpty(message.getExtra())) {
                    Log.w("MessageUtil", "somehow existing message extra become null");
                    existing.setExtra(message.getExtra());
                }
                if (TextUtils.isEmpty(existing.getContents()) && !TextUtils.isEmpty(message.getContents())) {
                    Log.w("MessageUtil", "somehow existing message contents become null");
                    existing.setContents(message.getContents());
                }
                msg = existing;
            } else {
                msg.parseExtra();
                msg.parseContents();
                msg.parseTemplate();

                // Text or url messages with no origin URL get the first URL found in their body,
                // and their type becomes "text".
                if ((msg.getType().equalsIgnoreCase("url") || msg.getType().equalsIgnoreCase("text"))
                        && TextUtils.isEmpty(msg.getOriginUrl()) && !TextUtils.isEmpty(msg.getMessage())) {
                    String url = containsURL(msg.getMessage());
                    if (!TextUtils.isEmpty(url)) {
                        msg.setOriginUrl(url);
                        msg.setType("text");
                    }
                }
            }

            Message reply = msg.getReply();
            if (reply != null) {
                // The reply runs through this whole method, so it also gets a date section and
                // grouping flags.
                reply = processFetchedMessage(realm, reply, roomId);
                reply.parseExtra();
                reply.parseContents();
                reply.parseTemplate();
                realm.copyToRealmOrUpdate(reply);
                msg.setReply(reply);
            }

            msg.setRoom(roomId);
            // Every fetched message is marked as sent and bound to the given room, whatever it
            // held before.
            msg.setStatus(Message.STATUS_SENT);

            if (msg.getSender() != null) {
                // Copies the public key from the locally stored client with the same id onto the
                // sender.
                Client client = realm.where(Client.class).equalTo("id", msg.getSender().getId()).findFirst();
                if (client != null) {
                    msg.getSender().setPublicKey(client.getPublicKey());
                }
            }

            IMKit.logD("MessageUtil", "processFetchedMessage save " + msg.getId() + " type=" + msg.getType() + " extra=" + msg.getExtra() + " extraJson=" + msg.getExtraAsJson());

            msg = realm.copyToRealmOrUpdate(msg);
        } catch (Exception e) {
            Log.e("MessageUtil", "processFetchedMessage", e);
        }

        // processing date-section
        if (msg == null) {
            Log.e("MessageUtil", "null message");
        } else {
            try {
                // The section id uses the device's short date format, so the same day can yield
                // different ids under different locales.
                DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
                String dateString = dateFormat.format(new Date(msg.getMessageTimeMS()));
                String sectionId = msg.getRoom() + "-date-" + dateString;
                if (!dateSections.contains(sectionId)) {
                    // Parsing the formatted date back gives the start of that day, so the section
                    // sorts before the day's messages.
                    Date date = dateFormat.parse(dateString);
                    Message section = new Message();
                    section.setId(sectionId);
                    section.setRoom(msg.getRoom());
                    section.setMessage(dateString);
                    section.setMessageTimeMS(date.getTime());
                    section.setType("date");
                    realm.copyToRealmOrUpdate(section);
                    dateSections.add(sectionId);
                }
            } catch (Exception e) {
                Log.e("MessageUtil", "processDateSection", e);
            }
        }

        // processing grouping
        // grouping flag bits: 0x1 first of group, 0x2 followed by a grouped message, 0x4 last of group
        int status = 0x1;
        try {
            // Nearest earlier message in the same room; it is dropped if its type is not groupable
            // or it has another sender.
            Message prev = realm.where(Message.class).equalTo("room", msg.getRoom()).lessThan("messageTimeMS", msg.getMessageTimeMS()).sort("messageTimeMS", Sort.DESCENDING).findFirst();
            if (prev != null && prev.getType() != null && !messageTypes.contains(prev.getType())) {
                prev = null;
            }

            if (prev != null && prev.getSender() != null && msg.getSender() != null &&
                    !prev.getSender().getId().equalsIgnoreCase(msg.getSender().getId())) {
                prev = null;
            }

            // Nearest later message in the same room, filtered the same way.
            Message next = realm.where(Message.class).equalTo("room", msg.getRoom()).greaterThan("messageTimeMS", msg.getMessageTimeMS()).sort("messageTimeMS", Sort.ASCENDING).findFirst();
            if (next != null && next.getType() != null && !messageTypes.contains(next.getType())) {
                next = null;
            }

            if (next != null && next.getSender() != null &&
                    !next.getSender().getId().equalsIgnoreCase(msg.getSender().getId())) {
                next = null;
            }

            if (prev != null) {
                int prevFlag = prev.getGroupingFlag();
                // Example: prev at 10:00:00 and msg at 10:00:30 differ by 30000 ms, which is not
                // over 60000, so the else branch adds 0x2 to prev, drops its 0x4, and drops 0x1
                // from msg.
                if (Math.abs(msg.getMessageTimeMS() - prev.getMessageTimeMS()) > getGroupingPeriodMs()) {
                    // Too far apart: prev keeps only its first-of-group bit and becomes last of
                    // its group, and msg starts a new group.
                    prevFlag = (prevFlag & 0x1) | 0x4;
                    status |= 0x1;
                } else {
                    prevFlag = (prevFlag & ~0x4) | 0x2;
                    status &= ~0x1;
                }
                prev.setGroupingFlag(prevFlag);
                realm.copyToRealmOrUpdate(prev);
            }

            if (next != null) {
                int nextFlag = next.getGroupingFlag();
                // Too far: msg ends its group and next starts a new one while keeping its own last
                // bit; if close, next stops being first.
                if (Math.abs(msg.getMessageTimeMS() - next.getMessageTimeMS()) > getGroupingPeriodMs()) {
                    status |= 0x4;
                    nextFlag = (nextFlag & 0x4) | 0x1;
                } else {
                    status |= 0x2;
                    nextFlag = (nextFlag & ~0x1);
                }
                next.setGroupingFlag(nextFlag);
                realm.copyToRealmOrUpdate(next);
            } else {
                // With no groupable successor, msg is last of its group.
                status |= 0x4;
            }
            msg.setGroupingFlag(status);

            realm.copyToRealmOrUpdate(msg);
        } catch (Exception e) {
            Log.e("MessageUtil", "processGrouping", e);
        }

        return msg;
    }

    /**
     * Returns quietly, leaving the message unchanged, when there is no current client, no private
     * key, no matching key entry, or when decryption throws.
     */
    public static void decryptMessage(Message message) {
        Client client = IMKit.instance().currentClient();
        if (client == null || TextUtils.isEmpty(client.getId())) {
            Log.e("MessageUtil", "null current client or empty current client id");
            return;
        }

        PrivateKey privateKey = IMKit.instance().getPrivateKey();
        if (privateKey == null) {
            Log.e("MessageUtil", "null private key");
            return;
        }

        // message format: base64(clientId):key:iv|...|encryptedMessage
        try {
            // The last '|'-separated part is the AES ciphertext; each earlier part holds one
            // recipient's RSA-encrypted key and IV.
            String[] parts = message.getMessage().split("\\|");
            if (parts == null || parts.length == 0) {
                return;
            }
            String encrypted = parts[parts.length - 1];
            // A recipient part starts with the Base64 of the current client id followed by ':'.
            String clientId = Base64.encodeToString(client.getId().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP) + ":";
            byte[] key = null;
            byte[] iv = null;
            for (String part : parts) {
                if (part.startsWith(clientId)) {
                    String[] pp = part.split(":");
                    // The part must split into exactly three fields: id, key and IV, each Base64
                    // text that is RSA-decrypted with the private key.
                    if (pp.length == 3) {
                        key = RSAUtil.decryptByPrivateKey(pp[1], privateKey);
                        iv = RSAUtil.decryptByPrivateKey(pp[2], privateKey);
                        break;
                    } else {
                        Log.e("MessageUtil", "unexpected encryption part");
                    }
                }
            }

            if (key == null || iv == null) {
                Log.e("MessageUtil", "null iv or key");
                return;
            }

            // The decrypted text is the JSON of an inner message whose fields replace the outer
            // message's, including its type.
            String json = AESUtil.decrypt(key, iv, encrypted);
            Message inner = Message.fromJSON(json);
            // setting message from inner message to outer message
            message.setMessage(inner.getMessage());
            message.setReply(inner.getReply());
            message.setExtra(inner.getExtraAsJson());
            message.setWidth(inner.getWidth());
            message.setHeight(inner.getHeight());
            message.setOriginUrl(inner.getOriginUrl());
            message.setThumbnailUrl(inner.getThumbnailUrl());
            message.setDuration(inner.getDuration());
            message.setSticker(inner.getTitle());
            message.setType(inner.getType());
        } catch (Exception e) {
            Log.e("MessageUtil", "decryptMessage", e);
        }
    }

    public static String containsURL(String message) {
        String link = null;
        if (message != null && !message.equals("")) {
            Matcher m = Patterns.WEB_URL.matcher(message);
            if (m.find()) {
                String u = m.group();
                link = u.startsWith("http") ? u : "https://" + u;
            }
        }
        return link;
    }

    public static long getGroupingPeriodMs() {
        return groupingPeriodMs;
    }

    /**
     * Changes the grouping window for all later calls; flags already stored are not recomputed.
     */
    public static void setGroupingPeriodMs(long ms) {
        groupingPeriodMs = ms;
    }
}

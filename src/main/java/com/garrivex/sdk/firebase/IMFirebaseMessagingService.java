/*
 * Turns incoming Firebase Cloud Messaging pushes into local Android notifications for chat events.
 * onMessageReceived builds a launch intent for the host app and passes it with the message's data
 * map to sendNotification. sendNotification reads the sender, room and client from the JSON in the
 * "payload" entry and picks the body text by the "loc-key" entry. It then posts a notification
 * that opens the app with roomId and clientId extras. The static icon ids are shared by every
 * instance and read at post time. onNewToken forwards each refreshed registration token to IMKit.
 */
package com.garrivex.sdk.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.R;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IMFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Static, so one setter call applies to every later notification posted by any instance.
     */
    public static int smallIconResId = R.drawable.imkit;
    /**
     * Copied from smallIconResId once, when the class initializes. A later setSmallIconResId call
     * does not change the large icon, which needs its own setter call.
     */
    public static int largeIconResId = smallIconResId;

    public static void setLargeIconResId(int largeIconResId) {
        IMFirebaseMessagingService.largeIconResId = largeIconResId;
    }

    public static void setSmallIconResId(int smallIconResId) {
        IMFirebaseMessagingService.smallIconResId = smallIconResId;
    }

    /**
     * Any exception from parsing or posting is caught and logged here, so a malformed push is
     * dropped without an error leaving this method.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            // Received a message.
            super.onMessageReceived(message);
            IMKit.logD("IMFirebaseMsgService", "onMessageReceived " + message);
            RemoteMessage.Notification notification = message.getNotification();
            Map<String, String> data = message.getData();

            // getLaunchIntentForPackage returns null when the app has no launcher activity;
            // sendNotification then posts without a tap action.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            sendNotification(this, intent, notification, data);
        } catch (Exception e) {
            Log.e("IMFirebaseMsgService", "IMFirebaseMsgService", e);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Each refreshed token is handed to IMKit's subscribe, with null as the second argument.
        IMKit.instance().subscribe(token, null);
    }

    /**
     * Returns without posting when the resolved text is empty. data must not be null; notification
     * may be null and is read only for the big-picture summary.
     */
    public void sendNotification(Context context, Intent intent, RemoteMessage.Notification notification, Map<String, String> data) {
        String roomId = "", clientId = "", sender = "", text = "";
        // Values are read in order, so a JSON error stops at the first missing key and leaves the
        // later ones empty. Example: a payload without "sender" throws before body, toClient and
        // room are read, so text stays empty and an im_loc_text push posts nothing.
        try {
            JSONObject payload = new JSONObject(data.get("payload"));

            sender = payload.getJSONObject("sender").getString("nickname");
            if (data.containsKey("body")) {
                text = data.get("body");
            }
            // toClient is optional and falls back to an empty string; room is required and throws
            // when absent.
            clientId = payload.has("toClient") ? payload.getString("toClient") : "";
            roomId = payload.getString("room");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only im_loc_text keeps the body text. The three member cases pass it as the format
        // argument, the other known keys replace it with a fixed localized string, and an unknown
        // key clears it. A missing loc-key makes the switch on a null String throw
        // NullPointerException, which onMessageReceived catches.
        switch (data.get("loc-key")) {
            case "im_loc_text": {
                break;
            }
            case "im_loc_video": {
                text = context.getString(R.string.im_loc_video);
                break;
            }
            case "im_loc_audio": {
                text = context.getString(R.string.im_loc_audio);
                break;
            }
            case "im_loc_image": {
                text = context.getString(R.string.im_loc_image);
                break;
            }
            case "im_loc_sticker": {
                text = context.getString(R.string.im_loc_sticker);
                break;
            }
            case "im_loc_addMember": {
                text = context.getString(R.string.im_loc_addMember, text);
                break;
            }
            case "im_loc_deleteMember": {
                text = context.getString(R.string.im_loc_deleteMember, text);
                break;
            }
            case "im_loc_addMembers": {
                text = context.getString(R.string.im_loc_addMembers, text);
                break;
            }
            case "im_loc_leaveRoom": {
                text = context.getString(R.string.im_loc_leaveRoom);
                break;
            }
            case "im_loc_file": {
                text = context.getString(R.string.im_loc_file);
                break;
            }
            case "im_loc_joinRoom": {
                text = context.getString(R.string.im_loc_joinRoom);
                break;
            }
            case "im_loc_location": {
                text = context.getString(R.string.im_loc_location);
                break;
            }
            default:
                text = "";
        }

        // Empty text comes from an unknown loc-key, a body-less im_loc_text push or a failed
        // payload parse; no notification is shown then.
        if (text.isEmpty()) {
            return;
        }

        // This channel id matches the channel created below; on Android 8.0 and later a
        // notification is shown only on an existing channel.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel_id");
        notificationBuilder.setContentTitle(sender)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentInfo(sender)
                .setDefaults(NotificationManager.IMPORTANCE_DEFAULT);

        if (intent != null) {
            // CLEAR_TOP brings an existing instance of the launch activity forward and finishes
            // the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("roomId", roomId);
            intent.putExtra("clientId", clientId);
            // Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same
            // PendingIntent, so its extras are replaced by those of the newest push.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
        }

        notificationBuilder.setSmallIcon(IMFirebaseMessagingService.smallIconResId);
        // Large icon
        try {
            // If decoding throws, the error is logged and the notification is posted without a
            // large icon.
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), IMFirebaseMessagingService.largeIconResId));
        } catch (Exception e) {
            Log.e("IMFirebaseMsgService", "decode large icon");
        }
        // Big picture
        try {
            // An absent or empty picture_url skips the big-picture style. Otherwise the image is
            // downloaded on the calling thread before posting. Only IOException is caught here, so
            // other errors go up to the caller.
            String pictureUrl = data.get("picture_url");
            if (pictureUrl != null && !"".equals(pictureUrl)) {
                URL url = new URL(pictureUrl);
                Bitmap bigPicture = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
                s.bigPicture(bigPicture)
                        .setSummaryText(notification != null ? notification.getBody() : null);
                notificationBuilder.setStyle(s);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26, and this one is created again on every post. Recreating
        // an existing channel does not reset the settings the user chose for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // you need to set the notification channel in android 8.0.
            String id = "channel_id";
            String name = "channel_name";
            String description = "channel description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            notificationChannel.setDescription(description);
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(/*notification id*/0, notificationBuilder.build());
    }
}

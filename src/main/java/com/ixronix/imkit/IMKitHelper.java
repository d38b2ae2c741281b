/*
 * Wraps the IMKit singleton in static calls. init sets the server, credentials and widget look;
 * login stores a token, loads the client, fetches the unread badge and connects; logout reverses
 * this and blanks the token. Badge counts from the REST badge call and from the push receiver are
 * both posted on the default EventBus as IntBox, so subscribers get one event type from either
 * source. An empty token means logged out, and requestBadge and login return early on it. Room
 * helpers send a bare Room holding only an id and a description.
 */
package com.ixronix.imkit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.garrivex.sdk.ApiResponse;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Badge;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.IMWidgetPreferences;
import com.ixronix.imkit.value.IntBox;
import com.ixronix.imkit.viewholder.BigEmojiViewHolder;
import com.ixronix.imkit.viewholder.MemberJoinViewHolder;
import com.ixronix.imkit.viewholder.RoomViewHolder;

import org.greenrobot.eventbus.EventBus;

import io.realm.RealmQuery;

import retrofit2.Call;

public class IMKitHelper {
    /**
     * All other methods here go through IMKit.instance(), which this configures. The URL, client
     * key and upload bucket are read from string resources.
     */
    public static void init(Context context) {
        IMKit.instance()
                .setUrl(context.getString(StringResources.IMKIT_URL))
                .setClientKey(context.getString(StringResources.IMKIT_CLIENT_KEY))
                .setBucketName(context.getString(StringResources.IMKIT_FILE_UPLOAD_BUCKET_NAME))
                .init(context);
        IMKit.instance().setProviderAuthority(context.getPackageName() + ".fileprovider");
        IMWidgetPreferences.getInstance().setSendPhotoEnabled(true);
        IMWidgetPreferences.getInstance().setLeftBubbleDrawableRes(DrawableIds.im_bubble_left);
        IMWidgetPreferences.getInstance().setRightBubbleDrawableRes(DrawableIds.im_bubble_right);
        IMWidgetPreferences.getInstance().setRoomBadgeDrawableRes(DrawableIds.im_badge_bg);
        IMWidgetPreferences.getInstance().setIncomingMessageTextColor(Color.DKGRAY);
        IMWidgetPreferences.getInstance().setOutgoingTextColor(Color.WHITE);
        IMWidgetPreferences.getInstance().setRoomViewFactory(new RoomViewHolder.Factory());
        IMWidgetPreferences.getInstance().setSendButtonTint(
                ContextCompat.getColor(context, ColorIds.ixronix_blue_green)
        );
        // Registers custom row factories under message type codes 13 and 14.
        IMWidgetPreferences.getInstance().registerMessageViewFactory(13, new MemberJoinViewHolder.Factory());
        IMWidgetPreferences.getInstance().registerMessageViewFactory(14, new BigEmojiViewHolder.Factory());
        // One decoration instance is shared by the room list and the room member list, so both
        // draw the same divider drawable.
        DividerItemDecoration myItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        myItemDecoration.setDrawable(ContextCompat.getDrawable(context, DrawableIds.im_item_decoration));
        IMWidgetPreferences.getInstance().setRoomItemDecoration(myItemDecoration);
        IMWidgetPreferences.getInstance().setRoomMemberItemDecoration(myItemDecoration);
        IMKit.instance().setDebugLog(true);

    }
    private static BroadcastReceiver pushReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // goAsync keeps the broadcast alive after onReceive returns, until
            // pendingResult.finish() runs in the background task.
            final PendingResult pendingResult = goAsync();
            new AsyncTask<Void, Integer, Integer>() {
                @Override
                protected Integer doInBackground(Void... params) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Action: " + intent.getAction() + "\n");
                    // A missing badge extra gives 0, which is still posted as a count.
                    int badge = intent.getIntExtra("badge", 0);
                    sb.append("badge = " + badge);
                    pendingResult.finish();
                    return badge;
                }

                @Override
                protected void onPostExecute(Integer result) {
                    // onPostExecute runs on the main thread, so subscribers receive the IntBox
                    // there.
                    EventBus.getDefault().post(new IntBox(result));
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    /**
     * Builds a Room with only the id and the message as description, then creates and joins it
     * with the given token. The outcome goes to callback.
     */
    public static void createRoom(String roomId, String message, String token, IMRestCallback<Room> callback) {
        Room room = new Room();
        room.setId(roomId);
        room.setDescription(message);
        IMKit.instance().createAndJoinRoom(room, token, false, false, callback);
    }
    public interface BadgeListener {
        void onBadgeChanged(int badge);
    }
    public static void requestBadge(final BadgeListener listener) {
        // With no token nothing is requested and the listener is never called. A null Badge or
        // null count is also ignored, and failures are dropped silently.
        if (IMKit.instance().getToken() == null || IMKit.instance().getToken().isEmpty()) return;
        IMKit.instance().getBadge(new IMRestCallback<Badge>() {
            @Override
            public void onResult(Badge result) {
                if (result != null && result.getBadge() != null) {
                    // The optional listener gets the count first. It is then broadcast as an
                    // IntBox, as in the push path.
                    if (listener != null) listener.onBadgeChanged(result.getBadge());
                    EventBus.getDefault().post(new IntBox(result.getBadge()));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Badge>> call, Throwable t) {
            }
        });

    }
    public static boolean hasRoom(String id) {
        RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
        query.equalTo("id", id);
        // Counts matching rows in the local Realm store instead of asking the server. Any count
        // above zero gives true.
        return query.count() > 0;
    }

    public static void logout() {
        IMKit.instance().disconnect();
        IMKit.instance().unsubscribe(null);
        IMKit.instance().clear();
        // Blanking the token makes later requestBadge calls return early until a new login.
        IMKit.instance().setToken("");
    }

    public static void login(String token) {

        // The token is stored before the empty check, so login(null) or login("") still overwrites
        // any previous token. It then skips loading the client, fetching the badge and connecting.
        IMKit.instance().setToken(token);
        if (token == null || token.isEmpty()) {
            return;
        }
        IMKit.instance().loadCurrentClient(null);
        IMKit.instance().getBadge(new IMRestCallback<Badge>() {
            @Override
            public void onResult(Badge result) {
                if (result != null && result.getBadge() != null) {
                    EventBus.getDefault().post(new IntBox(result.getBadge()));
                }
            }
        });
        IMKit.instance().connect();

    }

    public static void setDeviceId(String deviceId) {
        IMKit.instance().setUniqueDeviceId(deviceId);
    }
    public static void subscribeRoom(String roomId) {
        IMKit.instance().subscribe(roomId, null);
    }
    public static void updateRoomDescription(String roomId, String message) {
        Room room = new Room();
        room.setId(roomId);
        room.setDescription(message);
        // With a null callback, the caller gets no report of the update's result.
        IMKit.instance().updateRoom(room, null);
    }
}

/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into app actions. A badge
 * count is stored and broadcast first. Then the "type" field picks a target screen, which is
 * launched at once, shown as a system notification, or both. For the wash, malfunction and payment
 * types, a read receipt is first sent through NotificationPresenter, which is created in onCreate
 * and detached in onDestroy. Chat pushes are handed to the IM SDK's notification helper instead,
 * and onNewToken registers a refreshed token with the backend for a logged-in user, keeping the
 * subscription so onDestroy can dispose it.
 */
package com.ixronix.luna.fcm;

import android.app.Notification;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garrivex.sdk.firebase.IMFirebaseMessagingService;
import com.ixronix.luna.AppLifecycleCallbacks;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.speedtrap.ValueHolder;
import com.ixronix.luna.ui.chat.ChatRoomActivity;
import com.ixronix.luna.ui.maintenance_service.tire_inspection.detail.TireInspectionDetailActivity;
import com.ixronix.luna.ui.member.invoice_config.InvoiceConfigActivity;
import com.ixronix.luna.ui.wash_car.WashCarActivity;
import com.ixronix.luna.ui.wash_car.diagram.WashCarDiagramActivity;
import com.ixronix.luna.util.NotificationHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class MessagingService extends FirebaseMessagingService implements MessagingView {

    /**
     * Created in the constructor and used only to post chat notifications in the default branch of
     * onMessageReceived.
     */
    private IMFirebaseMessagingService imMessagingService;
    /**
     * Latest saveDevice subscription from onNewToken, disposed in onDestroy if it is still active.
     */
    private Disposable subscription;
    /**
     * Sends read receipts; it stays null until onCreate runs.
     */
    private NotificationPresenter presenter;

    static{
        // Runs once at class load, so the IM SDK's notification icons are set before any instance
        // posts a chat notification.
        IMFirebaseMessagingService.setSmallIconResId(R.drawable.icon_notification);
        IMFirebaseMessagingService.setLargeIconResId(R.drawable.notif_icon);
    }

    public MessagingService() {
        this.imMessagingService = new IMFirebaseMessagingService();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The presenter takes this service as its view and must exist before onMessageReceived,
        // which calls it without a null check.
        if (presenter == null){
            presenter = new NotificationPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // The check skips a registration call that has already finished or was never started
        // because no user was logged in.
        if (subscription != null && !subscription.isDisposed()){
            subscription.dispose();
        }

        presenter.detach();

        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        super.onMessageReceived(message);

        Map<String, String> data = message.getData();

        // Only the data payload drives handling here: a message that carries a notification block
        // but no data does nothing beyond the superclass call.
        if (data != null && !data.isEmpty()) {

            String badge = data.get("badge");
            // When present, the badge must be a decimal integer. A value such as "3" sets the
            // unread count to 3 in DataRepository and posts it on EventBus so subscribed screens
            // can refresh. A non-numeric value makes parseInt throw out of this method.
            if (!TextUtils.isEmpty(badge)) {
                int unreadCount = Integer.parseInt(badge);

                DataRepository.getInstance().setUnreadCount(unreadCount);
                EventBus.getDefault().post(new ValueHolder(unreadCount));
            }

            // Title and body come from the notification block and stay null for data-only
            // messages; every branch that builds a system notification reuses them.
            String title = null;
            String body = null;

            if (message.getNotification() != null) {
                title = message.getNotification().getTitle();
                body = message.getNotification().getBody();
            }

            // A missing type becomes "", which matches no case and fails the chat prefix test in
            // default, so such a message only updates the badge.
            String type = TextUtils.isEmpty(data.get("type")) ? "" : data.get("type");
            // Missing ids become -1, while present ids are parsed unchecked: "12" gives 12 and
            // "abc" throws NumberFormatException.
            int userId = TextUtils.isEmpty(data.get("push_user_id")) ? -1 : Integer.parseInt(data.get("push_user_id"));
            int notificationId = TextUtils.isEmpty(data.get("push_notification_id")) ? -1 : Integer.parseInt(data.get("push_notification_id"));

            // WashCarActivity receives upper-case extra keys such as USER_CAR_ID, while
            // WashCarDiagramActivity receives camelCase keys such as userCarId. Each receiving
            // screen must read the matching spelling.
            switch (type) {
                case "washCar":
                case "defaultPaymentFail": {

                    // The read receipt is requested before navigation and runs asynchronously
                    // through the presenter.
                    presenter.readNotification(userId, notificationId);

                    Intent intent = new Intent(getApplicationContext(), WashCarActivity.class);
                    // NEW_TASK is required to start an activity from a service context. CLEAR_TOP
                    // with SINGLE_TOP reuses an existing instance of the screen and hands it the
                    // new intent instead of stacking a copy; every branch below uses the same
                    // flags.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra("ROUTE", "FROM_SERVICE");

                    // The cutoff is the device clock minus ten minutes, compared with the FCM sent
                    // time in epoch milliseconds. For example, a push sent at 12:00 and handled at
                    // 12:15 gives a cutoff of 12:05, so it is marked timed out and no car or plant
                    // ids are attached.
                    Calendar serverCalendar = Calendar.getInstance();
                    serverCalendar.add(Calendar.MINUTE, -10);
                    Date serverTime = serverCalendar.getTime();
                    Date notificationTime = new Date(message.getSentTime());

                    if (notificationTime.before(serverTime)) { // If notification is outdated (more than 10 minutes old)
                        intent.putExtra("WASH_CAR_TIMEOUT", true); // Timed out flag
                    } else {
                        String userCarId = data.get("id");
                        // Empty or missing ids fall back to "-1". isDigitsOnly rejects the minus
                        // sign, so the fallback also resolves to -1 without parsing. A digit
                        // string beyond int range still makes parseInt throw.
                        userCarId = TextUtils.isEmpty(userCarId) ? "-1" : userCarId;
                        intent.putExtra("USER_CAR_ID", TextUtils.isDigitsOnly(userCarId) ? Integer.parseInt(userCarId) : -1);
                        String washCarPlantId = data.get("wash_car_plant_id");
                        washCarPlantId = TextUtils.isEmpty(washCarPlantId) ? "-1" : washCarPlantId;
                        intent.putExtra("WASH_CAR_PLANT_ID", TextUtils.isDigitsOnly(washCarPlantId) ? Integer.parseInt(washCarPlantId) : -1);
                    }

                    // The partner extra is added whether or not the push timed out, but only when
                    // the key exists; an empty value is still passed through.
                    String thirdPartyPartner = data.get("wash_car_plant_third_party_partner");
                    if (thirdPartyPartner != null){
                        intent.putExtra("THIRD_PARTY_PARTNER", thirdPartyPartner);
                    }

                    startActivity(intent);
                    // resultReason is set after startActivity has already sent the intent, so only
                    // the notification's intent carries it. A payment failure therefore both opens
                    // the screen now and offers it again through the notification.
                    if(type.equals("defaultPaymentFail")){
                        intent.putExtra("resultReason","resultReasonDefaultFailure");
                        Notification.Builder builder = NotificationHelper.INSTANCE.buildNotification(getApplicationContext(), title, body, intent);
                        NotificationHelper.INSTANCE.showNotification(getApplicationContext(), builder);
                    }
                    break;
                }
                case "washCarStart": {

                    // washCarStart opens the diagram screen directly with no system notification.
                    presenter.readNotification(userId, notificationId);

                    Intent intent = new Intent(getApplicationContext(), WashCarDiagramActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    String userCarId = data.get("id");
                    userCarId = TextUtils.isEmpty(userCarId) ? "-1" : userCarId;
                    intent.putExtra("userCarId", TextUtils.isDigitsOnly(userCarId) ? Integer.parseInt(userCarId) : -1);
                    String washCarPlantId = data.get("wash_car_plant_id");
                    washCarPlantId = TextUtils.isEmpty(washCarPlantId) ? "-1" : washCarPlantId;
                    intent.putExtra("washCarPlantId", TextUtils.isDigitsOnly(washCarPlantId) ? Integer.parseInt(washCarPlantId) : -1);
                    String orderId = data.get("order_id");
                    orderId = TextUtils.isEmpty(orderId) ? "-1" : orderId;
                    intent.putExtra("orderId", TextUtils.isDigitsOnly(orderId) ? Integer.parseInt(orderId) : -1);
                    // The start timestamp extra is added only when the value is all digits, so a
                    // missing or malformed value leaves the extra absent rather than set to a
                    // default.
                    String timestamp = data.get("timestamp");
                    if (!TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp)){
                        long timestampLong = Long.parseLong(timestamp);
                        intent.putExtra("startWashingTimestamp", timestampLong);
                    }

                    startActivity(intent);
                    break;
                }
                case "washCarComplete": {

                    presenter.readNotification(userId, notificationId);

                    Intent intent = new Intent(getApplicationContext(), WashCarDiagramActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    // washCarComplete shares the diagram screen with washCarStart and differs only
                    // by this flag; its ids and timestamp are parsed the same way.
                    intent.putExtra("washCarComplete", true);

                    String userCarId = data.get("id");
                    userCarId = TextUtils.isEmpty(userCarId) ? "-1" : userCarId;
                    intent.putExtra("userCarId", TextUtils.isDigitsOnly(userCarId) ? Integer.parseInt(userCarId) : -1);
                    String orderId = data.get("order_id");
                    orderId = TextUtils.isEmpty(orderId) ? "-1" : orderId;
                    intent.putExtra("orderId", TextUtils.isDigitsOnly(orderId) ? Integer.parseInt(orderId) : -1);
                    String washCarPlantId = data.get("wash_car_plant_id");
                    washCarPlantId = TextUtils.isEmpty(washCarPlantId) ? "-1" : washCarPlantId;
                    intent.putExtra("washCarPlantId", TextUtils.isDigitsOnly(washCarPlantId) ? Integer.parseInt(washCarPlantId) : -1);
                    String timestamp = data.get("timestamp");
                    if (!TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp)){
                        long timestampLong = Long.parseLong(timestamp);
                        intent.putExtra("startWashingTimestamp", timestampLong);
                    }

                    startActivity(intent);
                    break;
                }
                case "malfunction": {

                    presenter.readNotification(userId, notificationId);

                    Intent intent = new Intent(getApplicationContext(), WashCarDiagramActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Malfunction pushes carry no ids, so the diagram screen gets only the crash
                    // flag.
                    intent.putExtra("washCarPlantCrash", true);

                    startActivity(intent);
                    break;
                }
                case "subscriptionOrderSuccess": {
                    presenter.readNotification(userId,notificationId);

                    Intent intent = new Intent(getApplicationContext(),WashCarActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Unlike washCar, no staleness check is made here: ids and the timestamp are
                    // always attached. The timestamp goes under WASH_CAR_DIAGRAM_TIMESTAMP, not
                    // startWashingTimestamp.
                    intent.putExtra("ROUTE", "FROM_SERVICE");
                    intent.putExtra("resultReason", "resultReasonSubscriptionSuccess");

                    String userCarId = data.get("id");
                    userCarId = TextUtils.isEmpty(userCarId) ? "-1" : userCarId;
                    intent.putExtra("USER_CAR_ID", TextUtils.isDigitsOnly(userCarId) ? Integer.parseInt(userCarId) : -1);
                    String orderId = data.get("order_id");
                    orderId = TextUtils.isEmpty(orderId) ? "-1" : orderId;
                    intent.putExtra("ORDER_ID", TextUtils.isDigitsOnly(orderId) ? Integer.parseInt(orderId) : -1);
                    String washCarPlantId = data.get("wash_car_plant_id");
                    washCarPlantId = TextUtils.isEmpty(washCarPlantId) ? "-1" : washCarPlantId;
                    intent.putExtra("WASH_CAR_PLANT_ID", TextUtils.isDigitsOnly(washCarPlantId) ? Integer.parseInt(washCarPlantId) : -1);
                    String timestamp = data.get("timestamp");
                    if (!TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp)){
                        long timestampLong = Long.parseLong(timestamp);
                        intent.putExtra("WASH_CAR_DIAGRAM_TIMESTAMP", timestampLong);
                    }
                    String thirdPartyPartner = data.get("wash_car_plant_third_party_partner");
                    if (thirdPartyPartner != null){
                        intent.putExtra("THIRD_PARTY_PARTNER", thirdPartyPartner);
                    }
                    startActivity(intent);
                    // The notification reuses the intent after startActivity, with all extras
                    // already set, so tapping it opens the same screen state.
                    Notification.Builder builder = NotificationHelper.INSTANCE.buildNotification(getApplicationContext(), title, body, intent);
                    NotificationHelper.INSTANCE.showNotification(getApplicationContext(), builder);
                    break;
                }
                case "defaultPaymentSuccess": {
                    presenter.readNotification(userId,notificationId);
                    Intent intent = new Intent(getApplicationContext(), WashCarActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra("ROUTE", "FROM_SERVICE");
                    intent.putExtra("resultReason", "resultReasonDefaultSuccess");

                    // This type reads the car id from user_car_id, while the other wash types read
                    // it from id.
                    String userCarId = data.get("user_car_id");
                    userCarId = TextUtils.isEmpty(userCarId) ? "-1" : userCarId;
                    intent.putExtra("USER_CAR_ID", TextUtils.isDigitsOnly(userCarId) ? Integer.parseInt(userCarId) : -1);
                    String orderId = data.get("order_id");
                    orderId = TextUtils.isEmpty(orderId) ? "-1" : orderId;
                    intent.putExtra("ORDER_ID", TextUtils.isDigitsOnly(orderId) ? Integer.parseInt(orderId) : -1);
                    String washCarPlantId = data.get("wash_car_plant_id");
                    washCarPlantId = TextUtils.isEmpty(washCarPlantId) ? "-1" : washCarPlantId;
                    intent.putExtra("WASH_CAR_PLANT_ID", TextUtils.isDigitsOnly(washCarPlantId) ? Integer.parseInt(washCarPlantId) : -1);
                    String timestamp = data.get("timestamp");
                    if (!TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp)){
                        long timestampLong = Long.parseLong(timestamp);
                        intent.putExtra("WASH_CAR_DIAGRAM_TIMESTAMP", timestampLong);
                    }

                    String thirdPartyPartner = data.get("wash_car_plant_third_party_partner");
                    if (thirdPartyPartner != null){
                        intent.putExtra("THIRD_PARTY_PARTNER", thirdPartyPartner);
                    }
                    startActivity(intent);
                    Notification.Builder builder = NotificationHelper.INSTANCE.buildNotification(getApplicationContext(), title, body, intent);
                    NotificationHelper.INSTANCE.showNotification(getApplicationContext(), builder);
                    break;
                }
                case "setInvoice": {
                    // setInvoice and tireInspection send no read receipt and start no activity;
                    // they only post a notification. The user and notification ids, -1 when
                    // absent, travel in the intent so the opened screen receives them.
                    Intent intent = new Intent(getApplicationContext(), InvoiceConfigActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra("route", "messagingService");
                    intent.putExtra("userId", userId);
                    intent.putExtra("notificationId", notificationId);
                    Notification.Builder builder = NotificationHelper.INSTANCE.buildNotification(getApplicationContext(), title, body, intent);
                    NotificationHelper.INSTANCE.showNotification(getApplicationContext(), builder);
                    break;
                }
                case "tireInspection": {
                    Intent intent = new Intent(getApplicationContext(), TireInspectionDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The inspection id comes from the id key and falls back to -1 in the same way
                    // as the car ids above.
                    String tireInspectionId = data.get("id");
                    tireInspectionId = TextUtils.isEmpty(tireInspectionId) ? "-1" : tireInspectionId;
                    intent.putExtra("tireInspectionId", TextUtils.isDigitsOnly(tireInspectionId) ? Integer.parseInt(tireInspectionId) : -1);
                    intent.putExtra("route", "messagingService");
                    intent.putExtra("userId", userId);
                    intent.putExtra("notificationId", notificationId);
                    Notification.Builder builder = NotificationHelper.INSTANCE.buildNotification(getApplicationContext(), title, body, intent);
                    NotificationHelper.INSTANCE.showNotification(getApplicationContext(), builder);
                    break;
                }
                default:{ //chatroom push notification
                    // Chat types are matched by prefix, so any type beginning with chatroom_chat
                    // is handled. When shouldShowChatNotification() returns false, the push is
                    // dropped.
                    if (type.startsWith("chatroom_chat")){
                        if (AppLifecycleCallbacks.shouldShowChatNotification()){
                            Intent intent = new Intent(getApplicationContext(), ChatRoomActivity.class);
                            intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The IM SDK builds the notification from the raw notification block
                            // and data map, with this intent as its tap target.
                            imMessagingService.sendNotification(this, intent, message.getNotification(), message.getData());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The old token is read before it is overwritten so it can be sent along with the new one.
        String oldToken = DataRepository.getInstance().getFirebaseToken();

        int userId = DataRepository.getInstance().getUserId();

        // With no logged-in user (id -1), nothing is sent and the new token is not stored, so the
        // stored value keeps the last token seen with a user.
        if (userId == -1){
            return;
        }

        // Errors map to an empty HttpResult, so subscribe() without an error consumer receives an
        // item instead of onError; the result is otherwise ignored.
        subscription = DataRepository.getInstance().saveDevice(userId, token, oldToken)
                .onErrorReturnItem(new HttpResult<>())
                .subscribe();

        // The token is saved locally as soon as the request starts, without waiting for its
        // result.
        DataRepository.getInstance().setFirebaseToken(token);
    }

    /**
     * Required by the view interface; the service has no UI, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}

/*
 * Runs the launch screen: it picks which screen to open from a notification, a deep link or the
 * sign-in state, then starts that screen and closes itself. onCreate builds the presenter and an
 * empty targetIntent, checks Google Play Services, and either passes the launch intent to the
 * presenter or shows the Play Services error dialog. The presenter answers through the
 * LaunchContract callbacks. onStartupReady either shows the update dialog or routes at once, while
 * onNotificationResolved fills targetIntent from a wash-car result, a dynamic link or the
 * notification action. Every routing path ends in startTargetActivity. targetIntent is shared
 * across these callbacks, and a null component on it means no destination has been chosen yet.
 */
package com.ixronix.luna.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixronix.luna.R;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.bonus.my_gift_vouchers.MyGiftVouchersActivity;
import com.ixronix.luna.ui.bonus.redeem_gift_voucher.RedeemGiftVoucherActivity;
import com.ixronix.luna.ui.campaign.list.CampaignListActivity;
import com.ixronix.luna.ui.car_list.search.SearchActivity;
import com.ixronix.luna.ui.car_reservation.reservation_list.CarReservationListActivity;
import com.ixronix.luna.ui.chat.ChatRoomActivity;
import com.ixronix.luna.ui.coupon.CouponActivity;
import com.ixronix.luna.ui.garage.GarageActivity;
import com.ixronix.luna.ui.garage.car_market_info.CarMarketInfoActivity;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionActivity;
import com.ixronix.luna.ui.maintenance_service.speed_detection.SpeedDetectionActivity;
import com.ixronix.luna.ui.maintenance_service.tire_inspection.detail.TireInspectionDetailActivity;
import com.ixronix.luna.ui.maintenance_service.tour.TourActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.add.AddTravelGroupActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.list.TravelGroupListActivity;
import com.ixronix.luna.ui.member.invoice_config.InvoiceConfigActivity;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.profile.verify_email.VerifyEmailResultActivity;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.ui.seek_car.list.SeekCarListActivity;
import com.ixronix.luna.ui.seek_car.public_list.PublicSeekCarListActivity;
import com.ixronix.luna.ui.smart_parking.SmartParkingActivity;
import com.ixronix.luna.ui.transfer_record.TransferRecordActivity;
import com.ixronix.luna.ui.warranty.WarrantyActivity;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity;
import com.ixronix.luna.ui.wash_car.WashCarActivity;
import com.ixronix.luna.ui.wash_car.diagram.WashCarDiagramActivity;
import com.ixronix.luna.ui.wash_car.subscription.WashCarSubscriptionActivity;
import com.ixronix.luna.ui.wash_car.subscription.step.WashCarSubscriptionStepActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroActivity;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.IntentUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LaunchActivity extends AppCompatActivity implements
        LaunchContract,
        UpdateAppDialogFragment.OnUpdateListener {

    /**
     * Created once in onCreate with this activity as its view, and detached in onDestroy; routing
     * decisions such as sign-in state and the pending dynamic link are read from it.
     */
    private MainPresenter launchPresenter;
    /**
     * Destination built up across callbacks: setClass fixes the screen and extras are added on
     * top; startTargetActivity supplies a default screen when the component is still null.
     */
    private Intent targetIntent;
    /**
     * Time the instance was constructed, used by startTargetActivity to work out how long to wait
     * before leaving the launch screen.
     */
    private long startTime;

    public LaunchActivity() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Mutates and returns the same intent; only paths containing the travel-team segment set a
     * destination, so any other link leaves the component null and startTargetActivity falls back
     * to the main or login screen.
     */
    private Intent buildDeepLinkIntent(Uri dynamicLink, Intent intent) {
        if (dynamicLink != null) {
            String path = dynamicLink.getPath();
            if (path != null && path.contains("v1/web/travelTeam")) {
                // The group code is taken as-is from the query; if the parameter is absent, a null
                // code extra is sent.
                String code = dynamicLink.getQueryParameter("code");
                intent.setClass(this, AddTravelGroupActivity.class)
                        .putExtra("purpose", "joinViaDeepLink")
                        .putExtra("groupCode", code);
            }
        }
        return intent;
    }

    /**
     * Maps the notification type, taken from the launch intent's action, to a destination screen
     * plus extras. A null type is turned into an empty string because switching on a null String
     * throws, and empty or unknown types reach default and open MainActivity, so the component is
     * always set on return. Numeric ids arrive as strings in extras and are parsed with a "-1"
     * default when the key is missing.
     */
    private Intent buildNotificationIntent(final String notificationType, Intent intent, Bundle extras) {
        switch (notificationType == null ? "" : notificationType) {
            case "push_saleCarPage":
                intent.setClass(this, SearchActivity.class);
                if (extras != null) {
                    intent.putExtra("ROUTE_FROM", "FROM_NOTIFICATION");
                    intent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
                }
                break;
            case "push_userCar":
                intent.setClass(this, PublishActivity.class);
                if (extras != null) {
                    // The notification carries the car id as a string; a missing "id" becomes -1
                    // after parsing.
                    intent.putExtra("USER_CAR_ID",
                            Integer.parseInt(extras.getString("id", "-1")))
                            .putExtra("ROUTE_FROM",
                                    "ROUTE_FROM_NOTIFICATION");
                }
                break;
            case "push_userHireCar":
            case "push_hireCarPage":
                intent.setClass(this, SeekCarListActivity.class);
                if (extras != null) {
                    intent.putExtra("route",
                            "notification");
                }
                break;
            case "push_dailyHireCar":
                intent.setClass(this, PublicSeekCarListActivity.class);
                if (extras != null) {
                    // A string such as "[3,5]" becomes the list [3, 5]; an absent or empty value
                    // yields a null list extra.
                    intent.putIntegerArrayListExtra("SEEK_CAR_IDS",
                            parseIntList(extras.getString("ids")));
                    intent.putExtra("ROUTE_FROM",
                            "ROUTE_FROM_NOTIFICATION");
                }
                break;
            case "push_recommend":
                intent.setClass(this, SearchActivity.class);
                if (extras != null) {
                    intent.putIntegerArrayListExtra("USER_CAR_IDS",
                            parseIntList(extras.getString("ids")));
                    intent.putExtra("ROUTE_FROM", "FROM_NOTIFICATION");
                    intent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
                }
                break;
            case "push_washCar":
            case "push_defaultPaymentFail":
                // The route extra is set even when there are no extras, so the wash-car screen
                // always knows it was opened from a notification.
                intent.setClass(this, WashCarActivity.class)
                        .putExtra("ROUTE", "FROM_NOTIFICATION");
                if (extras != null) {
                    // notifications sent more than ten minutes ago are treated as timed out
                    long limit = 10L;
                    // The deadline is now minus ten minutes, e.g. at 12:15 the deadline is 12:05.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MINUTE, (int) -limit);
                    Date deadline = calendar.getTime();

                    // A missing sent time defaults to now, so such a notification never counts as
                    // timed out; one sent at 12:00 and opened at 12:15 falls before a 12:05
                    // deadline and is flagged.
                    long sentTime = extras.getLong("google.sent_time", System.currentTimeMillis());
                    Date lastCall = new Date(sentTime);
                    // A timed-out notification gets only the timeout flag, without car, brand or
                    // plant ids.
                    if (lastCall.before(deadline)) {
                        intent.putExtra("WASH_CAR_TIMEOUT", true);
                    } else {
                        intent.putExtra("USER_CAR_ID",
                                Integer.parseInt(extras.getString("id", "-1")))
                                .putExtra("BRAND",
                                        extras.getString("brand"))
                                .putExtra("WASH_CAR_PLANT_ID",
                                        Integer.parseInt(extras.getString("wash_car_plant_id", "-1")));
                    }
                    // The payment-failure type shares the wash-car handling above and differs only
                    // by this result reason.
                    if ("push_defaultPaymentFail".equals(notificationType)) {
                        intent.putExtra("resultReason",
                                "resultReasonDefaultFailure");
                    }
                    // The partner extra is added only when present, in both the timed-out and the
                    // live branch.
                    String partnerName = extras.getString("wash_car_plant_third_party_partner");
                    if (partnerName != null) {
                        intent.putExtra("THIRD_PARTY_PARTNER", partnerName);
                    }
                }
                break;
            case "push_washCarStart":
                intent.setClass(this, WashCarDiagramActivity.class)
                        .putExtra("route", "fromLaunchScreen");
                if (extras != null) {
                    intent.putExtra("userCarId",
                            Integer.parseInt(extras.getString("id", "-1")))
                            .putExtra("orderId",
                                    Integer.parseInt(extras.getString("order_id", "-1")))
                            .putExtra("washCarPlantId",
                                    Integer.parseInt(extras.getString("wash_car_plant_id", "-1")));
                    // The wash start time is sent as a string and parsed to a long only when
                    // present, so a missing timestamp leaves the extra unset.
                    String timestamp = extras.getString("timestamp");
                    if (timestamp != null) {
                        intent.putExtra("startWashingTimestamp", Long.parseLong(timestamp));
                    }
                }
                break;
            case "push_washCarComplete":
                // The tab to show is passed as its localized label text, so it follows the current
                // string resources.
                intent.setClass(this, OrderRecordActivity.class)
                        .putExtra("SORT_BY", getString(R.string.orderRecord_tab_washCar));
                break;
            case "push_malfunction":
                intent.setClass(this, WashCarDiagramActivity.class)
                        .putExtra("route", "fromLaunchScreen")
                        .putExtra("washCarPlantCrash", true);
                // Malfunction reuses the wash diagram screen with a crash flag and no ids.
                break;
            case "push_reservation":
                intent.setClass(this, CarReservationListActivity.class);
                if (extras != null) {
                    // The reservation id is parsed with a -1 default, while user type and start
                    // time are passed on as raw strings and may be null.
                    intent.putExtra("RESERVATION_ID",
                            Integer.parseInt(extras.getString("id", "-1")))
                            .putExtra("USER_TYPE",
                                    extras.getString("user_type"))
                            .putExtra("START_DATE",
                                    extras.getString("time"))
                            .putExtra("ROUTE",
                                    "FROM_NOTIFICATION");
                }
                break;
            case "push_defaultPaymentSuccess":
                intent.setClass(this, WashCarActivity.class);
                if (extras != null) {
                    // Success results carry the car, order and plant ids, each -1 when missing;
                    // the car id here comes from "user_car_id" rather than "id".
                    intent.putExtra("ROUTE", "FROM_NOTIFICATION")
                            .putExtra("resultReason", "resultReasonDefaultSuccess")
                            .putExtra("USER_CAR_ID",
                                    Integer.parseInt(extras.getString("user_car_id", "-1")))
                            .putExtra("ORDER_ID",
                                    Integer.parseInt(extras.getString("order_id", "-1")))
                            .putExtra("WASH_CAR_PLANT_ID",
                                    Integer.parseInt(extras.getString("wash_car_plant_id", "-1")));
                    String timestamp = extras.getString("timestamp");
                    if (timestamp != null) {
                        intent.putExtra("WASH_CAR_DIAGRAM_TIMESTAMP",
                                Long.parseLong(timestamp));
                    }
                    String partnerName = extras.getString("wash_car_plant_third_party_partner");
                    if (partnerName != null) {
                        intent.putExtra("THIRD_PARTY_PARTNER", partnerName);
                    }
                }
                break;
            case "push_chatroom":
                intent.setClass(this, ChatRoomActivity.class);
                // A type of "chatroom_chat:42" yields room id "42"; any other or empty type opens
                // the chat screen without a room id or route.
                final String type = extras.getString("type", "");
                if (!TextUtils.isEmpty(type) && type.startsWith("chatroom_chat:")) {
                    String chatRoomId = type.substring("chatroom_chat:".length());
                    intent.putExtra("roomId", chatRoomId)
                            .putExtra("ROUTE", "ROUTE_FROM_NOTIFICATION");
                }
                break;
            case "push_parkingStart":
            case "push_parkingCheckoutFail":
            case "push_parkingPayUp":
            case "push_parkingBlockedUser":
            case "push_parkingUpdateCreditCard":
                // Parking events that need payment or card action open the parking tab filtered to
                // unpaid records.
                intent.setClass(this, OrderRecordActivity.class)
                        .putExtra("SORT_BY", getString(R.string.orderRecord_tab_parking))
                        .putExtra("STATUS", "UNPAID");
                break;
            case "push_parkingCheckoutSuccess":
            case "push_parkingOverAmount":
                // Parking checkout success and over-amount open the parking tab without a status
                // filter.
                intent.setClass(this, OrderRecordActivity.class)
                        .putExtra("SORT_BY", getString(R.string.orderRecord_tab_parking));
                break;
            case "push_iParkingPage":
                intent.setClass(this, SmartParkingActivity.class);
                break;
            case "push_bonusPage":
            case "push_giveBonus":
            case "push_expiringBonus":
            case "push_userBonusPage":
            case "push_transferGiftSuccessBonus":
                intent.setClass(this, BonusActivity.class);
                break;
            case "push_webView":
                intent.setClass(this, WebViewActivity.class);
                if (extras != null) {
                    // The URL is forwarded unchanged as SOURCE; if the notification has no "url",
                    // the extra is null.
                    intent.putExtra("SOURCE", extras.getString("url"))
                            .putExtra("ROUTE", "FROM_NOTIFICATION");
                }
                break;
            case "push_tireInspection":
                intent.setClass(this, TireInspectionDetailActivity.class);
                if (extras != null) {
                    // Parsed from the notification's "id", with -1 when absent.
                    intent.putExtra("tireInspectionId",
                            Integer.parseInt(extras.getString("id", "-1")));
                }
                break;
            case "push_setInvoice":
                intent.setClass(this, InvoiceConfigActivity.class);
                break;
            case "push_eventPage":
            case "push_userActivityPage":
                intent.setClass(this, CampaignListActivity.class);
                break;
            case "push_service":
                intent.setClass(this, WarrantyReservationListActivity.class);
                if (extras != null) {
                    // Opens the warranty reservation list focused on one reservation; the
                    // list-only variant below sends no id.
                    intent.putExtra("RESERVATION_ID",
                            Integer.parseInt(extras.getString("id", "-1")))
                            .putExtra("ROUTE",
                                    "FROM_NOTIFICATION");
                }
                break;
            case "push_serviceFormList":
                intent.setClass(this, WarrantyReservationListActivity.class)
                        .putExtra("ROUTE",
                        "FROM_NOTIFICATION");
                break;
            case "push_userCarExpire":
                intent.setClass(this, CarMarketInfoActivity.class);
                if (extras != null) {
                    intent.putExtra("USER_CAR_ID",
                            Integer.parseInt(extras.getString("id", "-1")))
                            .putExtra("ROUTE_FROM",
                                    "ROUTE_FROM_NOTIFICATION");
                }
                break;
            case "push_orderPage":
                intent.setClass(this, OrderRecordActivity.class);
                break;
            case "push_publicMaintenancePage":
                intent.setClass(this, WarrantyActivity.class);
                break;
            case "push_speedCameraPage":
                intent.setClass(this, SpeedDetectionActivity.class);
                break;
            case "push_userCarPage":
                intent.setClass(this, GarageActivity.class);
                break;
            case "push_funPlayPage":
                intent.setClass(this, AttractionActivity.class);
                break;
            case "push_washCarIntroPage":
                intent.setClass(this, WashCarIntroActivity.class)
                        .putExtra("KEY_DEFAULT_TAB_INDEX", 1);
                break;
            case "push_travelSchedulePage":
                intent.setClass(this, TourActivity.class);
                if (extras != null) {
                    intent.putExtra("route", "notification");
                }
                break;
            case "push_travelTeamPage":
                intent.setClass(this, TravelGroupListActivity.class);
                break;
            case "push_userCouponPage":
            case "push_couponList":
            case "push_transferGiftSuccessCoupon":
                // All coupon-related types open the coupon screen tagged as coming from the launch
                // screen.
                intent.setClass(this, CouponActivity.class)
                        .putExtra("ROUTE_FROM", "ROUTE_FROM_LAUNCH_SCREEN");
                break;
            case "push_parkingEmptyCreditCard":
            case "push_recreateCreditCard":
            case "push_userCreditCardExpire":
            case "push_removeExpiredUserCreditCard":
                intent.setClass(this, ManageMyCreditCardActivity.class);
                break;
            case "push_userEditPage":
                intent.setClass(this, ProfileActivity.class);
                if (extras != null) {
                    // Rule 2 is passed whenever extras are present and nothing is read from them.
                    intent.putExtra("VALIDATION_RULE", 2);
                }
                break;
            case "push_washCarSubscriptionPage":
                intent.setClass(this, WashCarSubscriptionActivity.class);
                if (extras != null) {
                    // initPage 0 here and 2 for subscription orders below pick different starting
                    // pages of the same screen.
                    intent.putExtra("route", "launchScreen")
                            .putExtra("initPage", 0);
                }
                break;
            case "push_continueSubscriptionFail":
                intent.setClass(this, WashCarSubscriptionStepActivity.class);
                break;
            case "push_subscriptionOrderSuccess":
                intent.setClass(this, WashCarActivity.class);
                if (extras != null) {
                    // Same shape as the default-payment-success case, but the car id comes from
                    // "id" and the result reason marks a subscription order.
                    intent.putExtra("ROUTE", "FROM_NOTIFICATION")
                            .putExtra("resultReason", "resultReasonSubscriptionSuccess")
                            .putExtra("USER_CAR_ID",
                                    Integer.parseInt(extras.getString("id", "-1")))
                            .putExtra("ORDER_ID",
                                    Integer.parseInt(extras.getString("order_id", "-1")))
                            .putExtra("WASH_CAR_PLANT_ID",
                                    Integer.parseInt(extras.getString("wash_car_plant_id", "-1")));
                    String timestamp = extras.getString("timestamp");
                    if (timestamp != null) {
                        intent.putExtra("WASH_CAR_DIAGRAM_TIMESTAMP",
                                Long.parseLong(timestamp));
                    }
                    String partnerName = extras.getString("wash_car_plant_third_party_partner");
                    if (partnerName != null) {
                        intent.putExtra("THIRD_PARTY_PARTNER", partnerName);
                    }
                }
                break;
            case "push_subscriptionOrder":
                intent.setClass(this, WashCarSubscriptionActivity.class)
                        .putExtra("route", "launchScreen")
                        .putExtra("initPage", 2);
                break;
            case "push_washCarTicketPage":
                // KEY_INIT_INDEX picks the ticket tab: 0 for the ticket page, 1 for expiring or
                // used-up tickets, 2 for purchases and gift transfers.
                intent.setClass(this, WashCarTicketActivity.class)
                        .putExtra("KEY_INIT_INDEX", 0);
                break;
            case "push_washCarTicketExpiring":
            case "push_washCarTicketUsedUp":
                intent.setClass(this, WashCarTicketActivity.class)
                        .putExtra("KEY_INIT_INDEX", 1);
                break;
            case "push_washCarTicketPurchase":
            case "push_transferGiftSuccessWashCarTicket":
                intent.setClass(this, WashCarTicketActivity.class)
                        .putExtra("KEY_INIT_INDEX",
                        2);
                break;
            case "push_userExchangePointPage":
                intent.setClass(this, RedeemGiftVoucherActivity.class);
                break;
            case "push_userVoucherPage":
            case "push_transferGiftSuccessVoucher":
                intent.setClass(this, MyGiftVouchersActivity.class);
                break;
            case "push_transferGiftFailed":
                intent.setClass(this, TransferRecordActivity.class);
                break;
            default:
                // Unknown types, including an empty string from a null action, land on the main
                // screen.
                intent.setClass(this, MainActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Must run after every routing decision, because it only fills in a destination when none was
     * chosen: MainActivity if signed in, otherwise LoginActivity.
     */
    private void startTargetActivity() {
        if (targetIntent.getComponent() == null) {
            if (launchPresenter.isSignedIn()) {
                targetIntent.setClass(this, MainActivity.class);
            } else {
                targetIntent.setClass(this, LoginActivity.class);
            }
        }

        // The delay equals the time already spent when under 600 ms and zero otherwise, e.g. 250
        // ms elapsed gives a 250 ms delay and 800 ms elapsed gives none.
        long elapsedTime = System.currentTimeMillis() - startTime;
        elapsedTime = elapsedTime >= 600 ? 0 : elapsedTime;

        // Start, finish and transition run together in the delayed task, so the launch screen
        // stays visible until the new screen starts.
        new Handler().postDelayed(() -> {
            startActivity(targetIntent);
            // Finishing removes the launch screen, so back from the target does not return here.
            finish();
            // Called right after startActivity and finish so the fade replaces the default
            // transition for this switch.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }, elapsedTime);
    }

    /**
     * Turns a bracketed comma list from a notification into integers: "[1,2,3]" gives [1, 2, 3],
     * "7" gives [7], and null, "" or "[]" give null rather than an empty list. Each piece goes
     * straight to Integer.parseInt, so entries must be bare integers without spaces.
     */
    private ArrayList<Integer> parseIntList(String value) {
        if (value == null) {
            return null;
        }
        String intStr = value.replace("[", "").replace("]", "");
        if (TextUtils.isEmpty(intStr)) {
            return null;
        }

        ArrayList<Integer> intList = new ArrayList<>();
        // Without a comma the whole stripped string is one value.
        if (!intStr.contains(",")) {
            intList.add(Integer.parseInt(intStr));
            return intList;
        }

        String[] array = intStr.split(",");
        for (String s : array) {
            intList.add(Integer.parseInt(s));
        }

        return intList;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * When result is true and the fragment state is not yet saved, the update dialog is shown and
     * routing stops, since its confirm and cancel both lead to openPlayStore. The state check is
     * needed because showing a fragment after state is saved throws. If state is already saved,
     * routing goes ahead even though an update was requested.
     */
    @Override
    public void onStartupReady(boolean result) {
        if (result && !getSupportFragmentManager().isStateSaved()) {
            UpdateAppDialogFragment.newInstance().show(getSupportFragmentManager(),
                    UpdateAppDialogFragment.class.getSimpleName());
        } else {
            // handle dynamic link
            Uri dynamicLink = getIntent().getData();
            // An email-verification link wins over everything else and sends its "code" parameter
            // on as the token.
            if (dynamicLink != null && dynamicLink.getPath().contains("/verify")) {
                String authToken = dynamicLink.getQueryParameter("code");
                targetIntent.setClass(this, VerifyEmailResultActivity.class)
                        .putExtra("ROUTE", "ROUTE_DEEP_LINK")
                        .putExtra("TOKEN", authToken);
            } else if (!launchPresenter.isSignedIn()) {
                targetIntent.setClass(this, MainActivity.class);
            }

            // Only a signed-in launch with no verification link still lacks a destination and goes
            // back to the presenter; every other case starts its target at once.
            if (targetIntent.getComponent() == null) {
                launchPresenter.checkCarArrive();
            } else {
                startTargetActivity();
            }
        }
    }

    @Override
    public void openPlayStore() {
        // buildIntent may return null, for example when the store link cannot be resolved, so the
        // start is guarded.
        Intent intent = IntentUtils.buildIntent(this, getString(R.string.playStoreIntent_uri));
        if (intent != null) {
            startActivity(intent);
        }
        // The launch screen finishes whether or not the store opened, so confirming or cancelling
        // the update dialog always leaves it.
        finish();
    }

    /**
     * Fills targetIntent from one of three sources in order of priority: the wash-car page flag
     * with the given ids, then a dynamic link held by the presenter, then the notification type in
     * the launch intent's action. startTargetActivity is always called at the end, so any case
     * that sets no screen falls back to main or login.
     */
    @Override
    public void onNotificationResolved(boolean isWashCarPage, int userCarId,
                                       int washCarPlantId, String thirdPartyPartner) {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "badge" extra is read as a car id and handed to selectCar, with -1 when missing;
            // this runs before and regardless of the branch chosen below.
            int carId = Integer.parseInt(extras.getString("badge",
                    "-1"));
            launchPresenter.selectCar(carId);
        }

        if (isWashCarPage) {
            targetIntent.setClass(this, WashCarActivity.class)
                    .putExtra("ROUTE",
                            "FROM_NOTIFICATION")
                    .putExtra("USER_CAR_ID", userCarId)
                    .putExtra("WASH_CAR_PLANT_ID", washCarPlantId);
            // The partner is added only when non-null, the same as in the notification cases.
            if (thirdPartyPartner != null) {
                targetIntent.putExtra("THIRD_PARTY_PARTNER", thirdPartyPartner);
            }
        } else {
            if (launchPresenter.getDynamicLink() != null) {
                // handle dynamic link
                Uri dynamicLink = launchPresenter.getDynamicLink();
                // The returned intent is the same targetIntent object, so the return value is not
                // needed.
                buildDeepLinkIntent(dynamicLink, targetIntent);
            } else {
                // handle notification
                String notificationType = getIntent().getAction();
                // The action string is the notification type, and extras may be null when the
                // launch came from the app icon.
                buildNotificationIntent(notificationType, targetIntent, extras);
                if (extras != null) {
                    // Both ids come from the notification payload as strings and default to -1
                    // before being passed to submitRating.
                    int userId = Integer.parseInt(extras.getString("push_user_id", "-1"));
                    int notificationId = Integer.parseInt(extras.getString("push_notification_id", "-1"));
                    launchPresenter.submitRating(userId, notificationId);
                }
            }
        }

        startTargetActivity();
    }

    @Override
    public void onPlayServicesError() {
        // Reached when the Play Services error dialog is cancelled, so routing continues through
        // the minimum-version check instead of the dynamic-link path.
        launchPresenter.checkMinVersion(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check keeps one presenter for this instance if onCreate runs again.
        if (launchPresenter == null) {
            launchPresenter = new MainPresenter(this);
        }

        // A fresh empty intent is made on every create, so no destination from an earlier run
        // carries over.
        targetIntent = new Intent();

        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int errorCode = api.isGooglePlayServicesAvailable(this);
        // Play Services must be available before the launch intent is handed to the presenter for
        // dynamic-link handling.
        if (errorCode == ConnectionResult.SUCCESS) {
            launchPresenter.handleDynamicLink(getIntent());
        } else {
            // The error dialog uses request code 9000, and cancelling it routes to
            // onPlayServicesError.
            Dialog dialog = api.getErrorDialog(this, errorCode, 9000, cancelledDialog -> onPlayServicesError());
            dialog.show();
        }

        // Runs after either branch, including while the error dialog is still showing.
        launchPresenter.resetState();
    }

    @Override
    protected void onDestroy() {
        // Detach only when still attached.
        if (launchPresenter != null && launchPresenter.isViewAttached()) {
            launchPresenter.detach();
        }

        super.onDestroy();
    }

}

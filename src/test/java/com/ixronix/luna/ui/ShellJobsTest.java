package com.ixronix.luna.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.ixronix.luna.R;
import com.ixronix.luna.fcm.MessagingService;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.coupon.CouponActivity;
import com.ixronix.luna.ui.more_tabs.MoreTabActivity;
import com.ixronix.luna.ui.profile.verify_email.VerifyEmailResultActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.ui.webview.online_shop.OnlineShopWebActivity;
import com.ixronix.luna.util.dialog_fragment.DownloadCarCloudDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shell's jobs from the app's start: links (2), tapped pushes (3), data messages (4), the online shop (6),
 * the car-trade tab (7) and the in-app web pages (8).
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private static AppBackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = HubBackend.get();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static MainActivity hub() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HubBackend.pump(() -> false);
        return main;
    }

    /** LaunchActivity as the system starts it for this intent; Play services are missing here, so its dialog is closed. */
    private static Intent launch(Intent intent) throws Exception {
        List<ResolveInfo> targets = app().getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(LaunchActivity.class.getName(), targets.get(0).activityInfo.name);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        HubBackend.pump(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        HubBackend.pump(() -> shadowOf(launch).peekNextStartedActivity() != null);
        return shadowOf(launch).getNextStartedActivity();
    }

    private static Intent next(Activity activity) throws Exception {
        HubBackend.pump(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void emailLinkVerifiesTheAddressAndAWrongCodeIsRefused() throws Exception {
        DataRepository repository = AreasBackend.signIn();
        repository.updateEmail("driver@mail.example").blockingFirst();
        String code = server.verificationCode("driver@mail.example");

        Intent verify = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://backstage.carapp.example/verify?code=" + code)));
        assertEquals(VerifyEmailResultActivity.class.getName(), verify.getComponent().getClassName());
        AppCompatActivity result = Robolectric.buildActivity(VerifyEmailResultActivity.class, verify).setup().get();
        HubBackend.pump(() -> "Y".equals(repository.getUser().blockingFirst().getData().getData().getEmail_verify()));
        assertEquals("Y", repository.getUser().blockingFirst().getData().getData().getEmail_verify());
        assertEquals(app().getString(R.string.verifyEmailResult_title),
                ((android.widget.TextView) result.findViewById(R.id.tv_verifyEmailResult_title)).getText().toString());

        Intent wrong = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://backstage.carapp.example/verify?code=000000")));
        AppCompatActivity refused = Robolectric.buildActivity(VerifyEmailResultActivity.class, wrong).setup().get();
        HubBackend.pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappedPushOpensTheScreenOfItsTypeAndIsMarkedOpened() throws Exception {
        DataRepository repository = AreasBackend.signIn();
        int pushId = repository.getNotification(1).blockingFirst().getData().getData().get(0).getId();
        Intent bonus = new Intent("push_bonusPage").putExtra("push_user_id", String.valueOf(repository.getUserId()))
                .putExtra("push_notification_id", String.valueOf(pushId));
        assertEquals(BonusActivity.class.getName(), launch(bonus).getComponent().getClassName());
        HubBackend.pump(() -> "YES".equals(repository.getNotification(1).blockingFirst().getData().getData().get(0).getPivot().getRead()));
        assertEquals("YES", repository.getNotification(1).blockingFirst().getData().getData().get(0).getPivot().getRead());
        Intent coupons = new Intent("push_couponList");
        assertEquals(CouponActivity.class.getName(), launch(coupons).getComponent().getClassName());
    }

    @Test
    public void dataMessageSetsTheBadgeAndPostsItsNotification() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        assertEquals(MessagingService.class.getName(),
                app().getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("badge", "7")
                .addData("type", "tireInspection").addData("id", "12").build());

        assertEquals(7, DataRepository.getInstance().getUnreadCount());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void laterPushNotificationOpensItsOwnInspection() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
                .addData("type", "tireInspection").addData("id", "12").build());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
                .addData("type", "tireInspection").addData("id", "13").build());

        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        Intent tapped = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        assertEquals(13, tapped.getIntExtra("tireInspectionId", -1));
    }

    @Test
    public void shopTabOpensTheShopSignedInWithANewToken() throws Exception {
        AreasBackend.signIn();
        MainActivity main = hub();
        BottomNavigationView bottomBar = main.findViewById(R.id.main_bottomNavigationView);

        bottomBar.findViewById(R.id.bnv_item_online_shop).performClick();
        Intent shop = next(main);
        assertEquals(OnlineShopWebActivity.class.getName(), shop.getComponent().getClassName());
        String token = shop.getStringExtra("SSO_TOKEN");
        assertTrue(token, token != null && !token.isEmpty());
        Activity page = Robolectric.buildActivity(OnlineShopWebActivity.class, shop).setup().get();
        assertEquals(app().getString(R.string.onlineShop_ssoLogin_url, token),
                shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());

        Thread.sleep(600);
        bottomBar.findViewById(R.id.bnv_item_online_shop).performClick();
        assertNotEquals(token, next(main).getStringExtra("SSO_TOKEN"));
    }

    @Test
    public void carTradeTabOffersTheStorePageThenOpensCarCloud() throws Exception {
        PackageManager pm = app().getPackageManager();
        String carCloud = app().getString(R.string.car_cloud_package_name);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(app().getString(R.string.carCloudPlayStoreIntent_uri)));
        shadowOf(pm).addResolveInfoForIntent(store, resolveInfo("com.android.vending"));
        MainActivity main = hub();
        BottomNavigationView bottomBar = main.findViewById(R.id.main_bottomNavigationView);

        bottomBar.findViewById(R.id.bnv_item_carTradeIntro).performClick();
        HubBackend.pump(() -> false);
        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DownloadCarCloudDialogFragment.class.getSimpleName());
        offer.requireView().findViewById(R.id.btn_download).performClick();
        assertEquals(store.getData(), next(main).getData());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(carCloud);
        shadowOf(pm).addResolveInfoForIntent(launcher, resolveInfo(carCloud));
        Thread.sleep(600);
        bottomBar.findViewById(R.id.bnv_item_carTradeIntro).performClick();
        assertEquals(carCloud, next(main).getComponent().getPackageName());
    }

    @Test
    public void moreOpensEachPageUnderItsTitle() throws Exception {
        AreasBackend.signIn();
        MainActivity main = hub();
        main.findViewById(R.id.btn_main_navView_more).performClick();
        Intent moreIntent = next(main);
        assertEquals(MoreTabActivity.class.getName(), moreIntent.getComponent().getClassName());
        Activity more = Robolectric.buildActivity(MoreTabActivity.class, moreIntent).setup().get();

        more.findViewById(R.id.btn_moreTab_termsOfService).performClick();
        Intent terms = next(more);
        more.findViewById(R.id.btn_moreTab_privacy).performClick();
        Intent privacy = next(more);
        assertNotEquals(terms.getStringExtra("SOURCE"), privacy.getStringExtra("SOURCE"));

        AppCompatActivity page = Robolectric.buildActivity(WebViewActivity.class, terms).setup().get();
        assertEquals(app().getString(R.string.moreTabs_termsOfService), page.getSupportActionBar().getTitle().toString());
        assertEquals(terms.getStringExtra("SOURCE"), shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void gcoolIntroOpensTheOfficialWebsite() {
        AppCompatActivity intro = Robolectric.buildActivity(com.ixronix.luna.ui.gcool_intro.GcoolIntroActivity.class).setup().get();
        intro.findViewById(R.id.btn_gcoolIntro_openGcoolApp).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.gcoolIntro_gcoolOfficialWebsite_url),
                shadowOf((WebView) intro.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    private static ResolveInfo resolveInfo(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }
}

package com.ixronix.luna.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.imkit.value.IntBox;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.speedtrap.ValueHolder;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.chat.ChatListActivity;
import com.ixronix.luna.ui.garage.GarageActivity;
import com.ixronix.luna.ui.home.HomeContainerFragment;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.maintenance_service.MaintenanceServiceActivity;
import com.ixronix.luna.ui.member.MemberActivity;
import com.ixronix.luna.ui.member.member_card.MemberCardActivity;
import com.ixronix.luna.ui.member_only.MemberOnlyActivity;
import com.ixronix.luna.ui.more_tabs.MoreTabActivity;
import com.ixronix.luna.ui.notification.NotificationActivity;
import com.ixronix.luna.ui.smart_parking.SmartParkingActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.ui.webview.online_shop.OnlineShopWebActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.CarCloudLauncher;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CustomBadge;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends BaseActivity implements HomeView, HomeContainerFragment.HomeContainerListener {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private TextView greetingView;
    private ImageView avatarView;
    private TextView nameView;
    private CustomBadge notificationBadge;
    private CustomBadge chatBadge;
    private BottomNavigationView bottomNav;

    private HomePresenter session;
    private int defaultTabItemId;
    private boolean pendingHomeReload;

    private long lastNavClickTime = 0;

    private final BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            long currentTime = System.currentTimeMillis();
            // ignore taps that follow each other within 200 ms
            if (currentTime - lastNavClickTime < 200) {
                return false;
            }
            lastNavClickTime = currentTime;
            final MainActivity activity = MainActivity.this;
            switch (item.getItemId()) {
                case R.id.bnv_item_online_shop: {
                    if (!(session != null && session.isSignedIn())) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // The request codes used here and in the drawer handlers (3, 5, 6, 7, 9,
                        // 11, 12) must match the cases in onActivityResult, which reopen the
                        // target after a successful login.
                        activity.startActivityForResult(intent, 5);
                        return false;
                    }

                    if (session != null) {
                        session.fetchSsoToken();
                    }

                    break;
                }
                case R.id.bnv_item_maintenance_service: {
                    if (!(session != null && session.isSignedIn())) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivityForResult(intent, 3);
                        return false;
                    }

                    Intent intent = new Intent(activity, MaintenanceServiceActivity.class);
                    activity.startActivity(intent);

                    break;
                }
                case R.id.btn_item_smart_parking: {
                    if (!(session != null && session.isSignedIn())) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivityForResult(intent, 6);
                        return false;
                    }
                    Intent parkingIntent = SmartParkingActivity.LAUNCHER.createIntent(activity);
                    activity.startActivity(parkingIntent);

                    break;
                }
                case R.id.bnv_item_carTradeIntro: {
                    final MainActivity context = activity;
                    CarCloudLauncher.Companion.launch(context, context.getSupportFragmentManager());
                    break;
                }
                case R.id.bnv_item_washCar: {
                    Intent washIntent = new Intent(activity, WashCarIntroActivity.class);
                    activity.startActivity(washIntent);

                    break;
                }
                default:
                    break;
            }
            // Every branch returns false, so the bottom bar never moves its selection. The tabs
            // act as launchers, and the same tap works again after the user comes back.
            return false;
        }
    };

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // -1: morning, 0: afternoon, 1: evening
    private final Integer getDayTime() {
        Date nowDate = new Date();
        long nowDateTime = nowDate.getTime();
        // morning: 05:00 - 12:00
        Calendar startMalevolentTime = Calendar.getInstance();
        startMalevolentTime.set(Calendar.HOUR_OF_DAY, 5);
        startMalevolentTime.set(Calendar.MINUTE, 0);
        startMalevolentTime.set(Calendar.SECOND, 0);
        Calendar endMalevolentTime = Calendar.getInstance();
        endMalevolentTime.set(Calendar.HOUR_OF_DAY, 12);
        endMalevolentTime.set(Calendar.MINUTE, 0);
        endMalevolentTime.set(Calendar.SECOND, 0);
        // Both ends are inclusive. Only hour, minute and second are set, and the milliseconds of
        // "now" stay as they were.
        if (nowDateTime >= startMalevolentTime.getTimeInMillis() && nowDateTime <= endMalevolentTime.getTimeInMillis()) {
            return -1;
        }

        // afternoon: 12:01 - 17:00
        startMalevolentTime.add(Calendar.HOUR_OF_DAY, 7);
        startMalevolentTime.set(Calendar.MINUTE, 1);
        startMalevolentTime.set(Calendar.SECOND, 0);
        endMalevolentTime.add(Calendar.HOUR_OF_DAY, 5);
        endMalevolentTime.set(Calendar.MINUTE, 0);
        endMalevolentTime.set(Calendar.SECOND, 0);
        if (nowDateTime >= startMalevolentTime.getTimeInMillis() && nowDateTime <= endMalevolentTime.getTimeInMillis()) {
            return 0;
        }

        // Any time not matched above, including before 05:00, counts as evening.
        return 1;
    }

    private final void setupDrawer() {
        DrawerLayout findCachedView = (DrawerLayout) findCachedView(ViewIds.main_root);
        ActionBarDrawerToggle b2 = new ActionBarDrawerToggle(this, findCachedView, R.string.contentDesc_openDrawer, R.string.contentDesc_closeDrawer);
        drawerToggle = b2;
        if (b2 != null) {
            // The drawer icon starts without the dot. onStart and the badge events replace it once
            // counts are known.
            b2.setDrawerArrowDrawable(new BadgeDrawable(this, false));
        }
        ActionBarDrawerToggle bVar = drawerToggle;
        // The toggle must exist before it is added as a listener, so a drawer slide keeps the icon
        // animation in step.
        Objects.requireNonNull(bVar);
        findCachedView.addDrawerListener(bVar);
        ActionBarDrawerToggle bVar2 = drawerToggle;
        if (bVar2 != null) {
            bVar2.syncState();
        }
        drawerLayout = findCachedView;
        final MainActivity activity = this;
        ImageButton findCachedView2 = (ImageButton) findCachedView(ViewIds.ib_main_navView_close);
        findCachedView2.setOnClickListener(view11 -> {
            closeDrawer(activity, view11);
        });
        ShapeableImageView shapeableImageView = (ShapeableImageView) findCachedView(ViewIds.iv_main_navView_avatar);
        HomePresenter session = this.session;
        User user = session == null ? null : session.getCurrentUser();
        String str = null;
        HomePresenter session2 = session;
        if (session2 != null) {
            User currentUser = session2.getCurrentUser();
            str = currentUser == null ? null : currentUser.getPhoto();
        }
        // The placeholder and error image both use the gender default. The error image gets its
        // own circle crop, since options on the main request do not reach it.
        int i = "FEMALE".equals(user == null ? null : user.getGender())
                ? R.drawable.img_profile_avatar_woman : R.drawable.img_profile_avatar_man;
        RequestBuilder<Drawable> e = Glide.with(this).load("https://images.example/web/" + str)
                .error(Glide.with(this).load(Integer.valueOf(i)).apply(RequestOptions.circleCropTransform()))
                .apply(RequestOptions.placeholderOf(i))
                .apply(RequestOptions.circleCropTransform());
        e.into(shapeableImageView);
        avatarView = shapeableImageView;
        TextView textView = (TextView) findCachedView(ViewIds.tv_main_navView_userName);
        HomePresenter session3 = session;
        User user2 = session3 == null ? null : session3.getCurrentUser();
        CharSequence nickname = user2 == null ? null : user2.getNickname();
        String text;
        if (nickname == null || nickname.length() == 0) {
            text = user2 == null ? null : user2.getName();
        } else {
            text = user2 == null ? null : user2.getNickname();
        }
        textView.setText(text);
        nameView = textView;
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.ll_bonus);
        linearLayout.setOnClickListener(view11 -> {
            openBonus(activity, view11);
        });
        View findCachedView3 = findCachedView(ViewIds.btn_main_navView_memberCard);
        findCachedView3.setOnClickListener(view11 -> {
            openMemberCard(activity, view11);
        });
        ((ImageView) findCachedView3.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_nav_member);
        ((TextView) findCachedView3.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_memberCard);
        View findCachedView4 = findCachedView(ViewIds.btn_main_navView_member);
        findCachedView4.setOnClickListener(view11 -> {
            openMember(activity, view11);
        });
        ((ImageView) findCachedView4.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_btn_nav_man_darkgrey);
        ((TextView) findCachedView4.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.member_title);
        View findCachedView5 = findCachedView(ViewIds.btn_main_navView_garage);
        findCachedView5.setOnClickListener(view11 -> {
            openGarage(activity, view11);
        });
        ImageView imageView = (ImageView) findCachedView5.findViewById(ViewIds.iv_car_info_action_icon);
        imageView.setImageResource(R.drawable.icon_btn_nav_garage_darkgrey);
        imageView.setColorFilter(ContextCompat.getColor((Context) this, R.color.dark_grey2));
        ((TextView) findCachedView5.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_garage);
        View findCachedView6 = findCachedView(ViewIds.btn_main_navView_notification);
        findCachedView6.setOnClickListener(view11 -> {
            openNotification(activity, view11);
        });
        ((ImageView) findCachedView6.findViewById(ViewIds.iv_iconLabelBadgeArrow_icon))
                .setImageResource(R.drawable.icon_btn_nav_notice_darkgrey);
        ((TextView) findCachedView6.findViewById(ViewIds.tv_iconLabelBadgeArrow_label))
                .setText(R.string.member_notification);
        CustomBadge customBadge = (CustomBadge) findCachedView6.findViewById(ViewIds.view_iconLabelBadgeArrow_badge);
        HomePresenter session4 = session;
        // The notification badge starts from the session points, or 0 when there is no session.
        customBadge.setBadgeNumber(session4 == null ? 0 : session4.getPoints());
        notificationBadge = customBadge;
        View findCachedView7 = findCachedView(ViewIds.btn_main_navView_memberOnly);
        findCachedView7.setOnClickListener(view11 -> {
            openMemberOnly(activity, view11);
        });
        ImageView imageView2 = (ImageView) findCachedView7.findViewById(ViewIds.iv_car_info_action_icon);
        imageView2.setImageResource(R.drawable.icon_gift);
        imageView2.setColorFilter(ContextCompat.getColor((Context) this, R.color.dark_grey2));
        ((TextView) findCachedView7.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_memberOnly);
        View findCachedView8 = findCachedView(ViewIds.btn_main_navView_contactUs);
        findCachedView8.setOnClickListener(view11 -> {
            openContactUs(activity, view11);
        });
        ((ImageView) findCachedView8.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_disclaimer);
        ((TextView) findCachedView8.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_contactUs);
        View findCachedView9 = findCachedView(ViewIds.btn_main_navView_more);
        findCachedView9.setOnClickListener(view11 -> {
            openMoreTabs(activity, view11);
        });
        ((ImageView) findCachedView9.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_btn_nav_more_grey);
        ((TextView) findCachedView9.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.moreTabs_title);
        TextView textView2 = (TextView) findCachedView(ViewIds.tv_main_navView_appVersion);
        textView2.setText(getString(R.string.drawer_navView_appVersion, "2.7.10"));
    }

    private static final void openBonus(MainActivity activity, View view) {
        Intent intent = new Intent(activity, BonusActivity.class);
        activity.startActivity(intent);
    }

    private static final void openMemberCard(MainActivity activity, View view) {
        Intent intent = new Intent(activity, MemberCardActivity.class);
        activity.startActivity(intent);
    }

    private static final void openMember(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 9);
        } else {
            Intent intent2 = new Intent(activity, MemberActivity.class);
            activity.startActivity(intent2);
        }
    }

    private static final void openGarage(MainActivity activity, View view) {
        Intent intent = new Intent(activity, GarageActivity.class);
        activity.startActivity(intent);
    }

    private static final void openNotification(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 7);
        } else {
            Intent intent2 = new Intent(activity, NotificationActivity.class);
            activity.startActivity(intent2);
        }
    }

    private static final void openMemberOnly(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 11);
        } else {
            Intent intent2 = MemberOnlyActivity.Companion.newIntent(activity);
            activity.startActivity(intent2);
        }
    }

    private static final void openContactUs(MainActivity activity, View view) {
        Bundle bundle = new Bundle();
        User contactUser = activity.session == null ? null : activity.session.getCurrentUser();
        bundle.putString(activity.getString(R.string.analytics_param_userId),
                String.valueOf(contactUser == null ? null : contactUser.getId()));
        bundle.putString(activity.getString(R.string.analytics_param_timestamp),
                String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(activity, "Contact", bundle);
        if (activity.session != null) {
            activity.session.fetchEvents();
        }
        // The survey URI is built from the current user, or from null when there is no session.
        // WebViewActivity reads it from "SOURCE" and the title from "TITLE".
        String customerServiceSurveyUrl = EmailValidator.createCustomerServiceSurveyUri(activity,
                activity.session == null ? null : activity.session.getCurrentUser(),
                null, false).toString();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("SOURCE", customerServiceSurveyUrl);
        intent.putExtra("TITLE", activity.getString(R.string.drawer_navView_contactUs));
        activity.startActivity(intent);
    }

    private static final void openMoreTabs(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 12);
        } else {
            Intent intent2 = new Intent(activity, MoreTabActivity.class);
            activity.startActivity(intent2);
        }
    }

    private static final void closeDrawer(MainActivity activity, View view) {
        DrawerLayout drawerLayout;
        if ((drawerLayout = activity.drawerLayout) != null) {
            // 8388611 is Gravity.START, so only the start-side drawer is closed.
            drawerLayout.closeDrawer(8388611);
        }
    }

    private static final void onNavigationItemReselected(MainActivity activity, MenuItem it) {
        // Reselecting a tab runs the full select handler, including the debounce and login checks.
        activity.navigationListener.onNavigationItemSelected(it);
    }

    @Override
    public void showToken(String ssoToken) {
        Intent intent = OnlineShopWebActivity.Companion.newIntent(this, ssoToken);
        startActivity(intent);
    }

    @Override
    public void showError() {
        showEventAvailable(false);
    }

    @Override
    public void showEventAvailable(boolean z) {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // Once state has been saved, the home fragment is not added here. pendingHomeReload makes
        // onResume add it instead.
        if (getSupportFragmentManager().isStateSaved()) {
            this.pendingHomeReload = true;
            return;
        }
        HomePresenter homePresenter = this.session;
        User currentUser = homePresenter == null ? null : homePresenter.getCurrentUser();
        String name = currentUser == null ? null : currentUser.getNickname();
        // An empty nickname counts as absent. The name falls back to the real name and then to "",
        // so the greeting never gets null here.
        if (name == null || name.length() == 0) {
            name = null;
        }
        if (name == null) {
            name = currentUser == null ? null : currentUser.getName();
            if (name == null) {
                name = "";
            }
        }
        TextView textView = this.nameView;
        if (textView != null) {
            textView.setText(name);
        }
        Integer dayTime = getDayTime();
        String greeting = "";
        if (dayTime != null) {
            if (dayTime != null && dayTime == -1) {
                greeting = getString(R.string.home_appBar_greeting_morning, name);
            } else if (dayTime != null && dayTime == 0) {
                greeting = getString(R.string.home_appBar_greeting_noon, name);
            } else if (dayTime != null && dayTime == 1) {
                greeting = getString(R.string.home_appBar_greeting_evening, name);
            }
        }
        TextView textView2 = this.greetingView;
        if (textView2 != null) {
            textView2.setText(greeting);
        }
        HomePresenter homePresenter2 = this.session;
        User photoUser = homePresenter2 == null ? null : homePresenter2.getCurrentUser();
        String photo = photoUser == null ? null : photoUser.getPhoto();
        if (this.avatarView != null) {
            String gender = currentUser == null ? null : currentUser.getGender();
            // Only the exact string "FEMALE" picks the woman avatar. Any other value, or null,
            // picks the man avatar.
            int i = "FEMALE".equals(gender) ? R.drawable.img_profile_avatar_woman : R.drawable.img_profile_avatar_man;
            // The photo value is appended as is, so a null photo gives a URL ending in "null". If
            // the load fails, the error request shows the default avatar, cropped to a circle.
            Glide.with(this).load("https://images.example/web/" + ((Object) photo))
                    .error(Glide.with(this).load(Integer.valueOf(i)).apply(RequestOptions.circleCropTransform()))
                    .apply(RequestOptions.placeholderOf(i))
                    .apply(RequestOptions.circleCropTransform())
                    .into(this.avatarView);
        }
        // A new HomeContainerFragment is added on every call, including the showError path. The
        // home screen appears after loadUser whether it succeeded or failed.
        addFragmentWithAnim(R.id.main_container, HomeContainerFragment.newInstance(), android.R.animator.fade_in);
        BottomNavigationView bottomNavigationView = this.bottomNav;
        if (bottomNavigationView == null) {
            return;
        }
        bottomNavigationView.setVisibility(0);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        switch (i) {
            case 3:
                // -1 is RESULT_OK. A cancelled login opens nothing.
                if (i2 == -1) {
                    Intent intent2 = new Intent(this, MaintenanceServiceActivity.class);
                    startActivity(intent2);
                    break;
                }
                break;
            case 5:
                if (i2 == -1) {
                    if (this.session == null) {
                        break;
                    } else {
                        this.session.fetchSsoToken();
                    }
                }
                break;
            case 6:
                if (i2 == -1) {
                    Intent intent3 = new Intent(this, SmartParkingActivity.class);
                    startActivity(intent3);
                }
                break;
            case 7:
                if (i2 == -1) {
                    Intent intent4 = new Intent(this, NotificationActivity.class);
                    startActivity(intent4);
                }
                break;
            case 9:
                if (i2 == -1) {
                    Intent intent5 = new Intent(this, MemberActivity.class);
                    startActivity(intent5);
                }
                break;
            case 11:
                if (i2 == -1) {
                    Intent intent6 = MemberOnlyActivity.Companion.newIntent(this);
                    startActivity(intent6);
                }
                break;
            case 12:
                if (i2 == -1) {
                    Intent intent8 = new Intent(this, MoreTabActivity.class);
                    startActivity(intent8);
                }
                break;
            case 10:
                if (i2 == -1) {
                    // A successful result for code 10 closes every open drawer, if the drawer has
                    // been set up.
                    if (this.drawerLayout == null) {
                        break;
                    } else {
                        this.drawerLayout.closeDrawers();
                    }
                }
                break;
            case 8:
                if (i2 == -1) {
                    Intent intent7 = new Intent(this, ChatListActivity.class);
                    startActivity(intent7);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Fragment findFragmentByTag = findFragmentByTag(HomeContainerFragment.class.getSimpleName());
        BaseFragment baseFragment = findFragmentByTag instanceof BaseFragment ? (BaseFragment) findFragmentByTag : null;
        // The home container first pops its own child back stack. The activity handles back only
        // when that returns false or the fragment is absent.
        if (!(baseFragment != null && baseFragment.popChildBackStack())) {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChatBadgeUpdated(IntBox event) {
        int value = event.getValue();
        CustomBadge customBadge = this.chatBadge;
        if (customBadge != null) {
            customBadge.setBadgeNumber(value);
        }
        HomePresenter homePresenter = this.session;
        int points = value + (homePresenter == null ? 0 : homePresenter.getPoints());
        ActionBarDrawerToggle bVar = this.drawerToggle;
        if (bVar == null) {
            return;
        }
        // The dot shows when unread chats plus points is above zero. Because a BadgeDrawable's dot
        // state is fixed, the whole drawable is replaced.
        bVar.setDrawerArrowDrawable(new BadgeDrawable(this, points > 0));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.session == null) {
            this.session = new HomePresenter(this);
        }
        HomePresenter homePresenter = this.session;
        if (homePresenter != null) {
            homePresenter.subscribeNotifications();
        }
        // When the activity is restored and the home fragment survived, it is not added again.
        // Only the bottom bar is shown.
        if (bundle != null && findFragmentByTag(HomeContainerFragment.class.getSimpleName()) != null) {
            BottomNavigationView bottomNavigationView = this.bottomNav;
            if (bottomNavigationView != null) {
                bottomNavigationView.setVisibility(0);
            }
        } else {
            HomePresenter homePresenter2 = this.session;
            // Signed-in users wait for loadUser to finish, and its result callback adds the home
            // fragment. Signed-out users get it right away.
            if (homePresenter2 != null && homePresenter2.isSignedIn()) {
                HomePresenter homePresenter3 = this.session;
                if (homePresenter3 != null) {
                    homePresenter3.loadUser();
                }
            } else {
                addFragmentWithAnim(R.id.main_container, HomeContainerFragment.newInstance(), android.R.animator.fade_in);
                BottomNavigationView bottomNavigationView2 = this.bottomNav;
                if (bottomNavigationView2 != null) {
                    bottomNavigationView2.setVisibility(0);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        BasePresenter basePresenter = this.session;
        if (basePresenter != null) {
            // The presenter is detached before the activity is torn down, so its callbacks stop
            // reaching views that are being destroyed.
            basePresenter.detach();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNotificationBadgeUpdated(ValueHolder event) {
        int value = event.getValue();
        CustomBadge customBadge = this.notificationBadge;
        if (customBadge != null) {
            customBadge.setBadgeNumber(value);
        }
        // A zero or negative count does not reset the drawer icon here. It calls clearChat
        // instead.
        if (value > 0) {
            ActionBarDrawerToggle bVar = this.drawerToggle;
            if (bVar != null) {
                bVar.setDrawerArrowDrawable(new BadgeDrawable(this, true));
            }
        } else if (this.session != null) {
            this.session.clearChat();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActionBarDrawerToggle bVar = this.drawerToggle;
            // While the drawer icon is showing, the home button opens the login screen for
            // signed-out users, with no result code, so nothing follows the login. Signed-in users
            // get the drawer toggled.
            if (bVar != null && bVar.isDrawerIndicatorEnabled()) {
                if (!(this.session != null && this.session.isSignedIn())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return true;
                }
                ActionBarDrawerToggle bVar2 = this.drawerToggle;
                return bVar2 != null && bVar2.onOptionsItemSelected(item);
            }
        }
        // Otherwise the home button acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onPostCreate(Bundle bundle, PersistableBundle persistableBundle) {
        super.onPostCreate(bundle, persistableBundle);
        ActionBarDrawerToggle bVar = this.drawerToggle;
        if (bVar != null) {
            // This re-syncs the toggle icon with the drawer state after any restore.
            bVar.syncState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the fragment is added, so a deferred reload runs once per
        // pending request.
        if (this.pendingHomeReload) {
            this.pendingHomeReload = false;
            addFragmentWithAnim(R.id.main_container, HomeContainerFragment.newInstance(), android.R.animator.fade_in);
            BottomNavigationView bottomNavigationView = this.bottomNav;
            if (bottomNavigationView != null) {
                bottomNavigationView.setVisibility(0);
            }
        }
        IMKitHelper.setDeviceId(DateLocationUtils.deviceId());
        HomePresenter homePresenter = this.session;
        if (homePresenter != null) {
            // The bonus is refetched on every resume, and the result arrives through showBonus.
            homePresenter.fetchBonus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, so this checks first. onStop always
        // unregisters, which keeps the pair balanced.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (this.session != null) {
            this.session.clearChat();
        }
        if (this.session != null && this.session.isSignedIn()) {
            // The chat login happens only for signed-in users. The room is subscribed only when a
            // Firebase token is present.
            IMKitHelper.login(DataRepository.getInstance().getAccessToken());
            if (!TextUtils.isEmpty(DataRepository.getInstance().getFirebaseToken())) {
                IMKitHelper.subscribeRoom(DataRepository.getInstance().getFirebaseToken());
            }
        }
        User user = this.session == null ? null : this.session.getCurrentUser();
        if (this.avatarView != null) {
            String photo = user == null ? null : user.getPhoto();
            String gender = user == null ? null : user.getGender();
            int i = "FEMALE".equals(gender) ? R.drawable.img_profile_avatar_woman : R.drawable.img_profile_avatar_man;
            RequestBuilder<Drawable> e = Glide.with(this).load("https://images.example/web/" + ((Object) photo)).thumbnail(Glide.with(this).load(Integer.valueOf(i)).apply(RequestOptions.circleCropTransform())).apply(RequestOptions.circleCropTransform());
            e.into(this.avatarView);
        }
        CharSequence nickname = user == null ? null : user.getNickname();
        // Same fallback as in showEventAvailable: nickname, then name, then "".
        if (nickname == null || nickname.length() == 0) {
            nickname = null;
        }
        if (nickname == null) {
            nickname = user == null ? null : user.getName();
            if (nickname == null) {
                nickname = "";
            }
        }
        TextView textView = this.nameView;
        if (textView != null) {
            textView.setText(nickname);
        }
        Integer dayTime = getDayTime();
        String greeting = "";
        if (dayTime != null) {
            if (dayTime != null && dayTime == -1) {
                greeting = getString(R.string.home_appBar_greeting_morning, nickname);
            } else if (dayTime != null && dayTime == 0) {
                greeting = getString(R.string.home_appBar_greeting_noon, nickname);
            } else if (dayTime != null && dayTime == 1) {
                greeting = getString(R.string.home_appBar_greeting_evening, nickname);
            }
        }
        TextView textView2 = this.greetingView;
        if (textView2 != null) {
            textView2.setText(greeting);
        }
        HomePresenter homePresenter = this.session;
        int points = homePresenter == null ? 0 : homePresenter.getPoints();
        // The dot is only added here, never removed. The notification badge shows the same points
        // count, including 0.
        if (points > 0) {
            ActionBarDrawerToggle bVar = this.drawerToggle;
            if (bVar != null) {
                bVar.setDrawerArrowDrawable(new BadgeDrawable(this, true));
            }
        }
        CustomBadge customBadge = this.notificationBadge;
        if (customBadge == null) {
            return;
        }
        customBadge.setBadgeNumber(points);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showBonus(double d2) {
        ((TextView) findCachedView(ViewIds.tv_user_bonus_count))
                .setText(CommonUtilsKt.formatNumber(String.valueOf(d2)));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initAfterCreate(Bundle bundle) {
        this.defaultTabItemId = getIntent().getIntExtra("DEFAULT_TAB_ITEM_ID", 0);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ViewIds.main_bottomNavigationView);
        // The first bottom item is made non-checkable, so it is never shown as selected.
        MenuItem findItem = bottomNavigationView.getMenu().getItem(0);
        if (findItem != null) {
            findItem.setCheckable(false);
        }
        if (bundle == null) {
            // Zero means no default tab. A restored activity keeps its own selection, so the
            // default applies only on a fresh start.
            int i = this.defaultTabItemId;
            if (i != 0) {
                bottomNavigationView.setSelectedItemId(i);
            }
        }
        // The listener is attached only after setSelectedItemId above, so selecting the default
        // tab at startup does not launch its screen through navigationListener.
        bottomNavigationView.setOnNavigationItemSelectedListener(this.navigationListener);
        final MainActivity activity = this;
        bottomNavigationView.setOnNavigationItemReselectedListener(item2 -> onNavigationItemReselected(activity, item2));
        this.bottomNav = bottomNavigationView;
        Toolbar findCachedView = (Toolbar) findCachedView(ViewIds.toolbar);
        TextView findCachedView2 = (TextView) findCachedView(ViewIds.tv_appBar_home_greeting);
        // The greeting shows on a fresh start or when home is the visible fragment. 0 is VISIBLE
        // and 8 is GONE.
        if (bundle == null || getVisibleFragment() instanceof HomeContainerFragment) {
            findCachedView2.setVisibility(0);
        } else {
            findCachedView2.setVisibility(8);
        }
        this.greetingView = findCachedView2;
        setupToolbarTitle(findCachedView, "", true);
        // This must run last, because it reads views and the session set up in this method.
        setupDrawer();
    }

    /**
     * Only non-null lookups are cached, so a missing view is looked up again on every call. Cached
     * views outlive any later layout change.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void initObservers() {
    }

    // drawer toggle icon that draws a red dot when there is something unread
    private final class BadgeDrawable extends DrawerArrowDrawable {

        private final Context context;
        private final boolean showBadge;

        public BadgeDrawable(Context context, boolean showBadge) {
            super(context);
            this.context = context;
            this.showBadge = showBadge;
            Objects.requireNonNull(context);
            // The arrow bars are tinted green. The red dot is drawn separately in draw.
            setColor(ContextCompat.getColor(context, R.color.ixronix_green));
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            boolean z = this.showBadge;
            if (!z) {
                return;
            }
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            Objects.requireNonNull(getContext());
            paint.setColor(ContextCompat.getColor(getContext(), R.color.warning_red));
            paint.setAntiAlias(true);
            // The x coordinate is the right end of the bars. With bounds 24 wide and bars 18 long,
            // it is (24 - 18) / 2 + 18 = 21.
            float width = (getBounds().width() - getBarLength()) / 2.0f + getBarLength();
            // The y coordinate is the top edge of the three-bar stack. With height 24, thickness 2
            // and gap 3, it is (24 - (6 + 6)) / 2 = 6.
            float b2 = (getBounds().height() - ((getBarThickness() * 3) + (getGapSize() * 2))) / 2.0f;
            Context context = this.context;
            Objects.requireNonNull(context);
            // A 4 dp dot is centred on the top-right corner of the bars.
            canvas.drawCircle(width, b2, UiUtils.dpToPx(context, 4), paint);
        }

        public final Context getContext() {
            return this.context;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }
}

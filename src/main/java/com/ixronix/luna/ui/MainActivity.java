/*
 * Runs the app's home screen, which has a navigation drawer of account shortcuts, a bottom
 * navigation bar that launches feature screens, and a home fragment in the main container. A
 * HomePresenter kept in session supplies the current user, the sign-in state and a point count,
 * and it calls back through the HomeView methods showEventAvailable, showToken and showBonus.
 * Entries that need an account start LoginActivity for a result with their own request code, and
 * onActivityResult opens the screen the user first asked for once login returns RESULT_OK.
 * EventBus events, registered from onStart to onStop, update the drawer badges and the red dot
 * drawn on the drawer toggle icon.
 */
package com.ixronix.luna.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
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
    /**
     * Badge in the drawer's notification row. setupDrawer and onStart set it to the presenter's
     * point count, and onNotificationBadgeUpdated sets it to the event value.
     */
    private CustomBadge notificationBadge;
    private CustomBadge chatBadge;
    private BottomNavigationView bottomNav;

    /**
     * Presenter for this screen. It is created in onCreate and detached in onDestroy, and every
     * use checks it for null first.
     */
    private HomePresenter session;
    /**
     * Bottom bar item id read from the launching intent. The value 0 means no default tab.
     */
    private int defaultTabItemId;
    /**
     * Set when a home reload arrives after the fragment state was saved. onResume then replays the
     * reload.
     */
    private boolean pendingHomeReload;

    /**
     * Time of the last bottom bar tap that was accepted, used to debounce repeated taps.
     */
    private long lastNavClickTime = 0;

    /**
     * Handles both selection and reselection of bottom bar items. Every entry opens another screen
     * or flow rather than swapping the container content.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            long currentTime = System.currentTimeMillis();
            // ignore taps that follow each other within 200 ms
            if (currentTime - lastNavClickTime < 200) {
                return false;
            }
            // Only accepted taps move the timestamp. For taps at 1000 ms and 1150 ms it stays at
            // 1000, so the 1150 tap is dropped and a tap at 1250 ms goes through (250 is not below
            // 200).
            lastNavClickTime = currentTime;
            final MainActivity activity = MainActivity.this;
            switch (item.getItemId()) {
                case R.id.bnv_item_online_shop: {
                    // A signed-out user goes to login with request code 5. On success
                    // onActivityResult calls fetchSsoToken instead of opening anything directly.
                    if (!(session != null && session.isSignedIn())) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivityForResult(intent, 5);
                        return false;
                    }

                    if (session != null) {
                        // No screen opens here. The shop opens from showToken, which receives the
                        // SSO token.
                        session.fetchSsoToken();
                    }

                    break;
                }
                case R.id.bnv_item_maintenance_service: {
                    if (!(session != null && session.isSignedIn())) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // Request code 3 lets onActivityResult open the maintenance screen after a
                        // successful login.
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
                        // Request code 6 pairs with the smart parking case in onActivityResult.
                        activity.startActivityForResult(intent, 6);
                        return false;
                    }
                    Intent parkingIntent = SmartParkingActivity.LAUNCHER.createIntent(activity);
                    activity.startActivity(parkingIntent);

                    break;
                }
                case R.id.bnv_item_carTradeIntro: {
                    final MainActivity context = activity;
                    // Car trade and car wash open with no sign-in check. The car trade flow gets
                    // the fragment manager so the launcher can attach its own UI.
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
            // Returning false for every item keeps the bar from marking the tapped item as
            // selected, so the bar keeps showing the same selection after the other screen
            // returns.
            return false;
        }
    };

    /**
     * Memo of findViewById results keyed by view id, filled lazily by findCachedView for the life
     * of the activity.
     */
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
        // Both bounds are compared inclusively against the current time of day.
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

        // Any time outside both windows, including the hours before 05:00, is reported as evening.
        return 1;
    }

    /**
     * Wires the drawer toggle, fills the drawer header from the presenter's current user, and
     * binds each shortcut row. Header values come from session as it is when this runs, and
     * onStart and showEventAvailable refresh them later.
     */
    private final void setupDrawer() {
        DrawerLayout drawer = (DrawerLayout) findCachedView(ViewIds.main_root);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, R.string.contentDesc_openDrawer, R.string.contentDesc_closeDrawer);
        drawerToggle = toggle;
        if (toggle != null) {
            // Starts with a toggle icon that has no dot. The badge handlers and onStart later swap
            // in a BadgeDrawable that draws the dot.
            toggle.setDrawerArrowDrawable(new BadgeDrawable(this, false));
        }
        Objects.requireNonNull(toggle);
        drawer.addDrawerListener(toggle);
        if (toggle != null) {
            // Syncs the icon with the drawer's current open or closed state so a restored open
            // drawer shows the matching arrow.
            toggle.syncState();
        }
        drawerLayout = drawer;
        final MainActivity activity = this;
        ImageButton closeButton = (ImageButton) findCachedView(ViewIds.ib_main_navView_close);
        closeButton.setOnClickListener(view -> {
            closeDrawer(activity, view);
        });
        ShapeableImageView shapeableImageView = (ShapeableImageView) findCachedView(ViewIds.iv_main_navView_avatar);
        HomePresenter session = this.session;
        User user = session == null ? null : session.getCurrentUser();
        String photo = null;
        if (session != null) {
            User currentUser = session.getCurrentUser();
            photo = currentUser == null ? null : currentUser.getPhoto();
        }
        // Only the exact string FEMALE selects the woman avatar. Any other gender, or no user at
        // all, selects the man avatar.
        int avatarRes = "FEMALE".equals(user == null ? null : user.getGender())
                ? R.drawable.img_profile_avatar_woman : R.drawable.img_profile_avatar_man;
        // The photo name is appended to a fixed image base address. While the image loads the
        // gender avatar is the placeholder, and if the load fails a circle-cropped copy of that
        // avatar is shown instead.
        RequestBuilder<Drawable> request = Glide.with(this).load("https://images.example/web/" + photo)
                .error(Glide.with(this).load(Integer.valueOf(avatarRes)).apply(RequestOptions.circleCropTransform()))
                .apply(RequestOptions.placeholderOf(avatarRes))
                .apply(RequestOptions.circleCropTransform());
        request.into(shapeableImageView);
        avatarView = shapeableImageView;
        TextView nameText = (TextView) findCachedView(ViewIds.tv_main_navView_userName);
        User nameUser = session == null ? null : session.getCurrentUser();
        CharSequence nickname = nameUser == null ? null : nameUser.getNickname();
        String text;
        // The nickname wins unless it is null or empty, in which case the real name is used.
        // Unlike showEventAvailable and onStart there is no empty-string fallback here, so the
        // text can end up null.
        if (nickname == null || nickname.length() == 0) {
            text = nameUser == null ? null : nameUser.getName();
        } else {
            text = nameUser == null ? null : nameUser.getNickname();
        }
        nameText.setText(text);
        nameView = nameText;
        LinearLayout bonusButton = (LinearLayout) findCachedView(ViewIds.ll_bonus);
        bonusButton.setOnClickListener(view -> {
            openBonus(activity, view);
        });
        // The shortcut rows share one row layout, so each row's icon and label are reached through
        // the same child ids inside that row.
        View memberCardButton = findCachedView(ViewIds.btn_main_navView_memberCard);
        memberCardButton.setOnClickListener(view -> {
            openMemberCard(activity, view);
        });
        ((ImageView) memberCardButton.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_nav_member);
        ((TextView) memberCardButton.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_memberCard);
        View memberButton = findCachedView(ViewIds.btn_main_navView_member);
        memberButton.setOnClickListener(view -> {
            openMember(activity, view);
        });
        ((ImageView) memberButton.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_btn_nav_man_darkgrey);
        ((TextView) memberButton.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.member_title);
        View garageButton = findCachedView(ViewIds.btn_main_navView_garage);
        garageButton.setOnClickListener(view -> {
            openGarage(activity, view);
        });
        ImageView garageIcon = garageButton.findViewById(ViewIds.iv_car_info_action_icon);
        garageIcon.setImageResource(R.drawable.icon_btn_nav_garage_darkgrey);
        // This icon, like the member-only icon, is tinted dark grey. The other row icons keep
        // their drawable colours.
        garageIcon.setColorFilter(ContextCompat.getColor(this, R.color.dark_grey2));
        ((TextView) garageButton.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_garage);
        View notificationButton = findCachedView(ViewIds.btn_main_navView_notification);
        notificationButton.setOnClickListener(view -> {
            openNotification(activity, view);
        });
        ((ImageView) notificationButton.findViewById(ViewIds.iv_iconLabelBadgeArrow_icon))
                .setImageResource(R.drawable.icon_btn_nav_notice_darkgrey);
        ((TextView) notificationButton.findViewById(ViewIds.tv_iconLabelBadgeArrow_label))
                .setText(R.string.member_notification);
        CustomBadge customBadge = (CustomBadge) notificationButton.findViewById(ViewIds.view_iconLabelBadgeArrow_badge);
        // Seeded with the presenter's point count, or 0 without a presenter.
        customBadge.setBadgeNumber(session == null ? 0 : session.getPoints());
        notificationBadge = customBadge;
        View memberOnlyButton = findCachedView(ViewIds.btn_main_navView_memberOnly);
        memberOnlyButton.setOnClickListener(view -> {
            openMemberOnly(activity, view);
        });
        ImageView memberOnlyIcon = memberOnlyButton.findViewById(ViewIds.iv_car_info_action_icon);
        memberOnlyIcon.setImageResource(R.drawable.icon_gift);
        memberOnlyIcon.setColorFilter(ContextCompat.getColor(this, R.color.dark_grey2));
        ((TextView) memberOnlyButton.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_memberOnly);
        View contactUsButton = findCachedView(ViewIds.btn_main_navView_contactUs);
        contactUsButton.setOnClickListener(view -> {
            openContactUs(activity, view);
        });
        ((ImageView) contactUsButton.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_disclaimer);
        ((TextView) contactUsButton.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.drawer_navView_contactUs);
        View moreButton = findCachedView(ViewIds.btn_main_navView_more);
        moreButton.setOnClickListener(view -> {
            openMoreTabs(activity, view);
        });
        ((ImageView) moreButton.findViewById(ViewIds.iv_car_info_action_icon))
                .setImageResource(R.drawable.icon_btn_nav_more_grey);
        ((TextView) moreButton.findViewById(ViewIds.tv_car_info_action_name))
                .setText(R.string.moreTabs_title);
        TextView versionText = (TextView) findCachedView(ViewIds.tv_main_navView_appVersion);
        // The fixed version string is formatted into the version label resource.
        versionText.setText(getString(R.string.drawer_navView_appVersion, "2.7.10"));
    }

    /**
     * Drawer row handlers take the activity explicitly because the lambdas call them statically.
     * Bonus, member card and garage open with no sign-in check.
     */
    private static final void openBonus(MainActivity activity, View view) {
        Intent intent = new Intent(activity, BonusActivity.class);
        activity.startActivity(intent);
    }

    private static final void openMemberCard(MainActivity activity, View view) {
        Intent intent = new Intent(activity, MemberCardActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Signed-out users go to login with request code 9, and onActivityResult opens MemberActivity
     * after success.
     */
    private static final void openMember(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 9);
        } else {
            Intent intent = new Intent(activity, MemberActivity.class);
            activity.startActivity(intent);
        }
    }

    private static final void openGarage(MainActivity activity, View view) {
        Intent intent = new Intent(activity, GarageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Request code 7 reopens NotificationActivity after a successful login.
     */
    private static final void openNotification(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 7);
        } else {
            Intent intent = new Intent(activity, NotificationActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Request code 11 reopens the member-only screen through the same newIntent factory.
     */
    private static final void openMemberOnly(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 11);
        } else {
            Intent intent = MemberOnlyActivity.Companion.newIntent(activity);
            activity.startActivity(intent);
        }
    }

    /**
     * Logs a Contact analytics event with the user id and the current millisecond timestamp, asks
     * the presenter to fetch events, then opens the customer service survey in the in-app web
     * view. It works whether or not the user is signed in, because the user passed to the URI
     * builder may be null.
     */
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
        String customerServiceSurveyUrl = EmailValidator.createCustomerServiceSurveyUri(activity,
                activity.session == null ? null : activity.session.getCurrentUser(),
                null, false).toString();
        Intent intent = new Intent(activity, WebViewActivity.class);
        // WebViewActivity reads the page address from the SOURCE extra and the header text from
        // the TITLE extra.
        intent.putExtra("SOURCE", customerServiceSurveyUrl);
        intent.putExtra("TITLE", activity.getString(R.string.drawer_navView_contactUs));
        activity.startActivity(intent);
    }

    /**
     * Request code 12 reopens MoreTabActivity after a successful login.
     */
    private static final void openMoreTabs(MainActivity activity, View view) {
        if (!(activity.session != null && activity.session.isSignedIn())) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 12);
        } else {
            Intent intent = new Intent(activity, MoreTabActivity.class);
            activity.startActivity(intent);
        }
    }

    private static final void closeDrawer(MainActivity activity, View view) {
        DrawerLayout drawerLayout;
        if ((drawerLayout = activity.drawerLayout) != null) {
            // Only the start-side drawer is closed.
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Reselection is routed into the same listener, so tapping the current item still launches its
     * screen, subject to the same 200 ms debounce.
     */
    private static final void onNavigationItemReselected(MainActivity activity, MenuItem it) {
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
    public void showEventAvailable(boolean available) {
        // Nothing is touched once the activity is finishing or destroyed.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // Adding a fragment after the state is saved would make the fragment transaction fail. The
        // reload is deferred with a flag that onResume replays.
        if (getSupportFragmentManager().isStateSaved()) {
            this.pendingHomeReload = true;
            return;
        }
        HomePresenter homePresenter = this.session;
        User currentUser = homePresenter == null ? null : homePresenter.getCurrentUser();
        String name = currentUser == null ? null : currentUser.getNickname();
        // Fallback order is nickname, then name, then an empty string. For example, nickname ""
        // and name "Ann" gives "Ann", and no user gives "".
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
        // The time bucket picks the greeting resource: -1 gives morning, 0 gives noon and 1 gives
        // evening, each formatted with the display name.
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
        TextView greetingText = this.greetingView;
        if (greetingText != null) {
            greetingText.setText(greeting);
        }
        User photoUser = this.session == null ? null : this.session.getCurrentUser();
        String photo = photoUser == null ? null : photoUser.getPhoto();
        if (this.avatarView != null) {
            String gender = currentUser == null ? null : currentUser.getGender();
            int avatarRes = "FEMALE".equals(gender) ? R.drawable.img_profile_avatar_woman : R.drawable.img_profile_avatar_man;
            Glide.with(this).load("https://images.example/web/" + photo)
                    .error(Glide.with(this).load(Integer.valueOf(avatarRes)).apply(RequestOptions.circleCropTransform()))
                    .apply(RequestOptions.placeholderOf(avatarRes))
                    .apply(RequestOptions.circleCropTransform())
                    .into(this.avatarView);
        }
        // Adds a new HomeContainerFragment to the main container with a fade-in animation on every
        // call.
        addFragmentWithAnim(R.id.main_container, HomeContainerFragment.newInstance(), android.R.animator.fade_in);
        BottomNavigationView bottomNavigationView = this.bottomNav;
        if (bottomNavigationView == null) {
            return;
        }
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                // A cancelled login opens nothing.
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, MaintenanceServiceActivity.class);
                    startActivity(intent);
                    break;
                }
                break;
            // For the shop, a successful login only requests the SSO token. The shop screen itself
            // opens later from showToken.
            case 5:
                if (resultCode == RESULT_OK) {
                    if (this.session == null) {
                        break;
                    } else {
                        this.session.fetchSsoToken();
                    }
                }
                break;
            case 6:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, SmartParkingActivity.class);
                    startActivity(intent);
                }
                break;
            case 7:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, NotificationActivity.class);
                    startActivity(intent);
                }
                break;
            case 9:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, MemberActivity.class);
                    startActivity(intent);
                }
                break;
            case 11:
                if (resultCode == RESULT_OK) {
                    Intent intent = MemberOnlyActivity.Companion.newIntent(this);
                    startActivity(intent);
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, MoreTabActivity.class);
                    startActivity(intent);
                }
                break;
            // Code 10 closes every open drawer instead of opening a screen.
            case 10:
                if (resultCode == RESULT_OK) {
                    if (this.drawerLayout == null) {
                        break;
                    } else {
                        this.drawerLayout.closeDrawers();
                    }
                }
                break;
            // Code 8 opens the chat list after a successful login.
            case 8:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, ChatListActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Fragment findFragmentByTag = findFragmentByTag(HomeContainerFragment.class.getSimpleName());
        BaseFragment baseFragment = findFragmentByTag instanceof BaseFragment ? (BaseFragment) findFragmentByTag : null;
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
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            return;
        }
        // A new drawable replaces the old one, so the dot can be turned off here, unlike in
        // onNotificationBadgeUpdated.
        toggle.setDrawerArrowDrawable(new BadgeDrawable(this, points > 0));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.session == null) {
            this.session = new HomePresenter(this);
        }
        if (this.session != null) {
            this.session.subscribeNotifications();
        }
        // On a restore where the home fragment already exists, the fragment manager restores it,
        // so only the bottom bar is revealed.
        if (bundle != null && findFragmentByTag(HomeContainerFragment.class.getSimpleName()) != null) {
            BottomNavigationView bottomNavigationView = this.bottomNav;
            if (bottomNavigationView != null) {
                bottomNavigationView.setVisibility(View.VISIBLE);
            }
        } else {
            // A signed-in user only triggers loadUser here. No home fragment is added in this
            // branch.
            if (this.session != null && this.session.isSignedIn()) {
                if (this.session != null) {
                    this.session.loadUser();
                }
            } else {
                // Signed-out users get the home fragment and the bottom bar immediately.
                addFragmentWithAnim(R.id.main_container, HomeContainerFragment.newInstance(), android.R.animator.fade_in);
                BottomNavigationView bottomNavigationView = this.bottomNav;
                if (bottomNavigationView != null) {
                    bottomNavigationView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (this.session != null) {
            this.session.detach();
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
        if (value > 0) {
            ActionBarDrawerToggle toggle = this.drawerToggle;
            if (toggle != null) {
                toggle.setDrawerArrowDrawable(new BadgeDrawable(this, true));
            }
        } else if (this.session != null) {
            this.session.clearChat();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActionBarDrawerToggle toggle = this.drawerToggle;
            if (toggle != null && toggle.isDrawerIndicatorEnabled()) {
                if (!(this.session != null && this.session.isSignedIn())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return true;
                }
                // The toggle opens or closes the drawer and reports whether it consumed the event.
                return toggle != null && toggle.onOptionsItemSelected(item);
            }
        }
        // When the drawer indicator is disabled, the home button acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onPostCreate(Bundle bundle, PersistableBundle persistableBundle) {
        super.onPostCreate(bundle, persistableBundle);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle != null) {
            toggle.syncState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays a home reload that showEventAvailable deferred because the state had already
        // been saved.
        if (this.pendingHomeReload) {
            this.pendingHomeReload = false;
            addFragmentWithAnim(R.id.main_container, HomeContainerFragment.newInstance(), android.R.animator.fade_in);
            BottomNavigationView bottomNavigationView = this.bottomNav;
            if (bottomNavigationView != null) {
                bottomNavigationView.setVisibility(View.VISIBLE);
            }
        }
        // Passes the device id to the chat kit on every resume.
        IMKitHelper.setDeviceId(DateLocationUtils.deviceId());
        HomePresenter homePresenter = this.session;
        if (homePresenter != null) {
            // Bonus is refetched on every resume, and its value arrives through showBonus.
            homePresenter.fetchBonus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering an already registered subscriber makes EventBus throw, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (this.session != null) {
            this.session.clearChat();
        }
        // Signed-in users log in to the chat kit with the access token, and they subscribe to
        // their room only when a Firebase token is stored.
        if (this.session != null && this.session.isSignedIn()) {
            IMKitHelper.login(DataRepository.getInstance().getAccessToken());
            if (!TextUtils.isEmpty(DataRepository.getInstance().getFirebaseToken())) {
                IMKitHelper.subscribeRoom(DataRepository.getInstance().getFirebaseToken());
            }
        }
        User user = this.session == null ? null : this.session.getCurrentUser();
        if (this.avatarView != null) {
            String photo = user == null ? null : user.getPhoto();
            String gender = user == null ? null : user.getGender();
            int avatarRes = "FEMALE".equals(gender) ? R.drawable.img_profile_avatar_woman : R.drawable.img_profile_avatar_man;
            // Unlike setupDrawer, the gender avatar is used as the thumbnail while the photo
            // loads, and there is no separate error image.
            RequestBuilder<Drawable> request = Glide.with(this).load("https://images.example/web/" + photo).thumbnail(Glide.with(this).load(Integer.valueOf(avatarRes)).apply(RequestOptions.circleCropTransform())).apply(RequestOptions.circleCropTransform());
            request.into(this.avatarView);
        }
        // Uses the same nickname, name, empty-string fallback as showEventAvailable.
        CharSequence nickname = user == null ? null : user.getNickname();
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
        TextView greetingText = this.greetingView;
        if (greetingText != null) {
            greetingText.setText(greeting);
        }
        HomePresenter homePresenter = this.session;
        // The presenter's point count drives both the toggle dot and the notification badge. A
        // count of 0 leaves the current icon as it is.
        int points = homePresenter == null ? 0 : homePresenter.getPoints();
        if (points > 0) {
            ActionBarDrawerToggle toggle = this.drawerToggle;
            if (toggle != null) {
                toggle.setDrawerArrowDrawable(new BadgeDrawable(this, true));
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
        // Pairs with the registration in onStart, so events are only delivered while the screen is
        // visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showBonus(double bonus) {
        ((TextView) findCachedView(ViewIds.tv_user_bonus_count))
                .setText(CommonUtilsKt.formatNumber(String.valueOf(bonus)));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initAfterCreate(Bundle bundle) {
        // A missing extra defaults to 0, which means no default tab.
        this.defaultTabItemId = getIntent().getIntExtra("DEFAULT_TAB_ITEM_ID", 0);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ViewIds.main_bottomNavigationView);
        MenuItem firstItem = bottomNavigationView.getMenu().getItem(0);
        if (firstItem != null) {
            // The first bar item can't be checked, so it never shows as selected.
            firstItem.setCheckable(false);
        }
        // The default tab applies only on a fresh start. It is selected before the listener is
        // attached, so selecting it launches no screen.
        if (bundle == null) {
            int tabItemId = this.defaultTabItemId;
            if (tabItemId != 0) {
                bottomNavigationView.setSelectedItemId(tabItemId);
            }
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(this.navigationListener);
        final MainActivity activity = this;
        bottomNavigationView.setOnNavigationItemReselectedListener(item -> onNavigationItemReselected(activity, item));
        this.bottomNav = bottomNavigationView;
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        TextView greetingText = (TextView) findCachedView(ViewIds.tv_appBar_home_greeting);
        // The greeting shows on a fresh start or when home is the visible fragment.
        if (bundle == null || getVisibleFragment() instanceof HomeContainerFragment) {
            greetingText.setVisibility(View.VISIBLE);
        } else {
            greetingText.setVisibility(View.GONE);
        }
        this.greetingView = greetingText;
        // Sets up the toolbar with an empty title. The boolean argument is passed through to the
        // base class helper.
        setupToolbarTitle(toolbar, "", true);
        setupDrawer();
    }

    /**
     * Returns the view for an id, calling findViewById only on a cache miss. A null lookup is not
     * stored, so a missing view is searched for again on each call.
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
            // The arrow bars are drawn in the app's green.
            setColor(ContextCompat.getColor(context, R.color.ixronix_green));
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (!this.showBadge) {
                return;
            }
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            Objects.requireNonNull(getContext());
            paint.setColor(ContextCompat.getColor(getContext(), R.color.warning_red));
            paint.setAntiAlias(true);
            // The dot's x is the right end of the centred bars. With bounds 24 px wide and bars 18
            // px long it is (24 - 18) / 2 + 18 = 21.
            float right = (getBounds().width() - getBarLength()) / 2.0f + getBarLength();
            // The dot's y is the top of the three-bar stack. With height 24, bar thickness 2 and
            // gap 3 the stack is 2 * 3 + 3 * 2 = 12 px tall, so the top is (24 - 12) / 2 = 6.
            float top = (getBounds().height() - ((getBarThickness() * 3) + (getGapSize() * 2))) / 2.0f;
            Context context = this.context;
            Objects.requireNonNull(context);
            // The radius is 4 dp converted to pixels for the device density.
            canvas.drawCircle(right, top, UiUtils.dpToPx(context, 4), paint);
        }

        public final Context getContext() {
            return this.context;
        }
    }

    @Override
    protected int getLayoutResId() {
        // Layout inflated by the base activity. It holds the drawer root, toolbar, main container
        // and bottom bar looked up above.
        return R.layout.activity_main;
    }
}

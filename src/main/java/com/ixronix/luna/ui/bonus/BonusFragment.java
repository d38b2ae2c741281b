/*
 * Screen for the user's bonus points: it shows the avatar, the current balance, an announcement
 * line and a tabbed ViewPager of bonus records. The fragment is the view for UserBonusPresenter,
 * created in onCreate, and showLoading, showBonuses and hideLoading are its display callbacks.
 * showBonuses passes the records to BonusPagerAdapter.splitBonuses. A load starts on first view
 * creation, on pull-to-refresh, and when the redeem or transfer screen opened from here returns
 * RESULT_OK.
 */
package com.ixronix.luna.ui.bonus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserBonus;
import com.ixronix.luna.ui.bonus.my_gift_vouchers.MyGiftVouchersActivity;
import com.ixronix.luna.ui.bonus.redeem_gift_voucher.RedeemGiftVoucherActivity;
import com.ixronix.luna.ui.transfer.TransferActivity;

import java.util.List;

/**
 * 紅利Fragment
 */
public class BonusFragment extends BaseFragment implements BonusView {

    /**
     * 兌換禮券請求代碼
     */
    public static int redeemRequestCode = 1;

    /**
     * 轉帳請求代碼
     */
    public static int transferRequestCode = 2;

    /**
     * Created once in onCreate, before the view exists; initViews relies on it already being set.
     */
    private UserBonusPresenter presenter;

    private ImageView avatarView;
    private TextView currentBonusView;
    private TextView announcementView;
    private TabLayout tabLayout;
    private SwipeRefreshLayout refreshLayout;
    private ViewPager viewPager;
    /**
     * Held by the fragment instance rather than the view, so it outlives a destroyed view.
     */
    private BonusPagerAdapter pagerAdapter;

    private Button checkCouponButton;
    private Button redeemCouponButton;

    public static BonusFragment newInstance() {
        Bundle args = new Bundle();
        BonusFragment fragment = new BonusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bonus;
    }

    @Override
    public void showLoading() {
        // A pull-to-refresh already shows its own spinner, so during that load the overlay is
        // skipped and touches stay enabled.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            return;
        }

        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }

        // Touches stay off until hideLoading calls setWindowTouchable(true).
        setWindowTouchable(false);
    }

    @Override
    public void showBonuses(Double current, Double announcement, List<UserBonus> bonuses, String date) {
        if (currentBonusView != null) {
            // Balance is shown with one decimal, e.g. 12.34 becomes "12.3" and 12.36 becomes
            // "12.4"; the decimal separator follows the default locale.
            String currentBonusString = String.format("%.1f", current);
            currentBonusView.setText(currentBonusString);
        }

        if (announcementView != null) {
            // The announced amount and the date fill the resource's placeholders, with every '-'
            // in the date turned into '/', e.g. "a-b-c" is shown as "a/b/c".
            String announcementString = getString(R.string.bonus_bonusAnnouncement, announcement, date.replace('-', '/'));
            announcementView.setText(announcementString);
        }

        // A null list leaves the pages with their previous records while the two text fields above
        // are still updated.
        if (bonuses == null) {
            return;
        }

        if (pagerAdapter != null) {
            // notifyDataSetChanged after splitBonuses makes the ViewPager re-query its pages for
            // the new data.
            pagerAdapter.splitBonuses(bonuses);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        // Both indicators are cleared because a load may have been shown as the overlay or as the
        // refresh spinner.
        if (transparentLoadingPage != null
                && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        if (refreshLayout != null
                && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        setWindowTouchable(true);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        avatarView = view.findViewById(R.id.iv_bonus_avatar);
        // With no user the avatar view is left untouched.
        User user = presenter.getUser();
        if (user != null) {
            int defaultAvatarResId = R.drawable.img_profile_avatar_man;

            // Any gender other than "FEMALE", including null, gets the male default avatar.
            if ("FEMALE".equals(user.getGender())) {
                defaultAvatarResId = R.drawable.img_profile_avatar_woman;
            }
            // The photo value is appended to a fixed base URL; if that load fails, Glide shows the
            // default avatar instead, circle-cropped like the photo.
            String photoUrl = "https://images.example/web/" + user.getPhoto();

            // 載入大頭貼
            Glide.with(this).load(photoUrl)
                    .error(Glide.with(this).load(Integer.valueOf(defaultAvatarResId))
                            .apply(RequestOptions.circleCropTransform()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView);
        }

        currentBonusView = view.findViewById(R.id.tv_bonus_currentBonus);
        announcementView = view.findViewById(R.id.tv_bonus_announcement);
        refreshLayout = view.findViewById(R.id.sl_bonus);
        // After a pull, showLoading sees the spinner running and skips the overlay.
        refreshLayout.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.loadBonuses();
            }
        });

        viewPager = view.findViewById(R.id.vp_bonus);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * 當頁面滑動狀態發生改變時通知SwipeRefreshLayout：在非Idle狀態時，不
             * 因滑動事件發生刷新事件，防止誤操作。
             *
             * @param state 0 SCROLL_STATE_IDLE 閒置狀態
             *              1 SCROLL_STATE_DRAGGING 拖動
             *              2 SCROLL_STATE_SETTLING滑行狀態
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                if (refreshLayout == null) {
                    return;
                }

                refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        // Only the first view creation builds the adapter and starts a load; a rebuilt view reuses
        // both the adapter and the data already in it.
        if (pagerAdapter == null) {
            pagerAdapter = new BonusPagerAdapter(getContext(), getChildFragmentManager());
            presenter.loadBonuses();
        }
        viewPager.setAdapter(pagerAdapter);

        tabLayout = view.findViewById(R.id.tl_bonusType);
        // Tabs are built from the adapter's pages, so the adapter must be set on the ViewPager
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Child 0 of the TabLayout is taken as the strip of tab views, the child at the
                // tab's position as its view, and that view's child 1 as the label; these casts
                // assume that internal layout.
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                LinearLayout tabContainer = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabContainer.getChildAt(1);
                // Bold is applied on top of the current typeface, keeping its family.
                tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                LinearLayout tabContainer = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabContainer.getChildAt(1);
                // Passing null resets to the default typeface, not to any family the label had
                // before.
                tabTextView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        // Posted so it runs once the tabs exist; selecting tab 0 bolds its label through the
        // listener, via onTabReselected if it is already selected. getTabAt returns null when
        // there are no tabs, which the catch absorbs.
        tabLayout.post(() -> {
            // 以防萬一
            try {
                tabLayout.getTabAt(0).select();
            } catch (NullPointerException ignored) {
                /*Intentionally blank*/
            }
        });

        checkCouponButton = view.findViewById(R.id.btn_check_coupon);
        // Started without a request code, so returning from the voucher list does not reload
        // bonuses.
        checkCouponButton.setOnClickListener(button ->
                startActivity(MyGiftVouchersActivity.Companion.createIntent(requireContext())));

        redeemCouponButton = view.findViewById(R.id.btn_redeem_coupon);
        redeemCouponButton.setOnClickListener(button -> {
            startActivityForResult(RedeemGiftVoucherActivity.factory.createIntent(requireContext()), redeemRequestCode);
        });
    }

    /**
     * 接收兌換或轉帳結果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            // 結果非成功，不重新載入
            return;
        }else {
            // The request code is not checked, so any RESULT_OK, from redemption or from transfer,
            // reloads the data.
            presenter.loadBonuses();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        if (presenter == null) {
            presenter = new UserBonusPresenter(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // menuItem_0 belongs to a menu inflated outside this fragment; this screen shows it and
        // labels it as transfer.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        item.setVisible(true);
        item.setTitle(R.string.transferShared_transfer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuItem_0) {
            // The presenter's balance is cast to int, dropping the fraction: 99.9 is passed as 99.
            double balance = presenter.balance;
            Intent intent = TransferActivity.Companion.bonusIntent(requireContext(), (int) balance);
            startActivityForResult(intent, transferRequestCode);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }
}

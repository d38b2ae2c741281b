/*
 * Shows the member home screen: a self-advancing banner carousel, the user's avatar and display
 * name, and a grid of action buttons that open other screens, notify a warranty listener or ask to
 * confirm logout. A MemberPresenter created in onCreate supplies the user and loads banners, and
 * reports back through showBanners and onLogoutSuccess. The carousel runs on a Handler and a
 * BannerAutoScroller created in onStart; onStop cancels it, onDestroy clears and drops the
 * Handler, and page-drag events pause and restart it. initViews binds every button's icon, label
 * and click handler, then fills in the user.
 */
package com.ixronix.luna.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.databinding.BtnCarInfoActionBinding;
import com.ixronix.luna.databinding.FragmentMemberBinding;
import com.ixronix.luna.ui.banner.BannerFragment;
import com.ixronix.luna.ui.banner.BannerPagerAdapter;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.bonus.my_gift_vouchers.MyGiftVouchersActivity;
import com.ixronix.luna.ui.campaign.tai_sugar.receipt.ReceiptActivity;
import com.ixronix.luna.ui.collection.CollectionActivity;
import com.ixronix.luna.ui.coupon.CouponActivity;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.member.invoice_config.InvoiceConfigActivity;
import com.ixronix.luna.ui.member.member_card.MemberCardActivity;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.ui.profile.ConfirmLogoutDialogFragment;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.transfer_record.TransferRecordActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MemberFragment extends BaseFragment implements
        MemberView,
        BannerFragment.OnImageClickListener,
        ConfirmLogoutDialogFragment.OnLogoutConfirmedListener {

    /**
     * Implemented by the parent fragment or the host activity; the warranty button only forwards
     * to it and opens nothing itself.
     */
    public interface WarrantyListener {
        void onWarrantyReservation();
    }

    /**
     * getBinding reads the view binding through this delegate on every call, passing properties[0]
     * as the property reference.
     */
    private final FragmentBindingDelegate<FragmentMemberBinding> bindingDelegate = new FragmentBindingDelegate<>(FragmentMemberBinding.class);
    private MemberPresenter presenter;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private BannerPagerAdapter bannerAdapter;
    /**
     * Both are created in onStart; onDestroy sets handler back to null, so code that runs later
     * must check it.
     */
    private @Nullable Handler handler;
    private @Nullable Runnable bannerRunnable;

    /**
     * Stays null when neither the parent fragment nor the activity implements WarrantyListener,
     * and the warranty button then does nothing.
     */
    private MemberFragment.WarrantyListener listener;

    private FragmentMemberBinding getBinding() {
        return bindingDelegate.getValue(this, properties[0]);
    }

    /**
     * Each tick reposts itself first and then advances the pager one page, wrapping from the last
     * page to the first. Example with 4 banners: index 1 moves to 2 with animation; index 3 jumps
     * to 0 without animation.
     */
    private final class BannerAutoScroller implements Runnable {

        @Override
        public void run() {
            final FragmentMemberBinding binding = MemberFragment.this.getBinding();

            if (MemberFragment.this.handler != null) {
                // Reposting before the empty check keeps the loop alive, so banners that arrive
                // later start scrolling without a restart.
                MemberFragment.this.handler.postDelayed(this, 1000 * 3); // 3 seconds
            }

            Integer count = null;

            if (MemberFragment.this.bannerAdapter != null) {
                count = MemberFragment.this.bannerAdapter.getCount();
            }

            // A null count (no adapter yet) skips this return, and loopBack can then never be
            // true.
            if (count != null && count == 0) {
                return;
            }

            final int index = binding.vpMemberBanner.getCurrentItem();
            final boolean loopBack = count != null && index == count - 1;
            // The jump back to page 0 runs without smooth scrolling, so the pager does not visibly
            // scroll back across every page.
            binding.vpMemberBanner.setCurrentItem(loopBack ? 0 : index + 1, !loopBack);
        }

    }

    /**
     * Pauses auto-scrolling while the user drags and restarts a full 3-second countdown once the
     * pager settles, so a manual swipe is not followed at once by an automatic one.
     */
    private final class BannerChangeHandler implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            // Not in use
        }

        @Override
        public void onPageSelected(final int position) {
            // Not in use
        }

        @Override
        public void onPageScrollStateChanged(final int state) {

            // Before the first onStart there is no runnable to cancel or reschedule.
            if (MemberFragment.this.bannerRunnable == null) {
                return;
            }

            switch (state) {

                case ViewPager.SCROLL_STATE_IDLE:

                    if (MemberFragment.this.handler != null) {
                        // Removing first leaves at most one pending tick; posting without it would
                        // stack ticks and advance several pages per period.
                        MemberFragment.this.handler.removeCallbacks(MemberFragment.this.bannerRunnable);
                        MemberFragment.this.handler.postDelayed(MemberFragment.this.bannerRunnable, 1000 * 3); // 3 seconds
                    }

                    break;

                case ViewPager.SCROLL_STATE_DRAGGING:

                    if (MemberFragment.this.handler != null) {
                        // No repost here; the tick resumes only when the state returns to idle.
                        MemberFragment.this.handler.removeCallbacks(MemberFragment.this.bannerRunnable);
                    }

                    break;

                case ViewPager.SCROLL_STATE_SETTLING:
                    break;

            }

        }

    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        // The parent fragment takes precedence: if both it and the activity implement
        // WarrantyListener, the parent is used.
        final Fragment parent = this.getParentFragment();
        MemberFragment.WarrantyListener newListener = null;

        if (parent instanceof MemberFragment.WarrantyListener) {
            newListener = (MemberFragment.WarrantyListener) parent;
        }

        if (newListener == null && activity instanceof MemberFragment.WarrantyListener) {
            newListener = (MemberFragment.WarrantyListener) activity;
        }

        this.listener = newListener;
    }

    /**
     * Click handlers are static and take the fragment explicitly; the lambdas in initViews pass
     * this fragment and the clicked view.
     */
    private static void onWarrantyReservationClick(final MemberFragment fragment, final View v) {
        if (fragment.listener != null) {
            fragment.listener.onWarrantyReservation();
        }
    }

    private static void onFavoriteClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), CollectionActivity.class));
    }

    private static void onPaymentConfigClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), ManageMyCreditCardActivity.class));
    }

    private static void onReceiptClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), ReceiptActivity.class));
    }

    private static void onMemberCardClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), MemberCardActivity.class));
    }

    private static void onOrderRecordClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), OrderRecordActivity.class));
    }

    private static void onInvoiceConfigClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), InvoiceConfigActivity.class));
    }

    private static void onTransferRecordClick(final MemberFragment fragment, final View v) {
        // This and the gift voucher handler build their intents through companion factories with
        // requireContext, which throws if the fragment is not attached; the others use
        // getActivity.
        fragment.startActivity(TransferRecordActivity.Companion.startIntent(fragment.requireContext()));
    }

    private static void onBonusClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), BonusActivity.class));
    }

    private static void onGiftVouchersClick(MemberFragment fragment, View v) {
        fragment.startActivity(MyGiftVouchersActivity.Companion.createIntent(fragment.requireContext()));
    }

    private static void onCouponClick(final MemberFragment fragment, final View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), CouponActivity.class));
    }

    private static void onEditInfoClick(final MemberFragment fragment, final View v) {
        final Intent intent = new Intent(fragment.getActivity(), ProfileActivity.class);
        intent.putExtra("VALIDATION_RULE", 2);
        fragment.startActivity(intent);
    }

    private static void onLogoutClick(final MemberFragment fragment, final View v) {
        // Logout happens only after the dialog reports confirmation through onLogoutConfirmed; the
        // dialog is owned by the child fragment manager.
        final ConfirmLogoutDialogFragment dialog = ConfirmLogoutDialogFragment.newInstance();
        dialog.show(fragment.getChildFragmentManager(), ConfirmLogoutDialogFragment.class.getSimpleName());
    }

    @Override
    public void onLogoutConfirmed() {
        if (this.presenter != null) {
            // The presenter reports a finished logout back through onLogoutSuccess.
            this.presenter.logout(this.requireContext());
        }
    }

    /**
     * Leaves the views untouched when there is no presenter or user. The photo loads from the
     * media base URL with the user's photo path appended; if that fails, the gender's default
     * avatar is shown, both circle-cropped.
     */
    private void bindUser() {
        final FragmentMemberBinding binding = this.getBinding();
        final User user = this.presenter == null ? null : this.presenter.getUser();

        if (user == null) {
            return;
        }

        // Only the exact string FEMALE picks the woman avatar; any other gender, null included,
        // falls back to the man avatar.
        final int defaultAvatarResId = "FEMALE".equals(user.getGender())
                ? R.drawable.img_profile_avatar_woman
                : R.drawable.img_profile_avatar_man;

        // Photo
        Glide.with(this)
                .load("https://media-storage.example/web/" + user.getPhoto())
                .error(Glide.with(this).load(defaultAvatarResId).apply(RequestOptions.circleCropTransform()))
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivMemberAvatar);

        // Name
        if (user.getNickname().length() > 0) {
            // Nickname wins when non-empty; with an empty nickname and a non-empty name, the name
            // is shown.
            binding.tvMemberName.setText(user.getNickname());
        } else if (user.getName().length() > 0) {
            binding.tvMemberName.setText(user.getName());
        } else {
            // Clears the label so an earlier name does not remain when both fields are empty.
            binding.tvMemberName.setText("");
        }
    }

    @Override
    public void onLogoutSuccess() {
        // finishAffinity closes this activity and the ones below it in its affinity, so Back from
        // the login screen cannot return to signed-in screens.
        this.requireActivity().setResult(Activity.RESULT_CANCELED);
        this.startActivity(new Intent(this.getActivity(), LoginActivity.class));
        this.requireActivity().finishAffinity();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_member;
    }

    @Override
    protected void initViews(final View parent, final @Nullable Bundle state) {
        // Runs on each view creation, while the adapter and presenter outlive the view.
        final FragmentMemberBinding binding = this.getBinding();

        // Banner
        {
            final ViewPager vp = binding.vpMemberBanner;

            // The adapter and the banner request are created only the first time, so a recreated
            // view reuses banners already loaded.
            if (this.bannerAdapter == null) {
                this.bannerAdapter = new BannerPagerAdapter(this.getChildFragmentManager());

                if (this.presenter != null) {
                    this.presenter.loadBanners();
                }

            }

            vp.addOnPageChangeListener(new BannerChangeHandler());
            vp.setAdapter(this.bannerAdapter);

            // The indicator is attached after the adapter is set so it sees the pages.
            binding.indicatorMember.setViewPager(binding.vpMemberBanner);
        }

        // 會員卡
        {
            // Every action button below follows this pattern on the shared
            // BtnCarInfoActionBinding: icon, label, then a click listener forwarding to one of the
            // static handlers.
            final BtnCarInfoActionBinding btn = binding.btnMemberMemberCard;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_nav_member);
            btn.tvCarInfoActionName.setText(R.string.member_memberCard);

            btn.getRoot().setOnClickListener(v -> onMemberCardClick(MemberFragment.this, v));
        }

        // 修改資料
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberEditInfo;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_btn_nav_man_darkgrey);
            btn.tvCarInfoActionName.setText(R.string.member_edit_info);

            btn.getRoot().setOnClickListener(v -> onEditInfoClick(MemberFragment.this, v));
        }

        // Coupon
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberCoupon;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_coupon);
            btn.tvCarInfoActionName.setText(R.string.member_coupon);

            btn.getRoot().setOnClickListener(v -> onCouponClick(MemberFragment.this, v));
        }

        // Gift Vouchers
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberMyGiftVoucher;
            final ImageView ivIcon = btn.ivCarInfoActionIcon;

            ivIcon.setImageResource(R.drawable.icon_coupon_gray);
            // The gift voucher, bonus and transfer record icons are tinted dark_grey2; the other
            // icons keep their drawable colors.
            ivIcon.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.dark_grey2));
            btn.tvCarInfoActionName.setText(R.string.memeber_giftVoucher);

            btn.getRoot().setOnClickListener(v -> onGiftVouchersClick(MemberFragment.this, v));
        }

        // 紅利
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberMyBonus;
            final ImageView ivIcon = btn.ivCarInfoActionIcon;

            ivIcon.setImageResource(R.drawable.icon_bounus);
            ivIcon.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.dark_grey2));
            btn.tvCarInfoActionName.setText(R.string.member_myBonus);

            btn.getRoot().setOnClickListener(v -> onBonusClick(MemberFragment.this, v));
        }

        // 充轉點紀錄
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberTransferRecord;
            final ImageView ivIcon = btn.ivCarInfoActionIcon;

            ivIcon.setImageResource(R.drawable.icon_transfer);
            ivIcon.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.dark_grey2));
            btn.tvCarInfoActionName.setText(R.string.member_transferRecord);

            btn.getRoot().setOnClickListener(v -> onTransferRecordClick(MemberFragment.this, v));
        }

        // 收藏
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberFavorite;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_btn_heart_darkgrey);
            btn.tvCarInfoActionName.setText(R.string.member_favorite);

            btn.getRoot().setOnClickListener(v -> onFavoriteClick(MemberFragment.this, v));
        }

        // 質保預約
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberWarrantyReservation;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_btn_nav_factory_darkgrey);
            btn.tvCarInfoActionName.setText(R.string.member_warrantyReservation);

            btn.getRoot().setOnClickListener(v -> onWarrantyReservationClick(MemberFragment.this, v));
        }

        // 訂單紀錄
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberOrderRecord;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_receipt);
            btn.tvCarInfoActionName.setText(R.string.member_orderRecord);

            btn.getRoot().setOnClickListener(v -> onOrderRecordClick(MemberFragment.this, v));
        }

        // 付款
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberPaymentConfig;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_member_payment);
            btn.tvCarInfoActionName.setText(R.string.member_paymentConfig);

            btn.getRoot().setOnClickListener(v -> onPaymentConfigClick(MemberFragment.this, v));
        }

        // 發票
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberInvoiceConfig;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_invoice);
            btn.tvCarInfoActionName.setText(R.string.member_invoiceConfig);

            btn.getRoot().setOnClickListener(v -> onInvoiceConfigClick(MemberFragment.this, v));
        }

        // 收據
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberReceipt;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_nav_receipt);
            btn.tvCarInfoActionName.setText(R.string.member_receipt);

            btn.getRoot().setOnClickListener(v -> onReceiptClick(MemberFragment.this, v));
        }

        // Sign Out
        {
            final BtnCarInfoActionBinding btn = binding.btnMemberSignOut;

            btn.ivCarInfoActionIcon.setImageResource(R.drawable.icon_signout);
            btn.tvCarInfoActionName.setText(R.string.profile_title_logout);

            btn.getRoot().setOnClickListener(v -> onLogoutClick(MemberFragment.this, v));
        }

        // Called last, after all views are bound, to fill avatar and name from the presenter's
        // user.
        this.bindUser();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once per fragment instance and survives view recreation.
        if (this.presenter == null) {
            this.presenter = new MemberPresenter(this);
        }

        // Needed so onPrepareOptionsMenu runs and sets the action bar title.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detach();
        }

        if (this.handler != null) {
            // A null token removes every pending callback and message, not just the banner tick.
            this.handler.removeCallbacksAndMessages(null);
        }

        this.handler = null;

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Applied in onPrepareOptionsMenu, so the title and visibility are reapplied each time the
        // menu is prepared.
        this.setActionBarTitleRes(R.string.member_title);
        this.setActionBarVisible(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Handler and runnable are created lazily and reused; each start posts one first tick 3
        // seconds later, matching the cancel in onStop.
        if (this.handler == null) {
            this.handler = new Handler();
        }

        if (this.bannerRunnable == null) {
            this.bannerRunnable = new MemberFragment.BannerAutoScroller();
        }

        if (this.handler != null) {
            this.handler.postDelayed(this.bannerRunnable, 1000 * 3); // 3 seconds
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (this.handler != null) {
            // The runnable is kept, so the next onStart can post it again.
            this.handler.removeCallbacks(this.bannerRunnable);
        }
    }

    @Override
    public void onImageClick(@NonNull String imageUrl, @NonNull String webUrl, @NonNull String title) {

        // An empty web URL makes the banner not clickable.
        if (webUrl.length() == 0) {
            return;
        }

        Intent intent = new Intent(this.getActivity(), WebViewActivity.class);
        // The suffix from the string resource is appended to the URL as is, with no separator
        // added.
        intent.putExtra("SOURCE", webUrl + this.getString(R.string.webView_urlQuery_removeNavFooter));
        intent.putExtra("TITLE", title);

        this.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Not in use
    }

    @Override
    public void hideLoading() {
        // Not in use
    }

    @Override
    public void showBanners(List<String> urls, List<String> openTypes, List<String> webUrls) {
        // Receives three parallel lists from the presenter; if no adapter exists yet, the data is
        // dropped.
        if (this.bannerAdapter != null) {
            this.bannerAdapter.setData(urls, openTypes, webUrls);
        }

        // Refresh pages with new data
        if (this.bannerAdapter != null) {
            // Tells the pager to rebuild its pages with the new data.
            this.bannerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * create returns a fragment with an empty arguments bundle; callers reach it through the
     * static companion field.
     */
    public static final class Companion {

        private Companion() {
            // Private constructor to prevent external instantiation
        }

        public MemberFragment create() {
            final Bundle args = new Bundle();
            final MemberFragment fragment = new MemberFragment();

            fragment.setArguments(args);

            return fragment;
        }

    }

    public static final Companion companion = new Companion();

    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    static final KProperty<Object>[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(MemberFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentMemberBinding;", 0))
    };

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has destroyed the view.
        clearViewCache();
    }

}

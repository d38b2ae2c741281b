/*
 * Shows three action rows on the member-only screen and routes their taps. The campaign-list and
 * voucher rows open their activities directly. The sign-in row goes through MemberOnlyPresenter,
 * which asks the data layer for a sign-in mission and then calls showSignInMission, which opens
 * SignInMissionActivity. The presenter is created in onCreate and detached in onDestroy. Views
 * looked up by id are kept in viewCache until onDestroyView clears it, so no cached view outlives
 * its hierarchy.
 */
package com.ixronix.luna.ui.member_only;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.bonus.redeem_gift_voucher.RedeemGiftVoucherActivity;
import com.ixronix.luna.ui.campaign.list.CampaignListActivity;
import com.ixronix.luna.ui.home.sign_in_mission.SignInMissionActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MemberOnlyFragment extends BaseFragment implements MemberOnlyView {

    public static final Companion Companion = new Companion();

    /**
     * Null until onCreate runs, which is why the sign-in click handler checks it before use.
     */
    private MemberOnlyPresenter presenter;

    /**
     * Maps a view id to the view found under the fragment's root view, filled by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // All three rows share one item layout, so each row's icon and label are found by the same
        // child ids inside that row.
        View signInButton = findCachedView(ViewIds.btn_member_signInTask);
        ImageView signInIcon = signInButton.findViewById(ViewIds.iv_car_info_action_icon);
        signInIcon.setImageResource(R.drawable.verified_star);
        // Greys the icon with a colour filter; the campaign row's icon is left untinted.
        signInIcon.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.dark_grey2));
        ((TextView) signInButton.findViewById(ViewIds.tv_car_info_action_name)).setText(R.string.memberOnly_signInTask);
        signInButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onSignInClick(MemberOnlyFragment.this, it);
            }
        });
        View campaignListButton = this.findCachedView(ViewIds.btn_member_campaignList);
        ((ImageView) campaignListButton.findViewById(ViewIds.iv_car_info_action_icon)).setImageResource(R.drawable.icon_menu_giftcard);
        ((TextView) campaignListButton.findViewById(ViewIds.tv_car_info_action_name)).setText(R.string.memberOnly_campaignList);
        campaignListButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onCampaignListClick(MemberOnlyFragment.this, it);
            }
        });
        View redeemButton = this.findCachedView(ViewIds.btn_member_redeemGiftVoucher);
        ImageView redeemIcon = redeemButton.findViewById(ViewIds.iv_car_info_action_icon);
        redeemIcon.setImageResource(R.drawable.icon_coupon_gray);
        redeemIcon.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.dark_grey2));
        ((TextView) redeemButton.findViewById(ViewIds.tv_car_info_action_name)).setText(R.string.memberOnly_redeemGiftVoucher);
        redeemButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onRedeemVoucherClick(MemberOnlyFragment.this, it);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host activity's options menu.
        this.setHasOptionsMenu(true);
        if (this.presenter == null) {
            this.presenter = new MemberOnlyPresenter(this);
        }

    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            MemberOnlyPresenter presenter = this.presenter;
            // Detach runs only while a view is still attached to the presenter.
            if (presenter.isViewAttached()) {
                presenter = this.presenter;
                presenter.detach();
            }
        }

        super.onDestroy();
    }

    /**
     * Does nothing when there is no presenter; otherwise the outcome arrives later through
     * showSignInMission.
     */
    private static final void onSignInClick(MemberOnlyFragment fragment, View it) {
        MemberOnlyPresenter presenter = fragment.presenter;
        if (presenter != null) {
            presenter.loadSignInMission();
        }
    }

    private static final void onCampaignListClick(MemberOnlyFragment fragment, View it) {
        fragment.startActivity(new Intent(fragment.requireContext(), CampaignListActivity.class));
    }

    /**
     * The voucher screen builds its own intent through its static factory.
     */
    private static final void onRedeemVoucherClick(MemberOnlyFragment fragment, View it) {
        RedeemGiftVoucherActivity.Launcher launcher = RedeemGiftVoucherActivity.factory;
        Context context = fragment.requireContext();
        fragment.startActivity(launcher.createIntent(context));
    }

    @Override
    public void showSignInMission(Integer missionId) {
        SignInMissionActivity.Launcher launcher = SignInMissionActivity.LAUNCHER;
        Context context = this.requireContext();
        this.startActivity(launcher.createIntent(context, missionId));
    }

    /**
     * Left empty, so no progress indicator is shown while the mission lookup runs.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_member_only;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks the view up in the fragment's root once and caches it by id.
    public View findCachedView(int id) {
        // Returns null if the fragment has no root view yet or the id is not found. A miss is not
        // stored, so a later call tries again. For example, the first call for
        // btn_member_signInTask runs findViewById and stores the result, and the second call
        // returns the map entry.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared after teardown so that a recreated view is looked up again instead of returning
        // views from the old hierarchy.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Sets an empty arguments bundle, so getArguments returns a bundle rather than null.
         */
        public final MemberOnlyFragment newInstance() {
            Bundle args = new Bundle();
            MemberOnlyFragment fragment = new MemberOnlyFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

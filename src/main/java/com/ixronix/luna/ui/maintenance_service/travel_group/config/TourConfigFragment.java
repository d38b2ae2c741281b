/*
 * Shows a travel group's tour settings as two action rows: one to view the current tour and one to
 * pick a new one. The presenter is created in onCreate, seeded with the group's tour id and
 * privacy flag, and detached in onDestroy. Viewing opens the tour detail screen with the
 * presenter's tour id, privacy flag and a user id taken from the group leader or the current user.
 * Resetting opens the tour picker for a result. On RESULT_OK the chosen tour goes to
 * presenter.updateTour, which reports back through the loading and success callbacks of the view
 * interface.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.maintenance_service.tour.TourActivity;
import com.ixronix.luna.ui.maintenance_service.tour.pack.detail.TourPackageDetailActivity;
import com.ixronix.luna.util.ToastUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Travel group tour configurator
 */
public final class TourConfigFragment extends BaseFragment implements TourUpdateView {

    /**
     * Shared factory instance. Callers use Companion.create so that the group arrives through the
     * fragment arguments under the "group" key.
     */
    public static final Factory Companion = new Factory(null);

    private TravelGroup group;

    private TravelGroupConfigPresenterImpl presenter;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final TourConfigFragment create(TravelGroup group) {
            Bundle args = new Bundle();
            args.putParcelable("group", group);
            TourConfigFragment fragment = new TourConfigFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tour_config;
    }

    /**
     * Shows the overlay and blocks window touches. hideLoading reverses both, so calls are
     * expected in pairs.
     */
    @Override
    public void showLoading() {
        ViewGroup loadingPage = this.transparentLoadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }

        // Blocks input on the whole window while an update is in flight, so the user cannot start
        // a second reset over the overlay.
        this.setWindowTouchable(false);
    }


    @Override
    public void hideLoading() {
        ViewGroup loadingPage = this.transparentLoadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }

        // Restores touch even if the overlay view is gone, so input is never left blocked by a
        // missing view.
        this.setWindowTouchable(true);
    }

    @Override
    public void showTourUpdateSuccess() {
        ToastUtils.showToast(this.getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, this.getString(R.string.travelGroupMap_updateTour_success_message), Toast.LENGTH_SHORT);
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both rows are looked up through findCachedView, so later lookups for the same id reuse
        // the stored View instead of searching the tree again.
        View actionView = this.findCachedView( ViewIds.btn_tourConfig_viewTour);
        ImageView actionIcon = actionView.findViewById(ViewIds.iv_car_info_action_icon);
        if (actionIcon != null) {
            actionIcon.setImageResource(R.drawable.icon_plan02);
            actionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(actionIcon.getContext(), R.color.dark_grey2)));
        }

        ((TextView) actionView.findViewById(ViewIds.tv_car_info_action_name)).setText(R.string.travelGroupMap_viewTourAction_viewTour);
        // The lambda passes the fragment explicitly because the click handlers are static.
        actionView.setOnClickListener(v -> TourConfigFragment.onViewTourClick(this, v));

        View resetView = this.findCachedView( ViewIds.btn_tourConfig_resetTour);
        ImageView resetIcon = resetView.findViewById(ViewIds.iv_car_info_action_icon);
        if (resetIcon != null) {
            resetIcon.setImageResource(R.drawable.icon_btn_edit_main);
            resetIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(resetIcon.getContext(), R.color.dark_grey2)));
        }

        ((TextView) resetView.findViewById(ViewIds.tv_car_info_action_name)).setText(R.string.travelGroupMap_viewTourAction_resetTour);
        resetView.setOnClickListener(v -> TourConfigFragment.onResetTourClick(this, v));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String tourId;
            switch (requestCode) {
                case 0:
                    // A null result intent yields a null tour id and false privacy. These are
                    // still forwarded to updateTour, as long as a presenter exists.
                    tourId = data == null ? null : data.getStringExtra("tourId");
                    boolean privately = data != null ? data.getBooleanExtra("isPrivateTour", false) : false;
                    TravelGroupConfigPresenterImpl presenter = this.presenter;
                    if (presenter != null) {
                        // The group id is null when no group was supplied. Request code 0 is the
                        // one used by onResetTourClick.
                        presenter.updateTour(this.group != null ? group.getId() : null, tourId, privately);
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        if (this.presenter == null) {
            // Created only when absent, so a presenter that already exists on this instance is
            // kept rather than replaced.
            this.presenter = new TravelGroupConfigPresenterImpl(this);
        }

        this.group = this.fragmentArgs.getParcelable("group");
        TravelGroupConfigPresenterImpl presenter = this.presenter;
        if (presenter != null) {
            String tourId = this.group != null ? this.group.getTravel_id() : null;
            boolean isPrivate = this.group != null ? this.group.isPrivateTour() : false;
            // Without a group, the presenter is seeded with a null tour id and a false privacy
            // flag.
            presenter.setTourInfo(tourId, isPrivate);
        }

    }


    @Override
    public void onDestroy() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            // Detached before super.onDestroy so the presenter stops calling back into this view
            // once the fragment is destroyed.
            basePresenter.detach();
        }

        super.onDestroy();
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        // Sets the toolbar title each time the menu is prepared, so it shows this screen's title
        // even when other fragments share the same action bar.
        this.setActionBarTitleRes(R.string.tourConfig_title);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Stores the current group under the same "group" key the factory uses for the arguments.
        outState.putParcelable("group", this.group);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    private static final void onViewTourClick( TourConfigFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.getActivity(), TourPackageDetailActivity.class);
        intent.putExtra("route", "travelGroupMap_view");
        TravelGroupConfigPresenterImpl presenter = fragment.presenter;
        intent.putExtra("tourId", presenter == null ? null : presenter.getTourId());
        TravelGroupConfigPresenterImpl tourPresenter = fragment.presenter;
        intent.putExtra("isPrivateTour", tourPresenter != null && tourPresenter.isPrivateTour());
        Integer ownerUserId = null;
        TravelGroup group = fragment.group;
        if (group != null) {
            // Scans the members and stops at the first leader. For example, with members [A,
            // B(leader), C(leader)] the loop ends on B. If no member is a leader, candidate ends
            // as null.
            Iterable members = group.getMembers();
            if (members != null) {
                Iterator iterator = members.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = iterator.next();
                } while (!((TravelGroupMember) candidate).isLeader());

                TravelGroupMember leader = (TravelGroupMember) candidate;
                if (leader != null) {
                    ownerUserId = leader.getUser_id();
                }
            }
        }

        // Falls back to the current user when the group has no leader
        int tourUserId = 0;
        // Resolution order: leader's user id, then the current user's id, then 0. For example,
        // with no leader and a current user with id 42, tourUserId is 42. With no leader and no
        // user, it stays 0.
        if (ownerUserId == null) {
            TravelGroupConfigPresenterImpl userPresenter = fragment.presenter;
            if (userPresenter != null) {
                User user = userPresenter.getCurrentUser();
                if (user != null) {
                    Integer userId = user.getId();
                    if (userId != null) {
                        tourUserId = userId;
                    }
                }
            }
        } else {
            tourUserId = ownerUserId;
        }

        intent.putExtra("tourUserId", tourUserId);
        fragment.startActivity(intent);
    }

    private static final void onResetTourClick( TourConfigFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.getActivity(), TourActivity.class);
        intent.putExtra("route", "travelGroupMap");
        // Request code 0 is what routes the picker's result to the updateTour branch in
        // onActivityResult.
        fragment.startActivityForResult(intent, 0);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);
        // Misses are not cached: a null result from a missing root view or id is looked up again
        // on the next call.
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            View foundView = rootView.findViewById(id);
            if (foundView == null) {
                return null;
            }
            viewCache.put(id, foundView);
            cachedView = foundView;
        }

        return cachedView;
    }
}

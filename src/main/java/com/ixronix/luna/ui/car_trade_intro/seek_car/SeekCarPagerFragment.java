/*
 * Offers two login-gated buttons: one opens the public seek-car list, the other opens the seek-car
 * list screen. When the presenter is missing or reports logged out, login is started for result
 * with request code 1 or 2, and onActivityResult opens the matching list after RESULT_OK. A
 * logged-in tap on the public list first logs an analytics event with the user id and a timestamp.
 * It then calls fetchPublicSeekCars, which sends a list-publish event through dataManager, before
 * opening the list. The presenter lives from onCreate to onDestroy, and views come from a cache
 * cleared in onDestroyView.
 */
package com.ixronix.luna.ui.car_trade_intro.seek_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.seek_car.list.SeekCarListActivity;
import com.ixronix.luna.ui.seek_car.public_list.PublicSeekCarListActivity;
import com.ixronix.luna.util.AnalyticsHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SeekCarPagerFragment extends BaseFragment implements SeekCarView {
    private SeekCarPresenter presenter;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final SeekCarPagerFragment create() {
            Bundle arguments = new Bundle();
            SeekCarPagerFragment fragment = new SeekCarPagerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        final Button btnCarTradeIntroPublicSeekCarList = (Button) findCachedView(ViewIds.btn_carTradeIntro_publicSeekCarList);
        btnCarTradeIntroPublicSeekCarList.setOnClickListener((view) -> {
            // A missing presenter counts as logged out.
            if (presenter == null || !presenter.isLoggedIn()) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                // request code 1: open the public seek car list after a successful login
                startActivityForResult(intent, 1);
                return;
            }

            Bundle bundle = new Bundle();
            // Both values are sent as strings, keyed by names from string resources; the timestamp
            // is System.currentTimeMillis at the moment of the tap.
            bundle.putString(getString(R.string.analytics_param_userId), String.valueOf(presenter.getUserId()));
            bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
            AnalyticsHelper.logEvent(getActivity(), "ListPublishCar", bundle);

            // The event request is not awaited; the list screen starts right after the
            // subscription is made.
            presenter.fetchPublicSeekCars();
            Intent intent = new Intent(getActivity(), PublicSeekCarListActivity.class);
            startActivity(intent);
        });

        final Button btnCarTradeIntroSeekCarList = (Button) findCachedView(ViewIds.btn_carTradeIntro_seekCarList);
        btnCarTradeIntroSeekCarList.setOnClickListener((view) -> {
            // Same gate as above, but request code 2 marks that the seek-car list should open
            // after login.
            if (presenter == null || !presenter.isLoggedIn()) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                // request code 2: open the seek car list after a successful login
                startActivityForResult(intent, 2);
                return;
            }
            Intent intent = new Intent(getActivity(), SeekCarListActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_trade_intro_seek_car;
    }

    @Override
    protected void onAttachActivity(Activity activity) {

    }

    @Override
    public void showLoading() {
        
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed logins open nothing.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1) {
            // The post-login path opens the public list directly, without the analytics log or the
            // fetchPublicSeekCars call made on a logged-in tap.
            Intent intent = new Intent(getActivity(), PublicSeekCarListActivity.class);
            startActivity(intent);
        } else if (requestCode == 2) {
            Intent intent = new Intent(getActivity(), SeekCarListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses an existing presenter if one is already set.
        if (presenter == null) presenter = new SeekCarPresenter(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only if it was created.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Successful lookups are memoized, but null results are not, so a missing id or a null root
     * view costs a fresh search on each call.
     */
    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            cachedView = null;
            View view = getView();
            if (view != null) {
                cachedView = view.findViewById(id);
                if (cachedView != null) {
                    viewCache.put(id, cachedView);
                }
            }
        }

        return cachedView;
    }
}

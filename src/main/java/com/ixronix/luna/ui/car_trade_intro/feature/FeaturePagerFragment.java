/*
 * Offers three entry points: a notice link that opens a bottom-sheet explanation, a sell button
 * that opens the garage, and a buy button that opens car search. Selling requires login. When the
 * presenter is missing or reports logged out, the login screen is started for result with request
 * code 1, and onActivityResult opens the garage once login returns RESULT_OK. The presenter lives
 * from onCreate to onDestroy, and views come from a per-view cache that onDestroyView clears.
 */
package com.ixronix.luna.ui.car_trade_intro.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.car_trade_intro.CarTradeIntroBottomSheetDialogFragment;
import com.ixronix.luna.ui.car_trade_intro.NoticeType;
import com.ixronix.luna.ui.find_car.FindCarActivity;
import com.ixronix.luna.ui.garage.GarageActivity;
import com.ixronix.luna.ui.login.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeaturePagerFragment extends BaseFragment implements FeatureView {
    private FeaturePresenter presenter;

    /**
     * Id-to-View memo filled by findCachedView; it is cleared in onDestroyView so it never holds
     * views of a destroyed layout.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final FeaturePagerFragment create() {
            Bundle arguments = new Bundle();
            // The fragment is given an empty arguments Bundle, and nothing here reads from it.
            FeaturePagerFragment fragment = new FeaturePagerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // Requires the root view to exist, since findCachedView returns null while getView() is
        // null.
        final TextView tvCarTradeIntroFeatureNotice1 = (TextView) findCachedView(ViewIds.tv_carTradeIntro_feature_feature1_notice);
        tvCarTradeIntroFeatureNotice1.setOnClickListener((view) -> {
            // The notice sheet is chosen by the enum constant name Feature1 and shown with this
            // dialog class's simple name as its fragment tag.
            CarTradeIntroBottomSheetDialogFragment dialog = CarTradeIntroBottomSheetDialogFragment.companion.newInstance(NoticeType.Feature1.name());
            dialog.show(getChildFragmentManager(), CarTradeIntroBottomSheetDialogFragment.class.getSimpleName());
        });

        final Button btnCarTradeIntroSellCar = (Button) findCachedView(ViewIds.btn_carTradeIntro_sellCar);
        btnCarTradeIntroSellCar.setOnClickListener((view) -> {
            // A missing presenter is treated the same as a logged-out user, so the login screen
            // opens.
            if (presenter == null || !presenter.isLoggedIn()) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                // request code 1: open the garage after a successful login
                startActivityForResult(intent, 1);
                // Returning here leaves the garage launch to onActivityResult after login.
                return;
            }
            Intent intent = new Intent(getActivity(), GarageActivity.class);
            startActivity(intent);
        });

        final Button btnCarTradeIntroBuyCar = (Button) findCachedView(ViewIds.btn_carTradeIntro_buyCar);
        btnCarTradeIntroBuyCar.setOnClickListener((view) -> {
            Intent intent = new Intent(getActivity(), FindCarActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_trade_intro_feature;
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
        // A cancelled or failed login ends here with nothing opened.
        if (resultCode != Activity.RESULT_OK) return;
        // Code 1 must match the one passed to startActivityForResult in the sell-button handler;
        // any other code is ignored.
        if (requestCode == 1) {
            Intent intent = new Intent(getActivity(), GarageActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = new FeaturePresenter(this);
    }

    @Override
    public void onDestroy() {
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
     * Only non-null lookups are cached, so a missing id is searched again on every call, and a
     * null getView() yields null.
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

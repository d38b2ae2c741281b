/*
 * Shows three order lists behind a TabLayout by swapping child fragments inside R.id.layout_order.
 * initViews registers a tab listener and shows position 0 at start. showTab hides whichever child
 * is visible, looked up by its simple class name, and then adds or shows the fragment that
 * getChildFragment builds for that position. The presenter and the view cache follow the same
 * lifecycle as in the note screen.
 */
package com.ixronix.luna.ui.smart_parking.parking_order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.smart_parking.parking_order.parking_order_completed.ParkingOrderCompletedFragment;
import com.ixronix.luna.ui.smart_parking.parking_order.parking_order_refund.ParkingOrderRefundFragment;
import com.ixronix.luna.ui.smart_parking.parking_order.parking_order_uncompleted.ParkingOrderUncompletedFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParkingOrderFragment extends BaseFragment implements ParkingOrderView {

    public static final ParkingOrderFragmentFactory factory = new ParkingOrderFragmentFactory();

    private ParkingOrderPresenter presenter;

    public static final class ParkingOrderFragmentFactory {

        ParkingOrderFragmentFactory() { }

        public ParkingOrderFragment newInstance() {
            Bundle bundle = new Bundle();
            ParkingOrderFragment fragment = new ParkingOrderFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_order;
    }

    /**
     * Hiding is keyed by the simple class name, so the visible child must have been added under
     * that name for the hide to take effect.
     */
    private void showTab(int position) {

        if (getVisibleChildFragment() != null) {
            hideChildFragment(getVisibleChildFragment().getClass().getSimpleName());
        }

        addOrShowChildFragment(R.id.layout_order, getChildFragment(position));
    }

    private BaseFragment getChildFragment(int position) {

        // Position 0 maps to completed, 1 to uncompleted, and every other position, such as 2, to
        // refund. A new instance is built on each call.
        switch (position) {

            case 0:
                return ParkingOrderCompletedFragment.factory.newInstance();

            case 1:
                return ParkingOrderUncompletedFragment.factory.newInstance();

            default:
                return ParkingOrderRefundFragment.factory.newInstance();
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {

        TabLayout tabLayout = (TabLayout) findViewCached(ViewIds.tab_layout_order);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab is skipped rather than treated as a position.
                Integer position = (tab == null) ? null : tab.getPosition();
                if (position == null) {
                    return;
                }
                showTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Shows the first list directly so the screen is not empty before any tab event.
        showTab(0);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Create the presenter
        if (presenter == null) {
            presenter = new ParkingOrderPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach the presenter
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A cache from view id to the view found in the current layout.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    public void clearViews() {
        views.clear();
    }

    /**
     * Returns null without a layout or a matching id. Misses are not cached.
     */
    public View findViewCached(int id) {
        // Look in the cache first; views found in the layout are remembered.
        View cached = views.get(id);
        if (cached == null) {
            View view = getView();
            if (view != null) {
                cached = view.findViewById(id);
                if (cached != null) {
                    views.put(id, cached);
                }
            }
        }
        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the layout so stale views are not reused after recreation.
        clearViews();
    }
}

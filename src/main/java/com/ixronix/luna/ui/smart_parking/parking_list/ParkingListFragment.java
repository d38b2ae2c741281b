/*
 * Hosts the first pager page and switches a child area between a map mode and a list mode.
 * onShowParkingList swaps in list mode with the given coordinates and lots, and onMapClicked swaps
 * back to map mode. Visibility changes are passed to the host pager's swiping through
 * PagerControl, found on attach. A link opens ParkingLotActivity, and a presenter lives from
 * onCreate to onDestroy.
 */
package com.ixronix.luna.ui.smart_parking.parking_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.PublicParkingLot;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotActivity;
import com.ixronix.luna.ui.smart_parking.parking_list.list.ParkingListModeFragment;
import com.ixronix.luna.ui.smart_parking.parking_list.map.ParkingListMapModeFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ParkingListFragment extends BaseFragment implements ParkingListView,
        ParkingListModeFragment.MapButtonListener, ParkingListMapModeFragment.Listener {
    public static final Factory factory = new Factory();
    private ParkingListPresenter presenter;
    private PagerControl pagerControl;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onAttachActivity(Activity activity) {
        // Null when the host does not implement PagerControl; swipe changes are then ignored.
        pagerControl = activity instanceof PagerControl ? (PagerControl) activity : null;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        findCachedView(ViewIds.tv_see_all_parking).setOnClickListener(view ->
                startActivity(new Intent(requireContext(), ParkingLotActivity.class)));

        // Map mode is added only on first creation; after a restore the child FragmentManager
        // brings back the child fragments itself.
        if (savedInstanceState == null) {
            onMapClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (presenter == null) {
            presenter = new ParkingListPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onMapClicked() {
        // The other mode is hidden by its class's simple name before the new mode is added or
        // shown in layout_parking.
        hideChildFragment(ParkingListModeFragment.class.getSimpleName());
        addOrShowChildFragment(R.id.layout_parking, ParkingListMapModeFragment.Companion.newInstance());
    }

    @Override
    public void onShowParkingList(double latitude, double longitude,
                                  List<PublicParkingLot> parkingList) {
        hideChildFragment(ParkingListMapModeFragment.class.getSimpleName());
        // The lots are passed as a new ArrayList copy, so later changes to the caller's list don't
        // reach the list child.
        addOrShowChildFragment(R.id.layout_parking,
                ParkingListModeFragment.FACTORY.newInstance(latitude, longitude, new ArrayList<>(parkingList)));
    }

    @Override
    public void onFragmentVisibilityChanged(boolean visible) {
        // True lets the user swipe between pager pages, and false blocks swiping; with no
        // PagerControl host, nothing happens.
        PagerControl pagerControl = this.pagerControl;
        if (pagerControl != null) {
            pagerControl.setSwipeEnabled(visible);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Same cached lookup as in ParkingIntroFragment: it returns null when there is no view or the
     * id is missing, and only found views are cached.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    public interface PagerControl {
        void setSwipeEnabled(boolean enabled);
    }

    public static final class Factory {
        private Factory() {}

        public final ParkingListFragment create() {
            Bundle bundle = new Bundle();
            ParkingListFragment fragment = new ParkingListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a recreated view never gets views from the old hierarchy.
        clearViewCache();
    }
}

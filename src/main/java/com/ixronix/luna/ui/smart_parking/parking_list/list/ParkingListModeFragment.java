/*
 * A fragment that shows nearby parking lots as a list. It takes the user position and the lots
 * from its arguments and builds a ParkingListAdapter with two callbacks: one opens the detail
 * bottom sheet, the other starts navigation to the lot. A floating button asks the parent fragment
 * or activity (whichever implements MapButtonListener, found when attached) to switch to map mode.
 * A presenter is created in onCreate and detached in onDestroy, and a per-instance view cache
 * serves lookups between initViews and onDestroyView.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.PublicParkingLot;
import com.ixronix.luna.util.IntentUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ParkingListModeFragment extends BaseFragment
        implements ParkingListView {

    /**
     * These keys name this fragment's own arguments and are read back in initViews.
     */
    private static final String KEY_LAT = "KEY_LAT";
    private static final String KEY_LNG = "KEY_LNG";
    private static final String KEY_PARKING_LOT = "KEY_PARKING_LOT";

    public static final Factory FACTORY = new Factory();

    private ParkingListPresenter presenter;
    private ParkingListModeFragment.MapButtonListener mapButtonListener;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The lots go into the Bundle as a parcelable list, which is why an ArrayList is required
         * here.
         */
        public final ParkingListModeFragment newInstance(double lat, double lng, ArrayList<PublicParkingLot> parkingLots) {
            Bundle bundle = new Bundle();
            bundle.putDouble(KEY_LAT, lat);
            bundle.putDouble(KEY_LNG, lng);
            bundle.putParcelableArrayList(KEY_PARKING_LOT, parkingLots);

            ParkingListModeFragment fragment = new ParkingListModeFragment();
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    /*
     * On map button clicked -> request parent to change the fragment to map mode
     */
    private static final void onMapButtonClick(ParkingListModeFragment fragment, View view) {
        // The listener is null when neither the parent fragment nor the activity implements the
        // interface, and the click is then ignored.
        MapButtonListener listener = fragment.mapButtonListener;
        if (listener != null)
            listener.onMapClicked();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_list_mode;
    }

    /*
     * On attach -> check whether the parent fragment or else the activity implements MapButtonListener
     */
    @Override
    protected void onAttachActivity(@NonNull Activity activity) {
        Fragment parentFragment = getParentFragment();
        // The parent fragment takes precedence; the activity is checked only when the parent is
        // absent or does not implement the interface.
        MapButtonListener mapButtonListener = parentFragment instanceof MapButtonListener ? (MapButtonListener) parentFragment : null;
        if (mapButtonListener == null) {
            mapButtonListener = activity instanceof MapButtonListener ? (MapButtonListener) activity : null;
        }
        this.mapButtonListener = mapButtonListener;
    }

    @Override
    protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        // Missing arguments give coordinates of 0 and, below, an empty list, so the adapter is
        // always built with a non-null list.
        double latitude = getArguments() == null ? 0 : getArguments().getDouble(KEY_LAT);
        double longitude = getArguments() == null ? 0 : getArguments().getDouble(KEY_LNG);
        List<PublicParkingLot> parkingLots = getArguments() == null ? null : getArguments().getParcelableArrayList(KEY_PARKING_LOT);
        if (parkingLots == null) parkingLots = CollectionsKt.emptyList();

        // Build recycler view by passing two general functions to ParkingListAdapter
        ((RecyclerView) findCachedView(ViewIds.rv_parking)).setAdapter(new ParkingListAdapter(latitude, longitude, parkingLots,
                // When a parking lot's info is clicked, show the detail bottom sheet dialog
                new DetailDialogOpener(latitude, longitude, this),
                new Function1<PublicParkingLot, Unit>() {
                    // When the navigation button is clicked, start the navigation intent
                    // If the parking lot has no latitude or longitude -> do nothing
                    public final void navigate(PublicParkingLot parkingLot) {
                        // Unlike the detail dialog, this path catches malformed coordinate strings
                        // and returns without navigating, so a bad value such as "abc" is ignored
                        // instead of throwing.
                        if (parkingLot.getLat() != null && parkingLot.getLon() != null) {
                            double lat;
                            double lon;
                            try {
                                lat = Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLat()).toString());
                                lon = Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLon()).toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // The intent is started only when createNavigationIntent returns
                            // non-null.
                            Intent intent = IntentUtils.createNavigationIntent(getActivity(), lat, lon);
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public Unit invoke(PublicParkingLot parkingLot) {
                        navigate(parkingLot);
                        return Unit.INSTANCE;
                    }
                }));

        ((FloatingActionButton) findCachedView(ViewIds.fab_map)).setOnClickListener(view -> onMapButtonClick(this, view));
    }

    /**
     * Loading callbacks from the view contract do nothing in this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment to take part in options menu callbacks.
        setHasOptionsMenu(true);

        // The presenter is created only when the field is unset, so repeated onCreate calls on the
        // same instance reuse it.
        if (presenter == null) {
            presenter = new ParkingListPresenter(this);
        }
    }

    /*
     * On destroy -> detach presenter
     */
    @Override
    public void onDestroy() {
        BasePresenter basePresenter = presenter;
        // Detach runs only while the view is still attached, so a presenter that was already
        // detached is not detached again.
        if (basePresenter != null && basePresenter.isViewAttached()) {
            basePresenter.detach();
        }
        super.onDestroy();
    }

    public interface MapButtonListener {
        void onMapClicked();
    }

    /**
     * Maps a view id to the view found for it in the current view hierarchy, filled the first time
     * each lookup succeeds.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view if there is one, otherwise searches getView() and caches the result
     * when found. It returns null without caching when there is no view or the id is absent.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View cachedView = map.get(Integer.valueOf(i));
        if (cachedView == null) {
            View view = getView();
            if ((view == null ? null : view.findViewById(i)) != null) {
                View foundView = getView().findViewById(i);
                map.put(Integer.valueOf(i), foundView);
                return foundView;
            }
            cachedView = null;
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that a re-created view hierarchy is searched again instead of returning the
        // old views.
        clearViewCache();
    }

}

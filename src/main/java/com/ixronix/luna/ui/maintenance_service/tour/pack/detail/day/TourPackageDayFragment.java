/*
 * Shows one day of a tour package as a list: PoiAdapter is used when the fragment was given
 * public-tour POIs, and StrokeAdapter when it was given a private tour detail. The day number sets
 * the action-bar title. Arguments come from Companion.newInstance and are restored from saved
 * state after recreation. The add button either asks the parent to add the tour on the
 * travelGroupMap route or submits it through TourPackageDayPresenter; on success a toast appears
 * and the activity result is set to OK. Row taps load attraction detail through
 * AttractionPresenter and pass it up to an AttractionDetailListener.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail.day;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;
import com.ixronix.luna.data.model.response.TourPackage;
import com.ixronix.luna.data.model.response.UserAttractionComment;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionListView;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionPresenter;
import com.ixronix.luna.ui.maintenance_service.tour.pack.detail.TourPackageDetailListener;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TourPackageDayFragment extends BaseFragment
        implements TourPackageDayView,
        AttractionListView,
        PoiAdapter.PoiAdapterListener {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Either pois or privateTourDetail may be null, and initViews prefers pois when both are
         * set. These keys must match the ones read in onCreate and written in onSaveInstanceState.
         */
        public TourPackageDayFragment newInstance(String route, String tourId,
                ArrayList<TourPackage.Poi> pois, PrivateTourPackageDetail.Detail privateTourDetail) {
            Bundle args = new Bundle();
            args.putString("route", route);
            args.putString("tourId", tourId);
            args.putParcelableArrayList("pois", pois);
            args.putParcelable("privateTourDetail", privateTourDetail);
            TourPackageDayFragment tourPackageDayFragment = new TourPackageDayFragment();
            tourPackageDayFragment.setArguments(args);
            return tourPackageDayFragment;
        }

    }

    /**
     * Both callbacks are resolved in onAttachActivity and stay null when neither the parent
     * fragment nor the activity implements them; each use checks for null.
     */
    private TourPackageDetailListener parentCallback;
    private AttractionDetailListener detailCallback;
    private TourPackageDayPresenter presenter;
    private AttractionPresenter attractionPresenter;

    private String route;
    private String tourId;
    /**
     * When non-null, this selects PoiAdapter and is the first source for the title's day number;
     * otherwise privateTourDetail is used.
     */
    private List<? extends TourPackage.Poi> pois;
    private PrivateTourPackageDetail.Detail privateTourDetail;
    private PoiAdapter poiAdapter;
    private StrokeAdapter strokeAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tour_package_day;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment takes priority over the activity, so a nested fragment's listener
        // wins even when the activity also implements it.
        Fragment parentFragment = getParentFragment();
        TourPackageDetailListener callback = parentFragment instanceof TourPackageDetailListener ? (TourPackageDetailListener) parentFragment : null;
        if (callback == null && activity instanceof TourPackageDetailListener) {
            callback = (TourPackageDetailListener) activity;
        }
        parentCallback = callback;

        // The same parent-first lookup is repeated for the attraction detail listener.
        Fragment fragmentParent = getParentFragment();
        AttractionDetailListener detailCallback = fragmentParent instanceof AttractionDetailListener ? (AttractionDetailListener) fragmentParent : null;
        if (detailCallback == null && activity instanceof AttractionDetailListener) {
            detailCallback = (AttractionDetailListener) activity;
        }
        this.detailCallback = detailCallback;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        RecyclerView tourPackageDay = view.findViewById(ViewIds.rv_tourPackageDay);
        // Adapters are created and filled only once per fragment instance; when the view is
        // rebuilt, the existing adapter and its data are attached again. With neither pois nor
        // privateTourDetail set, the list gets no adapter.
        if (pois != null) {
            if (poiAdapter == null) {
                poiAdapter = new PoiAdapter(this);
                poiAdapter.setData((List<TourPackage.Poi>) pois);
                poiAdapter.notifyDataSetChanged();
            }
            tourPackageDay.setAdapter(poiAdapter);
        } else if (privateTourDetail != null) {
            if (strokeAdapter == null) {
                strokeAdapter = new StrokeAdapter(this);
                strokeAdapter.setData(privateTourDetail.getStroke());
                strokeAdapter.notifyDataSetChanged();
            }
            tourPackageDay.setAdapter(strokeAdapter);
        }

        final Button addButton = view.findViewById(ViewIds.btn_tourPackageDay_add);
        // route sets the button: travelGroupMap shows it with the travel-group label,
        // travelGroupMap_view hides it, and any other or null route uses the default label and
        // leaves the layout's visibility unchanged.
        if ("travelGroupMap".equals(route)) {
            addButton.setText(getString(R.string.tourPackageDetail_travelGroup_add));
            addButton.setVisibility(View.VISIBLE);
        } else if ("travelGroupMap_view".equals(route)) {
            addButton.setVisibility(View.GONE);
        } else {
            addButton.setText(getString(R.string.tourPackageDetail_add));
        }
        addButton.setOnClickListener(this::onAddClicked);
    }

    private void onAddClicked(View view) {
        // On the travelGroupMap route the parent decides how to add the tour and is told whether
        // it is private. Otherwise the tour is submitted directly, and nothing happens without a
        // tourId.
        if ("travelGroupMap".equals(route)) {
            if (parentCallback != null) {
                parentCallback.onTourAddRequested(tourId, privateTourDetail != null);
            }
        } else if (tourId != null) {
            if (presenter != null) {
                presenter.submitTour(tourId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new TourPackageDayPresenter(this);
        }
        if (attractionPresenter == null) {
            attractionPresenter = new AttractionPresenter(this);
        }
        // This is required for onPrepareOptionsMenu to be called, and that is where the title is
        // set.
        setHasOptionsMenu(true);

        // Saved state replaces the original arguments once the fragment has been recreated. A key
        // that was never saved reads back as null.
        Bundle args = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        route = args.getString("route");
        tourId = args.getString("tourId");
        pois = args.getParcelableArrayList("pois");
        privateTourDetail = args.getParcelable("privateTourDetail");
    }

    @Override
    public void onDestroy() {
        // Both presenters were built with this fragment as their view, so each one is detached
        // before the fragment is destroyed.
        if (presenter != null) {
            presenter.detach();
        }
        if (attractionPresenter != null) {
            attractionPresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The day comes from the last POI, then from the private tour's trip day, then 0. POIs
        // with days 1,2,3 give 3. No POIs plus a private detail with tripDay 5 gives 5. Neither
        // source gives 0.
        Integer day = null;
        if (pois != null) {
            TourPackage.Poi last = pois.isEmpty() ? null : pois.get(pois.size() - 1);
            if (last != null) {
                day = last.getDay();
            }
        }
        if (day == null) {
            day = privateTourDetail != null ? privateTourDetail.getTripDay() : 0;
        }
        setActionBarTitle(getString(R.string.tourPackageDay_title, day));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("route", route);
        outState.putString("tourId", tourId);
        // Optional values are written only when present; the POI list is copied into an ArrayList,
        // which putParcelableArrayList requires.
        if (pois != null) {
            outState.putParcelableArrayList("pois", new ArrayList<>(pois));
        }
        if (privateTourDetail != null) {
            outState.putParcelable("privateTourDetail", privateTourDetail);
        }
    }

    @Override
    public void hideLoading() {
        // Clears both the full and transparent overlays and re-enables touch, undoing showLoading,
        // which only uses the transparent overlay so the content stays visible underneath.
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        // Touches stay blocked until hideLoading restores them.
        setWindowTouchable(false);
    }

    @Override
    public void showMessage(int day) {
    }

    @Override
    public void showAttractions(List<? extends Attraction> attractions) {

    }

    @Override
    public void openDetail(String poiUkcode) {
        if (attractionPresenter != null) {
            attractionPresenter.loadDetailByPoiId(poiUkcode);
        }
    }

    @Override
    public void openNavigation(String address) {
        // When IntentUtils gives no intent for the address, nothing is started.
        Intent intent = IntentUtils.buildLinkIntent(getActivity(), address);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showNearbyLoading() {
        // Nearby loading reuses the same transparent overlay and touch lock.
        showLoading();
    }

    @Override
    public void showAttractionDetail(Attraction attraction, Attraction.Detail detail,
            List<? extends UserAttractionComment> userCommentList,
            boolean isUserRequested) {
        // The parent shows the detail, not this fragment; without a listener the loaded detail is
        // dropped.
        if (detailCallback != null) {
            detailCallback.onAttractionDetailSelected(attraction, detail, userCommentList,
                    isUserRequested);
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
                R.drawable.img_indicate_toast_success,
                getString(R.string.tourPackageDetail_tourBookmarked_message),
                Toast.LENGTH_SHORT);
        // getActivity is null once the fragment is detached, and then the result is not set.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view hierarchy, so the map is emptied together
        // with it.
        clearViewCache();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    public interface AttractionDetailListener {
        void onAttractionDetailSelected(Attraction attraction, Attraction.Detail detail,
                List<? extends UserAttractionComment> userCommentList,
                boolean isUserRequested);
    }

}

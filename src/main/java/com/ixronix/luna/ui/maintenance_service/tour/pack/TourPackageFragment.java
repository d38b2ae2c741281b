/*
 * Hosts one list of tour packages in either public mode or private (user tour) mode, chosen by the
 * isPrivateTour argument and kept across recreation through saved state. A TourPackagePresenter
 * loads the data and answers through the TourPackageView methods. showTours fills a TourAdapter,
 * while showUserTours pages a PrivateTourAdapter driven by an EndlessScrollListener and toggles an
 * empty placeholder. Taps open the detail activity, and its results for request codes 0 and 1 go
 * to whichever parent fragment or activity implements TourPackageListener. initViews relies on the
 * presenter and mode set in onCreate.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Tour;
import com.ixronix.luna.data.model.response.UserTour;
import com.ixronix.luna.ui.maintenance_service.tour.pack.detail.TourPackageDetailActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TourPackageFragment extends BaseFragment implements TourPackageView, TourAdapter.TourClickListener, PrivateTourAdapter.PrivateTourClickListener {

    private TourPackagePresenter presenter;
    private TourAdapter tourAdapter;
    private PrivateTourAdapter privateTourAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EndlessScrollListener scrollListener;

    private String route;
    private boolean privateTour;

    private TourPackageListener listener;
    private View placeholderLayout;

    /**
     * The cache is keyed by view id and cleared in onDestroyView, so views from a destroyed
     * hierarchy are not handed back.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public static final Factory factory = new Factory();

    public static final class Factory {

        /**
         * These argument keys must match the ones onCreate reads back.
         */
        public TourPackageFragment newInstance(String route, boolean isPrivateTour) {
            Bundle args = new Bundle();
            args.putString("route", route);
            args.putBoolean("isPrivateTour", isPrivateTour);
            TourPackageFragment fragment = new TourPackageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Factory() {}
    }


    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment takes precedence over the activity. If neither implements the
        // interface, the listener is null, and every use of it checks for that.
        Fragment parent = getParentFragment();
        listener = (parent instanceof TourPackageListener) ?
                (TourPackageListener) parent : activity instanceof TourPackageListener ?
                (TourPackageListener) activity : null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tour_package;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {

        swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.sl_tourPackage);
        // In private mode a pull reloads from the first page (reset true); in public mode it
        // reloads the whole list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (privateTour) {
                if (presenter != null) {
                    presenter.loadUserTours(true);
                }
            } else {
                if (presenter != null) {
                    presenter.loadTourList();
                }
            }
        });
        RecyclerView toursView = (RecyclerView) findCachedView(ViewIds.rv_tourPackage);

        if (privateTour) {
            // The adapter is created only once, so when the view is recreated the loaded items are
            // reused and the initial load is not sent again.
            if (privateTourAdapter == null) {
                privateTourAdapter = new PrivateTourAdapter(this);
                if (presenter != null) {
                    presenter.loadUserTours(true);
                }
            }
            scrollListener = new EndlessScrollListener() {
                @Override
                protected void loadMore() {
                    // Paging is skipped while a pull-to-refresh is running, so no next page is
                    // requested while the first page is being reloaded.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) return;
                    if (presenter != null) {
                        presenter.loadUserTours(false);
                    }
                }
            };
            toursView.addOnScrollListener(scrollListener);
            toursView.setAdapter(privateTourAdapter);
        } else {
            if (tourAdapter == null) {
                tourAdapter = new TourAdapter(this);
                if (presenter != null) {
                    presenter.loadTourList();
                }
            }
            toursView.setAdapter(tourAdapter);
        }

        Group privateButtonsGroup = (Group) findCachedView(ViewIds.grp_tourPackage_private_buttons);
        privateButtonsGroup.setVisibility(privateTour ? View.VISIBLE : View.GONE);

        Button tourPlatform = (Button) findCachedView(ViewIds.btn_tourPackage_tourPlatform);
        tourPlatform.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.loadOneTimeToken();
            }
        });

        Button tourPackage = (Button) findCachedView(ViewIds.btn_tourPackage_package);
        tourPackage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPackageButtonClick();
            }
        });

        // The view is cast to ConstraintLayout but stored as a plain View, since only its
        // visibility is changed.
        placeholderLayout = (ConstraintLayout) findCachedView(ViewIds.cl_tourPackage_placeholder);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. Code 0 reports a cancelled detail, and code 1 forwards the
        // returned tour id and mode; missing data yields a null id and false.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 0:
                if (listener != null) {
                    listener.onDetailCancelled();
                }
                break;
            case 1:
                String tourId = data == null ? null : data.getStringExtra("tourId");
                boolean isPrivateTour = data != null && data.getBooleanExtra("isPrivateTour", false);
                if (listener != null) {
                    listener.onTourDetailResult(tourId, isPrivateTour);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new TourPackagePresenter(this);
        }

        // Saved state takes priority, so the route and mode survive recreation; on first creation
        // they come from fragmentArgs.
        Bundle args = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        route = args.getString("route");
        privateTour = args.getBoolean("isPrivateTour", false);

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // The presenter is detached before super.onDestroy so it no longer reports back to
            // this fragment.
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("route", route);
        outState.putBoolean("isPrivateTour", privateTour);
    }

    @Override
    public void openWebsite(String suffix) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("ROUTE", "FROM_TOUR");
        intent.putExtra("TITLE", getString(R.string.tourPackage_tourPlatform));
        // The string resource is a format that takes the base address and the suffix as its two
        // arguments, and the result is passed to WebViewActivity as SOURCE.
        String url = getString(R.string.tourPackage_kingWayWebsite_url_suffix,
                "https://planner.example/",
                suffix);
        intent.putExtra("SOURCE", url);
        startActivity(intent);
    }

    @Override
    public void showTours(List<? extends Tour> tours) {
        if (tourAdapter != null) {
            // The whole list is replaced and redrawn, because the public tour list is not paged.
            tourAdapter.setData((List<Tour>) tours);
            tourAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTourClick(String tourId) {
        Intent intent = new Intent(getActivity(), TourPackageDetailActivity.class);
        intent.putExtra("route", route);
        intent.putExtra("isPrivateTour", false);
        intent.putExtra("tourId", tourId);
        // Public tours always expect a result. Code 1 is used for the travelGroupMap and
        // notification routes, and code 0 otherwise, so an OK result on other routes reaches
        // onDetailCancelled.
        startActivityForResult(intent, "travelGroupMap".equals(route) || "notification".equals(route) ? 1 : 0);
    }

    @Override
    public void onPrivateTourClick(String tourId) {
        Intent intent = new Intent(getActivity(), TourPackageDetailActivity.class);
        intent.putExtra("route", route);
        intent.putExtra("isPrivateTour", true);
        intent.putExtra("tourId", tourId);
        // Private tours expect a result only for these two routes; on other routes the detail
        // activity returns nothing here.
        if ("travelGroupMap".equals(route) || "notification".equals(route)) {
            startActivityForResult(intent, 1);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void showUserTours(boolean reset, boolean isLastPage, List<? extends UserTour> tours) {
        if (tours == null) return;
        // A reset also restarts the scroll listener's paging state, so loading begins again at the
        // first page.
        if (reset && scrollListener != null) {
            scrollListener.reset();
        }
        if (privateTourAdapter != null) {
            privateTourAdapter.updateTours(reset, isLastPage, tours);
        }

        if (placeholderLayout != null) {
            // The count includes the footer. An empty first page that is not the last gives a
            // count of 1, so the footer shows instead of the placeholder.
            placeholderLayout.setVisibility(privateTourAdapter != null && privateTourAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // During a swipe refresh its own spinner serves as the indicator, so the full-page loader
        // stays hidden.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) return;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Clears all three loading indicators and re-enables touches, undoing both showLoading and
        // showEmptyState.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showEmptyState() {
        // Shows the transparent overlay and blocks window touches until hideLoading runs.
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    public boolean isPrivateTour() {
        return privateTour;
    }

    public void reloadTours() {
        if (presenter != null) {
            // Always loads user tours from the first page, whichever mode the fragment is in.
            presenter.loadUserTours(true);
        }
    }

    public void clearFindViewByIdCache() {
        cachedViews.clear();
    }

    // Looks a view up in the fragment's root, caching every view found.
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.cachedViews;
        View view = cache.get(id);
        // Returns null before the view exists or after it is destroyed. Misses are not cached, so
        // a later call tries again.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView, so the next initViews looks views up in
        // the new hierarchy.
        clearFindViewByIdCache();
    }

    public interface TourPackageListener {
        void onPackageButtonClick();

        void onTourDetailResult(String tourId, boolean isPrivateTour);

        void onDetailCancelled();
    }
}

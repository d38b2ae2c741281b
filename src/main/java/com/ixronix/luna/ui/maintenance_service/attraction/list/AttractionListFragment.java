/*
 * Shows a list of attractions with filter and map actions, hands data work to an
 * AttractionPresenter and reports results to a host callback. Factory.newInstance packs the origin
 * coordinates, the initial attractions and the filter into arguments. onCreate reads them back,
 * builds the presenter once and applies the filter, and initViews connects an
 * AttractionListAdapter to the RecyclerView. The presenter reaches the screen through the
 * AttractionListView methods, while adapter taps come back through onAttractionSelected and
 * openNavigation. Filter changes round-trip through AttractionFilterActivity under request code 0
 * and go to both the presenter and the host.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.UserAttractionComment;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionFilter;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionListView;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionPresenter;
import com.ixronix.luna.ui.maintenance_service.attraction.filter.AttractionFilterActivity;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class AttractionListFragment extends BaseFragment
        implements BaseView, AttractionListView, AttractionListAdapter.AttractionItemListener
{
    /**
     * The Factory's private constructor makes this the only Factory instance.
     */
    static public final Factory FACTORY = new Factory();

    static public final class Factory {

        private Factory() {

        }

        public AttractionListFragment newInstance(
                final Double lat_, final Double lng_, final ArrayList<Attraction> attractions_,
                final AttractionFilter filter_
        ) {
            final Bundle arguments = new Bundle();

            // A null coordinate is stored as 0, so once read back the fragment cannot tell a
            // missing origin from 0,0.
            double lat = 0;
            if (lat_ != null) {
                lat = lat_;
            }
            arguments.putDouble("lat", lat);

            double lng = 0;
            if (lng_ != null) {
                lng = lng_;
            }
            arguments.putDouble("lng", lng);

            // These keys must match the reads in onCreate.
            arguments.putParcelableArrayList("attractions", attractions_);
            arguments.putParcelable("filter", filter_);

            final AttractionListFragment fragment = new AttractionListFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, which onAttachActivity looks up.
     */
    public interface AttractionCallback {

        void onFilterApplied(AttractionFilter filter);

        void onAttractionResult(
                Attraction originAttraction, Attraction.Detail detail,
                List<? extends UserAttractionComment> comments,
                boolean profileInfoClicked
        );

    }

    private AttractionCallback callback;

    private AttractionPresenter presenter;

    private Double lat;
    private Double lng;
    private AttractionFilter filter;
    private ArrayList<Attraction> attractions;
    private AttractionListAdapter adapter;

    /**
     * Holds views found by findCachedViewById; onDestroyView empties it so no views from a
     * destroyed layout are returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Both values are null until onCreate reads the arguments. After that they are never null,
     * because the argument reads return primitives that are autoboxed.
     */
    public Pair<Double, Double> getLatLng() {
        return new Pair<>(lat, lng);
    }

    @Override
    public void showAttractions(List<? extends Attraction> attractions_) {
        // The adapter exists only after initViews, so calls arriving earlier are dropped. The
        // unchecked cast changes only the static type; the same list object goes to the adapter.
        if (adapter != null) {
            adapter.setData((List<Attraction>) attractions_);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(int stringRes) {
        ToastUtils.showToast(
                getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                getString(stringRes), Toast.LENGTH_SHORT
        );
    }

    @Override
    public void showAttractionDetail(
            Attraction originAttraction_, Attraction.Detail detail_,
            List<? extends UserAttractionComment> comments_, boolean resultProfileInfoClicked_
    ) {
        // Detail results are only forwarded; with no host callback they are discarded.
        if (callback != null) {
            callback.onAttractionResult(originAttraction_, detail_, comments_, resultProfileInfoClicked_);
        }
    }

    @Override
    public void showNearbyLoading() {
        // do nothing.
    }

    @Override
    public void onAttractionSelected(Attraction attraction_) {
        // Row and info-icon taps from the adapter hand the item to the presenter; nothing happens
        // if there is no presenter.
        if (presenter != null) {
            presenter.loadDetailForAttraction(attraction_);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attraction_list;
    }

    @Override
    protected void onAttachActivity(final Activity activity_) {
        // The parent fragment takes precedence over the activity. If neither implements
        // AttractionCallback, callback stays null and results are dropped.
        AttractionCallback callback_ = null;
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof AttractionCallback) {
            callback_ = (AttractionCallback) parentFragment;
        }
        if (callback_ == null) {
            if (activity_ instanceof AttractionCallback) {
                callback_ = (AttractionCallback) activity_;
            }
        }
        callback = callback_;
    }

    @Override
    protected void initViews(final View parent_, final Bundle savedInstanceState_) {
        final RecyclerView rvList_ = (RecyclerView) findCachedViewById(ViewIds.rv_attraction_list);
        rvList_.setLayoutManager(new LinearLayoutManager(getContext()));

        // An adapter kept from an earlier view is reused, so its origin stays the lat/lng it was
        // built with. Its list is reset to the argument attractions each time the view is built.
        adapter = (adapter != null ? adapter : new AttractionListAdapter(lat, lng, this));
        rvList_.setAdapter(adapter);
        if (adapter != null) {
            adapter.setData(attractions);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // The overlay comes from BaseFragment. Window touches stay blocked until hideLoading
        // re-enables them, so the two calls must be paired.
        final ViewGroup transparentLoadingPage_ = this.transparentLoadingPage;
        if (transparentLoadingPage_ != null) {
            transparentLoadingPage_.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        final ViewGroup transparentLoadingPage_ = this.transparentLoadingPage;
        if (transparentLoadingPage_ != null) {
            transparentLoadingPage_.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void openNavigation(final String address_) {
        // Navigation is skipped when buildNavigationIntent returns null.
        final Intent navigationIntent = IntentUtils.buildNavigationIntent(getContext(), address_);
        if (navigationIntent != null) {
            startActivity(navigationIntent);
        }
    }

    @Override
    public void onActivityResult(final int requestCode_, final int resultCode_, final Intent data_) {
        super.onActivityResult(requestCode_, resultCode_, data_);
        // Cancelled results and results without data leave the filter unchanged.
        if (Activity.RESULT_OK == resultCode_) {
            if (data_ != null) {

                switch (requestCode_) {
                    // Request code 0 is the code used when the filter menu item starts
                    // AttractionFilterActivity.
                    case 0:
                        // The same returned filter goes to the presenter for this list and to the
                        // host callback.
                        final AttractionFilter filterResult = data_.getParcelableExtra("filter");
                        if (presenter != null) {
                            presenter.applyFilter(filterResult, true);
                        }
                        if (callback != null) {
                            callback.onFilterApplied(filterResult);
                        }
                        break;

                    default:
                        break;
                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState_) {
        super.onCreate(savedInstanceState_);
        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        // Reads the keys written by Factory.newInstance.
        lat = fragmentArgs.getDouble("lat");
        lng = fragmentArgs.getDouble("lng");
        attractions = fragmentArgs.getParcelableArrayList("attractions");
        filter = fragmentArgs.getParcelable("filter");

        // The presenter is created once per fragment instance and given the argument list before
        // the initial filter is applied with the same flag used after a filter result.
        if (presenter == null) {
            presenter = new AttractionPresenter(this);
            presenter.setAttractions(attractions);
            presenter.applyFilter(filter, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the cache makes the next view's lookups search the new layout instead of
        // returning detached views.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached once per fragment instance, matching its creation in onCreate.
        if (presenter != null) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu_) {
        super.onPrepareOptionsMenu(menu_);
        setActionBarTitleRes(R.string.attraction_title);

        // The menu is not inflated here. Each item is configured only if present: item 0 as filter
        // and item 1 as map.
        final MenuItem item0_ = menu_.findItem(R.id.menuItem_0); // filter
        if (item0_ != null) {
            item0_.setIcon(R.drawable.icon_btn_filter);
            item0_.setVisible(true);
        }

        final MenuItem item1_ = menu_.findItem(R.id.menuItem_1); // map
        if (item1_ != null) {
            item1_.setIcon(R.drawable.icon_btn_map_main);
            item1_.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item_) {

        // Read before the switch so the filter activity starts from the presenter's current
        // filter, or from null when there is no presenter.
        final AttractionFilter filter_ = ((presenter != null) ? presenter.getFilter() : null);

        switch (item_.getItemId()) {
            // The map action only triggers the activity's back handling.
            case R.id.menuItem_1: {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case R.id.menuItem_0: {
                startActivityForResult(new Intent(getActivity(), AttractionFilterActivity.class)
                                               .putExtra("filter", filter_),
                                       0);
                break;
            }

            default:
                break;
        }

        // Returns the base result even for items handled above.
        return super.onOptionsItemSelected(item_);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks a view up in the fragment's view, caching hits by id.
    public View findCachedViewById(final int viewId_) {
        final Map<Integer, View> cache_ = this.viewCache;
        View view_ = cache_.get(viewId_);
        // Misses are not cached, so a lookup made before the view exists, or for an id not in the
        // layout, returns null and is retried on the next call.
        if (view_ == null) {
            final View root_ = getView();
            if (root_ != null) {
                view_ = root_.findViewById(viewId_);
                if (view_ != null) {
                    cache_.put(viewId_, view_);
                    return view_;
                }
            }
            view_ = null;
        }
        return view_;
    }

}

/*
 * Shows the user's collected items in a two-column grid split into four tabs: cars, maintenance
 * plants, wash car plants and attractions. Tab clicks, pull to refresh and endless scrolling all
 * find the checked tab by its index in tabViews and call the matching presenter load method. The
 * presenter answers through the CollectionListView callbacks, which hand the list to the adapter,
 * stop the refresh spinner and recompute the empty hint. Item events from the adapter arrive
 * through CollectionAdapter.CollectionListener and go to the presenter, to a detail activity
 * started for a result, or to the host listener. The presenter and adapter live as long as the
 * fragment, while the view cache and tab list are rebuilt with each view.
 */
package com.ixronix.luna.ui.collection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.ui.maintenance_plant.detail.MaintenancePlantActivity;
import com.ixronix.luna.util.CarCloudLauncher;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.StadiumTabView;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the view the presenter reports to and as the callback target for the adapter's item
 * events.
 */
public final class CollectionFragment extends BaseFragment implements CollectionListView, CollectionAdapter.CollectionListener {

    // listener from hosted activity or fragment
    public interface CollectionListener {
        // called when a collected attraction is clicked
        void onAttractionClicked(Attraction attraction);

        // called when the collection state of an item changes
        void onCollectionChanged(String id, boolean collected);
    }

    // presenter to load data for the current tab
    private CollectionListPresenter presenter;

    // infinite scroll
    private EndlessScrollListener loadMoreListener;

    // listener from parent activity or fragment with respect to listing item selection
    private CollectionListener listener;

    /**
     * Holds the tabs in layout order, and the index decides the tab type: 0 cars, 1 maintenance
     * plants, 2 wash car plants, 3 attractions. Filled in initViews and cleared in onDestroyView,
     * so a recreated view does not append a second set of tabs.
     */
    private List<StadiumTabView> tabViews = new ArrayList<>();

    /**
     * Stays null until initViews runs, and updateEmptyState returns early while it is null.
     */
    private Group emptyHintGroup;
    private TextView emptyHintView;
    /**
     * Kept so loadMore and showLoading can tell whether a pull to refresh is already in progress.
     */
    private SwipeRefreshLayout refreshLayout;


    /**
     * Gives every grid item the same inset on all four sides, so two neighbouring items end up two
     * insets apart and items at the edge one inset from the border.
     */
    public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // set replaces whatever the super call wrote into outRect, so only this spacing takes
            // effect.
            outRect.set(space, space, space, space);
        }
    }

    // adapter for listings
    private CollectionAdapter adapter;


    /**
     * Lets a host mirror a collection change made elsewhere by updating the adapter item by id.
     * The toast is still shown when there is no adapter yet.
     */
    public final void toggleCollection(String id, boolean isCollected) {
        if (adapter != null)
            adapter.updateCollected(null, id, isCollected);

        // Message and icon come from the same flag, so adding always pairs the "like" icon with
        // the add text, and removing pairs the "unlike" icon with the removed text.
        int resId = isCollected ? R.string.collection_add : R.string.collection_removed;
        String statement = getString(resId);
        int iconRes = isCollected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, iconRes, statement, Toast.LENGTH_SHORT);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance and detached in onDestroy.
        if (presenter == null)
            presenter = new CollectionListPresenter(this);

        // Without this, onPrepareOptionsMenu would not run and the action bar title, home button
        // and visibility would not be set.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void onAttachActivity(@NonNull Activity activity) {
        // A parent fragment that implements the listener wins over the activity. If neither
        // implements it, listener stays null and attraction clicks and collection changes are
        // dropped.
        Fragment parentFragment = getParentFragment();

        CollectionListener listener = null;
        if (parentFragment instanceof CollectionFragment.CollectionListener)
            listener = (CollectionFragment.CollectionListener) parentFragment;

        if (listener == null && activity instanceof CollectionListener)
            listener = (CollectionListener) activity;

        this.listener = listener;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.collection_title);
        setActionBarHomeEnabled(true);
        setActionBarVisible(true);
    }

    // shows the empty hint of the checked tab (or only of the given tab) when its list is empty
    private void updateEmptyState(Integer tabIndex) {
        // Before initViews or before the adapter exists there is neither a hint nor any data to
        // check.
        if (emptyHintGroup == null)
            return;

        if (adapter == null)
            return;

        // If no considered tab is checked, text stays empty and carListings stays null, so the
        // hint group is shown with no text.
        String text = "";
        Collection<?> carListings = null;

        for (int i = 0; (tabViews != null) && i < tabViews.size(); i++) {
            StadiumTabView tabView = tabViews.get(i);

            // A given tabIndex limits the scan to that tab. Null scans all tabs and uses the
            // checked one, and if several were checked the last one would win. Example: tabIndex 2
            // with tab 2 checked gives the wash car hint text and adapter.getWashCarPlants().
            if (tabIndex != null && i != tabIndex)
                continue;

            if (!tabView.isTabChecked())
                continue;

            switch (i) {
                case 0:
                    text = getString(R.string.collection_emptyCarCollection);
                    carListings = adapter.getUserCars();
                    break;

                case 1:
                    text = getString(R.string.collection_emptyMaintenancePlantCollection);
                    carListings = adapter.getMaintenancePlants();
                    break;

                case 2:
                    text = getString(R.string.collection_emptyWashCarPlantCollection);
                    carListings = adapter.getWashCarPlants();
                    break;

                case 3:
                    text = getString(R.string.collection_emptyAttractionCollection);
                    carListings = adapter.getAttractions();
                    break;

                default:
            }
        }

        if (emptyHintView != null)
            emptyHintView.setText(text);

        // A null list counts as empty, so the hint shows until data for the checked tab has
        // arrived.
        if (carListings == null || carListings.isEmpty())
            emptyHintGroup.setVisibility(View.VISIBLE);
        else
            emptyHintGroup.setVisibility(View.GONE);
    }

    @Override
    protected void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // collect the tab views
        LinearLayout sortingLayout = (LinearLayout) findCachedView(ViewIds.ll_collection_collectionType);
        StadiumTabView tabView;

        // Children that are not StadiumTabView are skipped, and tabIndex is taken from the child's
        // position in the layout.
        for (int i = 0, count = sortingLayout.getChildCount(); i < count; i++) {
            tabView = sortingLayout.getChildAt(i) instanceof StadiumTabView ? (StadiumTabView) sortingLayout.getChildAt(i) : null;
            if (tabView == null)
                continue;

            // The loop variable keeps changing, so its current value is copied into an effectively
            // final local that the click listener can capture.
            int tabIndex = i;
            tabView.setTabClickListener(new StadiumTabView.OnTabClickListener() {
                @Override
                public void onTabClick() {
                    if (tabViews == null)
                        return;

                    // Works like a radio group: only the clicked tab ends up checked. The body
                    // below runs only for a tab that goes from unchecked to checked, so clicking
                    // the tab that is already checked does nothing.
                    for (int i = 0; i < tabViews.size(); i++) {
                        StadiumTabView tabView = tabViews.get(i);
                        boolean wasChecked = tabView.isTabChecked();
                        tabView.setTabChecked(tabIndex == i);
                        boolean isChecked = tabView.isTabChecked();
                        if (!wasChecked && isChecked) {
                            // reset paging for the newly selected tab
                            if (loadMoreListener != null)
                                loadMoreListener.reset();

                            // The adapter is switched to the new tab type first. If the presenter
                            // reports that this tab's data was already requested, the adapter's
                            // held list is shown again and the empty hint is checked for this tab
                            // only. Otherwise a first-page load (true) is started.
                            switch (tabIndex) {
                                case 0:
                                    if (adapter != null)
                                        adapter.setTabType(0);
                                    if (presenter != null && presenter.isCollectionRequested()) {
                                        updateEmptyState(tabIndex);
                                        if (adapter != null)
                                            adapter.notifyDataSetChanged();
                                    } else if (presenter != null)
                                        presenter.loadCollections(true);
                                    break;

                                case 1:
                                    if (adapter != null)
                                        adapter.setTabType(1);
                                    if (presenter != null && presenter.isMaintenanceRequested()) {
                                        updateEmptyState(tabIndex);
                                        if (adapter != null)
                                            adapter.notifyDataSetChanged();
                                    } else if (presenter != null)
                                        presenter.loadMaintenancePlants(true);
                                    break;

                                case 2:
                                    if (adapter != null)
                                        adapter.setTabType(2);
                                    if (presenter != null && presenter.isWashCarRequested()) {
                                        updateEmptyState(tabIndex);
                                        if (adapter != null)
                                            adapter.notifyDataSetChanged();
                                    } else if (presenter != null)
                                        presenter.loadWashCarPlants(true);
                                    break;

                                case 3:
                                    if (adapter != null)
                                        adapter.setTabType(3);
                                    if (presenter != null && presenter.isFavoriteRequested()) {
                                        updateEmptyState(tabIndex);
                                        if (adapter != null)
                                            adapter.notifyDataSetChanged();
                                    } else if (presenter != null)
                                        presenter.loadFavoriteAttractions(true);
                                    break;

                                default:
                            }
                        }
                    }
                }
            }, true);
            // The tab is added after its listener is set, so tabViews keeps the order of the
            // StadiumTabView children.
            if (tabView != null) {
                if (tabViews != null)
                    tabViews.add(tabView);
            }
        } // end-for: collect the tab views

        // Looked up here so that updateEmptyState, which is called from tab clicks and load
        // callbacks, finds them.
        emptyHintGroup = (Group) findCachedView(ViewIds.grp_collection_emptyCollectionHint);
        emptyHintView = (TextView) findCachedView(ViewIds.tv_collection_emptyHint);

        SwipeRefreshLayout refreshLay = (SwipeRefreshLayout) findCachedView(ViewIds.sl_collection);
        // Pull to refresh reloads only the checked tab, from the first page (true), and other tabs
        // keep their data. The spinner is stopped by the load callbacks or by hideLoading.
        refreshLay.setOnRefreshListener(() -> {
            if (tabViews == null)
                return;
            for (int i = 0; i < tabViews.size(); i++) {
                StadiumTabView tab = tabViews.get(i);
                switch (i) {
                    case 0:
                        if (tab.isTabChecked()) {
                            if (presenter != null)
                                presenter.loadCollections(true);
                        }
                        break;
                    case 1:
                        if (tab.isTabChecked()) {
                            if (presenter != null)
                                presenter.loadMaintenancePlants(true);
                        }
                        break;
                    case 2:
                        if (tab.isTabChecked()) {
                            if (presenter != null)
                                presenter.loadWashCarPlants(true);
                        }
                        break;
                    case 3:
                        if (tab.isTabChecked()) {
                            if (presenter != null)
                                presenter.loadFavoriteAttractions(true);
                        }
                        break;

                    default:
                }
            }
        });

        // Stored in the field so loadMore and showLoading can check its refreshing state.
        refreshLayout = refreshLay;

        // list of collected items
        RecyclerView listing = (RecyclerView) findCachedView(ViewIds.rv_collection);
        // list in grid format
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Items whose view type is 4 span both columns as a full-width row. Every other item, and
        // every item while there is no adapter, takes one of the two columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter == null)
                    return 1;

                if (adapter.getItemViewType(position) == 4)
                    return 2;
                return 1;
            }
        });
        listing.setLayoutManager(gridLayoutManager);
        // Converts 8dp to pixels for the current screen; at a density of 2.0 this gives 16px, so
        // neighbouring items are 32px apart.
        int spaceInPixels = (int) UiUtils.dpToPx(getContext(), 8);
        listing.addItemDecoration(new SpaceItemDecoration(spaceInPixels));

        // The adapter is a fragment field and outlives the view. Only its first creation triggers
        // the initial car load, and later calls to initViews reattach the same adapter with its
        // data.
        if (adapter == null){
            adapter = new CollectionAdapter(this);

            if (presenter != null)
                presenter.loadCollections(true);
        }
        listing.setAdapter(adapter);

        // Skips paging while a refresh is running, so the next page is not requested alongside a
        // first-page reload. Otherwise it asks the checked tab for its next page (false).
        loadMoreListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                boolean pendingRefresh = refreshLayout != null && refreshLayout.isRefreshing();
                if (pendingRefresh)
                    return;

                for (int i = 0; (tabViews != null) && i < tabViews.size(); i++) {
                    if (!tabViews.get(i).isTabChecked())
                        continue;

                    switch (i) {
                        case 0:
                            if (presenter != null)
                                presenter.loadCollections(false);
                            break;

                        case 1:
                            if (presenter != null)
                                presenter.loadMaintenancePlants(false);
                            break;

                        case 2:
                            if (presenter != null)
                                presenter.loadWashCarPlants(false);
                            break;

                        case 3:
                            if (presenter != null)
                                presenter.loadFavoriteAttractions(false);
                            break;

                        default:
                    }
                }
            }
        };
        // A new listener is built and attached for each new RecyclerView, and the field is updated
        // so the tab click and load callbacks reset this one.
        listing.addOnScrollListener(loadMoreListener);
    }

    /**
     * Reads the position and collected flag sent back in the "BUNDLE_COLLECTION" bundle. Request
     * code 0 updates a car row, 1 updates a plant row, and any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0 && requestCode != 1) {
            return;
        }
        Bundle bundle = (data == null) ? null : data.getBundleExtra("BUNDLE_COLLECTION");
        if (adapter != null && data != null && bundle != null) {
            // Falls back to -1 when the key is missing, and the position >= 0 check then skips the
            // update.
            int position = bundle.getInt("COLLECTION_ITEM_POSITION", -1);
            boolean collected = bundle.getBoolean("COLLECTION_IS_COLLECTED");
            if (position >= 0) {
                if (requestCode == 0) {
                    if (adapter != null)
                        adapter.setCarCollected(position, collected);
                }
                else {
                    if (adapter != null)
                        adapter.setPlantCollected(position, collected);
                }
                if (adapter != null)
                    adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Refreshes just the row at position.
     */
    @Override
    public void showCount(int position) {
        if (adapter != null)
            adapter.notifyItemChanged(position);
    }

    /**
     * Same sequence as the other load callbacks. A null list is ignored and leaves the spinner as
     * it is. When showMore is true the paging state is reset. The adapter gets the list, the whole
     * grid is redrawn and the empty hint is recomputed.
     */
    @Override
    public void loadAttractions(List<? extends Attraction> attractions, boolean fromCache, boolean showMore) {
        if (attractions == null){
            return;
        }
        if (showMore && loadMoreListener != null)
            loadMoreListener.reset();

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (adapter != null)
            adapter.loadAttractions(attractions, showMore, fromCache);
        if (adapter != null)
            adapter.notifyDataSetChanged();

        // Passing null checks whichever tab is currently checked, not the tab this data belongs
        // to.
        updateEmptyState(null);
    }

    /**
     * Car counterpart of loadAttractions, with the same null check, paging reset, redraw and empty
     * hint update.
     */
    @Override
    public void loadUserCars(List<? extends UserCar> userCars, boolean fromCache, boolean showMore) {
        if (userCars == null)
            return;
        if (showMore && loadMoreListener != null)
            loadMoreListener.reset();

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (adapter != null)
            adapter.loadUserCars(userCars, showMore, fromCache);
        if (adapter != null)
            adapter.notifyDataSetChanged();

        updateEmptyState(null);
    }

    /**
     * Maintenance plant counterpart of loadAttractions.
     */
    @Override
    public void loadMaintenancePlants(List<? extends MaintenancePlant> maintenancePlants, boolean fromCache, boolean showMore) {
        if (maintenancePlants == null)
            return;
        if (showMore && loadMoreListener != null)
            loadMoreListener.reset();

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (adapter != null)
            adapter.loadMaintenancePlants(maintenancePlants, showMore, fromCache);
        if (adapter != null)
            adapter.notifyDataSetChanged();

        updateEmptyState(null);
    }

    /**
     * Updates and redraws the car row at position, then shows the add or remove toast even when
     * there is no adapter.
     */
    @Override
    public void setCarCollected(int position, boolean collected) {
        if (adapter != null)
            adapter.setCarCollected(position, collected);
        if (adapter != null)
            adapter.notifyItemChanged(position);

        int resId = collected ? R.string.collection_add : R.string.collection_removed;
        String statement = getString(resId);
        int iconRes = collected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, iconRes, statement, Toast.LENGTH_SHORT);
    }

    /**
     * Plant counterpart of setCarCollected.
     */
    @Override
    public void setPlantCollected(int position, boolean collected) {
        if (adapter != null)
            adapter.setPlantCollected(position, collected);
        if (adapter != null)
            adapter.notifyItemChanged(position);

        int resId = collected ? R.string.collection_add : R.string.collection_removed;
        String statement = getString(resId);
        int iconRes = collected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, iconRes, statement, Toast.LENGTH_SHORT);
    }

    /**
     * Wash car plant counterpart of loadAttractions.
     */
    @Override
    public void loadWashCarPlants(List<? extends WashCarPlant> washCarPlants, boolean fromCache, boolean showMore) {
        if (washCarPlants == null)
            return;
        if (showMore && loadMoreListener != null)
            loadMoreListener.reset();

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (adapter != null)
            adapter.loadWashCarPlants(washCarPlants, showMore, fromCache);
        if (adapter != null)
            adapter.notifyDataSetChanged();

        updateEmptyState(null);
    }

    /**
     * Wash car counterpart of setCarCollected.
     */
    @Override
    public void setWashCarCollected(int position, boolean collected) {
        if (adapter != null)
            adapter.setWashCarCollected(position, collected);

        if (adapter != null)
            adapter.notifyItemChanged(position);

        int resId = collected ? R.string.collection_add : R.string.collection_removed;
        String statement = getString(resId);
        int iconRes = collected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, iconRes, statement, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // While the pull-to-refresh spinner is showing, the full-screen loading page is not shown
        // and the window stays touchable.
        boolean pendingRefresh = refreshLayout != null && refreshLayout.isRefreshing();
        if (pendingRefresh)
            return;

        if (loadingPage != null)
            loadingPage.setVisibility(View.VISIBLE);

        // Touch stays blocked until hideLoading runs.
        setWindowTouchable(false);
    }

    /**
     * Clears every indicator, including the spinner and the transparent page, and turns touch back
     * on, so it ends both showLoading and showTransparentLoading.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (loadingPage != null)
            loadingPage.setVisibility(View.GONE);
        if (transparentLoadingPage != null)
            transparentLoadingPage.setVisibility(View.GONE);

        setWindowTouchable(true);
    }

    @Override
    public void showTransparentLoading() {
        // Shows the see-through overlay and blocks touch just as showLoading does.
        if (transparentLoadingPage != null)
            transparentLoadingPage.setVisibility(View.VISIBLE);

        setWindowTouchable(false);
    }

    /**
     * Ignores position and userCar and opens the car screen through the child fragment manager.
     */
    @Override
    public void onCarItemClicked(int position, boolean isInCollection, UserCar userCar) {
        CarCloudLauncher.Companion.launch(requireContext(), getChildFragmentManager());
    }

    /**
     * Passes the row position along with the car id, so the presenter can point back to the row.
     */
    @Override
    public void onCarCollectChanged(int position, int userCarId) {
        if (presenter != null)
            presenter.removeAttractionFromCollection(position, userCarId);
    }

    /**
     * Opens the plant detail screen for a result. The bundle carries the row position and
     * collected state there and back, so onActivityResult can update the same row. A null
     * isCollected() counts as false.
     */
    @Override
    public void onPlantClicked(int position, MaintenancePlant maintenancePlant) {
        Bundle bundle = new Bundle();
        bundle.putInt("COLLECTION_ITEM_POSITION", position);
        boolean isCollected = maintenancePlant.isCollected() == null ? false : maintenancePlant.isCollected();
        bundle.putBoolean("COLLECTION_IS_COLLECTED", isCollected);

        Intent intent = new Intent(getActivity(), MaintenancePlantActivity.class);
        intent.putExtra("MAINTENANCE_PLANT", maintenancePlant);
        intent.putExtra("BUNDLE_COLLECTION", bundle);

        // Request code 1 matches the plant branch in onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * Passes the row position along with the plant id.
     */
    @Override
    public void onPlantCollectChanged(int position, int plantId) {
        if (presenter != null)
            presenter.addAttractionToCollection(position, plantId);
    }

    /**
     * Passes the row position along with the wash car id.
     */
    @Override
    public void onWashCarPlantClicked(int position, int washCarId) {
        if (presenter != null)
            presenter.updateAttractionCollection(position, washCarId);
    }

    /**
     * Redraws the adapter row at the index given by attractionType.
     */
    @Override
    public void setTabType(int attractionType) {
        if (adapter != null)
            adapter.notifyItemChanged(attractionType);
    }

    /**
     * Attraction clicks go to the host listener and are dropped when there is none.
     */
    @Override
    public void onAttractionClicked(int position, Attraction attraction) {
        if (listener != null)
            listener.onAttractionClicked(attraction);
    }

    /**
     * Sent to the host by attraction id. The position is not used.
     */
    @Override
    public void onAttractionCollectChanged(int position, String attractionId, boolean isCollected) {
        if (listener != null)
            listener.onCollectionChanged(attractionId, isCollected);
    }

    /**
     * Redraws the adapter row at position.
     */
    @Override
    public void notifyItemRemoved(int position) {
        if (adapter != null)
            adapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the fragment is torn down.
        if (presenter != null)
            presenter.detach();

        super.onDestroy();
    }


    /**
     * Static holder that gives access to newInstance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion(){}

        public final CollectionFragment newInstance() {
            Bundle bundle = new Bundle();
            CollectionFragment fragment = new CollectionFragment();
            // The arguments bundle is empty, so a new fragment carries no input.
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * This are the temporary caching of views by ids to avoid
     * too many Android framework calls to findViewById
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Called from onDestroyView, so views from a destroyed hierarchy are never returned for a new
     * one.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Checks the cache first. On a miss it searches getView() and stores only non-null results, so
     * a lookup made while there is no view returns null and caches nothing.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View currentView = getView();
            if (currentView != null) {
                view = currentView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
        }

        return view;
    }

    /**
     * Clears the view cache and tab list so the next initViews starts fresh. The adapter and
     * presenter stay in place for the recreated view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        tabViews.clear();
    }
}

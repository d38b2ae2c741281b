/*
 * Loads four separately paged lists (collections, favorite attractions, maintenance plants and
 * wash car plants) from dataManager, and toggles the collected state of single items, reporting
 * each outcome to the CollectionListView. Every load method keeps its own page counter and end
 * flag on the presenter. A pull-to-refresh resets them, and a static observer subclass writes the
 * server's page data back into those fields before handing the items to the view. Requests run
 * through RxJava, are added to compositeDisposable and deliver on the Android main thread, and
 * each result path checks that view is not null.
 */
package com.ixronix.luna.ui.collection;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.AttractionFavorite;
import com.ixronix.luna.data.model.response.AttractionFavoriteResponse;
import com.ixronix.luna.data.model.response.AttractionListResponse;
import com.ixronix.luna.data.model.response.CollectionResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenancePlantResponse;
import com.ixronix.luna.data.model.response.SetCollectionResponse;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class CollectionListPresenter extends BasePresenter<CollectionListView> {
    /**
     * Set to true by the matching load method and never reset in this class, so callers can tell
     * which lists have already been asked for; read through the is...Requested getters.
     */
    private boolean favoriteRequested;
    private boolean collectionRequested;
    private boolean maintenanceRequested;
    private boolean washCarRequested;
    public CollectionListPresenter(CollectionListView view) {
        super(view);
    }

    /**
     * Last page number the server reported for the collections list; 0 means nothing has loaded
     * since creation or the last refresh, so the next request asks for page 1.
     */
    private int currentPage;
    /**
     * True once the reported current page equals the last page; after that, non-refresh calls
     * return without a request.
     */
    private boolean lastPageReached;

    public void loadCollections(boolean pullToRefresh) {
        // The flag is set before the end check, so it becomes true even when the call returns
        // without requesting anything.
        collectionRequested = true;
        // A refresh restarts from page 0 and clears the end flag, so the early return below can
        // only trigger for load-more calls.
        if (pullToRefresh) {
            currentPage = 0;
            lastPageReached = false;
        }
        if (lastPageReached) {
            return;
        }

        // The full loading indicator is shown only for a refresh; load-more calls show nothing
        // here.
        if (pullToRefresh) {
            if (view != null) {
                view.showLoading();
            }
        }

        // Requests the page after the last one received, e.g. currentPage 2 asks for page 3; the
        // counter itself only changes when the observer receives the result.
        compositeDisposable.add(dataManager.getCollections(
                currentPage + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CollectionPageObserver(this, pullToRefresh))
        );
    }

    /**
     * Static nested observer that receives the presenter explicitly; presenter.super() binds the
     * inherited inner HttpResultObserver to that presenter instance, and refresh is passed through
     * to the view unchanged.
     */
    static class CollectionPageObserver extends BasePresenter<CollectionListView>.HttpResultObserver<CollectionResponse> {
        final CollectionListPresenter presenter;
        final boolean refresh;

        CollectionPageObserver(CollectionListPresenter presenter, boolean refresh) {
            presenter.super();
            this.presenter = presenter;
            this.refresh = refresh;
        }

        @Override
        protected void onResult(HttpResult<CollectionResponse> result) {
            // The server's page numbers replace the local counter, e.g. current_page 3 with
            // last_page 3 sets lastPageReached, while current_page 2 with last_page 3 leaves it
            // false.
            presenter.currentPage = result.getData().getCurrent_page();
            presenter.lastPageReached = presenter.currentPage == result.getData().getLast_page();
            CollectionListView view = presenter.view;
            if (view != null) {
                view.loadUserCars(result.getData().getData(), presenter.lastPageReached, refresh);
            }
            // Loading is hidden after the items are handed over, re-reading presenter.view rather
            // than using the local copy.
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * favoritePage is the last page the favorites endpoint reported, favoriteCount the number of
     * favorites received since the last refresh, and favoriteEnded is true once that count reaches
     * the reported total.
     */
    private int favoritePage;
    private int favoriteCount;
    private boolean favoriteEnded;

    public void loadFavoriteAttractions(boolean pullToRefresh) {
        this.favoriteRequested = true;
        if (pullToRefresh) {
            // A refresh also clears the running count, since the end test compares that count
            // against the total.
            favoritePage = 0;
            favoriteCount = 0;
            favoriteEnded = false;
        }
        if (favoriteEnded) {
            return;
        }

        if (pullToRefresh) {
            if (view != null) {
                view.showLoading();
            }
        }

        // The user id from dataManager scopes the favorites request, which asks for the next page
        // and passes null as its third argument.
        int userId = dataManager.getUserId();
        // Loads the favorite page, then fetches the listed attractions by their ukcodes and marks them as collected
        compositeDisposable.add(dataManager.getAttractionFavorites(
                userId,
                favoritePage + 1,
                null
        )
                .flatMap(
                        httpResult -> {
                            // ukcodes stays null when the response, its data or its result list is
                            // null, and is then passed as null to getAttractionsByUkcodes.
                            String ukcodes = null;
                            AttractionFavoriteResponse favoriteResponse = httpResult.getData();
                            if (favoriteResponse != null) {
                                AttractionFavoriteResponse.Data favoriteData = favoriteResponse.getData();
                                if (favoriteData != null) {
                                    List<AttractionFavorite> favorites = favoriteData.getResult();
                                    if (favorites != null) {
                                        // Joins the codes with commas, e.g. favorites with codes
                                        // A1 and B2 give "A1,B2", so one follow-up request covers
                                        // the whole page.
                                        ukcodes = favorites
                                                .stream()
                                                .map(AttractionFavorite::getUkcode)
                                                .collect(Collectors.joining(","));
                                    }
                                }
                            }
                            // Zip pairs the favorites page with the attraction list fetched for
                            // it, so the observer gets both in one CollectionZipResult; the chain
                            // is then narrowed by singleOrError, which signals an error to
                            // FavoriteListObserver unless exactly one item is emitted.
                            return
                                    Observable.zip(
                                            Observable.just(httpResult.getData()),
                                            dataManager.getAttractionsByUkcodes(ukcodes).map(
                                                    attractionListResult -> {
                                                        AttractionListResponse attractionList = attractionListResult.getData();
                                                        if (attractionList != null) {
                                                            Iterable<Attraction> attractions = attractionList.getData();
                                                            if (attractions != null) {
                                                                for (Attraction attraction : attractions) {
                                                                    // Every returned attraction was requested from the
                                                                    // favorites list, so each is flagged as collected
                                                                    // before it reaches the view.
                                                                    attraction.setCollected(Boolean.TRUE);
                                                                }
                                                            }
                                                        }
                                                        return attractionListResult.getData();
                                                    }
                                            ),
                                            (AttractionFavoriteResponse attractionFavoriteResp,
                                             AttractionListResponse attractionListResp) ->
                                                    new CollectionZipResult(attractionFavoriteResp, attractionListResp)
                                    );
                        }
                )
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FavoriteListObserver(this, pullToRefresh)));
    }

    /**
     * Immutable pair holding one favorites page and the attraction list fetched for it, produced
     * by the zip in loadFavoriteAttractions and consumed by FavoriteListObserver.
     */
    static final class CollectionZipResult {
        private final AttractionFavoriteResponse favoriteResponse;
        private final AttractionListResponse attractionListResponse;

        public CollectionZipResult(AttractionFavoriteResponse attractionFavoriteResp, AttractionListResponse attractionListResp) {
            favoriteResponse = attractionFavoriteResp;
            attractionListResponse = attractionListResp;
        }

        public final AttractionFavoriteResponse getFavoriteResponse() {
            return favoriteResponse;
        }

        public final AttractionListResponse getAttractionListResponse() {
            return attractionListResponse;
        }

        /**
         * Two results are equal when both held responses are equal by their own equals methods.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CollectionZipResult)) return false;
            CollectionZipResult other = (CollectionZipResult) o;
            if (!favoriteResponse.equals(other.favoriteResponse)) return false;
            if (!attractionListResponse.equals(other.attractionListResponse)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both field hashes with the factor 31, using the same two fields that equals
            // compares.
            return favoriteResponse.hashCode() * 31 + attractionListResponse.hashCode();
        }

        @Override
        public String toString() {
            return "AttractionCollectionZipper(" +
                    "attractionFavoriteResp=" +
                    favoriteResponse +
                    ", attractionListResp=" +
                    attractionListResponse +
                    ")";
        }
    }

    /**
     * Unlike the other observers it extends ErrorObserver and overrides onSuccess, matching the
     * single produced by singleOrError.
     */
    static class FavoriteListObserver extends BasePresenter<CollectionListView>.ErrorObserver<CollectionZipResult> {
        final CollectionListPresenter presenter;
        final boolean refresh;

        FavoriteListObserver(CollectionListPresenter presenter, boolean refresh) {
            presenter.super();
            this.presenter = presenter;
            this.refresh = refresh;
        }

        @Override
        public void onSuccess(CollectionZipResult result) {
            AttractionFavoriteResponse.Data data = result.getFavoriteResponse().getData();
            // Missing data or pagination falls back to zeros; with pagination null the total
            // counts as 0, so favoriteEnded becomes true and later load-more calls stop.
            AttractionFavoriteResponse.Data.Pagination pagination = data != null ? data.getPagination() : null;
            List<AttractionFavorite> favorites = data != null ? data.getResult() : null;
            presenter.favoritePage = pagination != null ? pagination.getCurrentPage() : 0;
            // The count accumulates across pages, e.g. a total of 25 delivered as pages of 10, 10
            // and 5 gives counts 10, 20 and 25, and favoriteEnded first becomes true on the third
            // page because 25 >= 25.
            presenter.favoriteCount += favorites != null ? favorites.size() : 0;
            presenter.favoriteEnded = (presenter.favoriteCount >= (pagination != null ? pagination.getTotal() : 0));
            CollectionListView view = presenter.view;
            if (view != null) {
                // The items come from the attraction list response, while the paging state above
                // comes from the favorites response.
                view.loadAttractions(result.getAttractionListResponse().getData(), presenter.favoriteEnded, refresh);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * Paging state for maintenance plants, handled like the collections list: the last reported
     * page and whether it was the last one.
     */
    private int maintenancePage;
    private boolean maintenanceEnded;

    public void loadMaintenancePlants(boolean pullToRefresh) {
        this.maintenanceRequested = true;
        if (pullToRefresh) {
            maintenancePage = 0;
            maintenanceEnded = false;
        }
        if (maintenanceEnded) {
            return;
        }

        if (pullToRefresh) {
            if (view != null) {
                view.showLoading();
            }
        }

        // Asks for the page after maintenancePage, which is page 1 right after a refresh.
        compositeDisposable.add(dataManager.getMaintenancePlants(
                maintenancePage + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MaintenancePlantObserver(this, pullToRefresh))
        );
    }

    /**
     * Stores the reported page and end flag for maintenance plants, then passes the items to the
     * view and hides loading.
     */
    static class MaintenancePlantObserver extends BasePresenter<CollectionListView>.HttpResultObserver<MaintenancePlantResponse> {
        final CollectionListPresenter presenter;
        final boolean refresh;

        MaintenancePlantObserver(CollectionListPresenter presenter, boolean refresh) {
            presenter.super();
            this.presenter = presenter;
            this.refresh = refresh;
        }

        @Override
        protected void onResult(HttpResult<MaintenancePlantResponse> result) {
            presenter.maintenancePage = result.getData().getCurrent_page();
            presenter.maintenanceEnded = presenter.maintenancePage == result.getData().getLast_page();
            CollectionListView view = presenter.view;
            if (view != null) {
                view.loadMaintenancePlants(result.getData().getData(), presenter.maintenanceEnded, refresh);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * Paging state for wash car plants, kept in separate fields so this list can be refreshed or
     * extended without touching the other three.
     */
    private int washCarPage;
    private boolean washCarEnded;

    public void loadWashCarPlants(boolean pullToRefresh) {
        this.washCarRequested = true;
        if (pullToRefresh) {
            washCarPage = 0;
            washCarEnded = false;
        }
        if (washCarEnded) {
            return;
        }

        if (pullToRefresh) {
            if (view != null) {
                view.showLoading();
            }
        }

        // Requests page 1 after a refresh, otherwise the page after the one last reported.
        compositeDisposable.add(dataManager.getWashCarPlants(
                washCarPage + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WashCarPlantObserver(this, pullToRefresh))
        );
    }

    /**
     * Same flow as MaintenancePlantObserver, but it writes the wash car fields and calls
     * loadWashCarPlants on the view.
     */
    static class WashCarPlantObserver extends BasePresenter<CollectionListView>.HttpResultObserver<WashCarPlantListResponse> {
        final CollectionListPresenter presenter;
        final boolean refresh;

        WashCarPlantObserver(CollectionListPresenter presenter, boolean refresh) {
            presenter.super();
            this.presenter = presenter;
            this.refresh = refresh;
        }

        @Override
        protected void onResult(HttpResult<WashCarPlantListResponse> result) {
            presenter.washCarPage = result.getData().getCurrent_page();
            // For example, current_page 1 with last_page 1 ends the list after its only page.
            presenter.washCarEnded = presenter.washCarPage == result.getData().getLast_page();
            CollectionListView view = presenter.view;
            if (view != null) {
                view.loadWashCarPlants(result.getData().getData(), presenter.washCarEnded, refresh);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * Shows the transparent loading state, then calls togglePlantCollection for placeId; position
     * travels with the observer so the reply is applied to the same item.
     */
    public void addAttractionToCollection(int position, int placeId) {
        if (view != null) {
            view.showTransparentLoading();
        }
        compositeDisposable.add(dataManager.togglePlantCollection(placeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CollectionToggleObserver(this, position))
        );
    }

    /**
     * Handles the togglePlantCollection reply for one item position; on either error path it runs
     * the base handling, then calls setTabType with that position and hides loading.
     */
    static class CollectionToggleObserver extends BasePresenter<CollectionListView>.HttpResultObserver<SetCollectionResponse> {
        final CollectionListPresenter presenter;
        final int position;

        CollectionToggleObserver(CollectionListPresenter presenter, int position) {
            presenter.super();
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            CollectionListView view = presenter.view;
            if (view != null) {
                view.setTabType(position);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }

        /**
         * HTTP errors get the same view follow-up as errors passed to onError.
         */
        @Override
        protected void handleHttpError(HttpError error) {
            super.handleHttpError(error);
            CollectionListView view = presenter.view;
            if (view != null) {
                view.setTabType(position);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }

        @Override
        protected void onResult(HttpResult<SetCollectionResponse> result) {
            // The item counts as collected when the reply's attached collection has at least one
            // entry; a null or empty collection means not collected.
            final Collection<?> attached = result
                    .getData()
                    .getData()
                    .getAttached();
            boolean isCollected = attached != null &&
                    !attached.isEmpty();
            CollectionListView view = presenter.view;
            if (view != null) {
                view.setPlantCollected(position, isCollected);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * Same pattern as addAttractionToCollection, but it calls toggleCarCollection and reports
     * through setCarCollected.
     */
    public void removeAttractionFromCollection(int position, int placeId) {
        if (view != null) {
            view.showTransparentLoading();
        }
        compositeDisposable.add(dataManager.toggleCarCollection(placeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CollectionRemoveObserver(this, position))
        );
    }

    /**
     * Only onError is overridden here, unlike CollectionToggleObserver, which also overrides
     * handleHttpError; on those errors it calls showCount with the position and hides loading.
     */
    static class CollectionRemoveObserver extends BasePresenter<CollectionListView>.HttpResultObserver<SetCollectionResponse> {
        final CollectionListPresenter presenter;
        final int position;

        CollectionRemoveObserver(CollectionListPresenter presenter, int position) {
            presenter.super();
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            CollectionListView view = presenter.view;
            if (view != null) {
                view.showCount(position);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }

        @Override
        protected void onResult(HttpResult<SetCollectionResponse> result) {
            final Collection<?> attached = result
                    .getData()
                    .getData()
                    .getAttached();
            boolean isCollected = attached != null &&
                    !attached.isEmpty();
            CollectionListView view = presenter.view;
            if (view != null) {
                view.setCarCollected(position, isCollected);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * Calls toggleWashCarCollection for placeId and reports the new state through
     * setWashCarCollected, using the same attached-entries rule as the other toggles.
     */
    public void updateAttractionCollection(int position, int placeId) {
        if (view != null) {
            view.showTransparentLoading();
        }
        compositeDisposable.add(dataManager.toggleWashCarCollection(placeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CollectionAddObserver(this, position))
        );
    }

    /**
     * On errors passed to onError it calls notifyItemRemoved with the position before hiding
     * loading; handleHttpError is not overridden.
     */
    static class CollectionAddObserver extends BasePresenter<CollectionListView>.HttpResultObserver<SetCollectionResponse> {
        final CollectionListPresenter presenter;
        final int position;

        CollectionAddObserver(CollectionListPresenter presenter, int position) {
            presenter.super();
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            CollectionListView view = presenter.view;
            if (view != null) {
                view.notifyItemRemoved(position);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }

        @Override
        protected void onResult(HttpResult<SetCollectionResponse> result) {
            final Collection<?> attached = result
                    .getData()
                    .getData()
                    .getAttached();
            boolean isCollected = attached != null &&
                    !attached.isEmpty();
            CollectionListView view = presenter.view;
            if (view != null) {
                view.setWashCarCollected(position, isCollected);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * The four getters below expose the requested flags, which in this class are only ever set to
     * true.
     */
    public final boolean isFavoriteRequested() {
        return favoriteRequested;
    }

    public final boolean isCollectionRequested() {
        return collectionRequested;
    }

    public final boolean isMaintenanceRequested() {
        return maintenanceRequested;
    }

    public final boolean isWashCarRequested() {
        return washCarRequested;
    }
}

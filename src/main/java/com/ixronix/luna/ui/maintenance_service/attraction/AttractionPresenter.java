/*
 * Presents attractions for a list-and-detail screen. It loads nearby attractions, moves apart
 * markers that share a coordinate, filters them by three category flags, and loads one
 * attraction's detail, comments and favorite state. Nearby results pass from the data manager
 * through offsetOverlappingLocations on the upstream thread, then reach
 * NearbyAttractionsSubscriber on the main thread, which refills attractions and
 * filteredAttractions and pushes the filtered list to the view. Detail loads zip three requests
 * into an AttractionZipper, and the detail subscribers copy its comments into the shared
 * userComments list before handing everything to the view. The filter field is shared state:
 * applyFilter sets it, and every later refill of nearby results reuses it.
 */
package com.ixronix.luna.ui.maintenance_service.attraction;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.AttractionDetailResponse;
import com.ixronix.luna.data.model.response.AttractionFavoriteResponse;
import com.ixronix.luna.data.model.response.AttractionListResponse;
import com.ixronix.luna.data.model.response.GetUserAttractionCommentResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserAttractionComment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The lists held here are filled and cleared in place and never replaced, so a reference returned
 * by a getter or bridge keeps seeing later changes.
 */
public final class AttractionPresenter extends BasePresenter<AttractionListView> {

    /**
     * Every attraction from the latest nearby result or setAttractions call, before filtering.
     */
    private final ArrayList<Attraction> attractions = new ArrayList<>();

    /**
     * Subset of attractions that pass checkFilter; this same instance is what showAttractions
     * receives.
     */
    private final ArrayList<Attraction> filteredAttractions = new ArrayList<>();

    /**
     * Null until applyFilter runs; while it is null, checkFilter lets every attraction through.
     */
    private AttractionFilter filter;

    /**
     * Comments of the most recently loaded detail; both detail subscribers clear it and copy the
     * new comments in before showing them.
     */
    private final List<UserAttractionComment> userComments = new ArrayList<>();

    public AttractionPresenter(AttractionListView view) {
        super(view);
    }

    /**
     * Does nothing, not even the loading indicator, when either coordinate is null.
     */
    public void loadNearbyAttractions(Double lat, Double lng) {
        if (lat == null || lng == null) {
            return;
        }
        if (view != null) {
            view.showNearbyLoading();
        }
        // doOnNext sits before observeOn, so overlapping coordinates are moved on the thread the
        // response arrives on, before NearbyAttractionsSubscriber reads the list on the main
        // thread.
        Observable<HttpResult<AttractionListResponse>> request = dataManager.getNearbyAttractions(lat, lng, 5000)
                .doOnNext(response -> offsetOverlappingLocations(response))
                .observeOn(AndroidSchedulers.mainThread());
        NearbyAttractionsSubscriber subscriber = new NearbyAttractionsSubscriber(this);
        request.subscribeWith(subscriber);
        // Adding the subscriber to compositeDisposable tracks this request with the presenter's
        // other subscriptions.
        compositeDisposable.add(subscriber);
    }

    /**
     * Mutates the response in place; returns at once when the body or its list is missing or the
     * list is empty.
     */
    private static final void offsetOverlappingLocations(final HttpResult<AttractionListResponse> response) throws IOException {
        final AttractionListResponse body = response.getData();
        final List<Attraction> items = body == null ? null : body.getData();
        if (items == null || items.isEmpty()) {
            return;
        }
        // Shift the first marker that shares its coordinate with another one, then rescan until all are unique.
        boolean modified;
        do {
            modified = false;
            final Iterator markerIterator = items.iterator();
            while (markerIterator.hasNext()) {
                final Attraction current = (Attraction) markerIterator.next();
                final double[] coordinate = current.getCoordinate();
                // Items without a coordinate are never moved and never count as duplicates, since
                // a null candidateCoordinate compares unequal.
                if (coordinate == null) {
                    continue;
                }
                // Counts how many items, current included, share current's exact coordinate;
                // current always matches itself, so a second match means the position is shared.
                final Iterator candidateIterator = items.iterator();
                Object candidate = null;

                boolean found = false;

                while (candidateIterator.hasNext()) {
                    final Object element = candidateIterator.next();
                    final Attraction candidateAttraction = (Attraction) element;
                    final double[] candidateCoordinate = candidateAttraction.getCoordinate();

                    // Both components must be equal; Intrinsics.areEqual compares the boxed values
                    // with equals, and a candidate without a coordinate yields null and so never
                    // matches.
                    final boolean isOverlapping = Intrinsics.areEqual(coordinate[0], candidateCoordinate == null ? null : Double.valueOf(candidateCoordinate[0]))
                            && Intrinsics.areEqual(coordinate[1], candidateCoordinate == null ? null : Double.valueOf(candidateCoordinate[1]));
                    if (isOverlapping) {
                        // A second match clears candidate and stops the scan, so candidate stays
                        // non-null only when current is the sole holder of that coordinate.
                        if (found) {
                            candidate = null;
                            break;
                        }
                        candidate = element;
                        found = true;
                    }
                }


                // other is null here only when the coordinate is shared. Example: A and B both at
                // (25.0, 121.5); A's scan matches A, then B, so other is null and A's second
                // component grows by 0.0001.
                Object other = found ? candidate : null;

                if (other == null) {
                    // The changed pair is also written back as the location string, joined with a
                    // comma and no prefix or suffix.
                    coordinate[1] = coordinate[1] + 0.0001;
                    current.setLocation(ArraysKt.joinToString(coordinate, ",", "", "", -1, "...", null));

                    modified = true;
                    // Stops after one shift and restarts the outer loop, so every item is checked
                    // again against the changed data.
                    break;
                }
            }
        } while (modified);
    }

    /**
     * Stores the filter for later nearby loads, rebuilds filteredAttractions from attractions
     * through checkFilter and always pushes the result to the view; the empty-result message
     * appears only when showMessage is true.
     */
    public final void applyFilter(AttractionFilter filter, boolean showMessage) {

        this.filter = filter;

        // Cleared before refilling so no entry from an earlier filter remains.
        filteredAttractions.clear();

        List<Attraction> attractions = this.attractions;

        Collection<Attraction> filteredAttractions = new ArrayList<>();

        for (Attraction attraction : attractions) {
            Attraction it = (Attraction) attraction;

            Boolean filtered = checkFilter(it);
            if (filtered) {
                filteredAttractions.add(attraction);
            }
        }

        // Filling the existing list rather than replacing it keeps the same instance that
        // filteredAttractionsOf and earlier showAttractions calls handed out.
        this.filteredAttractions.addAll(filteredAttractions);

        if (showMessage && (this.filteredAttractions == null || this.filteredAttractions.isEmpty())) {
            if (this.view != null) {
                this.view.showMessage(R.string.attraction_filtered_empty_message);
            }
        }

        if (this.view != null) {
            this.view.showAttractions(this.filteredAttractions);
        }
    }

    /**
     * Returns true when the attraction should be shown. With no filter, or with all three flags on
     * or all three off, everything passes; otherwise an item is dropped only if its main category
     * label matches a flag that is off, and labels outside the three checked ones always pass.
     */
    private boolean checkFilter(Attraction attraction) {
        AttractionFilter filter = this.filter;

        if (filter == null) {
            return true;
        }

        boolean isFood = filter.isRestaurant();
        boolean isLeisure = filter.isEntertainment();
        boolean isShopping = filter.isShopping();

        if (isFood && isLeisure && isShopping) {
            return true;
        }

        if (!isFood && !isLeisure && !isShopping) {
            return true;
        }

        // Example: only the restaurant flag is on; an item whose label is the one paired with
        // isLeisure fails the second test and returns false, while an item with the restaurant
        // label, or with a null or unknown label, reaches the final return true.
        String maincatename = attraction.getMaincatename();

        if (!isFood && "餐飲美食".equals(maincatename)) {
            return false;
        }

        if (!isLeisure && "休閒娛樂".equals(maincatename)) {
            return false;
        }

        if (!isShopping && "逛街購物".equals(maincatename)) {
            return false;
        }

        return true;
    }

    /**
     * Combines a detail request keyed by ukcode with comment and favorite requests keyed by poi
     * id, and hands the zipped result to AttractionDetailSubscriber together with the attraction
     * passed in. A null attraction sends null keys to the data manager.
     */
    public void loadDetailForAttraction(Attraction attraction) {
        int tid = dataManager.getUserId();
        String ukcode = attraction == null ? null : attraction.getUkcode();
        String poiDetailId = attraction == null ? null : attraction.getPoiId();
        String poiId = attraction == null ? null : attraction.getPoiId();

        // Comment results are flattened to a plain list, empty when any level of the response is
        // missing.
        Observable commentsSingle = dataManager.getUserAttractionComments(tid, 1, poiId)
                .map(list -> extractCommentsFromResult(list));

        Observable favoriteSingle = dataManager.getAttractionFavorites(tid, 1, poiDetailId);

        if (view != null) {
            view.showLoading();
        }

        AttractionDetailSubscriber subscriber = new AttractionDetailSubscriber(this, attraction);
        // zip pairs the n-th item of each source; singleOrError turns anything other than exactly
        // one zipped item into an error for the subscriber.
        Observable
                .zip(
                        dataManager.getAttractionDetail(ukcode, 1, 10),
                        commentsSingle,
                        favoriteSingle,
                        (detail, comments, isFavorite) -> zipDetailWithoutAttraction((HttpResult) detail, (List) comments, (HttpResult) isFavorite)
                )
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

        compositeDisposable.add(subscriber);
    }

    /**
     * Two-step load: first the attraction list for poiId, then buildDetailZip combines detail,
     * comments and favorites around the first listed attraction, and PoiDetailSubscriber shows the
     * attraction carried in the zipper.
     */
    public void loadDetailByPoiId(String poiId) {
        int tid = dataManager.getUserId();
        String poiDetailId = poiId;


        if (view != null) {
            view.showLoading();
        }

        PoiDetailSubscriber subscriber = new PoiDetailSubscriber(this);
        dataManager.getAttractionList(poiDetailId)
                .flatMap(
                        it -> buildDetailZip(this, tid, poiDetailId, (HttpResult) it)

                )
                .singleOrError().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

        compositeDisposable.add(subscriber);
    }

    /**
     * Returns the live list that the detail subscribers refill, not a copy.
     */
    public final List<UserAttractionComment> getUserComments() {
        return this.userComments;
    }

    public final ArrayList<Attraction> getAttractions() {
        return this.attractions;
    }

    public final AttractionFilter getFilter() {
        return this.filter;
    }

    /**
     * Null input leaves the list unchanged. filteredAttractions is not rebuilt here; applyFilter
     * has to run before the view sees the new items.
     */
    public final void setAttractions(final List<? extends Attraction> attractions) {
        if (attractions == null) {
            return;
        }
        this.attractions.clear();
        this.attractions.addAll(attractions);
    }

    /**
     * Holder for one detail result; attraction is null when built by zipDetailWithoutAttraction,
     * so AttractionDetailSubscriber uses its own captured attraction instead.
     */
    static final class AttractionZipper {
        private final Attraction attraction;
        private final Attraction.Detail detail;
        private final java.util.List<UserAttractionComment> comments;
        private final boolean isFavorite;

        public AttractionZipper(Attraction.Detail detail,
                                java.util.List<? extends UserAttractionComment> comments,
                                boolean isFavorite,
                                Attraction attraction) {

            this.detail = detail;
            // The wildcard list is cast, not copied, so the zipper shares the list produced by the
            // comment extraction.
            this.comments = (java.util.List<UserAttractionComment>) comments;
            this.isFavorite = isFavorite;
            this.attraction = attraction;
        }


        public Attraction.Detail getDetail() {
            return detail;
        }

        public java.util.List<UserAttractionComment> getComments() {
            return comments;
        }

        public boolean isFavorite() {
            return isFavorite;
        }

        public Attraction getAttraction() {
            return attraction;
        }

        /**
         * Value equality over all four fields, tolerant of nulls through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AttractionZipper)) return false;
            final AttractionZipper zipper = (AttractionZipper) o;
            if (!Intrinsics.areEqual(detail, zipper.detail)) return false;
            if (!Intrinsics.areEqual(comments, zipper.comments)) return false;
            if (isFavorite != zipper.isFavorite) return false;
            if (!Intrinsics.areEqual(attraction, zipper.attraction)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields in the same order as equals with a multiplier of 31,
            // so equal zippers hash alike.
            int result = detail == null ? 0 : detail.hashCode();
            result = result * 31 + (comments == null ? 0 : comments.hashCode());
            result = result * 31 + (isFavorite ? 1 : 0);
            result = result * 31 + (attraction == null ? 0 : attraction.hashCode());
            return result;
        }


        @Override
        public java.lang.String toString() {
            return "Zipper(detail=" + detail + ", userComments=" + comments + ", isFavorite=" + isFavorite + ", attraction=" + attraction + ")";
        }
    }


    /**
     * Receives the zipped detail for loadDetailForAttraction; keeps the attraction from the
     * request because the zipper it receives carries none.
     */
    public final class AttractionDetailSubscriber extends ErrorObserver<AttractionZipper> {
        final AttractionPresenter presenter;
        final Attraction attraction;

        AttractionDetailSubscriber(AttractionPresenter presenter, Attraction attraction) {
            this.presenter = presenter;
            this.attraction = attraction;
        }

        @Override
        public void onSuccess(AttractionPresenter.AttractionZipper value) {
            // Clearing first keeps comments from a previously shown attraction from mixing with
            // the new ones.
            final List comments = presenter.getUserComments();
            comments.clear();
            if (value.getComments() != null) {
                comments.addAll(CollectionsKt.toMutableList(value.getComments()));
            }
            // presenter.view is read again before each view call, so a view that is gone skips
            // that step rather than failing.
            AttractionListView[] arrayListView = {presenter.view};
            AttractionListView view = arrayListView[0];
            if (view != null) {
                // The view gets the presenter's own userComments list, not the zipper's list.
                view.showAttractionDetail(attraction, value.getDetail(), presenter.getUserComments(), value.isFavorite());
            }
            if (presenter.view != null) {
                arrayListView[0] = presenter.view;
                AttractionListView apply = arrayListView[0];
                if (apply != null) {
                    apply.hideLoading();
                }
            }
        }


        @Override
        protected void handleHttpError(HttpError httpError) {
            // After the base handling, the view is sent an all-null detail with isFavorite false
            // and the loading indicator is hidden, so an HTTP error still ends the loading state.
            super.handleHttpError(httpError);
            if (presenter.view != null) {
                presenter.view.showAttractionDetail(null, null, null, false);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }

    }

    /**
     * Static bridges that let the nested subscriber classes reach the presenter's private filter
     * check, lists and view through an explicit presenter argument.
     */
    public static final boolean checkFilter(AttractionPresenter presenter, Attraction attraction ) {
        return presenter.checkFilter(attraction);
    }

    public static final ArrayList attractionsOf(AttractionPresenter presenter) {
        return presenter.attractions;
    }

    public static final ArrayList filteredAttractionsOf(AttractionPresenter presenter){
        return presenter.filteredAttractions;
    }
    public static final BaseView viewOf (AttractionPresenter presenter ){
        return presenter.view;
    }

    /**
     * Handles nearby results on the main thread: replaces attractions, refilters them with the
     * current filter, shows the list and hides loading.
     */
    public final class NearbyAttractionsSubscriber extends HttpResultObserver<AttractionListResponse> {
        final AttractionPresenter presenter;

        NearbyAttractionsSubscriber(AttractionPresenter presenter) {
            this.presenter = presenter;
        }


        @Override
        protected void onResult(HttpResult<AttractionListResponse> it) {
            AttractionListResponse data = it == null ? null : it.getData();
            List<Attraction> items = data == null ? null : data.getData();
            // A missing body or list is treated as empty, which clears both lists and leads to the
            // empty message.
            if (items == null) {
                items = CollectionsKt.emptyList();
            }

            ArrayList<Attraction> allAttractions = AttractionPresenter.attractionsOf(presenter);
            allAttractions.clear();
            allAttractions.addAll(items);
            ArrayList<Attraction> filtered = AttractionPresenter.filteredAttractionsOf(presenter);
            filtered.clear();
            Collection<Attraction> dest = new ArrayList<>();

            for (Attraction attraction : items) {
                if (AttractionPresenter.checkFilter(presenter, attraction)) {
                    dest.add(attraction);
                }
            }

            filtered.addAll(dest);
            List<Attraction> filteredList = AttractionPresenter.filteredAttractionsOf(presenter);
            // Unlike applyFilter, the empty message here does not depend on a flag; it appears
            // whenever nothing passes the filter, including when the response held no items.
            if (filteredList == null || filteredList.isEmpty()) {
                AttractionListView view = (AttractionListView) AttractionPresenter.viewOf(presenter);
                if (view != null) {
                    view.showMessage(R.string.attraction_filtered_empty_message);
                }
            }
            AttractionListView view = (AttractionListView) AttractionPresenter.viewOf(presenter);
            if (view != null) {
                view.showAttractions(AttractionPresenter.filteredAttractionsOf(presenter));
            }
            AttractionListView loadingView = (AttractionListView) AttractionPresenter.viewOf(presenter);
            if (loadingView != null) {
                loadingView.hideLoading();
            }
        }
    }

    /**
     * Handles the result of loadDetailByPoiId with the same steps as AttractionDetailSubscriber,
     * except that the attraction shown is the one in the zipper, which is the first item of the
     * list lookup and is null when that list was missing or empty.
     */
    public final class PoiDetailSubscriber extends ErrorObserver<AttractionZipper> {
        final AttractionPresenter presenter;

        PoiDetailSubscriber(AttractionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(AttractionZipper value) {
            List comments = presenter.getUserComments();

            comments.clear();

            if (value.getComments() != null) {
                comments.addAll(CollectionsKt.toMutableList(value.getComments()));
            }
            AttractionListView[] proxy = new AttractionListView[1];
            proxy[0] = presenter.view;
            AttractionListView view = proxy[0];
            if (view != null) {
                view.showAttractionDetail(value.getAttraction(), value.getDetail(), presenter.getUserComments(), value.isFavorite());
            }

            if (presenter.view != null) {
                proxy[0] = presenter.view;
                AttractionListView apply = proxy[0];
                if (apply != null) {
                    apply.hideLoading();
                }
            }
        }

        @Override
        protected void handleHttpError(HttpError httpError) {
            // An HTTP error sends an empty detail and ends loading, the same as in
            // AttractionDetailSubscriber.
            super.handleHttpError(httpError);
            if (presenter.view != null) {
                presenter.view.showAttractionDetail(null, null, null, false);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }


    }


    /**
     * Builds the zipper for loadDetailForAttraction. The detail is read through two getData levels
     * down to the poi detail; isFavorite is true only when the favorite response's result list
     * exists and has at least one entry.
     */
    private static final AttractionZipper zipDetailWithoutAttraction(HttpResult detail,
                                                                     java.util.List userComments,
                                                                     HttpResult isFavorite) {

        final Attraction.Detail detailAttraction = ((AttractionDetailResponse) detail.getData()).getData().getPoiDetail();
        final boolean isFavoriteValue = !(((AttractionFavoriteResponse) isFavorite.getData()).getData() == null || ((AttractionFavoriteResponse) isFavorite.getData()).getData().getResult() == null || ((AttractionFavoriteResponse) isFavorite.getData()).getData().getResult().isEmpty());

        // The attraction is left null; the subscriber supplies its own.
        return new AttractionPresenter.AttractionZipper(detailAttraction, userComments, isFavoriteValue, null);

    }

    /**
     * Same unpacking as zipDetailWithoutAttraction, but stores the attraction that buildDetailZip
     * found.
     */
    private static final  AttractionPresenter.AttractionZipper zipDetail(Attraction it, HttpResult attractionDetailResult, List userCommentsResult, HttpResult attractionFavoriteResult){

        final Attraction.Detail detail = ((AttractionDetailResponse) attractionDetailResult.getData()).getData().getPoiDetail();
        final boolean isFavoriteValue = !(((AttractionFavoriteResponse) attractionFavoriteResult.getData()).getData() == null || ((AttractionFavoriteResponse) attractionFavoriteResult.getData()).getData().getResult() == null || ((AttractionFavoriteResponse) attractionFavoriteResult.getData()).getData().getResult().isEmpty());

        return new AttractionZipper(detail, userCommentsResult, isFavoriteValue,it);

    }

    /**
     * Walks body, data and result and returns an empty list if any step is null, so zip always
     * gets a non-null comment list.
     */
    private static final List extractCommentsFromResult(HttpResult list) {
        GetUserAttractionCommentResponse data = (GetUserAttractionCommentResponse) list.getData();
        List comments = null;
        if (data != null) {
            GetUserAttractionCommentResponse.Data commentData = data.getData();
            if (commentData != null) {
                comments = commentData.getResult();
            }
        }

        return comments == null ? CollectionsKt.emptyList() : comments;
    }

    /**
     * Same null-tolerant walk as extractCommentsFromResult, used by buildDetailZip.
     */
    private static final List extractComments(HttpResult it) {
        GetUserAttractionCommentResponse data = (GetUserAttractionCommentResponse) it.getData();
        GetUserAttractionCommentResponse.Data commentData = data != null ? data.getData() : null;
        List comments = commentData != null ? commentData.getResult() : null;
        return comments == null ? CollectionsKt.emptyList() : comments;
    }


    /**
     * Turns the list lookup into the three detail requests. The first listed attraction, or null,
     * is kept for the zipper, and its poi id drives the comment and favorite requests, while the
     * detail request uses the poiId argument.
     */
    private static final ObservableSource buildDetailZip(AttractionPresenter presenter, int tid, String poiId, HttpResult attractionListResult) {
        Attraction attraction = null;

        AttractionListResponse data = (AttractionListResponse) attractionListResult.getData();
        List<Attraction> attractions = (data == null) ? null : data.getData();
        if (attractions != null) {
            attraction = CollectionsKt.firstOrNull(attractions);
        }

        // Reads the response a second time only to take the same first item's poi id, which stays
        // null when the list is missing or empty.
        AttractionListResponse data2 = (AttractionListResponse) attractionListResult.getData();
        List<Attraction> attractions1 = (data2 == null) ? null : data2.getData();
        String poiDetailId = null;
        if (attractions1 != null) {
            Attraction attraction2 = CollectionsKt.firstOrNull(attractions1);
            if (attraction2 != null) {
                poiDetailId = attraction2.getPoiId();
            }
        }

        Observable commentsSource = presenter.dataManager.getUserAttractionComments(tid, 1, poiDetailId).map(
                it -> extractComments((HttpResult) it)

        );

        Observable favoritesSource = presenter.dataManager.getAttractionFavorites(tid, 1, poiDetailId);

        // Copied into a final local so the zip lambda can capture it.
        final Attraction firstAttraction = attraction;
        return Observable.zip(

                presenter.dataManager.getAttractionDetail(poiId, 1, 10),
                commentsSource,
                favoritesSource,
                (detail, comments, isFavorite) -> zipDetail(firstAttraction, (HttpResult) detail, (List) comments, (HttpResult) isFavorite)

        );
    }
}

/*
 * Drives a collection screen: it fetches the current user's comments on an attraction, adds or
 * removes that attraction as a favourite, and loads its detail together with those comments. Each
 * public method shows the view's loading state and builds an RxJava request from the data manager.
 * It then moves results to the Android main thread and keeps the subscription in the shared
 * disposable container. The nested observers take the results, write comments into the presenter's
 * single list and call back into the view, checking each time that a view is present. Both comment
 * loads replace the list's contents, so whichever response lands last decides what it holds.
 */
package com.ixronix.luna.ui.collection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.GetUserAttractionCommentResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserAttractionComment;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CollectionPresenter extends BasePresenter<CollectionView> {

    public CollectionPresenter(CollectionView view) {super(view);}

    /**
     * Both comment-loading paths fill this list, and getComments hands it out. Each successful
     * response clears it before refilling, so results from two requests are never mixed.
     */
    private final List<UserAttractionComment> comments = new ArrayList<>();

    /**
     * Fetches the current user's comments on the given attraction; CommentsObserver unwraps the
     * response into the comments list and ends the loading state.
     */
    public void loadUserComments(String attractionId) {
        int userId = dataManager.getUserId();

        if (view != null) {
            view.showLoading();
        }

        // Observing on the main thread lets the observer call the view directly, and the
        // subscription is kept in the shared container so it can be disposed with the others.
        compositeDisposable.add(
                dataManager.getUserAttractionComments(userId, 1, attractionId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CommentsObserver(this)));
    }

    /**
     * @param poiId   景点ID
     * @param collect 收藏 or 取消收藏
     */
    public void updateCollection(String poiId, boolean collect) {
        if (view != null) {
            view.showLoading();
        }
        int userId = dataManager.getUserId();
        // The flag picks the add or the remove call. Both return the same HttpResult<Void> type,
        // so one observer handles either outcome.
        Observable<HttpResult<Void>> operation = collect ?
                dataManager.setUserFavorite(userId, poiId) : dataManager.deleteUserFavorite(userId, poiId);

        // The observer keeps poiId and collect so it can report the resulting state for the right
        // attraction.
        compositeDisposable.add(operation.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CollectionObserver(this, poiId, collect)));
    }

    public void loadDetail(Attraction attraction) {
        // A null attraction returns before the loading state is shown, so no request is made and
        // the view is left untouched.
        if (attraction == null)
            return;

        if (view != null) {
            view.showLoading();
        }
        int userId = dataManager.getUserId();
        String attractionUkcode = attraction.getUkcode();
        String poiId = attraction.getPoiId();
        // The collected flag is captured now and handed unchanged to the view after loading; the
        // detail response never updates it.
        Boolean isCollected = attraction.getCollected();

        // Reduces the comments response to a plain list. A missing layer at any depth yields an
        // empty list rather than null, because an RxJava 2 map must not return null.
        Observable<List<UserAttractionComment>> commentsObservable = dataManager
                .getUserAttractionComments(userId, 1, poiId)
                .map(it -> {
                    GetUserAttractionCommentResponse data =
                            it.getData();
                    List<UserAttractionComment> result =
                            data != null && data.getData() != null && data.getData().getResult()
                                    != null ?
                                    data.getData().getResult()
                                    : CollectionsKt.emptyList();
                    return result;
                });

        // Combine the attraction detail with the user's comments once both requests finish
        Single<DetailAndComments> zip = Observable.zip(dataManager.getAttractionDetail(attractionUkcode, 1, 10),
                        commentsObservable,
                        (result, userComments) -> {
                            // Unlike the comments, the detail may stay null when any layer of the
                            // response is missing, and that null is passed on to onDetailLoaded.
                            Attraction.Detail detail =
                                    result.getData() != null && result.getData().getData() != null
                                    && result.getData().getData().getPoiDetail() != null
                                    ? result.getData().getData().getPoiDetail() : null;

                            return new DetailAndComments(detail, userComments);
                        })
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread());

        // The attraction and the captured flag go to the observer next to the zipped result,
        // because onDetailLoaded needs all three.
        compositeDisposable.add(zip.subscribeWith(new DetailObserver(this, attraction, isCollected)));
    }

    /**
     * Returns the live list, not a copy, so callers see later refills, and any change they make
     * alters the presenter's state.
     */
    public final List<UserAttractionComment> getComments() {
        return comments;
    }

    /**
     * Immutable pair emitted by the zip in loadDetail. Equality compares both fields, with two
     * nulls counting as equal.
     */
    static final class DetailAndComments {
        private final Attraction.Detail detail;
        private final List<UserAttractionComment> userComments;

        public DetailAndComments(Attraction.Detail detail,
                                 List<UserAttractionComment> userComments) {
            this.detail = detail;
            this.userComments = userComments;
        }

        public final Attraction.Detail getDetail() {
            return detail;
        }

        public final List<UserAttractionComment> getUserComments() {
            return userComments;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DetailAndComments)) return false;
            DetailAndComments that = (DetailAndComments) o;
            if (!Intrinsics.areEqual(detail, that.detail)) return false;
            if (!Intrinsics.areEqual(userComments, that.userComments)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = detail != null ? detail.hashCode() : 0;
            // A null field contributes 0, so with both fields null the hash is 31 * 0 + 0 = 0.
            result = 31 * result + (userComments != null ? userComments.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Zipper" + "(detail=" + detail + ", userComments=" + userComments + ")";
        }
    }

    /**
     * Replaces the presenter's comments with the response of loadUserComments.
     */
    class CommentsObserver extends HttpResultObserver<GetUserAttractionCommentResponse> {
        final CollectionPresenter presenter;

        CommentsObserver(CollectionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<GetUserAttractionCommentResponse> r) {
            presenter.getComments().clear();
            // A missing layer, including a null result, becomes null here and an empty list below,
            // so the list ends up cleared rather than stale.
            List<UserAttractionComment> userComments =
                    r == null || r.getData() == null || r.getData().getData() == null
                    || r.getData().getData().getResult() == null ? null
                            : r.getData().getData().getResult();
            presenter.getComments().addAll(userComments != null ? userComments : CollectionsKt.emptyList());

            CollectionView view = presenter.view;
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Reports the favourite change for one attraction. On an HTTP error it reports the opposite of
     * the requested state, so a failed add (collect true) tells the view the attraction is not
     * collected.
     */
    class CollectionObserver extends HttpResultObserver<Void> {

        final CollectionPresenter presenter;
        final String poiId;
        final boolean collect;

        CollectionObserver(CollectionPresenter presenter, String poiId, boolean collect) {
            this.presenter = presenter;
            this.poiId = poiId;
            this.collect = collect;
        }

        @Override
        protected void handleHttpError(HttpError error) {
            CollectionView view = presenter.view;
            if (view != null) {
                view.onCollectionStateChanged(this.poiId, !this.collect);
            }
            view = presenter.view;
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        protected void onResult(HttpResult<Void> voidHttpResult) {
            CollectionView view = presenter.view;
            if (view != null) {
                view.onCollectionStateChanged(this.poiId, this.collect);
            }
            view = presenter.view;
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Receives the zipped detail and comments from loadDetail.
     */
    class DetailObserver extends ErrorObserver<DetailAndComments> {
        final CollectionPresenter presenter;
        final Attraction attraction;
        final Boolean collected;

        DetailObserver(CollectionPresenter presenter, Attraction attraction, Boolean collected) {
            this.presenter = presenter;
            this.attraction = attraction;
            this.collected = collected;
        }

        @Override
        public void onSuccess(DetailAndComments zipper) {
            List<UserAttractionComment> comments = presenter.getComments();
            // Clearing first keeps comments from an earlier load from surviving; a null comment
            // list leaves it empty.
            comments.clear();
            if (zipper.getUserComments() != null) {
                comments.addAll(CollectionsKt.toMutableList(zipper.getUserComments()));
            }

            CollectionView view = presenter.view;
            if (view != null) {
                // The view gets the attraction passed to loadDetail, a detail that may be null,
                // and the flag captured before the request.
                view.onDetailLoaded(attraction, zipper.getDetail(), collected);
            }
            // Loading ends only after the view has received the detail.
            view = presenter.view;
            if (view != null) {
                view.hideLoading();
            }
        }
    }
}

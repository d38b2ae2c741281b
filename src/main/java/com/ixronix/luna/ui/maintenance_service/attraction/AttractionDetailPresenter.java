/*
 * Loads the current user's comments for an attraction into a list the presenter owns, and adds or
 * removes a favorite on another user, reporting each outcome to the view. Every request is
 * observed on the main thread through an observer held in the shared composite disposable. The
 * view may be gone when a response arrives, so each callback checks it first. The comment list is
 * cleared and refilled in place, so anyone holding getComments() sees the new contents.
 */
package com.ixronix.luna.ui.maintenance_service.attraction;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserAttractionCommentResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserAttractionComment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AttractionDetailPresenter extends BasePresenter<AttractionDetailView> {
    public AttractionDetailPresenter(AttractionDetailView view) {
        super(view);
    }

    public void loadComments(String atid) {
        int userId = dataManager.getUserId();
        if (view != null) {
            // Loading is shown before the request and hidden in CommentListObserver.onResult.
            view.showLoading();
        }
        CommentListObserver observer = new CommentListObserver(this);
        dataManager.getUserAttractionComments(userId, 1, atid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    private static final class CommentListObserver
            extends BasePresenter<AttractionDetailView>.HttpResultObserver<GetUserAttractionCommentResponse> {
        private final AttractionDetailPresenter presenter;

        CommentListObserver(AttractionDetailPresenter presenter) {
            // This static nested class extends an inner class of BasePresenter, so
            // presenter.super() supplies the given presenter as that superclass's enclosing
            // instance.
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<GetUserAttractionCommentResponse> result) {
            // Old comments are cleared first. A null at any level of the response nesting yields
            // an empty list, so a missing payload empties the list rather than keeping stale
            // entries.
            List<UserAttractionComment> comments = presenter.getComments();
            comments.clear();
            List<UserAttractionComment> loaded = null;
            if (result != null) {
                GetUserAttractionCommentResponse data = result.getData();
                if (data != null) {
                    GetUserAttractionCommentResponse.Data innerData = data.getData();
                    if (innerData != null) {
                        loaded = innerData.getResult();
                    }
                }
            }
            comments.addAll(loaded == null ? CollectionsKt.emptyList() : loaded);
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * The like flag chooses between adding and deleting a favorite from the current user to
     * userId.
     */
    public void toggleLike(String userId, boolean like) {
        if (view != null) {
            view.showProgress();
        }
        int fromUserId = dataManager.getUserId();
        Observable<HttpResult<Void>> single = like
                ? dataManager.setUserFavorite(fromUserId, userId)
                : dataManager.deleteUserFavorite(fromUserId, userId);
        CommentActionObserver observer = new CommentActionObserver(this, userId, like);
        single.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    private static final class CommentActionObserver
            extends BasePresenter<AttractionDetailView>.HttpResultObserver<Void> {
        private final AttractionDetailPresenter presenter;
        private final String userId;
        private final boolean like;

        CommentActionObserver(AttractionDetailPresenter presenter, String userId, boolean like) {
            // As in CommentListObserver, the presenter is the enclosing instance of the inner
            // superclass.
            presenter.super();
            this.presenter = presenter;
            this.userId = userId;
            this.like = like;
        }

        @Override
        protected void onResult(HttpResult<Void> result) {
            // On success the view receives the requested state.
            if (presenter.view != null) {
                presenter.view.onLikeChanged(userId, like);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }

        @Override
        protected void handleHttpError(HttpError e) {
            // On an HTTP error the view receives the opposite of the requested state, so a control
            // changed before the request can revert. For example, a failed like reports
            // liked=false.
            if (presenter.view != null) {
                presenter.view.onLikeChanged(userId, !like);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * The list is owned and mutated in place by CommentListObserver and exposed by reference
     * through getComments.
     */
    private final List<UserAttractionComment> comments = new ArrayList<>();

    public final List<UserAttractionComment> getComments() {
        return comments;
    }
}

/*
 * Validates and sends a new or edited comment. Both addComment and updateComment do nothing
 * without a poi id, and they show a warning when the text is shorter than 15 characters. Otherwise
 * they show loading and call the data manager with the stored user id, observing on the main
 * thread. The matching callback reports success and is added to compositeDisposable.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.comment.add;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AddCommentPresenter extends BasePresenter<AddCommentView> {

    public AddCommentPresenter(@NonNull AddCommentView view) {
        super(view);
    }

    // Lets the result observers reach the attached view.
    public static final BaseView viewOf(AddCommentPresenter presenter) {
        return presenter.view;
    }

    public void addComment(@Nullable String poiId, @Nullable String comment, @Nullable Integer level) {
        if (poiId == null) return;

        // A comment needs at least 15 characters.
        final boolean canUpload = !(comment == null || comment.length() == 0) && comment.length() >= 15;
        if (!canUpload) {
            if (this.view != null) this.view.showNotEnoughWarning();
            return;
        }

        final int userId = this.dataManager.getUserId();
        // Loading is shown before the request starts; the success callback hides it.
        if (this.view != null) this.view.showLoading();
        final AddCommentCallback callback = new AddCommentCallback(this);
        this.dataManager.addUserComment(userId, poiId, comment, level)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Added to compositeDisposable so it is tracked with the presenter's other subscriptions.
        this.compositeDisposable.add(callback);
    }

    public void updateComment(@Nullable String poiId, @Nullable String comment, @Nullable Integer level) {
        if (poiId == null) return;

        // Applies the same 15-character minimum as addComment.
        final boolean canUpload = !(comment == null || comment.length() == 0) && comment.length() >= 15;
        if (!canUpload) {
            if (this.view != null) this.view.showNotEnoughWarning();
            return;
        }

        final int userId = this.dataManager.getUserId();
        if (this.view != null) this.view.showLoading();
        final UpdateCommentCallback callback = new UpdateCommentCallback(this);
        this.dataManager.updateUserComment(userId, poiId, comment, level)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        this.compositeDisposable.add(callback);
    }

    public final User getCurrentUser() {
        return this.dataManager.getCurrentUser();
    }
}

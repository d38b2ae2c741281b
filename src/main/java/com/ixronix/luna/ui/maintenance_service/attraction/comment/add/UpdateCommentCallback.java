/*
 * Observer for a successful comment update. It has the view show the update-success message, which
 * also closes the screen, and then hides loading. The view is fetched through viewOf on each
 * result, and a null view is skipped.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.comment.add;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;

public final class UpdateCommentCallback extends BasePresenter<AddCommentView>.HttpResultObserver<Void> {

    private final AddCommentPresenter presenter;

    UpdateCommentCallback(AddCommentPresenter presenter) {
        // The inherited observer is an inner class, so this qualified super call binds it to the
        // given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(@NonNull HttpResult<Void> result) {
        final AddCommentView view = (AddCommentView) AddCommentPresenter.viewOf(this.presenter);
        if (view != null) view.showUpdateSuccess();
        final BaseView baseView = AddCommentPresenter.viewOf(this.presenter);
        if (baseView != null) baseView.hideLoading();
    }
}

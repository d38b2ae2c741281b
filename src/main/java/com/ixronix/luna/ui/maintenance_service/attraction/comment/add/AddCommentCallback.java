/*
 * Observer for a successful add request. On a result it has the presenter's view show the
 * add-success message and then hides loading. It fetches the view through
 * AddCommentPresenter.viewOf on each call, so a null view is skipped.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.comment.add;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;

public final class AddCommentCallback extends BasePresenter<AddCommentView>.HttpResultObserver<Void> {

    private final AddCommentPresenter presenter;

    AddCommentCallback(AddCommentPresenter presenter) {
        // The inherited observer is an inner class of BasePresenter, so it needs this qualified
        // super call to bind it to the presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(@NonNull HttpResult<Void> result) {
        final AddCommentView view = (AddCommentView) AddCommentPresenter.viewOf(this.presenter);
        if (view != null) view.showAddSuccess();
        final BaseView baseView = AddCommentPresenter.viewOf(this.presenter);
        if (baseView != null) baseView.hideLoading();
    }
}

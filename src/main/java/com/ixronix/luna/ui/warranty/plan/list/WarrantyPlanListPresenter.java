/*
 * Fetches the plan list and delivers it to the view on the main thread. Each loadPlans call adds
 * one subscription to the shared composite disposable; the observer forwards the response's inner
 * list and then hides loading.
 */
package com.ixronix.luna.ui.warranty.plan.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WarrantyPlanListResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WarrantyPlanListPresenter extends BasePresenter<WarrantyPlanListView> {

    public WarrantyPlanListPresenter(WarrantyPlanListView view) {
        super(view);
    }

    public void loadPlans() {
        // Calls are not deduplicated, so a refresh and an end-of-scroll load can run at once.
        compositeDisposable.add(
                dataManager.getWarrantyPlanList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new WarrantyPlanListObserver(this))
        );
    }

    public final class WarrantyPlanListObserver
            extends HttpResultObserver<WarrantyPlanListResponse> {
        final WarrantyPlanListPresenter presenter;

        WarrantyPlanListObserver(WarrantyPlanListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<WarrantyPlanListResponse> response) {
            // The view is read when the result arrives, since it may be null by then.
            WarrantyPlanListView view = presenter.view;
            if (view != null) {
                view.showPlanList(response != null && response.getData() != null
                        ? response.getData().getData() : null);
            }
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }
}

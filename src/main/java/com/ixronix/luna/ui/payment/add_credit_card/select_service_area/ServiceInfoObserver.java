/*
 * Receives the service info result for a ServiceAreaPresenter, as an inner HttpResultObserver
 * bound to that presenter. It hides the loading indicator first, then takes
 * response.getData().getData() and forwards it to onServiceInfoLoaded.
 */
package com.ixronix.luna.ui.payment.add_credit_card.select_service_area;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.HttpResult;

public final class ServiceInfoObserver extends BasePresenter<ServiceAreaSelectionView>.HttpResultObserver<GetServiceInfoResponse> {
    final ServiceAreaPresenter presenter;

    ServiceInfoObserver(ServiceAreaPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetServiceInfoResponse> response) {
        BaseView view = ServiceAreaPresenter.getAttachedView(presenter);
        if (view != null) {
            view.hideLoading();
        }

        GetServiceInfoResponse.Data data = null;
        if (response != null) {
            GetServiceInfoResponse getServiceInfoResponse = response.getData();
            if (getServiceInfoResponse != null) {
                data = getServiceInfoResponse.getData();
            }
        }
        // A null result, wrapper or inner data stops here after loading is already hidden, so the
        // view's lists stay unchanged.
        if (data == null) return;

        presenter.onServiceInfoLoaded(data);
    }
}

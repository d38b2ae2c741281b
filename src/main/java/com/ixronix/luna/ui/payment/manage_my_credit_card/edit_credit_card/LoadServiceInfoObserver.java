/*
 * Receives the service info for the card being edited, stores it on the presenter and hands the
 * view two lists. Wash-car plants are narrowed to those the user is bound to, then sorted
 * fixed-binding first and by id; parking lots pass through in their received order.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class LoadServiceInfoObserver extends BasePresenter<EditCreditCardView>.HttpResultObserver<GetServiceInfoResponse> {

    final EditCreditCardPresenter presenter;

    LoadServiceInfoObserver(EditCreditCardPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetServiceInfoResponse> result) {

        EditCreditCardView current = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
        if (current != null) {
            // The overlay is hidden first, so it also goes away when the reply holds no data.
            current.hideLoading();
        }

        GetServiceInfoResponse response = result.getData();
        GetServiceInfoResponse.Data data = response == null ? null : response.getData();

        if (data == null) {
            // With no data nothing is stored and the shown lists are left as they were.
            return;
        }

        EditCreditCardPresenter.storeServiceInfo(this.presenter, data);

        // ===== 洗車綁定區域邏輯 =====
        List<ServiceInfoResponse> sortedBindingList = null;
        List<ServiceInfoResponse> washCarPlantsService = data.getWashCarPlantsService();
        if (washCarPlantsService != null) {
            List<ServiceInfoResponse> bindingList = new ArrayList<>();
            for (ServiceInfoResponse item : washCarPlantsService) {
                if (Boolean.TRUE.equals(item.isUserBinding())) {
                    bindingList.add(item);
                }
            }
            // Example: bound items A (id 5, not fixed), B (id 3, fixed) and C (id 1, not fixed)
            // give keys (true,5), (false,3) and (true,1), so the order is B, C, A; unbound items
            // never appear.
            sortedBindingList = CollectionsKt.sortedWith(bindingList,
                    ComparisonsKt.<ServiceInfoResponse>compareBy(FixedBindingSelector.instance, CardIdSelector.instance));
        }
        if (sortedBindingList == null) {
            sortedBindingList = CollectionsKt.emptyList();
        }

        // ===== 停車場服務區域 =====
        List<ServiceInfoResponse> parkingList = data.getParkingLotsService();
        // Null lists become empty lists, matching the view's non-null parameters.
        List<ServiceInfoResponse> safeParkingList = parkingList != null ? parkingList :
                CollectionsKt.<ServiceInfoResponse>emptyList();

        // 呼叫 View
        EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
        if (view != null) {
            view.showServiceInfo(sortedBindingList, safeParkingList);
        }
    }
}

/*
 * Handles the reply to a new reservation from createReservation. On success it reports a tracking
 * event through both the presenter and the view, then either starts payment for a returned order
 * or shows the finished result. On failure it maps known server messages to string resources. It
 * keeps the WarrantyData that built the request so both paths can tell plan reservations from item
 * reservations.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.data.model.response.WarrantyReservationResponse;
import com.ixronix.luna.ui.warranty.WarrantyData;

import java.util.ArrayList;
import java.util.List;

class ReservationCallback extends BasePresenter<ConfirmWarrantyView>.HttpResultObserver<WarrantyReservationResponse> {
    final ConfirmWarrantyPresenter presenter;
    final WarrantyData warrantyData;

    ReservationCallback(ConfirmWarrantyPresenter presenter, WarrantyData warrantyData) {
        presenter.super();
        this.presenter = presenter;
        this.warrantyData = warrantyData;
    }

    @Override
    protected void handleHttpError(HttpError pError) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();

        // A null message becomes an empty string because a switch on a null String throws
        // NullPointerException; the empty string then takes the default branch.
        switch (pError.getMessage() == null ? "" : pError.getMessage()) {
            case "not effected yet":
                presenter.view.showError(R.string.coupon_error_invalid);
                break;
            case "UNAVAILABLE_BOOK_TIME":
                presenter.view.showError(R.string.confirmWarranty_time_unavailable);
                break;
            case "location error":
                presenter.view.showError(R.string.coupon_error_locationLimited);
                break;
            default:
                // Unknown errors show a plain error for item reservations but the result screen
                // with a failure for plan reservations.
                if (warrantyData.getWarrantyPlan() == null) {
                    presenter.view.showError(R.string.confirmWarranty_reserveFailed);
                } else {
                    presenter.view.showReservationResult(false, null);
                }
                break;
        }
    }

    @Override
    protected void onResult(HttpResult<WarrantyReservationResponse> data) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        List<String> itemList = new ArrayList<>();
        WarrantyPlan plan = warrantyData.getWarrantyPlan();
        // Unlike the request builder, a plan whose item list is null falls back to the selected
        // items.
        if (plan != null && plan.getWarranty_items() != null) {
            for (WarrantyPlan.Item item : plan.getWarranty_items()) {
                itemList.add(item.getName());
            }
        } else {
            itemList.addAll(warrantyData.getSelectedItems());
        }

        String s = "";
        StringBuilder sb = new StringBuilder();
        // Names are joined here with 、 rather than the comma used in the request, and null names
        // are skipped.
        for (int i = 0; i < itemList.size(); i++) {
            s = itemList.get(i);
            if (s != null) {
                sb.append(s);
                if (i != itemList.size() - 1) {
                    sb.append("、");
                }
            }
        }

        // The value sent as warrantyId is the current user's id.
        String warrantyId = presenter.dataManager.getCurrentUser().getId().toString();
        // A date written with slashes, as in yyyy/MM/dd, is sent with dashes instead.
        String date = warrantyData.getDate().replace("/", "-");
        String brand = warrantyData.getUserCar().getBrand().getName();
        String store = warrantyData.getMaintenancePlant().getName();
        String address = warrantyData.getMaintenancePlant().getAddress();
        presenter.submitReservationEvent(warrantyId, date, brand, store, address, sb.toString());
        presenter.view.trackReservation(warrantyId, date, brand, store, address, sb.toString());

        WarrantyReservation responseData = data.getData() == null ? null : data.getData().getData();
        Integer orderId = responseData == null ? null : responseData.getOrder_id();
        // A returned order id means payment is still due. If the server sent HTML, the HTML
        // payment page opens. Otherwise a subtotal of exactly 0 gives showPaymentChoice(true,
        // ...), and any other or null subtotal gives false. With no order id, the reservation is
        // shown as done.
        if (orderId != null) {
            Integer subtotal = responseData.getSubtotal();
            String html = responseData.getHtml();
            if (html != null) {
                presenter.view.showHtmlPayment(html, orderId, subtotal);
            } else if (subtotal != null && subtotal == 0) {
                presenter.view.showPaymentChoice(true, orderId, subtotal);
            } else {
                presenter.view.showPaymentChoice(false, orderId, subtotal);
            }
        } else {
            presenter.view.showReservationResult(true, responseData);
        }
    }
}

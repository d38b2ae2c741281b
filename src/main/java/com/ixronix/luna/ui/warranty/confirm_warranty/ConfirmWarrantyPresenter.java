/*
 * Drives the warranty confirmation screen. It builds create and update reservation requests from a
 * WarrantyData, sends them through dataManager, and hands each reply to a callback class that
 * updates ConfirmWarrantyView on the main thread. After a successful create, ReservationCallback
 * calls back into submitReservationEvent. PaymentRecordCallback reads pendingReservation, and
 * fetchPaymentRecord also takes its id from there. Every subscription is added to
 * compositeDisposable.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import android.util.Pair;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.CreateWarrantyRequest;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.ui.warranty.WarrantyData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class ConfirmWarrantyPresenter extends BasePresenter<ConfirmWarrantyView> {
    /**
     * Holds the id passed to getPaymentRecord and the reservation shown once that record loads.
     * While the pair or its first value is null, fetchPaymentRecord only hides loading.
     */
    Pair<Long, WarrantyReservation> pendingReservation;

    public ConfirmWarrantyPresenter(ConfirmWarrantyView view) {
        super(view);
    }

    final void submitReservationEvent(String warrantyId, String date, String brand, String store, String address, String items) {
        // Both handlers only check view attachment, so the event reply never reaches the user.
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!isViewAttached())
                    return;
            }

            @Override
            public void onError(Throwable error) {
                if (!isViewAttached())
                    return;
            }
        };
        dataManager.sendWarrantyReservationEvent(warrantyId, date, brand, store, address, items)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void fetchPaymentRecord() {
        if (pendingReservation == null || pendingReservation.first == null) {
            if (isViewAttached())
                view.hideLoading();
            return;
        }

        if (isViewAttached())
            view.showLoading();
        // The Long is narrowed with intValue, so the id has to fit in an int.
        compositeDisposable.add(dataManager.getPaymentRecord(pendingReservation.first.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PaymentRecordCallback(this)));
    }

    public void createReservation(WarrantyData warrantyData) {
        if (warrantyData == null)
            return;
        view.showLoading();

        // Item names come from the plan when one is set and otherwise from the user's selected
        // items. They are joined with commas and no trailing comma, so Oil, Tire, Filter gives
        // Oil,Tire,Filter, and an empty list gives an empty string.
        StringBuilder items = new StringBuilder();
        List<String> itemList = new ArrayList<>();
        if (warrantyData.getWarrantyPlan() != null) {
            for (WarrantyPlan.Item item : warrantyData.getWarrantyPlan().getWarranty_items()) {
                itemList.add(item.getName());
            }
        } else {
            itemList.addAll(warrantyData.getSelectedItems());
        }
        if (!itemList.isEmpty()) {
            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i);
                items.append(item);
                if (i != itemList.size() - 1) {
                    items.append(",");
                }
            }
        }

        CreateWarrantyRequest request = new CreateWarrantyRequest(warrantyData.getUserCarId(),
                warrantyData.getMaintenancePlantId(), items.toString(),
                warrantyData.getDescription(), warrantyData.getDate(), warrantyData.getTime());

        // Plan id, payment and discount fields are set only for plan reservations; item-based
        // reservations send just the base request.
        if (warrantyData.getWarrantyPlan() != null) {
            request.setWarranty_set_id(String.valueOf(warrantyData.getWarrantyPlan().getId()));

            // Note: payment param
            String paymentType = warrantyData.getPaymentType();
            request.setPayment_type(paymentType);
            // A credit card id is read only for CREDIT_CARD payment, so getCreditCard has to be
            // non-null in that case.
            if ("CREDIT_CARD".equals(paymentType)) {
                request.setUser_credit_card_id(String.valueOf(warrantyData.getCreditCard().getId()));
            }

            // Note: coupon param
            if (warrantyData.getCoupon() != null) {
                request.setCoupon_number(warrantyData.getCoupon().getNumber());
            }
            // Coupon and bonus discount are independent: either, both or neither may be sent.
            if (warrantyData.getDiscountAmount() != null) {
                request.setBonus_discount(warrantyData.getDiscountAmount());
            }
        }

        compositeDisposable.add(dataManager.createWarrantyReservation(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ReservationCallback(this, warrantyData)));
    }

    /**
     * Only plant, date and time go into the update request, which is keyed by the warranty id. The
     * reply goes to ChangeWarrantyCallback.
     */
    public void updateReservation(WarrantyData warrantyData) {
        if (warrantyData == null)
            return;
        view.showLoading();
        CreateWarrantyRequest warrantyRequest = new CreateWarrantyRequest(warrantyData.getMaintenancePlantId(),
                warrantyData.getDate(), warrantyData.getTime());
        compositeDisposable.add(dataManager.updateWarrantyReservation(warrantyData.getWarrantyId(),
                warrantyRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ChangeWarrantyCallback(this)));
    }
}

package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreateWashCarTicketOrderResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketOrder;
import com.ixronix.luna.data.model.response.WashCarTicketOrderResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Orders the wash tickets, then reads the member's ticket orders: the tickets are theirs once the
 * order's payment went through.
 */
public final class BuyWashCarTicketPresenter extends BasePresenter<BuyWashCarTicketView> {

    public BuyWashCarTicketPresenter(BuyWashCarTicketView view) {
        super(view);
    }

    public void createOrder(int ticketId, int count, int creditCardId, String salesName, int bonus) {
        view.showLoading();
        String[] orderId = new String[1];
        compositeDisposable.add(dataManager.createWashCarTicketOrder(ticketId, count, creditCardId, salesName, bonus)
                .flatMap(created -> {
                    CreateWashCarTicketOrderResponse response = created.getData();
                    orderId[0] = response == null || response.getData() == null ? null : response.getData().getOrderId();
                    return dataManager.getWashCarTicketOrders();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<WashCarTicketOrderResponse>() {
                    @Override
                    protected void onResult(HttpResult<WashCarTicketOrderResponse> result) {
                        if (!isViewAttached())
                            return;
                        view.hideLoading();
                        view.showOrderResult(isListed(result, orderId[0]));
                    }
                }));
    }

    private static boolean isListed(HttpResult<WashCarTicketOrderResponse> orders, String orderId) {
        WashCarTicketOrderResponse response = orders.getData();
        List<WashCarTicketOrder> all = new ArrayList<>();
        if (response != null && response.getData() != null) {
            if (response.getData().getUsable() != null)
                all.addAll(response.getData().getUsable());
            if (response.getData().getUnusable() != null)
                all.addAll(response.getData().getUnusable());
        }
        for (WashCarTicketOrder order : all) {
            if (order.getId() != null && String.valueOf(order.getId()).equals(orderId))
                return true;
        }
        return false;
    }
}

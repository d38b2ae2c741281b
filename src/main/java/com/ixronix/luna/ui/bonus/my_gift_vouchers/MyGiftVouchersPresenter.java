package com.ixronix.luna.ui.bonus.my_gift_vouchers;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserGiftVouchersResponse;
import com.ixronix.luna.data.model.response.GiftVoucher;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the member's gift vouchers split into usable and expired. A swipe refresh shows no
 * loading overlay of its own.
 */
public class MyGiftVouchersPresenter extends BasePresenter<MyGiftVouchersView> {

    public MyGiftVouchersPresenter(MyGiftVouchersView view) {
        super(view);
    }

    public void fetchGiftVouchers(boolean isRefresh) {
        if (!isRefresh) {
            view.showLoading();
        }
        VouchersCallback callback = new VouchersCallback();
        dataManager.getUserGiftVouchers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    private static List<GiftVoucher> orEmpty(List<GiftVoucher> list) {
        return list == null ? Collections.emptyList() : list;
    }

    class VouchersCallback extends HttpResultObserver<GetUserGiftVouchersResponse> {
        @Override
        protected void onResult(HttpResult<GetUserGiftVouchersResponse> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            GetUserGiftVouchersResponse.Data data = result.getData().getData();
            view.showVouchers(orEmpty(data == null ? null : data.getNotExpired()),
                    orEmpty(data == null ? null : data.getExpired()));
        }
    }
}

/*
 * Loads the gift voucher list and drives a two-step redeem flow against the data manager,
 * delivering each result on the Android main thread to the view. Each request's observer is added
 * to the shared composite disposable, and every callback checks the view for null before using it.
 * A list load sorts sold-out vouchers to the end. A redeem first zips the voucher details with the
 * user's bonus for the bottom sheet; a separate call then performs the redeem and reports success
 * or an HTTP error.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import io.reactivex.rxkotlin.ObservablesKt;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetGiftVoucherListResponse;
import com.ixronix.luna.data.model.response.GetGiftVoucherResponse;
import com.ixronix.luna.data.model.response.GiftVoucher;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserBonusResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class RedeemGiftVoucherPresenter extends BasePresenter<RedeemGiftVoucherView> {

    public RedeemGiftVoucherPresenter(RedeemGiftVoucherView view) {
        super(view);
    }

    public void loadGiftVouchers(boolean isRefreshAction) {
        // A refresh skips the overlay because the pull-to-refresh spinner already shows progress.
        // hideLoading handles either case.
        if (!isRefreshAction) {
            RedeemGiftVoucherView view = this.view;
            if (view != null) {
                view.showLoading();
            }
        }
        GiftVoucherListObserver observer = new GiftVoucherListObserver();
        dataManager.getGiftVoucherList().observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    private final class GiftVoucherListObserver extends HttpResultObserver<GetGiftVoucherListResponse> {

        @Override
        protected void onResult(HttpResult<GetGiftVoucherListResponse> result) {
            GetGiftVoucherListResponse data = result.getData();
            List<GiftVoucher> giftVoucherList = data == null ? null : data.getData();
            // A missing response or list becomes an empty list, which clears the adapter instead
            // of leaving old rows.
            if (giftVoucherList == null) {
                giftVoucherList = CollectionsKt.emptyList();
            }
            if (view != null) {
                view.hideLoading();
            }
            // Sold-out vouchers go to the end of the list.
            Comparator<GiftVoucher> soldOutLast = (first, second) -> {
                Integer firstRemaining = first.getRemaining_number();
                Integer secondRemaining = second.getRemaining_number();
                return ComparisonsKt.compareValues(
                        firstRemaining != null && firstRemaining == 0,
                        secondRemaining != null && secondRemaining == 0);
            };
            if (view != null) {
                view.showGiftVouchers(CollectionsKt.sortedWith(giftVoucherList, soldOutLast));
            }
        }
    }

    public void redeemGiftVoucher(int voucherId) {
        RedeemGiftVoucherView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        Observable<HttpResult<UserBonusResponse>> getUserBonusObserver = dataManager.getUserBonus();
        Observable<HttpResult<GetGiftVoucherResponse>> getGiftVoucherSingle = dataManager.getGiftVoucher(voucherId);
        // zipWith pairs the first voucher result with the first bonus result. singleOrError turns
        // that into a Single that fails if the zip emits no pair or more than one.
        Single<Pair<HttpResult<GetGiftVoucherResponse>, HttpResult<UserBonusResponse>>> single =
                ObservablesKt.zipWith(getGiftVoucherSingle, getUserBonusObserver).singleOrError().observeOn(AndroidSchedulers.mainThread());
        GiftVoucherAndBonusObserver observer = new GiftVoucherAndBonusObserver();
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void deleteGiftVoucher(int voucherId) {
        RedeemGiftVoucherView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        GiftVoucherRedeemObserver observer = new GiftVoucherRedeemObserver();
        // This call performs the redeem. Its body is Void, so any result that reaches onResult
        // counts as success.
        dataManager.redeemGiftVoucher(voucherId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    private final class GiftVoucherRedeemObserver extends HttpResultObserver<Void> {

        @Override
        protected void onResult(HttpResult<Void> result) {
            if (view != null) {
                view.showRedeemResult(true);
            }
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        protected void handleHttpError(HttpError e) {
            if (view != null) {
                view.showRedeemResult(false);
            }
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    private final class GiftVoucherAndBonusObserver
            extends ErrorObserver<Pair<? extends HttpResult<GetGiftVoucherResponse>, ? extends HttpResult<UserBonusResponse>>> {

        @Override
        public void onSuccess(Pair<? extends HttpResult<GetGiftVoucherResponse>, ? extends HttpResult<UserBonusResponse>> resultPair) {
            // Without voucher data, the only UI step is hiding the loader.
            GetGiftVoucherResponse voucherResponse = resultPair.getFirst().getData();
            if (voucherResponse == null) {
                if (view != null) {
                    view.hideLoading();
                }
                return;
            }
            GiftVoucher giftVoucher = voucherResponse.getData();
            UserBonusResponse bonusResponse = resultPair.getSecond().getData();
            // The bonus falls back to 0.0 when the response, its data or its count is missing, so
            // the sheet still opens.
            double userBonus = 0.0;
            if (bonusResponse != null) {
                UserBonusResponse.Data bonusData = bonusResponse.getData();
                if (bonusData != null) {
                    Double count = bonusData.getCount();
                    if (count != null) {
                        userBonus = count;
                    }
                }
            }
            if (view != null) {
                view.showRedeemBottomSheet(userBonus, giftVoucher);
            }
            if (view != null) {
                view.hideLoading();
            }
        }
    }
}

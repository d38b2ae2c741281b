package com.ixronix.luna.ui.bonus;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserBonusResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the member's points: the balance, the points about to expire with their date, and the
 * history. The last balance is kept for the transfer screen.
 */
public class UserBonusPresenter extends BasePresenter<BonusView> {

    double balance;

    public UserBonusPresenter(BonusView view) {
        super(view);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    public void loadBonuses() {
        view.showLoading();
        BonusCallback callback = new BonusCallback();
        dataManager.getUserBonus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    class BonusCallback extends HttpResultObserver<UserBonusResponse> {
        @Override
        protected void onResult(HttpResult<UserBonusResponse> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            UserBonusResponse.Data data = result.getData().getData();
            balance = data.getCount() == null ? 0 : data.getCount();
            view.showBonuses(data.getCount(), data.getExpired_count(), data.getData(), data.getExpiredAt());
        }
    }
}

package com.ixronix.luna.ui.member.member_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PlazaCodeResponse;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Member card: the stored user, whether any campaign runs, and a fresh shop barcode.
 */
public class MemberCardPresenter extends BasePresenter<MemberCardView> {

    public MemberCardPresenter(MemberCardView view) {
        super(view);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    /**
     * The campaign button shows only while at least one campaign runs.
     */
    public void loadEventList() {
        compositeDisposable.add(dataManager.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<EventListResponse>() {
                    @Override
                    protected void onResult(HttpResult<EventListResponse> result) {
                        if (!isViewAttached()) return;
                        EventListResponse data = result.getData();
                        view.setButtonVisible(data != null && data.getData() != null && !data.getData().isEmpty());
                    }
                }));
    }

    /**
     * Asks for a new shop barcode of the user; each call gets a new code.
     */
    public void startPlazaCodeRefresh() {
        User user = getUser();
        if (user == null || user.getId() == null) return;
        compositeDisposable.add(dataManager.getPlazaCode(user.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<PlazaCodeResponse>() {
                    @Override
                    protected void onResult(HttpResult<PlazaCodeResponse> result) {
                        if (!isViewAttached()) return;
                        view.showPlazaCode(result.getData());
                    }
                }));
    }
}

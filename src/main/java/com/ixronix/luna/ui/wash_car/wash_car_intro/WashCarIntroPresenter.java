package com.ixronix.luna.ui.wash_car.wash_car_intro;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarIntroResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Loads the wash service intro and reports which tab the user opened.
 */
public final class WashCarIntroPresenter extends BasePresenter<WashCarIntroView> {

    public WashCarIntroPresenter(WashCarIntroView view) {
        super(view);
    }

    /**
     * Whether a user is signed in, which the setting and order tabs need.
     */
    public boolean isAvailable() {
        return dataManager.isLoggedIn();
    }

    public void loadIntro() {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.getWashCarIntro()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<WashCarIntroResponse>() {
                    @Override
                    protected void onResult(HttpResult<WashCarIntroResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.hideLoading();
                        view.showIntro(result.getData() == null ? null : result.getData().getData());
                    }
                }));
    }

    /**
     * Sends the ad-event API's click-menu event for the opened tab; its answer is not used.
     */
    public void trackTab(String tabName) {
        compositeDisposable.add(dataManager.sendClickMenuEvent(getUserId(), tabName)
                .subscribeWith(new DisposableSingleObserver<Response<EventHttpResult>>() {
                    @Override
                    public void onSuccess(Response<EventHttpResult> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }
}

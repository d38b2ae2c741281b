package com.ixronix.luna.ui.wash_car.wash_car_intro;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarIntroResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Loads the wash service intro (features, steps, hints) and reports which tab the user opened.
 */
public final class WashCarIntroPresenter extends BasePresenter<WashCarIntroView> {

    public WashCarIntroPresenter(WashCarIntroView view) {
        super(view);
    }

    /**
     * The order tab and the wash setting need a signed-in user.
     */
    public boolean isAvailable() {
        return dataManager.isLoggedIn();
    }

    public void loadIntro() {
        view.showLoading();
        compositeDisposable.add(dataManager.getWashCarIntro()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<WashCarIntroResponse>() {
                    @Override
                    protected void onResult(HttpResult<WashCarIntroResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.hideLoading();
                        if (result.getData() != null) {
                            view.showIntro(result.getData().getData());
                        }
                    }
                }));
    }

    public void trackTab(String tabName) {
        compositeDisposable.add(dataManager.sendClickMenuEvent(getUserId(), tabName)
                .subscribeWith(new DisposableSingleObserver<Response<EventHttpResult>>() {
                    @Override
                    public void onSuccess(Response<EventHttpResult> result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }
}

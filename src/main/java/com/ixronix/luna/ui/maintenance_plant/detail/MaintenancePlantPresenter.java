package com.ixronix.luna.ui.maintenance_plant.detail;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Adds the plant to the user's collection or removes it (the server toggles it and answers with
 * the ids now attached).
 */
public final class MaintenancePlantPresenter extends BasePresenter<MaintenancePlantView> {

    public MaintenancePlantPresenter(MaintenancePlantView view) {
        super(view);
    }

    public void toggleCollect(int plantId) {
        if (view != null) {
            view.showTransparentLoading();
        }
        compositeDisposable.add(dataManager.togglePlantCollection(plantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<SetCollectionResponse>() {
                    @Override
                    protected void onResult(HttpResult<SetCollectionResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.hideLoading();
                        SetCollectionResponse response = result.getData();
                        boolean collected = response != null && response.getData() != null
                                && response.getData().getAttached() != null && !response.getData().getAttached().isEmpty();
                        view.onCollectStateChanged(collected);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            view.toggleCollectCheckbox();
                        }
                        super.onError(e);
                    }
                }));
    }
}

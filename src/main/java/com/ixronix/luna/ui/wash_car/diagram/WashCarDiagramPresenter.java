/*
 * Loads and shows a summary of a wash: the car brand, the plant name and the paid package title.
 * loadFeedback requests three records at once, zips them into one FeedbackData and delivers it on
 * the main thread to FeedbackObserver. The observer caches the result in a field and hands it to
 * the view, and later calls reuse that cache instead of requesting again. The view is checked for
 * null before every call, so a result that arrives after the view is gone is dropped without
 * error.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.WashCarPlantResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WashCarDiagramPresenter extends BasePresenter<WashCarDiagramView> {

    public WashCarDiagramPresenter(WashCarDiagramView diagramView) {
        super(diagramView);
    }

    /**
     * Immutable holder of the three display strings; any of them may be null when the matching
     * response carried no data.
     */
    static final class FeedbackData {
        private final String brandName;
        private final String title;
        private final String plantName;

        public FeedbackData(String brandName, String plantName, String title) {
            this.brandName = brandName;
            this.plantName = plantName;
            this.title = title;
        }

        public final String getBrandName() {
            return brandName;
        }

        public final String getTitle() {
            return title;
        }

        public final String getPlantName() {
            return plantName;
        }
    }

    /**
     * Stays null until the first successful load and is never cleared here, so it is reused for
     * the rest of the presenter's life.
     */
    private FeedbackData feedbackData;

    /**
     * Each string is null when its response's outer or inner data is null, but the HttpResult
     * arguments themselves are dereferenced without a check. The constructor takes brand, plant
     * and then title, which matches the order of the call below.
     */
    private static final FeedbackData buildFeedback(HttpResult<MarketInfoCar> userCarResult, HttpResult<WashCarPlantResponse> washCarPlantResult, HttpResult<PaymentRecordResponse> paymentRecordResult) {
        final String packageUiName = paymentRecordResult.getData() == null ||
                                     paymentRecordResult.getData().getData() == null
                                             ? null
                                             : paymentRecordResult.getData().getData().getTitle();
        final String brandName =  userCarResult.getData() == null ||
                                  userCarResult.getData().getData() == null
                                        ? null
                                        : userCarResult.getData().getData().getBrandName();
        final String plantName = washCarPlantResult.getData() == null ||
                                 washCarPlantResult.getData().getData() == null
                                         ? null
                                         : washCarPlantResult.getData().getData().getName();
        return new FeedbackData(brandName, plantName, packageUiName);
    }


    /**
     * Runs on the main thread: it hides the loading state first and stores the result so that
     * repeat loads skip the network, then shows it.
     */
    final class FeedbackObserver extends ErrorObserver<FeedbackData> {
        @Override
        public void onSuccess(FeedbackData feedbackData) {
            final WashCarDiagramView view = WashCarDiagramPresenter.this.view;
            if (view != null)
                view.hideLoading();
            WashCarDiagramPresenter.this.feedbackData = feedbackData;
            final WashCarDiagramView washCarDiagramView = WashCarDiagramPresenter.this.view;
            if (washCarDiagramView != null)
                washCarDiagramView.showFeedback(feedbackData.getBrandName(), feedbackData.getPlantName(), feedbackData.getTitle());
        }
    }

    /**
     * Does nothing unless all three ids are present. The cache is not tied to the ids, so once it
     * is filled, any later call shows that first result whatever ids it receives.
     */
    public void loadFeedback(Integer userCarId, Integer washCarPlantId, Integer paymentRecordId) {
        if (userCarId == null)
            return;
        if (washCarPlantId == null)
            return;
        if (paymentRecordId == null)
            return;
        // already loaded once: show the cached data
        if (feedbackData != null) {
            final WashCarDiagramView washCarDiagramView = WashCarDiagramPresenter.this.view;
            if (washCarDiagramView != null)
                washCarDiagramView.showFeedback(feedbackData.getBrandName(), feedbackData.getPlantName(), feedbackData.getTitle());
            return;
        }
        if (view != null)
            view.showLoading();
        final FeedbackObserver observer = new FeedbackObserver();
        // zip emits only after each of the three sources has produced an item and pairs their
        // first items into one FeedbackData; singleOrError then expects exactly one zipped item
        // and signals an error otherwise.
        Observable.zip(
                dataManager.getMarketInfoCar(userCarId),
                dataManager.getWashCarPlant(washCarPlantId),
                dataManager.getPaymentRecordById(paymentRecordId),
                ((userCarResult, washCarPlantResult, paymentRecordResult) -> {
                    return buildFeedback(userCarResult, washCarPlantResult, paymentRecordResult);
                }))
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Registering the observer in the composite lets it be disposed together with the
        // presenter's other subscriptions.
        compositeDisposable.add(observer);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }
}

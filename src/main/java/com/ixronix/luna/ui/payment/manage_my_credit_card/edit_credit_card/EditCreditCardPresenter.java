/*
 * Loads the service info for one card, keeps it for later decisions, and runs the two server calls
 * behind card removal. deleteCard derives three flags from the stored info and the user's parking
 * default, then asks the server about parking orders; setDefaultCard performs the actual deletion.
 * Each request is observed on the main thread and its observer added to compositeDisposable, and
 * observers reach the view and the stored info through the static viewOf and storeServiceInfo
 * accessors.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 信用卡設定 Presenter
 *
 * 功能：
 *  - 載入服務資訊
 *  - 刪除信用卡前的使用狀態檢查
 */
public final class EditCreditCardPresenter extends BasePresenter<EditCreditCardView> {

    /**
     * Null until a load returns data; replaced on every successful load and read by deleteCard and
     * the fragment's edit-binding button.
     */
    private GetServiceInfoResponse.Data serviceInfoData;

    public EditCreditCardPresenter(EditCreditCardView view) {
        super(view);
    }

    public static final BaseView viewOf(EditCreditCardPresenter presenter) {
        return presenter.view;
    }

    public static final void storeServiceInfo(EditCreditCardPresenter presenter, GetServiceInfoResponse.Data data) {
        presenter.serviceInfoData = data;
    }

    public final GetServiceInfoResponse.Data getServiceInfoData() {
        return serviceInfoData;
    }

    // ===============================================================
    // Delete Card：刪除信用卡前先檢查使用狀態
    // ===============================================================
    public void deleteCard(int cardId) {

        // A card is the parking default only when the user's stored parking default id equals it;
        // a null default id means it is not.
        Integer parkingDefaultCardId = dataManager.getUserInfo().getIparking_default_credit_card_id();
        boolean isParkingDefaultCard =
                parkingDefaultCardId != null && cardId == parkingDefaultCardId.intValue();

        final GetServiceInfoResponse.Data data = serviceInfoData;

        ServiceInfoResponse serviceInfo = null;
        // With no loaded data both wash-car flags stay false, and a null marker on an item also
        // counts as false. Example: the data lists two wash-car plants, the second marked default
        // and neither with a subscription, and the user's parking default id equals cardId; the
        // flags become parking true, wash car true, subscription false, and the both-default
        // dialog follows.
        List<ServiceInfoResponse> washCarPlantsService = data == null ? null : data.getWashCarPlantsService();
        if (washCarPlantsService != null) {
            for (ServiceInfoResponse item : washCarPlantsService) {
                if (Boolean.TRUE.equals(item.isDefaultCreditCard())) {
                    serviceInfo = item;
                    break;
                }
            }
        }
        boolean isWashCarDefaultCard = serviceInfo != null;

        ServiceInfoResponse serviceInfoResponse = null;
        if (washCarPlantsService != null) {
            for (ServiceInfoResponse item : washCarPlantsService) {
                if (Boolean.TRUE.equals(item.isUserHaveSubscriptionOrder())) {
                    serviceInfoResponse = item;
                    break;
                }
            }
        }
        boolean hasSubscription = serviceInfoResponse != null;

        DeleteCardObserver observer = new DeleteCardObserver(this,hasSubscription, isParkingDefaultCard, isWashCarDefaultCard);
        dataManager.checkUserParkingOrder()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

        compositeDisposable.add(observer);
    }


    // ===============================================================
    // Set Default Card: removes the card once its removal is confirmed
    // ===============================================================
    public void setDefaultCard(int cardId) {

        // The loading overlay shown here is hidden by SetDefaultCardObserver on success.
        EditCreditCardView view = (EditCreditCardView) this.view;
        if (view != null) {
            view.showLoading();
        }

        SetDefaultCardObserver observer = new SetDefaultCardObserver(this);
        dataManager.deleteCreditCard(cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

        compositeDisposable.add(observer);
    }

    // ===============================================================
    // Load Service Info：載入服務資訊
    // ===============================================================
    public void loadServiceInfo(int cardId) {

        EditCreditCardView current = (EditCreditCardView) this.view;
        if (current != null) {
            current.showLoading();
        }

        LoadServiceInfoObserver observer = new LoadServiceInfoObserver(this);
        dataManager.getServiceInfo(cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

        compositeDisposable.add(observer);
    }

}

/*
 * Callbacks that the presenter and its result observers use to update the publish screen: progress
 * indicators, car data, counts, publish and collection state, and error outcomes. showLoading and
 * hideLoading come from BaseView.
 */
package com.ixronix.luna.ui.publish_page;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

public interface PublishView extends BaseView {

    void showProgress();

    void hideProgress();

    void showCar(UserCar car);

    void showTotalCount(int total);

    void showPublishState(boolean publishable, int carId, int cityId);

    void showCollectionState(boolean b, int carId);

    void showUpdateSuccess();

    void showCollectionError();

    void showArchivedError();

    void showMemberInactive(int remain);
}

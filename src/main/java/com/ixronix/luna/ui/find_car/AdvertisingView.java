/*
 * Receives the advertising list that AdvertisingPresenter has fetched or cached.
 */
package com.ixronix.luna.ui.find_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.AdvertisingInfoResponse;

import java.util.List;

public interface AdvertisingView extends BaseView {
    void showAdvertisingList(List<AdvertisingInfoResponse.AdvertisingInfo> advertisingList);
}

/*
 * Callbacks through which CarListPresenter's observers deliver the brand or series list taken from
 * a CarInfoResponse.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CarInfo;

import java.util.List;

public interface CarListView extends BaseView {

    void showSeries(List<CarInfo> data);
    void showBrands(List<CarInfo> data);

}

/*
 * Screen contract for the price query flow; showPrice, showCar, showYears and showCarInfos are
 * each called by one callback, and showError by PriceCallback on HTTP errors.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CarPriceResponse;

import java.util.List;

public interface PriceQueryView extends BaseView {

    void showPrice(CarPriceResponse.Data price);

    void showCar(Car car);

    void showYears(List<String> years);

    void showCarInfos(List<CarInfo> response);

    void showError(String msg);


}

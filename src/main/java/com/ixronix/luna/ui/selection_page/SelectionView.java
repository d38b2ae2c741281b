/*
 * Methods through which the selection presenter hands loaded car data to the screen, one per list
 * kind; SelectionFragment implements them and fills the matching adapter.
 */
package com.ixronix.luna.ui.selection_page;

import android.util.Pair;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.data.model.response.CarInfo;

import java.util.List;

public interface SelectionView extends BaseView {
    void showBrands(List<CarInfo> data);

    void showSeries(List<CarInfo> data);

    void showYears(List<String> data);

    void showCarInfos(List<CarInfo> data);

    void showCheckableOptions(List<Pair<Boolean, CarInfo>> data);

    void showEnergy(List<CarInfo> data);

    void showCar(Car car);
}

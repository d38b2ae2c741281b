package com.ixronix.luna.ui.service.gas_station;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GasStation;

import java.util.List;

public interface GasStationView extends BaseView {
    void showMessage(int messageResId);

    void showStations(List<? extends GasStation> stations);
}

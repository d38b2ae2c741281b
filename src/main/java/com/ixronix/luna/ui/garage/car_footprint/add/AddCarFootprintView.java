package com.ixronix.luna.ui.garage.car_footprint.add;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CarFootprint;

public interface AddCarFootprintView extends BaseView {

    void onFootprintSaved(boolean isEditing);

    void bindFootprint(CarFootprint footprint, boolean editable);

    void onDeleteSuccess();
}

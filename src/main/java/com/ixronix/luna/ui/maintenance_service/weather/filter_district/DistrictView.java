/*
 * View contract that receives the district list from a search; loading calls come from BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.weather.filter_district;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WeatherDistrict;

import java.util.List;

public interface DistrictView extends BaseView {
    void showDistricts(List<? extends WeatherDistrict> list);
}

/*
 * Screen callbacks that the presenter and its two observers call: field display after a load, save
 * progress and success, and one method for each recognised save error.
 */
package com.ixronix.luna.ui.garage.car_market_info;

import com.ixronix.luna.base.BaseView;

public interface CarMarketInfoView extends BaseView {
    void showBrandAndSeries(String brand, String series);

    void showCarArchived();

    void showDisplacement(String displacement);

    void showDuplicateData();

    void showEnergy(String energy);

    void showFormatError();

    /**
     * readOnly controls whether the plate can be edited; the load path passes false.
     */
    void showLicensePlate(String license, boolean readOnly);

    void showSavingProgress();

    void showManufactureYear(String year);

    void showPhotoCount(int photoCount);

    void showSaveSuccess();

    void showType(String type);

    void showUserDataIncomplete();
}

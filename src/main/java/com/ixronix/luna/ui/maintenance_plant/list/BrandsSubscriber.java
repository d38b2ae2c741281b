/*
 * Receives the brand names on success, replaces the presenter's cached brand list with them, and
 * passes them to the attached view when one exists.
 */
package com.ixronix.luna.ui.maintenance_plant.list;

import com.ixronix.luna.base.BasePresenter;

import java.util.List;

public final class BrandsSubscriber extends BasePresenter<MaintenancePlantView>.ErrorObserver<List<String>> {
    final MaintenancePlantPresenter presenter;

    BrandsSubscriber(MaintenancePlantPresenter presenter) {
        presenter.super();
        this.presenter= presenter;
    }

    @Override
    public void onSuccess(List<String> brandList) {
        // Clearing first means the cache holds only the latest list.
        presenter.getBrandNames().clear();
        presenter.getBrandNames().addAll(brandList);
        if (presenter.getAttachedView() != null) {
            presenter.getAttachedView().showBrands(brandList);
        }
    }
}

/*
 * Presenter bound to a CarListScreen that adds nothing beyond BasePresenter.
 */
package com.ixronix.luna.ui.car_list.search;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.ui.car_list.CarListScreen;

public class CarListPresenter extends BasePresenter<CarListScreen> {

    public CarListPresenter(CarListScreen view) {
        super(view);
    }
}

/*
 * Contract CarFilterPresenter calls once its brand-series load finishes, successfully or not.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import com.ixronix.luna.base.BaseView;

public interface CarFilterView extends BaseView {
    void showCarFilter();
}

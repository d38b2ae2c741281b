/*
 * View contract for FeaturePresenter; it adds nothing to BaseView.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.feature;

import com.ixronix.luna.base.BaseView;

public interface FeaturePagerView extends BaseView {

}

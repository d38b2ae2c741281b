/*
 * Marker view contract for the feature page; it adds nothing to BaseView.
 */
package com.ixronix.luna.ui.car_trade_intro.feature;

import com.ixronix.luna.base.BaseView;

public interface FeatureView extends BaseView {

}

/*
 * Presenter for the feature page; it only passes its view to BasePresenter.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.feature;

import com.ixronix.luna.base.BasePresenter;

public final class FeaturePresenter extends BasePresenter<FeaturePagerView> {

    public FeaturePresenter(FeaturePagerView view) {
        super(view);
    }

}

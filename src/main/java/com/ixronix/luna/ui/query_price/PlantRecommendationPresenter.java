/*
 * Presenter for the plant recommendation screen, adding nothing beyond what BasePresenter gives
 * its view.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;

public class PlantRecommendationPresenter extends BasePresenter<PlantRecommendationView> {

    public PlantRecommendationPresenter(PlantRecommendationView view) {
        super(view);
    }
}

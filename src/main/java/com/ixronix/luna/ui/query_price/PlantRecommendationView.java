/*
 * View contract for the recommendation screen, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BaseView;

public interface PlantRecommendationView extends BaseView {

}

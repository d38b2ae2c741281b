/*
 * Marker view contract implemented by the travel group share fragment.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.share;

import com.ixronix.luna.base.BaseView;

public interface TravelGroupShareView extends BaseView {
}

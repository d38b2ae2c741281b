/*
 * Presenter bound to the travel group share view, with no behaviour beyond its base class.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.share;

import com.ixronix.luna.base.BasePresenter;

public final class TravelGroupSharePresenter extends BasePresenter<TravelGroupShareView> {
    public TravelGroupSharePresenter(TravelGroupShareView view) {
        super(view);
    }
}

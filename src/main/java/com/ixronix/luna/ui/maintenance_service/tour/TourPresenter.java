/*
 * Presenter for the tour screen with no behavior of its own beyond binding its TourView through
 * the base class.
 */
package com.ixronix.luna.ui.maintenance_service.tour;

import com.ixronix.luna.base.BasePresenter;

public final class TourPresenter extends BasePresenter<TourView> {
    public TourPresenter(TourView view) {
        super(view);
    }
}

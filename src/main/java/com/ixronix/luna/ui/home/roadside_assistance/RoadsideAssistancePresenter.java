/*
 * Presenter made by RoadsideAssistanceFragment; it adds nothing to BasePresenter beyond its view
 * type.
 */
package com.ixronix.luna.ui.home.roadside_assistance;

import com.ixronix.luna.base.BasePresenter;

public final class RoadsideAssistancePresenter extends BasePresenter<RoadsideAssistanceView> {

    public RoadsideAssistancePresenter(RoadsideAssistanceView view) {
        super(view);
    }
}

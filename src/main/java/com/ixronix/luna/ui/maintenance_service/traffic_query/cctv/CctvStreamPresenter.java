/*
 * Presenter for CctvStreamView that only passes the view to BasePresenter.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query.cctv;

import com.ixronix.luna.base.BasePresenter;

public final class CctvStreamPresenter extends BasePresenter<CctvStreamView> {
    public CctvStreamPresenter(CctvStreamView view) {
        super(view);
    }
}

/*
 * Presenter for the road assistance screen that adds nothing to BasePresenter. A null view fails
 * the check only after the superclass constructor has run.
 */
package com.ixronix.luna.ui.maintenance_service.road_assistance;

import com.ixronix.luna.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RoadAssistancePresenter extends BasePresenter<RoadAssistanceView> {
    public RoadAssistancePresenter(RoadAssistanceView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

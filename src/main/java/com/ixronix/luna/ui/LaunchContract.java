/*
 * View callbacks LaunchActivity implements for its presenter: startup readiness, resolved
 * notification routing and Play Services failure.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.base.BaseView;

public interface LaunchContract extends BaseView {
    void onNotificationResolved(boolean isWashCarPage, int userCarId,
                                int washCarPlantId, String thirdPartyPartner);

    void onPlayServicesError();

    void onStartupReady(boolean result);
}

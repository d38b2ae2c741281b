/*
 * Adds a progress indicator and a per-user like result to the base view contract.
 */
package com.ixronix.luna.ui.maintenance_service.attraction;

import com.ixronix.luna.base.BaseView;

public interface AttractionDetailView extends BaseView {
    void showProgress();

    void onLikeChanged(String userId, boolean liked);
}

package com.ixronix.luna.ui.maintenance_plant.detail;

import com.ixronix.luna.base.BaseView;

public interface MaintenancePlantView extends BaseView {
    void showTransparentLoading();

    /**
     * Undoes the checkbox change the user's tap made, when saving it failed.
     */
    void toggleCollectCheckbox();

    void onCollectStateChanged(boolean isCollected);
}

/*
 * The diagram screen's view shows the car brand, the plant name and the package title.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import com.ixronix.luna.base.BaseView;

public interface WashCarDiagramView extends BaseView {
    void showFeedback(String userCarMaker, String plantName, String packageUiName);
}

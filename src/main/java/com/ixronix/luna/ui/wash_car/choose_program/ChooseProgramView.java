/*
 * The contract the presenter uses to show a plant's programs, on top of the loading calls that
 * ChooseProgramFragment implements.
 */
package com.ixronix.luna.ui.wash_car.choose_program;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantService;

import java.util.List;

public interface ChooseProgramView extends BaseView {

    /**
     * The plant may be null and the list may be empty when the response carried no data.
     */
    void showPrograms(WashCarPlant plant, List<? extends WashCarPlantService> services);

}

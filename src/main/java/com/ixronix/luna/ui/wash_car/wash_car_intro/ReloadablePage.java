/*
 * Marks a child page whose data can be reloaded on request.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro;

public interface ReloadablePage {
    void reloadData();
}

/*
 * Declares a single callback, onClose, which takes no arguments and returns nothing.
 */
package com.ixronix.luna.ui.wash_car.diagram;

public interface WashCarCompletionListener {
    void onClose();
}

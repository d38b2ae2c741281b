/*
 * Adds to BaseView one callback reporting whether an app update is required.
 */
package com.ixronix.luna.base;

public interface UpdateView extends BaseView {

    void showUpdateDialog(boolean isUpdateRequired);
}

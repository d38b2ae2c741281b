/*
 * Contact screen contract, in which onContactChanged is the only success callback for all three
 * ContactPresenter requests.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

public interface ContactView extends BaseView {
    void onContactChanged();
}

/*
 * Callbacks the home presenter and its observers drive: token, error, bonus and event
 * availability.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.base.BaseView;

public interface HomeView extends BaseView {
    void showToken(String token);

    void showError();

    void showBonus(double bonus);

    void showEventAvailable(boolean eventAvailable);
}

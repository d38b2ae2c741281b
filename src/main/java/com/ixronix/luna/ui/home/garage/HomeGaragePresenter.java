/*
 * Presenter for HomeGarageView that only passes the view to BasePresenter.
 */
package com.ixronix.luna.ui.home.garage;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;

public final class HomeGaragePresenter extends BasePresenter<HomeGarageView> {
    public HomeGaragePresenter(@NonNull HomeGarageView view) {
        super(view);
    }
}

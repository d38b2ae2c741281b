/*
 * Binds a HomeContainerView through BasePresenter and adds no behaviour of its own.
 */
package com.ixronix.luna.ui.home;

import com.ixronix.luna.base.BasePresenter;

public class HomeContainerPresenter extends BasePresenter<HomeContainerView> {

    public HomeContainerPresenter(HomeContainerView view) {
        super(view);
    }

}

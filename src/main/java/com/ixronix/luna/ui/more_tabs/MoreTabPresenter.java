/*
 * Presenter bound to the more-tab view that adds nothing beyond what BasePresenter's constructor
 * sets up.
 */
package com.ixronix.luna.ui.more_tabs;

import com.ixronix.luna.base.BasePresenter;

public final class MoreTabPresenter extends BasePresenter<MoreTabView> {

    public MoreTabPresenter(MoreTabView view) {
        super(view);
    }
}

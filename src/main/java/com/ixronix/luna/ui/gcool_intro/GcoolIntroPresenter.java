/*
 * Binds a GcoolIntroView through BasePresenter and adds no behaviour of its own.
 */
package com.ixronix.luna.ui.gcool_intro;

import com.ixronix.luna.base.BasePresenter;

public class GcoolIntroPresenter extends BasePresenter<GcoolIntroView> {
    public GcoolIntroPresenter(GcoolIntroView view) {
        super(view);
    }
}

package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

/**
 * Presenter of the profile host activity; its pages make their own requests.
 */
public class ProfilePresenter extends BasePresenter<BaseView> {

    public ProfilePresenter(BaseView view) {
        super(view);
    }
}

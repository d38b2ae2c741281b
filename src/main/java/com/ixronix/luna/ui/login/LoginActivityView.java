/*
 * Declares the view callback that opens login with the recommender setting.
 */
package com.ixronix.luna.ui.login;

import com.ixronix.luna.base.BaseView;

public interface LoginActivityView extends BaseView {

    void showLogin(boolean recommenderEnabled);

}

package com.ixronix.luna.base;

/**
 * Base view interface for application's full view
 */
public interface BaseView {

    /**
     * BasePresenter observers call hideLoading before every network error dialog.
     */
    void showLoading();

    void hideLoading();

}

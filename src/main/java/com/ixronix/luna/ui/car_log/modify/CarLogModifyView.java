package com.ixronix.luna.ui.car_log.modify;

import com.ixronix.luna.base.BaseView;

/**
 * Interface of car log modification view which provides functions to user to edit
 * information of a car log.
 */
public interface CarLogModifyView extends BaseView {
    /**
     * Show loading progress dialog to let user wait for an ongoing operation on a car log.
     */
    void showProgress();

    /**
     * On deleting a car log is succeeded.
     */
    void onLogDeleted();

    /**
     * On log information is loaded from server.
     */
    void onLogLoaded();

    /**
     * On current edited car log is saved on server.
     */
    void onLogSaved();

    /**
     * Set number of total photos which added in car log information of user interface.
     *
     * @param count count of photos.
     */
    void setPhotoCount(int count);

    /**
     * Set display content of car log source setting on the view.
     *
     * @param content content of log source.
     */
    void setSource(String content);

    /**
     * Set display content of car log km setting on the view.
     *
     * @param content content of mileage
     */
    void setKms(String content);

    /**
     * Set display content of car log price setting on the view.
     *
     * @param content content of log price.
     */
    void setPrice(String content);

    /**
     * Set display content of car log shop setting on the view.
     *
     * @param content content of log shop.
     */
    void setShop(String content);

    /**
     * Set display content of car log modification date setting on the view.
     *
     * @param content content of log modification date.
     */
    void setDate(String content);

    /**
     * Set display content of car log modification type setting on the view.
     *
     * @param content content of log modification type.
     */
    void setType(String content);

    /**
     * Set display content of car log description setting on the view.
     *
     * @param content content of description.
     */
    void setDescription(String content);
}

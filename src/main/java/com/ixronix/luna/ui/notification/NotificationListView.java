/*
 * Lets the presenter deliver a page of notifications with last-page and reset flags.
 */
package com.ixronix.luna.ui.notification;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Notification;

import java.util.List;

public interface NotificationListView extends BaseView {
    void showNotifications(List<Notification> notifications, boolean isLastPage, boolean reset);
}

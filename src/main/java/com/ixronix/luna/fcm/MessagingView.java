/*
 * Marker view type that lets the service act as NotificationPresenter's view.
 */
package com.ixronix.luna.fcm;

import com.ixronix.luna.base.BaseView;

public interface MessagingView extends BaseView {
}

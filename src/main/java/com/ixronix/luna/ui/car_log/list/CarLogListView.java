/*
 * View callback for one car log list page; reset means replace rather than append.
 */
package com.ixronix.luna.ui.car_log.list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCarLog;

import java.util.List;

public interface CarLogListView extends BaseView {

    void showCarLogs(List<UserCarLog> logs, boolean isLastPage, boolean reset);

}

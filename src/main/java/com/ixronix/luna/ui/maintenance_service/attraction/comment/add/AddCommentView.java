/*
 * Callbacks the presenter uses to report an add success, an update success or text that is too
 * short.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.comment.add;

import com.ixronix.luna.base.BaseView;

public interface AddCommentView extends BaseView {
    void showAddSuccess();
    void showUpdateSuccess();
    void showNotEnoughWarning();
}

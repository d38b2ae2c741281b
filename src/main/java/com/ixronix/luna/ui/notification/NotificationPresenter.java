/*
 * Loads notification pages and records read state through dataManager, then reports page results
 * to a NotificationListView. loadNotifications requests page currentPage + 1, and
 * LoadNotificationsCallback overwrites currentPage and isLastPage from the server's answer. A
 * reset zeroes both fields first, so page 1 is fetched again. Each subscription is added to
 * compositeDisposable.
 */
package com.ixronix.luna.ui.notification;

import io.reactivex.disposables.Disposable;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.NotificationResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationPresenter extends BasePresenter<NotificationListView> {

    /**
     * The last page number reported by the server. It is 0 before any load and after a reset.
     */
    int currentPage;
    /**
     * Becomes true once the reported current page equals the last page. After that, non-reset
     * loads return immediately.
     */
    boolean isLastPage;

    public NotificationPresenter(NotificationListView view) {
        super(view);
    }

    public void loadNotifications(boolean reset) {
        if (reset) {
            currentPage = 0;
            isLastPage = false;
        }
        if (isLastPage) {
            return;
        }
        // The loading page is shown only for the first non-reset load. A reset relies on the
        // pull-to-refresh spinner instead.
        if (currentPage == 0 && !reset) {
            view.showLoading();
        }
        LoadNotificationsCallback callback = new LoadNotificationsCallback(this, reset);
        // For example, once page 2 has arrived currentPage is 2, so this call requests page 3.
        dataManager.getNotification(currentPage + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void markAllRead() {
        // The stored unread count is set to 0 before the request is sent. onErrorReturnItem turns
        // a failed call into an empty result, so a failure changes nothing locally.
        dataManager.setUnreadCount(0);
        Disposable disposable = dataManager.readAllNotifications(true)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(new HttpResult<>())
                .subscribe();
        compositeDisposable.add(disposable);
    }

    public void markNotificationRead(int notificationId) {
        int unreadNotificationCount = dataManager.getUnreadCount();
        // The stored unread count is decremented at once, without waiting for the server's answer.
        dataManager.setUnreadCount(unreadNotificationCount - 1);

        MarkReadCallback callback = new MarkReadCallback(this);
        dataManager.readNotification(notificationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);

    }

    class LoadNotificationsCallback extends HttpResultObserver<NotificationResponse> {

        final NotificationPresenter presenter;
        final boolean reset;

        LoadNotificationsCallback(NotificationPresenter presenter, boolean reset) {
            this.presenter = presenter;
            this.reset = reset;
        }

        @Override
        protected void onResult(HttpResult<NotificationResponse> t) {
            if (!presenter.isViewAttached()) {
                return;
            }
            // Both paging fields come from the response rather than a local increment. For
            // example, current_page 3 with last_page 3 sets isLastPage, which ends paging until a
            // reset.
            presenter.currentPage = t.getData().getCurrent_page();
            presenter.isLastPage = presenter.currentPage == t.getData().getLast_page();
            // reset is the flag captured when this request was made, and it tells the view whether
            // to replace the list or append to it.
            view.showNotifications(t.getData().getData(), presenter.isLastPage, reset);
            view.hideLoading();
        }
    }

    class MarkReadCallback extends HttpResultObserver<Void> {

        final NotificationPresenter presenter;

        MarkReadCallback(NotificationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<Void> t) {
            // A successful answer needs no action, because the adapter already marked the row read
            // before the request was sent.
            if (!presenter.isViewAttached()) {
                return;
            }

        }

        /**
         * Left empty, so a failed mark-read request is not reported. The local read flag and the
         * decremented count stay as they are.
         */
        @Override
        protected void handleHttpError(HttpError error) {

        }
    }
}

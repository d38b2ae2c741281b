/*
 * Fetches service items for the view. It shows the loading state first and delivers the response
 * on the main thread to a ServiceItemObserver.
 */
package com.ixronix.luna.ui.multi_selection_page;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;

public class MultiSelectionPresenter extends BasePresenter<MultiSelectionView> {
    public MultiSelectionPresenter(MultiSelectionView view) {
        super(view);
    }

    public void loadServiceItems() {
        view.showLoading();
        // Kept in compositeDisposable so the subscription is tracked with the presenter.
        compositeDisposable.add(
                dataManager.getServiceItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ServiceItemObserver(this))
        );
    }
}

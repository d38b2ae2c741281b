package com.ixronix.luna.ui.multi_selection_page;

import com.ixronix.luna.base.BasePresenter;

public class MultiSelectionPresenter extends BasePresenter<MultiSelectionView> {
    public MultiSelectionPresenter(MultiSelectionView view) {
        super(view);
    }

    /**
     * Shows loading first. ServiceItemObserver hides it when a result arrives while the view is
     * still attached.
     */
    public void loadServiceItems() {
        view.showLoading();
        compositeDisposable.d(
                dataManager.getServiceItems()
                        .P(j.a.q.c.a.c())
                        .e0(new ServiceItemObserver(this))
        );
    }
}

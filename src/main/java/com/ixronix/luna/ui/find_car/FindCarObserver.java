/*
 * Unpacks a find-car response for FindCarPresenter, passes its parts to the attached view and then
 * hides the loading page.
 */
package com.ixronix.luna.ui.find_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.FindCarResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class FindCarObserver extends BasePresenter<FindCarView>.HttpResultObserver<FindCarResponse> {
    final FindCarPresenter presenter;
    FindCarObserver(FindCarPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<FindCarResponse> result){
        if (!presenter.isViewAttached()) return;
        FindCarResponse.FindCar data = result.getData().getData();
        // getUsers() supplies both the coming-soon ad list and its count, while the view,
        // collection and online counts come from the top-level data.
        presenter.view.showFindCarData(data.getMain(), data.getRecommend(), data.getSimilar(),
                data.getUsers().getData(), data.getView_count(), data.getCollection_count(),
                data.getOnline_count(), data.getUsers().getCount());
        presenter.view.hideLoading();
    }
}

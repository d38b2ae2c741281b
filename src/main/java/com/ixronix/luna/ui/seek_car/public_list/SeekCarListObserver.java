/*
 * Handles one page of seek-car results for PublicSeekCarPresenter, updating the presenter's paging
 * fields and then handing the page to the view.
 */
package com.ixronix.luna.ui.seek_car.public_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.data.model.response.SeekCarListResponse;

import java.util.List;

class SeekCarListObserver extends BasePresenter<PublicSeekCarListView>.HttpResultObserver<SeekCarListResponse> {
    final PublicSeekCarPresenter presenter;
    final boolean refresh;

    SeekCarListObserver(PublicSeekCarPresenter presenter, boolean refresh){
        // The qualified super call binds this inner observer to the given presenter as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    protected void onResult(HttpResult<SeekCarListResponse> httpResult) {
        if(!presenter.isViewAttached())return;
        // A response without data leaves the paging state as it was; the view still gets a null
        // list and loading is hidden.
        if (httpResult.getData() != null) {
            presenter.currentPage = httpResult.getData().getCurrent_page();
            presenter.lastPageReached = presenter.currentPage == httpResult.getData().getLast_page();
        }
        List<SeekCar> seekCars = httpResult.getData() == null ? null : httpResult.getData().getData();
        presenter.view.updateList(seekCars, presenter.lastPageReached, refresh);
        presenter.view.hideLoading();
    }
}

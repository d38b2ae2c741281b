/*
 * Handles the banner response for CarListPresenter. If the view is still attached, it turns each
 * banner into an image URL and a link, then hides loading and passes both lists to the view.
 */
package com.ixronix.luna.ui.car_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Banner;
import com.ixronix.luna.data.model.response.BannerResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.ArrayList;
import java.util.List;

class BannerCallback extends BasePresenter<CarListView>.HttpResultObserver<BannerResponse> {
    final CarListPresenter presenter;

    BannerCallback(CarListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<BannerResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // The two lists stay index-aligned: entry i of imgUrls and entry i of links come from the
        // same banner.
        List<String> imgUrls = new ArrayList<>();
        List<String> links = new ArrayList<>();
        for (Banner banner : result.getData().getBanner()) {
            imgUrls.add("https://images.example/web/" + banner.getApp_image());
            links.add(banner.getUrl());
        }

        presenter.view.hideLoading();
        presenter.view.showBanners(imgUrls, links);
    }
}

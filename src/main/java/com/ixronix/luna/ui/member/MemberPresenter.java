package com.ixronix.luna.ui.member;

import android.content.Context;

import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Banner;
import com.ixronix.luna.data.model.response.BannerResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Member page: the stored user, the banner carousel and logging out.
 */
public class MemberPresenter extends BasePresenter<MemberView> {

    public MemberPresenter(MemberView view) {
        super(view);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    /**
     * The three lists line up by index: title, image address and link of each banner.
     */
    public void loadBanners() {
        compositeDisposable.add(dataManager.getBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<BannerResponse>() {
                    @Override
                    protected void onResult(HttpResult<BannerResponse> result) {
                        if (!isViewAttached()) return;
                        List<String> titles = new ArrayList<>();
                        List<String> imageUrls = new ArrayList<>();
                        List<String> webUrls = new ArrayList<>();
                        if (result.getData() != null && result.getData().getBanner() != null) {
                            for (Banner banner : result.getData().getBanner()) {
                                titles.add(banner.getTitle());
                                imageUrls.add("https://images.example/web/" + banner.getApp_image());
                                webUrls.add(banner.getUrl() == null ? "" : banner.getUrl());
                            }
                        }
                        view.showBanners(titles, imageUrls, webUrls);
                    }
                }));
    }

    /**
     * Ends the session on the server (which forgets this device's push token), then leaves the
     * chat service; the repository clears the stored data when the server answers.
     */
    public void logout(Context context) {
        view.showLoading();
        compositeDisposable.add(dataManager.logout(dataManager.getFirebaseToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<Void>() {
                    @Override
                    protected void onResult(HttpResult<Void> result) {
                        IMKitHelper.logout();
                        if (!isViewAttached()) return;
                        view.hideLoading();
                        view.onLogoutSuccess();
                    }
                }));
    }
}

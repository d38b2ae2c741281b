/*
 * Drives the profile edit screen: it loads the user, sends birthday, city, gender and nickname
 * changes, and uploads photos. Each request shows loading, goes through dataManager, and is
 * observed on the main thread by its own observer, which saves or reads the local user and calls
 * back the view. Every observer is kept in compositeDisposable. The Context reads the gender
 * arrays and copies photos to files, and it is cleared on detach.
 */
package com.ixronix.luna.ui.profile;

import android.content.Context;
import android.net.Uri;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UploadPhotoResponse;
import com.ixronix.luna.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ProfileEditPresenter extends BasePresenter<ProfileEditView> {

    // Used for resources and file copies and set to null in detach, so the methods that need it
    // must run before detach.
    private Context context;

    /**
     * 构造方法
     *
     * @param view 界面对象
     */
    public ProfileEditPresenter(ProfileEditView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * 向服务端请求当前用户信息, 然后回调到界面
     */
    public void loadCurrentUser() {
        view.showLoading();
        Observable<HttpResult<GetUserResponse>> observable = dataManager.getUser()
                .observeOn(AndroidSchedulers.mainThread());

        // UserRefreshObserver passes the locally stored user to the view, not the response body.
        UserRefreshObserver observer = new UserRefreshObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 更新用户生日
     */
    public void updateBirthday(String birthday) {
        view.showLoading();
        Observable<HttpResult<GetUserResponse>> observable = dataManager.updateBirthday(birthday)
                .observeOn(AndroidSchedulers.mainThread());

        BirthdayUpdateObserver observer = new BirthdayUpdateObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 更新用户所在城市
     */
    public void updateCity(String city) {
        view.showLoading();
        Observable<HttpResult<GetUserResponse>> observable = dataManager.updateCity(city)
                .observeOn(AndroidSchedulers.mainThread());

        CityUpdateObserver observer = new CityUpdateObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 更新用户性别
     */
    public void updateGender(String genderName) {
        view.showLoading();
        ArrayList<String> genders = new ArrayList<>(Arrays.asList(context.getResources()
                .getStringArray(R.array.gender)));
        ArrayList<String> genderApiValues = new ArrayList<>(Arrays.asList(context.getResources()
                .getStringArray(R.array.gender_api_value)));

        // Maps a display name to an API value by position in two parallel arrays. If genderName is
        // the second entry of R.array.gender, index 1 picks the second entry of
        // R.array.gender_api_value. A name not in the list gives indexOf -1, and get throws
        // IndexOutOfBoundsException.
        String genderApiValue = genderApiValues.get(genders.indexOf(genderName));

        Observable<HttpResult<GetUserResponse>> observable = dataManager.updateGender(genderApiValue)
                .observeOn(AndroidSchedulers.mainThread());

        GenderUpdateObserver observer = new GenderUpdateObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 更新用户昵称
     */
    public void updateNickname(String nickname) {
        view.showLoading();
        // Sends the nickname through updatePhoto; NicknameUpdateObserver then reports the
        // submitted nickname back.
        Observable<HttpResult<GetUserResponse>> observable = dataManager.updatePhoto(nickname)
                .observeOn(AndroidSchedulers.mainThread());

        NicknameUpdateObserver observer = new NicknameUpdateObserver(this, nickname);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 上传所有照片
     *
     * @param photos 要上传的照片路径. 包括图片原始索引, Uri, 标题和描述
     */
    public void uploadPhotos(List<PhotoItem> photos) {
        view.showLoading();

        // 优先使用编辑后的图片, 没有时使用原图
        List<Uri> uris = new ArrayList<>();
        List<PhotoItem> uploadItems = new ArrayList<>();
        for (PhotoItem photoItem : photos) {
            Uri uri;
            if (photoItem.getEditedUri() == null) {
                uri = photoItem.getOriginalUri();
            } else {
                uri = photoItem.getEditedUri();
            }
            // Items with no Uri are dropped, and uploadItems is kept in step with uris so the
            // positions in the two lists line up.
            if (uri != null) {
                uris.add(uri);
                uploadItems.add(photoItem);
            }
        }

        // Emits the Uris in list order. concatMap below keeps that order by uploading one at a
        // time, and the zip relies on it.
        Observable<Uri> uriObservable = Observable.fromIterable(uris);

        // 上传失败时以 ERROR_ITEM 结果代替, 不中断其余照片的上传
        Observable<HttpResult<UploadPhotoResponse>> uploadObservable = uriObservable
                .concatMap(uri -> {

                    if (uri == null) return null;

                    // Copies the content behind the Uri into a file in the app pictures directory,
                    // named from the current time in milliseconds, so dataManager can upload a
                    // File.
                    File sourceFile = FileUtils.copyUriToFile(context, FileUtils
                                    .getAppPicturesDir(context, "acme"),
                            String.valueOf(System.currentTimeMillis()), uri);

                    Observable<HttpResult<UploadPhotoResponse>> upload = dataManager
                            .uploadPhoto(sourceFile);
                    // A failed upload becomes a result holding the ERROR_ITEM response, so one
                    // failure does not end the stream and the result count still matches
                    // uploadItems.
                    return upload.onErrorReturnItem(new HttpResult<>(200, new UploadPhotoResponse("ERROR_ITEM")));
                });

        Observable<PhotoItem> itemObservable = Observable.fromIterable(uploadItems);

        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // zipWith pairs the nth PhotoItem with the nth upload result: with [p0, p1] and results
        // [r0, r1], p0 takes r0's file name. The true flag delays errors until both sources
        // finish.
        Single<List<UploadedPhoto>> observable = itemObservable.zipWith(uploadObservable, (photoItem, result) -> {
            String fileName = result.getData().getData().getFile_name();
            return new UploadedPhoto(0, photoItem.getPosition(), fileName, photoItem.getCaption(), photoItem.isSelected());
        }, true).doOnNext(p -> {
            // Marks results with the ERROR_ITEM file name as selected, which PhotoUploadObserver
            // reads as failed uploads.
            if ("ERROR_ITEM".equals(p.getFileName())) p.setSelected(true);
        }).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        PhotoUploadObserver observer = new PhotoUploadObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void detach() {
        // The Context is dropped before super.detach so the presenter stops holding it.
        context = null;
        super.detach();
    }
}

/*
 * Runs the photo screen's background work on RxJava and reports results through PickPhotoView.
 * downloadPhotos fetches each server photo in order, writes it under the app pictures directory
 * and hands the full list to LoadPhotosObserver. uploadPhotos copies each chosen photo to a file,
 * uploads the files one after another and pairs each result with its PhotoItem for
 * UploadPhotosObserver. Every subscription is added to compositeDisposable, and results reach the
 * observers on the main thread.
 */
package com.ixronix.luna.ui.pick_photo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.net.Uri;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UploadPhotoResponse;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.FileUtils;

import io.reactivex.Observable;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PickPhotoPresenter extends BasePresenter<PickPhotoView>
{
    public PickPhotoPresenter(PickPhotoView view) {
        super(view);
    }

    /**
     * Fire-and-forget: deletion runs on the io scheduler, and the observer ignores every event,
     * errors included.
     */
    public void deleteFile(File file){
        DisposableObserver<Object> observer = new DisposableObserver<Object>() {
            @Override
            public void onNext(Object obj) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        };
        Observable.fromCallable(() -> {
            FileUtils.deleteRecursively(file);
            return true;
        }).subscribeOn(Schedulers.io())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Shows loading before subscribing, and LoadPhotosObserver hides it. A null or empty list
     * returns first and leaves the view untouched.
     */
    public void downloadPhotos(Context context, ArrayList<UserCar.Photo> photos){
        if (photos == null || photos.isEmpty()){
            return;
        }

        // The context is held weakly so the background chain does not keep it alive; once it is
        // cleared, each remaining photo comes back as a placeholder.
        WeakReference<Context> contextRef = new WeakReference<>(context);

        view.showLoading();
        LoadPhotosObserver observer = new LoadPhotosObserver(this);
        // concatMap downloads one photo at a time and keeps the input order, so the result list
        // lines up with photos.
        Observable.fromIterable(photos)
                .concatMap(photo -> Observable.just(photo)
                        .zipWith(dataManager.downloadFileByUrl(photo.getFileName())
                        .subscribeOn(Schedulers.io())
                        , ((zippedPhoto, response) ->
                        {
                            Context currentContext = contextRef.get();
                            DownloadedPhoto downloadedPhoto;
                            // A photo that cannot be written becomes a placeholder with id -1 and
                            // a null file, so one bad photo does not fail the whole list.
                            if (currentContext == null || response == null)
                            {
                                downloadedPhoto = new DownloadedPhoto(-1, "", "", false, null);
                            }
                            else
                            {
                                File picturesDir = FileUtils.getAppPicturesDir(currentContext, "acme");
                                File file = new File(picturesDir, zippedPhoto.getFileName());
                                // Rejects file names that resolve outside the pictures directory.
                                if (!isInsideDir(picturesDir, file))
                                {
                                    downloadedPhoto = new DownloadedPhoto(-1, "", "", false, null);
                                }
                                else
                                {
                                    // Streams the response body into the file; the sink is closed
                                    // after writeAll returns.
                                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                                    sink.writeAll(response.body().source());
                                    sink.close();

                                    downloadedPhoto = new DownloadedPhoto(zippedPhoto.getId(), zippedPhoto.getFileName(), zippedPhoto.getType(), zippedPhoto.isCover(), file);
                                }
                            }
                            return downloadedPhoto;
                        }))

                )
                .subscribeOn(Schedulers.io())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Compares canonical paths, which resolve "..", and adds a trailing separator so a sibling
     * directory that shares the prefix fails. With dir /data/pics, the file /data/pics/a.jpg
     * passes, while /data/pics/../a.jpg (canonical /data/a.jpg) and /data/pics2/a.jpg fail.
     * getCanonicalPath may throw IOException.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Shows loading, which UploadPhotosObserver hides; a null list returns before that.
     */
    public void uploadPhotos(Context context, List<PhotoItem> photos)
    {
        if (photos == null)
        {
            return;
        }

        view.showLoading();

        List<Uri> uris = new ArrayList<>();
        List<PhotoItem> uploadItems = new ArrayList<>();

        // uris and uploadItems are filled together, so index i in one matches index i in the
        // other; an item with neither uri is left out of both.
        for (PhotoItem item : photos){

            Uri uri = item.getCroppedUri() == null ? item.getUri() : item.getCroppedUri();
            if (uri != null){
                uris.add(uri);
                uploadItems.add(item);
            }
        }

        // concatMap runs the uploads strictly in order, and the zip below relies on that order to
        // pair each result with its item.
        Observable<HttpResult<UploadPhotoResponse>> photosToUpload = Observable.fromIterable(uris)
                .concatMap(uri ->
                {
                    if (uri == null)
                    {
                        return null;
                    }


                    // Each copy is named after the current time in milliseconds and placed in the
                    // pictures directory.
                    File file = FileUtils.copyUriToFile(context, FileUtils.getAppPicturesDir(context,
                            "acme"), String.valueOf(System.currentTimeMillis()), uri);

                    // a failed upload yields a placeholder result instead of an error
                    return dataManager.uploadCarPhoto(file).onErrorReturnItem(new HttpResult<UploadPhotoResponse>(200, new UploadPhotoResponse("ERROR_ITEM")));
                });

        UploadPhotosObserver observer = new UploadPhotosObserver(this);
        // Pairs each PhotoItem that has a uri, in order, with one upload result, and carries the
        // item's position, id, label and selected flag into the UploadedPhoto.
        Observable.fromIterable(uploadItems)
                .zipWith(photosToUpload, (photoItem, uploadedPhotoHttpResult) ->
                {
                    String result = ((UploadPhotoResponse) uploadedPhotoHttpResult.getData()).getData().getFile_name();
                    return new UploadedPhoto(
                            photoItem.getPosition(),
                            photoItem.getId(),
                            result,
                            photoItem.getLabel(),
                            photoItem.isSelected());
                }, true)
                .doOnNext(uploadedPhoto ->
                {
                    // Marks an upload as failed when its file name equals ERROR_ITEM, the marker
                    // given to the placeholder result, so UploadPhotosObserver can sort it into
                    // the failed list.
                    String response = uploadedPhoto.getFileName();
                    if ("ERROR_ITEM".equals(response)){
                        uploadedPhoto.setFailed(true);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}

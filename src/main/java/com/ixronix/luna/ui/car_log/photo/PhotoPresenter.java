/*
 * Runs background photo work for a PhotoView2 and reports back on the main thread through
 * SavePhotosObserver or UploadPhotosObserver. deletePhoto removes a local file tree. savePhotos
 * downloads server photos into the app pictures directory and turns each one into a PhotoFile.
 * uploadPhotos copies each local uri to a file and uploads the files one at a time, pairing each
 * response with its item. Each subscription is added to compositeDisposable. savePhotos and
 * uploadPhotos call showLoading first, and the observers hide it.
 */
package com.ixronix.luna.ui.car_log.photo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.net.Uri;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UploadPhotoResponse;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.util.FileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public class PhotoPresenter extends BasePresenter<PhotoView2> {

  public PhotoPresenter(PhotoView2 view) {
    super(view);
  }

  /**
   * Runs on the io scheduler; the result and any error are ignored.
   */
  public void deletePhoto(File target) {
    compositeDisposable.add(Observable.fromCallable(()-> {
      FileUtils.deleteRecursively(target);
      return true;
    }).subscribeOn(Schedulers.io())
    .subscribeWith(new DisposableObserver<Object>() {
      @Override
      public void onNext(Object o) {}

      @Override
      public void onError(Throwable throwable) {}

      @Override
      public void onComplete() {}
    }));
  }

  public void savePhotos(Context context, ArrayList<WarrantyPhoto> photoList) {
    if (photoList == null || photoList.isEmpty()) {
      return;
    }
    // Held weakly so the download pipeline does not keep the context alive; if it has been
    // cleared, each download becomes a placeholder PhotoFile with id -1.
    WeakReference<Context> weakRef = new WeakReference<>(context);
    view.showLoading();
    // flatMap runs the downloads concurrently, so the list order can differ from photoList; toList
    // emits once, after every download finishes.
    compositeDisposable.add(Observable.fromIterable(photoList)
        .flatMap(photo-> Observable.just(photo)
        .zipWith(dataManager.downloadFileByUrl(photo.getFileName()).subscribeOn(Schedulers.io()), (warrantyPhoto, body)-> {
          Context heldContext = weakRef.get();
          if (heldContext != null && body != null) {
            File picturesDir = FileUtils.getAppPicturesDir(heldContext, "exampleco");
            File output = new File(picturesDir, warrantyPhoto.getFileName());
            // A file name that resolves outside the pictures directory, for example through "..",
            // produces the placeholder and nothing is written.
            if (!isInsideDir(picturesDir, output)) {
              return new PhotoFile(-1, "", "", null);
            }
            BufferedSink sink = Okio.buffer(Okio.sink(output));
            sink.writeAll(body.body().source());
            sink.close();
            return new PhotoFile(warrantyPhoto.getId(), warrantyPhoto.getFileName(), warrantyPhoto.getType(), output);
          }
          return new PhotoFile(-1, "", "", null);
        }))
        .subscribeOn(Schedulers.io())
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SavePhotosObserver(this)));
  }

  public void uploadPhotos(Context context, List<PhotoItem> photoList) {
    if (photoList == null) {
      return;
    }
    view.showLoading();
    // Items with a null uri are skipped here and again by the filter below, so both streams have
    // the same length and zip pairs them in order.
    List<Uri> uriList = new ArrayList<>();
    for (PhotoItem photoItem : photoList) {
      Uri uri = photoItem.getUri();
      if (uri != null) {
        uriList.add(uri);
      }
    }
    Observable<HttpResult<UploadPhotoResponse>> postSource = Observable
        .fromIterable(uriList)
        .concatMap(s-> {
          if (s == null) {
            return null;
          } else {
            File photo = FileUtils.copyUriToFile(context, FileUtils.getAppPicturesDir(context, "exampleco"), String.valueOf(System.currentTimeMillis()), s);
            // A failed upload is replaced by a marker response whose file name is "ERROR_ITEM", so
            // one failure does not end the whole batch.
            return dataManager.uploadPhoto(photo).onErrorReturnItem(new HttpResult<>(200, new UploadPhotoResponse("ERROR_ITEM")));
          }
        });
    compositeDisposable.add(Observable.fromIterable(photoList)
        .filter(item -> item.getUri() != null)
        .zipWith(postSource, (left, right)-> {
          String fileName = right.getData().getData().getFile_name();
          return new PhotoUploadResult(left.getIndex(), left.getPhotoId(), fileName, left.getSource());
        }, true)
        .doOnNext(result -> {
          // The marker file name from a failed upload is turned into the failed flag that
          // UploadPhotosObserver sorts on.
          if ("ERROR_ITEM".equals(result.getFileName())) {
            result.setFailed(true);
          }
        })
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new UploadPhotosObserver(this)));
  }

  /**
   * Compares canonical paths, with the separator appended so that a sibling folder does not match.
   * With base /a/pics the prefix is /a/pics/, so /a/pics2/x fails.
   */
  private static boolean isInsideDir(File dir, File file) throws IOException {
    String base = dir.getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    return file.getCanonicalPath().startsWith(prefix);
  }

}

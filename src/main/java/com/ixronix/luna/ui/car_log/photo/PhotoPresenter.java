package com.ixronix.luna.ui.car_log.photo;

import android.content.Context;
import android.net.Uri;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UploadPhotoResponse;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.util.FileUtils;

import j.a.g_2;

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

  public void deletePhoto(File target) {
    // The deletion's result and any error are dropped by the empty callbacks.
    compositeDisposable.d(g_2.H(()-> {
      FileUtils.deleteRecursively(target);
      return true;
    }).d0(j.a.y.a.b())
    .e0(new j.a.v.a<Object>() {
      @Override
      public void e(Object o) {}

      @Override
      public void a(Throwable throwable) {}

      @Override
      public void onComplete() {}
    }));
  }

  public void savePhotos(Context context, ArrayList<WarrantyPhoto> photoList) {
    // A null or empty list does nothing and shows no loading.
    if (photoList == null || photoList.isEmpty()) {
      return;
    }
    // Held weakly so pending downloads don't keep the context. Once it is cleared, each remaining
    // photo yields a placeholder with id -1.
    WeakReference<Context> weakRef = new WeakReference<>(context);
    view.showLoading();
    compositeDisposable.d(g_2.I(photoList)
        .C(photo-> g_2.M(photo)
        .x0(apiService.downloadFile(photo.getFileName()).d0(j.a.y.a.b()), (photo1, body)-> {
          Context context1 = weakRef.get();
          if (context1 != null && body != null) {
            File picturesDir = FileUtils.getAppPicturesDir(context1, "exampleco");
            File output = new File(picturesDir, photo1.getFileName());
            // The server's file name is resolved under the pictures directory. Any name that
            // escapes it gets a placeholder and is never written.
            if (!isInsideDir(picturesDir, output)) {
              return new PhotoFile(-1, "", "", null);
            }
            BufferedSink sink = Okio.buffer(Okio.sink(output));
            sink.writeAll(body.a().source());
            sink.close();
            return new PhotoFile(photo1.getId(), photo1.getFileName(), photo1.getType(), output);
          }
          return new PhotoFile(-1, "", "", null);
        }))
        .d0(j.a.y.a.b())
        .n0()
        .j(j.a.q.c.a.c())
        .o(new SavePhotosObserver(this)));
  }

  public void uploadPhotos(Context context, List<PhotoItem> photoList) {
    // Items with a null uri are skipped, so uriList can be shorter than photoList.
    if (photoList == null) {
      return;
    }
    view.showLoading();
    List<Uri> uriList = new ArrayList<>();
    for (PhotoItem photoItem : photoList) {
      Uri uri = photoItem.getUri();
      if (uri != null) {
        uriList.add(uri);
      }
    }
    g_2<HttpResult<UploadPhotoResponse>> postSource = g_2
        .I(uriList)
        .q(s-> {
          if (s == null) {
            return null;
          } else {
            File photo = FileUtils.copyUriToFile(context, FileUtils.getAppPicturesDir(context, "exampleco"), String.valueOf(System.currentTimeMillis()), s);
            // A failed upload becomes a result with file name "ERROR_ITEM" instead of an error, so
            // one failure doesn't end the batch.
            return apiService.uploadPhoto(photo).S(new HttpResult<>(200, new UploadPhotoResponse("ERROR_ITEM")));
          }
        });
    compositeDisposable.d(g_2.I(photoList)
        .y0(postSource, (left, right)-> {
          String fileName_ = right.getData().getData().getFile_name();
          return new PhotoUploadResult(left.getIndex(), left.getPhotoId(), fileName_, left.getSource());
        }, true)
        .x(result -> {
          // The marker is turned into the failed flag here.
          if ("ERROR_ITEM".equals(result.getFileName())) {
            result.setFailed(true);
          }
        })
        .n0()
        .n(j.a.y.a.b())
        .j(j.a.q.c.a.c())
        .o(new UploadPhotosObserver(this)));
  }

  private static boolean isInsideDir(File dir, File file) throws IOException {
    // The trailing separator stops a sibling passing as inside. For base /a/pics, the file
    // /a/pics2/x fails the check.
    String base = dir.getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    return file.getCanonicalPath().startsWith(prefix);
  }

}

/*
 * Screen callbacks for photo uploads and downloads: an upload error, the saved downloaded photos,
 * and upload results split into successes and failures.
 */
package com.ixronix.luna.ui.car_log.photo;

import com.ixronix.luna.base.BaseView;

import java.util.List;

public interface PhotoView2 extends BaseView {

  void showUploadError();

  void showPhotos(List<PhotoFile> photoList);

  void showUploadResults(List<PhotoUploadResult> successes, List<PhotoUploadResult> failures);

}

/*
 * A photo entry holding its uri, the source mode it came from, and either a 1-based index or a
 * server photo id, depending on which constructor was used.
 */
package com.ixronix.luna.ui.car_log.photo;

import android.net.Uri;

import java.io.File;

class PhotoItem {

  /**
   * 1-based display order; the adapter sets it, and setData renumbers it.
   */
  private int index;
  /**
   * Stays null unless the item is built with the Integer photoId constructor.
   */
  private Integer photoId;
  private Uri uri;
  private String source;

  public PhotoItem(int index, String source, Uri uri) {
    this.index = index;
    this.uri = uri;
    this.source = source;
  }

  public PhotoItem(int index, String source, File file, Uri uri) {
    this.index = index;
    this.uri = uri;
    this.source = source;
  }

  public PhotoItem(Integer photoId, String source, File file, Uri uri) {
    this.photoId = photoId;
    this.uri = uri;
    this.source = source;
  }

  public int getIndex() {
    return index;
  }

  public Integer getPhotoId() {
    return photoId;
  }

  public Uri getUri() {
    return uri;
  }

  public String getSource() {
    return source;
  }

  public void setIndex(int index) {
    this.index = index;
  }
}

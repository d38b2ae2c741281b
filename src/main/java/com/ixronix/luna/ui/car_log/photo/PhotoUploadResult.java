/*
 * One upload outcome: the item's photo id and source mode, the server file name, and a failed flag
 * that is set after construction.
 */
package com.ixronix.luna.ui.car_log.photo;

public class PhotoUploadResult {

  private Integer photoId;
  private String fileName;
  private String source;
  /**
   * False until the presenter sees the failure marker name.
   */
  private boolean failed;

  public PhotoUploadResult() {
  }

  public PhotoUploadResult(int index, Integer photoId, String fileName, String source) {
    this.photoId = photoId;
    this.fileName = fileName;
    this.source = source;
  }

  public Integer getPhotoId() {
    return photoId;
  }

  public String getFileName() {
    return fileName;
  }

  public String getSource() {
    return source;
  }

  public boolean getFailed() {
    return failed;
  }

  public void setFailed(boolean failed) {
    this.failed = failed;
  }
}

/*
 * Serializable request carrying a camera ID and a start and end time as text. Its getters return
 * "" in place of null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class AiCaseRequestBean implements Serializable {
    //摄像头id
  private String cameraId;
  //起始时间
  private String startTime;
  //结束时间
  private String endTime;

  public String getCameraId() {
    return null == cameraId ? "" : cameraId;
  }

  public void setCameraId(String cameraId) {
    this.cameraId = cameraId;
  }

  /**
   * The times are plain Strings. No format or ordering between start and end is checked here.
   */
  public String getStartTime() {
    return null == startTime ? "" : startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return null == endTime ? "" : endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }
}

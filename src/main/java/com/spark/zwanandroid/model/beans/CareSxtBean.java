/*
 * Serializable request holding a user name, a camera ID and a follow flag. Each getter returns ""
 * when its field is null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class CareSxtBean implements Serializable {

    /**
     * 用户id
     */
    private String userName;
    /**
     * 摄像头id
     */
    private String cameraId;
    /**
     * 关注标记
     */
    private String followFlag;

    public String getUserName() {
        return null == userName ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCameraId() {
        return null == cameraId ? "" : cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * Kept as free text. No allowed values are checked here.
     */
    public String getFollowFlag() {
        return null == followFlag ? "" : followFlag;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }
}

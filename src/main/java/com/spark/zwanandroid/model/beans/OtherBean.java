/*
 * Holds a board id and three permission-style flags as Strings, with getters that turn a missing
 * value into an empty string.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 其他权限相关
 */
public class OtherBean implements Serializable {

    private String boardId;
    /**
     * These fields start with a capital letter, and the accessors getIsPlay, getIsControl and
     * getAIRecognition take their names from them as written.
     */
    private String IsPlay;// 播放权限
    private String IsControl;// 控制权限
    private String AIRecognition;

    /**
     * Returning "" instead of null lets callers call equals or isEmpty on the result directly.
     */
    public String getBoardId() {
        return boardId == null ? "" : boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getIsPlay() {
        return IsPlay == null ? "" : IsPlay;
    }

    public void setIsPlay(String IsPlay) {
        this.IsPlay = IsPlay;
    }

    public String getIsControl() {
        return IsControl == null ? "" : IsControl;
    }

    public void setIsControl(String IsControl) {
        this.IsControl = IsControl;
    }

    public String getAIRecognition() {
        return AIRecognition == null ? "" : AIRecognition;
    }

    public void setAIRecognition(String AIRecognition) {
        this.AIRecognition = AIRecognition;
    }

}

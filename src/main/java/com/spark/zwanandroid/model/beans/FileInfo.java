/*
 * Describes one cell in an image picker list.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 选择的图片：type 0 为添加按钮，1 为图片
 */
public class FileInfo implements Serializable {

    /**
     * Leaves type at 0, which makes this entry the add button.
     */
    public FileInfo() {
    }

    public FileInfo(int type) {
        this.type = type;
    }

    private int type;
    /**
     * Starts as an empty string, not null, so reading the path of an add-button entry is safe to
     * compare.
     */
    private String filePath = "";// 添加按钮没有路径

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

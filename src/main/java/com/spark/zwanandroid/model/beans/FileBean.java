/*
 * An attachment as a file name and a path. It is the element type of ContractRoom's fileList.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 附件
 */
public class FileBean implements Serializable {

    private String filename;
    private String filepath;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}

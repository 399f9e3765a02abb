/*
 * An image shown in the large-image viewer. It has only a url-taking constructor, so every
 * instance starts with a url.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 查看大图的图片
 */
public class ImageAttr implements Serializable {

    public ImageAttr(String url) {
        this.url = url;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

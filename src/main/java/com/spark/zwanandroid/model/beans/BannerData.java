/*
 * Holds the data for one banner slide. A slide comes either from a local drawable or from a remote
 * ad with an image url and a target path. Which constructor is used decides which fields are
 * filled, and viewType tells the two kinds apart.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 轮播图数据
 */
public class BannerData implements Serializable {

    /**
     * Boxed Integer, so it stays null for slides built from a url.
     */
    public Integer imageRes;
    public String imageUrl;
    public String title;
    public int viewType;
    public String id;
    /**
     * 点击后打开的地址（广告内容）
     */
    private String pathUrl;
    /**
     * Only the six-argument constructor sets this; the other constructors leave it null.
     */
    private String contentType;

    /**
     * Local slide. id, imageUrl and pathUrl stay null.
     */
    public BannerData(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    public BannerData(String id, String imageUrl, String title, String pathUrl, int viewType) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.pathUrl = pathUrl;
        this.viewType = viewType;
    }

    public BannerData(String id, String imageUrl, String title, String pathUrl, int viewType, String contentType) {
        // Delegates to the five-argument constructor so the shared assignments live in one place.
        this(id, imageUrl, title, pathUrl, viewType);
        this.contentType = contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getContentType() {
        return contentType;
    }
}

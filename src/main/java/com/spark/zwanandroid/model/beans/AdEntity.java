/*
 * Holds one page of advertisements as a Serializable bean, with the ads in records. Each
 * RecordsBean carries an image, a jump target and display rules. Every code field is a String, so
 * callers compare against text values such as "1", not ints.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 广告分页数据：records 为广告列表
 */
public class AdEntity implements Serializable {

    /**
     * Stays null until setRecords is called or deserialization fills it, so check it before
     * iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A single ad entry. contentType picks how content is used, and adWay with readFlag decides
     * whether the popup shows again.
     */
    public static class RecordsBean implements Serializable {

        /**
         * Server id of the ad, kept as text.
         */
        private String id;
        private String name;
        /**
         * Address of the ad image. It can be handed to GlideUtil, which shows the default photo
         * when it is null.
         */
        private String imgUrl;
        private String content;// 跳转内容（链接或页面）
        private String contentType;// 1 内链 2/4 切换到服务页 3 切换到资产页
        /**
         * Ad slot code as text. Nothing here restricts which values are allowed.
         */
        private String space;// 广告位
        private String adWay;// 弹窗方式 1 每次 2 一次 3 未读时
        private String readFlag;// 1 已读

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getSpace() {
            return space;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public String getAdWay() {
            return adWay;
        }

        public void setAdWay(String adWay) {
            this.adWay = adWay;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }
    }
}

/*
 * An id and name pair. It is the element type of CompoundUserInfo.communityVOList.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 用户身份下的社区
 */
public class CommunityVOListBean implements Serializable {

    private String id;
    private String name;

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
}

/*
 * Carries a public area's id, display name and location text as a serializable bean.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 公共区域
 */
public class PublicAreaBean implements Serializable {

    private String id;
    private String name;
    /**
     * The location is free text held as a string, with no parsing in this class.
     */
    private String locationBak;// 位置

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

    public String getLocationBak() {
        return locationBak;
    }

    public void setLocationBak(String locationBak) {
        this.locationBak = locationBak;
    }
}

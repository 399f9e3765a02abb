/*
 * Pairs a permission id with its display name, both fixed at construction but still settable
 * afterwards.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 应用权限
 */
public class UserPermission implements Serializable {

    /**
     * This constructor is the only one, so the class has no no-argument constructor.
     */
    public UserPermission(String id, String name) {
        this.id = id;
        this.name = name;
    }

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

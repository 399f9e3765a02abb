/*
 * A tab entry with an int id and a display name. It has a no-arg constructor and an id-and-name
 * constructor.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 标签页
 */
public class NoticeTreeData implements Serializable {

    public NoticeTreeData() {
    }

    public NoticeTreeData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

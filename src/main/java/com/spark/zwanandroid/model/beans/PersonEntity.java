/*
 * Describes one node of a house tree, linked to its parent through parentId, with a mutable
 * selection flag.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 房屋树的节点
 */
public class PersonEntity implements Serializable {

    private String id;
    private String parentId;
    private String name;
    /**
     * Kept as a string, so a house node is matched against the text "3", not the number 3.
     */
    private String code;// 3 为房屋
    /**
     * A primitive boolean, so every node starts unselected until setSelect is called.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

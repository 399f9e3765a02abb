/*
 * Models a recursive tree of rooms, where each node carries a value, a display label, a type and
 * its child nodes. A leaf may have null or empty children, so code that walks the tree must handle
 * both.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 楼栋、单元、房屋树（type 0 楼栋 1 单元）
 */
public class RoomBean implements Serializable {

    private String value;
    private String label;
    /**
     * Compared as text, so level checks use the strings "0" and "1".
     */
    private String type;
    private List<RoomBean> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<RoomBean> getChildren() {
        return children;
    }

    public void setChildren(List<RoomBean> children) {
        this.children = children;
    }
}

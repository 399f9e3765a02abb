/*
 * A node in a nested tree of buildings, units, floors and rooms. Each node has a value, a label
 * and a type, and lists its children.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 楼栋、单元、楼层、房屋树
 */
public class FloorListEntity implements Serializable {

    private String value;
    private String label;
    private String type;
    /**
     * The next level down. At the room level it may be null, so walks must check it.
     */
    private List<FloorListEntity> children;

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

    public List<FloorListEntity> getChildren() {
        return children;
    }

    public void setChildren(List<FloorListEntity> children) {
        this.children = children;
    }
}

/*
 * A person in a department. It is the element type of DeptEntity.employeeLists.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 人员
 */
public class MemberEntity implements Serializable {

    /**
     * A boxed Integer, unlike the String ids in most beans here.
     */
    private Integer id;
    private String name;
    /**
     * UI selection flag, false by default.
     */
    private boolean select;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * A department tree node. children holds sub-departments of the same type, and employeeLists holds
 * the people in this department.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 部门（含下级部门与人员）
 */
public class DeptEntity implements Serializable {

    private String name;
    /**
     * At leaf departments this may be null or empty, so recursive walks must check it before
     * descending.
     */
    private List<DeptEntity> children;
    private List<MemberEntity> employeeLists;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DeptEntity> getChildren() {
        return children;
    }

    public void setChildren(List<DeptEntity> children) {
        this.children = children;
    }

    public List<MemberEntity> getEmployeeLists() {
        return employeeLists;
    }

    public void setEmployeeLists(List<MemberEntity> employeeLists) {
        this.employeeLists = employeeLists;
    }
}

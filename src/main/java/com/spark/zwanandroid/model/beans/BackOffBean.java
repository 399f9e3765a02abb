/*
 * Serializable request for sending a task back. It holds a remark, numeric task ID, department and
 * parent department IDs, user name, role ID, back-off way, category and a phrase. Each String
 * getter maps a null field to "", while taskId is a primitive and reads 0 until set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class BackOffBean implements Serializable {
    //备注
    private String remark;
    //任务Id
    private int taskId;
    //执法单位
    private String departmentId;
    //执法人员
    private String userName;
    //父级执法单位
    private String parentDeptId;
    //角色ID
    private String roleId;
    //退件方式
    private String backOffWay;

    /**
     * These last two fields have no comment of their own. Their getters follow the same null-to-""
     * rule as the rest.
     */
    private String category;

    private String idiomaticPhrase;


    public String getRemark() {
        return null == remark ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 when setTaskId was never called, because an int field cannot be null.
     */
    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getUserName() {
        return null == userName ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepartmentId() {
        return null == departmentId ? "" : departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getParentDeptId() {
        return null == parentDeptId ? "" : parentDeptId;
    }

    public void setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    /**
     * The getter returns "" when no way was set. It does not check the value against any list of
     * allowed ways.
     */
    public String getBackOffWay() {
        return null == backOffWay ? "" : backOffWay;
    }

    public void setBackOffWay(String backOffWay) {
        this.backOffWay = backOffWay;
    }

    public String getRoleId() {
        return null == roleId ? "" : roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getCategory() {
        return null == category ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIdiomaticPhrase() {
        return null == idiomaticPhrase ? "" : idiomaticPhrase;
    }

    public void setIdiomaticPhrase(String idiomaticPhrase) {
        this.idiomaticPhrase = idiomaticPhrase;
    }
}

/*
 * Carries one reception record as a serializable bean: householder name, handling category,
 * responsible department, remark, task id and a stock phrase. Getters return "" for unset strings,
 * while setters store values unchanged, so a null set here still reads back as "".
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

//接待记录bean
public class ReceiveBean implements Serializable {
    //户主姓名
    private String userName;
    //处理方式
    private String category;
    //负责部门
    private String departmentId;
    //备注
    private String remark;
    //任务id
    private int taskId;
    //习惯用语
    private String idiomaticPhrase;

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * taskId is a primitive int here, so an unset id reads as 0 rather than as an empty value.
     */
    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepartmentId() {
        return departmentId == null ? "" : departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIdiomaticPhrase() {
        return idiomaticPhrase == null ? "" : idiomaticPhrase;
    }

    public void setIdiomaticPhrase(String idiomaticPhrase) {
        this.idiomaticPhrase = idiomaticPhrase;
    }
}

/*
 * Holds an analysis category, department ID and query flag, with getters that return "" for null.
 * Unlike most sibling beans, it does not implement Serializable.
 */
package com.spark.zwanandroid.model.beans;

public class AnalysisBean {
    //分析类型
    private String category;
    //执法部门ID
    private String departmentId;

    /**
     * Has no comment in the code. Like the other fields, it is read back as "" when null.
     */
    private String qryFlag;

    public String getCategory() {
        return null == category ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDepartmentId() {
        return null == departmentId ? "" : departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getQryFlag() {
        return null == qryFlag ? "" : qryFlag;
    }

    public void setQryFlag(String qryFlag) {
        this.qryFlag = qryFlag;
    }
}

/*
 * Holds three string values, category, dealWay and departmentId; each getter returns "" in place
 * of null and each setter stores its argument unchanged. Because the getters never yield null, a
 * caller cannot tell an unset value from one set to an empty string.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class SelectDepartBean implements Serializable {

    /**
     * category : string
     * dealWay : string
     * departmentId : string
     */

    private String category;
    private String dealWay;
    private String departmentId;

    public String getCategory() {
        return category==null?"":category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDealWay() {
        return dealWay==null?"":dealWay;
    }

    public void setDealWay(String dealWay) {
        this.dealWay = dealWay;
    }

    public String getDepartmentId() {
        return departmentId==null?"":departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
}

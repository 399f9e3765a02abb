/*
 * Carries a renovation order id with the ids and names of the options chosen for it, as a
 * serializable request bean.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaveRenovationContentReqBean implements Serializable {

    //装修单id
    private String renovationId;
    //所选内容Id
    private List<String> renovationOptionId;
    //所选内容名称
    private List<String> renovationOptionName;

    public String getRenovationId() {
        return renovationId == null ? "" : renovationId;
    }

    public void setRenovationId(String renovationId) {
        this.renovationId = renovationId;
    }

    /**
     * The id and name lists are separate fields, and nothing here keeps them the same length or
     * order; a null field yields a fresh empty list that is not stored.
     */
    public List<String> getRenovationOptionId() {
        return renovationOptionId == null ? new ArrayList<>() : renovationOptionId;
    }

    public void setRenovationOptionId(List<String> renovationOptionId) {
        this.renovationOptionId = renovationOptionId;
    }

    public List<String> getRenovationOptionName() {
        return renovationOptionName == null ? new ArrayList<>() : renovationOptionName;
    }

    public void setRenovationOptionName(List<String> renovationOptionName) {
        this.renovationOptionName = renovationOptionName;
    }
}

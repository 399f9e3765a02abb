/*
 * Pairs the renovationtype string with a list of SelectRenovationTypeRes entries.
 * getRenovationtype returns "" for null; getSelectRenovationTypeRes returns a new unsaved list for
 * null, so adding entries requires building a list and passing it to the setter, while a non-null
 * list is returned itself and can be edited in place.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectRenovation implements Serializable {

    /**
     * renovationtype : string
     * selectRenovationTypeRes : [{"id":"string","optionName":"string"}]
     */

    private String renovationtype;
    private List<SelectRenovationTypeRes> selectRenovationTypeRes;

    public String getRenovationtype() {
        return renovationtype==null?"":renovationtype;
    }

    public void setRenovationtype(String renovationtype) {
        this.renovationtype = renovationtype;
    }

    public List<SelectRenovationTypeRes> getSelectRenovationTypeRes() {
        return selectRenovationTypeRes==null?new ArrayList<>():selectRenovationTypeRes;
    }

    public void setSelectRenovationTypeRes(List<SelectRenovationTypeRes> selectRenovationTypeRes) {
        this.selectRenovationTypeRes = selectRenovationTypeRes;
    }
}

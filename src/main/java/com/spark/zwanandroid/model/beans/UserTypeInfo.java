/*
 * Pairs a userType string with a list of CompoundUserInfo entries; neither getter returns null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserTypeInfo implements Serializable {

    private String userType;
    private List<CompoundUserInfo> compoundUserInfoList;

    public String getUserType() {
        if(userType==null){
            return "";
        }else{
            return userType;
        }
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * While the list is unset, each call returns a fresh ArrayList that is not stored, so items
     * added to it are lost. Use the setter to keep a list.
     */
    public List<CompoundUserInfo> getCompoundUserInfoList() {
        if(compoundUserInfoList ==null){
            return new ArrayList<>();
        }else {
            return compoundUserInfoList;
        }
    }

    public void setCompoundUserInfoList(List<CompoundUserInfo> compoundUserInfoList) {
        this.compoundUserInfoList = compoundUserInfoList;
    }
}

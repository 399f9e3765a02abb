/*
 * Holds the five string fields of one classification entry, each with a getter and a setter. Every
 * getter returns the empty string in place of null, so callers can concatenate or compare the
 * values without null checks. The setters store whatever they are given, null included.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class TypeList implements Serializable {
    private String classifyCode;
    private String classifyId;
    private String classifyName;
    private String parentName;
    private String parentid;

    /**
     * Null and an explicitly set empty string read back the same, so a caller cannot tell an unset
     * id from a blank one.
     */
    public String getClassifyId() {
        if(classifyId==null){
            return "";
        }else {
            return classifyId;
        }
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        if(classifyName==null){
            return "";
        }else {
            return classifyName;
        }
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getParentName() {
        if(parentName==null){
            return "";
        }else {
            return parentName;
        }
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentid() {
        if(parentid==null){
            return "";
        }else {
            return parentid;
        }
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getClassifyCode() {
        if(classifyCode==null){
            return "";
        }else {
            return classifyCode;
        }
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }
}

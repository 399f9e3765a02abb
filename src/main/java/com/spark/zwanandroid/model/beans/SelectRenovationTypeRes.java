/*
 * Holds one option's id and name, each read back as "" when null, plus a selection flag that
 * starts false.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class SelectRenovationTypeRes implements Serializable {

    /**
     * id : string
     * optionName : string
     */
    private boolean isSelcet = false;
    private String id;
    private String optionName;

    /**
     * The flag is not transient, so Java serialization carries a selection along with the id and
     * name.
     */
    public boolean isSelcet() {
        return isSelcet;
    }

    public void setSelcet(boolean selcet) {
        isSelcet = selcet;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionName() {
        return optionName==null?"":optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}

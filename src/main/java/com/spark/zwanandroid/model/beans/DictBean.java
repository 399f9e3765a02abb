/*
 * A dictionary entry as a label and value pair, both Strings.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 字典项
 */
public class DictBean implements Serializable {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

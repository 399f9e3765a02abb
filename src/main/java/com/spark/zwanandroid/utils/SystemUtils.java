package com.spark.zwanandroid.utils;

import com.spark.zwanandroid.model.beans.DictBean;

import java.util.List;

/**
 * 字典工具
 */
public class SystemUtils {

    /**
     * The label of the dictionary entry with this value, or "" when there is none.
     */
    public static String getLable(List<DictBean> list, String value) {
        if (list == null || value == null) {
            return "";
        }
        for (DictBean bean : list) {
            if (value.equals(bean.getValue())) {
                return bean.getLabel();
            }
        }
        return "";
    }
}

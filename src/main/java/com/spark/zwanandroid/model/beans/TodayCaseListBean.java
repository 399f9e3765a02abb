package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 案件
 */
public class TodayCaseListBean implements Serializable {
}

package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 区域
 */
public class AreaEntity implements Serializable {
}

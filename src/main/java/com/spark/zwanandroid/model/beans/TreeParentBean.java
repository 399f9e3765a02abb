package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 树形数据
 */
public class TreeParentBean implements Serializable {
}

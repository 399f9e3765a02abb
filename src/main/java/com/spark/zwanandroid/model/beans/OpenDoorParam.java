package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 门禁开门参数
 */
public class OpenDoorParam implements Serializable {
}

package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 摄像头接口返回
 */
public class SxtResponse implements Serializable {
}

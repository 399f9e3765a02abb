/*
 * Two boolean callbacks that report drag start or stop and delete-mode changes.
 */
package com.spark.zwanandroid.utils.listener;

public interface DragListener {
    //修改状态 判断是否是删除模式
    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}

/*
 * Reports which project variant the app runs as by comparing fixed string literals, so each answer
 * is set in the source rather than at run time.
 */
package com.spark.zwanandroid.utils

class SysKTUtil{
    companion object{
        /**
         * 判断是否是KJH项目
         */
        fun isKJHProject():Boolean{
            // The two literals differ, so this always returns false.
            return "com.dallaren.property".contentEquals("cn.esmark.propertymanage")
        }

        /**
         * 北京主项目
         */
        fun isBeiJingProject():Boolean{
            // Both literals are equal, so this always returns true.
            return if ("cn.esmark.propertymanage".contentEquals("cn.esmark.propertymanage")){
                true
            }else{
                false
            }
        }

    }
}

/*
 * Formats payment amounts as yuan strings and maps string cost-type codes to a display label and
 * an icon resource.
 */
package com.spark.zwanandroid.utils

import com.spark.zwanandroid.R
import java.math.RoundingMode
import java.text.DecimalFormat

class PayKTHelper{
    companion object{

        /**
         * Null gives an empty string. Otherwise the amount is formatted to two fixed decimals,
         * rounded half up, with no grouping and at least one integer digit. For example, 0.125
         * becomes ¥0.13 and 1234.5 becomes ¥1234.50.
         */
        fun generateFeeStr(fee: Float?):String{
            if (fee == null){
                return ""
            }
            val decimal = DecimalFormat("######0.00")
            decimal.roundingMode = RoundingMode.HALF_UP
            return "¥"+decimal.format(fee)
        }

        /**
         * Codes 1 to 14 and 16 have labels. Code 15, null and any other value fall back to the
         * generic fee label.
         */
        fun getCostTypeStr(costType:String?):String{
            when(costType){
                "1"-> return "物业费"
                "2"-> return "储值车收入"
                "3"-> return "地下车位租赁车收入"
                "4"-> return "供暖费"
                "5"-> return "运营收入"
                "6"-> return "维修费"
                "7"-> return "装修费"
                "8"-> return "押金"
                "9"-> return "退费"
                "10"-> return "水电费"
                "11"-> return "临停车收入"
                "12"-> return "地上车位管理收入"
                "13"-> return "地下车位管理收入"
                "14"-> return "增值服务收入"
                "16"-> return "其他收入"
                else -> return "费用"
            }
        }

        /**
         * Only codes 2 and 3 have icons of their own. Code 1, null and every other value share the
         * property-fee icon.
         */
        fun getCostImgResID(costType:String?):Int{
            when(costType){
                "1"-> return R.mipmap.icon_wyf
                "2"-> return R.mipmap.icon_sf
                "3"-> return R.mipmap.icon_wdcl
                else -> return R.mipmap.icon_wyf
            }
        }
    }
}

/*
 * Formats Calendar values and epoch-millisecond timestamps as zero-padded date and time strings in
 * the device's default time zone, and counts calendar-day differences between two timestamps.
 * Every formatter pads through to2, and months get +1 because Calendar months start at zero.
 */
package com.spark.zwanandroid.utils

import java.util.Calendar

class TimeKTUtil{
    companion object{

        /**
         * 获取格式化时间
         */
        fun getTimeShowStr(calendar:Calendar):String{
            // Reads from a clone so the caller's Calendar is left as it was. The output has the
            // yyyy-MM-dd HH:mm:ss shape.
            val c = calendar.clone() as Calendar
            return ""+c.get(Calendar.YEAR)+"-"+to2(c.get(Calendar.MONTH)+1)+"-"+to2(c.get(Calendar.DAY_OF_MONTH))+" "+to2(c.get(Calendar.HOUR_OF_DAY))+":"+to2(c.get(Calendar.MINUTE))+":"+to2(c.get(Calendar.SECOND))
        }

        /**
         * 计算天数差值
         */
        fun calculateDays(startTime:Long,endTime:Long):Int{
            // Counts calendar-day boundaries, not 24-hour periods, because the time of day is
            // ignored. So 23:59 on one day to 00:01 the next gives 1, and the result is negative
            // when endTime is earlier.
            val startCalendar = Calendar.getInstance()
            startCalendar.setTimeInMillis(startTime)
            val endCalendar = Calendar.getInstance()
            endCalendar.setTimeInMillis(endTime)
            //比较两个时间中的天数差值
            var startDay = startCalendar.get(Calendar.DAY_OF_YEAR)
            var endDay = endCalendar.get(Calendar.DAY_OF_YEAR)
            // Within the same year the result is the plain day-of-year difference, e.g. day 10 to
            // day 15 gives 5.
            return if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                endDay - startDay
            } else {
                // Each year apart adds that year's length (365 or 366). From the last day of a
                // 365-day year to day 1 of the next year: 1 - 365 + 365 = 1.
                val y = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
                // The loop starts from day 1 of the earlier year and adds each full year's length
                // until the later year is reached; when end is earlier, it subtracts them instead.
                // For example, day 60 of a 366-day year to day 59 of the next year gives 59 - 60 +
                // 366 = 365.
                val c = (if (y > 0) startCalendar else endCalendar).clone() as Calendar
                c.set(Calendar.DAY_OF_YEAR, 1)
                var days = endDay - startDay
                for (i in 0 until Math.abs(y)) {
                    days += (if (y > 0) 1 else -1) * c.getActualMaximum(Calendar.DAY_OF_YEAR)
                    c.add(Calendar.YEAR, 1)
                }
                days
            }
        }

        /**
         * 根据时间戳计算时间格式
         */
        fun getTimeZhStr(time:Long):String{
            // Gives MM月dd日 HH:mm, with no year and no seconds.
            val rightNow = Calendar.getInstance()
            //时间戳转Calendar
            rightNow.setTimeInMillis(time)
            return ""+ to2(rightNow.get(Calendar.MONTH)+1)+"月"+ to2(rightNow.get(Calendar.DAY_OF_MONTH))+"日 "+ to2(rightNow.get(
                Calendar.HOUR_OF_DAY))+":"+ to2(rightNow.get(Calendar.MINUTE))
        }

        /**
         * 获取当前时间String字符串
         */
        fun getCurrentTimeStr():String{
            // Same yyyy-MM-dd HH:mm:ss shape as getTimeShowStr, taken from the current moment.
            val c = Calendar.getInstance()
            return ""+c.get(Calendar.YEAR)+"-"+ to2(c.get(Calendar.MONTH)+1)+"-"+ to2(c.get(Calendar.DAY_OF_MONTH)) + " "+ to2(c.get(Calendar.HOUR_OF_DAY))+":"+ to2(c.get(Calendar.MINUTE))+":"+ to2(c.get(Calendar.SECOND))
        }

        /**
         * 获取当前日期String字符串
         */
        fun getCurrentDateStr():String{
            // Date part only, in yyyy-MM-dd shape.
            val c = Calendar.getInstance()
            return ""+c.get(Calendar.YEAR)+"-"+ to2(c.get(Calendar.MONTH)+1)+"-"+ to2(c.get(Calendar.DAY_OF_MONTH))
        }

        /**
         * 补 2
         */
        fun to2(i:Int):String{
            // Single digits get a leading zero, e.g. 7 gives 07 while 12 stays 12.
            return if (i>9) "$i" else "0$i"
        }
    }
}

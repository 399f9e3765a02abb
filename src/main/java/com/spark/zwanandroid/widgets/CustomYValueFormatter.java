/*
 * Pie-chart label formatter that prints the value with the inherited number format, then a space
 * and a percent sign.
 */
package com.spark.zwanandroid.widgets;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

public class CustomYValueFormatter extends PercentFormatter {

    /**
     * @param value      float类型的值
     * @param pieEntry   PieEntry类型
     */
    @Override
    public String getPieLabel (float value, PieEntry pieEntry){
        // The value is not scaled here, so 12.5 comes out as the formatted 12.5 plus " %".
        return  mFormat.format(value) + " %";
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.PercentFormatter), which no
// registry serves: values as percentages with one decimal, e.g. 12.5 -> "12.5 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    public DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}

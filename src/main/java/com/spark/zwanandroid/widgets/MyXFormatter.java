/*
 * Turns an axis value into a label by using it as an index into the given list; values outside the
 * list give an empty string.
 */
package com.spark.zwanandroid.widgets;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class MyXFormatter extends ValueFormatter {
    private List<String>mValues;
    public MyXFormatter(List<String> values){
        mValues = values;
    }
    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero: 2.7 gives index 2, and -0.5 gives 0, so it still shows
        // the first label.
        int index = (int) value;
        if (index >= 0 && index < mValues.size()){
            return mValues.get(index);
        }else {
            return "";
        }
    }
}

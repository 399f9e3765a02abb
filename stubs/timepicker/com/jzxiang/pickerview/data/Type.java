// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.data.Type), which no registry
// serves: which wheels the dialog shows, as Calendar fields from left to right.
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public enum Type {
    ALL(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE),
    YEAR_MONTH_DAY(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH),
    MONTH_DAY_HOUR_MIN(Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE);

    public final int[] fields;

    Type(int... fields) {
        this.fields = fields;
    }
}

package com.spark.zwanandroid.widgets;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.spark.zwanandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * markerview 显示图标的 提示 显示具体数值
 */
public class DetailsMarkerView extends MarkerView {

    private List<String> stringList = new ArrayList<>();
    private TextView dayTextView;
    private TextView moneyTextView;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public DetailsMarkerView(Context context, int layoutResource, List<String> list) {
        super(context, layoutResource);
        dayTextView = findViewById(R.id.dayText);
        moneyTextView = findViewById(R.id.moneyText);
        stringList = list;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // Set for every point, a count of 0 included, so no earlier point's count stays shown.
            moneyTextView.setText("案件数：" + e.getY());
            // X is truncated to an index into stringList, for example 3.0 becomes label 3. An
            // out-of-range index or a null list is caught and only logged.
            dayTextView.setText(stringList.get((int) e.getX()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The superclass call comes after the texts are set, so it lays out the marker with the
        // new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The marker is centred horizontally on the point and sits entirely above it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


}

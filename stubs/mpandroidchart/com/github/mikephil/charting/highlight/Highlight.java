// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.Highlight), which no registry
// serves: the chart position that is highlighted.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

package com.spark.zwanandroid.ui.debug;

/**
 * One entry of the debug menu. Only the title is shown; the entry's position picks the action.
 */
public class FactoryDebugMenuItem {
    private final String title;

    public FactoryDebugMenuItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

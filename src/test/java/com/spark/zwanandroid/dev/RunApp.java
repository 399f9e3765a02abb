package com.spark.zwanandroid.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: a plain main that hands the Robolectric-annotated {@link LaunchApp} to JUnitCore
 * (Robolectric's sandbox only exists inside its JUnit runner), then exits (Robolectric leaves a
 * non-daemon thread behind).
 */
public final class RunApp {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

/*
 * Swaps the current process's ActivityThread Instrumentation for an ApplicationInstrumentation
 * that wraps the original, using reflection on framework members that are not public.
 */
package com.spark.zwanandroid.utils;

import android.app.Instrumentation;
import android.util.Log;

import com.spark.zwanandroid.base.ApplicationInstrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class HookUtil {

    /**
     * Any reflective failure, such as a missing class, method or field or denied access,
     * propagates to the caller, and if it happens before the final set the field keeps its old
     * value.
     */
    public static void attachContext() throws Exception {
        Log.i("Hook", "attachContext: ");

        Class <?>  activityThreadClass = Class.forName("android.app.ActivityThread");
        Method currentActivityThreadMethod =  activityThreadClass.getDeclaredMethod("currentActivityThread");
        currentActivityThreadMethod.setAccessible(true);
        Object currentActivityThreadObj = currentActivityThreadMethod.invoke(null);  //currentActivityThread 是静态方法，无需传入对象

        Field mInstrumentationField = activityThreadClass.getDeclaredField("mInstrumentation");
        mInstrumentationField.setAccessible(true);
        // The original must be read before the field is overwritten, because it is handed to the
        // wrapper and afterwards the field holds only the wrapper.
        Instrumentation instrumentation = (Instrumentation) mInstrumentationField.get(currentActivityThreadObj);

        ApplicationInstrumentation allApplicationInstrument = new ApplicationInstrumentation(instrumentation);

        mInstrumentationField.set(currentActivityThreadObj,allApplicationInstrument);

    }

}

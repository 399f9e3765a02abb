/*
 * Switches the status bar between dark and light icons by trying four approaches in order: two
 * vendor window settings reached by reflection, the platform flag on API 23 and later, and finally
 * a half-transparent black strip laid over the bar. The entry method stops at the first approach
 * that works and returns a code for it. Each reflection helper signals failure by returning false,
 * which is what lets the entry method fall through to the next approach.
 */
package com.spark.zwanandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 类描述：修改状态栏工具类
 */

public class StatusBarUtils {

    /**
     * 设置状态栏颜色
     */
    public static int setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Stays 0 below API 19, where nothing changes; otherwise 1 to 4 tells which approach took
        // effect. Example: on API 26 with both reflection lookups failing, the platform branch
        // runs and 3 is returned.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (miuisetstatusbarlightmode(activity, dark)) {
                result = 1;
            } else if (flymesetstatusbarlightmode(activity.getWindow(), dark)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= 23) {
                //6.0以上Android原生支持更改状态栏颜色
                if (dark) {
                    // LIGHT_STATUS_BAR gives dark icons; the else branch replaces the whole flag
                    // set, which drops that flag again.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                result = 3;
            } else {
                // The dark argument is ignored here: the strip is black at half alpha either way.
                setTranslucentView((ViewGroup) activity.getWindow().getDecorView(),
                        Color.BLACK, 0.5f);
                result = 4;
            }
        }
        return result;
    }

    /**
     * 设置半透明
     *
     * @param container
     * @param color
     * @param alpha
     */
    private static void setTranslucentView(ViewGroup container, int color, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int colorWithAlpha = mixtureColor(color, alpha);
            // The strip carries android.R.id.custom and is found by that id, so repeat calls
            // recolor one strip instead of stacking new ones; any decor view already using that id
            // is recolored the same way.
            View statusBarView = container.findViewById(android.R.id.custom);
            if (statusBarView == null) {
                // A fully transparent color adds no strip.
                if (colorWithAlpha != 0) {
                    statusBarView = new View(container.getContext());
                    statusBarView.setId(android.R.id.custom);
                    final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.getContext()));
                    container.addView(statusBarView, lp);
                }
            }

            if (statusBarView != null) {
                statusBarView.setBackgroundColor(colorWithAlpha);
            }
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight;
        // getIdentifier returns 0 when the dimension is absent, so only a positive id is read; the
        // fallback is 24dp, e.g. 72 px at density 3.0.
        if (id > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(id);
        } else {
            statusBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
        return statusBarHeight;
    }

    /**
     * 设置miui状态栏颜色设置
     *
     * @param activity
     * @param dark
     * @return
     */
    private static boolean miuisetstatusbarlightmode(Activity activity, boolean dark) {
        // True only if every reflective step completes; a missing class, field or method ends in
        // the empty catch with false.
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    //状态栏亮色且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                // Platform flags are set too, since a true result makes the caller skip its own
                // API 23 branch.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (dark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
                result = true;
            } catch (Exception e) {

            }

        }
        return result;
    }

    /**
     * 设置flyme状态栏颜色
     *
     * @param window
     * @param dark
     * @return
     */
    private static boolean flymesetstatusbarlightmode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlag.setAccessible(true);
                // The flag constant is static and read with a null target; the instance field
                // holds the window's current bits, of which only this one is set or cleared below.
                int bit = darkFlag.getInt(null);
                int value = meizuFlag.getInt(layoutParams);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlag.setInt(layoutParams, value);
                // Changes to the fetched attributes take effect only once they are handed back to
                // the window.
                window.setAttributes(layoutParams);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Example: Color.BLACK has alpha 255, and 255 * 0.5 truncates to 127, giving half-transparent
     * black with the same red, green and blue.
     */
    private static int mixtureColor(int color, float alpha) {
        int colorAlpha = Color.alpha(color);
        // 颜色不带透明度时按不透明处理
        if (colorAlpha == 0) {
            // Without this, an alpha-less color such as 0x000000 would stay fully transparent
            // whatever the factor.
            colorAlpha = 255;
        }
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        colorAlpha = (int) (colorAlpha * alpha);
        return Color.argb(colorAlpha, red, green, blue);
    }
}

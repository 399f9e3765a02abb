/*
 * Turns a free-text weather description into a string resource by testing, in a fixed order,
 * whether the text contains one of the phrase constants, and returns the resource for the first
 * match. Null or empty text and text matching no phrase both give weather_00.
 */
package com.spark.zwanandroid.utils;

import android.content.Context;
import android.text.TextUtils;

import com.spark.zwanandroid.R;

/**
 * <p/>
 * 天气工具类
 */

public class WeatherUtil {

    /**
     * Declaration order here does not matter; only the order of the checks in getWeatherStr
     * decides which phrase wins.
     */
    public static final String QING = "晴";

    public static final String YIN = "阴";

    public static final String XIAOYU = "小雨";

    public static final String DAYU = "大雨";

    public static final String ZHONGXUE = "中雪";

    public static final String DAXUE = "大雪";

    public static final String LEIZHENYU = "雷阵雨";

    public static final String DONGYU = "冻雨";

    public static final String DUOYUN = "多云";

    public static final String WU = "雾";

    public static final String ZHONGYU = "中雨";

    public static final String XIAOXUE = "小雪";

    public static final String BINGBAO = "冰雹";

    public static final String FUCHEN = "浮尘";

    public static final String YANGSHA = "扬沙";

    public static final String YUJIAXUE = "雨夹雪";

    public static final String ZHENYU = "阵雨";

    public static final String SHACHENBAO = "沙尘暴";

    public static final String MAI = "霾";

    public static String getWeatherStr(Context context, String weather) {
        // TextUtils.isEmpty treats null as empty, so a null description takes this branch.
        if (TextUtils.isEmpty(weather)) {
            return context.getString(R.string.weather_00);
        }
        if (weather.contains(BINGBAO)) {
            return context.getString(R.string.weather_04);
        }
        if (weather.contains(FUCHEN)) {
            return context.getString(R.string.weather_05);
        }
        if (weather.contains(DONGYU)) {
            return context.getString(R.string.weather_07);
        }
        if (weather.contains(SHACHENBAO)) {
            return context.getString(R.string.weather_10);
        }
        if (weather.contains(MAI)) {
            return context.getString(R.string.weather_15);
        }
        if (weather.contains(YANGSHA)) {
            return context.getString(R.string.weather_16);
        }
        if (weather.contains(WU)) {
            return context.getString(R.string.weather_09);
        }
        // Compound forecasts resolve to their earlier-checked part: "多云转晴" hits this check before
        // QING and gives weather_08.
        if (weather.contains(DUOYUN)) {
            return context.getString(R.string.weather_08);
        }
        // Checked before ZHENYU, which it contains, so thunderstorm text maps to weather_06 rather
        // than weather_18.
        if (weather.contains(LEIZHENYU)) {
            return context.getString(R.string.weather_06);
        }
        if (weather.contains(DAYU)) {
            return context.getString(R.string.weather_03);
        }
        if (weather.contains(ZHENYU)) {
            return context.getString(R.string.weather_18);
        }
        // Checked before XIAOYU, so "小雨转中雨" returns weather_19.
        if (weather.contains(ZHONGYU)) {
            return context.getString(R.string.weather_19);
        }
        if (weather.contains(ZHONGXUE)) {
            return context.getString(R.string.weather_20);
        }
        if (weather.contains(YUJIAXUE)) {
            return context.getString(R.string.weather_17);
        }
        if (weather.contains(XIAOYU)) {
            return context.getString(R.string.weather_12);
        }
        if (weather.contains(XIAOXUE)) {
            return context.getString(R.string.weather_11);
        }
        // YIN comes after the rain and snow checks, so "阴转小雨" gives weather_12.
        if (weather.contains(YIN)) {
            return context.getString(R.string.weather_14);
        }
        if (weather.contains(DAYU) && weather.contains(XIAOYU)) {
            return context.getString(R.string.weather_13);
        }
        if (weather.contains(DAXUE)) {
            return context.getString(R.string.weather_02);
        }
        if (weather.contains(QING)) {
            return context.getString(R.string.weather_01);
        }
        return context.getString(R.string.weather_00);
    }
}

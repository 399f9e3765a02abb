/*
 * Keeps login data in the private SharedPreferences file "app_preferences". The instance methods
 * go through one SharedPreferences opened in the constructor. The static getHeadToken and
 * saveHeadToken reach the same file by name through SPUtils, so they need no injected instance.
 * String reads fall back to an empty string, and getSaveState falls back to false, when nothing
 * was saved. Writes go through apply and return before the data reaches disk; saveHeadToken is the
 * exception and commits.
 */
package com.spark.zwanandroid.model.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.model.beans.HeadToken;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 本地存储：登录账号、密码等保存在应用自己的 SharedPreferences 文件中，当前身份的请求头信息
 * （HeadToken）也保存在这里。
 */
@Singleton
public class PreferencesHelper implements IPreferencesHelper {

    private static final String SHARED_PREFERENCES_NAME = "app_preferences";

    private static final String KEY_LOGIN_ACCOUNT = "login_account";
    private static final String KEY_LOGIN_PASSWORD = "login_password";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_SAVE_STATE = "save_state";
    private static final String KEY_SPEECH_OPEN = "speech_open";
    private static final String KEY_HEAD_TOKEN = "head_token";

    private final SharedPreferences mSharedPreferences;

    @Inject
    public PreferencesHelper(Context context) {
        mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 当前身份的请求头信息，没有保存过时返回一个空的 HeadToken
     */
    public static HeadToken getHeadToken() {
        String json = SPUtils.getInstance(SHARED_PREFERENCES_NAME).getString(KEY_HEAD_TOKEN);
        // An empty or absent value skips parsing. JSON that parses to null also ends in a new
        // HeadToken on the next line, so callers never receive null.
        HeadToken headToken = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, HeadToken.class);
        return headToken == null ? new HeadToken() : headToken;
    }

    public static void saveHeadToken(HeadToken headToken) {
        // The third argument makes SPUtils commit synchronously, so the value is on disk when this
        // returns.
        SPUtils.getInstance(SHARED_PREFERENCES_NAME).put(KEY_HEAD_TOKEN, GsonUtils.toJson(headToken), true);
    }

    public String getString(String key) {
        // An absent key reads as an empty string.
        return mSharedPreferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

    @Override
    public void setLoginAccount(String account) {
        saveString(KEY_LOGIN_ACCOUNT, account);
    }

    @Override
    public void setLoginPassword(String password) {
        saveString(KEY_LOGIN_PASSWORD, password);
    }

    @Override
    public void setUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    @Override
    public void setSaveState(boolean isSave) {
        mSharedPreferences.edit().putBoolean(KEY_SAVE_STATE, isSave).apply();
    }

    @Override
    public void setSpeechOpenStatus(boolean flag) {
        mSharedPreferences.edit().putBoolean(KEY_SPEECH_OPEN, flag).apply();
    }

    @Override
    public String getLoginAccount() {
        return getString(KEY_LOGIN_ACCOUNT);
    }

    @Override
    public String getLoginPassword() {
        return getString(KEY_LOGIN_PASSWORD);
    }

    @Override
    public boolean getSaveState() {
        // Stays false until setSaveState has stored a value.
        return mSharedPreferences.getBoolean(KEY_SAVE_STATE, false);
    }
}

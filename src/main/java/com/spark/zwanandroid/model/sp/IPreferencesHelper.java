/*
 * Stores the login account, password, token and two on/off flags; only the account, password and
 * save flag can be read back.
 */
package com.spark.zwanandroid.model.sp;

/**
 * 本地保存的登录信息
 */
public interface IPreferencesHelper {

    void setLoginAccount(String account);

    void setLoginPassword(String password);

    void setUserToken(String token);

    void setSaveState(boolean isSave);

    void setSpeechOpenStatus(boolean flag);

    String getLoginAccount();

    String getLoginPassword();

    boolean getSaveState();
}

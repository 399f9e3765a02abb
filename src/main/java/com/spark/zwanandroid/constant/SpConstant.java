/*
 * String keys for locally stored values, grouped as login credentials, splash guide state, user
 * and auth data, notice dialogs, selected community and room, user lists, meter room, push data
 * and permission-check flags.
 */
package com.spark.zwanandroid.constant;

/**
 * sp  key 值
 */
public class SpConstant {

    //登录用户名（账户名）（手机号）
    public static final String LOGIN_NAME = "login_name";
    /**
     * Stored alongside LOGIN_NAME as the second half of the saved login credentials.
     */
    public static final String LOGIN_PWD = "login_pwd";

    //开屏页面已经引导制定页
    public static final String SPLASH_GUIDE = "splash_guide";

    //用户信息
    public static final String USER_INFO = "user_info";

    //auth
    public static final String AUTH_LOGIN = "auth_login";

    //公告信息
    public static final String USER_DIALOG_NOTICE_DATA = "user_dialog_notice_data";
    /**
     * Shares the user_dialog_ prefix with the notice key above.
     */
    public static final String USER_DIALOG_AD_DATA = "user_dialog_ad_data";

    //门户
    public static final String OWNER_ID = "owner_id";
    /**
     * The current community is kept under two separate keys, an ID and a selected entry.
     */
    public static final String CURRENT_COMMUNITY_ID = "current_community_id";
    public static final String CURRENT_SELECT_COMMUNITY = "current_select_community";

    /**
     * These two values are "room_name" and "room_id", with no current_ prefix, so the stored key
     * does not match the constant name as the community keys do.
     */
    public static final String CURRENT_ROOM_NAME = "room_name";
    public static final String CURRENT_ROOM_ID = "room_id";
    public static final String CURRENT_SELECT_ROOM = "current_select_room";

    public static final String USER_PERMISSION = "user_permission";
    public static final String USER_TYPE = "user_type";
    public static final String USER_ROOM_LIST = "user_room_list";
    public static final String USER_COMMUNITY_LIST = "user_community_list";

    //////////////////////////////物业
     ///仪表抄表
    public static final String METER_SELECT_ROOM= "meter_select_room";
    //推送
    public static final String PUSH_DEVICE_ID = "push_device_id";
    /**
     * Sits in the push group next to PUSH_DEVICE_ID.
     */
    public static final String PUSH_CONTENT = "push_content";

    //是否允许打开相机权限
    public static final String CAMERA_PERMISSION_CHECK = "camera_permission_check";
    /**
     * Storage counterpart of CAMERA_PERMISSION_CHECK.
     */
    public static final String STORAGE_PERMISSION_CHECK = "storage_permission_check";

    ///消息页面 是否显示精细化逻辑
    public static final String SHOW_USER_PRIVATE = "show_user_private";

}

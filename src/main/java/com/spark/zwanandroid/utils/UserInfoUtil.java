/*
 * Stores the signed-in user's profile, room and community choices and permission string in the
 * default SPUtils preference store. Objects are written as JSON through GsonUtils and plain
 * strings are written as they are. The instance keeps no state: every getter reads preferences
 * afresh, returning null for an absent object or list and a fixed default for absent profile text.
 * Room id, room name and the selected room are separate keys, as are the community id and the
 * selected community, so setting one never updates the others. Permission checks combine the
 * stored user type with the stored permission string.
 */
package com.spark.zwanandroid.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SharedPerferencesUtils共有工具类
 */
public class UserInfoUtil {

    private static UserInfoUtil userInfoUtil;

    /**
     * Created lazily on first call; since it holds no fields, any instance reads the same
     * preferences.
     */
    public static UserInfoUtil getInstance() {
        if (userInfoUtil == null) {
            userInfoUtil = new UserInfoUtil();
        }
        return userInfoUtil;
    }

    /**
     * 保存用户个人信息
     *
     * @param data
     */
    public void setUserInfo(UserInfo data) {
        SPUtils.getInstance().put("user_info", GsonUtils.toJson(data));
    }

    /**
     * 获取个人信息
     *
     * @return
     */
    public UserInfo getUserInfo() {
        String result = SPUtils.getInstance().getString("user_info");
        // An empty stored value returns null without attempting to parse.
        if (!TextUtils.isEmpty(result)) {
            return GsonUtils.fromJson(result, UserInfo.class);
        }
        return null;
    }

    /**
     * 获取昵称
     *
     * @return
     */
    public String getNickName() {
        UserInfo info = getUserInfo();
        // Any missing link in user, employee or name gives the fixed fallback text; for example, a
        // user whose employee has an empty name gets it too.
        if (info != null && info.getEmployee() != null && !TextUtils.isEmpty(info.getEmployee().getName())) {
            return info.getEmployee().getName();
        }
        return "游客";
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public String getUserPhone() {
        UserInfo info = getUserInfo();
        // The username field is what is returned here; an absent user or empty username gives an
        // empty string.
        if (info != null && !TextUtils.isEmpty(info.getUsername())) {
            return info.getUsername();
        }
        return "";
    }

    /**
     * 获取头像
     *
     * @return
     */
    public String getUserAvatar() {
        UserInfo info = getUserInfo();
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            return info.getAvatar();
        }
        return "";
    }

    /**
     * 设置当前选中的房间id
     *
     * @param roomId
     */
    public void setRoomId(String roomId) {
        SPUtils.getInstance().put("room_id", roomId);
    }

    /**
     * 获取房间名称
     *
     * @return
     */
    public String getRoomName() {
        return SPUtils.getInstance().getString("room_name");
    }

    /**
     * 设置当前选中的房间名称
     *
     * @param roomName
     */
    public void setRoomName(String roomName) {
        SPUtils.getInstance().put("room_name", roomName);
    }

    /**
     * 获取当前选中的房间id
     *
     * @return
     */
    public String getRoomId() {
        return SPUtils.getInstance().getString("room_id");
    }

    /**
     * 设置当前显示的社区
     *
     * @param commId
     */
    public void setCommunityId(String commId) {
        SPUtils.getInstance().put("current_community_id", commId);
    }

    public String getCommunityId() {
        return SPUtils.getInstance().getString("current_community_id");
    }

    /**
     * 保存当前选中的房间
     *
     * @param room
     */
    public void setSelectRoom(InfoBean room) {
        SPUtils.getInstance().put("current_select_room", GsonUtils.toJson(room));
    }

    /**
     * 获取当前选中的房间
     *
     * @return
     */
    public InfoBean getSelectRoom() {
        String select = SPUtils.getInstance().getString("current_select_room");
        if (!TextUtils.isEmpty(select)) {
            return GsonUtils.fromJson(select, InfoBean.class);
        }
        return null;
    }

    /**
     * 保存当前用户绑定的房间列表
     *
     * @param list
     */
    public void setRoomList(List<InfoBean> list) {
        SPUtils.getInstance().put("user_room_list", GsonUtils.toJson(list));
    }

    /**
     * 获取当前用户绑定的房间列表
     *
     * @return
     */
    public List<InfoBean> getRoomList() {
        String result = SPUtils.getInstance().getString("user_room_list");
        if (!TextUtils.isEmpty(result)) {
            // Gson yields an array, which is copied into an ArrayList so callers may add or remove
            // entries; a stored "[]" gives an empty list, not null.
            return new ArrayList<>(Arrays.asList(GsonUtils.fromJson(result, InfoBean[].class)));
        }
        return null;
    }

    /**
     * 判断当前用户是否绑定了房间
     *
     * @return
     */
    public boolean isBindRoom() {
        // Both a non-empty room list and a stored selected room are required. Example: two rooms
        // saved but no selection yields false.
        List<InfoBean> list = getRoomList();
        if (list != null && list.size() > 0) {
            InfoBean info = getSelectRoom();
            if (info != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存用户的社区列表
     *
     * @param list
     */
    public void setCommunityList(List<InfoBean> list) {
        SPUtils.getInstance().put("user_community_list", GsonUtils.toJson(list));
    }

    /**
     * 获取用户的小区列表
     *
     * @return
     */
    public List<InfoBean> getCommunityList() {
        String result = SPUtils.getInstance().getString("user_community_list");
        if (!TextUtils.isEmpty(result)) {
            return new ArrayList<>(Arrays.asList(GsonUtils.fromJson(result, InfoBean[].class)));
        }
        return null;
    }

    /**
     * 是否绑定小区
     *
     * @return
     */
    public boolean isBindCommunity() {
        List<InfoBean> list = getCommunityList();
        if (list != null && list.size() > 0) {
            // Unlike isBindRoom, this checks the community id key, not the stored selected
            // community object.
            String id = getCommunityId();
            return !TextUtils.isEmpty(id);
        }
        return false;
    }

    /**
     * 设置当前选中的社区
     *
     * @param bean
     */
    public void setSelectCommunity(InfoBean bean) {
        SPUtils.getInstance().put("current_select_community", GsonUtils.toJson(bean));
    }

    /**
     * 获取当前选中的社区
     *
     * @return
     */
    public InfoBean getSelectCommunity() {
        String result = SPUtils.getInstance().getString("current_select_community");
        if (!TextUtils.isEmpty(result)) {
            return GsonUtils.fromJson(result, InfoBean.class);
        }
        return null;
    }

    /**
     * 设置用户当前房间权限
     *
     * @param permission
     */
    public void setUserPermission(String permission) {
        SPUtils.getInstance().put("user_permission", permission);
    }

    /**
     * 获取用户当前房间权限
     *
     * @return
     */
    public String getUserPermission() {
        return SPUtils.getInstance().getString("user_permission");
    }

    /**
     * 获取开门权限
     *
     * @return
     */
    public boolean getOpenDoorPermission() {
        // Each feature check passes a fixed resource key to getUserPermission(String).
        return getUserPermission("app_resources_opendoor");
    }

    /**
     * 获取缴费权限
     *
     * @return
     */
    public boolean getPayPermission() {
        return getUserPermission("app_resources_asset");
    }

    /**
     * 获取报事权限
     *
     * @return
     */
    public boolean getBsPermission() {
        return getUserPermission("app_resources_repair");
    }

    /**
     * 获取装修申报权限
     *
     * @return
     */
    public boolean getZxPermission() {
        return getUserPermission("app_resources_renovation");
    }

    /**
     * 获取访客添加权限
     *
     * @return
     */
    public boolean getUserAddPermission() {
        return getUserPermission("app_resources_user_add");
    }

    /**
     * 获取当前车辆权限
     *
     * @return
     */
    public boolean getCarPermission() {
        // Ignores the stored permission string and every user type.
        return true;
    }

    /**
     * 获取出入证填报权限
     *
     * @return
     */
    public boolean getEntryBarPermission() {
        return getUserPermission("app_resources_entry_bar");
    }

    /**
     * Any user whose type is not a room member gets every permission. For room members the key
     * must appear in the stored string, matched by substring. Example: type "3" with
     * "app_resources_opendoor,app_resources_asset" allows the door check but not the repair check,
     * and an empty string denies all.
     */
    public boolean getUserPermission(String perName) {
        if (!isRoomMember()) {//管理员直接放权限
            return true;
        }
        String permission = getUserPermission();
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        if (isRoomMember() && permission.contains(perName)) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前是否是房间成员
     *
     * @return
     */
    public boolean isRoomMember() {
        String type = SPUtils.getInstance().getString("user_type");
        // Comparing from the literals keeps a null or empty type from throwing; either counts as
        // not a member, which grants every permission above.
        return "3".equals(type) || "4".equals(type);
    }
}

/*
 * Declares owner member management. It covers a filtered list with refresh and load-more, member
 * add, update, delete and detail, and dictionary lookup. It also covers key permission lookup,
 * creation and checks. UserPermissionResp flows in both directions, from showUserPermission back
 * into update, check and creation calls.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseMemberEntity;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.MemberRoom;
import com.spark.zwanandroid.model.beans.OwnerMember;
import com.spark.zwanandroid.model.beans.UserPermissionResp;

import java.util.List;

public class MemberContract {
    public interface Presenter extends AbstractPresenter<View> {
        /**
         * Takes communityId and keyWord as Strings and isClose as a boolean.
         */
        void refreshLayout(String communityId, String keyWord, boolean isClose);
        void getListData(boolean isRefresh);
        void loadMore();
        //新增业主成员
        void addMember(OwnerMember resident);
        //修改业主成员
        void updateMember(OwnerMember memberRoomList, UserPermissionResp userPermissionResp);
        //删除业主成员
        void delMember(String id);
        //获取成员类型列表存到缓存
        void getDictListByType(String dictType);
        //获取成员详情
        void getMemberDetail(String ownerId, String roomId);
        //获取小区代码获取用户钥匙权限配置
        void getUserPermission(String userId, String roomId);
        //生成钥匙
        void doPermission(UserPermissionResp userPermissionResp);
        /**
         * Takes a MemberRoom with a UserPermissionResp, the same permission type updateMember and
         * doPermission take.
         */
        void checkMember(MemberRoom memberRoomMessage, UserPermissionResp userPermissionResp);
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        /**
         * Receives a BaseMemberEntity wrapper with isRefresh rather than a list.
         */
        void showListData(BaseMemberEntity data, boolean isRefresh);
        void showType(List<DictBean> dictList, String type);
        void getDetail(OwnerMember owner);
        void showUserPermission(UserPermissionResp userPermissionResp);
        void showSuccess();
    }
}

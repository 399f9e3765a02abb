/*
 * Defines the contract for room rental contracts. Presenter lists, pages and filters records,
 * adds, updates, fetches and deletes them, loads dictionary lists by type, handles user
 * permissions and uploads images. View gets lists, details, dictionary entries, permission data
 * and image paths back.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.ContractRoom;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.UserPermissionResp;

import java.util.List;

/**
 * 房间租赁合同
 */
public class RentContract {
    public interface View extends BaseView {
        void showListData(List<ContractRoom> data,boolean isType);

        void showEmpty();

        void showError();

        void showSuccess();

        void getDetail(ContractRoom data);

        /**
         * The type String comes back with the list, so one callback can serve several
         * getDictListByType calls with different types.
         */
        void showType(List<DictBean> data, String type);

        //点击权限回传
        void showUserPermission(UserPermissionResp data);

        void showImaPath(String imaPath);
    }


    public interface Presenter extends AbstractPresenter<View> {

        void getListData(boolean isType);

        void loadMore();

        /**
         * keyword and status are both Strings, so swapping them still compiles.
         */
        void refreshLayout(String keyword,String status,boolean isType);

        void addContractRoom(ContractRoom data);

        void updateContractRoom(ContractRoom data);

        void getDictListByType(String type);

        void getContractRoomDetail(String id);

        void delContractRoom(String id);

        /**
         * userId and roomId are both Strings; keep this order.
         */
        void getUserPermission(String userId,String roomId);

        void doPermission(UserPermissionResp data);

        /**
         * id and userId are both Strings ahead of the permission bean. Keep that order.
         */
        void checkContractRoom(String id,String userId, UserPermissionResp userPermissionResp);

        void uploadImg(String imgPath);
    }
}

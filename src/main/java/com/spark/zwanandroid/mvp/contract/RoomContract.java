/*
 * Defines the contract for a room list screen. Presenter pages and filters rooms, binds a room
 * with a ContractOwner, looks up the room keeper, checks user permission and uploads images. View
 * gets list, bind, keeper and image callbacks.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.ContractOwner;
import com.spark.zwanandroid.model.beans.SelectCaseBean;
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;

/**
 * 房间
 */
public class RoomContract {
    public interface View extends BaseView {
        void showListData(BaseCaseEntity data,boolean isType);

        void showEmpty();

        void showError();

        void addSuccess();

        void changeSuccess();

        //回传房管员信息
        void callKeeper(HouseKeeperRespBean data);

        /**
         * Takes no argument, unlike callKeeper, which receives a HouseKeeperRespBean.
         */
        void callKeeperFailed();

        //上传图片
        void showImaPath(String imaPath);
    }


    public interface Presenter extends AbstractPresenter<View> {

        void getListData(boolean isType);

        void loadMore();

        void refreshLayout(SelectCaseBean selectCaseBean, boolean isType);

        /**
         * Takes no input, and no View method here receives a token, so its result does not reach
         * the screen through this contract.
         */
        void getToken();

        //房间绑定
        void bindRoom(ContractOwner contractOwner);

        /**
         * roomId is the only input to the keeper lookup.
         */
        void getKeeperPhone(String roomId);

        /**
         * userId and roomId are both Strings; keep this order.
         */
        void getUserPermission(String userId,String roomId);

        void uploadImg(String imgPath);
    }

}

package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.OpenDoorParam;
import com.spark.zwanandroid.model.beans.door.CommonDoorKTBean;

import java.util.List;

public class CheckVersionContract {
    public interface Presenter extends AbstractPresenter<View> {
        void getVersion();
        void bjGetDoors();
        /**
         * Both arguments are Strings. Keep the order door id, then person id.
         */
        void bjOpenDoor(String doorID, String personID);
        void fjjyGetDoors();
        void fjjyOpenDoor(String uid, String type);
        void getUserDetailInfo();
        void getKeeperPhone();
        /**
         * Takes userId then roomId. Both are Strings, so a swap compiles silently.
         */
        void getUserPermission(String userId, String roomId);   // 获取用户钥匙权限
        void getDoorInfo(String phone);    //获取门禁信息详情
        void getBTOpenDoorData(String phone);    //获取蓝牙开门参数
    }

    public interface View extends BaseView {
        /**
         * Either showNewest or updateApp reports the result of getVersion.
         */
        void showNewest();

        void updateApp(JH_Version version);

        void showDoors(List<CommonDoorKTBean> list);

        void openDoor(CommonDoorKTBean commonDoorKTBean);

        void openNewDoor(String data);

        void openBleDoor(OpenDoorParam param);
    }
}

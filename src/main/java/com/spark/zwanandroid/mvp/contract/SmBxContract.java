/*
 * Defines the contract for a SmBx repair screen. Presenter fetches device or public-area details,
 * adds or updates a repair with a SaveRepairReq, and uploads images. View gets details, dictionary
 * lists, image paths, a repair list and success, empty and error states.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.DeviceBean;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.PublicAreaBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;

import java.util.List;

/**
 * 设备报修
 */
public class SmBxContract {
    public interface View extends BaseView {


        void getDetail(DeviceBean data);

        void showError();

        void showSuccess();

        void showType(List<DictBean> data, String type);

        /**
         * imaPath and path are both Strings, so swapping them still compiles.
         */
        void showImaPath(String imaPath, String path);

        void getPublicAreaDetail(PublicAreaBean deviceBean);

        void showEmpty();

        void showListData(List<RepairDetailBean> data, boolean isType);
    }


    /**
     * addRepair and updateRepair take the same SaveRepairReq type. uploadImg passes a file name
     * and an image name, in that order.
     */
    public interface Presenter extends AbstractPresenter<View> {

        //获取设备详情
        void getDeviceDetail(String id);

        //获取公共区域详情
        void getPublicAreaDetail(String id);

        //添加报修
        void addRepair(SaveRepairReq data);

        //更新报修
        void updateRepair(SaveRepairReq data);

        //上传图片
        void uploadImg(String targetFileName, String imgName);
    }
}

/*
 * Defines the presenter and view for vehicle plates, built on CarEntity. The presenter offers a
 * keyword-filtered list with refresh and load-more, image upload, and plate add, update, delete
 * and detail. It also offers an access-list status change, parking applications, and balance and
 * contract checks. The view answers status changes and contract checks through paired success and
 * failure callbacks.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseCarEntity;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.car.CarContractRespBean;

import java.util.List;

public class CarContract {
    public interface Presenter extends AbstractPresenter<View> {
        void refreshLayout(String keyWord);

        void getListData(boolean isRefresh);

        void loadMore();

        //上传图片
        void uploadImg(String imgPath, String img);

        //车牌新增
        void addCar(CarEntity car);

        //车牌修改
        void updateCar(CarEntity car);

        //车牌删除
        void delCar(String id);

        //获取车牌详情
        void getCarDetail(String id);

        //车辆门禁黑白名单状态
        void updateCarStatus(int status, String id);

        //车位申请
        void carApply(CarApply carApply);

        //获取账户余额
        void getBalance();

        //是否具有车位申请条件
        void getCarContract();
    }

    public interface View extends BaseView {
        void showEmpty();

        void showError();

        void showSuccess();

        void showImaPath(String str, String img);

        /**
         * Receives a BaseCarEntity wrapper plus a separate total count rather than a plain list.
         */
        void showListData(BaseCarEntity car, int total);

        void getDetail(CarEntity bxdList);

        void updateCarStatusSuccess();

        void carDeleteSuccess();

        void updateCarStatusFailed();

        //是否有车位业务办理的权限
        void getCarContractSuccess(List<CarContractRespBean> message);

        void getCarContractFailed();

        /**
         * The balance check reports only a boolean to the view, not an amount.
         */
        void showBalance(boolean hasBalance);

        void showCarContractSelect();

        /**
         * Returns the picked contract as a name string, while showCarContractSelect takes no data
         * at all.
         */
        void onCarContractSelected(String name);
    }
}

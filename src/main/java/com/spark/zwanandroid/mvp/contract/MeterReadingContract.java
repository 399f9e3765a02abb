/*
 * Defines the contract for a single meter-reading screen. View extends BaseView and holds the
 * callbacks a screen implements. Presenter extends AbstractPresenter typed with that View and
 * holds the requests it accepts. Commit, payment creation and last-record lookup each have a
 * paired success and failure callback.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.meterreading.MeterReadingBean;
import com.spark.zwanandroid.model.beans.meterreading.PayRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;

import java.util.List;

/**
 * 单次抄表
 */
public class MeterReadingContract {
    public interface View extends BaseView {
        //显示成功
        void showCommitSuccess(MeterReadingBean data);

        //显示失败
        void showCommitFailed();

        //显示支付信息
        void createPaySuccess(PayRespBean data);

        //显示支付错误
        void createPayFailed();

        //显示支付方式
        void loadPayCostType(List<RepairPayCostTypeRespBean> data);

        //获取最新一条抄表记录
        void getLastSuccess(MeterReadingBean data);

        /**
         * Takes no argument, so the screen learns only that the latest-record lookup failed, not
         * the reason.
         */
        void getLastFailed();


        void showImaPath(String imaPath);

        void showError();
    }


    public interface Presenter extends AbstractPresenter<View> {

        //发起缴费
        void createPay(String readingId);

        //新建
        void commit(MeterReadingBean meterReadingBean);

        //最新一条抄表记录
        void getLast(String houseRoomId, int costType);

        //获取支付渠道
        void getPayCostType();

        /**
         * Takes a single path String and returns void, so any outcome must reach the screen
         * through a View method.
         */
        void uploadImg(String imgPath);
    }
}

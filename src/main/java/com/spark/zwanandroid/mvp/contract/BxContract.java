/*
 * Defines the presenter and view for repair orders, built on SaveRepairReq and RepairDetailBean.
 * The presenter covers a filtered list with refresh and load-more, image upload, create, update
 * and delete by id, and dictionary lookup by type. It also covers detail, history, fee, fee-detail
 * and evaluation queries and feedback submission. Requests go in as ids or request beans. Results
 * come back through the view's show methods, whose parameter types match each query.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.beans.repair.RepairFeedbackRequestBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;

import java.util.List;

public class BxContract {
    public interface Presenter extends AbstractPresenter<View> {
        /**
         * Takes a repair type and an isClose flag; the view's showListData carries a flag of the
         * same name beside the RepairDetailBean list.
         */
        void refreshLayout(String repairType, boolean isClose);
        void getListData(boolean isRefresh);
        void loadMore();
        //上传图片
        void uploadImg(String imgPath, String img);
        //新增保修单
        void addRepair(SaveRepairReq repair);
        //删除保修单
        void delRepair(String id);
        //更新
        void updateRepair(SaveRepairReq repair);
        //获取保修类型列表存到缓存
        void getDictListByType(String dictType);
        //获取工单详情
        void getRepairDetail(String id);
        //获取工单历史
        void getRepairHistory(String id);
        //获取工单费用
        void getRepairPay(String repairId);
        //获取工单费用详细
        void getPayInfo(String id);
        //获取工单评价
        void getRepairEvaluate(String id);
        //提交反馈意见
        void commitFeedback(RepairFeedbackRequestBean reqReqBean);
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        void showListData(List<RepairDetailBean> data, boolean isClose);
        void getDetail(RepairDetailBean repair);
        /**
         * Delivers the dictionary list together with a type string, in the same shape as the
         * dictType given to getDictListByType.
         */
        void showType(List<DictBean> dictList, String type);
        /**
         * Gets two Strings back, the same count and order as uploadImg's imgPath and img, so both
         * sides must keep that order.
         */
        void showImaPath(String str, String img);
        void showSuccess();
        //获取工单历史
        void showRepairHistory(List<RepairHistoryRespBean> list);
        //获取工单费用
        void showRepairPay(List<RepairPayRequestBean> list);
        //获取工单费用详细
        void showPayInfo(String[] url);
        //获取工单评价
        void showRepairEvaluate(List<RepairHistoryRespBean> list);
    }
}

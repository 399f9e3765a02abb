/*
 * Declares community selection: the presenter loads CommunityBean items and binds one through
 * CommunityBindResp, and the view gets separate success and failure calls for each step.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.ui.common.bean.CommunityBindResp;

import java.util.List;

public class CommunitySelectContract {
    /**
     * Spells out CommunitySelectContract.View, which is the nested View declared below.
     */
    public interface Presenter extends AbstractPresenter<CommunitySelectContract.View> {
        void getList();

        void doCommunityBind(CommunityBindResp communityBindResp);
    }

    public interface View extends BaseView {
        void showData(List<CommunityBean> data);

        void showFail();

        void showBindSuccess();

        void showBindFail();
    }
}

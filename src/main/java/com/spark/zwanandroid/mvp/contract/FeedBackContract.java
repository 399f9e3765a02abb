/*
 * Declares a proposal screen. It covers a community list with refresh and load-more, image upload
 * and submitting a ProposalBean. The view gets lists with isRefresh, an image path and commit
 * success.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.proposal.ProposalBean;

import java.util.List;

public class FeedBackContract {
    public interface Presenter extends AbstractPresenter<View> {
        /**
         * communityId is an int here, unlike the String community ids in BmxxContract,
         * CarTempContract and MemberContract.
         */
        void refreshLayout(int communityId, boolean isRefresh);
        void getListData(boolean isRefresh);
        void loadMore();
        //上传图片
        void uploadImg(String imgPath);
        //提交建议
        void commitProposal(ProposalBean proposal);
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        void showListData(List<ProposalBean> data, boolean isRefresh);
        void showImaPath(String str);
        void commitSuccess();
    }
}

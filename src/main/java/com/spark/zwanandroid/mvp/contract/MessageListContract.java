/*
 * Declares a notice list with refresh and load-more, deletion by id and read marking. The view
 * gets NoticeInfo lists and separate success calls for deletion and reading.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.notice.NoticeInfo;
import com.spark.zwanandroid.model.beans.notice.NoticeReq;

import java.util.List;

public class MessageListContract {
    public interface Presenter extends AbstractPresenter<View> {
        void refreshLayout(boolean isRefresh);
        void getListData(boolean isRefresh);
        void loadMore();
        void deleteNotice(String noticeId);
        /**
         * Takes a NoticeReq bean, while deleteNotice takes a bare id string.
         */
        void doNoticeRead(NoticeReq request);
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        void showListData(List<NoticeInfo> data, boolean isRefresh);
        void deleteNoticeSuccess();
        void showNoticeReadSuccess();
    }
}

/*
 * Declares a paged list screen: the presenter refreshes for a community id or loads more, and the
 * view gets BmxxEntity items with a total count, an empty state or an error.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;

import java.util.List;

public class BmxxContract {
    public interface Presenter extends AbstractPresenter<View> {
        void refresh(String communityId);
        void loadMore();
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        void showListData(List<BmxxEntity> data, int total);
    }
}

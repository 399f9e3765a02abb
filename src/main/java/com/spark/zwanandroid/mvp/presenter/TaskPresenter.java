/*
 * Keeps paging state for a task list. refreshLayout switches to refresh mode, resets to page 1 and
 * stores the SelectCaseBean filter, while loadMore switches to append mode and advances the page.
 * Both then hand off to getListData.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.SelectCaseBean;
import com.spark.zwanandroid.mvp.contract.TaskContract;

import javax.inject.Inject;

public class TaskPresenter extends BasePresenter<TaskContract.View>
        implements TaskContract.Presenter {

    /**
     * Pages count from 1, so after a refresh the first loadMore moves to page 2.
     */
    private int currentPage = 1;
    private boolean isRefresh = true;
    private SelectCaseBean selectCaseBean;
    @Inject
    public TaskPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void refreshLayout(SelectCaseBean selectCaseBean, boolean isShow) {
        isRefresh = true;
        currentPage = 1;
        // The filter is kept so that later loadMore calls page through the same selection.
        this.selectCaseBean = selectCaseBean;
        getListData(isShow);
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        currentPage++;
        getListData(false);
    }

    @Override
    public void getListData(boolean isShow) {
    }
}

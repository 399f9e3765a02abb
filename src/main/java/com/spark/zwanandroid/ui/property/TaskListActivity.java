/*
 * Shows task rows in a RecyclerView inside a SmartRefreshLayout, with the rows supplied by an
 * injected TaskPresenter through the TaskContract.View callbacks. initView creates the adapter.
 * initEvent asks for the first page and then wires pull-to-refresh and load-more. showListData,
 * showEmpty and showError all write into mAdapter, and each returns without effect while it is
 * still null. A refresh replaces the rows, a load-more appends to them, and the size of each page
 * decides whether the footer stays open.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.SelectCaseBean;
import com.spark.zwanandroid.model.beans.TodayCaseListBean;
import com.spark.zwanandroid.mvp.contract.TaskContract;
import com.spark.zwanandroid.mvp.presenter.TaskPresenter;

import java.util.ArrayList;
import java.util.List;

public class TaskListActivity extends BaseActivity<TaskPresenter> implements TaskContract.View {

    /**
     * Created in initRecyclerView and null before that, which is why every view callback checks it
     * first.
     */
    private TaskListAdapter mAdapter;
    /**
     * Handed unchanged to the presenter on the first load and on every pull-to-refresh.
     */
    private SelectCaseBean selectCaseBean;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("任务");
        initRecyclerView();
    }

    @Override
    protected void initEvent() {

        // The true flag makes the answer go through the replace branch of showListData, so the
        // first page fills an empty adapter.
        mPresenter.refreshLayout(selectCaseBean, true);
        initRefreshLayout();
    }

    private void initRecyclerView() {

        List<TodayCaseListBean> articleBeans = new ArrayList<>();
        // Only the row layout is given here; rows arrive later through replaceData or addData in
        // showListData.
        mAdapter = new TaskListAdapter(R.layout.adapter_task_list);

        mAdapter.setOnItemClickListener((adapter, view, position) ->
                startArticleDetailPager(view, position));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter's items do not change the list's own
        // size, so inserts and removals skip a relayout of the list itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(View view, int position) {
        if (mAdapter.getData().size() > 0 && mAdapter.getData().size() < position) {
        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh repeats the first request. finishRefresh runs as soon as refreshLayout
        // returns, so the header closes without waiting for showListData.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(selectCaseBean, true);
            refreshLayout.finishRefresh();
        });

        // Load-more passes no filter; its footer is closed later by finishLoadMore or
        // finishLoadMoreWithNoMoreData in showListData.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    /**
     * isRefresh true swaps in the new list, and false appends it. A page under 10 items ends
     * paging: a page of 7 calls finishLoadMoreWithNoMoreData, so the footer stops offering more. A
     * page of 10 or more only closes the footer, so another load-more can follow.
     */
    @Override
    public void showListData(BaseCaseEntity listData, boolean isRefresh) {
        if (mAdapter == null) {
            return;
        }

        if (isRefresh) {
            mAdapter.replaceData(listData.getList());
        } else {
            mAdapter.addData(listData.getList());
        }

        if (listData.getList().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }


    /**
     * Clears the rows first so that the adapter's empty view, an inflated empty_view layout, is
     * what appears.
     */
    @Override
    public void showEmpty() {
        if (mAdapter == null) {
            return;
        }

        mAdapter.replaceData(new ArrayList<>());
        // Inflated with no parent and attachToRoot false, because setEmptyView attaches it inside
        // the adapter.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);

        mAdapter.setEmptyView(emptyView);
    }

    /**
     * Uses the same path as showEmpty, but the error_view layout becomes the adapter's empty view
     * instead.
     */
    @Override
    public void showError() {
        if (mAdapter == null) {
            return;
        }

        mAdapter.replaceData(new ArrayList<>());
        View errorView = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);

        mAdapter.setEmptyView(errorView);
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button closes the screen.
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Starts the screen with no extras; the list is loaded by initEvent once the activity is set
     * up.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, TaskListActivity.class);
        activity.startActivity(intent);
    }
}

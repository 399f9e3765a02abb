/*
 * Shows a paged list of payment records with pull-to-refresh and pull-up loading. After the
 * listeners are attached, it asks YjfPresenter for the first page with refreshLayout(true).
 * Pull-down repeats that request, and pull-up calls loadMore. The presenter replies through
 * showListData, whose refresh flag decides whether rows replace or extend the list. It can also
 * reply through showEmpty or showError, which clear the list and show a placeholder.
 */
package com.spark.zwanandroid.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.mvp.contract.YjfContract;
import com.spark.zwanandroid.mvp.presenter.YjfPresenter;

import java.util.ArrayList;
import java.util.List;

public class YjfFragment extends BaseFragment<YjfPresenter> implements YjfContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;

    private YjfAdapter mAdapter;

    public static YjfFragment newInstance(Bundle bundle) {
        // Arguments are passed in a Bundle set through setArguments, so they are kept when the
        // fragment is recreated.
        YjfFragment fragment = new YjfFragment(); //用bundle传参数
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void fragmentInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
        // true asks the presenter for a fresh first page, which showListData then uses to replace
        // the list.
        mPresenter.refreshLayout(true);
    }

    private void initRecyclerView() {
        List<ToPayRespBean> data = new ArrayList<>();
        // The adapter starts with an empty list, so the RecyclerView has an adapter before any
        // data arrives.
        mAdapter = new YjfAdapter(data);
        mAdapter.setOnItemClickListener((adapter, view, position) -> startArticleDetailPager(view, position));
        //设置RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(View view, int position) {
        if (mAdapter.getData().size() > 0 && mAdapter.getData().size() < position) {

        }
    }

    /**
     * 初始化 下拉刷新
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(true);
            // The refresh header is closed as soon as the request is sent, without waiting for the
            // data to arrive.
            refreshLayout.finishRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showListData(CommonPagedDataBean<ToPayRespBean> bean, boolean refresh) {
        if (null == mAdapter) {//mAdapter为空会导致crash
            return;
        }

        // When the records are null, the list and the load-more state are left unchanged.
        if (bean.getRecords() != null) {
            if (refresh) {
                mAdapter.setList(bean.getRecords());
            } else {
                mAdapter.addData(bean.getRecords());
            }

            // Fewer than 10 records is taken as the last page. For example, 4 records show the "no
            // more data" footer, while 10 records keep pull-up loading enabled.
            if (bean.getRecords().size() < 10) {
                //底部显示没有更多数据
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) {//mAdapter为空会导致crash
            return;
        }
        // The list is cleared first because the adapter shows its empty view only while it has no
        // data.
        mAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        if (mAdapter == null) {//mAdapter为空会导致crash
            return;
        }
        // This matches showEmpty, but it inflates the error layout as the placeholder.
        mAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }
}

/*
 * Lists the user's submitted feedback with pull-to-refresh and load-more, and opens the feedback
 * form from the plus icon in the title bar. Pull-down and onResume call the presenter's
 * refreshLayout, pull-up calls loadMore, and the presenter answers through showListData, showEmpty
 * or showError. Because onResume reloads, returning from the form refreshes the list.
 */
package com.spark.zwanandroid.ui.common;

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
import com.spark.zwanandroid.model.beans.proposal.ProposalBean;
import com.spark.zwanandroid.mvp.contract.FeedBackContract;
import com.spark.zwanandroid.mvp.presenter.FeedBackPresenter;
import com.spark.zwanandroid.ui.property.ProposalListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * 下拉刷新控件
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 数据加载展示列表控件
     */
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * 数据适配器
     */
    private ProposalListAdapter mAdapter;
    /**
     * Never assigned in this class, so every refresh request passes 0.
     */
    private int cid;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }


    @Override
    protected int getLayoutId() {
        // Reuses the notice list layout, which supplies the refresh layout and the recycler view
        // bound above.
        return R.layout.fragment_notice_list;
    }

    @Override
    protected void initView() {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_add);
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        titleBarTitle.setText("一键反馈");
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.refreshLayout(cid, true);
    }

    private void initRecyclerView() {
        List<ProposalBean> list = new ArrayList<>();
        mAdapter = new ProposalListAdapter(this, list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startArticleDetailPager(view, position);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(View view, int position) {
        if (mAdapter.getData().size() > 0) {
            if (mAdapter.getData().size() < position) {
            }
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(cid, true);
            // The refresh indicator is closed straight away, not when the data arrives.
            refreshLayout.finishRefresh();
        });
        // Load more is finished only in showListData, which decides there whether more pages
        // remain.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMore();
        });

    }

    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                FeedBackActivity.goToPage(FeedBackListActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showImaPath(String uploadPath) {

    }

    @Override
    public void commitSuccess() {

    }

    /**
     * isRefresh replaces the list; otherwise the page is appended. A page with fewer than 10 items
     * counts as the last one: 7 items turn further load-more off, while 10 items leave it on.
     */
    @Override
    public void showListData(List<ProposalBean> data, boolean isRefresh) {
        // Drops results that arrive before initView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        if (isRefresh) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
        if (data.size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setList(new ArrayList<>());
        // Inflated without a parent, so the root layout parameters of empty_view are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(view);
    }

    /**
     * Works like showEmpty, but shows the error layout in place of the empty one.
     */
    @Override
    public void showError() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setList(new ArrayList<>());
        View view = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(view);
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackListActivity.class));
    }
}

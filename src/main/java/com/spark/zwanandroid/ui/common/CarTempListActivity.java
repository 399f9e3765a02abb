/*
 * Shows a paged, pull-to-refresh list of CarTempReq records for the user's current community.
 * initEvent reads the community id from UserInfoUtil and asks the presenter for the first page. A
 * pull-to-refresh asks again with that stored id, and load-more asks the presenter for the next
 * page. The presenter replies through showListData, showEmpty or showError. These fill or clear
 * the adapter and stop the refresh layout's spinners.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.CarTempReq;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.mvp.contract.CarTempContract;
import com.spark.zwanandroid.mvp.presenter.CarTempPresenter;
import com.spark.zwanandroid.ui.common.adapter.CarTempListAdapter;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;

public class CarTempListActivity extends BaseActivity<CarTempPresenter> implements CarTempContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    /**
     * Created in initRecyclerView and null until then, which is why showEmpty and showError check
     * it.
     */
    private CarTempListAdapter listAdapter;
    /**
     * Cached so that every pull-to-refresh sends the same id that the first load used.
     */
    private String communityId;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("进门条申请");
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_temp;
    }

    @Override
    protected void initEvent() {
        // The id is read only once here, so later refreshes from this screen do not pick up a
        // different community stored afterwards.
        communityId = UserInfoUtil.getInstance().getCommunityId();
        mPresenter.refresh(communityId);
        initRefreshLayout();
    }

    private void initRecyclerView() {
        listAdapter = new CarTempListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(listAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refresh(communityId));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showListData(Page<CarTempReq> data, int page) {
        // Both spinners are stopped because this one callback answers both a refresh and a
        // load-more.
        if(mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if(page == 1) {
            listAdapter.setList(data.getRecords());
        }else {
            listAdapter.addData(data.getRecords());
        }
        // fewer than a full page of 10 records means there is nothing more to load
        if(data.getRecords().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        // Guards against a presenter reply that comes before the adapter exists, which would
        // otherwise throw on setList.
        if(listAdapter == null) return;
        listAdapter.setList(new ArrayList<>());
        // Inflated with no parent because the adapter places the view itself as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null,false);
        listAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        if(listAdapter == null) return;
        // Old rows are cleared first, so that the error layout is what the user sees rather than
        // stale data.
        listAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.error_view,null,false);
        listAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showSuccess() {

    }

    @OnClick({R.id.title_bar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.title_bar_back) {
            finish();
        }
    }

    /**
     * Starts the screen with no extras, because it takes the community id from UserInfoUtil.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, CarTempListActivity.class));
    }
}

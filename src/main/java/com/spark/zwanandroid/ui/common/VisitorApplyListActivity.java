/*
 * Shows the visitor authorisation requests for the user's community as a paged list with
 * pull-to-refresh and pull-up loading. On start, and on each pull-down, it asks
 * VisitorApplyPresenter to refresh with the community id read from UserInfoUtil. On pull-up it
 * asks the presenter for the next page. The presenter answers through showListData, which replaces
 * the list for page 1 and appends for later pages, or through showEmpty and showError, which clear
 * the list and show a placeholder view. The contract's other view callbacks do nothing on this
 * screen.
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
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.beans.RoomOwerBean;
import com.spark.zwanandroid.model.beans.VisitorApply;
import com.spark.zwanandroid.mvp.contract.VisitorApplyContract;
import com.spark.zwanandroid.mvp.presenter.VisitorApplyPresenter;
import com.spark.zwanandroid.ui.common.adapter.VisitorApplyListAdapter;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitorApplyListActivity extends BaseActivity<VisitorApplyPresenter> implements VisitorApplyContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    private VisitorApplyListAdapter listAdapter;
    private String communityId;

    @Override
    protected int getLayoutId() {
        // The layout must hold the smart_refresh_layout, list_recycler_view, title_bar_title and
        // title_bar_back ids, because the generated binding looks all of them up as required
        // views.
        return R.layout.activity_car_temp;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("访客授权");
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        // The id is kept in a field so every later pull-to-refresh sends the same community as the
        // first load.
        communityId = UserInfoUtil.getInstance().getCommunityId();
        mPresenter.refresh(communityId);
        // The listeners are attached only after the first refresh request has been sent.
        initRefreshLayout();
    }

    private void initRecyclerView() {
        listAdapter = new VisitorApplyListAdapter();
        //设置RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size is declared so that adding or removing rows does not make the RecyclerView
        // measure itself again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(listAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refresh(communityId);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMore();
        });
    }

    @Override
    public void showListData(Page<VisitorApply> bean, int currentPage) {
        // The callback does not say whether a refresh or a load-more started it, so both gestures
        // are ended here.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        //只有一页也在这里回调
        if (currentPage == 1) {
            listAdapter.setList(bean.getRecords());
        } else {//多页会回调
            listAdapter.addData(bean.getRecords());
        }

        // A reply with fewer than 10 records is taken as the last page. For example, 7 records
        // show the "no more data" footer, while 10 records keep pull-up loading enabled.
        if (bean.getRecords().size() < 10) {
            //底部显示没有更多数据
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        if (listAdapter == null) {//listAdapter为空会导致crash
            return;
        }
        // The list is cleared first because the adapter shows its empty view only while it has no
        // data.
        listAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(VisitorApplyListActivity.this)
                .inflate(R.layout.empty_view, null, false);
        listAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        if (listAdapter == null) {//listAdapter为空会导致crash
            return;
        }
        listAdapter.setList(new ArrayList<>());
        // This matches showEmpty, but it inflates the error layout as the placeholder.
        View emptyView = LayoutInflater.from(VisitorApplyListActivity.this)
                .inflate(R.layout.error_view, null, false);
        listAdapter.setEmptyView(emptyView);
    }

    @OnClick({R.id.title_bar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * No extras are passed; the community is read from UserInfoUtil when the page starts.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, VisitorApplyListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * showSuccess, showOwnerSuccess, showOwnerFail and showImaPath are contract callbacks that
     * this screen leaves empty.
     */
    @Override
    public void showSuccess(String successMsg) {

    }

    @Override
    public void showOwnerSuccess(List<RoomOwerBean> ownerBean) {

    }

    @Override
    public void showOwnerFail() {

    }

    @Override
    public void showImaPath(String uploadPath) {

    }
}

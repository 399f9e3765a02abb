/*
 * Shows a paged list of repair requests for the current user's room, acting as the BxContract.View
 * of BxPresenter. initEvent reads the room id and connects pull-to-refresh and load-more to the
 * presenter, and onResume asks for a fresh list every time the fragment comes back. The presenter
 * answers through showListData, showEmpty or showError, which fill or reset the BxAdapter created
 * in initView. Tapping a row opens the feedback screen or the repair detail screen, depending on
 * the row's status, but only for users who hold the repair permission.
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
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;
import com.spark.zwanandroid.mvp.contract.BxContract;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;
import com.spark.zwanandroid.ui.owner.AddBxActivity;
import com.spark.zwanandroid.ui.owner.BxFeedbackActivity;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuFragment extends BaseFragment<BxPresenter> implements BxContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Set only in initEvent; every later request uses this value.
     */
    private String roomId;

    public static BaoXiuFragment newInstance(Bundle args) {
        BaoXiuFragment fragment = new BaoXiuFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void fragmentInject() {
        // Injection here is what sets mPresenter, through BaoXiuFragment_MembersInjector.
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        roomId = UserInfoUtil.getInstance().getRoomId();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the detail or feedback
        // screen re-queries the list.
        mPresenter.refreshLayout(roomId, true);
    }

    private BxAdapter mAdapter;

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The adapter starts empty; rows arrive only through showListData.
        mAdapter = new BxAdapter(R.layout.item_bx_list, new ArrayList<>());
        // 设置点击监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startArticleDetailPager(position);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(int position) {
        if (mAdapter.getData().size() <= 0||mAdapter.getData().size() < position) {
            return;
        }
        UserInfoUtil infoUtil = UserInfoUtil.getInstance();
        boolean bsPermission = infoUtil.getBsPermission();
        // Without the repair permission the user only gets a toast and no screen opens.
        if (!bsPermission) {
            showToast("暂无权限");
            return;
        }
        RepairDetailBean item = mAdapter.getData().get(position);
        if (item == null) {
            return;
        }
        String repairStatus = item.getRepairStatus();
        // Status "7" (labelled 待回访 by BxAdapter) opens BxFeedbackActivity; other statuses open
        // AddBxActivity with the same id.
        if ("7".contentEquals(repairStatus)) {
            BxFeedbackActivity.goTo(requireActivity(), item.getId());
        } else {
            AddBxActivity.goToPage(getActivity(), item.getId());
        }
    }

    /**
     * 初始化下拉刷新、上拉加载更多
     */
    private void initRefreshLayout() {
        // Closes the refresh header immediately instead of waiting for the presenter's answer.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(roomId, true);
            refreshLayout.finishRefresh();
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showListData(List<RepairDetailBean> task, boolean isFlag) {
        if (mAdapter == null) {
            return;
        }
        // isFlag true replaces the rows, as a refresh does; false appends them as the next page.
        if (isFlag) {
            mAdapter.setList(task);
        } else {
            mAdapter.addData(task);
        }

        // A page shorter than 10 rows is treated as the last: for example, 7 rows disables
        // load-more, while exactly 10 keeps the footer open for another request.
        if (task.size() < 10) {
            // 没有更多数据
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // 继续显示Footer布局
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 101 starts the layout's animated refresh, which fires the onRefresh listener set in
        // initRefreshLayout.
        if (messageEvent.getMsgWhat() == 101) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 加载数据为空
     */
    @Override
    public void showEmpty() {
        if (mAdapter == null) {
            return;
        }
        // The rows are cleared first so that the empty view, inflated fresh on each call, becomes
        // visible.
        mAdapter.setList(new ArrayList<>());
        View emptyView =
                LayoutInflater.from(getActivity())
                        .inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * 加载数据错误
     */
    @Override
    public void showError() {
        if (mAdapter == null) {
            return;
        }
        // Same steps as showEmpty, using the error layout instead.
        mAdapter.setList(new ArrayList<>());
        View emptyView =
                LayoutInflater.from(getActivity())
                        .inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showType(List<DictBean> typeList, String repairType) {

    }

    @Override
    public void showImaPath(String imaPath, String type) {

    }

    @Override
    public void showPayInfo(String[] ids) {

    }

    @Override
    public void showRepairPay(List<RepairPayRequestBean> repairPayList) {

    }

    @Override
    public void showRepairHistory(List<RepairHistoryRespBean> mHisToryList) {

    }

    @Override
    public void showRepairEvaluate(List<RepairHistoryRespBean> evaRepairIds) {

    }

    @Override
    public void getDetail(RepairDetailBean repairDetailBean) {

    }
}

/*
 * Shows a pageable, pull-to-refresh list of SaveRenovationReq items for the user's room, and opens
 * a tapped item in AddZxActivity. The room id is captured once in initEvent. onResume and
 * pull-to-refresh both ask the presenter for a fresh first page, while load-more asks for the next
 * page. The presenter answers through showListData, showEmpty or showError, which replace or
 * extend the adapter's data. The other ZxContract callbacks do nothing here.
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
import com.spark.zwanandroid.model.beans.RoomInfoRespBean;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SelectRenovation;
import com.spark.zwanandroid.model.beans.renovation.RenovationContentRespBean;
import com.spark.zwanandroid.mvp.contract.ZxContract;
import com.spark.zwanandroid.mvp.presenter.ZxPresenter;
import com.spark.zwanandroid.ui.owner.AddZxActivity;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhuangXiuFragment extends BaseFragment<ZxPresenter> implements ZxContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initView. The view callbacks below return early while it is still null.
     */
    private ZxAdapter mAdapter;
    /**
     * Taken once from UserInfoUtil, so a room chosen afterwards is not used by this fragment
     * instance.
     */
    private String roomId;

    public static ZhuangXiuFragment newInstance(Bundle bundle) {
        ZhuangXiuFragment fragment = new ZhuangXiuFragment();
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
    protected void initView(View rootView) {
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
        // Reloads on every resume, so the list is fetched again when the user comes back from
        // AddZxActivity.
        mPresenter.refreshLayout(roomId, true);
    }

    private void initRecyclerView() {
        // Starts with an empty list; rows arrive only through showListData.
        mAdapter = new ZxAdapter(R.layout.item_zx_list, new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startArticleDetailPager(position);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(int position) {
        if (mAdapter.getData().size() > 0 && mAdapter.getData().size() >= position) {
            // Without the Zx permission a toast is shown and nothing opens.
            if (!UserInfoUtil.getInstance().getZxPermission()) {
                showToast("暂无权限");
                return;
            }
            SaveRenovationReq item = mAdapter.getData().get(position);
            // Only the item's id is passed to the detail screen.
            AddZxActivity.goToPage(getActivity(), item.getId());
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(roomId, true);
            // finishRefresh runs right after the request is issued, so the spinner closes without
            // waiting for the data.
            refreshLayout.finishRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Unlike refresh, no room id is passed here.
            mPresenter.loadMore();
        });
    }

    @Override
    public void getDetail(SaveRenovationReq saveRenovationReq) {

    }

    @Override
    public void showListData(List<SaveRenovationReq> dataList, boolean isRefresh) {
        if (mAdapter == null) {
            return;
        }
        if (isRefresh) {
            mAdapter.replaceData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
        // Fewer than 10 rows is read as the last page. For example, 7 rows turn off further
        // load-more, while exactly 10 leave it on, so the next loadMore can come back with 0 rows
        // and then end it.
        if (dataList.size() < 10) {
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
        // Clears the rows first, because the adapter shows its empty view only when its data is
        // empty.
        mAdapter.replaceData(new ArrayList<>());
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }


    @Override
    public void showError() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.replaceData(new ArrayList<>());
        // The error layout reuses the adapter's single empty-view slot. A later showEmpty, or a
        // refresh with data, replaces it.
        View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showRoomAreaSize(RoomInfoRespBean data) {

    }

    @Override
    public void showImaPath(String path, String refId) {

    }

    @Override
    public void getPzList(List<SelectRenovation> list) {

    }

    @Override
    public void showRenovationContent(List<RenovationContentRespBean> contentRespBeans, boolean allDetailExist) {

    }
}

/*
 * Shows the selected room owner's SaveComplaintsReq records as a paged list backed by TsAdapter,
 * with TsPresenter delivering data through the TsContract.View callbacks. Every resume and every
 * pull-to-refresh requests data by getOwerId, and pulling up asks the presenter for more. The
 * presenter answers with showListData, showEmpty or showError. A tap on a row opens
 * AddQuestionActivity for that record with the mode string "detail".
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
import com.spark.zwanandroid.model.beans.SaveComplaintsReq;
import com.spark.zwanandroid.mvp.contract.TsContract;
import com.spark.zwanandroid.mvp.presenter.TsPresenter;
import com.spark.zwanandroid.ui.owner.AddQuestionActivity;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class TouShuFragment extends BaseFragment<TsPresenter> implements TsContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;

    private TsAdapter mAdapter;

    public static TouShuFragment newInstance(Bundle bundle) {
        TouShuFragment fragment = new TouShuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void fragmentInject() {
        // Injection supplies mPresenter, which onResume and both refresh listeners use.
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View v) {
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means the list shows changes made on screens opened from here.
        mPresenter.refreshLayout(UserInfoUtil.getInstance().getSelectRoom().getOwerId(), true);
    }

    private void initRecyclerView() {
        mAdapter = new TsAdapter(R.layout.item_ts_list, new ArrayList<SaveComplaintsReq>());
        mAdapter.setOnItemClickListener(
                (holder, view, position) ->
                        startArticleDetailPager(view, position));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(View view, int position) {
        // The data-size check ignores taps after showEmpty or showError have emptied the list.
        if (mAdapter.getData().size() > 0 && mAdapter.getData().size() >= position) {
            AddQuestionActivity.goToPage(getActivity(), mAdapter.getItem(position).getId(), "detail");
        }
    }

    private void initRefreshLayout() {
        //刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(UserInfoUtil.getInstance().getSelectRoom().getOwerId(), true);
            // finishRefresh runs right after the request is sent, so the header closes without
            // waiting for showListData.
            refreshLayout.finishRefresh();
        });
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more footer is not closed here; showListData closes it once a page arrives.
            mPresenter.loadMore();
        });
    }

    @Override
    public void showListData(List<SaveComplaintsReq> listData, boolean isFirstPage) {
        // Callbacks that arrive before initRecyclerView has created the adapter are ignored.
        if (mAdapter == null) {
            return;
        }
        if (isFirstPage) {
            mAdapter.replaceData(listData);
        } else {
            mAdapter.addData(listData);
        }

        // A page with fewer than 10 rows counts as the last one. With 7 rows the footer switches
        // to no-more-data and load-more stops; with exactly 10, load-more stays enabled.
        if (listData.size() < 10) {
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
        // The rows are cleared first because the adapter shows its empty view only when it has no
        // data. The view is inflated fresh on each call without a parent.
        mAdapter.replaceData(new ArrayList<>());
        View empty_view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(empty_view);
    }

    @Override
    public void showError() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.replaceData(new ArrayList<>());
        // The error layout goes into the empty-view slot, so a failed load also removes any rows
        // already shown.
        View error_view = LayoutInflater.from(getActivity()).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(error_view);
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showWithdrawSuccess() {

    }

    @Override
    public void showImaPath(String path) {

    }

	@Override
	public void getDetail(SaveComplaintsReq saveComplaintsReq) {

	}
}

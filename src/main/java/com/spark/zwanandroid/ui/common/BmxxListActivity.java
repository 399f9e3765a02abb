/*
 * Lists convenience-service entries for the user's community and lets the user dial their phone
 * numbers. initEvent reads the community id, asks BmxxPresenter for the first page and connects
 * pull-to-refresh and load-more; the presenter answers through showListData, showEmpty or
 * showError. Page 1 replaces the adapter's rows and later pages append to them. Tapping a row's
 * call button dials directly, or first offers a chooser when the entry holds several
 * comma-separated numbers.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.mvp.contract.BmxxContract;
import com.spark.zwanandroid.mvp.presenter.BmxxPresenter;
import com.spark.zwanandroid.ui.common.adapter.BmxxListAdapter;
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 便民信息列表
 */
public class BmxxListActivity extends BaseActivity<BmxxPresenter> implements BmxxContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Set only in initEvent and reused for every refresh.
     */
    private String communityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bmxx_list;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("便民信息");
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        UserInfoUtil infoUtil = UserInfoUtil.getInstance();
        communityId = infoUtil.getCommunityId();
        // The first request is sent before the refresh listeners are attached; its answer still
        // arrives through showListData.
        mPresenter.refresh(communityId);
        initRefreshLayout();
    }


    private BmxxListAdapter mAdapter;

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new BmxxListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // 设置点击监听
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BmxxEntity item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            int i = view.getId();
            if (i == R.id.tv_call) {
                String phoneNum = item.getPhoneNum();
                // A comma means several numbers: "A,B" opens a chooser with two entries, while a
                // single number dials at once.
                if (phoneNum.contains(",")) {
                    showCallDialog(phoneNum);
                } else {
                    doCall(phoneNum);
                }
            }
        });
    }

    private void showCallDialog(String phones) {
        // split drops trailing empty strings, so "A,B," gives two items, but an empty middle part,
        // as in "A,,B", stays as an empty entry.
        String[] split = phones.split(",");
        // The list is held in a final local so the callback can map the chosen position back to
        // its number.
        final List<String> items = new ArrayList<>(Arrays.asList(split));
        new MaterialDialog.Builder(this)
                .title("请选择电话")
                .items(items)
                .itemsCallback((dialog, itemView, position, text) -> {
                    String phoneNum = items.get(position);
                    doCall(phoneNum);
                })
                .show();
    }

    private void doCall(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still starts the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     * 初始化下拉刷新、上拉加载更多
     */
    private void initRefreshLayout() {
        // Neither gesture closes its indicator here; showListData does that when the presenter
        // answers.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 通知presenter加载数据
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 通知presenter拉刷数据
                mPresenter.refresh(communityId);
            }
        });
    }

    @Override
    public void showListData(List<BmxxEntity> task, int pageNum) {
        // Both indicators are closed first on every page, since either gesture may have led here.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (pageNum == 1) {
            mAdapter.setList(task);
        } else {
            mAdapter.addData(task);
        }

        if (mRefreshLayout == null) {
            return;
        }
        // Fewer than 10 rows marks the last page: 4 rows disables load-more, while 10 leaves it
        // on.
        if (task.size() < 10) {
            // 没有更多数据
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // 继续显示Footer布局
            mRefreshLayout.finishLoadMore();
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
        // The rows are cleared so that the freshly inflated empty layout shows instead.
        mAdapter.setList(new ArrayList<>());
        View emptyView =
                LayoutInflater.from(this)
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
                LayoutInflater.from(this)
                        .inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @OnClick(R.id.title_bar_back)
    public void onClick(View view) {
        // The id check makes this a no-op for any view other than the back button.
        if (view.getId() == R.id.title_bar_back) {
            finish();
        }
    }

    /**
     * No extras are passed because the community id comes from UserInfoUtil.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, BmxxListActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Shows the house verification screen: a title, a list seeded with one blank TodayCaseListBean
 * row, an icon that opens BindRoomActivity, and two buttons that each return to LoginActivity. The
 * presenter's list, empty and error callbacks replace or extend the rows, or set a placeholder
 * view. They use the same ten-row page rule as the other list screens. initRefreshLayout, when
 * run, sends selectCaseBean to the presenter for page one and asks it for further pages on
 * load-more. Each callback checks for a null adapter because the adapter exists only after
 * initView.
 */
package com.spark.zwanandroid.ui.owner;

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
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;
import com.spark.zwanandroid.mvp.contract.RoomContract;
import com.spark.zwanandroid.mvp.presenter.RoomPresenter;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomConfirmActivity extends BaseActivity<RoomPresenter> implements RoomContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private RoomConfirmAdapter mAdapter;
    private SelectCaseBean selectCaseBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_confirm;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("房屋认证");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // One empty placeholder row makes the adapter_room_confirm_list layout appear once before
        // any data arrives; RoomConfirmAdapter binds no fields, so the row shows the layout as
        // inflated.
        List<TodayCaseListBean> list = new ArrayList<>();
        list.add(new TodayCaseListBean());
        mAdapter = new RoomConfirmAdapter(R.layout.adapter_room_confirm_list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> startArticleDetailPager(view, position));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(list);
    }

    private void startArticleDetailPager(View view, int position) {
        if (mAdapter.getData().size() > 0 && mAdapter.getData().size() < position) {
        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Pull-to-refresh requests page one for selectCaseBean and closes the spinner immediately;
     * load-more lets the presenter fetch the following page.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(selectCaseBean, true);
            refreshLayout.finishRefresh();
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showListData(BaseCaseEntity listData, boolean isRefresh) {
        if (mAdapter == null) {
            return;
        }
        if (isRefresh) {
            // Rows come from the getList of the BaseCaseEntity wrapper; a refresh replaces them
            // and a later page is appended.
            mAdapter.replaceData(listData.getList());
        } else {
            mAdapter.addData(listData.getList());
        }
        // fewer than a full page means there is nothing more to load
        if (listData.getList().size() < 10) {
            // For example, 4 rows in a page end paging, while 10 rows keep load-more enabled.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void callKeeper(HouseKeeperRespBean log) {
    }

    @Override
    public void callKeeperFailed() {
    }


    @Override
    public void addSuccess() {

    }

    @Override
    public void changeSuccess() {

    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) {
            return;
        }
        // Clearing the rows lets the adapter show the placeholder view set on the next line.
        mAdapter.replaceData(new ArrayList<>());
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showError() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.replaceData(new ArrayList<>());
        View view = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showImaPath(String originPath) {

    }

    /**
     * ButterKnife routes the back arrow, both buttons and the right icon here.
     */
    @OnClick({R.id.title_bar_back, R.id.bt_ljrz, R.id.bt_shrz, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                BindRoomActivity.goToPage(this);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_shrz:
                Intent intent2 = new Intent(this, LoginActivity.class);
                // With CLEAR_TOP, a LoginActivity already in the task is brought forward and the
                // activities above it are closed, instead of a second copy being stacked.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                // This page is then closed through ActivityUtils rather than a bare finish().
                ActivityUtils.getInstance().finishActivity(this);
                break;
            // bt_ljrz takes the same path as bt_shrz.
            case R.id.bt_ljrz:
                Intent intent3 = new Intent(this, LoginActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                ActivityUtils.getInstance().finishActivity(this);
                break;
        }
    }

    /**
     * Needs no extras, since the screen starts from its single placeholder row.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, RoomConfirmActivity.class);
        activity.startActivity(intent);
    }
}

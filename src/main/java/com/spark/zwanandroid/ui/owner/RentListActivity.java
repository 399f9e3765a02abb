/*
 * Shows a paged list of rental contracts for the room passed in by intent, and lets the user open
 * a contract's detail or add a new one. The room's id goes with every page-one request, both on
 * onResume and on pull-to-refresh, while load-more asks the presenter for the next page. The
 * presenter answers through the RentContract.View callbacks: showListData replaces or appends rows
 * and decides whether more pages remain, while showEmpty and showError clear the rows and set a
 * placeholder view. The adapter is created only after the room passes validation in initView, so
 * each callback first checks for a null adapter.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.spark.zwanandroid.model.beans.ContractRoom;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.mvp.contract.RentContract;
import com.spark.zwanandroid.mvp.presenter.RentPresenter;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class RentListActivity extends BaseActivity<RentPresenter> implements RentContract.View {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    private RentListAdapter mAdapter;
    /**
     * Room received under the "bean" extra; its id is sent with each list request and the whole
     * object is forwarded to AddRentActivity.
     */
    private InfoBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        mBean = (InfoBean) getIntent().getSerializableExtra("bean");
        // A missing room or a null or empty id shows a toast (room info could not be loaded, try
        // again later) and closes the page before the title, button or list are set up.
        if (mBean == null || mBean.getId() == null || TextUtils.isEmpty(mBean.getId())) {
            ToastUtils.showToast("房间信息获取失败，请稍后重试");
            finish();
            return;
        }
        titleBarTitle.setText("租房列表");
        // Room members (as UserInfoUtil reports) get no visible add icon, so the "add" branch of
        // onClick is reachable only for non-members.
        ivRight.setVisibility(UserInfoUtil.getInstance().isRoomMember() ? View.GONE : View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_add);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new RentListAdapter(R.layout.adapter_rent_list);
        // Tapping a row opens that contract in AddRentActivity in "detail" mode.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startArticleDetailPager(position));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(int position) {
        // Ignores a tap while the list is empty; otherwise position is used directly as an index
        // into the adapter's data.
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        AddRentActivity.goToPage(this, mBean, mAdapter.getData().get(position).getId(), "detail");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one each time the page returns to the foreground, so a contract added or
        // changed in AddRentActivity shows up on return.
        mPresenter.refreshLayout(mBean.getId(), "", true);
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(mBean.getId(), "", true);
            // The refresh spinner is closed as soon as the request is issued, not when the data
            // arrives.
            refreshLayout.finishRefresh();
        });

        // No room id is passed here; the presenter keeps the id and page from the last
        // refreshLayout call.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showListData(List<ContractRoom> listData, boolean isRefresh) {
        if (mAdapter == null) {
            return;
        }
        // A refresh (onResume or pull-to-refresh) replaces all rows, while a load-more page is
        // appended after the existing ones.
        if (isRefresh) {
            mAdapter.replaceData(listData);
        } else {
            mAdapter.addData(listData);
        }
        // fewer than a full page means there is nothing more to load
        if (listData.size() < 10) {
            // For example, a page of 7 rows ends paging, while a page of exactly 10 keeps
            // load-more enabled for one more request.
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
        // Rows are cleared so the adapter falls back to showing its empty view.
        mAdapter.replaceData(new ArrayList<>());
        // Inflated with no parent, so the placeholder layout's root layout params are not applied.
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
    public void showSuccess() {

    }

    @Override
    public void showType(List<DictBean> dataList, String dictKey) {

    }

    @Override
    public void showImaPath(String originPath) {

    }

    @OnClick({R.id.iv_right, R.id.title_bar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // An empty contract id with "add" mode opens a blank contract form for this room.
                AddRentActivity.goToPage(this, mBean, "", "add");
                break;
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Starts the list for a room; the bean travels as a Serializable extra and must carry a
     * non-empty id or the page closes itself at once.
     */
    public static void goToPage(Activity activity, InfoBean bean) {
        Intent intent = new Intent(activity, RentListActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void showUserPermission(UserPermissionResp resp) {

    }

    @Override
    public void getDetail(ContractRoom room) {
    }
}

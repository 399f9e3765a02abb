/*
 * "My assets" screen that lists the user's assets in a RecyclerView inside a pull-to-refresh
 * layout and links to the asset application and add-car screens. Every onResume starts a refresh,
 * whose listener asks MyAssetsPresenter for the list. The view callbacks showListData, showEmpty
 * and showError each end the refresh animation, and then fill the adapter or swap in an empty or
 * error view. The application and image callbacks of MyAssetsContract.View have no effect on this
 * screen.
 */
package com.spark.zwanandroid.ui.myassets;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.home.HomeAdKTBean;
import com.spark.zwanandroid.model.beans.myassets.MyAssetsListItemRespKTBean;
import com.spark.zwanandroid.mvp.contract.MyAssetsContract;
import com.spark.zwanandroid.mvp.presenter.MyAssetsPresenter;
import com.spark.zwanandroid.ui.common.AddCarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的资产界面，查看资产列表，添加车辆
 */
public class MyAssetsActivity extends BaseActivity<MyAssetsPresenter> implements MyAssetsContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lyStartDay)
    LinearLayout lyStartDay;
    @BindView(R.id.tvStartDay)
    TextView tvStartDay;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.lyEndDay)
    LinearLayout lyEndDay;
    @BindView(R.id.tvEndDay)
    TextView tvEndDay;
    @BindView(R.id.tv_addcar)
    TextView tvAddCar;
    @BindView(R.id.tv_carapply)
    TextView tvCarApply;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created in initRecyclerView; the callbacks check it for null, so a result arriving before
     * setup does not crash.
     */
    private MyAssetsListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_assets;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("我的资产");
        initRecyclerView();

        // Only pull-down refresh is enabled; there is no load-more on scroll.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener set in initEvent, so the list reloads each time
        // the screen returns to the front, for example after an application is submitted or a car
        // is added.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showSuccess() {
    }

    @Override
    public void showListData(List<MyAssetsListItemRespKTBean> list) {
        // The refresh indicator is stopped in all three outcome callbacks, so a failed or empty
        // load does not leave it spinning.
        mRefreshLayout.finishRefresh();

        if (mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    @Override
    public void showError() {
        mRefreshLayout.finishRefresh();

        if (mAdapter == null) return;
        // Clearing the data first makes the adapter display the inflated view, which it shows only
        // while its list is empty.
        mAdapter.setList(new ArrayList<>());
        // Inflated with no parent, so no container's layout parameters are applied to the view's
        // root.
        View view = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showEmpty() {
        mRefreshLayout.finishRefresh();

        if (mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void applySuccess() {
    }

    @Override
    public void getDetail(CarEntity carEntity) {
    }

    @Override
    public void applyFailed() {
    }

    @Override
    public void showImaPath(String uploadPath, String type) {

    }

    @Override
    public void showDescImg(List<HomeAdKTBean> list) {

    }

    /**
     * @Description：设置各个View的点击响应
     * @Param [view]
     * @Return void
     */
    @OnClick({R.id.title_bar_back, R.id.tv_addcar, R.id.tv_carapply, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // The right-hand icon is bound for clicks but has no action.
            case R.id.iv_right:
                break;
            case R.id.tv_carapply: //资产申请
                ApplyForAssetsActivity.goTo(this);
                break;
            case R.id.tv_addcar: //增加车辆
                Intent intent = new Intent(this, AddCarActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells RecyclerView that item changes do not alter its own dimensions, so it
        // can skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MyAssetsListAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化刷新组件
     */
    private void initRefreshLayout() {
        // Pull-down and autoRefresh both reach this listener, which passes true to getListData.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getListData(true);
        });
    }

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, MyAssetsActivity.class);
        activity.startActivity(intent);
    }

}

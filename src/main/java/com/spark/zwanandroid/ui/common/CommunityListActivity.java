/*
 * Lets the user switch the current community by tapping one from the list stored in UserInfoUtil.
 * The list is read once while the recycler view is set up and shown through CommunityListAdapter,
 * and initEvent starts no request. A tap clears every entry's select flag and marks the tapped
 * one. It then stores that entry and its id back in UserInfoUtil, posts a MessageEvent with code
 * 100 on the default EventBus, and closes the screen. The presenter callbacks for case, room and
 * name data have empty bodies. showEmpty and showError replace the rows with an empty or error
 * layout.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.PersonEntity;
import com.spark.zwanandroid.model.beans.SelectCaseBean;
import com.spark.zwanandroid.mvp.contract.CommunityContract;
import com.spark.zwanandroid.mvp.presenter.CommunityPresenter;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityListActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.View {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private CommunityListAdapter mAdapter;
    private SelectCaseBean selectCaseBean;
    /**
     * Entries read from UserInfoUtil. The tap handler indexes this list with the adapter position,
     * so it relies on the two being in the same order.
     */
    private List<InfoBean> mArticleList;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("切换小区");
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void initEvent() {
    }

    private void initRecyclerView() {
        // Read once, so the screen shows whatever list is stored at this moment and does not
        // reload it.
        mArticleList = UserInfoUtil.getInstance().getCommunityList();
        Log.e("OkHttp", new Gson().toJson(mArticleList));
        mAdapter = new CommunityListAdapter(R.layout.adapter_community_list);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> startArticleDetailPager(view, i));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // The list is handed to the adapter only after the layout manager and adapter are
        // attached, so the first layout pass already has the data.
        mAdapter.setList(mArticleList);

    }

    /**
     * Stores the tapped community as the current one, notifies listeners and closes the page.
     */
    private void startArticleDetailPager(View view, int position) {
        if (mAdapter.getData().size() > 0 && mAdapter.getData().size() >= position) {
            // Every flag is cleared first so that only the tapped community ends up selected. For
            // example, tapping position 2 of three entries leaves the flags false, false, true.
            for (InfoBean community : mArticleList) {
                community.setSelect(false);
            }
            InfoBean articleData = mArticleList.get(position);
            articleData.setSelect(true);
            Log.e("HTTP", new Gson().toJson(articleData));
            // Updates the stored id and the stored entry together, so that the two stay in step.
            UserInfoUtil.getInstance().setCommunityId(articleData.getId());
            UserInfoUtil.getInstance().setSelectCommunity(articleData);
            // Posted after the new community is stored, so any subscriber that handles code 100
            // reads the updated values from UserInfoUtil.
            EventBus.getDefault().post(new MessageEvent<Integer, Object, Object>(100));
            finish();
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(selectCaseBean, true);
            refreshLayout.finishRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

    }

    @Override
    public void showListData(BaseCaseEntity baseCaseEntity, boolean isRefrash) {
    }

    @Override
    public void showRoomList(List<PersonEntity> list) {

    }

    @Override
    public void showEmpty() {
        // Returns early if the adapter has not been built yet, because setList would fail without
        // it.
        if (mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        if (mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * iv_right is bound to this handler but has no branch below, so tapping it does nothing.
     */
    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        if (view.getId() == R.id.title_bar_back) {
            finish();
        }
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, CommunityListActivity.class));
    }

    @Override
    public void getListByName(List<CommunityBean> dataList) {

    }
}

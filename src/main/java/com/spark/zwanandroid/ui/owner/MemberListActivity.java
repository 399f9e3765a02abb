/*
 * Shows the paged list of owner members for the room passed in as an InfoBean. initView checks the
 * bean and takes the room id from it. The list reloads from the presenter on every onResume and on
 * pull-to-refresh, and load-more appends the next page. showListData either replaces or appends
 * rows, depending on its isRefresh flag. Tapping a row opens AddMemberActivity in "detail" mode
 * with that member's id, and the add icon opens it in "add" mode with an empty id. mBean and
 * roomId are shared by every request and every launch.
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
import com.spark.zwanandroid.model.beans.BaseMemberEntity;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.OwnerMember;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.mvp.contract.MemberContract;
import com.spark.zwanandroid.mvp.presenter.MemberPresenter;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员列表
 */
public class MemberListActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    private MemberListAdapter mAdapter;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private InfoBean mBean;
    private String roomId;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        mBean=(InfoBean)getIntent().getSerializableExtra("bean");
        // A room id is needed for every request, so without a bean or an id the screen shows a
        // toast and closes.
        if(mBean!=null && mBean.getId()!=null && !TextUtils.isEmpty(mBean.getId())){
            roomId=mBean.getId();
            titleBarTitle.setText("成员列表");
            // Users who are only room members do not get the add icon.
            ivRight.setVisibility(UserInfoUtil.getInstance().isRoomMember()?View.GONE:View.VISIBLE);
            ivRight.setImageResource(R.mipmap.icon_add);
            initRecyclerView();
        }else {
            ToastUtils.showToast("房间信息获取失败，请稍后重试");
            this.finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes the list show changes made in AddMemberActivity once the
        // user comes back. The third argument is true, which asks for a refresh.
        mPresenter.refreshLayout(roomId,mBean.getOwerId(),true);
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new MemberListAdapter(R.layout.adapter_member_list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> startArticleDetailPager(view, position));//item的点击
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }
    /**
     * 跳转成员详情
     */
    private void startArticleDetailPager(View view, int position) {
        // Does nothing on an empty list. Otherwise it passes the tapped member's id and the mode
        // "detail".
        if (mAdapter.getData().size() > 0 && mAdapter.getData().size() >= position) {
            AddMemberActivity.goToPage(this,mBean,mAdapter.getData().get(position).getId(),"detail");
        }
    }


    /**
     * 设置上拉刷新、自动加载
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(roomId,mBean.getOwerId(),true);
            // Closes the spinner right after the request is sent, without waiting for the result.
            refreshLayout.finishRefresh();
        });

        // No room or owner id is passed here, so the request is made without them.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showListData(BaseMemberEntity data, boolean isRefresh) {
        if(mAdapter == null) return;
        if (isRefresh) {
            // A refresh replaces all rows, while load-more appends the new page after the current
            // rows.
            mAdapter.setList(data.getRecords());
        } else {
            mAdapter.addData(data.getRecords());
        }
        // A page with fewer than 10 records is taken as the last one. For example, 7 records shows
        // the no-more-data footer and stops load-more. Exactly 10 records keeps load-more on for
        // another page.
        if (data.getRecords().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getDetail(OwnerMember ownerMember) {

    }

    @Override
    public void showEmpty() {
        if(mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());
        View view =  LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showError() {
        if(mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());
        View view =  LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showType(List<DictBean> dataList,String type) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showUserPermission(UserPermissionResp resp) {

    }


    @OnClick({R.id.title_bar_back,R.id.iv_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_bar_back:
                MemberListActivity.this.finish();
                break;
            case R.id.iv_right:
                // An empty member id together with the mode "add" asks AddMemberActivity to create
                // a new member.
                AddMemberActivity.goToPage(MemberListActivity.this,mBean,"","add");
                break;
        }
    }

    /**
     * The bean goes into the intent as a Serializable under "bean", which is the key initView
     * reads.
     */
    public static void goToPage(Activity activity,InfoBean bean){
        Intent intent=new Intent(activity, MemberListActivity.class);
        intent.putExtra("bean",bean);
        activity.startActivity(intent);
    }
}

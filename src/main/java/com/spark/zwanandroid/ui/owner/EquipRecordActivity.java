/*
 * Shows the operation records for one facility in one district and opens a detail screen for a
 * tapped record, picked by the record's source code. The static goToPage puts the district and
 * facility ids in the intent, and initView reads them back before it builds the list. Building the
 * list ends with the first presenter request, and initEvent wires pull-to-refresh to the same
 * request. The presenter answers through showListData, showEmpty or showError, and each of them
 * replaces the whole adapter list. A record list that is missing or empty shows the error view,
 * not the empty view.
 */
package com.spark.zwanandroid.ui.owner;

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
import com.spark.zwanandroid.model.beans.BaseWorkBean;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.mvp.contract.EquipRecordContract;
import com.spark.zwanandroid.mvp.presenter.EquipRecordPresenter;
import com.spark.zwanandroid.ui.owner.adapter.EquipRecordAdapter;
import com.spark.zwanandroid.ui.property.DdxqDetailActivity;
import com.spark.zwanandroid.ui.property.DecorateInspectionActivity;
import com.spark.zwanandroid.ui.property.MaintenanceDetailActivity;
import com.spark.zwanandroid.ui.property.TempTaskActivity;
import com.spark.zwanandroid.ui.property.WxxqDetailActivity;

import java.util.ArrayList;

/**
 *
 * 资产操作记录
 */
public class EquipRecordActivity extends BaseActivity<EquipRecordPresenter> implements EquipRecordContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    private EquipRecordAdapter mAdapter;
    private String districtId;
    private String facilityId;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;


    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when a key is absent, and these values go to the presenter
        // as they are, with no check.
        facilityId=getIntent().getStringExtra("facilityId");
        districtId=getIntent().getStringExtra("districtId");
        titleBarTitle.setText("操作记录");
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Load-more is turned off, so only one page is shown and each refresh replaces it.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new EquipRecordAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkBean item = mAdapter.getItemOrNull(position);
            if(item != null) {
                // A null source counts as 0, so it opens the maintenance detail just as 1 does.
                // For example, source 5 opens DecorateInspectionActivity with mode 2, 3 with mode
                // 3 and 6 with mode 1. Source 7 and any value not listed open nothing.
                switch (item.getSource() == null ? 0 : item.getSource()){
                    case 0:
                    case 1:
                        MaintenanceDetailActivity.goTo(this,item);
                        break;
                    case 2:
                        TempTaskActivity.goToPage(EquipRecordActivity.this,item);
                        break;
                    case 3:
                        DecorateInspectionActivity.goTo(EquipRecordActivity.this,item, 3);
                        break;
                    case 4:
                        WxxqDetailActivity.goToPage(EquipRecordActivity.this,item);
                        break;
                    case 5:
                        DecorateInspectionActivity.goTo(EquipRecordActivity.this,item, 2);
                        break;
                    case 6:
                        DecorateInspectionActivity.goTo(EquipRecordActivity.this,item, 1);
                        break;
                    case 8:
                        DdxqDetailActivity.goToPage(EquipRecordActivity.this,item);
                        break;
                }
            }

        });

        // The first load happens here, so mPresenter must already be set, and the ids must already
        // be read in initView.
        mPresenter.refreshLayout(districtId,facilityId);
    }



    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(districtId,facilityId);
            // The spinner is closed right after the request is sent, without waiting for the
            // result.
            refreshLayout.finishRefresh();
        });

    }


    @Override
    public void showEmpty() {
        // Returns early when the view arrives before initRecyclerView has created the adapter.
        if(mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());
        View view =  LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showListData(BaseWorkBean data) {
        // The list is shown only when it has at least one record. Null data, null records or zero
        // records all go to showError.
        if(mAdapter != null && data != null && data.getRecords()!=null && data.getRecords().size()>0){
            mAdapter.setList(data.getRecords());
        }else {
            showError();
        }
    }

    @Override
    public void showError() {
        if(mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());
        View view =  LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(view);
    }


    @OnClick({R.id.title_bar_back,R.id.iv_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_bar_back:
                EquipRecordActivity.this.finish();
                break;
        }
    }

    /**
     * The extra keys must match the ones read in initView.
     */
    public static void goToPage(Activity activity,String districtId,String facilityId){
        Intent intent=new Intent(activity, EquipRecordActivity.class);
        intent.putExtra("districtId",districtId);
        intent.putExtra("facilityId",facilityId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same list layout as MemberListActivity.
        return R.layout.activity_message_list;
    }
}

/*
 * Loads the tasks for one tab through TodayWorkPresenter and shows them in a pull-to-refresh,
 * load-more list. initEvent copies the filters from the arguments, then sets up the refresh layout
 * and the list. onResume requests the first page again on every resume, so the list reloads after
 * returning from a detail screen. The presenter answers through showListData, showEmpty or
 * showError. A tap opens a detail screen chosen by the item's source, and a long press on the
 * unfinished tab can move an item into today's tasks.
 */
package com.spark.zwanandroid.ui.property;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.BaseWorkBean;
import com.spark.zwanandroid.model.beans.ScanResultBean;
import com.spark.zwanandroid.model.beans.SelectRenovation;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.TodayWorkContract;
import com.spark.zwanandroid.mvp.presenter.TodayWorkPresenter;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayWorkFragment extends BaseFragment<TodayWorkPresenter> implements TodayWorkContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout srl;
    @BindView(R.id.list_recycler_view)
    RecyclerView rv;

    /**
     * Created in initRv; the presenter callbacks return early while it is still null.
     */
    private TodayWorkAdapter mAdapter;
    /**
     * These filter fields go unchanged to the presenter on every refresh, and a filter absent from
     * the arguments stays null.
     */
    private String communityId;
    private String byFrequency;
    private String date;
    private String jobStatus;
    private String districtId;
    private String facilityId;
    private ScanResultBean scanBean;
    /**
     * Set together with source only for scan type "6".
     */
    private String sourceId;
    private String source;

    @Override
    protected void fragmentInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {

    }

    public static TodayWorkFragment newInstance(Bundle bundle) {
        TodayWorkFragment fragment = new TodayWorkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEvent() {
        // Without arguments the filters stay null, but the list is still set up so onResume can
        // run.
        if (getArguments() == null) {
            ToastUtils.showToast("获取任务信息失败，请重新打开此页面");
        } else {
            communityId = getArguments().getString("communityID");
            // For tenant type "2" the community id is sent as an empty string, which drops the
            // community filter passed in by the activity.
            if ("2".equals(PreferencesHelper.getHeadToken().getTentType())) {
                communityId = "";
            }
            byFrequency = getArguments().getString("byFrequency");
            date = getArguments().getString("date");
            jobStatus = getArguments().getString("jobStatus");
            ScanResultBean serializable = (ScanResultBean) getArguments().getSerializable("scanBean");
            this.scanBean = serializable;
            // A scan sets at most one of facilityId, districtId or sourceId, chosen by type "0",
            // "1" or "6"; other types set none.
            if (serializable != null) {
                if ("0".equals(scanBean.getType())) {
                    facilityId = scanBean.getContent();
                } else if ("1".equals(scanBean.getType())) {
                    districtId = scanBean.getContent();
                } else if ("6".equals(scanBean.getType())) {
                    sourceId = scanBean.getContent();
                    source = "6";
                }
            }
        }
        // Both need the bound views, and they must run before onResume uses srl and the presenter
        // fills mAdapter.
        initRefreshLayout();
        initRv();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a no-more-data state from an earlier short page so load-more works again after
        // the reload.
        srl.resetNoMoreData();
        mPresenter.refreshLayout(true, communityId, byFrequency, date, jobStatus, districtId, facilityId, sourceId, source);
    }

    private void initRv() {
        // "1" marks the unfinished tab.
        mAdapter = new TodayWorkAdapter(new ArrayList<>(), "1".equals(jobStatus));

        mAdapter.setOnItemClickListener((adapter, view, position) -> startArticleDetailPager(position));

        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                WorkBean item = mAdapter.getItem(position);
                // Returning true on every path consumes the long press, so a tap is not handled
                // after it.
                if (item == null) return true;
                // The dialog appears only on the unfinished tab and only for items not already
                // marked as today's ("1").
                if(!"1".equals(item.getIsToday()) && "1".equals(TodayWorkFragment.this.jobStatus)) {
                  new MaterialDialog.Builder(mContext)
                          .title("确定要添加到今日任务吗？")
                          .positiveText("确认")
                          .negativeText("取消")
                          .onAny((dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        // The task is identified to the presenter by its deptPeopleId.
                        mPresenter.moveToToday(item.getDeptPeopleId());
                    }
                  }).show();
                }
                return true;
            }}
        );
        rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(true, communityId, byFrequency, date, jobStatus, districtId, facilityId, sourceId, source);
            // The spinner is closed at once, not when the data arrives.
            refreshLayout.finishRefresh();
        });
        // No filters are passed here, so paging uses what the presenter kept from the last
        // refreshLayout call.
        srl.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }


    @Override
    public void showListData(BaseWorkBean data, boolean first) {
        if (mAdapter == null) return;
        // A first page replaces the list; later pages are appended.
        if (first) {
            mAdapter.setList(data.getRecords());
        } else {
            mAdapter.addData(data.getRecords());
        }
        // A page with fewer than 10 records ends paging: 7 records disable load-more, while 10
        // keep it on.
        if (data.getRecords().size() < 10) {
            srl.finishLoadMoreWithNoMoreData();
        } else {
            srl.finishLoadMore();
        }
    }

    @Override
    public void showImaPath(String imgPath, String code) {

    }

    @Override
    public void getPzList(List<SelectRenovation> pzList) {

    }

    @Override
    public void getDetail(WorkBean data) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) return;
        // The list is cleared first so the empty view, which shows only for an empty list,
        // appears.
        mAdapter.setList(new ArrayList<>());
        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(inflate);
    }

    @Override
    public void showError() {
        if (mAdapter == null) return;
        // Same as showEmpty, but with the error layout.
        mAdapter.setList(new ArrayList<>());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(inflate);
    }


    private void startArticleDetailPager(int position) {
        // Guards against a position beyond the current data, which can happen after the list
        // changes.
        if (mAdapter.getData().isEmpty() || mAdapter.getData().size() <= position) return;
        WorkBean item = mAdapter.getItemOrNull(position);
        if (item==null) {
            return;
        }
        // A null source opens the maintenance screen like source 0, and source 7 has no detail
        // screen.
        switch (item.getSource() == null ? 0 : item.getSource()) {
            case 0:
            case 1:
                MaintenanceDetailActivity.goTo(requireActivity(), item);
                break;
            case 2:
                TempTaskActivity.goToPage(requireActivity(),item);
                break;
            case 3:
                // DecorateInspectionActivity serves sources 3, 5 and 6, told apart by the last
                // argument 3, 2 and 1.
                DecorateInspectionActivity.goTo(requireActivity(), item,3);
                break;
            case 4:
                WxxqDetailActivity.goToPage(requireActivity(), item);
                break;
            case 5:
                DecorateInspectionActivity.goTo(requireActivity(), item,2);
                break;
            case 6:
                DecorateInspectionActivity.goTo(requireActivity(), item,1);
                break;
            case 8:
                DdxqDetailActivity.goToPage(requireActivity(),item);
                break;
            default:
                break;
        }
    }
}

/*
 * Lists unpaid fees, lets the user tick them and starts a payment for the ticked ones. Pages
 * arrive from the presenter through showListData, showEmpty or showError. Every change to the list
 * or to a tick ends in refreshSum, which rebuilds the total, the selected ids and the pay type
 * from the checked rows. The commit button hands those three values to reqWXPay. Taps on a row or
 * its tick go through startArticleDetailPager, which ticks rows of cost types 1, 3 and 4 together
 * when merged payment is enabled in the stored community settings.
 */
package com.spark.zwanandroid.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.constant.EventBusConstant;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.OtherCommunityParamInnerBean;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.mvp.contract.DjfContract;
import com.spark.zwanandroid.mvp.presenter.DjfPresenter;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PayKTHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 待缴费
 */
public class DjfFragment extends BaseFragment<DjfPresenter> implements DjfContract.View {

    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;

    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private DjfAdapter mAdapter;

    /**
     * Total to pay for the checked rows; refreshSum recomputes it, and commit sends it together
     * with the order ids.
     */
    private float mSum = 0;
    private List<Integer> mPayOrderIDList;
    /**
     * Cost type of the last checked row in list order. refreshSum does not clear it when no row is
     * checked, so commit also tests the id list.
     */
    private String mPayType;
    /**
     * Merged-payment switch read in initEvent from stored community settings; it stays false
     * unless that setting is present.
     */
    private boolean mMergePay;
    private boolean mCheckAll = false;
    /**
     * Set by a row tap and not reset anywhere in this class. Together with isCheck, it lets
     * doShowSelect auto-tick rows on later page loads, but only after a tap that checked a row.
     */
    private boolean isItemClick = false;
    private boolean isCheck = false;

    public static DjfFragment newInstance(Bundle args) {
        DjfFragment fragment = new DjfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_to_pay;
    }

    @Override
    protected void fragmentInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        tvSum.setText(PayKTHelper.Companion.generateFeeStr(mSum));
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
        final String otherCommunityParam = SPUtils.getInstance().getString("otherCommunityParam");
        if (!TextUtils.isEmpty(otherCommunityParam)) {
            // The value is taken to be a JSON object stored as a quoted string with escaped inner
            // quotes. All backslashes are removed, and then the first and last characters (the
            // outer quotes) are cut off, which leaves plain JSON for Gson.
            String replace = otherCommunityParam.replace("\\", "");
            String substring = replace.substring(1, replace.length() - 1);
            Log.e("http", substring);
            OtherCommunityParamInnerBean model = new Gson().fromJson(substring, OtherCommunityParamInnerBean.class);
            // mMergePay keeps its default false when parsing yields nothing or the flag is absent.
            if (model != null && model.getCommunity_merge_pay() != null) {
                mMergePay = model.getCommunity_merge_pay();
            }
            Log.e("mMergePay", mMergePay + "");
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        final String isWechatOrALiPay = (String) event.getMsgObj();
        // Only a pay-state event that carries the string "1" triggers a reload from the first
        // page.
        if (event.getMsgWhat() == EventBusConstant.EVENT_BUS_PAY_STATE) {
            if ("1".equals(isWechatOrALiPay)) {
                mPresenter.refreshLayout(true);
            }
        }
    }

    @OnClick({R.id.btnCommit, R.id.ivCheck})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnCommit:
                // Commit needs at least one checked row and a pay type. The amount sent is the
                // same mSum shown in tvSum.
                if (mPayOrderIDList == null || mPayOrderIDList.isEmpty() || TextUtils.isEmpty(mPayType)) {
                    showToast("请选择一笔待缴费订单");
                    return;
                }
                showLoadingDialog();
                mPresenter.reqWXPay(mSum, mPayOrderIDList, mPayType);
                break;
            case R.id.ivCheck:
                checkAll();
                break;
        }
    }

    private void initRecyclerView() {
        mAdapter = new DjfAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startArticleDetailPager(view, position);
        });
        // The row's own tick (registered as a child-click view) toggles the row like a row tap.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> startArticleDetailPager(view, position));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void startArticleDetailPager(View view, int position) {
        // Records that the user tapped a row, even if the tap is then refused below.
        isItemClick = true;
        ToPayRespBean articleBean = mAdapter.getItem(position);
        if (articleBean == null) {
            return;
        }

        Float payMoney = articleBean.getPayMoney();
        double thisMoney = payMoney == null ? 0 : payMoney;//金额
        // Rows with a negative amount are refunds and cannot be ticked. The small tolerance lets a
        // float such as -0.00001 count as zero rather than as a refund.
        if (thisMoney < -0.0001) {
            showToast("退费业务请到前台办理");
            return;
        }
        // The new state is the opposite of the tapped row's state, and every affected row is set
        // to it, so tapping an unchecked row ticks its whole group.
        isCheck = !articleBean.getChecked();
        Log.e("http", "isCheck: " + isCheck);
        List<ToPayRespBean> models = new ArrayList<>();
        for (ToPayRespBean model : mAdapter.getData()) {
            // Under merged payment, a tap on a row of cost type 1, 3 or 4 sets the new state on
            // every row of those three types; otherwise only the row whose id matches the tapped
            // one changes.
            if (mMergePay && ("1".equals(articleBean.getCostType()) || "3".equals(articleBean.getCostType()) || "4".equals(articleBean.getCostType()))) {
                // 合并缴费时，费用类型 1、3、4 一起勾选
                if ("1".equals(model.getCostType()) || "3".equals(model.getCostType()) || "4".equals(model.getCostType())) {
                    model.setChecked(isCheck);
                }
            } else {
                if (articleBean.getId() == model.getId()) {
                    articleBean.setChecked(isCheck);
                }
            }
            models.add(model);
        }
        Log.e("http", new Gson().toJson(models));
        // setList with the same row objects redraws every row so the new ticks show; refreshSum
        // then updates the total and the ids.
        mAdapter.setList(models);
        refreshSum();
    }

    //合并缴费时，默认选中某些费用
    private void doShowSelect() {
        if (!mMergePay) {
            return;
        }
        // Auto-ticking runs only under merged payment and after a row tap that checked a row.
        if (!isItemClick) {
            return;
        }
        if (!isCheck) {
            return;
        }
        List<ToPayRespBean> models = new ArrayList<>();
        for (ToPayRespBean model : mAdapter.getData()) {
            // Rows with an empty cost name are skipped and are not added to the list passed to
            // setList, so they are removed from the adapter.
            if (TextUtils.isEmpty(model.getCostName())) {
                continue;
            }
            String costName = model.getCostName();
            // Rows whose cost name mentions property, parking or heating fees are ticked; all
            // other rows keep their state.
            if (costName.contains("物业") || costName.contains("停车") || costName.contains("供暖")) {
                model.setChecked(true);
            }
            models.add(model);
        }
        mAdapter.setList(models);
        refreshSum();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(true);
            // finishRefresh runs right after the request is issued, so the spinner stops before
            // the data arrives; showListData fills the list later.
            refreshLayout.finishRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

        // Fires the refresh listener once, which loads the first page.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showListData(CommonPagedDataBean<ToPayRespBean> listData, boolean isRecreate) {
        if (mAdapter == null) {
            return;
        }
        if (listData.getRecords() != null) {
            // A reload replaces the rows and drops earlier ticks, while a load-more page is
            // appended after them.
            if (isRecreate) {
                mAdapter.setList(listData.getRecords());
            } else {
                mAdapter.addData(listData.getRecords());
            }

            doShowSelect();
            refreshSum();

            // A page of fewer than 10 records is treated as the last one: 7 records stop further
            // loading, while 10 keep it enabled. Null records leave the load-more state untouched.
            if (listData.getRecords().size() < 10)
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            else mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) return;
        // Clearing the rows before refreshSum resets the total to zero and empties the id list.
        mAdapter.setList(new ArrayList<>());

        View mEmptyVeiw = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(mEmptyVeiw);
        refreshSum();
    }

    @Override
    public void showError() {
        if (mAdapter == null) return;
        mAdapter.setList(new ArrayList<>());

        View mErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(mErrorView);
        refreshSum();
    }

    @Override
    public void refreshSum() {
        List<ToPayRespBean> itemDatas = mAdapter.getData();

        // Rebuilt from the rows now shown, so a reloaded or empty list drops the old ids and sum.
        mSum = 0f;
        mPayOrderIDList = new ArrayList<>();
        if (!itemDatas.isEmpty()) {
            for (ToPayRespBean itemBean : itemDatas) {
                if (!itemBean.getChecked()) {
                    continue;
                }
                // Each checked row adds its amount minus what is already paid and minus any
                // reduction; null parts count as zero. For example, a row with amount 100, paid 30
                // and reduction 10 adds 60.
                if (itemBean.getPayMoney() != null) {
                    mSum += itemBean.getPayMoney();
                }
                if (itemBean.getRealPayMoney() != null) {
                    mSum -= itemBean.getRealPayMoney();
                }
                if (itemBean.getReduceMoney() != null) {
                    mSum -= itemBean.getReduceMoney();
                }

                if (mPayOrderIDList == null) {
                    mPayOrderIDList = new ArrayList<>();
                }
                mPayOrderIDList.add(itemBean.getId());
                // Overwritten for each checked row, so the cost type of the last checked row wins.
                mPayType = itemBean.getCostType();
            }
        }
        tvSum.setText(PayKTHelper.Companion.generateFeeStr(mSum));
    }

    @Override
    public void paySuccess() {
        showToast("支付成功");
        // Reloading the first page replaces the rows, and the total is recomputed from the new
        // records.
        mRefreshLayout.autoRefresh();
    }

    private void checkAll() {
        // Toggles the check state of every row; refund rows (negative amounts) stay unchecked, as
        // a row tap refuses them. The total is then recomputed by refreshSum.
        mCheckAll = !mCheckAll;
        ivCheck.setImageResource(mCheckAll ? R.mipmap.ic_checked : R.drawable.bg_rb_unselected);
        List<ToPayRespBean> itemDatas = mAdapter.getData();
        if (!itemDatas.isEmpty()) {
            for (ToPayRespBean itemBean : itemDatas) {
                // The header state flips regardless of the rows' current ticks, so after
                // individual taps a single press may untick every row.
                itemBean.setChecked(mCheckAll && (itemBean.getPayMoney() == null || itemBean.getPayMoney() >= -0.0001));
            }
            tvSum.setText(PayKTHelper.Companion.generateFeeStr(mSum));
        }
        mAdapter.notifyDataSetChanged();
        refreshSum();
    }
}

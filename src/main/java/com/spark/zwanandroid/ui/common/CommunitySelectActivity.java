/*
 * Lets a user pick one community and bind it to the user id that goToPage passes in. The refresh
 * layout starts a refresh as soon as the view is built, which asks the presenter for the list.
 * showData or showFail then stops the spinner. Tapping a row marks it selected in the adapter, and
 * the title bar's right-hand text sends the choice to the presenter as a CommunityBindResp. On
 * success, the screen closes RegisterActivity and then itself. On failure, it only shows a message
 * and stays open.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.mvp.contract.CommunitySelectContract;
import com.spark.zwanandroid.mvp.presenter.CommunitySelectPresenter;
import com.spark.zwanandroid.ui.common.adapter.CommunitySelectAdapter;
import com.spark.zwanandroid.ui.common.bean.CommunityBindResp;
import com.spark.zwanandroid.ui.login.RegisterActivity;

import java.util.List;

public class CommunitySelectActivity extends BaseActivity<CommunitySelectPresenter>
    implements CommunitySelectContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.title_bar_right_text)
    TextView tvRight;

    private CommunitySelectAdapter selectAdapter;

    /**
     * Taken from the launching intent, and -1 if the extra is absent.
     */
    private Integer userId;

    /**
     * Stored under the key userId, which initView reads back with a default of -1.
     */
    public static void goToPage(Activity activity, Integer userId) {
        Intent intent = new Intent(activity, CommunitySelectActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        userId = getIntent().getIntExtra("userId", -1);


        titleBarTitle.setText("绑定小区");
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);

        selectAdapter = new CommunitySelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectAdapter);

        // Each pull reloads the whole list. Paging is not used because load-more is turned off
        // below.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getList();
        });
        // The list stays in place while the header shows and does not take touches during a
        // refresh, so no row can be picked from data that is being replaced.
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Fires the refresh listener above, so the first load takes the same path as a manual
        // pull.
        refreshLayout.autoRefresh();

        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void initEvent() {
    }

    private void initListener() {
        tvRight.setOnClickListener(v -> {
            doEnsure();
        });

        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityBean item = selectAdapter.getItem(position);
            // A tap with no item behind it is ignored.
            if (item == null) return;
            selectAdapter.setSelect(item);
        });
    }

    private void doEnsure() {
        // With no selection, submission stops here with a prompt and sends no request.
        CommunityBean select = selectAdapter.getSelect();
        if(select == null) {
            showToast("请选择小区");
            return;
        }
        // Combines the user id from the intent with the chosen community's id and tenant id. For
        // example, user 7 choosing community 3 of tenant 1 sends userId 7, commId 3 and tenantId
        // 1.
        CommunityBindResp resp = new CommunityBindResp();
        resp.setUserId(userId);
        resp.setCommId(select.getId());
        resp.setTenantId(select.getTenantId());
        mPresenter.doCommunityBind(resp);
    }

    @Override
    public void showData(List<CommunityBean> dataList) {
        // The null check covers a reply that arrives after unbind has cleared the field.
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Replaces the rows as a whole, because every refresh loads the full list.
        selectAdapter.setList(dataList);
    }

    @Override
    public void showFail() {
        // Only the spinner is stopped here, and the rows already shown stay as they were.
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.title_bar_back)
    public void doBack() {
        finish();
    }

    @Override
    public void showBindSuccess() {
        showToast("小区绑定成功");
        // Closes the registration screen if it is still open, so the user does not land back on it
        // after this screen finishes.
        ActivityUtils.finishActivity(RegisterActivity.class);
        finish();
    }

    @Override
    public void showBindFail() {
        showToast("小区绑定失败");
    }
}

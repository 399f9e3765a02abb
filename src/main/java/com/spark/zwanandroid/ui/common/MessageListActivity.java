/*
 * Lists notices in a pull-to-refresh, paged RecyclerView. A tap marks an unread notice read
 * through the presenter and opens the page its source type points to, and a long press asks before
 * deleting. Pull and auto-refresh call the presenter with true, and load-more calls loadMore. The
 * presenter reports back through showListData, showEmpty, showError, showNoticeReadSuccess and
 * deleteNoticeSuccess. A success reply from marking read or deleting triggers another reload, so
 * the list is redrawn from fresh data.
 */
package com.spark.zwanandroid.ui.common;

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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.notice.NoticeInfo;
import com.spark.zwanandroid.model.beans.notice.NoticeReq;
import com.spark.zwanandroid.mvp.contract.MessageListContract;
import com.spark.zwanandroid.mvp.presenter.MessageListPresenter;
import com.spark.zwanandroid.ui.myassets.MyAssetsActivity;
import com.spark.zwanandroid.ui.owner.AddBxActivity;
import com.spark.zwanandroid.ui.owner.AddZxActivity;
import com.spark.zwanandroid.ui.property.DdxqDetailActivity;
import com.spark.zwanandroid.ui.property.DecorateInspectionActivity;
import com.spark.zwanandroid.ui.property.MaintenanceDetailActivity;
import com.spark.zwanandroid.ui.property.TempTaskActivity;
import com.spark.zwanandroid.ui.property.WxxqDetailActivity;
import com.spark.zwanandroid.utils.WebViewKTHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 消息
 * </pre>
 */
public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initView; the View callbacks return early while it is still null.
     */
    private MessageListAdapter mAdapter;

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
        titleBarTitle.setText("消息");
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        initRefreshLayout();
    }

    private void initRecyclerView() {
        mAdapter = new MessageListAdapter(R.layout.adapter_message_list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeInfo info = mAdapter.getItem(position);
            if(info == null) return;
            // Only a readFlag of "0" sends the read request with "1". Navigation below goes ahead
            // at once without waiting for the reply.
            if ("0".equals(info.getReadFlag())) {
                NoticeReq req = new NoticeReq();
                req.setId(info.getId());
                req.setReadFlag("1");
                mPresenter.doNoticeRead(req);
            }
            // A null sourceType is switched as "", which matches no case, so the tap only marks
            // the notice read. Types "1" and "2" open web detail pages built from a base address
            // and sourceId, while "3" to "8" open native screens.
            switch (info.getSourceType() == null ? "" : info.getSourceType()) {
                case "1":
                    WebActivity.goToPage(this, "公告详情",
                            WebViewKTHelper.Companion.generateDetailUrl("https://h5.example/app-h5/#/notice-announce-detail", info.getSourceId()));
                    break;
                case "2":
                    WebActivity.goToPage(this, "问卷调查详情",
                            WebViewKTHelper.Companion.generateDetailUrl("https://h5.example/app-h5/#/question-survey-detail", info.getSourceId()));
                    break;
                case "3": {
                    AddBxActivity.goToPage(this, info.getSourceId());
                    break;
                }
                case "4": {
                    // Type "4" needs a non-empty bussObj; without one the tap stops here after the
                    // read request. Otherwise the JSON is parsed into a WorkBean that is passed to
                    // the detail screen.
                    if(TextUtils.isEmpty(info.getBussObj())) return;
                    WorkBean bean = new Gson().fromJson(info.getBussObj(), WorkBean.class);
                    LogUtils.d(new Gson().toJson(bean));
                    // Open the detail page matching the work order source
                    switch (bean.getSource() == null ? 0 : bean.getSource()) {
                        case 0:
                        case 1:
                            MaintenanceDetailActivity.goTo(this, bean);
                            break;
                        case 2:
                            TempTaskActivity.goToPage(this, bean);
                            break;
                        case 3:
                            DecorateInspectionActivity.goTo(this, bean, 3);
                            break;
                        case 4:
                            WxxqDetailActivity.goToPage(this, bean);
                            break;
                        case 5:
                            DecorateInspectionActivity.goTo(this, bean, 2);
                            break;
                        case 6:
                            DecorateInspectionActivity.goTo(this, bean, 1);
                            break;
                        case 8:
                            DdxqDetailActivity.goToPage(this, bean);
                            break;
                    }

                    break;
                }
                case "5":
                    AddZxActivity.goToPage(this, info.getSourceId());
                    break;
                case "6":
                    JfListActivity.goToPage(this);
                    break;
                case "7":
                    CarListActivity.goToPage(this);
                    break;
                case "8":
                    MyAssetsActivity.goToPage(this);
                    break;
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeInfo info = mAdapter.getItem(position);
                // Returning true consumes the long press, so no tap is also fired, even when there
                // is no item.
                if(info == null) return true;
                new MaterialDialog.Builder(MessageListActivity.this)
                        .title("删除后不可恢复，确定删除？")
                        .positiveText("删除")
                        .negativeText("取消")
                        .onAny((dialog, which) -> {
                            // onAny is called for both buttons, and only the positive "删除" button
                            // deletes; deleteNoticeSuccess then reloads the list.
                            if (which == DialogAction.POSITIVE) {
                                mPresenter.deleteNotice(info.getId());
                            }
                        })
                        .show();
                return true;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshLayout(true);
            // The refresh animation is ended right after the request is made, not when data
            // arrives.
            refreshLayout.finishRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMore();
        });
        // autoRefresh plays the pull animation and fires the refresh listener above, which loads
        // the first page when the screen opens.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showListData(List<NoticeInfo> list, boolean isRefresh) {
        if (mAdapter == null) return;
        if (isRefresh) {
            mAdapter.replaceData(list);
        } else {
            mAdapter.addData(list);
        }
        // Fewer than 10 items is taken as the last page. For example, 7 items stop load-more,
        // while exactly 10 allow one more loadMore call that may return fewer.
        if (list.size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) return;
        // Clears the rows so the empty view can show; showError does the same with the error
        // layout instead.
        mAdapter.replaceData(new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        if (mAdapter == null) return;
        mAdapter.replaceData(new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showNoticeReadSuccess() {
        // Reloads through the presenter with false, where the pull listener passes true.
        mPresenter.refreshLayout(false);
    }

    @Override
    public void deleteNoticeSuccess() {
        // Reloads through autoRefresh, which runs the same refresh listener as a manual pull.
        mRefreshLayout.autoRefresh();
        showToast("删除成功！");
    }

    /**
     * iv_right is bound to this handler but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, MessageListActivity.class));
    }
}

/*
 * Lists the user's cars for the current community. Data arrives through CarPresenter callbacks
 * such as showListData, showEmpty and showError, with pull-to-refresh reloading page 1 and
 * load-more fetching the next page. Tapping a row normally opens AddCarActivity with that car.
 * Picking a parking type through tv_carapply switches into selection mode, where a tap toggles
 * every loaded car in the shared select list and tv_submit sends them as a CarApply request. The
 * delete icon either deletes a car or asks to stop it, depending on its status and contract.
 * Message event 112 triggers a reload.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCarEntity;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.car.CarContractRespBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.CarContract;
import com.spark.zwanandroid.mvp.presenter.CarPresenter;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends BaseActivity<CarPresenter> implements CarContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_addcar)
    TextView tvAddCar;
    @BindView(R.id.tv_carapply)
    TextView tvCarApply;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvStartDay)
    TextView tvStartDay;
    @BindView(R.id.tvEndDay)
    TextView tvEndDay;

    @BindView(R.id.lyEndDay)
    LinearLayout lyEndDay;
    @BindView(R.id.lyStartDay)
    LinearLayout lyStartDay;


    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private CarListAdapter mAdapter;
    /**
     * Shared with the adapter through setSelect; the click handler leaves it holding either no
     * cars or every car loaded at the time of the tap.
     */
    private List<CarEntity> select;
    // 控制车位列表是否选中
    private boolean isSelect = false;
    // 是否已开通储值账户
    private boolean isStoreValue = false;
    /**
     * Parking use sent with an application: "0" until a type is picked in selectType, then "1" to
     * "3" by list position.
     */
    private String carApplyType = "0";
    /**
     * Captured once in initEvent and reused by every refresh and by the event-112 reload.
     */
    private String communityId;
    /**
     * 上次item条目的时间
     */
    private long lastTime = 0;
    /**
     * item 条目短间隔时间
     */
    public static final int MIN_CLICK_DELAY_TIME = 100;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void initView() {

        titleBarTitle.setText("车辆");
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        communityId = UserInfoUtil.getInstance().getCommunityId();
        // Fetches the stored-value status so that selectType knows whether to show its advice.
        mPresenter.getBalance();
        mPresenter.refreshLayout(communityId);
        initRefreshLayout();

    }

    private void initRecyclerView() {
        select = new ArrayList<>();
        mAdapter = new CarListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setShowCheckBox(isSelect);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarEntity carEntity = mAdapter.getItem(position);
            if (carEntity == null) return;
            // In selection mode a tap on any row toggles the whole list. With 5 cars loaded, the
            // first tap selects all 5 and the next clears them. Cars added by load-more after a
            // select-all stay unselected until the list is toggled again.
            if (isSelect) {
                if (select.size() <= 0) {
                    select.addAll(mAdapter.getData());
                } else {
                    select.clear();
                }
                mAdapter.setSelect(select);
            } else {
                long currentTime = System.currentTimeMillis();
                // Rapid repeat taps open only one detail page: with taps at 1000 ms and 1050 ms,
                // only the first passes the check.
                if (currentTime - lastTime > MIN_CLICK_DELAY_TIME) {
                    lastTime = currentTime;
                    startArticleDetailPager(carEntity);
                }

            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CarEntity carEntity = mAdapter.getItem(position);
            if (carEntity == null) return;
            if (view.getId() == R.id.iv_delete) {
                // A car with status "1" and no contract can be deleted. A car with a contract can
                // only be stopped, which sends status 4. A car with any other status and no
                // contract gets no dialog.
                if (!TextUtils.isEmpty(carEntity.getStatus()) && "1".contentEquals(carEntity.getStatus()) && carEntity.getCarContractId() == null) {
                    new MaterialDialog.Builder(this)
                            .title("您确认要删除此条车辆信息吗？")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> mPresenter.delCar(carEntity.getId()))
                            .show();
                } else if (carEntity.getCarContractId() != null) {
                    new MaterialDialog.Builder(this)
                            .title("您确认要停用此车辆吗？")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> mPresenter.updateCarStatus(4, carEntity.getId()))
                            .show();
                }
            }
        });
    }

    private void startArticleDetailPager(CarEntity bean) {
        Intent intent = new Intent(this, AddCarActivity.class);
        // The whole car entity is handed to AddCarActivity under the key "ENTITY".
        intent.putExtra("ENTITY", bean);
        startActivity(intent);
    }

    private void initRefreshLayout() {
        // 刷新监听
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshLayout(communityId));
        // 加载监听
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showBalance(boolean balance) {
        isStoreValue = balance;
    }

    @Override
    public void showListData(BaseCarEntity baseCarEntity, int pageNum) {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (pageNum == 1) {
            mAdapter.setList(baseCarEntity.getRecords());
        } else {
            mAdapter.addData(baseCarEntity.getRecords());
        }
        if (baseCarEntity.getRecords().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 112 reloads the first page so changes made elsewhere appear.
        if (event.getMsgWhat() == 112) {
            mPresenter.refreshLayout(communityId);
        }
    }

    @Override
    public void showEmpty() {
        // Does nothing when the adapter does not exist yet; otherwise it clears the list so the
        // empty-state view is what shows.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        // Same as showEmpty, but shows the error layout in place of the list.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setList(new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showSuccess() {
        // Reached after a successful carApply; the screen closes.
        ToastUtils.showToast("申请成功，请等待审核");
        finish();
    }

    @Override
    public void carDeleteSuccess() {
        ToastUtils.showToast("车辆删除成功");
        // autoRefresh fires the refresh listener, which reloads page 1 so the deleted car
        // disappears.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void updateCarStatusSuccess() {
        ToastUtils.showToast("车辆停用提交成功");
        // After a stop request is accepted, the screen closes instead of reloading.
        finish();
    }

    @Override
    public void updateCarStatusFailed() {
        ToastUtils.showToast("车辆停用提交失败，请稍后重试");
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.tv_addcar, R.id.tv_carapply, R.id.tv_submit, R.id.tvEndDay, R.id.tvStartDay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_addcar:
                startActivity(new Intent(this, AddCarActivity.class));
                break;
            case R.id.tv_carapply:
                selectType();
                break;
            case R.id.tv_submit:
                applyCar();
                break;
        }
    }

    /**
     * Builds the application from the selected cars. Entries that are null or have an empty id are
     * skipped, so ids can end up shorter than select. The community, the chosen parking type and
     * the user type from the stored token go along with them.
     */
    private void applyCar() {
        if (select.size() <= 0) {
            ToastUtils.showToastLong(this, "请选择需要申请车位的车辆");
            return;
        }
        List<String> ids = new ArrayList<>();
        for (CarEntity item : select) {
            if (item != null && !TextUtils.isEmpty(item.getId())) {
                ids.add(item.getId());
            }
        }
        LogUtils.e(new Gson().toJson(ids));
        CarApply carApply = new CarApply();
        carApply.setCarIds(ids);
        carApply.setCommnityId(UserInfoUtil.getInstance().getCommunityId());
        carApply.setUseNature(carApplyType);
        carApply.setUserType(PreferencesHelper.getHeadToken().getUserType());
        mPresenter.carApply(carApply);
    }

    private void selectType() {
        List<String> list = new ArrayList<>();
        list.add("月租车位");
        list.add("储值车位");
        list.add("产权车位");
        new MaterialDialog.Builder(this)
                .title("请选择类别")
                .items(list)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The advice about opening a stored-value account appears for positions 0 and
                    // 2 only when no such account exists; position 1 never shows it.
                    if (position != 1 && !isStoreValue) {
                        ToastUtils.showToastLong(this, "建议在月租车位分配前先办理储值，享受业主优惠。如果您已开通储值账户，请忽略此提示！");
                    }
                    isSelect = true;
                    // Position is zero-based, so the third item, position 2, gives type "3".
                    carApplyType = position + 1 + "";
                    // Enters selection mode: the add and apply buttons are hidden, submit is shown
                    // and the rows show check boxes.
                    tvAddCar.setVisibility(View.GONE);
                    tvCarApply.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    mAdapter.setShowCheckBox(isSelect);
                })
                .show();
    }

    /**
     * The remaining CarContract.View callbacks are contract-detail callbacks and are left empty on
     * this list screen.
     */
    @Override
    public void onCarContractSelected(String carContractId) {
    }

    @Override
    public void getDetail(CarEntity carEntity) {
    }

    @Override
    public void showCarContractSelect() {
    }

    @Override
    public void showImaPath(String uploadPath, String type) {
    }

    @Override
    public void getCarContractFailed() {
    }

    @Override
    public void getCarContractSuccess(List<CarContractRespBean> dataList) {
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, CarListActivity.class));
    }
}

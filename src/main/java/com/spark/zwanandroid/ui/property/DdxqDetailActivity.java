/*
 * Shows one order task passed in through the "taskBean" intent extra, fetching the order detail by
 * the task's source id and the order history by the task id through the presenter. The two results
 * come back separately: getDetail fills the text views from both the task and the response, and
 * showOrderHistory fills the history list. The action buttons start hidden, and getDetail shows
 * them only for status "100" or "200". The buttons open the investigation or people-select screens
 * with the same task. The page closes on message 102 or on result 3 for request 897, and tapping
 * the phone number opens the dialer.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.OrderDetailBean;
import com.spark.zwanandroid.model.beans.OrderDetailItem;
import com.spark.zwanandroid.model.beans.OrderRemark;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.mvp.contract.DdContract;
import com.spark.zwanandroid.mvp.presenter.DdPresenter;
import com.spark.zwanandroid.ui.property.adapter.OrderHistoryAdapter;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.List;

/**
 * Acts as the DdContract view for an injected DdPresenter, which lives in the base class's
 * mPresenter.
 */
public class DdxqDetailActivity extends BaseActivity<DdPresenter> implements DdContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.tvGdNum)
    TextView tvGdNum;
    @BindView(R.id.tvDdNum)
    TextView tvDdNum;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvGoodsType)
    TextView tvGoodsType;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGuigeName)
    TextView tvGuigeName;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvUserAddress)
    TextView tvUserAddress;
    @BindView(R.id.tvBeizhu)
    TextView tvBeizhu;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.lyBeizhu)
    LinearLayout lyBeizhu;

    @BindView(R.id.ll_xckc)
    LinearLayout ll_xckc;
    @BindView(R.id.rv_xckc)
    RecyclerView rv_xckc;
    @BindView(R.id.bt_xckc)
    Button bt_xckc;
    @BindView(R.id.bt_zdsq)
    Button bt_zdsq;
    @BindView(R.id.bt_sqxz)
    Button bt_sqxz;
    /**
     * Read from the intent in initEvent; getDetail later writes the order status back into it, so
     * screens opened from the buttons receive that status.
     */
    private WorkBean workBean;

    /**
     * Backs rv_xckc; its list is replaced whenever a non-empty history arrives.
     */
    private OrderHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ddxq_detail;
    }

    @Override
    protected void activityInject() {
        // This injection supplies the mPresenter that initEvent calls.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("订单任务");

    }

    @Override
    protected void initEvent() {
        // The key must match the one goToPage writes; when the extra is missing the page cannot
        // load anything, so it closes at once.
        workBean = (WorkBean) getIntent().getSerializableExtra("taskBean");
        if (workBean == null) {
            ToastUtils.showToast("任务信息获取失败，请重新打开");
            finish();
            return;
        }

        // Hidden until getDetail knows the status, so an action can't be started before the detail
        // has arrived.
        bt_xckc.setVisibility(View.GONE);
        bt_zdsq.setVisibility(View.GONE);
        bt_sqxz.setVisibility(View.GONE);

        historyAdapter = new OrderHistoryAdapter(this);
        rv_xckc.setLayoutManager(new LinearLayoutManager(this));
        rv_xckc.setAdapter(historyAdapter);
        // The detail is requested by the task's source id, while the history below uses the task's
        // own id.
        String ddId = workBean.getSourceId();
        mPresenter.getOrderDetail(
                ddId

        );
        mPresenter.getOrderHistory(workBean.getId());
    }

    @OnClick({R.id.title_bar_back, R.id.bt_xckc, R.id.bt_zdsq, R.id.bt_sqxz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back://返回
                finish();
                break;
            case R.id.bt_xckc://现场勘查
                DdInvestigationActivity.goToPage(this, workBean);
                break;
            case R.id.bt_zdsq:
                // Both people-select buttons open the same screen with the same task and differ
                // only in the boolean flag passed.
                PeopleSelectActivity.goToPage(this, workBean, true);
                break;
            case R.id.bt_sqxz:
                PeopleSelectActivity.goToPage(this, workBean, false);
                break;
        }
    }
    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any other event code leaves the page open.
        if (event.getMsgWhat() == 102) {
            finish();
        }
    }

    @Override
    public void showSuccess() {
        hideLoadingDialog();
        ToastUtils.showToast("暂无订单");
    }

    @Override
    public void showError() {

    }

    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> orderHistoryRespBeans) {
        // A null or empty history does not change the section, so ll_xckc keeps the visibility the
        // layout gives it.
        if (orderHistoryRespBeans != null && orderHistoryRespBeans.size() > 0) {
            ll_xckc.setVisibility(View.VISIBLE);
            historyAdapter.setList(orderHistoryRespBeans);
        }
    }

    @Override
    public void getDetail(OrderDetailBean orderDetailBean) {
        if (orderDetailBean == null) {
            ToastUtils.showToast("获取详情失败");
            return;
        }
        // These header fields come from the task passed in, not from the detail response.
        tvGdNum.setText(workBean.getOrderNum());
        tvDdNum.setText(workBean.getSourceId());
        tvCreateTime.setText(workBean.getCreateTime());
        tvStartTime.setText(workBean.getStartTime());
        tvEndTime.setText(workBean.getEndTime());
        // For example, type names "A" and "B" are shown as "A-B".
        tvGoodsType.setText(workBean.getTypeName2()
                + "-"
                + workBean.getTypeName3()
        );
        // Only the first line item is shown, even when the order holds several.
        if (orderDetailBean.getOrderDetailList() != null && orderDetailBean.getOrderDetailList().size() > 0) {
            OrderDetailItem detailItem = orderDetailBean.getOrderDetailList().get(0);
            tvGoodsName.setText(detailItem.getGoodsName());
            tvGuigeName.setText(detailItem.getSpecStr());
            tvGoodsNum.setText(detailItem.getBuyCount());
        }
        tvUserName.setText(orderDetailBean.getReciverName());
        tvUserAddress.setText(orderDetailBean.getReciverAddress());
        tvUserPhone.setText(orderDetailBean.getReciverPhone());
        // The extra field is JSON text parsed into a remark; when parsing yields null, the remark
        // text is set to empty.
        OrderRemark orderRemark = GsonUtils.fromJson(orderDetailBean.getExtra(), OrderRemark.class);
        tvBeizhu.setText(orderRemark != null ? orderRemark.getRemark() : "");
        tvContent.setText(workBean.getJobContent());

        // Copied before the button checks, so any page opened afterwards with workBean carries the
        // current order status.
        workBean.setSourceStatus(orderDetailBean.getOrderStatus());

        // the action buttons are only shown for status 100 or 200
        if ("100".contentEquals(orderDetailBean.getOrderStatus()) || "200".contentEquals(orderDetailBean.getOrderStatus())) {
            bt_xckc.setVisibility(View.VISIBLE);
            bt_zdsq.setVisibility(View.VISIBLE);
            bt_sqxz.setVisibility(View.VISIBLE);
        }
        // Status "200" labels the first button "处理", and any other status, including "100", labels
        // it "现场勘查".
        bt_xckc.setText("200".contentEquals(orderDetailBean.getOrderStatus()) ? "处理" : "现场勘查");

    }

    @Override
    public void showImaPath(String path, String fileId) {

    }

    /**
     * Writes the task under the same "taskBean" key that initEvent reads.
     */
    public static void goToPage(Activity activity, WorkBean mBean) {
        Intent intent = new Intent(activity, DdxqDetailActivity.class);
        intent.putExtra("taskBean", mBean);
        activity.startActivity(intent);
    }

    @OnClick({R.id.tvUserPhone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvUserPhone: {
                // The number is whatever getDetail put in the view, so nothing happens until the
                // detail has loaded a non-empty phone.
                String phoneNumber = tvUserPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                doCall(phoneNumber);
            }
            break;
        }
    }

    private void doCall(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 扭转到下一页后返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 3 for request 897 closes this page; any other result keeps it open.
        if (requestCode == 897
                && resultCode == 3) {
            finish();
        }
    }
}

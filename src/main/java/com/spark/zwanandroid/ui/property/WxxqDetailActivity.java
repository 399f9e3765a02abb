/*
 * Shows one repair order's details and lets the assignee act on it. initEvent takes the WorkBean,
 * wires three lists, and asks BxPresenter for the detail, history and payment records by source
 * id; the answers arrive through getDetail, showRepairHistory and showRepairPay. getDetail fills
 * the fields and pictures, decides which action buttons appear, and writes the status and
 * guarantee user back into workBean, which the click handlers then read. The screen closes on
 * event 102, or when request 897 returns result code 3.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;
import com.spark.zwanandroid.mvp.contract.BxContract;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;
import com.spark.zwanandroid.ui.common.CommonPictureGridAdapter;
import com.spark.zwanandroid.ui.property.adapter.RepairHistoryAdapter;
import com.spark.zwanandroid.ui.property.adapter.RepairPayAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WxxqDetailActivity extends BaseActivity<BxPresenter> implements BxContract.View {

    @BindView(R.id.ll_xckc)
    LinearLayout ll_xckc;

    @BindView(R.id.rv_xckc)
    RecyclerView rv_xckc;

    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.llParam)
    LinearLayout llParam;

    @BindView(R.id.tvBeizhu)
    TextView tvBeizhu;

    @BindView(R.id.lyBeizhu)
    LinearLayout lyBeizhu;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tvParamName)
    TextView tvParamName;

    @BindView(R.id.tvParamCode)
    TextView tvParamCode;

    @BindView(R.id.tvRoomName)
    TextView tvRoomName;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_guarantee_name)
    TextView tvGuaranteeName;

    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;

    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;

    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone;

    @BindView(R.id.llGuaranteeTel)
    LinearLayout llGuaranteeTel;

    @BindView(R.id.tv_guarantee_tel)
    TextView tvGuaranteeTel;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.bt_xckc)
    Button bt_xckc;

    @BindView(R.id.bt_zdsq)
    Button bt_zdsq;

    @BindView(R.id.bt_sqxz)
    Button bt_sqxz;

    private RepairHistoryAdapter historyAdapter;
    private RepairPayAdapter payAdapter;

    /**
     * File ids from every getDetail call are appended here and never removed, and mPictures is
     * rebuilt from the whole list.
     */
    private List<String> returnFileList = new ArrayList<>();
    private CommonPictureGridAdapter mAdapter;
    /**
     * Replaced by a new list in getDetail; the preview lambda reads this field on each tap, so it
     * previews the latest list.
     */
    private List<LocalMedia> mPictures = new ArrayList<>();

    private WorkBean workBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxxq_detail;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        titleBarTitle.setText("维修详情");
    }

    @Override
    protected void initEvent() {
        // The key matches the one goToPage writes; without the extra the screen toasts and closes
        // before any request is sent.
        workBean = (WorkBean)getIntent().getSerializableExtra("taskBean");
        if (workBean == null){
            ToastUtils.showToast("任务信息获取失败，请重新打开");
            finish();
            return;
        }

        // All three actions stay hidden until getDetail sees a status that allows them.
        bt_xckc.setVisibility(View.GONE);
        bt_zdsq.setVisibility(View.GONE);
        bt_sqxz.setVisibility(View.GONE);

        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter = new CommonPictureGridAdapter(mPictures);
        // The cast holds because mPictures is only ever assigned ArrayList instances.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> PictureSelectUtil.showImagePreview(WxxqDetailActivity.this, (ArrayList<LocalMedia>) mPictures, position));
        recycler.setAdapter(mAdapter);


        historyAdapter = new RepairHistoryAdapter(this);
        rv_xckc.setLayoutManager(new LinearLayoutManager(this));
        rv_xckc.setAdapter(historyAdapter);

        payAdapter = new RepairPayAdapter();
        rv_pay.setLayoutManager(new LinearLayoutManager(this));
        rv_pay.setAdapter(payAdapter);

        // All three requests use the order's source id, not the WorkBean id.
        String workId = workBean.getSourceId();
        mPresenter.getRepairDetail(workId);
        mPresenter.getRepairHistory(workId);

        mPresenter.getRepairPay(workId);
    }

    @OnClick({R.id.title_bar_back, R.id.bt_xckc, R.id.bt_zdsq, R.id.bt_sqxz})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_xckc:
                // Takes the charge path only when the source is 4 and the status is "6". getDetail
                // copies that status in, so before the detail arrives sourceStatus holds whatever
                // the incoming WorkBean carried. Comparing from the constants' side sends a null
                // source or status to the else branch.
                if (Integer.valueOf(4).equals(workBean.getSource()) && "6".equals(workBean.getSourceStatus())){
                    // Either showPayInfo or showSuccess closes this dialog, depending on which one
                    // the presenter answers with.
                    showLoadingDialog();
                    mPresenter.getPayInfo(workBean.getSourceId());
                }else {
                    SceneInvestigationActivity.goToPage(this, workBean);
                }
                break;

            case R.id.bt_zdsq:
                // Both buttons open the person picker with the same WorkBean; they differ only in
                // the boolean flag.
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

        // TransApplyActivity.doTransApplySuccess posts 102, so a completed transfer closes this
        // detail screen too.
        if (event.getMsgWhat() == 102){
            finish();
        }
    }

    /**
     * Starts the screen without a result; the WorkBean travels as a serializable extra under the
     * key initEvent reads.
     */
    public static void goToPage(Activity activity, WorkBean workBean) {
        Intent intent = new Intent(activity, WxxqDetailActivity.class);
        intent.putExtra("taskBean", workBean);
        activity.startActivity(intent);
    }


    @Override
    public void showType(List<DictBean> dictBeanList, String type) {

    }

    @Override
    public void showRepairHistory(List<RepairHistoryRespBean> repairHistoryRespBeanList) {
        // A null or empty list leaves the history section as the layout has it; only a non-empty
        // list reveals it and fills the adapter.
        if (repairHistoryRespBeanList != null && repairHistoryRespBeanList.size() > 0){
            ll_xckc.setVisibility(View.VISIBLE);
            historyAdapter.setList(repairHistoryRespBeanList);
        }
    }

    @Override
    public void showRepairPay(List<RepairPayRequestBean> orderBeanList) {
        // Same rule as the history section: the payment section appears only for a non-empty list.
        if (orderBeanList != null && orderBeanList.size() > 0){
            ll_pay.setVisibility(View.VISIBLE);
            payAdapter.setList(orderBeanList);
        }


    }

    @Override
    public void showSuccess() {
        // Closes the loading dialog opened by the charge click and shows a toast instead of
        // opening the pay screen.
        hideLoadingDialog();
        ToastUtils.showToast("暂无订单");
    }

    @Override
    public void showListData(List<RepairDetailBean> dataList, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showRepairEvaluate(List<RepairHistoryRespBean> orderBeanList) {

    }

    /**
     * Closes the loading dialog and opens the payment code screen with the returned ids.
     */
    @Override
    public void showPayInfo(String[] IDs) {
        hideLoadingDialog();
        PayCodeActivity.goToPage(this, IDs);
    }

    @Override
    public void showImaPath(String uploadPath, String type) {

    }

    /**
     * Splits on commas without trimming, so "A,B" lists two entries, A and B, and the tapped text
     * is dialed exactly as listed.
     */
    private void showCallDialog(final String phones) {
        String[] phoneArray = phones.split(",");

        List<String> arrayList = new ArrayList<>(Arrays.asList(phoneArray));

        new MaterialDialog.Builder(this)
                .title("请选择电话")
                .items(arrayList)
                .itemsCallback((dialog, itemView, position, text) -> {
                    doCall(arrayList.get(position));
                })
                .show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void doCall(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void getDetail(RepairDetailBean detailBean) {

        // A null detail only shows a toast; buttons and fields keep their previous state.
        if (detailBean == null){
            ToastUtils.showToast("获取详情失败");
            return;
        }
        // 2 和 5 状态显示操作按钮
        if ("2".contentEquals(detailBean.getRepairStatus())|| "5".contentEquals(detailBean.getRepairStatus())){
            bt_xckc.setVisibility(View.VISIBLE);
            bt_zdsq.setVisibility(View.VISIBLE);
            bt_sqxz.setVisibility(View.VISIBLE);

        }
        // Status "5" gets one label and every other status gets the other; the "6" check below may
        // overwrite it.
        bt_xckc.setText("5".contentEquals(detailBean.getRepairStatus())?"现场维修":"现场勘查");

        // Copying the status into workBean lets the bt_xckc click choose the charge path without
        // another request.
        workBean.setSourceStatus(detailBean.getRepairStatus());

        // For source 4 in status "6", only bt_xckc becomes visible, relabelled as the charge
        // action; the other two keep whatever visibility they had.
        if (Integer.valueOf(4).equals(workBean.getSource()) && "6".contentEquals(detailBean.getRepairStatus())) {
            bt_xckc.setText("收费");
            bt_xckc.setVisibility(View.VISIBLE);
        }

        // The location fields depend on which ids are present. A district id without a facility id
        // shows public-area labels and hides the parameter row; both ids show device labels.
        // Anything else, such as a facility id with no district id, shows the room number and
        // creation time under the layout's own labels.
        if (TextUtils.isEmpty(detailBean.getFacilityId()) && !TextUtils.isEmpty(detailBean.getDistrictId())){
            tvParamName.setText("公区名称：");
            tvParamCode.setText("公区地址：");
            llParam.setVisibility(View.GONE);
            tvRoomName.setText(detailBean.getDistrictNews());
            tvTime.setText(detailBean.getRoomNum());
        }else if (!TextUtils.isEmpty(detailBean.getFacilityId()) && !TextUtils.isEmpty(detailBean.getDistrictId())){
            tvParamName.setText("设备名称：");
            tvParamCode.setText("设备地址：");
            tvRoomName.setText(detailBean.getFacilityName());
            tvTime.setText(detailBean.getRoomNum());
        }
        else {
            tvRoomName.setText(detailBean.getRoomNum());
            tvTime.setText(detailBean.getCreateTime());
        }

        // Stored on workBean, so screens later opened with it, such as the person picker, receive
        // the guarantee user.
        workBean.setGuaranteeUserId(detailBean.getGuaranteeUserId());

        tvContent.setText(detailBean.getRepairContent());
        tvBeizhu.setText(detailBean.getRemarks());
        tvGuaranteeName.setText(detailBean.getGuaranteeName());

        tvContactPhone.setText(detailBean.getContactPhone());

        tvPeopleName.setText(detailBean.getPeopleName());
        tvPeoplePhone.setText(detailBean.getPeoplePhone());

        returnFileList.addAll(detailBean.getPicturePath());

        // Hides the guarantee phone row when that phone is empty.
        llGuaranteeTel.setVisibility(TextUtils.isEmpty(detailBean.getGuaranteeTel())? View.GONE: View.VISIBLE);
        tvGuaranteeTel.setText(detailBean.getGuaranteeTel());

        // Each file id becomes a remote picture, with BASE_URL_SHOW_IMG plus the id used as both
        // its path and its compress path.
        mPictures = new ArrayList<>();
        for (String fileId : returnFileList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChooseModel(10);

            localMedia.setPath(Constants.BASE_URL_SHOW_IMG + fileId);
            localMedia.setCompressPath(Constants.BASE_URL_SHOW_IMG + fileId);

            mPictures.add(localMedia);
        }
        mAdapter.setList(mPictures);


    }

    /**
     * Dials the number shown in the tapped field, which getDetail filled in; an empty field does
     * nothing.
     */
    @OnClick({R.id.tv_contact_phone, R.id.tv_people_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_phone:
                String contactPhone = tvContactPhone.getText().toString();

                if (TextUtils.isEmpty(contactPhone))
                    return;
                doCall(contactPhone);
                break;
            case R.id.tv_people_phone:

                String peoplePhone = tvPeoplePhone.getText().toString();

                if (TextUtils.isEmpty(peoplePhone))
                    return;
                // 当存在逗号时，弹出电话列表待选
                if (peoplePhone.contains(",")){
                    showCallDialog(peoplePhone);
                }else {
                    doCall(peoplePhone);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the screen only when request 897 returns result code 3; any other result goes to
        // the base handler and is otherwise ignored.
        if (requestCode == 897 && resultCode == 3)
            finish();
    }

}

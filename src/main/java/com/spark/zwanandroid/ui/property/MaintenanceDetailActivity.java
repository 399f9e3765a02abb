/*
 * Shows one maintenance task passed in the launching Intent and lets the worker mark it normal or
 * abnormal, then report it, turn it into a repair request, hand it to someone else or ask for
 * help. initEvent reads the task, gives it to the presenter and requests the order history. The
 * View methods showDetail, showDeviceDetail, showPublicAreaDetail and showOrderHistory then fill
 * the screen from the data they receive. isDevice and isDetail are set only in showDetail, and the
 * click handler and the yes/no toggles read them together with mIsNormal. Results from the scanner
 * and from the report screen come back through onActivityResult, and a message event can also
 * close the screen.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.DeviceBean;
import com.spark.zwanandroid.model.beans.PublicAreaBean;
import com.spark.zwanandroid.model.beans.ScanResultBean;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.mvp.contract.MaintenanceDetailContract;
import com.spark.zwanandroid.mvp.presenter.MaintenanceDetailPresenter;
import com.spark.zwanandroid.ui.common.CommonPictureGridAdapter;
import com.spark.zwanandroid.ui.owner.AddSmBxActivity;
import com.spark.zwanandroid.ui.property.adapter.OrderHistoryAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaintenanceDetailActivity extends BaseActivity<MaintenanceDetailPresenter> implements MaintenanceDetailContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivYes)
    ImageView ivYes;
    @BindView(R.id.ivNo)
    ImageView ivNo;
    @BindView(R.id.llEndTime)
    LinearLayout llEndTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.btnRepair)
    Button btnRepair;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.btnTrans)
    Button btnTrans;
    @BindView(R.id.btnApplyForAsst)
    Button btnApplyForAsst;
    @BindView(R.id.lyContent)
    LinearLayout lyContent;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_content)
    TextView tvContents;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_xckc)
    LinearLayout ll_xckc;
    @BindView(R.id.rv_xckc)
    RecyclerView rv_xckc;


    /**
     * Task read from the "taskBean" extra; when the extra is missing, initEvent finishes before
     * anything else uses it.
     */
    private WorkBean workBean;
    /**
     * Created in initEvent; showOrderHistory only fills it with rows.
     */
    private OrderHistoryAdapter historyAdapter;
    /**
     * Set in showDetail when the job status equals exactly 2; while true, the yes/no toggles
     * ignore clicks so the recorded choice cannot be changed.
     */
    private boolean isDetail = false;//是否已经上报正常
    /**
     * Current normal/abnormal choice, starting true; it decides which one of btnRepair and
     * btnCommit is enabled and acts in onClick.
     */
    private boolean mIsNormal = true;
    /**
     * True when the task's source is null or 0; it picks facility id versus district id, and type
     * "1" versus "2", when converting to a repair request.
     */
    private boolean isDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initEvent() {
        // The key must match the one goTo uses; any other key, or no extra at all, yields null
        // here.
        workBean = (WorkBean) getIntent().getSerializableExtra("taskBean");
        if (workBean == null) {
            ToastUtils.showToast("任务信息获取失败，请重新打开");
            finish();
            return;
        }
        // Status 2 or higher hides all four action buttons, so such a task can only be viewed.
        if (workBean.getJobStatus() >= 2) {//已经维保完成
            btnRepair.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
            btnTrans.setVisibility(View.GONE);
            btnApplyForAsst.setVisibility(View.GONE);
        }
        // Nothing in initEvent fills the task fields; that happens later in showDetail.
        mPresenter.setTaskData(workBean);
        mPresenter.getOrderHistory(workBean.getId());
        // A null source counts as 0, the same rule showDetail uses for isDevice, so the title and
        // the detail lookup always agree.
        int source = workBean.getSource() == null ? 0 : workBean.getSource();
        titleBarTitle.setText(source == 0 ? "设备维保" : "公区维保");

        // The history list is vertical; its container ll_xckc is only made visible in
        // showOrderHistory.
        historyAdapter = new OrderHistoryAdapter(this, 2);
        rv_xckc.setLayoutManager(new LinearLayoutManager(this));
        rv_xckc.setAdapter(historyAdapter);

    }

    @Override
    public void showDetail(WorkBean bean) {
        // Both flags are set first because the branches below and later clicks in onClick depend
        // on them.
        isDevice = bean.getSource() == null || bean.getSource() == 0;
        isDetail = bean.getJobStatus() == 2;
        tvContent.setText(bean.getJobContent());
        tvPeopleName.setText(bean.getDeptPeopleName());
        tvPeoplePhone.setText(bean.getDeptPeopleTel());
        if (isDevice) {//设备维保
            mPresenter.getDeviceDetail(bean.getFacilityId());
        } else {//公区维保
            mPresenter.getPublicAreaDetail(bean.getDistrictId());
        }
        // A null or empty end time hides the whole end-time row instead of showing a blank value.
        llEndTime.setVisibility(TextUtils.isEmpty(bean.getEndTime()) ? View.GONE : View.VISIBLE);
        tvEndTime.setText(bean.getEndTime());
        // Only a task with status exactly 2 shows the stored choice; any other status leaves the
        // toggle as it is and hides the report content block.
        if (isDetail) {
            // A whetherAdopt of "1" is shown as normal with remarks and photos; any other value,
            // null included, is shown as abnormal with the content hidden.
            if (bean.getWhetherAdopt()!=null && "1".equals(bean.getWhetherAdopt())) {
                refreshNormalRg(true);
                lyContent.setVisibility(View.VISIBLE);
                // Remarks are written only when present, so an empty value leaves whatever text
                // the view already holds.
                if (!TextUtils.isEmpty(bean.getRemarkPeople())) {
                    tvContents.setText(bean.getRemarkPeople());
                }

                // Each non-empty picture path becomes a LocalMedia whose path and compress path
                // both get the BASE_URL_SHOW_IMG prefix; blank entries are skipped, so three paths
                // with one blank give two thumbnails.
                if (bean.getPicturePath() != null && bean.getPicturePath().size() > 0) {
                    List<LocalMedia> imgs = new ArrayList<>();

                    for (int i = 0; i < bean.getPicturePath().size(); i++) {
                        if (!TextUtils.isEmpty(bean.getPicturePath().get(i))) {
                            LocalMedia media = new LocalMedia();
                            media.setChooseModel(10);
                            media.setPath(Constants.BASE_URL_SHOW_IMG + bean.getPicturePath().get(i));
                            media.setCompressPath(Constants.BASE_URL_SHOW_IMG + bean.getPicturePath().get(i));
                            imgs.add(media);
                        }
                    }
                    // Five thumbnails per row; tapping one opens a preview of the same list,
                    // starting at the tapped position.
                    rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
                    CommonPictureGridAdapter pictureGridAdapter = new CommonPictureGridAdapter(imgs);
                    // The cast holds because imgs was created as an ArrayList above.
                    pictureGridAdapter.setOnItemClickListener((adapter, view, position) ->
                            PictureSelectUtil.showImagePreview(this, (ArrayList<LocalMedia>) imgs, position)
                    );
                    rvPhoto.setAdapter(pictureGridAdapter);
                }


            } else {
                refreshNormalRg(false);
                lyContent.setVisibility(View.GONE);
            }
        } else {
            lyContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeviceDetail(DeviceBean deviceBean) {
        // A null result leaves the name and address lines unchanged.
        if (deviceBean == null) {
            return;
        }
        tvAddress.setText(String.format("设备名称：%s", deviceBean.getName()));
        // The device's address line is taken from the location of the public area the device
        // belongs to.
        tvTarget.setText(String.format("设备地址：%s", deviceBean.getPublicArea().getLocationBak()));
    }

    @Override
    public void showPublicAreaDetail(PublicAreaBean areaBean) {
        if (areaBean == null) {
            return;
        }
        tvAddress.setText(String.format("公区名称：%s", areaBean.getName()));
        tvTarget.setText(String.format("公区地址：%s", areaBean.getLocationBak()));
    }


    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> data) {
        // A null or empty history keeps the section hidden and leaves the adapter untouched.
        if (data != null && data.size() > 0) {
            ll_xckc.setVisibility(View.VISIBLE);
            historyAdapter.setList(data);
        }
    }

    @Override
    public void showError() {
        // Same message as a missing task in initEvent, and the screen closes.
        ToastUtils.showToast("任务信息获取失败，请重新打开");
        finish();
    }

    @Override
    public void showCommitSuccess() {
        ToastUtils.showToastLong(this, "维保任务提交成功");
        // In this class, mPresenter.commit() is called only from the public-area scan branch of
        // onActivityResult.
        finish();
    }

    @Override
    public void showCommitFailed() {
        // On failure the screen stays open so the user can try again.
        ToastUtils.showToastLong(this, "维保任务提交失败，请检查网络，稍候重试");
    }

    @OnClick({R.id.title_bar_back, R.id.viewClickYes, R.id.viewClickNo, R.id.btnRepair
            , R.id.btnCommit, R.id.btnTrans, R.id.btnApplyForAsst, R.id.tv_people_phone
    })
    public void onClick(View view) {
        // Every bound click arrives here. The repair and commit cases check mIsNormal again,
        // matching the enabled states that refreshNormalRg sets.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.viewClickYes:
                // Once a report has been recorded (isDetail), the toggles are frozen.
                if (!isDetail) {
                    refreshNormalRg(true);
                }
                break;
            case R.id.viewClickNo:
                if (!isDetail) {
                    refreshNormalRg(false);
                }
                break;

            case R.id.btnRepair:
                if (!mIsNormal) {//转报修

                    // A device task passes its facility id with type "1", a public-area task its
                    // district id with type "2", together with the responsible person's id and the
                    // order number.
                    AddSmBxActivity.goToPage(this, isDevice ? workBean.getFacilityId() : workBean.getDistrictId(), isDevice ? "1" : "2", workBean.getDeptPeopleId(), workBean.getOrderNum());
                }
                break;
            case R.id.btnCommit:
                if (mIsNormal) {
                    // Request code 1002 ties this launch to the branch in onActivityResult that
                    // closes this screen when the report returns RESULT_OK.
                    MaintenanceReportActivity.goTo(this, workBean, 1002);
                }
                break;
            case R.id.btnTrans:
                //转岗
                PeopleSelectActivity.goToPage(this, workBean, true);
                break;
            case R.id.btnApplyForAsst:
                //申请协助
                PeopleSelectActivity.goToPage(this, workBean, false);
                break;
            case R.id.tv_people_phone:
                // The number is read from the shown text. An empty value does nothing, "111,222"
                // opens a chooser with two entries, and a single number opens the dialer directly.
                String phones = tvPeoplePhone.getText().toString();
                if (TextUtils.isEmpty(phones)) {
                    return;
                }
                if (phones.contains(",")) {
                    showCallDialog(phones);
                } else {
                    doCall(phones);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9) {//扫码结果返回
            // A cancelled scan or missing data does nothing.
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra(CameraScan.SCAN_RESULT);
                updataScanLog(result);
                Log.e("result", "result = " + result);
                // Any exception while parsing or comparing ends in the same wrong-code message.
                // Examples are a null result, non-JSON text that Gson cannot parse, or a null type
                // content.
                try {
                    // Text containing this path is rejected before any JSON parsing is tried.
                    if (result.contains("qrcode/token/login?qrKey=")) {//扫到非设备二维码
                        ToastUtils.showToast("请扫描正确的二维码");
                        return;
                    }
                    Gson gson = new Gson();
                    ScanResultBean resultBean = gson.fromJson(result, ScanResultBean.class);
                    if (resultBean.getPort() != null && !TextUtils.isEmpty(resultBean.getPort())
                            && resultBean.getSimId() != null && !TextUtils.isEmpty(resultBean.getSimId())) {
                        //带端口和SIM卡号的二维码不适用于此处
                        ToastUtils.showToast("请扫描正确的二维码");
                        return;
                    }
                    // Type "0" may match either the district id or the facility id and opens the
                    // report with request code 1002. Type "1" must match the district id and
                    // commits straight through the presenter. Any other type is rejected.
                    if ("0".equals(resultBean.getType())) {
                        if (resultBean.getContent().equals(workBean.getDistrictId()) || resultBean.getContent().equals(workBean.getFacilityId())) {
                            //二维码正确，转维保上报
                            MaintenanceReportActivity.goTo(this, workBean, 1002);
                        } else {
                            ToastUtils.showToast("请扫描正确的二维码");
                        }
                    } else if ("1".equals(resultBean.getType())) {//公区ID
                        //前提是公区工单
                        if (resultBean.getContent().equals(workBean.getDistrictId())) {
                            mPresenter.commit();
                        } else {
                            ToastUtils.showToast("请扫描正确的二维码");
                        }
                    } else {
                        ToastUtils.showToast("请扫描正确的二维码");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("请扫描正确的二维码");
                }

            }
        } else if (requestCode == 1002) {
            // Only RESULT_OK from the report closes this screen; any other result keeps the task
            // open.
            if (resultCode == RESULT_OK) {
                finish();
            }
        }


    }

    private void showCallDialog(String phones) {
        // Inner empty entries survive the split, so "111,,222" lists three items, the middle one
        // blank.
        String[] phoneList = phones.split(",");
        List<String> lists = new ArrayList<>(Arrays.asList(phoneList));
        new MaterialDialog.Builder(this)
                .title("请选择电话")
                .items(lists)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The position indexes the same list the dialog shows, so the dialed number is
                    // the tapped entry.
                    doCall(lists.get(position));
                }).show();

    }

    private void doCall(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /*************************************************************************************************************************************************************
     *                                                            RefreshActivityEvent
     *************************************************************************************************************************************************************/

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The base handler runs first; msgWhat 102 closes this screen, and every other event is
        // ignored here.
        if (event.getMsgWhat() == 102) {
            finish();
        }
    }

    /*************************************************************************************************************************************************************
     *                                                             正常/异常RadioGroup刷新
     *************************************************************************************************************************************************************/

    private void refreshNormalRg(boolean isNormal) {
        // An unchanged state returns at once. Because mIsNormal starts true, a first call with
        // true leaves the images and buttons as they were.
        if (mIsNormal == isNormal) {
            return;
        }
        mIsNormal = isNormal;
        // The yes and no images are always opposite, and repair and commit swap colour and enabled
        // state, so exactly one of the two buttons can be pressed.
        ivYes.setImageResource(isNormal ? R.drawable.bg_rb_selected : R.drawable.bg_rb_unselected);
        ivNo.setImageResource(mIsNormal ? R.drawable.bg_rb_unselected : R.drawable.bg_rb_selected);
        btnRepair.setBackgroundResource(mIsNormal ? R.drawable.tv_gray_round_bg : R.drawable.tv_blue_round_bg);
        btnCommit.setBackgroundResource(mIsNormal ? R.drawable.tv_blue_round_bg : R.drawable.tv_gray_round_bg);
        btnRepair.setEnabled(!mIsNormal);
        btnCommit.setEnabled(mIsNormal);
    }

    /**
     * Puts the task under the "taskBean" key that initEvent reads back with getSerializableExtra.
     */
    public static void goTo(Activity activity, WorkBean ID) {
        Intent intent = new Intent(activity, MaintenanceDetailActivity.class);
        intent.putExtra("taskBean", ID);
        activity.startActivity(intent);
    }
}

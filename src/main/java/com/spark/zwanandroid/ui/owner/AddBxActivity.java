/*
 * Screen for filing a new repair report or, when started with a non-empty "id" extra, showing an
 * existing one read-only. In new mode the user picks images, a room and a time, and submit()
 * validates the form and uploads the images one at a time through the presenter. Each upload
 * result arrives in showImaPath(), which starts the next upload until all are done and then calls
 * doSubmit(). In detail mode initEvent() fires four presenter requests, and the view callbacks
 * getDetail(), showRepairHistory() and showRepairPay() fill the page, while the rating and delete
 * buttons send updates. fileList, uploadFileList and infoBean are the state shared across these
 * steps.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.OtherCommunityParamInnerBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;
import com.spark.zwanandroid.mvp.contract.BxContract;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;
import com.spark.zwanandroid.ui.common.CommonPictureGridAdapter;
import com.spark.zwanandroid.ui.property.adapter.RepairHistoryAdapter;
import com.spark.zwanandroid.ui.property.adapter.RepairPayAdapter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBxActivity extends BaseActivity<BxPresenter> implements BxContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_guarantee_phone)
    EditText etGuaranteePhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_call)
    TextView tv_call;

    @BindView(R.id.tv_del)
    TextView tvDel;

    @BindView(R.id.recycler)
    RecyclerView rv;
    @BindView(R.id.llImg)
    LinearLayout llImg;
    @BindView(R.id.tvImg)
    TextView tvImg;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvParamName)
    TextView tvParamName;
    @BindView(R.id.tvParamCode)
    TextView tvParamCode;

    @BindView(R.id.rv_xckc)
    RecyclerView rv_xckc;

    @BindView(R.id.ll_xckc)
    LinearLayout ll_xckc;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.btnGood)
    TextView btnGood;
    @BindView(R.id.btnBad)
    TextView btnBad;

    private RepairHistoryAdapter historyAdapter;

    private RepairPayAdapter payAdapter;

    /**
     * Local compressed paths of the picked images, rebuilt from each picker result; its order is
     * the order in which images are uploaded.
     */
    private final List<String> fileList = new ArrayList<>();
    /**
     * In new mode this holds the paths returned by each upload, so its size is the index of the
     * next file to upload; in detail mode getDetail() fills it with the server picture paths.
     */
    private final List<String> uploadFileList = new ArrayList<>();

    TimePickerDialog mDialogYearMonthDayBegin;
    private GridImageAdapter mAdapter;
    /**
     * Preview items built in getDetail(), each path prefixed with Constants.BASE_URL_SHOW_IMG so
     * it can be loaded remotely.
     */
    private ArrayList<LocalMedia> mDetailImgList = new ArrayList<>();
    /**
     * Set from the detail's status in getDetail(); initEvent() passes its current value to the
     * picker adapter.
     */
    private boolean mIsEvaluation = false;
    private boolean isDetail = false;
    /**
     * Room the report is filed for; submit() refuses to proceed while it is null, and doSubmit()
     * reads its id, name and community id.
     */
    private InfoBean infoBean;
    /**
     * Repair id from the launching intent; null or empty means a new report.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bx;
    }

    @Override
    protected void activityInject() {
        // This injection sets the mPresenter that every presenter call in this class uses.
        activityComponent.inject(this);

    }

    @Override
    protected void initView() {
        titleBarTitle.setText("\u62a5\u4e8b");
        // Only the presence of this stored string decides whether the duty-call button is shown;
        // showDutyTel() parses its contents.
        String operationAccess = SPUtils.getInstance().getString("otherCommunityParam");
        if (!TextUtils.isEmpty(operationAccess)) {

            tv_call.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initEvent() {
        id = getIntent().getStringExtra("id");
        isDetail = !TextUtils.isEmpty(id);
        if (isDetail) {
            // Kept hidden until getDetail() has data and makes it visible again.
            llContent.setVisibility(View.GONE);
            // The four requests are independent, and each result comes back through its own view
            // callback.
            mPresenter.getRepairDetail(id);
            mPresenter.getRepairHistory(id);
            mPresenter.getRepairPay(id);

            mPresenter.getRepairEvaluate(id);

            // The history and payment adapters are created only in detail mode, and
            // showRepairHistory()/showRepairPay() write into them.
            historyAdapter = new RepairHistoryAdapter(this);
            rv_xckc.setLayoutManager(new LinearLayoutManager(this));
            rv_xckc.setAdapter(historyAdapter);

            payAdapter = new RepairPayAdapter();
            rv_pay.setLayoutManager(new LinearLayoutManager(this));
            rv_pay.setAdapter(payAdapter);


        } else {//新增报修
            tvSubmit.setVisibility(View.VISIBLE);
            // The reporter phone and the room are prefilled from the logged-in user's stored data,
            // so a user with a selected room can submit without opening the room picker.
            etGuaranteePhone.setText(UserInfoUtil.getInstance().getUserPhone());
            infoBean = UserInfoUtil.getInstance().getSelectRoom();
            if (infoBean != null) {
                tvRoom.setText(infoBean.getName());
            }
        }
        boolean flag = !mIsEvaluation;
        if (!isDetail) {
            // The picker grid is only set up for new reports (5 columns, at most 5 images); in
            // detail mode getDetail() gives rv its own read-only grid instead.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                    5, GridLayoutManager.VERTICAL, false);
            rv.setLayoutManager(manager);
            mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, flag);
            mAdapter.setSelectMax(5);
            rv.setAdapter(mAdapter);
            llImg.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.title_bar_back, R.id.tv_room, R.id.tv_birthday, R.id.tv_question_type, R.id.tv_submit, R.id.tv_call, R.id.tv_del, R.id.btnGood, R.id.btnBad})
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.title_bar_back) {
            finish();
        } else if (vId == R.id.tv_room) {
            // Room and time are fixed in detail mode, so taps on them are ignored there.
            if (isDetail) {
                return;
            }
            MyRoomListActivity.goToPage(AddBxActivity.this, 1);
        } else if (vId == R.id.tv_birthday) {
            if (isDetail) {
                return;
            }
            showTime();
        } else if (vId == R.id.tv_submit) {
            submit();
        } else if (vId == R.id.tv_call) {
            showDutyTel();
        } else if (vId == R.id.tv_del) {
            // Uses the detail id; getDetail() shows this button only for statuses that parse to 1
            // or less.
            mPresenter.delRepair(id);
        } else if (vId == R.id.btnGood) {//好评
            submitUpdate(true);
        } else if (vId == R.id.btnBad) {//差评
            submitUpdate(false);

        }
    }

    /**
     * Reads the duty configuration and dials the day or night number, depending on which
     * configured time window contains the current time.
     */
    private void showDutyTel() {
        String operationAccess = SPUtils.getInstance().getString("otherCommunityParam");
        if (TextUtils.isEmpty(operationAccess)) {
            return;
        }
        // The stored value is JSON saved as an escaped string, so its first and last characters
        // are dropped and every backslash is removed. For example, "{\"dayPhone\":\"1\"}" with its
        // outer quotes becomes {"dayPhone":"1"}, which Gson can then parse.
        String trim = operationAccess.substring(1, operationAccess.length() - 1);
        String replace = trim.replace("\\", "");
        Log.e("http", replace);
        OtherCommunityParamInnerBean otherCommunityParamInnerBean = new Gson().fromJson(replace, OtherCommunityParamInnerBean.class);
        if (otherCommunityParamInnerBean == null) {
            return;
        }
        // The day window is checked first, so if both windows contain the current time the day
        // number wins.
        if (DateUtils.withInTime(otherCommunityParamInnerBean.getDayStartTime(), otherCommunityParamInnerBean.getDayEndTime())) {
            toCall(otherCommunityParamInnerBean.getDayPhone());
            return;
        }

        if (DateUtils.withInTime(otherCommunityParamInnerBean.getNightStartTime(), otherCommunityParamInnerBean.getNightEndTime())) {
            toCall(otherCommunityParamInnerBean.getNightPhone());
            return;
        }
        // Reached when neither window contains the current time.
        showToast("\u5f53\u524d\u65f6\u95f4\u6bb5\u5185\u6682\u65e0\u503c\u73ed\u4eba");


    }

    /**
     * An empty number shows the same toast as having no window at all.
     */
    private void toCall(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("\u5f53\u524d\u65f6\u95f4\u6bb5\u5185\u6682\u65e0\u503c\u73ed\u4eba");

            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent phoneIntent = new Intent("android.intent.action.DIAL",
                Uri.parse("tel:" + phone));
        //启动
        startActivity(phoneIntent);
    }


    /**
     * The dialog is built once and reused; Type.ALL lets the user pick both date and time, and the
     * callback writes the formatted value into tvBirthday, which doSubmit() later reads as the
     * appointment time.
     */
    private void showTime() {
        if (mDialogYearMonthDayBegin == null) {
            mDialogYearMonthDayBegin = new TimePickerDialog.Builder()
                    .setType(Type.ALL)
                    .setTitleStringId("\u65f6\u95f4\u9009\u62e9")
                    .setCallBack((pickerView, millisecond) -> tvBirthday.setText(DateUtils.getDateToStringMinute(millisecond)))
                    .setThemeColor(getResources().getColor(R.color.blue))
                    .build();

        }
        mDialogYearMonthDayBegin.show(getSupportFragmentManager(), "year_month");


    }

    /**
     * Checks run in order: room first, then that the reporter phone is non-empty, then that it
     * passes RegexUtils.isMobileSimple. The first failing check shows a toast and stops.
     */
    private void submit() {
        if (infoBean == null) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u623f\u5c4b");
            return;
        }
        String contactPhone = tvBirthday.getText().toString().trim();
        String et_contact_phone = etContactPhone.getText().toString().trim();
        String et_guarantee_phone = etGuaranteePhone.getText().toString().trim();
        if (TextUtils.isEmpty(et_guarantee_phone)) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u62a5\u4fee\u4eba\u8054\u7cfb\u7535\u8bdd");
            return;
        }
        if (!RegexUtils.isMobileSimple(et_guarantee_phone)) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u62a5\u4fee\u4eba\u8054\u7cfb\u7535\u8bdd");
            return;
        }

        // The loading dialog stays up across the whole upload chain and the final add request.
        showLoadingDialog();
        if (uploadFileList != null) {
            // Clearing is needed because its size is used as the upload index; without it, a retry
            // after a failed attempt would skip images or submit stale paths.
            uploadFileList.clear();
        }

        if (fileList.size() > 0) {
            // Only the first upload starts here; showImaPath() chains the rest.
            mPresenter.uploadImg(fileList.get(0), "");
        } else {
            doSubmit();
        }

    }

    /**
     * Rates a finished repair: the good button sends status "10" and the bad one sends "7",
     * together with an opinion text, through updateRepair.
     */
    private void submitUpdate(boolean isGood) {
        showLoadingDialog();
        SaveRepairReq repairReq = new SaveRepairReq();
        repairReq.setId(id);
        //APP端，好，差评是对应的状态
        repairReq.setRepairStatus(isGood ? "10" : "7");
        repairReq.setRepairOpinion(isGood ? "\u597d\u8bc4" : "\u5dee\u8bc4");
        mPresenter.updateRepair(repairReq);

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {
        // Posts a MessageEvent with code 101 to EventBus subscribers, shows a toast, then closes
        // this screen.
        EventBus.getDefault().post(new MessageEvent<>(101));
        ToastUtils.showToast("\u63d0\u4ea4\u6210\u529f");
        finish();
    }

    @Override
    public void showPayInfo(String[] info) {

    }

    @Override
    public void showRepairHistory(List<RepairHistoryRespBean> list) {
        //巡查纠察历史
        if (list != null && list.size() > 0) {
            ll_xckc.setVisibility(View.VISIBLE);
            historyAdapter.setList(list);
        }

    }

    @Override
    public void showRepairPay(List<RepairPayRequestBean> list) {
        // An empty or null list leaves the payment section hidden.
        if (list != null && list.size() > 0) {
            ll_pay.setVisibility(View.VISIBLE);
            payAdapter.setList(list);
        }
    }

    @Override
    public void showRepairEvaluate(List<RepairHistoryRespBean> list) {

    }

    @Override
    public void showType(List<DictBean> list, String type) {

    }

    @Override
    public void showListData(List<RepairDetailBean> list, boolean isReset) {

    }

    /**
     * Fills the read-only page. The labels depend on which ids are set: a district with no
     * facility shows the district text and the room number, and a facility plus a district shows
     * the facility name and the room number. Any other combination, including a facility with no
     * district, shows the room number and the appointment time.
     */
    @Override
    public void getDetail(RepairDetailBean detailBean) {
        llContent.setVisibility(View.VISIBLE);


        if (TextUtils.isEmpty(detailBean.getFacilityId()) && !TextUtils.isEmpty(detailBean.getDistrictId())) {
            tvParamName.setText("\u516c\u533a\u540d\u79f0");
            tvParamCode.setText("\u516c\u533a\u5730\u5740");
            tvRoom.setText(detailBean.getDistrictNews());
            tvBirthday.setText(detailBean.getRoomNum());


        } else if (!TextUtils.isEmpty(detailBean.getFacilityId()) && !TextUtils.isEmpty(detailBean.getDistrictId())) {
            tvParamName.setText("\u8bbe\u5907\u540d\u79f0");
            tvParamCode.setText("\u8bbe\u5907\u5730\u5740");
            tvRoom.setText(detailBean.getFacilityName());
            tvBirthday.setText(detailBean.getRoomNum());
        } else {
            tvRoom.setText(detailBean.getRoomNum());
            tvBirthday.setText(detailBean.getSubscribeTime());
            // Clearing the compound drawables removes the picker indicator, since the time cannot
            // be changed here.
            tvBirthday.setCompoundDrawables(null, null, null, null);
        }

        tvImg.setText("\u7167\u7247\uff1a");
        etContent.setEnabled(false);
        etContent.setText(detailBean.getRepairContent());
        etContactPhone.setEnabled(false);
        etContactPhone.setText(TextUtils.isEmpty(detailBean.getContactPhone()) ? "--" : detailBean.getContactPhone());
        etGuaranteePhone.setEnabled(false);
        etGuaranteePhone.setText(TextUtils.isEmpty(detailBean.getGuaranteeTel()) ? "--" : detailBean.getGuaranteeTel());

        String status = detailBean.getRepairStatus();
        // Only status "3" shows the good and bad rating buttons.
        mIsEvaluation = "3".equals(status);
        if (mIsEvaluation) {//评价
            btnGood.setVisibility(View.VISIBLE);
            btnBad.setVisibility(View.VISIBLE);
        }
        // Delete is shown only when the status parses to 1 or less, e.g. "0" or "1" show it and
        // "2" hides it; a status that is not numeric makes Integer.parseInt throw.
        tvDel.setVisibility(!TextUtils.isEmpty(status) && Integer.parseInt(status) <= 1 ? View.VISIBLE : View.GONE);


        uploadFileList.addAll(detailBean.getPicturePath());
        if (!uploadFileList.isEmpty()) {
            for (String s : uploadFileList) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setChooseModel(10);
                localMedia.setPath(Constants.BASE_URL_SHOW_IMG + s);
                localMedia.setCompressPath(Constants.BASE_URL_SHOW_IMG + s);
                mDetailImgList.add(localMedia);

            }
            // Replaces rv's layout manager and adapter with a 5-column read-only grid in which
            // tapping an image opens a full preview of the list at that position.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            rv.setLayoutManager(layoutManager);
            CommonPictureGridAdapter adapter = new CommonPictureGridAdapter(mDetailImgList);
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    PictureSelectUtil.showImagePreview(this, mDetailImgList, position));
            rv.setAdapter(adapter);
            llImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the returned filePath, not url, to the list. With 3 picked files, the first result
     * makes the size 1, so fileList.get(1) is uploaded next; after the third the size is 3, which
     * equals fileList.size(), and doSubmit() runs.
     */
    @Override
    public void showImaPath(String filePath, String url) {
        uploadFileList.add(filePath);
        if (uploadFileList.size() == fileList.size()) {
            doSubmit();
        } else {
            mPresenter.uploadImg(fileList.get(uploadFileList.size()), "");
        }
    }

    /**
     * Builds the new report from the room, the form fields and the uploaded paths, with status "1"
     * and source 1, and sends it with addRepair.
     */
    private void doSubmit() {
        SaveRepairReq repairReq = new SaveRepairReq();

        repairReq.setGuaranteeName(UserInfoUtil.getInstance().getNickName());
        // This profile phone is overwritten further down by the value of the editable
        // reporter-phone field.
        repairReq.setGuaranteeTel(UserInfoUtil.getInstance().getUserPhone());
        repairReq.setRoomId(infoBean.getId());
        repairReq.setRoomNum(infoBean.getName());

        repairReq.setCommunityId(infoBean.getCommunityId());

        if (!TextUtils.isEmpty(tvBirthday.getText().toString().trim())) {
            // ":00" is appended to the minute-precision text from the time picker; if no time was
            // chosen, no appointment time is sent.
            repairReq.setSubscribeTime(tvBirthday.getText().toString().trim() + ":00");
        }

        repairReq.setPicturePath(uploadFileList);
        repairReq.setRepairSource(1);
        repairReq.setContactPhone(etContactPhone.getText().toString().trim());
        repairReq.setGuaranteeTel(etGuaranteePhone.getText().toString().trim());
        repairReq.setRepairContent(etContent.getText().toString().trim());
        repairReq.setRepairStatus("1");

        mPresenter.addRepair(repairReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    // The result is assigned even when it is null, which clears the chosen room,
                    // so submit() will ask for one again.
                    InfoBean selectRoom = (InfoBean) data.getSerializableExtra("room");
                    this.infoBean = selectRoom;
                    if (selectRoom == null) return;
                    tvRoom.setText(selectRoom.getName());
                    break;
            }
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 100 causes the room to be read again from UserInfoUtil's current selection,
        // keeping this screen in step with a room chosen elsewhere.
        if (event.getMsgWhat() == 100) {
            InfoBean selectRoom = UserInfoUtil.getInstance().getSelectRoom();
            this.infoBean = selectRoom;
            if (selectRoom == null) return;
            tvRoom.setText(selectRoom.getName());
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Storage permission is requested before the picker opens. The current grid items are
            // passed in as the existing selection, with a limit of 5.
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    PictureSelectUtil.select(mActivity, mAdapter.getData(), 5, new PictureSelectUtil.OnSelectListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker returns the whole selection, the earlier picks included.
                            fileList.clear();
                            for (LocalMedia localMedia : result) {
                                // Compressed paths are stored, so the compressed files are what
                                // get uploaded.
                                fileList.add(localMedia.getCompressPath());
                            }
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();


                        }
                    });
                }
            });
        }
    };


    /**
     * Passing a null or empty id opens the screen in new-report mode.
     */
    public static void goToPage(Activity activity, String id) {
        Intent intent = new Intent(activity, AddBxActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);


    }
}

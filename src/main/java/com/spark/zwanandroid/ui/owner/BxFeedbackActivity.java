/*
 * Shows one repair order loaded by id and lets the user send a feedback text for it. initEvent
 * reads the id extra, asks BxPresenter for the order detail and its history, and sets up a
 * five-column image grid. The presenter answers through the BxContract.View callbacks: getDetail,
 * showRepairHistory, showType and showSuccess act on the answers, and the other callbacks are
 * empty. showType reads questionValue, which only getDetail sets, so the question type label
 * depends on getDetail arriving first. Submitting sends the order id with the trimmed feedback
 * text, and showSuccess then closes the screen.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.repair.RepairFeedbackRequestBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;
import com.spark.zwanandroid.mvp.contract.BxContract;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.SystemUtils;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BxFeedbackActivity extends BaseActivity<BxPresenter> implements BxContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;

    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;

    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    @BindView(R.id.tv_call)
    TextView tv_call;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tvSurveyTitle)
    TextView tvSurveyTitle;

    @BindView(R.id.etSurvey)
    EditText etSurvey;

    @BindView(R.id.tvRepairTitle)
    TextView tvRepairTitle;

    @BindView(R.id.etRepair)
    EditText etRepair;

    @BindView(R.id.tvFeedbackTitle)
    TextView tvFeedbackTitle;

    @BindView(R.id.etFeedback)
    EditText etFeedback;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private GridImageAdapter mAdapter;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Dictionary entries for question types, appended in showType; a repeated call appends the
     * entries again.
     */
    private final List<DictBean> sylxList = new ArrayList<>();
    private String questionValue;//情况类型

    /**
     * Order id from the "id" extra; both presenter requests and submit use it.
     */
    private String mID;

    private final List<String> fileList = new ArrayList<>();
    /**
     * Image paths from the order detail, which getDetail turns into grid items.
     */
    private final List<String> uploadFileList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bx_feedback;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("报事");

        // The dial button keeps its layout visibility unless a keeper phone number is set.
        if (!TextUtils.isEmpty(Constants.HOUSE_KEEPER_PHONE)) {
            tv_call.setVisibility(View.VISIBLE);
        }

        // The order's content is shown read-only.
        etContent.setEnabled(false);

    }

    @Override
    protected void initEvent() {
        mID = getIntent().getStringExtra("id");

        // An empty or missing id closes the screen before any request is sent or the grid adapter
        // is created.
        if (mID == null || TextUtils.isEmpty(mID)) {
            ToastUtils.showToast("维修单信息获取失败");
            finish();
            return;
        }

        // Both requests go out back to back; their results come back through getDetail and
        // showRepairHistory.
        mPresenter.getRepairDetail(mID);
        mPresenter.getRepairHistory(mID);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, false);
        // The picker in onAddPicClickListener also caps the selection at 5, matching this grid
        // limit.
        mAdapter.setSelectMax(5);

        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.title_bar_back, R.id.tv_submit, R.id.tv_call})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_bar_back) {
            finish();

        } else if (id == R.id.tv_submit) {
            submit();

        } else if (id == R.id.tv_call) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + Constants.HOUSE_KEEPER_PHONE));
            startActivity(intent);
        }
    }

    @Override
    public void showPayInfo(String[] infos) {

    }

    @Override
    public void showRepairEvaluate(List<RepairHistoryRespBean> list) {

    }

    @Override
    public void showRepairPay(List<RepairPayRequestBean> list) {

    }

    @Override
    public void showListData(List<RepairDetailBean> list, boolean isRefresh) {

    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("回访提交成功");
        finish();
    }

    @Override
    public void showImaPath(String uploadPath, String type) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRepairHistory(List<RepairHistoryRespBean> list) {
        // Only the first two history entries are used: the first fills the survey field and the
        // second fills the repair field. Each title and field pair is shown, filled and locked
        // only when that entry's opinion is non-empty. Example: for three entries with opinions
        // "a", "" and "c", only the survey field appears, holding "a".
        if (list == null || list.isEmpty()) {
            return;
        }

        RepairHistoryRespBean firstHistory = list.get(0);
        String suggest = firstHistory.getRepairOpinion();
        if (!TextUtils.isEmpty(suggest)) {
            tvSurveyTitle.setVisibility(View.VISIBLE);
            etSurvey.setVisibility(View.VISIBLE);
            etSurvey.setText(suggest);
            etSurvey.setEnabled(false);
        }

        if (list.size() >= 2) {
            RepairHistoryRespBean secondHistory = list.get(1);
            suggest = secondHistory.getRepairOpinion();
            if (!TextUtils.isEmpty(suggest)) {
                tvRepairTitle.setVisibility(View.VISIBLE);
                etRepair.setVisibility(View.VISIBLE);
                etRepair.setText(suggest);
                etRepair.setEnabled(false);
            }
        }
    }

    @Override
    public void getDetail(RepairDetailBean bean) {
        // When the status is "8", the title changes and the feedback field and submit button stay
        // hidden, so the screen is read-only; any other status shows them.
        boolean isFinished = "8".contentEquals(bean.getRepairStatus());
        titleBarTitle.setText(isFinished ? "报事详情" : "报事回访");

        if (!isFinished) {
            tvFeedbackTitle.setVisibility(View.VISIBLE);
            etFeedback.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        }

        String output = bean.getRoomNum();
        tvRoomName.setText(output);

        output = bean.getSubscribeTime();
        tvBirthday.setText(output);

        output = bean.getRepairContent();
        etContent.setText(output);

        List<String> list = bean.getPicturePath();
        // The paths are appended, so a second getDetail call would add the same images again.
        uploadFileList.addAll(list);

        //拿到选的故障类型
        questionValue = bean.getQuestionType();

        List<LocalMedia> selectList = new ArrayList<>();
        for (String path : uploadFileList) {
            LocalMedia image = new LocalMedia();
            image.setChooseModel(10);
            image.setPath(path);
            image.setCompressPath(path);
            selectList.add(image);
        }
        // Replaces the grid contents with the detail images built above.
        mAdapter.setList(selectList);
    }

    @Override
    public void showType(List<DictBean> list, String type) {
        //故障列表
        if (type.equals("repair_question_type")) {
            // Only the "repair_question_type" list is handled, and other types are ignored; the
            // label comes from SystemUtils.getLable applied to the accumulated list and
            // questionValue.
            sylxList.addAll(list);
            String showOne = SystemUtils.getLable(sylxList, questionValue);
            tvQuestionType.setText(showOne);
        }
    }

    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker opens only in onAccept, after the storage permission request succeeds.
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    // The current grid items are passed in as the existing selection, with the
                    // same limit of 5.
                    PictureSelectUtil.select(mActivity, mAdapter.getData(), 5,
                            new PictureSelectUtil.OnSelectListener() {
                                @Override
                                public void onResult(List<LocalMedia> list) {
                                    for (LocalMedia localMedia : list) {
                                        fileList.add(localMedia.getCompressPath());
                                    }
                                    //修改adapter
                                    mAdapter.setList(list);
                                    // setList replaces the adapter's items with the picker result,
                                    // and this call redraws the grid.
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                }
            });
        }
    };

    private void submit() {
        // Trimming makes input that is only whitespace count as empty.
        String str = etFeedback.getText().toString().trim();
        if (str == null || TextUtils.isEmpty(str)) {
            ToastUtils.showToast("请填写回访意见");
            return;
        }

        RepairFeedbackRequestBean bean = new RepairFeedbackRequestBean();
        bean.setRepairId(mID);
        bean.setEvaluateContent(str);

        // On success the screen shows a toast and closes through showSuccess.
        mPresenter.commitFeedback(bean);
    }

    /**
     * ID goes in the "id" extra, which initEvent requires to be non-empty.
     */
    public static void goTo(Activity activity, String ID) {
        Intent intent = new Intent(activity, BxFeedbackActivity.class);
        intent.putExtra("id", ID);
        activity.startActivity(intent);
    }
}

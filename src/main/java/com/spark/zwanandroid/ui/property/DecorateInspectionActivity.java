/*
 * Loads a renovation work order in two steps: the work order detail first, then the renovation
 * application through the order's sourceId. The order history is requested in parallel. initEvent
 * reads the intent and shows only the action buttons for the order type and state, and the
 * presenter's callbacks fill the screen. Commits either happen here, through commitPass after a
 * confirm dialog, or in the feedback screen. A message with what 102 closes this screen, whichever
 * screen posted it.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.mvp.contract.DecorateInspectionContract;
import com.spark.zwanandroid.mvp.presenter.DecorateInspectionPresenter;
import com.spark.zwanandroid.ui.common.CommonPictureGridAdapter;
import com.spark.zwanandroid.ui.owner.RenovationContentShowAdapter;
import com.spark.zwanandroid.ui.property.adapter.OrderHistoryAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A renovation work order: type 1 patrol (巡视), 2 drawing review (审图), 3 acceptance (验收). It
 * shows the renovation application and the order's history. Patrol feedback, completion and any
 * rejection go through DecorateInspectionFeedbackActivity with photos; a drawing or acceptance pass
 * is committed here directly. Finished orders (jobStatus 2 or more) show no actions.
 */
public class DecorateInspectionActivity extends BaseActivity<DecorateInspectionPresenter> implements DecorateInspectionContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tvRoom)
    TextView tvRoom;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDays)
    TextView tvDays;
    @BindView(R.id.viewDividerDays)
    View viewDividerDays;
    @BindView(R.id.rvDhxk)
    RecyclerView rvDhxk;
    @BindView(R.id.tvBuilderPerson)
    TextView tvBuilderPerson;
    @BindView(R.id.tvBuilderPhone)
    TextView tvBuilderPhone;
    @BindView(R.id.tvBuilderPaper)
    TextView tvBuilderPaper;
    @BindView(R.id.rvBuilderPaper)
    RecyclerView rvBuilderPaper;
    @BindView(R.id.rvDrawing)
    RecyclerView rvDrawing;
    @BindView(R.id.tvContentDesc)
    TextView tvContentDesc;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    @BindView(R.id.rvComplete)
    RecyclerView rvComplete;
    @BindView(R.id.tvPeopleName)
    TextView tvPeopleName;
    @BindView(R.id.tvPeoplePhone)
    TextView tvPeoplePhone;
    @BindView(R.id.ll_xckc)
    LinearLayout ll_xckc;
    @BindView(R.id.rv_xckc)
    RecyclerView rv_xckc;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    @BindView(R.id.btnFeedback)
    TextView btnFeedback;
    @BindView(R.id.btnTrans)
    TextView btnTrans;
    @BindView(R.id.btnApplyForAsst)
    TextView btnApplyForAsst;
    @BindView(R.id.btnCheckPass)
    TextView btnCheckPass;
    @BindView(R.id.btnCheckFail)
    TextView btnCheckFail;
    @BindView(R.id.btnDrawingPass)
    TextView btnDrawingPass;
    @BindView(R.id.btnDrawingFail)
    TextView btnDrawingFail;

    /**
     * Comes from the intent first and is then replaced by the server copy in showDetail; the click
     * handlers read deptPeopleId and source from it.
     */
    private WorkBean workBean;
    /**
     * 1, 2 or 3 from the intent; it picks the title and which pair of action buttons appears.
     */
    private int type;
    private OrderHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_inspection;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The history list lives inside ll_xckc, which showOrderHistory makes visible only when
        // entries arrive.
        historyAdapter = new OrderHistoryAdapter(this, 2);
        rv_xckc.setLayoutManager(new LinearLayoutManager(this));
        rv_xckc.setAdapter(historyAdapter);
    }

    @Override
    protected void initEvent() {
        workBean = (WorkBean) getIntent().getSerializableExtra("taskBean");
        // A missing type defaults to 1, so such an order is treated as a patrol.
        type = getIntent().getIntExtra("type", 1);
        // Without a work order nothing can be loaded, so the screen closes at once; the return
        // stops the code below from reading a null bean.
        if (workBean == null) {
            ToastUtils.showToast("任务信息获取失败，请重新打开");
            finish();
            return;
        }
        // Any type other than 2 or 3 gets the patrol title; for example, type 5 shows 装修巡视.
        titleBarTitle.setText(type == 3 ? "装修验收" : type == 2 ? "装修审图" : "装修巡视");
        // A null jobStatus counts as unfinished. For example, jobStatus 1 with type 2 shows the
        // drawing pass and fail buttons, while jobStatus 2 hides every action.
        boolean finished = workBean.getJobStatus() != null && workBean.getJobStatus() >= 2;
        setVisible(!finished && type == 1, btnFeedback, btnCommit);
        setVisible(!finished && type == 2, btnDrawingPass, btnDrawingFail);
        setVisible(!finished && type == 3, btnCheckPass, btnCheckFail);
        // Transfer and assistance are offered for each unfinished order, whatever its type.
        setVisible(!finished, btnTrans, btnApplyForAsst);
        // The detail reply reaches showDetail, which then asks for the renovation application; the
        // two steps must run in that order, because the application id is the detail's sourceId.
        mPresenter.getDetail(workBean, workBean.getDeptPeopleId());
        mPresenter.getOrderHistory(workBean.getId());
    }

    private void setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showDetail(WorkBean bean) {
        // The fresh bean replaces the one from the intent, so later clicks and commitPass use
        // server values.
        workBean = bean;
        tvPeopleName.setText(bean.getDeptPeopleName());
        tvPeoplePhone.setText(bean.getDeptPeopleTel());
        // This second request needs sourceId from the reply, which is why it cannot start in
        // initEvent.
        mPresenter.getRenovationDetail(bean.getSourceId());
    }

    @Override
    public void showRenovationDetail(SaveRenovationReq bean) {
        // A null application leaves the labels as the layout set them.
        if (bean == null) {
            return;
        }
        tvRoom.setText(bean.getRoomName());
        tvArea.setText(bean.getFloorSpace());
        // Both ends are joined as text, so a missing end shows up as the word null in the range.
        tvDate.setText(bean.getRenovationStartTime() + " 至 " + bean.getRenovationEndTime());
        // The day count and its divider are shown together; an empty period hides the divider and
        // blanks the text.
        boolean hasDays = !TextUtils.isEmpty(bean.getConstructionPeriod());
        tvDays.setText(hasDays ? bean.getConstructionPeriod() + "天" : "");
        viewDividerDays.setVisibility(hasDays ? View.VISIBLE : View.GONE);
        tvBuilderPerson.setText(bean.getChargePerson());
        tvBuilderPhone.setText(bean.getChargeTel());

        // 动火许可证 is one comma-separated string; the other picture fields are lists.
        List<String> dhxk = TextUtils.isEmpty(bean.getDonghuoFile())
                ? new ArrayList<>() : Arrays.asList(bean.getDonghuoFile().split(","));
        showPictures(rvDhxk, dhxk);
        showPictures(rvBuilderPaper, bean.getChargePhoto());
        // showPictures has just set the grid's visibility, so the label reads 无 only when there
        // are no builder papers to show.
        tvBuilderPaper.setText(rvBuilderPaper.getVisibility() == View.VISIBLE ? "" : "无");
        showPictures(rvDrawing, bean.getPicturePath());
        showPictures(rvComplete, bean.getCompletedPhotos());
        // The completion label copies the grid's visibility, so both appear or vanish together.
        tvComplete.setVisibility(rvComplete.getVisibility());

        // A missing content block or option list leaves the grid empty instead of failing.
        List<String> contents = new ArrayList<>();
        if (bean.getSaveRenovationContentReq() != null && bean.getSaveRenovationContentReq().getRenovationOptionName() != null) {
            contents.addAll(bean.getSaveRenovationContentReq().getRenovationOptionName());
        }
        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        rvContent.setAdapter(new RenovationContentShowAdapter(contents));
        // With empty remarks, the description keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(bean.getRemarks())) {
            tvContentDesc.setText("装修内容：" + bean.getRemarks());
        }
    }

    /**
     * Stored paths are relative to the image host. Empty entries are skipped, and the grid is
     * hidden when nothing is left. A tap previews from the tapped picture.
     */
    private void showPictures(RecyclerView recyclerView, List<String> paths) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    LocalMedia media = new LocalMedia();
                    media.setChooseModel(10);
                    // A relative path such as a/b.jpg becomes BASE_URL_SHOW_IMG followed by
                    // a/b.jpg, used both as the path and as the compressed path.
                    media.setPath(Constants.BASE_URL_SHOW_IMG + path);
                    media.setCompressPath(Constants.BASE_URL_SHOW_IMG + path);
                    medias.add(media);
                }
            }
        }
        // A new adapter and layout manager are set on every call, so calling this again replaces
        // the earlier pictures.
        recyclerView.setVisibility(medias.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        CommonPictureGridAdapter adapter = new CommonPictureGridAdapter(medias);
        // The lambda captures this grid's own list, so a preview shows only that grid's pictures
        // and starts at the tapped index.
        adapter.setOnItemClickListener((a, view, position) -> PictureSelectUtil.showImagePreview(this, medias, position));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> list) {
        // A null or empty history leaves the section hidden, or as it was before.
        if (list != null && list.size() > 0) {
            ll_xckc.setVisibility(View.VISIBLE);
            historyAdapter.setList(list);
        }
    }

    @Override
    public void showImaPath(String path) {

    }

    @Override
    public void showError() {
        // Called when loading fails; closing the screen prevents the buttons from acting on an
        // order that was never loaded.
        ToastUtils.showToast("任务信息获取失败，请重新打开");
        finish();
    }

    @Override
    public void showCommitSuccess() {
        hideLoadingDialog();
        // This screen also receives 102 in onMessageEvent, and other open screens can react to the
        // same message.
        EventBus.getDefault().post(new MessageEvent<>(102));
        ToastUtils.showToastLong(this, "提交成功");
        finish();
    }

    @Override
    public void showCommitFailed() {
        hideLoadingDialog();
        // The screen stays open, so the user can press pass again.
        ToastUtils.showToastLong(this, "提交失败，请稍后再试");
    }

    @OnClick({R.id.title_bar_back, R.id.btnCommit, R.id.btnFeedback, R.id.btnTrans, R.id.btnApplyForAsst,
            R.id.btnCheckPass, R.id.btnCheckFail, R.id.btnDrawingPass, R.id.btnDrawingFail, R.id.tvPeoplePhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.btnFeedback:
            case R.id.btnCheckFail:
            case R.id.btnDrawingFail:
                // Feedback and rejections need a remark and site photos.
                DecorateInspectionFeedbackActivity.goTo(this, workBean, workBean.getDeptPeopleId(), 0);
                break;
            case R.id.btnCommit:
                // Completion uses the same form and differs only in the final argument, 1.
                DecorateInspectionFeedbackActivity.goTo(this, workBean, workBean.getDeptPeopleId(), 1);
                break;
            case R.id.btnCheckPass:
            case R.id.btnDrawingPass:
                // Only the positive button commits; cancel, or closing the dialog any other way,
                // does nothing.
                new MaterialDialog.Builder(this)
                        .title(view.getId() == R.id.btnCheckPass ? "确认验收通过吗？" : "确认图纸审核通过吗？")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onAny((dialog, which) -> {
                            if (which == DialogAction.POSITIVE) {
                                commitPass();
                            }
                        })
                        .show();
                break;
            case R.id.btnTrans:
                //转岗
                PeopleSelectActivity.goToPage(this, workBean, true);
                break;
            case R.id.btnApplyForAsst:
                //申请协助
                PeopleSelectActivity.goToPage(this, workBean, false);
                break;
            case R.id.tvPeoplePhone:
                // The phone text can hold several numbers separated by commas. For example, two
                // numbers open a picker with two items, and one number dials at once.
                String phones = tvPeoplePhone.getText().toString();
                if (TextUtils.isEmpty(phones)) {
                    return;
                }
                if (phones.contains(",")) {
                    List<String> list = new ArrayList<>(Arrays.asList(phones.split(",")));
                    new MaterialDialog.Builder(this)
                            .title("请选择电话")
                            .items(list)
                            .itemsCallback((dialog, itemView, position, text) -> doCall(list.get(position)))
                            .show();
                } else {
                    doCall(phones);
                }
                break;
        }
    }

    private void commitPass() {
        SaveResultReq req = new SaveResultReq();
        // The result is keyed by deptPeopleId, not by the work order's own id.
        req.setId(workBean.getDeptPeopleId());
        req.setSource(workBean.getSource());
        req.setRemarks("");
        // A pass always sends adopt 1 with an empty remark and no photos; rejections go through
        // the feedback screen instead.
        req.setWhetherAdopt(1);
        // An empty map is sent instead of null when there are no photos.
        req.setPhotoPath(new HashMap<>());
        // The loading dialog stays until showCommitSuccess or showCommitFailed hides it.
        showLoadingDialog();
        mPresenter.commit(req);
    }

    private void doCall(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
        // without the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // 102: the feedback screen committed this order.
        if (event.getMsgWhat() == 102) {
            finish();
        }
    }

    /**
     * The bean travels as a Serializable extra under taskBean, and type is read back with a
     * default of 1.
     */
    public static void goTo(Activity activity, WorkBean bean, int type) {
        Intent intent = new Intent(activity, DecorateInspectionActivity.class);
        intent.putExtra("taskBean", bean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}

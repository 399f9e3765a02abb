/*
 * Lets a user submit a decoration-inspection result with a remark and up to three site photos. The
 * intent's type extra picks the mode: 1 is completion mode, where the remark is optional and the
 * result is marked as adopted; any other value is feedback mode, where the remark is required.
 * Photos are picked after a storage-permission request, and their compressed local paths are kept
 * in fileList. On commit the presenter uploads them one at a time: each returned server path
 * arrives in showImaPath and starts the next upload, and after the last one doSubmit sends a
 * SaveResultReq. A successful commit posts an EventBus event and closes the screen.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.mvp.contract.DecorateInspectionContract;
import com.spark.zwanandroid.mvp.presenter.DecorateInspectionPresenter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * * 装修巡视反馈页
 *
 */
public class DecorateInspectionFeedbackActivity extends BaseActivity<DecorateInspectionPresenter> implements DecorateInspectionContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.rv)
    RecyclerView rv;
    private WorkBean mBean;
    /**
     * 1 selects completion mode; any other value, including the default 0 when the extra is
     * absent, selects feedback mode.
     */
    private int type = 0;
    /**
     * Sent as the id of the saved result; read from the taskBeanId extra.
     */
    private String mDeptPersonID;
    private GridImageAdapter mAdapter;
    /**
     * Server paths returned by uploads, in upload order. Its size is also the index of the next
     * file in fileList to upload.
     */
    private List<String> uploadFileList = new ArrayList<>();
    /**
     * Compressed local paths of the current picker selection, rebuilt in full on each pick.
     */
    private final List<String> fileList = new ArrayList<>();

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        mBean = (WorkBean) getIntent().getSerializableExtra("taskBean");
        mDeptPersonID = (String) getIntent().getSerializableExtra("taskBeanId");
        type = getIntent().getIntExtra("type", 0);
        // Without the task bean, doSubmit could not read its source, so the screen closes. The
        // return skips the view setup below, which finish() alone would not stop.
        if (mBean == null) {
            ToastUtils.showToast("任务信息获取失败，请重新打开");
            finish();
            return;
        }
        if (type == 1) {
            titleBarTitle.setText("完成");
        } else {
            titleBarTitle.setText("装修巡视反馈");
        }


        // Four-column grid for the photo thumbnails and the add button.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, 1, false);
        rv.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        // Caps the grid at three photos, the same limit passed to the picker.
        mAdapter.setSelectMax(3);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> showImg(position, mAdapter.getData()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_inspection_feedback;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showDetail(WorkBean header) {

    }

    @Override
    public void showCommitSuccess() {
        // Posts event code 102 on the default EventBus before closing, for any subscriber to act
        // on.
        EventBus.getDefault().post(new MessageEvent<>(102));
        ToastUtils.showToastLong(DecorateInspectionFeedbackActivity.this, "提交成功");
        finish();
    }

    @Override
    public void showCommitFailed() {
        ToastUtils.showToastLong(DecorateInspectionFeedbackActivity.this, "提交失败，请稍后再试");
    }

    @Override
    public void showRenovationDetail(SaveRenovationReq bean) {

    }

    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> mList) {

    }


    /**
     * Uploads are chained. With three files, commit uploads fileList[0]. The first path gives size
     * 1, so fileList[1] is uploaded; the second gives size 2, so fileList[2] follows. The third
     * gives size 3, equal to fileList's size, so doSubmit runs.
     */
    @Override
    public void showImaPath(String mData) {
        uploadFileList.add(mData);
        if (uploadFileList.size() == fileList.size()) {
            doSubmit();
        } else {
            mPresenter.uploadImg(fileList.get(uploadFileList.size()));
        }
    }

    @Override
    public void showError() {

    }

    @OnClick({R.id.title_bar_back, R.id.btnCommit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.btnCommit:
                // The remark is required only in feedback mode; completion mode may submit an
                // empty remark.
                if (type != 1) {
                    if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                        ToastUtils.showToast("请填写备注内容");
                        return;
                    }
                }

                // At least one photo is required in both modes.
                if (fileList.size() <= 0) {
                    ToastUtils.showToast("请上传现场图片");
                } else {
                    showLoadingDialog();
                    // Clearing restarts the chain at index 0, so a retry after a failed commit
                    // does not append to paths from the earlier attempt.
                    if (uploadFileList != null) uploadFileList.clear();
                    mPresenter.uploadImg(fileList.get(0));
                }

                break;
        }
    }


    private void doSubmit() {
        SaveResultReq param = new SaveResultReq();
        param.setId(mDeptPersonID);
        param.setSource(mBean.getSource());
        param.setRemarks(etRemark.getText().toString().trim());
        // Completion mode sends whetherAdopt 1, feedback mode sends 0.
        if (type == 1) {
            param.setWhetherAdopt(1);
        } else {
            param.setWhetherAdopt(0);
        }

        // Keys are 1-based positions in upload order; for example, two paths become {"1": first,
        // "2": second}.
        Map<String, String> urlList = new HashMap<>();
        if (uploadFileList != null && uploadFileList.size() > 0) {
            for (int i = 0; i < uploadFileList.size(); i++) {
                urlList.put(String.valueOf(i + 1), uploadFileList.get(i));
            }
        }
        param.setPhotoPath(urlList);
        mPresenter.commit(param);
    }


    /**
     * Copies the grid's items and opens a preview at the tapped position; an empty list opens
     * nothing.
     */
    private void showImg(int position, List<LocalMedia> datas) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        selectList.addAll(datas);
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            PictureMimeType.getMimeType(media.getMimeType());
            PictureSelectUtil.showImagePreview(this, selectList, position);
        }
    }

    /**
     * The add button first requests storage permission. Once it is accepted, the picker opens with
     * the current grid items as its starting selection and a maximum of three.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> requestStorage(new RequestListener() {
        @Override
        public void onAccept() {
            PictureSelectUtil.select(mActivity, mAdapter.getData(), 3, new PictureSelectUtil.OnSelectListener() {
                @Override
                public void onResult(List<LocalMedia> localMedia) {
                    // the result is the full selection, so the path list is rebuilt
                    fileList.clear();
                    for (LocalMedia elem : localMedia) {
                        fileList.add(elem.getCompressPath());
                    }
                    mAdapter.setList(localMedia);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    });

    /**
     * Starts the screen with the three extras that initView reads; pass type 1 for completion
     * mode.
     */
    public static void goTo(Activity activity, WorkBean bean, String id, int type) {
        Intent intent = new Intent(activity, DecorateInspectionFeedbackActivity.class);
        intent.putExtra("taskBean", bean);
        intent.putExtra("taskBeanId", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}

/*
 * Shows one temporary task passed in as a WorkBean extra, and either lets the user complete it or
 * shows its finished record. initView picks the mode from jobStatus. A finished task gets a
 * read-only note, and the presenter's stored detail arrives in showDetail. An open task gets the
 * submit and people-select buttons and a photo picker capped at 3. On submit, the picked photos
 * are uploaded one at a time, each showImaPath callback starting the next upload until all are
 * done, and then doWork is called. Order history is requested in both modes and lands in
 * showOrderHistory.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;
import com.spark.zwanandroid.mvp.contract.DoWorkContract;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;
import com.spark.zwanandroid.ui.common.CommonPictureGridAdapter;
import com.spark.zwanandroid.ui.property.adapter.OrderHistoryAdapter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TempTaskActivity extends BaseActivity<DoWorkPresenter> implements DoWorkContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tvTaskContent)
    TextView tvTaskContent;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.llImg)
    LinearLayout llImg;
    @BindView(R.id.recycler)
    RecyclerView rv;
    @BindView(R.id.bt_submit)
    Button btnSubmit;
    @BindView(R.id.bt_zdsq)
    Button btnZdsq;
    @BindView(R.id.bt_sqxz)
    Button btnSqxz;
    @BindView(R.id.ll_xckc)
    LinearLayout ll_xckc;
    @BindView(R.id.rv_xckc)
    RecyclerView rv_xckc;

    /**
     * Feeds rv_xckc and is filled only by showOrderHistory.
     */
    private OrderHistoryAdapter historyAdapter;

    /**
     * The photo picker grid, created only for open tasks; the add-picture and selection listeners
     * assume it exists.
     */
    private GridImageAdapter mAdapter;
    /**
     * Compressed local paths of the current selection, rebuilt in full by onSelectListener; their
     * index order is the upload order.
     */
    private final List<String> fileList = new ArrayList<>();
    /**
     * Server paths returned by showImaPath, cleared at each submit. Its size is always the index
     * of the next file in fileList to upload.
     */
    private final List<String> uploadFileList = new ArrayList<>();

    private WorkBean mWorkBean;
    private CommonPictureGridAdapter detailAdapter;
    /**
     * Shared by detailAdapter and the preview click, so the preview sees the same items the grid
     * shows.
     */
    private ArrayList<LocalMedia> newList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_temp_task;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Without the extra, the toast and finish run, and the return keeps the rest of initView
        // from touching a null WorkBean.
        mWorkBean = (WorkBean) getIntent().getSerializableExtra("workBean");
        if (mWorkBean == null) {
            ToastUtils.showToast("任务详情获取失败，请重新打开");
            finish();
            return;
        }

        boolean isCompeleted = false;

        // A jobStatus of 2 or more takes the read-only branch, and 0 or 1 takes the editable one.
        if (mWorkBean.getJobStatus() >= 2) {
            isCompeleted = true;
        }

        titleBarTitle.setText("临时任务");
        tvTaskContent.setText(mWorkBean.getJobContent());
        tvStartTime.setText("开始时间：" + mWorkBean.getStartTime());
        tvEndTime.setText("结束时间：" + mWorkBean.getEndTime());

        historyAdapter = new OrderHistoryAdapter(this, 2);
        rv_xckc.setLayoutManager(new LinearLayoutManager(this));
        rv_xckc.setAdapter(historyAdapter);
        // Requested in both modes; the history section stays hidden unless showOrderHistory gets
        // rows.
        mPresenter.getOrderHistory(mWorkBean.getId());

        if (isCompeleted) {
            etContent.setEnabled(false);
            // A placeholder until showDetail replaces the text with the stored remarkPeople.
            etContent.setText(mWorkBean.getJobContent());
            mPresenter.getDetail(mWorkBean);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
            btnZdsq.setVisibility(View.VISIBLE);
            btnSqxz.setVisibility(View.VISIBLE);

            // Five columns per row.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
            rv.setLayoutManager(manager);
            // onAddPicClickListener is a field initialiser, so it is already set when initView
            // runs.
            mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
            // Matches the cap of 3 passed to PictureSelectUtil.select.
            mAdapter.setSelectMax(3);
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((v, position) -> showImg(position, mAdapter.getData()));
            llImg.setVisibility(View.VISIBLE);
        }
    }

    private void showImg(int position, List<LocalMedia> dataList) {
        // Rejects a null or empty list and any position past the end; for a list of 2, position 2
        // returns.
        if (dataList == null || dataList.isEmpty() || dataList.size() <= position) {
            return;
        }
        // Copied into an ArrayList because showImagePreview takes that type.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        selectList.addAll(dataList);
        PictureSelectUtil.showImagePreview(this, selectList, position);
    }

    @OnClick({R.id.title_bar_back, R.id.bt_sqxz, R.id.bt_zdsq, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_sqxz:
                // Both buttons open the same people-select screen and differ only in the boolean
                // flag, false here and true below.
                PeopleSelectActivity.goToPage(this, mWorkBean, false);
                break;
            case R.id.bt_zdsq:
                PeopleSelectActivity.goToPage(this, mWorkBean, true);
                break;
            case R.id.bt_submit:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        // Clearing uploadFileList stops an earlier, partly finished submit from shifting the
        // indexes. With no photos, the task is committed straight away with a null image list.
        showLoadingDialog();
        uploadFileList.clear();
        if (fileList.size() > 0) {
            mPresenter.uploadImg(fileList.get(0));
        } else {
            commitTask(false);
        }
    }

    /**
     * Chains the uploads. With 3 files, the first upload is index 0. The callback then sees size 1
     * and uploads index 1, then sees size 2 and uploads index 2. At size 3 it equals fileList's
     * size, so commitTask(true) runs.
     */
    @Override
    public void showImaPath(String uploadPath) {
        uploadFileList.add(uploadPath);
        if (uploadFileList.size() == fileList.size()) {
            commitTask(true);
        } else {
            mPresenter.uploadImg(fileList.get(uploadFileList.size()));
        }
    }

    private void commitTask(boolean isImgExist) {
        // Sends the trimmed note, and the uploaded paths only when photos were sent.
        mPresenter.doWork(mWorkBean.getDeptPeopleId(), mWorkBean.getSource(), etContent.getText().toString().trim(), isImgExist ? uploadFileList : null);
    }

    /**
     * 压缩图片文件的结果回调
     */
    private PictureSelectUtil.OnSelectListener onSelectListener = new PictureSelectUtil.OnSelectListener() {
        // Each result is the whole selection, so the compressed paths and the grid are both
        // replaced, not appended.
        @Override
        public void onResult(List<LocalMedia> result) {
            // the result holds the whole selection, so rebuild the file list from it
            fileList.clear();
            for (LocalMedia media : result) {
                fileList.add(media.getCompressPath());
            }
            mAdapter.setList(result);
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 图片添加监听
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker opens only after requestStorage reports that access was accepted.
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    // The current grid items are passed in as already chosen, and the total stays
                    // capped at 3.
                    PictureSelectUtil.select(mActivity, mAdapter.getData(), 3, onSelectListener);
                }
            });
        }
    };

    @Override
    public void doTransApplySuccess() {

    }

    /**
     * Returns result code 3 to whoever started this screen with request code 897 in goToPage, then
     * closes.
     */
    @Override
    public void showSuccess() {
        hideLoadingDialog();
        ToastUtils.showToast("提交成功");
        setResult(3, new Intent());
        finish();
    }

    /**
     * Hands the returned IDs to PayCodeActivity and leaves this screen open.
     */
    @Override
    public void showSuccess(String[] IDs) {
        hideLoadingDialog();
        PayCodeActivity.goToPage(this, IDs);
    }

    /**
     * Only dismisses the loading dialog that doSubmit opened.
     */
    @Override
    public void showEmpty() {
        hideLoadingDialog();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showRepairPayCostType(List<RepairPayCostTypeRespBean> data, boolean canPay) {

    }

    /**
     * A null or empty list leaves the ll_xckc section hidden.
     */
    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> data) {
        if (data != null && data.size() > 0) {
            ll_xckc.setVisibility(View.VISIBLE);
            historyAdapter.setList(data);
        }
    }

    /**
     * In the read-only mode, swaps the recycler onto a five-column GridLayoutManager and a
     * CommonPictureGridAdapter. Each stored path gets BASE_URL_SHOW_IMG prefixed and is set as
     * both the path and the compress path, so the grid and the preview load it from the server.
     * detailAdapter is built on newList before the list is filled, and setList then hands over the
     * filled list.
     */
    @Override
    public void showDetail(WorkBean workBean) {
        etContent.setText(workBean.getRemarkPeople());
        newList = new ArrayList<>();
        if (workBean.getPicturePath() != null && workBean.getPicturePath().size() > 0) {
            rv.setLayoutManager(new GridLayoutManager(this, 5));
            detailAdapter = new CommonPictureGridAdapter(newList);
            detailAdapter.setOnItemClickListener((adapter, view, position) ->
                    PictureSelectUtil.showImagePreview(TempTaskActivity.this, newList, position));
            rv.setAdapter(detailAdapter);
            for (String s : workBean.getPicturePath()) {
                LocalMedia single = new LocalMedia();
                single.setChooseModel(10);
                single.setPath(Constants.BASE_URL_SHOW_IMG + s);
                single.setCompressPath(Constants.BASE_URL_SHOW_IMG + s);
                newList.add(single);
            }
            detailAdapter.setList(newList);
            llImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code 897 pairs with the result code 3 set in showSuccess.
     */
    public static void goToPage(Activity activity, WorkBean workBean) {
        Intent intent = new Intent(activity, TempTaskActivity.class);
        intent.putExtra("workBean", workBean);
        activity.startActivityForResult(intent, 897);
    }
}

/*
 * Collects on-site photos and a text note for the maintenance task passed in through the intent,
 * then uploads the photos one at a time and commits the note with the returned paths. selectFiles
 * backs the attachment grid and can end with a type-0 placeholder cell that opens the picker,
 * while other cells open a full-screen viewer. On submit, the placeholder is stripped and the
 * first upload starts. Each showImaPath callback appends a URL and either uploads the next file or
 * calls commit. The commit callbacks close the loading dialog and either finish with RESULT_OK or
 * leave the screen open for another try.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.adapter.AttachmentAdapter;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.FileInfo;
import com.spark.zwanandroid.model.beans.ImageAttr;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.mvp.contract.MaintenanceReportContract;
import com.spark.zwanandroid.mvp.presenter.MaintenanceReportPresenter;
import com.spark.zwanandroid.ui.common.ImagesActivity;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceReportActivity extends BaseActivity<MaintenanceReportPresenter> implements MaintenanceReportContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvImgTitle)
    TextView tvImgTitle;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.bt_submit)
    Button btnSubmit;

    //附件RV
    private AttachmentAdapter attachmentAdapter;
    /**
     * Media from the last picker result; it is passed to PictureSelectUtil.select when the picker
     * opens again and is replaced wholesale in onActivityResult.
     */
    List<LocalMedia> selectMedias;
    /**
     * Items shown by the grid, possibly ending with the placeholder; doSubmit removes the
     * placeholder so that upload indexes follow photo order.
     */
    private List<FileInfo> selectFiles;
    /**
     * One placeholder instance of type 0, reused as the trailing add-attachment cell.
     */
    private FileInfo emptyFileInfo;
    /**
     * URLs returned by uploads, in upload order; its size is also the index of the next file to
     * upload.
     */
    private List<String> uploadPath;
    private WorkBean workBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_report;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        emptyFileInfo = new FileInfo(0);
        selectMedias = new ArrayList<>();
        selectFiles = new ArrayList<>();
        attachmentAdapter = new AttachmentAdapter(new ArrayList<FileInfo>(), true);
        rvFile.setLayoutManager(new GridLayoutManager(this, 5));
        rvFile.setAdapter(attachmentAdapter);
        //add一个空的默认文件，用于添加附件按钮
        selectFiles.add(emptyFileInfo);
        attachmentAdapter.setList(selectFiles);
        initListener();
        btnSubmit.setText("提交");
    }

    private void initListener() {
        //RV item点击事件
        attachmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo fileInfo = attachmentAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            // Type 0 marks the placeholder, so a tap opens the picker once storage access is
            // granted; any other item is a chosen photo.
            if (fileInfo.getType() == 0) {
                //添加附件按钮
                requestStorage(new RequestListener() {
                    @Override
                    public void onAccept() {
                        PictureSelectUtil.select(mActivity, 1, selectMedias);
                    }
                });
            } else {
                //查看大图
                List<ImageAttr> imagePath = new ArrayList<>();
                // The viewer gets a one-element list at position 0, so only the tapped image is
                // shown.
                ImageAttr imageAttr = new ImageAttr(fileInfo.getFilePath());
                imagePath.add(imageAttr);
                Intent intent = new Intent(mActivity, ImagesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("image_attr", (Serializable) imagePath);
                bundle.putInt("cur_position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //RV child点击事件，用于删除文件
        attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FileInfo fileInfo = attachmentAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            // Only the delete icon removes an item; taps on other child views are ignored.
            if (view.getId() == R.id.ivDelete) {
                removeItem(position);
            }
        });
    }

    private void removeItem(int position) {
        MaterialDialog dialog = null;
        // Removal happens only on the positive button; cancelling or touching outside changes
        // nothing.
        dialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("提示")
                .content("确认删除吗？")
                .negativeColorRes(R.color.tv_grey)
                .negativeText("取消")
                .positiveText("确认")
                .onPositive((dialog1, which) -> {
                    selectMedias.remove(position);
                    selectFiles.remove(position);
                    attachmentAdapter.remove(position);
                    // Puts the add button back when it is missing, e.g. nine photos with no
                    // placeholder become eight photos plus the add cell.
                    if (!attachmentAdapter.getData().contains(emptyFileInfo)) {
                        attachmentAdapter.addData(emptyFileInfo);
                    }
                    Log.e("http", "" + selectFiles.size());
                })
                .build();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    //图片，视频选择回调
                    selectMedias = PictureSelector.obtainSelectorList(data);
                    if (selectMedias != null && selectMedias.size() > 0) {
                        // The grid is rebuilt from the whole new selection, so earlier entries,
                        // including the placeholder, are dropped first.
                        selectFiles.clear();
                        for (LocalMedia media : selectMedias) {
                            if (media == null) {
                                continue;
                            }
                            FileInfo fileInfo = new FileInfo();
                            fileInfo.setType(1);
                            fileInfo.setFilePath(PictureSelectUtil.getPath(media));
                            // Duplicate entries, as judged by FileInfo equality, are added once.
                            if (!selectFiles.contains(fileInfo)) {
                                selectFiles.add(fileInfo);
                            }
                        }
                        // The add cell appears only while fewer than nine photos are chosen, e.g.
                        // three photos give four cells and nine give nine.
                        if (selectFiles.size() < 9) {
                            selectFiles.add(emptyFileInfo);
                        }
                        attachmentAdapter.setList(selectFiles);
                    }
                    break;
            }
        }
    }


    @Override
    protected void initEvent() {
        workBean = (WorkBean) getIntent().getSerializableExtra("taskBean");
        // Without a task there is nothing to report on, so the screen closes and returns before
        // the presenter is touched.
        if (workBean == null) {
            ToastUtils.showToast("任务信息获取失败，请重新打开");
            finish();
            return;
        }
        mPresenter.setTaskData(workBean);
        // A null source counts as 0; 0 titles the screen as equipment maintenance and any other
        // value as public-area maintenance.
        int source = workBean.getSource() == null ? 0 : workBean.getSource();
        titleBarTitle.setText(source == 0 ? "设备维保" : "公区维保");
    }

    @OnClick({R.id.bt_submit, R.id.title_bar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_submit:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        // Only real photos are counted and uploaded.
        if (selectFiles.contains(emptyFileInfo)) {
            selectFiles.remove(emptyFileInfo);
        }
        if (selectFiles.size() <= 0) {
            ToastUtils.showToast("请上传现场图片");
            return;
        }
        // A fresh list on each submit makes showImaPath count from zero again, so a retry uploads
        // every photo again.
        uploadPath = new ArrayList<>();
        showLoadingDialog();
        // Only the first upload starts here; the rest are chained from showImaPath.
        mPresenter.uploadImg(selectFiles.get(0).getFilePath());
    }

    private void submit() {
        // The note is trimmed, and the paths keep the same order as selectFiles.
        mPresenter.commit(etContent.getText().toString().trim(), uploadPath);
    }

    @Override
    public void showImaPath(String urlPath) {
        uploadPath.add(urlPath);
        // With three photos, the first callback gives size 1 and uploads index 1, and the second
        // gives size 2 and uploads index 2. The third gives size 3, which equals the count, so the
        // commit follows.
        if (uploadPath.size() == selectFiles.size()) {
            submit();
        } else {
            mPresenter.uploadImg(selectFiles.get(uploadPath.size()).getFilePath());
        }
    }

    @Override
    public void showCommitSuccess() {
        hideLoadingDialog();
        ToastUtils.showToastLong(this, "提交成功");
        // Tells the caller that started this screen through goTo that the report was submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCommitFailed() {
        // The screen stays open with the chosen photos, so the user can submit again.
        hideLoadingDialog();
        ToastUtils.showToastLong(this, "提交失败，请检查网络，稍候重试");
    }

    /**
     * Starts this screen for a result and passes the task under the key initEvent reads back.
     */
    public static void goTo(Activity context, WorkBean taskBean, int requestCode) {
        Intent intent = new Intent(context, MaintenanceReportActivity.class);
        intent.putExtra("taskBean", taskBean);
        context.startActivityForResult(intent, requestCode);
    }
}

/*
 * A feedback form where the user writes text, picks up to six images and submits through
 * FeedBackPresenter. Picking fills fileList with compressed local paths and fills the grid adapter
 * with the picked media. Submitting uploads those files one at a time: each result arrives in
 * showImaPath, which appends the returned path to uploadFileList and then either starts the next
 * upload or calls commit once all files are done. commit checks the text and builds a ProposalBean
 * from the user's community and room plus the uploaded paths; commitSuccess then closes the
 * screen.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.proposal.ProposalBean;
import com.spark.zwanandroid.mvp.contract.FeedBackContract;
import com.spark.zwanandroid.mvp.presenter.FeedBackPresenter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;

    private GridImageAdapter mAdapter;
    /**
     * Paths returned by uploads, in fileList order; its size is also the index of the next file to
     * upload.
     */
    private List<String> uploadFileList = new ArrayList<>();
    /**
     * Local compressed paths of picked images, replaced by every pick result.
     */
    private final List<String> fileList = new ArrayList<>();


    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("一键反馈");
        // Four columns of thumbnails, stacked vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        // Six matches the limit passed to the picker in onAddPicClickListener.
        mAdapter.setSelectMax(6);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            showImg(position, mAdapter.getData());
        });
    }

    /**
     * Previews the tapped image from a copy of the adapter's list; nothing happens when the list
     * is empty.
     */
    private void showImg(int position, List<LocalMedia> dataList) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.addAll(dataList);
        if (list.size() > 0) {
            PictureMimeType.getMimeType(list.get(position).getMimeType());
            PictureSelectUtil.showImagePreview(this, list, position);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @OnClick({R.id.title_bar_back, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_submit: {
                // In this class the loading dialog is hidden only by commit when the text is
                // empty, so it stays up through every upload.
                showLoadingDialog();
                if (uploadFileList != null) {
                    // Clearing lets a resubmission start again from index zero. With three files,
                    // uploads run for indexes 0, 1 and 2, and commit runs when the third path
                    // arrives.
                    uploadFileList.clear();
                }
                if (fileList.size() > 0) {
                    mPresenter.uploadImg(fileList.get(0));
                } else {
                    commit();
                }
            }
            break;
        }
    }

    /**
     * Runs when the add tile in the grid is tapped. It asks for storage permission and, once that
     * is granted, opens the picker seeded with the current grid and capped at six.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        requestStorage(new BaseActivity.RequestListener() {
            @Override
            public void onAccept() {
                PictureSelectUtil.select(mActivity, mAdapter.getData(), 6, new PictureSelectUtil.OnSelectListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The picker starts from the current grid, so its result is the whole
                        // selection.
                        fileList.clear();
                        for (LocalMedia media : result) {
                            fileList.add(media.getCompressPath());
                        }
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    };


    @Override
    public void showImaPath(String uploadPath) {
        uploadFileList.add(uploadPath);
        if (uploadFileList.size() == fileList.size()) {
            commit();
        } else {
            mPresenter.uploadImg(fileList.get(uploadFileList.size()));
        }
    }

    @Override
    public void commitSuccess() {
        ToastUtils.showToast("反馈提交成功");
        finish();
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }

    /**
     * The text is checked only here, after any uploads have finished, so a form with images and no
     * text still uploads them before it is rejected.
     */
    private void commit() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showToast("请填写反馈内容");
            hideLoadingDialog();
            etContent.requestFocus();
            return;
        }
        ProposalBean proposalBean = new ProposalBean();
        proposalBean.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        proposalBean.setRoomId(UserInfoUtil.getInstance().getRoomId());
        proposalBean.setProposalContent(etContent.getText().toString().trim());
        // When no images were picked this list is empty, because onClick cleared it and no upload
        // added to it.
        proposalBean.setPhotoPaths(uploadFileList);
        mPresenter.commitProposal(proposalBean);
    }

    /**
     * The list callbacks of the shared contract are not used by this form.
     */
    @Override
    public void showListData(List<ProposalBean> data, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }
}

/*
 * Complaint screen that works in two modes, chosen by the "type" extra. With "detail" it loads an
 * existing complaint by its id and offers withdrawal; otherwise the user writes text, picks up to
 * five images and submits. Submitting uploads the picked local files one at a time through the
 * presenter and collects the returned paths in uploadFileList. Only after the last upload does it
 * build the request from the text, the uploaded paths, and the user and room held by UserInfoUtil.
 * The presenter answers through the TsContract.View callbacks below; a successful submit or
 * withdrawal shows a toast and closes the screen.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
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
import com.spark.zwanandroid.model.beans.ComplaintsStstus;
import com.spark.zwanandroid.model.beans.SaveComplaintsReq;
import com.spark.zwanandroid.mvp.contract.TsContract;
import com.spark.zwanandroid.mvp.presenter.TsPresenter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class AddQuestionActivity extends BaseActivity<TsPresenter> implements TsContract.View {
  @BindView(R.id.tv_del)
  TextView tvDel;
  @BindView(R.id.title_bar_title)
  TextView titleBarTitle;
  private GridImageAdapter mAdapter;
  @BindView(R.id.et_content)
  EditText etContent;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(R.id.recycler)
  RecyclerView recyclerView;
  /**
   * Compressed local paths of the current picker selection, rebuilt from scratch on each pick.
   */
  private final List<String> fileList = new ArrayList<>();
  /**
   * Paths returned by uploads, in the same order as fileList; in detail mode it holds the
   * complaint's stored picture paths instead.
   */
  private final List<String> uploadFileList = new ArrayList<>();
  private String mID;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_question;
  }

  @Override
  protected void activityInject() {
    activityComponent.inject(this);
  }

  @Override
  protected void initView() {
    titleBarTitle.setText("投诉");
    mID = getIntent().getStringExtra("id");
    // The "type" extra must be present, because contentEquals throws NullPointerException on a
    // null argument.
    if ("detail".contentEquals(getIntent().getStringExtra("type"))) {
      mPresenter.getComplaintsDetail(mID);
      tvDel.setVisibility(View.VISIBLE);
    } else {
      tvSubmit.setVisibility(View.VISIBLE);

    }

    // Five columns and a five-image limit match the maximum passed to the picker.
    FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(manager);
    mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
    mAdapter.setSelectMax(5);
    recyclerView.setAdapter(mAdapter);
  }


  @Override
  protected void initEvent() {

  }


  @OnClick({R.id.title_bar_back, R.id.tv_submit, R.id.tv_del})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.title_bar_back:
        finish();
        break;
      case R.id.tv_submit:
        submit();
        break;
      case R.id.tv_del:
        // Withdrawal sends status 3 for the complaint id received in the intent.
        ComplaintsStstus ststus = new ComplaintsStstus();
        ststus.setComplaintsStatus(3);
        ststus.setId(mID);
        mPresenter.updateComplaints(ststus);
        break;
    }
  }

  private void submit() {
    showLoadingDialog();
    // Cleared so that a repeated submit does not append new upload results to those of an earlier
    // attempt.
    uploadFileList.clear();
    if (fileList.size() > 0) {
      mPresenter.uploadImg(fileList.get(0));
    } else {
      commitComplaint();
    }
  }

  @Override
  public void showImaPath(String path) {
    uploadFileList.add(path);
    // Uploads run strictly in sequence, and the count of returned paths is the index of the next
    // file. With three files, the first result makes the size 1, so fileList.get(1) is sent, then
    // fileList.get(2). The third result makes the sizes equal and triggers the commit.
    if (uploadFileList.size() == fileList.size()) {
      commitComplaint();
    } else {
      mPresenter.uploadImg(fileList.get(uploadFileList.size()));
    }
  }

  private void commitComplaint() {
    SaveComplaintsReq complaintsReq = new SaveComplaintsReq();
    complaintsReq.setOwnerId(UserInfoUtil.getInstance().getSelectRoom().getOwerId());
    complaintsReq.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
    complaintsReq.setRoomId(UserInfoUtil.getInstance().getRoomId());
    complaintsReq.setComplaintsContent(etContent.getText().toString().trim());
    complaintsReq.setComplaintsName(UserInfoUtil.getInstance().getNickName());
    complaintsReq.setComplaintsPhone(UserInfoUtil.getInstance().getUserPhone());
    complaintsReq.setPicturePath(uploadFileList);
    complaintsReq.setComplaintsStatus(1);
    mPresenter.addComplaints(complaintsReq);
  }

  public static void goToPage(Activity activity, String id, String type) {
    Intent intent = new Intent(activity, AddQuestionActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("type", type);
    activity.startActivity(intent);
  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void showError() {

  }

  @Override
  public void showListData(List<SaveComplaintsReq> dataList, boolean isRefresh) {

  }

  @Override
  public void showSuccess() {
    ToastUtils.showToast("提交成功");
    finish();
  }

  @Override
  public void getDetail(SaveComplaintsReq complaintsReq) {
    etContent.setText(complaintsReq.getComplaintsContent());
    // Stored paths are wrapped as LocalMedia, using the same value for path and compressed path,
    // so the grid adapter can display them like picked images.
    uploadFileList.addAll(complaintsReq.getPicturePath());
    ArrayList<LocalMedia> medias = new ArrayList<>();
    for (String path : uploadFileList) {
      LocalMedia media = new LocalMedia();
      media.setChooseModel(10);
      media.setPath(path);
      media.setCompressPath(path);
      medias.add(media);
    }
    mAdapter.setList(medias);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void showWithdrawSuccess() {
    ToastUtils.showToast("投诉撤回成功");
    finish();
  }

  private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

    @Override
    public void onAddPicClick() {
      requestStorage(new RequestListener() {
        @Override
        public void onAccept() {
          // The current adapter data is passed as the existing selection, so the picker starts
          // from what is already shown and its result replaces it.
          PictureSelectUtil.select(mActivity, mAdapter.getData(), 5, new PictureSelectUtil.OnSelectListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
              // The picker returns the whole selection, the earlier picks included.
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
    }
  };
}

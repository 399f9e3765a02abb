/*
 * Collects a same-day visitor application for the selected room: visitor name, optional ID card
 * number, phone, visit type, arrival time, reason and attached images. The image grid is driven by
 * selectFiles, where a shared placeholder entry of type 0 opens the picture selector, and picked
 * images come back through onActivityResult to replace the list. On submit the fields are checked
 * and a VisitorApply is built. Images are then uploaded one at a time, each showImaPath callback
 * starting the next upload until every path is collected, and then the application is submitted.
 * Changing the room through request codes 101 or 102, or through message event 100, reloads the
 * owner with getOwnerByRoomId.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.RegexUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.adapter.AttachmentAdapter;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.FileInfo;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.ImageAttr;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.beans.RoomBean;
import com.spark.zwanandroid.model.beans.RoomOwerBean;
import com.spark.zwanandroid.model.beans.VisitorApply;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.VisitorApplyContract;
import com.spark.zwanandroid.mvp.presenter.VisitorApplyPresenter;
import com.spark.zwanandroid.ui.owner.MyRoomListActivity;
import com.spark.zwanandroid.ui.property.RoomSelectListActivity;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.TimeKTUtil;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitorApplyActivity extends BaseActivity<VisitorApplyPresenter> implements VisitorApplyContract.View {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.et_come_name)
    EditText etComeName;
    @BindView(R.id.et_come_idcard)
    EditText etComeIdcard;
    @BindView(R.id.et_come_tel)
    EditText etComeTel;
    @BindView(R.id.tv_come_time)
    TextView tvComeTime;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.et_content)
    EditText etContent;
    private TimePickerDialog mDialogYearMonthDayBegin;

    private AttachmentAdapter attachmentAdapter;
    private RoomBean roomBean;
    /**
     * Starts at 1, the value rb_time_2 sets; rb_time_1 sets 0. It is sent with the application and
     * passed on to CarPwdActivity.
     */
    private int visitType = 1;
    /**
     * Image entries shown in the grid, possibly followed by the placeholder; doSubmit removes the
     * placeholder, and the remaining order is the upload order.
     */
    private List<FileInfo> selectFiles;

    /**
     * One placeholder instance is reused throughout, so contains and remove can find it in
     * selectFiles and in the adapter data.
     */
    private FileInfo emptyFileInfo;
    /**
     * Latest picker result, handed to PictureSelectUtil.select each time the picker opens;
     * removeItem drops entries whose path matches a deleted file.
     */
    List<LocalMedia> selectMedias;
    /**
     * Built in doSubmit and held across the upload chain, so showImaPath can attach the paths and
     * submit it.
     */
    private VisitorApply mVisitorApply;
    /**
     * Server paths in upload order; its size is also the index of the next file to upload.
     */
    private List<String> uploadPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_apply;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("当日访客");
        emptyFileInfo = new FileInfo(0);
        selectMedias = new ArrayList<>();
        selectFiles = new ArrayList<>();
        attachmentAdapter = new AttachmentAdapter(new ArrayList<>(),true);
        rvFile.setLayoutManager(new GridLayoutManager(this, 5));
        rvFile.setAdapter(attachmentAdapter);

        // The grid starts with only the add tile, and the arrival time defaults to the current
        // time string.
        selectFiles.add(emptyFileInfo);
        attachmentAdapter.setList(selectFiles);
        tvComeTime.setText(TimeKTUtil.Companion.getCurrentTimeStr());
        initListener();
    }

    private void initListener() {
        // A type 0 entry is the add tile: it asks for storage permission before opening the
        // picker, and results arrive in onActivityResult under request code 1.
        attachmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo fileInfo = attachmentAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            if (fileInfo.getType() == 0) {
                //添加
                requestStorage(new RequestListener() {
                    @Override
                    public void onAccept() {
                        PictureSelectUtil.select(mActivity, 1, selectMedias, 3);
                    }
                });


            } else {
                // Any other entry opens ImagesActivity with a one-image list shown from position
                // 0.
                List<ImageAttr> list = new ArrayList<>();
                list.add(new ImageAttr(fileInfo.getFilePath()));
                Intent intent = new Intent(mActivity, ImagesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("image_attr", (Serializable) list);
                bundle.putInt("cur_position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FileInfo fileInfo = attachmentAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.ivDelete:
                    removeItem(position);
                    break;

            }
        });
    }

    /**
     * Deletes only after confirmation. The position is used as an index into selectFiles and the
     * adapter; the picked media entry with the same path is dropped too.
     */
    private void removeItem(int position) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(VisitorApplyActivity.this)
                .theme(Theme.LIGHT)

                .title("提示")
                .content("确认删除吗？")
                .negativeColorRes(R.color.tv_grey)
                .negativeText("取消")
                .positiveText("确认")
                .onPositive((dialog, which) -> {

                    // the picked media go with their file by path, as the two lists need not line up
                    FileInfo removed = selectFiles.remove(position);
                    for (int i = selectMedias.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(removed.getFilePath(), PictureSelectUtil.getPath(selectMedias.get(i)))) {
                            selectMedias.remove(i);
                        }
                    }
                    // If the deletion leaves room again, the placeholder is re-added. For example,
                    // with nine images and no add tile, deleting one leaves eight images plus the
                    // add tile.
                    attachmentAdapter.remove(position);
                    if (!attachmentAdapter.getData().contains(emptyFileInfo)) {
                        attachmentAdapter.addData(emptyFileInfo);
                    }
                    Log.e("http", "" + selectFiles.size());
                })
                .build();
        materialDialog.setCancelable(true);
        materialDialog.setCanceledOnTouchOutside(true);
        materialDialog.show();
    }

    @Override
    protected void initEvent() {
        // The room starts as the user's selected room. Its id and name are copied into a RoomBean
        // so that doSubmit reads value and label the same way whatever the source of the room.
        InfoBean infoBean = UserInfoUtil.getInstance().getSelectRoom();
        roomBean = new RoomBean();
        roomBean.setValue(infoBean.getId());
        roomBean.setLabel(infoBean.getName());
        tvRoom.setText(infoBean.getName());
    }

    /**
     * The list, error and empty callbacks of the contract have no effect on this screen.
     */
    @Override
    public void showListData(Page<VisitorApply> items, int type) {

    }


    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @OnClick({R.id.bt_apply_pwd, R.id.tv_room, R.id.rb_time_1, R.id.rb_time_2, R.id.title_bar_back, R.id.tv_come_time,R.id.bt_apply_ewm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // The room can be changed only when the tent type is "0". User type "1" opens
            // RoomSelectListActivity with request code 101, and other users open
            // MyRoomListActivity with argument 1. For any other tent type the tap does nothing.
            case R.id.tv_room:
                HeadToken headToken = PreferencesHelper.getHeadToken();
                if ("0".equals(headToken.getTentType())) {

                    if ("1".equals(headToken.getUserType())) {
                        RoomSelectListActivity.goToPage(this, 101);
                    }else{
                        MyRoomListActivity.goToPage(this,1);
                    }


                }
                break;
            case R.id.bt_apply_ewm:
                CarEwmActivity.goToPage(this);
                break;
            case R.id.bt_apply_pwd:

                doSubmit();

                break;
            case R.id.rb_time_1:
                visitType = 0;
                break;
            case R.id.rb_time_2:
                visitType = 1;
                break;
            case R.id.tv_come_time:
                showTime();
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns before anything is
     * built or sent.
     */
    private void doSubmit() {
        String comeName = etComeName.getText().toString().trim();
        if (TextUtils.isEmpty(comeName)) {
            showToast("请输入访客姓名");
            return;
        }
        // The length is measured after trimming, so "A" or a 21-character name is rejected.
        if (comeName.length() < 2 || comeName.length() > 20) {
            showToast("访客姓名长度必须在2-20个字符之间");
            return;
        }
        // The ID number is optional. When given, it is uppercased and must match the 18-digit or
        // 15-digit ID format; it is stored uppercased.
        String comeIdcard = etComeIdcard.getText().toString().trim().toUpperCase();
        if (!TextUtils.isEmpty(comeIdcard) && (!RegexUtils.isIDCard18(comeIdcard) && !RegexUtils.isIDCard15(comeIdcard))) {
            showToast("请输入正确的身份证号码");
            return;
        }
        String comeTel = etComeTel.getText().toString().trim();
        // An empty phone falls back to the user's own phone, while a typed one must pass the
        // simple mobile-number check.
        if (TextUtils.isEmpty(comeTel)) {
            comeTel = UserInfoUtil.getInstance().getUserPhone();
        } else if (!RegexUtils.isMobileSimple(comeTel)) {
            showToast("请输入正确的手机号码");
            return;
        }
        String content = etContent.getText().toString().trim();

        mVisitorApply = new VisitorApply();
        mVisitorApply.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        mVisitorApply.setVisitorName(comeName);
        mVisitorApply.setVisitorTel(comeTel);
        mVisitorApply.setVisitorCard(comeIdcard);
        mVisitorApply.setVisitType(visitType);
        mVisitorApply.setVisitorReason(content);
        // The arrival time is whatever the label shows: the current time set in initView or the
        // value from the picker.
        mVisitorApply.setIntoTime(tvComeTime.getText().toString());
        mVisitorApply.setRoomId(roomBean.getValue());
        mVisitorApply.setRoomNum(roomBean.getLabel());
        mVisitorApply.setOwnerName(UserInfoUtil.getInstance().getNickName());
        mVisitorApply.setOwnerTel(UserInfoUtil.getInstance().getUserPhone());


        showLoadingDialog();

        // The placeholder is removed so it is never uploaded, and the list size then counts only
        // real images.
        if (selectFiles.contains(emptyFileInfo)) {
            selectFiles.remove(emptyFileInfo);

        }

        // With images, a fresh uploadPath is created and the chain starts with the first file.
        // Without images, an empty photo list is set and the application is submitted at once.
        if (selectFiles.size() > 0) {
            uploadPath = new ArrayList<>();
            mPresenter.uploadImg(selectFiles.get(0).getFilePath());
        } else {
            mVisitorApply.setPhotoPaths(new ArrayList<>());
            mPresenter.submit(mVisitorApply);

        }


    }

    /**
     * Called once for each finished upload. With three files, the first callback brings the count
     * to 1 and uploads index 1, the second uploads index 2, and the third reaches 3, which equals
     * the file count, so the application is submitted with the paths in file order.
     */
    @Override
    public void showImaPath(String path) {
        uploadPath.add(path);
        if (uploadPath.size() == selectFiles.size()) {
            mVisitorApply.setPhotoPaths(uploadPath);
            mPresenter.submit(mVisitorApply);

        } else {
            // upload the next image one after another
            mPresenter.uploadImg(selectFiles.get(uploadPath.size()).getFilePath());
        }

    }

    /**
     * The code returned by the submission is shown in CarPwdActivity together with the chosen
     * visit type.
     */
    @Override
    public void showSuccess(String code) {

        CarPwdActivity.goToPage(this,code,visitType);
    }

    @Override
    public void showOwnerSuccess(List<RoomOwerBean> list) {
        // Only the first owner of the first room is shown; a null or empty list at either level
        // clears the name and phone fields.
        if (list != null && list.size() > 0) {
            RoomOwerBean bean = list.get(0);
            if (bean.getOwnerList() != null && bean.getOwnerList().size() > 0) {
                RoomOwerBean.OwnerListBean owerBean = bean.getOwnerList().get(0);
                tvName.setText(owerBean.getName());
                tvTel.setText(owerBean.getPhone());

            } else {
                showOwnerFail();

            }
        } else {
            showOwnerFail();
        }
    }

    @Override
    public void showOwnerFail() {
        tvName.setText(null);
        tvTel.setText(null);
    }

    private void showTime() {
        // The picker works on month, day, hour and minute. The chosen milliseconds are formatted
        // by DateUtils into tvComeTime, which doSubmit later sends as the arrival time.
        mDialogYearMonthDayBegin = new TimePickerDialog.Builder()
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setTitleStringId("时间选择")
                .setCallBack((timePickerView, milliseconds) -> {
                    String text = DateUtils.getDateToString(milliseconds);
                    tvComeTime.setText(text);

                })
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();
        mDialogYearMonthDayBegin.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Code 101 returns a RoomBean directly, while code 102 returns an InfoBean that is
            // converted the same way as in initEvent. Both update the label and reload the owner.
            if (requestCode == 101) {
                //房间切换
                roomBean = (RoomBean) data.getSerializableExtra("room");
                tvRoom.setText(roomBean.getLabel());
                mPresenter.getOwnerByRoomId(roomBean.getValue());
            } else if (requestCode == 102) {

                InfoBean infoBean= (InfoBean) data.getSerializableExtra("room");

                roomBean=new RoomBean();

                roomBean.setLabel(infoBean.getName());
                roomBean.setValue(infoBean.getId());
                tvRoom.setText(roomBean.getLabel());
                mPresenter.getOwnerByRoomId(roomBean.getValue());

            } else if (requestCode == 1) {
                // images picked from the selector

                selectMedias = PictureSelector.obtainSelectorList(data);

                if (selectMedias != null && selectMedias.size() > 0) {

                    // A non-empty pick replaces the grid contents instead of adding to them; an
                    // empty or null result leaves the grid unchanged.
                    selectFiles.clear();

                    for (LocalMedia localMedia : selectMedias) {
                        if (localMedia == null) {
                            continue;
                        }
                        FileInfo info = new FileInfo();
                        info.setType(1);
                        info.setFilePath(PictureSelectUtil.getPath(localMedia));
                        // Duplicate paths are skipped, as far as FileInfo equality detects them.
                        if (!selectFiles.contains(info)) {
                            selectFiles.add(info);
                        }
                    }

                    // The add tile is appended only below nine images, so nine picks leave no add
                    // tile.
                    if (selectFiles.size() < 9) {
                        selectFiles.add(emptyFileInfo);
                    }

                    attachmentAdapter.setList(selectFiles);

                }
            }
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Event 100 re-reads the selected room from UserInfoUtil, as initEvent does, and also
        // reloads its owner.
        if (messageEvent.getMsgWhat() == 100) {
            InfoBean infoBean = UserInfoUtil.getInstance().getSelectRoom();
            roomBean = new RoomBean();
            roomBean.setLabel(infoBean.getName());
            roomBean.setValue(infoBean.getId());
            tvRoom.setText(roomBean.getLabel());
            mPresenter.getOwnerByRoomId(roomBean.getValue());
        }
    }

    /**
     * Starts the screen with no extras; the room and user data come from UserInfoUtil.
     */
    public static void goToPage(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity,VisitorApplyActivity.class));
    }
}

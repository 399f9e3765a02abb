/*
 * Lets a user add a car record, or view and edit an existing one, with a grid of attached licence
 * and identity images. Without an "ENTITY" extra it runs in add mode; otherwise it loads the car's
 * detail through the presenter and allows edits only when the status is "1". Submitting validates
 * the form and may first ask the user to pick a parking contract. It then uploads local images one
 * at a time through the showImaPath callback, and doCommit builds the CarEntity that is sent. The
 * selectFiles list, the placeholder tile and the upload lists are shared state across these
 * callbacks.
 */
package com.spark.zwanandroid.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.adapter.AttachmentAdapter;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCarEntity;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.FileInfo;
import com.spark.zwanandroid.model.beans.ImageAttr;
import com.spark.zwanandroid.model.beans.car.CarContractRespBean;
import com.spark.zwanandroid.mvp.contract.CarContract;
import com.spark.zwanandroid.mvp.presenter.CarPresenter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加车辆
 */
public class AddCarActivity extends BaseActivity<CarPresenter> implements CarContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_cph)
    EditText etCph;
    @BindView(R.id.et_cpp)
    EditText etCpp;
    @BindView(R.id.et_cys)
    EditText etCys;
    @BindView(R.id.et_driver)
    EditText etDriver;
    @BindView(R.id.et_driver_phone)
    EditText etDriverPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.llChange)
    LinearLayout llChange;
    @BindView(R.id.cbChange)
    CheckBox cbChange;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    /**
     * Car passed in by the caller. Null means add mode, and the same test picks addCar or
     * updateCar in doCommit and the wording of the success toast.
     */
    private CarEntity mCarEntity;
    /**
     * Last picker result, handed back to the picker so that earlier picks show as already
     * selected.
     */
    List<LocalMedia> selectMedias;
    /**
     * Attachments shown in the grid. Server images carry the full BASE_URL_SHOW_IMG prefix; local
     * ones hold a device path.
     */
    private List<FileInfo> selectFiles;
    /**
     * Placeholder tile of type 0 that opens the picker. It is taken out of the list during submit
     * and re-added whenever there is room.
     */
    private FileInfo emptyFileInfo;
    private AttachmentAdapter attachmentAdapter;

    /**
     * Device paths still to upload, in order. Indexing it by uploading.size() picks the next one
     * to upload.
     */
    private List<String> localPath;
    /**
     * Server-relative paths that doCommit joins: server images come first, then uploaded local
     * ones.
     */
    private List<String> uploadPath;
    /**
     * Results of the uploads finished so far in the current submit.
     */
    private List<String> uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        mCarEntity = (CarEntity) getIntent().getSerializableExtra("ENTITY");
        emptyFileInfo = new FileInfo(0);
        selectMedias = new ArrayList<>();
        selectFiles = new ArrayList<>();
        uploading = new ArrayList<>();
        attachmentAdapter = new AttachmentAdapter(new ArrayList<>(), true);
        // Five columns, matching the limit of five tiles checked in onActivityResult.
        rvFile.setLayoutManager(new GridLayoutManager(this, 5));
        rvFile.setAdapter(attachmentAdapter);
        if (mCarEntity == null) {
            titleBarTitle.setText("添加车辆信息");
            tvSubmit.setVisibility(View.VISIBLE);
            // A new car is prefilled with the logged-in user's name and phone, and its grid starts
            // with only the add tile.
            etDriver.setText(UserInfoUtil.getInstance().getNickName());
            etDriverPhone.setText(UserInfoUtil.getInstance().getUserPhone());
            selectFiles.add(emptyFileInfo);
            attachmentAdapter.setList(selectFiles);
        } else {
            // Only status "1" keeps the form editable and shows the update button. Any other
            // status hides the delete icons and locks every field.
            titleBarTitle.setText("1".equals(mCarEntity.getStatus()) ? "修改车辆信息" : "车辆信息");
            // The detail arrives later in getDetail, which fills the fields and the attachment
            // grid.
            mPresenter.getCarDetail(mCarEntity.getId());
            if ("1".equals(mCarEntity.getStatus())) {
                tvUpdate.setVisibility(View.VISIBLE);
            } else {
                attachmentAdapter.setDelete(false);
                forbidEdit();
            }
        }
    }

    @Override
    protected void initEvent() {
        attachmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo fileInfo = attachmentAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            // Type 0 is the placeholder tile. It needs storage permission before the picker opens
            // with request code 1, which onActivityResult checks.
            if (fileInfo.getType() == 0) {
                requestStorage(new RequestListener() {
                    @Override
                    public void onAccept() {
                        PictureSelectUtil.select(AddCarActivity.this, 1, selectMedias);
                    }
                });
            } else {
                // Any other tile opens the image viewer on just that one image, at index 0.
                List<ImageAttr> imageAttrList = new ArrayList<>();
                imageAttrList.add(new ImageAttr(fileInfo.getFilePath()));
                Intent intent = new Intent(this, ImagesActivity.class);
                Bundle bd = new Bundle();
                bd.putSerializable("image_attr", (Serializable) imageAttrList);
                bd.putInt("cur_position", 0);
                intent.putExtras(bd);
                startActivity(intent);
            }
        });
        attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FileInfo fileInfo = attachmentAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            // Only the delete icon acts, and the deletion still goes through a confirmation
            // dialog.
            if (view.getId() == R.id.ivDelete) {
                removeItem(position);
            }
        });
    }


    @Override
    public void showSuccess() {
        // Posts a MessageEvent with code 112 on the default EventBus before closing.
        EventBus.getDefault().post(new MessageEvent<>(112));
        ToastUtils.showToast(mCarEntity == null ? "车辆信息添加成功" : "车辆信息修改成功");
        finish();
    }

    @Override
    public void showImaPath(String path, String fileName) {
        // upload local images one by one, commit after the last one
        uploading.add(path);
        // Each result is appended to uploading, so its size is both the count of finished uploads
        // and the index of the next local path. With three local paths, the first result gives
        // size 1 and uploads localPath[1], and the second uploads localPath[2]. The third reaches
        // size 3 and commits.
        if (uploading.size() == localPath.size()) {
            uploadPath.addAll(uploading);
            doCommit();
        } else {
            mPresenter.uploadImg(localPath.get(uploading.size()), null);
        }
    }

    @Override
    public void getDetail(CarEntity carEntity) {
        etContent.setText(carEntity.getRemark());
        etCph.setText(carEntity.getCarNo());
        etCpp.setText(carEntity.getCarBrand());
        etCys.setText(carEntity.getCarColor());
        etDriver.setText(carEntity.getUseName());
        etDriverPhone.setText(carEntity.getUsePhone());
        // Keeping the car's contract means a checked change box does not force a new contract
        // selection in submit.
        mContractID = carEntity.getCarContractId();
        // carLicense is a comma-separated list of server-relative paths, and each becomes an image
        // tile with the display prefix. For example, "a.jpg,b.jpg" gives two tiles.
        String carLicense = carEntity.getCarLicense();
        if (!TextUtils.isEmpty(carLicense)) {
            String[] split = carLicense.split(",");
            for (String s : split) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setType(1);
                fileInfo.setFilePath(Constants.BASE_URL_SHOW_IMG + s);
                selectFiles.add(fileInfo);
            }
        }
        // The add tile appears only when the car is editable, and only once even if the detail is
        // delivered again.
        if ("1".equals(carEntity.getStatus()) && !selectFiles.contains(emptyFileInfo)) {
            selectFiles.add(emptyFileInfo);
        }
        attachmentAdapter.setList(selectFiles);
    }

    @Override
    public void carDeleteSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showListData(BaseCarEntity jsonData, int totalNum) {

    }

    @Override
    public void showBalance(boolean isStoreValue) {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_submit, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_submit:
            case R.id.tv_update:
                submit();
                break;
        }
    }

    private void submit() {
        // Validation stops at the first failure with a toast. The phone number must be exactly 11
        // characters after trimming.
        if (TextUtils.isEmpty(etCph.getText().toString().trim())) {
            showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(etDriver.getText().toString().trim())) {
            showToast("请输入驾驶人姓名");
            return;
        }
        String phone = etDriverPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入驾驶人联系电话");
            return;
        }
        if (phone.length() != 11) {
            showToast("请请输入正确的驾驶人联系电话");
            return;
        }

        // "变更车辆": the car goes onto one of the user's parking contracts, picked first
        if (cbChange.isChecked() && TextUtils.isEmpty(mContractID)) {
            // getCarContractSuccess opens the contract dialog. onCarContractSelected then sets
            // mContractID and calls submit again, which passes this check.
            mPresenter.getCarContract();
            return;
        }

        // The placeholder must not count as an attachment or be sent, so after this step an empty
        // list means nothing was attached.
        if (selectFiles.contains(emptyFileInfo)) {
            selectFiles.remove(emptyFileInfo);
        }

        if (selectFiles.size() <= 0) {
            showToast("请上传行驶证、身份证及其他证明文件");
            return;
        }

        // server images keep their relative path, local ones still need uploading
        uploadPath = new ArrayList<>();
        localPath = new ArrayList<>();
        for (FileInfo file : selectFiles) {
            if (file == null || TextUtils.isEmpty(file.getFilePath())) {
                continue;
            }
            String filePath = file.getFilePath();
            // A path containing the display prefix came from getDetail. Stripping the prefix
            // restores the relative path the server expects.
            if (filePath.contains(Constants.BASE_URL_SHOW_IMG)) {
                uploadPath.add(filePath.replace(Constants.BASE_URL_SHOW_IMG, ""));
            } else {
                localPath.add(filePath);
            }
        }
        // When every attachment is already on the server, nothing needs uploading.
        if (uploadPath.size() == selectFiles.size()) {
            doCommit();
            return;
        }

        // Clears results from any earlier attempt, then starts the chain with the first local
        // path; showImaPath carries it on.
        uploading.clear();
        mPresenter.uploadImg(localPath.get(0), null);
    }

    private void doCommit() {
        // Joins the non-empty paths with commas; for example, ["x.jpg", "", "y.jpg"] gives
        // "x.jpg,y.jpg".
        String photo = "";
        for (String path1 : uploadPath) {
            if (TextUtils.isEmpty(path1)) {
                continue;
            }
            if (TextUtils.isEmpty(photo)) {
                photo = path1;
            } else {
                photo = photo + "," + path1;
            }
        }
        CarEntity carEntity = new CarEntity();
        // A new car is sent with an empty id.
        carEntity.setId(mCarEntity == null ? "" : mCarEntity.getId());
        carEntity.setCarBrand(etCpp.getText().toString());
        carEntity.setCarColor(etCys.getText().toString());
        carEntity.setCarNo(etCph.getText().toString());
        carEntity.setUseName(etDriver.getText().toString().trim());
        carEntity.setUsePhone(etDriverPhone.getText().toString().trim());
        carEntity.setRemark(etContent.getText().toString());
        // The owner id is read from shared preferences, not from the form.
        carEntity.setUserId(SPUtils.getInstance().getString("owner_id"));
        carEntity.setCarLicense(photo);
        // The driver licence and change flag are always sent as the fixed values "0" and "1".
        carEntity.setDriverLicense("0");
        carEntity.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        carEntity.setChangeFlag("1");
        carEntity.setCarContractId(mContractID);
        if (mCarEntity == null) {
            mPresenter.addCar(carEntity);
        } else {
            mPresenter.updateCar(carEntity);
        }
    }

    /**
     * Disabling each field, removing its focus and clearing its key listener together stop both
     * tapping into and typing into it. The update button is hidden too.
     */
    private void forbidEdit() {
        etCph.setEnabled(false);
        etCph.setFocusable(false);
        etCph.setKeyListener(null);
        etCpp.setEnabled(false);
        etCpp.setFocusable(false);
        etCpp.setKeyListener(null);
        etCys.setEnabled(false);
        etCys.setFocusable(false);
        etCys.setKeyListener(null);
        etDriver.setEnabled(false);
        etDriver.setFocusable(false);
        etDriver.setKeyListener(null);
        etDriverPhone.setEnabled(false);
        etDriverPhone.setFocusable(false);
        etDriverPhone.setKeyListener(null);
        etContent.setEnabled(false);
        etContent.setFocusable(false);
        etContent.setKeyListener(null);
        tvUpdate.setVisibility(View.GONE);
    }

    private void removeItem(int position) {
        // Only the positive button removes the item. Cancelling, or tapping outside the dialog,
        // leaves the list unchanged.
        MaterialDialog mDialog = new MaterialDialog.Builder(this).theme(Theme.LIGHT)
                .title("提示")
                .content("确认删除吗？")
                .negativeColorRes(R.color.tv_grey)
                .negativeText("取消")
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Removes the item at the same position from both selectFiles and the
                        // adapter, which relies on their order matching. The add tile is then put
                        // back if it is gone.
                        selectFiles.remove(position);
                        attachmentAdapter.remove(position);
                        if (!attachmentAdapter.getData().contains(emptyFileInfo)) {
                            attachmentAdapter.addData(emptyFileInfo);
                        }
                        Log.e("http", selectFiles.size() + "");
                    }
                }).build();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when opening the picker in initEvent.
        if (requestCode == 1) {
            selectMedias = PictureSelector.obtainSelectorList(data);
            if (selectMedias != null && selectMedias.size() > 0) {
                // drop previously picked local images, keep the ones already on the server
                Iterator<FileInfo> iterator = selectFiles.iterator();
                while (iterator.hasNext()) {
                    FileInfo fileInfo = iterator.next();
                    if (fileInfo.getFilePath() == null || !fileInfo.getFilePath().contains(Constants.BASE_URL_SHOW_IMG)) {
                        iterator.remove();
                    }
                }
                // The placeholder is removed here so that it ends up last after the new picks are
                // appended.
                if (selectFiles.contains(emptyFileInfo)) {
                    selectFiles.remove(emptyFileInfo);
                }
                // Each pick becomes a type-1 tile. Picks already present, as judged by FileInfo
                // equality, are skipped.
                for (LocalMedia media : selectMedias) {
                    if (media == null) continue;
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setType(1);
                    fileInfo.setFilePath(PictureSelectUtil.getPath(media));
                    if (selectFiles.contains(fileInfo)) {
                        continue;
                    }
                    selectFiles.add(fileInfo);
                }
                // The add tile returns only while there are fewer than five tiles. For example, 2
                // server images plus 3 picks make 5 and leave no add tile.
                if (selectFiles.size() < 5) {
                    selectFiles.add(emptyFileInfo);
                }
                attachmentAdapter.setList(selectFiles);
            }
        }
    }

    @Override
    public void updateCarStatusSuccess() {
        ToastUtils.showToast("变更车辆提交成功，请等待审核");
        finish();
    }

    @Override
    public void updateCarStatusFailed() {
        ToastUtils.showToast("变更车辆提交失败，请稍后重试");
    }

    /**
     * Contract the car is tied to. It is set from the detail or from the contract dialog and sent
     * in doCommit. While it is empty and the change box is checked, submit looks contracts up
     * instead of committing.
     */
    private String mContractID;

    @Override
    public void getCarContractSuccess(List<CarContractRespBean> respBeans) {
        mContractList = respBeans;
        showCarContractSelect();
    }

    @Override
    public void getCarContractFailed() {

    }

    /**
     * Contracts from the last lookup, copied into a new list for the dialog.
     */
    private List<CarContractRespBean> mContractList;

    @Override
    public void showCarContractSelect() {
        CarContractSelectDialogFragment fragment = CarContractSelectDialogFragment.newInstance(new ArrayList<>(mContractList));
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onCarContractSelected(String result) {
        // Storing the chosen id and re-running submit restarts the submission from validation,
        // which now passes the contract check.
        mContractID = result;
        submit();
    }
}

/*
 * Collects a work order's result (remarks text, at least one picture, a whether-adopt flag and
 * optional cost items) and submits it through DoWorkPresenter. The WorkBean arrives in the
 * launching intent; a source status of "200" switches every label to the repair-handling wording
 * and hides rlSelect, and any other status keeps the survey wording. Submitting is a chain:
 * doSubmit uploads the first picture, each showImaPath callback stores the returned path and
 * uploads the next one, and submit builds the SaveResultReq once every picture has a path. If the
 * presenter answers with payment ids, the submit button then opens PayCodeActivity instead of
 * submitting again.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostItemBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;
import com.spark.zwanandroid.mvp.contract.DoWorkContract;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;
import com.spark.zwanandroid.ui.common.ImagesActivity;
import com.spark.zwanandroid.ui.property.adapter.RepairAmountAdapter;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DdInvestigationActivity extends BaseActivity<DoWorkPresenter> implements DoWorkContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvImgTitle)
    TextView tvImgTitle;
    @BindView(R.id.tvWxCheck)
    TextView tvWxCheck;

    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    /**
     * Latest picker result; it is passed to PictureSelectUtil.select each time the picker opens
     * and trimmed in removeItem.
     */
    List<LocalMedia> selectMedias;
    private AttachmentAdapter attachmentAdapter;
    /**
     * Pictures shown in the grid, followed by emptyFileInfo as an add tile while there are fewer
     * than nine; doSubmit strips the tile so that index i here matches index i of uploadPath.
     */
    private List<FileInfo> selectFiles;
    /**
     * The single add-tile instance that every contains, remove and add call on the picture lists
     * looks for.
     */
    private FileInfo emptyFileInfo;
    private boolean mIsRepair = false;
    /**
     * Starts at 1; both radio groups write it, so the last tapped button wins, and submit sends it
     * as setWhetherAdopt.
     */
    private int whetherAdopt = 1;
    private WorkBean workBean;
    @BindView(R.id.bt_submit)
    Button btnSubmit;
    /**
     * Replaced with an empty list by each doSubmit and filled in upload order by showImaPath.
     */
    private List<String> uploadPath;

    @BindView(R.id.rl_xd)
    RelativeLayout rl_xd;
    @BindView(R.id.llAmount)
    LinearLayout llAmount;
    @BindView(R.id.rvAmount)
    RecyclerView rvAmount;

    private RepairAmountAdapter amountAdapter;
    /**
     * Snapshot of the cost items taken in doSubmit; it is empty whenever llAmount is hidden.
     */
    private List<RepairPayCostItemBean> amountList;
    /**
     * Cached cost types; tv_amount_add asks the presenter only while this is null or empty.
     */
    private List<RepairPayCostTypeRespBean> mCostTypes;
    /**
     * Stays null until showSuccess(String[]) sets it; from then on the submit button opens the
     * payment page.
     */
    private String[] payIds;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenedd_investigation;
    }

    @Override
    protected void initView() {
        // Type 0 marks the add tile: the grid's click listener opens the picker for an item of
        // type 0 and previews any other item.
        emptyFileInfo = new FileInfo(0);
        selectMedias = new ArrayList<>();
        selectFiles = new ArrayList<>();
        attachmentAdapter = new AttachmentAdapter(new ArrayList<>(), true);
        rvFile.setLayoutManager(new GridLayoutManager(this, 5));
        rvFile.setAdapter(attachmentAdapter);
        // The grid starts with only the add tile.
        selectFiles.add(emptyFileInfo);
        attachmentAdapter.setList(selectFiles);

        initListener();
        tvWxCheck.setText("是否可处理");
        btnSubmit.setText("提交");

        amountList = new ArrayList<>();
        amountAdapter = new RepairAmountAdapter();
        rvAmount.setLayoutManager(new LinearLayoutManager(this));
        rvAmount.setAdapter(amountAdapter);
        // Only the delete icon inside a cost row reacts; it drops that item straight from the
        // adapter, which is what doSubmit later copies.
        amountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RepairPayCostItemBean itemData = amountAdapter.getItem(position);
            if (itemData == null) {
                return;
            }
            if (view.getId() == R.id.ivDelete) {
                amountAdapter.remove(itemData);
                amountAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        attachmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo fileInfo = attachmentAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            if (fileInfo.getType() == 0) {
                // The picker opens only after storage permission is granted.
                requestStorage(new RequestListener() {
                    @Override
                    public void onAccept() {
                        PictureSelectUtil.select(mActivity, 1, selectMedias);
                    }
                });
            } else {
                // Preview shows just the tapped picture, so the list holds one entry and the start
                // position is 0.
                List<ImageAttr> datas = new ArrayList<>();
                datas.add(new ImageAttr(fileInfo.getFilePath()));
                Intent intent = new Intent(mActivity, ImagesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("image_attr", (Serializable) datas);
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

            // Deletion goes through a confirmation dialog in removeItem instead of happening on
            // the tap.
            if (view.getId() == R.id.ivDelete) {
                removeItem(position);
            }
        });
    }

    @Override
    protected void initEvent() {
        workBean = (WorkBean) getIntent().getSerializableExtra("workBean");
        // Without a WorkBean the screen cannot submit, so it closes; the return keeps the code
        // below from dereferencing null.
        if (workBean == null) {
            ToastUtils.showToast("工单数据获取失败");
            finish();
            return;
        }
        // A null status leaves mIsRepair false, so the survey wording is used.
        if (workBean.getSourceStatus() != null) {
            mIsRepair = "200".equals(workBean.getSourceStatus());
        }
        titleBarTitle.setText(mIsRepair ? "处理" : "现场勘查");
        tvTitle.setText(mIsRepair ? "处理结果：" : "现场勘查结果：");
        tvImgTitle.setText(mIsRepair ? "*处理图片：" : "*现场勘查图片：");
        rlSelect.setVisibility(mIsRepair ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.title_bar_back, R.id.rb_wx_yes, R.id.rb_wx_no, R.id.rb_xd_yes, R.id.rb_xd_no, R.id.tv_amount_add, R.id.bt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.rb_wx_yes:
                whetherAdopt = 1;
                break;
            case R.id.rb_wx_no:
                whetherAdopt = 0;
                break;
            case R.id.rb_xd_yes:
                whetherAdopt = 1;
                llAmount.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_xd_no:
                whetherAdopt = 0;
                llAmount.setVisibility(View.GONE);
                break;
            case R.id.tv_amount_add:
                // The first tap loads the cost types with isSelect true, so showRepairPayCostType
                // opens the dialog once they arrive; later taps reuse the cache.
                if (mCostTypes == null || mCostTypes.size() <= 0) {
                    mPresenter.getRepairPayCostType(true);//获取缴费项目列表
                } else {
                    doSelect();
                }
                break;
            case R.id.bt_submit:
                // After the server has returned payment ids, tapping again only reopens the
                // payment page, so the result is not submitted a second time.
                if (payIds != null) {
                    PayCodeActivity.goToPage(this, payIds);
                } else {
                    doSubmit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single-choice dialog over the cached cost types; the chosen type becomes a
     * RepairPayCostItemBean built from its id and name.
     */
    private void doSelect() {
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("缴费项目")
                .items(mCostTypes)
                .widgetColorRes(R.color.blue)
                .itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                    RepairPayCostItemBean item = new RepairPayCostItemBean(mCostTypes.get(which).getId(), mCostTypes.get(which).getCostName());
                    // Duplicates are found with the bean's equals; the callback returns false to
                    // reject the choice and true after the item is added.
                    if (amountAdapter.getData().contains(item)) {
                        ToastUtils.showToast("此缴费项目已选择");
                        return false;
                    }
                    amountAdapter.addData(item);
                    return true;
                })
                .negativeColorRes(R.color.grey_new)
                .negativeText("取消")
                .positiveColorRes(R.color.blue)
                .positiveText("确认")
                .show();
    }

    private void doSubmit() {
        // The add tile is removed first so that every remaining entry is a real picture and the
        // upload count can match selectFiles.size().
        if (selectFiles.contains(emptyFileInfo)) {
            selectFiles.remove(emptyFileInfo);
        }
        if (selectFiles.size() <= 0) {
            ToastUtils.showToast("请上传现场图片");
            return;
        }
        uploadPath = new ArrayList<>();
        // Cost items are sent only when the amount section is visible, that is after rb_xd_yes was
        // tapped.
        amountList = llAmount.getVisibility() == View.VISIBLE ? new ArrayList<>(amountAdapter.getData()) : new ArrayList<>();
        showLoadingDialog();
        // Only the first picture is uploaded here; showImaPath uploads each following one.
        mPresenter.uploadImg(selectFiles.get(0).getFilePath());
    }

    /**
     * Runs once every picture has an uploaded path, and sends the request that ends in showSuccess
     * or showSuccess(String[]).
     */
    private void submit() {
        SaveResultReq req = new SaveResultReq();
        req.setId(workBean.getDeptPeopleId());
        req.setRemarks(etContent.getText().toString().trim());//备注
        req.setSource(workBean.getSource());//工单来源
        req.setWhetherAdopt(whetherAdopt);//是否可处理

        // The cost list is attached only when non-empty, so a request with no items leaves that
        // field unset.
        if (amountList != null && amountList.size() > 0) {
            req.setCostItemVOList(amountList);//费用集合
        }

        if (uploadPath != null && uploadPath.size() > 0) {
            // Photo keys count from "1": two uploads give {"1": first path, "2": second path}.
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < uploadPath.size(); i++) {
                map.put(String.valueOf(i + 1), uploadPath.get(i));
            }
            req.setPhotoPath(map);
        }
        mPresenter.doWork(req);
    }

    /**
     * After confirmation, the same position is removed from selectMedias, selectFiles and the
     * adapter.
     */
    private void removeItem(final int position) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("提示")
                .content("确认删除吗？")
                .negativeColorRes(R.color.tv_grey)
                .negativeText("取消")
                .positiveText("确认")
                .onPositive((dialog, which) -> {
                    selectMedias.remove(position);
                    selectFiles.remove(position);
                    attachmentAdapter.remove(position);
                    // The add tile comes back whenever it is missing, for example when one of nine
                    // pictures is deleted, leaving eight pictures plus the tile.
                    if (!attachmentAdapter.getData().contains(emptyFileInfo)) {
                        attachmentAdapter.addData(emptyFileInfo);
                    }
                    Log.e("http", selectFiles.size() + "");
                })
                .build();
        materialDialog.setCancelable(true);
        materialDialog.setCanceledOnTouchOutside(true);
        materialDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and null data leave the current selection untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    // A new pick replaces the whole selection instead of adding to it; an empty
                    // pick keeps the old one.
                    selectMedias = PictureSelector.obtainSelectorList(data);
                    if (selectMedias != null && selectMedias.size() > 0) {
                        selectFiles.clear();
                        for (LocalMedia localMedia : selectMedias) {
                            if (localMedia == null) continue;
                            FileInfo fileInfo = new FileInfo();
                            fileInfo.setType(1);
                            fileInfo.setFilePath(PictureSelectUtil.getPath(localMedia));
                            // Duplicate paths are skipped according to FileInfo's equals.
                            if (!selectFiles.contains(fileInfo))
                                selectFiles.add(fileInfo);
                        }
                        // The add tile is shown only below nine pictures: picking 3 gives 3
                        // pictures plus the tile, picking 9 gives no tile.
                        if (selectFiles.size() < 9) {
                            selectFiles.add(emptyFileInfo);
                        }
                        attachmentAdapter.setList(selectFiles);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called once for each uploaded picture. With three pictures, sizes 1 and 2 trigger uploads of
     * selectFiles.get(1) and get(2), and size 3 calls submit.
     */
    @Override
    public void showImaPath(String path) {
        uploadPath.add(path);
        if (uploadPath.size() == selectFiles.size()) {
            submit();
        } else {
            mPresenter.uploadImg(selectFiles.get(uploadPath.size()).getFilePath());
        }
    }

    @Override
    public void showSuccess() {
        hideLoadingDialog();
        ToastUtils.showToast("提交成功");
        Intent intent = new Intent();
        // Result code 3 is what the screen that launched this one with goToPage receives.
        setResult(3, intent);
        finish();
    }

    @Override
    public void showSuccess(String[] ids) {
        hideLoadingDialog();
        payIds = ids;
        btnSubmit.setText("缴费");
        PayCodeActivity.goToPage(this, payIds);
    }

    @Override
    public void showDetail(WorkBean data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {
        // The loading dialog is hidden here so it does not stay on screen.
        hideLoadingDialog();
    }

    @Override
    public void doTransApplySuccess() {

    }

    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> data) {

    }

    @Override
    public void showRepairPayCostType(List<RepairPayCostTypeRespBean> data, boolean isSelect) {
        hideLoadingDialog();
        mCostTypes = data;
        if (isSelect) {
            doSelect();
        }
    }

    /**
     * Starts this screen for a result with request code 897; the WorkBean travels as the
     * "workBean" extra that initEvent reads.
     */
    public static void goToPage(Activity mActivity, WorkBean workBean) {
        Intent _it = new Intent(mActivity, DdInvestigationActivity.class);
        _it.putExtra("workBean", workBean);
        mActivity.startActivityForResult(_it, 897);
    }
}

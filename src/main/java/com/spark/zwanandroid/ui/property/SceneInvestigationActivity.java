/*
 * Screen where a worker records a site-investigation or repair result for the WorkBean passed in
 * its intent: they pick photos, set the repairable and place-order flags, optionally add cost
 * items chosen from cost types fetched through the presenter, and then submit. Submitting uploads
 * the photos one at a time, and each returned server path arrives in showImaPath, which starts the
 * next upload or, after the last one, builds a SaveResultReq and calls doWork. selectFiles holds
 * the picked files followed by a shared placeholder FileInfo that acts as the add tile in the
 * photo grid. A success callback that carries payment IDs stores them, and from then on the submit
 * button opens PayCodeActivity instead of submitting again.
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

/**
 * 现场勘查
 */
public class SceneInvestigationActivity extends BaseActivity<DoWorkPresenter> implements DoWorkContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvImgTitle)
    TextView tvImgTitle;
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.rl_xd)
    RelativeLayout rl_xd;
    @BindView(R.id.llAmount)
    LinearLayout llAmount;
    @BindView(R.id.rvAmount)
    RecyclerView rvAmount;
    @BindView(R.id.bt_submit)
    Button btnSubmit;
    /**
     * Read from the intent in initEvent; its deptPeopleId and source are copied into the submitted
     * request.
     */
    private WorkBean workBean;
    /**
     * True only when the work bean's source status equals "5"; it switches the titles and hides
     * rlSelect.
     */
    private boolean mIsRepair = false;
    /**
     * Null until showSuccess(String[]) fills it; once it is non-empty, the submit button goes to
     * the payment page instead of calling doSubmit.
     */
    private String[] payIds;
    /**
     * Stays null until the presenter returns cost types; while it is null or empty, the add-amount
     * button fetches them before it can show the picker.
     */
    private List<RepairPayCostTypeRespBean> mCostTypes;// 费用项目

    /**
     * A single placeholder instance is reused everywhere, so contains and remove in doSubmit and
     * removeItem match this exact tile.
     */
    private FileInfo emptyFileInfo;
    private AttachmentAdapter attachmentAdapter;
    /**
     * Passed to the picker as the current selection and replaced by the picker's result in
     * onActivityResult.
     */
    List<LocalMedia> selectMedias;
    private List<FileInfo> selectFiles;
    /**
     * Server paths in upload order, recreated on each submit; its size is also the index of the
     * next file to upload.
     */
    private List<String> uploadPath;
    private int whetherPlaceOrder = 0;// 是否下单（0否，1是）
    private int whetherRepairable = 0;// 是否可以维修（0否，1是）
    private RepairAmountAdapter amountAdapter;
    /**
     * Rebuilt in doSubmit from the amount adapter's rows that passed validation, and sent only
     * when it is non-empty.
     */
    private List<RepairPayCostItemBean> amountList;//意见输入的缴费项

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_investigation;
    }

    @Override
    protected void initView() {
        emptyFileInfo = new FileInfo(0);
        selectMedias = new ArrayList<>();
        selectFiles = new ArrayList<>();
        attachmentAdapter = new AttachmentAdapter(new ArrayList<>(), true);
        // Five photo tiles per row.
        rvFile.setLayoutManager(new GridLayoutManager(this, 5));
        rvFile.setAdapter(attachmentAdapter);
        // The grid starts with only the add tile.
        selectFiles.add(emptyFileInfo);
        attachmentAdapter.setList(selectFiles);
        initListener();
        btnSubmit.setText("提交");

        amountList = new ArrayList<>();
        amountAdapter = new RepairAmountAdapter();
        rvAmount.setLayoutManager(new LinearLayoutManager(this));
        rvAmount.setAdapter(amountAdapter);
        // The delete icon on a cost-item row drops that row from the list that doSubmit later
        // validates.
        amountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RepairPayCostItemBean item = amountAdapter.getItem(position);
            if (item == null) return;
            if (view.getId() == R.id.ivDelete) {
                amountAdapter.remove(item);
                amountAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        // A type-0 item is the add tile and opens the picker after storage permission is granted;
        // any other item opens ImagesActivity showing only that one image, at position 0.
        attachmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo item = attachmentAdapter.getItem(position);
            if (item == null) return;
            if (item.getType() == 0) {
                requestStorage(new RequestListener() {
                    @Override
                    public void onAccept() {
                        PictureSelectUtil.select(mActivity, 1, selectMedias);
                    }
                });
            } else {
                List<ImageAttr> data = new ArrayList<>();
                data.add(new ImageAttr(item.getFilePath()));
                Intent intent = new Intent(mActivity, ImagesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("image_attr", (Serializable) data);
                bundle.putInt("cur_position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Deleting a photo goes through a confirmation dialog in removeItem.
        attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FileInfo item = attachmentAdapter.getItem(position);
            if (item == null) return;
            if (view.getId() == R.id.ivDelete) {
                removeItem(position);
            }
        });
    }

    @Override
    protected void initEvent() {
        // Without the extra the screen closes right away, so no later code runs with a null
        // workBean.
        workBean = (WorkBean) getIntent().getSerializableExtra("workBean");
        if (workBean == null) {
            ToastUtils.showToast("维修单数据获取失败");
            finish();
            return;
        }
        // A null source status leaves mIsRepair false, which gives the investigation titles.
        if (workBean.getSourceStatus() != null) {
            mIsRepair = "5".equals(workBean.getSourceStatus());
        }
        titleBarTitle.setText(mIsRepair ? "维修" : "现场勘查");
        tvTitle.setText(mIsRepair ? "维修结果：" : "现场勘查结果：");
        tvImgTitle.setText(mIsRepair ? "维修图片：" : "*现场勘查图片：");
        rlSelect.setVisibility(mIsRepair ? View.GONE : View.VISIBLE);
        // Prefetches cost types with isSelect false, so the picker dialog does not open when they
        // arrive.
        mPresenter.getRepairPayCostType(false);
    }


    /**
     * Choosing "not repairable" hides rl_xd but leaves whetherPlaceOrder unchanged; doSubmit
     * validates cost items only when both flags are 1.
     */
    @OnClick({R.id.title_bar_back, R.id.rb_wx_no, R.id.rb_wx_yes, R.id.rb_xd_no, R.id.rb_xd_yes, R.id.tv_amount_add, R.id.bt_submit,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.rb_wx_yes:
                whetherRepairable = 1;
                rl_xd.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_wx_no:
                whetherRepairable = 0;
                rl_xd.setVisibility(View.GONE);
                break;
            case R.id.rb_xd_yes:
                whetherPlaceOrder = 1;
                llAmount.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_xd_no:
                whetherPlaceOrder = 0;
                llAmount.setVisibility(View.GONE);
                break;
            case R.id.tv_amount_add:
                // With cached types the picker opens at once; otherwise the fetch passes isSelect
                // true, so showRepairPayCostType opens the picker when the data arrives.
                if (mCostTypes != null && mCostTypes.size() > 0) {
                    doSelect();
                } else {
                    mPresenter.getRepairPayCostType(true);
                }
                break;
            case R.id.bt_submit:
                // Once payment IDs exist, pressing submit reopens the payment page instead of
                // sending the result again.
                if (payIds == null || payIds.length <= 0) {
                    doSubmit();
                } else {
                    PayCodeActivity.goToPage(this, payIds);
                }
                break;
        }
    }

    /**
     * Shows the cost types as a single-choice list; the chosen index maps straight into
     * mCostTypes. The duplicate check relies on RepairPayCostItemBean.equals, and returning false
     * rejects the choice so nothing is added.
     */
    private void doSelect() {
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("缴费项目")
                .items(mCostTypes)
                .widgetColorRes(R.color.blue)
                .itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                    RepairPayCostItemBean bean = new RepairPayCostItemBean(mCostTypes.get(which).getId(), mCostTypes.get(which).getCostName());
                    if (amountAdapter.getData().contains(bean)) {
                        ToastUtils.showToast("此缴费项目已选择");
                        return false;
                    }
                    amountAdapter.addData(bean);
                    return true;
                })
                .negativeColorRes(R.color.grey_new)
                .negativeText("取消")
                .positiveColorRes(R.color.blue)
                .positiveText("确认")
                .show();
    }

    //提交数据
    private void doSubmit() {
        // The placeholder is removed before counting, so a grid that holds only the add tile
        // counts as zero photos.
        if (selectFiles.contains(emptyFileInfo)) {
            selectFiles.remove(emptyFileInfo);
        }
        if (selectFiles.size() <= 0) {
            ToastUtils.showToast("请上传现场勘查图片");
            return;
        }
        // Both lists are recreated on each attempt so a retry does not append to the previous
        // attempt's data.
        uploadPath = new ArrayList<>();
        amountList = new ArrayList<>();
        //选择费用项目的时候校验
        if (whetherRepairable == 1 && whetherPlaceOrder == 1) {
            //意见输入的缴费项
            List<RepairPayCostItemBean> data = amountAdapter.getData();
            // Every row must have an amount, and the first row without one stops the submit with a
            // toast naming that item. If there are no rows at all, the submit is also refused.
            if (data != null && data.size() > 0) {
                for (RepairPayCostItemBean bean : data) {
                    if (bean == null) continue;
                    if (bean.getAmount() == null) {
                        ToastUtils.showToast("请填写" + bean.getCostItemName() + "缴费金额");
                        return;
                    }
                    amountList.add(bean);
                }
            } else {
                ToastUtils.showToast("请添加缴费项目");
                return;
            }
        }
        // The loading dialog is hidden again in showSuccess, showEmpty or showRepairPayCostType.
        showLoadingDialog();
        // 逐张上传图片，全部上传后在 showImaPath 中提交
        mPresenter.uploadImg(selectFiles.get(0).getFilePath());
    }

    /**
     * 传参
     */
    private void submit(){
        // Photo paths are keyed from "1" upward in upload order; for example, uploads a and b give
        // {"1": a, "2": b}. The cost list and photo map are set only when non-empty.
        SaveResultReq req = new SaveResultReq();
        req.setId(workBean.getDeptPeopleId());
        req.setRemarks(etContent.getText().toString().trim());
        req.setSource(workBean.getSource());
        req.setWhetherPlaceOrder(whetherPlaceOrder);//是否下单
        req.setWhetherRepairable(whetherRepairable);//是否可以维修
        if (amountList != null && amountList.size() > 0) {
            req.setCostItemVOList(amountList);//意见输入的缴费项
        }
        if (uploadPath != null && uploadPath.size() > 0) {
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < uploadPath.size(); i++) {
                map.put(String.valueOf(i + 1), uploadPath.get(i));
            }
            req.setPhotoPath(map);
        }
        mPresenter.doWork(req);

    }

    /**
     * On confirm, the same index is removed from selectMedias, selectFiles and the adapter. The
     * add tile is then appended if the adapter lacks it, as happens after deleting from a full
     * grid of 9 photos that had no placeholder.
     */
    private void removeItem(int position) {
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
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
                    if (!attachmentAdapter.getData().contains(emptyFileInfo)) {
                        attachmentAdapter.addData(emptyFileInfo);
                    }
                    Log.e("http", "" + selectFiles.size());
                })
                .build();
        // Back or an outside tap dismisses the dialog without deleting anything.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results with request code 1 and replaces the whole selection; duplicates
        // are skipped by FileInfo.equals. The add tile is appended only below 9 files, so picking
        // 4 gives 5 tiles and picking 9 gives 9.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                selectMedias = PictureSelector.obtainSelectorList(data);
                if (selectMedias != null && selectMedias.size() > 0) {
                    selectFiles.clear();
                    for (LocalMedia media : selectMedias) {
                        if (media == null) continue;
                        FileInfo file = new FileInfo();
                        file.setType(1);
                        file.setFilePath(PictureSelectUtil.getPath(media));
                        if (!selectFiles.contains(file)) {
                            selectFiles.add(file);
                        }
                    }
                    if (selectFiles.size() < 9) {
                        selectFiles.add(emptyFileInfo);
                    }
                    attachmentAdapter.setList(selectFiles);
                }
            }
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showDetail(WorkBean WorkBean) {

    }

    @Override
    public void doTransApplySuccess() {

    }

    @Override
    public void showImaPath(String urlPath) {
        // selectFiles no longer holds the placeholder here, so its size is the photo count. With 3
        // photos, the first callback makes the size 1 and uploads index 1, the second uploads
        // index 2, and the third reaches 3 and submits.
        uploadPath.add(urlPath);
        if (uploadPath.size() == selectFiles.size()) {
            submit();
        } else {
            mPresenter.uploadImg(selectFiles.get(uploadPath.size()).getFilePath());
        }
    }

    @Override
    public void showSuccess() {
        // Hands result code 3 back to the caller before closing.
        hideLoadingDialog();
        ToastUtils.showToast("提交成功");
        setResult(3, new Intent());
        finish();
    }

    @Override
    public void showSuccess(final String[] IDs) {
        hideLoadingDialog();
        payIds = IDs;
        btnSubmit.setText("缴费");
        PayCodeActivity.goToPage(this, payIds);
    }

    @Override
    public void showEmpty() {
        hideLoadingDialog();
    }

    @Override
    public void showRepairPayCostType(List<RepairPayCostTypeRespBean> datas, boolean isSelect) {
        hideLoadingDialog();
        mCostTypes = datas;
        if (isSelect) {
            doSelect();
        }
    }

    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> datas) {

    }


    /**
     * Started for a result with request code 897; the caller gets result code 3 after a successful
     * submit.
     */
    public static void goToPage(Activity mActivity, WorkBean bean) {
        Intent intent = new Intent(mActivity, SceneInvestigationActivity.class);
        intent.putExtra("workBean", (Serializable) bean);
        mActivity.startActivityForResult(intent, 897);
    }
}

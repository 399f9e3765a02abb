/*
 * Screen for filing a repair request against a device (type "1") or a public area (type "2"), both
 * named by intent extras. initView asks the presenter for the item's detail, and getDetail or
 * getPublicAreaDetail stores the returned bean and fills the labels. The user picks up to five
 * images through a storage permission request and the picture picker. On submit, after checks, the
 * images are uploaded one at a time, with showImaPath starting each next upload. Once every image
 * has a returned path, doSubmit builds a SaveRepairReq for the presenter. showSuccess then posts
 * event 102 when a task id is present, shows a toast and closes the screen.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.DeviceBean;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.PublicAreaBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.mvp.contract.SmBxContract;
import com.spark.zwanandroid.mvp.presenter.SmBxPresenter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSmBxActivity extends BaseActivity<SmBxPresenter>  implements SmBxContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tvParamCode)
    TextView tvParamCode;
    @BindView(R.id.tvDeviceCode)
    TextView tvDeviceCode;
    @BindView(R.id.tvParamName)
    TextView tvParamName;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String id;
    /**
     * Only "1" and "2" load anything; any other value loads no bean, so submit keeps answering
     * with the still-loading toast.
     */
    private String type;
    private String taskId;
    private String orderNum;
    private GridImageAdapter mAdapter;
    /**
     * Local compressed paths of the current picker selection, replaced wholesale after each pick
     * and kept in the adapter's order.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Paths returned by the uploads so far; its size is also the index in fileList of the next
     * image to upload.
     */
    private List<String> uploadFileList = new ArrayList<>();
    /**
     * For type "1" only deviceBean is set and for type "2" only areaBean is set; doSubmit uses
     * deviceBean == null to choose the public-area fields.
     */
    private DeviceBean deviceBean;
    private PublicAreaBean areaBean;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_smbx;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("我要报修");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_record);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        taskId = getIntent().getStringExtra("taskId");
        orderNum = getIntent().getStringExtra("orderNum");
        // The same code and name rows are relabelled per type; the code row (llCode) is shown for
        // devices and hidden for public areas.
        if ("1".equals(type)){
            tvParamCode.setText("设备编号");
            tvParamName.setText("设备名称");
            mPresenter.getDeviceDetail(id);
            llCode.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        }else if ("2".equals(type)){
            tvParamCode.setText("公区编号");
            tvParamName.setText("公区名称");
            mPresenter.getPublicAreaDetail(id);
            llCode.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
        }

        // Five-column grid; the cap of five below matches the picker's limit of five, so one row
        // can hold the full selection.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        mAdapter.setSelectMax(5);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {

    }

    // Uploads the images one after another, then submits once all are uploaded
    @Override
    public void showImaPath(String path,String path2) {
        // Example with three images: submit uploads fileList[0]; the first callback makes the size
        // 1 and uploads fileList[1]; the second makes it 2 and uploads fileList[2]; the third
        // makes it 3, equal to fileList.size(), so doSubmit runs. path2 is not used.
        uploadFileList.add(path);
        if (uploadFileList.size() == fileList.size()){
            doSubmit();
        }else{
            mPresenter.uploadImg(fileList.get(uploadFileList.size()),"");
        }
    }

    @Override
    public void showListData(List<RepairDetailBean> dataList, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {
        // Event 102 is posted only when the screen was opened with a task id.
        if (!TextUtils.isEmpty(taskId)){
            EventBus.getDefault().post(new MessageEvent<Integer, Object, Object>(102));
        }
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void showType(List<DictBean> dataList, String code) {

    }

    @Override
    public void getDetail(DeviceBean bean) {
        this.deviceBean = bean;
        tvAddress.setText(bean.getPublicArea().getLocationBak());
        tvDeviceCode.setText(bean.getCode());
        tvDeviceName.setText(bean.getName());
    }

    @Override
    public void getPublicAreaDetail(PublicAreaBean bean) {
        this.areaBean = bean;
        tvAddress.setText(bean.getLocationBak());
        // For a public area the code label shows the area's id.
        tvDeviceCode.setText(bean.getId());
        tvDeviceName.setText(bean.getName());
    }

    @OnClick({R.id.title_bar_back,R.id.iv_right,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                // Passes the area id in the first argument for type "2", the device id in the
                // second for type "1", and an empty string in the other slot.
                EquipRecordActivity.goToPage(mActivity,"2".equals(type)?id:"","1".equals(type)?id:"");
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    // Passing the adapter's current data preselects the earlier picks in the
                    // picker.
                    PictureSelectUtil.select(mActivity, mAdapter.getData(), 5, new PictureSelectUtil.OnSelectListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker returns the whole selection, the earlier picks included.
                            fileList.clear();
                            for (LocalMedia localMedia : result){
                                fileList.add(localMedia.getCompressPath());
                            }
                            // The adapter displays the LocalMedia items while fileList holds their
                            // compressed paths at the same positions.
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    };

    private void submit(){
        // Blocks submission until the detail callback has stored a bean.
        if (deviceBean == null && areaBean == null){
            ToastUtils.showToast("数据加载中，请稍后再试");
            return;
        }
        if (fileList.size() <= 0){
            ToastUtils.showToast("请上传图片");
            return;
        }

        if (TextUtils.isEmpty(etContent.getText().toString())){
            ToastUtils.showToast("请填写报修内容");
            return;
        }

        showLoadingDialog();
        // Clearing resets the upload index to 0, so a second submit uploads every image again from
        // the first.
        if (uploadFileList != null){
            uploadFileList.clear();
        }
        if (fileList.size() > 0){
            mPresenter.uploadImg(fileList.get(0),"");
        }else{
            doSubmit();
        }
    }

    public void doSubmit(){
        SaveRepairReq req = new SaveRepairReq();
        // District id is the area's own id for a public area, or the device's publicAreaId for a
        // device; the facility fields stay null for public areas.
        req.setDistrictId(deviceBean==null?areaBean.getId():deviceBean.getPublicAreaId());
        req.setDistrictNews(deviceBean==null?areaBean.getName():deviceBean.getPublicArea().getLocationBak());
        req.setFacilityId(deviceBean==null?null:deviceBean.getId());
        req.setFacilityName(deviceBean==null?null:deviceBean.getName());
        req.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        req.setGuaranteeName(UserInfoUtil.getInstance().getNickName());
        req.setRoomId(UserInfoUtil.getInstance().getRoomId());
        req.setGuaranteeTel(UserInfoUtil.getInstance().getUserPhone());
        req.setPicturePath(uploadFileList);
        req.setRepairSource(1);
        // A remark is added only for a non-empty order number; with orderNum "A1" the remark is
        // the fixed label followed by "A1".
        if (orderNum != null && !orderNum.isEmpty()){
            req.setRemarks("工单号："+orderNum);
        }
        req.setRepairContent(etContent.getText().toString());
        req.setRepairStatus("1");
        // The task id is sent only when present, the same condition showSuccess uses for posting
        // event 102.
        if (!TextUtils.isEmpty(taskId)){
            req.setJobplanDeptPeopleId(taskId);
        }
        mPresenter.addRepair(req);
    }

    /**
     * Starts the screen with its four extras; taskId and orderNum may be null, and the code that
     * reads them handles both null and empty values.
     */
    public static void goToPage(Activity activity, String id, String type, String taskId, String orderNum){
        Intent intent = new Intent(activity,AddSmBxActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        intent.putExtra("taskId",taskId);
        intent.putExtra("orderNum",orderNum);
        activity.startActivity(intent);
    }
}

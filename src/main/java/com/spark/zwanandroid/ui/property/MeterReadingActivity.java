/*
 * Screen for recording a utility meter reading. The user picks a room and a cost type, the
 * presenter loads the previous reading for that pair, and the entered reading is priced live as
 * (current − last) × unit price. Submitting validates the inputs, then uploads the chosen photos
 * one at a time through the presenter. Each returned path arrives in showImaPath, which starts the
 * next upload or, after the last one, builds and commits the new record. The loaded last reading
 * (mMeterReadingBean and tvLastNum) is shared state that room and type changes clear before
 * refetching, so pricing and checks wait for the new pair's reading.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.adapter.AttachmentAdapter;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.FileInfo;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.ImageAttr;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.RoomBean;
import com.spark.zwanandroid.model.beans.meterreading.MeterReadingBean;
import com.spark.zwanandroid.model.beans.meterreading.PayRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.MeterReadingContract;
import com.spark.zwanandroid.mvp.presenter.MeterReadingPresenter;
import com.spark.zwanandroid.ui.common.ImagesActivity;
import com.spark.zwanandroid.ui.owner.MyRoomListActivity;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.TimeKTUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks; mPresenter is supplied through the base activity once
 * activityInject runs.
 */
public class MeterReadingActivity extends BaseActivity<MeterReadingPresenter> implements MeterReadingContract.View {

    @BindView(R.id.groupPay)
    Group groupPay;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tvCrashNum)
    TextView tvCrashNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.tvLastNum)
    TextView tvLastNum;
    @BindView(R.id.etNum)
    EditText etNum;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.tvChooseRoom)
    TextView tvRoom;
    @BindView(R.id.tvChooseType)
    TextView tvChooseType;

    private List<RepairPayCostTypeRespBean> mTypes;
    private RoomBean mRoomBean;
    /**
     * -1 means no cost type chosen yet. While it stays negative, setCrashNum and doSubmit stop
     * early, and room changes do not refetch the last reading.
     */
    private int mType = -1; //水电费类型
    /**
     * Index of the chosen type in mTypes, passed back to the dialog so it reopens with that item
     * checked; -1 checks none.
     */
    private int selectTypePos = -1;
    /**
     * Parsed from the chosen type's unit price, or 0 when that text is not a number.
     */
    private float mTypePrice; //单价
    /**
     * Last reading loaded for the current room and type; commit copies it as the template for the
     * new record.
     */
    private MeterReadingBean mMeterReadingBean;
    /**图片选择器相关*/
    List<LocalMedia> selectMedias;
    private AttachmentAdapter attachmentAdapter;
    /**
     * Type-0 tile that opens the picker; kept at the end of the grid while fewer than 9 images are
     * chosen.
     */
    private FileInfo emptyFileInfo;
    /**
     * Chosen images as grid items, possibly ending with emptyFileInfo. doSubmit drops the
     * placeholder, so this order drives the uploads.
     */
    private List<FileInfo> selectFiles;
    /**
     * Server paths returned by each upload, in the order of selectFiles; recreated on every
     * submit.
     */
    private List<String> uploadPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meter_reading;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("抄表");
        // FileInfo(0) gives the placeholder type 0, which the item click handler treats as the add
        // tile.
        emptyFileInfo = new FileInfo(0);
        selectMedias = new ArrayList<>();
        selectFiles = new ArrayList<>();
        attachmentAdapter = new AttachmentAdapter(new ArrayList<>(), true);
        rvFile.setLayoutManager(new GridLayoutManager(this, 5));
        rvFile.setAdapter(attachmentAdapter);
        // The grid starts with just the add tile.
        selectFiles.add(emptyFileInfo);
        attachmentAdapter.setList(selectFiles);
        setRoom();
        initListener();
    }

    private void setRoom() {
        // Restores the room last chosen through request 101, saved under this key as JSON in
        // onActivityResult.
        final String meterReading = SPUtils.getInstance().getString("meter_select_room");
        if (TextUtils.isEmpty(meterReading)) return;
        try {
            // A malformed saved value is swallowed and leaves no room shown.
            mRoomBean = GsonUtils.fromJson(SPUtils.getInstance().getString("meter_select_room"), RoomBean.class);
            tvRoom.setText(mRoomBean.getLabel());
        } catch (Exception e) {

        }
    }

    private void initListener() {
        attachmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo info = attachmentAdapter.getItem(position);
            if (info == null) return;

            // Type 0 is the add tile: once storage permission is granted, the picker opens with
            // request code 103 and is given the current selection.
            if(info.getType() == 0){
                //选择图片
                requestStorage(new RequestListener() {
                    @Override
                    public void onAccept() {
                        PictureSelectUtil.select(mActivity, 103, selectMedias);
                    }
                });
            }else {
                // Any other tile opens the image viewer on just this one image, at index 0.
                List<ImageAttr> dataList = new ArrayList<>();
                ImageAttr imageAttr = new ImageAttr(info.getFilePath());
                dataList.add(imageAttr);

                Intent intent = new Intent(mActivity, ImagesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("image_attr", (Serializable) dataList);
                bundle.putInt("cur_position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FileInfo info = attachmentAdapter.getItem(position);
            if (info == null) return;
            if (view.getId() == R.id.ivDelete) {
                removeItem(position);
            }
        });
        // Reprices on every edit of the reading.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCrashNum();
            }
        });
    }

    /**
     * Shows the cost of the entered reading as (current − last) × mTypePrice, with thousands
     * separators and two decimals. For example, current 130, last 120 and price 0.5 give 10 × 0.5
     * = 5, shown as "5.00元". It blanks the cost when the input is empty or not a number, or when
     * the last reading is not loaded. It does nothing until a type is chosen.
     */
    private void setCrashNum() {
        if (mType < 0 ) return;
        String numTemp = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(numTemp)) {
            tvCrashNum.setText("");
            return;
        }
        float curNum;
        try {
            curNum = Float.parseFloat(numTemp);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastLong(this, "请填写正确的抄表读数");
            tvCrashNum.setText("");
            return;
        }
        float lastNum;
        try {
            lastNum = Float.parseFloat(tvLastNum.getText().toString().trim());
        } catch (Exception e) {
            // last reading not loaded yet
            tvCrashNum.setText("");
            return;
        }
        // A reading below the last one gives a negative cost here; only doSubmit rejects it.
        float use = curNum - lastNum;

        DecimalFormat df = new DecimalFormat("#,##0.00");

        // The float product goes through its string form into a double, so the formatter rounds
        // the float's printed value.
        double costNum = Double.parseDouble(use * mTypePrice + "");
        tvCrashNum.setText(df.format(costNum) + "元");
    }

    /**
     * Asks for confirmation, then removes the item at position from the media list, the file list
     * and the adapter. If the add tile is gone, as with a full grid of 9, it is appended again.
     */
    private void removeItem(int position) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                    if (!attachmentAdapter.getData().contains(emptyFileInfo)) {
                        attachmentAdapter.addData(emptyFileInfo);
                    }
                    Log.e("http", selectFiles.size() + "");
                }).build();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void initEvent() {
        // Cost types are requested once on start; doSelectType refuses to open until they arrive.
        mPresenter.getPayCostType();
    }

    @Override
    public void showError() {
        ToastUtils.showToastLong(this, "抄表信息获取失败，请重新打开");
        // Closes the screen after the error toast.
        finish();
    }

    @Override
    public void getLastSuccess(MeterReadingBean data) {
        mMeterReadingBean = data;
        tvLastNum.setText(String.valueOf(data.getCurrentNum()));
        setCrashNum();
    }

    /** Forgets the last reading shown, before the last reading of another room or type loads. */
    private void clearLastReading() {
        mMeterReadingBean = null;
        // An empty tvLastNum is what doSubmit and setCrashNum treat as not loaded.
        tvLastNum.setText("");
    }

    @Override
    public void getLastFailed() {
        ToastUtils.showToastLong(this, "获取上次抄表信息获取失败，请重新选择房间或水电费类型");
    }

    @Override
    public void showCommitSuccess(MeterReadingBean meterReadingBean) {
        // With no record returned, the screen just closes after a success toast; otherwise the new
        // record's id goes to PayCodeActivity before this screen closes.
        if (meterReadingBean == null) {
            ToastUtils.showToast("抄表成功");
            finish();
            return;
        }
        mMeterReadingBean = meterReadingBean;
        PayCodeActivity.goToPage(this, new String[]{meterReadingBean.getId()});
        finish();
    }

    @Override
    public void showCommitFailed() {
        ToastUtils.showToastLong(this, "抄表失败，请重试");
    }

    @Override
    public void createPaySuccess(PayRespBean payRespBean) {
        ToastUtils.showToastLong(this, "付款单生成成功");
        finish();
    }

    @Override
    public void createPayFailed() {
        ToastUtils.showToastLong(this, "付款单生成失败，请重试");
    }

    @Override
    public void loadPayCostType(List<RepairPayCostTypeRespBean> payCostTypeRespBeans) {
        // An empty or missing list leaves mTypes unchanged (null on the first load), so the type
        // dialog stays blocked.
        if (payCostTypeRespBeans == null || payCostTypeRespBeans.isEmpty()) {
            ToastUtils.showToastLong(this, "抄表费用项获取失败，请重新打开此页面");
            return;
        }
        mTypes = payCostTypeRespBeans;
    }

    @Override
    public void showImaPath(String path) {
        // Called once per finished upload. The path is kept, then either the next file in
        // selectFiles is uploaded, indexed by how many paths have arrived, or commit runs once the
        // counts match. With 3 images: the first path uploads index 1, the second uploads index 2,
        // and the third triggers commit.
        uploadPath.add(path);
        if(uploadPath.size() == selectFiles.size()){
            commit();
        }else {
            String filePath = selectFiles.get(uploadPath.size()).getFilePath();
            mPresenter.uploadImg(filePath);
        }
    }

    @OnClick({R.id.title_bar_back, R.id.viewClickChooseRoom, R.id.llType, R.id.btnCommit, R.id.btnCreatePay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_bar_back) {
            finish();
        } else if (id == R.id.viewClickChooseRoom) {
            // Room choice is open only when the head token's tent type is "0". User type "1" picks
            // from RoomSelectListActivity with request code 101; any other user type picks from
            // MyRoomListActivity.
            final HeadToken headToken = PreferencesHelper.getHeadToken();
            if (!"0".equals(headToken.getTentType())) return;
           if ("1".equals(headToken.getUserType())){
               RoomSelectListActivity.goToPage(this, 101);
           }else {
               MyRoomListActivity.goToPage(this, 1);
           }
        } else if (id == R.id.llType) {
            if (mRoomBean == null) {
                ToastUtils.showToastLong(this, "请先选择房屋");
                return;
            }
            doSelectType();
        } else if (id == R.id.btnCommit) {
            doSubmit();
        } else if (id == R.id.btnCreatePay) {
            createPay();
        }
    }

    /**
     * Opens a single-choice list of the loaded cost types. Picking one clears the old last
     * reading, requests the one for this room and type, and sets the unit price.
     */
    private void doSelectType() {
        if (mTypes == null) {
            ToastUtils.showToastLong(this, "抄表费用项获取失败，请重新打开此页面");
            return;
        }
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("抄表类型")
                .items(mTypes)
                .widgetColorRes(R.color.colorPrimary)
                .itemsCallbackSingleChoice(selectTypePos, (dialog1, itemView, position, text) -> {
                    selectTypePos = position;
                    clearLastReading();
                    mType = mTypes.get(position).getId();
                    tvChooseType.setText(text);
                    mPresenter.getLast(mRoomBean.getValue(), mType);
                    try {
                        // selectTypePos was just set to position, so this reads the chosen type.
                        // An unparsable price falls back to 0, making every cost 0.00元.
                        mTypePrice = Float.parseFloat(mTypes.get(selectTypePos).getUnitPrice());
                    } catch (Exception e) {
                        mTypePrice = 0;
                        e.printStackTrace();
                    }
                    return true;
                })
                .negativeColorRes(R.color.tv_grey)
                .negativeText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .positiveText("确认")
                .show();
    }

    /**
     * Checks in order: room, type, loaded last reading, a parsable reading not below the last one,
     * then at least one image. Uploads then start with the first file, and showImaPath chains the
     * rest.
     */
    private void doSubmit() {
        if (mRoomBean == null) {
            ToastUtils.showToastLong(this, "请选择房屋");
            return;
        }
        if (mType < 0) {
            ToastUtils.showToastLong(this, "抄表类型校验失败，请重新打开抄表页面");
            return;
        }
        String lastNumTemp = tvLastNum.getText().toString().trim();
        if (TextUtils.isEmpty(lastNumTemp)) {
            ToastUtils.showToastLong(this, "获取上次抄表信息获取失败，请重新选择房间或水电费类型");
            return;
        }
        String numTemp = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(numTemp)) {
            ToastUtils.showToastLong(this, "请填写抄表读数");
            return;
        }
        float curNum, lastNum = 0;
        try {
            curNum = Float.parseFloat(numTemp);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastLong(this, "请填写正确的抄表读数");
            return;
        }
        try {
            // lastNum stays 0 if the shown last reading does not parse.
            lastNum = Float.parseFloat(lastNumTemp);
        } catch (Exception e) {
        }
        // Allows 0.001 of float error. Last 120 with current 119.5 gives 0.5 and is rejected,
        // while equal readings pass.
        if (lastNum - curNum > 0.001) {
            ToastUtils.showToastLong(this, "本期读数不可小于上期读数");
            return;
        }

        // Removes the add tile so only real images are counted and uploaded; it is not put back
        // here.
        if (selectFiles.contains(emptyFileInfo)) {
            selectFiles.remove(emptyFileInfo);
        }
        if (selectFiles.size() <= 0) {
            ToastUtils.showToast("请上传图片");
            return;
        }
        uploadPath = new ArrayList<>();
        showLoadingDialog();
        String filePath = selectFiles.get(0).getFilePath();
        mPresenter.uploadImg(filePath);
    }

    /**
     * Builds the new record from a copy of the loaded one. The id is cleared and the previous current reading
     * and date move into the last fields, e.g. current 120 becomes last 120. etNum is read again,
     * so the value is whatever the field holds when the final upload returns.
     */
    private void commit(){
        String numTemp = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(numTemp)) {
            ToastUtils.showToastLong(this, "请填写抄表读数");
            return;
        }
        float curNum;
        try {
            curNum = Float.parseFloat(numTemp);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastLong(this, "请填写正确的抄表读数");
            return;
        }

        // A round trip through JSON gives an independent copy, so mMeterReadingBean keeps its
        // loaded values.
        MeterReadingBean bean = GsonUtils.fromJson(GsonUtils.toJson(mMeterReadingBean), MeterReadingBean.class);
        bean.setId(null);
        bean.setLastNum(bean.getCurrentNum());
        bean.setLastDateRecord(bean.getCurrentDateRecord());
        bean.setCurrentNum(curNum);
        bean.setCurrentDateRecord(TimeKTUtil.Companion.getCurrentTimeStr());
        bean.setRoomId(mRoomBean.getValue());
        bean.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        bean.setCostItemId(mType);
        // Paths are joined with commas and the trailing comma is cut, so ["a","b"] becomes "a,b".
        if(uploadPath != null && uploadPath.size()>0){
            String paths = "";
            for (int i = 0; i <uploadPath.size() ; i++) {
                paths += uploadPath.get(i)+",";
            }
            paths = paths.substring(0,paths.length()-1);
            bean.setImgFiles(paths);
        }
        mPresenter.commit(bean);
    }

    private void createPay() {
        // Asks the presenter for a payment order for the loaded record's id.
        mPresenter.createPay(String.valueOf(mMeterReadingBean.getId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                // Request 101 returns a RoomBean, saved as JSON so the next visit restores it
                // through setRoom.
                mRoomBean = (RoomBean) data.getSerializableExtra("room");
                if (mRoomBean == null) {
                    tvRoom.setText("");
                    ToastUtils.showToastLong(this, "获取房屋信息失败，请重新选择");
                    return;
                }
                SPUtils.getInstance().put("meter_select_room", GsonUtils.toJson(mRoomBean));
                tvRoom.setText(mRoomBean.getLabel());
                // The old pair's reading is dropped; a new one is requested only when a type is
                // already chosen.
                clearLastReading();
                if (mType != -1)
                    mPresenter.getLast(mRoomBean.getValue(), mType);
            }
            if (requestCode == 102) {
                // Request 102 returns an InfoBean under the same "room" key, copied into a new
                // RoomBean by name and id; this one is not saved.
                InfoBean infoBean = (InfoBean) data.getSerializableExtra("room");
                if (infoBean == null) {
                    tvRoom.setText("");
                    ToastUtils.showToastLong(this, "获取房屋信息失败，请重新选择");
                    return;
                }
                mRoomBean = new RoomBean();
                mRoomBean.setLabel(infoBean.getName());
                mRoomBean.setValue(infoBean.getId());
                tvRoom.setText(mRoomBean.getLabel());
                clearLastReading();
                if (mType != -1)
                    mPresenter.getLast(mRoomBean.getValue(), mType);
            }

            if(requestCode == 103){
                // Request 103 replaces the whole selection with the picker's result; an empty
                // result keeps the current grid.
                selectMedias = PictureSelector.obtainSelectorList(data);
                if(selectMedias != null && selectMedias.size()>0){
                    selectFiles.clear();
                    for (LocalMedia media : selectMedias) {
                        if(media == null) continue;
                        FileInfo fi = new FileInfo();
                        fi.setType(1);
                        fi.setFilePath(PictureSelectUtil.getPath(media));
                        if(!selectFiles.contains(fi))
                            selectFiles.add(fi);
                    }
                    // The add tile is appended only while fewer than 9 images are chosen, so 9
                    // images fill the grid.
                    if(selectFiles.size() < 9){
                        selectFiles.add(emptyFileInfo);
                    }
                    attachmentAdapter.setList(selectFiles);
                }
            }
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 100 takes the room stored as selected in UserInfoUtil and handles it like request
        // 102.
        if (event.getMsgWhat() == 100) {
            InfoBean infoBean = UserInfoUtil.getInstance().getSelectRoom();
            if (infoBean == null) {
                tvRoom.setText("");
                ToastUtils.showToastLong(this, "获取房屋信息失败，请重新选择");
                return;
            }
            mRoomBean = new RoomBean();
            mRoomBean.setLabel(infoBean.getName());
            mRoomBean.setValue(infoBean.getId());
            tvRoom.setText(mRoomBean.getLabel());
            clearLastReading();
            if (mType != -1)
                mPresenter.getLast(mRoomBean.getValue(), mType);
        }
    }

    /**
     * Starts the screen with no extras; the room comes from the saved preference or the user's
     * choice.
     */
    public static void goTo(Activity context) {
        context.startActivity(new Intent(context, MeterReadingActivity.class));
    }
}

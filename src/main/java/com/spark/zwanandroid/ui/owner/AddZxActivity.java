/*
 * Lets an owner create or edit a renovation application for the selected room, and upload
 * acceptance photos for an existing one. With no "id" extra, the screen loads the option catalogue
 * and shows the bind button. With an id, it loads the detail, fills the form, and then asks for
 * the catalogue in edit mode so saved options come back ticked. Submitting uploads the images of
 * three grids one at a time through the presenter; each showImaPath callback starts the next
 * upload until every count matches, then finalCommit sends a SaveRenovationReq. Acceptance photos
 * follow their own chain, tagged TYPE_YSSQ, which ends in submitAccept.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.adapter.AttachmentAdapter;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.FileInfo;
import com.spark.zwanandroid.model.beans.ImageAttr;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.RenovationStatus;
import com.spark.zwanandroid.model.beans.RoomInfoRespBean;
import com.spark.zwanandroid.model.beans.SaveRenovationContentReqBean;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SelectRenovation;
import com.spark.zwanandroid.model.beans.SelectRenovationTypeRes;
import com.spark.zwanandroid.model.beans.renovation.RenovationAcceptRep;
import com.spark.zwanandroid.model.beans.renovation.RenovationContentRespBean;
import com.spark.zwanandroid.model.beans.renovation.SelectRenovationTypeRe;
import com.spark.zwanandroid.mvp.contract.ZxContract;
import com.spark.zwanandroid.mvp.presenter.ZxPresenter;
import com.spark.zwanandroid.ui.AutoLineFeedLayoutManager;
import com.spark.zwanandroid.ui.common.ImagesActivity;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.TimeKTUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AddZxActivity extends BaseActivity<ZxPresenter> implements ZxContract.View, View.OnClickListener {

    /**
     * Renovation id read from the "id" extra in initView; empty means a new application, otherwise
     * it names the record to load, check or delete.
     */
    private String id;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_reconsideration)
    TextView tvReconsideration;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.clContent)
    ConstraintLayout clContent;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvContentType1)
    TextView tvContentType1;
    @BindView(R.id.tvContentType2)
    TextView tvContentType2;
    @BindView(R.id.tvContentType3)
    TextView tvContentType3;
    @BindView(R.id.tvContentType4)
    TextView tvContentType4;
    @BindView(R.id.tvContentType5)
    TextView tvContentType5;
    @BindView(R.id.tvContentType6)
    TextView tvContentType6;

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rv_complete)
    RecyclerView rvComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.ll_accept)
    LinearLayout llAccept;
    @BindView(R.id.rv_accept)
    RecyclerView rvAccept;

    private AttachmentAdapter completeAdapter;

    private AttachmentAdapter acceptAdapter;

    /**
     * Placeholder with type 0 that stands for the add cell in the acceptance grid; it is found by
     * identity in onActivityResult, and doFileOperate treats type 0 as a request to pick images.
     */
    private FileInfo emptyFileInfo;

    /**
     * Acceptance grid items: picked photos plus, while there are fewer than five, the placeholder
     * as the last item.
     */
    private List<FileInfo> selectFiles;

    /**
     * The local paths queued for acceptance upload and the server paths returned so far; the size
     * of the second is the index of the next local path to send.
     */
    private List<String> acceptLocalPath, acceptUploadPath;

    @Override
    @OnClick({R.id.title_bar_back, R.id.tv_update, R.id.tv_bind, R.id.tv_reconsideration, R.id.tv_accept,
            R.id.tvContentType1, R.id.tvContentType2, R.id.tvContentType3, R.id.tvContentType4, R.id.tvContentType5, R.id.tvContentType6,
            R.id.tv_bg_time, R.id.tv_end_time, R.id.tv_room, R.id.tv_check, R.id.tv_delete})
    public void onClick(View v) {
        // Every bound view funnels here; the six content tabs map to indexes 0 to 5 of
        // mContentData.
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_update:
                // A non-empty submitType makes finalCommit leave the status unset on the request.
                submitType = "1";
                submit();
                break;
            case R.id.tv_reconsideration:
            case R.id.tv_bind:
                // An empty submitType makes finalCommit send status "0"; reconsideration shares
                // this path with bind.
                submitType = "";
                submit();
                break;
            case R.id.tv_accept:
                doAccept();
                break;
            case R.id.tv_check:
                // Only the id and the status value "1" are sent; the presenter's reply decides
                // what happens next.
                RenovationStatus renovationStatus = new RenovationStatus();
                renovationStatus.setId(id);
                renovationStatus.setRenovationStatus("1");
                mPresenter.checkRenovation(renovationStatus);
                break;
            case R.id.tv_delete:
                mPresenter.delRenovation(id);
                break;
            case R.id.tv_bg_time:
                showBgTime();
                break;
            case R.id.tv_end_time:
                showEndTime();
                break;
            case R.id.tv_room:
                // The room list answers either through onActivityResult or through a message
                // event; both handlers refresh the room fields.
                MyRoomListActivity.goToPage(this, 1);
                break;
            case R.id.tvContentType1:
                onContentTypeSelected(0);
                break;
            case R.id.tvContentType2:
                onContentTypeSelected(1);
                break;
            case R.id.tvContentType3:
                onContentTypeSelected(2);
                break;
            case R.id.tvContentType4:
                onContentTypeSelected(3);
                break;
            case R.id.tvContentType5:
                onContentTypeSelected(4);
                break;
            case R.id.tvContentType6:
                onContentTypeSelected(5);
                break;
        }
    }

    /**
     * The placeholder is removed first so it is not counted as a photo; with no real photos left,
     * a toast is shown and nothing is sent. The upload is started with index 0 only, and
     * showImaPath sends each following path. For example, with three photos: index 0 goes out, the
     * reply brings the uploaded count to 1, index 1 goes out, and so on until 3 equals 3 and
     * uploadAccept runs.
     */
    private void doAccept() {
        if (selectFiles.contains(emptyFileInfo)) {
            selectFiles.remove(emptyFileInfo);
        }
        if (selectFiles.size() <= 0) {
            ToastUtils.showToastLong(this, "请上传验收照片");
            return;
        }
        acceptLocalPath = new ArrayList<>();
        acceptUploadPath = new ArrayList<>();
        for (FileInfo file : selectFiles) {
            if (file != null) {
                if (!TextUtils.isEmpty(file.getFilePath())) {
                    acceptLocalPath.add(file.getFilePath());
                }
            }
        }
        mPresenter.uploadImg(acceptLocalPath.get(0), TYPE_YSSQ);
    }

    /**
     * Sends status "7" with the id of the loaded detail and every returned server path.
     * renovationReq is set in getDetail, which is also the only place the accept panel is shown.
     * The request JSON is written to the log under the "http" tag.
     */
    private void uploadAccept() {
        RenovationAcceptRep renovationAcceptRep = new RenovationAcceptRep();
        renovationAcceptRep.setRenovationStatus("7");
        renovationAcceptRep.setId(renovationReq.getId());
        renovationAcceptRep.setPhotos(acceptUploadPath);
        Log.e("http", new Gson().toJson(renovationAcceptRep));
        mPresenter.submitAccept(renovationAcceptRep);
    }

    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_room_size)
    TextView tvRoomSize;
    @BindView(R.id.tv_bg_time)
    TextView tvBgTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.rv_hot_work_permit)
    RecyclerView rvHotWorkPermit;
    @BindView(R.id.rv_zjz)
    RecyclerView rvZjz;
    @BindView(R.id.rv_zxtz)
    RecyclerView rvZxtz;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.fl_one)
    TagFlowLayout flOne;
    @BindView(R.id.fl_two)
    TagFlowLayout flTwo;
    @BindView(R.id.cb_moren)
    CheckBox cbMoren;

    /**
     * Index of the tag last tapped in flOne; setTwo reads it to choose which option list flTwo
     * shows.
     */
    private int onePosition;
    /**
     * Current room; finalCommit reads its community id and room id, so a room must be known before
     * committing.
     */
    private InfoBean infoBean;

    private RenovationContentAdapter mContentAdapter;
    /**
     * Catalogue of content types and options for the tabs; each option's selected flag is the
     * single record of what the user ticked and what finalCommit sends.
     */
    private List<RenovationContentRespBean> mContentData;
    /**
     * Loaded detail in edit mode, null when creating; it supplies the id on commit and the saved
     * option ids for showRenovationContent.
     */
    private SaveRenovationReq renovationReq;
    /**
     * The same pattern serves all three grids: ask for storage access, open the picker seeded with
     * the grid's current list and a cap of five, and replace that list's contents in place. The
     * list object is final and also drives the upload counters, so it must keep its identity.
     */
    private GridImageAdapter.onAddPicClickListener onAddDhxkPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    PictureSelectUtil.select(mActivity, localMediaListDhxk, 5, new PictureSelectUtil.OnSelectListener() {
                        @Override
                        public void onResult(List<LocalMedia> list) {
                            localMediaListDhxk.clear();
                            localMediaListDhxk.addAll(list);
                            mAdapterDhxk.setList(localMediaListDhxk);
                            mAdapterDhxk.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    };

    private final GridImageAdapter.onAddPicClickListener onAddZjzPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    PictureSelectUtil.select(mActivity, localMediaListZjz, 5, new PictureSelectUtil.OnSelectListener() {
                        @Override
                        public void onResult(List<LocalMedia> list) {
                            localMediaListZjz.clear();
                            localMediaListZjz.addAll(list);
                            mAdapterZjz.setList(localMediaListZjz);
                            mAdapterZjz.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    };
    private final GridImageAdapter.onAddPicClickListener onAddZxtzPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    PictureSelectUtil.select(mActivity, localMediaListZxtz, 5, new PictureSelectUtil.OnSelectListener() {
                        @Override
                        public void onResult(List<LocalMedia> list) {
                            localMediaListZxtz.clear();
                            localMediaListZxtz.addAll(list);
                            mAdapterZxtz.setList(localMediaListZxtz);
                            mAdapterZxtz.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    };

    /**
     * Entries filled from the detail hold a server path in both path and compress path; new picks
     * hold local paths. submit tells them apart by the "group1" prefix of the compress path.
     */
    private final List<LocalMedia> localMediaListDhxk = new ArrayList<>();
    private final List<LocalMedia> localMediaListZjz = new ArrayList<>();
    private final List<LocalMedia> localMediaListZxtz = new ArrayList<>();

    private GridImageAdapter mAdapterDhxk;
    private GridImageAdapter mAdapterZjz;

    private GridImageAdapter mAdapterZxtz;

    private SaveRenovationContentReqBean saveRenovationContentReqBean;

    //动火许可
    private static final String TYPE_DHXK = "dhxk";
    //负责人照片
    private static final String TYPE_ZJZ = "zjz";
    //装修图纸
    private static final String TYPE_ZXTZ = "zxtz";

    //验收申请
    private static final String TYPE_YSSQ = "yssq";

    private String submitType;

    /**
     * Server paths per grid, pre-filled in submit and extended in showImaPath; each size is both
     * the progress count and the index of the next item to upload.
     */
    private final List<String> mDhxkUploadedList = new ArrayList<>();
    private final List<String> mZjzUploadedList = new ArrayList<>();
    private final List<String> mZxtzUploadedList = new ArrayList<>();

    /**
     * -1 marks a date not yet picked; calculateDays and the two date callbacks skip their checks
     * while either is -1.
     */
    private long mStartTime = -1L;
    private long mEndTime = -1L;

    /**
     * 开始时间
     */
    TimePickerDialog mDialogYearMonthDayBegin;
    /**
     * 结束时间
     */
    TimePickerDialog mDialogYearMonthDayEnd;

    /**
     * Option catalogue for the two tag layouts, filled by getPzList; the selcet flags of its items
     * back the tag selection in flTwo.
     */
    List<SelectRenovation> selectRenovationList = new ArrayList<>();

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_zx;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // Room fields are filled from the stored selected room before any detail arrives, and
        // getDetail later overwrites the area.
        id = getIntent().getStringExtra("id");
        titleBarTitle.setText("装修");
        getRoomInfo();
        // A new application loads the catalogue straight away; an existing one loads the detail
        // first, and getDetail then requests the catalogue.
        if (TextUtils.isEmpty(id)) {
            mPresenter.getRenovationContent(false);
            tvBind.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getRenovationDetail(id);
        }
        // All three image grids use five columns and the same cap of five, matching the cap passed
        // to the picker.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        rvHotWorkPermit.setLayoutManager(gridLayoutManager);
        mAdapterDhxk = new GridImageAdapter(this, onAddDhxkPicClickListener, true);
        mAdapterDhxk.setSelectMax(5);
        rvHotWorkPermit.setAdapter(mAdapterDhxk);

        FullyGridLayoutManager gridLayoutManager1 = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        rvZjz.setLayoutManager(gridLayoutManager1);
        mAdapterZjz = new GridImageAdapter(this, onAddZjzPicClickListener, true);
        mAdapterZjz.setSelectMax(5);
        rvZjz.setAdapter(mAdapterZjz);

        FullyGridLayoutManager gridLayoutManager2 = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        rvZxtz.setLayoutManager(gridLayoutManager2);
        mAdapterZxtz = new GridImageAdapter(this, onAddZxtzPicClickListener, true);
        mAdapterZxtz.setSelectMax(5);
        rvZxtz.setAdapter(mAdapterZxtz);

        mContentAdapter = new RenovationContentAdapter(new ArrayList<SelectRenovationTypeRe>());
        // Toggles the option's flag inside mContentData for the current tab, and redraws just that
        // cell. A tap before the content has arrived throws on the null list and is only printed.
        mContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                boolean isSelected = mContentData.get(mCurrentContentType).getSelectRenovationTypeRes().get(position).getSelected();
                mContentData.get(mCurrentContentType).getSelectRenovationTypeRes().get(position).setSelected(!isSelected);
                mContentAdapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        rvContent.setLayoutManager(new AutoLineFeedLayoutManager());
        rvContent.setAdapter(mContentAdapter);

        // Completion photos are display only; a tap opens ImagesActivity with just that one image
        // at position 0.
        completeAdapter = new AttachmentAdapter(new ArrayList<>(), false);
        rvComplete.setLayoutManager(new GridLayoutManager(this, 5));
        rvComplete.setAdapter(completeAdapter);
        completeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo fileInfo = completeAdapter.getItem(position);
            if (fileInfo == null) {
                return;
            }
            List<ImageAttr> imageAttrs = new ArrayList<>();
            imageAttrs.add(new ImageAttr(fileInfo.getFilePath()));
            Intent intent = new Intent(this, ImagesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("image_attr", (Serializable) imageAttrs);
            bundle.putInt("cur_position", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // The placeholder and the list are created here, before getDetail can add the placeholder
        // to the acceptance grid.
        emptyFileInfo = new FileInfo(0);
        selectFiles = new ArrayList<>();
        acceptAdapter = new AttachmentAdapter(new ArrayList<>(), true);
        rvAccept.setLayoutManager(new GridLayoutManager(this, 5));
        rvAccept.setAdapter(acceptAdapter);
        initListener();
    }

    /**
     * Request code 1 is the one onActivityResult handles for acceptance photos.
     */
    private void initListener() {
        acceptAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileInfo file = acceptAdapter.getItem(position);
            doFileOperate(file, 1);
        });
    }


    /**
     * Type 0 (the placeholder) opens the picker with an empty preselection, so only new picks come
     * back. Any other type is previewed alone in ImagesActivity.
     */
    private void doFileOperate(FileInfo fileInfo, int requestCode) {
        if (fileInfo == null) {
            return;
        }
        if (fileInfo.getType() == 0) {
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    PictureSelectUtil.select(AddZxActivity.this, requestCode, new ArrayList<LocalMedia>());
                }
            });
        } else {
            List<ImageAttr> imageAttrs = new ArrayList<>();
            imageAttrs.add(new ImageAttr(fileInfo.getFilePath()));
            Intent intent = new Intent(this, ImagesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("image_attr", (Serializable) imageAttrs);
            bundle.putInt("cur_position", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void showListData(List<SaveRenovationReq> dataList, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    /**
     * Reads the stored selected room; if none is stored, the fields are left as they are and
     * infoBean stays null.
     */
    private void getRoomInfo() {
        infoBean = UserInfoUtil.getInstance().getSelectRoom();
        if (infoBean != null) {
            tvRoom.setText(infoBean.getName());
            tvRoomSize.setText(infoBean.getAreaSize());
        }
    }

    /**
     * Rounds half up to two decimals and shows the double form, so trailing zeros are dropped. For
     * example, 88.125 shows as 88.13, and 88.1 shows as 88.1 rather than 88.10. A null bean or
     * area shows a failure text.
     */
    @Override
    public void showRoomAreaSize(RoomInfoRespBean respBean) {
        if (respBean == null || respBean.getAreaSize() == null) {
            tvRoomSize.setText("获取失败");
            return;
        }

        BigDecimal bigDecimal = BigDecimal.valueOf(respBean.getAreaSize().doubleValue());
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        tvRoomSize.setText(String.valueOf(bigDecimal.doubleValue()));
    }

    @Override
    public void showRenovationContent(List<RenovationContentRespBean> respBeans, boolean isEdit) {
        // A copy of the list is kept, but its beans are shared, so setting flags here also changes
        // the caller's beans.
        mContentData = new ArrayList<>(respBeans);
        // In edit mode, each saved option id ticks the first option with that id and then jumps to
        // the next id through the labelled break. If the detail is missing, the method returns
        // before any tab is shown.
        if (isEdit) {
            //装修内容信息
            if (renovationReq == null)
                return;
            List<String> renovationOptionId = renovationReq.getSaveRenovationContentReq().getRenovationOptionId();
            for (String s : renovationOptionId) {
                optionFor:
                for (RenovationContentRespBean bean : mContentData) {
                    if (bean.getSelectRenovationTypeRes() == null || bean.getSelectRenovationTypeRes().isEmpty()) {
                        continue;
                    }
                    for (SelectRenovationTypeRe typeRe : bean.getSelectRenovationTypeRes()) {
                        if (s.contentEquals(typeRe.getId())) {
                            typeRe.setSelected(true);
                            break optionFor;
                        }
                    }
                }
            }
        }

        // Only six tab views exist, so types past index 5 get no tab. The first tab is highlighted
        // to match mCurrentContentType starting at 0.
        for (int i = 0; i < mContentData.size(); i++) {
            switch (i) {
                case 0:
                    tvContentType1.setText(mContentData.get(i).getRenovationtype());
                    tvContentType1.setVisibility(View.VISIBLE);
                    tvContentType1.setBackgroundResource(R.drawable.bg_renovation_content_selected_grey);
                    tvContentType1.setOnClickListener(this);
                    break;
                case 1:
                    tvContentType2.setText(mContentData.get(i).getRenovationtype());
                    tvContentType2.setVisibility(View.VISIBLE);
                    tvContentType1.setOnClickListener(this);
                    break;
                case 2:
                    tvContentType3.setText(mContentData.get(i).getRenovationtype());
                    tvContentType3.setVisibility(View.VISIBLE);
                    tvContentType1.setOnClickListener(this);
                    break;
                case 3:
                    tvContentType4.setText(mContentData.get(i).getRenovationtype());
                    tvContentType4.setVisibility(View.VISIBLE);
                    tvContentType1.setOnClickListener(this);
                    break;
                case 4:
                    tvContentType5.setText(mContentData.get(i).getRenovationtype());
                    tvContentType5.setVisibility(View.VISIBLE);
                    tvContentType1.setOnClickListener(this);
                    break;
                case 5:
                    tvContentType6.setText(mContentData.get(i).getRenovationtype());
                    tvContentType6.setVisibility(View.VISIBLE);
                    tvContentType1.setOnClickListener(this);
                    break;
            }
        }
        // The options list shows the first type, which means the content list must not be empty.
        mContentAdapter.setList(mContentData.get(0).getSelectRenovationTypeRes());
        clContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("提交成功");
        finish();
    }

    /**
     * Ticks catalogue items whose id is among the saved option ids, which needs
     * saveRenovationContentReqBean from getDetail. It then lists the type names in flOne, and
     * tapping one builds flTwo for it.
     */
    @Override
    public void getPzList(List<SelectRenovation> dataList) {
        selectRenovationList.clear();
        selectRenovationList.addAll(dataList);

        for (String string : saveRenovationContentReqBean.getRenovationOptionId()) {
            for (SelectRenovation s : selectRenovationList) {
                for (int i = 0; i < s.getSelectRenovationTypeRes().size(); i++) {
                    SelectRenovationTypeRes typeRes = s.getSelectRenovationTypeRes().get(i);
                    if (typeRes.getId().equals(string))
                        typeRes.setSelcet(true);
                }
            }
        }

        List<String> list = new ArrayList<>();
        for (SelectRenovation select : selectRenovationList) {
            list.add(select.getRenovationtype());
        }

        LayoutInflater mInflater = LayoutInflater.from(this);

        flOne.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flow_text_sq_layout, flOne, false);
                tv.setText(o);
                return tv;
            }
        });

        flOne.setOnTagClickListener((view, position, parent) -> {
            onePosition = position;
            setTwo();
            return true;
        });
    }

    /**
     * Fills the form from the detail. Images become LocalMedia entries with choose model 10 and
     * the server path as both path and compress path, which lets submit skip them. Preview copies
     * prefix BASE_URL_SHOW_IMG so they can load, and taps on the last adapter position are not
     * previewed.
     */
    @Override
    public void getDetail(SaveRenovationReq saveRenovationReq) {
        renovationReq = saveRenovationReq;
        tvRoomSize.setText(saveRenovationReq.getFloorSpace());
        tvBgTime.setText(saveRenovationReq.getRenovationStartTime());
        tvEndTime.setText(saveRenovationReq.getRenovationEndTime());
        etName.setText(saveRenovationReq.getChargePerson());
        etTelephone.setText(saveRenovationReq.getChargeTel());
        tvDays.setText(saveRenovationReq.getConstructionPeriod());
        etContent.setText(saveRenovationReq.getRemarks());

        //动火许可证
        String donghuoFile = saveRenovationReq.getDonghuoFile();
        // Permits are one comma-separated string. Empty parts are skipped, so "a,,b" gives two
        // images.
        if (!TextUtils.isEmpty(donghuoFile)) {
            String[] split = donghuoFile.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    LocalMedia bean = new LocalMedia();
                    bean.setChooseModel(10);
                    bean.setPath(s);
                    bean.setCompressPath(s);
                    localMediaListDhxk.add(bean);
                }
            }
            mAdapterDhxk.setList(localMediaListDhxk);
            mAdapterDhxk.notifyDataSetChanged();
            mAdapterDhxk.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (position != mAdapterDhxk.getItemCount() - 1) {
                        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                        for (LocalMedia localMedia : localMediaListDhxk) {
                            LocalMedia bean = new LocalMedia();
                            bean.setChooseModel(10);
                            bean.setPath(Constants.BASE_URL_SHOW_IMG + localMedia.getPath());
                            bean.setCompressPath(Constants.BASE_URL_SHOW_IMG + localMedia.getCompressPath());
                            localMediaList.add(bean);
                        }
                        PictureSelectUtil.showImagePreview(AddZxActivity.this, localMediaList, position);
                    }
                }
            });
        }
        //负责人照片
        List<String> chargePhoto = saveRenovationReq.getChargePhoto();
        for (String s : chargePhoto) {
            LocalMedia bean = new LocalMedia();
            bean.setChooseModel(10);
            bean.setPath(s);
            bean.setCompressPath(s);
            localMediaListZjz.add(bean);
        }
        mAdapterZjz.setList(localMediaListZjz);
        mAdapterZjz.notifyDataSetChanged();
        mAdapterZjz.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position != mAdapterZjz.getItemCount() - 1) {
                    ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                    for (LocalMedia localMedia : localMediaListZjz) {
                        LocalMedia bean = new LocalMedia();
                        bean.setChooseModel(10);
                        bean.setPath(Constants.BASE_URL_SHOW_IMG + localMedia.getPath());
                        bean.setCompressPath(Constants.BASE_URL_SHOW_IMG + localMedia.getCompressPath());
                        localMediaList.add(bean);
                    }
                    PictureSelectUtil.showImagePreview(AddZxActivity.this, localMediaList, position);
                }
            }
        });
        //装修图纸
        List<String> picturePath = saveRenovationReq.getPicturePath();
        for (String s : picturePath) {
            LocalMedia bean = new LocalMedia();
            bean.setChooseModel(10);
            bean.setPath(s);
            bean.setCompressPath(s);
            localMediaListZxtz.add(bean);
        }
        mAdapterZxtz.setList(localMediaListZxtz);
        mAdapterZxtz.notifyDataSetChanged();
        mAdapterZxtz.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position != mAdapterZxtz.getItemCount() - 1) {
                    ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                    for (LocalMedia localMedia : localMediaListZxtz) {
                        LocalMedia bean = new LocalMedia();
                        bean.setChooseModel(10);
                        bean.setPath(Constants.BASE_URL_SHOW_IMG + localMedia.getPath());
                        bean.setCompressPath(Constants.BASE_URL_SHOW_IMG + localMedia.getCompressPath());
                        localMediaList.add(bean);
                    }
                    PictureSelectUtil.showImagePreview(AddZxActivity.this, localMediaList, position);
                }
            }
        });
        // Completion photos get the display prefix and appear only when the list is non-empty.
        List<String> completedPhotos = saveRenovationReq.getCompletedPhotos();
        if (completedPhotos != null && completedPhotos.size() > 0) {
            tvComplete.setVisibility(View.VISIBLE);
            rvComplete.setVisibility(View.VISIBLE);
            List<FileInfo> fileInfos = new ArrayList<>();
            for (String completedPhoto : completedPhotos) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setType(1);
                fileInfo.setFilePath(Constants.BASE_URL_SHOW_IMG + completedPhoto);
                fileInfos.add(fileInfo);
            }
            completeAdapter.setList(fileInfos);
        }

        saveRenovationContentReqBean = renovationReq.getSaveRenovationContentReq();
        // The status value decides which action shows: "0" shows check, "2" or "5" shows
        // reconsideration, and "7" or "64" shows the acceptance panel, starting with just the add
        // placeholder.
        String status = saveRenovationReq.getRenovationStatus();
        if ("0".equals(status)) {
            tvCheck.setVisibility(View.VISIBLE);
        } else if ("2".equals(status) || "5".equals(status)) {
            tvReconsideration.setVisibility(View.VISIBLE);
        } else if ("7".equals(status) || "64".equals(status)) {
            llAccept.setVisibility(View.VISIBLE);
            tvAccept.setVisibility(View.VISIBLE);
            selectFiles.add(emptyFileInfo);
            acceptAdapter.setList(selectFiles);
        }
        // Requested last, so showRenovationContent finds renovationReq set and can restore the
        // saved options.
        mPresenter.getRenovationContent(true);
    }

    /**
     * Records the returned path under its type, then either finishes or sends the next upload. The
     * form chain goes through drawings, then permits, then photos, and always takes the uploaded
     * count as the next index. For example, with two drawings and one photo: drawing 0 returns,
     * drawing 1 goes out, then returns; the permit counts already match, so photo 0 goes out, and
     * once its path returns all counts match and finalCommit runs.
     */
    @Override
    public void showImaPath(String url, String type) {
        switch (type) {
            case TYPE_DHXK:
                mDhxkUploadedList.add(url);
                break;
            case TYPE_ZJZ:
                mZjzUploadedList.add(url);
                break;
            case TYPE_ZXTZ:
                mZxtzUploadedList.add(url);
                break;
            case TYPE_YSSQ:
                acceptUploadPath.add(url);
                break;
            default:
                break;
        }
        // The acceptance chain is counted separately from the form grids, so the two never trigger
        // each other's commit.
        if (TYPE_YSSQ.equals(type)) {
            if (acceptUploadPath.size() == acceptLocalPath.size()) {
                uploadAccept();
            } else {
                mPresenter.uploadImg(acceptLocalPath.get(acceptUploadPath.size()), TYPE_YSSQ);
            }
        } else {
            if (mDhxkUploadedList.size() == localMediaListDhxk.size()
                    && mZjzUploadedList.size() == localMediaListZjz.size()
                    && mZxtzUploadedList.size() == localMediaListZxtz.size()) {
                finalCommit();
            } else if (mZxtzUploadedList.size() != localMediaListZxtz.size()) {
                mPresenter.uploadImg(localMediaListZxtz.get(mZxtzUploadedList.size()).getCompressPath(), TYPE_ZXTZ);
            } else if (mDhxkUploadedList.size() != localMediaListDhxk.size()) {
                mPresenter.uploadImg(localMediaListDhxk.get(mDhxkUploadedList.size()).getCompressPath(), TYPE_DHXK);
            } else if (localMediaListZjz.size() <= 0) {
                finalCommit();
            } else {
                mPresenter.uploadImg(localMediaListZjz.get(mZjzUploadedList.size()).getCompressPath(), TYPE_ZJZ);
            }
        }
    }

    /**
     * Builds flTwo from the options of the type at onePosition; selecting or clearing a tag writes
     * the selcet flag straight back to the catalogue item.
     */
    private void setTwo() {
        LayoutInflater mInflater = LayoutInflater.from(this);

        flTwo.setAdapter(new TagAdapter<SelectRenovationTypeRes>(selectRenovationList.get(onePosition).getSelectRenovationTypeRes()) {
            @Override
            public View getView(FlowLayout parent, int position, SelectRenovationTypeRes o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flow_text_sq_layout, flTwo, false);
                tv.setText(o.getOptionName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                selectRenovationList.get(onePosition).getSelectRenovationTypeRes().get(position).setSelcet(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                selectRenovationList.get(onePosition).getSelectRenovationTypeRes().get(position).setSelcet(false);
            }
        });

        // Restores the tag selection from the flags. For example, flags true, false, true give the
        // set {0, 2}.
        Set<Integer> selectPosSet = new HashSet<>();
        for (int i = 0; i < selectRenovationList.get(onePosition).getSelectRenovationTypeRes().size(); i++) {

            SelectRenovationTypeRes typeRes = selectRenovationList.get(onePosition).getSelectRenovationTypeRes().get(i);

            if (typeRes.isSelcet())
                selectPosSet.add(i);

        }
        ((TagAdapter) flTwo.getAdapter()).setSelectedList(selectPosSet);
    }

    /**
     * 提交最终数据
     */
    private void finalCommit() {
        SaveRenovationReq commitReq = new SaveRenovationReq();
        if (renovationReq != null) {
            commitReq.setId(renovationReq.getId());
        }
        commitReq.setCommunityId(infoBean.getCommunityId());
        commitReq.setRoomId(infoBean.getId());
        commitReq.setApplyName(UserInfoUtil.getInstance().getNickName() + "," + UserInfoUtil.getInstance().getUserPhone());
        commitReq.setApplyId(SPUtils.getInstance().getString("owner_id"));
        commitReq.setChargePerson(etName.getText().toString());
        commitReq.setChargeTel(etTelephone.getText().toString());
        commitReq.setFloorSpace(tvRoomSize.getText().toString());
        commitReq.setRenovationStartTime(tvBgTime.getText().toString());
        commitReq.setRenovationEndTime(tvEndTime.getText().toString());
        commitReq.setConstructionPeriod(tvDays.getText().toString().trim());
        commitReq.setRemarks(etContent.getText().toString());
        commitReq.setChargePhoto(mZjzUploadedList);
        commitReq.setPicturePath(mZxtzUploadedList);
        //动火许可证
        String urls = "";
        if (mDhxkUploadedList.size() > 0) {
            for (String url : mDhxkUploadedList) {
                if (TextUtils.isEmpty(url))
                    continue;
                if (TextUtils.isEmpty(urls)) {
                    urls = url;
                } else {
                    urls += "," + url;
                }
            }
        }
        commitReq.setDonghuoFile(urls);
        if (TextUtils.isEmpty(submitType)) {
            commitReq.setRenovationStatus("0");
        }

        // Reuses the bean from the detail, or creates one when adding. Its old id list is cleared
        // first, so with no content data the cleared list is what gets sent.
        if (saveRenovationContentReqBean == null)
            saveRenovationContentReqBean = new SaveRenovationContentReqBean();
        if (saveRenovationContentReqBean.getRenovationOptionId() != null)
            saveRenovationContentReqBean.getRenovationOptionId().clear();
        // Option ids and names are rebuilt from the selected flags across every tab, in catalogue
        // order, not only the visible tab.
        if (mContentData != null && mContentData.size() > 0) {
            List<String> selectedOptionIds = new ArrayList<>();
            List<String> selectedOptionNames = new ArrayList<>();
            for (RenovationContentRespBean bean : mContentData) {
                if (bean.getSelectRenovationTypeRes() == null || bean.getSelectRenovationTypeRes().isEmpty()) {
                    continue;
                }
                for (SelectRenovationTypeRe typeRe : bean.getSelectRenovationTypeRes()) {
                    if (typeRe.getSelected()) {
                        selectedOptionIds.add(typeRe.getId());
                        selectedOptionNames.add(typeRe.getOptionName());
                    }
                }
            }

            saveRenovationContentReqBean.setRenovationOptionId(selectedOptionIds);
            saveRenovationContentReqBean.setRenovationOptionName(selectedOptionNames);
        }
        commitReq.setSaveRenovationContentReq(saveRenovationContentReqBean);
        mPresenter.addRenovation(commitReq);
    }

    /**
     * Requires the day count, which exists only after both dates are picked, and at least one
     * drawing; permits and photos are optional. The uploaded lists are reset, then re-seeded with
     * paths already on the server. The next upload index is the uploaded count, which lines up
     * only while server entries sit ahead of new picks in each list.
     */
    private void submit() {
        String days = tvDays.getText().toString().trim();
        if (days == null || TextUtils.isEmpty(days)) {
            ToastUtils.showToastLong(this, "请选择日期以生成装修天数");
            return;
        }
        mDhxkUploadedList.clear();
        mZjzUploadedList.clear();
        mZxtzUploadedList.clear();

        if (localMediaListZxtz != null && localMediaListZxtz.size() > 0) {
            for (LocalMedia bean : localMediaListZxtz) {
                if (bean != null && (bean.getCompressPath().startsWith("group1"))) {
                    mZxtzUploadedList.add(bean.getCompressPath());
                }
            }
            if (localMediaListDhxk.size() > 0) {
                for (LocalMedia bean : localMediaListDhxk) {
                    if (bean != null && (bean.getCompressPath().startsWith("group1"))) {
                        mDhxkUploadedList.add(bean.getCompressPath());
                    }
                }
            }
            if (localMediaListZjz.size() > 0) {
                for (LocalMedia bean : localMediaListZjz) {
                    if (bean != null && (bean.getCompressPath().startsWith("group1"))) {
                        mZjzUploadedList.add(bean.getCompressPath());
                    }
                }
            }

            // Starts the first pending upload in the same order showImaPath follows; if nothing is
            // pending, it commits at once.
            if (mZxtzUploadedList.size() < localMediaListZxtz.size()) {
                mPresenter.uploadImg(localMediaListZxtz.get(mZxtzUploadedList.size()).getCompressPath(), TYPE_ZXTZ);
            } else if (localMediaListDhxk.size() > 0 && mDhxkUploadedList.size() < localMediaListDhxk.size()) {
                mPresenter.uploadImg(localMediaListDhxk.get(mDhxkUploadedList.size()).getCompressPath(), TYPE_DHXK);
            } else if (localMediaListZjz.size() > 0 && mZjzUploadedList.size() != localMediaListZjz.size()) {
                mPresenter.uploadImg(localMediaListZjz.get(mZjzUploadedList.size()).getCompressPath(), TYPE_ZJZ);
            } else {
                finalCommit();
            }
        } else {
            ToastUtils.showToastLong(this, "请上传装修图纸");
        }
    }

    /**
     * A start later than a known end is refused with a toast. Otherwise the time is stored before
     * calculateDays runs, so the day count uses the new value.
     */
    private void showBgTime() {
        mDialogYearMonthDayBegin = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("时间选择")
                .setCallBack((timePickerView, millSeconds) -> {
                    if (mEndTime != -1 && millSeconds > mEndTime) {
                        ToastUtils.showToastLong(this, "起始时间需要小于结束时间");
                    } else {
                        this.mStartTime = millSeconds;
                        calculateDays();
                        tvBgTime.setText(DateUtils.getDateToStringNo(millSeconds));
                    }
                })
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();
        mDialogYearMonthDayBegin.show(getSupportFragmentManager(), "year_month");
    }

    /**
     * Mirrors the start picker: an end earlier than a known start is refused, otherwise it is
     * stored and the days recounted.
     */
    private void showEndTime() {
        mDialogYearMonthDayEnd = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("时间选择")
                .setCallBack((timePickerView, millSeconds) -> {
                    if (mStartTime != -1 && millSeconds < mStartTime) {
                        ToastUtils.showToastLong(this, "结束时间需要大于起始时间");
                    } else {
                        this.mEndTime = millSeconds;
                        calculateDays();
                        tvEndTime.setText(DateUtils.getDateToStringNo(millSeconds));
                    }
                })
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();
        mDialogYearMonthDayEnd.show(getSupportFragmentManager(), "year_month");
    }

    /**
     * Runs only once both dates are set, and shows one more than the value TimeKTUtil returns. A
     * result of 0 for the same day shows 1.
     */
    private void calculateDays() {
        if (mStartTime == -1 || mEndTime == -1) {
            return;
        }
        long days = TimeKTUtil.Companion.calculateDays(mStartTime, mEndTime);
        tvDays.setText(String.valueOf(days + 1));
    }

    /**
     * Index of the visible tab in mContentData; the content adapter's click handler writes flags
     * into this entry.
     */
    private int mCurrentContentType = 0;

    /**
     * Tapping the current tab does nothing. Otherwise all six tabs are reset, the chosen one is
     * highlighted, and the adapter is pointed at that type's option list.
     */
    private void onContentTypeSelected(int pos) {
        if (mCurrentContentType == pos) {
            return;
        }
        mCurrentContentType = pos;
        tvContentType1.setBackgroundResource(R.color.bgcolor);
        tvContentType2.setBackgroundResource(R.color.bgcolor);
        tvContentType3.setBackgroundResource(R.color.bgcolor);
        tvContentType4.setBackgroundResource(R.color.bgcolor);
        tvContentType5.setBackgroundResource(R.color.bgcolor);
        tvContentType6.setBackgroundResource(R.color.bgcolor);
        switch (mCurrentContentType) {
            case 0:
                tvContentType1.setBackgroundResource(R.drawable.bg_renovation_content_selected_grey);
                break;
            case 1:
                tvContentType2.setBackgroundResource(R.drawable.bg_renovation_content_selected_grey);
                break;
            case 2:
                tvContentType3.setBackgroundResource(R.drawable.bg_renovation_content_selected_grey);
                break;
            case 3:
                tvContentType4.setBackgroundResource(R.drawable.bg_renovation_content_selected_grey);
                break;
            case 4:
                tvContentType5.setBackgroundResource(R.drawable.bg_renovation_content_selected_grey);
                break;
            case 5:
                tvContentType6.setBackgroundResource(R.drawable.bg_renovation_content_selected_grey);
                break;
        }

        mContentAdapter.setList(mContentData.get(mCurrentContentType).getSelectRenovationTypeRes());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and empty intents are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);
                if (mSelectList != null && mSelectList.size() > 0) {
                    // The picker returns only the newly picked files, so earlier picks are kept
                    // and only the add slot is dropped first.
                    Iterator<FileInfo> iterator = selectFiles.iterator();
                    while (iterator.hasNext()) {
                        FileInfo fileInfo = iterator.next();
                        if (fileInfo == emptyFileInfo) {
                            iterator.remove();
                        }
                    }
                    if (selectFiles.contains(emptyFileInfo)) {
                        selectFiles.remove(emptyFileInfo);
                    }
                    // Each new pick becomes a type 1 FileInfo with the picker's path; one already
                    // in the list (by FileInfo equality) is skipped.
                    for (LocalMedia local : mSelectList) {
                        if (local == null) {
                            continue;
                        }
                        FileInfo fileInfo = new FileInfo();
                        fileInfo.setType(1);
                        fileInfo.setFilePath(PictureSelectUtil.getPath(local));
                        if (selectFiles.contains(fileInfo)) {
                            continue;
                        }
                        selectFiles.add(fileInfo);
                    }
                    // The add placeholder comes back only below five files. For example, three
                    // photos give a fourth, add cell, while five give none.
                    if (selectFiles.size() < 5) {
                        selectFiles.add(emptyFileInfo);
                    }
                    acceptAdapter.setList(selectFiles);
                }
                break;
            // The picked room arrives as the "room" extra; a missing one returns early and leaves
            // the old room.
            case 102:
                //选择房间返回
                infoBean = (InfoBean) data.getSerializableExtra("room");
                if (infoBean == null) {
                    return;
                }
                tvRoom.setText(infoBean.getName());
                tvRoomSize.setText(infoBean.getAreaSize());
                break;
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Event 100 reloads the selected room from UserInfoUtil and refreshes its name and area.
        if (messageEvent.getMsgWhat() == 100) {
            infoBean = UserInfoUtil.getInstance().getSelectRoom();
            if (infoBean == null) {
                return;
            }
            tvRoom.setText(infoBean.getName());
            tvRoomSize.setText(infoBean.getAreaSize());
        }
    }

    /**
     * A null or empty id opens the screen in create mode; any other id loads that record.
     */
    public static void goToPage(Activity activity, String id) {
        Intent intent = new Intent(activity, AddZxActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}

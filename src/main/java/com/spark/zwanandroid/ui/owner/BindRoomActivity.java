/*
 * Binds a room: the room is chosen on SelectRoomActivity and read back in onActivityResult. Start
 * and end dates come from two date pickers and are kept only as the text of their views. Up to
 * five photos are picked, and each one is uploaded through the presenter as soon as it is chosen.
 * The presenter reports each uploaded photo's path through showImaPath, which grows fileList. The
 * bind button sends a ContractOwner built from the room id, the dates and that list, but only
 * after every check passes, including that all uploads have reported back.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.ContractOwner;
import com.spark.zwanandroid.model.beans.Owner;
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;
import com.spark.zwanandroid.mvp.contract.RoomContract;
import com.spark.zwanandroid.mvp.presenter.RoomPresenter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BindRoomActivity extends BaseActivity<RoomPresenter> implements RoomContract.View {
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_begin_dt)
    TextView tvBeginDt;
    @BindView(R.id.tv_end_dt)
    TextView tvEndDt;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Set only by a successful result in onActivityResult; while it is empty, the bind button
     * refuses with a toast.
     */
    private String roomId;
    private String roomName;
    private GridImageAdapter mAdapter;
    /**
     * Holds the paths the presenter reports for uploaded photos, while uploadCount is the number
     * of uploads the last selection started. Bind compares the two: picking 3 photos sets
     * uploadCount to 3, and bind waits until fileList holds 3 entries.
     */
    private List<String> fileList = new ArrayList<>();
    private int uploadCount;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The permission request runs first, and the picker opens only on its onAccept path.
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    // The adapter's current items are handed in as the starting selection, and 5
                    // is the cap, matching setSelectMax in initView.
                    PictureSelectUtil.select(mActivity, mAdapter.getData(), 5, new PictureSelectUtil.OnSelectListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<String> pathList = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                // The compressed file's path is what gets uploaded, not the
                                // original.
                                pathList.add(localMedia.getCompressPath());
                            }
                            // every picked photo is uploaded again, since the result holds the whole selection
                            fileList.clear();
                            // uploadCount is set before any upload starts, so bind stays blocked
                            // until showImaPath has run once per path.
                            uploadCount = pathList.size();
                            for (String path : pathList) {
                                mPresenter.uploadImg(path);
                            }
                            // The grid shows the new selection at once, before any upload has
                            // reported back.
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    };
    TimePickerDialog mDialogYearMonthDayBegin;
    TimePickerDialog mDialogYearMonthDayEnd;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_room_new;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("绑定房屋");
        // Five columns, the same number as the photo cap.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(BindRoomActivity.this, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        mAdapter.setSelectMax(5);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            showImg(position, mAdapter.getData());
        });

    }

    private void showImg(int position, List<LocalMedia> dataList) {
        // the preview list holds only the tapped image
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        selectList.add(dataList.get(position));
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(0);
            PictureMimeType.getMimeType(media.getMimeType());
            PictureSelectUtil.showImagePreview(BindRoomActivity.this, selectList, 0);
        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * These contract callbacks are empty, so errors, list data and keeper results change nothing
     * on this screen.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showListData(BaseCaseEntity baseCaseEntity, boolean isRefresh) {

    }

    @Override
    public void showError() {

    }

    /**
     * Only shows a toast; the screen stays open and the inputs keep their values.
     */
    @Override
    public void addSuccess() {
        ToastUtils.showToast("添加成功");
    }

    @Override
    public void changeSuccess() {

    }

    /**
     * Each finished upload appends one path here. Bind checks the list's size against uploadCount,
     * so this method is what unblocks it.
     */
    @Override
    public void showImaPath(String path) {
        fileList.add(path);
    }

    @Override
    public void callKeeper(HouseKeeperRespBean respBean) {

    }

    @Override
    public void callKeeperFailed() {

    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, BindRoomActivity.class));
    }

    /**
     * Only a successful result with request code 9 is read. It must carry roomId and roomName
     * extras, which set the room to bind and the text shown for it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 9) {
            roomId = data.getStringExtra("roomId");
            roomName = data.getStringExtra("roomName");
            tvRoom.setText(roomName);
        }
    }

    /**
     * One handler serves all five views, told apart by view id.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_room, R.id.tv_begin_dt, R.id.tv_end_dt, R.id.tv_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // The checks run in this order and stop at the first failure, so the user sees one
                // toast for the first missing input.
                if (TextUtils.isEmpty(roomId)) {
                    ToastUtils.showToast("请选择房屋");
                    return;
                }
                if (TextUtils.isEmpty(tvBeginDt.getText().toString())) {
                    ToastUtils.showToast("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(tvEndDt.getText().toString())) {
                    ToastUtils.showToast("请选择结束日期");
                    return;
                }
                // Refuses to send a partial list: with 4 photos picked and 3 paths back, 3 < 4, so
                // bind is refused until the fourth path arrives.
                if (fileList.size() < uploadCount) {
                    ToastUtils.showToast("图片上传中，请稍候");
                    return;
                }
                ContractOwner contractOwner = new ContractOwner();
                List<Owner> ownerList = new ArrayList();
                Owner owner = new Owner();
                owner.setId("");
                ownerList.add(owner);
                contractOwner.setRoomId(roomId);
                // The dates are sent exactly as the pickers wrote them into the text views, in
                // DateUtils.getDateToString's format.
                contractOwner.setStartDate(tvBeginDt.getText().toString());
                contractOwner.setEndDate(tvEndDt.getText().toString());
                contractOwner.setOwnerList(ownerList);
                contractOwner.setFileList(fileList);
                mPresenter.bindRoom(contractOwner);
                break;
            case R.id.tv_room:
                // Opens the room picker; its answer comes back through onActivityResult.
                SelectRoomActivity.goToPage(BindRoomActivity.this);
                break;
            case R.id.tv_begin_dt:
                showBgTime();
                break;
            case R.id.tv_end_dt:
                showEndTime();
                break;
            case R.id.title_bar_back:
                finish();
                break;
        }
    }


    /**
     * A new dialog is built on each tap. The chosen time in milliseconds is formatted by DateUtils
     * and written into tvBeginDt, the only place the start date is kept.
     */
    private void showBgTime() {
        mDialogYearMonthDayBegin = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("时间选择")
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvBeginDt.setText(DateUtils.getDateToString(millseconds));
                    }
                })
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();

        mDialogYearMonthDayBegin.show(getSupportFragmentManager(), "year_month");

    }

    /**
     * Works like showBgTime but fills tvEndDt.
     */
    private void showEndTime() {
        mDialogYearMonthDayEnd = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("时间选择")
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvEndDt.setText(DateUtils.getDateToString(millseconds));
                    }
                })
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();

        mDialogYearMonthDayEnd.show(getSupportFragmentManager(), "year_month");

    }
}

/*
 * Lets the user file a transfer request for a work order. The WorkBean arrives in the intent, the
 * user types a description and may pick up to three pictures, and submitting sends the order id
 * with the trimmed text through DoWorkPresenter. The success callback, doTransApplySuccess, posts
 * event 102 and closes the screen. initEvent must have loaded workBean before any submit, because
 * doSubmit reads its id without a null check.
 */
package com.spark.zwanandroid.ui.property;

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
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.WorkTransReq;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;
import com.spark.zwanandroid.mvp.contract.DoWorkContract;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransApplyActivity extends BaseActivity<DoWorkPresenter> implements DoWorkContract.View {
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_people)
    TextView tv_people;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    private GridImageAdapter mAdapter;

    /**
     * Receives the compressed path of each picture the picker returns; entries are only ever
     * appended, so repeated selections keep adding to it.
     */
    private final List<String> fileList = new ArrayList<>();
    private final List<String> uploadFileList = new ArrayList<>();

    private WorkBean workBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans_apply;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        // Caps the grid at three pictures, the same limit that onAddPicClick passes to the picker.
        mAdapter.setSelectMax(3);
        recyclerView.setAdapter(mAdapter);
        // Tapping a picture previews the adapter's current list, starting at that position.
        mAdapter.setOnItemClickListener((v, position) -> {
            showImg(position, mAdapter.getData());
        });
    }

    @Override
    protected void initEvent() {
        // Reads the WorkBean that goToPage stored under the same key; if the extra is missing, the
        // screen toasts and closes before the title is set.
        workBean = (WorkBean)getIntent().getSerializableExtra("workBean");
        if (workBean == null){
            ToastUtils.showToast("维修单数据获取失败");
            finish();
            return;
        }

        titleBarTitle.setText("转单申请");
    }

    /**
     * The cast requires the adapter to hold an ArrayList, and an empty list shows nothing.
     */
    private void showImg(int position, List<LocalMedia> dataList) {
        ArrayList<LocalMedia> previewImages = (ArrayList<LocalMedia>) dataList;
        if (previewImages.size() > 0) {
            LocalMedia media = previewImages.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelectUtil.showImagePreview(this, previewImages, position);
        }
    }

    @OnClick({R.id.bt_submit, R.id.title_bar_back, R.id.tv_people})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_submit:
            // Tapping the people label submits exactly as the submit button does.
            case R.id.tv_people:
                doSubmit();
                break;

        }
    }

    /**
     * Built at construction, so it already exists when initView hands it to the adapter; it asks
     * for storage permission and opens the picker only after that is granted.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            requestStorage(new RequestListener() {
                @Override
                public void onAccept() {
                    // The picker receives the pictures already shown and the limit of three, and
                    // its result replaces the adapter's whole list.
                    PictureSelectUtil.select(mActivity, mAdapter.getData(), 3, new PictureSelectUtil.OnSelectListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (LocalMedia localMedia : result) {
                                fileList.add(localMedia.getCompressPath());
                            }
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    };

    /**
     * Only the work id and the trimmed description go into WorkTransReq.
     */
    private void doSubmit() {
        String content = etContent.getText().toString().trim();

        // Input made only of whitespace trims to empty and is rejected here with a toast, so no
        // request is made.
        if (TextUtils.isEmpty(content)){
            ToastUtils.showToast(this, "请输入转单申请描述", false);
            return;
        }

        WorkTransReq transReq = new WorkTransReq();
        transReq.setId(workBean.getId());
        transReq.setComplaintsOpinion(content);
        mPresenter.doTransApply((transReq));
    }

    /**
     * Starts this screen for a result with request code 897, passing the WorkBean as a
     * serializable extra that initEvent reads back.
     */
    public static void goToPage(Activity activity, WorkBean workBean) {
        Intent intent = new Intent(activity, TransApplyActivity.class);
        intent.putExtra("workBean", workBean);
        activity.startActivityForResult(intent, 897);
    }

    @Override
    public void showSuccess(String[] IDs) {

    }

    @Override
    public void showImaPath(String uploadPath) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showOrderHistory(List<RepairHistoryRespBean> list) {
        
    }

    @Override
    public void showDetail(WorkBean workBean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    /**
     * Event 102 is the value WxxqDetailActivity.onMessageEvent checks before finishing, so posting
     * it also closes that detail screen if it is receiving events.
     */
    @Override
    public void doTransApplySuccess() {
        EventBus.getDefault().post(new MessageEvent<>(102));
        ToastUtils.showToast("转单申请成功");
        finish();
    }

    @Override
    public void showRepairPayCostType(List<RepairPayCostTypeRespBean> list, boolean isReturn) {

    }
}

/*
 * Asset application form where the user picks one of three size types with radio buttons, types a
 * remark, and submits, after which the screen builds a CarApply and hands it to MyAssetsPresenter.
 * At setup it asks the presenter for a description image, and it shows that image in ivDesc when
 * showDescImg receives a non-empty list. applySuccess and applyFailed each show a toast, and only
 * success closes the screen; the other MyAssetsContract.View callbacks have no effect here.
 */
package com.spark.zwanandroid.ui.myassets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.home.HomeAdKTBean;
import com.spark.zwanandroid.model.beans.myassets.MyAssetsListItemRespKTBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.MyAssetsContract;
import com.spark.zwanandroid.mvp.presenter.MyAssetsPresenter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.List;

/**
 * @Description: 申请资产
 */
public class ApplyForAssetsActivity extends BaseActivity<MyAssetsPresenter> implements MyAssetsContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.ivDesc)
    ImageView ivDesc;

    /**
     * Index of the selected size type, set to 0, 1 or 2 by the rbType1..3 clicks; it starts at 0,
     * so submitting without touching the radio buttons sends the first type.
     */
    private int mType = 0; //仓库类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_assets;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("资产申请");
    }

    @Override
    protected void initEvent() {
        mPresenter.getMyAssetsDescImg();
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showListData(List<MyAssetsListItemRespKTBean> result) {

    }

    @Override
    public void applySuccess() {
        ToastUtils.showToast("申请成功，请等待审核");
        // Closes the form only after a successful submit; applyFailed leaves it open with the
        // typed remark for another try.
        finish();
    }

    @Override
    public void getDetail(CarEntity carEntity) {

    }

    @Override
    public void applyFailed() {
        ToastUtils.showToast("申请失败，请稍后重试");
    }

    @Override
    public void showImaPath(String path, String type) {

    }

    @Override
    public void showDescImg(List<HomeAdKTBean> list) {
        // A null or empty list leaves ivDesc untouched, so it keeps the visibility the layout gave
        // it; only the first entry is ever shown.
        if(list != null && !list.isEmpty()){
            // The URL is the shared image base prefix plus the entry's relative path, the
            // placeholder colour fills the view while loading, and DiskCacheStrategy.ALL caches
            // both the source and the resized image.
            Glide.with(this)
                    .load(Constants.BASE_URL_SHOW_IMG + list.get(0).getImgUrl())
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivDesc);
            ivDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Description：设置各个View的点击响应
     * @Param [view]
     * @Return void
     */
    @OnClick({R.id.title_bar_back, R.id.btnCommit, R.id.rbType1, R.id.rbType2, R.id.rbType3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.btnCommit: //提交
                applyForStorehouse();
                break;
            // The radio buttons only record the chosen index; nothing is sent until btnCommit is
            // pressed.
            case R.id.rbType1:
                mType = 0;
                break;
            case R.id.rbType2:
                mType = 1;
                break;
            case R.id.rbType3:
                mType = 2;
                break;
        }
    }

    /**
     * 申请仓库
     */
    private void applyForStorehouse() {
        String remark = etRemark.getText().toString().trim();
        String mTypeName = "";
        // Maps the index to the one-character size label placed in the remark: 0 → 大, 1 → 中, 2 →
        // 小; any other value would leave the label empty.
        switch (mType) {
            case 0:
                mTypeName = "大";
                break;
            case 1:
                mTypeName = "中";
                break;
            case 2:
                mTypeName = "小";
                break;
        }

        CarApply carApply = new CarApply();
        carApply.setCommnityId(UserInfoUtil.getInstance().getCommunityId());
        carApply.setUserType(PreferencesHelper.getHeadToken().getUserType());
        // Type and free text are packed into one remark string, e.g. rbType2 with input "  near
        // gate " gives "类型:中, 备注:near gate" after trimming.
        carApply.setRemark("类型:" + mTypeName + ", 备注:" + remark);

        mPresenter.applyForStorehouse(carApply);
    }

    public static void goTo(Activity activity){
        Intent intent = new Intent(activity, ApplyForAssetsActivity.class);
        activity.startActivity(intent);
    }
}

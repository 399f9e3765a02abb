/*
 * Shows a screen of door and vehicle-entry shortcuts, and each one is gated by permission flags
 * read from UserInfoUtil. onClick routes each tap to one of three outcomes: a permission toast, a
 * follow-up screen, or doGetDoorPwd. doGetDoorPwd builds a VisitorApply from the current user and
 * the bound room and hands it to the presenter. The presenter reports back through showSuccess,
 * which opens CarPwdActivity with the returned string.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.VisitorApply;
import com.spark.zwanandroid.mvp.contract.ZhmjContract;
import com.spark.zwanandroid.mvp.presenter.ZhmjPresenter;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;

public class ZhmjActivity extends BaseActivity<ZhmjPresenter> implements ZhmjContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_jmtsq)
    TextView tvJmtsq;
    @BindView(R.id.tv_door_pwd)
    TextView tvDoorPwd;

    /**
     * Read in initEvent from shared preferences under "user_type". Only the value "1" is treated
     * specially when choosing the vehicle screen.
     */
    private String userType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhmj;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("智慧门禁");
    }

    @Override
    protected void initEvent() {
        // Read once here rather than on each click, so a change to the stored type while this
        // screen is open is not seen here.
        userType = SPUtils.getInstance().getString("user_type");
    }


    /**
     * One handler serves four views. The back button and tv_fksq have no field of their own, only
     * this click binding.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_jmtsq, R.id.tv_door_pwd, R.id.tv_fksq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_door_pwd:
                // The door password and visitor request both use the open-door permission. For the
                // password, the bound-room check happens inside doGetDoorPwd instead of here.
                if (!UserInfoUtil.getInstance().getOpenDoorPermission()) {
                    showToast("暂无权限");
                    return;
                }
                doGetDoorPwd();
                break;
            case R.id.tv_fksq:
                if (!UserInfoUtil.getInstance().getOpenDoorPermission()) {
                    showToast("暂无权限");
                    return;
                }
                if (TextUtils.isEmpty(UserInfoUtil.getInstance().getRoomId())) {
                    showToast("请先绑定房屋");
                    return;
                }
                VisitorApplyActivity.goToPage(this);
                break;
            case R.id.tv_jmtsq:
                if (!UserInfoUtil.getInstance().getEntryBarPermission()) {
                    showToast("暂无权限");
                    return;
                }
                // "1".equals tolerates a null userType. Any other value, including an empty
                // string, opens the temporary-car screen.
                if ("1".equals(userType)) {
                    AddCarWhiteActivity.goToPage(this);
                } else {
                    AddCarTempActivity.goToPage(this);
                }
                break;
        }
    }

    /**
     * Builds a visitor request in which the logged-in user is both visitor and owner, with visit
     * type 0 and an empty photo list, then submits it. The answer arrives later in showSuccess.
     */
    private void doGetDoorPwd() {
        // This check must come first, because the request below reads the selected room's id and
        // name.
        if (TextUtils.isEmpty(UserInfoUtil.getInstance().getRoomId())) {
            showToast("请先绑定房屋");
            return;
        }
        VisitorApply visitorAddReq = new VisitorApply();
        visitorAddReq.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        visitorAddReq.setVisitorName(UserInfoUtil.getInstance().getNickName());
        visitorAddReq.setVisitorTel(UserInfoUtil.getInstance().getUserPhone());
        visitorAddReq.setRoomId(UserInfoUtil.getInstance().getSelectRoom().getId());
        visitorAddReq.setRoomNum(UserInfoUtil.getInstance().getSelectRoom().getName());
        visitorAddReq.setOwnerName(UserInfoUtil.getInstance().getNickName());
        visitorAddReq.setOwnerTel(UserInfoUtil.getInstance().getUserPhone());
        visitorAddReq.setVisitType(0);
        visitorAddReq.setPhotoPaths(new ArrayList<>());
        mPresenter.submit(visitorAddReq);
    }

    /**
     * Static launcher. The calling activity stays on the back stack, so finish() on the back
     * button returns to it.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, ZhmjActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Presenter callback after the submit succeeds. The returned data string is passed unchanged
     * to CarPwdActivity together with 0.
     */
    @Override
    public void showSuccess(String data) {
        CarPwdActivity.goToPage(this, data, 0);
    }
}

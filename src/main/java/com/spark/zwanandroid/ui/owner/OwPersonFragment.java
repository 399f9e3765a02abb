/*
 * Shows the owner's profile header and routes five taps to other screens. The header is filled
 * from UserInfoUtil when the view is built. A refresh event makes the injected LoginPresenter
 * fetch the user's details, and its loadUserDetailInfo callback then rewrites the name, phone line
 * and avatar. Every other LoginContract.View callback is empty here.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.glide.GlideUtil;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;
import com.spark.zwanandroid.mvp.contract.LoginContract;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;
import com.spark.zwanandroid.ui.common.CarTempListActivity;
import com.spark.zwanandroid.ui.common.FeedBackListActivity;
import com.spark.zwanandroid.ui.common.PersonDetailActivity;
import com.spark.zwanandroid.ui.common.SystemActivity;
import com.spark.zwanandroid.ui.common.VisitorApplyListActivity;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.UserInfoUtil;

/**
 * 业主个人中心: the owner's name, phone and avatar, with entries to the profile, settings, my
 * feedback, my visitor invitations and my temporary car passes.
 */
public class OwPersonFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {

    /**
     * Filled by the view binding before initView runs, and nulled again when the binding is
     * unbound.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;

    @Override
    protected void fragmentInject() {
        // Injection puts a LoginPresenter into mPresenter; without it, the refresh in
        // onMessageEvent would have no presenter to call.
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ow_person;
    }

    @Override
    protected void initView(View view) {
        // The locally held user info comes first; loadUserDetailInfo overwrites it after a refresh.
        tvNickname.setText(UserInfoUtil.getInstance().getNickName());
        tvTelephone.setText(UserInfoUtil.getInstance().getUserPhone());
        // The stored avatar is a path relative to the image host, so BASE_URL_SHOW_IMG is put in
        // front of it to get the address GlideUtil loads.
        GlideUtil.avatar(getActivity(), ivHead, Constants.BASE_URL_SHOW_IMG + UserInfoUtil.getInstance().getUserAvatar());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles the event first; this override only adds the reaction to one
        // message code.
        super.onMessageEvent(event);
        // 97: 用户信息需要刷新
        if (event.getMsgWhat() == 97) {
            // The reply does not come back here; the presenter delivers it to loadUserDetailInfo.
            mPresenter.getUserDetailInfo();
        }
    }

    /**
     * All five ids are bound to this one method, and the switch picks the target screen by id.
     */
    @OnClick({R.id.iv_person, R.id.iv_sys, R.id.tv_feedback, R.id.tv_visitor_apply, R.id.tv_car_temp})
    public void onClick(View view) {
        switch (view.getId()) {
            //个人信息
            case R.id.iv_person:
                // requireActivity throws IllegalStateException when the fragment is detached,
                // instead of passing null to goToPage.
                PersonDetailActivity.goToPage(requireActivity());
                break;
            //设置
            case R.id.iv_sys:
                SystemActivity.goToPage(requireActivity());
                break;
            //我的反馈
            case R.id.tv_feedback:
                FeedBackListActivity.goToPage(requireActivity());
                break;
            //访客邀请记录
            case R.id.tv_visitor_apply:
                VisitorApplyListActivity.goToPage(requireActivity());
                break;
            //临时车辆
            case R.id.tv_car_temp:
                CarTempListActivity.goToPage(requireActivity());
                break;
        }
    }

    @Override
    public void loadUserDetailInfo(UserDetailInfoRespBean data) {
        // A null reply or a reply without sysUser leaves the header as it was.
        if (null != data && null != data.getSysUser()) {
            // The telephone line takes the username field of the reply, while initView filled it
            // from getUserPhone.
            tvTelephone.setText(data.getSysUser().getUsername());
            tvNickname.setText(data.getSysUser().getNickname());
            GlideUtil.avatar(getActivity(), ivHead, Constants.BASE_URL_SHOW_IMG + data.getSysUser().getAvatar());
        }
    }

    /**
     * These callbacks have no effect on this screen; only loadUserDetailInfo changes the view.
     */
    @Override
    public void toBindWeChat() {

    }

    @Override
    public void showNewest() {

    }

    @Override
    public void updateApp(JH_Version version) {

    }

    @Override
    public void loginSucceed() {

    }

    @Override
    public void loginSucceed(String userId) {

    }

    @Override
    public void showUserInfo(UserInfoSingleRespBean data) {

    }

    @Override
    public void showMessageUnRead(boolean hasUnread) {

    }
}

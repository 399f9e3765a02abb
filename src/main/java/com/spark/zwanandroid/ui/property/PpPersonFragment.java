package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.spark.zwanandroid.constant.PropertyConstant;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.glide.GlideUtil;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.LoginContract;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;
import com.spark.zwanandroid.ui.common.AboutUsActivity;
import com.spark.zwanandroid.ui.common.BmxxListActivity;
import com.spark.zwanandroid.ui.common.CommunityListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.PersonDetailActivity;
import com.spark.zwanandroid.ui.common.SystemActivity;
import com.spark.zwanandroid.ui.common.ZhmjActivity;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.UserInfoUtil;

/**
 * 物业人员个人中心
 */
public class PpPersonFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    /**
     * Set in onResume and never reset in this class. initImmersionBar therefore applies its own
     * styling only after the fragment has been resumed at least once.
     */
    private boolean isSHow = false;

    @Override
    protected void fragmentInject() {
        // mPresenter is used in onResume and onMessageEvent, so this injection has to run before
        // either.
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pp_person;
    }

    @Override
    public void onResume() {
        super.onResume();
        isSHow = true;
        // The unread badge is reloaded on every resume, so coming back from the message pages
        // updates it. The result arrives in showMessageUnRead.
        mPresenter.getMessageUnRead();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View view) {
        // The first values come from the locally held user info. loadUserDetailInfo overwrites
        // them after a refresh.
        tvNickname.setText(UserInfoUtil.getInstance().getNickName());
        tvTelephone.setText(UserInfoUtil.getInstance().getUserPhone());
        String userAvatar = UserInfoUtil.getInstance().getUserAvatar();
        //头像
        GlideUtil.avatar(getActivity(), ivHead, Constants.BASE_URL_SHOW_IMG + userAvatar);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // 97: 用户信息需要刷新
        if (event.getMsgWhat() == 97) {
            mPresenter.getUserDetailInfo();
        }
    }

    @Override
    public void loginSucceed(String type) {

    }

    @Override
    public void loginSucceed() {

    }

    /**
     * Before the first onResume only the base styling runs. Afterwards light status bar text is
     * forced and the content is not fitted to system windows.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (isSHow) {
            ImmersionBar.with(requireActivity())
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false).init();
        }
    }

    @Override
    public void toBindWeChat() {

    }

    @OnClick({R.id.iv_person, R.id.rl_message, R.id.iv_sys, R.id.tv_replace_community, R.id.tv_convenient, R.id.tv_about_us, R.id.tv_visitor_apply, R.id.tv_jrrw, R.id.tv_xjrw,R.id.tv_dbrw,R.id.tvMeterReading})
    public void onClick(View view) {
        // Read on every click, although only the visitor and meter reading entries use it.
        HeadToken headToken = PreferencesHelper.getHeadToken();
        switch (view.getId()) {
            //系统消息
            case R.id.iv_sys:
                SystemActivity.goToPage(requireActivity());
                break;
            //未读消息
            case R.id.rl_message:
                MessageListActivity.goToPage(requireActivity());
                break;
            //处理人个人信息
            case R.id.iv_person:
                PersonDetailActivity.goToPage(requireActivity());
                break;
            //今日任务
            case R.id.tv_jrrw:
                // The three task entries open the same screen. Only the task type passed
                // tells it which list to show.
                TodayWorkActivity.goToPage(requireActivity(), PropertyConstant.TASK_TYPE_TODAY);

                break;
            //巡检任务
            case R.id.tv_xjrw:
                TodayWorkActivity.goToPage(requireActivity(), PropertyConstant.TASK_TYPE_INSPECTION);
                break;
            //督办任务
            case R.id.tv_dbrw:
                TodayWorkActivity.goToPage(requireActivity(), PropertyConstant.TASK_TYPE_TO_DO);
                break;
            //切换社区
            case R.id.tv_replace_community:
                CommunityListActivity.goToPage(requireActivity());
                break;
            //访客邀请
            case R.id.tv_visitor_apply:
                // A tenant type of "2" gets a toast and returns without opening the page. Any
                // other value, including null, goes through.
                if ("2".equals(headToken.getTentType())) {
                    showToast("暂无权限");

                    return;
                }
                ZhmjActivity.goToPage(requireActivity());
                break;
            //便民信息
            case R.id.tv_convenient:
                BmxxListActivity.goToPage(requireActivity());
                break;
            case R.id.tvMeterReading:
                if ("2".equals(headToken.getTentType())) {
                    showToast("暂无权限");
                    return;
                }
                MeterReadingActivity.goTo(requireActivity());
                break;
            //关于我们
            case R.id.tv_about_us:
                AboutUsActivity.goToPage(requireActivity());
                break;


        }
    }


    @Override
    public void updateApp(JH_Version sysVersion) {

    }

    @Override
    public void showNewest() {

    }

    @Override
    public void showUserInfo(UserInfoSingleRespBean userInfoSingleRespBean) {

    }

    @Override
    public void loadUserDetailInfo(UserDetailInfoRespBean data) {
        // A null response or a null sysUser leaves the fields as initView set them.
        if (null != data && null != data.getSysUser()) {
            //手机号
            tvTelephone.setText(data.getSysUser().getUsername());
            //昵称
            tvNickname.setText(data.getSysUser().getNickname());
            //头像
            GlideUtil.avatar(getActivity(), ivHead, Constants.BASE_URL_SHOW_IMG + data.getSysUser().getAvatar());
        }
    }

    @Override
    public void showMessageUnRead(boolean bool) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
        ivUnread.setVisibility(bool ? View.VISIBLE : View.GONE);
    }
}

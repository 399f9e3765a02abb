/*
 * Shows one button for each user type in the role list passed in, and on a tap either forwards to
 * SelectPropertyActivity or picks a room from that type's entries and starts login. initEvent
 * sorts the non-empty entries into five per-type lists and reveals the matching buttons. For types
 * "1" and "5", onClick hands the whole list to SelectPropertyActivity; for "2" to "4",
 * getSelectInfo matches the cached room, saves the room list and HeadToken, and then sends a
 * WeChat authorization request or a presenter token request. A WeChat code comes back as a
 * MessageEvent, and loginSucceed opens HomeActivity.
 */
package com.spark.zwanandroid.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.CompoundUserInfo;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.UserTypeInfo;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.LoginContract;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择角色
 */
public class SelectRoleActivity extends BaseActivity<LoginPresenter>
        implements LoginContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_type_one)
    TextView tvTypeOne;
    @BindView(R.id.tv_type_two)
    TextView tvTypeTwo;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;
    @BindView(R.id.tv_type_four)
    TextView tvTypeFour;
    @BindView(R.id.tv_type_five)
    TextView tvTypeFive;

    /**
     * The whole list is kept so that types "1" and "5" can pass it on unchanged.
     */
    private List<UserTypeInfo> dataList;
    /**
     * Each of the five lists gets the entries of one user type in initEvent; entries of the same
     * type from several UserTypeInfo items are appended together.
     */
    private final List<CompoundUserInfo> compoundUserInfoListOne = new ArrayList<>();
    private final List<CompoundUserInfo> compoundUserInfoListTwo = new ArrayList<>();
    private final List<CompoundUserInfo> compoundUserInfoListThree = new ArrayList<>();
    private final List<CompoundUserInfo> compoundUserInfoListFour = new ArrayList<>();
    private final List<CompoundUserInfo> compoundUserInfoListFive = new ArrayList<>();
    private String mTenantType;

    /**
     * The list must be a Serializable implementation for the cast to succeed.
     */
    public static void goToPage(Activity activity, List<UserTypeInfo> list, String tenantType) {
        Intent intent = new Intent(activity, SelectRoleActivity.class);
        intent.putExtra("dataList", (Serializable) list);
        intent.putExtra("tenantType", tenantType);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("选择角色");
    }

    @Override
    protected void initEvent() {
        mTenantType = getIntent().getStringExtra("tenantType");
        dataList = (List<UserTypeInfo>) getIntent().getSerializableExtra("dataList");
        // A missing or empty list closes the screen without a message.
        if (dataList != null && dataList.size() > 0) {
            for (UserTypeInfo info : dataList) {
                List<CompoundUserInfo> list = info.getCompoundUserInfoList();
                if (list == null || list.size() <= 0) {
                    continue;
                }
                // User types other than "1" to "5" fall through the switch, so their entries are
                // dropped and no button is shown for them.
                switch (info.getUserType()) {
                    case "1":
                        tvTypeOne.setVisibility(View.VISIBLE);
                        compoundUserInfoListOne.addAll(list);
                        break;
                    case "2":
                        tvTypeTwo.setVisibility(View.VISIBLE);
                        compoundUserInfoListTwo.addAll(list);
                        break;
                    case "3":
                        tvTypeThree.setVisibility(View.VISIBLE);
                        compoundUserInfoListThree.addAll(list);
                        break;
                    case "4":
                        tvTypeFour.setVisibility(View.VISIBLE);
                        compoundUserInfoListFour.addAll(list);
                        break;
                    case "5":
                        tvTypeFive.setVisibility(View.VISIBLE);
                        compoundUserInfoListFive.addAll(list);
                        break;
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String code = (String) event.getMsgObj();
        int msgWhat = event.getMsgWhat();
        // The payload is passed on only for what 98 with a non-empty code.
        if (msgWhat == 98
                && code != null
                && !TextUtils.isEmpty(code)) {
            mPresenter.getTokenWithWeChat(code);
        }
    }

    @OnClick({R.id.title_bar_back, R.id.tv_type_one,R.id.tv_type_four,R.id.tv_type_three,R.id.tv_type_two,R.id.tv_type_five})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_type_one:
                // Types "1" and "5" pass the type along so that SelectPropertyActivity filters the
                // same list itself.
                SelectPropertyActivity.goToPage(this, dataList, "1", mTenantType);
                break;
            case R.id.tv_type_two:
                // Types "2" to "4" are resolved on this screen from their own per-type list.
                getSelectInfo(compoundUserInfoListTwo);
                break;
            case R.id.tv_type_three:
                getSelectInfo(compoundUserInfoListThree);
                break;
            case R.id.tv_type_four:
                getSelectInfo(compoundUserInfoListFour);
                break;
            case R.id.tv_type_five:
                SelectPropertyActivity.goToPage(this, dataList, "5", mTenantType);
                break;
        }
    }

    /**
     * Picks the current room from one type's entries, caches it with the room list and login
     * header, then starts login the same way as SelectPropertyActivity.
     */
    private void getSelectInfo(List<CompoundUserInfo> list) {
        Log.e("HTTP", new Gson().toJson(list));
        HeadToken headToken = new HeadToken();
        InfoBean infoBean = UserInfoUtil.getInstance().getSelectRoom();
        CompoundUserInfo info = null;
        // The cached room is matched by room id. With cached "r2" and rooms "r1","r2", "r2" is
        // picked; with no cached room or no match, the first entry "r1" is used.
        if (infoBean != null) {
            for (CompoundUserInfo bean : list) {
                if (infoBean.getId().equals(bean.getRoomId())) {
                    info = bean;
                    break;
                }
            }

        } else {
            info = list.get(0);
        }
        if (info == null) {
            info = list.get(0);
        }

        //根据缓存中已选的房屋确定当前房屋
        headToken.setCommunityName(info.getTenantName());
        UserInfoUtil.getInstance().setCommunityId(info.getCommunityId());
        UserInfoUtil.getInstance().setRoomId(info.getRoomId());
        List<InfoBean> roomList = new ArrayList<>();

        // Builds an InfoBean for each entry and marks the chosen room as selected. The user_type
        // preference is written on every pass, so the value from the last entry remains.
        for (CompoundUserInfo bean : list) {
            InfoBean bean1 = new InfoBean();
            if (info.getRoomId().equals(bean.getRoomId())) {
                bean1.setSelect(true);
            }
            CompoundUserInfo.RoomVO vo = bean.getRoomVO();
            if (vo != null) {
                bean1.setOwerId(vo.getOwnerId());
                bean1.setOwnerList(vo.getOwnerList());
            }
            bean1.setCommunityId(bean.getCommunityId());
            bean1.setId(bean.getRoomId());
            bean1.setName(bean.getRoomDesc());
            bean1.setTetantId(bean.getTenantId() + "");
            bean1.setUserType(bean.getUserType());
            bean1.setUserTentId(bean.getUserTenantUserTypeId() + "");
            bean1.setAreaSize(bean.getAreaSize());
            roomList.add(bean1);
            SPUtils.getInstance().put("user_type", bean.getUserType());
            // The header takes its tenant and user type from the entry whose room id equals the
            // chosen one; if several entries share that id, the last one wins.
            if (info.getRoomId().equals(bean1.getId())) {
                headToken.setTentType(mTenantType);
                headToken.setTetantId(bean1.getTetantId());
                headToken.setUserType(bean1.getUserType());
                headToken.setUserTentId(bean1.getUserTentId());
                UserInfoUtil.getInstance().setSelectRoom(bean1);
            }
        }
        // The whole room list is stored with the selected room, and the header is saved before
        // either login path starts.
        UserInfoUtil.getInstance().setRoomList(roomList);
        PreferencesHelper.saveHeadToken(headToken);
        if (Constants.LOGIN_WITH_WECHAT) {
            IWXAPI api = App.getInstance().getWXApi();
            // Without WeChat installed the method stops after a toast, and the room list and
            // header stay saved.
            if (!api.isWXAppInstalled()) {
                showToast("您的手机尚未安装微信，请安装后再登录");
                return;
            }
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "pm6559Token";
            api.sendReq(req);
        } else {
            mPresenter.getToken();
        }
    }

    /**
     * Both loginSucceed overloads set auth_login and open HomeActivity; the message argument is
     * not used.
     */
    @Override
    public void loginSucceed() {
        SPUtils.getInstance().put("auth_login", true);
        HomeActivity.goToPage(this);
    }

    @Override
    public void loginSucceed(String msg) {
        SPUtils.getInstance().put("auth_login", true);
        HomeActivity.goToPage(this);
    }

    @Override
    public void showNewest() {
    }

    @Override
    public void updateApp(JH_Version version) {
    }

    @Override
    public void showUserInfo(UserInfoSingleRespBean bean) {
    }

    @Override
    public void loadUserDetailInfo(UserDetailInfoRespBean bean) {
    }

    @Override
    public void showMessageUnRead(boolean isRead) {
    }

    @Override
    public void toBindWeChat() {
    }

}

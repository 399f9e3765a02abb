/*
 * Drives the login screen: account and password login gated by an agreement checkbox, WeChat
 * authorization started by a tap or by event bus messages, and an app update check on start. After
 * the presenter reports a login, loginSucceed reads the stored user type data. A single identity
 * goes to doHeadTokenNew, which picks a community or room, fills UserInfoUtil and saves a
 * HeadToken. It then requests the final token through a second WeChat authorization or the
 * presenter, depending on the static Constants.LOGIN_WITH_WECHAT flag set by the last login tap.
 * The presenter's loginSucceed(type) callback records the login in shared preferences and opens
 * the home screen.
 */
package com.spark.zwanandroid.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.constant.EventBusConstant;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseLoginBean;
import com.spark.zwanandroid.model.beans.BaseUserTypeBean;
import com.spark.zwanandroid.model.beans.CommunityVOListBean;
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
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.widget.BlockPuzzleDialog;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.DeviceIDUtil;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.groupLoginUp)
    Group groupLoginUp;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.agree_radio)
    CheckBox agreeRadio;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        // Clears any permissions left from a previous session before a new login.
        UserInfoUtil.getInstance().setUserPermission(null);
        groupLoginUp.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        rlWeixin.setVisibility(View.GONE);

        // Saved credentials are restored only when the remember state is stored as true.
        if (mPresenter.getDataManager().getSaveState()) {
            etName.setText(mPresenter.getDataManager().getLoginAccount());
            etPwd.setText(mPresenter.getDataManager().getLoginPassword());
        }

        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(validate -> {
        });


        // The version check runs on every start; a reply reaches updateApp, which builds the
        // update dialog.
        mPresenter.getVersion();
    }


    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getMsgWhat()) {
            // A code from the WeChat login authorization is exchanged by the presenter; an empty
            // or missing code is ignored.
            case 96:
                String code = (String) event.getMsgObj();
                if (code == null || TextUtils.isEmpty(code)) {
                    return;
                }
                mPresenter.loginFromWeChat(code);
                // 微信登录成功
                break;
            case 98:
                // 微信授权后获取token
                String codeWX = (String) event.getMsgObj();
                if (codeWX == null || TextUtils.isEmpty(codeWX)) {
                    return;
                }
                // Token request using the code from the second WeChat authorization, which
                // doHeadTokenNew starts after a WeChat login.
                mPresenter.getTokenWithWeChat(codeWX,"");
                break;

            case 99:
                // 请求微信登录
                reqWeChat();
                break;


            // The SMS-login event opens the device binding screen.
            case EventBusConstant.EVENT_BUS_LOGIN_SMS:
                DeviceBindingActivity.goToPage(this);
                break;
        }
    }


    @Override
    public void loginSucceed() {
        BaseUserTypeBean beans = mPresenter.getDataManager().getUserTypeBean();
        if (beans == null) {
            return;
        }
        List<BaseLoginBean> baseLoginBeanList = beans.getBaseLoginBeanList();
        // Only the first login entry is read; a null bean, an empty list or a null first entry
        // ends here without navigation.
        if (baseLoginBeanList != null && baseLoginBeanList.size() > 0 && baseLoginBeanList.get(0) != null) {
            BaseLoginBean bType = baseLoginBeanList.get(0);
            List<UserTypeInfo> userTypeInfoList = bType.getUserTypeInfos();
            if (userTypeInfoList != null && userTypeInfoList.size() > 0) {
                // Exactly one identity goes straight to token setup; two or more open the identity
                // picker with "own"; an empty identity list does nothing.
                if (userTypeInfoList.size() == 1) {
                    doHeadTokenNew(bType.getTenantType(), userTypeInfoList.get(0));
                } else {
                    // 选择身份
                    SelectUserTypeActivity.goToPage(this, "own");
                }
            }
        }

    }

    /**
     * 绑定微信
     */
    @Override
    public void toBindWeChat() {
        String login_phone = etName.getText().toString().trim();
        String intentPhone = "";
        if (!TextUtils.isEmpty(login_phone)) {
            // The account is pre-filled into the binding screen only if it has 11 characters;
            // otherwise an empty phone is passed.
            if (isChinaPhoneLegal(login_phone)) {
                intentPhone = login_phone;
            }
        }
        PhoneBindingActivity.goTo(this, null, intentPhone);
    }

    @OnClick({R.id.bt_login, R.id.tv_forget_pwd, R.id.tv_register, R.id.iv_weixin, R.id.cb_remember,
            R.id.tv_privacy_policy,R.id.tv_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cb_remember:
                break;

            case R.id.bt_login:
                // Resetting the flag makes doHeadTokenNew use the presenter's token request
                // instead of WeChat for this login.
                Constants.LOGIN_WITH_WECHAT = false;
                if (!agreeRadio.isChecked()) {
                    showToastLong("请同意用户协议和隐私政策");
                    return;
                }
                // The raw field texts are passed without trimming, together with the device id.
                mPresenter.doLogin(etName.getText().toString(),
                        etPwd.getText().toString(),
                        DeviceIDUtil.getDeviceId(this), true);
                break;
            case R.id.tv_forget_pwd:
                // 忘记密码
                RegisterActivity.goToPage(this, "forget");
                break;
            case R.id.tv_register:
                // 去注册
                RegisterActivity.goToPage(this, "register");
                break;

            case R.id.iv_weixin:
                // Marks this login as a WeChat one, which doHeadTokenNew reads later to choose how
                // the token is fetched.
                Constants.LOGIN_WITH_WECHAT = true;
                reqWeChat();
                break;

            case R.id.tv_privacy_policy:
                WebActivity.goToPage(this,"隐私政策","https://portal.example/app-h5/#/privacy-agreement?name="+getString(R.string.app_name));
                break;

            case R.id.tv_user_agreement:
                WebActivity.goToPage(this,"用户协议","https://portal.example/app-h5/#/user-agreement?name="+getString(R.string.app_name));
                break;
        }
    }

    /**
     * 新的头去token
     *
     * @param tentType
     * @param userTypeInfo
     */
    private void doHeadTokenNew(String tentType, UserTypeInfo userTypeInfo) {
        // A null identity or one with no compound entries stops here, so no HeadToken is saved and
        // no token is requested.
        if (userTypeInfo == null) {
            return;
        }
        List<CompoundUserInfo> list = userTypeInfo.getCompoundUserInfoList();
        if (list == null || list.size() <= 0) {
            return;
        }
        HeadToken headToken = new HeadToken();
        // Types "1" and "5" are keyed by tenant and community; every other type is keyed by room
        // in the else branch.
        if (("1".equals(userTypeInfo.getUserType()) || "5".equals(userTypeInfo.getUserType()))) {
            // More than one tenant entry needs the user to choose, so the picker gets a one-item
            // identity list and this method returns before saving anything.
            if (list.size() > 1) {
                // 选择用户所在的公司
                List<UserTypeInfo> userTypeInfos1 = new ArrayList<>();
                userTypeInfos1.add(userTypeInfo);
                SelectPropertyActivity.goToPage(this, userTypeInfos1, userTypeInfo.getUserType(), "0");
                return;
            }
            CompoundUserInfo userInfo = list.get(0);
            headToken.setTentType(tentType);
            headToken.setTetantId(userInfo.getTenantId() + "");
            headToken.setUserType(userInfo.getUserType());
            headToken.setUserTentId(userInfo.getUserTenantUserTypeId() + "");
            List<CommunityVOListBean> communityVOListBeans = userInfo.getCommunityVOList();
            CommunityVOListBean selectCommunity = null;
            // The community chosen in an earlier session is kept if its id is still in the list;
            // otherwise, or when none was chosen, the first community is used.
            InfoBean oldSelect = UserInfoUtil.getInstance().getSelectCommunity();
            if (oldSelect != null) {
                for (CommunityVOListBean cBean : communityVOListBeans) {
                    if (oldSelect.getId().equals(cBean.getId())) {
                        selectCommunity = cBean;
                        break;
                    }
                }
            } else {
                selectCommunity = communityVOListBeans.get(0);
            }
            if (selectCommunity == null) {
                selectCommunity = communityVOListBeans.get(0);
            }
            headToken.setCommunityName(selectCommunity.getName());
            UserInfoUtil.getInstance().setCommunityId(selectCommunity.getId());
            // A community-level identity has no room, so room id and selected room are cleared.
            UserInfoUtil.getInstance().setRoomId("");
            // 清除已选房间
            UserInfoUtil.getInstance().setSelectRoom(null);
            List<InfoBean> listCommunity = new ArrayList<>();
            for (CommunityVOListBean itemBean : communityVOListBeans) {
                InfoBean infoBean = new InfoBean();
                infoBean.setId(itemBean.getId());
                infoBean.setName(itemBean.getName());
                infoBean.setParentName(userInfo.getTenantName());
                infoBean.setTetantId(userInfo.getTenantId() + "");
                infoBean.setUserType(userInfo.getUserType());
                infoBean.setUserTentId(userInfo.getUserTenantUserTypeId() + "");
                // 比较选中
                listCommunity.add(infoBean);
                // The InfoBean whose id matches the chosen community replaces the stored
                // selection, so it points at the freshly built list entry.
                if (selectCommunity.getId().equals(infoBean.getId())) {
                    UserInfoUtil.getInstance().setSelectCommunity(infoBean);
                }
            }
            UserInfoUtil.getInstance().setCommunityList(listCommunity);

        } else {
            CompoundUserInfo userInfo = null;
            List<InfoBean> roomList = new ArrayList<>();
            // The earlier selected room is matched against each entry's room id; with no earlier
            // room, or no match, the first entry is used.
            InfoBean selectRoom = UserInfoUtil.getInstance().getSelectRoom();
            if (selectRoom != null) {
                for (CompoundUserInfo bu : list) {
                    if (selectRoom.getId().equals(bu.getRoomId())) {
                        userInfo = bu;
                        break;
                    }
                }
            } else {
                userInfo = list.get(0);
            }
            if (userInfo == null) {
                userInfo = list.get(0);
            }
            headToken.setCommunityName(userInfo.getTenantName());
            UserInfoUtil.getInstance().setCommunityId(userInfo.getCommunityId());
            UserInfoUtil.getInstance().setRoomId(userInfo.getRoomId());
            // 直接是获取用户的房间
            for (CompoundUserInfo bus : list) {
                InfoBean infoBean = new InfoBean();
                // Only type "2" marks the chosen room as selected in the list; other types leave
                // every flag unset.
                if ("2".equals(userTypeInfo.getUserType())) {
                    if (userInfo.getRoomId().equals(bus.getRoomId())) {
                        infoBean.setSelect(true);
                    }
                }
                CompoundUserInfo.RoomVO vo = bus.getRoomVO();
                if (vo != null) {
                    infoBean.setOwerId(vo.getOwnerId());
                    infoBean.setOwnerList(vo.getOwnerList());
                }
                infoBean.setCommunityId(bus.getCommunityId());
                infoBean.setId(bus.getRoomId());
                infoBean.setName(bus.getRoomDesc());
                infoBean.setTetantId(bus.getTenantId() + "");
                infoBean.setUserType(bus.getUserType());
                infoBean.setUserTentId(bus.getUserTenantUserTypeId() + "");
                infoBean.setAreaSize(bus.getAreaSize());
                // 比较选中
                roomList.add(infoBean);
                // Tenant fields for the HeadToken come from the list entry of the chosen room,
                // with tenant type fixed at "0" instead of the passed tentType.
                if (userInfo.getRoomId().equals(infoBean.getId())) {
                    headToken.setTentType("0");
                    headToken.setTetantId(infoBean.getTetantId());
                    headToken.setUserType(infoBean.getUserType());
                    headToken.setUserTentId(infoBean.getUserTentId());
                    UserInfoUtil.getInstance().setSelectRoom(infoBean);
                }
            }
            UserInfoUtil.getInstance().setRoomList(roomList);

        }
        // The HeadToken is saved before any token request, for both the WeChat and the password
        // route.
        PreferencesHelper.saveHeadToken(headToken);

        if (Constants.LOGIN_WITH_WECHAT) {
            // 微信登录，先获取WeChat Code
            getTokenWithWeChat(userTypeInfo.getUserType());
        } else {
            mPresenter.getToken(userTypeInfo.getUserType());
        }

    }

    private void getTokenWithWeChat(String accountType) {
        // The account type is kept in a static field for use after the WeChat authorization
        // returns.
        Constants.LOGIN_WITH_WECHAT_HOME_TYPE = accountType;
        final IWXAPI msgApi = App.getInstance().getWXApi();

        if (!msgApi.isWXAppInstalled()) {
            showToast("您的手机尚未安装微信，请安装后再登录");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // This request differs from reqWeChat only in its state value.
        req.state = "pm6559Token";
        msgApi.sendReq(req);

    }

    /**
     * 请求微信登录
     */
    private void reqWeChat() {
        IWXAPI iwxapi = App.getInstance().getWXApi();

        // Without WeChat installed, a toast is shown and no request is sent.
        if (!iwxapi.isWXAppInstalled()) {
            showToast("您的手机尚未安装微信，请安装后再登录");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "pm6559";
        iwxapi.sendReq(req);
    }

    @Override
    public void showUserInfo(UserInfoSingleRespBean bean) {

    }

    @Override
    public void loadUserDetailInfo(UserDetailInfoRespBean bean) {

    }

    @Override
    public void loginSucceed(String type) {
        // Stores the account type and a logged-in flag in shared preferences before opening the
        // home screen.
        SPUtils.getInstance().put("user_type", type);
        SPUtils.getInstance().put("auth_login", true);
        HomeActivity.goToPage(this);
    }

    @Override
    public void showMessageUnRead(boolean isVisibility) {

    }

    @Override
    public void showNewest() {

    }


    private BlockPuzzleDialog blockPuzzleDialog;

    private void setUpdate(JH_Version bean) {
        UpdateConfig config = new UpdateConfig();
        // The updater is set to check Wi-Fi, verify MD5 and allow the update to be skipped.
        config.setCheckWifi(true);
        config.setNeedCheckMd5(true);
        config.setForce(false);
        config.setNotifyImgRes(R.mipmap.ic_maozhong);

        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("PLENTIFUL");

        String url = bean.getVersionUrl();
        // 相对路径补全为完整下载地址
        if (!url.startsWith("http")) {
            url = "https://portal.example/" + url;
        }
        UpdateAppUtils.getInstance()
                .apkUrl(url)
                .updateTitle("版本更新")
                .updateContent(bean.getVersionContent())
                .uiConfig(uiConfig)
                .updateConfig(config)
                .setMd5CheckResultListener(result -> {
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .update();
    }

    @Override
    public void updateApp(JH_Version version) {
        setUpdate(version);
    }

    /**
     * 验证手机号：只校验长度为11位
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Null gives false; any other string is accepted exactly when its length is 11, whatever
        // its characters.
        if (str == null) {
            return false;
        }
        if (str.length() == 11) {
            return true;
        } else {
            return false;
        }

    }
}

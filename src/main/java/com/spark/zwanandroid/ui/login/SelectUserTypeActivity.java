/*
 * Lets a logged-in user choose which identity to continue with: property role (tenant type "0"),
 * owner ("1") or merchant ("2"). initEvent splits the cached login result from the presenter's
 * data manager into one list per tenant type and reveals only the buttons that have data. A click
 * either hands a list to SelectRoleActivity for a finer choice, or builds a HeadToken from the
 * first compound user info, saves it, and requests a token. That request goes either through
 * WeChat authorization or straight through the presenter. On the WeChat path the authorization
 * code returns as message event 98, which triggers getTokenWithWeChat, and loginSucceed then opens
 * HomeActivity.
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
import com.spark.zwanandroid.model.beans.BaseLoginBean;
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
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

public class SelectUserTypeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_property_type)
    TextView tvPropertyType;
    @BindView(R.id.tv_own_type)
    TextView tvOwnType;
    @BindView(R.id.tv_sh_type)
    TextView tvShType;

    /**
     * One list per tenant type. initEvent appends to them and nothing here ever clears them.
     */
    private final List<UserTypeInfo> wydataList = new ArrayList<>();
    private final List<UserTypeInfo> ptdataList = new ArrayList<>();
    private final List<UserTypeInfo> shdataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_user_type;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("选择身份");
    }

    @Override
    protected void initEvent() {
        // The whole login result is logged as JSON under the "HTTP" tag before it is split.
        List<BaseLoginBean> userTypeInfoList  = mPresenter.getDataManager().getUserTypeBean().getBaseLoginBeanList();
        Log.e("HTTP",new Gson().toJson(userTypeInfoList));
        // Several entries may share a tenant type; each matching entry's infos are appended, so
        // one list can combine entries. Types other than "0", "1" and "2" are skipped. Buttons are
        // only ever made visible here.
        for (BaseLoginBean baseLoginBean : userTypeInfoList){
            if (baseLoginBean.getTenantType().equals("0")){
                tvPropertyType.setVisibility(View.VISIBLE);
                wydataList.addAll(baseLoginBean.getUserTypeInfos());
            }
            if (baseLoginBean.getTenantType().equals("1")){
                tvOwnType.setVisibility(View.VISIBLE);
                ptdataList.addAll(baseLoginBean.getUserTypeInfos());
            }
            if (baseLoginBean.getTenantType().equals("2")){
                tvShType.setVisibility(View.VISIBLE);
                shdataList.addAll(baseLoginBean.getUserTypeInfos());
            }
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getMsgWhat()) {
            // WeChat authorization code received
            case 98:
                // The event object must be a String. A null or empty code sends no token request.
                String code = (String) event.getMsgObj();
                if (code != null && !TextUtils.isEmpty(code)) {
                    mPresenter.getTokenWithWeChat(code);
                }
                break;
            default:
        }
    }


    /**
     * Starts this screen with the given type as the "type" extra.
     */
    public static void goToPage(Activity activity, String type) {
        Intent intent = new Intent(activity, SelectUserTypeActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @OnClick({R.id.title_bar_back, R.id.tv_property_type, R.id.tv_own_type, R.id.tv_sh_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_property_type:
                //  物业身份
                SelectRoleActivity.goToPage(this, wydataList, "0");
                break;
            case R.id.tv_own_type:
                //  业主身份，只有一种
                HeadToken headToken = new HeadToken();
                headToken.setTentType("1");
                headToken.setTetantId(ptdataList.get(0).getCompoundUserInfoList().get(0).getTenantId() + "");
                headToken.setUserType(ptdataList.get(0).getCompoundUserInfoList().get(0).getUserType());
                headToken.setUserTentId(ptdataList.get(0).getCompoundUserInfoList().get(0).getUserTenantUserTypeId() + "");
                headToken.setToken("");
                PreferencesHelper.saveHeadToken(headToken);
                // The constant picks the path. WeChat sends an authorization request whose code
                // comes back through onMessageEvent; otherwise the presenter asks for the token
                // directly.
                if (Constants.LOGIN_WITH_WECHAT) {
                    IWXAPI api = App.getInstance().getWXApi();
                    //判断是否安装了微信客户端
                    if (!api.isWXAppInstalled()) {
                        showToast("您的手机尚未安装微信，请安装后再登录");
                        return;
                    }
                    //发送授权登录信息
                    SendAuth.Req req = new SendAuth.Req();
                    //应用的作用域，获取个人信息
                    req.scope = "snsapi_userinfo";
                    // The state value is sent with the request as is.
                    req.state = "pm6559Token";
                    api.sendReq(req);
                } else {
                    mPresenter.getToken();
                }
                break;
            case R.id.tv_sh_type:
                //  商户身份，可能很多种，根据不同身份执行不同操作
                if (shdataList.size() == 0) {
                    return;
                }
                // Only the first merchant entry is checked. More than one compound user info means
                // several merchant roles, so the choice moves to SelectRoleActivity with type "2".
                // Exactly one means the token is built here.
                if (shdataList.get(0).getCompoundUserInfoList().size() > 1) {
                    SelectRoleActivity.goToPage(this, shdataList, "2");
                } else {
                    HeadToken headToken2 = new HeadToken();
                    headToken2.setTentType("2");
                    headToken2.setTetantId(shdataList.get(0).getCompoundUserInfoList().get(0).getTenantId() + "");
                    headToken2.setUserType(shdataList.get(0).getCompoundUserInfoList().get(0).getUserType());
                    headToken2.setUserTentId(shdataList.get(0).getCompoundUserInfoList().get(0).getUserTenantUserTypeId() + "");

                    // The user type is also stored under "user_type" in SPUtils, next to the
                    // HeadToken.
                    SPUtils.getInstance().put("user_type", headToken2.getUserType());

                    headToken2.setToken("");
                    List<InfoBean> infoBeans = new ArrayList<>();
                    CompoundUserInfo compoundUserInfo = shdataList.get(0).getCompoundUserInfoList().get(0);
                    List<CommunityVOListBean> communityVOListBeans = compoundUserInfo.getCommunityVOList();
                    // The community choice prefers the one selected earlier in UserInfoUtil,
                    // matched by id, and falls back to the first. For example, with list ids 3 and
                    // 7, a stored id 7 picks the second entry, while a stored id 9 or no stored
                    // selection picks 3.
                    if (communityVOListBeans!=null&&communityVOListBeans.size()>0) {
                        CommunityVOListBean selectData = null;
                        InfoBean infoBean =UserInfoUtil.getInstance().getSelectCommunity();
                        if (infoBean!=null){
                            for (CommunityVOListBean data: communityVOListBeans){
                                if (infoBean.getId().equals(data.getId())){
                                    selectData = data;
                                    break;
                                }
                            }
                        }else {
                            selectData = communityVOListBeans.get(0);
                        }
                        if (selectData==null){
                            selectData = communityVOListBeans.get(0);
                        }
                        headToken2.setCommunityName(selectData.getName());
                        // Changing the community clears the stored room id and selected room.
                        UserInfoUtil.getInstance().setCommunityId(selectData.getId());
                        UserInfoUtil.getInstance().setRoomId("");
                        UserInfoUtil.getInstance().setSelectRoom(null);
                        // Each community becomes an InfoBean that carries the tenant name, tenant
                        // id, user type and user-tenant id of the same compound user info. The one
                        // whose id matches the chosen community is stored as selected.
                        for (CommunityVOListBean communityVOListBean : communityVOListBeans) {
                            InfoBean infoBean2 = new InfoBean();
                            infoBean2.setId("" + communityVOListBean.getId());
                            infoBean2.setName(communityVOListBean.getName());
                            infoBean2.setParentName(compoundUserInfo.getTenantName());
                            infoBean2.setTetantId("" + compoundUserInfo.getTenantId());
                            infoBean2.setUserType(compoundUserInfo.getUserType());
                            infoBean2.setUserTentId("" + compoundUserInfo.getUserTenantUserTypeId());
                            infoBeans.add(infoBean2);
                            if (selectData.getId().equals(infoBean2.getId())) {
                                UserInfoUtil.getInstance().setSelectCommunity(infoBean2);
                            }
                        }
                    }
                    // The list is saved even when empty, so no communities replaces any earlier
                    // list with an empty one.
                    UserInfoUtil.getInstance().setCommunityList(infoBeans);
                    // From here on, the merchant path saves its HeadToken and requests a token
                    // just like the owner path.
                    PreferencesHelper.saveHeadToken(headToken2);
                    if (Constants.LOGIN_WITH_WECHAT) {
                        IWXAPI api = App.getInstance().getWXApi();
                        //判断是否安装了微信客户端
                        if (!api.isWXAppInstalled()) {
                            showToast("您的手机尚未安装微信，请安装后再登录");
                            return;
                        }
                        //发送授权登录信息
                        SendAuth.Req req = new SendAuth.Req();
                        //应用的作用域，获取个人信息
                        req.scope = "snsapi_userinfo";
                        req.state = "pm6559Token";
                        api.sendReq(req);
                    } else {
                        mPresenter.getToken();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSucceed() {
        // Both loginSucceed overloads open the home screen; the addressId overload ignores its
        // argument.
        HomeActivity.goToPage(this);
    }

    @Override
    public void loginSucceed(String addressId) {
        HomeActivity.goToPage(this);
    }

    /**
     * The remaining view callbacks have empty bodies on this screen.
     */
    @Override
    public void updateApp(JH_Version jhVersion) {

    }

    @Override
    public void showMessageUnRead(boolean isUnRead) {

    }

    @Override
    public void showUserInfo(UserInfoSingleRespBean userInfoBean) {

    }

    @Override
    public void toBindWeChat() {

    }

    @Override
    public void showNewest() {

    }

    @Override
    public void loadUserDetailInfo(UserDetailInfoRespBean userDetailInfoRespBean) {

    }
}

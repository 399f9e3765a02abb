/*
 * Lets the user pick one tenant entry from a role list handed over by the caller, then stores the
 * chosen tenant, community and matching room and starts a login. goToPage packs the list, a type
 * and a tenant type into the Intent; initView reads them and initRecyclerView filters the entries
 * into the adapter. A tap runs startArticleDetailPager, which fills a HeadToken, picks the
 * community and room, saves them through UserInfoUtil and PreferencesHelper, and then either sends
 * a WeChat authorization request or asks the presenter for a token. A WeChat code comes back as a
 * MessageEvent, and either loginSucceed variant sets auth_login and opens HomeActivity.
 */
package com.spark.zwanandroid.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.activity.BaseActivity;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择身份
 */
public class SelectPropertyActivity extends BaseActivity<LoginPresenter>
        implements LoginContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Shows the filtered entries in mList; a clicked position is read back from it through
     * getItem.
     */
    private SelectAdapter mAdapter;

    /**
     * Compared with "1" and "5" in initRecyclerView to decide which entries are listed.
     */
    private String type;
    /**
     * Copied unchanged into the HeadToken when an entry is chosen.
     */
    private String mTenantType;
    /**
     * The full list is kept, not just the filtered part, because startArticleDetailPager searches
     * the other user types in it for a room.
     */
    private List<UserTypeInfo> dataList;
    private List<CompoundUserInfo> mList;

    /**
     * The list must be a Serializable implementation such as ArrayList for the cast to succeed;
     * initRecyclerView reads it back with getSerializableExtra.
     */
    public static void goToPage(Activity activity, List<UserTypeInfo> list, String type, String tenantType) {
        Intent intent = new Intent(activity, SelectPropertyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tenantType", tenantType);
        intent.putExtra("dataList", (Serializable) list);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_property;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("选择身份");
        type = getIntent().getStringExtra("type");
        // The raw type extra is stored under user_type before any entry is chosen.
        SPUtils.getInstance().put("user_type", type);
        mTenantType = getIntent().getStringExtra("tenantType");
        // Must run after type is read, because the filtering in initRecyclerView depends on it.
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        int msgWhat = event.getMsgWhat();
        // Only events with what 98 are handled; their payload is treated as a code string and
        // forwarded for the WeChat token request.
        if (msgWhat == 98) {
            String code = (String) event.getMsgObj();
            if (code != null && !TextUtils.isEmpty(code)) {
                mPresenter.getTokenWithWeChat(code);
            }
        }
    }

    private void initRecyclerView() {
        dataList = (List<UserTypeInfo>) getIntent().getSerializableExtra("dataList");
        // A missing or empty list shows a toast and closes the screen; the return keeps the
        // adapter from being built for a finishing activity.
        if (dataList == null || dataList.size() <= 0) {
            showToast("数据有误！");
            finish();
            return;
        }
        mList = new ArrayList<>();
        for (UserTypeInfo info : dataList) {
            List<CompoundUserInfo> list = info.getCompoundUserInfoList();
            if (list == null || list.size() <= 0) {
                continue;
            }
            // With type "1", only entries whose own user type is "1" are kept; with type "5",
            // every non-empty entry is kept whatever its user type; any other type leaves mList
            // empty.
            if ("1".equals(type)) {
                if ("1".equals(info.getUserType())) {
                    mList.addAll(list);
                }
            } else if ("5".equals(type)) {
                mList.addAll(list);
            }
        }
        mAdapter = new SelectAdapter(R.layout.adapter_select_type);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                startArticleDetailPager(position));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(mList);
    }

    /**
     * Builds the login header and the cached community and room selection from the tapped entry,
     * then starts the token request.
     */
    private void startArticleDetailPager(int position) {
        CompoundUserInfo info = mAdapter.getItem(position);
        if (info == null) {
            return;
        }
        //根据缓存中已选的小区确定当前小区
        HeadToken headToken = new HeadToken();
        headToken.setTentType(mTenantType);
        headToken.setTetantId(info.getTenantId() + "");
        headToken.setUserType(info.getUserType());
        headToken.setUserTentId(info.getUserTenantUserTypeId() + "");
        List<InfoBean> communityList = new ArrayList<>();
        List<CommunityVOListBean> list = info.getCommunityVOList();
        if (list != null && list.size() > 0) {
            // The cached selected community is matched by id. With cached id "12" and list ids
            // "7","12", "12" is chosen; if "30" is cached, or nothing is cached, the first entry
            // "7" is used.
            InfoBean communityBean = UserInfoUtil.getInstance().getSelectCommunity();
            CommunityVOListBean communityBean1 = null;
            if (communityBean != null) {
                for (CommunityVOListBean bean : list) {
                    if (communityBean.getId().equals(bean.getId())) {
                        communityBean1 = bean;
                        break;
                    }
                }
            } else {
                communityBean1 = list.get(0);
            }
            if (communityBean1 == null) {
                communityBean1 = list.get(0);
            }
            headToken.setCommunityName(communityBean1.getName());
            // The chosen community id is stored before the room search, which uses the same id.
            UserInfoUtil.getInstance().setCommunityId(communityBean1.getId());
            //在其他身份类型中查找该小区对应的房屋
            InfoBean roomBean = null;
            // Scans the user types other than "1" and "5" for an entry in the chosen community.
            // The inner break only stops that type's list, so a match in a later user type
            // replaces an earlier one.
            for (UserTypeInfo userTypeInfo : dataList) {
                if ("1".equals(userTypeInfo.getUserType())
                        || "5".equals(userTypeInfo.getUserType())) {
                    continue;
                }
                List<CompoundUserInfo> ll = userTypeInfo.getCompoundUserInfoList();
                if (ll == null || ll.size() <= 0) {
                    continue;
                }
                for (CompoundUserInfo bean : ll) {
                    if (bean.getCommunityId().equals(communityBean1.getId())) {
                        roomBean = new InfoBean();
                        roomBean.setId(bean.getRoomId());
                        roomBean.setName(bean.getRoomDesc());
                        CompoundUserInfo.RoomVO vo = bean.getRoomVO();
                        if (vo != null) {
                            roomBean.setOwerId(vo.getOwnerId());
                            roomBean.setOwnerList(vo.getOwnerList());
                        }
                        break;
                    }
                }
            }
            // With no matching room, the room id is reset to an empty string and the selected room
            // is cleared, so a room from an earlier choice does not remain.
            if (roomBean == null) {
                UserInfoUtil.getInstance().setRoomId("");
                UserInfoUtil.getInstance().setSelectRoom(null);
            } else {
                UserInfoUtil.getInstance().setRoomId(roomBean.getId());
                UserInfoUtil.getInstance().setSelectRoom(roomBean);
            }

            // Every community of the entry is turned into an InfoBean tagged with the tenant and
            // user type, and the one whose id equals the chosen community becomes the selected
            // community.
            for (CommunityVOListBean bean : list) {
                InfoBean bean1 = new InfoBean();
                bean1.setId(bean.getId() + "");
                bean1.setName(bean.getName());
                bean1.setParentName(info.getTenantName());
                bean1.setTetantId(info.getTenantId() + "");
                bean1.setUserType(info.getUserType());
                bean1.setUserTentId(info.getUserTenantUserTypeId() + "");
                communityList.add(bean1);
                if (communityBean1.getId().equals(bean1.getId())) {
                    UserInfoUtil.getInstance().setSelectCommunity(bean1);
                }
            }
        }
        // Stored even when the entry has no communities, in which case the list is empty and no
        // community name is set.
        UserInfoUtil.getInstance().setCommunityList(communityList);
        // The header is saved before either login path starts.
        PreferencesHelper.saveHeadToken(headToken);
        if (Constants.LOGIN_WITH_WECHAT) {
            IWXAPI api = App.getInstance().getWXApi();
            // Without WeChat installed the method stops after a toast, and the header and
            // selections saved above stay in place.
            if (!api.isWXAppInstalled()) {
                showToast("您的手机尚未安装微信，请安装后再登录");
                return;
            }
            // The authorization result arrives through onMessageEvent as an event with what 98.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "pm6559Token";
            api.sendReq(req);
        } else {
            mPresenter.getToken();
        }
    }

    /**
     * Both loginSucceed overloads behave the same; the message argument is ignored.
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

    /**
     * The back button in the title bar only closes this screen.
     */
    @OnClick({R.id.title_bar_back})
    public void onClick() {
        finish();
    }

}

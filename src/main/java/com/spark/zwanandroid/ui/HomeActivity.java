/*
 * Acts as the main screen: four tab fragments in a non-swipeable CustomViewPager, chosen by the
 * stored "user_type", with a bottom bar that highlights the current tab. It relies on the injected
 * CheckVersionPresenter for the version check, the keeper phone, the user permission and all door
 * actions. The presenter answers through the CheckVersionContract.View methods here: updateApp,
 * openNewDoor, showDoors, openDoor and openBleDoor. The door button branches by project type into
 * a Beijing flow or a Fujian flow. Event-bus messages can switch to the service tab or log out.
 * The back key only sends the task to the background.
 */
package com.spark.zwanandroid.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.constant.EventBusConstant;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.adapter.FragmentAdapter;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.OpenDoorParam;
import com.spark.zwanandroid.model.beans.door.CommonDoorKTBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.CheckVersionContract;
import com.spark.zwanandroid.mvp.presenter.CheckVersionPresenter;
import com.spark.zwanandroid.ui.common.AppreciateFragment;
import com.spark.zwanandroid.ui.common.ServiceNewFragment;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.ui.owner.OwHomeFragment;
import com.spark.zwanandroid.ui.owner.OwPersonFragment;
import com.spark.zwanandroid.ui.property.PpHomeFragment;
import com.spark.zwanandroid.ui.property.PpPersonFragment;
import com.spark.zwanandroid.ui.widget.CustomViewPager;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.SysKTUtil;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

import js.ble.service.bluetooth.BluetoothManager;
import js.ble.service.cache.MemoryCache;
import js.ble.service.domain.PersonModel;

public class HomeActivity extends BaseActivity<CheckVersionPresenter> implements CheckVersionContract.View {

    /*底部导航*/
    @BindView(R.id.lyHome)
    LinearLayout lyHome;
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.lyCompany)
    LinearLayout lyCompany;
    @BindView(R.id.ivCompany)
    ImageView ivCompany;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.lyNews)
    LinearLayout lyNews;
    @BindView(R.id.ivNews)
    ImageView ivNews;
    @BindView(R.id.tvNews)
    TextView tvNews;
    @BindView(R.id.lyUser)
    LinearLayout lyUser;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.tvUser)
    TextView tvUser;
    /**
     * Only "1" selects the property tabs. Any other value, including an empty or missing one,
     * selects the owner tabs.
     */
    private String type;/*是业主还是物业*/

    /**
     * Initialised here so initTabs can append straight away. Its order must match the tab indexes
     * 0 to 3 used by showFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Index of the selected tab, 0 to 3, kept in step with the pager by showFragment.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        canUse = false;
        return R.layout.activity_home;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    /**
     * The tabs must be built before the adapter is set, because the adapter and the offscreen
     * limit both read the fragment list. The offscreen limit equals the fragment count (4), so
     * every tab stays alive and switching tabs does not rebuild them.
     */
    @Override
    protected void initView() {
        //0 表示业主   1 表示物业
        type = SPUtils.getInstance().getString("user_type");

        if (UserInfoUtil.getInstance().isRoomMember()) {
            // The permission request is made only for room members, keyed by the stored owner_id
            // and the current room id.
            mPresenter.getUserPermission(SPUtils.getInstance().getString("owner_id"), UserInfoUtil.getInstance().getRoomId());
        }
        //初始化底部导航
        initTabs();
        //设置适配器
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        //设置viewpager不能滑动
        viewPager.setScroll(false);
        //设置viewpager 预加载
        viewPager.setOffscreenPageLimit(fragments.size());
        //默认选中0
        showFragment(position);
    }

    /**
     * @action 初始化底部导航
     */
    private void initTabs() {
        // initTabs appends to the list rather than replacing it, so it must run only once per
        // activity.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Both branches put the same AppreciateFragment and ServiceNewFragment at indexes 1 and 2.
        // Only the home tab and the personal tab differ by user type.
        if ("1".equals(type)) {
            /*物业初始化*/
            fragments.add(new PpHomeFragment());/*物业首页*/
            fragments.add(new AppreciateFragment());/*互动赏析*/
            fragments.add(new ServiceNewFragment());/*物业服务*/
            fragments.add(new PpPersonFragment());/*个人中心*/
        } else {
            /*业主初始化*/
            fragments.add(new OwHomeFragment());/*业主首页*/
            fragments.add(new AppreciateFragment());/*互动赏析*/
            fragments.add(new ServiceNewFragment());/*服务*/
            fragments.add(new OwPersonFragment());/*个人中心*/
        }
    }

    /**
     * First resets all four tabs to the grey icon and #3E3E3E text, then marks the chosen one with
     * the blue icon and #0052CC. For example, showFragment(2) leaves only the service tab blue. An
     * index outside 0 to 3 leaves every tab grey.
     */
    private void showFragment(int position) {
        this.position = position;
        viewPager.setCurrentItem(position);
        //先全部变成灰色
        ivHome.setImageResource(R.mipmap.up_tab_icon_home);
        ivCompany.setImageResource(R.mipmap.up_tab_icon_appreciate);
        ivNews.setImageResource(R.mipmap.up_tab_icon_service);
        ivUser.setImageResource(R.mipmap.up_tab_icon_my);
        tvHome.setTextColor(Color.parseColor("#3E3E3E"));
        tvCompany.setTextColor(Color.parseColor("#3E3E3E"));
        tvNews.setTextColor(Color.parseColor("#3E3E3E"));
        tvUser.setTextColor(Color.parseColor("#3E3E3E"));
        if (position == 0) {//home
            ivHome.setImageResource(R.mipmap.up_tab_icon_home_blue);
            tvHome.setTextColor(Color.parseColor("#0052CC"));
        } else if (position == 1) {
            ivCompany.setImageResource(R.mipmap.up_tab_icon_appreciate_blue);
            tvCompany.setTextColor(Color.parseColor("#0052CC"));
        } else if (position == 2) {
            ivNews.setImageResource(R.mipmap.up_tab_icon_service_blue);
            tvNews.setTextColor(Color.parseColor("#0052CC"));
        } else if (position == 3) {
            ivUser.setImageResource(R.mipmap.up_tab_icon_my_blue);
            tvUser.setTextColor(Color.parseColor("#0052CC"));
        }
    }

    @Override
    protected void initEvent() {
        // Results of these two requests come back through the View callbacks, for example
        // updateApp for a newer version.
        mPresenter.getVersion();
        mPresenter.getKeeperPhone();

        //绑定别名
        String userPhone = UserInfoUtil.getInstance().getUserPhone();
        // The push account is bound to the user's phone only when one is stored. Both outcomes are
        // only logged.
        if (!TextUtils.isEmpty(userPhone)) {
            PushServiceFactory.getCloudPushService().bindAccount(userPhone, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.e("ALIPush", userPhone + "用户绑定成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.e("ALIPush", "用户绑定失败, " + s1);
                }
            });
        }
    }

    /**
     * lyDoor is not a tab. It starts the door-opening flow instead of changing the pager.
     */
    @OnClick({R.id.lyHome, R.id.lyCompany, R.id.lyNews, R.id.lyUser, R.id.lyDoor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyHome:
                //首页
                showFragment(0);
                break;
            case R.id.lyCompany:
                //赏析
                showFragment(1);
                break;
            case R.id.lyNews:
                //服务
                showFragment(2);
                break;
            case R.id.lyUser:
                //我的
                showFragment(3);
                break;
            case R.id.lyDoor:
                // A tent type of "2" is treated as having no door permission, and the user sees a
                // toast instead.
                if ("2".equals(PreferencesHelper.getHeadToken().getTentType())) {
                    //无开门权限
                    showToast("暂无权限");
                    return;
                }
                // The Beijing check is made first. If the project is neither Beijing nor KJH, the
                // door button does nothing.
                if (SysKTUtil.Companion.isBeiJingProject()) {
                    openDoorBJ();
                } else if (SysKTUtil.Companion.isKJHProject()) {
                    openDoorFJJY();
                }
                break;
        }
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    /**
     * 处理回退键，返回键将应用移至后台
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and the whole task moves to the background, so this activity is not
        // finished. All other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //监控/拦截/屏蔽返回键
                moveTaskToBack(true);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /* 事件总线*/
    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles the event first. The codes below then add this screen's own
        // reactions.
        super.onMessageEvent(event);
        // These four message codes switch to tab 2; EVENT_BUS_TO_LOGIN logs out to the login screen.
        if (event.getMsgWhat() == 115 || event.getMsgWhat() == 117 || event.getMsgWhat() == 116 || event.getMsgWhat() == 121) {
            showFragment(2);
        } else if (event.getMsgWhat() == EventBusConstant.EVENT_BUS_TO_LOGIN) {
            //登录
            toLogin();
        }
    }

    @Override
    public void updateApp(JH_Version versionBean) {
        setUpdate(versionBean);
    }

    /**
     * All activities are finished before LoginActivity is started, so login becomes the only
     * screen.
     */
    public void toLogin() {
        //清除所有页面，返回登录页
        ActivityUtils.finishAllActivities();
        Intent login = new Intent(this, LoginActivity.class);
        login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(login);
    }

    /**
     * Configures a non-forced update with a WiFi check and MD5 verification. The download and MD5
     * listeners are attached but do nothing.
     */
    private void setUpdate(JH_Version versionBean) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);//是否需要效验md5
        updateConfig.setForce(false);//是否强制提示更新，非强制则用户可以选择不更新
        updateConfig.setNotifyImgRes(R.mipmap.ic_maozhong);//通知栏icon
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("PLENTIFUL");
        String versionUrl = versionBean.getVersionUrl();
        // A version URL that does not start with "http" (which also covers "https") is treated as
        // relative and prefixed with the portal base. For example, "apk/app.apk" becomes the base
        // followed by "apk/app.apk".
        if (!versionUrl.startsWith("http")) {
            versionUrl = "https://portal.example/" + versionUrl;
        }
        UpdateAppUtils.getInstance()
                .apkUrl(versionUrl)
                .updateTitle("版本更新")
                .updateContent(versionBean.getVersionContent())
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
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

    /**
     * Holds the most recently shown door QR dialog; openNewDoor replaces it on each call.
     */
    private HomeDoorQrcodeFragment qrcodeFragment;

    @Override
    public void openNewDoor(String qrcodeUrl) {
        // The presenter supplies the QR code address, and the dialog is shown as a fragment of
        // this activity.
        qrcodeFragment = HomeDoorQrcodeFragment.newInstance(qrcodeUrl);
        qrcodeFragment.show(getSupportFragmentManager(), qrcodeFragment.getTag());
    }

    @Override
    public void openDoor(CommonDoorKTBean commonDoorKTBean) {
        // Beijing doors carry a person id, Fujian doors a type (see CheckVersionPresenter)
        if (commonDoorKTBean.getType() == null) {
            // A missing type selects the Beijing call with the person id; otherwise the Fujian
            // call with the type is used.
            mPresenter.bjOpenDoor(commonDoorKTBean.getDoorId(), commonDoorKTBean.getPersonId());
        } else {
            mPresenter.fjjyOpenDoor(commonDoorKTBean.getDoorId(), commonDoorKTBean.getType());
        }
    }

    @Override
    public void showDoors(List<CommonDoorKTBean> mList) {
        // The dialog lists the doors in a copy of the presenter's list. Tapping a row first closes
        // the dialog, then opens that door through openDoor.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_home_bj_doors);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText("请选择门禁");
        RecyclerView rv = dialog.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        HomeBJDoorsListAdapter adapter = new HomeBJDoorsListAdapter(new ArrayList<>(mList));
        adapter.setOnItemClickListener((a, view, position) -> {
            dialog.dismiss();
            openDoor(adapter.getItem(position));
        });
        rv.setAdapter(adapter);
        dialog.show();
    }

    @Override
    public void showNewest() {
    }

    /*开门*/
    private void openDoorBJ() {
        // Asks the presenter for the Beijing door info of the current user's phone; the answer
        // arrives through a View callback such as openNewDoor.
        mPresenter.getDoorInfo(UserInfoUtil.getInstance().getUserPhone());
    }

    /*门禁列表：门禁二维码弹窗的“门禁列表”*/
    public void openDoorList() {
        mPresenter.bjGetDoors();
    }

    /*蓝牙开门：门禁二维码弹窗的“蓝牙开门”*/
    public void openDoorBle() {
        mPresenter.getBTOpenDoorData(UserInfoUtil.getInstance().getUserPhone());
    }

    @Override
    public void openBleDoor(OpenDoorParam param) {
        // The manager is set up with the application context and then given a cache holding the
        // person (MAC address, card number, key) and the opener type. Only after that does the
        // scan start.
        BluetoothManager manager = BluetoothManager.getInstance();
        manager.init(getApplicationContext());
        // A result code of 1000 is shown as success. Any other code is shown as a failure with the
        // code in the message.
        manager.setMemoryCache(new MemoryCache(new PersonModel(param.getMacAddress(), param.getCardNo(), param.getKey()), param.getOpenerType()));
        // results come from scan callbacks, worker threads and the timeout handler
        manager.scanBluetoothList(null, code -> runOnUiThread(() -> showToast(code == 1000 ? "开门成功" : "蓝牙开门失败（" + code + "）")));
    }

    /*开门*/
    private void openDoorFJJY() {
        mPresenter.fjjyGetDoors();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 791 restarts the Beijing door flow. Any other result is forwarded to every
        // tab fragment, since their results arrive here.
        if (requestCode == 791) {
            openDoorBJ();
        } else if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

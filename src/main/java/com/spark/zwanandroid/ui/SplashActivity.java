/*
 * Shows a splash screen, a privacy consent dialog on first run and advertising images, then leaves
 * for the home or login screen. initEvent shows the consent dialog before the presenter loads ads,
 * and requests a token if a stored login flag is set. showAds splits ad records into one splash
 * image and a list of guide images. Unseen guide images appear in a swipeable banner; otherwise a
 * timer posts message 130 after a delay. Message 130, the skip button and a tap on the last banner
 * page all end the splash through toLogin, which opens home or login depending on the stored flag
 * and the token step.
 */
package com.spark.zwanandroid.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.glide.GlideUtil;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;
import com.spark.zwanandroid.mvp.contract.SplashContract;
import com.spark.zwanandroid.mvp.presenter.SplashPresenter;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.widgets.CommonPrivateDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {
    @BindView(R.id.ivSplash)
    ImageView ivSplash;
    @BindView(R.id.llSplash)
    RelativeLayout llSplash;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private static final long DELAY_TIME = 500L;
    /**
     * Created on demand in showAds and cancelled when message 130 arrives; null when no delay is
     * pending.
     */
    private Timer timer = null;

    /**
     * Ad record with space "1": its image fills ivSplash and its link opens on tap.
     */
    private BannerData splashUrl = null;
    /**
     * toHome marks that the splash has ended, getUserInfo that the token step is done or not
     * needed; with a stored login, toLogin opens home only when both are true.
     */
    private boolean toHome = false;
    private boolean getUserInfo = false;

    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // 初始化 ImmersionBar
        ImmersionBar.with(this)
                // 设置状态栏颜色
                .statusBarColor(R.color.transcolor)
                .fitsSystemWindows(false)
                .init();

        // The tap does nothing until an ad with a non-empty path has arrived.
        ivSplash.setOnClickListener(v -> {
            if (splashUrl != null && !TextUtils.isEmpty(splashUrl.getPathUrl())) {
                WebActivity.goToPage(SplashActivity.this, splashUrl.title, splashUrl.getPathUrl());
            }
        });

        // Skip posts the same message 130 as the timer, so both end the screen the same way.
        tvSkip.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(130)));
    }

    @Override
    protected void initEvent() {
        // Ads load only after consent; on first run the dialog's confirm button calls getAdList
        // instead.
        if (!SPUtils.getInstance().getBoolean("show_user_private", false)) {
            showPrivateDialog();
        } else {
            mPresenter.getAdList();
        }
        // Without a stored login no token is requested and the token step is marked done at once.
        if (SPUtils.getInstance().getBoolean("auth_login", false)) {
            mPresenter.getToken();
        } else {
            getUserInfo = true;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent msgEvent) {
        super.onMessageEvent(msgEvent);
        switch (msgEvent.getMsgWhat()) {
            // The timer is cancelled first so a pending task cannot post 130 again after a skip;
            // home opens now only if getUserInfo is already set, else loginSucceed or showToast
            // navigates later.
            case 130:
                cancelTimer();
                toHome = true;
                toLogin();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }

    }

    @Override
    public void showAds(AdEntity adEntity) {
        // Missing or empty records skip all ads and end the splash after one second.
        if (adEntity != null && adEntity.getRecords() != null && adEntity.getRecords().size() > 0) {
            List<BannerData> imgUrls = new ArrayList<>();
            for (AdEntity.RecordsBean b : adEntity.getRecords()) {
                // Space "1" is the splash image, the last such record winning; space "2" records
                // form the guide list; other spaces are ignored. Image paths are prefixed with
                // BASE_URL_SHOW_IMG.
                switch (b.getSpace()) {
                    case "1":
                        splashUrl = new BannerData(b.getId(), Constants.BASE_URL_SHOW_IMG + b.getImgUrl(), b.getName(), b.getContent(), 1);
                        break;
                    case "2":
                        imgUrls.add(new BannerData(b.getId(), Constants.BASE_URL_SHOW_IMG + b.getImgUrl(), b.getName(), b.getContent(), 1));
                        break;
                }
            }
            if (splashUrl != null && !TextUtils.isEmpty(splashUrl.getImageUrl())) {
                Log.e("http", splashUrl.getImageUrl());
                ivSplash.setVisibility(View.VISIBLE);
                GlideUtil.show(this, ivSplash, splashUrl.getImageUrl());
            }

            // Only images absent from the stored list count as new, compared with BannerData's
            // equals; for example, stored [A, B] and current [B, C] give new [C].
            String oldSplash = SPUtils.getInstance().getString("splash_guide");//之前的遍历对象
            List<BannerData> newImgUrls = new ArrayList<>();//更新遍历列表
            if (TextUtils.isEmpty(oldSplash)) {
                newImgUrls.addAll(imgUrls);
            } else {
                List<BannerData> oldImgUrls = Arrays.asList(new Gson().fromJson(oldSplash, BannerData[].class));//之前的遍历对象
                for (BannerData d : imgUrls) {
                    if (!oldImgUrls.contains((d))) {         //包含就是旧的已访问过的，不包含就是新的
                        newImgUrls.add(d);
                    }
                }
            }

            // The whole current list is saved, not just the new part, so an image shown once is
            // not shown again while it stays in the ads.
            SPUtils.getInstance().put("splash_guide", new Gson().toJson(imgUrls));

            // New guide images replace the splash with a banner; otherwise the splash stays two
            // seconds before message 130.
            if (newImgUrls.size() > 0) {
                toLogin(newImgUrls);
            } else {
                if (splashUrl != null && !TextUtils.isEmpty(splashUrl.getImageUrl())) {
                    Log.e("http", splashUrl.getImageUrl());
                    ivSplash.setVisibility(View.VISIBLE);
                    GlideUtil.show(this, ivSplash, splashUrl.getImageUrl());
                }

                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(refreshTimerTask(), 2000L);
            }

        } else {
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(refreshTimerTask(), 1000L);
        }
    }

    /**
     * Each schedule call needs a fresh task, because a TimerTask cannot be scheduled twice.
     */
    private TimerTask refreshTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MessageEvent(130));
            }
        };
    }

    /**
     * The field is nulled after cancel because a cancelled Timer cannot schedule again; showAds
     * then creates a new one.
     */
    private void cancelTimer() {
        try {
            timer.cancel();
            timer = null;
        } catch (Exception e) {
            Log.e("SplashActivity", e.getMessage());
        }
    }

    /**
     * Token obtained: if the splash has already ended this opens home, otherwise message 130 or
     * the last banner tap will.
     */
    @Override
    public void loginSucceed() {
        getUserInfo = true;
        toLogin();
    }

    @Override
    public void showUserInfo(UserInfoSingleRespBean userInfoSingleRespBean) {

    }

    @Override
    public void showToast(String msg) {
        // A token failure clears the stored login flag, so any later toLogin call opens the login
        // screen.
        ToastUtils.showToast(msg);
        SPUtils.getInstance().put("auth_login", false);
        // If the splash has already ended while the token was pending, open login now, once.
        if (toHome && !getUserInfo) {
            getUserInfo = true;
            toLogin();
        }
    }

    private void toLogin() {
        // With the flag on, whichever of the splash end and the token step finishes first does
        // nothing here, and the second opens home; with it off, login opens at once.
        if (SPUtils.getInstance().getBoolean("auth_login", false)) {
            if (toHome && getUserInfo) {
                HomeActivity.goToPage(this);
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Shows the new guide images in a non-looping banner; only a tap on its last page ends the
     * splash.
     */
    private void toLogin(List<BannerData> list) {
        ivSplash.setVisibility(View.GONE);
        banner.isAutoLoop(false);
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<BannerData>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                //图片加载自己实现
                Log.e("http", position + ", " + size);
                Glide.with(holder.itemView)
                        .load(data.imageUrl)
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is zero-based, so with three images only position 2 matches.
                        if (position + 1 == list.size()) {
                            toHome = true;
                            toLogin();
                            finish();
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                });
            }
        };
        // addBannerLifecycleObserver ties the banner to this activity's lifecycle.
        banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
    }

    /**
     * Back presses and outside taps cannot dismiss the dialog, so one of its two buttons must be
     * chosen.
     */
    private void showPrivateDialog() {
        CommonPrivateDialog commonPrivateDialog = new CommonPrivateDialog(this, this);
        commonPrivateDialog.show();
        commonPrivateDialog.setCancelable(false);
        commonPrivateDialog.setCanceledOnTouchOutside(false);
        commonPrivateDialog.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming saves consent so later launches skip the dialog, then loads the ads.
                SPUtils.getInstance().put("show_user_private", true);
                if (commonPrivateDialog != null) {
                    commonPrivateDialog.dismiss();
                }
                mPresenter.getAdList();
            }
        });
        commonPrivateDialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves consent unset, so the dialog returns on the next launch, and
                // closes the splash.
                SPUtils.getInstance().put("show_user_private", false);
                if (commonPrivateDialog != null) {
                    commonPrivateDialog.dismiss();
                    finish();
                }
            }
        });
    }
}

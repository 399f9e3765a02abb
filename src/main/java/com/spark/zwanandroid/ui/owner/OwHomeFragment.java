/*
 * Drives the home screen for owners and for role "5" users: a header naming the selected room or
 * community, a weather line, a scrolling notice ticker, two image banners, three ad buttons, a
 * one-off popup ad, a notice dialog and an unread-message badge. initView and every event 100 call
 * resetData, which fires the presenter requests; the presenter's answers come back through the
 * HomeContract.View callbacks in the lower half. showAds rebuilds all ad state at once: the banner
 * lists the adapters read, recordsBean1-3 for the buttons, and bannerDialogData for the popup.
 * Taps on banners and ad buttons first go to mPresenter.postReadAd, and readAd then opens the
 * target through toShowDetail or toShowAd.
 */
package com.spark.zwanandroid.ui.owner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.luck.picture.lib.entity.LocalMedia;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.ScanResultBean;
import com.spark.zwanandroid.model.beans.Weather;
import com.spark.zwanandroid.model.beans.notice.NoticeRespBean;
import com.spark.zwanandroid.model.beans.notice.ReadNoticeBean;
import com.spark.zwanandroid.mvp.contract.HomeContract;
import com.spark.zwanandroid.mvp.presenter.HomePresenter;
import com.spark.zwanandroid.ui.common.BmxxListActivity;
import com.spark.zwanandroid.ui.common.CarListActivity;
import com.spark.zwanandroid.ui.common.CommunityListActivity;
import com.spark.zwanandroid.ui.common.JfListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.QrCodeActivity;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.common.ZhmjActivity;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ScreenUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.spark.zwanandroid.utils.WeatherUtil;
import com.spark.zwanandroid.utils.WebViewKTHelper;
import com.spark.zwanandroid.widgets.AdShowDialog;
import com.spark.zwanandroid.widgets.NoticeDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//业主的首页
public class OwHomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.banner)
    Banner banner;


    @Override
    protected void fragmentInject() {
        fragmentComponent.inject(this);
    }

    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.banner_bottom)
    Banner bannerBottom;

    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.iv_unread)
    ImageView ivUnread;

    @BindView(R.id.lyAd1)
    LinearLayout lyAd1;
    @BindView(R.id.lyAd2)
    LinearLayout lyAd2;
    @BindView(R.id.lyAd3)
    LinearLayout lyAd3;
    @BindView(R.id.ivAd1)
    ImageView ivAd1;
    @BindView(R.id.ivAd2)
    ImageView ivAd2;
    @BindView(R.id.ivAd3)
    ImageView ivAd3;
    @BindView(R.id.tvAd1)
    TextView tvAd1;
    @BindView(R.id.tvAd2)
    TextView tvAd2;
    @BindView(R.id.tvAd3)
    TextView tvAd3;


    /**
     * Backing list for the top banner adapter. It is final because the adapter keeps this same
     * instance, so showAds clears and refills it in place and then calls notifyDataSetChanged
     * instead of replacing it.
     */
    private final List<BannerData> bannerTopDataList = new ArrayList<>();
    private BannerImageAdapter bannerTopImageAdapter;
    private final List<BannerData> bannerBottomDataList = new ArrayList<>();
    private BannerImageAdapter bannerBottomImageAdapter;
    /**
     * Read once in initView from SPUtils. The value "5" switches the header text, the selector
     * arrow, the click gate and several permission checks to the community branch, and any other
     * value uses the room branch.
     */
    private String userType;
    @BindView(R.id.rl_gj)
    RelativeLayout rlKeeper;

    @BindView(R.id.vtv)
    VerticalTextview vtv;

    // 公告是否已初始化
    private boolean mNoticeInited = false;

    /**
     * Banner heights are recomputed on every resume. Notices and the unread count are requested
     * again each time the page comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTopBannerheight();
        setBottomBannerheight();
        // 只在已初始化后才启动自动滚动
        if (vtv != null && mNoticeInited) {
            vtv.startAutoScroll();
        }
        // mNoticeInited decides whether a later showNotice only swaps the texts or also installs
        // the timings, the click listener and auto-scroll.
        mPresenter.getNotice();
        //未读消息
        mPresenter.getMessageUnRead();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 只在已初始化后才停止自动滚动
        if (vtv != null && mNoticeInited) {
            vtv.stopAutoScroll();
        }
    }

    @Override
    protected void initView(View view) {
        // Because userType is read only here, a role stored later takes effect only when the view
        // is created again.
        userType = SPUtils.getInstance().getString("user_type");

        resetData();

        // 无社区数据时先显示默认公告并启动滚动
        if (TextUtils.isEmpty(UserInfoUtil.getInstance().getCommunityId())) {
            // A fresh ArrayList is built because showNotice hands the ticker an ArrayList too, and
            // this single default line stays until the first notice list arrives.
            vtv.setTextList(new ArrayList<>(Collections.singletonList("查看往期公告")));
            vtv.setTextStillTime(3000);
            vtv.setAnimTime(800);
            vtv.setOnItemClickListener((position) -> {
                if (UserInfoUtil.getInstance().isBindRoom()) {
                    WebActivity.goToPage(requireActivity(), "公告", WebViewKTHelper.Companion.generateUrl("https://h5.example/app-h5/#/notice-announce"));
                } else {
                    ToastUtils.showToast("请绑定房屋");
                }
            });
            vtv.startAutoScroll();
            // Setting the flag here stops showNotice from adding a second listener or starting
            // scroll a second time when it runs later.
            mNoticeInited = true;
        }

        // Each slide loads its image with rounded corners of radius 30 and shows R.mipmap.banner
        // while loading, on error or for a null URL. A tap passes the slide's BannerData with a
        // null ad to postReadAd, and readAd routes a non-null BannerData to toShowDetail.
        bannerTopImageAdapter = new BannerImageAdapter<BannerData>(bannerTopDataList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.imageUrl)
                        .error(R.mipmap.banner)
                        .placeholder(R.mipmap.banner)
                        .fallback(R.mipmap.banner)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> mPresenter.postReadAd(data, null));
            }
        };

        // Same binding as the top banner but over bannerBottomDataList, so a tap on either banner
        // goes down the same postReadAd/readAd path.
        bannerBottomImageAdapter = new BannerImageAdapter<BannerData>(bannerBottomDataList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.imageUrl)
                        .error(R.mipmap.banner)
                        .placeholder(R.mipmap.banner)
                        .fallback(R.mipmap.banner)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> mPresenter.postReadAd(data, null));
            }
        };

        // addBannerLifecycleObserver ties the banner's auto-play to this fragment's lifecycle, and
        // the circle indicator draws one dot per entry in the list.
        banner.setAdapter(bannerTopImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(requireActivity()));
        bannerBottom.setAdapter(bannerBottomImageAdapter)
                .addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(requireActivity()));
    }

    /**
     * Sets the height from the usable width, which is the screen width minus 15dp on each side,
     * kept at a 345:194 ratio. For example, on a 1080 px screen where dip2px(30) gives 90:
     * (1080-90)*194/345 = 192060/345, which integer division cuts to 556 px.
     */
    private void setTopBannerheight() {
        int productImageWidth = ScreenUtils.getWight(getContext()) - ScreenUtils.dip2px(getContext(), 15 * 2);

        int w = 345;
        int h = 194;

        int productImageHeight = productImageWidth * h / w;
        // The cast needs the banner's parent to be a LinearLayout. Any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = productImageHeight;
        banner.setLayoutParams(params);

    }

    /**
     * Same sizing at a 347:148 ratio. With the same 990 px width: 990*148/347 = 146520/347, which
     * truncates to 422 px.
     */
    private void setBottomBannerheight() {
        int productImageWidth = ScreenUtils.getWight(getContext()) - ScreenUtils.dip2px(getContext(), 15 * 2);

        int w = 347;
        int h = 148;

        int productImageHeight = productImageWidth * h / w;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerBottom.getLayoutParams();
        params.height = productImageHeight;
        bannerBottom.setLayoutParams(params);
    }

    /**
     * Routes a tapped banner by content type using its path URL. "1" opens a web page titled with
     * the banner title, "2" and "4" post MessageEvent 117, and "3" posts 115, each carrying the
     * URL. Any other type does nothing.
     */
    private void toShowDetail(BannerData data) {
        if (data != null && !TextUtils.isEmpty(data.getPathUrl())) {
            Log.i("esmarkUrl", "首页顶部广告点击URL: " + data.getPathUrl());
            switch (data.getContentType()) {
                case "1":
                    //内链
                    WebActivity.goToPage(requireActivity(), data.title, data.getPathUrl());
                    break;
                case "2":
                    EventBus.getDefault().post(new MessageEvent<>(117, data.getPathUrl()));
                    break;
                case "3":
                    EventBus.getDefault().post(new MessageEvent<>(115, data.getPathUrl()));
                    break;
                case "4":
                    EventBus.getDefault().post(new MessageEvent<>(117, data.getPathUrl()));
                    break;
            }
        } else {
            // With no link, the banner image opens in the picture previewer as a one-item list
            // starting at index 0. URLs ending in ".mp4" are skipped, so a video banner without a
            // link does nothing.
            if (!TextUtils.isEmpty(data.imageUrl) && !data.imageUrl.endsWith(".mp4")) {
                ArrayList<LocalMedia> imItemEntities = new ArrayList<>();
                LocalMedia imItemEntity = new LocalMedia();
                imItemEntity.setChooseModel(10);
                imItemEntity.setPath(data.imageUrl);
                imItemEntity.setCompressPath(data.imageUrl);
                imItemEntities.add(imItemEntity);
                PictureSelectUtil.showImagePreview(getActivity(), imItemEntities, 0);
            }
        }
    }

    /**
     * Same type mapping as toShowDetail, but it reads the ad's content and name. When the content
     * is empty nothing opens at all.
     */
    private void toShowAd(AdEntity.RecordsBean data) {
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            Log.i("esmarkUrl", "广告为内容: " + data.getContent());
            switch (data.getContentType()) {
                case "1":
                    //内链
                    WebActivity.goToPage(requireActivity(), data.getName(), data.getContent());
                    break;
                case "2":
                    EventBus.getDefault().post(new MessageEvent<>(117, data.getContent()));
                    break;
                case "3":
                    EventBus.getDefault().post(new MessageEvent<>(115, data.getContent()));
                    break;
                case "4":
                    EventBus.getDefault().post(new MessageEvent<>(117, data.getContent()));
                    break;
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 100 reloads the header text, the keeper data, the community parameters and the
        // ads. The weather and notices are not reloaded by this event.
        if (event.getMsgWhat() == 100) {
            resetData();
        }
    }


    private void resetData() {
        setHeadTitle();
        mPresenter.getKeeperPhone();
        mPresenter.getOtherCommunityParam();
        //广告相关
        mPresenter.getAdList();
    }

    /**
     * For role "5" the header shows the selected community's name only when a community list
     * exists and a selection is set; otherwise it prompts to bind one. Other roles show the
     * selected room's name once a room is bound.
     */
    private void setHeadTitle() {
        if ("5".equals(userType)) {
            List<InfoBean> communityList = UserInfoUtil.getInstance().getCommunityList();
            if (communityList != null && communityList.size() > 0) {
                InfoBean infoBean = UserInfoUtil.getInstance().getSelectCommunity();
                if (infoBean == null) {
                    tvRoom.setText("请绑定小区");
                } else {
                    tvRoom.setText(infoBean.getName());
                }
            } else {
                tvRoom.setText("请绑定小区");
            }
        } else {
            if (!UserInfoUtil.getInstance().isBindRoom()) {
                tvRoom.setText("请绑定房屋");
            } else {
                tvRoom.setText(UserInfoUtil.getInstance().getSelectRoom().getName());
            }
        }
    }

    @Override
    protected void initEvent() {
        mPresenter.getWeather();
    }

    @OnClick(R.id.iv_arrow)
    public void doSelect() {
        // Role "5" always goes to the community list. Other users go to their room list if they
        // have rooms, or straight to room binding if they have none.
        if ("5".equals(userType)) {
            CommunityListActivity.goToPage(getActivity());
        } else {
            List<InfoBean> roomList = UserInfoUtil.getInstance().getRoomList();
            if (roomList != null && roomList.size() > 0) {
                MyRoomListActivity.goToPage(requireActivity(), 1);
            } else {
                BindRoomActivity.goToPage(requireActivity());
            }
        }
    }

    private String toastStr;

    /**
     * Shared handler for every tile and ad button. Nothing below runs unless role "5" has a bound
     * community, or any other role has a bound room; this gate also covers the message and keeper
     * entries.
     */
    @OnClick({R.id.lyAd1, R.id.lyAd2, R.id.lyAd3, R.id.rl_message, R.id.rl_gj, R.id.tv_ewm, R.id.tv_clxx, R.id.tv_jf, R.id.tv_bx, R.id.tv_bmxx, R.id.tv_fk, R.id.rl_gg})
    public void onClick(View view) {
        // 管理者未绑定社区禁止操作
        if ("5".equals(userType) && !UserInfoUtil.getInstance().isBindCommunity()) {
            ToastUtils.showToast("请绑定小区");
            return;
        }
        // 业主未绑定房屋禁止操作
        if (!"5".equals(userType) && !UserInfoUtil.getInstance().isBindRoom()) {
            ToastUtils.showToast("请绑定房屋");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_ewm:
                // Request code 9 is the value onActivityResult checks to handle the scan result.
                startActivityForResult(new Intent(requireActivity(), QrCodeActivity.class), 9);
                break;
            case R.id.tv_bmxx:
                // 不拦截，进入报名信息列表
                BmxxListActivity.goToPage(requireActivity());
                break;
            case R.id.tv_jf:
                if (!UserInfoUtil.getInstance().getPayPermission()) {
                    showToast("暂无权限");
                    return;
                }
                JfListActivity.goToPage(requireActivity());
                break;
            case R.id.tv_clxx: {
                if (!UserInfoUtil.getInstance().getCarPermission()) {
                    // 无权限，弹出提示，取消跳转
                    showToast("暂无权限");
                    return;
                }
                CarListActivity.goToPage(requireActivity());
            }
            break;
            case R.id.tv_fk: {
                // 管理者或无开门权限时，弹出提示，取消跳转
                if ("5".equals(userType) || (!UserInfoUtil.getInstance().getOpenDoorPermission() && !UserInfoUtil.getInstance().getEntryBarPermission())) {
                    showToast("暂无权限");
                    return;
                }
                ZhmjActivity.goToPage(requireActivity());
            }
            break;
            case R.id.tv_bx: {
                // 管理者或无报事权限时，弹出提示，取消跳转
                if ("5".equals(userType) || (!UserInfoUtil.getInstance().getBsPermission() && !UserInfoUtil.getInstance().getZxPermission())) {
                    showToast("暂无权限");
                    return;
                }
                MyMatterListActivity.goToPage(requireActivity());
            }
            break;
            case R.id.lyAd1:
            case R.id.lyAd2:
            case R.id.lyAd3: {
                // Maps the tapped button to the record showAds stored for spaces 5, 6 and 7. A
                // record that is still null, or has empty content, makes the tap do nothing.
                AdEntity.RecordsBean data = null;
                if (view.getId() == R.id.lyAd1) {
                    data = recordsBean1;
                } else if (view.getId() == R.id.lyAd2) {
                    data = recordsBean2;
                } else if (view.getId() == R.id.lyAd3) {
                    data = recordsBean3;
                }
                if (data != null && !TextUtils.isEmpty(data.getContent())) {
                    // A null banner argument makes readAd take the ad branch into toShowAd.
                    mPresenter.postReadAd(null, data);
                }
            }
            break;
            case R.id.rl_gg:
                WebActivity.goToPage(requireActivity(), "公告", WebViewKTHelper.Companion.generateUrl("https://h5.example/app-h5/#/notice-announce"));
                break;
            case R.id.rl_gj:
                // 检查时间段
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                LogUtils.e(Constants.HOUSE_KEEPER_WORK_START, Constants.HOUSE_KEEPER_WORK_END);
                if (!TextUtils.isEmpty(Constants.HOUSE_KEEPER_WORK_START) && !TextUtils.isEmpty(Constants.HOUSE_KEEPER_WORK_END) && !DateUtils.isWork(date + " " + Constants.HOUSE_KEEPER_WORK_START, date + " " + Constants.HOUSE_KEEPER_WORK_END)) {
                    ToastUtils.showToast("管家的工作时间是" + Constants.HOUSE_KEEPER_WORK_START + "~" + Constants.HOUSE_KEEPER_WORK_END + "，非工作时间不可以呼叫");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number already filled in and does not
                // place the call itself.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + Constants.HOUSE_KEEPER_PHONE);
                dialIntent.setData(data);
                startActivity(dialIntent);
                break;
            case R.id.rl_message:
                MessageListActivity.goToPage(requireActivity());
                break;
        }
    }

    @Override
    public void showWeather(Weather data) {
        // The icon font is loaded from assets on every call, so the text from WeatherUtil is drawn
        // with iconfont.ttf glyphs.
        if (data == null) return;
        //拿到字体模型
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/iconfont.ttf");

        tv_weather.setTypeface(typeface);
        tv_weather.setText(WeatherUtil.getWeatherStr(getActivity(), data.getWeather()));
    }

    // 空间 5/6/7 对应的广告数据
    private AdEntity.RecordsBean recordsBean1, recordsBean2, recordsBean3;

    /**
     * 展示广告
     *
     * @param data
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void showAds(AdEntity data) {
        // Everything from the last response is cleared first, so ads missing from this response
        // disappear. The three buttons stay hidden unless their space appears again.
        bannerTopDataList.clear();
        bannerBottomDataList.clear();
        bannerDialogData = null;
        recordsBean1 = null;
        recordsBean2 = null;
        recordsBean3 = null;
        lyAd1.setVisibility(View.GONE);
        lyAd2.setVisibility(View.GONE);
        lyAd3.setVisibility(View.GONE);
        if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
            for (AdEntity.RecordsBean bean : data.getRecords()) {
                switch (bean.getSpace()) {
                    // 首页广告：空间3=顶部，空间4=底部，空间5/6/7=个性化按钮，空间8=弹窗广告
                    case "3": {
                        // The image URL is BASE_URL_SHOW_IMG with the record's relative image path
                        // appended.
                        bannerTopDataList.add(new BannerData(bean.getId(), com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl(), bean.getName(), bean.getContent(), 1, bean.getContentType()));
                        //顶部广告位
                    }
                    break;
                    case "4": {
                        bannerBottomDataList.add(new BannerData(bean.getId(), com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl(), bean.getName(), bean.getContent(), 1, bean.getContentType()));
                        //底部广告位
                    }
                    break;
                    case "5": {
                        // 空间 5：第一个广告按钮
                        lyAd1.setVisibility(View.VISIBLE);
                        recordsBean1 = bean;
                        Glide.with(requireContext())
                                .load(com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl())
                                .error(R.mipmap.index_icon_ggw)
                                .placeholder(R.mipmap.index_icon_ggw)
                                .fallback(R.mipmap.index_icon_ggw)
                                .into(ivAd1);
                        tvAd1.setText(bean.getName());
                    }
                    break;
                    case "6": {
                        // 空间 6：第二个广告按钮
                        lyAd2.setVisibility(View.VISIBLE);
                        recordsBean2 = bean;

                        Glide.with(requireContext())
                                .load(com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl())
                                .error(R.mipmap.index_icon_ggw)
                                .placeholder(R.mipmap.index_icon_ggw)
                                .fallback(R.mipmap.index_icon_ggw)
                                .into(ivAd2);
                        tvAd2.setText(bean.getName());
                    }
                    break;
                    case "7": {
                        // 空间 7：第三个广告按钮
                        lyAd3.setVisibility(View.VISIBLE);
                        recordsBean3 = bean;
                        Glide.with(requireContext())
                                .load(com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl())
                                .error(R.mipmap.index_icon_ggw)
                                .placeholder(R.mipmap.index_icon_ggw)
                                .fallback(R.mipmap.index_icon_ggw)
                                .into(ivAd3);
                        tvAd3.setText(bean.getName());
                    }
                    break;
                    case "8": {
                        // 空间 8：弹窗广告，AdWay: <1>单次 <2>每次 <3>固定人固定一次
                        if (bean.getAdWay() == null || bean.getAdWay().isEmpty()) {
                            bean.setAdWay("1");
                        }
                        // Mode "1" keeps a JSON list of shown popups in SPUtils under
                        // user_dialog_ad_data. The popup is recorded as shown at this point,
                        // before the dialog opens and before any storage permission is granted for
                        // a video.
                        if (bean.getAdWay().equals("1")) {
                            boolean needShow = true;
                            String dataList = SPUtils.getInstance().getString("user_dialog_ad_data", "");
                            if (!dataList.isEmpty()) {
                                List<ReadNoticeBean> list = new Gson().fromJson(dataList, new TypeToken<List<ReadNoticeBean>>() {
                                }.getType());
                                for (ReadNoticeBean bean1 : list) {
                                    // A record blocks the popup only when the ad id, the current
                                    // community id and the stored owner_id all match. The same ad
                                    // shown to another user, or in another community, appears
                                    // again.
                                    if (bean1.getId().equals(bean.getId()) && bean1.getCommunityId().equals(UserInfoUtil.getInstance().getCommunityId()) && bean1.getUserId().equals(SPUtils.getInstance().getString("owner_id", ""))) {
                                        needShow = false;
                                        break;
                                    }
                                }
                            }
                            if (needShow) {
                                bannerDialogData = new BannerData(bean.getId(), com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl(), bean.getName(), bean.getContent(), 1, bean.getContentType());
                                ReadNoticeBean bean1 = new ReadNoticeBean();
                                bean1.setId(bean.getId());
                                bean1.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
                                bean1.setUserId(SPUtils.getInstance().getString("owner_id", ""));
                                if (dataList.isEmpty()) {
                                    List<ReadNoticeBean> list = new ArrayList<>();
                                    list.add(bean1);
                                    SPUtils.getInstance().put("user_dialog_ad_data", new Gson().toJson(list));
                                } else {
                                    List<ReadNoticeBean> list = new Gson().fromJson(dataList, new TypeToken<List<ReadNoticeBean>>() {
                                    }.getType());
                                    list.add(bean1);
                                    SPUtils.getInstance().put("user_dialog_ad_data", new Gson().toJson(list));
                                }
                            }
                        } else if (bean.getAdWay().equals("2")) {
                            // Mode "2" shows the popup on every showAds call and keeps no local
                            // record.
                            bannerDialogData = new BannerData(bean.getId(), com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl(), bean.getName(), bean.getContent(), 1, bean.getContentType());

                        } else if (bean.getAdWay().equals("3")) {
                            // Mode "3" relies on the server's readFlag: "1" means it was already
                            // read and the popup is suppressed.
                            if ("1".equals(bean.getReadFlag())) {
                                // 已阅读
                            } else {
                                bannerDialogData = new BannerData(bean.getId(), com.spark.zwanandroid.utils.Constants.BASE_URL_SHOW_IMG + bean.getImgUrl(), bean.getName(), bean.getContent(), 1, bean.getContentType());
                            }
                        }
                    }
                    break;
                }
            }
        }

        Log.e("http", "bannerTopDataList" + new Gson().toJson(bannerTopDataList));
        // An empty list gets one placeholder entry built from the local R.mipmap.banner resource,
        // so the banner never has zero slides.
        if (bannerTopDataList.isEmpty()) {
            bannerTopDataList.add(new BannerData(R.mipmap.banner, "", 1));
        }
        if (bannerBottomDataList.isEmpty()) {
            bannerBottomDataList.add(new BannerData(R.mipmap.banner, "", 1));
        }
        //TODO 只写死一个广告弹窗
        if (bannerDialogData != null) {
            // When several space-8 records qualify, each one overwrites bannerDialogData, so only
            // the last is shown. A video popup opens only after the storage request is accepted.
            if (bannerDialogData.imageUrl.endsWith(".mp4")) {
                // 视频
                requestStorage(new BaseActivity.RequestListener() {
                    @Override
                    public void onAccept() {
                        // A new dialog is created only when none is currently showing, so repeated
                        // showAds calls do not stack popups.
                        if (adShowDialog == null || !adShowDialog.isShowing()) {
                            adShowDialog = new AdShowDialog(getActivity(), bannerDialogData, new AdShowDialog.OnBannerClickListener() {
                                @Override
                                public void onBannerClick(BannerData data) {
                                    mPresenter.postReadAd(data, null);
                                }

                                @Override
                                public void onVideoFinish(BannerData data) {
                                    // 视频播放完毕时上传已读
                                    if (data != null) {
                                        // The one-argument postReadAd reports the video as read;
                                        // it is called only when the dialog passes back non-null
                                        // data.
                                        mPresenter.postReadAd(data);
                                    }
                                }
                            });
                            adShowDialog.setCanceledOnTouchOutside(true);
                            adShowDialog.setCancelable(true);
                            adShowDialog.show();
                        }
                    }
                });
            } else {
                // 图片
                if (adShowDialog == null || !adShowDialog.isShowing()) {
                    adShowDialog = new AdShowDialog(getActivity(), bannerDialogData, new AdShowDialog.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(BannerData data) {
                            mPresenter.postReadAd(data, null);
                        }

                        @Override
                        public void onVideoFinish(BannerData data) {
                            mPresenter.postReadAd(data);
                        }
                    });
                    adShowDialog.setCanceledOnTouchOutside(true);
                    adShowDialog.setCancelable(true);
                    adShowDialog.show();
                }
            }
        }


        // The adapters are told about the change only after both lists are final, placeholders
        // included.
        bannerTopImageAdapter.notifyDataSetChanged();
        bannerBottomImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void readAd(BannerData data, AdEntity.RecordsBean ad) {
        // A banner takes priority. The ad is used only when the banner is null, and if both are
        // null nothing happens.
        if (data != null) {
            toShowDetail(data);
        } else if (ad != null) {
            toShowAd(ad);
        }
    }

    // 暂存弹窗广告数据
    private BannerData bannerDialogData;
    private AdShowDialog adShowDialog;

    /**
     * 显示通知公告 - 接收 String 列表
     */
    @Override
    public void showNotice(List<String> noticeList) {
        if (noticeList != null && !noticeList.isEmpty()) {
            // The cast requires the list to be a real ArrayList at runtime; any other List
            // implementation throws ClassCastException.
            vtv.setTextList((ArrayList<String>) noticeList);
        } else {
            // 空列表时显示默认提示
            vtv.setTextList(new ArrayList<>(Arrays.asList("查看往期公告")));
        }
        // 第一次调用时初始化自动滚动
        if (!mNoticeInited) {
            vtv.setTextStillTime(3000);
            vtv.setAnimTime(800);
            vtv.setOnItemClickListener((position) -> {
                if (UserInfoUtil.getInstance().isBindRoom()) {
                    WebActivity.goToPage(requireActivity(), "公告", WebViewKTHelper.Companion.generateUrl("https://h5.example/app-h5/#/notice-announce"));
                } else {
                    ToastUtils.showToast("请绑定房屋");
                }
            });
            vtv.startAutoScroll();
            mNoticeInited = true;
        }
    }

    @Override
    public void showNoticeDialog(NoticeRespBean noticeResp) {
        // Deduplicates the same way the show-once popup ad does, but under its own key,
        // user_dialog_notice_data. A notice already recorded for this id, community and owner_id
        // is never shown again.
        String dataList = SPUtils.getInstance().getString("user_dialog_notice_data", "");
        boolean needShow = true;
        if (!dataList.isEmpty()) {
            List<ReadNoticeBean> list = new Gson().fromJson(dataList, new TypeToken<List<ReadNoticeBean>>() {
            }.getType());
            for (ReadNoticeBean bean : list) {
                if (bean.getId().equals(noticeResp.getInformationNotice().getId()) && bean.getCommunityId().equals(UserInfoUtil.getInstance().getCommunityId()) && bean.getUserId().equals(SPUtils.getInstance().getString("owner_id", ""))) {
                    needShow = false;
                    break;
                }
            }
        }
        if (!needShow) {
            return;
        }
        // 未展示过该通告
        String noticeContent = noticeResp.getInformationNotice().getNoticeContent();
        // 处理 parameters(Map) 拼合公告文案
        if (noticeResp.getParameters() != null && !noticeResp.getParameters().isEmpty() && noticeContent != null) {
            for (Map.Entry<String, String> entry : noticeResp.getParameters().entrySet()) {
                String key = "{" + entry.getKey() + "}";
                String value = entry.getValue();
                noticeContent = noticeContent.replace(key, value);
            }
        }
        // 显示对话框
        String url = WebViewKTHelper.Companion.generateDetailUrl("https://h5.example/app-h5/#/notice-announce-detail", noticeResp.getInformationNotice().getId());
        NoticeDialog dialog = new NoticeDialog(getActivity(), noticeResp.getInformationNotice().getNoticeContentTitle(), noticeContent, url);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The notice is recorded after the dialog is shown. Each new notice is appended to the
        // stored list, and old entries are never removed.
        ReadNoticeBean bean = new ReadNoticeBean();
        bean.setId(noticeResp.getInformationNotice().getId());
        bean.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        bean.setUserId(SPUtils.getInstance().getString("owner_id", ""));
        if (dataList.isEmpty()) {
            List<ReadNoticeBean> list = new ArrayList<>();
            list.add(bean);
            SPUtils.getInstance().put("user_dialog_notice_data", new Gson().toJson(list));
        } else {
            List<ReadNoticeBean> list = new Gson().fromJson(dataList, new TypeToken<List<ReadNoticeBean>>() {
            }.getType());
            list.add(bean);
            SPUtils.getInstance().put("user_dialog_notice_data", new Gson().toJson(list));
        }
    }

    @Override
    public void showKeeper() {
        rlKeeper.setVisibility(View.VISIBLE);
    }

    /**
     * 是否有未读消息
     *
     * @param read
     */
    @Override
    public void showMessageUnRead(boolean read) {
        // The badge is visible when the flag is true and removed from the layout when it is false.
        ivUnread.setVisibility(read ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the scanner started with request code 9 and a RESULT_OK result.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra(CameraScan.SCAN_RESULT);
                updataScanLog(result);
                Log.e("result", "result = " + result);
                try {
                    // Login QR codes are refused before any JSON parsing. Input that is not JSON
                    // makes fromJson throw, and the catch below shows a toast with the raw text.
                    if (result.contains("qrcode/token/login?qrKey=")) {
                        ToastUtils.showToast("请使用员工身份扫码登录");
                        return;
                    }
                    ScanResultBean bean = new Gson().fromJson(result, ScanResultBean.class);
                    if (bean != null) {
                        // Codes from another community are refused. If a code has both port and
                        // simId, MessageEvent 121 is posted with the raw text. Otherwise type "0"
                        // opens the form with "1", type "1" opens it with "2", and any other type
                        // does nothing.
                        if (UserInfoUtil.getInstance().getCommunityId().equals(bean.getCommunityId())) {
                            //跳入相应页面，0是表扬，1是反馈
                            if (!TextUtils.isEmpty(bean.getPort()) && bean.getSimId()!=null && !TextUtils.isEmpty(bean.getSimId())) {
                                //含端口和 SIM 信息时发送扫码事件
                                EventBus.getDefault().post(new MessageEvent<>(121, result));
                            } else {
                                //直接跳入表扬和反馈
                                if ("0".equals(bean.getType())) {
                                    AddSmBxActivity.goToPage(requireActivity(), bean.getContent(), "1", "", "");
                                } else if ("1".equals(bean.getType())) {
                                    AddSmBxActivity.goToPage(requireActivity(), bean.getContent(), "2", "", "");
                                }
                            }
                        } else {
                            ToastUtils.showToast("请扫描本小区二维码");
                        }
                    } else {
                        ToastUtils.showToast("请扫描正确的二维码");
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showToastLong(getActivity(), "请扫描正确的二维码 " + result);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ow_home;
    }
}

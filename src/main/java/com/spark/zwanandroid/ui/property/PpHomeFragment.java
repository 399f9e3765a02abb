/*
 * Runs the property-staff home tab. On view creation it fills the community label, asks the
 * presenter for weather, notices and ads, and sets up two image carousels whose backing lists
 * showAds later refills in place. The presenter answers through the HomeContract.View callbacks:
 * showWeather, showAds, showNotice, showMessageUnRead and readAd. An ad click either opens the
 * content at once for visitor accounts, or calls postReadAd, and readAd then opens it. Shortcut
 * taps need a bound community and open task, message, notice, vehicle or access screens, while the
 * scan button's result is parsed in onActivityResult.
 */
package com.spark.zwanandroid.ui.property;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.luck.picture.lib.entity.LocalMedia;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.spark.zwanandroid.constant.PropertyConstant;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.ScanResultBean;
import com.spark.zwanandroid.model.beans.Weather;
import com.spark.zwanandroid.model.beans.notice.NoticeRespBean;
import com.spark.zwanandroid.model.beans.notice.ReadNoticeBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.HomeContract;
import com.spark.zwanandroid.mvp.presenter.HomePresenter;
import com.spark.zwanandroid.ui.common.BmxxListActivity;
import com.spark.zwanandroid.ui.common.CarListActivity;
import com.spark.zwanandroid.ui.common.CommunityListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.NoticeActivity;
import com.spark.zwanandroid.ui.common.QRCodeLoginConfirmActivity;
import com.spark.zwanandroid.ui.common.QrCodeActivity;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.common.ZhmjActivity;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ScreenUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.spark.zwanandroid.utils.WeatherUtil;
import com.spark.zwanandroid.widgets.AdShowDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen view for the presenter; ButterKnife binds the fields below from fragment_pp_home, so
 * each view id must exist in that layout.
 */
public class PpHomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.iv_sm)
    ImageView ivSm;
    @BindView(R.id.rl_sm)
    RelativeLayout rlSm;
    @BindView(R.id.iv_unread)
    ImageView iv_unread;
    @BindView(R.id.tvAd1)
    TextView tvAd1;
    @BindView(R.id.tvAd2)
    TextView tvAd2;
    @BindView(R.id.tvAd3)
    TextView tvAd3;
    @BindView(R.id.ivAd1)
    ImageView ivAd1;
    @BindView(R.id.ivAd2)
    ImageView ivAd2;
    @BindView(R.id.ivAd3)
    ImageView ivAd3;
    @BindView(R.id.lyAd1)
    LinearLayout lyAd1;
    @BindView(R.id.lyAd2)
    LinearLayout lyAd2;
    @BindView(R.id.lyAd3)
    LinearLayout lyAd3;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_bottom)
    Banner bannerBottom;
    @BindView(R.id.vtv)
    VerticalTextview vtv;

    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_weather)
    TextView tv_weather;

    @BindView(R.id.tv_jrrw)
    TextView tvJrrw;
    @BindView(R.id.tv_xjrw)
    TextView tvXjrw;
    @BindView(R.id.tv_dbrw)
    TextView tvDbrw;
    @BindView(R.id.tv_bmxx)
    TextView tvBmxx;
    @BindView(R.id.tv_clxx)
    TextView tvClxx;

    @BindView(R.id.iv_fkmj)
    ImageView ivFkmj;
    @BindView(R.id.rl_fkmj)
    RelativeLayout rlFkmj;

    /**
     * Records behind the three fixed ad slots lyAd1 to lyAd3. showAds sets them to null and then
     * assigns them again, so a null record means that slot is hidden and its taps do nothing.
     */
    private AdEntity.RecordsBean recordsBean1, recordsBean2, recordsBean3;
    /**
     * These same list instances are handed to the adapters in initView. showAds clears and refills
     * them and then calls notifyDataSetChanged, so reassigning either field would detach it from
     * its carousel.
     */
    private List<BannerData> bannerTopDataList = new ArrayList<>();
    private List<BannerData> bannerBottomDataList = new ArrayList<>();

    private BannerImageAdapter bannerTopImageAdapter;
    private BannerImageAdapter bannerBottomImageAdapter;

    /**
     * Kept so that a new popup is not built while an earlier one is still on screen.
     */
    private AdShowDialog adShowDialog;
    /**
     * Popup ad chosen during the current showAds pass. Each qualifying space-8 record overwrites
     * the one before, so the last qualifying record wins.
     */
    private BannerData bannerDialogData;

    /**
     * Recomputes both banner heights from the screen width on every resume, restarts the ticker
     * once it has text, and asks for the unread badge, which comes back through showMessageUnRead.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTopBannerheight();
        setBottomBannerheight();
        // mNoticeInited stops auto-scroll from starting before initView or showNotice has given
        // the ticker a text list.
        if (vtv != null && mNoticeInited) {
            vtv.startAutoScroll();
        }
        mPresenter.getMessageUnRead();
    }

    /**
     * Becomes true once the ticker has a text list, either in initView's no-community branch or in
     * showNotice. It is never reset, so onResume and onPause manage scrolling from then on.
     */
    private boolean mNoticeInited = false;

    @Override
    public void onPause() {
        super.onPause();
        if (vtv != null && mNoticeInited) {
            vtv.stopAutoScroll();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pp_home;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Without a community id only the weather is requested. The ticker then gets a single fallback
     * entry and is started here, because no notice request is made in that case.
     */
    @Override
    protected void initView(View view) {
        setTopdata();
        mPresenter.getWeather();
        if (!TextUtils.isEmpty(UserInfoUtil.getInstance().getCommunityId())) {
            mPresenter.getNotice();
            mPresenter.getAdList();
        } else {
            // Wrapped in an ArrayList, the same type showNotice casts its list to before calling
            // setTextList.
            vtv.setTextList(new ArrayList<>(Arrays.asList("查看往期公告")));
            // Each entry stays 3000 ms and the swap animation takes 800 ms, the same timings
            // showNotice uses.
            vtv.setTextStillTime(3000);
            vtv.setAnimTime(800);
            vtv.setOnItemClickListener(i -> {
                // The bind check runs at tap time rather than setup time, so binding a community
                // later makes the same listener open the notice list.
                if (!UserInfoUtil.getInstance().isBindCommunity()) {
                    ToastUtils.showToast("请绑定小区");
                    return;
                }
                NoticeActivity.goToPage(getActivity());
            });
            vtv.startAutoScroll();
            mNoticeInited = true;
        }
        //广告banner
        bannerTopImageAdapter = new BannerImageAdapter<BannerData>(bannerTopDataList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                // Glide rounds the image corners with a 30 px radius, and the banner mipmap stands
                // in while loading, on error and for a null URL.
                Glide.with(holder.itemView)
                        .load(data.imageUrl)
                        .error(R.mipmap.banner)
                        .placeholder(R.mipmap.banner)
                        .fallback(R.mipmap.banner)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
                // Visitor accounts (tentType "2") open the content straight away. Other accounts
                // send a read record first, and when readAd is called back with this banner it
                // routes to toShowDetail.
                holder.imageView.setOnClickListener(v -> {
                    if ("2".equals(PreferencesHelper.getHeadToken().getTentType())) {
                        //游客直接显示详情
                        toShowDetail(data);
                    }else {
                        //住户需要记录
                        mPresenter.postReadAd(data, null);
                    }
                });
            }
        };

        // Bound the same way as the top carousel, but reads from bannerBottomDataList.
        bannerBottomImageAdapter = new BannerImageAdapter<BannerData>(bannerBottomDataList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.imageUrl)
                        .error(R.mipmap.banner)
                        .placeholder(R.mipmap.banner)
                        .fallback(R.mipmap.banner)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {
                    if ("2".equals(PreferencesHelper.getHeadToken().getTentType())) {
                        //游客直接显示详情
                        toShowDetail(data);
                    }else {
                        //住户需要记录
                        mPresenter.postReadAd(data, null);
                    }
                });
            }
        };

        // addBannerLifecycleObserver ties each carousel's auto-play to this fragment's lifecycle,
        // so neither needs handling in onResume or onPause.
        banner.setAdapter(bannerTopImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        bannerBottom.setAdapter(bannerBottomImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
    }

    @Override
    protected void fragmentInject() {
        fragmentComponent.inject(this);
    }

    /**
     * Width is the screen width minus 30 dp of margin, and the height keeps a 345:194 ratio. For
     * example, a 1080 px screen at density 3 gives 1080-90=990 px wide and 990*194/345=556 px
     * high, since integer division truncates 556.69.
     */
    private void setTopBannerheight() {
        int realW = ScreenUtils.getWight(getContext()) - ScreenUtils.dip2px(getContext(), 30);
        int realH = realW * 194 / 345;
        // The cast requires the banner's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = realH;
        banner.setLayoutParams(params);
    }


    /**
     * Works like the top banner but with a 347:148 ratio. The same 990 px width gives
     * 990*148/347=422 px high, truncated from 422.25.
     */
    private void setBottomBannerheight() {
        int realW = ScreenUtils.getWight(getContext()) - ScreenUtils.dip2px(getContext(), 30);
        int realH = realW * 148 / 347;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerBottom.getLayoutParams();
        params.height = realH;
        bannerBottom.setLayoutParams(params);
    }


    /**
     * getSelectCommunity is read only after isBindCommunity has returned true.
     */
    private void setTopdata() {
        if (!UserInfoUtil.getInstance().isBindCommunity()) {
            tvRoom.setText("请绑定小区");
        } else {
            tvRoom.setText(UserInfoUtil.getInstance().getSelectCommunity().getName());
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 100 refreshes the community label, the notices and the ads; other event codes are
        // handled by the base class alone.
        if (event.getMsgWhat() == 100) {
            setTopdata();
            initEvent();
            mPresenter.getNotice();
            mPresenter.getAdList();
        }
    }

    @OnClick(R.id.rl_change)
    public void doChange() {
        CommunityListActivity.goToPage(getActivity());
    }

    /**
     * The bind check comes before the switch, so no target opens anything without a bound
     * community. Visitor accounts are also refused the access-control and vehicle screens below.
     */
    @OnClick({R.id.rl_gg, R.id.rl_message, R.id.rl_sm, R.id.rl_fkmj, R.id.lyAd1, R.id.lyAd2, R.id.lyAd3, R.id.tv_clxx, R.id.tv_bmxx, R.id.tv_jrrw, R.id.tv_xjrw, R.id.tv_dbrw})
    public void onClick(View view) {
        // Read once per tap and used by every visitor check in the switch.
        HeadToken headToken = PreferencesHelper.getHeadToken();
        if (!UserInfoUtil.getInstance().isBindCommunity()) {
            ToastUtils.showToast("请绑定小区");
            return;
        }
        switch (view.getId()) {
            case R.id.rl_message:
                MessageListActivity.goToPage(getActivity());
                break;
            case R.id.rl_gg:
                NoticeActivity.goToPage(getActivity());
                break;
            case R.id.rl_fkmj:
                if ("2".equals(headToken.getTentType())) {
                    showToast("暂无权限");
                    return;
                }
                ZhmjActivity.goToPage(requireActivity());
                break;
            case R.id.tv_jrrw:
                // The three task shortcuts open the same activity and differ only in the task-type
                // constant they pass.
                TodayWorkActivity.goToPage(requireActivity(), PropertyConstant.TASK_TYPE_TODAY);
                break;
            case R.id.tv_xjrw:
                TodayWorkActivity.goToPage(requireActivity(), PropertyConstant.TASK_TYPE_INSPECTION);
                break;
            case R.id.tv_dbrw:
                TodayWorkActivity.goToPage(requireActivity(), PropertyConstant.TASK_TYPE_TO_DO);
                break;

            case R.id.tv_bmxx:
                BmxxListActivity.goToPage(requireActivity());
                break;

            case R.id.tv_clxx:
                if ("2".equals(headToken.getTentType())) {
                    showToast("暂无权限");
                    return;
                }
                CarListActivity.goToPage(getActivity());
                break;

            case R.id.rl_sm:
                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                // Request code 9 is the value onActivityResult matches to handle the scan result.
                startActivityForResult(intent, 9);
                break;
            case R.id.lyAd1:
                // A slot with empty content ignores taps, which matches the early return in
                // toShowAd.
                if (recordsBean1 != null && !TextUtils.isEmpty(recordsBean1.getContent())) {
                    if ("2".equals(headToken.getTentType())) {
                        //游客直接显示详情
                        toShowAd(recordsBean1);
                    } else {
                        //住户需要记录
                        mPresenter.postReadAd(null, recordsBean1);
                    }
                }
                break;
            case R.id.lyAd2:
                if (recordsBean2 != null && !TextUtils.isEmpty(recordsBean2.getContent())) {
                    if ("2".equals(headToken.getTentType())) {
                        //游客直接显示详情
                        toShowAd(recordsBean2);
                    } else {
                        //住户需要记录
                        mPresenter.postReadAd(null, recordsBean2);
                    }
                }
                break;
            case R.id.lyAd3:
                if (recordsBean3 != null && !TextUtils.isEmpty(recordsBean3.getContent())) {
                    if ("2".equals(headToken.getTentType())) {
                        //游客直接显示详情
                        toShowAd(recordsBean3);
                    } else {
                        //住户需要记录
                        mPresenter.postReadAd(null, recordsBean3);
                    }
                }
                break;
        }
    }

    //点击详情
    private void toShowDetail(BannerData data) {
        // When there is no pathUrl, the banner image itself opens in a full-screen preview. Empty
        // URLs and .mp4 URLs do nothing.
        if (data == null || TextUtils.isEmpty(data.getPathUrl())) {
            if (TextUtils.isEmpty(data.imageUrl) || data.imageUrl.endsWith(".mp4"))
                return;
            ArrayList<LocalMedia> medias = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setChooseModel(10);
            media.setPath(data.imageUrl);
            media.setCompressPath(data.imageUrl);
            medias.add(media);
            PictureSelectUtil.showImagePreview(getActivity(), medias, 0);
            return;
        }
        Log.i("esmarkUrl", "首页顶部广告点击URL: " + data.getPathUrl());
        //type='1'是网页|2是文件|3是链接|4是视频
        switch (data.getContentType()) {
            case "1":
                //网页详情
                WebActivity.goToPage(requireActivity(), data.title, data.getPathUrl());
                break;
            case "2":
                //文件
                EventBus.getDefault().post(new MessageEvent<>(117, data.getPathUrl()));

                break;
            case "3":
                //链接
                EventBus.getDefault().post(new MessageEvent<>(115, data.getPathUrl()));
                break;
            case "4":
                //视频
                EventBus.getDefault().post(new MessageEvent<>(117, data.getPathUrl()));
                break;
        }
    }

    //点击详情
    private void toShowAd(AdEntity.RecordsBean data) {
        // Same routing as toShowDetail, but for the fixed slots: the record's content is the URL
        // and its name is the web page title. There is no image-preview fallback.
        if (data == null || TextUtils.isEmpty(data.getContent()))
            return;
        Log.i("esmarkUrl", "广告为内容: " + data.getContent());
        //type='1'是网页|2是文件|3是链接|4是视频
        switch (data.getContentType()) {
            case "1":
                WebActivity.goToPage(requireActivity(), data.getName(), data.getContent());
                break;
            case "2":
                EventBus.getDefault().post(new MessageEvent<>(117, data.getContent()));
                break;
            case "3":
                //链接
                EventBus.getDefault().post(new MessageEvent<>(115, data.getContent()));
                break;
            case "4":
                //视频
                EventBus.getDefault().post(new MessageEvent<>(117, data.getContent()));
                break;
        }
    }


    @Override
    public void showWeather(Weather data) {
        if (data == null) return;
        Typeface iconfont = Typeface.createFromAsset(getActivity().getAssets(), "font/iconfont.ttf");
        tv_weather.setTypeface(iconfont);
        tv_weather.setText(WeatherUtil.getWeatherStr(getActivity(), data.getWeather()));
    }

    /**
     * Resets all ad state first so that records missing from this response disappear. It then
     * sorts each record by space, puts a placeholder into any empty carousel, may show one popup,
     * and finally notifies both adapters.
     */
    @Override
    public void showAds(AdEntity data) {
        // Read once and captured by the popup listeners built further down.
        HeadToken headToken = PreferencesHelper.getHeadToken();
        bannerTopDataList.clear();
        bannerBottomDataList.clear();
        recordsBean1 = null;
        recordsBean2 = null;
        recordsBean3 = null;
        lyAd1.setVisibility(View.GONE);
        lyAd2.setVisibility(View.GONE);
        lyAd3.setVisibility(View.GONE);
        bannerDialogData = null;
        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
            for (AdEntity.RecordsBean entity : data.getRecords()) {
                // Space codes: "3" top banner, "4" bottom banner, "5" to "7" the fixed slots, "8"
                // the popup. Other spaces are skipped. Fixed slots are hidden above and only
                // made visible here.
                if ("3".equals(entity.getSpace())) {
                    bannerTopDataList.add(new BannerData(entity.getId(), Constants.BASE_URL_SHOW_IMG + entity.getImgUrl(), entity.getName(), entity.getContent(), 1, entity.getContentType()));
                } else if ("4".equals(entity.getSpace())) {
                    bannerBottomDataList.add(new BannerData(entity.getId(), Constants.BASE_URL_SHOW_IMG + entity.getImgUrl(), entity.getName(), entity.getContent(), 1, entity.getContentType()));
                } else if ("5".equals(entity.getSpace())) {
                    lyAd1.setVisibility(View.VISIBLE);
                    recordsBean1 = entity;
                    Glide.with(getContext())
                            .load(Constants.BASE_URL_SHOW_IMG + entity.getImgUrl())
                            .error(R.mipmap.index_icon_ggw)
                            .placeholder(R.mipmap.index_icon_ggw)
                            .fallback(R.mipmap.index_icon_ggw)
                            .into(ivAd1);
                    tvAd1.setText(entity.getName());
                } else if ("6".equals(entity.getSpace())) {
                    lyAd2.setVisibility(View.VISIBLE);
                    recordsBean2 = entity;
                    Glide.with(getContext())
                            .load(Constants.BASE_URL_SHOW_IMG + entity.getImgUrl())
                            .error(R.mipmap.index_icon_ggw)
                            .placeholder(R.mipmap.index_icon_ggw)
                            .fallback(R.mipmap.index_icon_ggw)
                            .into(ivAd2);
                    tvAd2.setText(entity.getName());
                } else if ("7".equals(entity.getSpace())) {
                    lyAd3.setVisibility(View.VISIBLE);
                    recordsBean3 = entity;
                    Glide.with(getContext())
                            .load(Constants.BASE_URL_SHOW_IMG + entity.getImgUrl())
                            .error(R.mipmap.index_icon_ggw)
                            .placeholder(R.mipmap.index_icon_ggw)
                            .fallback(R.mipmap.index_icon_ggw)
                            .into(ivAd3);
                    tvAd3.setText(entity.getName());
                } else if ("8".equals(entity.getSpace())) {
                    // A missing or empty adWay is treated as "1", and the record itself is changed
                    // to hold that value.
                    if (entity.getAdWay() == null || entity.getAdWay().isEmpty())
                        entity.setAdWay("1");
                    //弹窗广告只取最后一个，不能有多个
                    if (entity.getAdWay().equals("1")) {
                        // With adWay "1", a popup is shown once for each combination of ad id,
                        // community id and owner_id. The JSON list stored under
                        // user_dialog_ad_data keeps each combination already chosen. For example,
                        // after ad A is chosen in community C for owner U, later passes for A, C
                        // and U skip it, but A in another community still shows.
                        boolean show = true;
                        String data_cache = SPUtils.getInstance().getString("user_dialog_ad_data", "");
                        if (!data_cache.isEmpty()) {
                            Type listType = new TypeToken<List<ReadNoticeBean>>() {
                            }.getType();
                            List<ReadNoticeBean> cacheList = new Gson().fromJson(data_cache, listType);
                            for (ReadNoticeBean item : cacheList) {
                                if (item.getId().equals(entity.getId()) && item.getCommunityId().equals(UserInfoUtil.getInstance().getCommunityId()) && item.getUserId().equals(SPUtils.getInstance().getString("owner_id",""))) {
                                    show = false;
                                    break;
                                }
                            }
                        }
                        if (show) {//不包含的显示
                            bannerDialogData = new BannerData(entity.getId(), Constants.BASE_URL_SHOW_IMG + entity.getImgUrl(), entity.getName(), entity.getContent(), 1, entity.getContentType());
                            //保存记录，只有没有记录的才弹窗
                            ReadNoticeBean readBean = new ReadNoticeBean();
                            readBean.setId(entity.getId());
                            readBean.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
                            readBean.setUserId(SPUtils.getInstance().getString("owner_id",""));
                            // The combination is saved when the popup is chosen, before it is
                            // displayed. A popup that a later space-8 record overwrites, or one
                            // that is never shown, therefore still counts as seen.
                            if (data_cache.isEmpty()) {
                                List<ReadNoticeBean> cacheList = new ArrayList<>();
                                cacheList.add(readBean);
                                SPUtils.getInstance().put("user_dialog_ad_data", new Gson().toJson(cacheList));
                            } else {
                                List<ReadNoticeBean> cacheList = new Gson().fromJson(data_cache, new TypeToken<List<ReadNoticeBean>>() {
                                }.getType());
                                cacheList.add(readBean);
                                SPUtils.getInstance().put("user_dialog_ad_data", new Gson().toJson(cacheList));
                            }
                        }
                    } else if (entity.getAdWay().equals("2")) {
                        // With adWay "2", the popup is chosen on every pass, with no local record.
                        bannerDialogData = new BannerData(entity.getId(), Constants.BASE_URL_SHOW_IMG + entity.getImgUrl(), entity.getName(), entity.getContent(), 1, entity.getContentType());
                    } else if (entity.getAdWay().equals("3")) {
                        // With adWay "3", the popup is chosen unless the record's readFlag is "1".
                        // Any other adWay value gives no popup.
                        if (!"1".equals(entity.getReadFlag())) {
                            bannerDialogData = new BannerData(entity.getId(), Constants.BASE_URL_SHOW_IMG + entity.getImgUrl(), entity.getName(), entity.getContent(), 1, entity.getContentType());
                        }
                    }
                }
            }
        }

        //空数据填充默认图
        if (bannerTopDataList.size() <= 0) {
            bannerTopDataList.add(new BannerData(R.mipmap.banner, "", 1));
        }
        if (bannerBottomDataList.size() <= 0) {
            bannerBottomDataList.add(new BannerData(R.mipmap.banner, "", 1));
        }

        //判断弹窗
        if (bannerDialogData != null) {
            // A video popup first goes through requestStorage, and the dialog is built only inside
            // onAccept.
            if (bannerDialogData.imageUrl.endsWith(".mp4")) {
                requestStorage(new BaseActivity.RequestListener() {
                    @Override
                    public void onAccept() {
                        // Skipped while an earlier popup is still showing, so at most one is on
                        // screen at a time.
                        if (adShowDialog == null || !adShowDialog.isShowing()) {
                            adShowDialog = new AdShowDialog(getActivity(), bannerDialogData, new AdShowDialog.OnBannerClickListener() {
                                @Override
                                public void onBannerClick(BannerData data) {
                                    if ("2".equals(headToken.getTentType())) {
                                        //游客直接显示详情
                                        toShowDetail(data);
                                    } else {
                                        //住户需要记录
                                        mPresenter.postReadAd(data, null);
                                    }
                                }

                                @Override
                                public void onVideoFinish(BannerData data) {
                                    if ("2".equals(headToken.getTentType()))
                                        return;//游客不用记录已阅读，要一直置成未阅读
                                    // Non-visitors record the finished video through the
                                    // one-argument postReadAd overload, which is separate from the
                                    // two-argument click path.
                                    mPresenter.postReadAd(data);
                                }
                            });
                            adShowDialog.setCanceledOnTouchOutside(true);
                            adShowDialog.setCancelable(true);
                            adShowDialog.show();
                        }
                    }
                });
            } else {
                // A non-video popup is shown immediately, with the same listeners as the video
                // case.
                if (adShowDialog == null || !adShowDialog.isShowing()) {
                    adShowDialog = new AdShowDialog(getActivity(), bannerDialogData, new AdShowDialog.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(BannerData data) {
                            if ("2".equals(headToken.getTentType())) {
                                //游客直接显示详情
                                toShowDetail(data);
                            } else {
                                //住户需要记录
                                mPresenter.postReadAd(data, null);
                            }
                        }

                        @Override
                        public void onVideoFinish(BannerData data) {
                            if ("2".equals(headToken.getTentType()))
                                return;//游客不用记录已阅读，要一直置成未阅读
                            mPresenter.postReadAd(data);
                        }
                    });
                    adShowDialog.setCanceledOnTouchOutside(true);
                    adShowDialog.setCancelable(true);
                    adShowDialog.show();
                }
            }
        }

        // The adapters hold these list instances, so a notify is enough to show the refilled
        // contents.
        bannerTopImageAdapter.notifyDataSetChanged();
        bannerBottomImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void readAd(BannerData bannerData, AdEntity.RecordsBean data) {
        if (bannerData != null) {
            toShowDetail(bannerData);
        } else if (data != null) {
            toShowAd(data);
        }
    }

    @Override
    public void showNotice(List<String> noticeList) {
        if (noticeList == null || noticeList.isEmpty()) {
            vtv.setTextList(new ArrayList<>(Arrays.asList("查看往期公告")));
        } else {
            vtv.setTextList((ArrayList<String>) noticeList);
        }

        vtv.setTextStillTime(3000);
        vtv.setAnimTime(800);
        vtv.setOnItemClickListener(i -> {
            if (!UserInfoUtil.getInstance().isBindCommunity()) {
                ToastUtils.showToast("请绑定小区");
                return;
            }
            NoticeActivity.goToPage(getActivity());
        });
        // Starting the scroll and setting the flag here hands control of the ticker to onResume
        // and onPause from now on.
        vtv.startAutoScroll();
        mNoticeInited = true;
    }

    @Override
    public void showNoticeDialog(NoticeRespBean notice) {
    }

    @Override
    public void showMessageUnRead(boolean read) {
        // A true argument shows the unread dot and false hides it.
        iv_unread.setVisibility(read ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showKeeper() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9 && data != null) {
            String scan = data.getStringExtra(CameraScan.SCAN_RESULT);
            //上传扫码日志
            updataScanLog(scan);
            //扫码返回事件
            Log.e("http", scan);
            // Login codes are recognised by substring and must contain exactly one '='. For
            // example, text ending in login?qrKey=abc splits into two parts and abc is passed on.
            // A second '=' anywhere makes three parts, and the scan is ignored without a message.
            if (scan.contains("qrcode/token/login?qrKey=")) {//扫码登录
                String[] split = scan.split("=");
                if (split.length != 2) {
                    return;
                }
                QRCodeLoginConfirmActivity.toActivity(requireActivity(), split[1]);
            } else {
                // Any other text is parsed as ScanResultBean JSON. Parse errors and every other
                // exception land in the catch and show the wrong-code toast.
                try {
                    ScanResultBean scanResultBean = new Gson().fromJson(scan, ScanResultBean.class);
                    if (scanResultBean != null) {
                        // The code must belong to the current community. Then a non-empty port and
                        // simId post event 121 with the raw text; failing that, types "0", "1" and
                        // "6" open the to-do task list with the parsed bean.
                        if (UserInfoUtil.getInstance().getCommunityId().equals(scanResultBean.getCommunityId())) {
                            if (scanResultBean.getPort() != null && !TextUtils.isEmpty(scanResultBean.getPort()) && scanResultBean.getSimId() != null && !TextUtils.isEmpty(scanResultBean.getSimId())) {
                                EventBus.getDefault().post(new MessageEvent<>(121,scan));
                            } else if ("0".equals(scanResultBean.getType()) || "1".equals(scanResultBean.getType()) || "6".equals(scanResultBean.getType())) {
                                TodayWorkActivity.goToPage(getActivity(), PropertyConstant.TASK_TYPE_TO_DO, scanResultBean);
                            } else {
                                ToastUtils.showToast("请扫描正确的二维码");
                            }
                        } else {
                            ToastUtils.showToast("请扫描本小区二维码");
                        }
                    } else {
                        ToastUtils.showToast("请扫描正确的二维码");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("请扫描正确的二维码");
                }
            }
        }

    }


}

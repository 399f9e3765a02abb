/*
 * Loads the home screen's data: weather, ads, notice titles and a popup notice, housekeeper
 * contact, community parameters and an unread-message flag; it also reports ad clicks. Every
 * method builds a DataManager observable and applies the rxScheduler and handleEvent transformers.
 * Emissions are filtered out once the view is detached, and a BaseObserver is subscribed and
 * tracked through addSubscribe. Community and room ids come from the UserInfoUtil singleton and
 * the owner id from SPUtils. Most results go to the view, but community parameters land in shared
 * preferences and housekeeper details in static Constants fields. The presenter keeps no state, so
 * the methods can be called in any order.
 */
package com.spark.zwanandroid.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.model.beans.OtherCommunityParamBean;
import com.spark.zwanandroid.model.beans.Weather;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.notice.NoticeInfo;
import com.spark.zwanandroid.model.beans.notice.NoticeReqBean;
import com.spark.zwanandroid.model.beans.notice.NoticeRespBean;
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.HomeContract;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @des ${首页数据处理}
 */

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getWeather() {

        // The city argument is a fixed literal, so every call asks for the same city's weather
        // whatever community the user is in.
        addSubscribe(mDataManager.getWeather("北京")
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Weather>(mView) {
                    @Override
                    public void onNext(Weather weather) {
                        mView.showWeather(weather);
                    }
                }));
    }

    /**
     * 请求广告page信息
     */
    @Override
    public void getAdList() {
        // The list holds the community id only when one is set; with none, an empty list is sent,
        // not a list containing null or "".
        List<String> list = new ArrayList<>();
        String communityId = UserInfoUtil.getInstance().getCommunityId();
        if (!TextUtils.isEmpty(communityId)) {
            list.add(communityId);
        }
        addSubscribe(mDataManager.getMainAdList(list)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<AdEntity>(mView) {
                    @Override
                    public void onNext(AdEntity adEntity) {
                        mView.showAds(adEntity);
                    }
                }));
    }

    @Override
    public void postReadAd(BannerData data, AdEntity.RecordsBean recordsBean) {
        // Once the server replies, readAd receives the same banner and record that were passed in,
        // so the view knows which ad the report was for.
        addSubscribe(mDataManager.postReadAd(data, recordsBean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.readAd(data, recordsBean);
                    }
                }));
    }

    /**
     * 点击banner上报
     */
    @Override
    public void postReadAd(BannerData data) {
        // This overload passes null for the record and ignores the reply; errors still go through
        // BaseObserver's default handling.
        addSubscribe(mDataManager.postReadAd(data, null)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                    }
                }));
    }

    /**
     * 获取公告信息
     */
    @Override
    public void getNotice() {
        // Builds the request from the current community and room ids plus a one-element Integer
        // array holding 3.
        NoticeReqBean bean = new NoticeReqBean(UserInfoUtil.getInstance().getCommunityId(),
                UserInfoUtil.getInstance().getRoomId(), new Integer[]{3});
        addSubscribe(mDataManager.getNotice(bean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<NoticeRespBean>>(mView) {
                    @Override
                    public void onNext(CommonPagedDataBean<NoticeRespBean> bean) {
                        // A null bean or null or empty records make showNotice get null. If
                        // records exist but every title is blank, it gets an empty list instead.
                        if (bean == null || bean.getRecords() == null ||
                                bean.getRecords().isEmpty()) {
                            mView.showNotice(null);
                        } else {
                            List<String> list = new ArrayList<>();
                            for (NoticeRespBean respBean : bean.getRecords()) {
                                // Only records with a non-empty notice title contribute a line to
                                // the scrolling notice list.
                                if (respBean.getInformationNotice() != null && respBean.getInformationNotice().getNoticeContentTitle() != null
                                        && !TextUtils.isEmpty(respBean.getInformationNotice().getNoticeContentTitle())) {
                                    list.add(respBean.getInformationNotice().getNoticeContentTitle());
                                }
                            }
                            mView.showNotice(list);

                            if (bean.getRecords() != null && !bean.getRecords().isEmpty()) {
                                // Scans the records in order and shows only the first whose
                                // noticeWay equals "1". For ways "2", "1", "1", only the second
                                // record gets a dialog, because the break stops the scan.
                                for (NoticeRespBean data : bean.getRecords()) {
                                    // 取第一个需要显示弹框的
                                    if (data.getInformationNotice() != null && data.getInformationNotice().getNoticeWay() != null
                                            && data.getInformationNotice().getNoticeWay().equals("1")) {
                                        mView.showNoticeDialog(data);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed request clears the notice area the same way an empty response
                        // does.
                        mView.showNotice(null);
                    }
                }));
    }

    @Override
    public void getKeeperPhone() {
        addSubscribe(mDataManager.getKeeperPhone(UserInfoUtil.getInstance().getRoomId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<HouseKeeperRespBean>>(mView) {
                    @Override
                    public void onNext(CommonPagedDataBean<HouseKeeperRespBean> bean) {
                        // Any exception from reading the record or from the view call is printed
                        // and swallowed, so the observer is never put into its error path from
                        // here.
                        try {
                            // Only the first record is checked, and it is accepted only if its
                            // phone number is exactly 11 characters. A 10-character number leaves
                            // Constants untouched and showKeeper is not called.
                            if (bean != null && bean.getRecords() != null && !bean.getRecords().isEmpty()
                                    && bean.getRecords().get(0) != null && bean.getRecords().get(0).getPhoneNum() != null
                                    && !TextUtils.isEmpty(bean.getRecords().get(0).getPhoneNum())
                                    && bean.getRecords().get(0).getPhoneNum().length() == 11) {
                                // The phone number and work hours go into static fields;
                                // showKeeper takes no arguments, so these fields are the only
                                // place the values are passed on.
                                Constants.HOUSE_KEEPER_PHONE = bean.getRecords().get(0).getPhoneNum();
                                Constants.HOUSE_KEEPER_WORK_START = bean.getRecords().get(0).getStartTime();
                                Constants.HOUSE_KEEPER_WORK_END = bean.getRecords().get(0).getEndTime();
                                mView.showKeeper();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    @Override
    public void getOtherCommunityParam() {
        addSubscribe(mDataManager.getOtherCommunityParam()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<OtherCommunityParamBean>(mView, true) {
                    @Override
                    public void onNext(OtherCommunityParamBean bean) {
                        if (bean != null) {
                            // The parameter type is serialized to JSON and stored under
                            // "otherCommunityParam". A null bean leaves any earlier stored value
                            // in place.
                            SPUtils.getInstance().put("otherCommunityParam", new Gson().toJson(bean.getParameterType()));
                        }
                    }
                }));
    }

    @Override
    public void getMessageUnRead() {
        // Asks for page 1 with a page size of 1, filtered by owner, community, room and the
        // literal status "0", so at most one record comes back.
        addSubscribe(mDataManager.getNotice(SPUtils.getInstance().getString("owner_id"),
                UserInfoUtil.getInstance().getCommunityId(),
                UserInfoUtil.getInstance().getRoomId(),
                "0",
                1, 1)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<NoticeInfo>>(mView, true) {
                    @Override
                    public void onNext(CommonPagedDataBean<NoticeInfo> listData) {
                        // The flag is true only when exactly one record is returned; a null result
                        // or null records give false. With a page size of 1, one record means at
                        // least one match exists.
                        mView.showMessageUnRead(listData != null && listData.getRecords() != null && listData.getRecords().size() == 1);
                    }
                }));
    }
}

/*
 * Declares the home screen. The presenter loads ads, notices, keeper phone, weather and unread
 * state, and marks ads read. The view receives each of these, including a notice list as plain
 * strings and a single NoticeRespBean for a dialog.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.model.beans.Weather;
import com.spark.zwanandroid.model.beans.notice.NoticeRespBean;

import java.util.List;

public class HomeContract {

    public interface View extends BaseView {

        void showAds(AdEntity ads);

        /**
         * Takes the same BannerData and AdEntity.RecordsBean pair as the two-argument postReadAd
         * overload.
         */
        void readAd(BannerData banner, AdEntity.RecordsBean record);

        void showNotice(List<String> notice);

        void showNoticeDialog(NoticeRespBean notice);

        void showKeeper();

        void showWeather(Weather weather);

        void showMessageUnRead(boolean unRead);
    }

    public interface Presenter extends AbstractPresenter<View> {

        void getAdList();

        void postReadAd(BannerData banner);

        /**
         * Overload of postReadAd that adds the ad record to the banner.
         */
        void postReadAd(BannerData banner, AdEntity.RecordsBean record);

        void getMessageUnRead();

        void getNotice();

        void getKeeperPhone();

        void getOtherCommunityParam();

        void getWeather();
    }
}

package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;

/**
 * 网页
 */
public class WebContract {
    /**
     * The only result is a path String for the downloaded file.
     */
    public interface View extends BaseView {

        void showDownloadFile(String path);
    }


    public interface Presenter extends AbstractPresenter<View> {

        /**
         * url comes before localPath. Both are Strings, so a swap still type-checks.
         */
        void downloadFile(String url, String localPath);
    }
}

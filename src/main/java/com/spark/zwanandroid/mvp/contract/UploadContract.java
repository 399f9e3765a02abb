/*
 * Defines the contract for uploading an image by file name and getting back a path String through
 * View.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;

/**
 * 图片上传
 */
public class UploadContract {
    public interface View extends BaseView {
        void showImaPath(String imaPath);
    }


    public interface Presenter extends AbstractPresenter<View> {

        //上传图片
        void uploadImg(String targetFileName);
    }
}

package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;

/**
 * 修改手机
 */
public class PhoneBindingContract {
    /**
     * The result is only succeed or failed, with no message passed in either case.
     */
    public interface View extends BaseView {
        void bindSucceed();

        void bindFailed();
    }


    /**
     * The WeChat openId comes before phoneNum. Both are Strings, so a swap is not caught by type
     * checking.
     */
    public interface Presenter extends AbstractPresenter<View> {

        //绑定
        void bind(String openId, String phoneNum);
    }
}

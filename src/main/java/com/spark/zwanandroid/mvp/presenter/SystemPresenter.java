package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.SystemContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import javax.inject.Inject;

/**
 * 设置页：注销账号。
 */
public class SystemPresenter extends BasePresenter<SystemContract.View> implements SystemContract.Presenter {

    /**
     * Account state sent when the user deletes the account: deactivated.
     */
    private static final String USER_STATE_DEACTIVATED = "0";

    @Inject
    public SystemPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void doUserDelete() {
        // The account (phone number) is deactivated on the server. Success is reported on
        // completion, whether or not data came back.
        addSubscribe(mDataManager.changeUserActivateState(UserInfoUtil.getInstance().getUserPhone(), USER_STATE_DEACTIVATED)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onComplete() {
                        mView.showUserDeleteSuccess();
                    }
                }));
    }
}

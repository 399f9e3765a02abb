/*
 * Loads the selectable communities and binds the user to one, forwarding each outcome to
 * CommunitySelectContract.View. Both requests pass through the shared scheduler and event
 * transforms and are dropped once the view is null. Failures run BaseObserver's handling first and
 * then a view-specific callback.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.CommunitySelectContract;
import com.spark.zwanandroid.ui.common.bean.CommunityBindResp;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class CommunitySelectPresenter extends BasePresenter<CommunitySelectContract.View> implements CommunitySelectContract.Presenter {
    /**
     * Instantiates a new Base presenter.
     *
     * @param dataManager DataManager
     */
    @Inject
    public CommunitySelectPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * On success the list goes to showData as received. Any error calls showFail after
     * BaseObserver's own handling.
     */
    @Override
    public void getList() {
        addSubscribe(mDataManager.getCommunityList()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<CommunityBean>>(mView) {
                    @Override
                    public void onNext(List<CommunityBean> list) {
                        mView.showData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showFail();
                    }
                }));
    }

    /**
     * The bind response body is ignored: any emitted value counts as success and calls
     * showBindSuccess, and any error calls showBindFail.
     */
    @Override
    public void doCommunityBind(CommunityBindResp resp) {
        addSubscribe(mDataManager.doCommunityBind(resp)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showBindSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showBindFail();
                    }
                }));
    }
}

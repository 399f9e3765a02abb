/*
 * Loads the rooms for one id through DataManager and shows them on the room-selection view. The
 * request goes through the shared scheduler and event transformers and skips values once the view
 * has been detached. A non-empty list goes to showListData, a null or empty list goes to
 * showEmpty, and a failure goes to showError after the base observer's own error handling.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.RoomBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.RoomSelectContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class RoomSelectPresenter extends BasePresenter<RoomSelectContract.View> implements RoomSelectContract.Presenter  {

    @Inject
    public RoomSelectPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getListData(String typeId, boolean isShow) {
        addSubscribe(mDataManager.getRoomListByCId(typeId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<List<RoomBean>>(mView) {


                    @Override
                    public void onNext(List<RoomBean> typesBeans) {
                        // Null and zero-size replies are handled the same way, so a reply of []
                        // shows the empty state rather than an empty list.
                        if (typesBeans != null && typesBeans.size() > 0) {
                            mView.showListData(typesBeans);
                        } else {
                            mView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the base observer finishes its handling
                        // before the view switches to its error state.
                        super.onError(t);
                        mView.showError();
                    }
                })
        );
    }

}

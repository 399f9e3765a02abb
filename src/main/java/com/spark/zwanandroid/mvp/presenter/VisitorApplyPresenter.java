/*
 * Handles visitor applications: picture upload, submitting an application, looking up the owners
 * of a room, and a paged list of applications for a community. The paging state lives in
 * currentPage and communityId. refresh resets the page to 1 and stores the community, and loadMore
 * advances from there, so calling loadMore before refresh queries with a null community. Each call
 * runs through the shared Rx scheduler and event transforms, drops results once the view is null,
 * and is passed to addSubscribe.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.beans.RoomOwerBean;
import com.spark.zwanandroid.model.beans.VisitorApply;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.VisitorApplyContract;
import com.spark.zwanandroid.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitorApplyPresenter extends BasePresenter<VisitorApplyContract.View> implements VisitorApplyContract.Presenter {
    @Inject
    public VisitorApplyPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void uploadImg(String path) {
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String uploadPath) {
                        mView.showImaPath(uploadPath);
                    }
                }));
    }


    @Override
    public void submit(VisitorApply visitorApply) {
        addSubscribe(mDataManager.postVisitorApply(visitorApply)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String code) {
                        // The code string returned for the submitted application is forwarded to
                        // the view as is.
                        mView.showSuccess(code);
                    }
                }));
    }

    @Override
    public void getOwnerByRoomId(String roomId) {
        // The owner lookup takes a list of room ids, so the single id is wrapped in a one-element
        // list.
        List<String> list = new ArrayList<String>();
        list.add(roomId);
        addSubscribe((Disposable) mDataManager.getOwerByRoomId(list)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<List<RoomOwerBean>>(mView) {
                    @Override
                    public void onNext(List<RoomOwerBean> list) {
                        mView.showOwnerSuccess(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base observer handles the error, the view is also told the
                        // owner lookup failed.
                        super.onError(t);
                        mView.showOwnerFail();
                    }
                }));
    }

    /**
     * Page number starting at 1, sent with a fixed page size of 10.
     */
    private int currentPage = 1;
    private String communityId;

    @Override
    public void refresh(String communityId) {
        // A refresh always turns status views on, so an empty or failed first page switches the
        // view to its empty or error state.
        currentPage = 1;
        this.communityId = communityId;
        getListData(true);
    }

    @Override
    public void loadMore() {
        // Load-more passes false, so empty pages still reach showListData and errors only step the
        // page back.
        ++currentPage;
        getListData(false);
    }

    public void getListData(boolean isShowStatusView) {
        addSubscribe(mDataManager.getVisitorApplyList(currentPage, 10, communityId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Page<VisitorApply>>(mView, isShowStatusView) {
                    @Override
                    public void onNext(Page<VisitorApply> listData) {
                        // The empty state needs status views on, page 1 and zero records. For
                        // example, page 2 with no records still calls showListData, which receives
                        // the current page number rather than a refresh flag.
                        if (isShowStatusView && currentPage == 1 && listData.getRecords().size() < 1) {
                            mView.showEmpty();
                        } else {
                            mView.showListData(listData, currentPage);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isShowStatusView && currentPage == 1) {
                            mView.showError();
                        } else if (!isShowStatusView && currentPage > 1) {
                            // A failed load-more steps back so the same page is requested again.
                            currentPage--;
                        }
                    }
                }));
    }

}

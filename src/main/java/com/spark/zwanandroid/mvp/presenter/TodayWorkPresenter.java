/*
 * Loads a paged, filtered list of work items and handles actions on a single item: detail, status
 * update, image upload and moving an item to today. refreshLayout stores the eight filter values
 * and resets to page 1, and loadMore advances the page; both call getListData, which asks for ten
 * records per page using the stored filters. mCurrentPage and mIsRefresh are shared between a
 * request and its callbacks, which read them when the reply arrives, not when it was sent. The
 * item actions are one-shot requests, each ending in a single view callback or toast.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.BaseWorkBean;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.TodayWorkContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 今日任务Presenter
 */
public class TodayWorkPresenter extends BasePresenter<TodayWorkContract.View> implements TodayWorkContract.Presenter {


    /**
     * Page sent with the next list request. It is 1 after a refresh, moves up with loadMore, and
     * moves back down when a later page fails.
     */
    private int mCurrentPage = 1;
    /**
     * True after refreshLayout and false after loadMore. The callbacks compare it with the value
     * captured when the request was made.
     */
    private boolean mIsRefresh = true;


    /**
     * Filter values from the last refreshLayout, kept so that loadMore asks for the next page of
     * the same filtered list.
     */
    private String communityId;
    private String byFrequency;
    private String date;
    private String jobStatus;
    private String districtId;
    private String facilityId;
    private String sourceId;
    private String source;

    @Inject
    public TodayWorkPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 刷新列表
     * @param isShowStatusView 是否显示状态页面
     */
    @Override
    public void refreshLayout(boolean isShowStatusView, String communityId, String byFrequency, String date, String jobStatus, String districtId, String facilityId, String sourceId, String source) {
        mIsRefresh = true;
        mCurrentPage = 1;
        this.communityId = communityId;
        this.byFrequency = byFrequency;
        this.date = date;
        this.jobStatus = jobStatus;
        this.districtId = districtId;
        this.facilityId = facilityId;
        this.sourceId = sourceId;
        this.source = source;
        getListData(isShowStatusView);
    }

    /**
     * 获取列表数据
     */
    @Override
    public void getListData(final boolean isShowStatusView) {
        // Captures the mode at request time, because mIsRefresh can change before the reply comes
        // back. For example, loadMore sends page 2 with refresh false, then a refresh sets
        // mIsRefresh true before that reply arrives.
        final boolean refresh = mIsRefresh;
        // The page size is fixed at 10. The filters follow getWorkList's order, which differs from
        // refreshLayout's order: byFrequency comes before communityId here.
        addSubscribe(mDataManager.getWorkList(mCurrentPage, 10, byFrequency,
                communityId,
                date,
                jobStatus,districtId, facilityId, sourceId, source)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<BaseWorkBean>(mView, isShowStatusView) {
                    @Override
                    public void onNext(BaseWorkBean listData) {
                        // A load-more reply that arrives after a refresh has started is dropped.
                        if (!refresh && mIsRefresh) return;
                        // mCurrentPage is read when the response arrives, not when the request was
                        // made. The empty view appears only for an empty first
                        // page with status views on. loadMore always passes false, so an empty
                        // later page still goes to showListData.
                        if (isShowStatusView && mCurrentPage == 1 && listData.getRecords().isEmpty()) {
                            //如果是第一页没数据，显示空页面
                            mView.showEmpty();
                        } else {
                            // The captured flag goes with the data, so the view can tell a
                            // first-page reply from a later page.
                            mView.showListData(listData, refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // showError is reached only when the first page fails with status views
                        // on. A failing later page does not call it.
                        if (isShowStatusView && mCurrentPage == 1) {
                            //如果是第一页出错，显示错误页面
                            mView.showError();
                        }
                        // Rolls back the page that failed, so the next loadMore tries it again.
                        // After pages 1 and 2 load, a failed page 3 leaves mCurrentPage at 2, and
                        // the next loadMore asks for 3 again. The check reads the current mode, so
                        // a failure that comes back after a new refresh changes nothing.
                        if (!mIsRefresh && mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        // Passing false keeps status views off for appended pages, so they never replace the list
        // with an empty or error page.
        mIsRefresh = false;
        mCurrentPage++;
        getListData(false);
    }

    @Override
    public void getDetail(String workId) {
        // Uses none of the paging fields. Each call sends its own request for the given id.
        addSubscribe(mDataManager.getWorkDetail(workId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<WorkBean>(mView) {

                    @Override
                    public void onNext(WorkBean workBean) {
                            mView.getDetail(workBean);
                    }
                })
        );
    }

    @Override
    public void updateStatus(SaveResultReq saveResultReq) {
        addSubscribe(mDataManager.updateWorkStatus(saveResultReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String[]>(mView) {
                    @Override
                    public void onNext(String[] IDs) {

                        mView.showSuccess();
                    }
                })
        );
    }

    @Override
    public void uploadImg(String path, String type) {

        // type is not sent. It is captured by the observer and returned with the uploaded path, so
        // the view can match each reply to the request that started it.
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(String uploadPath) {
                        mView.showImaPath(uploadPath,type);
                    }

                })
        );
    }

    @Override
    public void moveToToday(String id) {
        addSubscribe(mDataManager.moveToToday(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        // This success is shown as a toast from the presenter itself rather than
                        // through the view, and no list refresh follows.
                        ToastUtils.showToast("此任务已添加到今日任务中");
                    }

                }));
    }
}

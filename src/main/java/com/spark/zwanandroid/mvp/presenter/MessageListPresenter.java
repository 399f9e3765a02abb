/*
 * Loads the current user's notices page by page and lets the view mark notices read or delete
 * them. The owner id comes from shared preferences, and the community and room ids come from
 * UserInfoUtil, all read at each request. A page therefore reflects whatever user context is
 * stored when it is sent. currentPage and isRefresh carry paging state between refreshLayout,
 * loadMore and the observer callbacks, and each result is dropped if the view has detached.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.notice.NoticeInfo;
import com.spark.zwanandroid.model.beans.notice.NoticeReq;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.MessageListContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import javax.inject.Inject;

public class MessageListPresenter extends BasePresenter<MessageListContract.View>
        implements MessageListContract.Presenter {
  /**
   * Page to request. It is reset to 1 on refresh, advanced by loadMore, and stepped back when a
   * page fails to load.
   */
  private int currentPage = 1;
  /**
   * Read live inside onNext rather than captured, so a reply is tagged with whichever mode is
   * current when it arrives.
   */
  private boolean isRefresh = true;


  @Inject
  public MessageListPresenter(DataManager dataManager) {
    super(dataManager);
  }

  @Override
  public void refreshLayout(boolean isShowStatusView) {
    isRefresh = true;
    currentPage = 1;
    getListData(isShowStatusView);
  }

  @Override
  public void getListData(boolean isShowStatusView) {

    addSubscribe(
            mDataManager
                    .getNotice(
                            SPUtils.getInstance().getString("owner_id"),
                            UserInfoUtil.getInstance().getCommunityId(),
                            UserInfoUtil.getInstance().getRoomId(),
                            "",
                            currentPage,
                            10)
                    .compose(RxUtils.rxScheduler())
                    .compose(RxUtils.handleEvent())
                    .filter(articleListData -> mView != null)
                    .subscribeWith(
                            new BaseObserver<CommonPagedDataBean<NoticeInfo>>(mView, isShowStatusView) {
                              @Override
                              public void onNext(CommonPagedDataBean<NoticeInfo> listData) {

                                // The empty state appears only for a status-view request on page 1
                                // with no records. Any other reply goes to the view, even an empty
                                // later page.
                                if (isShowStatusView
                                        && currentPage == 1
                                        && listData.getRecords().size() < 1) {
                                  mView.showEmpty();
                                } else {
                                  mView.showListData(listData.getRecords(), isRefresh);
                                }
                              }

                              @Override
                              public void onError(Throwable t) {
                                super.onError(t);
                                // Rolls the page back first and then checks it. A failed refresh
                                // stays on page 1 and shows the error when status views are on. A
                                // failed load-more from page 2 drops back to 1 but shows nothing,
                                // because loadMore passes false.
                                if (currentPage > 1) {
                                  currentPage--;
                                }
                                if (isShowStatusView && currentPage == 1) {
                                  mView.showError();
                                }
                              }
                            }));
  }

  @Override
  public void loadMore() {
    isRefresh = false;
    currentPage++;
    getListData(false);
  }

  @Override
  public void doNoticeRead(NoticeReq req) {
    addSubscribe(
            mDataManager
                    .doNoticeRead(req)
                    .compose(RxUtils.rxScheduler())
                    .compose(RxUtils.handleEvent())
                    .filter(articleListData -> mView != null)
                    .subscribeWith(
                            new BaseObserver<Boolean>(mView) {
                              @Override
                              public void onNext(Boolean result) {
                                // Read and delete report only success to the view; their failures
                                // get BaseObserver's handling alone.
                                mView.showNoticeReadSuccess();
                              }

                              @Override
                              public void onComplete() {
                                super.onComplete();
                              }
                            }));
  }

  @Override
  public void deleteNotice(String ids) {
    addSubscribe(
            mDataManager
                    .deleteNotice(ids)
                    .compose(RxUtils.rxScheduler())
                    .compose(RxUtils.handleEvent())
                    .filter(articleListData -> mView != null)
                    .subscribeWith(
                            new BaseObserver<Boolean>(mView) {
                              @Override
                              public void onNext(Boolean result) {
                                mView.deleteNoticeSuccess();
                              }

                              @Override
                              public void onComplete() {
                                super.onComplete();
                              }
                            }));
  }
}

/*
 * Presents a paged member list for one room and owner, plus single-member actions: add, delete,
 * detail, update, membership check, dictionary lookup, and permission fetch and transfer. Each
 * call subscribes to a DataManager stream through the shared scheduler and event transformers.
 * Results are dropped once the view is gone, and the rest are reported through MemberContract view
 * callbacks. Paging state lives in fields: the current page, the refresh flag, and the room and
 * owner ids. refreshLayout must therefore run before loadMore, because it sets the room and owner
 * that every later page request reuses.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.BaseMemberEntity;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.MemberRoom;
import com.spark.zwanandroid.model.beans.OwnerMember;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.MemberContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class MemberPresenter extends BasePresenter<MemberContract.View>
    implements MemberContract.Presenter {
  /**
   * Page to request next. It starts at 1, is reset by refreshLayout, is bumped by loadMore, and is
   * rolled back when a load-more request fails.
   */
  private int currentPage = 1;
  /**
   * True while the latest list request is a refresh and false after loadMore. onNext compares it
   * with the value captured when the request was sent.
   */
  private boolean isRefresh = true;
  private String roomId;
  private String mOwnerID;

  @Inject
  public MemberPresenter(DataManager dataManager) {
    super(dataManager);
  }

  @Override
  public void refreshLayout(String id, String ownerId, boolean isShowStatusView) {
    isRefresh = true;
    currentPage = 1;
    roomId = id;
    mOwnerID = ownerId;
    getListData(isShowStatusView);
  }

  @Override
  public void getListData(boolean isShowStatusView) {
    // Snapshot of the refresh flag at request time, so the observer can tell a stale load-more
    // reply from the current request.
    final boolean refresh = isRefresh;
    addSubscribe(
        mDataManager
            .getMemberList(currentPage, 10, roomId, mOwnerID)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<BaseMemberEntity>(mView, isShowStatusView) {
                  @Override
                  public void onNext(BaseMemberEntity listData) {
                    // Ignores a load-more reply that lands after a refresh has started. In that
                    // case refresh was false when the request was sent but isRefresh is now true,
                    // so showing the reply would mix an old page into the refreshed list.
                    if (!refresh && isRefresh) return;
                    // The empty state appears only for a status-view request on page 1 with no
                    // records. Any other reply goes to the view with the captured refresh flag
                    // rather than the live one.
                    if (isShowStatusView
                        && currentPage == 1
                        && listData.getRecords().size() < 1) {
                      mView.showEmpty();
                    } else {
                      mView.showListData(listData, refresh);
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    if (isShowStatusView && currentPage == 1) {
                      mView.showError();
                    }
                    // Undoes loadMore's increment so a retry asks for the same page; for example,
                    // a failed page 3 request leaves currentPage at 2. This is skipped on refresh,
                    // where the page is already 1.
                    if (!isRefresh && currentPage > 1) {
                      currentPage--;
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
  public void addMember(OwnerMember ownerMember) {
    addSubscribe(
        mDataManager
            .addMember(ownerMember)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<Boolean>(mView) {
                  @Override
                  public void onNext(Boolean isSuccess) {
                    // The Boolean reply is not checked, and any emitted value is shown as success.
                    mView.showSuccess();
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    // Unlike the other single-member actions here, a failed add also switches the
                    // view to its error state.
                    mView.showError();
                  }
                }));
  }

  @Override
  public void delMember(String id) {
    addSubscribe(
        mDataManager
            .delMember(id)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<Boolean>(mView) {
                  @Override
                  public void onNext(Boolean isSuccess) {
                    mView.showSuccess();
                  }
                }));
  }

  @Override
  public void getMemberDetail(String ownerId, String roomId) {
    addSubscribe(
        mDataManager
            .getMemberDetail(ownerId, roomId)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<OwnerMember>(mView) {
                  @Override
                  public void onNext(OwnerMember ownerMember) {
                    mView.getDetail(ownerMember);
                  }
                }));
  }

  @Override
  public void updateMember(OwnerMember ownerMember, UserPermissionResp resp) {
    addSubscribe(
        mDataManager
            .updateMember(ownerMember)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<Boolean>(mView) {
                  @Override
                  public void onNext(Boolean isSuccess) {
                    // With no permission payload, the update alone counts as success. Otherwise
                    // success is shown only after doPermission's own request finishes.
                    if (resp == null) {
                      mView.showSuccess();
                    } else {
                      doPermission(resp);
                    }
                  }
                }));
  }

  @Override
  public void getDictListByType(String type) {
    addSubscribe(
        mDataManager
            .getDictListByType(type)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<List<DictBean>>(mView) {
                  @Override
                  public void onNext(List<DictBean> dataList) {
                    // Passes the requested type back with the list, so the view knows which
                    // dictionary type the list belongs to.
                    mView.showType(dataList, type);
                  }
                }));
  }

// 状态为"1"时继续传递权限
@Override
public void checkMember(MemberRoom memberRoom, UserPermissionResp resp) {
    addSubscribe(
        mDataManager
            .checkMember(memberRoom)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<Boolean>(mView) {
                  @Override
                  public void onNext(Boolean isSuccess) {
                    if("1".equals(memberRoom.getStatus())){
                      doPermission(resp);
                    }else {
                      // Any other status, including null, reports success right after the check
                      // with no permission transfer.
                      mView.showSuccess();
                    }
                  }
                }));
  }

//传递权限
  @Override
  public void doPermission(UserPermissionResp resp){
    addSubscribe(
        mDataManager
            .doPermission(resp)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<Boolean>(mView) {
                  @Override
                  public void onNext(Boolean isSuccess) {
                    // This is the last step of both the update and check chains, as well as of a
                    // direct call. Success here means the permission request itself completed.
                    mView.showSuccess();
                  }
                }));
  }

  @Override
  public void getUserPermission(String id,String roomId) {
    addSubscribe(
        mDataManager
            .getUserPermission(id,roomId)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(
                s -> mView != null)
            .subscribeWith(
                new BaseObserver<UserPermissionResp>(mView) {
                  @Override
                  public void onNext(UserPermissionResp resp) {
                    mView.showUserPermission(resp);
                  }

                  // Only the base observer's handling runs, and the view gets no callback on
                  // failure.
                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                  }
                }));
  }
}

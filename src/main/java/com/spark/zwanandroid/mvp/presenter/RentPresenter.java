/*
 * Presenter for the contract-room screen. It pages through the room list and handles add, update,
 * delete, detail, dictionary, image-upload and permission requests. The list state (page number,
 * refresh flag, room and owner filter) is shared between `refreshLayout`, `loadMore` and
 * `getListData`. `refreshLayout` must run first to set the filters. Each response checks the state
 * it started with against the current state, so late answers do not corrupt the list. The other
 * requests are independent one-shot calls that forward their result to the view.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.BaseRentEntity;
import com.spark.zwanandroid.model.beans.ContractRoom;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.RentContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class RentPresenter extends BasePresenter<RentContract.View> implements RentContract.Presenter {
    /**
     * One-based page number of the next or in-flight list request; requests use a page size of 10.
     */
    private int currentPage = 1;
    /**
     * Filter values stored by `refreshLayout`; both are null until it is first called, and
     * `getListData` sends them as they are.
     */
    private String roomId;
    /**
     * True while the list is being rebuilt from page 1; `loadMore` sets it to false to append.
     */
    private boolean isRefresh = true;
    private String mOwnerID;

    @Inject
    public RentPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void refreshLayout(String id, String ownerID, boolean isShowStatusView) {
        // The flag and page are reset before the request, so the callbacks of this new request see
        // page 1.
        isRefresh = true;
        currentPage = 1;
        this.roomId = id;
        this.mOwnerID = ownerID;
        getListData(isShowStatusView);
    }

    @Override
    public void checkContractRoom(String id, String type, UserPermissionResp resp) {
        addSubscribe(mDataManager.checkContractRoom(id, type).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // For type "1" a second request, `doPermission`, is chained, and the view
                        // hears success from that call. Any other type reports success at once. In
                        // both cases the Boolean result is not inspected.
                        if ("1".equals(type)) {
                            doPermission(resp);
                        } else {
                            mView.showSuccess();
                        }
                    }
                }));
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // Page and refresh mode are captured now, because the fields may change before the
        // response arrives.
        final int requestedPage = currentPage;
        final boolean refresh = isRefresh;
        addSubscribe(mDataManager.getContractRoomList(currentPage, 10, roomId, mOwnerID).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<BaseRentEntity>(mView,isShowStatusView) {
                    @Override
                    public void onNext(BaseRentEntity baseRentEntity) {
                        // Drops a load-more response that arrives after a refresh started.
                        // Example: `loadMore` requests page 2 (refresh false); then
                        // `refreshLayout` sets `isRefresh` true and page 1; the page-2 reply is
                        // discarded instead of appended to the new list.
                        if (!refresh && isRefresh) return;
                        // The empty state is shown only on a status-view load of page 1 with zero
                        // records. Any other result, including an empty later page, goes to
                        // `showListData` with the captured refresh flag.
                        if (isShowStatusView && currentPage == 1 && baseRentEntity.getRecords().size() < 1) {
                            mView.showEmpty();
                        } else {
                            mView.showListData(baseRentEntity.getRecords(), refresh);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isShowStatusView && currentPage == 1)
                            mView.showError();
                        // Undoes the increment from `loadMore` so the next `loadMore` retries the
                        // failed page. For example, page 3 fails: `currentPage` goes back to 2,
                        // and the next call asks for 3 again. If a refresh has reset the page in
                        // the meantime, the check fails and nothing is changed.
                        if (requestedPage > 1 && currentPage == requestedPage)
                            currentPage--;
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
    public void addContractRoom(ContractRoom contractRoom) {
        addSubscribe(mDataManager.addContractRoom(contractRoom).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Success is shown for any emitted Boolean; the add, delete, update and
                        // permission calls below follow the same rule.
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void delContractRoom(String id) {
        addSubscribe(mDataManager.delContractRoom(id).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void getContractRoomDetail(String id) {
        addSubscribe(mDataManager.getContractRoomDetail(id).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<ContractRoom>(mView) {

                    @Override
                    public void onNext(ContractRoom contractRoom) {
                        mView.getDetail(contractRoom);
                    }
                }));
    }

    @Override
    public void updateContractRoom(ContractRoom contractRoom) {
        addSubscribe(mDataManager.updateContractRoom(contractRoom).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void getDictListByType(String type) {
        addSubscribe(mDataManager.getDictListByType(type).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<DictBean>>(mView) {
                    @Override
                    public void onNext(List<DictBean> dataList) {
                        // The requested type is passed back so the view can tell apart replies
                        // from several dictionary requests.
                        mView.showType(dataList, type);
                    }
                }));
    }

    @Override
    public void uploadImg(String path) {
        addSubscribe(mDataManager.uploadPic(path).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String uploadPath) {
                        mView.showImaPath(uploadPath);
                    }
                }));
    }

    @Override
    public void doPermission(UserPermissionResp resp) {
        addSubscribe(mDataManager.doPermission(resp).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void getUserPermission(String userId, String roomId) {
        addSubscribe(mDataManager.getUserPermission(userId, roomId).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<UserPermissionResp>(mView) {
                    @Override
                    public void onNext(UserPermissionResp resp) {
                        mView.showUserPermission(resp);
                    }

                    // Adds nothing to `BaseObserver`'s error handling; the view gets no permission
                    // callback on failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }
}

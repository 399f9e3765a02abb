/*
 * Drives the vehicle screens: a paged vehicle list, a parking-balance flag, adding, updating and
 * deleting vehicles, vehicle details, contract rates, whitelist status changes, vehicle
 * applications and image uploads. Each method takes an observable from DataManager, applies
 * RxUtils.rxScheduler and RxUtils.handleEvent, drops emissions once the view is null, and
 * subscribes with a BaseObserver bound to the view. Each resulting subscription is handed to
 * addSubscribe from BasePresenter. The list methods share currentPage and communityId, so
 * refreshLayout must run first to set the community. loadMore then moves the page forward, and a
 * failed load-more moves it back.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.BaseCarEntity;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.car.CarContractRespBean;
import com.spark.zwanandroid.model.beans.recharge.RechargeBalanceRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.CarContract;
import com.spark.zwanandroid.ui.common.bean.CarStatusReq;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.List;

import javax.inject.Inject;

public class CarPresenter extends BasePresenter<CarContract.View> implements CarContract.Presenter {

    /**
     * One-based page index shared by getListData and loadMore; refreshLayout resets it to 1,
     * loadMore raises it, and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Set only by refreshLayout and reused by every later getListData and loadMore call; it stays
     * null until refreshLayout has run.
     */
    private String communityId;

    @Inject
    public CarPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getBalance() {
        // Reads the community id and phone from UserInfoUtil at call time; the view gets true only
        // when a bean arrives and its flag is exactly "1", so a null bean or a flag such as "0"
        // gives false.
        addSubscribe(mDataManager.getUserParkingBalance(UserInfoUtil.getInstance().getCommunityId(), UserInfoUtil.getInstance().getUserPhone())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<RechargeBalanceRespBean>(mView) {
                    @Override
                    public void onNext(RechargeBalanceRespBean bean) {
                        mView.showBalance(bean != null && "1".equals(bean.getFlag()));
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Base handling runs first, then the view is told false so a failed
                        // request looks the same as no balance.
                        super.onError(t);
                        mView.showBalance(false);
                    }
                })
        );
    }

    @Override
    public void refreshLayout(String communityId) {
        // Resets the page before the request so the reload starts from the first page, with status
        // views enabled for empty and error states.
        this.currentPage = 1;
        this.communityId = communityId;
        getListData(true);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // Requests 10 records per page and reads the owner id from SPUtils under "owner_id" on
        // every call; the final "0" is passed through unchanged.
        addSubscribe(
                mDataManager.getCarList(currentPage, 10,
                        communityId, SPUtils.getInstance().getString("owner_id"), "0")
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<BaseCarEntity>(mView, isShowStatusView) {
                            @Override
                            public void onNext(BaseCarEntity listData) {
                                // The empty state is used only for a status-view load of page 1
                                // with no records; an empty later page still goes to showListData
                                // with its page number. getRecords() must not be null here.
                                if (isShowStatusView && CarPresenter.this.currentPage == 1 && listData.getRecords().size() < 1) {
                                    mView.showEmpty();
                                } else {
                                    mView.showListData(listData, CarPresenter.this.currentPage);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // Error state shows only for a first-page status-view load. If
                                // load-more fails while going from page 2 to 3, the page drops
                                // back to 2, so the next loadMore asks for page 3 again.
                                if (isShowStatusView && CarPresenter.this.currentPage == 1) {
                                    mView.showError();
                                }
                                if (!isShowStatusView && CarPresenter.this.currentPage > 1) {
                                    CarPresenter.this.currentPage--;
                                }
                            }
                        })
        );
    }

    @Override
    public void loadMore() {
        // The page is raised before the request because getListData reads currentPage when it
        // builds the call; status views stay off while paging.
        currentPage++;
        getListData(false);
    }

    @Override
    public void addCar(CarEntity carEntity) {
        addSubscribe(
                mDataManager.addCar(carEntity)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView) {
                            @Override
                            public void onNext(Object result) {
                                    // Any emitted result counts as success; its content is not
                                    // read.
                                    mView.showSuccess();
                            }
                        }));
    }

    /**
     * 删除车辆
     *
     * @param id 车辆id
     */
    @Override
    public void delCar(String id) {
        addSubscribe(
                mDataManager.delCar(id)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<Boolean>(mView) {
                            @Override
                            public void onNext(Boolean isSuccess) {
                                // The emitted Boolean is not inspected; any emission triggers
                                // carDeleteSuccess.
                                mView.carDeleteSuccess();
                            }
                        }));
    }

    /**
     * 获取修改车辆的内容详情
     *
     * @param id 车辆id
     */
    @Override
    public void getCarDetail(String id) {
        addSubscribe(
                mDataManager.getCarDetail(id)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<CarEntity>(mView) {
                            @Override
                            public void onNext(CarEntity carEntity) {
                                // The loading dialog is hidden before the detail is handed over.
                                mView.hideLoadingDialog();
                                mView.getDetail(carEntity);
                            }
                        }));
    }

    /**
     * 获取车辆签约费率
     */
    @Override
    public void getCarContract() {
        addSubscribe(
                mDataManager.getCarContract()
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<List<CarContractRespBean>>(mView) {

                            @Override
                            public void onNext(List<CarContractRespBean> carContractRespBean) {
                                // The dialog is hidden here and again in onComplete, so it closes
                                // as soon as data arrives.
                                mView.hideLoadingDialog();
                                mView.getCarContractSuccess(carContractRespBean);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mView.hideLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable t) {
                                // The base onError is not called here; the only reaction to a
                                // failure is getCarContractFailed.
                                mView.getCarContractFailed();
                            }
                        }));
    }

    /**
     * 更新车辆
     */
    @Override
    public void updateCar(CarEntity carEntity) {
        addSubscribe(
                mDataManager.updateCar(carEntity)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<Boolean>(mView) {
                            @Override
                            public void onNext(Boolean isSuccess) {
                                mView.showSuccess();
                            }
                        }));
    }

    /**
     * 修改车辆白名单状态
     *
     * @param status 状态
     * @param id     车辆id
     */
    @Override
    public void updateCarStatus(int status, String id) {
        // Wraps the id and status into a CarStatusReq, id first, before sending.
        addSubscribe(mDataManager.updateCarStatus(new CarStatusReq(id, status))
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.updateCarStatusSuccess();
                    }

                    @Override
                    public void onComplete() {
                        // Only the base completion handling runs here.
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Base error handling runs first, then the view gets the failure callback.
                        mView.updateCarStatusFailed();
                    }
                }));
    }

    /**
     * 车辆申请
     */
    @Override
    public void carApply(CarApply carApply) {
        addSubscribe(mDataManager.carApply(carApply)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Any emission is treated as success; the Boolean is not checked.
                        mView.showSuccess();
                    }
                }));
    }

    /**
     * 上传图片
     *
     * @param path 图片链接
     */
    @Override
    public void uploadImg(String path, final String type) {
        // The type argument is passed through unchanged so the view can tell which request the
        // returned path belongs to.
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String path) {
                        // This path is the string emitted by the upload, which shadows the local
                        // path passed into uploadImg.
                        mView.showImaPath(path, type);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only base error handling runs; the view gets no upload-specific failure
                        // callback.
                        super.onError(t);
                    }
                }));
    }
}

/*
 * Presenter for the room screen. It prepares paged search criteria, binds a room and refreshes the
 * login token, and it also uploads images, looks up a housekeeper's phone and caches user
 * permissions. `refreshLayout` stores a `SelectCaseBean`, which `getListData` and `loadMore` then
 * update in place, so `refreshLayout` must be called first. `getToken` writes its results to
 * preferences, `UserInfoUtil` and `SPUtils` and then notifies other screens through `EventBus`.
 * The network calls share one chain: the `RxUtils` transformers, a filter on an attached view, and
 * a `BaseObserver`.
 */
package com.spark.zwanandroid.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.ContractOwner;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.LoginBean;
import com.spark.zwanandroid.model.beans.SelectCaseBean;
import com.spark.zwanandroid.model.beans.TokenBean;
import com.spark.zwanandroid.model.beans.UserInfo;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.RoomContract;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RoomPresenter extends BasePresenter<RoomContract.View> implements RoomContract.Presenter {
    /**
     * Criteria object supplied by `refreshLayout` and mutated by `getListData`; it is null before
     * the first refresh.
     */
    private SelectCaseBean selectCaseBean;
    private int currentPage = 1;
    private boolean isRefresh = true;


    @Inject
    public RoomPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void refreshLayout(SelectCaseBean caseBean, boolean isShowStatusView) {
        // The page is reset to 1 so the criteria written below start from the first page.
        isRefresh = true;
        currentPage = 1;
        this.selectCaseBean = caseBean;
        getListData(isShowStatusView);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // Writes the current page, a page size of 10 and the login department into the stored
        // criteria. The caller's bean sees these changes, and `isShowStatusView` is not read.
        selectCaseBean.setPageNum(currentPage);
        selectCaseBean.setPageSize(10);

        String departmentId = getDataManager().getLoginBean().getDepartmentNum();

        selectCaseBean.setDepartmentId(departmentId);
    }

    @Override
    public void loadMore() {
        // It increments the page and rewrites the criteria, so `refreshLayout` must have run or
        // `selectCaseBean` is null.
        isRefresh = false;
        currentPage++;
        getListData(false);
    }

    @Override
    public void bindRoom(ContractOwner contractOwner) {
        addSubscribe(mDataManager.bindRoom(contractOwner).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Only a true result reaches the view; false is dropped with no callback.
                        if (isSuccess)
                            mView.addSuccess();
                    }
                }));
    }

    @Override
    public void getToken() {
        // Logs in again with the stored account and password to get a fresh access token.
        LoginBean loginBean = new LoginBean();
        loginBean.setUsername(getDataManager().getLoginAccount());
        loginBean.setPassword(getDataManager().getLoginPassword());

        addSubscribe(mDataManager.login(loginBean).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEventNoCode())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<TokenBean>(mView) {
                    @Override
                    public void onNext(TokenBean tokenBean) {
                        // The stored header token is read, changed and saved back, so its other
                        // fields are kept and only the token is replaced.
                        HeadToken headToken = PreferencesHelper.getHeadToken();
                        headToken.setToken(tokenBean.getAccess_token());
                        PreferencesHelper.saveHeadToken(headToken);
                        UserInfo userInfo = tokenBean.getUser_info();
                        if (userInfo != null) {
                            UserInfoUtil.getInstance().setUserInfo(userInfo);
                            // The numeric id is stored as a string by concatenating it with "".
                            SPUtils.getInstance().put("owner_id", tokenBean.getUser_info().getId() + "");
                        }
                        // The token and user info are saved before this event is posted and before
                        // `changeSuccess` is called.
                        EventBus.getDefault().post(new MessageEvent(100));
                        mView.changeSuccess();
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
    public void getKeeperPhone(String roomId) {
        addSubscribe(mDataManager.getKeeperPhone(roomId).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<HouseKeeperRespBean>>(mView,true) {

                    @Override
                    public void onNext(CommonPagedDataBean<HouseKeeperRespBean> bean) {
                        try {
                            // Succeeds only if the first record has a phone of exactly 11
                            // characters; a null, empty or 10-character value goes to
                            // `callKeeperFailed`. Later records are never checked.
                            if(bean != null && bean.getRecords()!= null  && !bean.getRecords().isEmpty() && bean.getRecords().get(0)!= null  && bean.getRecords().get(0).getPhoneNum()!= null && !TextUtils.isEmpty(bean.getRecords().get(0).getPhoneNum()) && bean.getRecords().get(0).getPhoneNum().length() == 11) {
                                mView.callKeeper(bean.getRecords().get(0));
                            } else {
                                mView.callKeeperFailed();
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading or calling the view also ends in
                            // `callKeeperFailed`, so the view always gets one of the two
                            // callbacks.
                            e.printStackTrace();
                            mView.callKeeperFailed();
                        }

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
                    public void onNext(UserPermissionResp bean) {
                        if (bean == null) {
                            // A null response clears the cached permissions instead of leaving the
                            // previous ones.
                            UserInfoUtil.getInstance().setUserPermission(null);
                        } else {
                            UserInfoUtil.getInstance().setUserPermission(bean.getResources());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the cache is cleared too, so permissions from an earlier
                        // successful call do not remain.
                        UserInfoUtil.getInstance().setUserPermission(null);
                    }
                }));
    }
}

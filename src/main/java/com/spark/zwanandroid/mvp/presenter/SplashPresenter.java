/*
 * Runs the startup steps: fetching ads, and a login chain. The chain signs in with the stored
 * account, saves the returned access token and user info, then fetches the single user record
 * before telling the view login succeeded. getToken must run before getUserInfoSingle on that
 * path, because the second request reads the owner_id that the first writes into SPUtils. State
 * shared between the steps lives outside the presenter, in PreferencesHelper's head token,
 * UserInfoUtil and the SPUtils owner_id key.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.LoginBean;
import com.spark.zwanandroid.model.beans.TokenBean;
import com.spark.zwanandroid.model.beans.UserInfo;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.SplashContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View>
        implements SplashContract.Presenter {


    @Inject
    public SplashPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getAdList() {
        ArrayList<String> resources = new ArrayList<>();
        addSubscribe(mDataManager.getAdList(resources)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<AdEntity>(mView) {

                    @Override
                    public void onNext(AdEntity adEntity) {
                            mView.showAds(adEntity);
                    }
                })
        );
    }

    @Override
    public void getToken() {

        LoginBean loginBean = new LoginBean();
        // The credentials come from the account and password DataManager has saved, not from
        // anything typed on this screen.
        loginBean.setUsername(getDataManager().getLoginAccount());
        loginBean.setPassword(getDataManager().getLoginPassword());
        addSubscribe(mDataManager.login(loginBean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEventNoCode())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<TokenBean>(mView) {

                    @Override
                    public void onNext(TokenBean tokenBean) {
                        // The stored HeadToken is read, changed and saved back, so only its token
                        // changes and its other fields stay as they were.
                        HeadToken headToken = PreferencesHelper.getHeadToken();
                        headToken.setToken(tokenBean.getAccess_token());
                        PreferencesHelper.saveHeadToken(headToken);
                        UserInfo userInfo = tokenBean.getUser_info();
                        if (userInfo != null) {
                            UserInfoUtil.getInstance().setUserInfo(userInfo);
                            // The id is turned into text, for example 42 becomes "42", because
                            // getUserInfoSingle reads this key back with getString.
                            SPUtils.getInstance().put("owner_id", tokenBean.getUser_info().getId()+"");
                        }
                        // This call sits inside onNext, so the second request starts only after
                        // the token and owner_id are stored. When user_info is null, owner_id
                        // keeps whatever value it held before.
                        getUserInfoSingle();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error text is shown as a toast after the base handling. loginSucceed
                        // is not called, so the view does not move past login.
                        mView.showToast(t.getMessage());
                    }
                })
        );
    }

    @Override
    public void getUserInfoSingle() {
        // owner_id is read when this method runs. If it is called before any login has stored one,
        // SPUtils returns its default for a missing key.
        addSubscribe(mDataManager.getUserInfoSingle(SPUtils.getInstance().getString("owner_id"))
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<UserInfoSingleRespBean>(mView) {

                    // Records whether onNext ran, so onComplete can tell a reply with a value from
                    // one without.
                    private boolean received;

                    @Override
                    public void onNext(UserInfoSingleRespBean userInfoSingleRespBean) {
                        received = true;
                        mView.showUserInfo(userInfoSingleRespBean);
                        mView.loginSucceed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // A stream that completes with no value still ends the login path, with
                        // null user info. loginSucceed therefore fires once whether or not a
                        // record arrived.
                        if (!received) {
                            mView.showUserInfo(null);
                            mView.loginSucceed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors here get only the base handling: neither showUserInfo nor
                        // loginSucceed is called.
                        super.onError(t);
                    }
                })
        );
    }

}

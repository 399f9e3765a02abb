/*
 * Drives the login screen: it checks input, sends account or WeChat login requests through
 * DataManager, stores the returned user-type list, token and owner id, then loads the user's basic
 * info and tells the view when login has succeeded. Every request goes through RxUtils scheduling
 * and result handling, is dropped once the view is gone, and is registered with addSubscribe.
 * Account login and token fetch form a chain. doLogin stores the credentials via save, and
 * getToken reads them back. It then stores the token in the header token and the user id under
 * "owner_id", and getUserInfoSingle looks that id up. Version checks, unread-message queries and
 * user-detail queries follow the same pattern.
 */
package com.spark.zwanandroid.mvp.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.BaseLoginBean;
import com.spark.zwanandroid.model.beans.BaseUserTypeBean;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.LoginBean;
import com.spark.zwanandroid.model.beans.TokenBean;
import com.spark.zwanandroid.model.beans.UserInfo;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.notice.NoticeInfo;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.LoginContract;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.StringUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);

    }

    /**
     * 自己账号登录
     */
    @Override
    public void  doLogin(String loginName, String password, String deviceCode, boolean isSave) {
        // The name is checked before the password, so with both empty only the name toast shows;
        // either failure returns before the loading dialog opens, so there is nothing to hide.
        if (StringUtils.isEmpty(loginName)){
            mView.showToast("登录名称不能为空");
            return;
        }

        if (StringUtils.isEmpty(password)){
            mView.showToast("密码不能为空");
            return;
        }

        mView.showLoadingDialog();
        LoginBean loginBean = new LoginBean();
        loginBean.setUsername(loginName);
        loginBean.setPassword(password);
        loginBean.setDeviceCode(deviceCode);

        // This request yields the account's user-type list, not a token; getToken later requests
        // the token using the credentials that save stores below.
        addSubscribe(mDataManager.getUserType(loginBean).compose(RxUtils.rxScheduler()).compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<List<BaseLoginBean>>(mView) {
                    @Override
                    public void onNext(List<BaseLoginBean> baseLoginBeanList) {
                        BaseUserTypeBean userTypeBean = new BaseUserTypeBean();
                        userTypeBean.setBaseLoginBeanList(baseLoginBeanList);
                        mDataManager.saveUserTypeBean(userTypeBean);
                        // The static field is set to null right after the new list is saved, so it
                        // does not keep a value from an earlier login.
                        DataManager.baseUserTypeBean = null;
                        // The token is saved as an empty string here; with isSave false, the
                        // account and password are cleared as well.
                        save(loginName, password, "", isSave);
                        mView.loginSucceed();
                        // loginSucceed runs before the dialog is hidden; on failure, onError
                        // closes the dialog after BaseObserver's own error handling.
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoadingDialog();
                    }
                })
        );
    }

    /**
     * 微信登录
     */
    @Override
    public void loginFromWeChat(String code) {
            // A null or empty code returns before any dialog or request.
            if (code == null || TextUtils.isEmpty(code)) return;

            mView.showLoadingDialog();
            LoginBean loginBean = new LoginBean();
            loginBean.setCode(code);

            addSubscribe(mDataManager.getUserTypeFromWeChat(loginBean).compose(RxUtils.rxScheduler()).compose(RxUtils.handleEvent())
                    .filter(s -> mView != null)
                    .subscribeWith(new BaseObserver<List<BaseLoginBean>>(mView) {
                        // Set in onNext and read in onComplete; it stays false when the stream
                        // completes without delivering an item, and onComplete treats that like an
                        // unbound account.
                        private boolean bound;

                        @Override
                        public void onNext(List<BaseLoginBean> baseLoginBeanList) {
                            bound = baseLoginBeanList != null;
                            // 未绑定微信的账号需要先绑定
                            if (baseLoginBeanList == null) {
                                mView.toBindWeChat();
                            } else {
                                BaseUserTypeBean userTypeBean = new BaseUserTypeBean();
                                userTypeBean.setBaseLoginBeanList(baseLoginBeanList);
                                mDataManager.saveUserTypeBean(userTypeBean);
                                DataManager.baseUserTypeBean = null;
                                // WeChat login stores no credentials: an empty account, password
                                // and token with isSave false clear whatever an earlier account
                                // login saved.
                                save("", "", "", false);
                                mView.loginSucceed();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mView.hideLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Unlike doLogin, the dialog is hidden on completion rather than in
                            // onNext.
                            mView.hideLoadingDialog();
                            if (!bound) {
                                mView.toBindWeChat();
                            }
                        }
                    })
            );
        }


    /**
     * 获取token
     */
    @Override
    public void getToken() {
        // The credentials come from DataManager storage written by save, so this must follow a
        // doLogin whose save step has run; with isSave false those stored values are empty
        // strings.
        LoginBean loginBean = new LoginBean();
        loginBean.setUsername(getDataManager().getLoginAccount());
        loginBean.setPassword(getDataManager().getLoginPassword());

        addSubscribe(mDataManager.login(loginBean).compose(RxUtils.rxScheduler()).compose(RxUtils.handleEventNoCode())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<TokenBean>(mView) {
                    @Override
                    public void onNext(TokenBean tokenBean) {
                        // Only the token field of the stored HeadToken is replaced; its other
                        // fields are read back from preferences and saved unchanged.
                        HeadToken headToken = PreferencesHelper.getHeadToken();
                        headToken.setToken(tokenBean.getAccess_token());
                        PreferencesHelper.saveHeadToken(headToken);

                        //保存信息到这里
                        UserInfo userInfo = tokenBean.getUser_info();
                        // When user_info is missing, owner_id is left as it was, so
                        // getUserInfoSingle uses whatever id an earlier login stored.
                        if (userInfo != null) {
                            UserInfoUtil.getInstance().setUserInfo(userInfo);

                            //保存当前用户的id
                            SPUtils.getInstance().put("owner_id",tokenBean.getUser_info().getId() + "");

                        }
                        // Runs whether or not user_info was present; the follow-up request reports
                        // loginSucceed when it completes.
                        getUserInfoSingle(); // 获取用户基本信息
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After BaseObserver's handling, the raw exception message is also shown
                        // as a toast.
                        mView.showToast(t.getMessage());
                    }
                })
        );
    }

    /**
     * 获取token
     */
    @Override
    public void getToken(String userType) {
        // Same flow as getToken(), except that the type is passed on to getUserInfoSingle(type)
        // and there is no onError override, so failures get only BaseObserver's handling.
        LoginBean loginBean = new LoginBean();
        loginBean.setUsername(getDataManager().getLoginAccount());
        loginBean.setPassword(getDataManager().getLoginPassword());

        addSubscribe(mDataManager.login(loginBean).compose(RxUtils.rxScheduler()).compose(RxUtils.handleEventNoCode())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<TokenBean>(mView) {
                    @Override
                    public void onNext(TokenBean tokenBean) {
                        HeadToken headToken = PreferencesHelper.getHeadToken();
                        headToken.setToken(tokenBean.getAccess_token());
                        PreferencesHelper.saveHeadToken(headToken);

                        //保存信息到这里
                        UserInfo userInfo = tokenBean.getUser_info();
                        if (userInfo != null) {
                            UserInfoUtil.getInstance().setUserInfo(userInfo);

                            //保存当前用户的id
                            SPUtils.getInstance().put("owner_id",tokenBean.getUser_info().getId() + "");

                        }
                        getUserInfoSingle(userType); // 获取用户基本信息
                    }

                })
        );
    }



    @Override
    public void getTokenWithWeChat(String code, final String type) {
        // "WX" is sent as the first argument and the code, with a fixed prefix, as the second: a
        // code "abc" is sent as "WX@abc".
        addSubscribe(mDataManager.loginWithWeChat("WX", "WX@" + code).compose(RxUtils.rxScheduler()).compose(RxUtils.handleEventNoCode())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<TokenBean>(mView) {
                    @Override
                    public void onNext(TokenBean tokenBean) {
                        HeadToken headToken = PreferencesHelper.getHeadToken();
                        headToken.setToken(tokenBean.getAccess_token());
                        PreferencesHelper.saveHeadToken(headToken);

                        //保存信息到这里
                        UserInfo userInfo = tokenBean.getUser_info();
                        if (userInfo != null) {
                            UserInfoUtil.getInstance().setUserInfo(userInfo);

                            //保存当前用户的id
                            SPUtils.getInstance().put("owner_id",tokenBean.getUser_info().getId() + "");

                        }
                        // The follow-up reports loginSucceed with the fixed
                        // Constants.LOGIN_WITH_WECHAT_HOME_TYPE.
                        getUserInfoSingle(Constants.LOGIN_WITH_WECHAT_HOME_TYPE); // 获取用户基本信息
                    }
                })
        );
    }

    @Override
    public void getTokenWithWeChat(String code) {
        // Same request as the two-argument overload, but the follow-up calls loginSucceed()
        // without a type.
        addSubscribe(mDataManager.loginWithWeChat("WX", "WX@" + code).compose(RxUtils.rxScheduler()).compose(RxUtils.handleEventNoCode())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<TokenBean>(mView) {
                    @Override
                    public void onNext(TokenBean tokenBean) {
                        HeadToken headToken = PreferencesHelper.getHeadToken();
                        headToken.setToken(tokenBean.getAccess_token());
                        PreferencesHelper.saveHeadToken(headToken);

                        //保存信息到这里
                        UserInfo userInfo = tokenBean.getUser_info();
                        if (userInfo != null) {
                            UserInfoUtil.getInstance().setUserInfo(userInfo);

                            //保存当前用户的id
                            SPUtils.getInstance().put("owner_id",tokenBean.getUser_info().getId() + "");

                        }
                        getUserInfoSingle(); // 获取用户基本信息
                    }
                })
        );
    }

    //保存账号信息
    private void save(String loginName,String password,String token,boolean isSave) {

        // Saved on the caller's thread: the token request that follows reads the password back.
        addSubscribe(Observable.just(loginName,password)
                .subscribe(s -> {
                    // When isSave is true, the account, password and token are stored; when it is
                    // false, all three are overwritten with empty strings, so an unsaved login
                    // leaves no account or password behind. The save flag is stored in both cases.
                    if (isSave) {
                        mDataManager.setLoginAccount(loginName);
                        mDataManager.setLoginPassword(password);
                        mDataManager.setUserToken(token);
                        mDataManager.setSaveState(isSave);
                    } else {
                        mDataManager.setLoginAccount("");
                        mDataManager.setLoginPassword("");
                        mDataManager.setUserToken("");
                        mDataManager.setSaveState(isSave);
                    }

                }));
    }

    @Override
    public void getUserInfoSingle() {
        // The id comes from the "owner_id" preference written by a token request; if that was
        // never written, the lookup uses SPUtils' default for a missing key.
        addSubscribe(mDataManager.getUserInfoSingle(SPUtils.getInstance().getString("owner_id"))
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<UserInfoSingleRespBean>(mView) {
                    @Override
                    public void onNext(UserInfoSingleRespBean listData) {
                        mView.showUserInfo(listData);
                    }

                    @Override
                    public void onComplete() {
                        // Completion calls showUserInfo(null) after any onNext delivery and then
                        // loginSucceed; onError runs neither, so login is not reported when this
                        // lookup fails.
                        super.onComplete();
                        mView.showUserInfo(null);
                        mView.loginSucceed();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getUserInfoSingle(String type) {
        addSubscribe(mDataManager.getUserInfoSingle(SPUtils.getInstance().getString("owner_id"))
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<UserInfoSingleRespBean>(mView) {
                    @Override
                    public void onNext(UserInfoSingleRespBean listData) {
                        mView.showUserInfo(listData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.showUserInfo(null);
                        // Same as getUserInfoSingle(), but the type is handed to
                        // loginSucceed(type).
                        mView.loginSucceed(type);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getUserDetailInfo() {
        // Takes no id argument; errors go only to BaseObserver.
        addSubscribe(mDataManager.getUserDetailInfo()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<UserDetailInfoRespBean>(mView) {
                    @Override
                    public void onNext(UserDetailInfoRespBean listData) {
                        mView.loadUserDetailInfo(listData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getMessageUnRead() {
        // Queries notices for the stored owner id and the current community and room, passing the
        // literal arguments through unchanged.
        addSubscribe(mDataManager.getNotice(SPUtils.getInstance().getString("owner_id")
                , UserInfoUtil.getInstance().getCommunityId(), UserInfoUtil.getInstance().getRoomId(), "0",1,1)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<NoticeInfo>>(mView, true) {
                    @Override
                    public void onNext(CommonPagedDataBean<NoticeInfo> listData) {
                        // True only when the page and its records exist and the records hold
                        // exactly one entry; a null page, null records or an empty list give
                        // false.
                        mView.showMessageUnRead(listData != null && listData.getRecords() != null && listData.getRecords().size() == 1);
                    }
                }));
    }

    @Override
    public void getVersion() {
        addSubscribe(mDataManager.getVersion()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<JH_Version>(mView, true) {
                    @Override
                    public void onNext(JH_Version bean) {
                        try {
                            // versionNo must parse as an int: against an installed versionCode of
                            // 11, "12" calls updateApp and "11" calls showNewest. A non-numeric
                            // value throws and is only logged, so the view gets neither call. If
                            // getVersionCode returns -1, any version number of 0 or more counts as
                            // newer.
                            if (Integer.parseInt(bean.getVersionNo()) > getVersionCode()){
                                mView.updateApp(bean);
                            }else {
                                mView.showNewest();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
    /**
     * Returns the installed app's versionCode, or -1 when the package info is null or the package
     * name cannot be found.
     */
    public int getVersionCode(){
        try {
            PackageInfo pi = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
            return pi==null?-1:pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }
}

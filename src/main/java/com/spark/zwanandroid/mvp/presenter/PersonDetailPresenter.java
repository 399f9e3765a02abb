/*
 * Fetches the user's detail record, submits profile edits and uploads a new avatar image, passing
 * each result to the person-detail view. A successful profile edit also writes the new nickname
 * and avatar into the user info held by UserInfoUtil, so later reads of that object see the change
 * without another fetch. The avatar upload reports its resulting string to the view, separately
 * from the profile update.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.UserInfo;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoUpdateDTO;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.PersonDetailContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PersonDetailPresenter  extends BasePresenter<PersonDetailContract.View> implements PersonDetailContract.Presenter {

    @Inject
    public PersonDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getUserDetailInfo() {
        Disposable disposable = mDataManager.getUserDetailInfo()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView!=null)
                .subscribeWith(new BaseObserver<UserDetailInfoRespBean>(mView) {
                    @Override
                    public void onNext(UserDetailInfoRespBean userDetailInfoResp) {
                        // The bean goes to the view unchanged, with no null check here.
                        mView.loadUserDetailInfo(userDetailInfoResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void updateUserInfo(final UserInfoUpdateDTO userInfoUpdateDTO) {
        Disposable disposable = mDataManager.updateUserInfo(userInfoUpdateDTO)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView!=null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        UserInfo info = UserInfoUtil.getInstance().getUserInfo();
                        // The DTO's nickname is stored as the employee name, so getEmployee() must
                        // return a non-null object at this point.
                        info.getEmployee().setName(userInfoUpdateDTO.getNickname());
                        info.setAvatar(userInfoUpdateDTO.getAvatar());
                        mView.userInfoUpdateSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void uploadAvatarImg(String avatarPath,String type) {
        Disposable disposable = mDataManager.uploadPic(avatarPath)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s)  {
                       // The string emitted by the upload is passed straight to the view as the
                       // new avatar value.
                       mView.userAvatarUpdateSuccess(s);
                    }
                    @Override
                    public void onError(Throwable e) {
                      // Unlike the other handlers in this class, this one does not call
                      // super.onError, so only the view's failure callback runs.
                      mView.userAvatarUpdateFail();
                    }
                });
        addSubscribe(disposable);
    }
}

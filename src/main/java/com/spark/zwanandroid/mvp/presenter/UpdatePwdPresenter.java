/*
 * Changes the user's password by turning the view's form bean into a UserPasswordDTO and sending
 * it through the DataManager. The request runs through the shared Rx scheduler and event
 * transforms and is ignored once the view is null. The view is told of success only when the
 * stream completes.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.UpdatePasswordBean;
import com.spark.zwanandroid.model.beans.user.UserPasswordDTO;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.UpdatePwdContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {
    @Inject
    public UpdatePwdPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void updatePwd(UpdatePasswordBean updatePasswordBean) {
        // The DTO constructor takes the new password first and the old password second.
        UserPasswordDTO dto = new UserPasswordDTO(updatePasswordBean.getNewPassword(), updatePasswordBean.getOldPassword());
        addSubscribe(mDataManager.changePassword(dto)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    // Success is signalled on completion rather than on an emitted value, and the
                    // view gets a fixed message asking the user to log in again.
                    @Override
                    public void onComplete() {
                        mView.updateSuccess("密码修改成功，请重新登录");
                    }
                }));
    }
}

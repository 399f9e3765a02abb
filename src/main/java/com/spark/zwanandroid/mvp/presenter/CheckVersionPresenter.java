/*
 * Runs this screen's network requests: the app version check, the house keeper phone lookup,
 * listing and opening access-control doors through the bj* and fjjy* requests, BLE and QR door
 * data, and user permissions. Every method follows the same chain: a DataManager call is composed
 * with RxUtils.rxScheduler and RxUtils.handleEvent, filtered so nothing reaches a null view,
 * wrapped in a BaseObserver and registered with addSubscribe. Results go either to
 * CheckVersionContract.View or into shared state: the static Constants.HOUSE_KEEPER_PHONE and the
 * permission list held by the UserInfoUtil singleton. Both door lists are mapped onto
 * CommonDoorKTBean, so the view receives a single list type.
 */
package com.spark.zwanandroid.mvp.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.OpenDoorParam;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.door.BJDoorKTBean;
import com.spark.zwanandroid.model.beans.door.CommonDoorKTBean;
import com.spark.zwanandroid.model.beans.door.FJJYDoorKTBean;
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.CheckVersionContract;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckVersionPresenter extends BasePresenter<CheckVersionContract.View> implements CheckVersionContract.Presenter {
    /**
     * Instantiates a new Base presenter.
     *
     * @param dataManager DataManager
     */
    @Inject
    public CheckVersionPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Shows the loading dialog, fetches the server's version record and compares its versionNo
     * with the installed versionCode. The dialog is hidden in onNext. The filter drops any result
     * that arrives after mView has become null, so onNext never runs against a missing view.
     */
    @Override
    public void getVersion() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getVersion()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<JH_Version>(mView, true) {
                    @Override
                    public void onNext(JH_Version jh_version) {
                        mView.hideLoadingDialog();
                        try {
                            // versionNo is parsed as a decimal int. A non-numeric value throws
                            // NumberFormatException, which the catch swallows, so neither
                            // updateApp nor showNewest runs. Example: server "12" against
                            // installed 11 calls updateApp, and "11" calls showNewest. If
                            // getVersionCode returned -1, any parsed value of 0 or more counts as
                            // newer.
                            if (Integer.parseInt(jh_version.getVersionNo()) > getVersionCode()) {
                                mView.updateApp(jh_version);
                            } else {
                                mView.showNewest();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Reads the versionCode of this app's own package through the application instance. Returns -1
     * when the lookup throws NameNotFoundException or gives null, which is a value below any real
     * version code.
     */
    public int getVersionCode() {
        try {
            PackageInfo info = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
            if (info != null) return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void getUserDetailInfo() {
        addSubscribe(mDataManager.getUserDetailInfo()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<UserDetailInfoRespBean>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(UserDetailInfoRespBean bean) {

                    }
                }));
    }

    /**
     * Looks up the house keeper for the room id held by UserInfoUtil. When the record is valid,
     * its phone number is stored in the static Constants.HOUSE_KEEPER_PHONE for other code to
     * read, and nothing is sent to the view.
     */
    @Override
    public void getKeeperPhone() {
        addSubscribe(mDataManager.getKeeperPhone(UserInfoUtil.getInstance().getRoomId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<HouseKeeperRespBean>>(mView, true) {
                    @Override
                    public void onNext(CommonPagedDataBean<HouseKeeperRespBean> bean) {
                        try {
                            // Only the first record is used, and only when its phone number is
                            // non-null, non-empty and exactly 11 characters long. Any other shape
                            // leaves the previously stored number unchanged, and the catch
                            // swallows any exception thrown while reading the bean.
                            if (bean != null && bean.getRecords() != null && !bean.getRecords().isEmpty() && bean.getRecords().get(0) != null && bean.getRecords().get(0).getPhoneNum() != null && !TextUtils.isEmpty(bean.getRecords().get(0).getPhoneNum()) && bean.getRecords().get(0).getPhoneNum().length() == 11) {
                                Constants.HOUSE_KEEPER_PHONE = bean.getRecords().get(0).getPhoneNum();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Fetches the bj door list and converts each entry to CommonDoorKTBean. Each entry keeps its
     * name, door id, person id and MAC, with a null type, so it carries the two ids that
     * bjOpenDoor takes.
     */
    @Override
    public void bjGetDoors() {
        addSubscribe(mDataManager.bgGetDoors()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<List<BJDoorKTBean>>(mView, true) {
                    @Override
                    public void onNext(List<BJDoorKTBean> list) {
                        // A null or empty list shows the no-openable-doors toast and skips
                        // showDoors.
                        if (list == null || list.isEmpty()) {
                            mView.showToast("您没有可以打开门禁设备");
                        } else {
                            List<CommonDoorKTBean> list1 = new ArrayList<>();
                            for (BJDoorKTBean bean : list) {
                                list1.add(new CommonDoorKTBean(bean.getDoorName(), bean.getDoorId(), bean.getPersonId(), null, bean.getMac()));
                            }
                            mView.showDoors(list1);
                        }
                    }
                }));
    }

    /**
     * Requests a door QR payload for the given phone within the community id held by UserInfoUtil,
     * and passes the returned string unchanged to openNewDoor.
     */
    @Override
    public void getDoorInfo(String phone) {
        addSubscribe(mDataManager.getDoorQrCode(phone, UserInfoUtil.getInstance().getCommunityId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String param) {
                        mView.openNewDoor(param);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getBTOpenDoorData(String phone) {
        // The BLE door parameters of this user: the door addresses, card and key for the opener.
        addSubscribe(mDataManager.getDoorInfo(phone)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<OpenDoorParam>(mView) {
                    @Override
                    public void onNext(OpenDoorParam param) {
                        mView.openBleDoor(param);
                    }
                }));
    }

    @Override
    public void bjOpenDoor(String doorID, String personID) {
        addSubscribe(mDataManager.bgOpenDoor(doorID, personID)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String code) {
                        if (code == null || TextUtils.isEmpty(code)) {
                            mView.showToast("门禁设备打开失败，请重试");
                            return;
                        }
                        // contentEquals compares exactly, so only the string "true" counts as
                        // opened. "TRUE", "1" or "false" all show the failure toast, as null and
                        // empty do above.
                        if ("true".contentEquals(code)) {
                            mView.showToast("门禁设备打开成功");
                        } else {
                            mView.showToast("门禁设备打开失败，请重试");
                        }
                    }

                    // BaseObserver's own error handling runs first, then the failure toast is
                    // added, so every error from the stream also tells the user the door did not
                    // open.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showToast("门禁设备打开失败，请重试");
                    }
                }));
    }

    /**
     * Same flow as bjGetDoors, but the mapping keeps name, uid and type and leaves person id and
     * MAC null, matching the uid and type that fjjyOpenDoor takes.
     */
    @Override
    public void fjjyGetDoors() {
        addSubscribe(mDataManager.fjjyGetDoors()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<List<FJJYDoorKTBean>>(mView, true) {
                    @Override
                    public void onNext(List<FJJYDoorKTBean> list) {
                        if (list == null || list.isEmpty()) {
                            mView.showToast("您没有可以打开门禁设备");
                        } else {
                            List<CommonDoorKTBean> list1 = new ArrayList<>();
                            for (FJJYDoorKTBean bean : list) {
                                list1.add(new CommonDoorKTBean(bean.getName(), bean.getUid(), null, bean.getType(), null));
                            }
                            mView.showDoors(list1);
                        }
                    }
                }));
    }

    /**
     * Mirrors bjOpenDoor: only an exact "true" reply shows the success toast. Null, empty, any
     * other text, or a stream error shows the failure toast.
     */
    @Override
    public void fjjyOpenDoor(String uid, String type) {
        addSubscribe(mDataManager.fjjyOpenDoor(uid, type)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String code) {
                        if (code == null || TextUtils.isEmpty(code)) {
                            mView.showToast("门禁设备打开失败，请重试");
                            return;
                        }
                        if ("true".contentEquals(code)) {
                            mView.showToast("门禁设备打开成功");
                        } else {
                            mView.showToast("门禁设备打开失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showToast("门禁设备打开失败，请重试");
                    }
                }));
    }

    /**
     * Stores the resources of the returned permission record in UserInfoUtil. A null response or
     * any error writes null instead, so a value from an earlier lookup does not survive a failed
     * one.
     */
    @Override
    public void getUserPermission(String userId, String roomId) {
        addSubscribe(mDataManager.getUserPermission(userId, roomId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<UserPermissionResp>(mView) {
                    @Override
                    public void onNext(UserPermissionResp bean) {
                        if (bean == null) {
                            UserInfoUtil.getInstance().setUserPermission(null);
                        } else {
                            UserInfoUtil.getInstance().setUserPermission(bean.getResources());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        UserInfoUtil.getInstance().setUserPermission(null);
                    }
                }));
    }
}

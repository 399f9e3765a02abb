/*
 * Gives the rest of the app one injected object for both network calls and locally stored
 * settings. It implements IHttpHelper and IPreferencesHelper by forwarding each call to the
 * HttpHelper or PreferencesHelper passed to its constructor, and returns their results without
 * changing them. It also keeps two static in-memory copies, the logged-in UserEntity and the
 * BaseUserTypeBean. These are filled lazily from the preference entries "user_data" and
 * "user_type" through SerializeUtil. The fields are public and static, so all instances and any
 * other class share them and can overwrite them; saveUserTypeBean and logout set them back to null
 * so the next read goes to preferences again.
 */
package com.spark.zwanandroid.model;

import com.spark.zwanandroid.model.beans.OpenDoorParam;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.AddPersonReq;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.model.beans.BaseCarEntity;
import com.spark.zwanandroid.model.beans.BaseLoginBean;
import com.spark.zwanandroid.model.beans.BaseMemberEntity;
import com.spark.zwanandroid.model.beans.BaseRentEntity;
import com.spark.zwanandroid.model.beans.BaseUserTypeBean;
import com.spark.zwanandroid.model.beans.BaseWorkBean;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.CarTempReq;
import com.spark.zwanandroid.model.beans.CarWhiteReq;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.model.beans.ComplaintsStstus;
import com.spark.zwanandroid.model.beans.ContractOwner;
import com.spark.zwanandroid.model.beans.ContractRoom;
import com.spark.zwanandroid.model.beans.DeptEntity;
import com.spark.zwanandroid.model.beans.DeviceBean;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.FloorListEntity;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.LoginBean;
import com.spark.zwanandroid.model.beans.MemberEntity;
import com.spark.zwanandroid.model.beans.MemberRoom;
import com.spark.zwanandroid.model.beans.OrderDetailBean;
import com.spark.zwanandroid.model.beans.OtherCommunityParamBean;
import com.spark.zwanandroid.model.beans.OwnerMember;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.beans.PublicAreaBean;
import com.spark.zwanandroid.model.beans.RegisterBean;
import com.spark.zwanandroid.model.beans.RegisterUserBean;
import com.spark.zwanandroid.model.beans.RenovationStatus;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.RoomBean;
import com.spark.zwanandroid.model.beans.RoomInfoRespBean;
import com.spark.zwanandroid.model.beans.RoomOwerBean;
import com.spark.zwanandroid.model.beans.SaveComplaintsReq;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.SelectRenovationReq;
import com.spark.zwanandroid.model.beans.TokenBean;
import com.spark.zwanandroid.model.beans.UserEntity;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.model.beans.VisitorApply;
import com.spark.zwanandroid.model.beans.Weather;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.WorkTransReq;
import com.spark.zwanandroid.model.beans.car.CarContractRespBean;
import com.spark.zwanandroid.model.beans.charge.ChargeDeviceDetailRespBean;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.door.BJDoorKTBean;
import com.spark.zwanandroid.model.beans.door.FJJYDoorKTBean;
import com.spark.zwanandroid.model.beans.home.HomeAdKTBean;
import com.spark.zwanandroid.model.beans.meterreading.MeterReadingBean;
import com.spark.zwanandroid.model.beans.meterreading.PayRespBean;
import com.spark.zwanandroid.model.beans.myassets.MyAssetsListItemRespKTBean;
import com.spark.zwanandroid.model.beans.notice.NoticeInfo;
import com.spark.zwanandroid.model.beans.notice.NoticeReq;
import com.spark.zwanandroid.model.beans.notice.NoticeReqBean;
import com.spark.zwanandroid.model.beans.notice.NoticeRespBean;
import com.spark.zwanandroid.model.beans.pay.OrderCreatedRespBean;
import com.spark.zwanandroid.model.beans.pay.PayReqBean;
import com.spark.zwanandroid.model.beans.pay.PayReqRespBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.beans.proposal.ProposalBean;
import com.spark.zwanandroid.model.beans.recharge.RechargeBalanceRespBean;
import com.spark.zwanandroid.model.beans.renovation.RenovationAcceptRep;
import com.spark.zwanandroid.model.beans.renovation.RenovationContentReqBean;
import com.spark.zwanandroid.model.beans.renovation.RenovationContentRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairFeedbackRequestBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRequestBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoUpdateDTO;
import com.spark.zwanandroid.model.beans.user.UserPasswordDTO;
import com.spark.zwanandroid.model.beans.user.UserPhoneDTO;
import com.spark.zwanandroid.model.http.api.BaseResponse;
import com.spark.zwanandroid.model.http.helper.HttpHelper;
import com.spark.zwanandroid.model.http.helper.IHttpHelper;
import com.spark.zwanandroid.model.sp.IPreferencesHelper;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;
import com.spark.zwanandroid.ui.common.bean.CarStatusReq;
import com.spark.zwanandroid.ui.common.bean.CommunityBindResp;
import com.spark.zwanandroid.utils.SerializeUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;

@Singleton
public class DataManager implements IHttpHelper, IPreferencesHelper{

    /**
     * Cache of the user read from "user_data". Null means it has not been loaded yet or logout
     * cleared it. Because it is public and static, code elsewhere can assign it directly, and
     * getLoginBean only reads preferences while it is null.
     */
    public static UserEntity loginBean;

    /**
     * Cache of the user type read from "user_type", loaded the same lazy way as loginBean.
     * saveUserTypeBean sets it back to null instead of to the object it just saved.
     */
    public static BaseUserTypeBean baseUserTypeBean;

    /**
     * Every IHttpHelper method in this class forwards here. None of them add threading, retries or
     * error mapping, so callers get the helper's Observable as is.
     */
    private HttpHelper mHttp;
    /**
     * Handles the IPreferencesHelper methods and also the raw string keys used for the two cached
     * beans.
     */
    private PreferencesHelper mPreferences;


    @Inject
    DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        this.mHttp = httpHelper;
        this.mPreferences = preferencesHelper;
    }


    /**
     * Writes the stored copy under "user_type" and resets the cached baseUserTypeBean. The cache is
     * reloaded from preferences only while it is null, so the next getUserTypeBean call reads the
     * newly saved value.
     */
    public void saveUserTypeBean(BaseUserTypeBean baseUserTypeBean){
        // The parameter has the same name as the static field and hides it, so this line
        // serializes the argument, not the cached value.
        mPreferences.saveString("user_type", SerializeUtil.serialize(baseUserTypeBean));
        // The class-qualified name is needed to reach the static field past the parameter that
        // hides it. Writing baseUserTypeBean = null would clear only the local argument and leave
        // a stale cache behind.
        DataManager.baseUserTypeBean = null;
    }

    /**
     * 读取登录信息
     * @return user login data, or an empty UserEntity if none is stored
     */
    public UserEntity getLoginBean(){
        // Preferences are read only while nothing is cached. After one successful load, later
        // calls skip both the string read and the deserialization.
        if(loginBean == null){
            String json = mPreferences.getString("user_data");
            // If deserialization yields null, the field stays null, so every later call reads and
            // deserializes again instead of caching the miss.
            loginBean = SerializeUtil.deSerialize(json, UserEntity.class);
        }
        // When nothing is cached, a fresh UserEntity is built on every call, so callers never get
        // null but any field set on that placeholder is lost. For example, two calls with nothing
        // stored return two distinct empty objects.
        return loginBean == null?new UserEntity():loginBean;
    }

    /**
     * 读取用户类型
     * @return user type, or an empty BaseUserTypeBean if none is stored
     */
    public BaseUserTypeBean getUserTypeBean(){
        // Follows the same lazy rule as getLoginBean. It reads "user_type" only while the cache is
        // null, which is also the state saveUserTypeBean leaves it in.
        if(baseUserTypeBean == null){
            String json = mPreferences.getString("user_type");
            baseUserTypeBean = SerializeUtil.deSerialize(json, BaseUserTypeBean.class);
        }
        // When nothing is stored it returns a new empty BaseUserTypeBean each time, never null,
        // and changes made to that placeholder are not kept.
        return baseUserTypeBean == null?new BaseUserTypeBean():baseUserTypeBean;
    }


    /**
     * Clears the in-memory user first and then removes "user_data", so the next getLoginBean no
     * longer finds the old cached object and goes back to preferences. The user-type cache, the
     * "user_type" entry and the account, password and save-state preferences are left as they are.
     */
    public void logout() {
        loginBean = null;
        mPreferences.remove("user_data");
    }


    /**
     * The preference setters and getters below read and write through PreferencesHelper on every
     * call. Unlike the two beans above, nothing is cached in this class, so each value is whatever
     * the helper's storage currently holds.
     */
    @Override
    public void setLoginAccount(String account) {
        mPreferences.setLoginAccount(account);
    }

    @Override
    public void setLoginPassword(String password) {
        mPreferences.setLoginPassword(password);
    }

    @Override
    public void setUserToken(String token) {
        // The token is only handed to PreferencesHelper; this class does not attach it to any of
        // the requests it forwards.
        mPreferences.setUserToken(token);
    }

    @Override
    public void setSaveState(boolean isSave) {
        mPreferences.setSaveState(isSave);
    }

    @Override
    public void setSpeechOpenStatus(boolean flag) {
        mPreferences.setSpeechOpenStatus(flag);
    }

    @Override
    public String getLoginAccount() {
        return mPreferences.getLoginAccount();
    }

    @Override
    public String getLoginPassword() {
        return mPreferences.getLoginPassword();
    }

    @Override
    public boolean getSaveState() {
        return mPreferences.getSaveState();
    }

    /**
     * Unlike most calls here, login returns Retrofit's Response wrapper instead of a BaseResponse.
     * The subscriber can therefore check the HTTP status code and headers as well as the TokenBean
     * body.
     */
    @Override
    public Observable<Response<TokenBean>> login(LoginBean loginBean) {
        return mHttp.login(loginBean);
    }

    /**
     * Has the same Response-wrapped shape as login and takes the grant type before the mobile
     * number. Both are Strings, so a swapped call would still compile and be forwarded as is.
     */
    @Override
    public Observable<Response<TokenBean>> loginWithWeChat(String grantType, String mobile) {
        return mHttp.loginWithWeChat(grantType, mobile);
    }

    /**
     * getUserType and getUserTypeFromWeChat take the same LoginBean and return the same list type.
     * They differ only in which HttpHelper method they forward to.
     */
    @Override
    public Observable<BaseResponse<List<BaseLoginBean>>> getUserType(LoginBean loginBean) {
        return mHttp.getUserType(loginBean);
    }

    @Override
    public Observable<BaseResponse<List<BaseLoginBean>>> getUserTypeFromWeChat(LoginBean loginBean) {
        return mHttp.getUserTypeFromWeChat(loginBean);
    }

    @Override
    public Observable<BaseResponse<String>> bindWeChat(String code, String phone) {
        return mHttp.bindWeChat(code, phone);
    }

    /**
     * register, sendValidCode and forgetPassword pass their request objects through untouched. Any
     * field validation has to happen before the call, since none is done here.
     */
    @Override
    public Observable<BaseResponse<RegisterUserBean>> register(RegisterBean registerBean) {
        return mHttp.register(registerBean);
    }

    @Override
    public Observable<BaseResponse<String>> sendValidCode(ValidCodeDTO codeDTO) {
        return mHttp.sendValidCode(codeDTO);
    }

    @Override
    public Observable<BaseResponse<JH_Version>> getVersion() {
        return mHttp.getVersion();
    }

    @Override
    public Observable<BaseResponse<String>> doQRCodeLoginConfirm(String qrKey) {
        return mHttp.doQRCodeLoginConfirm(qrKey);
    }

    @Override
    public Observable<BaseResponse<List<CommunityBean>>> getCommunityList() {
        return mHttp.getCommunityList();
    }

    @Override
    public Observable<BaseResponse<Object>> doCommunityBind(CommunityBindResp resp) {
        return mHttp.doCommunityBind(resp);
    }

    /**
     * Although it takes only a room id, getKeeperPhone returns a paged CommonPagedDataBean of
     * HouseKeeperRespBean. Callers unwrap a page object rather than a single phone value.
     */
    @Override
    public Observable<BaseResponse<CommonPagedDataBean<HouseKeeperRespBean>>> getKeeperPhone(String roomId) {
        return mHttp.getKeeperPhone(roomId);
    }

    @Override
    public Observable<BaseResponse<OtherCommunityParamBean>> getOtherCommunityParam() {
        return mHttp.getOtherCommunityParam();
    }

    @Override
    public Observable<BaseResponse<UserInfoSingleRespBean>> getUserInfoSingle(String userID) {
        return mHttp.getUserInfoSingle(userID);
    }

    @Override
    public Observable<BaseResponse<UserDetailInfoRespBean>> getUserDetailInfo() {
        return mHttp.getUserDetailInfo();
    }

    @Override
    public Observable<BaseResponse<String>> updateUserInfo(UserInfoUpdateDTO userInfoUpdateDTO) {
        return mHttp.updateUserInfo(userInfoUpdateDTO);
    }

    @Override
    public Observable<BaseResponse<String>> changePassword(UserPasswordDTO passwordDTO) {
        return mHttp.changePassword(passwordDTO);
    }

    @Override
    public Observable<BaseResponse<String>> updatePhone(UserPhoneDTO phoneDTO) {
        return mHttp.updatePhone(phoneDTO);
    }

    @Override
    public Observable<BaseResponse<String>> resetDevice(UserPhoneDTO phoneDTO) {
        return mHttp.resetDevice(phoneDTO);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(RegisterBean registerBean) {
        return mHttp.forgetPassword(registerBean);
    }

    @Override
    public Observable<BaseResponse<String>> getUserActivateState(String username) {
        return mHttp.getUserActivateState(username);
    }

    /**
     * The username is passed before the userState. Both are Strings, so a swapped call would
     * compile and be forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> changeUserActivateState(String username, String userState) {
        return mHttp.changeUserActivateState(username, userState);
    }

    @Override
    public Observable<BaseResponse<List<CommunityBean>>> getCommunityListByName(String name) {
        return mHttp.getCommunityListByName(name);
    }

    @Override
    public Observable<BaseResponse<List<FloorListEntity>>> getRoomListById(String id) {
        return mHttp.getRoomListById(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> bindRoom(ContractOwner contractOwner) {
        return mHttp.bindRoom(contractOwner);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addMember(OwnerMember ownerMember) {
        return mHttp.addMember(ownerMember);
    }

    /**
     * The page number and page size are forwarded as plain ints with no bounds check, so zero or
     * negative values reach HttpHelper unchanged. The same holds for every paged method below.
     */
    @Override
    public Observable<BaseResponse<BaseMemberEntity>> getMemberList(int page, int pageSize, String roomId, String ownerId) {
        return mHttp.getMemberList(page, pageSize, roomId, ownerId);
    }

    @Override
    public Observable<BaseResponse<List<DictBean>>> getDictListByType(String type) {
        return mHttp.getDictListByType(type);
    }

    /**
     * getPayInfo, like updateWorkStatus further down, returns a String array inside BaseResponse
     * rather than a bean.
     */
    @Override
    public Observable<BaseResponse<String[]>> getPayInfo(String id) {
        return mHttp.getPayInfo(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateMember(OwnerMember ownerMember) {
        return mHttp.updateMember(ownerMember);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkMember(MemberRoom memberRoom) {
        return mHttp.checkMember(memberRoom);
    }

    @Override
    public Observable<BaseResponse<Boolean>> doPermission(UserPermissionResp resp) {
        return mHttp.doPermission(resp);
    }

    @Override
    public Observable<BaseResponse<UserPermissionResp>> getUserPermission(String userId, String roomId) {
        return mHttp.getUserPermission(userId, roomId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delMember(String id) {
        return mHttp.delMember(id);
    }

    @Override
    public Observable<BaseResponse<OwnerMember>> getMemberDetail(String id, String roomId) {
        return mHttp.getMemberDetail(id, roomId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addContractRoom(ContractRoom contractRoom) {
        return mHttp.addContractRoom(contractRoom);
    }

    /**
     * id and type are both Strings and are forwarded in this order.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkContractRoom(String id, String type) {
        return mHttp.checkContractRoom(id, type);
    }

    @Override
    public Observable<BaseResponse<BaseRentEntity>> getContractRoomList(int page, int pageSize, String roomId, String ownerId) {
        return mHttp.getContractRoomList(page, pageSize, roomId, ownerId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateContractRoom(ContractRoom contractRoom) {
        return mHttp.updateContractRoom(contractRoom);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delContractRoom(String id) {
        return mHttp.delContractRoom(id);
    }

    @Override
    public Observable<BaseResponse<ContractRoom>> getContractRoomDetail(String id) {
        return mHttp.getContractRoomDetail(id);
    }

    /**
     * getRoomInfo takes no arguments, so which rooms come back is decided by HttpHelper, not by
     * anything passed from here.
     */
    @Override
    public Observable<BaseResponse<RoomInfoRespBean>> getRoomInfo() {
        return mHttp.getRoomInfo();
    }

    /**
     * getByCommunityId and getRenovationContent both return lists of RenovationContentRespBean.
     * The first takes a SelectRenovationReq and the second a RenovationContentReqBean.
     */
    @Override
    public Observable<BaseResponse<List<RenovationContentRespBean>>> getByCommunityId(SelectRenovationReq selectRenovationReq) {
        return mHttp.getByCommunityId(selectRenovationReq);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addRenovation(SaveRenovationReq saveRenovationReq) {
        return mHttp.addRenovation(saveRenovationReq);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkRenovation(RenovationStatus renovationStatus) {
        return mHttp.checkRenovation(renovationStatus);
    }

    /**
     * getRenovationList returns a plain List of SaveRenovationReq. getMemberList and
     * getContractRoomList, by contrast, return single beans (BaseMemberEntity and BaseRentEntity).
     */
    @Override
    public Observable<BaseResponse<List<SaveRenovationReq>>> getRenovationList(int page, int pageSize, String roomId) {
        return mHttp.getRenovationList(page, pageSize, roomId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateRenovation(SaveRenovationReq saveRenovationReq) {
        return mHttp.updateRenovation(saveRenovationReq);
    }

    @Override
    public Observable<BaseResponse<Boolean>> submitAccept(RenovationAcceptRep rep) {
        return mHttp.submitAccept(rep);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delRenovation(String id) {
        return mHttp.delRenovation(id);
    }

    @Override
    public Observable<BaseResponse<SaveRenovationReq>> getRenovationDetail(String id) {
        return mHttp.getRenovationDetail(id);
    }

    @Override
    public Observable<BaseResponse<List<RenovationContentRespBean>>> getRenovationContent(RenovationContentReqBean bean) {
        return mHttp.getRenovationContent(bean);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addRepair(SaveRepairReq saveRepairReq) {
        return mHttp.addRepair(saveRepairReq);
    }

    /**
     * updateRepair returns BaseResponse<Object> while addRepair returns BaseResponse<Boolean>.
     * Callers of updateRepair must not assume the payload is a boolean.
     */
    @Override
    public Observable<BaseResponse<Object>> updateRepair(SaveRepairReq saveRepairReq) {
        return mHttp.updateRepair(saveRepairReq);
    }

    /**
     * The five arguments are passed by position. roomId, communityId and applyNum are all Strings,
     * so their order must match HttpHelper exactly or values end up in the wrong slot without a
     * compile error.
     */
    @Override
    public Observable<BaseResponse<List<RepairDetailBean>>> getRepairList(int pageNum, int pageSize, String roomId, String communityId, String applyNum) {
        return mHttp.getRepairList(pageNum, pageSize, roomId, communityId, applyNum);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delRepair(String id) {
        return mHttp.delRepair(id);
    }

    @Override
    public Observable<BaseResponse<RepairDetailBean>> getRepairDetail(String id) {
        return mHttp.getRepairDetail(id);
    }

    @Override
    public Observable<BaseResponse<OrderDetailBean>> getOrderDetail(String id) {
        return mHttp.getOrderDetail(id);
    }

    /**
     * The feedback, history, pay and evaluate calls below each forward one request bean or id.
     * getRepairHistory and getRepairEvaluate share the same request and result types, and only the
     * method they forward to differs.
     */
    @Override
    public Observable<BaseResponse<String>> commitRepairFeedback(RepairFeedbackRequestBean bean) {
        return mHttp.commitRepairFeedback(bean);
    }

    @Override
    public Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairHistory(RepairHistoryRequestBean bean) {
        return mHttp.getRepairHistory(bean);
    }

    @Override
    public Observable<BaseResponse<List<RepairHistoryRespBean>>> getOrderHistory(String id) {
        return mHttp.getOrderHistory(id);
    }

    @Override
    public Observable<BaseResponse<List<RepairPayRequestBean>>> getRepairPay(String id) {
        return mHttp.getRepairPay(id);
    }

    @Override
    public Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairEvaluate(RepairHistoryRequestBean bean) {
        return mHttp.getRepairEvaluate(bean);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addComplaints(SaveComplaintsReq saveComplaintsReq) {
        return mHttp.addComplaints(saveComplaintsReq);
    }

    /**
     * Here the paging ints come first and the String filters follow, with ownerId before
     * communityId.
     */
    @Override
    public Observable<BaseResponse<List<SaveComplaintsReq>>> getComplaintsList(int pageNum, int pageSize, String ownerId, String communityId) {
        return mHttp.getComplaintsList(pageNum, pageSize, ownerId, communityId);
    }

    @Override
    public Observable<BaseResponse<SaveComplaintsReq>> getComplaintsDetail(String id) {
        return mHttp.getComplaintsDetail(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateComplaints(ComplaintsStstus complaintsStstus) {
        return mHttp.updateComplaints(complaintsStstus);
    }

    /**
     * Ten arguments, eight of them Strings, are forwarded by position. A reordered call here would
     * compile and hand values to the wrong HttpHelper parameters.
     */
    @Override
    public Observable<BaseResponse<BaseWorkBean>> getWorkList(int pageNum, int pageSize, String byFrequency, String communityId, String date, String jobStatus, String districtId, String facilityId, String sourceId, String source) {
        return mHttp.getWorkList(pageNum, pageSize, byFrequency, communityId, date, jobStatus, districtId, facilityId, sourceId, source);
    }

    /**
     * getRecordList puts its String filters first and the paging ints last, the reverse of
     * getWorkList, even though both return BaseWorkBean.
     */
    @Override
    public Observable<BaseResponse<BaseWorkBean>> getRecordList(String districtId, String facilityId, String jobStatus, int pageNum, int pageSize) {
        return mHttp.getRecordList(districtId, facilityId, jobStatus, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<WorkBean>> getWorkDetail(String id) {
        return mHttp.getWorkDetail(id);
    }

    @Override
    public Observable<BaseResponse<Object>> moveToToday(String deptPeopleId) {
        return mHttp.moveToToday(deptPeopleId);
    }

    /**
     * Returns a String array as its payload, while the other work calls return beans or Object.
     */
    @Override
    public Observable<BaseResponse<String[]>> updateWorkStatus(SaveResultReq saveResultReq) {
        return mHttp.updateWorkStatus(saveResultReq);
    }

    @Override
    public Observable<BaseResponse<Object>> addCar(CarEntity carEntity) {
        return mHttp.addCar(carEntity);
    }

    /**
     * isQueryStopCar is a String, not a boolean, and is forwarded exactly as given.
     */
    @Override
    public Observable<BaseResponse<BaseCarEntity>> getCarList(int pageNum, int pageSize,  String communityId, String userId, String isQueryStopCar) {
        return mHttp.getCarList(pageNum, pageSize, communityId, userId, isQueryStopCar);
    }

    /**
     * The temporary-car and visitor-apply lists come back wrapped in Page, unlike getCarList,
     * which returns a BaseCarEntity.
     */
    @Override
    public Observable<BaseResponse<Page<CarTempReq>>> getCarTempList(int pageNum, int pageSize, String communityId) {
        return mHttp.getCarTempList(pageNum, pageSize, communityId);
    }

    @Override
    public Observable<BaseResponse<Page<VisitorApply>>> getVisitorApplyList(int pageNum, int pageSize,  String communityId) {
        return mHttp.getVisitorApplyList(pageNum, pageSize,  communityId);
    }

    /**
     * Both door calls are keyed by a mobile number. The QR code call also needs a community id and
     * returns its result as a String.
     */
    @Override
    public Observable<BaseResponse<String>> getDoorQrCode(String mobile, String communityId) {
        return mHttp.getDoorQrCode(mobile, communityId);
    }

    @Override
    public Observable<BaseResponse<OpenDoorParam>> getDoorInfo(String mobile) {
        return mHttp.getDoorInfo(mobile);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateCar(CarEntity carEntity) {
        return mHttp.updateCar(carEntity);
    }

    @Override
    public Observable<BaseResponse<String>> updateCarStatus(CarStatusReq req) {
        return mHttp.updateCarStatus(req);
    }

    /**
     * carApply and applyForStorehouse both take a CarApply and return BaseResponse<Boolean>. They
     * differ only in which HttpHelper method they forward to.
     */
    @Override
    public Observable<BaseResponse<Boolean>> carApply(CarApply carApply) {
        return mHttp.carApply(carApply);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delCar(String id) {
        return mHttp.delCar(id);
    }

    @Override
    public Observable<BaseResponse<CarEntity>> getCarDetail(String id) {
        return mHttp.getCarDetail(id);
    }

    @Override
    public Observable<BaseResponse<List<CarContractRespBean>>> getCarContract() {
        return mHttp.getCarContract();
    }

    @Override
    public Observable<BaseResponse<List<MyAssetsListItemRespKTBean>>> getMyAssetsList() {
        return mHttp.getMyAssetsList();
    }

    @Override
    public Observable<BaseResponse<Boolean>> applyForStorehouse(CarApply carApply) {
        return mHttp.applyForStorehouse(carApply);
    }

    /**
     * uploadPic takes a local path String. Turning that path into an upload body is left to
     * HttpHelper.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPic(String path) {
        return mHttp.uploadPic(path);
    }

    /**
     * getAdList and getMainAdList take the same list of community ids and both return AdEntity.
     * Only the HttpHelper method they forward to differs.
     */
    @Override
    public Observable<BaseResponse<AdEntity>> getAdList(List<String> communityIdList) {
        return mHttp.getAdList(communityIdList);
    }

    @Override
    public Observable<BaseResponse<AdEntity>> getMainAdList(List<String> communityIdList) {
        return mHttp.getMainAdList(communityIdList);
    }

    /**
     * postReadAd takes the banner and the ad record together and forwards both in this order.
     */
    @Override
    public Observable<BaseResponse<String>> postReadAd(BannerData data, AdEntity.RecordsBean recordsBean) {
        return mHttp.postReadAd(data, recordsBean);
    }

    @Override
    public Observable<BaseResponse<CommonPagedDataBean<HomeAdKTBean>>> getAssetsDescImg() {
        return mHttp.getAssetsDescImg();
    }

    /**
     * getNotice is overloaded. This form takes a NoticeReqBean and returns pages of
     * NoticeRespBean, while the six-argument form below returns pages of NoticeInfo, so the
     * argument list decides the result type.
     */
    @Override
    public Observable<BaseResponse<CommonPagedDataBean<NoticeRespBean>>> getNotice(NoticeReqBean bean) {
        return mHttp.getNotice(bean);
    }

    @Override
    public Observable<BaseResponse<CommonPagedDataBean<ToPayRespBean>>> getToPayList(String communityId, int pageNum, int pageSize, String states, String unionId) {
        return mHttp.getToPayList(communityId, pageNum, pageSize, states, unionId);
    }

    /**
     * userId, communityId, roomId and readFlag are all Strings, followed by the paging ints. All
     * are forwarded by position.
     */
    @Override
    public Observable<BaseResponse<CommonPagedDataBean<NoticeInfo>>> getNotice(String userId, String communityId, String roomId, String readFlag, int pageNum, int pageSize) {
        return mHttp.getNotice(userId, communityId, roomId, readFlag, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<Boolean>> doNoticeRead(NoticeReq req) {
        return mHttp.doNoticeRead(req);
    }

    /**
     * deleteNotice takes its ids as a single String, so the caller must already have combined
     * several ids into one value.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteNotice(String ids) {
        return mHttp.deleteNotice(ids);
    }

    /**
     * reqWXPay and recharge both take a PayReqBean but return different payloads: PayReqRespBean
     * and ToPayRespBean.
     */
    @Override
    public Observable<BaseResponse<PayReqRespBean>> reqWXPay(PayReqBean payReqBean) {
        return mHttp.reqWXPay(payReqBean);
    }

    @Override
    public Observable<BaseResponse<ToPayRespBean>> recharge(PayReqBean payReqBean) {
        return mHttp.recharge(payReqBean);
    }

    @Override
    public Observable<BaseResponse<List<ProposalBean>>> getProposalList(int pageNum, int pageSize) {
        return mHttp.getProposalList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<Boolean>> commitProposal(ProposalBean reqBean) {
        return mHttp.commitProposal(reqBean);
    }

    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomListByCId(String id) {
        return mHttp.getRoomListByCId(id);
    }

    @Override
    public Observable<BaseResponse<String>> postVisitorApply(VisitorApply visitorApply) {
        return mHttp.postVisitorApply(visitorApply);
    }

    /**
     * Takes a list of room ids and returns a list of RoomOwerBean. The list object is handed to
     * HttpHelper as is.
     */
    @Override
    public Observable<BaseResponse<List<RoomOwerBean>>> getOwerByRoomId(List<String> roomIds) {
        return mHttp.getOwerByRoomId(roomIds);
    }

    @Override
    public Observable<BaseResponse<PublicAreaBean>> getPublicArea(String id) {
        return mHttp.getPublicArea(id);
    }

    @Override
    public Observable<BaseResponse<DeviceBean>> getDeviceDeatil(String id) {
        return mHttp.getDeviceDeatil(id);
    }

    @Override
    public Observable<BaseResponse<ChargeDeviceDetailRespBean>> getChargeDeviceDetail(String simId) {
        return mHttp.getChargeDeviceDetail(simId);
    }

    @Override
    public Observable<BaseResponse<RechargeBalanceRespBean>> getUserParkingBalance(String communityId, String phone) {
        return mHttp.getUserParkingBalance(communityId, phone);
    }

    /**
     * The bg and fjjy door groups each have a list call and an open call. Their results use
     * separate bean types, BJDoorKTBean and FJJYDoorKTBean, so one group's results cannot stand in
     * for the other's.
     */
    @Override
    public Observable<BaseResponse<List<BJDoorKTBean>>> bgGetDoors() {
        return mHttp.bgGetDoors();
    }

    /**
     * doorID is passed before personID. Both are Strings, so their order matters and is not
     * checked.
     */
    @Override
    public Observable<BaseResponse<String>> bgOpenDoor(String doorID, String personID) {
        return mHttp.bgOpenDoor(doorID,personID);
    }

    @Override
    public Observable<BaseResponse<List<FJJYDoorKTBean>>> fjjyGetDoors() {
        return mHttp.fjjyGetDoors();
    }

    @Override
    public Observable<BaseResponse<String>> fjjyOpenDoor(String uid, String type) {
        return mHttp.fjjyOpenDoor(uid, type);
    }

    /**
     * The String ID and the int type are forwarded without range checks.
     */
    @Override
    public Observable<BaseResponse<MeterReadingBean>> getMeterReadingLast(String ID, int type) {
        return mHttp.getMeterReadingLast(ID, type);
    }

    @Override
    public Observable<BaseResponse<MeterReadingBean>> addMeterReading(MeterReadingBean bean) {
        return mHttp.addMeterReading(bean);
    }

    @Override
    public Observable<BaseResponse<PayRespBean>> createMeterReadingPay(String ID) {
        return mHttp.createMeterReadingPay(ID);
    }

    @Override
    public Observable<BaseResponse<CommonPagedDataBean<RepairPayCostTypeRespBean>>> getRepairPayCostType(int type) {
        return mHttp.getRepairPayCostType(type);
    }

    /**
     * createWXPayOrder takes its ids as a List of Long, while most other id arguments in this
     * class are Strings.
     */
    @Override
    public Observable<BaseResponse<OrderCreatedRespBean>> createWXPayOrder(List<Long> IDs) {
        return mHttp.createWXPayOrder(IDs);
    }

    /**
     * doCashPayOrder returns the same PayReqRespBean type as reqWXPay, but it takes an order code
     * instead of a PayReqBean.
     */
    @Override
    public Observable<BaseResponse<PayReqRespBean>> doCashPayOrder(String orderCode) {
        return mHttp.doCashPayOrder(orderCode);
    }

    @Override
    public Observable<BaseResponse<Weather>> getWeather(String city) {
        return mHttp.getWeather(city);
    }

    /**
     * Puts communityId first, then the paging ints, and returns a Page of BmxxEntity.
     */
    @Override
    public Observable<BaseResponse<Page<BmxxEntity>>> getBmxxList(String communityId, int pageNum, int pageSize) {
        return mHttp.getBmxxList(communityId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> doTransApply(WorkTransReq req) {
        return mHttp.doTransApply(req);
    }

    @Override
    public Observable<BaseResponse<String>> doAddPersonReq(AddPersonReq req) {
        return mHttp.doAddPersonReq(req);
    }

    /**
     * communityIds is a single String, so several communities must be combined into one value
     * before the call.
     */
    @Override
    public Observable<BaseResponse<List<DeptEntity>>> getDeptData(String communityIds, String selectEmployee) {
        return mHttp.getDeptData(communityIds, selectEmployee);
    }

    /**
     * current and size are the paging values for this call. They have different names from pageNum
     * and pageSize elsewhere but are forwarded the same way.
     */
    @Override
    public Observable<BaseResponse<Page<MemberEntity>>> getMemberData(String communityIds, String deptId, int current, int size) {
        return mHttp.getMemberData(communityIds, deptId, current, size);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addCarTemp(CarTempReq req) {
        return mHttp.addCarTemp(req);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addCarWhite(CarWhiteReq req) {
        return mHttp.addCarWhite(req);
    }

    /**
     * Returns Retrofit's raw Response around an OkHttp ResponseBody. Whoever consumes the body
     * must read and close it, because OkHttp holds the underlying connection until the body is
     * closed.
     */
    @Override
    public Observable<Response<ResponseBody>> downloadFile(String url) {
        return mHttp.downloadFile(url);
    }
}

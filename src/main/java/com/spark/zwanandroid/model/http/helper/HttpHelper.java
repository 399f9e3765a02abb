/*
 * Adapts app-level network requests onto the injected ApiService, and every method returns the
 * Observable that the ApiService call produces. Most methods forward their arguments unchanged.
 * The rest prepare the request first: login and sendValidCode build string maps, getComplaintsList
 * builds a ComplainsReq, and uploadPic builds a multipart part. Several methods also fill in
 * arguments the caller never passes, taking the community id, room id or phone from the
 * UserInfoUtil singleton, the owner id from SPUtils, or fixed paging values. Those session values
 * are read when the helper method is called, so the request carries whatever session state is
 * current at that moment.
 */
package com.spark.zwanandroid.model.http.helper;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.model.beans.OpenDoorParam;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.AddPersonReq;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.model.beans.BaseCarEntity;
import com.spark.zwanandroid.model.beans.BaseLoginBean;
import com.spark.zwanandroid.model.beans.BaseMemberEntity;
import com.spark.zwanandroid.model.beans.BaseRentEntity;
import com.spark.zwanandroid.model.beans.BaseWorkBean;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.CarTempReq;
import com.spark.zwanandroid.model.beans.CarWhiteReq;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.model.beans.ComplainsReq;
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
import com.spark.zwanandroid.model.http.api.ApiService;
import com.spark.zwanandroid.model.http.api.BaseResponse;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;
import com.spark.zwanandroid.ui.common.bean.CarStatusReq;
import com.spark.zwanandroid.ui.common.bean.CommunityBindResp;
import com.spark.zwanandroid.utils.AESUtil;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.UserInfoUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Holds no mutable state of its own beyond its two final fields. Any method can be called in any
 * order, apart from the session values some of them read from UserInfoUtil, SPUtils and
 * PreferencesHelper.
 */
public class HttpHelper implements IHttpHelper {

    /**
     * Target of every request method here. It is set once by the constructor and never replaced.
     */
    private final ApiService mApis;
    private final PacketsHelper mPackets;

    @Inject
    HttpHelper(ApiService mApis, PacketsHelper mPackets) {
        this.mApis = mApis;
        this.mPackets = mPackets;
    }


    /**
     * Unlike most methods here, login returns the raw Retrofit Response rather than a
     * BaseResponse, so the caller sees the HTTP status and headers along with the TokenBean.
     */
    @Override
    public Observable<Response<TokenBean>> login(LoginBean loginBean) {
        // The map keys are sent as written, so renaming "username" or "password" changes what the
        // server receives.
        Map<String,String> map = new HashMap<>();
        map.put("username",loginBean.getUsername());
        // Only the AES-encrypted form of the password, made with Constants.AES_KEY, goes into the
        // map. The plain-text password from the LoginBean is never placed in the request here.
        map.put("password", AESUtil.aesEncrypt(loginBean.getPassword(), Constants.AES_KEY));
        // The grant type is fixed to the literal "password" here, whereas loginWithWeChat takes
        // its grant type from its caller.
        return mApis.login("password",
                map);
    }

    /**
     * Also returns the raw Response<TokenBean>, so status and headers reach the caller just as
     * they do for login.
     */
    @Override
    public Observable<Response<TokenBean>> loginWithWeChat(String grantType, String mobile) {
        return mApis.loginWithWeChat(grantType, mobile);
    }

    /**
     * Sends the whole LoginBean as given. Unlike login, nothing is encrypted on this path, so
     * whatever the bean holds is passed on to the ApiService as is.
     */
    @Override
    public Observable<BaseResponse<List<BaseLoginBean>>> getUserType(LoginBean loginBean) {
        return mApis.getUserType(loginBean);
    }

    @Override
    public Observable<BaseResponse<List<BaseLoginBean>>> getUserTypeFromWeChat(LoginBean loginBean) {
        return mApis.getUserTypeFromWeChat(loginBean);
    }

    @Override
    public Observable<BaseResponse<String>> bindWeChat(String code, String phone) {
        return mApis.bindWeChat(code, phone);
    }

    @Override
    public Observable<BaseResponse<RegisterUserBean>> register(RegisterBean registerBean) {
        return mApis.register(registerBean);
    }

    /**
     * Flattens the DTO into a map with exactly three keys: mobile, code and smsTypeEnum. Any other
     * fields of ValidCodeDTO are not sent. A null getter result is stored as a null value, because
     * HashMap accepts null values.
     */
    @Override
    public Observable<BaseResponse<String>> sendValidCode(ValidCodeDTO codeDTO) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",codeDTO.getMobile());
        map.put("code",codeDTO.getCode());
        map.put("smsTypeEnum",codeDTO.getSmsTypeEnum());
        return mApis.sendValidCode(map);
    }

    @Override
    public Observable<BaseResponse<JH_Version>> getVersion() {
        return mApis.getVersion();
    }

    @Override
    public Observable<BaseResponse<String>> doQRCodeLoginConfirm(String qrKey) {
        return mApis.doQRCodeLoginConfirm(qrKey);
    }

    @Override
    public Observable<BaseResponse<List<CommunityBean>>> getCommunityList() {
        return mApis.getCommunityList();
    }

    @Override
    public Observable<BaseResponse<Object>> doCommunityBind(CommunityBindResp resp) {
        return mApis.doCommunityBind(resp);
    }

    @Override
    public Observable<BaseResponse<CommonPagedDataBean<HouseKeeperRespBean>>> getKeeperPhone(String roomId) {
        return mApis.getKeeperPhone(roomId);
    }

    /**
     * Takes no arguments and reads the community id from UserInfoUtil at call time, so switching
     * community before calling changes which community is queried.
     */
    @Override
    public Observable<BaseResponse<OtherCommunityParamBean>> getOtherCommunityParam() {
        return mApis.getOtherCommunityParam(UserInfoUtil.getInstance().getCommunityId());
    }

    @Override
    public Observable<BaseResponse<UserInfoSingleRespBean>> getUserInfoSingle(String userID) {
        return mApis.getUserInfoSingle(userID);
    }

    @Override
    public Observable<BaseResponse<UserDetailInfoRespBean>> getUserDetailInfo() {
        return mApis.getUserDetailInfo();
    }

    @Override
    public Observable<BaseResponse<String>> updateUserInfo(UserInfoUpdateDTO userInfoUpdateDTO) {
        return mApis.updateUserInfo(userInfoUpdateDTO);
    }

    @Override
    public Observable<BaseResponse<String>> changePassword(UserPasswordDTO passwordDTO) {
        return mApis.changePassword(passwordDTO);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(RegisterBean registerBean) {
        return mApis.forgetPassword(registerBean);
    }

    @Override
    public Observable<BaseResponse<String>> updatePhone(UserPhoneDTO phoneDTO) {
        return mApis.updatePhone(phoneDTO);
    }

    @Override
    public Observable<BaseResponse<String>> resetDevice(UserPhoneDTO phoneDTO) {
        return mApis.resetDevice(phoneDTO);
    }

    @Override
    public Observable<BaseResponse<String>> getUserActivateState(String username) {
        return mApis.getUserActivateState(username);
    }

    @Override
    public Observable<BaseResponse<String>> changeUserActivateState(String username, String userState) {
        return mApis.changeUserActivateState(username, userState);
    }

    @Override
    public Observable<BaseResponse<List<CommunityBean>>> getCommunityListByName(String name) {
        return mApis.getCommunityListByName(name);
    }

    @Override
    public Observable<BaseResponse<List<FloorListEntity>>> getRoomListById(String id) {
        return mApis.getRoomListById(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> bindRoom(ContractOwner contractOwner) {
        return mApis.bindRoom(contractOwner);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addMember(OwnerMember ownerMember) {
        return mApis.addMember(ownerMember);
    }

    /**
     * Paging and both ids pass through unchanged. Page numbering and size limits are whatever the
     * caller supplies.
     */
    @Override
    public Observable<BaseResponse<BaseMemberEntity>> getMemberList(int page, int pageSize, String roomId, String ownerId) {
        return mApis.getMemberList(page,pageSize,roomId,ownerId);
    }

    @Override
    public Observable<BaseResponse<List<DictBean>>> getDictListByType(String type) {
        return mApis.getDictListByType(type);
    }

    @Override
    public Observable<BaseResponse<String[]>> getPayInfo(String id) {
        return mApis.getPayInfo(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateMember(OwnerMember ownerMember) {
        return mApis.updateMember(ownerMember);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkMember(MemberRoom memberRoom) {
        return mApis.checkMember(memberRoom);
    }

    @Override
    public Observable<BaseResponse<Boolean>> doPermission(UserPermissionResp resp) {
        return mApis.doPermission(resp);
    }

    @Override
    public Observable<BaseResponse<UserPermissionResp>> getUserPermission(String userId, String roomId) {
        return mApis.getUserPermission(userId,roomId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delMember(String id) {
        return mApis.delMember(id);
    }

    @Override
    public Observable<BaseResponse<OwnerMember>> getMemberDetail(String id, String roomId) {
        return mApis.getMemberDetail(id,roomId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addContractRoom(ContractRoom contractRoom) {
        return mApis.addContractRoom(contractRoom);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkContractRoom(String id, String type) {
        return mApis.checkContractRoom(id,type);
    }

    /**
     * Adds a fixed "1" as the fifth argument, so callers of getContractRoomList cannot vary that
     * parameter. They control only the paging, room and owner.
     */
    @Override
    public Observable<BaseResponse<BaseRentEntity>> getContractRoomList(int page, int pageSize, String roomId, String ownerId) {
        return mApis.getContractRoomList(page,pageSize,roomId,ownerId,"1");
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateContractRoom(ContractRoom contractRoom) {
        return mApis.updateContractRoom(contractRoom);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delContractRoom(String id) {
        return mApis.delContractRoom(id);
    }

    @Override
    public Observable<BaseResponse<ContractRoom>> getContractRoomDetail(String id) {
        return mApis.getContractRoomDetail(id);
    }

    /**
     * The room id comes from UserInfoUtil rather than from the caller. The result therefore
     * follows the user's currently selected room.
     */
    @Override
    public Observable<BaseResponse<RoomInfoRespBean>> getRoomInfo() {
        return mApis.getRoomInfo(UserInfoUtil.getInstance().getRoomId());
    }

    @Override
    public Observable<BaseResponse<List<RenovationContentRespBean>>> getByCommunityId(SelectRenovationReq selectRenovationReq) {
        return mApis.getByCommunityId(selectRenovationReq);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addRenovation(SaveRenovationReq saveRenovationReq) {
        return mApis.addRenovation(saveRenovationReq);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkRenovation(RenovationStatus renovationStatus) {
        return mApis.checkRenovation(renovationStatus);
    }

    @Override
    public Observable<BaseResponse<List<SaveRenovationReq>>> getRenovationList(int page, int pageSize, String roomId) {
        return mApis.getRenovationList(page,pageSize,roomId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> submitAccept(RenovationAcceptRep rep) {
        return mApis.submitAccept(rep);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateRenovation(SaveRenovationReq saveRenovationReq) {
        return mApis.updateRenovation(saveRenovationReq);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delRenovation(String id) {
        return mApis.delRenovation(id);
    }

    @Override
    public Observable<BaseResponse<SaveRenovationReq>> getRenovationDetail(String id) {
        return mApis.getRenovationDetail(id);
    }

    /**
     * Goes to a different ApiService method than getByCommunityId, even though both return a
     * List<RenovationContentRespBean>.
     */
    @Override
    public Observable<BaseResponse<List<RenovationContentRespBean>>> getRenovationContent(
        RenovationContentReqBean bean) {
        return mApis.getRenovationContent(bean);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addRepair(SaveRepairReq saveRepairReq) {
        return mApis.addRepair(saveRepairReq);
    }

    @Override
    public Observable<BaseResponse<Object>> updateRepair(SaveRepairReq saveRepairReq) {
        return mApis.updateRepair(saveRepairReq);
    }

    /**
     * Passes all five filters through as given. Whether null or empty filters are ignored is left
     * to the server.
     */
    @Override
    public Observable<BaseResponse<List<RepairDetailBean>>> getRepairList(int pageNum, int pageSize, String roomId, String communityId, String applyNum) {
        return mApis.getRepairList(pageNum,pageSize,roomId,communityId,applyNum);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delRepair(String id) {
        return mApis.delRepair(id);
    }

    @Override
    public Observable<BaseResponse<RepairDetailBean>> getRepairDetail(String id) {
        return mApis.getRepairDetail(id);
    }

    @Override
    public Observable<BaseResponse<OrderDetailBean>> getOrderDetail(String id) {
        return mApis.getOrderDetail(id);
    }

    @Override
    public Observable<BaseResponse<String>> commitRepairFeedback(RepairFeedbackRequestBean bean) {
        return mApis.commitRepairFeedback(bean);
    }

    @Override
    public Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairHistory(RepairHistoryRequestBean bean) {
        return mApis.getRepairHistory(bean);
    }

    @Override
    public Observable<BaseResponse<List<RepairHistoryRespBean>>> getOrderHistory(String id) {
        return mApis.getOrderHistory(id);
    }

    @Override
    public Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairEvaluate(RepairHistoryRequestBean bean) {
        return mApis.getRepairEvaluate(bean);
    }

    @Override
    public Observable<BaseResponse<List<RepairPayRequestBean>>> getRepairPay(String id) {
        return mApis.getRepairPay(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addComplaints(SaveComplaintsReq saveComplaintsReq) {
        return mApis.addComplaints(saveComplaintsReq);
    }

    /**
     * Packs only the owner id and community id into a new ComplainsReq, leaving its other fields
     * at their defaults. Paging travels as separate arguments alongside that object.
     */
    @Override
    public Observable<BaseResponse<List<SaveComplaintsReq>>> getComplaintsList(int pageNum, int pageSize, String ownerId, String communityId) {
        ComplainsReq complainsReq = new ComplainsReq();
        complainsReq.setOwnerId(ownerId);
        complainsReq.setCommunityId(communityId);
        return mApis.getComplaintsList(pageNum,pageSize,complainsReq);
    }

    @Override
    public Observable<BaseResponse<SaveComplaintsReq>> getComplaintsDetail(String id) {
        return mApis.getComplaintsDetail(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateComplaints(ComplaintsStstus complaintsStstus) {
        return mApis.updateComplaints(complaintsStstus);
    }

    /**
     * Forwards all ten arguments in the same order they arrive, so the parameter order here must
     * keep matching ApiService.getWorkList.
     */
    @Override
    public Observable<BaseResponse<BaseWorkBean>> getWorkList(int pageNum, int pageSize, String byFrequency, String communityId, String date, String jobStatus, String districtId, String facilityId, String sourceId, String source) {
        return mApis.getWorkList(pageNum,pageSize,byFrequency,communityId,date,jobStatus,districtId,facilityId,sourceId,source);
    }

    /**
     * The arguments reach ApiService.getRecordList in the same order as declared here: the three
     * filters first, then the paging.
     */
    @Override
    public Observable<BaseResponse<BaseWorkBean>> getRecordList(String districtId, String facilityId, String jobStatus, int pageNum, int pageSize) {
        return mApis.getRecordList(districtId,facilityId,jobStatus,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<WorkBean>> getWorkDetail(String id) {
        return mApis.getWorkDetail(id);
    }

    @Override
    public Observable<BaseResponse<Object>> moveToToday(String deptPeopleId) {
        return mApis.moveToToday(deptPeopleId);
    }

    @Override
    public Observable<BaseResponse<String[]>> updateWorkStatus(SaveResultReq saveResultReq) {
        return mApis.updateWorkStatus(saveResultReq);
    }

    @Override
    public Observable<BaseResponse<Object>> addCar(CarEntity carEntity) {
        return mApis.addCar(carEntity);
    }

    /**
     * isQueryStopCar is a String flag passed through as is. Its accepted values are decided by the
     * server, not checked here.
     */
    @Override
    public Observable<BaseResponse<BaseCarEntity>> getCarList(int pageNum, int pageSize, String communityId, String userId,String isQueryStopCar) {
        return mApis.getCarList(pageNum,pageSize,communityId,userId,isQueryStopCar);
    }

    @Override
    public Observable<BaseResponse<Page<CarTempReq>>> getCarTempList(int pageNum, int pageSize,String communityId) {
        return mApis.getCarTempList(pageNum, pageSize, communityId);
    }

    @Override
    public Observable<BaseResponse<Page<VisitorApply>>> getVisitorApplyList(int pageNum, int pageSize,String communityId) {
        return mApis.getVisitorApplyList(pageNum, pageSize, communityId);
    }

    @Override
    public Observable<BaseResponse<String>> getDoorQrCode(String mobile, String communityId) {
        return mApis.getDoorQrCode(mobile, communityId);
    }

    @Override
    public Observable<BaseResponse<OpenDoorParam>> getDoorInfo(String mobile) {
        return mApis.getDoorInfo(mobile);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateCar(CarEntity carEntity) {
        return mApis.updateCar(carEntity);
    }

    @Override
    public Observable<BaseResponse<String>> updateCarStatus(CarStatusReq req) {
        return mApis.updateCarStatus(req);
    }

    @Override
    public Observable<BaseResponse<Boolean>> carApply(CarApply carApply) {
        return mApis.carApply(carApply);
    }

    @Override
    public Observable<BaseResponse<Boolean>> delCar(String id) {
        return mApis.delCar(id);
    }

    @Override
    public Observable<BaseResponse<CarEntity>> getCarDetail(String id) {
        return mApis.getCarDetail(id);
    }

    /**
     * Combines two sources: the owner id stored in SPUtils under "owner_id" and the community id
     * from UserInfoUtil. If no owner id was stored, SPUtils returns its default value and the
     * request is still sent.
     */
    @Override
    public Observable<BaseResponse<List<CarContractRespBean>>> getCarContract() {
        return mApis.getCarContract(SPUtils.getInstance().getString("owner_id"),
            UserInfoUtil.getInstance().getCommunityId());
    }

    /**
     * Reads the same two session values as getCarContract, the SPUtils "owner_id" and the
     * UserInfoUtil community id, so both lists stay scoped to the same owner and community.
     */
    @Override
    public Observable<BaseResponse<List<MyAssetsListItemRespKTBean>>> getMyAssetsList() {
        return mApis.getMyAssetsList(SPUtils.getInstance().getString("owner_id"),
            UserInfoUtil.getInstance().getCommunityId());
    }

    @Override
    public Observable<BaseResponse<Boolean>> applyForStorehouse(CarApply carApply) {
        return mApis.applyForStorehouse(carApply);
    }

    /**
     * The path is only wrapped in a File and never checked here. A missing or unreadable file
     * shows up only once OkHttp tries to read the body while sending the request.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPic(String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The multipart field name is fixed to "file", and the original file name is reused as the
        // upload's filename.
        MultipartBody.Part body =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return mApis.uploadPic(body);
    }

    /**
     * Passes the fixed values "0", "0" and 1000 along with the caller's community id list. Callers
     * can choose only which communities are included.
     */
    @Override
    public Observable<BaseResponse<AdEntity>> getAdList(List<String> communityIdList) {
        return mApis.getAdList("0", "0", communityIdList, 1000);
    }

    /**
     * Same fixed arguments as getAdList. The two differ only in which ApiService endpoint they
     * call.
     */
    @Override
    public Observable<BaseResponse<AdEntity>> getMainAdList(List<String> communityIdList) {
        return mApis.getMainAdList("0", "0", communityIdList, 1000);
    }

    @Override
    public Observable<BaseResponse<String>> postReadAd(BannerData data,
        AdEntity.RecordsBean recordsBean) {
        // The id starts empty so that a value is always sent, even when neither source object is
        // given.
        String id = "";
        // BannerData takes priority: if both objects are given, the recordsBean id is ignored. For
        // example, data.id "7" with recordsBean id "42" sends "7". With data null and recordsBean
        // id "42", it sends "42". With both null, the empty string is sent.
        if (data != null) {
            id = data.id;
        } else if (recordsBean != null) {
            id = recordsBean.getId();
        }
        // The community id always comes from UserInfoUtil, whichever of the two objects supplied
        // the ad id.
        return mApis.postReadAd(id, UserInfoUtil.getInstance().getCommunityId());
    }

    @Override
    public Observable<BaseResponse<CommonPagedDataBean<HomeAdKTBean>>> getAssetsDescImg() {
        // Fixed arguments 1, 100 and 20 are sent, and the method takes no parameters, so every
        // call requests the same slice.
        return mApis.getAssetsDescImg(1, 100, 20);
    }

    /**
     * This overload takes a request bean and always sends fixed paging of 0 and 200. It calls a
     * different ApiService.getNotice signature from the six-argument overload below.
     */
    @Override
    public Observable<BaseResponse<CommonPagedDataBean<NoticeRespBean>>> getNotice(NoticeReqBean bean) {
        return mApis.getNotice(0, 200, bean);
    }

    /**
     * A fixed trailing 1 is appended after the caller's filters, so callers cannot choose that
     * sixth argument.
     */
    @Override
    public Observable<BaseResponse<CommonPagedDataBean<ToPayRespBean>>> getToPayList(String communityId, int pageNum, int pageSize, String states, String unionId) {
        return mApis.getToPayList(communityId, pageNum, pageSize, states, unionId, 1);
    }

    @Override
    public Observable<BaseResponse<CommonPagedDataBean<NoticeInfo>>> getNotice(String userId, String communityId,
                                                                               String roomId, String readFlag, int pageNum,
                                                                               int pageSize) {

        // Reads the tenant type from the stored head token at call time, so a token must already
        // be stored when this runs. Putting the literal "2" first means a null tenant type simply
        // takes the normal branch.
        if ("2".equals(PreferencesHelper.getHeadToken().getTentType())) {
            //商户的角色 获取公告时不传社区和房间 传空字符串""
            return mApis.getNotice(userId, "", "", readFlag, pageNum, pageSize);
        }
        // For every tenant type other than "2", the caller's community and room ids are sent
        // unchanged.
        return mApis.getNotice(userId, communityId, roomId, readFlag, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<Boolean>> doNoticeRead(NoticeReq req) {
        return mApis.doNoticeRead(req);
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteNotice(String ids) {
        return mApis.deleteNotice(ids);
    }

    @Override
    public Observable<BaseResponse<PayReqRespBean>> reqWXPay(PayReqBean payReqBean) {
        return mApis.reqWXPay(payReqBean);
    }

    /**
     * The community id comes from UserInfoUtil and the payment details from the caller's bean, so
     * a recharge always targets the currently selected community.
     */
    @Override
    public Observable<BaseResponse<ToPayRespBean>> recharge(PayReqBean payReqBean) {
        return mApis.recharge(UserInfoUtil.getInstance().getCommunityId(), payReqBean);
    }

    /**
     * The owner id is read from SPUtils under "owner_id", the same key used by getCarContract and
     * getMyAssetsList, so proposals are listed for the stored owner.
     */
    @Override
    public Observable<BaseResponse<List<ProposalBean>>> getProposalList(int pageNum, int pageSize) {
        return mApis.getProposalList(pageNum, pageSize, SPUtils.getInstance().getString("owner_id"));
    }

    @Override
    public Observable<BaseResponse<Boolean>> commitProposal(ProposalBean reqBean) {
        return mApis.commitProposal(reqBean);
    }

    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomListByCId(String id) {
        return mApis.getRoomListByCId(id);
    }

    @Override
    public Observable<BaseResponse<String>> postVisitorApply(VisitorApply visitorApply) {
        return mApis.postVisitorApply(visitorApply);
    }

    /**
     * Sends the whole room id list in one call rather than one request per room.
     */
    @Override
    public Observable<BaseResponse<List<RoomOwerBean>>> getOwerByRoomId(List<String> roomIds) {
        return mApis.getOwerByRoomId(roomIds);
    }

    @Override
    public Observable<BaseResponse<PublicAreaBean>> getPublicArea(String id) {
        return mApis.getPublicArea(id);
    }

    @Override
    public Observable<BaseResponse<DeviceBean>> getDeviceDeatil(String id) {
        return mApis.getDeviceDeatil(id);
    }

    @Override
    public Observable<BaseResponse<ChargeDeviceDetailRespBean>> getChargeDeviceDetail(String simId) {
        return mApis.getChargeDeviceDetail(simId);
    }

    /**
     * Community and phone both come from the caller here, unlike the door methods below, which
     * read session values.
     */
    @Override
    public Observable<BaseResponse<RechargeBalanceRespBean>> getUserParkingBalance(
        String communityId, String phone) {
        return mApis.getUserParkingBalance(communityId, phone);
    }

    /**
     * The phone number sent comes from UserInfoUtil, so the door list belongs to the currently
     * signed-in user's phone.
     */
    @Override
    public Observable<BaseResponse<List<BJDoorKTBean>>> bgGetDoors() {
        return mApis.bgGetDoors(UserInfoUtil.getInstance().getUserPhone());
    }

    @Override
    public Observable<BaseResponse<String>> bgOpenDoor(String doorID, String personID) {
        return mApis.bgOpenDoor(doorID, personID);
    }

    /**
     * Unlike bgGetDoors, this door list is keyed by the current community id from UserInfoUtil,
     * not by the user's phone.
     */
    @Override
    public Observable<BaseResponse<List<FJJYDoorKTBean>>> fjjyGetDoors() {
        return mApis.fjjyGetDoors(UserInfoUtil.getInstance().getCommunityId());
    }

    /**
     * Prepends the current community id to the caller's uid and type, so opening a door always
     * happens in the currently selected community.
     */
    @Override
    public Observable<BaseResponse<String>> fjjyOpenDoor(String uid, String type) {
        return mApis.fjjyOpenDoor(UserInfoUtil.getInstance().getCommunityId(), uid, type);
    }

    @Override
    public Observable<BaseResponse<MeterReadingBean>> getMeterReadingLast(String ID, int type) {
        return mApis.getMeterReadingLast(ID, type);
    }

    @Override
    public Observable<BaseResponse<MeterReadingBean>> addMeterReading(
        MeterReadingBean bean) {
        return mApis.addMeterReading(bean);
    }

    @Override
    public Observable<BaseResponse<PayRespBean>> createMeterReadingPay(String ID) {
        return mApis.createMeterReadingPay(ID);
    }

    /**
     * Requests page 1 with a page size of 9999, so a single call returns the whole list whenever
     * it has at most 9999 entries. The community id comes from UserInfoUtil, and only the type
     * comes from the caller.
     */
    @Override
    public Observable<BaseResponse<CommonPagedDataBean<RepairPayCostTypeRespBean>>> getRepairPayCostType(
        int type) {
        return mApis.getRepairPayCostType(1, 9999,
            UserInfoUtil.getInstance().getCommunityId(), type);
    }

    /**
     * Sends the whole list of ids in one request, so one order is created per call rather than one
     * per id.
     */
    @Override
    public Observable<BaseResponse<OrderCreatedRespBean>> createWXPayOrder(List<Long> IDs) {
        return mApis.createWXPayOrder(IDs);
    }

    @Override
    public Observable<BaseResponse<PayReqRespBean>> doCashPayOrder(String orderCode) {
        return mApis.doCashPayOrder(orderCode);
    }

    @Override
    public Observable<BaseResponse<Weather>> getWeather(String city) {
        return mApis.getWeather(city);
    }

    @Override
    public Observable<BaseResponse<Page<BmxxEntity>>> getBmxxList(String communityId, int pageNum,
        int pageSize) {
        return mApis.getBmxxList(communityId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> doTransApply(WorkTransReq req) {
        return mApis.doTransApply(req);
    }

    @Override
    public Observable<BaseResponse<String>> doAddPersonReq(AddPersonReq req) {
        return mApis.doAddPersonReq(req);
    }

    @Override
    public Observable<BaseResponse<List<DeptEntity>>> getDeptData(String communityIds, String selectEmployee) {
        return mApis.getDeptData(communityIds, selectEmployee);
    }

    /**
     * Paging here is named current and size rather than pageNum and pageSize, and both pass
     * through unchanged.
     */
    @Override
    public Observable<BaseResponse<Page<MemberEntity>>> getMemberData(String communityIds, String deptId, int current,
                                                                      int size) {
        return mApis.getMemberData(communityIds, deptId, current, size);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addCarTemp(CarTempReq req) {
        return mApis.addCarTemp(req);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addCarWhite(CarWhiteReq req) {
        return mApis.addCarWhite(req);
    }

    /**
     * Returns the raw Retrofit Response with an OkHttp ResponseBody. The caller reads the bytes
     * and must close the body when done, because nothing here consumes it.
     */
    @Override
    public Observable<Response<ResponseBody>> downloadFile(String url) {
        return mApis.downloadFile(url);
    }
}

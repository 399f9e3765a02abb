/*
 * Declares the app's network operations as one interface, grouped by feature: app version,
 * weather, visitors, ads, repairs, payment, member, tenant and car records, complaints,
 * renovation, login and registration, communities, the user profile, work orders, notices, door
 * access, meter reading and departments. Every method hands back an RxJava Observable, so nothing
 * is requested until a caller subscribes. All payloads come wrapped in BaseResponse except three:
 * downloadFile, login and loginWithWeChat. Those return a Retrofit Response, which exposes the
 * HTTP status code and headers alongside the body. The interface holds no state, and no method
 * depends on another being called first.
 */
package com.spark.zwanandroid.model.http.helper;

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
import com.spark.zwanandroid.model.http.api.BaseResponse;
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;
import com.spark.zwanandroid.ui.common.bean.CarStatusReq;
import com.spark.zwanandroid.ui.common.bean.CommunityBindResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;

/**
 * <h3>Describe</h3> http接口定义者
 */
public interface IHttpHelper {

    /**********************应用信息*************************************/
    Observable<BaseResponse<JH_Version>> getVersion();

    /**********************天气*************************************/
    Observable<BaseResponse<Weather>> getWeather(String cityCode);

    /**********************访客*************************************/
    Observable<BaseResponse<Page<VisitorApply>>> getVisitorApplyList(int page, int pageSize, String sortField);

    /**
     * The payload is a String, not the saved VisitorApply, so a caller that needs the stored
     * record has to fetch it again, for example through getVisitorApplyList.
     */
    Observable<BaseResponse<String>> postVisitorApply(VisitorApply visitorApply);

    /**********************广告*************************************/
    Observable<BaseResponse<AdEntity>> getAdList(List<String> adTypes);

    /**
     * The signature is identical to getAdList: a list of ad type keys in, an AdEntity out. The
     * only way to choose between the two is the method called.
     */
    Observable<BaseResponse<AdEntity>> getMainAdList(List<String> adTypes);

    /**
     * The second argument is the record type nested in AdEntity, the type that getAdList and
     * getMainAdList return. A caller therefore passes a record taken from one of those results,
     * together with its BannerData.
     */
    Observable<BaseResponse<String>> postReadAd(BannerData bannerData, AdEntity.RecordsBean recordsBean);

    /**********************repair报修*************************************/
    Observable<BaseResponse<String>> commitRepairFeedback(RepairFeedbackRequestBean requestBean);

    /**
     * Takes a request bean rather than loose parameters, so filters live in
     * RepairHistoryRequestBean. The result is a plain list, not a Page.
     */
    Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairHistory(RepairHistoryRequestBean requestBean);

    /**
     * Has the same request and element types as getRepairHistory. The two differ only by method,
     * so a caller can render both results with the same code.
     */
    Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairEvaluate(RepairHistoryRequestBean requestBean);

    /**
     * Keyed by a single order id. The list elements are RepairPayRequestBean, the same type whose
     * name marks it as a request.
     */
    Observable<BaseResponse<List<RepairPayRequestBean>>> getRepairPay(String orderId);

    /**
     * Reuses RepairHistoryRespBean as the element type, so an order's history is shaped like a
     * repair history entry but is looked up by order id alone.
     */
    Observable<BaseResponse<List<RepairHistoryRespBean>>> getOrderHistory(String orderId);

    /**
     * Paging comes first (page, then pageSize), followed by the repairId, status and type filters.
     * The payload is a plain List, unlike getVisitorApplyList, which wraps its results in Page.
     */
    Observable<BaseResponse<List<RepairDetailBean>>> getRepairList(int page, int pageSize, String repairId, String status, String type);
    /**********************pay支付*************************************/

    Observable<BaseResponse<String[]>> getPayInfo(String orderId);

    /**
     * Takes one room id but returns a list of FloorListEntity, so a single id can yield several
     * entries.
     */
    Observable<BaseResponse<List<FloorListEntity>>> getRoomListById(String roomId);

    /**
     * Looks up one device by its id and returns its DeviceBean as the payload.
     */
    Observable<BaseResponse<DeviceBean>> getDeviceDeatil(String deviceId);

    /**********************公共区域*************************************/
    Observable<BaseResponse<PublicAreaBean>> getPublicArea(String id);

    /**********************完善资料*************************************/
    Observable<BaseResponse<List<RoomOwerBean>>> getOwerByRoomId(List<String> roomId);

    /**********************档案维护*************************************/
    Observable<BaseResponse<Page<MemberEntity>>> getMemberData(String status, String keyword, int page, int pageSize);

    /**
     * Like most of the create and update calls below, this reports its outcome as a Boolean
     * payload rather than returning the stored object.
     */
    Observable<BaseResponse<Boolean>> addContractRoom(ContractRoom contractRoom);

    /**
     * Takes an OwnerMember; updateMember accepts the same type and getMemberDetail returns it, so
     * one bean serves for add, edit and read.
     */
    Observable<BaseResponse<Boolean>> addMember(OwnerMember ownerMember);

    /**
     * 编辑特约成员
     */
    Observable<BaseResponse<Boolean>> updateMember(OwnerMember ownerMember);

    /**
     * 删除成员
     */
    Observable<BaseResponse<Boolean>> delMember(String id);

    /**
     * 特约成员详情
     */
    Observable<BaseResponse<OwnerMember>> getMemberDetail(String id,String roomId);
    /**
     * 特约成员档案
     */
    Observable<BaseResponse<BaseMemberEntity>> getMemberList(int page, int size, String communityId, String keyWord);
    /**
     * 特约租户档案
     */
    Observable<BaseResponse<BaseRentEntity>> getContractRoomList(int page, int size, String communityId, String keyWord);
    /**
     * 特约租房详情
     */
    Observable<BaseResponse<ContractRoom>> getContractRoomDetail(String id);

    /**
     * 修改特约租房信息
     */
    Observable<BaseResponse<Boolean>> updateContractRoom(ContractRoom contractRoom);
    //删除特约租户信息
    Observable<BaseResponse<Boolean>> delContractRoom(String id);

    /**
     * 特约车档案
     */

    Observable<BaseResponse<BaseCarEntity>> getCarList(int page, int size, String communityId, String plateNo, String keyWord);

    /**
     * Unlike updateCar and delCar, which return Boolean, this returns an untyped Object payload. A
     * caller must inspect or cast the result itself.
     */
    Observable<BaseResponse<Object>> addCar(CarEntity carEntity);

    /**
     * 编辑特约车辆
     */
    Observable<BaseResponse<Boolean>> updateCar(CarEntity carEntity);

    /**
     * 删除特约车辆
     */
    Observable<BaseResponse<Boolean>> delCar(String id);

    /**
     * 特约车详情
     */
    Observable<BaseResponse<CarEntity>> getCarDetail(String id);

    /**
     * 特约车申领
     */
    Observable<BaseResponse<Boolean>> carApply(CarApply carApply);

    /**
     * 房屋与会员绑定
     */
    Observable<BaseResponse<Boolean>> checkMember(MemberRoom room);

    /**
     * 绑定房屋
     */
    Observable<BaseResponse<Boolean>> bindRoom(ContractOwner contractOwner);

    /**
     * 校验特约租房
     */
    Observable<BaseResponse<Boolean>> checkContractRoom(String roomId, String pw);

    /**
     * 车辆临时通行
     */
    Observable<BaseResponse<Boolean>> addCarTemp(CarTempReq carTempReq);

    /**
     * CarTempReq is both the body accepted by addCarTemp and the element type of this list. The
     * list is wrapped in Page, ordered as page, size, then keyword.
     */
    Observable<BaseResponse<Page<CarTempReq>>> getCarTempList(int page, int size, String keyWord);

    /**
     * 车辆白名单
     */
    Observable<BaseResponse<Boolean>> addCarWhite(CarWhiteReq carWhiteReq);

    /**
     * 投诉
     */
    Observable<BaseResponse<Boolean>> addComplaints(SaveComplaintsReq saveComplaintsReq);

    /**
     * The body is a ComplaintsStstus, which is separate from the SaveComplaintsReq used to create
     * a complaint.
     */
    Observable<BaseResponse<Boolean>> updateComplaints(ComplaintsStstus complaintsStstus);

    /**
     * The elements are SaveComplaintsReq, the same type that addComplaints sends. The status
     * filter comes after page, size and keyword.
     */
    Observable<BaseResponse<List<SaveComplaintsReq>>> getComplaintsList(int page, int size, String keyWord,String status);

    /**
     * Returns one SaveComplaintsReq by id, so the detail view uses the same type as creation and
     * the list.
     */
    Observable<BaseResponse<SaveComplaintsReq>> getComplaintsDetail(String id);
    /** 装修**/

    Observable<BaseResponse<Boolean>> addRenovation(SaveRenovationReq saveRenovationReq);
    /**
     * 编辑装修
     */
    Observable<BaseResponse<Boolean>> updateRenovation(SaveRenovationReq renovation);

    /**
     * 删除
     */
    Observable<BaseResponse<Boolean>> delRenovation(String id);

    /**
     * 详情
     */
    Observable<BaseResponse<SaveRenovationReq>> getRenovationDetail(String id);

    /**
     * 列表
     */
    Observable<BaseResponse<List<SaveRenovationReq>>> getRenovationList(int page, int size, String keyWord);

    /**提交或取消审核状态**/
    Observable<BaseResponse<Boolean>> checkRenovation(RenovationStatus status);

    /**
     * 报修
     */

    Observable<BaseResponse<Boolean>> addRepair(SaveRepairReq repairReq);

    /**
     * 编辑报修
     */
    Observable<BaseResponse<Object>> updateRepair(SaveRepairReq repairReq);

    /**
     * 删除
     */
    Observable<BaseResponse<Boolean>> delRepair(String id);

    /**
     * 详情
     */
    Observable<BaseResponse<RepairDetailBean>> getRepairDetail(String id);


    /**********************下载*************************************/
    Observable<Response<ResponseBody>> downloadFile(String url);


    /**********************登陆*************************************/
    Observable<BaseResponse<List<BaseLoginBean>>> getUserType(LoginBean loginBean);

    /**
     * Takes the same LoginBean as getUserType but returns a Retrofit Response instead of a
     * BaseResponse. The caller can read the HTTP status code and headers as well as the TokenBean
     * body.
     */
    Observable<Response<TokenBean>> login(LoginBean loginBean);

    /**
     * The WeChat counterpart of getUserType, with the same LoginBean input and the same
     * List<BaseLoginBean> payload.
     */
    Observable<BaseResponse<List<BaseLoginBean>>> getUserTypeFromWeChat(LoginBean loginBean);

    /**
     * Like login, this returns a raw Response<TokenBean>. It takes a grant type string and a
     * mobile number instead of a LoginBean.
     */
    Observable<Response<TokenBean>> loginWithWeChat(String grantType, String mobile);

    /**
     * Pairs a WeChat code with a phone number. The result is a String payload.
     */
    Observable<BaseResponse<String>> bindWeChat(String code, String phone);

    /**********************注册*************************************/
    Observable<BaseResponse<RegisterUserBean>> register(RegisterBean registerBean);

    /**
     * The ValidCodeDTO carries what is needed to send a validation code. The payload is a String.
     */
    Observable<BaseResponse<String>> sendValidCode(ValidCodeDTO validCodeDTO);

    /**
     * Reuses RegisterBean, the same bean that register sends, for the forgotten-password flow.
     */
    Observable<BaseResponse<String>> forgetPassword(@Body RegisterBean registerBean);

    /**
     * 人员入驻，接口提交(获取所有小区列表)
     */
    Observable<BaseResponse<List<CommunityBean>>> getCommunityList();
    /**
     * 搜索小区列表 communityName，输入关键字 多平台通用
     */
    Observable<BaseResponse<List<CommunityBean>>> getCommunityListByName(String communityName);
    /**
     * 人员入驻
     */
    Observable<BaseResponse<Object>> doCommunityBind(CommunityBindResp communityBindResp);
    /**
     * 通过小区id listByCommunityId 多平台通用
     */
    Observable<BaseResponse<List<RoomBean>>> getRoomListByCId(String communityId);
    /**
     * 其它小区（即系统参数）
     */
    Observable<BaseResponse<OtherCommunityParamBean>> getOtherCommunityParam();


    /***************
     * 房间住户信息
     ********************/

    Observable<BaseResponse<RoomInfoRespBean>> getRoomInfo();

    /***************
     * 获取用户详细信息
     ********************/

    Observable<BaseResponse<UserDetailInfoRespBean>> getUserDetailInfo();

    /**
     * 获取管家电话
     */
    Observable<BaseResponse<CommonPagedDataBean<HouseKeeperRespBean>>> getKeeperPhone(String roomId);

    /************* 用户收款二维码的申请和信息 *************/
    Observable<BaseResponse<String>> uploadPic(String base64);

    /************
     * 根据userId获取收款二维码
     *******************/

    Observable<BaseResponse<UserInfoSingleRespBean>> getUserInfoSingle(String userID);

    /*
     *修改密码
     */

    Observable<BaseResponse<String>> changePassword(@Body UserPasswordDTO password);

    /*
     *修改手机号码
     */

    Observable<BaseResponse<String>> updatePhone(@Body UserPhoneDTO phone);

    /*
     *重新绑定设备
     */

    Observable<BaseResponse<String>> resetDevice(@Body UserPhoneDTO phone);

    /*
     *编辑基本信息
     */

    Observable<BaseResponse<String>> updateUserInfo(@Body UserInfoUpdateDTO userInfo);

    /**
     * 提案列表
     */
    Observable<BaseResponse<List<ProposalBean>>> getProposalList(int business, int size);

    /**
     * 我要提案--提交
     */
    Observable<BaseResponse<Boolean>> commitProposal(ProposalBean proposalBean);

    /**
     * 查询工作历史列表
     */
    Observable<BaseResponse<BaseWorkBean>> getRecordList(String workId, String status, String source, int page, int size);

    /**
     * 业务流转
     */
    Observable<BaseResponse<String>> doTransApply(WorkTransReq workTransReq);

    /**
     * The payload is an array of strings, the same shape getPayInfo returns, rather than a Boolean
     * or a single String.
     */
    Observable<BaseResponse<String[]>> updateWorkStatus(SaveResultReq req);

    /**
     * 查询工单列表
     */
    Observable<BaseResponse<BaseWorkBean>> getWorkList(int pageNum, int pageSize, String byFrequency, String communityId, String date, String jobStatus, String districtId, String facilityId, String sourceId, String source);

    /**
     * 查询工单详情
     */
    Observable<BaseResponse<WorkBean>> getWorkDetail(String id);

    /**
     * 收費檯-未缴费订单列表
     */
    Observable<BaseResponse<CommonPagedDataBean<ToPayRespBean>>> getToPayList(String orderId, int page, int size, String customerName, String customerMobile);

    /**
     * Takes a PayReqBean and returns a PayReqRespBean. recharge accepts the same PayReqBean but
     * answers with a ToPayRespBean, so one request type feeds two different responses.
     */
    Observable<BaseResponse<PayReqRespBean>> reqWXPay(PayReqBean payReqBean);

    /**
     * 微信支付-创建订单
     */
    Observable<BaseResponse<OrderCreatedRespBean>> createWXPayOrder(List<Long> orderIds);

    /**
     * 现金支付-创建
     */
    Observable<BaseResponse<PayReqRespBean>> doCashPayOrder(String orderId);

    /**
     * One of two getNotice overloads. This one takes every filter in a single NoticeReqBean and
     * returns paged NoticeRespBean items. Java selects the overload from the argument list.
     */
    Observable<BaseResponse<CommonPagedDataBean<NoticeRespBean>>> getNotice(NoticeReqBean request);

    /**
     * The second getNotice overload. It takes the filters and paging as separate arguments and
     * returns paged NoticeInfo, a different element type from the bean-based overload.
     */
    Observable<BaseResponse<CommonPagedDataBean<NoticeInfo>>> getNotice(String userId, String communityId, String roomId, String readFlag, int pageNum, int pageSize);

    /**
     * Takes a mobile number and a community id. The QR code comes back as a String payload.
     */
    Observable<BaseResponse<String>> getDoorQrCode(String mobile,String communityId);

    //获取第三方设备开门参数（蓝牙开门）
    Observable<BaseResponse<OpenDoorParam>> getDoorInfo(String mobile);

    /**
     * 根据变更表内的信息列表
     */
    Observable<BaseResponse<List<RenovationContentRespBean>>> getRenovationContent(RenovationContentReqBean content);
    /**
     * 根据类型和状态获取信息列表
     */
    Observable<BaseResponse<List<RenovationContentRespBean>>> getByCommunityId(SelectRenovationReq selectRenovationReq);
    /**
     * 用户提交确认信息
     */
    Observable<BaseResponse<Boolean>> submitAccept(RenovationAcceptRep accept);
    /**
     * 扫一扫登录确认
     */
    Observable<BaseResponse<String>> doQRCodeLoginConfirm(String qrCodeId);
    /**
     * 图片列表
     */
    Observable<BaseResponse<CommonPagedDataBean<HomeAdKTBean>>> getAssetsDescImg();
    /**
     * 我的资产列表
     */
    Observable<BaseResponse<List<MyAssetsListItemRespKTBean>>> getMyAssetsList();

    /**
     * 停车费充值查询
     */
    Observable<BaseResponse<RechargeBalanceRespBean>> getUserParkingBalance(String communityId,String phone);
    /**
     * 下一个工作状态--停车卡办理（费用选项）
     */
    Observable<BaseResponse<Object>> moveToToday(String fromId);
    /**
     * 充值接口
     */
    Observable<BaseResponse<ToPayRespBean>> recharge(PayReqBean payReq);
    /**
     * 我的车辆--车辆状态更新
     */
    Observable<BaseResponse<String>> updateCarStatus(CarStatusReq statusReq);
    /**
     * 车位合同申请
     */
    Observable<BaseResponse<Boolean>> applyForStorehouse(CarApply carApply);

    /**
     * 查询上次抄表记录
     */
    Observable<BaseResponse<MeterReadingBean>> getMeterReadingLast(String houseId, int type);
    /**
     * 水电录入
     */
    Observable<BaseResponse<MeterReadingBean>> addMeterReading(MeterReadingBean meterReadingBean);
    /**
     * 订单详情
     */
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(String orderId);


    /**
     * 改变用户激活状态
     */
    Observable<BaseResponse<String>> changeUserActivateState(String username, String userState);

    /**
     * 用户激活状态
     */
    Observable<BaseResponse<String>> getUserActivateState(String mobile);

    // 门禁

    /**
     * 获取门禁列表
     */
    Observable<BaseResponse<List<BJDoorKTBean>>> bgGetDoors();

    /**
     * 获取开门密码
     */
    Observable<BaseResponse<String>> bgOpenDoor(String doorID, String personID);

    // 门禁

    /**
     * 获取门禁列表
     */
    Observable<BaseResponse<List<FJJYDoorKTBean>>> fjjyGetDoors();

    /**
     * 获取开门密码
     */
    Observable<BaseResponse<String>> fjjyOpenDoor(String uid, String type);

    /**
     * 获取所有的部门
     */
    Observable<BaseResponse<List<DeptEntity>>> getDeptData(String keyword, String parentId);

    /**
     * 获取部门人员列表（包含查询）
     */
    Observable<BaseResponse<Page<BmxxEntity>>> getBmxxList(String keyword, int page, int size);

    /**
     * 资产列表转发人员
     */
    public Observable<BaseResponse<String>> doAddPersonReq(AddPersonReq addPersonReq);

    /**
     * 查询人员列表权限
     */
    Observable<BaseResponse<UserPermissionResp>> getUserPermission(String userId, String roomId);

    // 修改授权
    Observable<BaseResponse<Boolean>> doPermission(UserPermissionResp request);

    /**
     * 消息已读确认
     */
    Observable<BaseResponse<Boolean>> doNoticeRead(NoticeReq noticeReq);

    /**
     * 获取字典表数据
     */
    Observable<BaseResponse<List<DictBean>>> getDictListByType(String dict_type);

    /**
     * 删除消息
     */
    Observable<BaseResponse<Boolean>> deleteNotice(String ids);

    /**
     * 查询费用类型
     */
    Observable<BaseResponse<CommonPagedDataBean<RepairPayCostTypeRespBean>>> getRepairPayCostType(int type);

    /**
     * 水电费支付-创建
     */
    Observable<BaseResponse<PayRespBean>> createMeterReadingPay(String houseid);

    /**
     * 获取充电设备详情
     */
    Observable<BaseResponse<ChargeDeviceDetailRespBean>> getChargeDeviceDetail(String simId);

    /**
     * Takes no arguments, so the caller passes nothing that selects which car contracts are
     * returned. The payload is a list of CarContractRespBean.
     */
    Observable<BaseResponse<List<CarContractRespBean>>> getCarContract();
}

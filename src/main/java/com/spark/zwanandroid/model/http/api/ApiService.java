/*
 * Declares the app's HTTP API as a Retrofit interface: each method's annotations give the verb,
 * the path, and a fixed "citymanage" header with the value zero, one or two, and Retrofit builds
 * the request from them. Each method returns an RxJava 2 Observable, so the Retrofit instance must
 * have an RxJava 2 call adapter registered. Most replies come wrapped in BaseResponse; login,
 * loginWithWeChat and downloadFile return Response, which also exposes the HTTP status and
 * headers. Every path starts with "/", so Retrofit resolves it against the host root and drops any
 * path part of the base URL. Paged endpoints take "current" and "size" as query parameters.
 */
package com.spark.zwanandroid.model.http.api;

import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.AddPersonReq;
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
import com.spark.zwanandroid.model.beans.OpenDoorParam;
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
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;
import com.spark.zwanandroid.ui.common.bean.CarStatusReq;
import com.spark.zwanandroid.ui.common.bean.CommunityBindResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口管理类
 */

public interface ApiService {
    //登陆
    @FormUrlEncoded
    @POST("/auth/oauth/token")
    @Headers("citymanage:one")
    Observable<Response<TokenBean>> login(@Query("grant_type") String grant_type, @FieldMap Map<String, String> params);

    //获取用户类型
    @POST("/admin/user/userTypes")
    @Headers("citymanage:zero")
    Observable<BaseResponse<List<BaseLoginBean>>> getUserType(@Body LoginBean loginBean);

    /**
     * 发送验证码
     */
    @POST("/admin/user/validcode/sms")
    @Headers("citymanage:zero")
    @FormUrlEncoded
    Observable<BaseResponse<String>> sendValidCode(@FieldMap Map<String,String> params);

    /**
     * 注册
     */
    @POST("/admin/user/account1")
    @Headers("citymanage:one")
    Observable<BaseResponse<RegisterUserBean>> register(@Body RegisterBean registerBean);

    /**
     * Sends the CommunityBindResp object as the JSON (or other converter-encoded) request body,
     * even though its type name reads like a reply. It uses the "citymanage:one" header value,
     * like register and the two token calls, not the "two" value that most signed-in calls carry.
     * The result type is BaseResponse<Object>, so there is no typed payload here. Callers can rely
     * only on the wrapper's own fields, and any data inside comes back as whatever generic
     * structure the converter builds for Object.
     */
    @POST("/admin/user/account1BindComm")
    @Headers("citymanage:one")
    Observable<BaseResponse<Object>> doCommunityBind(@Body CommunityBindResp params);

    //重置密码
    @PUT("/admin/user/password/forgot")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> forgetPassword(@Body RegisterBean registerBean);

    //修改密码
    @PUT("/admin/user/password")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> changePassword(@Body UserPasswordDTO userPasswordDTO);

    //修改手机号
    @PUT("/admin/user/mobile")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> updatePhone(@Body UserPhoneDTO userPhoneDTO);

    //修改个人信息
    @PUT("/admin/user/edit-app")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> updateUserInfo(@Body UserInfoUpdateDTO userInfoUpdateDTO);

    //获取单个用户的信息
    @GET("/admin/userext")
    @Headers("citymanage:two")
    Observable<BaseResponse<UserInfoSingleRespBean>> getUserInfoSingle(@Query("userId") String userId);

    //获取当前用户详细信息
    @GET("/admin/user/info")
    @Headers("citymanage:two")
    Observable<BaseResponse<UserDetailInfoRespBean>> getUserDetailInfo();

    //重置删除设备
    @POST("/admin/user/deviceValid")
    @Headers("citymanage:one")
    Observable<BaseResponse<String>> resetDevice(@Body UserPhoneDTO userPhoneDTO);

    //扫码登录确认
    @POST("/admin/qrcodeOperate/confirmQrcodeLogin")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> doQRCodeLoginConfirm(@Query("qrKey") String qrKey);

    //获取版本信息
    @GET("/admin/version/getVersion")
    @Headers("citymanage:zero")
    Observable<BaseResponse<JH_Version>> getVersion();

    //获取车辆信息
    @GET("/asset/car/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<BaseCarEntity>> getCarList(@Query("current") int current,
                                                       @Query("size") int size,
                                                       @Query("communityId") String communityId,
                                                       @Query("userId") String userId,
                                                       @Query("isQueryStopCar") String isQueryStopCar);

    //删除车辆信息
    @DELETE("/asset/car/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> delCar(@Path("id") String id);

    //修改车辆信息
    @PUT("/asset/car")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> updateCar(@Body CarEntity car);

    //添加车辆信息
    @POST("/asset/car")
    @Headers("citymanage:two")
    Observable<BaseResponse<Object>> addCar(@Body CarEntity car);

    //获取车辆详情
    @GET("/asset/car/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<CarEntity>> getCarDetail(@Path("id") String id);

    // 启用停用车辆
    @Headers("citymanage:two")
    @POST("/asset/car/updateStatus")
    Observable<BaseResponse<String>> updateCarStatus(@Body CarStatusReq body);

    //获取房屋列表
    @GET("/asset/contractroom/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<BaseRentEntity>> getContractRoomList(@Query("current") int current,
                                                                 @Query("size") int size,
                                                                 @Query("roomId") String roomId,
                                                                 @Query("ownerId") String ownerId,
                                                                 @Query("isCurrent") String isCurrent);


    //删除房屋信息
    @DELETE("/asset/contractroom/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> delContractRoom(@Path("id") String id);

    //修改房屋信息
    @PUT("/asset/contractroom")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> updateContractRoom(@Body ContractRoom room);

    //添加账单
    @POST("/asset/contractroom")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> addContractRoom(@Body ContractRoom room);

    //获取房屋信息详情
    @GET("/asset/contractroom/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<ContractRoom>> getContractRoomDetail(@Path("id") String id);

    //校验能否新增账单
    @GET("/asset/contractroom/checkContractRoom/{id}/{type}")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> checkContractRoom(@Path("id") String id,@Path("type") String type);

    //绑定房屋
    @POST("/asset/contractowner")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> bindRoom(@Body ContractOwner owner);

    //获取住户信息
    @GET("/asset/ownermember/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<BaseMemberEntity>> getMemberList(@Query("current") int current,
                                                             @Query("size") int size,
                                                             @Query("roomId") String roomId,
                                                             @Query("ownerId") String ownerId);

    //删除住户信息
    @DELETE("/asset/memberroom/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> delMember(@Path("id") String id);

    //退户
    @PUT("/asset/memberroom")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> checkMember(@Body MemberRoom room);

    //住户详情
    @GET("/asset/ownermember/{id}/{roomId}")
    @Headers("citymanage:two")
    Observable<BaseResponse<OwnerMember>> getMemberDetail(@Path("id") String id,
                                                          @Path("roomId") String roomId);

    //住户修改
    @PUT("/asset/ownermember")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> updateMember(@Body OwnerMember member);

    //住户添加
    @POST("/asset/ownermember")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> addMember(@Body OwnerMember ownerMember);

    //修改报修单状态
    @POST("/repair/repairadd/updateById")
    @Headers("citymanage:two")
    Observable<BaseResponse<Object>> updateRepair(@Body SaveRepairReq saveRepairReq);

    //获取我的工单列表
    @GET("/jobplan/jobplancalendar/pageByUser")
    @Headers("citymanage:two")
    Observable<BaseResponse<BaseWorkBean>> getWorkList(@Query("current") int current,
                                                       @Query("size") int size,
                                                       @Query("byFrequency") String byFrequency,
                                                       @Query("communityId") String communityId,
                                                       @Query("date") String date,
                                                       @Query("jobStatus") String jobStatus, //Y  N 进行中
                                                       @Query("districtId") String districtId,
                                                       @Query("facilityId") String facilityId,
                                                       @Query("sourceId") String sourceId,
                                                       @Query("source") String source  //8 投诉 9 维修  0 任务
    );

    //获取全部社区
    @GET("/asset/community/getAllNoAuth")
    @Headers("citymanage:one")
    Observable<BaseResponse<List<CommunityBean>>> getCommunityList();

    //根据社区名称获取社区信息
    @GET("/asset/community/getListByName/{name}")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<CommunityBean>>> getCommunityListByName(@Path("name") String name);

    //根据社区id获取楼栋
    @GET("/asset/building/roomListByIdNoTenantId/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<FloorListEntity>>> getRoomListById(@Path("id") String id);

    //根据楼栋id获取房屋
    @GET("/asset/building/roomListById/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<RoomBean>>> getRoomListByCId(@Path("id") String id);

    //获取房屋详情
    @GET("/asset/room/getByIdNoAuth/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<RoomInfoRespBean>> getRoomInfo(@Path("id") String id);

    //申请停车
    @POST("/asset/carlog")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> carApply(@Body CarApply entity);

    //获取到访记录
    @GET("/other/othervisitor/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<Page<VisitorApply>>> getVisitorApplyList(@Query("current") int current,
                                                                     @Query("size") int size,
                                                                     @Query("communityId") String communityId);

    //保存到访
    @POST("/other/othervisitor")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> postVisitorApply(@Body VisitorApply apply);

    //获取便民信息列表
    @GET("/other/otherconvenient/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<Page<BmxxEntity>>> getBmxxList(@Query("communityId") String communityId,
                                                           @Query("current") int current,
                                                           @Query("size") int size);

    //获取报修列表
    @GET("/repair/repairadd/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<RepairDetailBean>>> getRepairList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("roomId") String roomId,
            @Query("communityId") String communityId,
            @Query("applyNum") String applyNum
    );

    //保存维修预约单
    @POST("/repair/repairadd")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> addRepair(@Body SaveRepairReq saveRepairReq);

    //保存维修评价单
    @Headers({"citymanage:two"})
    @POST("/repair/repairadd/saveRepairEvaluate")
    Observable<BaseResponse<String>> commitRepairFeedback(@Body RepairFeedbackRequestBean bean);

    //删除报修单
    @DELETE("/repair/repairadd/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> delRepair(@Path("id") String id);

    //获取报修详情
    @GET("/repair/repairadd/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<RepairDetailBean>> getRepairDetail(@Path("id") String id);

    //获取公告信息
    @Headers("citymanage:two")
    @POST("/notice/informationnotice/selectNotice")
    Observable<BaseResponse<CommonPagedDataBean<NoticeRespBean>>> getNotice(
            @Query("current") int current,
            @Query("size") int size,
            @Body NoticeReqBean bean
    );

    // 公告消息页面
    @Headers("citymanage:two")
    @GET("/notice/userMsg/page")
    Observable<BaseResponse<CommonPagedDataBean<NoticeInfo>>> getNotice(
            @Query("userId") String userId,
            @Query("communityId") String communityId,
            @Query("roomId") String roomId,
            @Query("readFlag") String readFlag,
            @Query("current") int current,
            @Query("size") int size
    );

    @Headers("citymanage:two")
    @DELETE("/notice/informationnotice/removeByIds")
    Observable<BaseResponse<Boolean>> deleteNotice(@Query("ids") String ids);

    //提交建议反馈
    @Headers("citymanage:two")
    @POST("/other/otherproposal")
    Observable<BaseResponse<Boolean>> commitProposal(@Body ProposalBean bean);

    //获取建议反馈列表
    @Headers("citymanage:two")
    @GET("/other/otherproposal/page")
    Observable<BaseResponse<List<ProposalBean>>> getProposalList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("createBy") String createBy
    );

    //获取账号状态
    @PUT("/admin/user/getUserState/{username}")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> getUserActivateState(@Path("username") String userName);

    //消息读取
    @PUT("/notice/userMsg")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> doNoticeRead(@Body NoticeReq req);

    //修改账号状态
    @PUT("/admin/user/setUserState/{username}")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> changeUserActivateState(@Path("username") String userName,
                                                             @Query("userState") String userState);

    //转单申请
    @POST("/jobplan/jobplancalendar/updateZhuandan")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> doTransApply(@Body WorkTransReq req);

    //添加人员
    @POST("/jobplan/jobplancalendar/addPerson")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> doAddPersonReq(@Body AddPersonReq req);

    //移至今日
    @GET("/jobplan/jobplancalendar/saveIsToday")
    @Headers("citymanage:two")
    Observable<BaseResponse<Object>> moveToToday(@Query("deptPeopleId") String deptPeopleId);

    //开门
    @Headers("citymanage:two")
    @POST("/other/othervisitor/bjOpenDoor")
    Observable<BaseResponse<String>> bgOpenDoor(@Query("doorId") String doorId, @Query("personId") String personId);

    //微信登录
    @POST("/auth/mobile/token/social")
    @Headers("citymanage:one")
    Observable<Response<TokenBean>> loginWithWeChat(@Query("grant_type") String grant_type, @Query("mobile") String mobile);

    //通过微信获取用户类型
    @POST("/admin/user/wxUserTypes")
    @Headers("citymanage:zero")
    Observable<BaseResponse<List<BaseLoginBean>>> getUserTypeFromWeChat(@Body LoginBean loginBean);

    //获取权限信息
    @GET("/asset/assetUserAppResources/{userId}/{roomId}")
    @Headers("citymanage:two")
    Observable<BaseResponse<UserPermissionResp>> getUserPermission(@Path("userId") String userId,
                                                                   @Path("roomId") String roomId);

    //保存权限信息
    @POST("/asset/assetUserAppResources")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> doPermission(@Body UserPermissionResp resp);

    //获取部门信息
    @GET("/admin/dept/tree")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<DeptEntity>>> getDeptData(@Query("communityIds") String communityIds,
                                                           @Query("selectEmployee") String selectEmployee);

    //获取下属信息
    @GET("/admin/employee/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<Page<MemberEntity>>> getMemberData(@Query("communityIds") String communityIds,
                                                               @Query("deptId") String deptId,
                                                               @Query("current") int current,
                                                               @Query("size") int size);

    //上传图片
    @Multipart
    @POST("/file/upload")
    @Headers("citymanage:one")
    Observable<BaseResponse<String>> uploadPic(@Part MultipartBody.Part file);

    //绑定微信
    @Headers("citymanage:zero")
    @POST("/admin/social/wxBind")
    Observable<BaseResponse<String>> bindWeChat(@Query("code") String code,
                                                @Query("phone") String phone);

    //下载文件
    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);

    //获取工单列表
    @GET("/jobplan/jobplancalendar/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<BaseWorkBean>> getRecordList(@Query("districtId") String districtId,
                                                         @Query("facilityId") String facilityId,
                                                         @Query("jobStatus") String jobStatus,
                                                         @Query("current") int current,
                                                         @Query("size") int size);

    //获取历史报修
    @Headers("citymanage:two")
    @POST("/repair/repairadd/selectRepairStatus")
    Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairHistory(@Body RepairHistoryRequestBean body);

    //获取报修评价状态
    @Headers("citymanage:two")
    @POST("/repair/repairadd/selectById")
    Observable<BaseResponse<List<RepairHistoryRespBean>>> getRepairEvaluate(@Body RepairHistoryRequestBean body);

    /**
     * 获取装修预约
     */
    @Headers("citymanage:two")
    @POST("/renovation/renovationmanage/getByCommunityId")
    Observable<BaseResponse<List<RenovationContentRespBean>>> getByCommunityId(@Body SelectRenovationReq req);

    /**
     * 修改预约状态
     */
    @POST("/renovation/renovationmanage/updateStatus")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> checkRenovation(@Body RenovationStatus status);

    //获取工单详情
    @GET("/jobplan/jobplancalendar/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<WorkBean>> getWorkDetail(@Path("id") String id);

    //工单状态完结
    @POST("/jobplan/jobplancalendar/saveResult")
    @Headers("citymanage:two")
    Observable<BaseResponse<String[]>> updateWorkStatus(@Body SaveResultReq req);

    //获取公共区域详情
    @GET("/asset/publicarea/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<PublicAreaBean>> getPublicArea(@Path("id") String publicAreaId);

    //获取字典列表
    @GET("/admin/dict/type/{type}")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<DictBean>>> getDictListByType(@Path("type") String type);

    //保存车辆临时验证码
    @POST("/other/otherDoorItem")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> addCarTemp(@Body CarTempReq req);

    //保存车辆黑名单
    @POST("/asset/blacklist")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> addCarWhite(@Body CarWhiteReq req);

    //保存车牌申请
    @POST("/asset/bizlog")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> applyForStorehouse(@Body CarApply req);

    //获取临时车辆列表
    @GET("/other/otherDoorItem/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<Page<CarTempReq>>> getCarTempList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("communityId") String communityId
    );

    //保存投诉单
    @POST("/complaints/complaintsadd/saveComplaints")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> addComplaints(@Body SaveComplaintsReq saveComplaintsReq);

    //获取投诉列表
    @POST("/complaints/complaintsadd/selectComplaints")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<SaveComplaintsReq>>> getComplaintsList(
            @Query("current") int current,
            @Query("size") int size,
            @Body ComplainsReq complainsReq
    );

    //修改投诉状态
    @POST("/complaints/complaintsadd/updateComplaints")
    @Headers("citymanage:two")
    Observable<BaseResponse<Boolean>> updateComplaints(@Body ComplaintsStstus status);

    //获取投诉单详情
    @GET("/complaints/complaintsadd/getById/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<SaveComplaintsReq>> getComplaintsDetail(@Path("id") String id);

    //获取报修费用列表
    @GET("/repair/repairadd/getPayList")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<RepairPayRequestBean>>> getRepairPay(@Query("id") String id);

    //获取报修费用类型
    @GET("/xpay/costItemManage/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<CommonPagedDataBean<RepairPayCostTypeRespBean>>> getRepairPayCostType(
            @Query("current") int current,
            @Query("size") int size,
            @Query("communityId") String communityId,
            @Query("costType") int costType
    );

    //获取缴费中的报修费用
    @GET("/repair/repairadd/getPayListIng")
    @Headers("citymanage:two")
    Observable<BaseResponse<String []>> getPayInfo(@Query("id") String id);

    //添加抄表记录
    @POST("/xpay/costWAERecord")
    @Headers("citymanage:two")
    Observable<BaseResponse<MeterReadingBean>> addMeterReading(@Body MeterReadingBean bean);

    //获取订单详情
    @GET("/other/manager/b-order/getById")
    @Headers("citymanage:two")
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Query("id") String id);

    //获取设备详情
    @GET("/asset/device/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<DeviceBean>> getDeviceDeatil(@Path("id") String id);

    //获取申请历史
    @GET("/jobplan/jobplancalendarstatus/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<RepairHistoryRespBean>>> getOrderHistory(@Path("id") String id);

    //获取小区参数
    @GET("/other/othercommunityparameter/getByCommunity")
    @Headers("citymanage:two")
    Observable<BaseResponse<OtherCommunityParamBean>> getOtherCommunityParam(@Query("communityId") String communityId);

    //北京获取门禁数据
    @POST("/other/othervisitor/bjGetDoorDevices")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<BJDoorKTBean>>> bgGetDoors(@Query("mobile") String mobile);

    //福建获取门禁数据
    @GET("/other/othervisitor/fjjyGetDoorDevices")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<FJJYDoorKTBean>>> fjjyGetDoors(@Query("communityId") String communityId);

    //福建门禁开门
    @POST("/other/othervisitor/fjjyOperatDevice")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> fjjyOpenDoor(@Query("communityId") String communityId,
                                                  @Query("uid") String uid,
                                                  @Query("type") String type);

    //创建支付订单
    @POST("/xpay/order/createPayOrder")
    @Headers("citymanage:two")
    Observable<BaseResponse<OrderCreatedRespBean>> createWXPayOrder(@Body List<Long> list);

    //获取开门二维码
    @POST("/other/othervisitor/bjQrcodeOpenDoor")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> getDoorQrCode(@Query("mobile") String mobile,
                                                   @Query("communityId") String communityId);

    //获取第三方设备开门参数
    @GET("/other/othervisitor/getBTOpenDoorData")
    @Headers("citymanage:two")
    Observable<BaseResponse<OpenDoorParam>> getDoorInfo(@Query("mobile") String mobile);

    //获取管家电话
    @GET("/other/otherbuildingmanagement/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<CommonPagedDataBean<HouseKeeperRespBean>>> getKeeperPhone(@Query("roomId") String roomId);

    //获取充电桩设备状态
    @GET("/asset/device/getDeviceStatus")
    @Headers("citymanage:two")
    Observable<BaseResponse<ChargeDeviceDetailRespBean>> getChargeDeviceDetail(@Query("simId") String simId);

    /**
     * 获取账户余额
     */
    @GET("/asset/carcontract/accountInfo")
    @Headers("citymanage:two")
    Observable<BaseResponse<RechargeBalanceRespBean>> getUserParkingBalance(@Query("communityId") String communityId,
                                                             @Query("phone") String phone);

    /**
     * 获取用户车位合同列表
     */
    @GET("/asset/carcontract/getParkByUser")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<CarContractRespBean>>> getCarContract(
            @Query("userId") String userId,
            @Query("communityId") String communityId
    );

    /*
     * 充值
     */
    @Headers("citymanage:two")
    @POST("/xpay/order/recharge/{id}")
    Observable<BaseResponse<ToPayRespBean>> recharge(@Path("id") String id, @Body PayReqBean bean);

    /**
     * 微信支付
     */
    @POST("/xpay/order")
    @Headers("citymanage:two")
    Observable<BaseResponse<PayReqRespBean>> reqWXPay(@Body PayReqBean req);

    /**
     * 修改装修预约
     */
    @Headers("citymanage:two")
    @POST("/renovation/renovationmanage/updateRenovationReq")
    Observable<BaseResponse<Boolean>> updateRenovation(@Body SaveRenovationReq req);

    /**
     * 提交验收数据
     */
    @Headers("citymanage:two")
    @POST("/renovation/renovationmanage/updateStatus")
    Observable<BaseResponse<Boolean>> submitAccept(@Body RenovationAcceptRep rep);

    /**
     * 添加装修预约
     */
    @Headers("citymanage:two")
    @POST("/renovation/renovationmanage/saveRenovationReq")
    Observable<BaseResponse<Boolean>> addRenovation(@Body SaveRenovationReq req);

    /**
     * 删除装修预约
     */
    @Headers("citymanage:two")
    @DELETE("/renovation/renovationmanage/{id}")
    Observable<BaseResponse<Boolean>> delRenovation(@Path("id") String id);

    /**
     * 根据社区获取装修内容
     */
    @Headers("citymanage:two")
    @POST("/renovationoption/getByCommunityId")
    Observable<BaseResponse<List<RenovationContentRespBean>>> getRenovationContent(@Body RenovationContentReqBean req);

    /**
     * 获取装修预约列表
     * @param roomId 房屋ID
     */
    @GET("/renovation/renovationmanage/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<SaveRenovationReq>>> getRenovationList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("roomId") String roomId
    );

    /**
     * 获取装修预约详情
     */
    @GET("/renovation/renovationmanage/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<SaveRenovationReq>> getRenovationDetail(
            @Path("id") String id
    );

    /*
       应用首页广告列表
     */
    @GET("/ad/adinfo/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<AdEntity>> getMainAdList(@Query("delFlag") String delFlag,
                                                     @Query("showStatus") String showStatus,
                                                     @Query("communityIdList") List<String> communityIdList,
                                                     @Query("size") int size);

    /*
    获取门户广告列表
    */
    @GET("/ad/adinfo/page")
    @Headers("citymanage:zero")
    Observable<BaseResponse<AdEntity>> getAdList(@Query("delFlag") String delFlag,
                                                 @Query("showStatus") String showStatus,
                                                 @Query("communityIdList") List<String> communityIdList,
                                                 @Query("size") int size);

    /**
     * 广告已读
     */
    @GET("/ad/adinfo/readFlag/{id}/{communityId}")
    @Headers("citymanage:two")
    Observable<BaseResponse<String>> postReadAd(@Path("id") String adId, @Path("communityId") String communityId);

    /*
       服务页面广告列表
     */
    @GET("/ad/adinfo/page")
    @Headers("citymanage:two")
    Observable<BaseResponse<CommonPagedDataBean<HomeAdKTBean>>> getAssetsDescImg(
            @Query("current") int current,
            @Query("size") int size,
            @Query("space") int space
    );

    //获取天气信息
    @GET("/other/othercommon/getWeather")
    @Headers("citymanage:two")
    Observable<BaseResponse<Weather>> getWeather(@Query("city") String city);

    //获取住户信息
    @Headers("citymanage:two")
    @GET("/asset/owner/listByRoomIds")
    Observable<BaseResponse<List<RoomOwerBean>>> getOwerByRoomId(@Query("roomIds") List<String> ids);

    //电费抄表记录
    @GET("/xpay/costWAERecord/getLastRecord")
    @Headers("citymanage:two")
    Observable<BaseResponse<MeterReadingBean>> getMeterReadingLast(@Query("roomId") String roomId , @Query("costItemId") int costItemId);

    //创建电费抄表支付订单
    @POST("/xpay/costWAERecord/createPayPlan/{id}")
    @Headers("citymanage:two")
    Observable<BaseResponse<PayRespBean>> createMeterReadingPay(@Path("id") String id);

    //线上订单转线下支付
    @POST("/xpay/order/onLineChange2OffLine/{orderId}")
    @Headers("citymanage:two")
    Observable<BaseResponse<PayReqRespBean>> doCashPayOrder(@Path("orderId") String orderId);

    //获取可缴费用
    @GET("/xpay/costPayPlan/pageForMobile")
    @Headers("citymanage:two")
    Observable<BaseResponse<CommonPagedDataBean<ToPayRespBean>>> getToPayList(
            @Query("communityId") String communityId,
            @Query("current") int current,
            @Query("size") int size,
            @Query("states") String states,
            @Query("unionId") String unionId,
            @Query("depositOut") int depositOut
    );

    /**
     * Both filters are plain query parameters; Retrofit omits either one when it is null, so a
     * null communityId sends only userId. Unlike getToPayList and the other paged calls, this call
     * has no "current" or "size" parameters and reads the payload straight into a List rather than
     * a Page or CommonPagedDataBean. Callers therefore get the whole list in one reply. It sends
     * the "citymanage:two" header, like the other calls that need the user to be signed in.
     */
    @GET("/asset/bizassetscontract/listByUserId")
    @Headers("citymanage:two")
    Observable<BaseResponse<List<MyAssetsListItemRespKTBean>>> getMyAssetsList(@Query("userId") String userId,
                                                                               @Query("communityId") String communityId);
}

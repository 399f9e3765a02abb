/*
 * Holds one order as a plain data carrier: a flat set of String properties for shop, buyer,
 * receiver, payment, refund, delivery and timing details, plus a list of OrderDetailItem lines for
 * the goods in the order. Each property has a matching setter and getter that store and return the
 * field unchanged, with no defaults, parsing or checks, so an unset property reads back as null.
 * This class and OrderDetailItem both implement Serializable, so a whole order, lines included,
 * can go through Java serialization. No call order is required.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so an instance starts with every field null and is filled only
 * through the setters.
 */
public class OrderDetailBean implements Serializable {

    private String id;
    private String shopId;// 店铺id
    /**
     * Amounts such as price, tailMoney, advancePrice, refundMoney and refundFactMoney are Strings,
     * so any sum or comparison needs parsing first, and a null or non-numeric value fails at that
     * point, not here.
     */
    private String price;
    private String shopName;// 店铺名称
    private String type;// 类型
    private String buyUserId;
    private String reciverName;
    private String reciverAddress;
    private String reciverPhone;
    /**
     * Status-like fields (type, orderStatus, isRefund, payStatus, commentState) are free Strings;
     * the setters accept any value, so the set of allowed codes is kept only by whoever fills the
     * bean.
     */
    private String orderStatus;// 订单状态
    private String isRefund;// 是否退款
    private String payStatus;// 支付状态
    private String payDate;
    private String commentState;// 评论状态
    private String sendDate;
    private String completeDate;// 完成时间
    private String createDate;
    private String communityId;
    /**
     * This is a single String despite the name; splitting it into separate goods names is left to
     * whoever reads the value.
     */
    private String goodsNameArray;
    private String isDel;
    private String createByName;
    /**
     * tailMoney and advancePrice are stored independently of price, and the bean does not keep
     * them summing to it: setting price "100" and advancePrice "30" does not make tailMoney "70".
     */
    private String tailMoney;
    private String advancePrice;
    private String createBy;
    private String payType;// 付款方式
    private String tailPayDate;
    private String refundMoney;
    private String sendUserId;
    private String sendUserName;
    private String sendUserPhone;
    /**
     * Held apart from refundMoney and never compared with it, so both values read back exactly as
     * they were set.
     */
    private String refundFactMoney;
    private String refundRemark;// 退款说明
    private String requestProcessId;// 预约申请的流程id
    private String refundProcessId;// 售后申请的流程id
    /**
     * requestPayId, requestPayStatus and requestPayDate are set and read separately, and nothing
     * ties their values to payStatus or payDate.
     */
    private String requestPayId;
    private String requestPayStatus;
    private String requestPayDate;
    /**
     * accountDay, closeDay and hesitateDay are day values kept as Strings, the same trio that
     * OrderDetailItem carries for each line; neither class keeps the two levels in step.
     */
    private String accountDay;
    private String closeDay;
    private String hesitateDay;
    /**
     * Date fields here, such as payDate and createDate, are plain Strings with no enforced format,
     * so callers must parse them into dates.
     */
    private String autoWCDate;
    private String autoCancelDate;
    private String extra;
    private String tenantId;
    private String requestApproveDate;
    /**
     * Serializing the order also serializes this list, which works because OrderDetailItem is
     * Serializable, provided the List implementation that was set is Serializable too.
     */
    private List<OrderDetailItem> orderDetailList;// 订单详情集合

    /**
     * Setters take any value, null included, and store it without checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getters return the field as it is, so callers must handle null for anything never set.
     */
    public String getId() {
        return id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setReciverName(String reciverName) {
        this.reciverName = reciverName;
    }

    public String getReciverName() {
        return reciverName;
    }

    public void setReciverAddress(String reciverAddress) {
        this.reciverAddress = reciverAddress;
    }

    public String getReciverAddress() {
        return reciverAddress;
    }

    public void setReciverPhone(String reciverPhone) {
        this.reciverPhone = reciverPhone;
    }

    public String getReciverPhone() {
        return reciverPhone;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setGoodsNameArray(String goodsNameArray) {
        this.goodsNameArray = goodsNameArray;
    }

    public String getGoodsNameArray() {
        return goodsNameArray;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setTailMoney(String tailMoney) {
        this.tailMoney = tailMoney;
    }

    public String getTailMoney() {
        return tailMoney;
    }

    public void setAdvancePrice(String advancePrice) {
        this.advancePrice = advancePrice;
    }

    public String getAdvancePrice() {
        return advancePrice;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setTailPayDate(String tailPayDate) {
        this.tailPayDate = tailPayDate;
    }

    public String getTailPayDate() {
        return tailPayDate;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserPhone(String sendUserPhone) {
        this.sendUserPhone = sendUserPhone;
    }

    public String getSendUserPhone() {
        return sendUserPhone;
    }

    public void setRefundFactMoney(String refundFactMoney) {
        this.refundFactMoney = refundFactMoney;
    }

    public String getRefundFactMoney() {
        return refundFactMoney;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRequestPayId(String requestPayId) {
        this.requestPayId = requestPayId;
    }

    public String getRequestPayId() {
        return requestPayId;
    }

    public void setRequestPayStatus(String requestPayStatus) {
        this.requestPayStatus = requestPayStatus;
    }

    public String getRequestPayStatus() {
        return requestPayStatus;
    }

    public void setRequestPayDate(String requestPayDate) {
        this.requestPayDate = requestPayDate;
    }

    public String getRequestPayDate() {
        return requestPayDate;
    }

    public void setAccountDay(String accountDay) {
        this.accountDay = accountDay;
    }

    public String getAccountDay() {
        return accountDay;
    }

    public void setCloseDay(String closeDay) {
        this.closeDay = closeDay;
    }

    public String getCloseDay() {
        return closeDay;
    }

    public void setHesitateDay(String hesitateDay) {
        this.hesitateDay = hesitateDay;
    }

    public String getHesitateDay() {
        return hesitateDay;
    }

    public void setAutoWCDate(String autoWCDate) {
        this.autoWCDate = autoWCDate;
    }

    public String getAutoWCDate() {
        return autoWCDate;
    }

    public void setAutoCancelDate(String autoCancelDate) {
        this.autoCancelDate = autoCancelDate;
    }

    public String getAutoCancelDate() {
        return autoCancelDate;
    }

    /**
     * The process-id accessors sit away from their fields' declarations but behave like the rest:
     * a plain store and return.
     */
    public void setRefundProcessId(String refundProcessId) {
        this.refundProcessId = refundProcessId;
    }

    public String getRefundProcessId() {
        return refundProcessId;
    }

    public void setRequestProcessId(String requestProcessId) {
        this.requestProcessId = requestProcessId;
    }

    public String getRequestProcessId() {
        return requestProcessId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setRequestApproveDate(String requestApproveDate) {
        this.requestApproveDate = requestApproveDate;
    }

    public String getRequestApproveDate() {
        return requestApproveDate;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in the
     * bean.
     */
    public void setOrderDetailList(List<OrderDetailItem> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers that loop over it
     * need a null check, and any edit changes the bean's list.
     */
    public List<OrderDetailItem> getOrderDetailList() {
        return orderDetailList;
    }

}

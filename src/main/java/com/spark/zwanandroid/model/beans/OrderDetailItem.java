/*
 * Carries one goods line of an order: which goods, snapshot and spec were bought, at what unit
 * price and count, by whom, with optional advance-payment data and an image address. Each property
 * is a String with a plain setter and getter that store and return it unchanged, so unset values
 * read back as null. OrderDetailBean keeps these lines in its orderDetailList, and because this
 * class is Serializable they are serialized along with the order.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class OrderDetailItem implements Serializable {

    private String id;
    private String shopId;// 店铺id
    private String orderId;// 所属订单id
    private String goodsId;// 所属商品id
    private String goodsSnapId;// 所属商品快照
    private String goodsName;// 所属商品名称
    private String specId;// 所属商品规格
    private String specStr;
    /**
     * Unit price and count are both Strings, so a line total needs both parsed; for example,
     * "12.50" and "3" give 37.50, and nothing in this class does that calculation.
     */
    private String buySinglePrice;// 购买时货物的单价
    private String buyCount;// 购买数量
    private String buyUserId;// 购买人id
    private String openId;
    private String communityId;
    private String createDate;
    /**
     * Unlike OrderDetailBean's tenantId, these two fields keep underscore names, and their
     * accessors follow them (getTenant_id, getCreate_by_name), so tools that map by property name
     * see different keys in the two classes.
     */
    private String tenant_id;
    private String create_by_name;
    /**
     * isAdvance, advanceRatio, advancePrice and tailMoney are independent Strings, and the bean
     * never derives one from another, so setting a ratio of "0.3" does not fill in advancePrice.
     */
    private String isAdvance;// 是否含有预付款
    private String tailMoney;// 尾款
    private String advanceRatio;// 预付款比例
    private String isConfirm;// 是否已电话核订
    private String advancePrice;// 预付款
    /**
     * This is the same day trio as on OrderDetailBean, held per line and not linked to the
     * order-level values.
     */
    private String accountDay;
    private String closeDay;
    private String hesitateDay;
    private String imgUrl;// 图片的地址

    /**
     * The accessors apply no null defaults, unlike Owner and OwnerMember, so any getter here may
     * return null.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecStr(String specStr) {
        this.specStr = specStr;
    }

    public String getSpecStr() {
        return specStr;
    }

    public void setBuySinglePrice(String buySinglePrice) {
        this.buySinglePrice = buySinglePrice;
    }

    public String getBuySinglePrice() {
        return buySinglePrice;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setGoodsSnapId(String goodsSnapId) {
        this.goodsSnapId = goodsSnapId;
    }

    public String getGoodsSnapId() {
        return goodsSnapId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Stored as given; the bean does not check the address or load the image.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setCreate_by_name(String create_by_name) {
        this.create_by_name = create_by_name;
    }

    public String getCreate_by_name() {
        return create_by_name;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public void setTailMoney(String tailMoney) {
        this.tailMoney = tailMoney;
    }

    public String getTailMoney() {
        return tailMoney;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setAdvancePrice(String advancePrice) {
        this.advancePrice = advancePrice;
    }

    public String getAdvancePrice() {
        return advancePrice;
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
}

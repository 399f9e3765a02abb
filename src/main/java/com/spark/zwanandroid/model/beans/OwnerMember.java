/*
 * Holds one member linked to an owner, with identity, contact, room, relation and status details,
 * as a Serializable data object. Most String getters turn null into "", but getResources returns
 * its field unchanged, and the Integer getters for userId and tenantId can return null. Setters
 * store whatever they are given.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class OwnerMember implements Serializable {

    private String id;
    private String lockFlag;
    /**
     * Integer, so an unset value reads back as null rather than 0.
     */
    private Integer userId;

    /**
     * ownerId and roomId are plain Strings; the bean holds no Owner object or room data, so
     * callers must resolve them.
     */
    private String ownerId;// 所属业主id
    private String name;// 姓名
    private String code;// 业主编码
    private String sex;// 性别
    private String cardNo;// 证件号码
    private String cardType;// 证件类型
    private String unitName;// 单位名称
    /**
     * Named telephone here, while Owner uses phone, so code copying values between the two classes
     * must map the names by hand.
     */
    private String telephone;// 联系电话
    private String birthday;// 出生日期
    private String roomId;// 住房信息id
    private String relation;// 与业主关系
    /**
     * An Integer here, while OrderDetailBean keeps tenantId as a String, so comparing values
     * across the two needs a conversion.
     */
    private Integer tenantId;
    private String status;// 业主状态
    private String createTime;// 创建时间
    private String relationId;
    private String resources;

    /**
     * An empty string stands in for null on read, but the field itself still holds null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLockFlag() {
        return lockFlag == null ? "" : lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getOwnerId() {
        return ownerId == null ? "" : ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRelation() {
        return relation == null ? "" : relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * No null default: this returns null when the value was never set, so unboxing the result into
     * an int throws NullPointerException.
     */
    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRelationId() {
        return relationId == null ? "" : relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * Unlike the other String getters here, this returns the raw field, so it can be null.
     */
    public String getResources() {
        return resources;
    }

    /**
     * Accepts any String, null included, with no format check.
     */
    public void setResources(String resources) {
        this.resources = resources;
    }
}

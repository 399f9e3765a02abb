/*
 * Holds one owner or tenant record as a serializable bean: personal details such as name, sex,
 * birthday, phone and identity document, organisation details such as unit, code, address and
 * legal person, and an emergency contact. The two numeric ids, userId and tenantId, are boxed
 * Integers returned as stored, so they can be null; every String getter returns "" instead of
 * null, and the setters store their argument unchanged.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class Rent implements Serializable {

    /**
     * 用户id
     */
    private Integer userId;
    /**
     * 业主id
     */
    private String id;
    /**
     * 锁定标记
     */
    private String lockFlag;
    /**
     * 备注
     */
    private String remark;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 证件类型
     */
    private String cardType;
    /**
     * 证件号
     */
    private String cardNo;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 性别
     */
    private String sex;
    /**
     * 业主名称
     */
    private String name;
    /**
     * 性质
     */
    private String natureType;

    /**
     * 所在单位
     */
    private String unitName;
    /**
     * 机构代码
     */
    private String orgCode;
    /**
     * 机构地址
     */
    private String orgAddress;
    /**
     * 机构法人
     */
    private String orgLegal;
    /**
     * 法人证书号
     */
    private String orgLegalCard;
    /**
     * 紧急联系人
     */
    private String urgentPerson;
    /**
     * 紧急联系电话
     */
    private String urgentPhone;

    /**
     * Boxed like userId, so it stays null until setTenantId is called.
     */
    private Integer tenantId;

    /**
     * id is a String while userId is an Integer, so the two ids come back with different types and
     * different null rules.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * lockFlag is free text; an unset flag reads as "", so a comparison against any specific flag
     * value treats an unset record as not matching.
     */
    public String getLockFlag() {
        return lockFlag == null ? "" : lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    /**
     * Returns null when unset; assigning the result to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNatureType() {
        return natureType == null ? "" : natureType;
    }

    public void setNatureType(String natureType) {
        this.natureType = natureType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * sex and birthday are plain Strings with no format check, so whatever the setter receives is
     * returned, and only null becomes "".
     */
    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUrgentPerson() {
        return urgentPerson == null ? "" : urgentPerson;
    }

    public void setUrgentPerson(String urgentPerson) {
        this.urgentPerson = urgentPerson;
    }

    public String getUrgentPhone() {
        return urgentPhone == null ? "" : urgentPhone;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }

    /**
     * cardNo and cardType are stored independently; nothing here checks that a number fits its
     * declared document type.
     */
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

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrgCode() {
        return orgCode == null ? "" : orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgAddress() {
        return orgAddress == null ? "" : orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgLegal() {
        return orgLegal == null ? "" : orgLegal;
    }

    public void setOrgLegal(String orgLegal) {
        this.orgLegal = orgLegal;
    }

    public String getOrgLegalCard() {
        return orgLegalCard == null ? "" : orgLegalCard;
    }

    public void setOrgLegalCard(String orgLegalCard) {
        this.orgLegalCard = orgLegalCard;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Like getUserId, this can return null, so check it before unboxing.
     */
    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }
}

/*
 * Holds one owner's personal, identity, contact, organisation and pet details as a Serializable
 * data object. Every String getter turns null into "", and both list getters turn null into a
 * fresh empty ArrayList, so those getters never return null. userId is an Integer returned as is,
 * and age is a primitive int. Setters store values unchanged, including null, which the getters
 * then mask on read.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 业主类
 */
public class Owner implements Serializable {

    /**
     * Integer rather than int, so getUserId can return null when it was never set, unlike age,
     * which reads 0.
     */
    private Integer userId;
    private String id;
    private String natureType;// 业主类别
    private String name;// 姓名
    private String code;// 业主编码
    private String sex;// 性别
    private String birthday;// 出生日期
    /**
     * A plain int stored as given; it is not computed from birthday, so the two values can
     * disagree.
     */
    private int age;// 年龄
    private String urgentPerson;// 紧急联系人姓名
    private String urgentPhone;// 紧急联系人电话
    private String cardNo;// 证件号码
    private String cardType;// 证件类型
    private String unitName;// 单位名称
    private String phone;// 联系电话
    private String orgCode;// 统一信用代码
    private String orgAddress;// 单位所在地
    private String orgLegal;// 法定代表人姓名
    private String orgLegalCard;// 法定代表人证件号码
    private String remark;// 备注
    private String isCurrent;// 是否当前
    private String hasPet;// 是否养宠物
    /**
     * Both lists may stay null internally; only the getters substitute an empty list.
     */
    private List<String> petList;// 宠物列表
    private List<String> fileList;// 照片文件路径
    private String lockFlag;

    /**
     * Null-to-empty defaulting happens only on read, so the field itself still holds null after a
     * null is set.
     */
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

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public String getIsCurrent() {
        return isCurrent == null ? "" : isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getHasPet() {
        return hasPet == null ? "" : hasPet;
    }

    public void setHasPet(String hasPet) {
        this.hasPet = hasPet;
    }

    /**
     * When petList is null, each call returns a new ArrayList that is not kept, so
     * getPetList().add("cat") on a fresh Owner is lost and the next call returns an empty list
     * again. Once a list has been set, the stored list itself comes back, and edits to it change
     * the bean.
     */
    public List<String> getPetList() {
        return petList == null ? new ArrayList<>() : petList;
    }

    public void setPetList(List<String> petList) {
        this.petList = petList;
    }

    /**
     * The same rule as getPetList applies: edits stick only when a list was set, because the empty
     * fallback is a throwaway.
     */
    public List<String> getFileList() {
        return fileList == null ? new ArrayList<>() : fileList;
    }

    /**
     * Stores the caller's reference, so the caller and the bean share one list afterwards.
     */
    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    /**
     * id is a String while userId is an Integer; they are separate fields and neither is derived
     * from the other.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Carries one user record: text fields such as account, pwd, token, role and department values,
 * and int fields such as id, departmentId, roleId, state, gender and isDelete. Each text getter
 * turns a stored null into the empty string. The int fields read as 0 when never set, so no getter
 * ever returns null. Setters store values unchanged. Because the class is Serializable and no
 * field is transient, every field travels with the object when it is serialized.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class UserEntity implements Serializable {

    /**
     * parentDeptId is a String whereas departmentId is an int, so comparing the two needs a
     * conversion.
     */
    private String parentDeptCode;
    private String parentDeptName;
    /**
     * This is a primitive int, so an unset id reads back as 0 and cannot be told apart from a real
     * 0.
     */
    private int id;
    private String account;
    private String pwd;
    private int departmentId;
    private String station;
    private int roleId;
    /**
     * state, gender and isDelete are plain ints whose meanings are not fixed here. The setters
     * accept any int value, and 0 is the default when unset.
     */
    private int state;
    private String username;
    private int gender;
    private String phone;
    private String mailbox;
    private String note;
    private String addUser;
    private String addTime;
    private String lastUpdateUser;
    private String lastUpdateTime;
    private int isDelete;
    /**
     * The token is stored and returned as given. getToken yields the empty string before one is
     * set, so a check for a present token should test for emptiness rather than null.
     */
    private String token;
    private String roleCode;
    private String roleAppICO;
    private String parentDeptId;
    private String category;
    private String departmentNum;
    private String roleNum;
    private String departmentName;


    /**
     * This follows the same pattern as every String getter in this class: null becomes the empty
     * string, and any other value, including whitespace, is returned unchanged.
     */
    public String getParentDeptCode() {
        if(parentDeptCode==null){
            return "";
        }else {
            return parentDeptCode;
        }
    }

    public void setParentDeptCode(String parentDeptCode) {
        this.parentDeptCode = parentDeptCode;
    }

    public String getParentDeptName() {
        if(parentDeptName==null){
            return "";
        }else {
            return parentDeptName;
        }
    }

    public void setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        if(account==null){
            return "";
        }else {
            return account;
        }
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        if(pwd==null){
            return "";
        }else {
            return pwd;
        }
    }

    /**
     * Nothing is checked or transformed here; the value is kept exactly as passed, null included,
     * and getPwd later maps null to empty.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getStation() {
        if(station==null){
            return "";
        }else {
            return station;
        }
    }

    public void setStation(String station) {
        this.station = station;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * username and account are read independently, and both getters return the empty string on
     * null, so a record may have one filled and the other blank.
     */
    public String getUsername() {
        if(username==null){
            return "";
        }else {
            return username;
        }
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        if(phone==null){
            return "";
        }else {
            return phone;
        }
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMailbox() {
        if(mailbox==null){
            return "";
        }else {
            return mailbox;
        }
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getNote() {
        if(note==null){
            return "";
        }else {
            return note;
        }
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAddUser() {
        if(addUser==null){
            return "";
        }else {
            return addUser;
        }
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public String getAddTime() {
        if(addTime==null){
            return "";
        }else {
            return addTime;
        }
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getLastUpdateUser() {
        if(lastUpdateUser==null){
            return "";
        }else {
            return lastUpdateUser;
        }
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public String getLastUpdateTime() {
        if(lastUpdateTime==null){
            return "";
        }else {
            return lastUpdateTime;
        }
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * isDelete is a plain int, and the getter reports 0 until it is set.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getToken() {
        if(token==null){
            return "";
        }else {
            return token;
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRoleCode() {
        if(roleCode==null){
            return "";
        }else {
            return roleCode;
        }
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    /**
     * roleAppICO is returned as stored, under the same null-to-empty rule; nothing here checks its
     * format.
     */
    public String getRoleAppICO() {
        if(roleAppICO==null){
            return "";
        }else {
            return roleAppICO;
        }
    }

    public void setRoleAppICO(String roleAppICO) {
        this.roleAppICO = roleAppICO;
    }

    public String getParentDeptId() {
        if (parentDeptId==null){
            return "";
        }else {
            return parentDeptId;
        }
    }

    public void setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public String getCategory() {
        if (category==null){
            return "";
        }else {
            return category;
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDepartmentNum() {
        if (departmentNum==null){
            return "";
        }else {
            return departmentNum;
        }
    }

    public void setDepartmentNum(String departmentNum) {
        this.departmentNum = departmentNum;
    }

    /**
     * roleNum and departmentNum are Strings, unlike roleId and departmentId, which are ints. Each
     * form is kept in its own field, and neither is derived from the other here.
     */
    public String getRoleNum() {
        if (roleNum==null){
            return "";
        }else {
            return roleNum;
        }
    }

    public void setRoleNum(String roleNum) {
        this.roleNum = roleNum;
    }

    public String getDepartmentName() {
        if (departmentName==null){
            return "";
        }else {
            return departmentName;
        }
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }


}

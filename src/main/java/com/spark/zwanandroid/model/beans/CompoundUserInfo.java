/*
 * One identity of the user under a tenant. It carries the tenant, the user type, the selected
 * community, an optional room with its owners, and the communities available to the identity. The
 * tenant and type-id fields are boxed Integers, so they may be null. HeadToken holds similar
 * values as Strings, so moving them between the two needs conversion.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 用户在某个租户下的一个身份（物业所在公司或业主所在房屋）
 */
public class CompoundUserInfo implements Serializable {

    /**
     * Boxed, so it is null when absent. Calling toString on it without a check would throw.
     */
    private Integer tenantId;
    private String tenantName;
    private String userType;
    /**
     * Identifies this tenant and user-type pairing as one number, also boxed.
     */
    private Integer userTenantUserTypeId;
    private String communityId;
    private String roomId;
    private String roomDesc;// 房屋名称
    private String areaSize;// 面积
    /**
     * Nested room data: the owner id and the list of owners for roomId.
     */
    private RoomVO roomVO;
    /**
     * The communities this identity can switch between. It may be null until set.
     */
    private List<CommunityVOListBean> communityVOList;

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getUserTenantUserTypeId() {
        return userTenantUserTypeId;
    }

    public void setUserTenantUserTypeId(Integer userTenantUserTypeId) {
        this.userTenantUserTypeId = userTenantUserTypeId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public RoomVO getRoomVO() {
        return roomVO;
    }

    public void setRoomVO(RoomVO roomVO) {
        this.roomVO = roomVO;
    }

    public List<CommunityVOListBean> getCommunityVOList() {
        return communityVOList;
    }

    public void setCommunityVOList(List<CommunityVOListBean> communityVOList) {
        this.communityVOList = communityVOList;
    }

    /**
     * Room-level detail for this identity, holding the owner id and the room's Owner entries.
     */
    public static class RoomVO implements Serializable {

        private String ownerId;
        private List<Owner> ownerList;

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public List<Owner> getOwnerList() {
            return ownerList;
        }

        public void setOwnerList(List<Owner> ownerList) {
            this.ownerList = ownerList;
        }
    }
}

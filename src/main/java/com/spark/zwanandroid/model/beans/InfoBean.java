/*
 * A selectable community or room row. It carries the identity values needed to switch to it, its
 * owners and area, and a select flag for the UI.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 社区或房屋
 */
public class InfoBean implements Serializable {

    private String id;
    private String name;
    /**
     * Name of the containing item, shown with name.
     */
    private String parentName;
    private String communityId;
    /**
     * tetantId, userType and userTentId match the HeadToken fields of the same names and are
     * copied there when this row is chosen.
     */
    private String tetantId;
    private String userType;
    private String userTentId;
    /**
     * Owner id of the room, keeping the field's spelling.
     */
    private String owerId;
    private String areaSize;
    private List<Owner> ownerList;
    /**
     * Local selection state. It defaults to false and is not set from any other field here.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getTetantId() {
        return tetantId;
    }

    public void setTetantId(String tetantId) {
        this.tetantId = tetantId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTentId() {
        return userTentId;
    }

    public void setUserTentId(String userTentId) {
        this.userTentId = userTentId;
    }

    public String getOwerId() {
        return owerId;
    }

    public void setOwerId(String owerId) {
        this.owerId = owerId;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public List<Owner> getOwnerList() {
        return ownerList;
    }

    public void setOwnerList(List<Owner> ownerList) {
        this.ownerList = ownerList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

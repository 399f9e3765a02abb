/*
 * Carries one visitor registration: the community and room visited, who the visitor is and why,
 * which owner they visit, when they come in, and photos. Every value except the visit type is a
 * string or a list of strings, so times and ids pass through unparsed. The bean performs no
 * checks, and its string fields and photo list stay null until set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 访客登记
 */
public class VisitorApply implements Serializable {

    private String id;
    private String communityId;
    /**
     * roomId identifies the room, while roomNum is its display number; each is set on its own, and
     * nothing here keeps them in step.
     */
    private String roomId;
    private String roomNum;
    private String visitorName;
    private String visitorTel;
    /**
     * The identity card number is stored as text, with no format check here.
     */
    private String visitorCard;
    private String visitorReason;
    /**
     * A primitive int, so an unset visit type reads as 0 rather than null and cannot be told apart
     * from a real type 0.
     */
    private int visitType;
    private String ownerName;
    private String ownerTel;
    /**
     * The entry time is raw text, not a parsed date.
     */
    private String intoTime;
    /**
     * Stores the caller's list object as is, so later edits to that list show through this bean.
     */
    private List<String> photoPaths;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getVisitorTel() {
        return visitorTel;
    }

    public void setVisitorTel(String visitorTel) {
        this.visitorTel = visitorTel;
    }

    public String getVisitorCard() {
        return visitorCard;
    }

    public void setVisitorCard(String visitorCard) {
        this.visitorCard = visitorCard;
    }

    public String getVisitorReason() {
        return visitorReason;
    }

    public void setVisitorReason(String visitorReason) {
        this.visitorReason = visitorReason;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerTel() {
        return ownerTel;
    }

    public void setOwnerTel(String ownerTel) {
        this.ownerTel = ownerTel;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    public void setPhotoPaths(List<String> photoPaths) {
        this.photoPaths = photoPaths;
    }
}

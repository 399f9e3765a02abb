/*
 * Carries a renovation acceptance: the booking id, the resulting status and the attached photos.
 */
package com.spark.zwanandroid.model.beans.renovation;

import java.io.Serializable;
import java.util.List;

/**
 * 装修验收
 */
public class RenovationAcceptRep implements Serializable {

    private String id;
    /**
     * The status is a string code; this class does not check its values.
     */
    private String renovationStatus;
    /**
     * Holds the same list the setter received, and is null until set.
     */
    private List<String> photos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRenovationStatus() {
        return renovationStatus;
    }

    public void setRenovationStatus(String renovationStatus) {
        this.renovationStatus = renovationStatus;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}

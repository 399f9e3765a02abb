/*
 * A community with its id, name and owning tenantId.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 社区
 */
public class CommunityBean implements Serializable {

    private String id;
    private String name;
    /**
     * Held as a String, whereas CompoundUserInfo keeps tenantId as an Integer. Comparing the two
     * needs a conversion.
     */
    private String tenantId;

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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}

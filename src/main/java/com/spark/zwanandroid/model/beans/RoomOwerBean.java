/*
 * Lists the owners of one house as name and phone pairs, each held in a nested serializable bean.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 房屋的业主
 */
public class RoomOwerBean implements Serializable {

    /**
     * Null when absent; otherwise it is the same list object the setter received.
     */
    private List<OwnerListBean> ownerList;

    public List<OwnerListBean> getOwnerList() {
        return ownerList;
    }

    public void setOwnerList(List<OwnerListBean> ownerList) {
        this.ownerList = ownerList;
    }

    /**
     * Static, so it can be created and serialized without an outer instance, and Serializable, so
     * the outer owner list can serialize.
     */
    public static class OwnerListBean implements Serializable {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

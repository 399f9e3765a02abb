/*
 * Serializable request holding a job plan ID, user IDs and a department-people ID. Its getters
 * return the stored values as they are, null included.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class AddPersonReq implements Serializable {
    private String jobplanId;
    /**
     * Kept as one String. The class neither splits nor joins it.
     */
    private String userIds;
    private String deptPeopleId;

    public String getJobplanId() {
        return jobplanId;
    }

    public void setJobplanId(String jobplanId) {
        this.jobplanId = jobplanId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getDeptPeopleId() {
        return deptPeopleId;
    }

    public void setDeptPeopleId(String deptPeopleId) {
        this.deptPeopleId = deptPeopleId;
    }
}

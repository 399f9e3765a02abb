/*
 * Integer task-type codes and string parameter keys for community, district, facility, task, type,
 * ID, job status and date values.
 */
package com.spark.zwanandroid.constant;

public class PropertyConstant {
    /**
     * The three task types take the consecutive values 32, 33 and 34.
     */
    public static final int TASK_TYPE_TODAY = 32;
    public static final int TASK_TYPE_INSPECTION = 33;
    public static final int TASK_TYPE_TO_DO = 34;

    public static final String PARAM_BY_FREQUENCY = "byFrequency";
    public static final String PARAM_COMMUNITY_ID = "communityID";
    public static final String PARAM_DISTRICT_ID = "districtID";
    public static final String PARAM_FACILITY_ID = "facilityID";
    public static final String PARAM_TASK_ID = "taskBeanId";
    public static final String PARAM_TASK_BEAN = "taskBean";
    public static final String PARAM_TYPE = "type";
    /**
     * Unlike the camel-case keys around it, this key is the upper-case string "ID", and lookups
     * must match that exact case.
     */
    public static final String PARAM_ID = "ID";
    public static final String PARAM_JOB_STATUS = "jobStatus";
    public static final String PARAM_DATE = "date";
}

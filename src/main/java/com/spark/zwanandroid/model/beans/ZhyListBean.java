/*
 * Holds one record with an int exceptionVoiceId and String fields for ids, timestamps, alarm
 * level, duration, room code, voice type, audio and video urls and report type. Every String
 * getter replaces null with the empty string, and exceptionVoiceId reads 0 until set, so no getter
 * returns null. Setters store values unchanged.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class ZhyListBean implements Serializable {

    /**
     * exceptionVoiceId is an int while id is a String. They are separate fields, and neither is
     * derived from the other here.
     */
    private int exceptionVoiceId;
    private String id;
    /**
     * timestamp, createTime and updateTime are kept as Strings with no parsing, so sorting them as
     * text follows their string order, not a parsed time.
     */
    private String timestamp;
    private String alarmLevel;
    /**
     * duration is a String, so arithmetic on it needs parsing. An unset value comes back as the
     * empty string, which does not parse as a number.
     */
    private String duration;
    private String monitorRoomCode;
    private String voiceType;
    private String audioUrl;
    private String videoUrl;
    private String createTime;
    private String updateTime;
    private String reportType;


    public int getExceptionVoiceId() {
        return exceptionVoiceId;
    }

    public void setExceptionVoiceId(int exceptionVoiceId) {
        this.exceptionVoiceId = exceptionVoiceId;
    }

    public String getId() {
        if(id==null){
            return "";
        }else {
        return id;}
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimestamp() {
        if(timestamp==null){
            return "";
        }else {
        return timestamp;}
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAlarmLevel() {
       if(alarmLevel==null){
           return "";
       }else {
        return alarmLevel;}
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public String getDuration() {
        if(duration==null){
            return "";
        }else {
            return duration;
        }
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMonitorRoomCode() {
        if(monitorRoomCode==null){
            return "";
        }else {
            return monitorRoomCode;
        }
    }

    public void setMonitorRoomCode(String monitorRoomCode) {
        this.monitorRoomCode = monitorRoomCode;
    }

    public String getVoiceType() {
        if(voiceType==null){
            return "";
        }else {
        return voiceType;}
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    /**
     * When no audioUrl is set, this returns the empty string rather than null, so a caller should
     * test isEmpty before loading; the same holds for getVideoUrl.
     */
    public String getAudioUrl() {
        if(audioUrl==null){
            return "";
        }else {
        return audioUrl;}
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        if(videoUrl==null){
            return "";
        }else {
        return videoUrl;}
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCreateTime() {
        if(createTime==null){
            return "";
        }else {
        return createTime;}
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
       if(updateTime==null){
           return "";
       }else {
        return updateTime;}
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The else branch has no braces, but it governs only the single return that follows, so this
     * behaves like the other getters.
     */
    public String getReportType() {
        if(reportType==null){
            return "";
        }else
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}

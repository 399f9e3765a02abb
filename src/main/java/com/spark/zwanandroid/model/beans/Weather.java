/*
 * Holds one set of weather readings for a city. Most readings are ints, co is a double, ptime is a
 * long, and city, temp_day, temp_night and weather are text. Numeric getters return their field
 * directly, so unset readings report 0. Text getters turn null into the empty string, and setters
 * store values unchanged.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class Weather implements Serializable{
    private int aqi;
    private String city;
    /**
     * co is the only double reading; no2, o3, pm10, pm25 and so2 are ints and cannot hold
     * fractions.
     */
    private double co;
    private int no2;
    private int o3;
    private int pm10;
    private int pm25;
    /**
     * ptime is a long, so it can hold values beyond the int range; this class does not fix its
     * unit.
     */
    private long ptime;
    private int rankAqi;
    private int sd;
    private int so2;
    /**
     * temp is an int, while temp_day and temp_night are Strings. Those two are returned as given
     * and need parsing before any arithmetic.
     */
    private int temp;
    private String temp_day;
    private String temp_night;
    private int wd;
    private String weather;
    private int ws;

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public String getCity() {
        if(city==null){
            return "";
        }else {
           return city;
        }
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getCo() {
        return co;
    }

    public void setCo(double co) {
        this.co = co;
    }

    public int getNo2() {
        return no2;
    }

    public void setNo2(int no2) {
        this.no2 = no2;
    }

    public int getO3() {
        return o3;
    }

    public void setO3(int o3) {
        this.o3 = o3;
    }

    public int getPm10() {
        return pm10;
    }

    public void setPm10(int pm10) {
        this.pm10 = pm10;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public long getPtime() {
        return ptime;
    }

    public void setPtime(long ptime) {
        this.ptime = ptime;
    }

    public int getRankAqi() {
        return rankAqi;
    }

    public void setRankAqi(int rankAqi) {
        this.rankAqi = rankAqi;
    }

    public int getSd() {
        return sd;
    }

    public void setSd(int sd) {
        this.sd = sd;
    }

    public int getSo2() {
        return so2;
    }

    public void setSo2(int so2) {
        this.so2 = so2;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    /**
     * Null becomes the empty string here, so a caller that parses this value must handle an empty
     * result.
     */
    public String getTemp_day() {
        if(temp_day==null){
            return "";
        }else {
            return temp_day;
        }
    }

    public void setTemp_day(String temp_day) {
        this.temp_day = temp_day;
    }

    public String getTemp_night() {
        if(temp_night==null){
            return "";
        }else {
            return temp_night;
        }
    }

    public void setTemp_night(String temp_night) {
        this.temp_night = temp_night;
    }

    public int getWd() {
        return wd;
    }

    public void setWd(int wd) {
        this.wd = wd;
    }

    public String getWeather() {
        if(weather==null){
            return "";
        }else {
            return weather;
        }
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public int getWs() {
        return ws;
    }

    public void setWs(int ws) {
        this.ws = ws;
    }
}

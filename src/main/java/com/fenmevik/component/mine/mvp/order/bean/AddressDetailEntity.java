/*
 * Holds one saved delivery address in full: province, city and county each as a name plus a code,
 * the street address, the recipient name, the full mobile number and an int default flag. The
 * fields are private and have getters only, so they can be filled only by reflection, such as a
 * JSON parser, and start as null or 0.
 */
package com.fenmevik.component.mine.mvp.order.bean;

/**
 * 收货地址详情
 */
public class AddressDetailEntity {
    private String id;
    private String recvProvince;
    private String recvProvinceCode;
    private String recvCity;
    private String recvCityCode;
    private String recvCounty;
    private String recvCountyCode;
    private String recvAddr;
    private String recvUserName;
    private String recvMobileFull;
    private int recvDefault;

    public String getId() {
        return id;
    }

    public String getRecvProvince() {
        return recvProvince;
    }

    public String getRecvProvinceCode() {
        return recvProvinceCode;
    }

    public String getRecvCity() {
        return recvCity;
    }

    public String getRecvCityCode() {
        return recvCityCode;
    }

    public String getRecvCounty() {
        return recvCounty;
    }

    public String getRecvCountyCode() {
        return recvCountyCode;
    }

    public String getRecvAddr() {
        return recvAddr;
    }

    public String getRecvUserName() {
        return recvUserName;
    }

    public String getRecvMobileFull() {
        return recvMobileFull;
    }

    public int getRecvDefault() {
        return recvDefault;
    }
}

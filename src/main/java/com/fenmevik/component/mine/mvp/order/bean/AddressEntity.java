/*
 * Holds one page of saved addresses as a list of ListBean rows. Each row is a lighter form of
 * AddressDetailEntity: region names without codes, and recvMobile in place of recvMobileFull.
 */
package com.fenmevik.component.mine.mvp.order.bean;

import java.util.List;

/**
 * 收货地址，一页
 */
public class AddressEntity {
    /**
     * The field has no initializer, so it stays null unless filled, and callers must check it
     * before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String recvUserName;
        private String recvMobile;
        /**
         * This is an int flag, as in AddressDetailEntity, not a boolean.
         */
        private int recvDefault;
        private String recvProvince;
        private String recvCity;
        private String recvCounty;
        private String recvAddr;

        public String getId() {
            return id;
        }

        public String getRecvUserName() {
            return recvUserName;
        }

        public String getRecvMobile() {
            return recvMobile;
        }

        public int getRecvDefault() {
            return recvDefault;
        }

        public String getRecvProvince() {
            return recvProvince;
        }

        public String getRecvCity() {
            return recvCity;
        }

        public String getRecvCounty() {
            return recvCounty;
        }

        public String getRecvAddr() {
            return recvAddr;
        }
    }
}

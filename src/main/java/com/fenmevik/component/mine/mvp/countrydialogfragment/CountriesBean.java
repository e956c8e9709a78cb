package com.fenmevik.component.mine.mvp.countrydialogfragment;

import java.util.List;

/**
 * 短信国家列表，一页：remark 为国家区号，remarkTwo 为国家名
 */
public class CountriesBean {
    private int code;
    private DataBean data;

    public boolean isSuccess() {
        return code == 200;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String remark;
            private String remarkTwo;

            public String getRemark() {
                return remark;
            }

            public String getRemarkTwo() {
                return remarkTwo;
            }
        }
    }
}

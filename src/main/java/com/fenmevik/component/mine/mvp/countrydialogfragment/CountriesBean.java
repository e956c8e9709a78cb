/*
 * Response model for the country list. Its data holds a list of entries, each with two strings
 * that are read only through getters.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import java.util.List;

/**
 * 短信国家列表，一页：remark 为国家区号，remarkTwo 为国家名
 */
public class CountriesBean extends BaseEntity<CountriesBean.DataBean> {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * There are no setters, so these fields are filled only when the response is parsed.
         */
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

/*
 * Read-only result of one recommendation request: a total count and a list of DataBean items. Each
 * item carries a title, an origin id, a publish time string, three separate view counters and an
 * ExtraBean holding a cover. Getters return fields unchanged.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import java.util.List;

/**
 * 推荐接口（api/algo/getRec）的结果：一页推荐新闻和总数
 */
public class RecommendBean {
    /**
     * total is separate from data, so it can differ from data.size(); an unset value reads as 0.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String origin_id;
        /**
         * 发布时间，yyyy-MM-dd HH:mm:ss
         */
        private String published_at;
        /**
         * The three view counters are independent ints, and nothing here combines them; each reads
         * as 0 when unset.
         */
        private int real_view;
        private int view_times;
        private int base_view;
        /**
         * getExtra() returns null when extra was never set, so check it before calling getCover().
         */
        private ExtraBean extra;

        public String getTitle() {
            return title;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getPublished_at() {
            return published_at;
        }

        public int getReal_view() {
            return real_view;
        }

        public int getView_times() {
            return view_times;
        }

        public int getBase_view() {
            return base_view;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public static class ExtraBean {
            private String cover;

            public String getCover() {
                return cover;
            }
        }
    }
}

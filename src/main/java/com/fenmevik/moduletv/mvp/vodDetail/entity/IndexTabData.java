/*
 * Holds a page of on-demand episodes as blocks, each with its own id and a list of items; every
 * field is read-only and has only a getter.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

import java.util.LinkedList;
import java.util.List;

/**
 * 点播节目的一页分集
 */
public class IndexTabData {
    /**
     * Declared as a LinkedList rather than a List, so callers get its deque methods; nothing here
     * assigns it.
     */
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private int id;
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One episode: title, intro, thumbnail, web link and a creation time held as a long.
         */
        public static class ItemsBean {
            private int id;
            private String title;
            private String intro;
            private String thumb;
            private String wap_url;
            private long create_at;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getThumb() {
                return thumb;
            }

            public String getWap_url() {
                return wap_url;
            }

            public long getCreate_at() {
                return create_at;
            }
        }
    }
}

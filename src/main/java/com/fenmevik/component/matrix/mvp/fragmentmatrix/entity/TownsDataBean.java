/*
 * A data object for a matrix column response: cover, logo, subscriber count, subscription flag and
 * a list of blocks. Each block holds an id, name, type, sub-categories and items. Apart from
 * categoryLevel, the fields have only getters, so callers read values but do not change them
 * through this class.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.entity;

import java.util.LinkedList;
import java.util.List;

/**
 * 矩阵栏目：乡镇宫格（区块 type 42 的 sub_category）或矩阵号详情（封面、logo、订阅数、区块）
 */
public class TownsDataBean {
    private String cover;
    private String logo;
    /**
     * Kept as the string received, not as a number.
     */
    private String subscribe_count;
    /**
     * 1 已订阅
     */
    private int issubscribe;
    /**
     * The getter returns this list itself, so changes made by a caller show up here.
     */
    private LinkedList<BlockBean> block;

    public String getCover() {
        return cover;
    }

    public String getLogo() {
        return logo;
    }

    public String getSubscribe_count() {
        return subscribe_count;
    }

    public int getIssubscribe() {
        return issubscribe;
    }

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private String id;
        private String name;
        /**
         * 42 乡镇宫格，45 新闻列表，65 简介
         */
        private int type;
        /**
         * Cells of a block; the town grid holder renders each one's logo and name.
         */
        private List<SubCategoryBean> sub_category;
        private LinkedList<ItemsBean> items;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public static class SubCategoryBean {
            private String id;
            private String name;
            private String logo;
            /**
             * 所在区块的序号（从 1 起）
             */
            private int categoryLevel;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            /**
             * The only setter in the class, and nothing in the class reads the value back.
             */
            public void setCategoryLevel(int categoryLevel) {
                this.categoryLevel = categoryLevel;
            }
        }

        public static class ItemsBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}

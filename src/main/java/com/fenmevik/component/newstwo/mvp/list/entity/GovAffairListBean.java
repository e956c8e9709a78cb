/*
 * Holds the category list of a service-handling response. Each category exposes an id, name, icon
 * and url through getters, and its view type is whatever display type was last set on it.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * 业务办理（政务服务）列表：按区块设置里的参数请求到的事项分类
 */
public class GovAffairListBean {
    private List<CategoryInfoBean> categoryinfo;

    public List<CategoryInfoBean> getCategoryinfo() {
        return categoryinfo;
    }

    public static class CategoryInfoBean implements ViewTypeItem {
        private String id;
        private String name;
        private String icon;
        private String url;
        private String displayType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        /**
         * getViewType returns this value as is, so it is null until this setter is called or the
         * field is otherwise filled.
         */
        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        @Override
        public String getViewType() {
            return displayType;
        }
    }
}

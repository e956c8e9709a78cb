/*
 * Holds one tip's detail: the poster's name and avatar, title, content, creation time and
 * attachment files. It also holds an image list that callers fill in themselves, since no other
 * field has a setter.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.entity;

import java.util.List;

/**
 * 爆料详情
 */
public class TipDetail {
    private String username;
    private String useravatar;
    private String title;
    private String content;
    private String create_at;
    private List<FilesBean> files;
    /**
     * Because it is transient, this field is left out of Java serialization. It stays null until
     * setImageList is called, and FactDetailImgHolder reads it when binding a row.
     */
    private transient List<String> imageList;

    public String getUsername() {
        return username;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * 附件的地址
     */
    public static class FilesBean {
        private String url;

        public String getPath() {
            return url;
        }
    }
}

/*
 * Plain holder for the url and type of one submitted attachment; both start null and change only
 * through the setters.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * 提交爆料时的一个附件：地址和类型（image / video）
 */
public class UploadFile {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Collects the state of one fact submission: the title and content, the credential fields copied
 * in one by one, the local video and image files still to send, and the attachments already
 * uploaded. The three lists are final and created once, so callers change them through the getters
 * rather than replacing them. setEmpty resets every field so one instance can be reused for the
 * next submission.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 一次发布爆料的记录：标题、内容、待上传的文件、上传凭证和已上传的附件
 */
public class UpLoadFacFileRecord {
    private String title;
    private String content;
    private String dir;
    private String policy;
    private String OSSAccessKeyId;
    private String signature;
    private String ossHost;
    /**
     * These lists are never replaced; setEmpty clears them in place, so references obtained
     * earlier through the getters stay valid and see the cleared contents.
     */
    private final List<File> videoFiles = new ArrayList<>();
    private final List<File> imageFiles = new ArrayList<>();
    private final List<UploadFile> uploadFiles = new ArrayList<>();

    /**
     * 清空上一次发布留下的内容
     */
    public void setEmpty() {
        // Text and credential fields go back to null, not to empty strings, so readers must handle
        // null after a reset.
        title = null;
        content = null;
        dir = null;
        policy = null;
        OSSAccessKeyId = null;
        signature = null;
        ossHost = null;
        videoFiles.clear();
        imageFiles.clear();
        uploadFiles.clear();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOssHost() {
        return ossHost;
    }

    public void setOssHost(String ossHost) {
        this.ossHost = ossHost;
    }

    /**
     * Returns the record's own list, not a copy; adding to it changes the record.
     */
    public List<File> getVideoFiles() {
        return videoFiles;
    }

    public List<File> getImageFiles() {
        return imageFiles;
    }

    public List<UploadFile> getUploadFiles() {
        return uploadFiles;
    }
}

/*
 * Carries one news item's detail, delivered by NewsDetailModel.requestNewsDetail and handed to the
 * view by setView. There are no setters, so the fields keep Java defaults unless filled from
 * outside, and the lists may be null.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

import java.util.List;

/**
 * 新闻详情，也是点播一集的详情
 */
public class NewDetail {
    /**
     * An int here, whereas the live room entity keeps its id as a String.
     */
    private int id;
    private String title;
    private String intro;
    private String thumb;
    private String wap_url;
    private String content;
    private long created_at;
    private String referer_name;
    private String type;
    private boolean can_comment;
    private boolean favourite;
    private int comments;
    private int is_like;
    /**
     * has_audio is an int flag stored apart from audios, and the same holds for has_video and
     * videos; nothing in this class keeps each pair consistent.
     */
    private int has_audio;
    private List<AudiosBean> audios;
    private int has_video;
    /**
     * video_cdn and redirect_url are plain strings, with no parsing here.
     */
    private String video_cdn;
    private String redirect_url;
    private List<VideosBean> videos;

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

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getReferer_name() {
        return referer_name;
    }

    public String getType() {
        return type;
    }

    /**
     * Named canComment rather than getX or isX, so tools that follow JavaBeans naming will not
     * treat it as a property.
     */
    public boolean canComment() {
        return can_comment;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public int getComments() {
        return comments;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getHas_audio() {
        return has_audio;
    }

    public List<AudiosBean> getAudios() {
        return audios;
    }

    public int getHas_video() {
        return has_video;
    }

    public String getVideo_cdn() {
        return video_cdn;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    /**
     * Each audio or video entry stores only a path; there is no title or duration.
     */
    public static class AudiosBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    public static class VideosBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}

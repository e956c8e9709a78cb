package com.fenmevik.moduletv.mvp.vodDetail.entity;

import java.util.List;

/**
 * 一集点播的详情：视频地址不含 http 时加 video_cdn 前缀
 */
public class NewDetail {
    private int id;
    private String title;
    private String intro;
    private String thumb;
    private int has_video;
    private String video_cdn;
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

    public int getHas_video() {
        return has_video;
    }

    public String getVideo_cdn() {
        return video_cdn;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public static class VideosBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}

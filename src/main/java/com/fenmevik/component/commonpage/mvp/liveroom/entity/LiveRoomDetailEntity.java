/*
 * Carries one live room's detail, as returned by LiveRoomModel.liveDetail and passed to the view
 * through setView. There are no setters, so the fields keep their Java defaults (null, 0, false)
 * unless filled from outside. Nested types model the picker's streams with their playback URLs,
 * the interaction strings and the image-text posts.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/**
 * 直播详情
 */
public class LiveRoomDetailEntity {
    /**
     * Kept as a String here, whereas NewDetail stores its id as an int.
     */
    private String id;
    private String title;
    private String intro;
    private String thumb;
    private String wap_url;
    private String type;
    private long created_at;
    private String referer_name;
    private String referer_author;
    /**
     * no_comment, is_like, is_float, has_market and is_yuntingurl are ints rather than booleans,
     * so callers compare numbers; favourite alone is a boolean.
     */
    private int no_comment;
    private boolean favourite;
    private int is_like;
    private int is_float;
    private int has_market;
    private int is_yuntingurl;
    private String live_market_url;
    private String ext_image_1;
    /**
     * Both time limits stay raw strings; this class does no parsing.
     */
    private String timelimit_begin;
    private String timelimit_end;
    private String liveStatus;
    /**
     * likes_fake is an int but hits_fake is a String, so the two need different handling.
     */
    private int likes_fake;
    private String hits_fake;
    private InteractBean interact;
    /**
     * Each entry becomes one row in StreamsPickerAdapter; nothing here initializes the list, so it
     * may be null.
     */
    private List<StreamsBean> streams;
    /**
     * 图文直播的内容，按 page 分页，新的在前
     */
    private List<PostsBean> posts;

    public String getId() {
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

    public String getType() {
        return type;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getReferer_name() {
        return referer_name;
    }

    public String getReferer_author() {
        return referer_author;
    }

    public int getNo_comment() {
        return no_comment;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_float() {
        return is_float;
    }

    public int getHas_market() {
        return has_market;
    }

    public int getIs_yuntingurl() {
        return is_yuntingurl;
    }

    public String getLive_market_url() {
        return live_market_url;
    }

    public String getExt_image_1() {
        return ext_image_1;
    }

    public String getTimelimit_begin() {
        return timelimit_begin;
    }

    public String getTimelimit_end() {
        return timelimit_end;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public int getLikes_fake() {
        return likes_fake;
    }

    public String getHits_fake() {
        return hits_fake;
    }

    public InteractBean getInteract() {
        return interact;
    }

    /**
     * Returns the internal list itself, so changes made through it are seen by every holder of
     * this entity.
     */
    public List<StreamsBean> getStreams() {
        return streams;
    }

    public List<PostsBean> getPosts() {
        return posts;
    }

    /**
     * One image-text post: its text, its image URLs and a creation time.
     */
    public static class PostsBean {
        private String content;
        private List<String> images;
        private long created_at;

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public long getCreated_at() {
            return created_at;
        }
    }

    public static class InteractBean {
        private String vote;
        private String lottery;

        public String getVote() {
            return vote;
        }

        public String getLottery() {
            return lottery;
        }
    }

    /**
     * One stream in the picker: a display name, an image and its candidate playback URLs.
     */
    public static class StreamsBean {
        private String name;
        private String image;
        private List<LiveUrlsBean> live_urls;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public List<LiveUrlsBean> getLive_urls() {
            return live_urls;
        }

        /**
         * One playback address with a live flag; a stream can list several.
         */
        public static class LiveUrlsBean {
            private String url;
            private boolean live;

            public String getUrl() {
                return url;
            }

            public boolean isLive() {
                return live;
            }
        }
    }
}

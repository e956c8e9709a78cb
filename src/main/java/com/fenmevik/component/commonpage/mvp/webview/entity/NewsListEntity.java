package com.fenmevik.component.commonpage.mvp.webview.entity;

import java.util.LinkedList;
import java.util.List;

/**
 * 栏目内容：type 栏目类型(23 外链，34 需授权外链)，link_url 外链地址，block 内容块
 */
public class NewsListEntity {
    private int type;
    private String link_url;
    private List<BlockBean> block;

    public int getType() {
        return type;
    }

    public String getLink_url() {
        return link_url;
    }

    public List<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private LinkedList<ItemsBean> items;

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String id;
            private String title;
            private String intro;
            private String thumb;
            private String video_cdn;
            private String wap_url;
            private String redirect_url;
            private String type;
            private List<VideosBean> videos;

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

            public String getVideo_cdn() {
                return video_cdn;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getType() {
                return type;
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
    }
}

/*
 * Models a column response: the column's own fields, its ordered blocks, and under each block its
 * news items and sub-blocks, with nested setting, video and tag types. Blocks and items implement
 * ViewTypeItem, and their getViewType methods pick a layout key from the newer numeric style field
 * when it is non-zero, falling back to the older string field. Items also build display text: an
 * mm:ss duration, and the first tag joined with a formatted publish time, either cut to a length
 * or joined with a bar. Most members are plain getters; a few block and item fields also have
 * setters.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 栏目数据：栏目信息和它的区块（block），区块下是新闻条目（items）或子区块（subblock）
 */
public class NewsListEntity {
    private String id;
    private String name;
    private String intro;
    private String cover;
    //栏目类型：23 外链，34 需授权外链
    private int type;
    private String link_url;
    private String share_url;
    private String share_allow;
    /**
     * getBlock returns this list object itself, so changes made through it change the entity.
     */
    private LinkedList<BlockBean> block;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getCover() {
        return cover;
    }

    public int getType() {
        return type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_allow() {
        return share_allow;
    }

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    /**
     * One block of a column. items and subblock hold its content, setting holds a url with
     * parameters, and type2020 together with type decides which layout the block gets.
     */
    public static class BlockBean implements ViewTypeItem {
        private String id;
        private String name;
        private String intro;
        private String logo;
        private String cover;
        private String redirect_url;
        private String father_id;
        private String template_name;
        private String type;
        /**
         * Zero counts as unset, and getViewType then falls back to the string type.
         */
        private int type2020;
        private int title_app_display;
        private int more_app_display;
        private boolean hasHead;
        private SettingBean setting;
        private List<SubblockBean> subblock;
        private LinkedList<ItemsBean> items;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getLogo() {
            return logo;
        }

        public String getCover() {
            return cover;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public String getFather_id() {
            return father_id;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public String getType() {
            return type;
        }

        /**
         * Changing type affects getViewType only while type2020 is 0.
         */
        public void setType(String type) {
            this.type = type;
        }

        public int getType2020() {
            return type2020;
        }

        public int getTitle_app_display() {
            return title_app_display;
        }

        public int getMore_app_display() {
            return more_app_display;
        }

        public boolean isHasHead() {
            return hasHead;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public List<SubblockBean> getSubblock() {
            return subblock;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        /**
         * 区块样式：type2020 有值时按新样式，否则按旧的 type，如 BLOCK1102、BLOCK2
         */
        @Override
        public String getViewType() {
            // When type2020 is 0 and type is null, the concatenation yields "BLOCKnull".
            return "BLOCK" + (type2020 != 0 ? String.valueOf(type2020) : type);
        }

        /**
         * Settings of a block: a url plus a params group, in which every parameter is kept as a
         * String.
         */
        public static class SettingBean {
            private String url;
            private ParamsBean params;

            public String getUrl() {
                return url;
            }

            public ParamsBean getParams() {
                return params;
            }

            public static class ParamsBean {
                private String id;
                private String service_cid;
                private String region;
                private String attribute;
                private String is_grade;

                public String getId() {
                    return id;
                }

                public String getService_cid() {
                    return service_cid;
                }

                public String getRegion() {
                    return region;
                }

                public String getAttribute() {
                    return attribute;
                }

                public String getIs_grade() {
                    return is_grade;
                }
            }
        }

        /**
         * Child block listed under a block. It carries only id, name, logo and type, with no items
         * of its own.
         */
        public static class SubblockBean {
            private String id;
            private String name;
            private String logo;
            private String type;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * One news entry within a block. blockId and blocktype have setters and are kept apart
         * from the entry's own id and type.
         */
        public static class ItemsBean implements ViewTypeItem {
            private String id;
            private String title;
            private String intro;
            private String type;
            private String thumb;
            private String logo;
            private String bgimg;
            private String ext_image_1;
            private String ext_image_2;
            private String ext_image_3;
            private String redirect_url;
            private String wap_url;
            private String internallink;
            private String internaltype;
            private String phone;
            private String number;
            private String author_name;
            private String referer_name;
            private long create_at;
            /**
             * Kept as text; the int setter below converts its argument into this form.
             */
            private String hits_fake;
            private int likes_fake;
            private int is_like;
            private int has_video;
            /**
             * Read by getDurationString as a count of seconds.
             */
            private int duration;
            private String video_cdn;
            private List<VideosBean> videos;
            private List<DataTagsBean> data_tags;
            private String display_type;
            /**
             * Zero counts as unset, and getViewType then uses display_type.
             */
            private int display_type2020;
            private int liveStatus;
            private int status;
            private long start_time;
            private long end_time;
            private int is_signup;
            private int issubscribe;
            private String blockId;
            private String blocktype;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntro() {
                return intro;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getLogo() {
                return logo;
            }

            public String getBgimg() {
                return bgimg;
            }

            public String getExt_image_1() {
                return ext_image_1;
            }

            public String getExt_image_2() {
                return ext_image_2;
            }

            public String getExt_image_3() {
                return ext_image_3;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getInternallink() {
                return internallink;
            }

            public String getInternaltype() {
                return internaltype;
            }

            public String getPhone() {
                return phone;
            }

            public String getNumber() {
                return number;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getReferer_name() {
                return referer_name;
            }

            public long getCreate_at() {
                return create_at;
            }

            public void setCreate_at(long create_at) {
                this.create_at = create_at;
            }

            public String getHits_fake() {
                return hits_fake;
            }

            public int getLikes_fake() {
                return likes_fake;
            }

            public void setLikes_fake(int likes_fake) {
                this.likes_fake = likes_fake;
            }

            public int getIs_like() {
                return is_like;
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

            public List<DataTagsBean> getData_tags() {
                return data_tags;
            }

            public String getDisplay_type() {
                return display_type;
            }

            public void setDisplay_type(String display_type) {
                this.display_type = display_type;
            }

            public int getDisplay_type2020() {
                return display_type2020;
            }

            public void setDisplay_type2020(int display_type2020) {
                this.display_type2020 = display_type2020;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public int getStatus() {
                return status;
            }

            public long getStart_time() {
                return start_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public int getIs_signup() {
                return is_signup;
            }

            public int getIssubscribe() {
                return issubscribe;
            }

            public void setIssubscribe(int issubscribe) {
                this.issubscribe = issubscribe;
            }

            public String getBlockId() {
                return blockId;
            }

            public void setBlockId(String blockId) {
                this.blockId = blockId;
            }

            public String getBlocktype() {
                return blocktype;
            }

            public void setBlocktype(String blocktype) {
                this.blocktype = blocktype;
            }

            /**
             * 阅读数（列表显示用的虚拟阅读数）
             */
            public void setHits_fake(int hits_fake) {
                // The int is stored as its decimal text, so 1200 becomes "1200" and getHits_fake
                // returns that String.
                this.hits_fake = String.valueOf(hits_fake);
            }

            public String getImageURL() {
                // Returns the thumb field, the same value getThumb returns.
                return thumb;
            }

            /**
             * 视频时长，如 03:25；没有时长时为空串
             */
            public String getDurationString() {
                // A zero or negative duration returns an empty string rather than "00:00".
                if (duration <= 0) {
                    return "";
                }
                // Minutes are not capped at 59 or split into hours: 205 gives "03:25", 3725 gives
                // "62:05" and 6000 gives "100:00".
                return String.format("%02d:%02d", duration / 60, duration % 60);
            }

            /**
             * 第一个标签和发布时间，超过 maxLength 个字时截断
             */
            public String getTagAndPublishTime(int maxLength) {
                // firstTag already ends with two spaces, so tag "Local" and time T give "Local
                // T". With no tag the text is just T.
                String text = firstTag() + DateFormatUtils.getNewsDateIndex20190610(create_at);
                // The cut counts Java chars, so maxLength 8 keeps the first 8 chars of a 12-char
                // text. A negative maxLength makes substring throw.
                return text.length() > maxLength ? text.substring(0, maxLength) : text;
            }

            public String getTagAndPublishTimeWithLine() {
                String tag = firstTag();
                String time = DateFormatUtils.getNewsDateIndex20190610(create_at);
                // trim drops the two trailing spaces that firstTag adds, so tag "Local" gives
                // "Local | T". An empty tag gives only the time, with no bar.
                return tag.isEmpty() ? time : tag.trim() + " | " + time;
            }

            private String firstTag() {
                // Only the first tag counts. A null list, an empty list or a null first tag name
                // all give an empty string.
                if (data_tags == null || data_tags.isEmpty() || data_tags.get(0).getTag_name() == null) {
                    return "";
                }
                return data_tags.get(0).getTag_name() + "  ";
            }

            /**
             * 条目样式：display_type2020 有值时按新样式，否则按旧的 display_type，如 "220"、"1"
             */
            @Override
            public String getViewType() {
                // When display_type2020 is 0 and display_type is null, the view type is null.
                return display_type2020 != 0 ? String.valueOf(display_type2020) : display_type;
            }

            /**
             * Video source entry holding only a path.
             */
            public static class VideosBean {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            /**
             * Tag attached to an item. Only tag_name is read in this class, by firstTag.
             */
            public static class DataTagsBean {
                private String tag_name;
                private int tag_type;

                public String getTag_name() {
                    return tag_name;
                }

                public int getTag_type() {
                    return tag_type;
                }
            }
        }
    }
}

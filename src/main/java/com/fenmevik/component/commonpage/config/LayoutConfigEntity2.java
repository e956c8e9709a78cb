/*
 * Maps a JSON page-layout document onto a tree of mutable beans that Gson fills by reflection,
 * starting from the five root fields status, tab, groupHeader, newsList and navigation. Each
 * nested static class mirrors one JSON object. The leaves reuse view configs from the newsList and
 * status packages, such as TextViewConfig, ImageViewConfig and StatusCommonViewBean. Many list
 * fields are bound with @SerializedName to numeric keys, so the key string decides where an entry
 * lands. No method computes anything: every getter returns the stored reference and every setter
 * replaces it, so a missing key shows up as null, 0 or false.
 */
package com.fenmevik.component.commonpage.config;

import com.fenmevik.component.commonpage.config.newsList.BaseConfig;
import com.fenmevik.component.commonpage.config.newsList.BaseRecommendConfig;
import com.fenmevik.component.commonpage.config.newsList.ImageViewConfig;
import com.fenmevik.component.commonpage.config.newsList.TextViewConfig;
import com.fenmevik.component.commonpage.config.newsList.ViewConfig;
import com.fenmevik.component.commonpage.config.status.ExtendBean;
import com.fenmevik.component.commonpage.config.status.StatusCommonViewBean;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

public class LayoutConfigEntity2{
    /**
     * Holds three separately parsed Status blocks. See StatusBean for how the home, service and
     * video keys map onto them.
     */
    private StatusBean status;
    /**
     * Declared as LinkedList rather than List, so Gson builds a LinkedList for the JSON array, and
     * setTab accepts only that class; an ArrayList built elsewhere has to be copied into a
     * LinkedList first. An empty JSON array yields an empty list, while a missing "tab" key leaves
     * null, so callers must handle both cases.
     */
    private LinkedList<TabBean> tab;
    /**
     * A single GroupHeader object, not a list. A JSON array under "groupHeader" does not fit this
     * type, and Gson rejects the whole document instead of skipping the key.
     */
    private GroupHeader groupHeader;
    /**
     * Largest branch: everything under "newsList" lands here. Callers reach entries through chains
     * such as getNewsList().getBanner().getCarousels(). Each link is null when its key is absent,
     * so every step needs a check. With no "newsList" key, the first call already returns null,
     * and the next call in the chain throws NullPointerException.
     */
    private NewsListBean newsList;
    /**
     * Holds only the two colour strings; see NavigationBean.
     */
    private NavigationBean navigation;

    public StatusBean getStatus() {
        return status;
    }

    /**
     * Gson writes fields directly by reflection rather than calling setters, so logic added to any
     * setter in this class tree does not run while a document is parsed. It only affects code that
     * calls the setter later, for example to patch a parsed config.
     */
    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Returns the live list, not a copy. Adding, removing or reordering tabs through the result
     * changes this config for every holder of the same instance.
     */
    public LinkedList<TabBean> getTab() {
        return tab;
    }

    /**
     * Replaces the whole list reference and accepts null. Afterwards, getTab returns exactly what
     * was passed, so later edits to the caller's list also show up here.
     */
    public void setTab(LinkedList<TabBean> tab) {
        this.tab = tab;
    }

    public GroupHeader getGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(GroupHeader groupHeader) {
        this.groupHeader = groupHeader;
    }

    /**
     * Returns null when the document had no "newsList" key. Every getter below it follows the same
     * rule at its own level, so a non-null NewsListBean can still return null for each branch.
     */
    public NewsListBean getNewsList() {
        return newsList;
    }

    public void setNewsList(NewsListBean newsList) {
        this.newsList = newsList;
    }

    public NavigationBean getNavigation() {
        return navigation;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    /**
     * Groups three Status configs under the keys home, service and video. They are independent
     * instances, so a document can supply one and omit the others. The omitted ones stay null;
     * they are not copied from the supplied one or given defaults.
     */
    public static class StatusBean {
        private Status home;
        private Status service;
        private Status video;

        public Status getHome() {
            return home;
        }

        public void setHome(Status home) {
            this.home = home;
        }

        public Status getService() {
            return service;
        }

        public void setService(Status service) {
            this.service = service;
        }

        public Status getVideo() {
            return video;
        }

        public void setVideo(Status video) {
            this.video = video;
        }

        /**
         * Describes one status area: a visibility int, a background colour and resource, three
         * free strings named left, center and right, and up to nine optional widget beans. The
         * strings and the widget beans are parsed independently. No code in this class ties a
         * string to a widget field, so a caller that uses one to pick the other has to check both
         * for null itself.
         */
        public static class Status {
            /**
             * Plain int, so an absent key leaves 0 and looks the same as an explicit 0. Gson still
             * reads a quoted number such as "1" as 1. A fraction such as 1.5, or non-numeric text,
             * makes the whole parse fail, not just this field.
             */
            private int visible;
            /**
             * Kept as the raw JSON text. Nothing here parses or checks the colour format, so a
             * malformed value only surfaces in the code that applies it.
             */
            private String bgColor;
            /**
             * Taken verbatim from "bgResource" and not resolved here. It can be present together
             * with bgColor, because both keys are read independently and neither overrides the
             * other in this class.
             */
            private String bgResource;
            /**
             * left, center and right are plain strings, each filled from a key of the same name. A
             * JSON number under one of them arrives as its text, so 2 is stored as "2".
             */
            private String left;
            private String center;
            private String right;
            /**
             * Each widget bean from here on maps to a key of the same name: user, title, search,
             * weather, bigSearch, mobile, report, bigSearchWithScan and matrix. Each is null
             * whenever its key is absent. A present but empty object such as "search": {} yields
             * an instance whose own fields are all null.
             */
            private UserBean user;
            private TitleBean title;
            private SearchBean search;
            private WeatherBean weather;
            private BigSearchBean bigSearch;
            private MobileBean mobile;
            private ReportBean report;
            private BigSearchWithScan bigSearchWithScan;
            private MatrixBean matrix;
            /**
             * Filled from the "readme" key as a plain string. This class attaches no behaviour to
             * it.
             */
            private String readme;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getLeft() {
                return left;
            }

            public void setLeft(String left) {
                this.left = left;
            }

            public String getCenter() {
                return center;
            }

            public void setCenter(String center) {
                this.center = center;
            }

            public String getRight() {
                return right;
            }

            public void setRight(String right) {
                this.right = right;
            }

            /**
             * Returns the stored int unchanged. Because a missing "visible" key and an explicit 0
             * give the same result, any default a caller wants for the missing case has to be
             * chosen knowing that 0 is the value it will see.
             */
            public int getVisible() {
                return visible;
            }

            public void setVisible(int visible) {
                this.visible = visible;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getBgResource() {
                return bgResource;
            }

            public void setBgResource(String bgResource) {
                this.bgResource = bgResource;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public SearchBean getSearch() {
                return search;
            }

            public void setSearch(SearchBean search) {
                this.search = search;
            }

            public WeatherBean getWeather() {
                return weather;
            }

            public void setWeather(WeatherBean weather) {
                this.weather = weather;
            }

            public TitleBean getTitle() {
                return title;
            }

            public void setTitle(TitleBean title) {
                this.title = title;
            }

            public BigSearchBean getBigSearch() {
                return bigSearch;
            }

            public void setBigSearch(BigSearchBean bigSearch) {
                this.bigSearch = bigSearch;
            }

            public MobileBean getMobile() {
                return mobile;
            }

            public void setMobile(MobileBean mobile) {
                this.mobile = mobile;
            }

            public ReportBean getReport() {
                return report;
            }

            public void setReport(ReportBean report) {
                this.report = report;
            }

            public BigSearchWithScan getBigSearchWithScan() {
                return bigSearchWithScan;
            }

            /**
             * Accepts null, which clears the widget config. No other field of Status refers to
             * this object, so nothing else needs updating.
             */
            public void setBigSearchWithScan(BigSearchWithScan bigSearchWithScan) {
                this.bigSearchWithScan = bigSearchWithScan;
            }

            public MatrixBean getMatrix() {
                return matrix;
            }

            public void setMatrix(MatrixBean matrix) {
                this.matrix = matrix;
            }

            /**
             * Carries the same seven fields as TitleBean and UserBean, plus an ext object. It is
             * still a separate class, so a MatrixBean cannot be passed where a TitleBean is
             * expected. Shared handling has to be written against each class's getters.
             */
            public static class MatrixBean {
                /**
                 * imageSize is a String, not a number or a size object, so Gson stores whatever
                 * the key holds as text. A JSON number such as 48 becomes the string "48" and
                 * needs parsing before any arithmetic.
                 */
                private String imageSize;
                private String readme;
                private String type;
                /**
                 * Unlike imageSize, textSize is an int. A quoted "14" still parses to 14, but 14.5
                 * stops the parse, so documents must give whole numbers here.
                 */
                private int textSize;
                private String url;
                private String text;
                /**
                 * Shared StatusCommonViewBean type that every widget bean in Status uses under the
                 * key "common". Code that handles the common config can therefore be written once
                 * and fed from any widget's getCommon().
                 */
                private StatusCommonViewBean common;
                /**
                 * ext is an ExtendBean, and MatrixBean is the only status widget that declares
                 * one. Absent JSON leaves it null.
                 */
                private ExtendBean ext;

                public String getImageSize() {
                    return imageSize;
                }

                public void setImageSize(String imageSize) {
                    this.imageSize = imageSize;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getTextSize() {
                    return textSize;
                }

                public void setTextSize(int textSize) {
                    this.textSize = textSize;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                /**
                 * Stores the reference it is given, so later edits to the passed
                 * StatusCommonViewBean are visible through this bean as well.
                 */
                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }

                public ExtendBean getExt() {
                    return ext;
                }

                public void setExt(ExtendBean ext) {
                    this.ext = ext;
                }
            }

            /**
             * Wraps only a StatusCommonViewBean under "common". A document that gives "report"
             * without "common" yields a ReportBean whose getCommon() returns null, so a non-null
             * ReportBean does not guarantee any content.
             */
            public static class ReportBean {
                private StatusCommonViewBean common;

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }
            }

            /**
             * Pairs a plain text string with the shared common config. text here is a String, not
             * a TextViewConfig as in the news-list templates, so it carries only the text itself.
             */
            public static class MobileBean {
                private String text;
                private StatusCommonViewBean common;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }
            }

            /**
             * Has the same three fields as BigSearchBean: a corner int, a size object and a common
             * config. Each class nests its own SizeBean, so the two size types are unrelated in
             * Java even though their JSON is identical.
             */
            public static class BigSearchWithScan {

                /**
                 * Integer taken from "corner". A missing key means 0, and nothing here clamps
                 * negative or oversized values.
                 */
                private int corner;
                /**
                 * Points to BigSearchWithScan.SizeBean, not BigSearchBean.SizeBean. Passing an
                 * instance of the other nested class to setSize will not compile.
                 */
                private SizeBean size;
                private StatusCommonViewBean common;

                public int getCorner() {
                    return corner;
                }

                public void setCorner(int corner) {
                    this.corner = corner;
                }

                public SizeBean getSize() {
                    return size;
                }

                public void setSize(SizeBean size) {
                    this.size = size;
                }

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }

                /**
                 * Width and height are read separately, so "size": {"width": 300} gives width 300
                 * and height 0. Code that divides by either value, for example to get an aspect
                 * ratio, must guard against 0.
                 */
                public static class SizeBean {
                    private int width;
                    private int height;

                    public int getWidth() {
                        return width;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }
                }
            }

            /**
             * Same shape as BigSearchWithScan, read from the key "bigSearch". Because the two
             * classes are separate, a field added to one is not picked up by the other.
             */
            public static class BigSearchBean {
                private int corner;
                private SizeBean size;
                private StatusCommonViewBean common;

                public int getCorner() {
                    return corner;
                }

                public void setCorner(int corner) {
                    this.corner = corner;
                }

                public SizeBean getSize() {
                    return size;
                }

                public void setSize(SizeBean size) {
                    this.size = size;
                }

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }

                /**
                 * Separate from BigSearchWithScan.SizeBean despite the matching fields. Code that
                 * converts between them has to copy width and height by hand.
                 */
                public static class SizeBean {
                    private int width;
                    private int height;

                    public int getWidth() {
                        return width;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }
                }
            }

            /**
             * Holds the same seven fields as UserBean: imageSize, readme, type, textSize, url,
             * text and common. All are optional; the strings and objects default to null and
             * textSize to 0.
             */
            public static class TitleBean {
                private String imageSize;
                private String readme;
                /**
                 * type is a String in the status beans, whereas each RecommendBean template that
                 * declares a type stores it as an int. A JSON number here arrives as its text, so
                 * 3 becomes "3" and must be compared as a string, for example with
                 * "3".equals(getType()).
                 */
                private String type;
                private int textSize;
                /**
                 * url is stored exactly as given. No format check or encoding happens here.
                 */
                private String url;
                private String text;
                private StatusCommonViewBean common;

                public String getImageSize() {
                    return imageSize;
                }

                public void setImageSize(String imageSize) {
                    this.imageSize = imageSize;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getTextSize() {
                    return textSize;
                }

                public void setTextSize(int textSize) {
                    this.textSize = textSize;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }
            }

            /**
             * Holds an int text size beside the common config. The weather block has no text or
             * url field of its own, so any displayed content has to come from outside this bean.
             */
            public static class WeatherBean {
                private int textSize;
                private StatusCommonViewBean common;

                public int getTextSize() {
                    return textSize;
                }

                public void setTextSize(int textSize) {
                    this.textSize = textSize;
                }

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }
            }

            /**
             * Holds only the shared common config; a missing "common" key behaves as described for
             * ReportBean.
             */
            public static class SearchBean {
                private StatusCommonViewBean common;

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }
            }


            /**
             * Same fields and parsing rules as TitleBean, but a distinct type. Values can only
             * move between a user config and a title config by copying them field by field.
             */
            public static class UserBean {
                private String imageSize;
                private String readme;
                private String type;
                private int textSize;
                private String url;
                private String text;
                private StatusCommonViewBean common;

                public String getImageSize() {
                    return imageSize;
                }

                public void setImageSize(String imageSize) {
                    this.imageSize = imageSize;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getTextSize() {
                    return textSize;
                }

                public void setTextSize(int textSize) {
                    this.textSize = textSize;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public StatusCommonViewBean getCommon() {
                    return common;
                }

                public void setCommon(StatusCommonViewBean common) {
                    this.common = common;
                }
            }

        }
    }

    public static class TabBean {
        private String textColor;
        /**
         * A missing textSize leaves 0, so callers that need a default size have to substitute one
         * when they read 0.
         */
        private int textSize;
        /**
         * Font family name held as plain text. Nothing here checks that such a family exists.
         */
        private String androidFamilyName;
        private String bgColor;
        /**
         * Both state colours are independent strings. One can be present while the other is null,
         * so callers need a fallback for each.
         */
        private String select_color;
        private String unSelect_color;

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public String getAndroidFamilyName() {
            return androidFamilyName;
        }

        public void setAndroidFamilyName(String androidFamilyName) {
            this.androidFamilyName = androidFamilyName;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getSelect_color() {
            return select_color;
        }

        public void setSelect_color(String select_color) {
            this.select_color = select_color;
        }

        public String getUnSelect_color() {
            return unSelect_color;
        }

        public void setUnSelect_color(String unSelect_color) {
            this.unSelect_color = unSelect_color;
        }
    }

    /**
     * Describes a section header with a height, a margin, a readme and two TextViewConfig objects,
     * title and more. A header without "more" returns null from getMore() while title may still be
     * set.
     */
    public static class GroupHeader {
        /**
         * int height; 0 when absent.
         */
        private int height;
        /**
         * margin is a String, so its internal format is left to whoever reads it. Nothing here
         * splits or validates it.
         */
        private String margin;
        /**
         * more and title are separate TextViewConfig instances even when their JSON is identical.
         * Editing one through its getter never changes the other.
         */
        private TextViewConfig more;
        private String readme;
        private TextViewConfig title;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public TextViewConfig getMore() {
            return more;
        }

        public void setMore(TextViewConfig more) {
            this.more = more;
        }

        public String getReadme() {
            return readme;
        }

        public void setReadme(String readme) {
            this.readme = readme;
        }

        public TextViewConfig getTitle() {
            return title;
        }

        public void setTitle(TextViewConfig title) {
            this.title = title;
        }
    }


    /**
     * Has seven branches. Six are objects that each group typed lists under numeric keys;
     * recommend is a plain list of RecommendBean entries. Each branch is parsed on its own, so a
     * document can carry any subset and the rest stay null.
     */
    public static class NewsListBean {
        private BannerBean banner;
        private BulletinBean bulletin;
        private ScrollComponentBean scrollComponent;
        /**
         * Unannotated, so the JSON key is "recommend". Each array element becomes one
         * RecommendBean, whose template fields are filled from that element's numeric keys.
         */
        private List<RecommendBean> recommend;
        private NavigationIconBean navigationIcon;
        private InformationFlowBean informationFlow;
        private LiveBroadcastBean liveBroadcast;

        public BulletinBean getBulletin() {
            return bulletin;
        }

        public void setBulletin(BulletinBean bulletin) {
            this.bulletin = bulletin;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public ScrollComponentBean getScrollComponent() {
            return scrollComponent;
        }

        public void setScrollComponent(ScrollComponentBean scrollComponent) {
            this.scrollComponent = scrollComponent;
        }

        public NavigationIconBean getNavigationIcon() {
            return navigationIcon;
        }

        public void setNavigationIcon(NavigationIconBean navigationIcon) {
            this.navigationIcon = navigationIcon;
        }

        public InformationFlowBean getInformationFlow() {
            return informationFlow;
        }

        public void setInformationFlow(InformationFlowBean informationFlow) {
            this.informationFlow = informationFlow;
        }

        public LiveBroadcastBean getLiveBroadcast() {
            return liveBroadcast;
        }

        public void setLiveBroadcast(LiveBroadcastBean liveBroadcast) {
            this.liveBroadcast = liveBroadcast;
        }

        /**
         * Returns the stored list itself. Sorting or filtering it in place changes the parsed
         * config for every holder.
         */
        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        // Each template config is keyed in the JSON by its layout type code.
        public static class RecommendBean {
            /**
             * id is an int here, whereas most list entries elsewhere in this file hold id as a
             * String. Gson still reads a quoted number such as "12" as 12. A non-numeric id makes
             * the entire document fail to parse, not just this entry.
             */
            private int id;
            /**
             * The annotation value, not the field name, is the key Gson matches. An element with
             * "200": {...} fills plainBigImage, while a key named plainBigImage is ignored.
             * Renaming a Java field here keeps parsing intact; editing the string changes which
             * JSON data the field receives.
             */
            @SerializedName("200")
            private PlainBigImage plainBigImage;
            /**
             * Declaration order does not have to follow the key values. Gson matches by name, so
             * "240" sitting between "200" and "201" changes nothing, and neither does the order in
             * which keys appear in the document.
             */
            @SerializedName("240")
            private PlainText plainText;
            /**
             * Every annotation value and every unannotated field name in this class must be
             * distinct. If two fields claimed the same key, Gson would refuse to build an adapter
             * for RecommendBean, and parsing would throw before reading any data.
             */
            @SerializedName("201")
            private BigImageTitleOutside bigImageTitleOutside;
            @SerializedName("202")
            private BigImageTitleOutsideTop bigImageTitleOutsideTop;
            @SerializedName("203")
            private BigImageTitleInside bigImageTitleInside;
            @SerializedName("204")
            private BigImageActivity bigImageActivity;
            @SerializedName("205")
            private BigImageActivityTitleInside bigImageActivityTitleInside;
            @SerializedName("212")
            private BigImagePlayerTitleBottom bigImagePlayerTitleBottom;
            /**
             * One element may carry several template keys at once. Each lands in its own field,
             * and nothing in this class chooses between them, so the caller decides which non-null
             * template to use and what to do when none is set.
             */
            @SerializedName("211")
            private BigImagePlayerTitleTop bigImagePlayerTitleTop;
            @SerializedName("220")
            private LeftImage leftImage;
            @SerializedName("221")
            private RightImage rightImage;
            @SerializedName("230")
            private ThreeImageTitleBottom threeImageTitleBottom;
            @SerializedName("231")
            private ThreeImageTitleTop threeImageTitleTop;
            @SerializedName("206")
            private BigImageSubject bigImageSubject;
            /**
             * Unannotated, so it is filled from "headVisible". As an int, it reads 0 when the key
             * is missing.
             */
            private int headVisible;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getHeadVisible() {
                return headVisible;
            }

            public void setHeadVisible(int headVisible) {
                this.headVisible = headVisible;
            }

            public PlainBigImage getPlainBigImage() {
                return plainBigImage;
            }

            public void setPlainBigImage(PlainBigImage plainBigImage) {
                this.plainBigImage = plainBigImage;
            }

            public BigImageTitleOutside getBigImageTitleOutside() {
                return bigImageTitleOutside;
            }

            public void setBigImageTitleOutside(BigImageTitleOutside bigImageTitleOutside) {
                this.bigImageTitleOutside = bigImageTitleOutside;
            }

            public BigImageTitleOutsideTop getBigImageTitleOutsideTop() {
                return bigImageTitleOutsideTop;
            }

            public void setBigImageTitleOutsideTop(BigImageTitleOutsideTop bigImageTitleOutsideTop) {
                this.bigImageTitleOutsideTop = bigImageTitleOutsideTop;
            }

            public BigImageTitleInside getBigImageTitleInside() {
                return bigImageTitleInside;
            }

            public void setBigImageTitleInside(BigImageTitleInside bigImageTitleInside) {
                this.bigImageTitleInside = bigImageTitleInside;
            }

            public BigImageActivity getBigImageActivity() {
                return bigImageActivity;
            }

            public void setBigImageActivity(BigImageActivity bigImageActivity) {
                this.bigImageActivity = bigImageActivity;
            }

            public BigImageActivityTitleInside getBigImageActivityTitleInside() {
                return bigImageActivityTitleInside;
            }

            public void setBigImageActivityTitleInside(BigImageActivityTitleInside bigImageActivityTitleInside) {
                this.bigImageActivityTitleInside = bigImageActivityTitleInside;
            }

            public BigImagePlayerTitleTop getBigImagePlayerTitleTop() {
                return bigImagePlayerTitleTop;
            }

            public void setBigImagePlayerTitleTop(BigImagePlayerTitleTop bigImagePlayerTitleTop) {
                this.bigImagePlayerTitleTop = bigImagePlayerTitleTop;
            }

            public BigImagePlayerTitleBottom getBigImagePlayerTitleBottom() {
                return bigImagePlayerTitleBottom;
            }

            public void setBigImagePlayerTitleBottom(BigImagePlayerTitleBottom bigImagePlayerTitleBottom) {
                this.bigImagePlayerTitleBottom = bigImagePlayerTitleBottom;
            }

            public LeftImage getLeftImage() {
                return leftImage;
            }

            public void setLeftImage(LeftImage leftImage) {
                this.leftImage = leftImage;
            }

            public RightImage getRightImage() {
                return rightImage;
            }

            public void setRightImage(RightImage rightImage) {
                this.rightImage = rightImage;
            }

            public ThreeImageTitleBottom getThreeImageTitleBottom() {
                return threeImageTitleBottom;
            }

            public void setThreeImageTitleBottom(ThreeImageTitleBottom threeImageTitleBottom) {
                this.threeImageTitleBottom = threeImageTitleBottom;
            }

            public ThreeImageTitleTop getThreeImageTitleTop() {
                return threeImageTitleTop;
            }

            public void setThreeImageTitleTop(ThreeImageTitleTop threeImageTitleTop) {
                this.threeImageTitleTop = threeImageTitleTop;
            }

            public PlainText getPlainText() {
                return plainText;
            }

            public void setPlainText(PlainText plainText) {
                this.plainText = plainText;
            }

            public BigImageSubject getBigImageSubject() {
                return bigImageSubject;
            }

            public void setBigImageSubject(BigImageSubject bigImageSubject) {
                this.bigImageSubject = bigImageSubject;
            }

            /**
             * Extends BaseRecommendConfig, so Gson also binds that superclass's fields from the
             * same JSON object. Adding a field here whose name is already used there would cause a
             * name clash that makes parsing throw. This template has text configs only and no img
             * field.
             */
            public static class PlainText extends BaseRecommendConfig{
                /**
                 * int type, 0 when absent. Contrast this with the String type used by the status
                 * widget beans.
                 */
                private int type;
                private String readme;
                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig read;
                private TextViewConfig time;

                /**
                 * An extra text config; like the others, it is null when the element omits it.
                 */
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }
            }

            /**
             * The smallest template: a readme and one ImageViewConfig, plus whatever
             * BaseRecommendConfig supplies. It declares no type field of its own, so callers
             * cannot read a type from it through this class.
             */
            public static class PlainBigImage extends BaseRecommendConfig{
                private String readme;
                private ImageViewConfig img;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Shares its exact nine fields (type, readme, img, title, tag, read, time, status,
             * referer) with BigImageTitleOutsideTop, BigImageTitleInside, LeftImage, RightImage
             * and both ThreeImage classes. Each is still its own type, so generic handling has to
             * go through BaseRecommendConfig or be repeated per class.
             */
            public static class BigImageTitleOutside extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig read;
                private TextViewConfig time;
                /**
                 * status here is a TextViewConfig, not a StatusBean.Status; the two types are
                 * unrelated despite the shared name.
                 */
                private TextViewConfig status;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * Field-for-field twin of BigImageTitleOutside, filled from key "202" instead of
             * "201".
             */
            public static class BigImageTitleOutsideTop extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig read;
                private TextViewConfig time;
                private TextViewConfig status;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * The same nine-field set again, reached through key "203". A field added to one of
             * these twin classes is not shared with the others, so each has to be edited if they
             * should stay aligned.
             */
            public static class BigImageTitleInside extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig read;
                private TextViewConfig time;
                private TextViewConfig status;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * Activity variant with img, title, time, status and a view config. It declares no
             * tag, read or referer of its own, unlike the nine-field templates.
             */
            public static class BigImageActivityTitleInside extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig time;
                private TextViewConfig title;
                private TextViewConfig status;
                /**
                 * view is typed TextViewConfig here, whereas ScrollTitleInside, Carousel and
                 * BannerCommon type their view as ViewConfig. The JSON under "view" therefore has
                 * to fit a different class depending on the template.
                 */
                private TextViewConfig view;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getView() {
                    return view;
                }

                public void setView(TextViewConfig view) {
                    this.view = view;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }
            }

            /**
             * Reduced activity template with only type, readme, img, title and time, read from key
             * "204".
             */
            public static class BigImageActivity extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig time;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }
            }

            /**
             * Keyed "211". Adds a like text config to the title, read, tag, time and referer
             * configs and the img.
             */
            public static class BigImagePlayerTitleTop extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig read;
                private TextViewConfig like;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getLike() {
                    return like;
                }

                public void setLike(TextViewConfig like) {
                    this.like = like;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }
            }

            /**
             * Keyed "212". Drops tag, read and time in favour of intro, and keeps title, like,
             * referer and img.
             */
            public static class BigImagePlayerTitleBottom extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig intro;
                private TextViewConfig like;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getIntro() {
                    return intro;
                }

                public void setIntro(TextViewConfig intro) {
                    this.intro = intro;
                }

                public TextViewConfig getLike() {
                    return like;
                }

                public void setLike(TextViewConfig like) {
                    this.like = like;
                }
            }

            /**
             * LeftImage and RightImage hold identical fields and differ only by key, "220" versus
             * "221". Any different treatment comes from the code that reads them, not from these
             * classes.
             */
            public static class LeftImage extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig status;
                private TextViewConfig read;
                private TextViewConfig referer;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }
            }

            /**
             * Getters appear in a different order from LeftImage, but the fields and the parsing
             * are the same.
             */
            public static class RightImage extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig status;
                private TextViewConfig read;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }


                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Keyed "230". It holds a single img field of type ImageViewConfig rather than a list
             * of images.
             */
            public static class ThreeImageTitleBottom extends BaseRecommendConfig{
                private int type;
                private String readme;
                private TextViewConfig title;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig read;
                private ImageViewConfig img;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Keyed "231"; same fields as ThreeImageTitleBottom.
             */
            public static class ThreeImageTitleTop extends BaseRecommendConfig{
                private int type;
                private String readme;
                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig read;
                private TextViewConfig time;
                private TextViewConfig status;
                private ImageViewConfig img;
                private TextViewConfig referer;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Keyed "206". Carries img, title, status, type and readme only.
             */
            public static class BigImageSubject extends BaseRecommendConfig{
                private int type;
                private String readme;
                private ImageViewConfig img;
                private TextViewConfig status;
                private TextViewConfig title;

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }


        }

        /**
         * Binds key "1501" to a field spelled _$1501, whose accessors are get_$1501 and set_$1501.
         * The field name is never used as a JSON key, so it could be renamed without affecting
         * parsing. A missing "1501" key leaves the list null.
         */
        public static class LiveBroadcastBean {
            @SerializedName("1501")
            private List<_$1501Bean> _$1501;

            public List<_$1501Bean> get_$1501() {
                return _$1501;
            }

            public void set_$1501(List<_$1501Bean> _$1501) {
                this._$1501 = _$1501;
            }

            /**
             * One entry of the "1501" list, with a String id, int type and height, a margin string
             * and two image wrappers. It extends no base class, so only these seven fields are
             * bound from each element.
             */
            public static class _$1501Bean {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                /**
                 * img is not an ImageViewConfig but the nested ImgBeanXXXXXXXXXXXXX, which only
                 * wraps a child object. The JSON therefore needs "img": {"child": {...}} for the
                 * settings to land anywhere.
                 */
                private ImgBeanXXXXXXXXXXXXX img;
                private DetailImgBean detailImg;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public ImgBeanXXXXXXXXXXXXX getImg() {
                    return img;
                }

                public void setImg(ImgBeanXXXXXXXXXXXXX img) {
                    this.img = img;
                }

                public DetailImgBean getDetailImg() {
                    return detailImg;
                }

                public void setDetailImg(DetailImgBean detailImg) {
                    this.detailImg = detailImg;
                }

                /**
                 * A holder with a single field. With "img": {} the wrapper exists but getChild()
                 * returns null, so a caller needs two null checks to reach the child values.
                 */
                public static class ImgBeanXXXXXXXXXXXXX {
                    private ChildBeanXXXXXXXXXXXXXX child;

                    public ChildBeanXXXXXXXXXXXXXX getChild() {
                        return child;
                    }

                    public void setChild(ChildBeanXXXXXXXXXXXXXX child) {
                        this.child = child;
                    }

                    /**
                     * Five settings read straight from the child object: read, count, margin and
                     * size as strings, and radius as an int.
                     */
                    public static class ChildBeanXXXXXXXXXXXXXX {
                        private String read;
                        /**
                         * count is a String, so a JSON number such as 120 is stored as the text
                         * "120". Arithmetic on it needs an explicit parse, which throws on
                         * non-numeric text.
                         */
                        private String count;
                        /**
                         * radius is the only int in this child. A missing key yields 0, and a
                         * fractional value such as 4.5 makes the parse fail.
                         */
                        private int radius;
                        private String margin;
                        private String size;

                        public String getRead() {
                            return read;
                        }

                        public void setRead(String read) {
                            this.read = read;
                        }

                        public String getCount() {
                            return count;
                        }

                        public void setCount(String count) {
                            this.count = count;
                        }

                        public int getRadius() {
                            return radius;
                        }

                        public void setRadius(int radius) {
                            this.radius = radius;
                        }

                        public String getMargin() {
                            return margin;
                        }

                        public void setMargin(String margin) {
                            this.margin = margin;
                        }

                        public String getSize() {
                            return size;
                        }

                        public void setSize(String size) {
                            this.size = size;
                        }
                    }
                }

                /**
                 * Shaped exactly like ImgBeanXXXXXXXXXXXXX but with its own child class. The two
                 * child types cannot be assigned to each other, so shared code must read each
                 * through its own getters.
                 */
                public static class DetailImgBean {
                    private ChildBeanXXXXXXXXXXXXXXX child;

                    public ChildBeanXXXXXXXXXXXXXXX getChild() {
                        return child;
                    }

                    public void setChild(ChildBeanXXXXXXXXXXXXXXX child) {
                        this.child = child;
                    }

                    /**
                     * Same five fields as ChildBeanXXXXXXXXXXXXXX, parsed from detailImg.child.
                     */
                    public static class ChildBeanXXXXXXXXXXXXXXX {
                        private String read;
                        private String count;
                        private int radius;
                        private String margin;
                        private String size;

                        public String getRead() {
                            return read;
                        }

                        public void setRead(String read) {
                            this.read = read;
                        }

                        public String getCount() {
                            return count;
                        }

                        public void setCount(String count) {
                            this.count = count;
                        }

                        public int getRadius() {
                            return radius;
                        }

                        public void setRadius(int radius) {
                            this.radius = radius;
                        }

                        public String getMargin() {
                            return margin;
                        }

                        public void setMargin(String margin) {
                            this.margin = margin;
                        }

                        public String getSize() {
                            return size;
                        }

                        public void setSize(String size) {
                            this.size = size;
                        }
                    }
                }
            }
        }

        /**
         * Two lists, under keys "1401" and "1403". A document such as {"1401": [{...}, {...}]}
         * fills recommend2NS with two entries and leaves waterfallFlows null rather than empty.
         */
        public static class InformationFlowBean {
            @SerializedName("1401")
            private List<Recommend2N> recommend2NS;
            @SerializedName("1403")
            private List<WaterfallFlow> waterfallFlows;

            /**
             * Returns the list Gson built, or whatever setRecommend2NS last stored, without
             * copying.
             */
            public List<Recommend2N> getRecommend2NS() {
                return recommend2NS;
            }

            public void setRecommend2NS(List<Recommend2N> recommend2NS) {
                this.recommend2NS = recommend2NS;
            }

            public List<WaterfallFlow> getWaterfallFlows() {
                return waterfallFlows;
            }

            public void setWaterfallFlows(List<WaterfallFlow> waterfallFlows) {
                this.waterfallFlows = waterfallFlows;
            }

            /**
             * The richest feed entry. It has layout numbers (height, itemWidth), margin strings
             * (margin, itemMargin), one image config and seven text configs, among them
             * videoDuration and referer.
             */
            public static class Recommend2N {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private String itemMargin;
                /**
                 * itemWidth is an int while itemMargin stays a string, so only the width can be
                 * used in arithmetic without parsing first.
                 */
                private int itemWidth;

                private ImageViewConfig img;

                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig read;
                private TextViewConfig time;
                private TextViewConfig videoDuration;
                private TextViewConfig status;
                private TextViewConfig referer;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getVideoDuration() {
                    return videoDuration;
                }

                public void setVideoDuration(TextViewConfig videoDuration) {
                    this.videoDuration = videoDuration;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }
            }

            /**
             * Feed entry that adds a source text config. Compared with Recommend2N, it lacks tag,
             * time, status, videoDuration, referer, itemMargin and itemWidth.
             */
            public static class WaterfallFlow {

                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;

                private TextViewConfig title;
                private TextViewConfig read;

                private ImageViewConfig img;
                private TextViewConfig source;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }


                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getSource() {
                    return source;
                }

                public void setSource(TextViewConfig source) {
                    this.source = source;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }
            }
        }

        /**
         * Four scroll lists, under "1201" through "1204". Each key must hold an array; a single
         * object under one of them makes the parse fail instead of becoming a one-element list.
         */
        public static class ScrollComponentBean {
            @SerializedName("1201")
            private List<ScrollTitleOutside> scrollTitleOutsides;

            @SerializedName("1202")
            private List<ScrollTitleInside> scrollTitleInsides;

            @SerializedName("1203")
            private List<ScrollPolitical> scrollPoliticals;

            @SerializedName("1204")
            private List<ScrollComplex> scrollComplexes;

            public List<ScrollTitleOutside> getScrollTitleOutsides() {
                return scrollTitleOutsides;
            }

            public void setScrollTitleOutsides(List<ScrollTitleOutside> scrollTitleOutsides) {
                this.scrollTitleOutsides = scrollTitleOutsides;
            }

            public List<ScrollTitleInside> getScrollTitleInsides() {
                return scrollTitleInsides;
            }

            public void setScrollTitleInsides(List<ScrollTitleInside> scrollTitleInsides) {
                this.scrollTitleInsides = scrollTitleInsides;
            }

            public List<ScrollPolitical> getScrollPoliticals() {
                return scrollPoliticals;
            }

            public void setScrollPoliticals(List<ScrollPolitical> scrollPoliticals) {
                this.scrollPoliticals = scrollPoliticals;
            }

            public List<ScrollComplex> getScrollComplexes() {
                return scrollComplexes;
            }

            public void setScrollComplexes(List<ScrollComplex> scrollComplexes) {
                this.scrollComplexes = scrollComplexes;
            }

            /**
             * Scroll entry with six text configs (title, tag, read, time, videoDuration, referer)
             * and one image config, plus the usual id, type, height and margin.
             */
            public static class ScrollComplex {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;

                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig read;
                private TextViewConfig time;

                private ImageViewConfig img;
                private TextViewConfig videoDuration;
                private TextViewConfig referer;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getVideoDuration() {
                    return videoDuration;
                }

                public void setVideoDuration(TextViewConfig videoDuration) {
                    this.videoDuration = videoDuration;
                }

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }
            }

            /**
             * Carries its own bgColor and bgResource strings plus title, intro and img. These
             * background fields are independent of the same-named fields on StatusBean.Status.
             */
            public static class ScrollPolitical {

                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private String bgColor;
                private String bgResource;
                private TextViewConfig title;
                private TextViewConfig intro;
                private ImageViewConfig img;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getBgColor() {
                    return bgColor;
                }

                public void setBgColor(String bgColor) {
                    this.bgColor = bgColor;
                }

                public String getBgResource() {
                    return bgResource;
                }

                public void setBgResource(String bgResource) {
                    this.bgResource = bgResource;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getIntro() {
                    return intro;
                }

                public void setIntro(TextViewConfig intro) {
                    this.intro = intro;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Extends BaseConfig, so Gson binds BaseConfig's fields from the same object too.
             * Unlike the other three scroll entry types, it has no height field of its own, and
             * its view is a ViewConfig.
             */
            public static class ScrollTitleInside extends BaseConfig{
                private String readme;
                private String id;
                private int type;
                private String margin;
                private TextViewConfig title;
                private ViewConfig view;
                private ImageViewConfig img;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public ViewConfig getView() {
                    return view;
                }

                public void setView(ViewConfig view) {
                    this.view = view;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * The smallest scroll entry: id, type, height, margin, a title and an img.
             */
            public static class ScrollTitleOutside {

                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private TextViewConfig title;
                private ImageViewConfig img;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }
        }

        /**
         * Eight button lists keyed "1301" through "1308". "1307" is declared before "1306", which
         * has no effect because Gson matches by name. Each list stays null when its key is
         * missing.
         */
        public static class NavigationIconBean {

            @SerializedName("1301")
            private List<SingleMenuButton> singleMenuButtons;

            @SerializedName("1302")
            private List<MultipleLinesMenuButton> multipleLinesMenuButtons;

            @SerializedName("1303")
            private List<NewSubjectMenuButton> newSubjectMenuButtons;

            @SerializedName("1304")
            private List<TwoSubjectMenuButton> twoSubjectMenuButtons;

            @SerializedName("1305")
            private List<ClassroomMenuButton> classroomMenuButtons;

            @SerializedName("1307")
            private List<TwoSubjectLeftMenuButton> twoSubjectLeftMenuButtons;

            @SerializedName("1306")
            private List<MatrixMenuButton> matrixMenuButtons;

            @SerializedName("1308")
            private List<PoliticalMenuButton> politicalMenuButtons;

            public List<SingleMenuButton> getSingleMenuButtons() {
                return singleMenuButtons;
            }

            public void setSingleMenuButtons(List<SingleMenuButton> singleMenuButtons) {
                this.singleMenuButtons = singleMenuButtons;
            }

            public List<MultipleLinesMenuButton> getMultipleLinesMenuButtons() {
                return multipleLinesMenuButtons;
            }

            public void setMultipleLinesMenuButtons(List<MultipleLinesMenuButton> multipleLinesMenuButtons) {
                this.multipleLinesMenuButtons = multipleLinesMenuButtons;
            }

            public List<NewSubjectMenuButton> getNewSubjectMenuButtons() {
                return newSubjectMenuButtons;
            }

            public void setNewSubjectMenuButtons(List<NewSubjectMenuButton> newSubjectMenuButtons) {
                this.newSubjectMenuButtons = newSubjectMenuButtons;
            }

            public List<TwoSubjectMenuButton> getTwoSubjectMenuButtons() {
                return twoSubjectMenuButtons;
            }

            public void setTwoSubjectMenuButtons(List<TwoSubjectMenuButton> twoSubjectMenuButtons) {
                this.twoSubjectMenuButtons = twoSubjectMenuButtons;
            }

            public List<ClassroomMenuButton> getClassroomMenuButtons() {
                return classroomMenuButtons;
            }

            public void setClassroomMenuButtons(List<ClassroomMenuButton> classroomMenuButtons) {
                this.classroomMenuButtons = classroomMenuButtons;
            }

            public List<TwoSubjectLeftMenuButton> getTwoSubjectLeftMenuButtons() {
                return twoSubjectLeftMenuButtons;
            }

            public void setTwoSubjectLeftMenuButtons(List<TwoSubjectLeftMenuButton> twoSubjectLeftMenuButtons) {
                this.twoSubjectLeftMenuButtons = twoSubjectLeftMenuButtons;
            }

            public List<MatrixMenuButton> getMatrixMenuButtons() {
                return matrixMenuButtons;
            }

            public void setMatrixMenuButtons(List<MatrixMenuButton> matrixMenuButtons) {
                this.matrixMenuButtons = matrixMenuButtons;
            }

            public List<PoliticalMenuButton> getPoliticalMenuButtons() {
                return politicalMenuButtons;
            }

            public void setPoliticalMenuButtons(List<PoliticalMenuButton> politicalMenuButtons) {
                this.politicalMenuButtons = politicalMenuButtons;
            }

            /**
             * Has a height but no itemMargin or itemWidth, unlike the other seven button types
             * here. title and intro are text configs and img is the only image.
             */
            public static class PoliticalMenuButton {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private ImageViewConfig img;

                private TextViewConfig title;
                private TextViewConfig intro;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getIntro() {
                    return intro;
                }

                public void setIntro(TextViewConfig intro) {
                    this.intro = intro;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            public static class MatrixMenuButton {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private String itemMargin;
                private int itemWidth;
                private TextViewConfig title;
                private ImageViewConfig img;
                /**
                 * attention is an extra text config that, among the button types, only
                 * MatrixMenuButton declares.
                 */
                private TextViewConfig attention;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public TextViewConfig getAttention() {
                    return attention;
                }

                public void setAttention(TextViewConfig attention) {
                    this.attention = attention;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Same fields as MultipleLinesMenuButton and SingleMenuButton. Only the JSON key
             * ("1305", "1302" or "1301") decides which class an entry becomes.
             */
            public static class ClassroomMenuButton {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private String itemMargin;
                private int itemWidth;

                private TextViewConfig title;
                private ImageViewConfig img;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Same eleven fields as TwoSubjectMenuButton, filled from key "1307" instead of
             * "1304".
             */
            public static class TwoSubjectLeftMenuButton {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private String itemMargin;
                /**
                 * sort is a String, so a numeric 2 in JSON arrives as "2". Ordering by the text
                 * would put "10" before "2", so callers that sort entries need to parse it first.
                 */
                private String sort;
                private int itemWidth;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig intro;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getIntro() {
                    return intro;
                }

                public void setIntro(TextViewConfig intro) {
                    this.intro = intro;
                }
            }

            /**
             * Two-subject button from key "1304"; the sort field follows the rule described for
             * TwoSubjectLeftMenuButton.
             */
            public static class TwoSubjectMenuButton {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private String itemMargin;
                private String sort;
                private int itemWidth;

                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig intro;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getIntro() {
                    return intro;
                }

                public void setIntro(TextViewConfig intro) {
                    this.intro = intro;
                }
            }

            /**
             * Like SingleMenuButton plus a tag text config, filled from key "1303".
             */
            public static class NewSubjectMenuButton {
                private String readme;

                private String id;
                private int type;
                private int height;
                private String margin;

                private String itemMargin;
                private int itemWidth;

                private TextViewConfig title;
                private ImageViewConfig img;
                private TextViewConfig tag;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }
            }

            /**
             * Button entry from key "1302". Its itemWidth is an int and its itemMargin a string,
             * as in the other button types.
             */
            public static class MultipleLinesMenuButton {
                private String readme;
                private String id;
                private int type;
                private int height;
                private String margin;
                private String itemMargin;
                private int itemWidth;

                private TextViewConfig title;
                private ImageViewConfig img;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }


            /**
             * Button entry from key "1301", holding layout numbers, a title and an img.
             */
            public static class SingleMenuButton {
                private String readme;
                private String id;

                private int type;
                private int height;
                private String margin;
                private String itemMargin;
                private int itemWidth;

                private TextViewConfig title;
                private ImageViewConfig img;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getItemMargin() {
                    return itemMargin;
                }

                public void setItemMargin(String itemMargin) {
                    this.itemMargin = itemMargin;
                }

                public int getItemWidth() {
                    return itemWidth;
                }

                public void setItemWidth(int itemWidth) {
                    this.itemWidth = itemWidth;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }
        }

        /**
         * Two bulletin lists: images under "1001" and texts under "1002". Either may be null
         * independently of the other.
         */
        public static class BulletinBean {
            @SerializedName("1001")
            private List<BulletinImage> bulletinImages;

            @SerializedName("1002")
            private List<BulletinText> bulletinTexts;

            public List<BulletinImage> getBulletinImages() {
                return bulletinImages;
            }

            public void setBulletinImages(List<BulletinImage> bulletinImages) {
                this.bulletinImages = bulletinImages;
            }

            public List<BulletinText> getBulletinTexts() {
                return bulletinTexts;
            }

            public void setBulletinTexts(List<BulletinText> bulletinTexts) {
                this.bulletinTexts = bulletinTexts;
            }

            /**
             * Text bulletin that extends BaseConfig, so the base fields are parsed from each
             * element as well. It has no height and no img of its own, only margin, sort and five
             * text configs.
             */
            public static class BulletinText extends BaseConfig{
                private String readme;
                private String id;
                private int type;
                private String margin;
                /**
                 * sort is text; the numeric-ordering caveat described for TwoSubjectLeftMenuButton
                 * applies here too.
                 */
                private String sort;

                private TextViewConfig title;
                private TextViewConfig tag;
                private TextViewConfig time;

                private TextViewConfig read;
                private TextViewConfig referer;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }
            }

            /**
             * Image bulletin that extends BaseConfig, with an image config named tip and a title
             * text config.
             */
            public static class BulletinImage extends BaseConfig{
                private String readme;
                private String id;
                /**
                 * Only a key spelled type2020 fills this field. An element that omits it leaves 0,
                 * whatever other keys it carries.
                 */
                private int type2020;
                private ImageViewConfig tip;

                private TextViewConfig title;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType2020() {
                    return type2020;
                }

                public void setType2020(int type2020) {
                    this.type2020 = type2020;
                }

                public ImageViewConfig getTip() {
                    return tip;
                }

                public void setTip(ImageViewConfig tip) {
                    this.tip = tip;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }
            }
        }

        /**
         * Four banner lists, keyed "1101" through "1104". Entries of all four types extend
         * BaseConfig, so base fields are parsed alongside each entry's own.
         */
        public static class BannerBean {

            @SerializedName("1101")
            private List<BannerCommon> bannerCommons;

            @SerializedName("1102")
            private List<CarouselBanner> carouselBanners;

            @SerializedName("1103")
            private List<Carousel> carousels;

            @SerializedName("1104")
            private List<BannerCommonTitleOutSide> bannerCommonTitleOutSides;

            public List<BannerCommon> getBannerCommons() {
                return bannerCommons;
            }

            public void setBannerCommons(List<BannerCommon> bannerCommons) {
                this.bannerCommons = bannerCommons;
            }

            public List<CarouselBanner> getCarouselBanners() {
                return carouselBanners;
            }

            public void setCarouselBanners(List<CarouselBanner> carouselBanners) {
                this.carouselBanners = carouselBanners;
            }

            public List<Carousel> getCarousels() {
                return carousels;
            }

            public void setCarousels(List<Carousel> carousels) {
                this.carousels = carousels;
            }

            public List<BannerCommonTitleOutSide> getBannerCommonTitleOutSides() {
                return bannerCommonTitleOutSides;
            }

            public void setBannerCommonTitleOutSides(List<BannerCommonTitleOutSide> bannerCommonTitleOutSides) {
                this.bannerCommonTitleOutSides = bannerCommonTitleOutSides;
            }

            /**
             * Unlike the other three banner types, it holds id as an int and has no select_color,
             * unSelect_color or sort. It also has no view, and its pageControl is a
             * TextViewConfig.
             */
            public static class BannerCommonTitleOutSide extends BaseConfig {
                private String readme;
                private int id;
                private int type;
                /**
                 * delay and anim_durtion are ints taken as given. This class attaches no unit and
                 * does not check that either is positive, and a missing key produces 0.
                 */
                private int delay;
                /**
                 * The JSON key is anim_durtion, exactly as the field is named; a differently
                 * spelled key leaves this field at 0.
                 */
                private int anim_durtion;
                private ImageViewConfig img;
                private TextViewConfig pageControl;

                private TextViewConfig title;
                private TextViewConfig status;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getDelay() {
                    return delay;
                }

                public void setDelay(int delay) {
                    this.delay = delay;
                }

                public int getAnim_durtion() {
                    return anim_durtion;
                }

                public void setAnim_durtion(int anim_durtion) {
                    this.anim_durtion = anim_durtion;
                }


                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getPageControl() {
                    return pageControl;
                }

                public void setPageControl(TextViewConfig pageControl) {
                    this.pageControl = pageControl;
                }


                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * Carousel entry with timing ints, two state colours, sort, an img, a ViewConfig view
             * and three text configs, including pageControl.
             */
            public static class Carousel extends BaseConfig {
                private String readme;
                private String id;
                private int type;

                private int delay;
                private int anim_durtion;
                private String select_color;
                private String unSelect_color;

                private String sort;
                private ImageViewConfig img;
                private ViewConfig view;

                private TextViewConfig title;
                private TextViewConfig pageControl;
                private TextViewConfig status;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getDelay() {
                    return delay;
                }

                public void setDelay(int delay) {
                    this.delay = delay;
                }

                public int getAnim_durtion() {
                    return anim_durtion;
                }

                public void setAnim_durtion(int anim_durtion) {
                    this.anim_durtion = anim_durtion;
                }

                public String getSelect_color() {
                    return select_color;
                }

                public void setSelect_color(String select_color) {
                    this.select_color = select_color;
                }

                public String getUnSelect_color() {
                    return unSelect_color;
                }

                public void setUnSelect_color(String unSelect_color) {
                    this.unSelect_color = unSelect_color;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }


                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public ViewConfig getView() {
                    return view;
                }

                public void setView(ViewConfig view) {
                    this.view = view;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getPageControl() {
                    return pageControl;
                }

                public void setPageControl(TextViewConfig pageControl) {
                    this.pageControl = pageControl;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }


            }

            /**
             * Same fields as Carousel except for the ViewConfig view.
             */
            public static class CarouselBanner extends BaseConfig {
                private String readme;
                private String id;

                private int type;
                private int delay;
                private int anim_durtion;

                private String select_color;
                private String unSelect_color;

                private String sort;
                private ImageViewConfig img;
                private TextViewConfig title;
                private TextViewConfig pageControl;
                private TextViewConfig status;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getDelay() {
                    return delay;
                }

                public void setDelay(int delay) {
                    this.delay = delay;
                }

                public int getAnim_durtion() {
                    return anim_durtion;
                }

                public void setAnim_durtion(int anim_durtion) {
                    this.anim_durtion = anim_durtion;
                }

                public String getSelect_color() {
                    return select_color;
                }

                public void setSelect_color(String select_color) {
                    this.select_color = select_color;
                }

                public String getUnSelect_color() {
                    return unSelect_color;
                }

                public void setUnSelect_color(String unSelect_color) {
                    this.unSelect_color = unSelect_color;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getPageControl() {
                    return pageControl;
                }

                public void setPageControl(TextViewConfig pageControl) {
                    this.pageControl = pageControl;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * Banner entry under "1101" with timing, colours, sort, img, view, title and status.
             * It has no pageControl text config, unlike Carousel and CarouselBanner.
             */
            public static class BannerCommon extends BaseConfig{
                private String readme;
                private String id;
                private int type;

                private int delay;
                private int anim_durtion;

                private String select_color;
                private String unSelect_color;

                /**
                 * Gson binds by field name, so the JSON key is "isNumberPageControl" even though
                 * the accessors are isNumberPageControl() and setNumberPageControl(). A key
                 * "numberPageControl" would not fill it. A missing key leaves false.
                 */
                private boolean isNumberPageControl;

                private String sort;

                private ImageViewConfig img;
                private ViewConfig view;
                private TextViewConfig title;
                private TextViewConfig status;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getDelay() {
                    return delay;
                }

                public void setDelay(int delay) {
                    this.delay = delay;
                }

                public int getAnim_durtion() {
                    return anim_durtion;
                }

                public void setAnim_durtion(int anim_durtion) {
                    this.anim_durtion = anim_durtion;
                }

                public String getSelect_color() {
                    return select_color;
                }

                public void setSelect_color(String select_color) {
                    this.select_color = select_color;
                }

                public String getUnSelect_color() {
                    return unSelect_color;
                }

                public void setUnSelect_color(String unSelect_color) {
                    this.unSelect_color = unSelect_color;
                }

                public boolean isNumberPageControl() {
                    return isNumberPageControl;
                }

                /**
                 * The parameter and field names differ, so the assignment needs no this prefix.
                 */
                public void setNumberPageControl(boolean numberPageControl) {
                    isNumberPageControl = numberPageControl;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public ViewConfig getView() {
                    return view;
                }

                public void setView(ViewConfig view) {
                    this.view = view;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }
        }
    }

    /**
     * Only the selected and unselected colours, under select_color and unSelect_color. Both are
     * raw strings and either may be null.
     */
    public static class NavigationBean {
        private String select_color;
        private String unSelect_color;

        public String getSelect_color() {
            return select_color;
        }

        public void setSelect_color(String select_color) {
            this.select_color = select_color;
        }

        public String getUnSelect_color() {
            return unSelect_color;
        }

        public void setUnSelect_color(String unSelect_color) {
            this.unSelect_color = unSelect_color;
        }
    }


}

/*
 * Carries one short video and its playback state between screens as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so adding or moving a
 * field needs the same change in both places. Otherwise every later value is read from the wrong
 * slot. The nested VideosBean list is written with writeTypedList and read back with
 * createTypedArrayList using its own CREATOR.
 */
package com.fenmevik.component.commonservice.doushortvideo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 竖屏短视频详情页的一条视频
 */
public class DouShortVideoBean implements Parcelable {
    private String id;
    private String title;
    private String intro;
    private String thumb;
    private String video_cdn;
    private String wap_url;
    private String redirect_url;
    private String type;
    /**
     * A null list is written as a marker and read back as null.
     */
    private ArrayList<VideosBean> videos;
    private int is_like;
    /**
     * Written with writeLong and read with readLong; mixing int and long calls here would shift
     * every later field.
     */
    private long likes;
    private String nextTitle;
    //是否从这一条开始播放
    private boolean startPosition;

    /**
     * Leaves every field at its default: null strings and list, 0 counts and a false start flag.
     */
    public DouShortVideoBean() {
    }

    /**
     * Reads thirteen values in write order: eight strings, the video list, is_like, likes,
     * nextTitle, then the start flag byte.
     */
    protected DouShortVideoBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        intro = in.readString();
        thumb = in.readString();
        video_cdn = in.readString();
        wap_url = in.readString();
        redirect_url = in.readString();
        type = in.readString();
        // Rebuilds each element with VideosBean.CREATOR, matching writeTypedList on the write
        // side.
        videos = in.createTypedArrayList(VideosBean.CREATOR);
        is_like = in.readInt();
        likes = in.readLong();
        nextTitle = in.readString();
        // Any nonzero byte reads back as true.
        startPosition = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Android looks up by name when it unparcels this class.
     */
    public static final Creator<DouShortVideoBean> CREATOR = new Creator<DouShortVideoBean>() {
        @Override
        public DouShortVideoBean createFromParcel(Parcel in) {
            return new DouShortVideoBean(in);
        }

        @Override
        public DouShortVideoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as array unparceling expects.
            return new DouShortVideoBean[size];
        }
    };

    /**
     * flags are ignored; the order below sets the parcel layout that the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(intro);
        dest.writeString(thumb);
        dest.writeString(video_cdn);
        dest.writeString(wap_url);
        dest.writeString(redirect_url);
        dest.writeString(type);
        dest.writeTypedList(videos);
        dest.writeInt(is_like);
        dest.writeLong(likes);
        dest.writeString(nextTitle);
        // Parcel offers writeBoolean only from API 29, so the flag is stored as one byte, 1 or 0.
        dest.writeByte((byte) (startPosition ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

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

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo_cdn() {
        return video_cdn;
    }

    public void setVideo_cdn(String video_cdn) {
        this.video_cdn = video_cdn;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<VideosBean> videos) {
        this.videos = videos;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getNextTitle() {
        return nextTitle;
    }

    public boolean isStartPosition() {
        return startPosition;
    }

    public void setStartPosition(boolean startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Wraps a single path string and parcels it as one string, so its reader and writer stay in
     * step.
     */
    public static class VideosBean implements Parcelable {
        private String path;

        public VideosBean() {
        }

        protected VideosBean(Parcel in) {
            path = in.readString();
        }

        public static final Creator<VideosBean> CREATOR = new Creator<VideosBean>() {
            @Override
            public VideosBean createFromParcel(Parcel in) {
                return new VideosBean(in);
            }

            @Override
            public VideosBean[] newArray(int size) {
                return new VideosBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}

/*
 * Carries one picked image or video across screens as a Parcelable, with its path, a video flag
 * and a duration. Equality and hashing use only the path, so the same file picked twice compares
 * equal even if its other fields differ.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的图片或视频；path 为 "default" 的一项是添加按钮。按 path 判断相等
 */
public class MediaSelectorFile implements Parcelable {
    public String path;
    public boolean isVideo;
    /**
     * 视频时长（毫秒）
     */
    public long duration;

    public MediaSelectorFile(String path) {
        this.path = path;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (string, byte, long); changing
     * one side without the other corrupts every later field.
     */
    protected MediaSelectorFile(Parcel in) {
        path = in.readString();
        // The flag travels as a byte, where 1 means true and 0 means false; any nonzero byte reads
        // back as true.
        isVideo = in.readByte() != 0;
        duration = in.readLong();
    }

    public static final Creator<MediaSelectorFile> CREATOR = new Creator<MediaSelectorFile>() {
        @Override
        public MediaSelectorFile createFromParcel(Parcel in) {
            return new MediaSelectorFile(in);
        }

        @Override
        public MediaSelectorFile[] newArray(int size) {
            return new MediaSelectorFile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false whenever this path is null; otherwise two items match when their paths are
        // equal, and isVideo and duration are ignored.
        return o instanceof MediaSelectorFile && path != null && path.equals(((MediaSelectorFile) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes only the path, which keeps it consistent with equals; a null path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }
}

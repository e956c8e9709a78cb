/*
 * Describes one channel for channel management and passes it between components as a Parcelable.
 * The Parcel constructor reads id, name, sort id and selected flag in the same order that
 * writeToParcel writes them.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 频道管理里的一个频道
 */
public class Channel implements Parcelable {
    private String channelId;
    private String channelName;
    /**
     * Kept exactly as set; this class neither sorts by it nor checks it.
     */
    private int channelSortId;
    private boolean channelSelect;

    public Channel() {
    }

    /**
     * Field order must match writeToParcel exactly; reading the int before a string, for example,
     * would misread every value after it.
     */
    protected Channel(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        channelSortId = in.readInt();
        // Any nonzero byte reads back as selected; writeToParcel writes 1 or 0.
        channelSelect = in.readByte() != 0;
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelSortId() {
        return channelSortId;
    }

    public void setChannelSortId(int channelSortId) {
        this.channelSortId = channelSortId;
    }

    public boolean isChannelSelect() {
        return channelSelect;
    }

    public void setChannelSelect(boolean channelSelect) {
        this.channelSelect = channelSelect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the boolean as one byte, since Parcel lacks writeBoolean before API 29.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(channelSortId);
        dest.writeByte((byte) (channelSelect ? 1 : 0));
    }
}

/*
 * Launch-advert data that can travel in Intents or Bundles as a Parcelable. It has getters only,
 * so its values come from the parcel constructor or from code that writes the fields directly.
 */
package com.fenmevik.component.app.mvp.splash;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 启动广告
 */
public class Advert implements Parcelable {
    /**
     * 展示秒数
     */
    private int duration;
    private String imageurl;
    private String linkurl;
    private String itemid;
    private String itemtype;

    public int getDuration() {
        return duration;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtype() {
        return itemtype;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: duration, image url, link
     * url, item id, item type. Changing one side without the other would assign strings to the
     * wrong fields or misread the int.
     */
    protected Advert(Parcel in) {
        duration = in.readInt();
        imageurl = in.readString();
        linkurl = in.readString();
        itemid = in.readString();
        itemtype = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeString(imageurl);
        dest.writeString(linkurl);
        dest.writeString(itemid);
        dest.writeString(itemtype);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
     * static and named exactly this.
     */
    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel in) {
            return new Advert(in);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };
}

/* Stand-in for the mysplashview library, which no registry serves: one full-screen ad, shown for duration seconds. */
package com.githun.lvbing.mysplashview;

public class Advert {
    private int duration;
    private String imageurl;
    private String linkurl;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}

/* Stand-in for the FlycoTabLayout variant the app uses: a tab's icons from the server; icon when unselected, bgicon when selected. */
package com.flyco.tablayout.internet;

public class Bottomicons {
    private String icon;
    private String bgicon;
    private String name;
    private String bgname;
    private int remind;
    private int status;
    private int sort;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBgicon() {
        return bgicon;
    }

    public void setBgicon(String bgicon) {
        this.bgicon = bgicon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

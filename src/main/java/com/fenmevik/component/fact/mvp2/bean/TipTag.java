/*
 * Holds a tag's id and name plus a selection flag; check is transient, so serializers that honour
 * transient skip it, and it starts false.
 */
package com.fenmevik.component.fact.mvp2.bean;

/**
 * 爆料标签，check 为本地选中状态
 */
public class TipTag {
    private int id;
    private String name;
    private transient boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

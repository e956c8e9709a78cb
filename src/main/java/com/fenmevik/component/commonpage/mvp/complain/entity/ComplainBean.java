/*
 * One complaint reason with an id and a display name. The checked flag is the only mutable field
 * and records whether the user has selected this reason.
 */
package com.fenmevik.component.commonpage.mvp.complain.entity;

/**
 * 投诉原因
 */
public class ComplainBean {
    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

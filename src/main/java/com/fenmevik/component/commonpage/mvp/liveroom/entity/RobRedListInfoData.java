/*
 * Public-field holder for a claim record: a name plus one ListDTO per claimant, with no logic.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/**
 * 红包领取记录
 */
public class RobRedListInfoData {
    public String name;
    public List<ListDTO> list;

    public static class ListDTO {
        public String userName;
        public String amount;
        public String avatar;
        public long time;
    }
}

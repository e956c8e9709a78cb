/*
 * Data holder for one TV channel or radio station, whose day schedule sits in ProgramBean as
 * ListBean entries. Server fields are read through getters only, while ListBean's select and
 * bodyType are client-side state that the app sets.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import java.util.List;

/**
 * 电视频道或广播电台；直播间接口还带当天的节目单
 */
public class TvProgram {
    /**
     * The id is numeric here, while the room endpoint in TvDataService takes its id as a string.
     */
    private int id;
    /**
     * tv 电视，radio 广播
     */
    private String type;
    private String name;
    private String logo;
    /**
     * 直播流地址，回看时在后面加 "/开始,结束"（秒）
     */
    private List<String> epg;
    private ProgramBean program;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getEpg() {
        return epg;
    }

    public ProgramBean getProgram() {
        return program;
    }

    /**
     * Wrapper around the schedule list, which may hold any number of entries.
     */
    public static class ProgramBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int program_id;
            private String program_title;
            /**
             * 开始时间（秒级时间戳）
             */
            private long play_time;
            /**
             * 时长（秒）
             */
            private long duration;
            /**
             * 1 回看，2 直播中，3 未开播
             */
            private int program_status;
            /**
             * Being transient keeps this out of Java serialization and out of serializers that
             * honour the modifier, such as Gson by default. It starts false and records the entry
             * chosen in the UI.
             */
            private transient boolean select;
            /**
             * Set only through setBodyType. This class has no getter for it.
             */
            private transient String bodyType;

            public int getProgram_id() {
                return program_id;
            }

            public String getProgram_title() {
                return program_title;
            }

            public long getPlay_time() {
                return play_time;
            }

            /**
             * Adding this value to getPlay_time gives the entry's end on the same seconds scale.
             * For example, a start of 1000 and a duration of 1800 end at 2800.
             */
            public long getDuration() {
                return duration;
            }

            public int getProgram_status() {
                return program_status;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setBodyType(String bodyType) {
                this.bodyType = bodyType;
            }
        }
    }
}

/*
 * Classifies a file extension as video by a case-insensitive lookup in a fixed list.
 */
package com.fenmevik.component.fact.mvp.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GeneralTool {
    private static final List<String> VIDEO_POSTFIX = Arrays.asList("mp4", "3gp", "mov", "avi", "mkv", "flv", "wmv", "rmvb", "m4v", "mpeg", "mpg", "ts", "webm");

    /**
     * 按文件后缀（不含点）判断是否视频
     */
    public static boolean isVideoByPostfix(String postfix) {
        // Locale.ROOT keeps lowercasing independent of the device locale; "MP4" matches, ".mp4"
        // does not because of the dot, and null returns false.
        return postfix != null && VIDEO_POSTFIX.contains(postfix.toLowerCase(Locale.ROOT));
    }
}

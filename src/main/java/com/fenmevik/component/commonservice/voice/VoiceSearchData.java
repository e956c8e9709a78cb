/*
 * Immutable carrier for one recognised search phrase; the phrase is set once in the constructor
 * and only read afterwards.
 */
package com.fenmevik.component.commonservice.voice;

/**
 * 语音识别出的搜索词（EventBus 事件）
 */
public class VoiceSearchData {
    private final String content;

    public VoiceSearchData(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

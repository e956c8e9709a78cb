/*
 * Mirrors the nested result shape with public fields and no methods, so a word is read as
 * ws.get(i).cw.get(j).w.
 */
package com.fenmevik.component.modulevoice.mvp.bean;

import java.util.List;

/**
 * 听写结果：ws 为分词，每个分词的 cw 为候选词
 */
public class VoiceResultBean {
    public List<WsDTO> ws;

    public static class WsDTO {
        public List<CwDTO> cw;
    }

    public static class CwDTO {
        public String w;
    }
}

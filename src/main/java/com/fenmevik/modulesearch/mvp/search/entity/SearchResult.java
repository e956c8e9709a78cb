package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * 旧搜索接口（search）的结果，页面已不用
 */
public class SearchResult {
}

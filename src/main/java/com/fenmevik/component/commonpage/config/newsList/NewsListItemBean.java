package com.fenmevik.component.commonpage.config.newsList;

/**
 * 列表条目的样式：与推荐条目相同，高度（dp）和边距 "类型,左,上,右,下"
 */
public class NewsListItemBean extends BaseRecommendConfig {
}

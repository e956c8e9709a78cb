/*
 * Picks the layout resource used to draw each entry of the news list. getNewsAdapter wraps the
 * caller's list in a NewsAdapter and gives it a MultiTypeSupport whose getLayoutId compares the
 * entry's view type string against a fixed chain of codes and returns the layout of the first
 * match. The chain mixes BLOCK-prefixed codes and bare numeric codes, and several codes from the
 * two groups resolve to the same layout. Entries whose code matches nothing fall back by class:
 * news list item beans get the right-image layout, and any other entry gets the header layout.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.List;

/**
 * ================================================
 * 描    述：工具类
 * ================================================
 */
public class NewsAdapterUtil {
    /**
     * Builds a new adapter on every call and passes the list to NewsAdapter as given. The layout
     * chosen for an entry depends only on its view type string and its class; the position
     * argument is never read.
     */
    public static NewsAdapter getNewsAdapter(List<ViewTypeItem> list) {
        // The anonymous MultiTypeSupport holds no fields, so the lookup keeps no state between
        // calls and gives the same answer for the same entry every time.
        return new NewsAdapter(list, new MultiTypeSupport<ViewTypeItem>() {

            // Calls item.getViewType() again in each branch, so a null item fails at the first
            // check. A null view type matches no literal, because equals on a literal returns
            // false for null, so it drops through to the class-based fallback at the end. Matching
            // is exact and case-sensitive: "BLOCK1" does not match "BLOCK1001", and " 14" with a
            // leading space matches nothing.
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {

                // Each literal in this chain appears only once, so the order of the string checks
                // does not change any result. Only the instanceof check depends on its place,
                // because it must come after every string check.
                if ("BLOCK1001".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_express;
                }else if ("BLOCK1602".equals(item.getViewType())) {
                    return R.layout.news_holder_matrix_street_list;
                }else if ("BLOCK1601".equals(item.getViewType())) {
                    return R.layout.news_holder_matrix_subscribe;
                }else if ("BLOCK1002".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_head_rotary;
                }else if ("BLOCK1101".equals(item.getViewType())) {
                    // "BLOCK1" further down returns this same banner layout.
                    return R.layout.newstwo_holder_banner;
                }else if ("BLOCK1102".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_carousel_banner;
                }else if ("BLOCK1104".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_banner_title_outside;
                }else if ("BLOCK1103".equals(item.getViewType())) {
                    // "BLOCK40" returns this same carousel layout.
                    return R.layout.newstwo_holder_carousel;
                }else if ("BLOCK1201".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_title_outside;
                }else if ("BLOCK1202".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_title_inside;
                }else if ("BLOCK1203".equals(item.getViewType())) {
                    // "BLOCK75" returns this same layout.
                    return R.layout.newstwo_holder_political_situation_subject_list;
                }else if ("BLOCK1204".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_complex;
                }else if ("BLOCK1301".equals(item.getViewType())) {
                    // "BLOCK28" returns this same service layout.
                    return R.layout.newstwo_holder_service;
                }else if ("BLOCK1302".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_service_two;
                }else if ("BLOCK1303".equals(item.getViewType())) {
                    // "BLOCK74" returns this same visual list layout.
                    return R.layout.newstwo_holder_visual_list;
                }else if ("BLOCK1305".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;
                }else if ("BLOCK1304".equals(item.getViewType())) {
                    // "BLOCK86" returns this same layout.
                    return R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua;
                }else if ("BLOCK1307".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_subject_left_recyclerview_by_kaihua;
                }else if ("BLOCK1308".equals(item.getViewType())) {
                    // "BLOCK1308" and "BLOCK1309" return the identical layout id, so the returned
                    // id alone cannot tell these two codes apart.
                    return R.layout.newstwo_holder_two_column_menu_recyclerview_by_kaihua;
                }else if ("BLOCK1309".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_two_column_menu_recyclerview_by_kaihua;
                }else if ("BLOCK1501".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_player;
                }
                else if ("BLOCK1401".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_version_holder_recommend_2n;
                }
                else if ("240".equals(item.getViewType())) {
                    // "23" returns this same plain text layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_text;
                }
                else if ("220".equals(item.getViewType())) {
                    // "1" and "14" further down also return this left-image layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                }else if ("221".equals(item.getViewType())) {
                    // "15", "16" and unmatched item beans also return this right-image layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }else if ("231".equals(item.getViewType())) {
                    // "20" and "21" return this same layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top;
                }else if ("230".equals(item.getViewType())) {
                    // "13" and "2" return this same three-image layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image;
                }else if ("200".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_big_image;
                }else if ("201".equals(item.getViewType())) {
                    // "3" and "4" return this same layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image;
                }else if ("202".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_top;
                }else if ("203".equals(item.getViewType())) {
                    // "22" and "19" return this same layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside;
                }else if ("204".equals(item.getViewType())) {
                    return R.layout.newstwo_activity_item_activity_list;
                }else if ("205".equals(item.getViewType())) {
                    // "BLOCK87" returns this same layout.
                    return R.layout.newstwo_holder_activity_by_kaihua;
                }else if ("206".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_only;
                }else if ("212".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua;
                }else if ("211".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_video_title_top;
                } else if ("BLOCK1306".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_list;
                }

                 else if ("BLOCK1".equals(item.getViewType())) {
                     // Same layout as "BLOCK1101" above.
                     return R.layout.newstwo_holder_banner;
                } else if ("BLOCK32".equals(item.getViewType())) {
                     return R.layout.newstwo_holder_new_matrix_title;
                }
                else if ("BLOCKnew32".equals(item.getViewType())) {
                    return R.layout.newstwo_new_micromatrix_list;
                }
                else if ("BLOCK2".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_express;
                } else if ("BLOCK79".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_head_rotary;
                } else if ("BLOCK116".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_head_rotary_by_kaihua;
                } else if ("BLOCK40".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_carousel;
                } else if ("BLOCK76".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_horizaton_list;
                } else if ("BLOCK5".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_hot_video;
                } else if ("BLOCK28".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_service;
                } else if ("BLOCK3".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_hot_headline;
                } else if ("BLOCK8".equals(item.getViewType()) ||"BLOCK78".equals(item.getViewType())) {
                    // These two codes get the same header layout as the final fallback, so they
                    // are laid out exactly like an unknown code.
                    return R.layout.newstwo_holder_header;
                } else if ("BLOCK10".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_four_videos;
                } else if ("BLOCK20".equals(item.getViewType()) || "BLOCK129".equals(item.getViewType()) || "BLOCK136".equals(item.getViewType())) {//专题列表
                    // Three separate codes share one subject layout.
                    return R.layout.newstwo_holder_subject;
                } else if ("BLOCK75".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_political_situation_subject_list;
                } else if ("BLOCK72".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_political_sit_subject_list_title;
                } else if ("BLOCK86".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua;
                } else if ("BLOCK87".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_activity_by_kaihua;
                } else if ("BLOCK92".equals(item.getViewType())) {//数据统计
                    return R.layout.newstwo_holder_data_count;
                } else if ("BLOCK90".equals(item.getViewType())) {//微博
                    return R.layout.newstwo_holder_micro_weibo;
                } else if ("BLOCK91".equals(item.getViewType())) {//微信
                    return R.layout.newstwo_holder_micro_wechat;
                } else if ("BLOCK74".equals(item.getViewType())) {//visual list
                    return R.layout.newstwo_holder_visual_list;
                } else if ("BLOCK84".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_government_affairs_strip_recyclerview;
                } else if ("1".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                } else if ("14".equals(item.getViewType())) {
                    // "14" has its own check but gives the same result as "1". For example, an
                    // entry of type "14" skips every BLOCK check and returns the left-image layout
                    // here.
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                } else if ("15".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                } else if ("16".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                } else if ("3".equals(item.getViewType()) || "4".equals(item.getViewType())) {
                    // Either "3" or "4" selects the one-large-image layout.
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image;
                } else if ("22".equals(item.getViewType()) || "19".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside;
                } else if ("13".equals(item.getViewType()) ||  "2".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image;
                } else if ("20".equals(item.getViewType()) ||  "21".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top;
                } else if ("23".equals(item.getViewType())) {//纯文字
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_text;
                } else if ("18".equals(item.getViewType())) {//视频
                    return R.layout.newstwo_holder_recommend_sub_holder_video;
                } else if ("BLOCK123112".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_banner;
                }
                else if ("666".equals(item.getViewType())) {//直播

                    // "666" is the only code that selects the live item layout.
                    return R.layout.newstwo_holder_live_item;
                }
                else if("52".equals(item.getViewType())){//业务办理
                    return R.layout.newstwo_holder_gov_affair;
                }
                else if (item instanceof NewsListEntity.BlockBean.ItemsBean) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }

                // Catches any other entry with an unmatched code, so the method never throws for
                // an unknown code. A new code renders with the header layout until a branch is
                // added for it.
                return R.layout.newstwo_holder_header;
            }

        });
    }
}

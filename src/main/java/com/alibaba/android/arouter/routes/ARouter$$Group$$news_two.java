/*
 * Fills a caller-supplied map with the routes of the news_two group, keyed by path, so a lookup by
 * path finds the target class, its route type and any declared parameters. Each entry is a
 * RouteMeta built from route type, destination class, path, group name, an optional parameter-type
 * map, and two ints that are -1 and Integer.MIN_VALUE in every entry. Most destinations are
 * activities or fragments, and one entry is a provider. All work happens in loadInto, which only
 * writes to the map it is given and keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListFragment;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactActivity;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragmentWithPadding;
import com.fenmevik.component.newstwo.mvp.list.SubjectNewsListActivity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment;
import com.fenmevik.component.newstwo.mvp.sns.SnsActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPapeActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.NewsVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Activity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.submenupage.SubMenuFragment;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailFragment;
import com.fenmevik.component.newstwo.service.NewsServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so it can be handed to the router as the loader for one group, and every
 * entry it writes carries the group name news_two.
 */
public class ARouter$$Group$$news_two implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path argument exactly, and editing one without the other would make the
    // key and the stored path disagree.
    atlas.put("/news_two/news_activity_and_fact_activity", RouteMeta.build(RouteType.ACTIVITY, ActivityAndFactActivity.class, "/news_two/news_activity_and_fact_activity", "news_two", null, -1, -2147483648));
    // Every fragment route in this group passes null for its parameter map and declares no
    // parameters.
    atlas.put("/news_two/news_activity_and_fact_fragment", RouteMeta.build(RouteType.FRAGMENT, ActivityAndFactFragment.class, "/news_two/news_activity_and_fact_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_activity_and_factlist_activity", RouteMeta.build(RouteType.ACTIVITY, ActivityAndFacListActivity.class, "/news_two/news_activity_and_factlist_activity", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_activity_and_factlist_fragment", RouteMeta.build(RouteType.FRAGMENT, ActivityAndFacListFragment.class, "/news_two/news_activity_and_factlist_fragment", "news_two", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass filled in its initializer. It lists the
    // parameter names this activity declares, and each maps to the same type code 8.
    atlas.put("/news_two/news_grid_page_activity", RouteMeta.build(RouteType.ACTIVITY, CommonGridPapeActivity.class, "/news_two/news_grid_page_activity", "news_two", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news_two/news_grid_page_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonGridPageFragment.class, "/news_two/news_grid_page_fragment", "news_two", null, -1, -2147483648));
    // Parameter sets differ per destination: this one declares id, title and picture rather than
    // name, id and type.
    atlas.put("/news_two/news_list_activity", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/news_two/news_list_activity", "news_two", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); put("picture", 8); }}, -1, -2147483648));
    atlas.put("/news_two/news_list_fragment", RouteMeta.build(RouteType.FRAGMENT, NewsListFragment.class, "/news_two/news_list_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_list_fragment_with_padding", RouteMeta.build(RouteType.FRAGMENT, NewsListFragmentWithPadding.class, "/news_two/news_list_fragment_with_padding", "news_two", null, -1, -2147483648));
    // Declares the same name, id and type set as the grid page activity, and the readpaper2 and
    // short video list activities repeat it as well.
    atlas.put("/news_two/news_micromatrix_activity", RouteMeta.build(RouteType.ACTIVITY, NewMicroMatrixActivity.class, "/news_two/news_micromatrix_activity", "news_two", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news_two/news_micromatrix_fragment", RouteMeta.build(RouteType.FRAGMENT, NewMicroMatrixFragment.class, "/news_two/news_micromatrix_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_navigation_fragment", RouteMeta.build(RouteType.FRAGMENT, NewsNavigationFragment.class, "/news_two/news_navigation_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_readpaper2_activity", RouteMeta.build(RouteType.ACTIVITY, ReadPaper2Activity.class, "/news_two/news_readpaper2_activity", "news_two", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news_two/news_readpaper2_fragment", RouteMeta.build(RouteType.FRAGMENT, ReadPaper2Fragment.class, "/news_two/news_readpaper2_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_service_fragment", RouteMeta.build(RouteType.FRAGMENT, ServiceFragment.class, "/news_two/news_service_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_sub_menu_fragment", RouteMeta.build(RouteType.FRAGMENT, SubMenuFragment.class, "/news_two/news_sub_menu_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_subject_list_fragment", RouteMeta.build(RouteType.FRAGMENT, SubejctFragment.class, "/news_two/news_subject_list_fragment", "news_two", null, -1, -2147483648));
    // Declares only name and id, so type is not part of this route's parameters.
    atlas.put("/news_two/news_town_index_detail_activity", RouteMeta.build(RouteType.ACTIVITY, TownIndexDetailActivity.class, "/news_two/news_town_index_detail_activity", "news_two", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/news_two/news_town_index_detail_fragment", RouteMeta.build(RouteType.FRAGMENT, TownIndexDetailFragment.class, "/news_two/news_town_index_detail_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_town_index_fragment", RouteMeta.build(RouteType.FRAGMENT, TownIndexFragment.class, "/news_two/news_town_index_fragment", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/news_visual_fragment", RouteMeta.build(RouteType.FRAGMENT, NewsVisualFragment.class, "/news_two/news_visual_fragment", "news_two", null, -1, -2147483648));
    // This is the only PROVIDER route in the group. The provider table registers the same class
    // and path a second time under an interface name.
    atlas.put("/news_two/service/news_setting", RouteMeta.build(RouteType.PROVIDER, NewsServiceImpl.class, "/news_two/service/news_setting", "news_two", null, -1, -2147483648));
    atlas.put("/news_two/short_video_list_activity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoListActivity.class, "/news_two/short_video_list_activity", "news_two", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news_two/short_video_list_fragment", RouteMeta.build(RouteType.FRAGMENT, ShortVideoListFragment.class, "/news_two/short_video_list_fragment", "news_two", null, -1, -2147483648));
    // An activity route with a null parameter map, like the two activity-and-fact activity routes,
    // so it declares no parameters.
    atlas.put("/news_two/sns_home_activity", RouteMeta.build(RouteType.ACTIVITY, SnsActivity.class, "/news_two/sns_home_activity", "news_two", null, -1, -2147483648));
    // Declares id and title only, which are a subset of the news list activity's parameters.
    atlas.put("/news_two/subject_news_list_activity", RouteMeta.build(RouteType.ACTIVITY, SubjectNewsListActivity.class, "/news_two/subject_news_list_activity", "news_two", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    // Entries are written in alphabetical path order, but lookup does not depend on it because
    // each entry is fetched by its distinct path key.
    atlas.put("/news_two/video_navigation_fragment", RouteMeta.build(RouteType.FRAGMENT, VideoNavigationFragment.class, "/news_two/video_navigation_fragment", "news_two", null, -1, -2147483648));
  }
}

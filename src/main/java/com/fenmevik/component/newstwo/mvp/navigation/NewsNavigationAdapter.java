/*
 * Pages the news navigation tabs, making one fragment for each menu entry in the list it holds.
 * getItem compares the entry's type string against fixed values and builds the matching fragment
 * through an ARouter route, passing id, name, type or link_url as that route needs. Any other type
 * gets a news list fragment from NewsUtil.GetNewsListFragment. Because getItemPosition always
 * returns POSITION_NONE, each notifyDataSetChanged rebuilds every page, which lets remove and list
 * replacement show up.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.List;

public  class NewsNavigationAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled by ARouter.inject in the constructor, not by the caller.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    private List<MenuEntity.SubBean> mData  ;

    /**
     * The caller's list is kept by reference, so remove changes the caller's list as well.
     */
    public NewsNavigationAdapter(FragmentManager fm, List<MenuEntity.SubBean> data) {
        super(fm);
        mData = data;
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only getCount checks for null; this indexes mData directly and so needs a non-null list
        // and a valid position.
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {

        MenuEntity.SubBean subBean = mData.get(position);

        // Constant-first equals means an entry with a null type skips every branch and falls
        // through to the default news list.
        if("47".equals(subBean.getType())){

            return (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
        }else if("128".equals(subBean.getType())){

            // This route receives id, name and type; most other routes here receive nothing, or
            // only one of url and id.
            return (Fragment) ARouter.getInstance().build("/news_two/short_video_list_fragment")
                    .withString("id",mData.get(position).getId())
                    .withString("name",mData.get(position).getName())
                    .withString("type",mData.get(position).getType())
                    .navigation();
        }
        else if("41".equals(subBean.getType())){
            return (Fragment) ARouter.getInstance().build("/matrix/fragment_matrix").navigation();
        }else if("23".equals(subBean.getType())){//外链
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("url",mData.get(position).getLink_url())
                    .navigation();
        }else if("34".equals(subBean.getType())) {
            // Same route as the link-url branch above, but it is given the entry's id instead of a
            // url.
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("id",subBean.getId())
                    .navigation();
        }else if("29".equals(subBean.getType())){
            return (Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment").navigation();
        }else if("30".equals(subBean.getType())){
            return (Fragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment").navigation();
        }else if("150".equals(subBean.getType())){
            return (Fragment) ARouter.getInstance().build("/news/news_list_recomm_fragment").navigation();
        }else if("127".equals(subBean.getType())){//子级新闻列表
            // Gets the same id, name and type arguments as the default news list, but through its
            // own route.
            return (Fragment) ARouter.getInstance().build("/news_two/news_sub_menu_fragment")
                    .withString("id",subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type",subBean.getType())
                    .navigation();
        }
        // Fallback for every type not matched above.
        return NewsUtil.GetNewsListFragment(subBean.getId(),subBean.getName(),subBean.getType());
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        return mData !=null?mData.size():0;
    }

    public void remove(int position)
    {
        mData.remove(position);
        // Removal takes effect on screen only because getItemPosition marks every existing page as
        // gone.
        notifyDataSetChanged();
    }

    public void setData(List<MenuEntity.SubBean> data){
        // Replaces the list without calling notifyDataSetChanged, so the pager shows the new
        // entries only after a later notify.
        mData = data;
    }
    public List<MenuEntity.SubBean> getData(){
        return mData;
    }


    @Override
    public int getItemPosition(Object object) {
        // Telling the pager that every page is gone makes it recreate all fragments on each
        // notify, so pages built for removed or moved entries are not reused.
        return POSITION_NONE;
    }
}

/*
 * Chooses the view holder for each row of a news feed list by matching the row's view type, which
 * is an Android layout resource id, against a fixed chain of R.layout constants. NewsAdapter
 * passes its item list and type support straight to BaseRecyclerAdapter and overrides only
 * createHolder, which receives a view plus its viewType and returns a new holder from the first
 * equal constant. Some holder classes are reached from more than one layout id, and a few holders
 * are also handed the adapter itself. A viewType that matches none of the checks still gets a
 * holder, RecommendRightImageItemHolder, so the method always produces one.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.ExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageOnlyItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainBigImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainTextItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendRightImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoTitleTop;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendThreeImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.activity.ActivityItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.activity.ActivityListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolderTitleOutside;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.NewBannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.VideoBannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.carousel.CarouselHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.classroom.ClassRoomHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.datacount.DataCountHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.fourvideo.FourVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.govaffair.GovAffairHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.govaffair.GovAffairStripHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.header.HeaderHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headline.HeadLineHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.HeadRotaryHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.TextBulletinHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.VideoLiveRotaryByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.ScrollComplexHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.ScrollTitleInsideHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist.HorizatonLiveListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.liveitem.LiveItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.liveplayer.LivePlayerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMatrixGridListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMatrixHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewSubscribeMatrixHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroWeChatItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroWeiboItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListTitleHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListTwoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.recommend2n.RecommendList2NHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceTwoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectLeftHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.SubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMatrixListTitleHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;

import java.util.List;

/**
 * The bound T extends ViewTypeItem means every list item must be a ViewTypeItem. The class
 * declares no fields of its own, so all list state lives in the base adapter.
 */
public class NewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {
    /**
     * Both arguments go unchanged to the BaseRecyclerAdapter constructor, and this class keeps no
     * copy of either.
     */
    public NewsAdapter(List<T> tList, MultiTypeSupport<T> typeSupport) {
        super(tList, typeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View view, int position, int viewType) {
        // ExpressHolder is built both for this new-version express layout and for the plain
        // newstwo_holder_express layout further down, so one holder class binds two different
        // layouts.
        if (R.layout.newstwo_new_version_holder_express == viewType) {
            return new ExpressHolder(view);
        }
        if (R.layout.news_holder_matrix_street_list == viewType) {
            return new NewMatrixHolder(view);
        }
        if (R.layout.news_holder_matrix_subscribe == viewType) {
            return new NewSubscribeMatrixHolder(view);
        }
        // The new-version head rotary layout yields TextBulletinHolder, while the plain
        // newstwo_holder_head_rotary layout near the end yields HeadRotaryHolder. The layout name
        // alone does not tell which holder class is chosen.
        if (R.layout.newstwo_new_version_holder_head_rotary == viewType) {
            return new TextBulletinHolder(view);
        }
        // Each of the four banner layouts in this run (plain, video, new-version carousel and
        // title outside) maps to its own holder class.
        if (R.layout.newstwo_holder_banner == viewType) {
            return new BannerHolder(view);
        }
        if (R.layout.newstwo_holder_video_banner == viewType) {
            return new VideoBannerHolder(view);
        }
        if (R.layout.newstwo_new_version_holder_carousel_banner == viewType) {
            return new NewBannerHolder(view);
        }
        if (R.layout.newstwo_holder_banner_title_outside == viewType) {
            return new BannerHolderTitleOutside(view);
        }
        if (R.layout.newstwo_holder_carousel == viewType) {
            return new CarouselHolder(view);
        }
        // The scroll-title-outside layout is bound by HotVideoHolder, the same class that
        // newstwo_holder_hot_video maps to lower down.
        if (R.layout.newstwo_new_version_holder_scroll_title_outside == viewType) {
            return new HotVideoHolder(view);
        }
        if (R.layout.newstwo_new_version_holder_scroll_title_inside == viewType) {
            return new ScrollTitleInsideHolder(view);
        }
        if (R.layout.newstwo_holder_political_situation_subject_list == viewType) {
            return new PoliticalSituationSubjectListHolder(view);
        }
        if (R.layout.newstwo_new_version_holder_scroll_complex == viewType) {
            return new ScrollComplexHolder(view);
        }
        // The two service layouts map to two separate classes, ServiceHolder and ServiceTwoHolder.
        if (R.layout.newstwo_holder_service == viewType) {
            return new ServiceHolder(view);
        }
        if (R.layout.newstwo_holder_service_two == viewType) {
            return new ServiceTwoHolder(view);
        }
        if (R.layout.newstwo_holder_visual_list == viewType) {
            return new NewVisualHolder(view);
        }
        // The layout named for a town subscribe recommend list is bound by ClassRoomHolder. The
        // mapping is by id only, so the holder class need not share the layout's name.
        if (R.layout.newstwo_holder_town_subscribe_recommand_list == viewType) {
            return new ClassRoomHolder(view);
        }
        // The two new-subject layouts, the plain one and the left one, get separate holders.
        if (R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua == viewType) {
            return new NewSubjectHolder(view);
        }
        if (R.layout.newstwo_holder_new_subject_left_recyclerview_by_kaihua == viewType) {
            return new NewSubjectLeftHolder(view);
        }
        if (R.layout.newstwo_holder_two_column_menu_recyclerview_by_kaihua == viewType) {
            return new PoliticalSituationSubjectListTwoHolder(view);
        }
        // LivePlayerHolder takes this adapter as a second argument. Only the live player and the
        // short video holders further down are built this way; every other holder gets the view
        // alone.
        if (R.layout.newstwo_holder_live_player == viewType) {
            return new LivePlayerHolder(view, this);
        }
        if (R.layout.newstwo_holder_new_version_holder_recommend_2n == viewType) {
            return new RecommendList2NHolder(view);
        }
        // The recommend sub-holder layouts are split by image arrangement: plain text, left image,
        // right image, three images, plain big image and one large image. Each arrangement has its
        // own holder class.
        if (R.layout.newstwo_holder_recommend_sub_holder_plain_text == viewType) {
            return new RecommendPlainTextItemHolder(view);
        }
        if (R.layout.newstwo_holder_recommend_sub_holder_left_image == viewType) {
            return new RecommendLeftImageItemHolder(view);
        }
        if (R.layout.newstwo_holder_recommend_sub_holder_right_image == viewType) {
            return new RecommendRightImageItemHolder(view);
        }
        // Either three-image layout, the plain one or the title-on-top one, produces
        // RecommendThreeImageHolder. That class is therefore constructed with a view from
        // whichever of the two layouts the row uses.
        if (R.layout.newstwo_holder_recommend_sub_holder_three_image == viewType || R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top == viewType) {
            return new RecommendThreeImageHolder(view);
        }
        if (R.layout.newstwo_holder_recommend_sub_holder_plain_big_image == viewType) {
            return new RecommendPlainBigImageHolder(view);
        }
        // Three one-large-image layouts share RecommendOneLargeImageItemHolder. For example, a
        // viewType equal to the title_inside id fails every earlier comparison and stops here.
        if (R.layout.newstwo_holder_recommend_sub_holder_one_large_image == viewType || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_top == viewType || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside == viewType) {
            return new RecommendOneLargeImageItemHolder(view);
        }
        // The title-only variant of the one-large-image layout does not share the holder above. It
        // gets its own RecommendOneLargeImageOnlyItemHolder.
        if (R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_only == viewType) {
            return new RecommendOneLargeImageOnlyItemHolder(view);
        }
        // The activity list layout and the single activity item layout below map to
        // ActivityListHolder and ActivityItemHolder respectively.
        if (R.layout.newstwo_activity_item_activity_list == viewType) {
            return new ActivityListHolder(view);
        }
        if (R.layout.newstwo_holder_activity_by_kaihua == viewType) {
            return new ActivityItemHolder(view);
        }
        // Both short video holders in this pair receive the adapter as well as the view, like
        // LivePlayerHolder.
        if (R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua == viewType) {
            return new RecommendShortVideoByKaiHuaHolder(view, this);
        }
        if (R.layout.newstwo_holder_recommend_sub_holder_video_title_top == viewType) {
            return new RecommendShortVideoTitleTop(view, this);
        }
        // The matrix grid list here and the micromatrix list next use different holders.
        // NewMicromatrixListHolder is taken from the specialstylepage package rather than the list
        // holder packages.
        if (R.layout.newstwo_holder_matrix_list == viewType) {
            return new NewMatrixGridListHolder(view);
        }
        if (R.layout.newstwo_new_micromatrix_list == viewType) {
            return new NewMicromatrixListHolder(view);
        }
        if (R.layout.newstwo_holder_banner == viewType) {
            return new BannerHolder(view);
        }
        if (R.layout.newstwo_holder_express == viewType) {
            return new ExpressHolder(view);
        }
        // The by_kaihua head rotary layout maps to VideoLiveRotaryByKaiHuaHolder, which is
        // distinct from both TextBulletinHolder and HeadRotaryHolder.
        if (R.layout.newstwo_holder_head_rotary_by_kaihua == viewType) {
            return new VideoLiveRotaryByKaiHuaHolder(view);
        }
        if (R.layout.newstwo_holder_hot_video == viewType) {
            return new HotVideoHolder(view);
        }
        if (R.layout.newstwo_holder_service == viewType) {
            return new ServiceHolder(view);
        }
        // The hot headline, four videos and header layouts each map one-to-one to HeadLineHolder,
        // FourVideoHolder and HeaderHolder.
        if (R.layout.newstwo_holder_hot_headline == viewType) {
            return new HeadLineHolder(view);
        }
        if (R.layout.newstwo_holder_four_videos == viewType) {
            return new FourVideoHolder(view);
        }
        if (R.layout.newstwo_holder_carousel == viewType) {
            return new CarouselHolder(view);
        }
        if (R.layout.newstwo_holder_header == viewType) {
            return new HeaderHolder(view);
        }
        if (R.layout.newstwo_holder_four_videos == viewType) {
            return new FourVideoHolder(view);
        }
        // The two government affairs layouts, the block and the strip recyclerview, get separate
        // holders.
        if (R.layout.newstwo_holder_gov_affair == viewType) {
            return new GovAffairHolder(view);
        }
        if (R.layout.newstwo_holder_government_affairs_strip_recyclerview == viewType) {
            return new GovAffairStripHolder(view);
        }
        if (R.layout.newstwo_holder_subject == viewType) {
            return new SubjectHolder(view);
        }
        // The matrix title holder comes from the specialstylepage package, like the micromatrix
        // list holder above.
        if (R.layout.newstwo_holder_new_matrix_title == viewType) {
            return new NewMatrixListTitleHolder(view);
        }
        if (R.layout.newstwo_holder_head_rotary == viewType) {
            return new HeadRotaryHolder(view);
        }
        // The horizontal live list layout is bound by HorizatonLiveListHolder. That holder differs
        // from LiveItemHolder, which serves single live rows further down.
        if (R.layout.newstwo_holder_live_horizaton_list == viewType) {
            return new HorizatonLiveListHolder(view);
        }
        if (R.layout.newstwo_holder_political_situation_subject_list == viewType) {
            return new PoliticalSituationSubjectListHolder(view);
        }
        // The political situation subject title layout has its own holder, separate from the list
        // holder that the subject list layout maps to.
        if (R.layout.newstwo_holder_political_sit_subject_list_title == viewType) {
            return new PoliticalSituationSubjectListTitleHolder(view);
        }
        if (R.layout.newstwo_holder_activity_by_kaihua == viewType) {
            return new ActivityItemHolder(view);
        }
        // The data count, micro weibo and micro wechat layouts each map to exactly one holder
        // class.
        if (R.layout.newstwo_holder_data_count == viewType) {
            return new DataCountHolder(view);
        }
        if (R.layout.newstwo_holder_micro_weibo == viewType) {
            return new MicroWeiboItemHolder(view);
        }
        if (R.layout.newstwo_holder_micro_wechat == viewType) {
            return new MicroWeChatItemHolder(view);
        }
        if (R.layout.newstwo_holder_recommend_sub_holder_one_large_image == viewType || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside == viewType) {
            return new RecommendOneLargeImageItemHolder(view);
        }
        // RecommendShortVideoHolder, like the other video holders, is handed this adapter along
        // with the view.
        if (R.layout.newstwo_holder_recommend_sub_holder_video == viewType) {
            return new RecommendShortVideoHolder(view, this);
        }
        if (R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua == viewType) {
            return new RecommendShortVideoByKaiHuaHolder(view, this);
        }

        // The live item layout and the live banner layout below both produce LiveItemHolder. That
        // class therefore handles views from either layout.
        if (R.layout.newstwo_holder_live_item == viewType) {
            return new LiveItemHolder(view);
        }

        if (R.layout.newstwo_holder_live_banner == viewType) {
            return new LiveItemHolder(view);
        }

        // Any viewType not matched above, such as 0 or the id of a layout this chain does not
        // list, falls through to RecommendRightImageItemHolder built on the given view. The method
        // therefore always returns a holder, and it is the same class the right-image layout maps
        // to explicitly.
        return new RecommendRightImageItemHolder(view);
    }


}

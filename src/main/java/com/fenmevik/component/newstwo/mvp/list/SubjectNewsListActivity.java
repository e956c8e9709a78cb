/*
 * Shows a subject column as a carousel of its blocks above a single news list. It loads page 1 of
 * the column whose id was routed in and hands the blocks to the carousel, and each time the
 * centered item changes it replaces the fragment area with a news list fragment for that block's
 * id. The request is not tied to the lifecycle, so the destroyed flag lets a late reply be
 * ignored.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

@Route(path = "/news_two/subject_news_list_activity")
public class SubjectNewsListActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.carousel_view)
    DiscreteScrollView carouselView;

    @Autowired(name = "id", required = true)
    String id_2;

    @Autowired(name = "title")
    String title;

    /**
     * Adapter position of the block currently shown; it starts at 0, which matches the block shown
     * first.
     */
    private int CURRENT_POSITION = 0;

    private NewsListService service;

    private boolean destroyed;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Obtains the Retrofit service that getData uses, from the app component found through the
        // context.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_subject_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before title and id_2 are read; a missing title shows as the text
        // null.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText("" + title);
        getData();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void getData() {
         service.getNewsList(id_2, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        // A reply that arrives after onDestroy is dropped before any view is
                        // touched.
                        if (destroyed) {
                            return;
                        }
                        // An unsuccessful reply, like a failure in the empty onFail, leaves the
                        // screen with only its title.
                        if (entity.isSuccess()) {
                            LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                            setData(block);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
    }

    private void setData(LinkedList<NewsListEntity.BlockBean> list) {
        // With no blocks, no fragment is shown and the carousel gets no adapter.
        if (list == null || list.size() == 0) {
            return;
        }

        showNewsListFragment(list.get(0));
        carouselView.setAdapter(new SubjectNewsAdapter(list));
        carouselView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {

                // The listener may report the same position again; the fragment is only rebuilt on
                // a real change.
                if (CURRENT_POSITION != adapterPosition) {
                    NewsListEntity.BlockBean bean = list.get(adapterPosition);
                    showNewsListFragment(bean);
                }
                CURRENT_POSITION = adapterPosition;
            }
        });
    }

    private void showNewsListFragment(NewsListEntity.BlockBean bean) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The router builds the list fragment with the block id as its id argument; the cast
        // assumes the route resolves to a Fragment.
        Fragment navigation = (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment").withString("id", bean.getId()).navigation();
        transaction.replace(R.id.fragment_lay, navigation);
        // Allows the commit even after state has been saved, in which case the change can be lost
        // on restore; the commit is not run at once, so the hint below is set before the fragment
        // is attached.
        transaction.commitAllowingStateLoss();
        navigation.setUserVisibleHint(true);
    }
}

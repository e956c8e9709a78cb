/*
 * Shows one item's intro HTML in a WebView and offers share buttons for it. When the fragment
 * lazily loads, ARouter fills ID and title, the heading gets the title plus a fixed suffix, and
 * requestData fetches the detail through DataService on an io thread and delivers it on the main
 * thread. The response is kept in mNewDetail. Its content goes through getNewContent before the
 * WebView loads it, and onViewClicked reads the same object, so sharing does nothing until a
 * successful response has arrived. requestData needs service from setupFragmentComponent and ID
 * from injection to be set first.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@Route(path = "/matrix/intro_fragment")
public class IntroFragment extends BaseLazyLoadFragment {

    /**
     * Null until ARouter.inject runs in lazyLoadData; the same value keys the detail request and
     * every share call.
     */
    @Autowired(name = "id")
    String ID;

    /**
     * Also injected in lazyLoadData; MatrixDetailActivity passes its own page title here when it
     * builds this fragment.
     */
    @Autowired(name = "title")
    String title;

    @BindView(R2.id.wv)
    WebView webView;

    @BindView(R2.id.title)
    AppCompatTextView titleTV;

    /**
     * Hidden in initData, but still listed in the click handler and bound to a listener.
     */
    @BindView(R2.id.share_sinaweibo)
    ImageView share_sinaweibo;

    @BindView(R2.id.share_dingding)
    ImageView share_dingding;

    DataService service;

    /**
     * Null until a response that is both successful and carries data; onViewClicked returns early
     * while it is null.
     */
    NewDetail mNewDetail;
    ShareUtils mShareUtils;


    @Override
    public void lazyLoadData() {
        // Injection happens here rather than at creation, so ID and title are only valid from this
        // point, and it must come before the setText and the request below.
        ARouter.getInstance().inject(this);
        // A null title shows as the text "null" before the suffix, because Java string
        // concatenation does not skip null.
        titleTV.setText(title + "简介");
        requestData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment_intro;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Takes the app component from the activity rather than the appComponent parameter;
        // requestData dereferences this field, so it must be set before lazyLoadData.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the child fragment manager, so any UI that ShareUtils adds through it belongs to
        // this fragment.
        mShareUtils = new ShareUtils(getActivity(), getChildFragmentManager());
        share_sinaweibo.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    public void requestData() {
        // Work runs on the io scheduler and results arrive on the main thread, so onSuccess can
        // touch webView directly.
        service.newDetail(ID, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewDetail>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewDetail> entity) {
                        // A failed envelope or null data leaves mNewDetail as it was, so an
                        // earlier successful load stays shareable.
                        if (entity.isSuccess()) {
                            mNewDetail = entity.getData();
                            if (mNewDetail != null) {
                                // With a null base URL, relative links and image paths in the HTML
                                // have nothing to resolve against.
                                webView.loadDataWithBaseURL(null, getNewContent(mNewDetail.getContent()), "text/html", "utf-8", null);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                });
    }

    // Stretches every image in the HTML to the full width of the view
    public static String getNewContent(String htmltext) {
        // Any exception while parsing or rewriting returns the input unchanged, so the WebView
        // still receives the raw content.
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            // Example: an img tag with width="300" comes out with width="100%" and height="auto",
            // because attr overwrites existing values.
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            // Document.toString serialises the whole parsed document, so fragment input comes back
            // wrapped in html, head and body tags.
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    @OnClick({R2.id.share_wechat, R2.id.share_wechat_moments, R2.id.share_qq, R2.id.share_sinaweibo, R2.id.share_dingding})
    public void onViewClicked(View view) {
        // Guard for taps that arrive before the detail has loaded, or after a request that failed.
        if (mNewDetail == null) {
            return;
        }
        // The ids are compared in an if/else chain rather than a switch. The branches differ only
        // in the platform NAME passed as the last argument, with null always in the fourth
        // position.
        int i = view.getId();
        if (i == R.id.share_wechat) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), Wechat.NAME);

        } else if (i == R.id.share_wechat_moments) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), WechatMoments.NAME);

        } else if (i == R.id.share_qq) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), QQ.NAME);

        } else if (i == R.id.share_sinaweibo) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), SinaWeibo.NAME);

        } else if (i == R.id.share_dingding) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), Dingding.NAME);

        }
    }
}

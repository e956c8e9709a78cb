/*
 * Hosts a web page screen that can be opened by route or by deep link. Parameters arrive either as
 * Intent extras injected by ARouter or, through managerParams, from deep-link query parameters.
 * initData forwards them as string arguments to a CommonWebViewFragment placed in containerId, and
 * that fragment does the actual loading. initView leaves fullscreen and locks portrait before
 * returning the layout.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.jess.arms.di.component.AppComponent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity  extends BaseDeepLinkActivity {
	public static String privacy = "PRIVACY";

	public static final String DATA = "确定退出当前页面吗？";

	@Autowired(name = "url", required = true)
	String url;
	@Autowired(name = "title", required = true)
	String title;
	@Autowired(name = "content", required = true)
	String content;
	@Autowired(name = "id")
	String id;
	@Autowired(name = "type")
	String type;
	@Autowired(name = "/common_page/service/news_views")
	LinkNewsViews linkNewsViews;
	@Autowired(name = "userAgent")
	String userAgent;
	@Autowired(name = "source")
	String source;
	@Autowired(name = "picture")
	String pic;
	@Autowired(name = "unhide")
	boolean unHide;
	/**
	 * Enabling sets FLAG_FULLSCREEN through the window attributes and adds FLAG_LAYOUT_NO_LIMITS;
	 * disabling clears both.
	 */
	private void full(boolean enable) {
		if (enable) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(lp);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			WindowManager.LayoutParams attr = getWindow().getAttributes();
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attr);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		}
	}
	private long exitTime = 0;



	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		ARouter.getInstance().inject(this);
	}

	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	public int initView(@Nullable Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		full(false);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		return R.layout.commonpage_activity_webview;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// Only these string fields are passed on; unHide is not, so the fragment's own "unhide"
		// argument falls back to false.
		Fragment fragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
				.withString("type", type)
				.withString("title", title)
				.withString("content", content)
				.withString("id", id)
				.withString("userAgent", userAgent)
				.withString("source", source)
				.withString("url", url)
				.withString("picture", pic)
				.navigation();
		// replace swaps out any fragment already in containerId rather than stacking a second one.
		fragmentTransaction.replace(R.id.containerId, fragment);
		fragmentTransaction.commit();
	}



	@Override
	protected void managerParams(Map params) {
		// Deep-link values override injected ones. id and type are overwritten even with null when
		// absent, while url and title change only when redirect_url or title is present, and both
		// of those are URL-decoded as UTF-8.
		id = (String) params.get("id");
		try {
			if (params.get("redirect_url") != null) {
				url = URLDecoder.decode((String) params.get("redirect_url"),"utf-8");
			}
			if (params.get("title") != null) {
				title = URLDecoder.decode((String) params.get("title"),"utf-8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		type = (String) params.get("type");
		String token = (String) params.get("token");
		// The separator depends on whether url already has a query: "page?a=1" with token "t"
		// becomes "page?a=1&token=t", and "page" becomes "page?token=t".
		if(!TextUtils.isEmpty(token)){
			if(!TextUtils.isEmpty(url) &&url.contains("?")){
				url = url + "&token="+token;
			}else{
				url = url + "?token="+token;
			}
		}
	}
}

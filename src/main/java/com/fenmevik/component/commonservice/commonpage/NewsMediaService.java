/*
 * Declares an ARouter provider for fetching comments in pages, uploading a comment, liking a media
 * asset and opening a share dialog on a given FragmentManager. The results come back
 * asynchronously through the callback type each method takes, not through return values.
 */
package com.fenmevik.component.commonservice.commonpage;

import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface NewsMediaService extends IProvider {

    public void getCommentLoop(int page, String id, ServiceCallBack callBack);

    public void getComment(int page,int per_page,ServiceCallBack callBack);

    public void uploadComment(Map<String, String> params,CallBack callBack);

    public void likeMediaAssets(String mediaAssetsId, OnNewsServiceCallBack onNewsServiceCallBack);

    public void share(FragmentManager fm, String shareId, String title , String text_cont, String imgsrc,String shareType,String fragmentValue);

}

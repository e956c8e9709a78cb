/*
 * Opens a full-screen image previewer when page JavaScript calls openImage with an image URL. The
 * URL is matched against the list given at construction to pick the starting image, and the whole
 * list is shown so the user can swipe through it.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;

import java.util.List;

public class MJavascriptInterface {

    private Context context;
    private List<String> imageUrls;

    public MJavascriptInterface(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }
    
    @JavascriptInterface
    public void openImage(String img) {

        LogUtils.v("---lzq", imageUrls.size() + "---openImage");
        showPreviewPhoto(context, img);
    }

    private void showPreviewPhoto(Context context, String url) {
        int index = 0;
        LogUtils.v("---lzq", imageUrls.size() + "-----");
        // The last matching entry wins and no match leaves index 0; for example, with [a, b, a]
        // and url a the index is 2, and with url c it is 0.
        for (int a = 0; a < imageUrls.size(); a++) {
            if (url.equals(imageUrls.get(a))) {
                index = a;
            }
        }
        // The previewer is a shared instance configured through chained setters; start() opens it
        // with these settings.
        ImagePreview
                .getInstance()
                // 上下文
                .setContext(context)

                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)

                // 图片地址列表
                .setImageList(imageUrls)

                //设置图片下载文件夹的名字
                .setFolderName("BigImageView/Download")

                //设置放大缩放动画时长
                .setZoomTransitionDuration(300)

                //是否启动点击关闭图片
                .setEnableClickClose(true)

                //是否开启拖拽关闭图片
                .setEnableDragClose(true)

                //是否显示关闭按钮
                .setShowCloseButton(false)

                //是否显示下载按钮
                .setShowDownButton(true)

                //是否显示指示器
                .setShowIndicator(true)

                //图片加载失败的时候显示的默认view
                .setErrorPlaceHolder(R.drawable.load_failed)

                //设置自定义进度布局
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    // Receives the load progress as a percentage and writes it into the circular
                    // bar and its label, so 45 shows as "45%".
                    @Override
                    public void progress(View progressView, int progress) {
                        ProgressBar progressBar = (ProgressBar) progressView.findViewById(R.id.sh_progress_view);
                        TextView progressText = (TextView) progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    // Nothing is done when loading finishes.
                    @Override
                    public void finish(View progressView) {

                    }
                })
                .start();
    }


}

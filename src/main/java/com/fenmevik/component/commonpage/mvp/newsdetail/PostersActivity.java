/*
 * Shows a news item as a share poster and lets the user save it or share it as an image. Intent
 * extras fill the fields, and init binds them into the on-screen views and starts a Glide load of
 * the cover. That load's callback builds a second, off-screen poster view and snapshots it into
 * bitmapShare. The horizontal list either sends bitmapShare through ShareSDK or, for saving,
 * rebuilds the off-screen poster and writes its snapshot to external storage on a worker thread.
 * bitmapBg is shared: it starts as the scaled app logo and is replaced by the scaled cover once
 * that loads.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.PosterShareBean;
import com.fenmevik.component.commonpage.mvp.newsdetail.holder.PosterShareHolder;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.ZXingUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

@Route(path = "/common_page/common_page_poster_activity")
public class PostersActivity extends BaseDeepLinkActivity {
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.iv_cover)
    ImageView iv_cover;
    @BindView(R2.id.iv_qr)
    ImageView iv_qr;
    @BindView(R2.id.iv_app_logo)
    ImageView iv_app_logo;
    @BindView(R2.id.iv_bg)
    ImageView iv_bg;
    @BindView(R2.id.tv_date)
    TextView tv_date;
    @BindView(R2.id.tv_source)
    TextView tv_source;
    @BindView(R2.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R2.id.tv_live_status)
    TextView tv_live_status;
    @BindView(R2.id.tv_app)
    TextView tv_app;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The annotation names are the intent extra keys, so cover is read from "picture". A true
     * "statusInvisible" shows the live status label on both the screen and the poster.
     */
    @Autowired(name = "title")
    String title;
    /**
     * 封面
     */
    @Autowired(name = "picture")
    String cover;
    /**
     * 发布时间
     */
    @Autowired(name = "date")
    String date;
    /**
     * 媒体来源
     */
    @Autowired(name = "source")
    String source;
    /**
     * 内容
     */
    @Autowired(name = "content")
    String content;
    /**
     * 链接
     */
    @Autowired(name = "url")
    String url;
    /**
     * 信息id
     */
    @Autowired(name = "id")
    String id;
    /**
     * 供稿标识
     */
    @Autowired(name = "statusInvisible")
    boolean isShowLiveIcon;

    /**
     * Created in initData over posterShareBeanList, so it holds exactly the beans built by init.
     */
    BaseRecyclerAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_poster;
    }


    /**
     * The params map is ignored, and every field comes from the intent extras instead.
     */
    @Override
    protected void managerParams(Map params) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // init has to run before the adapter is built, because it assigns posterShareBeanList, the
        // list the adapter is constructed with.
        init();
        adapter = new BaseRecyclerAdapter<PosterShareBean>(posterShareBeanList, R.layout.commonpage_activity_poster_share_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int position, int tipe) {
                return new PosterShareHolder(itemView);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicks are dispatched on the item's title text, so each case string must match
                // an entry of titles_songyang exactly. A title with no matching case does nothing.
                switch (posterShareBeanList.get(position).getTitle()) {
                    case "保存到手机":
                        savePic();
                        break;
                    case "朋友圈":
                        share(WechatMoments.NAME);
                        break;
                    case "微信好友":
                        share(Wechat.NAME);
                        break;
                    case "QQ好友":
                        share(QQ.NAME);
                        break;
                    case "微博好友":
                        share(SinaWeibo.NAME);
                        break;
                    case "钉钉":
                        share(Dingding.NAME);
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Full path of the last saved poster, written from the worker thread in savePic.
     */
    String fileName;

    /**
     * Snapshot of the off-screen poster. It stays null until the cover load started in init either
     * succeeds or fails, and share shows a wait toast and returns while it is null.
     */
    Bitmap bitmapShare;
    /**
     * Background source that getPosterLayot blurs. It starts as the app logo stretched to the
     * screen and is replaced by the stretched cover once that loads.
     */
    Bitmap bitmapBg;
    ShareUtils shareUtils;

    private void share(String name) {
        if (bitmapShare == null) {
            ToastUtils.showShort("未生成海报，请稍等");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Title and text are null, so together with SHARE_IMAGE only the poster image is sent.
        sp.setTitle(null);
        sp.setText(null);
        // The QQ branch hands over a file path instead of the bitmap: old .jpg files in a cache
        // subfolder are cleared, the bitmap is written there, and that path goes into the params.
        // Every other platform gets the bitmap itself through setImageData. On any write error a
        // failure toast is shown and nothing is shared.
        if (name == QQ.NAME) {
            try {
                String fileName = "pic" + System.currentTimeMillis() + ".jpg";
                String filePath = getCacheDir().getPath() + File.separator + "PostersActivity_QQ/";
                deleteQQjpg(filePath);
                OutputStream fOut = new FileOutputStream(filePath + fileName);
                bitmapShare.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                sp.setImagePath(filePath + fileName);
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("分享失败");
                return;
            }
        } else {
            sp.setImageData(bitmapShare);
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform qzone = ShareSDK.getPlatform(name);
        // With a null listener, success, failure and cancel results are not reported back to this
        // screen.
        qzone.setPlatformActionListener(null); // 设置分享事件回调
        // 执行图片分享
        qzone.share(sp);

    }

    /**
     * If the folder is missing, it is created and the method returns, since there is nothing to
     * delete. Otherwise only names ending in ".jpg" are removed. Any exception is printed and
     * swallowed, so sharing goes on.
     */
    private void deleteQQjpg(String path) {
        try {
            File file = new File(path);

            if (!file.exists()) {
                file.mkdirs();
                return;
            }

            File[] files = file.listFiles(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String name) {
                    if (name.endsWith(".jpg")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            for (File jpg : files
                    ) {
                jpg.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stretches the bitmap to exactly the screen size, scaling width and height separately, so the
     * aspect ratio is not kept. For example, a 540x540 image on a 1080x1920 screen gets sx = 2.0
     * and sy ≈ 3.56 and comes out at 1080x1920. The true argument turns on filtering while
     * scaling.
     */
    public Bitmap zoomImg(Bitmap bitmap) {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // 获取这个图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) screenWidth / width);
        float sy = ((float) screenHeight / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * Formats a time in seconds using the device's default time zone. Multiplying by 1000L widens
     * to long first, so a t near Integer.MAX_VALUE does not overflow int; for example, t = 90
     * becomes 90000 ms.
     */
    public static String stampToDate(int t) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(t * 1000L));
    }

    /**
     * Values above Integer.MAX_VALUE also make parseInt throw NumberFormatException, so they too
     * come back as an empty string.
     */
    private static String dateText(String d) {
        try {
            return stampToDate(Integer.parseInt(d));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private void init() {
        // getPosterLayot applies the same visibility rule to the off-screen poster.
        if (isShowLiveIcon) {
            tv_live_status.setVisibility(View.VISIBLE);
        } else {
            tv_live_status.setVisibility(View.GONE);
        }
        // Starting bitmapBg as the scaled app logo gives onLoadFailed a background to blur when
        // the cover can't be loaded.
        bitmapBg = zoomImg(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo));
        shareUtils = new ShareUtils(this, getSupportFragmentManager(), R.mipmap.ic_app_logo);
        // Both callbacks blur bitmapBg into the on-screen background and then snapshot a new
        // poster, so bitmapShare is set whether or not the cover loads. On success, the cover
        // replaces bitmapBg first.
        Glide.with(this).asBitmap()
                .load(cover)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmapBg = zoomImg(resource);
                        Blurry.with(PostersActivity.this).radius(10).sampling(20).async().from(bitmapBg).into(iv_bg);
                        bitmapShare = loadBitmapFromView(getPosterLayot());
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Blurry.with(PostersActivity.this).radius(10).sampling(20).async().from(bitmapBg).into(iv_bg);
                        bitmapShare = loadBitmapFromView(getPosterLayot());
                        super.onLoadFailed(errorDrawable);
                    }
                });
        // A second, independent load puts the cover straight into the on-screen ImageView.
        Glide.with(this).load(cover).into(iv_cover);
        // The QR code encodes url as a 50dp square converted to pixels. getPosterLayot builds the
        // same code for its own copy.
        Bitmap bitmap_qr = ZXingUtils.createQRImage(url, (int) ViewUtil.dip2px(this, 50), (int) ViewUtil.dip2px(this, 50));
        iv_qr.setImageBitmap(bitmap_qr);
        tv_title.setText(title);
        // date should be a decimal seconds string. Null or non-numeric text shows an empty date.
        String stampToDate = dateText(date);
        tv_date.setText(stampToDate);
        tv_source.setText("来源： " + source);
        tv_app.setText(getResources().getString(R.string.global_app_name) + "客户端");
        posterShareBeanList = new ArrayList<>();
        // One bean is built per share target from the parallel _songyang arrays. The loop runs
        // over the icons array and indexes the titles with the same i, so both arrays must keep
        // the same length and order. The type is set to the index.
        for (int i = 0; i < icons_songyang.length; i++) {
            PosterShareBean posterShareBean = new PosterShareBean();
            posterShareBean.setTyep(i);
            posterShareBean.setTitle(titles_songyang[i]);
            posterShareBean.setIcon(icons_songyang[i]);
            posterShareBeanList.add(posterShareBean);
        }
    }

    private List<PosterShareBean> posterShareBeanList;

    /**
     * Builds a fresh copy of the poster from layout_poster, filled with the same data as the
     * screen, and sizes it so it can be drawn without being attached to a window. The final
     * measure and layout fix it at exactly the screen width by exactly 600dp, which gives
     * loadBitmapFromView a non-zero width and height.
     */
    private View getPosterLayot() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_poster, null, false);
        ImageView iv_cover = view.findViewById(R.id.iv_cover);
        ImageView iv_qr = view.findViewById(R.id.iv_qr);
        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_date = view.findViewById(R.id.tv_date);
        TextView tv_source = view.findViewById(R.id.tv_source);
        TextView tv_app = view.findViewById(R.id.tv_app);
        TextView tv_live_status = view.findViewById(R.id.tv_live_status);
        Bitmap bitmap_qr = ZXingUtils.createQRImage(url, (int) ViewUtil.dip2px(this, 50), (int) ViewUtil.dip2px(this, 50));
        iv_qr.setImageBitmap(bitmap_qr);
        tv_title.setText(title);
        String stampToDate = dateText(date);
        tv_date.setText(stampToDate);
        tv_source.setText("来源： " + source);
        tv_app.setText(getResources().getString(R.string.global_app_name) + "APP客户端");
        if (isShowLiveIcon) {
            tv_live_status.setVisibility(View.VISIBLE);
        } else {
            tv_live_status.setVisibility(View.GONE);
        }
        Glide.with(this).asBitmap()
                .load(cover)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv_cover.setImageBitmap(resource);
                    }
                });
        // Unlike in init, no async() is used here. The blurred bitmapBg goes into this poster's
        // own background view.
        Blurry.with(this).radius(10).sampling(20).from(bitmapBg).into(iv_bg);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // This first layout at full screen size is overridden by the measure and second layout
        // that follow, which leave the bounds at screen width by 600dp.
        view.layout(0, 0, screenWidth, screenHeight);
        int sW = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int sH = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        view.measure(sW, View.MeasureSpec.makeMeasureSpec((int) ViewUtil.dip2px(this, 600), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), (int) ViewUtil.dip2px(this, 600));
        return view;
    }

    /**
     * The poster view is built here on the calling thread, while drawing it into a bitmap and
     * writing the file happen on the new thread.
     */
    private void savePic() {
        View view = getPosterLayot();
        new Thread(new Runnable() {
            public void run() {

                Bitmap bitmap = loadBitmapFromView(view);
                try {
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        String fileName = "pic" + System.currentTimeMillis() + ".jpg";
                        // For the listed device brands the file goes into DCIM/Camera, and for all
                        // others straight into DCIM. The name is "pic" plus the current time in
                        // milliseconds.
                        if (Build.BRAND.equals("Xiaomi") ||
                                Build.BRAND.equals("Huawei") || Build.BRAND.equals("HUAWEI")) {
                            PostersActivity.this.fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;

                        } else {
                            PostersActivity.this.fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
                        }
                        File file = new File(PostersActivity.this.fileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        LogUtils.e("ssh", file.toString());
                        FileOutputStream out = new FileOutputStream(file);
                        // The quality value 90 has no effect on PNG, which is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.flush();
                        out.close();
                        // Toasts must be shown on the UI thread, so both outcomes post through
                        // runOnUiThread. After writing, insertImage registers the file with the
                        // media store.
                        runOnUiThread(() -> ToastUtils.showShort("保存成功!"));
                        MediaStore.Images.Media.insertImage(getContentResolver(),
                                file.getAbsolutePath(), fileName, null);
                    } else {
                        // With storage not mounted, nothing is saved and a failure toast is
                        // shown.
                        throw new Exception("创建文件失败!");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtils.showShort("保存失败!"));
                }
                view.destroyDrawingCache();
            }
        }).start();

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already have a
     * width and height above zero, as getPosterLayot ensures, because Bitmap.createBitmap throws
     * IllegalArgumentException for zero. Laying it out again at (0, 0, w, h) keeps its size while
     * moving its origin to the top left.
     */
    @SuppressWarnings("deprecation")
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    /**
     * Each titles array pairs index by index with the icons array of the same suffix. init reads
     * only the _songyang pair.
     */
    private String[] titles = {"保存到手机", "朋友圈"
            , "微信好友", "QQ好友", "微博好友", "钉钉"};
    private int[] icons = {R.drawable.public_share_save
            , R.drawable.public_share_wechatmoments
            , R.drawable.public_share_wechat
            , R.drawable.public_share_qq
            , R.drawable.public_share_sinaweibo
            , R.drawable.ssdk_oks_classic_dingding};

    private String[] titles_songyang = {"保存到手机", "朋友圈"
            , "微信好友", "QQ好友", "钉钉"};
    private int[] icons_songyang = {R.drawable.public_share_save
            , R.drawable.public_share_wechatmoments
            , R.drawable.public_share_wechat
            , R.drawable.public_share_qq
            , R.drawable.ssdk_oks_classic_dingding};


    private String[] titles_wuyi = {"保存到手机", "朋友圈"
            , "微信好友", "QQ好友", "微博好友"};
    private int[] icons_wuyi = {R.drawable.public_share_save
            , R.drawable.public_share_wechatmoments
            , R.drawable.public_share_wechat
            , R.drawable.public_share_qq
            , R.drawable.public_share_sinaweibo};
}

/*
 * Bridges JavaScript running in a MyX5WebView to features of its host Activity: login and
 * registration screens, sharing, the media picker, camera capture, a document chooser, an address
 * list and a blocking loading dialog. The Activity and web view are held through WeakReferences,
 * and ARouter fills the login service field when either constructor runs. Methods that open UI
 * first post their work to the Activity's UI thread with runOnUiThread. Camera, file and address
 * screens are started for a result, so their outcomes reach the Activity's onActivityResult under
 * TAKE_PHOTO, OPEN_FILE or 100 instead of returning here.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.bzcoder.mediapicker.SmartMediaPicker;
import me.bzcoder.mediapicker.config.MediaPickerEnum;

import org.simple.eventbus.EventBus;

public class JsInterface {

    /**
     * Request codes passed to startActivityForResult so the host Activity can tell which screen a
     * result belongs to. TAKE_PHOTO goes with the camera and OPEN_FILE with the document chooser.
     */
    public static final int TAKE_PHOTO = 1000;
    public static final int OPEN_ALBUM = 2000;
    public static final int OPEN_FILE = 3000;


    /**
     * Weak references let the Activity and web view be collected once they are destroyed, so get()
     * can return null after that.
     */
    private WeakReference<Activity> mContext;
    private WeakReference<MyX5WebView> mWebView;

    /**
     * ARouter fills this field from the route path during inject. goverAffairLoginAccept checks it
     * for null before calling it.
     */
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;

    public JsInterface(Activity context, MyX5WebView webView) {
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        // inject fills the @Autowired field. Without this call the field stays null and
        // goverAffairLoginAccept skips the service.
        ARouter.getInstance().inject(this);
    }

    /**
     * Set only by the three-argument constructor and null with the two-argument one.
     * goverAffairLoginAccept finishes the Activity only when this contains "login" in any letter
     * case.
     */
    private String mSource;
    public JsInterface(Activity context, MyX5WebView webView,String source) {
        mSource = source;
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        ARouter.getInstance().inject(this);
    }

    /**
     * 登录标识
     */

    @JavascriptInterface
    public void login() {
        // A user who is already logged in needs no login screen, so the call ends here.
        if (UserInfoContainer.isIsLogin()) {
            return;
        }
        // 登录页暂停后3秒内不重复拉起登录
        Object time = MMKVUtil.getInstance().get("pause_login_activity", -1L);
        // The stored value is a millisecond timestamp, or the default -1L when nothing has been
        // recorded, in which case the time window is skipped.
        if ((long)time != -1L){
            // Example: a stored value of 10000 with a current time of 12500 gives 2500 < 3000, so
            // the call returns. At 13500 the gap is 3500 and login goes ahead.
            if ((System.currentTimeMillis() - (long)MMKVUtil.getInstance().get("pause_login_activity", -1L)) < 3 * 1000) {
                return;
            }
        }

        // This tests the WeakReference holder, which both constructors set, not whether the
        // Activity it points to is still alive.
        if (mContext != null) {
            LoginUtil.login();
        }
    }

    /**
     * 用户注册方法
     */
    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            // The registration route is opened with IntentType 1. navigation() is given no request
            // code, so no result comes back here.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", 1).navigation();
        }
    }

    /**
     * The two limits are forwarded to the picker. The work is posted to the UI thread because the
     * picker shows UI.
     */
    @JavascriptInterface
    public void openAlbum(final int maxPics, final int maxVideos) {
        mContext.get().runOnUiThread(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                openAlbumSmartMediaPicker(maxPics, maxVideos);
            }
        });

    }


    /**
     * The no-argument form allows one picture and one video.
     */
    @JavascriptInterface
    public void openAlbum() {
        openAlbum(1, 1);
    }

    @JavascriptInterface
    public void takePhoto() {
        // Posted to the UI thread because the camera flow starts a permission request and then
        // another Activity.
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startCamera(TAKE_PHOTO);
            }
        });
    }

    /**
     * Absolute path of the file most recently created by createImageFile, which is the file the
     * camera is told to write into. It is replaced on every capture.
     */
    String currentPhotoPath;
    Uri photoURI;

    /**
     * Names files JPEG_<date>_<time>_, followed by a unique part that createTempFile adds and then
     * ".jpg", so two shots in the same second still get different files. Files go under the app's
     * external Pictures folder. If getExternalFilesDir returns null, createTempFile falls back to
     * the system temp directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = mContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void startCamera(final int requestCode) {
        // The cast requires the host to be a FragmentActivity; any other Activity type throws
        // ClassCastException here.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext.get());
        // Both permissions are asked for in one request. The emitted boolean is true only when
        // every one of them is granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(b -> {
                    if (b) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // Proceeds only when some installed app handles ACTION_IMAGE_CAPTURE.
                        // Otherwise the user sees the same message as for a denied permission.
                        if (takePictureIntent.resolveActivity(mContext.get().getPackageManager()) != null) {

                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }

                            if (photoFile != null) {
                                // The camera app receives a content URI from FileProvider instead
                                // of a file path. The authority is the package name plus
                                // ".provider", which has to match a provider declared for the app.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext.get(),
                                        mContext.get().getPackageName() + ".provider",
                                        photoFile));
                                // With EXTRA_OUTPUT set, the camera writes the image into
                                // photoFile. The Activity learns that the capture finished through
                                // onActivityResult with requestCode.
                                mContext.get().startActivityForResult(takePictureIntent, requestCode);
                            }
                        } else {
                            ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                        }
                    } else {
                        ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                    }
                });
    }

    /**
     * Builds a document chooser and posts it to the UI thread, since it is reached either directly
     * from the JavaScript call or from a permission callback.
     */
    private void openFileChooseProcess() {
        ((FragmentActivity) mContext.get()).runOnUiThread(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                // Allowed types: Word in both formats, PDF, generic binary, zip, JPEG and PNG.
                String[] mine = {"application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/pdf",
                        "application/octet-stream",
                        "application/x-zip-compressed",
                        "image/jpeg",
                        "image/png"};

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The base type is a wildcard so that EXTRA_MIME_TYPES alone narrows what the
                // picker offers.
                intent.setType("*/*");//无类型限制
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mine);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The picked file's URI returns to the Activity under OPEN_FILE.
                mContext.get().startActivityForResult(Intent.createChooser(intent, "请选择文件"), OPEN_FILE);
            }
        });
    }


    /**
     * Checks read and write storage permissions separately and asks only for what is missing. If
     * both are missing it requests both, if only read is missing it requests read, if only write
     * is missing it requests write, and if both are held it opens the chooser at once. Every grant
     * path ends in openFileChooseProcess, and each denial shows a message naming what was refused.
     */
    @JavascriptInterface
    public void uploadFile() {
        if (mContext.get().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (mContext.get().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                new RxPermissions((FragmentActivity) mContext.get()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    openFileChooseProcess();
                                } else {
                                    ToastUtils.showShort("请允许开启sd卡写入读取权限");
                                }
                            }
                        });
            } else {
                // requestEach emits one Permission per name. With a single name there is one
                // emission, so the chooser opens at most once.
                new RxPermissions((FragmentActivity) mContext.get()).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    openFileChooseProcess();
                                } else {
                                    ToastUtils.showShort("请允许开启sd卡读取权限");
                                }
                            }
                        });
            }
        } else {
            if (mContext.get().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                new RxPermissions((FragmentActivity) mContext.get()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    openFileChooseProcess();
                                } else {
                                    ToastUtils.showShort("请允许开启sd卡写入权限");
                                }
                            }
                        });
            } else {
                openFileChooseProcess();
            }
        }
    }


    /**
     * Kept between calls. The first call fixes the Activity and all other settings, and later
     * calls change only the picture and video counts before building again.
     */
    private SmartMediaPicker.Builder builder;

    @SuppressLint("CheckResult")
    void openAlbumSmartMediaPicker(int maxPics, int maxVideos) {
        if (builder == null) {
            builder = SmartMediaPicker.builder((FragmentActivity) mContext.get())
                    .withMaxImageSelectable(maxPics)
                    .withMaxVideoSelectable(maxVideos)
                    .withCountable(true)
                    .withMaxVideoLength(120 * 1000)
                    .withMaxVideoSize(100)
                    .withMaxHeight(20000)
                    .withMaxWidth(19200)
                    .withMaxImageSize(5)
                    .withMediaPickerType(MediaPickerEnum.PHOTO_PICKER)
                    .withImageEngine(new GlideFactSubEngine());
        } else {
            builder.withMaxImageSelectable(maxPics)
                    .withMaxVideoSelectable(maxVideos);
        }
        builder.build().show();
    }

    @JavascriptInterface
    public void openBrowserByUrl(String url) {
        // The URL is handed to whichever app handles ACTION_VIEW for it. When none does,
        // ActivityNotFoundException becomes a toast instead of a crash.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            mContext.get().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(mContext.get(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享方法
     */
    @JavascriptInterface
    public void share(String title, String desc, String thumUrl, String url, String bizComId) {
        if (mContext != null) {
            // The FragmentManager comes from the Activity that Utils.getActivity finds for the web
            // view, while ShareUtils also gets the weakly held Activity. Two arguments are passed
            // as null, and the title goes last.
            new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.ic_app_logo).doShare(null, bizComId, url,
                    desc, null, thumUrl, title);
        }
    }

    /**
     * 用户是否登陆
     */
    @JavascriptInterface
    public boolean isLogin() {
        // Returns the login flag to JavaScript synchronously, so the page reads it as a boolean.
        return UserInfoContainer.isIsLogin();
    }

    @JavascriptInterface
    public void touchStart() {
        // Stops ancestor views from intercepting the current touch stream, so the web view keeps
        // the gesture.
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        // Lets ancestor views intercept touches again.
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }



    /**
     * 政务登录接受
     */
    @JavascriptInterface
    public void goverAffairLoginAccept(String userLoginBean) {
        // Gson parses the JSON text from the page; malformed text throws JsonSyntaxException out
        // of this method. A null result skips everything below.
        UserLoginBean userLoginBean1 = new Gson().fromJson(userLoginBean, UserLoginBean.class);
        if (mContext.get() != null && userLoginBean1 != null) {
            if (goverAffairLoginService != null) {
                // The parsed login data goes to the service first. Then the tagged event is posted
                // so subscribers to "event_refresh_login_status" can refresh.
                goverAffairLoginService.loadOtherSystemLoginOpera(userLoginBean1);
            }
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
            // Example: a source of "userLogin" lowercases to "userlogin", which contains "login",
            // so the Activity closes. A null or empty source keeps it open.
            if (mContext.get() instanceof Activity && !TextUtils.isEmpty(mSource) && mSource.toLowerCase().contains("login")) {
                mContext.get().finish();
            }
        }
    }

    /**
     * 政务登录拒绝
     */
    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        if (mContext.get() != null) {
            if (mContext.get() instanceof Activity) {
                mContext.get().finish();
            }
            //清除cookie
            mWebView.get().removeCookie();
        }
    }

    /**
     * 需要回调的跳转webview的地址列表
     */
    @JavascriptInterface
    public void jumpAddressList() {
        // Starts the address list with type "link" for a result. Request code 100 routes the
        // outcome to the Activity's onActivityResult.
        ARouter.getInstance().build("/mine/MyAddressListActivity")
                .withString("type", "link")
                .navigation((FragmentActivity) mContext.get(), 100);
    }

    @JavascriptInterface
    public void haoyigouLogin() {
        // Delegates to login, so the logged-in check and the three-second window apply here too.
        login();
    }

    @JavascriptInterface
    public void startLoading() {
        // Dialog work is posted to the UI thread because it creates and shows a ProgressDialog.
        mContext.get().runOnUiThread(() -> showLoading());
    }

    @JavascriptInterface
    public void finishLoading() {
        mContext.get().runOnUiThread(() -> closeLoading());
    }


    /**
     * Holds the dialog from the latest showLoading; a new one is created and assigned each time.
     */
    ProgressDialog progressDialog;

    void showLoading() {
        progressDialog = new ProgressDialog(mContext.get());
        progressDialog.setMessage("上传中...");
        progressDialog.setIndeterminate(true);
        // Not cancellable, so the back key does not close it. Only finishLoading does, which means
        // the page has to pair each startLoading with finishLoading.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    void closeLoading() {
        // Does nothing if startLoading never ran, since the field starts as null.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @JavascriptInterface
    public int getSourceId() {
        // The page gets the same fixed id, 28, on every call.
        return 28;
    }
}

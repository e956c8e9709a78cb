/*
 * Hosts a web page fragment and uploads files that the page asks for. Launch extras fill url,
 * title and pic, which initData passes to the fragment it creates. The upload code reaches the
 * page through that fragment's webView and jsInterface, so initData must run before any activity
 * result or destroy. A camera photo or a picked file arrives in onActivityResult, is saved or
 * copied locally, and goes to UploadFile. UploadFile first fetches an upload policy, then posts
 * the file as a multipart form to the host named in it, and calls the page's JavaScript functions
 * to report the outcome.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UpLoadFacFileRecord;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Registered with ARouter under this path, so other modules open it by path and pass the url,
 * title and picture extras.
 */
@Route(path = "/common_page/common_page_ask_policy_activity", name = "网络问政页面")
public class AskPolityActivity extends BaseActivity {

    /**
     * Filled from the launch intent's "url" extra when ARouter injects this activity, and passed
     * unchanged to the fragment; title and pic take the "title" and "picture" extras the same way.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "picture")
    String pic;
    /**
     * Retrofit service taken from the app component's repository manager in
     * setupActivityComponent; UploadFile uses it for both the policy request and the upload.
     */
    CommonPageService commonPageService;

    /**
     * Fragment created in initData; onActivityResult, UploadFile and onDestroy all reach through
     * it to the page's webView and jsInterface.
     */
    private AskPolityFragment fragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills url, title and pic from the intent extras before the service lookup.
        ARouter.getInstance().inject(this);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
    }

    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.commonpage_activity_askpolity;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ARouter.getInstance().inject(this);
        // An empty or missing title leaves the toolbar title as the layout sets it.
        if(!TextUtils.isEmpty(title))
            this.publicToolbarTitle.setText(title);
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction trx=fm.beginTransaction();

        // The fragment gets the same url, title and picture values plus statusInvisible set to
        // true, and is kept in the field so that later callbacks can reach its webView.
        this.fragment=(AskPolityFragment)ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                .withString("url",url)
                .withBoolean("statusInvisible",true)
                .withString("title",title)
                .withString("picture",pic)
                .navigation();
        trx.replace(R.id.containerId,fragment);
        trx.commit();
    }

    /**
     * Returns the DATA column of the first row the content resolver gives for uri, or null when
     * there is no cursor, no row, or reading the column throws; once a cursor exists it is closed
     * on every path.
     */
    private String getPath(Uri uri) {
      Cursor  cursor =this.getContentResolver().query(uri, null, null, null,null);
        if (cursor == null)
            return null;
        String path = null;
        if (cursor.moveToFirst()) {
            try {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                path = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // Cleared on every result, before the request and result codes are checked.
        fragment.refresh = false;
        // A camera result: the photo is at the path the page's jsInterface recorded, so it is
        // copied into the gallery on a background thread and uploaded.
        if (resultCode == RESULT_OK && requestCode == JsInterface.TAKE_PHOTO) {
            Log.d(TAG, "拍到图片");
            File file = new File(fragment.jsInterface.currentPhotoPath);
            savePic(file);
            UploadFile(file);
        }
        // A picked file: the URI comes from getData, or else from the first entry of the
        // extra_result_selection list; a missing list, an empty list or a null entry ends handling
        // silently.
        if (resultCode == RESULT_OK && (requestCode == JsInterface.OPEN_FILE || requestCode == 23)) {
            Uri uri = data.getData();
            if (uri == null) {
                try {
                    uri = (Uri) data.getParcelableArrayListExtra("extra_result_selection").get(0);
                    if (uri == null)
                        return;
                } catch (Exception ex) {
                    return;
                }
            }
            String filePath = null;
            // Queried for the display name and the size column of the picked item; a null cursor
            // ends handling.
            Cursor cursor = this.getContentResolver().query(uri, null, null, null,null);
            if (cursor == null) return;
            try {
                int colSize = -1;
                // With no row, filePath stays null and colSize stays -1.
                if (cursor != null && cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                    colSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                }
                // reserve space on the device for the file to be copied
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //StorageManager是提供管理存储空间的API类
                    StorageManager sm = getApplicationContext().getSystemService(StorageManager.class);
                    //UUID是磁盘存储的唯一ID
                    UUID appSpecificInternalDirUuid = sm.getUuidForPath(getFilesDir());
                    //可以用作分配的字节
                    long availableBytes = sm.getAllocatableBytes(appSpecificInternalDirUuid);
                    // On Android O and later the allocatable bytes of the internal files volume
                    // are compared with colSize; colSize is reserved with allocateBytes only when
                    // the allocatable bytes are not smaller.
                    if (availableBytes < colSize) {
                        //可用字节不足时构造ACTION_MANAGE_STORAGE意图
                        Intent storageIntent = new Intent();
                        storageIntent.setAction(StorageManager.ACTION_MANAGE_STORAGE);
                    } else {
                        sm.allocateBytes(appSpecificInternalDirUuid, colSize);
                    }
                }
                // The picked content is read through the resolver and copied into a new local
                // file, because UploadFile takes a File rather than a URI.
                InputStream nin = this.getContentResolver().openInputStream(uri);
                String fileName = filePath == null ? null : new File(filePath).getName();
                // The current time in milliseconds keeps repeated picks of the same file from
                // getting the same name; when no row was read, fileName is null and the text null
                // is appended.
                String f = this.getFilesDir().getAbsolutePath() + System.currentTimeMillis() + fileName;
                File file = new File(f);
                if (file.exists())
                    file.delete();
                if (file.createNewFile()) {
                    FileOutputStream fos = new FileOutputStream(file);
                    int len = 0;
                    byte[] buf = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while (true) {
                        len = nin.read(buf);
                        if (-1 == len)
                            break;
                        fos.write(buf, 0, len);
                    }
                    nin.close();
                    fos.flush();
                    fos.close();
                    // The upload starts only after the copy is complete and both streams are
                    // closed.
                    UploadFile(file);
                } else {
                    ToastUtils.showShort("创建临时文件失败");
                }
            } catch (FileNotFoundException e) {
                // A URI that cannot be opened or a failed create or write shows the exception
                // message as a toast; the cursor is still closed in finally.
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * RequestBody转换
     */
    RequestBody toRequestBody(String descritpion) {
        // Each form field goes out as a text/plain part in the multipart map that UploadFile
        // builds.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), descritpion);
        return body;
    }

    /**
     * 转义单引号字符串中的特殊字符，供拼接到javascript中
     */
    static String escapeJs(String value) {
        // Makes value fit inside a single-quoted JavaScript string: backslashes are doubled first
        // so the escapes added next are not doubled again, then quotes and line breaks are
        // escaped. For example it's becomes it\'s; null yields the bare word null, which inside
        // quotes reads as the text null.
        if (value == null) {
            return "null";
        }
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 上传文件
     */
    void UploadFile(final File aFile) {
        // The page learns that an upload is starting, through its loading indicator and its
        // StartUpload function, before the policy request is made.
        if (fragment.jsInterface !=null) {
            fragment.jsInterface.startLoading();
        }
        if(fragment.webView != null)
            fragment.webView.loadUrl("javascript:StartUpload()");
        // The request runs on the io scheduler and results come back on the main thread, because
        // the callbacks touch the webView and show toasts.
        commonPageService.osspolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<Osspolicy>>() {
                    @Override
                    public void onSuccess(BaseEntity<Osspolicy> obj) {
                        // A response marked unsuccessful is handled like a network failure, so the
                        // page's UploadFail receives the server message.
                        if (!obj.isSuccess()) {
                            onFail(new Exception(obj.getMsg()));
                            return;
                        }
                        final Osspolicy policy = obj.getData();
                        final UpLoadFacFileRecord fileRecord=new UpLoadFacFileRecord();
                        fileRecord.setDir(policy.getDir());
                        fileRecord.setPolicy(policy.getPolicy());
                        fileRecord.setOSSAccessKeyId(policy.getAccessid());
                        fileRecord.setSignature(policy.getSignature());
                        fileRecord.setOssHost(policy.getHost());

                        // Form fields for the policy-signed POST; the object key is the policy
                        // directory followed by the local file name.
                        Map<String, RequestBody> map = new HashMap<>();
                        map.put("key", toRequestBody(fileRecord.getDir() + aFile.getName()));
                        map.put("policy", toRequestBody(fileRecord.getPolicy()));
                        map.put("OSSAccessKeyId", toRequestBody(fileRecord.getOSSAccessKeyId()));
                        map.put("success_action_status", toRequestBody("200"));
                        map.put("signature", toRequestBody(fileRecord.getSignature()));
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), aFile);
                        MultipartBody.Part aFileBody = MultipartBody.Part.createFormData("file", aFile.getName(), body);
                        // The POST goes to the host from the policy; on failure RetryWithDelay(3,
                        // 2) resubscribes up to three times with a wait between tries, and the
                        // lifecycle binding drops the upload if the activity ends.
                        commonPageService.upLoadFile(fileRecord.getOssHost(), map, aFileBody)
                                .subscribeOn(Schedulers.io())
                                .retryWhen(new RetryWithDelay(3, 2))
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleUtils.bindToLifecycle(AskPolityActivity.this))
                                .subscribe(new BaseObserver<ResponseBody>() {
                                    @Override
                                    public void onSuccess(ResponseBody responseBody) {
                                       if (fragment.jsInterface !=null) {
                                            fragment.jsInterface.finishLoading();
                                        }
                                        // The public address is the host, a slash, then the same
                                        // dir-plus-name key that was uploaded. For host h, dir d/
                                        // and file a.jpg the page receives
                                        // {resource:'h/d/a.jpg',type:1}.
                                        String src = fileRecord.getOssHost() + "/" + fileRecord.getDir() + aFile.getName();
                                        String jsonData="{resource:'"+escapeJs(src)+"',type:"+getFileType(aFile.getPath())+"}";
                                        if (fragment != null&&fragment.webView!=null){
                                            LogUtils.d("cztvjs","javascript:ReciveImgWithVideo("+jsonData+")");

                                            fragment.webView.evaluateJavascript("javascript:ReciveImgWithVideo(" + jsonData + ")", new ValueCallback<String>() {
                                                @Override
                                                public void onReceiveValue(String value) {

                                                }
                                            });
                                            // The local copy is deleted only after the page was
                                            // notified; when there is no webView it is kept.
                                            if (aFile.exists()) {
                                                aFile.delete();
                                            }
                                        }
                                    }
                                    @Override
                                    public void onFail(Throwable e) {
                                        if (fragment.jsInterface !=null) {
                                            fragment.jsInterface.finishLoading();
                                        }
                                        if( fragment.webView!=null)
                                            fragment.webView.loadUrl("javascript:UploadFail('"  + escapeJs(e.getMessage()) + "')");
                                        e.printStackTrace();
                                        ToastUtils.showShort(e.getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (fragment.jsInterface !=null) {
                            fragment.jsInterface.finishLoading();
                        }
                        if( fragment.webView!=null)
                            fragment.webView.loadUrl("javascript:UploadFail('"  + escapeJs(e.getMessage()) + "')");
                        e.printStackTrace();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Classifies by the text after the last dot of the path, upper-cased: 1 for image, 2 for
     * video, 3 otherwise. The checks use contains, so clip.mp4 gives MP4 and 2, photo.jpeg gives
     * 1, and a path with no dot gives 3; a dot in a directory name with none in the file name
     * makes the directory text the extension.
     */
    public int getFileType(String fileName) {
        int index = fileName.lastIndexOf(".");
        if (index < 0) {
            //无扩展名
            return 3;
        }
        String ext = fileName.substring(index + 1).toUpperCase();
        if (ext.contains("JPG") || ext.contains("JPEG") || ext.contains("WEBP") || ext.contains("PNG") || ext.contains("BMP") || ext.contains("GIF")) {
            return 1; //图片
        }
        if (ext.contains("MOV") || ext.contains("AVI") || ext.contains("MP4") || ext.contains("3G") || ext.contains("WMV") || ext.contains("M4V")) {
            return 2;//视频
        }
        return 3;//其他类型
    }

     /**
      * Copies the file into the public DCIM folder on a new thread, then registers it with the
      * media scanner and the image store so it shows in the gallery. If external storage is not
      * mounted or any step throws, the exception is only printed and the caller is not told.
      */
     void savePic(File aFile) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

                    String name = "pic" + System.currentTimeMillis()+".jpg";
                    if (!sdCardExist) throw new Exception("创建文件失败!");
                    String s = "";
                    // Brands matching these exact strings get the DCIM/Camera subfolder, others
                    // write directly under DCIM; the name carries the current time in
                    // milliseconds.
                    if (Build.BRAND.equals("Xiaomi") ||Build.BRAND.equals("Huawei") || Build.BRAND.equals("HUAWEI")  ) { // 小米手机或者华为
                        s = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + name;
                    } else {
                        s = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/" + name;
                    }
                    File file = new File(s);
                    if (file.exists())
                        file.delete();
                    Log.e("ssh", file.toString());
                    FileOutputStream fos = new FileOutputStream(file);
                    FileInputStream fis = new FileInputStream(aFile);
                    int len = 0;
                    byte[] buf = new byte[1024];
                    while (true) {
                        len = fis.read(buf);
                        if (-1 == len)
                            break;
                        fos.write(buf, 0, len);
                    }
                    fis.close();
                    fos.flush();
                    fos.close();

                    // 其次把文件插入到系统图库
                    Uri uri = Uri.fromFile(file);
                    // Runs after the streams are closed, so the scanner sees the whole file.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // The page's onpagedestroy function is called and its loading indicator closed before
        // teardown; both depend on initData having created the fragment.
        fragment.webView.loadUrl("javascript:onpagedestroy()");
        fragment.jsInterface.closeLoading();
        super.onDestroy();
    }
}

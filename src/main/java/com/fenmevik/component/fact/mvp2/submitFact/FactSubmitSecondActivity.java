/*
 * Runs the report-publishing screen. The user enters a title and body, attaches up to six images
 * or a single video, checks at least one tag and the agreement box, then taps publish. mData holds
 * the chosen media plus a "default" placeholder entry that stands for the add tile, and the shared
 * picker builder's image and video limits are recomputed whenever mData changes. Publishing takes
 * one of three paths: a video is uploaded to a storage host after fetching a policy, images are
 * re-encoded and uploaded, or plain text goes straight to createtip; the success callbacks of both
 * upload paths end in createtip. fileRecord carries title, content and upload state across these
 * asynchronous presenter callbacks, and tags loaded from the service supply the checked ids sent
 * with the post.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.GlideFactSubEngine;
import com.fenmevik.component.fact.mvp.FactSubmit.di.DaggerFactSubmitComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UpLoadFacFileRecord;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.fenmevik.component.fact.mvp2.bean.TipTag;
import com.fenmevik.component.fact.mvp2.submitFact.holder.TipTagHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.mediapicker.SmartMediaPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 爆料的发布页
 */
@Route(path = "/report/report_submit_second_activity")
public class FactSubmitSecondActivity extends BaseActivity<FactSubmitPresenter>
        implements FactSubmitContract.View {

    /**
     * Filled by ARouter.inject in setupActivityComponent and may stay null, so createtipSuccess
     * checks it before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerFactSubmitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(FactDataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_two_activity_submit_fact;
    }

    /**
     * Created lazily by goSelectPictureOrVideo and then reused, so limits set on it by the delete,
     * picker-result and preview handlers carry over to the next time the picker opens.
     */
    private SmartMediaPicker.Builder builder;
    /**
     * Selected media in grid order, usually ending with an entry whose path is "default" that is
     * drawn as the add tile. onActivityResult drops that entry once six images or a video are
     * chosen. Its presence is tested with contains on a fresh MediaSelectorFile("default"), so the
     * test depends on MediaSelectorFile equality. Every change is followed by
     * mAdapter.notifyDataSetChanged.
     */
    @Inject
    ArrayList<MediaSelectorFile> mData;
    @Inject
    BaseRecyclerAdapter mAdapter;

    @BindView(R2.id.mFactTitle)
    AppCompatEditText mFactTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.mFactContent)
    AppCompatEditText mFactContent;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.toolbar_menu)
    RelativeLayout toolbarMenu;
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;
    @BindView(R2.id.tagRv)
    RecyclerView tagRv;
    @BindView(R2.id.public_toolbar_title_recyview)
    TextView title;

    /**
     * Loading dialog created by submit. The failure and success handlers dismiss it and show their
     * toast only when it exists.
     */
    QMUITipDialog tipDialog = null;
    /**
     * Time of the last accepted publish tap. Starting at 0 lets the first tap pass the two-second
     * check.
     */
    private long firstTime = 0;//记录快速点击button时时间
    /**
     * Holds title, content, local files, policy fields and uploaded results for one publish
     * attempt, so the asynchronous presenter callbacks can read what submit started with.
     */
    private UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();
    FactDataService service;
    BaseRecyclerAdapter<TipTag> tagAdapter;
    /**
     * Shared by tagAdapter and getTags, which refills it. The tag click handler toggles isCheck on
     * its entries, and onClick and createtip read the checked ones.
     */
    LinkedList<TipTag> tags = new LinkedList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getTags();
        title.setText("我要爆料");
        toolbarMenu.setVisibility(View.VISIBLE);
        menu.setText("发布");
        int px = DisplayUtil.dp2px(this,12);
        int py=DisplayUtil.dp2px(this,3);
        menu.setTextColor(getResources().getColor(R.color.public_white));
        menu.setBackgroundResource(R.drawable.fact_corner30_blue_yuanjiao);
        // Gives the publish label 12dp of horizontal and 3dp of vertical padding.
        menu.setPadding(px,py,px,py);
        mFactTitle.requestFocus();

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);
        // The list starts with only the placeholder, so the three-column grid first shows just the
        // add tile.
        mData.add(new MediaSelectorFile("default"));
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Storage permission is requested on every tap. Once it is granted, the
                // placeholder opens the picker and a real item opens the preview.
                new RxPermissions(FactSubmitSecondActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (mData.get(position).path.equals("default")) {
                                        goSelectPictureOrVideo();
                                    } else if (mData.size() != 2 || !mData.get(0).isVideo) {
                                        PhotoPreviewActivity.start(getActivity(), position, mData);
                                    }
                                } else {
                                    ToastUtils.showShort("请允许开启存储权限");
                                }
                            }
                        });
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<MediaSelectorFile, SubmitFactImgHolder>() {
            @Override
            public void onBind(int position, MediaSelectorFile mediaSelectorFile, SubmitFactImgHolder holder) {
                // position is captured at bind time, so the notifyDataSetChanged at the end of the
                // handler is needed to rebind every tile with current positions.
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mData.remove(position);
                        // After any removal the placeholder is put back, since a freed slot can
                        // take new media. This also restores it after deleting the video or one of
                        // six images.
                        if (!mData.contains(new MediaSelectorFile("default"))) {
                            mData.add(new MediaSelectorFile("default"));
                        }
                        // When only the placeholder is left, the picker again allows one video or
                        // up to six images.
                        if (mData.size() == 1 && mData.contains(new MediaSelectorFile("default"))) {
                            builder.withMaxVideoSelectable(1);
                                MaxImageSize = 6;
                            builder.withMaxImageSelectable(MaxImageSize);
                        } else {
                            // Any remaining video keeps video selection off. Paths without a dot,
                            // or whose suffix is not a video suffix, count as images.
                            for (MediaSelectorFile ms : mData) {
                                if (ms.path.lastIndexOf(".") != -1 && ms.path.length() > ms.path.lastIndexOf(".")) {
                                    if (GeneralTool.isVideoByPostfix(ms.path.substring(ms.path.lastIndexOf(".") + 1))) {
                                        builder.withMaxVideoSelectable(0);
                                    }
                                }
                            }
                            if (mData.size() == 6 && !mData.contains(new MediaSelectorFile("default"))) {
                                builder.withMaxImageSelectable(0);
                                builder.withMaxVideoSelectable(0);
                            } else {
                                // mData still counts the placeholder, hence the +1. Example: three
                                // images plus the placeholder give size 4, so 6 + 1 - 4 = 3 more
                                // images may be picked.
                                builder.withMaxImageSelectable(MaxImageSize + 1 - mData.size());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        initTagRecyclerview();
    }

    @OnClick({R2.id.public_toolbar_menu_textId, R2.id.ll_title, R2.id.tv_agreement})
    public void onClick(View v) {
        // Publish checks run in order: agreement, tags loaded, at least one tag checked, the
        // two-second repeat guard, then non-empty trimmed title and content. The first failing
        // check shows its toast and stops; a tap caught by the repeat guard is ignored without a
        // toast.
        if (v.getId() == R.id.public_toolbar_menu_textId) {//发布
            if (!agreement.isChecked()){
                ToastUtils.showShort("请勾选协议");
                return;
            }
            // An empty tag list means loading failed or is still pending. A new load is started
            // and this tap is dropped.
            if (tags.isEmpty()) {
                getTags();
                ToastUtils.showShort("标签加载失败，请稍后重试");
                return;
            }
            boolean isCheck = false;
            for (TipTag tag : tags) {
                if(tag.isCheck()){
                    isCheck =true;
                }
            }
            if (!isCheck){
                ToastUtils.showShort("请至少选中一个标签");
                return;
            }
            long secondTime = System.currentTimeMillis();
            // Example: an accepted tap at time T sets firstTime to T. Another tap at T + 1500 ms
            // is ignored, while one at T + 2500 ms goes through.
            if (secondTime - firstTime > 2000) {     //判断两次点击的时间间隔（2秒）
                String title = mFactTitle.getText().toString().trim();
                String content = mFactContent.getText().toString().trim();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请完善爆料标题和内容");
                    return;
                }
                submit(title,content);
                // firstTime changes only after submit has been called, so a tap rejected for empty
                // fields does not start the two-second window.
                firstTime = secondTime;
            }
        } else if (v.getId() == R.id.tv_agreement) {
            ARouter.getInstance().build("/mine/user_agreement_activity").navigation();

        }
    }

    /**
     * Shows the loading dialog, refills fileRecord and picks the upload path from mData's shape.
     * No placeholder and one entry means a lone video. More than one entry means images: the
     * placeholder plus at least one image, or six images. Anything else is text only.
     */
    @LoginCheck
    public void submit(String title,String content) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在发送")
                .create();
        tipDialog.show();
        // Called before the new title and content are stored; OutageInterruption calls it again
        // when an attempt fails.
        fileRecord.setEmpty();
        fileRecord.setTitle(title);
        fileRecord.setContent(content);
        if (!mData.contains(new MediaSelectorFile("default")) && mData.size() == 1) {//纯视频
            uploadVideo();
        } else if (mData.size() > 1) {//有图
            uploadImg();
        } else {//纯文字
            // With no media, createtip is called at once with an empty upload list.
            createtip(title, content, new ArrayList<UploadFile>());
        }


    }

    /**
     * Collects the video entries of mData into fileRecord, then asks the presenter for an upload
     * policy. The upload continues in osspolicySuccess.
     */
    private void uploadVideo() {
        for (MediaSelectorFile file : mData) {
            if ("default".equals(file.path)) {
                continue;
            }
            if (file.isVideo) {
                fileRecord.getVideoFiles().add(new File(file.path));
            }
        }
        mPresenter.osspolicy();
    }

    /**
     * Re-encodes each real image, skipping the placeholder, and hands the whole batch to the
     * presenter. The presenter replies with uploadImgSuccess or uploadImgFailure. Example: mData
     * [a, b, default] yields files for a and b only.
     */
    private void uploadImg() {
        for (int i = 0; i < mData.size(); i++) {
            if ("default".equals(mData.get(i).path)) {
                continue;
            }
            try {
                // Each image is re-encoded to a file named by its list index ("0.jpg", "1.jpg",
                // ...). An image whose file cannot be found fails the attempt.
                fileRecord.getImageFiles().add(BitMapUtils.bitMap2NewFile(mData.get(i).path, i + ".jpg", 750));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The shared failure handler dismisses the dialog and resets fileRecord, and no
                // upload is started.
                createtipFailure();
                return;
            }
        }
        mPresenter.imageUpload(fileRecord.getImageFiles());
    }

    /**
     * 提单
     */
    private void createtip(String title, String content, List<UploadFile> uploadFiles) {

        // Collects the ids of checked tags in list order; Gson turns them into a JSON array string
        // for the presenter.
        ArrayList<Object> tagstr = new ArrayList<>();
        for (TipTag tag : tags) {
            if (tag.isCheck()){
                tagstr.add(tag.getId());
            }
        }
        Gson gson = new Gson();
        mPresenter.createtip(title, content, gson.toJson(tagstr),uploadFiles);
    }

    public final static int REQUEST_PREVIEW_CODE = 20;
    /**
     * Upper bound on image entries. It sizes the picker's image limit and decides whether the
     * placeholder is re-added; the delete handler sets it back to 6.
     */
    private int MaxImageSize = 6;

    /**
     * Builds the picker on first use with the current MaxImageSize and a one-video limit. Later
     * calls reuse the same builder, so limits changed elsewhere apply. The selection comes back
     * through onActivityResult.
     */
    private void goSelectPictureOrVideo() {
        if (builder == null) {
            builder = SmartMediaPicker.builder(this)
                    .withMaxImageSelectable(MaxImageSize)
                    .withMaxVideoSelectable(1)
                    .withCountable(true)
                    .withMaxVideoLength(3000000)
                    .withMaxVideoSize(200)
                    .withMaxHeight(20000)
                    .withMaxWidth(19200)
                    .withMaxImageSize(5)
                    .withImageEngine(new GlideFactSubEngine());
        }
        builder.build().show();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Wraps each returned URL as an image UploadFile in the order given, then posts the tip. Title
     * and content are re-read from the fields and trimmed, not taken from fileRecord.
     */
    @Override
    public void uploadImgSuccess(ArrayList<String> urls) {
        List<UploadFile> uploadFiles=new ArrayList<>();
        for (String url : urls) {
            UploadFile file = new UploadFile();
            file.setUrl(url);
            file.setType("image");
            uploadFiles.add(file);
        }
        String title = mFactTitle.getText().toString().trim();
        String content = mFactContent.getText().toString().trim();
        createtip(title, content,uploadFiles);
    }

    /**
     * Dismisses the dialog directly rather than through OutageInterruption, so fileRecord is not
     * reset here; submit resets it on the next attempt.
     */
    @Override
    public void uploadImgFailure(ArrayList<String> urls) {
        if (tipDialog != null) {
            tipDialog.dismiss();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }
    }

    /**
     * Records the post with the point service when it was injected, then closes the screen whether
     * or not the dialog existed.
     */
    @Override
    public void createtipSuccess() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            ToastUtils.showShort("发表爆料成功");
        }
        if (pointService != null) {
            pointService.track(PointBehavior.Expose,"");
        }
        getActivity().finish();
    }

    @Override
    public void createtipFailure() {
        OutageInterruption();
    }

    /**
     * Shared failure path. When a dialog exists it is dismissed, fileRecord is reset and a retry
     * toast is shown; with no dialog it does nothing.
     */
    private void OutageInterruption() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            fileRecord.setEmpty();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }
    }

    /**
     * Second step of the video path. On a successful policy response it copies the policy fields
     * into fileRecord and builds the form fields for uploading the first video file to the
     * returned host. A failed response or an empty video list ends the attempt.
     */
    @Override
    public void osspolicySuccess(BaseEntity<Osspolicy> data) {
        if (!data.isSuccess()) {
            OutageInterruption();
            return;
        }
        Osspolicy info = data.getData();
        List<File> vides = fileRecord.getVideoFiles();
        if (vides == null || vides.size() < 1) {
            OutageInterruption();
            ToastUtils.showShort("无视频");
            return;
        }
        fileRecord.setDir(info.getDir());
        fileRecord.setPolicy(info.getPolicy());
        fileRecord.setOSSAccessKeyId(info.getAccessid());
        fileRecord.setSignature(info.getSignature());
        fileRecord.setOssHost(info.getHost());
        Map<String, RequestBody> videoMaps = new HashMap<>();
        // The object key is dir plus the file name. upLoadVideoFileSuccess rebuilds the public URL
        // from the same parts, so the two must stay in step.
        videoMaps.put("key", toRequestBody(fileRecord.getDir() + vides.get(0).getName()));
        videoMaps.put("policy", toRequestBody(fileRecord.getPolicy()));
        videoMaps.put("OSSAccessKeyId", toRequestBody(fileRecord.getOSSAccessKeyId()));
        // Asks the storage host to answer a successful form upload with status 200.
        videoMaps.put("success_action_status", toRequestBody("200"));
        videoMaps.put("signature", toRequestBody(fileRecord.getSignature()));
        // Only the first collected video is sent.
        mPresenter.upLoadVideoFile(fileRecord.getOssHost(), videoMaps, vides.get(0));
    }

    /**
     * Wraps a string as a text/plain part for the multipart upload form.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    /**
     * Builds the video URL as host + "/" + dir + file name. For example, host H, dir "d/" and file
     * "v.mp4" give H/d/v.mp4. The response body is not read. Title and content come from
     * fileRecord here, unlike the image path.
     */
    @Override
    public void upLoadVideoFileSuccess(ResponseBody body) {
        List<File> vides = fileRecord.getVideoFiles();
        UploadFile upVideo = new UploadFile();
        upVideo.setType("video");
        upVideo.setUrl(fileRecord.getOssHost() + "/" + fileRecord.getDir() + vides.get(0).getName());
        fileRecord.getUploadFiles().add(upVideo);
        createtip(fileRecord.getTitle(), fileRecord.getContent(), fileRecord.getUploadFiles());
    }

    /**
     * Handles two kinds of result. The preview screen's edited list replaces mData wholesale,
     * while picker results are appended with the limits and the placeholder adjusted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves mData unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_PREVIEW_CODE) {
            ArrayList<MediaSelectorFile> mDataTemp = data.getParcelableArrayListExtra("preview_result");
            loadAdpater(mDataTemp);
            return;
        }
        //获取选择器返回的数据
        List<String> mstr = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);
        ArrayList<MediaSelectorFile> mInfos = new ArrayList<>();
        // A video ends the loop at once. It is added alone after the placeholder is removed, and
        // images collected earlier from this result are not added.
        for (String s : mstr) {
            MediaSelectorFile ms = new MediaSelectorFile(s);
            // The text after the last dot goes to isVideoByPostfix; for "a/b.jpg" that is "jpg".
            if (s.lastIndexOf(".") != -1 && s.length() > s.lastIndexOf(".")) {
                if (GeneralTool.isVideoByPostfix(s.substring(s.lastIndexOf(".") + 1))) {
                    ms.isVideo = true;
                    ms.duration = SmartMediaPicker.getVideoDuration(s);
                    if (mData.contains(new MediaSelectorFile("default"))) {
                        mData.remove(new MediaSelectorFile("default"));
                    }
                    mData.add(ms);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }
            // Once an image is in the result, videos are disallowed for later picks.
            builder.withMaxVideoSelectable(0);//已选图片，不能再选视频
            mInfos.add(ms);
        }
        // The placeholder is removed so new images land before it and it can be re-added last.
        if (mData.contains(new MediaSelectorFile("default"))) {
            mData.remove(new MediaSelectorFile("default"));
        }
        mData.addAll(mInfos);
        // Example: with two images held and three picked, size is 5, so the image limit becomes 1
        // and the placeholder returns. Reaching six leaves no placeholder and the limit unchanged.
        if (mData.size() < MaxImageSize) {
            if (mInfos.size() > 0) {
                if (!mInfos.get(0).isVideo) {
                    builder.withMaxImageSelectable(MaxImageSize - mData.size());
                }
            }
            mData.add(new MediaSelectorFile("default"));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds mData from the preview result. It strips any placeholder, resets the picker limits
     * from the real item count, re-adds the placeholder below six and notifies the adapter.
     * Example: four images returned give a video limit of 0, an image limit of 2 and the
     * placeholder as fifth entry.
     */
    private void loadAdpater(ArrayList<MediaSelectorFile> data) {
        if (mData != null && mData.size() > 0) {
            mData.clear();
        }
        if (data.contains(new MediaSelectorFile("default"))) {
            data.remove(new MediaSelectorFile("default"));
        }
        if (builder != null) {
            // Video is allowed again only when no media is left.
            builder.withMaxVideoSelectable(data.isEmpty() ? 1 : 0);
            builder.withMaxImageSelectable(Math.max(0, MaxImageSize - data.size()));
        }
        if (data.size() < MaxImageSize) {
            data.add(new MediaSelectorFile("default"));
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Shows tags in a horizontal row. Tapping a tag's name flips its isCheck flag in tags and
     * recolors it: checked tags take the highlight colors, unchecked ones a white background with
     * black text.
     */
    private void initTagRecyclerview() {
        tagRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new BaseRecyclerAdapter<TipTag>(tags, R.layout.fact_two_item_tag) {
            @Override
            public BaseViewHolder createHolder(View view, int i, int i1) {
                return new TipTagHolder(view);
            }
        };
        tagRv.setAdapter(tagAdapter);
        tagAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(final int position, Object o, Object holder) {
                // The listener is raw-typed, so the holder is type-checked before the cast.
                if (holder instanceof TipTagHolder) {
                    final TipTagHolder tagHolder = (TipTagHolder) holder;
                    tagHolder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured when the row binds. The flag in tags is what
                            // onClick and createtip read; the colors only mirror it.
                            if (tags.get(position).isCheck()) {
                                tags.get(position).setCheck(false);
                                tagHolder.name.setBackgroundColor(getResources().getColor(R.color.public_white));
                                tagHolder.name.setTextColor(getResources().getColor(R.color.public_txt_black));
                            } else {
                                tags.get(position).setCheck(true);
                                tagHolder.name.setBackgroundColor(0xffedf4ff);
                                tagHolder.name.setTextColor(0xff417fe4);
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the tag list and replaces the contents of tags on a successful response. It is
     * called from initData and again when a publish tap finds the list empty.
     */
    private void getTags() {
        // The result is posted to the main thread, so it cannot arrive before initData has
        // finished and initTagRecyclerview has created tagAdapter. If loading fails, tags stays
        // empty and a publish tap loads them again.
        service.tipTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<LinkedList<TipTag>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedList<TipTag>> Data) {
                if (Data.isSuccess()) {
                    LinkedList<TipTag> arr = Data.getData();
                    tags.clear();
                    tags.addAll(arr);
                    tagAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort("标签加载失败，请稍后重试");
            }
        });
    }
}

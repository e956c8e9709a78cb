/*
 * Screen where the user writes a report's title and content, attaches media, picks tags and
 * publishes it. Media entries sit in the injected mData list shown in a three-column grid; an
 * entry with path "default" is the add tile that opens the picker, and picker or preview results
 * come back through onActivityResult, which rebuilds mData and adjusts the picker caps in builder
 * and MaxImageSize. Publishing is a chain of presenter callbacks sharing fileRecord: images upload
 * first, then a video after fetching an upload policy, and last createtip sends the text, selected
 * tag ids and uploaded files.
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 提交爆料的界面
 */
@Route(path = "/report/report_submit_two_activity")

public class FactSubmitTwoActivity extends BaseActivity<FactSubmitPresenter> implements FactSubmitContract.View{
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;

    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;

    @BindView(R2.id.toolbar_menu)
    RelativeLayout toolbarMenu;

    @BindView(R2.id.tag)
    RecyclerView tagRv;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.et_fact_title)
    AppCompatEditText mFactTitle;


    @BindView(R2.id.et_fact_content)
    AppCompatEditText mFactContent;

    /**
     * Media entries shown in the grid; an entry whose path is "default" is the add tile, and a
     * video, when present, is kept at index 0.
     */
    @Inject
    ArrayList<MediaSelectorFile> mData;
    @Inject
    BaseRecyclerAdapter mAdapter;

    /**
     * Created lazily on the first picker open; deletes and picker results later change its image
     * and video caps in place.
     */
    private SmartMediaPicker.Builder builder;
    /**
     * Image cap for the picker: 6 without a video, 5 once a video is in the list.
     */
    private int MaxImageSize = 6;
    QMUITipDialog tipDialog = null;
    /**
     * Time of the last accepted publish tap, used to ignore taps within 2000 ms; it starts at 0,
     * so the first tap passes the time check.
     */
    private long firstTime = 0;

    /**
     * Request code that onActivityResult compares against to tell preview results from picker
     * results.
     */
    public static final int REQUEST_PREVIEW_CODE = 0x14;

    FactDataService service;

    /**
     * Shared by the upload callbacks: it collects the files to send and the uploaded file entries,
     * and is reset at each submit and on failure.
     */
    private UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);

        // Supplies the presenter, mData and mAdapter that initData relies on.
        DaggerFactSubmitComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);

        // Used directly for the tag request, outside the presenter.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(FactDataService.class);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_two_activity_submit_fact; //如果你不需要框架帮你设置 contentView ,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tag results arrive asynchronously on the main thread and fill tags.
        getTags();


        title.setText("我要爆料");

        toolbarMenu.setVisibility(View.VISIBLE);
        menu.setText("发布");
        // Horizontal and vertical padding, converted from dp to pixels for this display.
        int hor = DisplayUtil.dp2px(this, 12);
        int ver  = DisplayUtil.dp2px(this, 3);
        menu.setTextColor(getResources().getColor(R.color.public_white));
        menu.setBackgroundResource(R.drawable.fact_corner30_blue_yuanjiao);
        menu.setPadding(hor, ver, hor, ver);


        mFactTitle.requestFocus();

        //设置控件中的数据
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.setAdapter(mAdapter);
        // Seeds the grid with the add tile so the first tap can open the picker.
        mData.add(new MediaSelectorFile("default"));
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Storage permission is requested on every tap; once it is granted, the add tile
                // opens the picker and other entries open the preview.
                new RxPermissions(FactSubmitTwoActivity.this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean hasPermissions) throws Exception {
                            if (hasPermissions) {//调起图片选择器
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
            public void onBind(final int position, final MediaSelectorFile mediaSelectorFile, SubmitFactImgHolder holder) {
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除图标逻辑
                        mData.remove(position);
                        if (!mData.contains(new MediaSelectorFile("default"))) {
                            mData.add(new MediaSelectorFile("default"));
                        }
                        // Only the add tile is left, so the picker goes back to one video and six
                        // images.
                        if ((mData.size() == 1) && (mData.contains(new MediaSelectorFile("default")))) {
                            builder.withMaxVideoSelectable(1);
                            MaxImageSize = 6;
                            builder.withMaxImageSelectable(MaxImageSize);
                        } else {//仍有素材时 按是否含视频调整可选数量
                            // Scans the remaining paths by extension, e.g. "clip.mp4" gives "mp4",
                            // because a video left in the list limits what may still be picked.
                            boolean hasVideo = false;
                            for (MediaSelectorFile mediaSelectorFile : mData) {
                                if (mediaSelectorFile.path.lastIndexOf(".") != -1 && mediaSelectorFile.path.length() > mediaSelectorFile.path.lastIndexOf(".")) {
                                    String postfix = mediaSelectorFile.path.substring(mediaSelectorFile.path.lastIndexOf(".") + 1);
                                    if (GeneralTool.isVideoByPostfix(postfix)) { //素材中是否有视频
                                        hasVideo = true;
                                    }
                                }
                            }
                            // With a video still present, no second video may be picked and images
                            // are capped at 5.
                            MaxImageSize = hasVideo ? 5 : 6;
                            builder.withMaxVideoSelectable(hasVideo ? 0 : 1);
                            // Remaining image slots are the cap plus one for the add tile and one
                            // for a video if present, minus the list size. With a cap of 6 and
                            // three images plus the tile: 6 + 1 - 4 = 3.
                            builder.withMaxImageSelectable(MaxImageSize + 1 - mData.size() + (hasVideo ? 1 : 0));
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });


        initTagRecyclerview();

    }


    @OnClick({R2.id.public_toolbar_menu_textId, R2.id.fact_call_phoneId, R2.id.tv_agreement})
    public void onClick(View view) {
        // Publishing needs the agreement ticked, then a gap of more than 2000 ms since the last
        // accepted tap, then a non-empty trimmed title and content.
        if(view.getId() == R.id.public_toolbar_menu_textId) {

            if (!agreement.isChecked()) {
                ToastUtils.showShort("请勾选协议");
                return;
            }

            long secondTime = System.currentTimeMillis();

            if (secondTime - firstTime > 2000) {

                String title = mFactTitle.getText().toString().trim();
                String content = mFactContent.getText().toString().trim();

                if(TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请完善爆料标题和内容");
                    return;
                }

                submit(title, content);//登录拦截

                // The time is recorded only after a publish starts; an empty title or content
                // returns first, so the next tap is not delayed.
                firstTime = secondTime;
            }
        }else if(view.getId() == R.id.tv_agreement){
            // The agreement text opens the user agreement page through ARouter.
            ARouter.getInstance()
                .build("/mine/user_agreement_activity")
                .navigation();

        }

    }

    /**
     * Starts the publish chain: it shows a loading dialog, fills fileRecord from mData, then
     * uploads images first, or goes straight to the video or create step when there are none.
     * Every later step runs from a presenter callback below.
     */
    @LoginCheck
    public void submit(final String title, final String content) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在发送")
                .create();

        tipDialog.show();

        // Clears whatever an earlier failed attempt left in the record before refilling it.
        fileRecord.setEmpty();
        fileRecord.setTitle(title);
        fileRecord.setContent(content);

        // 视频在最前，图片随后：先传图片，再传视频，最后提单
        for (int i = 0; i < mData.size(); i++) {
            MediaSelectorFile file = mData.get(i);
            // Videos are added as the original file; images other than the add tile are re-encoded
            // by BitMapUtils under names taken from their list index, e.g. the entry at index 2
            // becomes "2.jpg".
            if (file.isVideo) {
                fileRecord.getVideoFiles().add(new File(file.path));
            } else if (!"default".equals(file.path)) {
                try {
                    fileRecord.getImageFiles().add(BitMapUtils.bitMap2NewFile(file.path, i + ".jpg", 750));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    createtipFailure();
                    return;
                }
            }
        }
        if (!fileRecord.getImageFiles().isEmpty()) {
            mPresenter.imageUpload(fileRecord.getImageFiles());
        } else {
            uploadVideoOrCreatetip();
        }

    }

    private void goSelectPictureOrVideo() {
        // Built once; later code only changes its image and video caps, so the other limits stay
        // as set here.
        if (builder == null) {
            builder = SmartMediaPicker.builder(this)
                .withMaxImageSelectable(MaxImageSize)
                .withMaxVideoSelectable(1)
                .withCountable(true)
                .withMaxVideoLength(120000)
                .withMaxVideoSize(100)
                .withMaxHeight(20000)
                .withMaxWidth(19200)
                .withMaxImageSize(5)//图片的最大值5M
                .withImageEngine(new GlideFactSubEngine());
        }

        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or preview leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PREVIEW_CODE) {

            // The preview screen returns its list, which replaces mData through loadAdpater.
            loadAdpater(data.getParcelableArrayListExtra("preview_result"));


        } else {
            // Picker results: each path is classified by extension; videos go straight into mData,
            // while images are collected in files and appended after the loop.
            List<String> pathList = SmartMediaPicker.getResultData(getActivity(),requestCode,resultCode,data);

            ArrayList<MediaSelectorFile> files = new ArrayList<>();

            for( String path: pathList){
                MediaSelectorFile mediaSelectorFile = new MediaSelectorFile(path);
                if(path.lastIndexOf(".") != -1 && path.length() > path.lastIndexOf(".")){
                    String postfix = path.substring(path.lastIndexOf(".") + 1);
                    if (GeneralTool.isVideoByPostfix(postfix)) { //素材中是否有视频
                        mediaSelectorFile.isVideo = true;
                        // A picked video drops the add tile, moves to the front of the list and
                        // sets the caps to five images and no video.
                        mediaSelectorFile.duration = SmartMediaPicker.getVideoDuration(path);
                        if(mData.contains(new MediaSelectorFile("default"))){
                            mData.remove(new MediaSelectorFile("default"));
                        }
                        MaxImageSize = 5;//视频只添加5张图片

                        builder.withMaxImageSelectable(MaxImageSize);
                        builder.withMaxVideoSelectable(0);
                        mData.add(0,mediaSelectorFile);

                        mAdapter.notifyDataSetChanged();
                        continue;
                    }
                }
                // For an image, the caps return to six images and one video unless a video already
                // leads the list.
                if (mData.isEmpty() || !mData.get(0).isVideo) {
                    MaxImageSize = 6;
                    builder.withMaxImageSelectable(MaxImageSize);//非视频素材 将可选张数还原
                    builder.withMaxVideoSelectable(1);
                }
                files.add(mediaSelectorFile);

            }

            // The add tile is removed before appending so it can be put back once, at the end.
            if(mData.contains(new MediaSelectorFile("default"))){
                mData.remove(new MediaSelectorFile("default"));
            }
            mData.addAll(files);

            // Below six entries the add tile returns and the image cap shrinks to what is left,
            // e.g. two new images and no video give 6 - (2 - 0) = 4, and a video plus two images
            // give 5 - (3 - 1) = 3. At six entries no add tile is added.
            if (mData.size() < 6) {
                if(files.size() > 0 && !files.get(0).isVideo){
                    builder.withMaxImageSelectable(MaxImageSize - (mData.size() - (mData.get(0).isVideo ? 1 : 0)));
                }

                mData.add(new MediaSelectorFile("default"));
            }

            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Replaces mData with the list returned from preview, re-adding the add tile by the rule
     * below.
     */
    private void loadAdpater(ArrayList<MediaSelectorFile> files) {

        if(mData!=null && mData.size()>0){
            mData.clear();
        }

        // The add tile is dropped from the returned list and re-added at the end only while the
        // images are below MaxImageSize. With a cap of 5, a video and five images, no tile is added.
        if (files.contains(new MediaSelectorFile("default"))) {
            files.remove(new MediaSelectorFile("default"));
        }

        // E.g. with MaxImageSize 6, four images and no video: 4 < 6 + 0, so the tile is added.
        if(files.size() < MaxImageSize + (!files.isEmpty() && files.get(0).isVideo ? 1 : 0)){
            files.add(new MediaSelectorFile("default"));
        }

        mData.addAll(files);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Next step after the images or the video: while a video is still waiting it asks for an
     * upload policy, otherwise it sends the report. upLoadVideoFileSuccess empties the video list,
     * so the second call reaches createtip.
     */
    private void uploadVideoOrCreatetip() {
        if (!fileRecord.getVideoFiles().isEmpty()) {
            mPresenter.osspolicy();
            return;
        }
        // Selected tag ids are sent as one JSON array built by Gson.
        ArrayList<Object> tagstr = new ArrayList<>();
        for (TipTag tag : tags) {
            if (tag.isCheck()) {
                tagstr.add(tag.getId());
            }
        }
        mPresenter.createtip(fileRecord.getTitle(), fileRecord.getContent(), new Gson().toJson(tagstr), fileRecord.getUploadFiles());
    }

    @Override
    public void osspolicySuccess(BaseEntity<Osspolicy> osspolicy) {
        // An unsuccessful policy response ends the publish as a failure.
        if (!osspolicy.isSuccess()) {
            createtipFailure();
            return;
        }
        Osspolicy info = osspolicy.getData();
        fileRecord.setDir(info.getDir());
        fileRecord.setOssHost(info.getHost());
        // Only the first video is uploaded, matching the single video the picker allows.
        File video = fileRecord.getVideoFiles().get(0);
        Map<String, RequestBody> videoMaps = new HashMap<>();
        // Form fields for a post to the policy's host: the object key is the policy dir followed
        // by the file name, e.g. dir "d/" and "v.mp4" give "d/v.mp4". Each value is wrapped by
        // FactSubmitSecondActivity.toRequestBody.
        videoMaps.put("key", FactSubmitSecondActivity.toRequestBody(info.getDir() + video.getName()));
        videoMaps.put("policy", FactSubmitSecondActivity.toRequestBody(info.getPolicy()));
        videoMaps.put("OSSAccessKeyId", FactSubmitSecondActivity.toRequestBody(info.getAccessid()));
        videoMaps.put("success_action_status", FactSubmitSecondActivity.toRequestBody("200"));
        videoMaps.put("signature", FactSubmitSecondActivity.toRequestBody(info.getSignature()));
        mPresenter.upLoadVideoFile(info.getHost(), videoMaps, video);
    }

    @Override
    public void createtipSuccess() {
        tipDialog.dismiss();
        ToastUtils.showShort("发表爆料成功");
        finish();
    }

    @Override
    public void createtipFailure() {
        // Acts only once a publish has created the dialog; the record is reset so a retry starts
        // clean.
        if (tipDialog != null) {
            tipDialog.dismiss();
            fileRecord.setEmpty();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }
    }

    @Override
    public void upLoadVideoFileSuccess(ResponseBody responseBody) {
        UploadFile upVideo = new UploadFile();
        upVideo.setType("video");
        // The stored URL joins the host, a slash, the dir and the file name, which is the same key
        // that was posted.
        upVideo.setUrl(fileRecord.getOssHost() + "/" + fileRecord.getDir() + fileRecord.getVideoFiles().get(0).getName());
        fileRecord.getUploadFiles().add(upVideo);
        // Clearing the list makes the following uploadVideoOrCreatetip call go on to createtip.
        fileRecord.getVideoFiles().clear();
        uploadVideoOrCreatetip();
    }

    @Override
    public void uploadImgFailure(ArrayList<String> imgUrl) {
        createtipFailure();
    }

    @Override
    public void uploadImgSuccess(ArrayList<String> imgUrl) {
        // Each returned URL becomes an image entry in the record before moving on to the video or
        // create step.
        for (String url : imgUrl) {
            UploadFile file = new UploadFile();
            file.setUrl(url);
            file.setType("image");
            fileRecord.getUploadFiles().add(file);
        }
        uploadVideoOrCreatetip();
    }






    /**
     * Adapter over tags, created in initTagRecyclerview.
     */
    BaseRecyclerAdapter<TipTag> tagAdapter;

    /**
     * Tag list shared by the adapter, the click toggles and the submit step, which reads each
     * tag's check flag.
     */
    LinkedList<TipTag> tags = new LinkedList<>();


    private void initTagRecyclerview(){

        tagRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        tagAdapter = new BaseRecyclerAdapter<TipTag>(tags, R.layout.fact_two_item_tag) {
            @Override
            public BaseViewHolder createHolder(View convertView, int viewType, int itemViewType) {
                return new TipTagHolder(convertView);
            }

        };
        tagRv.setAdapter(tagAdapter);
        // This raw listener takes Object arguments, so the holder is type-checked before its click
        // handler is set.
        tagAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object holder) {
                if(holder instanceof TipTagHolder){
                    final TipTagHolder tagHolder = (TipTagHolder) holder;
                    tagHolder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the tag's check flag and restyles the label directly,
                            // without notifying the adapter.
                            if(tags.get(position).isCheck() ){
                                tags.get(position).setCheck(false);
                                tagHolder.name.setBackgroundColor(getResources().getColor(R.color.public_white));
                                tagHolder.name.setTextColor(getResources().getColor(R.color.public_txt_black));
                            }else{
                                tags.get(position).setCheck(true);
                                tagHolder.name.setBackgroundColor(0xffEDF4FF);
                                tagHolder.name.setTextColor(0xff417FE4);
                            }
                        }
                    });
                }

            }
        });
    }

    private void getTags() {
        service.tipTags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseEntity<LinkedList<TipTag>>>() {
                @Override
                public void onSuccess(BaseEntity<LinkedList<TipTag>> linkedListBaseEntity) {
                    // Only a successful response replaces the tags; an unsuccessful one keeps the
                    // current list.
                    if (linkedListBaseEntity.isSuccess()) {

                        LinkedList<TipTag> temps = linkedListBaseEntity.getData();
                        tags.clear();
                        tags.addAll(temps);

                        tagAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    // A failed request only shows a toast and leaves tags as it was.
                    ToastUtils.showShort("标签加载失败，请稍后重试");
                }
            });


    }

}

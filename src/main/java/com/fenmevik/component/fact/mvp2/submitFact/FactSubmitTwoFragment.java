/*
 * Lets the user publish a report with a title, content, at least one tag, and either one video or
 * up to six images. initData starts loading tags and sets up a three-column media grid, where an
 * entry whose path is "default" acts as the add cell that opens the picker. onActivityResult
 * merges picker or preview results back into mData. The publish tap runs its checks, then submit
 * takes one of three paths: a video goes through osspolicy then upLoadVideoFile, images go through
 * imageUpload, and text alone goes straight to createtip. The presenter answers through the View
 * callbacks below, and fileRecord carries title, content and upload state between these steps.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.core.EventBusHub;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.fact.R;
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.bzcoder.mediapicker.SmartMediaPicker;
import okhttp3.ResponseBody;

/**
 * 爆料提交页（爆料提交 Activity 与“反映问题”页里的一页）：标题、内容、标签、图片或视频，勾选协议后发布
 */
@Route(path = "/report/report_submit_fragment")
public class FactSubmitTwoFragment extends BaseFragment<FactSubmitPresenter> implements FactSubmitContract.View {

    /**
     * setupFragmentComponent fills this through ARouter; createtipSuccess skips point tracking
     * when it is null.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    AppCompatEditText mFactTitle;
    AppCompatEditText mFactContent;
    RecyclerView recyclerView;
    AppCompatCheckBox agreement;

    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * Media entries shown in the grid. The code adds, finds and removes the add cell by comparing
     * against a fresh MediaSelectorFile("default"), so this relies on MediaSelectorFile's equals.
     */
    @Inject
    ArrayList<MediaSelectorFile> mData;

    /**
     * Created on the first opening of the picker. The delete handler and onActivityResult then
     * change its image and video limits in place, so the next opening reflects what is already
     * chosen.
     */
    private SmartMediaPicker.Builder builder;
    /**
     * Most images allowed in one report; the limits on the picker are derived from it.
     */
    private int MaxImageSize = 6;
    QMUITipDialog tipDialog = null;
    private long firstTime = 0;//记录快速点击button时时间
    /**
     * Holds the title, content, files and upload results of the submission in progress. submit
     * resets it at the start, and createtipFailure resets it on failure.
     */
    private UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();
    /**
     * Retrofit service that this class uses only to load tags.
     */
    FactDataService service;
    BaseRecyclerAdapter<TipTag> tagAdapter;
    /**
     * Tags shown in the tag row. Each tag's check flag is toggled in place and read when
     * publishing.
     */
    LinkedList<TipTag> tags = new LinkedList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter injection runs first so pointService is set, then Dagger fills the @Inject
        // fields.
        ARouter.getInstance().inject(this);
        DaggerFactSubmitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        service = appComponent.repositoryManager().obtainRetrofitService(FactDataService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fact_fragment_submit_fact, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tag loading starts before tagAdapter exists. The result is delivered later on the main
        // thread, and initTagRecyclerview runs at the end of this method, so the adapter is set by
        // then.
        getTags();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);
        // The grid starts with only the add cell.
        mData.add(new MediaSelectorFile("default"));
        mAdapter.notifyDataSetChanged();
        // Storage permission is requested on every tap, before either the picker or the preview
        // opens.
        mAdapter.setOnItemClickListener(position -> new RxPermissions(getActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The add cell opens the picker. Any other cell opens the preview with the
                        // whole list, unless there are exactly two entries and the first is a
                        // video.
                        if (mData.get(position).path.equals("default")) {
                            goSelectPictureOrVideo();
                        } else if (mData.size() != 2 || !mData.get(0).isVideo) {
                            // 由本页发起，预览的结果才回到本页
                            startActivityForResult(new Intent(getActivity(), PhotoPreviewActivity.class)
                                    .putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, position)
                                    .putParcelableArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, mData), FactSubmitSecondActivity.REQUEST_PREVIEW_CODE);
                        }
                    } else {
                        // A refused permission only shows a toast; nothing opens.
                        ToastUtils.showShort("请允许开启存储权限");
                    }
                })).setOnBindListener((BaseRecyclerAdapter.OnBindListener<MediaSelectorFile, SubmitFactImgHolder>) (position, file, holder) ->
                holder.delete.setOnClickListener(v -> {
                    // Removes the entry at the bound position, then appends the add cell if it was
                    // missing, for example after six images had filled the grid.
                    mData.remove(position);
                    if (!mData.contains(new MediaSelectorFile("default"))) {
                        mData.add(new MediaSelectorFile("default"));
                    }
                    // 只剩添加按钮时恢复为可选一个视频或六张图片
                    if (mData.size() == 1) {
                        builder.withMaxVideoSelectable(1);
                        builder.withMaxImageSelectable(MaxImageSize);
                    } else {
                        // Example: two images plus the add cell give a size of 3, so 6 + 1 - 3 = 4
                        // more images may be picked; the +1 discounts the add cell.
                        builder.withMaxImageSelectable(MaxImageSize + 1 - mData.size());
                    }
                    mAdapter.notifyDataSetChanged();
                }));
        initTagRecyclerview();
    }

    /**
     * Publish handler. Its checks run in order, and any failed check shows a toast and stops.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.fact_call_phoneId) {//发布
            if (!agreement.isChecked()) {
                ToastUtils.showShort("请勾选协议");
                return;
            }
            // An empty tag list means loading failed or has not finished, so a new load is started
            // before returning.
            if (tags.isEmpty()) {
                getTags();
                ToastUtils.showShort("标签加载失败，请稍后重试");
                return;
            }
            // True if at least one tag is checked.
            boolean isCheck = false;
            for (TipTag tag : tags) {
                isCheck |= tag.isCheck();
            }
            if (!isCheck) {
                ToastUtils.showShort("请至少选中一个标签");
                return;
            }
            long secondTime = System.currentTimeMillis();
            // firstTime is updated only after submit is called, so a check that fails does not
            // start the two-second window.
            if (secondTime - firstTime > 2000) {     //判断两次点击的时间间隔（2秒）
                String title = mFactTitle.getText().toString().trim();
                String content = mFactContent.getText().toString().trim();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请完善爆料标题和内容");
                    return;
                }
                submit(title, content);
                firstTime = secondTime;
            }
        } else if (v.getId() == R.id.tv_agreement) {
            ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
        }
    }

    @LoginCheck
    public void submit(String title, String content) {
        // The loading dialog stays open until createtipSuccess or createtipFailure dismisses it.
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在发送")
                .create();
        tipDialog.show();
        // Clears the previous attempt before the new title and content are stored.
        fileRecord.setEmpty();
        fileRecord.setTitle(title);
        fileRecord.setContent(content);
        // Video only: a single video entry and no add cell. The upload needs a policy first, so
        // osspolicy is requested and osspolicySuccess carries on.
        if (!mData.contains(new MediaSelectorFile("default")) && mData.size() == 1 && mData.get(0).isVideo) {//纯视频
            fileRecord.getVideoFiles().add(new File(mData.get(0).path));
            mPresenter.osspolicy();
        } else if (mData.size() > 1 || !mData.contains(new MediaSelectorFile("default"))) {//有图
            for (int i = 0; i < mData.size(); i++) {
                if ("default".equals(mData.get(i).path)) {
                    continue;
                }
                try {
                    // Each image is re-encoded to a new JPEG named by its list index, so the first
                    // entry becomes 0.jpg.
                    fileRecord.getImageFiles().add(BitMapUtils.bitMap2NewFile(mData.get(i).path, i + ".jpg", 750));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // One file that cannot be found aborts the whole submit, closes the dialog and
                    // clears fileRecord.
                    createtipFailure();
                    return;
                }
            }
            // uploadImgSuccess carries on with the returned URLs.
            mPresenter.imageUpload(fileRecord.getImageFiles());
        } else {//纯文字
            // Only the add cell remains, so nothing is uploaded.
            createtip(title, content, new ArrayList<>());
        }
    }

    /**
     * 提单
     */
    private void createtip(String title, String content, List<UploadFile> uploadFiles) {
        // Collects the ids of checked tags in list order and sends them as one JSON array string.
        ArrayList<Object> tagstr = new ArrayList<>();
        for (TipTag tag : tags) {
            if (tag.isCheck()) {
                tagstr.add(tag.getId());
            }
        }
        mPresenter.createtip(title, content, new Gson().toJson(tagstr), uploadFiles);
    }

    private void goSelectPictureOrVideo() {
        // The builder is kept so that deletes and results can change its limits.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the grid unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        // The add cell is dropped before merging and added back at the end if there is room.
        mData.remove(new MediaSelectorFile("default"));
        if (requestCode == FactSubmitSecondActivity.REQUEST_PREVIEW_CODE) {
            ArrayList<MediaSelectorFile> preview = data.getParcelableArrayListExtra(PhotoPreviewActivity.EXTRA_RESULT);
            // The preview returns the full list, which replaces mData.
            mData.clear();
            mData.addAll(preview);
        } else {
            for (String s : SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data)) {
                MediaSelectorFile ms = new MediaSelectorFile(s);
                // A file counts as video or not by its extension after the last dot.
                if (GeneralTool.isVideoByPostfix(s.substring(s.lastIndexOf(".") + 1))) {
                    // 视频单独发布
                    ms.isVideo = true;
                    ms.duration = SmartMediaPicker.getVideoDuration(s);
                    // A video replaces everything and returns at once, so no add cell is appended
                    // and the rest of this batch is skipped.
                    mData.clear();
                    mData.add(ms);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // Once any image is picked, the picker no longer offers video.
                builder.withMaxVideoSelectable(0);//已选图片，不能再选视频
                mData.add(ms);
            }
        }
        // Example: after picking four images the size is 4, which is under 6, so 2 more images are
        // allowed and the add cell is appended. With six images, or with a video, no add cell is
        // shown.
        if (mData.size() < MaxImageSize && (mData.isEmpty() || !mData.get(0).isVideo)) {
            builder.withMaxImageSelectable(MaxImageSize - mData.size());
            mData.add(new MediaSelectorFile("default"));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initTagRecyclerview() {
        RecyclerView tagRv = getView().findViewById(R.id.tag);
        tagRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares the tags list with getTags, which refills the list and notifies this
        // adapter.
        tagAdapter = new BaseRecyclerAdapter<TipTag>(tags, R.layout.fact_two_item_tag) {
            @Override
            public BaseViewHolder createHolder(View view, int i, int i1) {
                return new TipTagHolder(view);
            }
        };
        tagRv.setAdapter(tagAdapter);
        tagAdapter.setOnBindListener((BaseRecyclerAdapter.OnBindListener<TipTag, TipTagHolder>) (position, tag, holder) ->
                holder.name.setOnClickListener(v -> {
                    // Toggles the tag's flag in place and recolours the label: checked tags use
                    // the fixed colours, unchecked ones the white and black resources.
                    tag.setCheck(!tag.isCheck());
                    holder.name.setBackgroundColor(tag.isCheck() ? 0xffedf4ff : getResources().getColor(R.color.public_white));
                    holder.name.setTextColor(tag.isCheck() ? 0xff417fe4 : getResources().getColor(R.color.public_txt_black));
                }));
    }

    private void getTags() {
        // Loads tags on an IO thread and applies them on the main thread. A response that is not
        // successful leaves the current tags unchanged.
        service.tipTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<LinkedList<TipTag>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedList<TipTag>> data) {
                if (data.isSuccess()) {
                    tags.clear();
                    tags.addAll(data.getData());
                    tagAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort("标签加载失败，请稍后重试");
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void uploadImgSuccess(ArrayList<String> urls) {
        List<UploadFile> uploadFiles = new ArrayList<>();
        // Each URL becomes an image UploadFile in the returned order. The report is then created
        // with the title and content saved in fileRecord.
        for (String url : urls) {
            UploadFile file = new UploadFile();
            file.setUrl(url);
            file.setType("image");
            uploadFiles.add(file);
        }
        createtip(fileRecord.getTitle(), fileRecord.getContent(), uploadFiles);
    }

    @Override
    public void uploadImgFailure(ArrayList<String> urls) {
        createtipFailure();
    }

    @Override
    public void createtipSuccess() {
        // Closes the dialog opened in submit.
        tipDialog.dismiss();
        ToastUtils.showShort("发表爆料成功");
        if (pointService != null) {
            pointService.track(PointBehavior.Expose, "");
        }
        // 我的爆料收到后刷新
        EventBus.getDefault().post(true, EventBusHub.EVENT_SUBMIT_STATUS);
        // Posting before finish lets subscribers of EVENT_SUBMIT_STATUS refresh while this page
        // closes.
        getActivity().finish();
    }

    @Override
    public void createtipFailure() {
        // tipDialog is null only before the first submit; in that case nothing is reset or shown.
        if (tipDialog != null) {
            tipDialog.dismiss();
            fileRecord.setEmpty();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }
    }

    @Override
    public void osspolicySuccess(BaseEntity<Osspolicy> data) {
        if (!data.isSuccess()) {
            createtipFailure();
            return;
        }
        Osspolicy info = data.getData();
        fileRecord.setDir(info.getDir());
        fileRecord.setOssHost(info.getHost());
        // Only the first video is uploaded; submit adds exactly one.
        File video = fileRecord.getVideoFiles().get(0);
        Map<String, okhttp3.RequestBody> videoMaps = new HashMap<>();
        // The object key is the policy directory plus the file name, the same path
        // upLoadVideoFileSuccess uses to build the URL.
        videoMaps.put("key", FactSubmitSecondActivity.toRequestBody(info.getDir() + video.getName()));
        videoMaps.put("policy", FactSubmitSecondActivity.toRequestBody(info.getPolicy()));
        videoMaps.put("OSSAccessKeyId", FactSubmitSecondActivity.toRequestBody(info.getAccessid()));
        // Form fields for the OSS form upload. With success_action_status set to 200, the service
        // replies with a plain 200 on success.
        videoMaps.put("success_action_status", FactSubmitSecondActivity.toRequestBody("200"));
        videoMaps.put("signature", FactSubmitSecondActivity.toRequestBody(info.getSignature()));
        mPresenter.upLoadVideoFile(info.getHost(), videoMaps, video);
    }

    @Override
    public void upLoadVideoFileSuccess(ResponseBody body) {
        UploadFile upVideo = new UploadFile();
        upVideo.setType("video");
        // Example: host H, directory v/ and file a.mp4 give the URL H/v/a.mp4.
        upVideo.setUrl(fileRecord.getOssHost() + "/" + fileRecord.getDir() + fileRecord.getVideoFiles().get(0).getName());
        fileRecord.getUploadFiles().add(upVideo);
        // The upload list of fileRecord was cleared in submit, so it now holds just this video.
        createtip(fileRecord.getTitle(), fileRecord.getContent(), fileRecord.getUploadFiles());
    }
}

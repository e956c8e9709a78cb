/*
 * Dialog that lists the first page of comments for a short video. onCreateView injects the route
 * id, builds the list and requests page 1 straight from the Retrofit service. onStart then
 * stretches the dialog window to full width along the bottom of the screen. The subscription is
 * kept in mDisposable and disposed in onDestroyView, so that a late response does not touch views
 * that are gone. The empty text is shown when the request fails or leaves the list empty.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 短视频的评论列表(底部弹出)
 */
@Route(path = "/common_page/common_page_dou_comment_dialog_fragment", name = "短视频评论")
public class DouCommentDialogFragment extends DialogFragment {

    /**
     * Set by ARouter.inject from the route argument named "id".
     */
    @Autowired(name = "id")
    int id;

    /**
     * Captured in doOnSubscribe and disposed in onDestroyView; it stays null if no subscription
     * has started.
     */
    private Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to come first because the request below reads id.
        ARouter.getInstance().inject(this);
        View view = inflater.inflate(R.layout.commonpage_dialog_dou_comment, container, false);
        RecyclerView list = view.findViewById(R.id.commonpage_dou_comment_list);
        View empty = view.findViewById(R.id.commonpage_dou_comment_empty);
        // The adapter starts with an empty list, which setNewData replaces as a whole on success.
        DouCommentAdapter adapter = new DouCommentAdapter(R.layout.commonpage_item_comment, new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Only page 1 is fetched; this dialog does no paging.
        ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(CommonPageService.class)
                .getCommentList(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        // The Disposable is kept here because subscribe with an observer returns
                        // nothing to hold on to.
                        mDisposable = d;
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<LinkedList<CommentEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<CommentEntity>> entity) {
                        // A response whose isSuccess is false leaves the adapter untouched; since
                        // it starts empty, the check below then shows the empty view.
                        if (entity.isSuccess()) {
                            adapter.setNewData(entity.getData());
                        }
                        // Example: success with three comments gives GONE, and success with an
                        // empty list gives VISIBLE.
                        empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failed request shows the same empty view as an empty result.
                        empty.setVisibility(View.VISIBLE);
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            // Disposing before super.onDestroyView stops the callbacks above from reaching views
            // that are being torn down.
            mDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog window exists. Width MATCH_PARENT with gravity
        // BOTTOM makes the dialog span the screen width at its bottom edge.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }
}

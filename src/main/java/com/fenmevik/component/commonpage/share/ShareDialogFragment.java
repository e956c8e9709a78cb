/*
 * Shows a bottom-anchored dialog with a grid of share targets and reports the label the user taps.
 * A caller creates it with getInstance and may call setTitleStringList and setGridViewListener
 * before it is shown. onCreateView inflates the layout and runs initView, which builds the adapter
 * from the label array or falls back to SHARE_LIST_DEFAULT. The click handler reads that same
 * array, so positions map to the labels shown. onStart then stretches the window to full screen
 * width at the bottom with no dimming.
 */
package com.fenmevik.component.commonpage.share;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenmevik.component.commonres.R;

/**
 * 分享列表弹框
 */
public class ShareDialogFragment extends DialogFragment {
    /**
     * Each preset comes in a pair, where the ADD_POSTER version appends POSTER as its last entry;
     * SHARE_LIST_1 leaves out WEIBO and SHARE_LIST_2 leaves out DINGDING.
     */
    public final static String[] SHARE_LIST_DEFAULT = {ShareType.WEIBO, ShareType.WECHAT, ShareType.WECHATMOMENTS, ShareType.QQ, ShareType.DINGDING, ShareType.COMPLAIN};
    public final static String[] SHARE_LIST_DEFAULT_ADD_POSTER = {ShareType.WEIBO, ShareType.WECHAT, ShareType.WECHATMOMENTS, ShareType.QQ, ShareType.DINGDING, ShareType.COMPLAIN, ShareType.POSTER};

    public final static String[] SHARE_LIST_1 = {ShareType.WECHAT, ShareType.WECHATMOMENTS, ShareType.QQ, ShareType.DINGDING, ShareType.COMPLAIN};
    public final static String[] SHARE_LIST_1_ADD_POSTER = {ShareType.WECHAT, ShareType.WECHATMOMENTS, ShareType.QQ, ShareType.DINGDING, ShareType.COMPLAIN, ShareType.POSTER};

    public final static String[] SHARE_LIST_2 = {ShareType.WEIBO, ShareType.WECHAT, ShareType.WECHATMOMENTS, ShareType.QQ, ShareType.COMPLAIN};
    public final static String[] SHARE_LIST_2_ADD_POSTER = {ShareType.WEIBO, ShareType.WECHAT, ShareType.WECHATMOMENTS, ShareType.QQ, ShareType.COMPLAIN, ShareType.POSTER};

    GridView shareGridView;

    private ShareDialogAdapter adapter;

    /**
     * May stay null, in which case taps are ignored.
     */
    private ShareDialogItemClickListener mListener;
    /**
     * Shared by the adapter and the click handler. A null or empty array is replaced by the
     * default list when the view is created, so it must be set before the dialog is shown.
     */
    private String[] titleStringList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A title-less window has to be requested before the dialog receives its content, which is
        // why this comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.public_popout_share, null);
        shareGridView = (GridView)view.findViewById(R.id.share_grid_view);
        // The exit row closes the dialog without calling the listener.
        view.findViewById(R.id.rl_exit_text_view).setOnClickListener(v -> ShareDialogFragment.this.dismiss());
        initView();
        return view;
    }

    /**
     * 初始化试图和gridview
     */
    private void initView() {
        adapter = new ShareDialogAdapter(getActivity());

        if (titleStringList != null && titleStringList.length > 0)adapter.setTitleStringList(titleStringList);
        else {
            // Also written back to the field, so the click handler indexes into the same default
            // labels the adapter shows.
            titleStringList = SHARE_LIST_DEFAULT;
            adapter.setTitleStringList(titleStringList);
        }

        shareGridView.setAdapter(adapter);
        shareGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check keeps a stray position from indexing past the labels.
                if (titleStringList != null && position < titleStringList.length)
                    if (mListener != null) mListener.onItemClick(titleStringList[position]);
            }
        });
    }

    /**
     * 设置监听
     */
    public void setGridViewListener(ShareDialogItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 设置数据
     */
    public void setTitleStringList(String[] titleStringList) {
        this.titleStringList = titleStringList;
    }

    /**
     * item单击事件
     */
    public interface ShareDialogItemClickListener {
        /**
         * Receives one of the ShareType label strings, for example "QQ".
         */
        void onItemClick(String type);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width and content height.
        getDialog().getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Anchors the dialog to the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dimAmount of 0 leaves the content behind the dialog undimmed.
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
    }

    /**
     * Returns a new, unconfigured instance on every call.
     */
    public static ShareDialogFragment getInstance() {
        ShareDialogFragment sDialogFragment = new ShareDialogFragment();
        return sDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Applies the public_share_dialog style as the window's enter and exit animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.public_share_dialog;
        super.onActivityCreated(savedInstanceState);
    }
}

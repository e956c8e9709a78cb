/*
 * Wraps SmartMediaPicker so web pages can pick photos or videos. builder takes an activity or a
 * fragment, and the Builder forwards each limit and option to the wrapped SmartMediaPicker
 * builder. build then creates the picker that show opens, and each Builder method returns the same
 * Builder for chaining.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zhihu.matisse.engine.ImageEngine;

import me.bzcoder.mediapicker.SmartMediaPicker;

/**
 * 网页选择文件用的拍照/相册选择器：由页面(Activity)或 Fragment 打开，结果回到打开它的一方
 */
public class LocalSmartMediaPicker {
    private final SmartMediaPicker picker;

    /**
     * Private, so instances come only from Builder.build.
     */
    private LocalSmartMediaPicker(SmartMediaPicker picker) {
        this.picker = picker;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(SmartMediaPicker.builder(activity));
    }

    public static Builder builder(Fragment fragment) {
        return new Builder(SmartMediaPicker.builder(fragment));
    }

    public void show() {
        picker.show();
    }

    /**
     * 选择被取消
     */
    public interface DialogListener {
        /**
         * Called through the cancel hook installed by withDialogListener.
         */
        void cancle();
    }

    public static class Builder {
        private final SmartMediaPicker.Builder builder;

        /**
         * Package-private; callers get a Builder through LocalSmartMediaPicker.builder.
         */
        Builder(SmartMediaPicker.Builder builder) {
            this.builder = builder;
        }

        /**
         * This method and the other with methods forward their value unchanged, so limits and
         * units are those of SmartMediaPicker.
         */
        public Builder withMaxImageSelectable(int max) {
            builder.withMaxImageSelectable(max);
            return this;
        }

        public Builder withMaxVideoSelectable(int max) {
            builder.withMaxVideoSelectable(max);
            return this;
        }

        public Builder withCountable(boolean countable) {
            builder.withCountable(countable);
            return this;
        }

        public Builder withMaxVideoLength(int length) {
            builder.withMaxVideoLength(length);
            return this;
        }

        public Builder withMaxVideoSize(int size) {
            builder.withMaxVideoSize(size);
            return this;
        }

        public Builder withMaxHeight(int height) {
            builder.withMaxHeight(height);
            return this;
        }

        public Builder withMaxWidth(int width) {
            builder.withMaxWidth(width);
            return this;
        }

        public Builder withMaxImageSize(int size) {
            builder.withMaxImageSize(size);
            return this;
        }

        /**
         * 未选择就关闭(取消、返回或点击外部)时通知页面，页面的文件请求以空结果结束
         */
        public Builder withDialogListener(DialogListener listener) {
            // Adapts the picker's cancel callback to DialogListener. The listener is only
            // dereferenced when a cancel fires, so passing null fails at that moment rather than
            // here.
            builder.withOnCancelListener(dialog -> listener.cancle());
            return this;
        }

        public Builder withImageEngine(ImageEngine engine) {
            builder.withImageEngine(engine);
            return this;
        }

        /**
         * Builds the wrapped picker and wraps it; each call to build produces a new
         * LocalSmartMediaPicker.
         */
        public LocalSmartMediaPicker build() {
            return new LocalSmartMediaPicker(builder.build());
        }
    }
}

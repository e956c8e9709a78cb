/* Plain stand-in for the shanyan one-key login SDK: the auth page's look; the stand-in shows only the custom views. */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    public final List<CustomView> customViews = new ArrayList<>();

    public static class CustomView {
        public final View view;
        public final ShanYanCustomInterface listener;

        CustomView(View view, ShanYanCustomInterface listener) {
            this.view = view;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        /**
         * The finish and landscape flags are dropped: tapping a custom view never closes the page
         * by itself, and every view goes into this one config.
         */
        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface listener) {
            config.customViews.add(new CustomView(view, listener));
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setLogoImgPath(Drawable logo) {
            return this;
        }

        public Builder setLogoOffsetY(int y) {
            return this;
        }

        public Builder setNumFieldOffsetY(int y) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setSloganOffsetY(int y) {
            return this;
        }

        public Builder setLogBtnOffsetY(int y) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable button) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int y) {
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setPrivacyText(String a, String b, String c, String d, String e) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean left) {
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}

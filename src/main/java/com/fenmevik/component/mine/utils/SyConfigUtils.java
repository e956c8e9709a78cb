/*
 * Builds the ShanYan SDK's one-tap login page configuration. It loads the auth-button and logo
 * drawables and creates three extra views in code: an inflated layout, a text view and a bottom
 * image. It passes these, with fixed offsets, sizes and privacy-text settings, into a
 * ShanYanUIConfig.Builder. Only the text view gets a click handler, which forwards to the caller's
 * OnSyClickListenser. Each call creates fresh views and a new config.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Dimension;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.mine.R;

/**
 * Holds only static helpers and keeps no state between calls.
 */
public class SyConfigUtils {

    /**
     * 设置自定义样式适配Demo布局
     * 当布局上参数不能满足您的需求时，您也可以通过自定义布局的方式添加到已设置参数的布局中
     */
    public static ShanYanUIConfig getCConfig(Context mContext, OnSyClickListenser onSyClickListenser) {
        /*******自定义授权按钮图片*******/
        Drawable imgDrawable = mContext.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);
        /*******设置授权logo*******/
        Drawable logoDrawable = mContext.getResources().getDrawable(R.mipmap.ic_app_logo);

        /*******其他登录方式布局*******/
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.shanyan_demo_other_cus_b, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin is 30dp and the top margin 15dp. Each is converted to pixels by
        // ViewUtil.dip2px and cast to int, which drops any fraction. The right and bottom margins
        // stay zero.
        layoutParams.setMargins((int) ViewUtil.dip2px(mContext,30), (int) ViewUtil.dip2px(mContext,15), 0, 0);
        // Pins the inflated layout to the parent's left edge and sizes it to its content.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayout.setLayoutParams(layoutParams);

        /*******其他登录方式文字*******/
        TextView customView = new TextView(mContext);
        // The text and its colour are fixed here and are not read from string resources.
        customView.setText("其他方式登录");
        customView.setTextColor(mContext.getResources().getColor(R.color.public_color_4A4A4A));
        customView.setTextSize(Dimension.SP, 13);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 380dp top margin sets the text's vertical place, and the centre rule sets its
        // horizontal place.
        textParams.setMargins(0, (int) ViewUtil.dip2px(mContext,380), 0, 0);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customView.setLayoutParams(textParams);

        /*******此处设置一个View填充底部空白*******/
        ImageView imageView = new ImageView(mContext);
        // FIT_XY would stretch any image to the full 100dp band. No image is set in this method,
        // so the view only takes up the space.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ViewUtil.dip2px(mContext,100));
        // Full width and aligned to the parent's bottom, it covers the bottom strip of the page.
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView.setLayoutParams(bottomParams);

        /*******创建自定义配置UI类*******/
        return new ShanYanUIConfig.Builder()
                /*******自定义头部标题*******/
                .setNavText("")
                /*******授权页面部分控件******/
                .setLogoImgPath(logoDrawable).setLogoOffsetY(100)
                .setNumFieldOffsetY(220).setNumberSize(20).setSloganOffsetY(190).setLogBtnOffsetY(320).setLogBtnImgPath(imgDrawable)

                /********添加其他登录方式************/
                .addCustomView(relativeLayout, false, false, null)
                .addCustomView(customView, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // The listener parameter is captured by this anonymous class and is first
                        // used here, at click time. A null listener therefore throws
                        // NullPointerException on the first tap, not when the config is built.
                        onSyClickListenser.onClick();
                    }
                })

           /*******选填项******/
                /*隐藏协议选择框*/
                .setCheckBoxHidden(true)
                /*********隐私条款文字以及配置************/
                /** 设置隐私条款距离底部距离*/
                .setPrivacyOffsetBottomY(120)
                /*设置隐私条款的颜色*/
                .setAppPrivacyColor(mContext.getResources().getColor(R.color.public_color_4A4A4A), mContext.getResources().getColor(R.color.public_global_color))
                /*设置协议A和B内容和连接地址*/
                .setAppPrivacyOne("用户协议", "http://portal.example/agreement").setAppPrivacyTwo("隐私协议","http://portal.example/privacy")
                /*设置协议前缀、连接及后缀文字*/
                .setPrivacyText("同意","和","及","","并授权闪验获取本机号码")
                /*设置协议文字大小*/
                .setPrivacyTextSize(14)
                /*设置协议内容居左*/
                .setPrivacyOffsetGravityLeft(true)
                .addCustomView(imageView,false,false,null)
                /*******创建配置*******/
                .build();
    }

    /**
     * The caller supplies this to react to a tap on the other-login text. It takes no arguments,
     * so the tapped view and context are not passed on.
     */
    public interface OnSyClickListenser{
        void onClick();
    }
}

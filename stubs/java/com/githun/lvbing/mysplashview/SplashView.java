/*
 * Stand-in for the mysplashview library, which no registry serves. It covers the activity with the
 * ads in turn, each for its duration with a countdown on the skip button; a tap on the image hands
 * its link to the listener, and the skip button or the end of the last ad closes it.
 */
package com.githun.lvbing.mysplashview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SplashView extends FrameLayout {
    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl, SplashView splashView);

        void onSplashViewDismiss(boolean initiativeQuit);
    }

    private final ArrayList<Advert> mAdverts;
    private final OnSplashViewActionListener mListener;
    private final Glideloader mLoader;
    private final ImageView mImage;
    private final TextView mSkip;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mIndex = -1;
    private int mSecondsLeft;

    private SplashView(Activity activity, ArrayList<Advert> adverts, OnSplashViewActionListener listener, Glideloader loader) {
        super(activity);
        mAdverts = adverts;
        mListener = listener;
        mLoader = loader;
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        mImage = new ImageView(activity);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImage.setOnClickListener(v -> {
            mListener.onSplashImageClick(mAdverts.get(mIndex).getLinkurl(), this);
            dismiss(true);
        });
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSkip = new TextView(activity);
        mSkip.setTextColor(Color.WHITE);
        mSkip.setBackgroundColor(0x99000000);
        mSkip.setPadding(24, 12, 24, 12);
        mSkip.setOnClickListener(v -> dismiss(true));
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 48, 32, 0);
        addView(mSkip, skipParams);
    }

    public static void showSplashView(Activity activity, ArrayList<Advert> adverts, OnSplashViewActionListener listener, Glideloader loader) {
        if (adverts == null || adverts.isEmpty()) {
            return;
        }
        for (Advert advert : adverts) {
            loader.preDisplayImage(activity, advert.getImageurl());
        }
        SplashView view = new SplashView(activity, adverts, listener, loader);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.next();
    }

    private void next() {
        mIndex++;
        if (mIndex >= mAdverts.size()) {
            dismiss(false);
            return;
        }
        Advert advert = mAdverts.get(mIndex);
        mLoader.displayImage(getContext(), advert.getImageurl(), mImage);
        mSecondsLeft = Math.max(advert.getDuration(), 1);
        tick();
    }

    private void tick() {
        if (mSecondsLeft <= 0) {
            next();
            return;
        }
        mSkip.setText("跳过 " + mSecondsLeft);
        mSecondsLeft--;
        mHandler.postDelayed(this::tick, 1000);
    }

    private void dismiss(boolean initiativeQuit) {
        mHandler.removeCallbacksAndMessages(null);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            mListener.onSplashViewDismiss(initiativeQuit);
        }
    }
}

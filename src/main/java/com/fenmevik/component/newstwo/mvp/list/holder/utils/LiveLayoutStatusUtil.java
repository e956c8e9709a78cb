/*
 * Sets a live-status label on a TextView from an item's live status. Status 0 hides the label; any
 * other status shows it with a left-hand status icon and, for a live item, an optional participant
 * count.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.utils;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.TextDrawableUtil;

import java.lang.ref.WeakReference;

public class LiveLayoutStatusUtil {

    public static void setLayout(TextView liveTv, NewsListEntity.BlockBean.ItemsBean data, boolean isShowNum) {

        // Both weak references are dereferenced at once while the parameters still hold the
        // objects, so get returns the same TextView and item.
        WeakReference<TextView> liveTvWf = new WeakReference<>(liveTv);
        WeakReference<NewsListEntity.BlockBean.ItemsBean> dataWf = new WeakReference<>(data);

        liveTv = liveTvWf.get();
        data = dataWf.get();
        int liveStatus = data.getLiveStatus();
        // A nonzero status other than 1 to 4 matches no branch below, so the view is shown with
        // whatever text and icon it already had.
        if (liveStatus != 0) {
            liveTv.setVisibility(View.VISIBLE);
            if (liveStatus == 2) {
                String num = "";
                if (isShowNum) {
                    // For hits_fake 120 the label reads "  120人参与  ", padded with two spaces on
                    // each side.
                    num = "  " + data.getHits_fake() + "人参与  ";

                } else {
                    num = "";
                }
                liveTv.setText(num);
                // The drawable goes on the left side with the value 0; the text set above, which
                // may be empty, sits beside it.
                TextDrawableUtil.setTextViewDrawPos(liveTv.getContext(), liveTv, R.drawable.newstwo_newversion_live, "left", 0);
            } else if (liveStatus == 3) {
                liveTv.setText("");
                TextDrawableUtil.setTextViewDrawPos(liveTv.getContext(), liveTv, R.drawable.newstwo_newversion_end, "left", 0);
            } else if (liveStatus == 4) {
                liveTv.setText("");
                TextDrawableUtil.setTextViewDrawPos(liveTv.getContext(), liveTv, R.drawable.newstwo_newversion_playback, "left", 0);
            } else if (liveStatus == 1 || liveStatus == 0) {
                liveTv.setText("");
                TextDrawableUtil.setTextViewDrawPos(liveTv.getContext(), liveTv, R.drawable.newstwo_newversion_foreshow, "left", 0);
            }

        } else {
            liveTv.setVisibility(View.GONE);
        }

    }

}

/*
 * Fills one search-result row from an IndexSinglePicNews: the cover image, title, formatted time,
 * view count, a live-status icon and a duration label. The visibility of the card, the status view
 * and the duration view is set on every bind rather than assumed.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;

import me.bzcoder.easyglide.EasyGlide;

public class SearchResultHolder extends BaseViewHolder<IndexSinglePicNews> {
    @BindView(R2.id.cover)
    public ImageView cover;
    @BindView(R2.id.title)
    public AppCompatTextView title;
    @BindView(R2.id.time)
    public AppCompatTextView time;
    @BindView(R2.id.browse)
    public AppCompatTextView browse;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.constraintLayout)
    public CardView constraintLayout;
    @BindView(R2.id.duration)
    TextView duration;


    public SearchResultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final IndexSinglePicNews mData, int position) {
        if(TextUtils.isEmpty(mData.getImg())){
            constraintLayout.setVisibility(View.GONE);
        }else{
            constraintLayout.setVisibility(View.VISIBLE);
        }

        // The load is skipped for a null or empty image, and the ImageView is cleared instead,
        // together with any load still pending from an earlier item.
        if (StringUtils.isNotEmpty(mData.getImg())) {
            EasyGlide.loadImage(cover.getContext(), mData.getImg(), cover);
        } else {
            Glide.with(cover.getContext()).clear(cover);
        }

        // Display type 23 hides the card that holds the cover; every other type shows it.
        if(mData.getDisplay_type()==23){
            constraintLayout.setVisibility(View.GONE);
        }else{
            constraintLayout.setVisibility(View.VISIBLE);
        }


        title.setText(mData.getTitle());
        time.setText(DateFormatUtils.getNewsDateIndex20190610(mData.getTime()));
        // Concatenating with an empty string passes text, so a numeric count is never taken as a
        // resource id by the setText(int) overload.
        browse.setText(""+mData.getHits_fake());

        int type = mData.getLiveStatus();
        // Status 0 hides the view. Statuses 2, 3, 4 and 1 each get their own left drawable, and
        // any other non-zero status shows the view without setting a new drawable.
        if (type != 0) {
            status.setVisibility(View.VISIBLE);
            if (type == 2) {
                // The text is cleared so that the status appears only as its drawable.
                status.setText("");
                TextDrawableUtil.setTextViewDrawPos(status.getContext(), status, R.drawable.newstwo_newversion_live, "left", 0);
            } else if (type == 3) {
                status.setText("");
                TextDrawableUtil.setTextViewDrawPos(status.getContext(), status, R.drawable.newstwo_newversion_end, "left", 0);
            } else if (type == 4) {
                status.setText("");
                TextDrawableUtil.setTextViewDrawPos(status.getContext(), status, R.drawable.newstwo_newversion_playback, "left", 0);
            } else if (type == 1 || type == 0) {
                status.setText("");
                TextDrawableUtil.setTextViewDrawPos(status.getContext(), status, R.drawable.newstwo_newversion_foreshow, "left", 0);
            }
        } else {
            status.setVisibility(View.GONE);
        }


        // A null duration string shows as "null " here, but TextUtils.isEmpty treats null as
        // empty, so the view is hidden anyway.
        duration.setText(mData.getDurationString()+" ");
        duration.setVisibility(TextUtils.isEmpty(mData.getDurationString())?View.GONE:View.VISIBLE);


    }

}

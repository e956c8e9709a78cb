/*
 * Fills each comment row from a CommentEntity: a round avatar, the user name, the comment text and
 * the creation day. BaseQuickAdapter calls convert for each row it binds, and the layout passed to
 * the constructor must contain every view id used there.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class DouCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public DouCommentAdapter(int layoutResId, @Nullable List<CommentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        // Loads the avatar as a circle, with the small default avatar drawable passed as the
        // default image.
        EasyGlide.loadCircleImage(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.iv_head),R.drawable.default_avatar_small);
        helper.setText(R.id.tv_nickname,item.getUsername());
        helper.setText(R.id.tv_content,item.getContent());

        // Formats the creation time with the pattern yyyy.MM.dd, so the row shows the day only,
        // without the time of day.
        String time = DateFormatUtils.TimeFormat(item.getCreate_at(),"yyyy.MM.dd");
        helper.setText(R.id.tv_time,time);
    }
}

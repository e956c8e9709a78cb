/*
 * Renders one comment row as a single line of rich text: setData wraps the username, followed by a
 * full-width colon and two spaces, in a light blue font tag, appends the comment text, and parses
 * the result with Html.fromHtml into the bound text view. A separate helper colors every
 * occurrence of a name inside a string with a span.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

public class DoushorLiveItemHolder extends BaseViewHolder<CommentEntity> {
    @BindView(R2.id.tv_content)
    TextView tv_content;

    public DoushorLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommentEntity data, int position) {
        String username = data.getUsername()+"：  ";

        // The name is colored with an HTML font tag and the content is appended after it.
        // Both are HTML-encoded first, so Html.fromHtml shows any markup in them as plain text.
        String content = "<font color = '#8BD3FF'>"+TextUtils.htmlEncode(username)+"</font>"
                +TextUtils.htmlEncode(String.valueOf(data.getContent()));
        tv_content.setText(Html.fromHtml(content));
    }


    public SpannableString getColorSpannableString(String str,String name,int colorResId) {

        SpannableString sp = new SpannableString(str);
        if (!TextUtils.isEmpty(name)){
            int strLen = name.length();
            int index = 0;
            // Each search restarts at the end of the last match, so matches never overlap: name
            // "aa" in "aaaa" colors 0–2 and 2–4 only. An empty or null name returns the string
            // with no spans.
            while ((index = str.indexOf(name, index)) != -1) {
                int endIndex = index + strLen;
                sp.setSpan(new ForegroundColorSpan(colorResId), index,
                        endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                index = endIndex;
            }
        }

        return sp;
    }
}

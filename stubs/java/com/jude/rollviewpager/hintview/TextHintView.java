/* Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: an indicator reading "2/5". */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

public class TextHintView extends TextView implements HintView {
    private int length;

    public TextHintView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
    }

    /**
     * Gravity is ignored here; RollViewPager aligns the text by it.
     */
    @Override
    public void initView(int length, int gravity) {
        this.length = length;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        setText((current + 1) + "/" + length);
    }
}

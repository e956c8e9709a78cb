/*
 * Text view that, after its normal drawing, strokes a rectangle along its edges in the current
 * text color, so the border follows text color changes.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 带边框（文字颜色）的标签文字
 */
public class TextViewBorder extends AppCompatTextView {
    private final Paint mPaint = new Paint();

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(getCurrentTextColor());
        // The 2px stroke is centred on the path, so a 1px inset keeps it inside the view: at 100px
        // wide the rect runs from 1 to 99 and the stroke fills 0 to 100.
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, mPaint);
    }
}

/*
 * Stand-in for Sketch (me.panpf.sketch), which no registry serves: an image view that shows the
 * image at a URL (loaded with Glide); with zoom on, a double tap toggles between fit and 2x.
 */
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {
    private GestureDetector zoom;

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomEnabled(boolean enabled) {
        zoom = !enabled ? null : new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScaleX() > 1f ? 1f : 2f;
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public boolean displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (zoom != null && zoom.onTouchEvent(event)) | super.onTouchEvent(event);
    }
}

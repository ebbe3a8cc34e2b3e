/*
 * Frame layout that inflates its own child layout in every constructor and then looks up a fixed
 * set of child views by resource id. Measuring is left wholly to the frame layout. Touch handling
 * returns false for every event, so this view never consumes a touch and the event stays available
 * to other handlers.
 */
package com.google.android.libraries.youtube.comment.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImagePreviewSelectView extends FrameLayout {

    public ImagePreviewSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ImagePreviewSelectView(final Context context) {
        super(context);
        initViews();
    }

    public ImagePreviewSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private final void initViews() {
        // Passing this as the root attaches the inflated children directly to this layout, which
        // is why the findViewById lookups below can only succeed after this line.
        LayoutInflater.from(getContext()).inflate(2131624407, this);
        new PointF();
        new Matrix();
        new Matrix();
        new RectF();
        // The cast assumes the view with this id is an ImageView; a view of any other type throws
        // ClassCastException here.
        ImageView imageView = (ImageView) this.findViewById(2131428599);
        this.findViewById(2131429559);
        this.findViewById(2131429714);
        this.findViewById(2131428259);
        this.findViewById(2131429965);
        this.findViewById(2131427685);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}

/*
 * Draws a filled circle, clipped to itself, whose inner edge sits exactly on the view's horizontal
 * midpoint, so it covers the right or left half depending on direction. onSizeChanged records the
 * size and calls updateClip, which recomputes the center and radius, rebuilds the shared Path and
 * lazily creates the Paint. onDraw uses those values and draws nothing until updateClip has run at
 * least once.
 */
package com.google.android.libraries.youtube.player.features.quickseek.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import android.view.View;

public class CircularClipTapBloomView extends View {
    private int centerX;
    private int centerY;
    /**
     * A value of 1 places the circle past the right edge; any other value places it past the left
     * edge. A change takes effect only on the next updateClip call.
     */
    public int direction;
    private Path clipPath;
    private Paint paint;
    private float radius;
    private int viewHeight;
    private int viewWidth;

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        updateClip();
    }

    public final void updateClip() {
        invalidate();
        float newRadius = this.viewHeight * 1.2f;
        this.radius = newRadius;
        float width = (float) this.viewWidth;
        float halfWidth = 0.5f * width;
        int dir = this.direction;
        // offset = radius - width/2 puts the circle's near edge on the midpoint: with width 400
        // and height 200, radius is 240 and offset 40, so centerX is 440 (span 200..680) or -40
        // (span -280..200).
        int offset = (int) (newRadius - halfWidth);
        this.centerX = dir == 1 ? this.viewWidth + offset : -offset;
        this.centerY = this.viewHeight / 2;
        Path path = this.clipPath;
        if (path == null) {
            this.clipPath = new Path();
        } else {
            path.reset();
        }
        if (this.paint == null) {
            Paint newPaint = new Paint();
            this.paint = newPaint;
            newPaint.setColor(getContext().getColor(2131102296));
        }
        this.clipPath.setFillType(Path.FillType.WINDING);

        this.clipPath.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CW);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (this.paint != null && this.clipPath != null) {
            canvas.clipPath(this.clipPath);
            canvas.drawCircle((float) this.centerX, (float) this.centerY, this.radius, this.paint);
        }
        super.onDraw(canvas);
    }

    public CircularClipTapBloomView(Context context) {
        super(context);
    }

    public CircularClipTapBloomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CircularClipTapBloomView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

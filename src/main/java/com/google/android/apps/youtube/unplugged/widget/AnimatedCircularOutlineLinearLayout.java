/*
 * Draws a round-capped stroke along an inset copy of the clip path from RoundedLinearLayout,
 * filled from arcStart up to a progress value that animateTo drives through progressAnimator.
 * initFromAttributes reads the arc, stroke and style attributes and builds the paint and paths.
 * onSizeChanged rebuilds the inset paths for the new size, and draw turns progress into two path
 * segments. onFinishInflate installs a CircularOutlineDrawable background and starts the first
 * animation.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.libraries.youtube.common.ui.RoundedLinearLayout;

import unnamed.ArrayUtils;
import unnamed.CircularOutlineAnimationListener;
import unnamed.CircularOutlineDrawable;
import unnamed.Styleables;

public final class AnimatedCircularOutlineLinearLayout extends RoundedLinearLayout {
    private static final int[] backgroundAttrs;
    private static final int[] outlineAttrs;
    private static final int[] outlineStyleable;
    private int animationDuration;
    public int backgroundColor;
    public ColorDrawable backgroundDrawable;
    private int outlineStyle = 2;
    public boolean invertOutline;
    public Path outlinePath;
    public int strokeColor;
    private Paint strokePaint;
    public final ValueAnimator progressAnimator = ValueAnimator.ofFloat(new float[0]);
    private float arcStart = 0.0f;
    public float arcEnd;
    private float strokeWidth = 0.0f;
    private float initialProgress = 0.0f;
    /**
     * Current end of the drawn stroke as a fraction of path length. It starts at arcStart, and
     * values above 1 wrap past the path's start.
     */
    public float progress = 0.0f;
    private Path segmentPathA;
    private Path segmentPathB;
    private Path sourcePath;
    private PathMeasure pathMeasure;
    public final boolean drawBackground = true;

    static {
        backgroundAttrs = new int[]{android.R.attr.background};
        outlineAttrs = Styleables.animatedCircularOutlineLinearLayout;
        // The ten outline attributes followed by android:background
        int[] styleable = new int[ArrayUtils.combinedLength(10, backgroundAttrs)];
        System.arraycopy(outlineAttrs, 0, styleable, 0, 10);
        System.arraycopy(backgroundAttrs, 0, styleable, 10, 1);
        outlineStyleable = styleable;
    }

    public AnimatedCircularOutlineLinearLayout(Context context) {
        super(context);
        initFromAttributes(null);
    }

    /**
     * Scale factor that pulls the outline path in from a side of the given size. Style 1 insets by
     * the full stroke width, style 2 by half, and style 3 not at all. Example: strokeWidth 8, size
     * 200 and style 2 give 1 - 4/200 = 0.98.
     */
    private final float computeScale(int size) {
        float outlineSize;
        if (this.outlineStyle == 0) {
            throw null;
        }
        switch (this.outlineStyle) {
            case 1:
                outlineSize = this.strokeWidth;
                break;
            case 2:
                outlineSize = this.strokeWidth * 0.5f;
                break;
            case 3:
                return 1.0f;
            default:
                throw new RuntimeException(null, null);
        }
        return 1.0f - (outlineSize / ((float) size));
    }

    private final void initFromAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, outlineStyleable);
            int arcPercent = attributes.getInt(2, 0);
            int arcDegrees = attributes.getInt(4, 0);
            // The start angle in degrees is taken mod 360 and turned into a fraction of a turn, so
            // 90 gives 0.25.
            this.arcStart = ((float) (attributes.getInt(8, 0) % 360)) / 360.0f;
            // Attribute 2 sets the end directly as a fraction of a turn, ignoring the start.
            // Otherwise attribute 4 adds a sweep to the start, and with neither the arc covers one
            // full turn. Example: start 90 and sweep 180 give arcEnd 0.75, while start 90 alone
            // gives 1.25.
            if (arcPercent != 0) {
                this.arcEnd = ((float) arcPercent) / 360.0f;
            } else if (arcDegrees != 0) {
                this.arcEnd = this.arcStart + (((float) (arcDegrees % 360)) / 360.0f);
            } else {
                this.arcEnd = 1.0f + this.arcStart;
            }
            this.initialProgress = attributes.getFraction(9, 1, 1, 0.0f);
            this.strokeWidth = (float) attributes.getDimensionPixelSize(7, 0);
            this.strokeColor = attributes.getColor(5, 0);
            // The attribute value maps to style value + 1, so 0, 1 and 2 give styles 1, 2 and 3,
            // and the default 1 gives style 2. Any other value throws.
            int styleInt = attributes.getInt(6, 1);
            int[] styles = new int[]{1, 2, 3};
            int length = styles.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    int style = styles[i];
                    if (styleInt == style - 1) {
                        this.outlineStyle = style;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    throw new IllegalStateException("Unhandled outline style");
                }
            }
            this.invertOutline = attributes.getBoolean(3, false);
            this.backgroundColor = attributes.getColor(0, 0);
            this.animationDuration = attributes.getInt(1, getResources().getInteger(17694720));
            attributes.recycle();
        }
        this.progress = this.arcStart;
        // Without this the framework may skip this layout's own drawing, which would leave the
        // stroke undrawn.
        setWillNotDraw(false);
        this.outlinePath = new Path();
        this.sourcePath = new Path();
        this.segmentPathA = new Path();
        this.segmentPathB = new Path();
        this.pathMeasure = new PathMeasure();
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setColor(this.strokeColor);
    }

    /**
     * Maps a fraction 0..1 onto arcStart..arcEnd and animates progress there from its current
     * value, cancelling any running animation first. Example: arcStart 0.25, arcEnd 0.75 and
     * argument 0.5 give a target of 0.5.
     */
    public final void animateTo(float progress) {
        this.progressAnimator.cancel();
        this.progressAnimator.setFloatValues(new float[]{this.progress, (progress * (this.arcEnd - this.arcStart)) + this.arcStart});
        this.progressAnimator.start();
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Shrink the clip path so the stroke stays inside the view
        Path insetPath = new Path(this.clipPath);
        Matrix insetMatrix = new Matrix();
        RectF insetBounds = new RectF();
        insetPath.computeBounds(insetBounds, true);
        // Example: a w of 200 and a strokeWidth of 8 scale by 192/200 = 0.96 about the path's
        // center, so the half of the stroke drawn outside the path ends at the view's edge.
        insetMatrix.setScale((((float) w) - this.strokeWidth) / ((float) w), (((float) h) - this.strokeWidth) / ((float) h), insetBounds.centerX(), insetBounds.centerY());
        insetPath.transform(insetMatrix);
        this.sourcePath = insetPath;
        Path path = new Path(this.sourcePath);
        float scaleX = computeScale(w);
        float scaleY = computeScale(h);
        Matrix matrix = new Matrix();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        matrix.setScale(scaleX, scaleY, pathBounds.centerX(), pathBounds.centerY());
        path.transform(matrix);
        this.outlinePath = path;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.drawBackground) {
            super.draw(canvas);
        }
        // A zero stroke width or a color value of 0 skips the outline, which is the case for a
        // view built without attributes.
        if (this.strokeWidth != 0.0f && this.strokeColor != 0) {
            this.pathMeasure.setPath(this.sourcePath, false);
            // The first segment runs from arcStart up to progress, capped at the path's end.
            this.pathMeasure.getSegment(this.arcStart * this.pathMeasure.getLength(), Math.min(this.progress, 1.0f) * this.pathMeasure.getLength(), this.segmentPathA, true);
            canvas.drawPath(this.segmentPathA, this.strokePaint);
            // getSegment appends to its destination, so each path is reset after drawing or
            // segments would pile up across frames.
            this.segmentPathA.reset();
            // The second segment covers the part of progress past 1, wrapped to the path's start
            // and capped at arcStart so it never overlaps the first. Example: arcStart 0.25 and
            // progress 1.1 draw 0.25 to 1.0 and then 0 to 0.1.
            this.pathMeasure.getSegment(0.0f, Math.max(Math.min(this.progress - 1.0f, this.arcStart), 0.0f) * this.pathMeasure.getLength(), this.segmentPathB, true);
            canvas.drawPath(this.segmentPathB, this.strokePaint);
            this.segmentPathB.reset();
        }
    }

    @Override
    protected final void onFinishInflate() {
        this.backgroundDrawable = new CircularOutlineDrawable(this);
        setBackground(this.backgroundDrawable);
        if (this.backgroundColor != 0) {
            this.backgroundDrawable.setColor(this.backgroundColor);
        }
        this.progressAnimator.setDuration((long) this.animationDuration);
        this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.progressAnimator.addUpdateListener(new CircularOutlineAnimationListener(this));
        animateTo(this.initialProgress);
    }

    public AnimatedCircularOutlineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }
}

/*
 * Draws edge fades by erasing pixels from a layer the caller has already saved on the canvas. Each
 * edge gets a rectangle painted with a DST_OUT gradient, so the outer side becomes transparent and
 * the inner side keeps the content. computePaddedBounds yields the area inside the padding for
 * draw to work in. draw does nothing unless the canvas holds saves above saveCount, and once past
 * that check it restores to saveCount before returning. Paints and their unit-length gradients are
 * cached between frames and rebuilt only when direction, the right-to-left flag or which edges
 * exist changes, while their matrices follow size changes; reset drops all of this.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

public final class EdgeFadePainter {
    /**
     * Shared by both paints: DST_OUT removes destination alpha in proportion to source alpha, so
     * opaque black in a gradient erases the layer and transparent leaves it untouched.
     */
    private static final PorterDuffXfermode DST_OUT_MODE = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    /**
     * Reused for each shader's local matrix; setScale resets it before every use, so no
     * translation carries over from one edge to the next.
     */
    private final Matrix matrix = new Matrix();
    private Paint startPaint, endPaint;
    /**
     * False until the first draw builds paints, and false again after reset; together with the two
     * flags below it tells whether the existing gradients face the right way.
     */
    private boolean hasCachedState = false;
    private boolean cachedHorizontal = false;
    private boolean cachedReversed = false;
    /**
     * -1 means nothing measured yet, so the first real length or dimension, even 0, differs and
     * forces the matrices to be set.
     */
    private int cachedStartSize = -1;
    private int cachedEndSize = -1;
    private int cachedWidth = -1;
    private int cachedHeight = -1;
    /**
     * Set whenever a new paint is created, because its fresh shader has no local matrix yet;
     * cleared once the matrices are applied.
     */
    private boolean needsRebuild = true;
    /**
     * Scratch output for ExtentCalculator.fitExtents, kept as a field so draw allocates nothing
     * per frame.
     */
    private final int[] edgeSizes = new int[2];

    /**
     * Compute bounds adjusted for view padding if clipToPadding is true.
     */
    public static boolean computePaddedBounds(View view, int left, int top,
                                              int width, int height, Rect out) {
        // The view must be a ViewGroup; any other view makes this cast throw ClassCastException.
        ViewGroup vg = (ViewGroup) view;
        int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
        if (vg.getClipToPadding()) {
            paddingLeft = vg.getPaddingLeft();
            paddingTop = vg.getPaddingTop();
            paddingRight = vg.getPaddingRight();
            paddingBottom = vg.getPaddingBottom();
        }
        // For example left 0, top 0, width 200, height 100 and padding 10 on each side gives (10,
        // 10, 190, 90); padding wider than the view leaves an empty rect and a false result.
        out.set(left + paddingLeft, top + paddingTop,
                left + width - paddingRight,
                top + height - paddingBottom);
        return !out.isEmpty();
    }

    /**
     * startSize and endSize are requested fade lengths along the fading axis, and the strengths,
     * clamped to 0..1, become paint alpha. On a horizontal fade with isRtl set, the start edge is
     * the right side.
     */
    public final void draw(Canvas canvas, int saveCount, Rect bounds, boolean isHorizontal, boolean isRtl, int startSize, int endSize, float startStrength, float endStrength) {
        // Returning here happens before the try block, so the finally restore does not run and the
        // canvas is left as it was.
        if (saveCount <= 0 || canvas.getSaveCount() <= saveCount) return;
        try {
            // Moves the origin to the corner of bounds so every rect and gradient below uses
            // bounds-relative coordinates; the restore in finally undoes this translation together
            // with the layer.
            canvas.translate(bounds.left, bounds.top);
            int width = bounds.width(), height = bounds.height();
            // These returns still pass through finally, so the layer is composited without any
            // fade.
            if (width <= 0 || height <= 0 || (startSize <= 0 && endSize <= 0)) return;
            if (startStrength <= 0 && endStrength <= 0) return;
            int viewSize = isHorizontal ? width : height;
            int[] edgeSizes = this.edgeSizes;
            // Fills edgeSizes with the start and end lengths to use for an axis of viewSize
            // pixels; only these fitted values are used from here on.
            ExtentCalculator.fitExtents(startSize, endSize, viewSize, edgeSizes);
            int actualStartSize = edgeSizes[0], actualEndSize = edgeSizes[1];

            // Ensure shaders are ready (or rebuilt)
            boolean needUpdate = !hasCachedState
                    || cachedHorizontal != isHorizontal
                    || cachedReversed != isRtl
                    || ((startPaint != null) != (actualStartSize > 0))
                    || ((endPaint != null) != (actualEndSize > 0));
            // A paint that already exists and faces the right way is kept even when its length
            // changed, because length only affects its matrix.
            if (needUpdate) {
                boolean orientationChanged = !hasCachedState
                        || cachedHorizontal != isHorizontal
                        || cachedReversed != isRtl;
                if (isHorizontal) {
                    if (actualStartSize > 0) {
                        if (startPaint == null || orientationChanged) {
                            startPaint = new Paint();
                            startPaint.setXfermode(DST_OUT_MODE);
                            Shader s;
                            // In right-to-left the start edge sits on the right, so its gradient
                            // runs transparent to black and the opaque end lands on the outer edge
                            // once positioned; the end gradient below is mirrored the same way.
                            if (isRtl) {
                                s = new LinearGradient(0, 0, 1, 0, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
                            } else {
                                s = new LinearGradient(0, 0, 1, 0, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP);
                            }
                            startPaint.setShader(s);
                            needsRebuild = true;
                        }
                    } else {
                        // Dropping the paint of a zero-length edge keeps the presence test in
                        // needUpdate consistent on later frames.
                        startPaint = null;
                    }
                    if (actualEndSize > 0) {
                        if (endPaint == null || orientationChanged) {
                            endPaint = new Paint();
                            endPaint.setXfermode(DST_OUT_MODE);
                            Shader s;
                            if (isRtl) {
                                s = new LinearGradient(0, 0, 1, 0, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP);
                            } else {
                                s = new LinearGradient(0, 0, 1, 0, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
                            }
                            endPaint.setShader(s);
                            needsRebuild = true;
                        }
                    } else {
                        endPaint = null;
                    }
                } else {
                    if (actualStartSize > 0) {
                        if (startPaint == null || orientationChanged) {
                            startPaint = new Paint();
                            startPaint.setXfermode(DST_OUT_MODE);
                            // Vertical fades ignore isRtl: the start is always the top, black at y
                            // 0, and the end the bottom, black at y 1.
                            startPaint.setShader(new LinearGradient(0, 0, 0, 1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                            needsRebuild = true;
                        }
                    } else {
                        startPaint = null;
                    }
                    if (actualEndSize > 0) {
                        if (endPaint == null || orientationChanged) {
                            endPaint = new Paint();
                            endPaint.setXfermode(DST_OUT_MODE);
                            endPaint.setShader(new LinearGradient(0, 0, 0, 1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
                            needsRebuild = true;
                        }
                    } else {
                        endPaint = null;
                    }
                }
                hasCachedState = true;
                cachedHorizontal = isHorizontal;
                cachedReversed = isRtl;
            }

            // Update shaders when dimensions or params change
            if (needsRebuild
                    || width != cachedWidth
                    || height != cachedHeight
                    || isHorizontal != cachedHorizontal
                    || isRtl != cachedReversed
                    || actualStartSize != cachedStartSize
                    || actualEndSize != cachedEndSize) {
                // Each gradient spans 0..1, so scaling by the edge length stretches it over that
                // edge and translating moves it to the far side. With width 300 and a
                // left-to-right end length of 30, the scale is 30 and the shift 270, covering x
                // 270..300.
                needsRebuild = false;
                cachedWidth = width;
                cachedHeight = height;
                cachedHorizontal = isHorizontal;
                cachedReversed = isRtl;
                cachedStartSize = actualStartSize;
                cachedEndSize = actualEndSize;
                Matrix m = matrix;
                Shader sp = startPaint != null ? startPaint.getShader() : null;
                Shader ep = endPaint != null ? endPaint.getShader() : null;
                if (isHorizontal) {
                    if (isRtl) {
                        if (actualStartSize > 0 && startPaint != null && sp != null) {
                            m.setScale(actualStartSize, 1);
                            // The right-to-left start lies on the right edge: width 300 and length
                            // 40 cover x 260..300.
                            m.postTranslate(width - actualStartSize, 0);
                            startPaint.getShader().setLocalMatrix(m);
                        }
                        if (actualEndSize > 0 && endPaint != null && ep != null) {
                            m.setScale(actualEndSize, 1);
                            // The right-to-left end lies at x 0, so scaling alone places it.
                            endPaint.getShader().setLocalMatrix(m);
                        }
                    } else {
                        if (actualStartSize > 0 && startPaint != null && sp != null) {
                            m.setScale(actualStartSize, 1);
                            startPaint.getShader().setLocalMatrix(m);
                        }
                        if (actualEndSize > 0 && endPaint != null && ep != null) {
                            m.setScale(actualEndSize, 1);
                            m.postTranslate(width - actualEndSize, 0);
                            endPaint.getShader().setLocalMatrix(m);
                        }
                    }
                } else {
                    if (actualStartSize > 0 && startPaint != null && sp != null) {
                        m.setScale(1, actualStartSize);
                        startPaint.getShader().setLocalMatrix(m);
                    }
                    if (actualEndSize > 0 && endPaint != null && ep != null) {
                        m.setScale(1, actualEndSize);
                        m.postTranslate(0, height - actualEndSize);
                        endPaint.getShader().setLocalMatrix(m);
                    }
                }
            }

            // Draw fade rects
            Paint sp = startPaint, ep = endPaint;
            // Each rect covers exactly the span its gradient was mapped to; CLAMP would repeat the
            // end colors beyond that span, but drawing stays inside the rect.
            if (isHorizontal) {
                if (isRtl) {
                    if (actualStartSize > 0 && startStrength > 0 && sp != null) {
                        // Strength becomes paint alpha, which scales how much the gradient erases:
                        // 0.5 gives round(127.5) = 128, and anything above 1 is capped at 255.
                        sp.setAlpha(Math.round(Math.min(1f, Math.max(0f, startStrength)) * 255));
                        canvas.drawRect(width - actualStartSize, 0, width, height, sp);
                    }
                    if (actualEndSize > 0 && endStrength > 0 && ep != null) {
                        ep.setAlpha(Math.round(Math.min(1f, Math.max(0f, endStrength)) * 255));
                        canvas.drawRect(0, 0, actualEndSize, height, ep);
                    }
                } else {
                    if (actualStartSize > 0 && startStrength > 0 && sp != null) {
                        sp.setAlpha(Math.round(Math.min(1f, Math.max(0f, startStrength)) * 255));
                        canvas.drawRect(0, 0, actualStartSize, height, sp);
                    }
                    if (actualEndSize > 0 && endStrength > 0 && ep != null) {
                        ep.setAlpha(Math.round(Math.min(1f, Math.max(0f, endStrength)) * 255));
                        canvas.drawRect(width - actualEndSize, 0, width, height, ep);
                    }
                }
            } else {
                if (actualStartSize > 0 && startStrength > 0 && sp != null) {
                    sp.setAlpha(Math.round(Math.min(1f, Math.max(0f, startStrength)) * 255));
                    canvas.drawRect(0, 0, width, actualStartSize, sp);
                }
                if (actualEndSize > 0 && endStrength > 0 && ep != null) {
                    ep.setAlpha(Math.round(Math.min(1f, Math.max(0f, endStrength)) * 255));
                    canvas.drawRect(0, height - actualEndSize, width, height, ep);
                }
            }
        } finally {
            // Pops the caller's layer together with the translation, so the layer is composited
            // back with its edges erased.
            if (canvas.getSaveCount() > saveCount) {
                canvas.restoreToCount(saveCount);
            }
        }
    }


    /**
     * Clears every cache so the next draw recreates the paints and matrices from scratch; the
     * detach listener calls this.
     */
    public final void reset() {
        hasCachedState = false;
        cachedHorizontal = false;
        cachedReversed = false;
        cachedStartSize = -1;
        cachedEndSize = -1;
        cachedWidth = -1;
        cachedHeight = -1;
        startPaint = null;
        endPaint = null;
        needsRebuild = true;
    }
}

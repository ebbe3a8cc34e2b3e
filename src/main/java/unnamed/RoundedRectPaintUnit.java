/*
 * Draws a rectangular border, with square, rounded or shaped corners, onto a Canvas within bounds
 * stored through y. d chooses one of three routes. If a CornerShape asks for path clipping, it
 * fills a ring path. On API 29 and later it calls Canvas.drawDoubleRoundRect. On older versions it
 * strokes a rect, round rect or path. Every route works through static scratch objects (paint,
 * rects, path, radius arrays) that all instances share and that each d call overwrites, so their
 * contents only hold meaning within a single call. The other PaintUnit methods do nothing or
 * return fixed values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.base.Supplier;

import java.util.List;

import libcore.io.Memory;

public final class RoundedRectPaintUnit implements PaintUnit
{
    /**
     * Bounds in pixels, read afresh by d and t on every call. When the flag byte is set, d draws
     * nothing if left >= right or top >= bottom.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * When true, the API 29+ route keeps the outer corners square and rounds only the inner edge.
     * The path-clip route and the pre-29 route ignore it.
     */
    public boolean reverse;
    /**
     * Border thickness. Zero or less makes d return before drawing anything. Otherwise the inner
     * rectangle is the bounds shrunk by this amount on every side.
     */
    public float strokeWidth;
    public int strokeColor;
    /**
     * Read only when shape is null. With proportional set it is multiplied by the width and the
     * height separately; otherwise it is an absolute radius for both axes.
     */
    public float radiusFraction;
    /**
     * When non-null it supplies all corner radii and radiusFraction is not read. When
     * needsPathClip() is true, the border is built as a filled path instead.
     */
    public CornerShape shape;
    /**
     * Read only on the pre-29 route, where the stroke is centred on the outline. With the default
     * of 0, half the stroke width falls outside the bounds. The corner radii shrink by the same
     * amount.
     */
    public float inset = 0.0F;
    public boolean proportional;
    /**
     * Its colour is set at the start of every d call. On API 29+ it keeps Paint's default FILL
     * style from the static block, which drawDoubleRoundRect needs to fill the ring.
     */
    private static final Paint borderPaint;
    /**
     * Scratch rectangles reused by every draw to avoid allocation; d sets them before use.
     */
    private static final RectF outerRect = new RectF();
    private static final RectF innerRect = new RectF();
    /**
     * All-zero outer radii handed to drawDoubleRoundRect, so the outer corners stay square in the
     * reverse case.
     */
    private static final float[] zeroRadii = new float[8];
    /**
     * Created lazily on first need and reset before later reuse, so no contour carries over from
     * an earlier draw.
     */
    private static Path sharedPath;
    // scratch buffers for the outer and inner corner radii
    private static float[] cachedRadii;
    /**
     * Both arrays are created lazily on the first shaped draw. Each call overwrites all eight
     * entries before reading them.
     */
    private static float[] cachedInnerRadii;
    
    @Override
    public final void A(final Supplier supplier, final StateSource paintConfig) {}
    
    @Override
    public final void close() {}
    
    /**
     * Filters out draws that have no stroke and then picks a route. A shape with needsPathClip()
     * takes the path route. Otherwise the platform version decides between drawDoubleRoundRect and
     * a stroked outline.
     */
    @Override
    public final void d(final Canvas canvas) {
        // while the native flag at byte 74 is set, transparent or empty borders are skipped
        final NestedMessageBuilder flags = FlagServices.renderConfig;
        // The flags are loaded on first use when FlagServices.renderConfig is still null.
        final boolean shouldDraw = Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 74L) == 0
                || (this.strokeWidth > 0.0f && (this.strokeColor & 0xFF000000) != 0x0 && this.left < this.right && this.top < this.bottom);
        // The strokeWidth test applies whichever way the flag byte reads, so a zero-width border
        // never draws, even when the flag byte is clear.
        if (!shouldDraw || !(this.strokeWidth > 0.0f)) {
            return;
        }
        final Paint borderPaint = RoundedRectPaintUnit.borderPaint;
        borderPaint.setColor(this.strokeColor);
        final CornerShape shape = this.shape;
        // A non-null shape with radii counts, and so does any positive radiusFraction. Without
        // either, every route below draws square corners.
        final boolean hasRadii = (shape != null && shape.hasRadii()) || this.radiusFraction > 0.0f;
        final boolean usePath = shape != null && shape.needsPathClip();
        final RectF outerRect = RoundedRectPaintUnit.outerRect;
        outerRect.set((float)this.left, (float)this.top, (float)this.right, (float)this.bottom);
        if (usePath) {
            Path sharedPath;
            // Lazy creation on first use; later calls clear the old contours instead of
            // allocating.
            if ((sharedPath = RoundedRectPaintUnit.sharedPath) == null) {
                sharedPath = new Path();
                RoundedRectPaintUnit.sharedPath = sharedPath;
            }
            else {
                sharedPath.reset();
            }
            final Path path = RoundedRectPaintUnit.sharedPath;
            final Path.Direction cw = Path.Direction.CW;
            // The outer contour is added clockwise. The inner contour below runs the other way so
            // that the winding fill leaves a hole.
            shape.addOutline(outerRect, path, cw);
            final float strokeWidth = this.strokeWidth;
            final Path.Direction ccw = Path.Direction.CCW;
            if (shape.needsPathClip()) {
                final float[] scratch = CornerShape.scratch;
                // Fills the shared CornerShape.scratch array with eight values, as x/y pairs for
                // top-left, top-right, bottom-right and bottom-left, matching the corner used with
                // each pair below.
                shape.computeRadii(outerRect.width(), outerRect.height(), scratch);
                // scale the radii down so that adjacent corners never overlap
                float scale;
                // Example: width 100, top-left x 60 and top-right x 80 add up to 140, which
                // exceeds 100, so scale becomes 100/140 ≈ 0.714.
                if (scratch[0] + scratch[2] > outerRect.width()) {
                    scale = Math.min(1.0f, outerRect.width() / (scratch[0] + scratch[2]));
                }
                else {
                    scale = 1.0f;
                }
                // Bottom edge: bottom-left x plus bottom-right x against the width. Only a smaller
                // factor replaces the current one.
                if (scratch[6] + scratch[4] > outerRect.width()) {
                    scale = Math.min(scale, outerRect.width() / (scratch[6] + scratch[4]));
                }
                // Left edge (top-left y plus bottom-left y), then the right edge, both against the
                // height.
                if (scratch[1] + scratch[7] > outerRect.height()) {
                    scale = Math.min(scale, outerRect.height() / (scratch[1] + scratch[7]));
                }
                if (scratch[3] + scratch[5] > outerRect.height()) {
                    scale = Math.min(scale, outerRect.height() / (scratch[3] + scratch[5]));
                }
                // A single factor is applied to all eight radii, so the corners keep their
                // relative sizes while no adjacent pair exceeds its edge.
                if (scale < 1.0f) {
                    for (int i = 0; i < 8; ++i) {
                        scratch[i] *= scale;
                    }
                }
                // Each inner radius comes from insetRadius, using the scaled outer radius, the
                // stroke width and the corner's own setting, in the same eight-value order.
                final float[] insetRadii = {
                        shape.insetRadius(scratch[0], strokeWidth, shape.topLeft),
                        shape.insetRadius(scratch[1], strokeWidth, shape.topLeft),
                        shape.insetRadius(scratch[2], strokeWidth, shape.topRight),
                        shape.insetRadius(scratch[3], strokeWidth, shape.topRight),
                        shape.insetRadius(scratch[4], strokeWidth, shape.bottomRight),
                        shape.insetRadius(scratch[5], strokeWidth, shape.bottomRight),
                        shape.insetRadius(scratch[6], strokeWidth, shape.bottomLeft),
                        shape.insetRadius(scratch[7], strokeWidth, shape.bottomLeft) };
                // The inner rectangle is the outer one shrunk by the stroke width on each side; it
                // is allocated anew on each call.
                final RectF rectF = new RectF(outerRect.left + strokeWidth, outerRect.top + strokeWidth, outerRect.right - strokeWidth, outerRect.bottom - strokeWidth);
                final Path.Direction ccw2 = Path.Direction.CCW;
                final float left = rectF.left;
                // Inner corners are traced counterclockwise: top-left, bottom-left, bottom-right,
                // top-right. This is opposite to the clockwise outer outline, so under the default
                // winding fill the inside cancels out and only the ring is painted.
                if (ccw == ccw2) {
                    // Each corner is centred inside the inner rect, offset by its radii, and given
                    // an angle of π, π/2, 0 or 3π/2. Only the first call passes true.
                    shape.addCorner(path, left + insetRadii[0], rectF.top + insetRadii[1], insetRadii[0], insetRadii[1], shape.topLeft, 3.1415927f, true, ccw);
                    shape.addCorner(path, rectF.left + insetRadii[6], rectF.bottom - insetRadii[7], insetRadii[6], insetRadii[7], shape.bottomLeft, 1.5707964f, false, ccw);
                    shape.addCorner(path, rectF.right - insetRadii[4], rectF.bottom - insetRadii[5], insetRadii[4], insetRadii[5], shape.bottomRight, 0.0f, false, ccw);
                    shape.addCorner(path, rectF.right - insetRadii[2], rectF.top + insetRadii[3], insetRadii[2], insetRadii[3], shape.topRight, 4.712389f, false, ccw);
                }
                else {
                    shape.addCorner(path, left + insetRadii[0], rectF.top + insetRadii[1], insetRadii[0], insetRadii[1], shape.topLeft, 3.1415927f, true, ccw);
                    shape.addCorner(path, rectF.right - insetRadii[2], rectF.top + insetRadii[3], insetRadii[2], insetRadii[3], shape.topRight, 4.712389f, false, ccw);
                    shape.addCorner(path, rectF.right - insetRadii[4], rectF.bottom - insetRadii[5], insetRadii[4], insetRadii[5], shape.bottomRight, 0.0f, false, ccw);
                    shape.addCorner(path, rectF.left + insetRadii[6], rectF.bottom - insetRadii[7], insetRadii[6], insetRadii[7], shape.bottomLeft, 1.5707964f, false, ccw);
                }
                path.close();
            }
            else {
                final float[] scratch = CornerShape.scratch;
                shape.computeRadii(outerRect.width(), outerRect.height(), scratch);
                final float[] innerRadii = new float[8];
                for (int j = 0; j < 8; ++j) {
                    // Inner radius is the outer radius minus the stroke, clamped at zero. Example:
                    // outer 10 with stroke 4 gives 6; with stroke 12 it gives 0.
                    innerRadii[j] = Math.max(0.0f, scratch[j] - strokeWidth);
                }
                path.addRoundRect(new RectF(outerRect.left + strokeWidth, outerRect.top + strokeWidth, outerRect.right - strokeWidth, outerRect.bottom - strokeWidth), innerRadii, cw);
            }
            // FILL is set because the path already describes the ring area. A STROKE style left
            // over from the pre-29 setup would only outline its edges.
            borderPaint.setStyle(Paint.Style.FILL);
            borderPaint.setAntiAlias(true);
            canvas.drawPath(path, borderPaint);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            outerRect.set((float)this.left, (float)this.top, (float)this.right, (float)this.bottom);
            final RectF innerRect = RoundedRectPaintUnit.innerRect;
            final float leftEdge = (float)this.left;
            final float width = this.strokeWidth;
            // Example: bounds 0,0,100,50 with stroke 4 give an inner rect of 4,4,96,46.
            innerRect.set(leftEdge + width, this.top + width, this.right - width, this.bottom - width);
            if (this.reverse) {
                if (hasRadii) {
                    if (shape != null) {
                        float[] cachedRadii;
                        if ((cachedRadii = RoundedRectPaintUnit.cachedRadii) == null) {
                            cachedRadii = new float[8];
                            RoundedRectPaintUnit.cachedRadii = cachedRadii;
                        }
                        // Radii are computed from the integer width and height of the bounds,
                        // written into the shared array.
                        shape.computeRadii((float)(this.right - this.left), (float)(this.bottom - this.top), cachedRadii);
                        float[] cachedInnerRadii;
                        if ((cachedInnerRadii = RoundedRectPaintUnit.cachedInnerRadii) == null) {
                            cachedInnerRadii = new float[8];
                            RoundedRectPaintUnit.cachedInnerRadii = cachedInnerRadii;
                        }
                        for (int k = 0; k < 8; ++k) {
                            cachedInnerRadii[k] = Math.max(0.0f, cachedRadii[k] - this.strokeWidth);
                        }
                        final NestedMessageBuilder currentFlags = FlagServices.renderConfig;
                        // With the flag byte set and all four inner corners equal, the scalar
                        // overload is used. Otherwise the array overload is used, with zero outer
                        // radii in both cases.
                        if (Memory.peekByte((currentFlags == null ? FlagServices.getRenderConfig() : currentFlags).address + 74L) != 0) {
                            final float innerX = cachedInnerRadii[0];
                            final float innerY = cachedInnerRadii[1];
                            // (1) uniform radius option
                            if (cachedInnerRadii[2] == innerX && cachedInnerRadii[4] == innerX && cachedInnerRadii[6] == innerX && cachedInnerRadii[3] == innerY && cachedInnerRadii[5] == innerY && cachedInnerRadii[7] == innerY) {
                                canvas.drawDoubleRoundRect(outerRect, 0.0f, 0.0f, innerRect, innerX, innerY, borderPaint);
                            }
                            else {
                                // (2) custom rounding radius option
                                canvas.drawDoubleRoundRect(outerRect, RoundedRectPaintUnit.zeroRadii, innerRect, cachedInnerRadii, borderPaint);
                            }
                        }
                        else {
                            // (3) per-corner inner radius option
                            canvas.drawDoubleRoundRect(outerRect, RoundedRectPaintUnit.zeroRadii, innerRect, cachedInnerRadii, borderPaint);
                        }
                    }
                    else {
                        // Example: proportional, fraction 0.5, bounds 40×20 and stroke 4 give
                        // outer radii 20 and 10, so the inner radii are 16 and 6.
                        float radiusX;
                        float radiusY;
                        if (this.proportional) {
                            radiusX = this.radiusFraction * (this.right - this.left);
                            radiusY = (float)(this.radiusFraction * (this.bottom - this.top));
                        }
                        else {
                            radiusX = this.radiusFraction;
                            radiusY = radiusX;
                        }
                        final float stroke = this.strokeWidth;
                        // The outer radii are 0, so only the inner edge is rounded.
                        canvas.drawDoubleRoundRect(outerRect, 0.0f, 0.0f, innerRect, radiusX - stroke, radiusY - stroke, borderPaint);
                    }
                }
                else {
                    // Without radii, both rectangles have square corners, giving a plain frame of
                    // strokeWidth.
                    canvas.drawDoubleRoundRect(outerRect, 0.0f, 0.0f, innerRect, 0.0f, 0.0f, borderPaint);
                }
            }
            else {
                if (hasRadii) {
                    if (shape != null) {
                        float[] cachedRadii2;
                        if ((cachedRadii2 = RoundedRectPaintUnit.cachedRadii) == null) {
                            cachedRadii2 = new float[8];
                            RoundedRectPaintUnit.cachedRadii = cachedRadii2;
                        }
                        shape.computeRadii((float)(this.right - this.left), (float)(this.bottom - this.top), cachedRadii2);
                        float[] cachedInnerRadii2;
                        if ((cachedInnerRadii2 = RoundedRectPaintUnit.cachedInnerRadii) == null) {
                            cachedInnerRadii2 = new float[8];
                            RoundedRectPaintUnit.cachedInnerRadii = cachedInnerRadii2;
                        }
                        for (int l = 0; l < 8; ++l) {
                            cachedInnerRadii2[l] = Math.max(0.0f, cachedRadii2[l] - this.strokeWidth);
                        }
                        final NestedMessageBuilder currentFlags = FlagServices.renderConfig;
                        if (Memory.peekByte((currentFlags == null ? FlagServices.getRenderConfig() : currentFlags).address + 74L) != 0) {
                            final float outerX = cachedRadii2[0];
                            final float outerY = cachedRadii2[1];
                            // The scalar overload is chosen only when the outer and inner radii
                            // are each uniform across all four corners. Every other case falls
                            // through to the array overload below.
                            if (cachedRadii2[2] == outerX && cachedRadii2[4] == outerX && cachedRadii2[6] == outerX && cachedRadii2[3] == outerY && cachedRadii2[5] == outerY && cachedRadii2[7] == outerY) {
                                final float innerX = cachedInnerRadii2[0];
                                final float innerY = cachedInnerRadii2[1];
                                if (cachedInnerRadii2[2] == innerX && cachedInnerRadii2[4] == innerX && cachedInnerRadii2[6] == innerX && cachedInnerRadii2[3] == innerY && cachedInnerRadii2[5] == innerY && cachedInnerRadii2[7] == innerY) {
                                    canvas.drawDoubleRoundRect(outerRect, outerX, outerY, innerRect, innerX, innerY, borderPaint);
                                    // Returning here skips the array-based draw that follows.
                                    return;
                                }
                            }
                        }
                        // Reached when the flag byte is clear or any corner differs, with
                        // per-corner radii for both edges.
                        canvas.drawDoubleRoundRect(outerRect, cachedRadii2, innerRect, cachedInnerRadii2, borderPaint);
                    }
                    else {
                        float radiusX;
                        float radiusY;
                        if (this.proportional) {
                            radiusX = this.radiusFraction * (this.right - this.left);
                            radiusY = (float)(this.radiusFraction * (this.bottom - this.top));
                        }
                        else {
                            radiusX = this.radiusFraction;
                            radiusY = radiusX;
                        }
                        final float stroke = this.strokeWidth;
                        // Unlike the reverse case, the outer corners are rounded too, by the
                        // unreduced radii.
                        canvas.drawDoubleRoundRect(outerRect, radiusX, radiusY, innerRect, radiusX - stroke, radiusY - stroke, borderPaint);
                    }
                }
                else {
                    canvas.drawDoubleRoundRect(outerRect, 0.0f, 0.0f, innerRect, 0.0f, 0.0f, borderPaint);
                }
            }
        }
        else {
            // Before API 29 the border is drawn as a stroke along one outline, so the width is
            // applied on every call.
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(this.strokeWidth);
            if (hasRadii) {
                if (shape != null) {
                    float[] radii;
                    if ((radii = RoundedRectPaintUnit.cachedRadii) == null) {
                        radii = new float[8];
                        RoundedRectPaintUnit.cachedRadii = radii;
                    }
                    this.shape.computeRadii((float)(this.right - this.left), (float)(this.bottom - this.top), radii);
                    if (radii != null) {
                        for (int i = 0; i < 8; ++i) {
                            // Radii are reduced by inset and clamped at zero so they follow the
                            // outline moved inward.
                            radii[i] = Math.max(0.0f, radii[i] - this.inset);
                        }
                        final NestedMessageBuilder currentFlags = FlagServices.renderConfig;
                        if (Memory.peekByte((currentFlags == null ? FlagServices.getRenderConfig() : currentFlags).address + 74L) != 0) {
                            final float radiusX = radii[0];
                            final float radiusY = radii[1];
                            // Uniform radii allow a single drawRoundRect. Differing corners need a
                            // path with per-corner radii.
                            if (radii[2] == radiusX && radii[4] == radiusX && radii[6] == radiusX && radii[3] == radiusY && radii[5] == radiusY && radii[7] == radiusY) {
                                final float leftEdge = (float)this.left;
                                final float inset = this.inset;
                                canvas.drawRoundRect(leftEdge + inset, this.top + inset, this.right - inset, this.bottom - inset, radiusX, radiusY, borderPaint);
                            }
                            else {
                                Path sharedPath;
                                if ((sharedPath = RoundedRectPaintUnit.sharedPath) == null) {
                                    // The new Path is stored in the field; the next line reads it
                                    // back from there.
                                    RoundedRectPaintUnit.sharedPath = new Path();
                                }
                                else {
                                    sharedPath.reset();
                                }
                                final Path path = RoundedRectPaintUnit.sharedPath;
                                final float leftEdge = (float)this.left;
                                final float inset = this.inset;
                                path.addRoundRect(leftEdge + inset, this.top + inset, this.right - inset, this.bottom - inset, radii, Path.Direction.CW);
                                canvas.drawPath(path, borderPaint);
                            }
                        }
                        else {
                            // When the flag byte is clear, a fresh Path is allocated for every
                            // draw instead of reusing the shared one.
                            final Path path = new Path();
                            final float leftEdge = (float)this.left;
                            final float inset = this.inset;
                            path.addRoundRect(leftEdge + inset, this.top + inset, this.right - inset, this.bottom - inset, radii, Path.Direction.CW);
                            canvas.drawPath(path, borderPaint);
                        }
                    }
                    else {
                        final float leftEdge = (float)this.left;
                        final float inset = this.inset;
                        canvas.drawRect(leftEdge + inset, this.top + inset, this.right - inset, this.bottom - inset, borderPaint);
                    }
                }
                else {
                    float radiusX;
                    float radiusY;
                    if (this.proportional) {
                        radiusX = this.radiusFraction * (this.right - this.left);
                        radiusY = (float)(this.radiusFraction * (this.bottom - this.top));
                    }
                    else {
                        radiusX = this.radiusFraction;
                        radiusY = radiusX;
                    }
                    final float leftEdge = (float)this.left;
                    final float inset = this.inset;
                    // Example: non-proportional radius 8 with inset 2 gives an outline 2px inside
                    // the bounds with corner radius 6.
                    canvas.drawRoundRect(leftEdge + inset, this.top + inset, this.right - inset, this.bottom - inset, radiusX - inset, radiusY - inset, borderPaint);
                }
            }
            else {
                // No radii at all: a plain rectangle stroke along the inset outline.
                final float leftEdge = (float)this.left;
                final float inset = this.inset;
                canvas.drawRect(leftEdge + inset, this.top + inset, this.right - inset, this.bottom - inset, borderPaint);
            }
        }
    }
    
    @Override
    public final FreshMessage b() {
        return null;
    }
    
    @Override
    public final void E() {
    }
    
    @Override
    public final int s() {
        // Fixed return value; this unit keeps no state for this query.
        return -1;
    }
    
    @Override
    public final void y(final int left, final int top, final int right, final int bottom) {
        // Only stores the bounds. Nothing is recomputed here; d and t read these fields when
        // called.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    @Override
    public final void z(final int[] array, final float x, final float y) {
    }
    
    @Override
    public final boolean p(final float alpha) {
        return false;
    }
    
    @Override
    public final Rect t() {
        // A new Rect is built on each call, so changes by the caller do not reach the bounds
        // fields.
        return new Rect(this.left, this.top, this.right, this.bottom);
    }
    
    @Override
    public final void B(final int layer) {
    }
    
    @Override
    public final void x(final ListItemMessage listItemMessage) {
    }
    
    @Override
    public final void h(final PaintUnitOwner paintUnitOwner) {
    }
    
    @Override
    public final void i(final int left, final int top, final int right, final int bottom) {
    }
    
    @Override
    public final void g(final boolean visible) {
    }
    
    @Override
    public final PaintUnitOwner u() {
        return null;
    }
    
    @Override
    public final boolean l() {
        return false;
    }
    
    @Override
    public final boolean n() {
        // Fixed true; the other boolean queries in this class return false.
        return true;
    }
    
    @Override
    public final Submessage2 v(final float x, final float y, final int flags) {
        return null;
    }
    
    @Override
    public final List w(final OptionMessage optionMessage) {
        return null;
    }
    
    @Override
    public final boolean C(final long downTime, final long eventTime, final View view) {
        return false;
    }
    
    @Override
    public final boolean D(final MotionEvent motionEvent, final View view) {
        return false;
    }
    
    static {
        // Builds the shared paint once per class. Anti-aliasing smooths the rounded edges on every
        // route.
        final Paint paint = new Paint();
        // Only pre-29 devices start in STROKE. Newer ones keep the default FILL that
        // drawDoubleRoundRect relies on.
        if (Build.VERSION.SDK_INT < 29) {
            paint.setStyle(Paint.Style.STROKE);
        }
        // Placeholder colour; d sets strokeColor before each draw.
        paint.setColor(0);
        paint.setAntiAlias(true);
        borderPaint = paint;
    }
}

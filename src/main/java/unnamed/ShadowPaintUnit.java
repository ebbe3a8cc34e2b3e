/*
 * Draws a drop shadow for a node, shifted by offsetX/offsetY and tinted with color, choosing one
 * of three paths in d. With no blur it fills a rectangle or rounded rectangle, or redraws the
 * node's own content through a color filter. With blur on a hardware-accelerated canvas from API
 * 31 it records the silhouette into a RenderNode carrying a color-filter and blur RenderEffect.
 * Otherwise it blurs a half-size alpha bitmap with a BlurMaskFilter and scales it back up. The
 * dirty flag decides when the node or bitmap is rebuilt; between rebuilds only the cached result
 * is drawn again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import libcore.io.Memory;

public final class ShadowPaintUnit extends AbstractPaintUnit {
    public float offsetX;
    public float offsetY;
    public float blurRadius;
    public int color;
    public float cornerRadius;
    /**
     * True when the RenderNode recording or blur bitmap must be rebuilt on the next d; starts
     * true, is set by onBoundsChanged and cleared only after a successful rebuild.
     */
    public boolean dirty = true;
    public NodeViewInternalInterface nodeView;
    /**
     * SRC_IN filter created from color only while this field is null and then reused, so it keeps
     * the color it was built with until it is set back to null.
     */
    public PorterDuffColorFilter colorFilter;

    /**
     * Scratch pair for the shadow offset, possibly mapped through the inverse node matrix; reused
     * on every draw instead of allocating.
     */
    private final float[] translation = new float[2];
    private final Matrix inverseMatrix = new Matrix();
    /**
     * Starts at -1 so the first rebuild always creates a mask filter, since the scaled blur radius
     * is never below 0.1.
     */
    private float lastBlurRadius = -1f;
    /**
     * Set while the node's content is being drawn for the shadow, so a reentrant call to d returns
     * at once instead of drawing the shadow inside itself.
     */
    private boolean drawingContent = false;
    private final Paint blurPaint;
    
    private Bitmap blurBitmap;
    private Canvas blurCanvas;
    /**
     * Transparent margin, in half-scale pixels, on each side of the blur bitmap so the blur can
     * spread without being cut off.
     */
    private int blurInset;
    private Paint fillPaint;
    private RectF drawBounds;
    private final Paint bitmapPaint;
    private RectF blurBounds;
    private Paint layerPaint;
    private Bitmap contentBitmap;
    private Canvas contentCanvas;
    private RenderNode shadowNode;
    private RectF shadowBounds;

    public ShadowPaintUnit() {
        super(false, false);
        // Flags 1 and 2 enable anti-aliasing and bitmap filtering, which smooths the half-size
        // blur bitmap when it is stretched back to full size.
        bitmapPaint = new Paint(3);
        bitmapPaint.setStyle(Paint.Style.FILL);
        blurPaint = new Paint(1);
    }

    /**
     * Frees both bitmaps and drops their canvases; the RenderNode only exists from API 31, since
     * only that path creates it.
     */
    @Override
    public final void close() {
        if (this.blurBitmap != null) {
            this.blurBitmap.recycle();
            this.blurBitmap = null;
        }
        this.blurCanvas = null;
        if (this.contentBitmap != null) {
            this.contentBitmap.recycle();
            this.contentBitmap = null;
        }
        this.contentCanvas = null;
        if (Build.VERSION.SDK_INT >= 31 && this.shadowNode != null) {
            this.shadowNode.discardDisplayList();
            this.shadowNode = null;
        }
    }

    @Override
    public final void h(final PaintUnitOwner paintUnitOwner) {
        this.owner = paintUnitOwner;
        if (this.shape != null) {
            this.shape.owner = paintUnitOwner;
        }
        if (paintUnitOwner != null) {
            paintUnitOwner.dV(this);
        }
    }

    @Override
    public final void i(final int left, final int top, final int right, final int bottom) {
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final void d(final Canvas canvas) {
        if (this.drawingContent) {
            return;
        }
        
        final float startX = this.offsetX;
        final float startY = this.offsetY;
        final float[] translation = this.translation;
        translation[0] = startX;
        translation[1] = startY;
        final NodeViewInternalInterface nodeView = this.nodeView;
        // Map the offset back through the node's transform
        if (nodeView != null) {
            final Matrix matrix = nodeView.getMatrix();
            if (matrix != null && !matrix.isIdentity()) {
                final Matrix inverseMatrix = this.inverseMatrix;
                // A singular matrix leaves the raw offset. mapVectors ignores translation, so only
                // scale, rotation and skew change it: a node scaled by 2 turns an offset of (8, 4)
                // into (4, 2), which the node's own scale then shows as (8, 4).
                if (matrix.invert(inverseMatrix)) {
                    inverseMatrix.mapVectors(translation);
                }
            }
        }
        
        final float dx = translation[0];
        final float dy = translation[1];
        final NodeViewInternalInterface nodeView2 = this.nodeView;

        // Without blur the shadow is drawn directly, either as the node's content or as a plain shape
        if (this.blurRadius <= 0.0f) {
            NestedMessageBuilder flags = FlagServices.renderConfig;
            // When the render configuration's byte at a fixed offset is nonzero and a node view
            // exists, the node's own content becomes the shadow's silhouette.
            if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 29L) != 0 && nodeView2 != null) {
                canvas.save();
                canvas.translate(dx, dy);
                if (this.layerPaint == null) {
                    this.layerPaint = new Paint();
                }
                PorterDuffColorFilter colorFilter = this.colorFilter;
                if (colorFilter == null) {
                    colorFilter = new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_IN);
                    this.colorFilter = colorFilter;
                }
                this.layerPaint.setColorFilter(colorFilter);
                // The layer composites through SRC_IN, so every drawn pixel takes the shadow color
                // while keeping the content's alpha; the two restores pop the layer and then the
                // translation.
                canvas.saveLayer(null, this.layerPaint);
                this.drawingContent = true;
                nodeView2.drawContent(canvas);
                this.drawingContent = false;
                canvas.restore();
                canvas.restore();
                return;
            }
            if (this.fillPaint == null) {
                (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
            }
            this.fillPaint.setColor(this.color);
            if (this.cornerRadius > 0.0f) {
                if (this.drawBounds == null) {
                    this.drawBounds = new RectF();
                }
                // The shape fills the unit's bounds shifted by the mapped offset.
                this.drawBounds.set(left + dx, top + dy, right + dx, bottom + dy);
                final float cornerRadius = this.cornerRadius;
                canvas.drawRoundRect(this.drawBounds, cornerRadius, cornerRadius, this.fillPaint);
                return;
            }
            canvas.drawRect(left + dx, top + dy, dx + right, bottom + dy, this.fillPaint);
            return;
        }
        
        // RenderEffect needs API 31; when blurRecordingDepth is positive, or the canvas is
        // software, the bitmap path below is used instead.
        if (Build.VERSION.SDK_INT >= 31 && canvas.isHardwareAccelerated() && PaintUnitRenderLayer.blurRecordingDepth <= 0) {
            RenderNode shadowNode;
            if ((shadowNode = this.shadowNode) == null) {
                shadowNode = new RenderNode("ShadowPaintUnit");
                // Unclipped, so blur that spreads past the node's bounds stays visible.
                shadowNode.setClipToBounds(false);
                this.shadowNode = shadowNode;
            }
            final int width = right - left;
            final int height = bottom - top;
            // With zero width or height nothing is drawn and dirty stays set.
            if (width > 0 && height > 0) {
                if (this.dirty) {
                    PorterDuffColorFilter colorFilter;
                    if ((colorFilter = this.colorFilter) == null) {
                        colorFilter = new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_IN);
                        this.colorFilter = colorFilter;
                    }
                    // The color filter runs first as the blur's input; DECAL treats pixels outside
                    // the content as transparent, so edges fade instead of repeating.
                    shadowNode.setRenderEffect(RenderEffect.createBlurEffect(this.blurRadius, this.blurRadius, RenderEffect.createColorFilterEffect(colorFilter), Shader.TileMode.DECAL));
                    final NodeViewInternalInterface nodeView3 = this.nodeView;
                    if (this.shadowBounds == null) {
                        this.shadowBounds = new RectF();
                    }
                    this.shadowBounds.set(0.0f, 0.0f, width, height);
                    if (nodeView3 != null) {
                        final Matrix matrix2 = nodeView3.getMatrix();
                        if (matrix2 != null) {
                            matrix2.mapRect(this.shadowBounds);
                        }
                    }
                    // The mapped bounds are rounded outward: a 100×50 rect under a matrix that
                    // translates by 10.5 maps to 10.5..110.5 and becomes node position 10..111.
                    final int nodeLeft = (int)Math.floor(this.shadowBounds.left);
                    final int nodeTop = (int)Math.floor(this.shadowBounds.top);
                    final int nodeRight = (int)Math.ceil(this.shadowBounds.right);
                    final int nodeBottom = (int)Math.ceil(this.shadowBounds.bottom);
                    shadowNode.setPosition(nodeLeft, nodeTop, nodeRight, nodeBottom);
                    final RecordingCanvas recordingCanvas = shadowNode.beginRecording(nodeRight - nodeLeft, nodeBottom - nodeTop);
                    // Shifts drawing so content in mapped coordinates starts at the node's origin.
                    recordingCanvas.translate(-nodeLeft, -nodeTop);
                    recordingCanvas.save();
                    if (nodeView3 != null) {
                        final Matrix matrix3 = nodeView3.getMatrix();
                        if (matrix3 != null) {
                            recordingCanvas.concat(matrix3);
                        }
                    }
                    NestedMessageBuilder flags = FlagServices.renderConfig;
                    if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 29L) != 0 && nodeView3 != null) {
                        this.drawingContent = true;
                        nodeView3.drawContent(recordingCanvas);
                        this.drawingContent = false;
                    }
                    else {
                        final float heightF = height;
                        final float widthF = width;
                        if (this.fillPaint == null) {
                            (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                        }
                        // Opaque black, because only the alpha matters once the SRC_IN effect
                        // recolors it.
                        this.fillPaint.setColor(-16777216);
                        final float cornerRadius = this.cornerRadius;
                        final Paint fillPaint = this.fillPaint;
                        if (cornerRadius > 0.0f) {
                            recordingCanvas.drawRoundRect(0.0f, 0.0f, widthF, heightF, cornerRadius, cornerRadius, fillPaint);
                        }
                        else {
                            recordingCanvas.drawRect(0.0f, 0.0f, widthF, heightF, fillPaint);
                        }
                    }
                    recordingCanvas.restore();
                    shadowNode.endRecording();
                    // Later frames redraw the recorded node without recording again.
                    this.dirty = false;
                }
                canvas.save();
                final NodeViewInternalInterface nodeView4 = this.nodeView;
                // With an invertible, non-identity matrix, the inverse cancels the node transform
                // recorded inside the node, and the offset translate follows it. Otherwise the
                // stored translation is used, which equals the raw offset when the matrix is null,
                // identity or singular.
                applyTransform: {
                    if (nodeView4 != null) {
                        final Matrix matrix4 = nodeView4.getMatrix();
                        if (matrix4 != null && !matrix4.isIdentity()) {
                            final Matrix inverseMatrix2 = this.inverseMatrix;
                            if (matrix4.invert(inverseMatrix2)) {
                                canvas.concat(inverseMatrix2);
                                canvas.translate(this.offsetX, this.offsetY);
                                break applyTransform;
                            }
                        }
                        canvas.translate(this.translation[0], this.translation[1]);
                        break applyTransform;
                    }
                    canvas.translate(this.translation[0], this.translation[1]);
                }
                canvas.drawRenderNode(shadowNode);
                canvas.restore();
            }
            return;
        }
        
        // Software path: render the shape at half size into an alpha bitmap and blur it with a mask filter
        if (this.dirty) {
            final int width = right - left;
            final int height = bottom - top;
            // A zero-size area drops the bitmap, so nothing is drawn, and dirty stays set so the
            // next call tries again.
            if (width <= 0 || height <= 0 || this.blurRadius <= 0.0f) {
                if (this.blurBitmap != null) {
                    this.blurBitmap.recycle();
                    this.blurBitmap = null;
                    this.blurCanvas = null;
                }
            }
            else {
                // Example: 200×100 bounds with blurRadius 20 give a 100×50 shape, scaledBlur
                // max(0.1, 20×0.5×0.9) = 9, blurInset ceil(9 + 9 + 2) = 20 and a 140×90 bitmap.
                final int scaledWidth = Math.max(1, Math.round(width * 0.5f));
                final int scaledHeight = Math.max(1, Math.round(height * 0.5f));
                final float scaledBlur = Math.max(0.1f, this.blurRadius * 0.5f * 0.9f);
                this.blurInset = (int)Math.ceil(scaledBlur + scaledBlur + 2.0f);
                final int bitmapWidth = scaledWidth + (this.blurInset << 1);
                final int bitmapHeight = scaledHeight + (this.blurInset << 1);
                // A bitmap of the same size is reused and only erased; otherwise a new one is made
                // and the canvas is pointed at it.
                if (this.blurBitmap == null || this.blurBitmap.getWidth() != bitmapWidth || this.blurBitmap.getHeight() != bitmapHeight) {
                    if (this.blurBitmap != null) {
                        this.blurBitmap.recycle();
                    }
                    this.blurBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ALPHA_8);
                    if (this.blurCanvas == null) {
                        this.blurCanvas = new Canvas(this.blurBitmap);
                    }
                    else {
                        this.blurCanvas.setBitmap(this.blurBitmap);
                    }
                }
                else {
                    this.blurBitmap.eraseColor(0);
                }
                // The mask filter is rebuilt only when the scaled radius changes.
                if (scaledBlur != this.lastBlurRadius) {
                    this.blurPaint.setMaskFilter(new BlurMaskFilter(scaledBlur, BlurMaskFilter.Blur.NORMAL));
                    this.lastBlurRadius = scaledBlur;
                }
                final NodeViewInternalInterface nodeView5 = this.nodeView;
                
                NestedMessageBuilder flags = FlagServices.renderConfig;
                // The node's content is drawn at half scale into an alpha-only bitmap, which is
                // then drawn onto the blur canvas through blurPaint so that the mask filter blurs
                // it.
                if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 29L) != 0 && nodeView5 != null) {
                    Bitmap bitmap = this.contentBitmap;
                    if (bitmap == null || bitmap.getWidth() != scaledWidth || bitmap.getHeight() != scaledHeight) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        bitmap = (this.contentBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ALPHA_8));
                        if (this.contentCanvas == null) {
                            this.contentCanvas = new Canvas(bitmap);
                        }
                        else {
                            this.contentCanvas.setBitmap(bitmap);
                        }
                    }
                    else {
                        bitmap.eraseColor(0);
                    }
                    final Canvas contentCanvas = this.contentCanvas;
                    if (contentCanvas != null) {
                        contentCanvas.save();
                        contentCanvas.scale(0.5f, 0.5f);
                        this.drawingContent = true;
                        // finally clears the guard even if drawContent throws, so later shadows
                        // are not skipped.
                        try {
                            nodeView5.drawContent(contentCanvas);
                        }
                        finally {
                            this.drawingContent = false;
                        }
                        contentCanvas.restore();
                    }
                    if (this.blurCanvas != null && bitmap != null) {
                        this.blurCanvas.drawBitmap(bitmap, (float)this.blurInset, (float)this.blurInset, this.blurPaint);
                    }
                }
                else {
                    // The ALPHA_8 target stores only coverage, so any opaque color works; the
                    // color is applied when the bitmap is drawn.
                    this.blurPaint.setColor(-16777216);
                    this.blurPaint.setStyle(Paint.Style.FILL);
                    // Halved to match the half-scale shape.
                    final float scaledCorner = this.cornerRadius * 0.5f;
                    if (this.blurCanvas != null) {
                        if (this.cornerRadius > 0.0f) {
                            if (this.blurBounds == null) {
                                this.blurBounds = new RectF();
                            }
                            this.blurBounds.set((float)this.blurInset, (float)this.blurInset, (float)(this.blurInset + scaledWidth), (float)(this.blurInset + scaledHeight));
                            this.blurCanvas.drawRoundRect(this.blurBounds, scaledCorner, scaledCorner, this.blurPaint);
                        }
                        else {
                            this.blurCanvas.drawRect((float)this.blurInset, (float)this.blurInset, (float)(this.blurInset + scaledWidth), (float)(this.blurInset + scaledHeight), this.blurPaint);
                        }
                    }
                }
                this.dirty = false;
            }
        }
        final Bitmap blurBitmap = this.blurBitmap;
        if (blurBitmap != null) {
            // An alpha-only bitmap is drawn in the paint's color, so this paint tints the blurred
            // coverage with the shadow color, alpha included.
            this.bitmapPaint.setColor(Color.alpha(this.color) << 24 | (this.color & 0xFFFFFF));
            this.bitmapPaint.setMaskFilter(null);
            // Dividing by 0.5 scales back to full size: from the example, inset 40 and 280×180, so
            // the bitmap covers left + dx − 40 to left + dx + 240.
            final float inset = this.blurInset / 0.5f;
            final float drawLeft = left + dx;
            final float drawTop = top + dy;
            final float drawWidth = blurBitmap.getWidth() / 0.5f;
            final float drawHeight = blurBitmap.getHeight() / 0.5f;
            if (this.drawBounds == null) {
                this.drawBounds = new RectF();
            }
            this.drawBounds.set(drawLeft - inset, drawTop - inset, drawLeft - inset + drawWidth, drawTop - inset + drawHeight);
            canvas.drawBitmap(blurBitmap, null, this.drawBounds, this.bitmapPaint);
        }
    }

    @Override
    protected final void onBoundsChanged() {
        if (this.shadowBounds != null) {
            this.shadowBounds.set(0.0f, 0.0f, right - left, bottom - top);
        }
        this.dirty = true;
    }
}

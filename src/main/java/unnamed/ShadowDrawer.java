/*
 * Keeps the blur, shadow and outline-clipping state for one view between the calls that change it
 * and its draw pass. setBlur either installs a platform RenderEffect (API 31+, not software) or
 * leaves blurring to draw, which renders the content at half scale into a cached bitmap, runs it
 * through BlurUtil and stretches it back; the view's alpha is parked in savedAlpha while a blur is
 * on. setShadow lazily creates a ShadowPaintUnit and pushes changed values into it, and draw
 * paints that shadow before the content. updateLayer and refreshLayer pick layer type and outline
 * clipping; reset undoes everything and frees the bitmap and paint unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import libcore.io.Memory;

public final class ShadowDrawer {
    /**
     * True only while setBlur has a RenderEffect installed on the view; the software branch of
     * setBlur, blur removal and reset clear it.
     */
    public boolean hasRenderEffect = false;
    /**
     * Non-null from the first setShadow until reset; its presence turns off layer clipping in
     * updateLayer and sends draw through the shadow-and-clear path.
     */
    public ShadowPaintUnit shadowParams;
    private Path clipPath;
    private Paint clearPaint;
    private RectF bounds;
    /**
     * Half-scale offscreen copy of the content, reused while its size matches; reset recycles it
     * and drops blurCanvas with it, since that canvas draws into it.
     */
    private Bitmap blurBitmap;
    private Canvas blurCanvas;
    private Paint blurPaint;
    /**
     * The view alpha captured when a blur switches on, restored when it switches off.
     */
    public float savedAlpha = 1.0f;
    /**
     * Radii of 0.01 or less count as no blur throughout this class.
     */
    public float blurRadius = 0.0f;
    private boolean software = false;
    /**
     * setBlur sets this so the next software draw re-renders and re-blurs the bitmap; draw clears
     * it afterwards.
     */
    public boolean dirty = true;
    private float cornerRadius = 0.0f;
    public boolean clipToOutline = false;

    /**
     * Does nothing unless the radius or software mode changed, so repeated calls with the same
     * values are cheap.
     */
    public final void setBlur(View view, float radius, boolean software) {
        float previousRadius = this.blurRadius;
        if (previousRadius != radius || this.software != software) {
            this.blurRadius = radius;
            this.software = software;
            this.dirty = true;
            if (radius > 0.01f) {
                float alpha;
                // Capture the live alpha only when a blur is just starting; if one was already on,
                // the view alpha may already be forced to 1, so the earlier saved value is kept.
                if (previousRadius <= 0.01f) {
                    alpha = view.getAlpha();
                } else {
                    alpha = this.savedAlpha;
                }
                // The platform effect blurs the view itself, so the view keeps its own alpha and
                // draw uses full paint alpha.
                if (!software && Build.VERSION.SDK_INT >= 31) {
                    view.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL));
                    this.hasRenderEffect = true;
                    view.setAlpha(alpha);
                } else {
                    if (this.hasRenderEffect && Build.VERSION.SDK_INT >= 31) {
                        view.setRenderEffect(null);
                        this.hasRenderEffect = false;
                    }
                    // The blurred bitmap carries the alpha, so the view itself stays opaque.
                    view.setAlpha(1.0f);
                }
                this.savedAlpha = alpha;
            } else if (previousRadius > 0.01f) {
                if (this.hasRenderEffect && Build.VERSION.SDK_INT >= 31) {
                    view.setRenderEffect(null);
                    this.hasRenderEffect = false;
                }
                view.setAlpha(this.savedAlpha);
            }
            view.invalidate();
        }
    }

    /**
     * Also pushes the radius into the shadow unit; owner.eb is called only when the unit's
     * invalidated flag goes from false to true.
     */
    public final void setCornerRadius(View view, float radius) {
        boolean wasRounded = this.cornerRadius > 0.0f;
        this.cornerRadius = radius;
        ShadowPaintUnit shadowPaintUnit = this.shadowParams;
        if (shadowPaintUnit != null && shadowPaintUnit.cornerRadius != radius) {
            shadowPaintUnit.cornerRadius = radius;
            if (!shadowPaintUnit.invalidated) {
                shadowPaintUnit.invalidated = true;
                PaintUnitOwner owner = shadowPaintUnit.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }
        // The layer is recomputed only when the radius crosses between zero and positive while
        // clipping without a shadow, and only when the flag byte is nonzero, because with a zero
        // byte updateLayer picks a hardware layer whatever the radius.
        if (this.clipToOutline && this.shadowParams == null && wasRounded != (radius > 0.0f)) {
            NestedMessageBuilder flagConfig = FlagServices.renderConfig;
            if (Memory.peekByte((flagConfig != null ? flagConfig : FlagServices.getRenderConfig()).address + 75) != 0) {
                updateLayer(view);
            }
        }
    }

    /**
     * Layer type 2 is LAYER_TYPE_HARDWARE and 0 is LAYER_TYPE_NONE. Without outline clipping, or
     * with a shadow (which draw clips itself), the layer and clipping are turned off.
     */
    public final void updateLayer(View view) {
        if (this.clipToOutline && this.shadowParams == null) {
            int i = 0;
            // Rounded corners or a rotation that is not a multiple of 90 always get a hardware
            // layer; for example 45 degrees gives 45 % 90 = 45, while 180 gives 0 and defers to
            // the flag byte.
            if (this.cornerRadius > 0.0f || view.getRotation() % 90.0f != 0.0f) {
                i = 2;
            } else {
                // Native flag byte decides whether axis-aligned square views still need a hardware layer.
                NestedMessageBuilder flagConfig = FlagServices.renderConfig;
                if (Memory.peekByte((flagConfig != null ? flagConfig : FlagServices.getRenderConfig()).address + 75) == 0) {
                    i = 2;
                }
            }
            view.setLayerType(i, null);
            view.setClipToOutline(true);
            return;
        }
        view.setLayerType(0, null);
        view.setClipToOutline(false);
    }

    public final void reset(View view) {
        // Snapshot the radius and effect flag before clearing them, since they decide which
        // cleanup steps run.
        float previousRadius = this.blurRadius;
        boolean hadRenderEffect = this.hasRenderEffect;
        this.blurRadius = 0.0f;
        this.software = false;
        this.cornerRadius = 0.0f;
        this.clipToOutline = false;
        this.hasRenderEffect = false;
        if (hadRenderEffect && Build.VERSION.SDK_INT >= 31) {
            view.setRenderEffect(null);
        }
        // Alpha is restored only if a blur was active; otherwise savedAlpha may be stale.
        if (previousRadius > 0.01f) {
            view.setAlpha(this.savedAlpha);
        }
        ShadowPaintUnit shadowPaintUnit = this.shadowParams;
        if (shadowPaintUnit != null) {
            shadowPaintUnit.close();
            this.shadowParams = null;
        }
        Bitmap bitmap = this.blurBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.blurBitmap = null;
            this.blurCanvas = null;
        }
    }

    /**
     * Re-evaluates the layer, for example after a rotation change; with a zero flag byte
     * updateLayer's result cannot change here, so it is skipped.
     */
    public final void refreshLayer(View view) {
        if (this.clipToOutline && this.shadowParams == null) {
            NestedMessageBuilder flagConfig = FlagServices.renderConfig;
            if (Memory.peekByte((flagConfig != null ? flagConfig : FlagServices.getRenderConfig()).address + 75) != 0) {
                updateLayer(view);
            }
        }
    }

    /**
     * The first call creates the unit, binds the node, marks it invalidated and calls updateLayer,
     * which now drops layer clipping because shadowParams is set.
     */
    public final void setShadow(View view, NodeViewInternalInterface node, float size, int color, float offsetX, float offsetY, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        ShadowPaintUnit shadowPaintUnit = this.shadowParams;
        if (shadowPaintUnit == null) {
            shadowPaintUnit = new ShadowPaintUnit();
            shadowPaintUnit.node = node;
            if (!shadowPaintUnit.invalidated) {
                shadowPaintUnit.invalidated = true;
                PaintUnitOwner owner = shadowPaintUnit.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
            this.shadowParams = shadowPaintUnit;
            updateLayer(view);
        }
        // Checked after creation, so a negative size still leaves a newly created unit installed
        // before throwing.
        if (size < 0.0f) {
            throw new IllegalArgumentException("Shadow size must be non-negative, but was " + size);
        }
        if (shadowPaintUnit.shadowSize != size) {
            shadowPaintUnit.shadowSize = size;
            if (!shadowPaintUnit.invalidated) {
                shadowPaintUnit.invalidated = true;
                PaintUnitOwner owner = shadowPaintUnit.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }
        if (shadowPaintUnit.color != color) {
            shadowPaintUnit.color = color;
            // Drop the cached value tied to the old color along with it.
            shadowPaintUnit.colorCache = null;
            if (!shadowPaintUnit.invalidated) {
                shadowPaintUnit.invalidated = true;
                PaintUnitOwner owner = shadowPaintUnit.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }
        if (offsetX != shadowPaintUnit.offsetX) {
            shadowPaintUnit.offsetX = offsetX;
            if (!shadowPaintUnit.invalidated) {
                shadowPaintUnit.invalidated = true;
                PaintUnitOwner owner = shadowPaintUnit.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }
        if (offsetY != shadowPaintUnit.offsetY) {
            shadowPaintUnit.offsetY = offsetY;
            if (!shadowPaintUnit.invalidated) {
                shadowPaintUnit.invalidated = true;
                PaintUnitOwner owner = shadowPaintUnit.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }
        if (shadowPaintUnit.cornerRadius != cornerRadius) {
            shadowPaintUnit.cornerRadius = cornerRadius;
            if (!shadowPaintUnit.invalidated) {
                shadowPaintUnit.invalidated = true;
                PaintUnitOwner owner = shadowPaintUnit.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }
    }

    /**
     * Blurs in software when software mode is set, below API 31, or on a canvas without hardware
     * acceleration; otherwise blur comes from the RenderEffect and only shadow and content are
     * drawn.
     */
    public final void draw(Canvas canvas, View view, float radius, ContentDrawer contentDrawer) {
        if (this.blurRadius > 0.01f) {
            boolean useSoftware = this.software;
            if (useSoftware || Build.VERSION.SDK_INT < 31 || !canvas.isHardwareAccelerated()) {
                int width = view.getWidth();
                int height = view.getHeight();
                if (width <= 0 || height <= 0) {
                    return;
                }
                // Padding around the content so the blur can spread past the view bounds.
                int ceil = this.clipToOutline ? 0 : (int) Math.ceil(this.blurRadius + this.blurRadius);
                int i = ceil << 1;
                // Bitmap is half the padded size. Example: 100x60 view, blurRadius 5: ceil 10, i
                // 20, bitmap round(120 * 0.5) = 60 by round(80 * 0.5) = 40.
                int max = Math.max(1, Math.round((width + i) * 0.5f));
                int max2 = Math.max(1, Math.round((i + height) * 0.5f));
                Bitmap bitmap = this.blurBitmap;
                // Rebuild when setBlur marked it dirty or the view size changed since the last
                // render.
                if (this.dirty || bitmap == null || bitmap.getWidth() != max || bitmap.getHeight() != max2) {
                    int width2 = view.getWidth();
                    int height2 = view.getHeight();
                    if (width2 <= 0 || height2 <= 0) {
                        bitmap = null;
                    } else {
                        int max3 = Math.max(1, Math.round((width2 + i) * 0.5f));
                        int max4 = Math.max(1, Math.round((height2 + i) * 0.5f));
                        bitmap = this.blurBitmap;
                        // Reallocate only on a size change, recycling the old bitmap first.
                        if (bitmap == null || bitmap.getWidth() != max3 || bitmap.getHeight() != max4) {
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            bitmap = Bitmap.createBitmap(max3, max4, Bitmap.Config.ARGB_8888);
                            this.blurBitmap = bitmap;
                            this.blurCanvas = new Canvas(bitmap);
                        }
                        Canvas canvas2 = this.blurCanvas;
                        if (canvas2 != null) {
                            // Clear to transparent so pixels from the previous frame do not bleed
                            // into the new render.
                            bitmap.eraseColor(0);
                            canvas2.save();
                            canvas2.scale(0.5f, 0.5f);
                            // The translate follows the scale, so the padding is applied in view
                            // units and lands at ceil / 2 bitmap pixels.
                            canvas2.translate(ceil, ceil);
                            if (radius > 0.0f) {
                                Path path = this.clipPath;
                                if (path == null) {
                                    path = new Path();
                                    this.clipPath = path;
                                }
                                path.reset();
                                path.addRoundRect(new RectF(0.0f, 0.0f, width2, height2), radius, radius, Path.Direction.CW);
                                canvas2.clipPath(path);
                            }
                            contentDrawer.draw(canvas2);
                            canvas2.restore();
                        }
                    }
                    if (bitmap != null) {
                        // The radius is halved to match the half-scale bitmap, at least 1:
                        // blurRadius 5 gives round(2.5) = 3.
                        BlurUtil.blur(bitmap, Math.max(1, Math.round(this.blurRadius * 0.5f)));
                    }
                    // Cleared even when no bitmap could be made, so an unsized view does not keep
                    // retrying until setBlur runs again.
                    this.dirty = false;
                }
                if (bitmap != null) {
                    Paint paint = this.blurPaint;
                    if (paint == null) {
                        paint = new Paint(3);
                        this.blurPaint = paint;
                    }
                    // Without a platform effect the saved view alpha is applied here, because
                    // setBlur forced the view to opaque; 0.5 becomes 128.
                    paint.setAlpha(this.hasRenderEffect ? 255 : Math.round(this.savedAlpha * 255.0f));
                    // Destination grows by the padding on every side, undoing the half scale:
                    // 60x40 stretches to 120x80 from (-10, -10).
                    Rect rect = new Rect(-ceil, -ceil, width + ceil, ceil + height);
                    if (this.clipToOutline && radius > 0.0f) {
                        canvas.save();
                        Path path2 = this.clipPath;
                        if (path2 == null) {
                            path2 = new Path();
                            this.clipPath = path2;
                        }
                        path2.reset();
                        path2.addRoundRect(new RectF(0.0f, 0.0f, width, height), radius, radius, Path.Direction.CW);
                        canvas.clipPath(path2);
                        canvas.drawBitmap(bitmap, null, rect, paint);
                        canvas.restore();
                        return;
                    }
                    canvas.drawBitmap(bitmap, null, rect, paint);
                    return;
                }
                // With no bitmap nothing is drawn for this frame, not even the unblurred content.
                return;
            }
        }
        ShadowPaintUnit shadowPaintUnit = this.shadowParams;
        if (shadowPaintUnit != null) {
            // The shadow bounds are reset to the view size every frame before it is drawn.
            shadowPaintUnit.y(0, 0, view.getWidth(), view.getHeight());
            this.shadowParams.d(canvas);
        }
        if (this.clipToOutline && this.shadowParams != null) {
            Paint paint2 = this.clearPaint;
            if (paint2 == null) {
                paint2 = new Paint(1);
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                this.clearPaint = paint2;
            }
            Path path3 = this.clipPath;
            if (path3 == null) {
                path3 = new Path();
                this.clipPath = path3;
            }
            RectF rectF = this.bounds;
            if (rectF == null) {
                rectF = new RectF();
                this.bounds = rectF;
            }
            rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
            // The offscreen layer limits the CLEAR paint to the content just drawn, leaving the
            // shadow and whatever lies below intact.
            int saveLayer = canvas.saveLayer(rectF, null);
            contentDrawer.draw(canvas);
            // Clear everything outside the (rounded) bounds.
            path3.reset();
            // Inverse fill makes the path cover everything outside the rect, so only the corners
            // and the area beyond the bounds are erased.
            path3.setFillType(Path.FillType.INVERSE_WINDING);
            if (radius > 0.0f) {
                path3.addRoundRect(rectF, radius, radius, Path.Direction.CW);
            } else {
                path3.addRect(rectF, Path.Direction.CW);
            }
            canvas.drawPath(path3, paint2);
            canvas.restoreToCount(saveLayer);
            return;
        }
        // Plain path: no clipping needed, the content is drawn straight onto the canvas after any
        // shadow.
        contentDrawer.draw(canvas);
    }
}

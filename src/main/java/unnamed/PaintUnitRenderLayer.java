/*
 * Draws a layer made of child paint units plus an optional background shape, border and shader
 * foreground, either recorded into a hardware RenderNode or drawn straight onto a Canvas. x()
 * reads a native style message by byte offset through Memory.peek* and updates the corner radius
 * or shape, fill, border, shaders, blur, alpha and transform, drop shadow and clipping, setting
 * dirty whenever the recording must be redone. y() sets the bounds and passes them to every
 * sub-unit, and d() draws using those fields. For a software blur, drawBlurred records a
 * half-scale copy and hands it to ImageExecutor; the result returns through onBlurComplete and is
 * tagged with the generation counter blurState.rotation, so stale results are dropped.
 * Invalidation walks up the owner chain through invalidate, invalidateUp or invalidateOwner,
 * depending on what changed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;
import com.google.common.base.Supplier;

import j$.util.Objects;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

/**
 * Acts as both a drawable unit and the owner of its child units: dW and dX make this layer the
 * owner of each child they add, and children call back into invalidate or eb.
 */
public final class PaintUnitRenderLayer implements PaintUnitLayer {
    /**
     * Static, so every layer shares it; it is created lazily in d(), which sets its colour before
     * each use.
     */
    private static Paint sharedPaint;
    /**
     * Per-thread scratch objects reused by updateEffectPosition, d and updateClipPath to avoid
     * allocating on each draw; the matrix, path and rect are reset or overwritten before each use.
     */
    private static final ThreadLocal matrixCache = new MatrixCache();
    private static final ThreadLocal pathCache = new PathCache();
    private static final ThreadLocal radiiCache = new RadiiCache();
    private static final ThreadLocal rectCache = new RectFCache();
    // Greater than zero while content is being recorded for the blur pass.
    public static int blurRecordingDepth = 0;
    /**
     * Clip shape in absolute layer coordinates (left/top, not 0/0), rebuilt by updateClipPath;
     * used for canvas clipping in the software path and around a directly drawn blur bitmap.
     */
    private Path clipPath;
    /**
     * True when the clip is not a plain rectangle; together with the rotation it decides whether a
     * compositing layer or saveLayer is used.
     */
    private boolean clipPathRounded;
    /**
     * Border unit, present only while both border bits of the message are set; drawn last, above
     * the units.
     */
    private RoundedRectPaintUnit borderLayer;
    /**
     * Background shape unit, created by x() when bit 1 of byte 8 is set, or by A(); drawn first by
     * drawLayers.
     */
    private ShapePaintUnit shadowLayer;
    private boolean clipEnabled;
    /**
     * Pixels, or a fraction of width and height when radiusIsPercent is true; unused when shape is
     * non-null because x() then sets it to 0.
     */
    private float cornerRadius;
    /**
     * Forces the render node to be re-recorded on the next d(); d() clears it at the end of every
     * draw.
     */
    private boolean dirty = false;
    /**
     * Reused across updateClipPath calls and given to the render node for outline clipping.
     */
    private Outline outline;
    private boolean radiusIsPercent;
    /**
     * Non-null only when x() takes the corner shape from the message instead of a plain radius.
     */
    private CornerShape shape;
    /**
     * Drop-shadow state with its own render node, drawn beneath this layer's node.
     */
    private ShadowRenderState effectState;
    /**
     * Copied into shaderLayer.visible whenever it changes, and when a foreground unit is created.
     */
    private boolean paused;
    /**
     * Created lazily by ensureRenderNode and positioned at the layer bounds; its content is
     * recorded translated by (-left, -top), so units draw in absolute coordinates.
     */
    private RenderNode renderNode;
    /**
     * Software-blur state: radius, which blur path is in use, the finished bitmap, and the
     * generation counter that matches async results.
     */
    public RenderResources blurState;
    /**
     * Set by close() and cleared when h() attaches a non-null owner; while set, onBlurComplete
     * releases incoming results instead of keeping them.
     */
    private boolean closed;
    private int top;
    private int right;
    private int bottom;
    /**
     * Volatile, so a new owner written by one thread is seen by others that read it.
     */
    private volatile PaintUnitOwner owner;
    private int left;
    /**
     * Id returned by s() and matched by f() lookups; -1 until B() assigns one.
     */
    public int layerIndex;
    public ForegroundPaintUnit shaderLayer;
    /**
     * Null until the first dW or dX; dY sets it back to null.
     */
    public ArrayList units;

    public PaintUnitRenderLayer() {
        this.layerIndex = -1;
        this.closed = false;
    }

    @Override
    public final boolean p(float f) {
        return false;
    }

    @Override
    public final void x(ListItemMessage message) {
        CornerShape newShape;
        boolean newRadiusIsPercent;
        float newRadius;
        // With bit 0x20 of byte 11 set and byte 21 zero, the corner shape is built from the
        // message and the plain radius is zeroed; otherwise the radius float at offset 44 and the
        // percent flag at byte 20 are used, and there is no shape.
        if ((Memory.peekByte(message.address + 11L) & 0x20) != 0 && Memory.peekByte(message.address + 21L) == 0) {
            newShape = CornerShape.from(message);
            newRadiusIsPercent = false;
            newRadius = 0.0f;
        } else {
            newRadius = Float.intBitsToFloat(Memory.peekInt(message.address + 44L, false));
            newRadiusIsPercent = Memory.peekByte(message.address + 20L) != 0;
            newShape = null;
        }
        boolean shapeUnchanged = false;
        // Counts as unchanged only when radius, percent flag and shape all match; otherwise the
        // new values are pushed to every sub-unit and the clip is rebuilt.
        if (this.cornerRadius == newRadius && this.radiusIsPercent == newRadiusIsPercent) {
            CornerShape currentShape = this.shape;
            shapeUnchanged = Objects.equals(currentShape, newShape)
                    || currentShape != null && newShape != null && currentShape.equals(newShape);
        }
        if (!shapeUnchanged) {
            this.cornerRadius = newRadius;
            this.radiusIsPercent = newRadiusIsPercent;
            this.shape = newShape;
            ShapePaintUnit shapePaintUnit = this.shadowLayer;
            if (shapePaintUnit != null) {
                shapePaintUnit.cornerRadius = newRadius;
                shapePaintUnit.relativeRadius = newRadiusIsPercent;
                shapePaintUnit.shader = this.shape;
            }
            RoundedRectPaintUnit roundedRectPaintUnit = this.borderLayer;
            if (roundedRectPaintUnit != null) {
                roundedRectPaintUnit.cornerRadius = this.cornerRadius;
                roundedRectPaintUnit.relativeRadius = this.radiusIsPercent;
                roundedRectPaintUnit.shape = this.shape;
            }
            // For the foreground, radius and percent changes invalidate and notify its owner only
            // when the value differs, but the shape is reassigned and invalidated on every corner
            // change.
            ForegroundPaintUnit foregroundPaintUnit = this.shaderLayer;
            if (foregroundPaintUnit != null) {
                float radius = this.cornerRadius;
                if (foregroundPaintUnit.cornerRadius != radius) {
                    foregroundPaintUnit.cornerRadius = radius;
                    foregroundPaintUnit.invalidate();
                    PaintUnitOwner unitOwner = foregroundPaintUnit.owner;
                    if (unitOwner != null) {
                        unitOwner.eb();
                    }
                }
                ForegroundPaintUnit foregroundPaintUnit2 = this.shaderLayer;
                boolean percent = this.radiusIsPercent;
                if (foregroundPaintUnit2.relativeRadius != percent) {
                    foregroundPaintUnit2.relativeRadius = percent;
                    foregroundPaintUnit2.invalidate();
                    PaintUnitOwner unitOwner = foregroundPaintUnit2.owner;
                    if (unitOwner != null) {
                        unitOwner.eb();
                    }
                }
                ForegroundPaintUnit foregroundPaintUnit3 = this.shaderLayer;
                foregroundPaintUnit3.shape = this.shape;
                foregroundPaintUnit3.invalidate();
                PaintUnitOwner unitOwner = foregroundPaintUnit3.owner;
                if (unitOwner != null) {
                    unitOwner.eb();
                }
            }
            // The clip path and outline depend on radius and shape, so they must be rebuilt before
            // the next draw.
            updateClipPath();
            this.dirty = true;
        }
        // A new background unit gets the current bounds and corner settings, because y() and the
        // corner step above only update units that already exist.
        if ((Memory.peekByte(message.address + 8L) & 1) != 0) {
            ShapePaintUnit shapePaintUnit = this.shadowLayer;
            if (shapePaintUnit == null) {
                ShapePaintUnit shapePaintUnit2 = new ShapePaintUnit();
                this.shadowLayer = shapePaintUnit2;
                shapePaintUnit2.owner = this;
                shapePaintUnit2.y(this.left, this.top, this.right, this.bottom);
                shapePaintUnit = this.shadowLayer;
                shapePaintUnit.cornerRadius = this.cornerRadius;
                shapePaintUnit.relativeRadius = this.radiusIsPercent;
                shapePaintUnit.shader = this.shape;
            }
            // The fill colour is refreshed on every message, even when the unit already existed.
            shapePaintUnit.fillColor = Memory.peekInt(message.address + 28L, false);
        } else {
            // Dropping the unit also discards any supplier or config given earlier through A().
            this.shadowLayer = null;
        }
        long flagsAddress = message.address + 8L;
        // The border needs both bit 8 and bit 2 of byte 8; with either bit clear it is removed.
        if ((Memory.peekByte(flagsAddress) & 8) != 0 && (Memory.peekByte(flagsAddress) & 2) != 0) {
            RoundedRectPaintUnit roundedRectPaintUnit = this.borderLayer;
            if (roundedRectPaintUnit == null) {
                roundedRectPaintUnit = new RoundedRectPaintUnit();
                this.borderLayer = roundedRectPaintUnit;
                roundedRectPaintUnit.left = this.left;
                roundedRectPaintUnit.top = this.top;
                roundedRectPaintUnit.right = this.right;
                roundedRectPaintUnit.bottom = this.bottom;
                roundedRectPaintUnit.cornerRadius = this.cornerRadius;
                roundedRectPaintUnit.relativeRadius = this.radiusIsPercent;
                roundedRectPaintUnit.shape = this.shape;
            }
            // Half the stroke width is stored alongside it; for example a width of 3 gives 1.5.
            roundedRectPaintUnit.halfStrokeWidth = (roundedRectPaintUnit.strokeWidth =
                    Float.intBitsToFloat(Memory.peekInt(message.address + 40L, false))) / 2.0f;
            roundedRectPaintUnit.strokeColor = Memory.peekInt(message.address + 32L, false);
            this.borderLayer = roundedRectPaintUnit;
        } else {
            this.borderLayer = null;
        }
        long shaderCountAddress;
        boolean hasShader;
        boolean blurUsesBitmap;
        float blurRadius;
        // Shaders are read only when bit 4 of byte 13 is set and the count at offset 152 is
        // positive; otherwise there is no shader and no blur.
        if ((Memory.peekByte(message.address + 13L) & 4) != 0
                && Memory.peekInt(shaderCountAddress = message.address + 152L, false) > 0) {
            int shaderCount = Memory.peekInt(shaderCountAddress, false);
            hasShader = false;
            blurUsesBitmap = false;
            blurRadius = 0.0f;
            // Each index opens a native handle. Filters with id 3 or 4 set the blur radius from
            // uniform 0, and id 4 also selects the bitmap blur path. Any non-filter with a
            // non-zero id marks hasShader. Later filters overwrite earlier ones: entries [id 3
            // radius 8, id 4 radius 12] end with radius 12 and blurUsesBitmap true.
            for (int i = 0; i < shaderCount; i++) {
                ShaderUniformReader reader = new ShaderUniformReader(i);
                try {
                    long handle = reader.nativeHandle;
                    if (handle != 0L && ShaderUniformReader.jniIsFilter(handle)) {
                        long handle1 = reader.nativeHandle;
                        if (handle1 != 0L && ShaderUniformReader.jniGetShaderId(handle1) == 3) {
                            long handle2 = reader.nativeHandle;
                            if (handle2 == 0L) {
                                blurRadius = 0.0f;
                            } else {
                                blurRadius = ShaderUniformReader.jniGetUniformParam(handle2, 0);
                            }
                            blurUsesBitmap = false;
                        } else {
                            long handle2 = reader.nativeHandle;
                            if (handle2 != 0L && ShaderUniformReader.jniGetShaderId(handle2) == 4) {
                                long handle3 = reader.nativeHandle;
                                if (handle3 == 0L) {
                                    blurRadius = 0.0f;
                                } else {
                                    blurRadius = ShaderUniformReader.jniGetUniformParam(handle3, 0);
                                }
                                blurUsesBitmap = true;
                            }
                        }
                    } else {
                        long handle1 = reader.nativeHandle;
                        if (handle1 != 0L && ShaderUniformReader.jniGetShaderId(handle1) != 0) {
                            hasShader = true;
                        }
                    }
                } finally {
                    // Runs even if a JNI call throws, and zeroes the handle so it is never
                    // released twice.
                    long handle = reader.nativeHandle;
                    if (handle != 0L) {
                        ShaderUniformReader.jniReleaseShader(handle);
                        reader.nativeHandle = 0L;
                    }
                }
            }
            // The foreground is created lazily, takes its visibility from paused, and gets the
            // bounds before its owner is set.
            if (hasShader) {
                ForegroundPaintUnit foregroundPaintUnit = this.shaderLayer;
                if (foregroundPaintUnit == null) {
                    foregroundPaintUnit = new ForegroundPaintUnit();
                    boolean isPaused = this.paused;
                    if (foregroundPaintUnit.visible != isPaused) {
                        foregroundPaintUnit.visible = isPaused;
                        foregroundPaintUnit.invalidate();
                    }
                    foregroundPaintUnit.setBounds(this.left, this.top, this.right, this.bottom);
                    foregroundPaintUnit.owner = this;
                    this.shaderLayer = foregroundPaintUnit;
                }
                // A false result from updateShaders makes the check below drop the foreground unit
                // again.
                hasShader = foregroundPaintUnit.updateShaders(message);
            }
        } else {
            hasShader = false;
            blurUsesBitmap = false;
            blurRadius = 0.0f;
        }
        if (!hasShader) {
            this.shaderLayer = null;
        }
        RenderResources renderResources = this.blurState;
        // Radii of 0.01 or less count as no blur.
        if (blurRadius > 0.01f) {
            if (renderResources == null) {
                renderResources = new RenderResources();
                this.blurState = renderResources;
            }
            // Only a new radius, a switch of blur path, or a blur that was off leads to
            // reconfiguration.
            if (!renderResources.cached || renderResources.radius != blurRadius || renderResources.invalid != blurUsesBitmap) {
                // On a path switch, the old bitmap is released and the generation is bumped, so a
                // blur still running for the old path is discarded in onBlurComplete.
                if (renderResources.invalid != blurUsesBitmap) {
                    RenderResources current = this.blurState;
                    if (current != null) {
                        current.releaseResources();
                        current.mirrored = false;
                        current.enabled = true;
                        current.rotation++;
                    }
                }
                renderResources.radius = blurRadius;
                renderResources.invalid = blurUsesBitmap;
                renderResources.cached = true;
                renderResources.enabled = true;
                // On API 31+ the RenderEffect path blurs the node directly; the bitmap path clears
                // the effect and leaves the work to drawBlurred. On API 29–30 no effect is set and
                // d() always uses drawBlurred.
                if (Build.VERSION.SDK_INT >= 29) {
                    RenderNode node = ensureRenderNode();
                    if (!blurUsesBitmap && Build.VERSION.SDK_INT >= 31) {
                        node.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.DECAL));
                    } else if (Build.VERSION.SDK_INT >= 31) {
                        node.setRenderEffect(null);
                    }
                }
                this.dirty = true;
            }
        } else {
            // Blur turned off: the settings are reset and the layer is marked dirty only if blur
            // was on before.
            if (renderResources != null && renderResources.cached) {
                renderResources.cached = false;
                renderResources.invalid = false;
                renderResources.radius = 0.0f;
                renderResources.enabled = true;
                this.dirty = true;
            }
            if (Build.VERSION.SDK_INT >= 31) {
                RenderNode node = this.renderNode;
                if (node != null) {
                    node.setRenderEffect(null);
                }
            }
            // Runs on every message without blur, releasing any bitmap and bumping the generation
            // so late results are dropped.
            RenderResources current = this.blurState;
            if (current != null) {
                current.releaseResources();
                current.mirrored = false;
                current.enabled = true;
                current.rotation++;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            float alpha;
            // Alpha comes from offset 36 only when bit 4 of byte 8 is set; otherwise it is opaque.
            if ((Memory.peekByte(message.address + 8L) & 4) != 0) {
                alpha = Float.intBitsToFloat(Memory.peekInt(message.address + 36L, false));
            } else {
                alpha = 1.0f;
            }
            ArrayList unitList;
            // When byte 26 is non-zero and there is exactly one child that accepts the alpha
            // through p(alpha), the child applies it and the node alpha becomes 1, so the alpha is
            // not applied twice. In every other case the first child is reset with p(1.0f).
            if (Memory.peekByte(message.address + 26L) != 0 && (unitList = this.units) != null && unitList.size() == 1
                    && ((PaintUnit) this.units.get(0)).p(alpha)) {
                alpha = 1.0f;
            } else {
                ArrayList unitList1 = this.units;
                if (unitList1 != null && !unitList1.isEmpty()) {
                    ((PaintUnit) this.units.get(0)).p(1.0f);
                }
            }
            float scaleX;
            if ((Memory.peekByte(message.address + 11L) & 8) != 0) {
                scaleX = Float.intBitsToFloat(Memory.peekInt(message.address + 112L, false));
            } else {
                scaleX = 1.0f;
            }
            float scaleY;
            if ((Memory.peekByte(message.address + 11L) & 0x10) != 0) {
                scaleY = Float.intBitsToFloat(Memory.peekInt(message.address + 116L, false));
            } else {
                scaleY = 1.0f;
            }
            float rotationZ = Float.intBitsToFloat(Memory.peekInt(message.address + 48L, false));
            float translationX = Float.intBitsToFloat(Memory.peekInt(message.address + 52L, false));
            float translationY = Float.intBitsToFloat(Memory.peekInt(message.address + 56L, false));
            // A render node is created only for a non-identity alpha or transform; identity values
            // are still written to an existing node so earlier transforms are undone.
            if (alpha < 1.0f || scaleX != 1.0f || scaleY != 1.0f || rotationZ != 0.0f
                    || translationX != 0.0f || translationY != 0.0f) {
                ensureRenderNode();
            }
            RenderNode node = this.renderNode;
            if (node != null) {
                // RenderNode setters return true only when the value actually changed, which
                // drives the invalidation below.
                boolean alphaChanged = node.setAlpha(alpha);
                boolean scaleXChanged = this.renderNode.setScaleX(scaleX);
                boolean scaleYChanged = this.renderNode.setScaleY(scaleY);
                boolean rotationChanged = this.renderNode.setRotationZ(rotationZ);
                boolean translationXChanged = this.renderNode.setTranslationX(translationX);
                boolean translationYChanged = this.renderNode.setTranslationY(translationY);
                // A compositing layer is needed for a rounded clip or a rotation that is not a
                // multiple of 90°; for an axis-aligned rectangle, the render-config byte at offset
                // 75 decides. For example, rotating to 45° turns it on, while 180° with that byte
                // set turns it off. updateClipPath and d() use the same rule.
                if (rotationChanged && this.clipEnabled) {
                    RenderNode node1 = this.renderNode;
                    boolean useCompositingLayer;
                    if (!this.clipPathRounded && (node1 == null || node1.getRotationZ() % 90.0f == 0.0f)) {
                        NestedMessageBuilder flags = FlagServices.renderConfig;
                        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 75L) != 0) {
                            useCompositingLayer = false;
                        } else {
                            useCompositingLayer = true;
                        }
                    } else {
                        useCompositingLayer = true;
                    }
                    node1.setUseCompositingLayer(useCompositingLayer, null);
                }
                // Only node properties changed, not the recorded content, so the shadow node is
                // moved to the new transformed bounds and its display list dropped for
                // re-recording. invalidateOwner then asks for a redraw without marking this layer
                // dirty.
                if (alphaChanged || scaleXChanged || scaleYChanged || rotationChanged || translationXChanged
                        || translationYChanged) {
                    ShadowRenderState shadowRenderState = this.effectState;
                    if (shadowRenderState != null && shadowRenderState.renderNode != null) {
                        updateEffectPosition();
                        shadowRenderState.renderNode.discardDisplayList();
                    }
                    invalidateOwner();
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            // The shadow is enabled by bit 0x20 of byte 9; its radius, colour and offsets come
            // from offsets 80, 84, 88 and 92.
            if ((Memory.peekByte(message.address + 9L) & 0x20) != 0) {
                float shadowRadius = Float.intBitsToFloat(Memory.peekInt(message.address + 80L, false));
                float offsetX = Float.intBitsToFloat(Memory.peekInt(message.address + 88L, false));
                float offsetY = Float.intBitsToFloat(Memory.peekInt(message.address + 92L, false));
                int color = Memory.peekInt(message.address + 84L, false);
                ShadowRenderState shadowRenderState = this.effectState;
                if (shadowRenderState == null) {
                    shadowRenderState = new ShadowRenderState();
                    this.effectState = shadowRenderState;
                }
                // The effect chain is rebuilt only when the shadow was off or any of its values
                // differ.
                if (!shadowRenderState.active || shadowRadius != shadowRenderState.blurRadius
                        || offsetX != shadowRenderState.offsetX || offsetY != shadowRenderState.offsetY
                        || color != shadowRenderState.color) {
                    shadowRenderState.blurRadius = shadowRadius;
                    shadowRenderState.offsetX = offsetX;
                    shadowRenderState.offsetY = offsetY;
                    shadowRenderState.color = color;
                    // The main node must exist first, because the shadow node draws it or copies
                    // its matrix. The effect tints the content with the colour using SRC_IN
                    // (keeping only its alpha), blurs it, then offsets it.
                    ensureRenderNode();
                    ensureEffectNode().setRenderEffect(RenderEffect.createOffsetEffect(offsetX, offsetY,
                            RenderEffect.createBlurEffect(shadowRadius, shadowRadius,
                            RenderEffect.createColorFilterEffect(new PorterDuffColorFilter(color,
                            PorterDuff.Mode.SRC_IN)), Shader.TileMode.DECAL)));
                    shadowRenderState.active = true;
                    this.dirty = true;
                }
            } else {
                // Turning the shadow off drops its node, and d() then stops drawing it.
                ShadowRenderState shadowRenderState = this.effectState;
                if (shadowRenderState != null && shadowRenderState.active) {
                    RenderNode effectNode = shadowRenderState.renderNode;
                    if (effectNode != null) {
                        effectNode.discardDisplayList();
                    }
                    shadowRenderState.renderNode = null;
                    shadowRenderState.active = false;
                    this.dirty = true;
                }
            }
        }
        boolean clip;
        // Clipping follows byte 19.
        if (Memory.peekByte(message.address + 19L) != 0) {
            clip = true;
        } else {
            clip = false;
        }
        if (this.clipEnabled != clip) {
            this.clipEnabled = clip;
            ShapePaintUnit shapePaintUnit = this.shadowLayer;
            if (shapePaintUnit != null) {
                shapePaintUnit.clipEnabled = clip;
            }
            RoundedRectPaintUnit roundedRectPaintUnit = this.borderLayer;
            if (roundedRectPaintUnit != null) {
                roundedRectPaintUnit.clipEnabled = clip;
            }
            if (clip) {
                updateClipPath();
            } else {
                // With clipping off, outline clipping and the compositing layer are disabled on
                // the node, and the RenderEffect blur from blurState is set again when that path
                // is active.
                this.clipPathRounded = false;
                RenderNode node = this.renderNode;
                if (node != null) {
                    node.setClipToOutline(false);
                    this.renderNode.setUseCompositingLayer(false, null);
                    RenderResources current = this.blurState;
                    if (current != null && current.cached && !current.invalid && Build.VERSION.SDK_INT >= 31) {
                        RenderNode node1 = this.renderNode;
                        float radius = current.radius;
                        node1.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL));
                    }
                }
            }
            this.dirty = true;
        }
    }

    @Override
    public final void y(int i, int i2, int i3, int i4) {
        if (i != this.left || i2 != this.top || i3 != this.right || i4 != this.bottom) {
            boolean z = true;
            if (i3 - i == this.right - this.left && i4 - i2 == this.bottom - this.top) {
                z = false;
            }
            this.left = i;
            this.top = i2;
            this.right = i3;
            this.bottom = i4;
            RenderNode renderNode = this.renderNode;
            if (renderNode != null) {
                renderNode.setPosition(i, i2, i3, i4);
                ShadowRenderState shadowRenderState = this.effectState;
                if (shadowRenderState != null && shadowRenderState.renderNode != null) {
                    updateEffectPosition();
                }
            }
            ShapePaintUnit shapePaintUnit = this.shadowLayer;
            if (shapePaintUnit != null) {
                shapePaintUnit.y(i, i2, i3, i4);
            }
            RoundedRectPaintUnit roundedRectPaintUnit = this.borderLayer;
            if (roundedRectPaintUnit != null) {
                roundedRectPaintUnit.left = i;
                roundedRectPaintUnit.top = i2;
                roundedRectPaintUnit.right = i3;
                roundedRectPaintUnit.bottom = i4;
            }
            ForegroundPaintUnit foregroundPaintUnit = this.shaderLayer;
            if (foregroundPaintUnit != null) {
                foregroundPaintUnit.setBounds(i, i2, i3, i4);
            }
            updateClipPath();
            if (z || this.renderNode == null) {
                this.dirty = true;
            }
        }
    }

    @Override
    public final void B(int i) {
        this.layerIndex = i;
    }

    @Override
    public final void h(PaintUnitOwner paintUnitOwner) {
        this.owner = paintUnitOwner;
        if (paintUnitOwner != null) {
            this.closed = false;
        }
    }

    @Override
    public final void E() {
    }

    @Override
    public final void i(int i, int i2, int i3, int i4) {
    }

    @Override
    public final boolean D(MotionEvent motionEvent, View view) {
        return false;
    }

    @Override
    public final boolean C(long j, long j2, View view) {
        return false;
    }

    @Override
    public final void z(int[] iArr, float f, float f2) {
        ShapePaintUnit shapePaintUnit = this.shadowLayer;
        if (shapePaintUnit != null) {
            shapePaintUnit.z(iArr, f, f2);
        }
    }

    @Override
    public final void A(Supplier supplier, StateSource paintConfig) {
        ShapePaintUnit shapePaintUnit = this.shadowLayer;
        if (shapePaintUnit == null) {
            ShapePaintUnit shapePaintUnit2 = new ShapePaintUnit();
            this.shadowLayer = shapePaintUnit2;
            shapePaintUnit2.owner = this;
            shapePaintUnit2.y(this.left, this.top, this.right, this.bottom);
            ShapePaintUnit shapePaintUnit3 = this.shadowLayer;
            shapePaintUnit3.cornerRadius = this.cornerRadius;
            shapePaintUnit3.relativeRadius = this.radiusIsPercent;
            shapePaintUnit3.shader = this.shape;
            shapePaintUnit = shapePaintUnit3;
        }
        StateSource currentConfig = shapePaintUnit.paintConfig;
        if (currentConfig == null || !currentConfig.equals(paintConfig)) {
            shapePaintUnit.paintSupplier = supplier;
            shapePaintUnit.drawable = null;
            shapePaintUnit.paintConfig = paintConfig;
        }
    }

    @Override
    public final int s() {
        return this.layerIndex;
    }

    @Override
    public final PaintUnitOwner u() {
        return this.owner;
    }

    @Override
    public final void dW(PaintUnit paintUnit) {
        ArrayList arrayList = this.units;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.units = arrayList;
        }
        arrayList.add(paintUnit);
        paintUnit.h(this);
        invalidate();
    }

    @Override
    public final void dX(PaintUnit paintUnit, int i) {
        ArrayList arrayList = this.units;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.units = arrayList;
        }
        arrayList.add(i, paintUnit);
        paintUnit.h(this);
        invalidate();
    }

    @Override
    public final PaintUnit dU(int i) {
        return (PaintUnit) this.units.get(i);
    }

    @Override
    public final void ec() {
        invalidate();
    }

    @Override
    public final void q(int i) {
        ArrayList arrayList = this.units;
        if (arrayList != null) {
            arrayList.remove(i);
        }
        invalidate();
    }

    @Override
    public final void dZ(int i) {
        ArrayList arrayList = this.units;
        if (arrayList != null) {
            PaintUnit paintUnit = (PaintUnit) arrayList.remove(i);
            NestedMessageBuilder flags = FlagServices.renderConfig;
            if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 102L) == 0
                    || paintUnit.u() == this) {
                paintUnit.h(null);
            }
        }
        invalidate();
    }

    @Override
    public final void dY(boolean z) {
        ArrayList arrayList = this.units;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.units = null;
        invalidate();
    }

    @Override
    public final int ed() {
        ArrayList arrayList = this.units;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void eb() {
        invalidate();
    }

    @Override
    public final void r(Drawable drawable, Runnable runnable, long j) {
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner != null) {
            paintUnitOwner.r(drawable, runnable, j);
        }
    }

    @Override
    public final void dV(Closeable closeable) {
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner != null) {
            paintUnitOwner.dV(closeable);
        }
    }

    @Override
    public final void invalidate() {
        this.dirty = true;
        RenderResources renderResources = this.blurState;
        if (renderResources != null) {
            renderResources.enabled = true;
        }
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner instanceof PaintUnitLayer) {
            ((PaintUnitLayer) paintUnitOwner).invalidate();
        } else if (paintUnitOwner != null) {
            paintUnitOwner.eb();
        }
    }

    /**
     * Like invalidate but leaves blurState.enabled untouched. onBlurComplete uses it, so the
     * arrival of a result does not start another blur render, which would repeat after every
     * result.
     */
    private final void invalidateUp() {
        this.dirty = true;
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner instanceof PaintUnitRenderLayer) {
            ((PaintUnitRenderLayer) paintUnitOwner).invalidateUp();
        } else if (paintUnitOwner != null) {
            paintUnitOwner.eb();
        }
    }

    // Asks the owners to redraw without marking this layer's recording as stale.
    public final void invalidateOwner() {
        // Recurses only through PaintUnitRenderLayer owners; the first other owner gets eb().
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner instanceof PaintUnitRenderLayer) {
            ((PaintUnitRenderLayer) paintUnitOwner).invalidateOwner();
        } else if (paintUnitOwner != null) {
            paintUnitOwner.eb();
        }
    }

    @Override
    public final void ea(Drawable drawable, Runnable runnable) {
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner != null) {
            paintUnitOwner.ea(drawable, runnable);
        }
    }

    @Override
    public final Rect t() {
        return new Rect(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Places the shadow node over the layer's bounds after the main node's transform: the local
     * rect is mapped through the node matrix, offset to the layer origin and rounded outward. For
     * example, a 100×50 layer at (10,20) with translationX 5.5 maps to (15.5,20,115.5,70) and is
     * positioned at (15,20,116,70). The main renderNode must already exist.
     */
    private final void updateEffectPosition() {
        ShadowRenderState shadowRenderState = this.effectState;
        if (shadowRenderState == null) {
            return;
        }
        RenderNode renderNode = shadowRenderState.renderNode;
        if (renderNode != null) {
            Matrix matrix = (Matrix) matrixCache.get();
            RectF rectF = (RectF) rectCache.get();
            this.renderNode.getMatrix(matrix);
            rectF.set(0.0f, 0.0f, this.right - this.left, this.bottom - this.top);
            matrix.mapRect(rectF);
            rectF.offset(this.left, this.top);
            renderNode.setPosition((int) Math.floor(rectF.left), (int) Math.floor(rectF.top), (int) Math.ceil(rectF.right), (int) Math.ceil(rectF.bottom));
        }
    }

    /**
     * Clip-to-bounds is off so the blurred and offset shadow can extend beyond the node's bounds.
     */
    public final RenderNode ensureEffectNode() {
        ShadowRenderState shadowRenderState = this.effectState;
        if (shadowRenderState == null) {
            shadowRenderState = new ShadowRenderState();
            this.effectState = shadowRenderState;
        }
        RenderNode renderNode = shadowRenderState.renderNode;
        if (renderNode == null) {
            renderNode = new RenderNode("PaintUnitLayer");
            renderNode.setClipToBounds(false);
            shadowRenderState.renderNode = renderNode;
            updateEffectPosition();
        }
        return renderNode;
    }

    @Override
    public final boolean l() {
        RenderResources renderResources = this.blurState;
        return renderResources != null && (renderResources.bitmap != null || renderResources.flipped);
    }

    @Override
    public final FreshMessage b() {
        return null;
    }

    @Override
    public final HitResult v(float x, float y, int index) {
        return null;
    }

    @Override
    public final List w(OptionMessage potentialInfoMessage) {
        return null;
    }

    @Override
    public final List getUnits() {
        return this.units;
    }

    @Override
    public final PaintUnit f(int i) {
        List list = this.units;
        if (list != null) {
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                PaintUnit paintUnit = (PaintUnit) list.get(i2);
                if (paintUnit.s() == i) {
                    return paintUnit;
                }
                if (paintUnit instanceof PaintUnitOwner) {
                    PaintUnit paintUnitFindUnitById = ((PaintUnitOwner) paintUnit).f(i);
                    if (paintUnitFindUnitById != null) {
                        return paintUnitFindUnitById;
                    }
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean n() {
        List list = this.units;
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (!((PaintUnit) list.get(i)).n()) {
                    return false;
                }
            }
            return true;
        }
        return (this.shadowLayer == null && this.borderLayer == null && this.shaderLayer == null) ? false : true;
    }

    @Override
    public final void g(boolean z) {
        if (this.paused != z) {
            this.paused = z;
            ForegroundPaintUnit foregroundPaintUnit = this.shaderLayer;
            if (foregroundPaintUnit != null && foregroundPaintUnit.visible != z) {
                foregroundPaintUnit.visible = z;
                foregroundPaintUnit.invalidate();
            }
        }
    }

    @Override
    public final void close() {
        this.closed = true;
        RenderResources renderResources = this.blurState;
        if (renderResources != null) {
            renderResources.releaseResources();
            renderResources.mirrored = false;
            renderResources.enabled = true;
            renderResources.rotation++;
        }
    }

    /**
     * Recycles the bitmap, which must be non-null, and closes each of the other resources that was
     * supplied.
     */
    private static void releaseResources(Bitmap bitmap, ImageReader imageReader, Image image, HardwareBuffer hardwareBuffer) {
        bitmap.recycle();
        if (Build.VERSION.SDK_INT >= 29 && hardwareBuffer != null) {
            hardwareBuffer.close();
        }
        if (image != null) {
            image.close();
        }
        if (imageReader != null) {
            imageReader.close();
        }
    }

    /**
     * Receives a finished blur tagged with generation i. flipped is cleared first so a new render
     * may start. When the layer is closed or blur is off the result is released. A stale
     * generation is also released, and if content changed meanwhile (enabled) a redraw starts a
     * fresh render. A matching result replaces the old bitmap and marks it ready to draw.
     */
    public final void onBlurComplete(Bitmap bitmap, ImageReader imageReader, Image image, HardwareBuffer hardwareBuffer, int i) {
        RenderResources renderResources = this.blurState;
        if (renderResources != null) {
            renderResources.flipped = false;
        }
        if (!this.closed) {
            if (renderResources != null && renderResources.cached) {
                // A result from an outdated request is dropped.
                if (i != renderResources.rotation) {
                    releaseResources(bitmap, imageReader, image, hardwareBuffer);
                    if (renderResources.enabled) {
                        invalidateUp();
                        return;
                    }
                    return;
                }
                renderResources.releaseResources();
                renderResources.bitmap = bitmap;
                renderResources.imageReader = imageReader;
                renderResources.image = image;
                renderResources.hardwareBuffer = hardwareBuffer;
                renderResources.mirrored = true;
                invalidateUp();
                return;
            }
            releaseResources(bitmap, imageReader, image, hardwareBuffer);
            return;
        }
        releaseResources(bitmap, imageReader, image, hardwareBuffer);
    }

    @Override
    public final void d(Canvas canvas) {
        RenderResources renderResources = this.blurState;
        boolean useSaveLayer = true;
        // Software blur is needed when the bitmap path was chosen or when RenderEffect is
        // unavailable below API 31.
        boolean blurContent = renderResources != null && renderResources.cached && renderResources.radius > 0.01f
                && (renderResources.invalid || Build.VERSION.SDK_INT < 31);
        RenderResources renderResources2 = this.blurState;
        // Without a node, on a software canvas, or while nested inside a blur recording, the blur
        // is drawn directly; true makes drawBlurred apply the node alpha and the clip itself.
        if (renderResources2 != null && renderResources2.cached && renderResources2.radius > 0.01f
                && (this.renderNode == null || !canvas.isHardwareAccelerated() || blurRecordingDepth > 0)) {
            drawBlurred(canvas, true);
            this.dirty = false;
            return;
        }
        if (this.renderNode != null && canvas.isHardwareAccelerated() && blurRecordingDepth <= 0) {
            RenderResources renderResources3;
            // Re-records when there is no display list yet, when the layer is dirty, or when a
            // software blur has been re-armed.
            if (!this.renderNode.hasDisplayList() || this.dirty
                    || (blurContent && (renderResources3 = this.blurState) != null && renderResources3.enabled)) {
                RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
                try {
                    // The node is positioned at left/top, so the content is shifted back and units
                    // can keep absolute coordinates.
                    recordingCanvas.translate(-this.left, -this.top);
                    // With a software blur, the node holds only the blurred bitmap, not the sharp
                    // content.
                    if (blurContent) {
                        drawBlurred(recordingCanvas, false);
                    } else {
                        drawLayers(recordingCanvas);
                        drawUnits(recordingCanvas);
                        drawBorder(recordingCanvas);
                    }
                } finally {
                    this.renderNode.endRecording();
                }
            }
            // The shadow node is drawn before the main node so it appears beneath it.
            ShadowRenderState shadowRenderState = this.effectState;
            if (shadowRenderState != null) {
                RenderNode effectNode = shadowRenderState.renderNode;
                if (effectNode != null) {
                    if (!effectNode.hasDisplayList() || this.dirty) {
                        RecordingCanvas recordingCanvas = effectNode.beginRecording();
                        try {
                            // Shifts to the shadow node's own origin, which updateEffectPosition
                            // set to the transformed bounds.
                            recordingCanvas.translate(-effectNode.getLeft(), -effectNode.getTop());
                            NestedMessageBuilder flags = FlagServices.renderConfig;
                            // The render-config byte at offset 29 chooses between drawing the real
                            // content of the node and a plain silhouette shape.
                            if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 29L) != 0) {
                                recordingCanvas.drawRenderNode(this.renderNode);
                            } else {
                                // Draws an opaque silhouette of the layer for the shadow effect.
                                if (sharedPaint == null) {
                                    (sharedPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                                }
                                sharedPaint.setColor(-16777216);
                                recordingCanvas.save();
                                recordingCanvas.translate(this.left, this.top);
                                // The shadow node does not carry the layer transform, so the node
                                // matrix is applied by hand to make the silhouette match the
                                // transformed layer.
                                Matrix matrix = (Matrix) matrixCache.get();
                                this.renderNode.getMatrix(matrix);
                                recordingCanvas.concat(matrix);
                                float radius = this.cornerRadius;
                                if (radius > 0.0f) {
                                    recordingCanvas.drawRoundRect(0.0f, 0.0f, this.right - this.left, this.bottom - this.top, radius, radius, sharedPaint);
                                } else {
                                    recordingCanvas.drawRect(0.0f, 0.0f, this.right - this.left, this.bottom - this.top, sharedPaint);
                                }
                                recordingCanvas.restore();
                            }
                        } finally {
                            effectNode.endRecording();
                        }
                    }
                    canvas.drawRenderNode(effectNode);
                }
            }
            canvas.drawRenderNode(this.renderNode);
        } else {
            // Software path: the node properties, if any, are read back and applied as a canvas
            // matrix.
            RenderNode node = this.renderNode;
            float scaleX = 1.0f;
            float scaleY;
            float rotationZ;
            float translationX;
            float translationY;
            boolean transformed;
            if (node != null) {
                scaleX = node.getScaleX();
                scaleY = this.renderNode.getScaleY();
                rotationZ = this.renderNode.getRotationZ();
                translationX = this.renderNode.getTranslationX();
                translationY = this.renderNode.getTranslationY();
                transformed = !(scaleX == 1.0f && scaleY == 1.0f && rotationZ == 0.0f && translationX == 0.0f && translationY == 0.0f);
            } else {
                scaleY = 1.0f;
                transformed = false;
                rotationZ = 0.0f;
                translationX = 0.0f;
                translationY = 0.0f;
            }
            // Scales and rotates about the centre, then translates. For bounds (0,0,100,50) with
            // scaleX 2, the centre is (50,25), and point (0,0) maps to (-50,-25), then (-100,-25),
            // then back to (-50,0).
            if (transformed) {
                Matrix matrix = (Matrix) matrixCache.get();
                matrix.reset();
                int sumX = this.left + this.right;
                int sumY = this.top + this.bottom;
                float centerX = sumX / 2.0f;
                float centerY = sumY / 2.0f;
                matrix.postTranslate(-centerX, -centerY);
                matrix.postScale(scaleX, scaleY);
                matrix.postRotate(rotationZ);
                matrix.postTranslate(centerX + translationX, centerY + translationY);
                canvas.save();
                canvas.concat(matrix);
            }
            // saveLayer follows the same rule as the compositing layer: skipped only for a
            // rectangular, axis-aligned clip with the render-config byte at offset 75 set, and
            // never used without a clip.
            if (this.clipEnabled && this.clipPath != null) {
                if (!this.clipPathRounded) {
                    RenderNode node1 = this.renderNode;
                    if (node1 == null || node1.getRotationZ() % 90.0f == 0.0f) {
                        NestedMessageBuilder flags = FlagServices.renderConfig;
                        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 75L) != 0) {
                            useSaveLayer = false;
                        }
                    }
                }
            } else {
                useSaveLayer = false;
            }
            if (this.clipEnabled && this.clipPath != null) {
                canvas.save();
                canvas.clipPath(this.clipPath);
                if (useSaveLayer) {
                    canvas.saveLayer(null, null);
                }
            }
            drawLayers(canvas);
            drawUnits(canvas);
            drawBorder(canvas);
            // The saves are restored in reverse order: the layer first, then the clip.
            if (this.clipEnabled && this.clipPath != null) {
                if (useSaveLayer) {
                    canvas.restore();
                }
                canvas.restore();
            }
            if (transformed) {
                canvas.restore();
            }
        }
        this.dirty = false;
    }

    /**
     * Renders or draws the software blur. z is true when drawing directly onto the target canvas,
     * which means the node alpha and the clip must be applied here; false means the node applies
     * them.
     */
    private final void drawBlurred(Canvas canvas, boolean z) {
        RenderResources renderResources = this.blurState;
        if (renderResources == null) {
            return;
        }
        int i = this.right - this.left;
        int i2 = this.bottom - this.top;
        // Empty or inverted bounds draw nothing and start no render.
        if (i > 0 && i2 > 0) {
            // With nothing drawable there is nothing to blur; clearing enabled prevents another
            // attempt until invalidate().
            if (!n()) {
                renderResources.enabled = false;
                return;
            }
            int iCeil;
            // Without clipping, a margin of twice the radius, rounded up, lets the blur spread
            // past the bounds; for example, radius 5.3 gives a margin of 11 on each side.
            if (this.clipEnabled) {
                iCeil = 0;
            } else {
                float radius = renderResources.radius;
                iCeil = (int) Math.ceil(radius + radius);
            }
            // Content is rendered at half size with a halved blur radius. For example, 100×40 with
            // radius 5 gives a margin of 10, a 60×30 bitmap and a blur radius of round(2.5) = 3.
            int i3 = iCeil + iCeil;
            int iMax = Math.max(1, Math.round((i + i3) * 0.5f));
            int iMax2 = Math.max(1, Math.round((i2 + i3) * 0.5f));
            int iMax3 = Math.max(1, Math.round(renderResources.radius * 0.5f));
            Bitmap bitmap = renderResources.bitmap;
            // A held bitmap of the wrong size is stale: it is released and the generation is
            // bumped so an older result is ignored.
            if (bitmap != null && (bitmap.getWidth() != iMax || bitmap.getHeight() != iMax2)) {
                renderResources.releaseResources();
                renderResources.mirrored = false;
                renderResources.enabled = true;
                renderResources.rotation++;
            }
            // Only one render is in flight at a time; flipped marks it as pending until
            // onBlurComplete.
            if (renderResources.enabled && !renderResources.flipped) {
                if (Build.VERSION.SDK_INT >= 29) {
                    // blurRecordingDepth makes nested layers drawn into this recording take d()'s
                    // direct path instead of drawing their own hardware nodes.
                    RenderNode renderNode = new RenderNode("BlurContent");
                    renderNode.setPosition(0, 0, iMax, iMax2);
                    renderNode.setClipToBounds(false);
                    RecordingCanvas recordingCanvasBeginRecording = renderNode.beginRecording(iMax, iMax2);
                    blurRecordingDepth++;
                    try {
                        // After halving, the layer origin minus the margin lands at (0,0) of the
                        // bitmap.
                        recordingCanvasBeginRecording.scale(0.5f, 0.5f);
                        recordingCanvasBeginRecording.translate(iCeil - this.left, iCeil - this.top);
                        drawLayers(recordingCanvasBeginRecording);
                        drawUnits(recordingCanvasBeginRecording);
                        drawBorder(recordingCanvasBeginRecording);
                    } finally {
                        blurRecordingDepth--;
                        renderNode.endRecording();
                    }
                    renderResources.enabled = false;
                    renderResources.flipped = true;
                    // The new generation tags this request, so onBlurComplete can match it or
                    // reject it as stale.
                    int generation = renderResources.rotation = 1 + renderResources.rotation;
                    ImageExecutor.INSTANCE.execute(new BlurRenderTask(this, renderNode, iMax, iMax2, iMax3, generation));
                } else {
                    // Below API 29, the content is drawn into an ARGB_8888 bitmap on a software
                    // canvas and blurred by BlurBitmapTask.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iMax, iMax2, Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(bitmapCreateBitmap);
                    int iSave = canvas2.save();
                    canvas2.scale(0.5f, 0.5f);
                    canvas2.translate(iCeil - this.left, iCeil - this.top);
                    drawLayers(canvas2);
                    drawUnits(canvas2);
                    drawBorder(canvas2);
                    canvas2.restoreToCount(iSave);
                    renderResources.enabled = false;
                    renderResources.flipped = true;
                    int generation = ++renderResources.rotation;
                    ImageExecutor.INSTANCE.execute(new BlurBitmapTask(this, bitmapCreateBitmap, iMax3, generation));
                }
            }
            // Draws the last finished result, which may be older than a render still in flight.
            Bitmap bitmap2 = renderResources.bitmap;
            if (renderResources.mirrored && bitmap2 != null) {
                Paint paint = renderResources.paint;
                if (paint == null) {
                    // Paint flags 3 turn on anti-aliasing and bitmap filtering for the 2× upscale.
                    paint = new Paint(3);
                    renderResources.paint = paint;
                }
                int iRound;
                // Drawn directly, the node alpha must be applied by hand: 0.5 gives round(127.5) =
                // 128. Inside the node recording, the node applies its own alpha, so 255 is used.
                if (z) {
                    float alpha = 1.0f;
                    if (Build.VERSION.SDK_INT >= 29) {
                        RenderNode node = this.renderNode;
                        if (node != null) {
                            alpha = node.getAlpha();
                        }
                    }
                    iRound = Math.round(alpha * 255.0f);
                } else {
                    iRound = 255;
                }
                paint.setAlpha(iRound);
                Rect bounds = renderResources.bounds;
                // The half-size bitmap is stretched over the bounds plus the margin on every side.
                bounds.set(this.left - iCeil, this.top - iCeil, this.right + iCeil, this.bottom + iCeil);
                // The clip is applied here only for direct draws; inside the node, outline
                // clipping handles it.
                if (z && this.clipEnabled && this.clipPath != null) {
                    canvas.save();
                    canvas.clipPath(this.clipPath);
                }
                canvas.drawBitmap(bitmap2, (Rect) null, bounds, paint);
                if (z && this.clipEnabled && this.clipPath != null) {
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Children draw in list order, so later children appear on top.
     */
    protected final void drawUnits(Canvas canvas) {
        List list = this.units;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((PaintUnit) list.get(i)).d(canvas);
            }
        }
    }

    /**
     * When the render-config byte at offset 74 is zero the border is always drawn; otherwise only
     * when its width is positive, its colour alpha is non-zero and its bounds are non-empty.
     */
    protected final void drawBorder(Canvas canvas) {
        RoundedRectPaintUnit roundedRectPaintUnit = this.borderLayer;
        if (roundedRectPaintUnit == null) {
            return;
        }
        NestedMessageBuilder flags = FlagServices.renderConfig;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 74L) == 0
                || (roundedRectPaintUnit.strokeWidth > 0.0f && (roundedRectPaintUnit.strokeColor & (-16777216)) != 0 && roundedRectPaintUnit.left < roundedRectPaintUnit.right && roundedRectPaintUnit.top < roundedRectPaintUnit.bottom)) {
            roundedRectPaintUnit.d(canvas);
        }
    }

    /**
     * Draws the background then the shader foreground; callers then draw the units and finally the
     * border. With the byte at offset 74 set, a background is skipped when its bounds are empty or
     * when it has neither visible fill, drawable nor visible border.
     */
    protected final void drawLayers(Canvas canvas) {
        ShapePaintUnit shapePaintUnit = this.shadowLayer;
        if (shapePaintUnit != null) {
            NestedMessageBuilder flags = FlagServices.renderConfig;
            if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 74L) != 0) {
                // Skips shapes that would draw nothing.
                if (shapePaintUnit.left < shapePaintUnit.right && shapePaintUnit.top < shapePaintUnit.bottom) {
                    if ((shapePaintUnit.fillColor & (-16777216)) != 0 || shapePaintUnit.drawable != null) {
                        shapePaintUnit.d(canvas);
                    } else {
                        RoundedRectPaintUnit roundedRectPaintUnit = shapePaintUnit.border;
                        if (roundedRectPaintUnit != null && roundedRectPaintUnit.strokeWidth > 0.0f && (roundedRectPaintUnit.strokeColor & (-16777216)) != 0 && roundedRectPaintUnit.left < roundedRectPaintUnit.right && roundedRectPaintUnit.top < roundedRectPaintUnit.bottom) {
                            shapePaintUnit.d(canvas);
                        }
                    }
                }
            } else {
                shapePaintUnit.d(canvas);
            }
        }
        ForegroundPaintUnit foregroundPaintUnit = this.shaderLayer;
        if (foregroundPaintUnit != null) {
            foregroundPaintUnit.draw(canvas);
        }
    }

    /**
     * Rebuilds the clip path in absolute coordinates and, on API 29+, the node outline in
     * node-local coordinates; it does nothing while clipping is off. There are three cases: a
     * custom shape path, rounded corners, or a plain rectangle.
     */
    private final void updateClipPath() {
        boolean zHasClipTransformation;
        if (this.clipEnabled) {
            Path path = this.clipPath;
            if (path == null) {
                this.clipPath = new Path();
            } else {
                path.reset();
            }
            CornerShape cornerShape = this.shape;
            boolean useCompositingLayer = false;
            // Rounded when the shape is dynamic or the plain radius is positive.
            boolean rounded = (cornerShape != null && cornerShape.hasDynamicShape()) || this.cornerRadius > 0.0f;
            boolean customPath = cornerShape != null && cornerShape.hasCustomPath();
            if (!customPath) {
                if (rounded) {
                    if (cornerShape == null || !cornerShape.hasDynamicShape()) {
                        float radius = this.cornerRadius;
                        float radiusX;
                        float radiusY;
                        // The percent radius scales with each side: width 200, height 100 and
                        // radius 0.1 give rx 20 and ry 10.
                        if (this.radiusIsPercent) {
                            radiusX = (this.right - this.left) * radius;
                            radiusY = radius * (this.bottom - this.top);
                        } else {
                            radiusX = radius;
                            radiusY = radiusX;
                        }
                        this.clipPath.addRoundRect(this.left, this.top, this.right, this.bottom, radiusX, radiusY, Path.Direction.CW);
                        zHasClipTransformation = true;
                    } else {
                        // Per-corner radii come from the shape; without an array, a plain
                        // rectangle is used and the clip counts as not rounded.
                        float[] fArr = (float[]) radiiCache.get();
                        this.shape.computeRadii(this.right - this.left, this.bottom - this.top, fArr);
                        Path path2 = this.clipPath;
                        if (fArr != null) {
                            path2.addRoundRect(this.left, this.top, this.right, this.bottom, fArr, Path.Direction.CW);
                            zHasClipTransformation = true;
                        } else {
                            path2.addRect(this.left, this.top, this.right, this.bottom, Path.Direction.CW);
                            zHasClipTransformation = false;
                        }
                    }
                } else {
                    this.clipPath.addRect(this.left, this.top, this.right, this.bottom, Path.Direction.CW);
                    zHasClipTransformation = false;
                }
            } else {
                // The shape writes into the scratch path, which is then copied into clipPath so
                // the scratch can be reused.
                Path path3 = (Path) pathCache.get();
                path3.reset();
                this.shape.getClipPath(new RectF(this.left, this.top, this.right, this.bottom), path3, Path.Direction.CW);
                this.clipPath.set(path3);
                zHasClipTransformation = true;
            }
            this.clipPathRounded = zHasClipTransformation;
            if (Build.VERSION.SDK_INT >= 29) {
                Outline outline = this.outline;
                if (outline == null) {
                    outline = new Outline();
                    this.outline = outline;
                }
                if (customPath) {
                    Path path4 = (Path) pathCache.get();
                    path4.reset();
                    this.shape.getClipPath(new RectF(0.0f, 0.0f, this.right - this.left, this.bottom - this.top), path4, Path.Direction.CW);
                    // Outline.setPath accepts any path from API 30; earlier releases only take
                    // convex paths through setConvexPath.
                    if (Build.VERSION.SDK_INT >= 30) {
                        this.outline.setPath(path4);
                    } else {
                        this.outline.setConvexPath(path4);
                    }
                } else if (rounded) {
                    CornerShape cornerShape4 = this.shape;
                    if (cornerShape4 != null && cornerShape4.hasDynamicShape()) {
                        float[] fArr2 = (float[]) radiiCache.get();
                        this.shape.computeRadii(this.right - this.left, this.bottom - this.top, fArr2);
                        if (fArr2 != null) {
                            Path path5 = new Path();
                            path5.addRoundRect(0.0f, 0.0f, this.right - this.left, this.bottom - this.top, fArr2, Path.Direction.CW);
                            if (Build.VERSION.SDK_INT >= 30) {
                                this.outline.setPath(path5);
                            } else {
                                this.outline.setConvexPath(path5);
                            }
                        } else {
                            this.outline.setRect(0, 0, this.right - this.left, this.bottom - this.top);
                        }
                    } else if (this.radiusIsPercent) {
                        float f3 = this.cornerRadius;
                        float f4 = f3 * (this.right - this.left);
                        float f5 = f3 * (this.bottom - this.top);
                        Path path6 = new Path();
                        path6.addRoundRect(0.0f, 0.0f, this.right - this.left, this.bottom - this.top, f4, f5, Path.Direction.CW);
                        if (Build.VERSION.SDK_INT >= 30) {
                            this.outline.setPath(path6);
                        } else {
                            this.outline.setConvexPath(path6);
                        }
                    } else {
                        this.outline.setRoundRect(0, 0, this.right - this.left, this.bottom - this.top, this.cornerRadius);
                    }
                } else {
                    outline.setRect(0, 0, this.right - this.left, this.bottom - this.top);
                }
                // On API 29+, enabling clipping always creates the render node so it can clip to
                // the outline.
                RenderNode renderNode = ensureRenderNode();
                renderNode.setOutline(this.outline);
                // A compositing layer is turned off only for a rectangular clip at a multiple of
                // 90° with the render-config byte at offset 75 set; every other case turns it on.
                if (!this.clipPathRounded) {
                    RenderNode node = this.renderNode;
                    if (node == null || node.getRotationZ() % 90.0f == 0.0f) {
                        NestedMessageBuilder flags = FlagServices.renderConfig;
                        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 75L) == 0) {
                            useCompositingLayer = true;
                        }
                    } else {
                        useCompositingLayer = true;
                    }
                } else {
                    useCompositingLayer = true;
                }
                renderNode.setUseCompositingLayer(useCompositingLayer, null);
                renderNode.setClipToOutline(true);
                RenderResources renderResources = this.blurState;
                // The RenderEffect blur is set again whenever the clip is rebuilt while the effect
                // path is active.
                if (renderResources != null && renderResources.cached && !renderResources.invalid && Build.VERSION.SDK_INT >= 31) {
                    float radius = renderResources.radius;
                    renderNode.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL));
                }
            }
        }
    }

    /**
     * Creates the node on first use at the current bounds, with clip-to-bounds off; later bounds
     * changes reach it through y().
     */
    public final RenderNode ensureRenderNode() {
        if (this.renderNode == null) {
            RenderNode renderNode = new RenderNode("PaintUnitLayer");
            this.renderNode = renderNode;
            renderNode.setClipToBounds(false);
            this.renderNode.setPosition(this.left, this.top, this.right, this.bottom);
        }
        return this.renderNode;
    }
}

/*
 * Fills a decoded path onto a canvas, either directly with fillPaint or, when a positive blur
 * amount is set, through a padded offscreen mask that is blurred and then tinted with the fill
 * color or a gradient shader. updatePath and copyFrom replace the path and bump version, x reads
 * the fill color, blur amount and gradient from a list item update, and d draws using all of
 * these. The blurred mask is cached in renderResources and is rebuilt only when its size, version
 * or blur scale (and, on the software route, color or shader) change. A hardware-buffer route is
 * tried first on API 29+ with hardware-accelerated canvases, with a software bitmap as the
 * fallback, and close releases whatever is cached.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.HardwareRenderer;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;
import com.google.android.libraries.multiplatform.elements.shape.ShapePathJni;

import java.nio.ByteBuffer;

import libcore.io.Memory;

/**
 * PaintUnit that fills a path, optionally with a gradient shader and a blurred edge.
 */
public final class PathPaintUnit extends AbstractPaintUnit {
  /**
   * Static and shared by every instance; SRC_IN keeps the destination's alpha (the blurred mask)
   * and takes color from the source, so a gradient drawn with it is clipped to the mask.
   */
  private static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

  /**
   * Held in the unit's local coordinates and already multiplied by scale when valid; d translates
   * by left/top when drawing it.
   */
  public final Path path = new Path();

  /** pathValid indicates whether the last updatePath call produced a valid path */
  public boolean pathValid = false;

  public final Matrix matrix = new Matrix(); // reused to reduce Matrix allocations
  public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * Incremented on every path change in updatePath and copyFrom; the caches store it as
   * maskVersion and cachedVersion, so any change forces the mask to be redrawn.
   */
  public int version;

  // Try to minimize the number of allocations when blurring the path.
  private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Used only on the GPU route to draw the mask bitmap; its color filter is set just before that
   * draw and cleared right after it.
   */
  private final Paint tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  /**
   * Scratch rectangle for path.computeBounds in d.
   */
  private final RectF bounds = new RectF();

  /**
   * Multiplies path coordinates in updatePath and the blur amount in d; changing it does not
   * rescale an existing path until the next updatePath.
   */
  public float scale = 1.0f;
  /**
   * Created lazily in d the first time a blurred mask fits the size limit, and set to null by
   * close.
   */
  private ScrollRenderResources renderResources;
  private GradientShapeDrawer shader;
  /**
   * Never negative because x clamps it with Math.max; 0 selects the plain drawPath branch in d.
   */
  private float blurAmount = 0;

  public PathPaintUnit() {
    this(true);
  }

  /**
   * Starts with the same default fill color that x and ShapeEdgeBlurBackground substitute for a
   * zero color.
   */
  public PathPaintUnit(boolean enableCache) {
    super(false, enableCache);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(0xFF334C66);

    // The mask is drawn in opaque white.
    maskPaint.setStyle(Paint.Style.FILL);
    maskPaint.setColor(0xFFFFFFFF);
  }

  /**
   * Prefers the encoded bytes over the SVG string and caches the read ByteBuffer or String on the
   * message, so later calls skip the native reads. On missing or unparsable input the path is
   * rewound and pathValid is cleared. A valid path is then scaled about the origin. version is
   * incremented in every case, and owner.eb() is called when an owner is attached.
   */
  public final void updatePath(final ShapePathMessage message) {
    // Presence bits at offset 8: 2 = pathv (encoded path bytes), 1 = path (SVG string).
    // If both are available, use pathv.
    final long presenceAddress = message.pointer + 8L;
    if ((Memory.peekByte(presenceAddress) & 2) != 0) {
      // A non-null message.bytes means an earlier call already read the field, so it is reused.
      if (message.bytes == null) {
        if ((Memory.peekByte(message.pointer + 8L) & 2) != 0) {
          final long pathvAddress = message.pointer + ShapePathMessageFields.pathv.offset;
          final UpbArena arena = message.container.arena;
          // The string view at the pathv field is read through JNI, and the result is stored on
          // the message.
          message.bytes = UpbMessageValueUtils.a(
              UpbMessageValueUtils.jniByteBufferFromStringView(pathvAddress), arena);
        } else {
          message.bytes = ByteBuffer.allocate(0);
        }
      }
      // A read-only view has its own position, so parsing does not advance the cached buffer, and
      // the same bytes can be parsed again on a later call.
      final ByteBuffer data = message.bytes.asReadOnlyBuffer();
      pathValid = PathDecoder.parsePath(data, path);
    } else if ((Memory.peekByte(presenceAddress) & 1) != 0) {
      if (message.text == null) {
        if ((Memory.peekByte(message.pointer + 8L) & 1) != 0) {
          final long pathAddress = message.pointer + ShapePathMessageFields.path.offset;
          final String shortString = UpbMessageValueUtils.jniConvertToShortString(pathAddress);
          // A null result from the short-string conversion falls through to the long-string
          // conversion of the same field.
          message.text = shortString == null
              ? UpbMessageValueUtils.jniConvertToLongString(pathAddress)
              : shortString;
        } else {
          message.text = "";
        }
      }
      final String pathString = message.text;
      // An empty string is treated as invalid without calling the native parser.
      if (pathString.isEmpty()) {
        pathValid = false;
        path.rewind();
      } else {
        // The native parser returns bytes in the form PathDecoder.parsePath reads; null means the
        // SVG could not be parsed.
        final byte[] bytes = ShapePathJni.jniParseSvgPath(pathString);
        if (bytes == null) {
          path.rewind();
          pathValid = false;
        } else {
          pathValid = PathDecoder.parsePath(ByteBuffer.wrap(bytes), path);
        }
      }
    } else {
      // Neither field is present, so the unit draws no fill.
      path.rewind();
      pathValid = false;
    }
    // Applied after decoding, e.g. scale 2 maps point (10, 5) to (20, 10); a scale of 1 skips the
    // transform.
    if (pathValid && scale != 1) {
      matrix.setScale(scale, scale);
      path.transform(matrix);
    }
    // Incremented even when the path is invalid, so any cached mask no longer matches.
    version++;

    if (owner != null) {
      owner.eb();
    }
  }

  /**
   * Copies the path geometry, validity, scale, blur amount and fill color. The shader reference is
   * shared with the other unit rather than rebuilt. version is bumped on this unit instead of
   * being copied, so this unit's own cached masks are redrawn on the next d.
   */
  public final void copyFrom(PathPaintUnit other) {
    this.path.set(other.path);
    this.pathValid = other.pathValid;
    version++;
    this.scale = other.scale;
    this.blurAmount = other.blurAmount;
    this.shader = other.shader;
    int otherColor = other.fillPaint.getColor();
    fillPaint.setColor(otherColor);
    if (owner != null) {
      owner.eb();
    }
  }

  /**
   * Releases the GPU resources, recycles the software bitmap and drops every cached reference; a
   * later blurred draw creates a fresh renderResources, and a second close does nothing.
   */
  @Override
  public final void close() {
    if (renderResources != null) {
      renderResources.releaseResources();
      if (renderResources.bitmap != null) {
        renderResources.bitmap.recycle();
        renderResources.bitmap = null;
      }
      renderResources.canvas = null;
      this.renderResources.cachedShader = null;
      this.renderResources.colorFilter = null;
      renderResources = null;
    }
  }

  /**
   * Renders the path mask into a hardware buffer and blurs it on the GPU. On success the bitmap, image,
   * reader and buffer are kept in renderResources; returns null on failure.
   */
  private Bitmap wrapBitmapGpu(int maskLeft, int maskTop, int width, int height, float blurScale) {
    final RenderNode topLevel = new RenderNode("ShapeEdgeBlurMask");
    ImageReader imageReader = null;
    HardwareBuffer buffer = null;
    Image image = null;
    Bitmap backBitmap = null;
    try {
      topLevel.setPosition(0, 0, width, height);
      topLevel.setClipToBounds(false);
      RecordingCanvas recordingCanvas = topLevel.beginRecording(width, height);
      try {
        // Shifts the path so the mask's top-left corner lands at the origin, e.g. maskLeft -6
        // moves the path 6 pixels right.
        recordingCanvas.translate(-maskLeft, -maskTop);
        recordingCanvas.drawPath(path, maskPaint);
      } finally {
        topLevel.endRecording();
      }

      // One image is enough because only a single frame is ever rendered; the usage flags let the
      // GPU both render into the buffer and sample from it.
      imageReader = ImageReader.newInstance(
          width,
          height,
          PixelFormat.RGBA_8888,
          1,
          HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);

      HardwareRenderer renderer = new HardwareRenderer();
      try {
        renderer.setOpaque(false);
        renderer.setSurface(imageReader.getSurface());
        renderer.setContentRoot(topLevel);
        // Zero shadow alphas keep elevation shadows out of the mask.
        renderer.setLightSourceAlpha(0.0f, 0.0f);
        renderer.setLightSourceGeometry(0.0f, 0.0f, 0.0f, 0.0f);
        HardwareRenderer.FrameRenderRequest request = renderer.createRenderRequest();
        // Waiting for present makes sure the frame has reached the reader before acquireNextImage
        // is called.
        request.setWaitForPresent(true);
        request.syncAndDraw();
        image = imageReader.acquireNextImage();
        if (image != null) {
          buffer = image.getHardwareBuffer();
          if (buffer != null) {
            GpuEngineImpl.b(3, buffer, blurScale, 0);
            // The wrapped hardware bitmap is backed by this buffer, which is why the buffer, image
            // and reader stay open while the bitmap is in use.
            backBitmap = Bitmap.wrapHardwareBuffer(buffer, ColorSpace.get(ColorSpace.Named.SRGB));
          }
        }
      } finally {
        renderer.destroy();
      }
    } catch (RuntimeException e) {
      // Fall back to the software blur.
    } finally {
      // The recording is discarded whether or not rendering succeeded.
      topLevel.discardDisplayList();

      // clean up resources if failed, otherwise
      // keep for caching and cleaned up later
      if (backBitmap == null) {
        if (buffer != null) {
          buffer.close();
        }
        if (image != null) {
          image.close();
        }
        if (imageReader != null) {
          imageReader.close();
        }
      }
    }

    // The previous set is released only after the new bitmap exists, so a failed attempt leaves
    // the old resources in place and the caller falls back to software.
    if (backBitmap != null) {
      // Only update the back bitmap if we've successfully
      // created the new hardware buffer and image
      renderResources.releaseResources();
      renderResources.backBitmap = backBitmap;
      renderResources.imageReader = imageReader;
      renderResources.image = image;
      renderResources.hardwareBuffer = buffer;
      renderResources.maskWidth = width;
      renderResources.maskHeight = height;
      renderResources.maskScale = blurScale;
      // These keys are the ones compared by needsReset in d.
      renderResources.maskVersion = version;
    }
    return backBitmap;
  }

  @Override
  public final void h(PaintUnitOwner owner) {
    this.owner = owner;
    if (shape != null) {
      shape.owner = owner;
    }
    if (owner != null) {
      owner.dV(this);
    }
  }

  @Override
  public final void i(int l, int t, int r, int b) {
  }

  @Override
  public final void d(Canvas canvas) {
    if (pathValid) {
      final int width = right - left;
      final int height = bottom - top;
      // For example, blurAmount 4 with scale 2 gives blurScale 8, which becomes 24 pixels of
      // padding below.
      final float blurScale = blurAmount * scale;
      // With an empty size or no gradient, the shader is cleared so a stale gradient is not used.
      if (shader != null && width > 0 && height > 0) {
        shader.update(0, 0, width, height, visible, 0, false, null);
        // True on API 29+ with a hardware canvas, or whenever no blur is requested; getShader
        // receives true only if the canvas is also hardware-accelerated.
        boolean supportGpuBlur =
            android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && canvas.isHardwareAccelerated()
            || blurScale <= 0;
        Shader gpuShader = shader.getShader(false, supportGpuBlur && canvas.isHardwareAccelerated());
        fillPaint.setShader(gpuShader);
        if (gpuShader != null) {
          // Opaque white keeps the paint alpha from fading the shader; this overwrites the
          // configured fill color until a later color update.
          fillPaint.setColor(Color.WHITE);
        }
      } else {
        fillPaint.setShader(null);
      }

      if (blurScale > 0) {
        // Overdraw the bitmap by 3 * radius to make sure the bitmap reaches the edges of the path
        final float horizontalPadding = (float) Math.ceil(blurScale * (float) 3.0);
        final float verticalPadding = horizontalPadding;

        // Expand the path bounds with the view bounds.
        path.computeBounds(bounds, false);
        // Example: path bounds (5, 5, 50, 40), a 60x30 unit and blurScale 2 give padding 6 and a
        // mask of (-6, -6, 66, 46), which is 72x52 pixels.
        final int maskLeft = (int) Math.floor(Math.min(0, bounds.left) - horizontalPadding);
        final int maskTop = (int) Math.floor(Math.min(0, bounds.top) - verticalPadding);
        // Math.max(width, 1) keeps the mask at least one pixel past the padding even when the unit
        // is zero-sized.
        final int maskRight = (int) Math.ceil(Math.max(Math.max(width, 1), bounds.right) + horizontalPadding);
        final int maskBottom = (int) Math.ceil(Math.max(Math.max(height, 1), bounds.bottom) + verticalPadding);

        final int maskWidth = maskRight - maskLeft, maskHeight = maskBottom - maskTop;
        // A mask outside these limits draws no fill at all; only the border is drawn.
        if (maskWidth > 0 && maskHeight > 0 && maskWidth <= 4096 && maskHeight <= 4096) {
          if (renderResources == null) {
            renderResources = new ScrollRenderResources();
          }
          boolean usedGpuFilter = false;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && canvas.isHardwareAccelerated()) {
            Bitmap backBitmap = renderResources.backBitmap;
            // The GPU mask is rebuilt when any of its recorded keys differ from the current size,
            // path version or blur scale.
            boolean needsReset =
                backBitmap == null
                    || renderResources.maskWidth != maskWidth
                    || renderResources.maskHeight != maskHeight
                    || renderResources.maskVersion != version
                    || Float.compare(renderResources.maskScale, blurScale) != 0;

            if (needsReset) {
              backBitmap = wrapBitmapGpu(
                  maskLeft,
                  maskTop,
                  maskWidth,
                  maskHeight,
                  blurScale);
            }
            // If we lack a bitmap then we failed somewhere in the gpu
            // path and we fall back to the software rendering
            // on the hardware backed canvas.
            if (backBitmap != null) {
              if (fillPaint.getShader() != null) {
                // The layer is bounded to the mask in canvas coordinates; the blurred mask becomes
                // its destination, the SRC_IN rect keeps the shader only inside it, and
                // restoreToCount composites the result and also undoes the translate.
                int saveCount = canvas.saveLayer(left + maskLeft, top + maskTop, left + maskRight, top + maskBottom, null);
                canvas.drawBitmap(backBitmap, left + maskLeft, top + maskTop, null);
                // Keep the fill shader only where the blurred mask was drawn.
                fillPaint.setXfermode(srcInXfermode);
                canvas.translate(left, top);
                // In unit-local coordinates this rect covers the whole mask area.
                canvas.drawRect(maskLeft, maskTop, maskRight, maskBottom, fillPaint);
                fillPaint.setXfermode(null);
                canvas.restoreToCount(saveCount);
              } else {
                final int color = fillPaint.getColor();
                PorterDuffColorFilter colorFilter = renderResources.colorFilter;
                // The color filter is rebuilt only when the fill color changes.
                if (colorFilter == null || renderResources.filterColor != color) {
                  colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
                  renderResources.colorFilter = colorFilter;
                  renderResources.filterColor = color;
                }
                final Paint paint = tintPaint;
                paint.setColorFilter(colorFilter);

                canvas.drawBitmap(backBitmap, left + maskLeft, top + maskTop, paint);

                paint.setColorFilter(null);
              }
              usedGpuFilter = true;
            } else if (shader != null && width > 0 && height > 0) {
              // The software blur below is used instead, so take the shader made for it.
              final Shader gpuShader = shader.getShader(false, false);
              fillPaint.setShader(gpuShader);
            }
          }

          if (!usedGpuFilter) {
            // Reached without the GPU route, or after wrapBitmapGpu returned null.
            Bitmap bitmap = renderResources.bitmap;
            final Paint paint = fillPaint;
            final Shader fillPaintShader = paint.getShader();
            final int fillPaintColor = paint.getColor();
            // Color and shader identity are part of the key because the tint is baked into this
            // bitmap, unlike on the GPU route.
            final boolean needsReset = bitmap == null
                || renderResources.bufferWidth != maskWidth
                || renderResources.bufferHeight != maskHeight
                || renderResources.cachedVersion != version
                || Float.compare(renderResources.cachedScale, blurScale) != 0
                || renderResources.cachedColor != fillPaintColor
                || renderResources.cachedShader != fillPaintShader;

            // Reuse the bitmap when its size still matches.
            if (needsReset) {
              // A same-sized mutable bitmap is erased to transparent and reused instead of being
              // allocated again.
              if (bitmap != null && bitmap.getWidth() == maskWidth && bitmap.getHeight() == maskHeight && bitmap.isMutable()) {
                bitmap.eraseColor(Color.TRANSPARENT);
              } else {
                bitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
                renderResources.bitmap = bitmap;
              }
              Canvas offscreenCanvas = renderResources.canvas;
              if (offscreenCanvas == null) {
                offscreenCanvas = new Canvas();
                renderResources.canvas = offscreenCanvas;
              }
              // The reused canvas is pointed at the current bitmap, which may have just been
              // replaced.
              offscreenCanvas.setBitmap(bitmap);
              int saveCount = offscreenCanvas.save();
              offscreenCanvas.translate(-maskLeft, -maskTop);
              offscreenCanvas.drawPath(path, maskPaint);
              offscreenCanvas.restoreToCount(saveCount);
              GpuEngineImpl.a(3, renderResources.bitmap, blurScale);

              if (fillPaintShader != null) {
                // Keep the fill shader only where the blurred mask was drawn.
                paint.setXfermode(srcInXfermode);
                saveCount = offscreenCanvas.save();
                offscreenCanvas.translate(-maskLeft, -maskTop);
                // After translating by -maskLeft, this rect covers the bitmap exactly, e.g.
                // maskLeft -6 maps x -6 to 0.
                offscreenCanvas.drawRect(maskLeft, maskTop, maskRight, maskBottom, paint);
                offscreenCanvas.restoreToCount(saveCount);
                paint.setXfermode(null);
              } else {
                // SRC_IN keeps each mask pixel's alpha and replaces its color with the fill color.
                offscreenCanvas.drawColor(fillPaintColor, PorterDuff.Mode.SRC_IN);
              }

              // The keys are stored only after the bitmap is fully tinted.
              renderResources.bufferWidth = maskWidth;
              renderResources.bufferHeight = maskHeight;
              renderResources.cachedVersion = version;
              renderResources.cachedScale = blurScale;
              renderResources.cachedColor = fillPaintColor;
              renderResources.cachedShader = fillPaintShader;
            }
            canvas.drawBitmap(bitmap, left + maskLeft, top + maskTop, null);
          }
        }
      } else {
        // At the origin, the save/translate/restore steps are skipped.
        if (left == 0 && top == 0) {
          canvas.drawPath(path, fillPaint);
        } else {
          int count = canvas.save();
          canvas.translate(left, top);
          canvas.drawPath(path, fillPaint);
          canvas.restoreToCount(count);
        }
      }
    }

    // The border is drawn whenever one is set, with this unit's bounds copied in first.
    if (border != null) {
      border.left = left;
      border.top = top;
      border.right = right;
      border.bottom = bottom;
      border.d(canvas);
    }
  }

  @Override
  public final void x(ListItemMessage update) {
    super.x(update);
    int fillColorRGBA = 0xFF334C66;
    float blurAmountNew = 0;
    // Bit 1 at offset 8 marks the background color at offset 28.
    if ((Memory.peekByte(update.address + 8L) & 1) != 0) {
      fillColorRGBA = Memory.peekInt(update.address + 28L, false);
      if (fillColorRGBA == 0) {
        fillColorRGBA = 0xFF334C66;
      }
    }
    fillPaint.setColor(fillColorRGBA);
    // Bit 4 at offset 13 marks the shader count at offset 152.
    final int shaderCount = (Memory.peekByte(update.address + 13L) & 4) != 0
        ? Memory.peekInt(update.address + 152L, false)
        : 0;
    GradientShapeDrawer gradientShape = null;
    boolean hasShaderId = false;
    for (int i = 0; i < shaderCount; i++) {
      ShaderUniformReader shaderReader = new ShaderUniformReader(i);
      try {
        final int shaderId =
            shaderReader.a == 0L ? 0 : ShaderUniformReader.jniGetShaderId(shaderReader.a);
        if (shaderId != 0) {
          hasShaderId = true;
        }
        if (shaderId == 5) {
          // The first uniform parameter is the blur amount.
          float paramValue =
              shaderReader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(shaderReader.a, 0);
          blurAmountNew = Math.max(0f, paramValue);
        } else if (shaderId == 1) {
          gradientShape = new GradientShapeDrawer(shaderReader);
        }
      } finally {
        if (shaderReader.a != 0L) {
          ShaderUniformReader.jniReleaseShader(shaderReader.a);
          shaderReader.a = 0L;
        }
      }
    }
    // If every listed shader has id 0, the previous blur and gradient are kept; an empty list
    // clears both.
    if (shaderCount <= 0 || hasShaderId) {
      blurAmount = blurAmountNew;
      shader = gradientShape;
    }
  }

  @Override
  public final boolean l() {
    return true;
  }
}

/*
 * Fills a rectangular, rounded or custom-shaped region with a radial or elliptical gradient.
 * loadUniforms reads the center, radius, stops and colors from a native uniform reader, and update
 * supplies the bounds and outline. Each one discards the cached shaders when something changes.
 * The getShader and drawWith methods rebuild on demand either a RuntimeShader (API 33+) or a
 * RadialGradient, both sized by computeGeometry, and drawShape fills the outline with the chosen
 * paint. The Paint, Path, RectF and radii scratch objects are static, so every instance shares
 * them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

/**
 * Paints a radial gradient background, using a {@link RuntimeShader} on hardware-accelerated
 * canvases (API 33+) and a {@link RadialGradient} otherwise.
 */
public final class RadialGradientPainter implements ShaderPainter {
  // ── Configuration ────────────────────────────────────────────────────

  /** Horizontal anchor for the gradient center (0–1). Default 0.5 (center). */
  private float anchorX = 0.5f;
  /** Additional horizontal pixel offset for the gradient center. */
  private float offsetX = 0f;
  /** Vertical anchor for the gradient center (0–1). Default 0.5 (center). */
  private float anchorY = 0.5f;
  /** Additional vertical pixel offset for the gradient center. */
  private float offsetY = 0f;
  /**
   * Fraction of the bounds width in the explicit horizontal radius, rx = widthFraction * w +
   * widthOffset. The explicit size is used only when radiusType is 0 and at least one of the four
   * size fields is positive.
   */
  private float widthFraction;
  /**
   * Pixel term added to the explicit horizontal radius.
   */
  private float widthOffset;
  /**
   * Fraction of the bounds height in the explicit vertical radius, ry = heightFraction * h +
   * heightOffset.
   */
  private float heightFraction;
  /**
   * Pixel term added to the explicit vertical radius.
   */
  private float heightOffset;
  private int sizeMode = 0; // 1 = circle (equal radii)
  private int radiusType = 0; // 0 = explicit size (else as 4), 1 = closest side, 2 = farthest side, 3 = closest corner, other = farthest corner

  // ── Gradient configuration ──────────────────────────────────────────
  private int[] colors;
  /**
   * Stop positions, one per color and of the same length as colors.
   */
  private float[] colorStops;
  /**
   * When true, the mirrored flag from update does not flip the horizontal anchor.
   */
  private boolean isLayoutRtl;

  // ── Precomputed geometry ────────────────────────────────────────────
  private float centerX, centerY, radiusX, radiusY;

  // ── State ───────────────────────────────────────────────────────────
  private int left, top, right, bottom;
  /**
   * Set by update; together with isLayoutRtl false, it flips the horizontal anchor and offset in
   * computeGeometry.
   */
  private boolean mirrored;
  private float cornerRadius;
  private boolean cornerRadiusRelative;
  private CornerShape shape;
  /**
   * Cached gradient; null means it is rebuilt on next use. update and loadUniforms null it.
   */
  private RadialGradient gradient;
  /**
   * Cached runtime shader, reset to null in the same places as gradient.
   */
  private RuntimeShader runtimeShader;

  // ── Static scratch objects (reused to avoid allocations) ────────────
  private static Paint paint;
  /**
   * Eight values in the Path.addRoundRect layout (an x and y radius per corner), filled by
   * CornerShape.getCornerRadii.
   */
  private static float[] cornerRadii;
  private static Path scratchPath;
  private static RectF scratchRect;

  /**
   * Loads the configuration at construction, so the painter can draw once update supplies
   * non-empty bounds.
   */
  public RadialGradientPainter(ShaderUniformReader reader) {
    loadUniforms(reader);
  }

  /**
   * With no uniforms loaded, colors is null, so every draw method returns early until loadUniforms
   * is called.
   */
  public RadialGradientPainter() {}

  /** Lazily initializes the shared static {@link Paint} instance. */
  static final void initPaint() {
    // Created once with fill style and antialiasing. Later calls only reuse it.
    if (paint == null) {
      paint = new Paint();
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
    }
  }

  /** Builds a {@link RadialGradient} from the configured colors and stops. */
  private final void buildRadialGradient() {
    // Builds nothing and keeps gradient null when there are fewer than two colors or the bounds
    // are empty.
    int[] localColors = this.colors;
    float[] localStops = this.colorStops;
    
    if (localColors != null && localStops != null && localColors.length >= 2) {
      if (computeGeometry()) {
        // RadialGradient rejects a radius that is not positive, so each radius is floored at
        // 0.001.
        float rx = Math.max(0.001f, radiusX);
        float ry = Math.max(0.001f, radiusY);

        RadialGradient grad =
            new RadialGradient(
                centerX, centerY, rx, localColors, localStops, Shader.TileMode.CLAMP);
        // The gradient is circular with radius rx, and a y-scale about the center turns it into an
        // ellipse. For example, rx 100 and ry 50 give a scale of 0.5.
        if (Math.abs(rx - ry) > 0.0001f) {
          Matrix mat = new Matrix();
          mat.setScale(1f, ry / rx, centerX, centerY);
          grad.setLocalMatrix(mat);
        }
        this.gradient = grad;
      }
    }
  }

  /**
   * Compiles the shader once per cache lifetime and then only refreshes its uniforms. If
   * computeGeometry fails, runtimeShader stays null.
   */
  private final void buildRuntimeShader() {
    if (computeGeometry()) {
      RuntimeShader s = runtimeShader;
      if (s == null) {
        s = new RuntimeShader(RUNTIME_SHADER_SRC);
        runtimeShader = s;
      }
      int[] localColors = this.colors;
      float[] localStops = this.colorStops;
      if (localColors != null && localStops != null) {
        s.setFloatUniform("u_center", centerX, centerY);
        s.setFloatUniform("u_radius", radiusX, radiusY);
        // colors from loadUniforms holds at most 4 entries, which matches the four uploaded slots.
        s.setIntUniform("u_color_count", localColors.length);

        // Four colors times RGBA. Slots past the color count stay 0.
        float[] flatColors = new float[16];
        int count = Math.min(4, localColors.length);
        for (int i = 0; i < count; i++) {
          int argb = localColors[i];
          float a = ((argb >> 24) & 0xFF) / 255f;
          float r = ((argb >> 16) & 0xFF) / 255f;
          float g = ((argb >> 8) & 0xFF) / 255f;
          float b = (argb & 0xFF) / 255f;
          // Colors are stored premultiplied by alpha. For example, 0x80FF0000 gives a ≈ 0.502,
          // stored as (0.502, 0, 0, 0.502).
          flatColors[i * 4] = r * a;
          flatColors[i * 4 + 1] = g * a;
          flatColors[i * 4 + 2] = b * a;
          flatColors[i * 4 + 3] = a;
        }
        s.setFloatUniform("u_colors", flatColors);

        // Unused stop slots stay 0. The shader reads only the first u_color_count of them.
        float[] pos = new float[4];
        for (int i = 0; i < count; i++) {
          pos[i] = localStops[i];
        }
        s.setFloatUniform("u_positions", pos);
      }
    }
  }

  /**
   * Derives the center and both radii from the bounds and configuration. It returns false for zero
   * or negative width or height and then leaves the previous values untouched.
   */
  private final boolean computeGeometry() {
    int w = right - left;
    int h = bottom - top;
    if (w <= 0 || h <= 0) {
      return false;
    }

    float ax = anchorX;
    float ox = offsetX;
    // Mirroring reflects the anchor and negates the offset. For example, an anchor of 0.25 with
    // offset 10 becomes 0.75 with offset -10.
    if (mirrored && !isLayoutRtl) {
      ax = 1f - ax;
      ox = -ox;
    }
    // For example, left 0, width 200, anchorX 0.5 and offsetX 10 give centerX 110.
    centerX = (float) left + ax * w + ox;
    centerY = (float) top + anchorY * h + offsetY;

    float rx, ry;
    // Automatic sizing is used when radiusType is nonzero or when no explicit size field is
    // positive.
    if (radiusType != 0
        || !(widthOffset > 0f || widthFraction > 0f || heightOffset > 0f || heightFraction > 0f)) {
      // These distances go negative when the center lies outside the bounds, which is why the min
      // and max below use absolute values.
      float hDist = centerX - (float) left;
      float vDist = centerY - (float) top;
      float hDistRight = w - hDist;
      float vDistBottom = h - vDist;

      // Automatic sizing with radiusType 0 behaves as the farthest corner.
      int effectiveRadiusType = (radiusType == 0) ? 4 : radiusType;

      float minDx = Math.min(Math.abs(hDist), Math.abs(hDistRight));
      float minDy = Math.min(Math.abs(vDist), Math.abs(vDistBottom));
      float maxDx = Math.max(Math.abs(hDist), Math.abs(hDistRight));
      float maxDy = Math.max(Math.abs(vDist), Math.abs(vDistBottom));

      // Circle: one radius from the chosen rule. For example, with 200x100 bounds and a centered
      // point, closest side gives 50, farthest side 100, and either corner about 111.8.
      if (sizeMode == 1) {
        float maxenc;
        if (effectiveRadiusType != 1) {
          if (effectiveRadiusType != 2) {
            float distTL = (float) Math.sqrt(hDist * hDist + vDist * vDist);
            float distTR = (float) Math.sqrt(hDistRight * hDistRight + vDist * vDist);
            float distBL = (float) Math.sqrt(hDist * hDist + vDistBottom * vDistBottom);
            float distBR = (float) Math.sqrt(hDistRight * hDistRight + vDistBottom * vDistBottom);
            if (effectiveRadiusType == 3) {
              float minr = Math.min(distTL, distTR);
              float minb = Math.min(distBL, distBR);
              maxenc = Math.min(minr, minb);
            } else {
              float maxr = Math.max(distTL, distTR);
              float maxb = Math.max(distBL, distBR);
              maxenc = Math.max(maxr, maxb);
            }
          } else {
            maxenc = Math.max(maxDx, maxDy);
          }
        } else {
          maxenc = Math.min(minDx, minDy);
        }
        ry = maxenc;
        rx = ry;
      } else {
        if (effectiveRadiusType == 1) {
          rx = minDx;
          ry = minDy;
        } else if (effectiveRadiusType == 2) {
          rx = maxDx;
          ry = maxDy;
        } else if (effectiveRadiusType == 3) {
          // Closest corner for an ellipse starts from the closest-side radii and scales both by
          // one factor until the ellipse reaches the nearest corner, which keeps the aspect ratio.
          // For example, 200x100 bounds with a centered point start at 100 and 50. Each corner
          // then gives 1 + 1 = 2, so the scale is about 1.414 and the radii become 141.4 and 70.7.
          rx = minDx;
          ry = minDy;
          // When the center sits on an edge, a radius is near zero and the corner division would
          // blow up, so both radii are raised to at least 1 pixel instead.
          if (rx <= 1e-5f || ry <= 1e-5f) {
            rx = Math.max(rx, 1.0f);
            ry = Math.max(ry, 1.0f);
          } else {
            // Scale the ellipse so that it passes through the nearest corner.
            float minScaleSq = Float.MAX_VALUE;
            // Corner offsets in the order top-left, top-right, bottom-left, bottom-right. The
            // signs do not matter because the values are squared.
            float[] dxArray = {-hDist, hDistRight, -hDist, hDistRight};
            float[] dyArray = {-vDist, -vDist, vDistBottom, vDistBottom};
            for (int i = 0; i < 4; i++) {
              float scaleX = dxArray[i] / rx;
              float scaleY = dyArray[i] / ry;
              float scaleSq = scaleX * scaleX + scaleY * scaleY;
              if (scaleSq < minScaleSq) {
                minScaleSq = scaleSq;
              }
            }
            float scale = (float) Math.sqrt(minScaleSq);
            rx *= scale;
            ry *= scale;
          }
        } else {
          // Farthest corner uses the same scaling with the farthest-side radii and the largest
          // corner factor.
          rx = maxDx;
          ry = maxDy;
          if (rx <= 1e-5f || ry <= 1e-5f) {
            rx = Math.max(rx, 1.0f);
            ry = Math.max(ry, 1.0f);
          } else {
            // Scale the ellipse so that it passes through the farthest corner.
            float maxScaleSq = 0f;
            float[] dxArray = {-hDist, hDistRight, -hDist, hDistRight};
            float[] dyArray = {-vDist, -vDist, vDistBottom, vDistBottom};
            for (int i = 0; i < 4; i++) {
              float scaleX = dxArray[i] / rx;
              float scaleY = dyArray[i] / ry;
              float scaleSq = scaleX * scaleX + scaleY * scaleY;
              if (scaleSq > maxScaleSq) {
                maxScaleSq = scaleSq;
              }
            }
            float scale = (float) Math.sqrt(maxScaleSq);
            rx *= scale;
            ry *= scale;
          }
        }
      }
    } else {
      // For example, widthFraction 0.5, width 200 and widthOffset 10 give rx 110.
      rx = widthFraction * w + widthOffset;
      ry = heightFraction * h + heightOffset;
      // In circle mode the larger explicit radius wins for both axes.
      if (sizeMode == 1) {
        rx = Math.max(rx, ry);
        ry = rx;
      }
    }

    // Flooring both radii keeps them positive for the shader's division and for the ry / rx scale.
    if (ry <= 1e-5f) {
      ry = 1e-5f;
    }
    if (rx <= 1e-5f) {
      rx = 1e-5f;
    }
    radiusX = rx;
    radiusY = ry;
    return true;
  }

  @Override
  public final Shader getShader(boolean isScrimRequest, boolean useShaderUniforms) {
    int[] localColors = colors;
    if (localColors == null || localColors.length < 2) {
      return null;
    }
    // A runtime shader is chosen only for a non-scrim request on API 33+ with useShaderUniforms
    // set. Every other request gets the RadialGradient.
    if (!isScrimRequest && Build.VERSION.SDK_INT >= 33 && useShaderUniforms) {
      if (runtimeShader == null) {
        buildRuntimeShader();
      }
      return runtimeShader;
    }
    if (gradient == null) {
      buildRadialGradient();
    }
    return gradient;
  }

  @Override
  public final void drawWithShader(Canvas canvas) {
    int[] localColors = colors;
    if (localColors == null || localColors.length < 2) return;

    initPaint();

    Shader shader;
    if (Build.VERSION.SDK_INT >= 33 && canvas.isHardwareAccelerated()) {
      if (runtimeShader == null) {
        buildRuntimeShader();
      }
      shader = runtimeShader;
      if (shader == null) return;
      paint.setShader(shader);
    } else {
      if (gradient == null) {
        buildRadialGradient();
      }
      shader = gradient;
      if (shader == null) return;
      paint.setShader(shader);
    }
    drawShape(canvas, paint);
  }

  @Override
  public final void drawWithGradient(Canvas canvas) {
    int[] localColors = colors;
    if (localColors == null || localColors.length < 2) return;

    if (gradient == null) {
      buildRadialGradient();
    }
    if (gradient == null) return;

    initPaint();
    paint.setShader(gradient);
    drawShape(canvas, paint);
  }

  @Override
  public final void drawShape(Canvas canvas, Paint paint) {
    // True when a shape is set and supplies its own path.
    boolean isCircle = shape != null && shape.hasCustomPath();

    if (shape != null && (isCircle || shape.hasCornerRadii())) {
      if (isCircle) {
        Path path = scratchPath;
        if (path == null) {
          path = new Path();
          scratchPath = path;
        }
        path.reset();
        float ll = left;
        float lt = top;
        float lr = right;
        float lb = bottom;
        RectF rect = scratchRect;
        if (rect == null) {
          rect = new RectF();
          scratchRect = rect;
        }
        rect.set(ll, lt, lr, lb);
        // The shape appends its outline for the current bounds to the shared scratch path, which
        // was reset just before.
        shape.addToPath(rect, scratchPath, Path.Direction.CW);
        canvas.drawPath(scratchPath, paint);
        return;
      }

      float[] radii = cornerRadii;
      if (radii == null) {
        radii = new float[8];
        cornerRadii = radii;
      }
      // The shape fills the shared radii array for the current width and height.
      shape.getCornerRadii(right - left, bottom - top, radii);

      if (radii != null) {
        Path path = scratchPath;
        if (path == null) {
          path = new Path();
          scratchPath = path;
        }
        path.reset();
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return;
      }
      canvas.drawRect(left, top, right, bottom, paint);
      return;
    }

    // Reached when there is no shape, or when the shape has neither a custom path nor corner
    // radii.
    if (this.cornerRadius > 0f) {
      if (this.shape != null) {
        float[] radii = cornerRadii;
        if (radii == null) {
          radii = new float[8];
          cornerRadii = radii;
        }
        this.shape.getCornerRadii(right - left, bottom - top, radii);
        if (radii != null) {
          Path path = scratchPath;
          if (path == null) {
            path = new Path();
            scratchPath = path;
          }
          path.reset();
          path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
          canvas.drawPath(path, paint);
        } else {
          canvas.drawRect(left, top, right, bottom, paint);
        }
      } else if (this.cornerRadiusRelative) {
        // Relative radius scales with each side. For example, 0.5 on 200x100 bounds gives radii of
        // 100 and 50, which makes a pill.
        float frac = this.cornerRadius;
        float rx = frac * (right - left);
        float ry = frac * (bottom - top);
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint);
      } else {
        canvas.drawRoundRect(left, top, right, bottom, this.cornerRadius, this.cornerRadius, paint);
      }
    } else {
      canvas.drawRect(left, top, right, bottom, paint);
    }
  }

  @Override
  public final void update(
      int left,
      int top,
      int right,
      int bottom,
      boolean mirrored,
      float cornerRadius,
      boolean cornerRadiusRelative,
      CornerShape shape) {
    boolean boundsChanged =
        this.left != left || this.top != top || this.right != right || this.bottom != bottom;
    boolean mirroredChanged = this.mirrored != mirrored;
    boolean cornerChanged =
        this.cornerRadius != cornerRadius
            || this.cornerRadiusRelative != cornerRadiusRelative
            || this.shape != shape;

    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.mirrored = mirrored;
    this.cornerRadius = cornerRadius;
    this.cornerRadiusRelative = cornerRadiusRelative;
    this.shape = shape;

    if (boundsChanged || mirroredChanged || cornerChanged) {
      // Both caches are dropped, because the geometry or outline they were built for may no longer
      // hold.
      this.gradient = null;
      this.runtimeShader = null;
    }
  }

  /**
   * Cached shaders and the loaded configuration both survive this call.
   */
  @Override
  public final void reset() {
    // No-op: the configuration is loaded from uniforms in loadUniforms().
  }

  // ── Uniforms ────────────────────────────────────────────────────────

  /**
   * Float slots: 0-3 center anchor/offset, 4-7 radius fraction/offset, 8-11 color stops. Int
   * slots: 0 color count, 1 layout direction, 2 size mode, 3 radius type, 4-7 colors.
   */
  public final void loadUniforms(ShaderUniformReader reader) {
    // When the reader's handle is 0, every value reads as 0. That gives a color count of 0 and
    // therefore nothing to draw.
    long handle = reader.a;
    this.anchorX = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 0);
    handle = reader.a;
    this.offsetX = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 1);
    handle = reader.a;
    this.anchorY = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 2);
    handle = reader.a;
    this.offsetY = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 3);
    handle = reader.a;
    this.widthFraction = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 4);
    handle = reader.a;
    this.widthOffset = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 5);
    handle = reader.a;
    this.heightFraction = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 6);
    handle = reader.a;
    this.heightOffset = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 7);
    handle = reader.a;
    float s1f = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 8);
    handle = reader.a;
    float s2f = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 9);
    handle = reader.a;
    float s3f = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 10);
    handle = reader.a;
    float s4f = handle == 0L ? 0.0f : ShaderUniformReader.jniGetUniformParam(handle, 11);
    handle = reader.a;
    int colorCount = handle == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(handle, 0);
    // The count is clamped to 0..4; for example, 7 becomes 4 and -2 becomes 0.
    colorCount = Math.min(4, Math.max(0, colorCount));

    handle = reader.a;
    this.isLayoutRtl = handle != 0L && ShaderUniformReader.jniGetUniformIntParam(handle, 1) != 0;
    handle = reader.a;
    this.sizeMode = handle == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(handle, 2);
    handle = reader.a;
    this.radiusType = handle == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(handle, 3);
    handle = reader.a;
    int c1 = handle == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(handle, 4);
    handle = reader.a;
    int c2 = handle == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(handle, 5);
    handle = reader.a;
    int c3 = handle == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(handle, 6);
    handle = reader.a;
    int c4 = handle == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(handle, 7);

    // Both arrays are sized to the clamped count, so colors and stops past it are read but
    // discarded.
    int[] localColors = new int[colorCount];
    this.colors = localColors;
    if (colorCount > 0) localColors[0] = c1;
    if (colorCount >= 2) localColors[1] = c2;
    if (colorCount >= 3) localColors[2] = c3;
    if (colorCount >= 4) localColors[3] = c4;

    float[] localStops = new float[colorCount];
    this.colorStops = localStops;
    if (colorCount > 0) localStops[0] = s1f;
    if (colorCount >= 2) localStops[1] = s2f;
    if (colorCount >= 3) localStops[2] = s3f;
    if (colorCount >= 4) localStops[3] = s4f;

    // Dropping the caches forces the next draw to rebuild with the new configuration.
    this.gradient = null;
    this.runtimeShader = null;
  }

  /**
   * Computes t, the elliptical distance (fragCoord - center) / radius. It returns the first color
   * at or before the first stop and the last color at or past the last stop, and mixes linearly
   * between adjacent stops otherwise. For example, with radius (100, 50), a point 50 pixels right
   * of the center has t = 0.5.
   */
  private static final String RUNTIME_SHADER_SRC =
      "uniform vec2 u_center;\n" +
      "uniform vec2 u_radius;\n" +
      "uniform int u_color_count;\n" +
      "uniform vec4 u_colors[4];\n" +
      "uniform float u_positions[4];\n" +
      "half4 main(vec2 fragCoord) {\n" +
      "  if (u_color_count <= 0) {\n" +
      "    return half4(0.0);\n" +
      "  }\n" +
      "  if (u_color_count == 1) {\n" +
      "    return u_colors[0];\n" +
      "  }\n" +
      "  if (u_radius.x <= 0.0 || u_radius.y <= 0.0) {\n" +
      "    return u_colors[0];\n" +
      "  }\n" +
      "  vec2 diff = (fragCoord - u_center) / u_radius;\n" +
      "  float t = length(diff);\n" +
      "  if (t <= u_positions[0]) {\n" +
      "    return u_colors[0];\n" +
      "  }\n" +
      "  float last_pos = u_positions[1];\n" +
      "  vec4 last_color = u_colors[1];\n" +
      "  if (u_color_count == 3) {\n" +
      "    last_pos = u_positions[2];\n" +
      "    last_color = u_colors[2];\n" +
      "  } else if (u_color_count >= 4) {\n" +
      "    last_pos = u_positions[3];\n" +
      "    last_color = u_colors[3];\n" +
      "  }\n" +
      "  if (t >= last_pos) {\n" +
      "    return last_color;\n" +
      "  }\n" +
      "  if (u_color_count >= 2 && t < u_positions[1]) {\n" +
      "    float p0 = u_positions[0];\n" +
      "    float p1 = u_positions[1];\n" +
      "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n" +
      "    return mix(u_colors[0], u_colors[1], local_t);\n" +
      "  }\n" +
      "  if (u_color_count >= 3 && t < u_positions[2]) {\n" +
      "    float p0 = u_positions[1];\n" +
      "    float p1 = u_positions[2];\n" +
      "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n" +
      "    return mix(u_colors[1], u_colors[2], local_t);\n" +
      "  }\n" +
      "  if (u_color_count >= 4 && t < u_positions[3]) {\n" +
      "    float p0 = u_positions[2];\n" +
      "    float p1 = u_positions[3];\n" +
      "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n" +
      "    return mix(u_colors[2], u_colors[3], local_t);\n" +
      "  }\n" +
      "  return last_color;\n" +
      "}\n";
}

/*
 * Fills a rectangle with a linear gradient of up to four color stops; the rectangle can have
 * rounded corners or an outline supplied by a CornerShape. readUniforms pulls the direction, the
 * stops and a mirror-suppression flag from a ShaderUniformReader. update records the pixel bounds,
 * horizontal mirroring and corner settings. The draw methods then lazily build either a
 * LinearGradient or, on API 33 and above, a RuntimeShader running the embedded SkSL. Both cached
 * shaders are dropped whenever readUniforms runs or update sees a change, so the next draw
 * rebuilds them from current state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

/**
 * 将 uniform 提供的线性渐变（方向 + 颜色 + 位置）绘制到可带圆角的矩形上，
 * 并按需缓存 {@link LinearGradient} 或 {@link RuntimeShader}。
 */
public final class GradientShapeDrawer implements ShaderPainter {
    /**
     * Pixel bounds of the filled area, set by update; width and height are right minus left and
     * bottom minus top.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * Gradient endpoints as fractions of the bounds: 0 maps to left or top and 1 to right or
     * bottom, so values outside 0..1 place an endpoint beyond the shape.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Parallel arrays of ARGB colors and stop positions, each holding the clamped count from
     * readUniforms (0 to 4 entries); fewer than two colors disables drawing.
     */
    private int[] colors;
    private float[] positions;
    /**
     * flipped comes from update's mirrorScaleX and mirrorSuppressed from the reader; the x
     * endpoints are reflected only when the first is true and the second false.
     */
    private boolean flipped;
    private boolean mirrorSuppressed;
    /**
     * Lazily built caches, cleared by readUniforms and by update on any change, and rebuilt by the
     * next getShader or draw call.
     */
    private LinearGradient linearGradient;
    private RuntimeShader runtimeShader;
    private float cornerRadius;
    private boolean relativeRadius;
    private CornerShape cornerShape;

    /**
     * Shared by all instances and allocated on first need; each draw installs its own shader on
     * fillPaint and resets clipPath before adding to it.
     */
    private static Paint fillPaint;
    private static Path clipPath;
    private static RectF boundsRect;
    private static float[] cornerRadii;

    public GradientShapeDrawer(
            ShaderUniformReader reader) {
        readUniforms(reader);
    }

    public GradientShapeDrawer() {}

    /**
     * Creates the shared anti-aliased fill paint once; both draw methods call this before setting
     * a shader on it.
     */
    static void initFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
        }
    }

    private void buildLinearGradient() {
        int[] c = colors;
        float[] p = positions;
        // Leaves the cache null when stops are missing or fewer than two, since LinearGradient
        // needs at least two colors.
        if (c == null || p == null || c.length < 2) {
            return;
        }

        int w = right - left;
        int h = bottom - top;

        float sX = startX;
        float sY = startY;
        float eX = endX;
        float eY = endY;

        // 若实例被标记为已镜像（flipped）且当前不处于抑制状态，则对方向进行 x 轴翻转。
        if (flipped && !mirrorSuppressed) {
            // Reflecting around 0.5 mirrors the direction horizontally; y is left untouched.
            sX = 1.0f - sX;
            eX = 1.0f - eX;
        }

        // Example: bounds 10,20 to 110,70 give w=100 and h=50, so start (0, 0.5) and end (1, 0.5)
        // become (10,45) and (110,45), or (110,45) and (10,45) when mirrored. CLAMP extends the
        // end colors beyond the segment.
        linearGradient = new LinearGradient(
                left + sX * w,
                top + sY * h,
                left + eX * w,
                top + eY * h,
                c,
                p,
                Shader.TileMode.CLAMP);
    }

    // API 33 及以上使用的逐像素 SkSL 路径；其余情况使用上方的 LinearGradient。
    private void buildRuntimeShader() {
        int w = right - left;
        int h = bottom - top;
        // A zero or negative size leaves runtimeShader null, so drawWithShader draws nothing and
        // getShader returns null.
        if (w <= 0 || h <= 0) {
            return;
        }

        float sX = startX;
        float sY = startY;
        float eX = endX;
        float eY = endY;
        if (flipped && !mirrorSuppressed) {
            sX = 1.0f - sX;
            eX = 1.0f - eX;
        }

        float startXpx = left + sX * w;
        float startYpx = top + sY * h;
        float endXpx = left + eX * w;
        float endYpx = top + eY * h;

        RuntimeShader rs = runtimeShader;
        if (rs == null) {
            // Compiles the SkSL and caches the shader before any uniforms are set on it.
            rs = new RuntimeShader(GRADIENT_RUNTIME_SKSL);
            runtimeShader = rs;
        }

        int[] c = colors;
        float[] p = positions;
        if (c == null || p == null) {
            return;
        }
        rs.setFloatUniform("u_start", startXpx, startYpx);
        rs.setFloatUniform("u_end", endXpx, endYpx);
        // The full array length is passed; readUniforms already limits it to 4, matching the
        // four-slot uniform arrays.
        rs.setIntUniform("u_color_count", c.length);

        // 颜色以预乘 alpha 的 RGBA 形式写入 u_colors。
        float[] cv = new float[4 * 4];
        int n = Math.min(4, c.length);
        for (int i = 0; i < n; i++) {
            int col = c[i];
            // Unpacks the ARGB bytes to 0..1 floats and premultiplies RGB by alpha. For example,
            // 0x80FF0000 gives a=128/255≈0.502 and stores (0.502, 0, 0, 0.502). Unused slots stay
            // zero.
            float a = ((col >> 24) & 0xFF) / 255f;
            int base = i * 4;
            cv[base] = (((col >> 16) & 0xFF) / 255f) * a;
            cv[base + 1] = (((col >> 8) & 0xFF) / 255f) * a;
            cv[base + 2] = ((col & 0xFF) / 255f) * a;
            cv[base + 3] = a;
        }
        rs.setFloatUniform("u_colors", cv);

        // Positions are copied into a fixed four-slot array because the uniform is declared with
        // four floats.
        float[] pv = new float[4];
        for (int i = 0; i < n; i++) {
            pv[i] = p[i];
        }
        rs.setFloatUniform("u_positions", pv);

    }

    @Override
    public Shader getShader(boolean useLegacyGradient, boolean forceRuntimeShader) {
        int[] c = colors;
        if (c == null || c.length < 2) {
            return null;
        }

        // The runtime path requires all three conditions: the caller not asking for the legacy
        // gradient, API 33 or newer for RuntimeShader, and forceRuntimeShader. Anything else gets
        // the LinearGradient, and either cache may still be null on return.
        if (!useLegacyGradient && Build.VERSION.SDK_INT >= 33 && forceRuntimeShader) {
            if (runtimeShader == null) {
                buildRuntimeShader();
            }
            return runtimeShader;
        }

        if (linearGradient == null) {
            buildLinearGradient();
        }
        return linearGradient;
    }

    @Override
    public void drawWithShader(Canvas canvas) {
        int[] c = colors;
        if (c == null || c.length < 2) {
            return;
        }

        initFillPaint();
        // 硬件加速且 API 33 及以上时使用 RuntimeShader，否则使用 LinearGradient。
        if (Build.VERSION.SDK_INT >= 33 && canvas.isHardwareAccelerated()) {
            if (runtimeShader == null) {
                buildRuntimeShader();
            }
            if (runtimeShader == null) {
                return;
            }
            fillPaint.setShader(runtimeShader);
        } else {
            if (linearGradient == null) {
                buildLinearGradient();
            }
            if (linearGradient == null) {
                return;
            }
            fillPaint.setShader(linearGradient);
        }

        // drawShape supplies the outline, while the shader spans the bounds in canvas coordinates.
        drawShape(canvas, fillPaint);
    }

    @Override
    public void drawWithGradient(Canvas canvas) {
        // Always uses the LinearGradient, whatever the API level or canvas type.
        int[] c = colors;
        if (c == null || c.length < 2) {
            return;
        }
        if (linearGradient == null) {
            buildLinearGradient();
        }
        if (linearGradient == null) {
            return;
        }
        initFillPaint();
        fillPaint.setShader(linearGradient);
        drawShape(canvas, fillPaint);
    }

    @Override
    public void reset() {}

    @Override
    public void update(
            int left, int top, int right, int bottom,
            boolean mirrorScaleX, float cornerRadius, boolean relativeCornerRadius,
            CornerShape cornerShape) {
        // Compares against the old state before overwriting it; any difference in bounds,
        // mirroring or corner settings drops both cached shaders.
        boolean dirty = this.left != left || this.top != top
                || this.right != right || this.bottom != bottom;
        boolean oldFlip = this.flipped;
        boolean sdfDirty = this.cornerRadius != cornerRadius
                || this.relativeRadius != relativeCornerRadius
                || this.cornerShape != cornerShape;

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.flipped = mirrorScaleX;
        this.cornerRadius = cornerRadius;
        this.relativeRadius = relativeCornerRadius;
        this.cornerShape = cornerShape;

        if (dirty || oldFlip != mirrorScaleX || sdfDirty) {
            linearGradient = null;
            runtimeShader = null;
        }
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        // Three cases follow: an outline path supplied by the CornerShape, a plain rectangle, or a
        // rounded rectangle with per-corner, absolute or relative radii.
        boolean secondary = cornerShape != null && cornerShape.usesOutlinePath();

        if (secondary) {
            Path path = clipPath;
            if (path == null) {
                path = new Path();
                clipPath = path;
            }
            path.reset();

            float l = left;
            float t = top;
            float r = right;
            float b = bottom;

            RectF rect = boundsRect;
            if (rect == null) {
                rect = new RectF();
                boundsRect = rect;
            }
            rect.set(l, t, r, b);

            // The shape writes its outline for the current bounds into the freshly reset shared
            // path, which is then filled with the given paint.
            cornerShape.addOutlineToPath(boundsRect, path, Path.Direction.CW);
            canvas.drawPath(path, paint);
            return;
        }

        // 既没有形状给出的圆角，也没有正的圆角半径时画普通矩形。
        if ((cornerShape == null || !cornerShape.hasCornerRadii())
                && !(cornerRadius > 0.0f)) {
            // The negated comparison also treats a NaN radius as no radius.
            canvas.drawRect(left, top, right, bottom, paint);
            return;
        }

        if (cornerShape != null) {
            float[] radii = cornerRadii;
            if (radii == null) {
                radii = new float[8];
                cornerRadii = radii;
            }
            // The array is then passed to Path.addRoundRect, which reads it as x,y radius pairs
            // for the top-left, top-right, bottom-right and bottom-left corners.
            cornerShape.computeCornerRadii(right - left, bottom - top, radii);

            if (radii != null) {
                Path path = clipPath;
                if (path == null) {
                    path = new Path();
                    clipPath = path;
                }
                path.reset();
                path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
                canvas.drawPath(path, paint);
            } else {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        } else if (!relativeRadius) {
            // An absolute radius uses the same pixel value for x and y. Otherwise the radius is a
            // fraction: 0.1 on a 200x100 box gives rx=20 and ry=10.
            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
        } else {
            // 相对半径按宽、高分别缩放。
            canvas.drawRoundRect(left, top, right, bottom,
                    (right - left) * cornerRadius, cornerRadius * (bottom - top), paint);
        }
    }

    /** 从 ShaderUniformReader 读取渐变方向、颜色与位置。 */
    public void readUniforms(ShaderUniformReader reader) {
        // When reader.a is zero, every value falls back to 0 and the suppression flag to false.
        // Float slots 0-3 hold the endpoints and 4-7 the stop positions. Int slot 0 holds the
        // count, 1 the suppression flag and 2-5 the ARGB colors.
        startX = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 0);
        startY = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 1);
        endX = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 2);
        endY = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 3);

        float p0 = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 4);
        float p1 = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 5);
        float p2 = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 6);
        float p3 = reader.a == 0L ? 0f : ShaderUniformReader.jniGetUniformParam(reader.a, 7);

        int count = reader.a == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(reader.a, 0);
        // Clamped to 0..4, so 7 becomes 4 and -1 becomes 0; zero or one color later disables
        // drawing.
        count = Math.max(0, count);
        count = Math.min(4, count);

        mirrorSuppressed = reader.a != 0L && ShaderUniformReader.jniGetUniformIntParam(reader.a, 1) != 0;

        int c0 = reader.a == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(reader.a, 2);
        int c1 = reader.a == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(reader.a, 3);
        int c2 = reader.a == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(reader.a, 4);
        int c3 = reader.a == 0L ? 0 : ShaderUniformReader.jniGetUniformIntParam(reader.a, 5);

        // Only the first count colors and positions are kept, so both arrays always have equal
        // length.
        colors = new int[count];
        if (count > 0) {
            colors[0] = c0;
        }
        if (count >= 2) {
            colors[1] = c1;
        }
        if (count >= 3) {
            colors[2] = c2;
        }
        if (count >= 4) {
            colors[3] = c3;
        }

        positions = new float[count];
        if (count > 0) {
            positions[0] = p0;
        }
        if (count >= 2) {
            positions[1] = p1;
        }
        if (count >= 3) {
            positions[2] = p2;
        }
        if (count >= 4) {
            positions[3] = p3;
        }

        // New uniforms invalidate both cached shaders.
        linearGradient = null;
        runtimeShader = null;
    }

    /**
     * Projects each pixel onto the start-to-end segment as t = dot(p - start, dir) / |dir|², so t
     * is 0 at the start and 1 at the end. A t at or below the first stop gives the first color,
     * and one at or above the last stop gives the last color. Between neighbouring stops it mixes
     * linearly, and a segment narrower than 1e-5 yields its lower color. Coincident endpoints give
     * the first color. For example, with stops 0 and 1, a pixel halfway gives t=0.5 and an even
     * mix.
     */
    private static final String GRADIENT_RUNTIME_SKSL =
            "uniform vec2 u_start;\n"
                    + "uniform vec2 u_end;\n"
                    + "uniform int u_color_count;\n"
                    + "uniform vec4 u_colors[4];\n"
                    + "uniform float u_positions[4];\n"
                    + "half4 main(vec2 fragCoord) {\n"
                    + "  if (u_color_count <= 0) return half4(0.0);\n"
                    + "  if (u_color_count == 1) return u_colors[0];\n"
                    + "  vec2 dir = u_end - u_start;\n"
                    + "  float len2 = dot(dir, dir);\n"
                    + "  if (len2 <= 0.0) {\n"
                    + "    return u_colors[0];\n"
                    + "  }\n"
                    + "  float t = dot(fragCoord - u_start, dir) / len2;\n"
                    + "  if (t <= u_positions[0]) {\n"
                    + "    return u_colors[0];\n"
                    + "  }\n"
                    + "  float last_pos = u_positions[1];\n"
                    + "  vec4 last_color = u_colors[1];\n"
                    + "  if (u_color_count == 3) {\n"
                    + "    last_pos = u_positions[2];\n"
                    + "    last_color = u_colors[2];\n"
                    + "  } else if (u_color_count >= 4) {\n"
                    + "    last_pos = u_positions[3];\n"
                    + "    last_color = u_colors[3];\n"
                    + "  }\n"
                    + "  if (t >= last_pos) {\n"
                    + "    return last_color;\n"
                    + "  }\n"
                    + "  if (u_color_count >= 2 && t < u_positions[1]) {\n"
                    + "    float p0 = u_positions[0];\n"
                    + "    float p1 = u_positions[1];\n"
                    + "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n"
                    + "    return mix(u_colors[0], u_colors[1], local_t);\n"
                    + "  }\n"
                    + "  if (u_color_count >= 3 && t < u_positions[2]) {\n"
                    + "    float p0 = u_positions[1];\n"
                    + "    float p1 = u_positions[2];\n"
                    + "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n"
                    + "    return mix(u_colors[1], u_colors[2], local_t);\n"
                    + "  }\n"
                    + "  if (u_color_count >= 4 && t < u_positions[3]) {\n"
                    + "    float p0 = u_positions[2];\n"
                    + "    float p1 = u_positions[3];\n"
                    + "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n"
                    + "    return mix(u_colors[2], u_colors[3], local_t);\n"
                    + "  }\n"
                    + "  return last_color;\n"
                    + "}\n";
}

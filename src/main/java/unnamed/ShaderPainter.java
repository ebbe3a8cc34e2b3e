package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Paints a shader-filled background within bounds given through update. Implementations may cache
 * shaders built from those bounds, so drawing before update has supplied non-empty bounds may draw
 * nothing.
 */
public interface ShaderPainter {
  /**
   * Returns a Shader for rendering, or null if no shader is available for this request.
   *
   * @param isScrimRequest when true, a runtime shader is never returned
   * @param useShaderUniforms whether a runtime shader may be returned
   */
  Shader getShader(boolean isScrimRequest, boolean useShaderUniforms);

  /** Draws the background, using a runtime shader on hardware-accelerated canvases if possible. */
  void drawWithShader(Canvas canvas);

  /** Draws the background using the gradient shader only. */
  void drawWithGradient(Canvas canvas);

  /** Fills the painter's bounds and outline using the given paint. */
  void drawShape(Canvas canvas, Paint paint);

  /**
   * Updates the bounds and outline of the background.
   *
   * @param left left edge in pixels
   * @param top top edge in pixels
   * @param right right edge in pixels
   * @param bottom bottom edge in pixels
   * @param isRtl whether the horizontal layout is mirrored
   * @param cornerRadius corner radius of the background
   * @param isPill whether cornerRadius is a fraction of the width and height
   * @param shape the outline shape of the background, or null
   */
  void update(
      int left,
      int top,
      int right,
      int bottom,
      boolean isRtl,
      float cornerRadius,
      boolean isPill,
      CornerShape shape);

  /** Resets the state of the shader painter. */
  void reset();
}
